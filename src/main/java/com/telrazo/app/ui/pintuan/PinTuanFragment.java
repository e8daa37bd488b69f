/*
 * Shows the group-buy list in a RecyclerView inside a SmartRefreshLayout. init builds the adapter
 * over dataList and wires back, orders and row clicks. It then loads once behind a blocking
 * dialog; later pulls reload with only the refresh header. Each successful load clears dataList
 * and refills it from the response, so row clicks read the same list by position that the adapter
 * shows.
 */
package com.telrazo.app.ui.pintuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.view.MyClassicsHeader;
import com.telrazo.app.R;
import com.telrazo.app.adapter.PinTuanAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.bean.PinTuanItemBean;
import com.telrazo.app.databinding.FragmentPinTuanBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The group-buy list that PinTuanActivity's layout holds. GET tuan answers every group at once, so a
 * pull refresh replaces the whole list. A row opens its detail; 拼券订单 opens the orders.
 */
public class PinTuanFragment extends BaseFragment<FragmentPinTuanBinding> {
    /**
     * Shared with the adapter by reference; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<PinTuanItemBean> dataList;
    private PinTuanAdapter adapter;

    @Override
    protected FragmentPinTuanBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentPinTuanBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        binding.ibBack.setOnClickListener(v -> requireActivity().finish());
        binding.ivRight.setOnClickListener(v -> gotoActivity(PinTuanDingDanActivity.class));
        dataList = new ArrayList<>();
        adapter = new PinTuanAdapter(dataList);
        // The adapter shows this view whenever dataList is empty, including after a null response.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_data_list_empty, binding.recyclerView, false));
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen gets the group's number and title as the extras "tuan_no" and
            // "title".
            bundle.putString("tuan_no", dataList.get(position).getTuan_no());
            bundle.putString("title", dataList.get(position).getTitle());
            gotoActivity(PinTuanDetailActivity.class, bundle);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        // Only pull-to-refresh is enabled, since one request returns the whole list.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadDataList(false));
        loadDataList(true);
    }

    @Override
    public void onDestroyView() {
        // Recycles the rows, which cancels their countdowns.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * loading is true only for the first load from init, which shows and dismisses the blocking
     * dialog; pulls pass false and rely on the refresh header instead.
     */
    private void loadDataList(boolean loading) {
        if (loading) {
            showLoadingDialog();
        }
        RetrofitService.getService(BitCoinService.class)
                .tuan(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), list -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    // Ends the refresh animation on both outcomes; on failure finishRefresh(false)
                    // marks it failed and the rows already shown stay.
                    binding.smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    // A null body leaves the list empty rather than failing.
                    if (list != null) {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    binding.smartRefreshLayout.finishRefresh(false);
                }));
    }
}
