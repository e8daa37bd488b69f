/*
 * Tabbed screen that pages between two HangSellFragment instances, created with "in" and "out" and
 * titled 买入 and 卖出. A FragmentStatePagerAdapter serves the prebuilt fragments and titles by index,
 * and the TabLayout builds its tabs from that adapter. A listener swaps the tab backgrounds on
 * selection, and the title bar's right button opens HangSellRecordActivity.
 */
package com.telrazo.app.ui.account;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdelin.base.R;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityHangSellBinding;
import com.telrazo.app.ui.account.fragment.HangSellFragment;

import java.util.ArrayList;
import java.util.List;

public class HangSellActivity extends BaseActivity<ActivityHangSellBinding> {

    /**
     * Filled in parallel with titleList, so index 0 is the "in" fragment and its title, and index
     * 1 is the "out" fragment.
     */
    private List<HangSellFragment> fragmentList;
    private List<String> titleList;

    @Override
    protected ActivityHangSellBinding getContentView(LayoutInflater inflater) {
        return ActivityHangSellBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("买入");
        titleList.add("卖出");
        fragmentList.add(HangSellFragment.newInstance("in"));
        fragmentList.add(HangSellFragment.newInstance("out"));

        // With this behaviour only the visible page reaches the resumed state; pages that are off
        // screen stay started.
        binding.vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return null == fragmentList ? 0 : fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                // Returns the prebuilt instances instead of creating new ones, so a page's
                // fragment is always the one made in init.
                return fragmentList.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Builds one tab for each adapter page from getPageTitle, so it has to run after
        // setAdapter.
        binding.tlTop.setupWithViewPager(binding.vpMain);
        binding.tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // color_main comes from com.galdelin.base.R, while white below comes from the app's
                // own R.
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
        // The listener reacts only to later changes, so the first tab is coloured by hand; tab 0
        // exists because the adapter has two pages.
        binding.tlTop.getTabAt(0).view.setBackgroundColor(getResources().getColor(R.color.color_main));

        binding.rlTitle.ibBack.setOnClickListener(view -> onBackPressed());
        binding.rlTitle.tvTitle.setText("购物券转增");
        binding.rlTitle.ivRight.setText("转增记录");
        binding.rlTitle.ivRight.setVisibility(View.VISIBLE);
        // Opens the record screen without passing any extras.
        binding.rlTitle.ivRight.setOnClickListener(view -> gotoActivity(HangSellRecordActivity.class));
    }
}
