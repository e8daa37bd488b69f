/*
 * Loads the union goods into a two-column grid with pull-to-refresh and no paging. Each load, the
 * first from init and then one per pull, clears goodsList and refills it from the response. The
 * adapter, the item click and the empty view therefore all read the same list. Tapping an item
 * opens the goods detail navigation graph in BaseNavActivity with the item's id.
 */
package com.telrazo.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.telrazo.app.R;
import com.telrazo.app.adapter.GoodsAdapter2;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.GoodsItemBean;
import com.telrazo.app.databinding.FragmentGoodsUnionsBinding;
import com.telrazo.app.utils.GridLayout1ItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Union goods (v2/shop/goods/unions) in GoodsUnionsListActivity: a two-column grid with
 * pull-to-refresh; an item opens its detail.
 */
public class GoodsUnionsFragment extends BaseFragment<FragmentGoodsUnionsBinding> {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<GoodsItemBean> goodsList = new ArrayList<>();
    private GoodsAdapter2 adapter;

    @Override
    protected FragmentGoodsUnionsBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsUnionsBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        binding.ibBack.setOnClickListener(v -> requireActivity().finish());
        adapter = new GoodsAdapter2(getContext(), goodsList);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (ClickIntervalUtil.isFastClick()) return;
            Bundle bundle = new Bundle();
            // The id is passed as a string built by concatenation; "graphResId" selects the
            // navigation graph that BaseNavActivity shows.
            bundle.putString("goodsId", "" + goodsList.get(position).getId());
            bundle.putInt("graphResId", R.navigation.nav_goods_detail_graph);
            gotoActivity(BaseNavActivity.class, bundle);
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new GridLayout1ItemDecoration(getContext()));
        binding.srlRefresh.setRefreshHeader(new MyClassicsHeader(getContext()));
        // Load more is off because one request returns every union item.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    /**
     * Runs without a loading dialog; finishRefresh is called on both success and failure, so a
     * pull's header always closes.
     */
    private void loadData() {
        RetrofitService.getService(ShopService.class)
                .getGoodsUnions(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), (List<GoodsItemBean> list) -> {
                    binding.srlRefresh.finishRefresh();
                    goodsList.clear();
                    if (list != null) goodsList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The empty view is toggled by hand after each successful load; a failed load
                    // leaves both the rows and the empty view as they were.
                    binding.llGoodsListEmpty.getRoot().setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> binding.srlRefresh.finishRefresh()));
    }
}
