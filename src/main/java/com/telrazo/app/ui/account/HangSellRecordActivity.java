/*
 * Two-page record screen: one HangSellRecordFragment created with "1" is titled 卖出记录 and one
 * created with "2" is titled 买入记录. A FragmentStatePagerAdapter serves them by index, and the
 * TabLayout builds its tabs from it. Tab backgrounds switch colour on selection, and the back
 * button closes the screen.
 */
package com.telrazo.app.ui.account;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdelin.base.R;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityHangSellRecordBinding;
import com.telrazo.app.ui.account.fragment.HangSellRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class HangSellRecordActivity extends BaseActivity<ActivityHangSellRecordBinding> {

    /**
     * Shares its indices with titleList: "1" goes with the sell-record title and "2" with the
     * buy-record title.
     */
    private List<HangSellRecordFragment> fragmentList;
    private List<String> titleList;

    @Override
    protected ActivityHangSellRecordBinding getContentView(LayoutInflater inflater) {
        return ActivityHangSellRecordBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.rlTitle.tvTitle.setText("转增记录");
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("卖出记录");
        titleList.add("买入记录");
        fragmentList.add(HangSellRecordFragment.newInstance("1"));
        fragmentList.add(HangSellRecordFragment.newInstance("2"));

        binding.vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Returns 0 until the list exists; once init has run it is always 2.
                return null == fragmentList ? 0 : fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Tabs are built from the adapter's titles, so this must come after setAdapter.
        binding.tlTop.setupWithViewPager(binding.vpMain);
        binding.tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // color_main comes from com.galdelin.base.R, while white comes from the app's own R.
                tab.view.setBackgroundColor(getResources().getColor(R.color.color_main));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackgroundColor(getResources().getColor(com.telrazo.app.R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Colours the first tab up front, because the selection listener does not fire for the tab
        // that is already selected.
        binding.tlTop.getTabAt(0).view.setBackgroundColor(getResources().getColor(R.color.color_main));

        binding.rlTitle.ibBack.setOnClickListener(view -> onBackPressed());
    }
}
