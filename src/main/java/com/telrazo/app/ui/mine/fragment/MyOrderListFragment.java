/*
 * Shows a page-by-page list of the user's orders, filtered by the "tag" string given to
 * newInstance and sent with every request. It supports pull-to-refresh and load-more. page,
 * all_page and orderListBeanList hold the paging state. onRefresh resets to page 1 and clears the
 * list, and onLoadMore advances page unless it already equals all_page. loadOrderList appends each
 * page's items and closes whichever indicator is running; a failed load-more steps page back by
 * one. Tapping an order opens MyOrderDetailActivity with its trade number. A MyOrderListMsgBean
 * event whose isRefresh is true, or an activity result for request code 302, reloads from page 1.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.galdelin.base.bean.BaseBean;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.view.MyClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.MyOrderListAdapter;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.MyOrderListMsgBean;
import com.telrazo.app.bean.OrderListBean;
import com.telrazo.app.databinding.FragmentMyOrderListBinding;
import com.telrazo.app.ui.mine.MyOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseButterKnifeFragment<FragmentMyOrderListBinding> implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyOrderListAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Order filter read in onCreate and passed unchanged to getOrderList; it is null when the
     * fragment has no arguments.
     */
    private String tag;

    private List<OrderListBean.ListBean> orderListBeanList;
    /**
     * Current page, counting from 1; pageSize is the number of orders requested per page.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Total page count from the latest successful response; it stays 0 until the first one
     * arrives.
     */
    private int all_page;

    /**
     * Putting the tag in the arguments bundle lets it survive when the system re-creates the
     * fragment, which a constructor parameter would not.
     */
    public static MyOrderListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected FragmentMyOrderListBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyOrderListBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        orderListBeanList = new ArrayList<>();
        adapter = new MyOrderListAdapter(orderListBeanList);

        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnLoadMoreListener(this);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty, recyclerView, false);
        Button btnGo = emptyView.findViewById(R.id.btn_go);
        btnGo.setOnClickListener(view -> {

        });
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15dp gap above every item, including the first.
                outRect.top = SizeUtils.dp2px(15);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size check keeps get(position) from running on an empty list.
            if (orderListBeanList != null && orderListBeanList.size() > 0) {
                switch (view.getId()) {
                    case R.id.rl_main:
                    case R.id.tv_check_more://查看详情
                        Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                        intent.putExtra("orderNo", orderListBeanList.get(position).getOut_trade_no());
                        startActivity(intent);
                        break;
                }
            }
        });
        // Every caller in this class passes false, so the isShowDialog branches in loadOrderList
        // do not run from here.
        loadOrderList(false);

        // Pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MyOrderListMsgBean myOrderListMsgBean) {
        if (myOrderListMsgBean != null && myOrderListMsgBean.isRefresh()) {
            // smartRefreshLayout becomes null once the view bindings are cleared, so a late event
            // is ignored.
            if (smartRefreshLayout != null) {
                onRefresh(smartRefreshLayout);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 302 reloads the list; resultCode and data are not checked.
        if (requestCode == 302) {
            if (smartRefreshLayout != null) {
                onRefresh(smartRefreshLayout);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        orderListBeanList.clear();
        adapter.notifyDataSetChanged();
        // page is reset before the load, so the first page replaces the cleared rows.
        page = 1;
        loadOrderList(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: all_page 3 and page 3 shows no more data, while page 2 becomes 3 and loads.
        // Before any response all_page is 0, so page 1 still sends a request.
        if (page == all_page) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page += 1;
            loadOrderList(false);
        }
    }

    private void loadOrderList(boolean isShowDialog) {
        if (isShowDialog) {
            delayShowLoadingDialog();
        }
        RetrofitService.getService(ShopService.class).getOrderList(getToken(), page, pageSize, tag)
                .compose(new ThreadTransformer<BaseBean>())
                .subscribe(baseBean -> {
                    if (isShowDialog) {
                        dismissLoadingDialog();
                    }
                    // The header is finished only while it is refreshing, so a load-more response
                    // does not touch it.
                    if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    // error 0 is treated as success; any other value takes the same path as a
                    // failed load.
                    if (baseBean != null && baseBean.getError() == 0) {
                        OrderListBean orderListBean = null;
                        Object data = baseBean.getData();
                        // Gson turns untyped JSON objects into LinkedTreeMap, so the data is
                        // re-serialised to a tree and parsed as OrderListBean. Any other data type
                        // leaves orderListBean null.
                        if (data instanceof LinkedTreeMap) {
                            Gson gson = new Gson();
                            orderListBean = gson.fromJson(gson.toJsonTree(data).getAsJsonObject(), OrderListBean.class);

                        }
                        if (orderListBean != null) {
                            all_page = orderListBean.getPages().getTotal_page();
                            //全部加载完毕
                            if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                                // Example: 40 orders with pageSize 15 give total_page 3; after
                                // page 3 loads, the footer shows no more data.
                                if (page == all_page) {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                        if (orderListBean != null && orderListBean.getList() != null) {
                            // Items are appended here; replacing the old rows already happened in
                            // onRefresh.
                            orderListBeanList.addAll(orderListBean.getList());
                        }
                    } else {
                        if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
                            smartRefreshLayout.finishRefresh();
                        }
                        if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                            // Undoes the page += 1 from onLoadMore, so the next load-more asks for
                            // the same page again.
                            page -= 1;
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Load-more is enabled only when at least one order is listed; with none, the
                    // empty view shows and the footer stays off.
                    if (orderListBeanList != null && orderListBeanList.size() > 0) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {
                    if (isShowDialog) {
                        dismissLoadingDialog();
                    }
                    if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    // Same rollback as above for a network failure; the adapter is not notified
                    // because the list is unchanged.
                    if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                        page -= 1;
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (orderListBeanList != null && orderListBeanList.size() > 0) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }
}
