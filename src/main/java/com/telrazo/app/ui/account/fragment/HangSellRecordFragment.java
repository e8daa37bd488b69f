/*
 * Shows a paged list of trade records filtered by the tag argument, with pull-to-refresh,
 * load-more and a cancel action on each row. init sets up the refresh layout and the adapter, then
 * makes the first request behind a loading dialog. Later requests come from the refresh and
 * load-more listeners, and every request goes through loadDataList. Pages are fetched by cursor:
 * nextId starts at 0 and is replaced by each successful response's next_id. Rows are appended to
 * dataList, which the adapter shares, so a refresh clears it and resets nextId to start again from
 * the first page.
 */
package com.telrazo.app.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.TradeRecordAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.TradeRecordBean;
import com.telrazo.app.bean.TradeRecordItemBean;
import com.telrazo.app.databinding.FragmentHangSellRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖出记录
 */
public class HangSellRecordFragment extends BaseButterKnifeFragment<FragmentHangSellRecordBinding> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Cursor sent with each page request; 0 asks for the first page, and it is overwritten with
     * the server's next_id after every successful response.
     */
    private int nextId = 0;
    /**
     * Page length both requested and used to judge the end: a page or list shorter than 15 rows is
     * taken as the last one.
     */
    private int pageSize = 15;
    /**
     * Filter passed unchanged to tradeRecord; read from the arguments in onCreate, so it stays
     * null if no arguments were set.
     */
    private String tag;
    private List<TradeRecordItemBean> dataList;
    private TradeRecordAdapter adapter;

    /**
     * Stores the tag in the arguments bundle so that onCreate can read it back, including when the
     * fragment is re-created by the system.
     */
    public static HangSellRecordFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        HangSellRecordFragment fragment = new HangSellRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
    }

    @Override
    protected FragmentHangSellRecordBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentHangSellRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        initSmartRefreshLayout();
        initRecyclerView();
        // Only this first load passes true and shows a loading dialog; refresh and load-more rely
        // on the layout's own header and footer instead.
        loadDataList(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new TradeRecordAdapter(dataList);
        // A click on any child view of a row cancels that row's trade by out_trade_no; on success
        // autoRefresh reloads the list from the first page through the refresh listener.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickIntervalUtil.isFastClick()) {
                return;
            }
            // Skips positions no longer in dataList, for example when a refresh has cleared the
            // list before the click is handled.
            if (dataList.size() > position) {
                TradeRecordItemBean bean = dataList.get(position);
                delayShowLoadingDialog();
                RetrofitService.getService(BitCoinService.class)
                        .tradeCancel(bean.getOut_trade_no(), getToken())
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver(getContext(), result -> {
                            dismissLoadingDialog();
                            smartRefreshLayout.autoRefresh();
                        }, throwable -> {
                            // On failure only the dialog is closed; the list and its rows stay as
                            // they are.
                            dismissLoadingDialog();
                        }));
            }
        });
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_data_list_empty, null);
        adapter.setEmptyView(inflate);
        recyclerView.setAdapter(adapter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the new first page from being appended after
                // the old rows. Load-more is re-enabled because an earlier short page may have
                // turned it off.
                dataList.clear();
                adapter.notifyDataSetChanged();
                nextId = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                loadDataList(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDataList(false);
            }
        });
    }

    private void loadDataList(boolean loading) {
        if (loading) {
            showLoadingDialog();
        }
        RetrofitService.getService(BitCoinService.class)
                .tradeRecord(nextId, pageSize, getToken(), tag)
                .compose(new ThreadTransformer<>())
                .subscribe(result -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    // Error response: further load-more is stopped when fewer than a full page is
                    // shown, for example 10 rows with pageSize 15; with 20 rows load-more stays
                    // on.
                    if (result == null || result.getError() != 0) {
                        if (dataList == null || dataList.size() < pageSize) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // Only the action the layout is currently running is finished; the first
                        // load is started outside the layout, so neither state matches then.
                        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                            smartRefreshLayout.finishRefresh();
                        }
                        if (smartRefreshLayout.getState() == RefreshState.Loading) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        TradeRecordBean data = result.getData();
                        // For the first load a short page, such as 10 of 15 rows, disables
                        // load-more; on refresh the same case is handled by
                        // finishRefreshWithNoMoreData instead.
                        if (loading) {
                            if (data.getList() == null || data.getList().size() < pageSize) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                            if (data.getList() == null || data.getList().size() < pageSize) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartRefreshLayout.finishRefresh();
                            }
                        }
                        if (smartRefreshLayout.getState() == RefreshState.Loading) {
                            // On load-more the end is detected by the cursor rather than by page
                            // size: a next_id of 0 means no further pages.
                            if (data.getNext_id() == 0) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                        // The cursor is updated even when the list is null, so the next load-more
                        // continues from whatever next_id the server returned.
                        nextId = data.getNext_id();
                        if (data.getList() != null) {
                            dataList.addAll(data.getList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Loading) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Same rule as for an error response: after a network failure, load-more is
                    // disabled when less than a full page is shown.
                    if (dataList == null || dataList.size() < pageSize) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }).isDisposed();
    }
}
