/*
 * Shows transfer records as two swipeable tabs, outgoing and incoming, each backed by a
 * TransferAccountReordItemFragment created with "out" or "in". The tab layout takes its titles
 * from the pager adapter and colours the selected tab with the main colour and the others white.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.utils.NavigationUtil;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.R;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.databinding.FragmentTransferAccountRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class TransferAccountRecordFragment extends BaseButterKnifeFragment<FragmentTransferAccountRecordBinding> {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tl_top)
    TabLayout tlTop;

    private List<TransferAccountReordItemFragment> fragmentList;
    private List<String> titleList;
    private String tag = "";

    @Override
    protected FragmentTransferAccountRecordBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTransferAccountRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // Sets the title through the included title bar in the view binding.
        binding.rlTitle.tvTitle.setText("转账记录");

        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add(getString(R.string.txt_transfer_out_record));
        titleList.add(getString(R.string.txt_transfer_in_record));
        // The list order decides the tab order and must match titleList, because both are read by
        // position.
        fragmentList.add(TransferAccountReordItemFragment.newInstance("out"));
        fragmentList.add(TransferAccountReordItemFragment.newInstance("in"));
        // With this behaviour only the visible page is resumed; the other page stays in a lower
        // lifecycle state.
        vpMain.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentList == null ? 0 : fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Creates one tab per page, labelled by getPageTitle.
        tlTop.setupWithViewPager(vpMain);
        tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Marks the newly selected tab; the unselect callback returns the previous one to
                // white.
                tab.view.setBackgroundColor(getResources().getColor(com.galdelin.base.R.color.color_main));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after tab 0 is already selected, so it never fires for that tab,
        // and its colour is set here directly.
        tlTop.getTabAt(0).view.setBackgroundColor(getResources().getColor(com.galdelin.base.R.color.color_main));
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        NavigationUtil.back(this);
    }
}
