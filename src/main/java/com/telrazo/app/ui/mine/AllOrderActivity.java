/*
 * Builds a tabbed pager of order lists. init() makes the status bar light, creates one
 * MyOrderListFragment per title, links the tab strip to the pager and chooses the starting page.
 * The titles list serves both as the source of the pages and as the lookup table for the intent's
 * "tag" extra.
 */
package com.telrazo.app.ui.mine;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.R;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityAllOrderBinding;
import com.telrazo.app.ui.mine.fragment.MyOrderListFragment;

import java.util.Arrays;
import java.util.List;

/**
 * My orders, one tab per status. The "tag" extra (one of the tab titles) picks the tab shown
 * first; each page sends its title as the list filter.
 */
public class AllOrderActivity extends BaseActivity<ActivityAllOrderBinding> {

    @Override
    protected ActivityAllOrderBinding getContentView(LayoutInflater inflater) {
        return ActivityAllOrderBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        List<String> titles = Arrays.asList(getString(R.string.txt_all), getString(R.string.txt_not_pay),
                getString(R.string.txt_not_send), getString(R.string.txt_wait_receiver),
                getString(R.string.txt_had_complete));
        binding.vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is created whenever the adapter asks for this position, for
                // example after a page was destroyed and is restored.
                return MyOrderListFragment.newInstance(titles.get(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tlTop.setupWithViewPager(binding.vpMain);
        // indexOf returns -1 for a missing or unknown tag, and max turns that into the first tab.
        // For example, a tag equal to the not-paid title selects page 1.
        binding.vpMain.setCurrentItem(Math.max(titles.indexOf(getIntent().getStringExtra("tag")), 0));
    }
}
