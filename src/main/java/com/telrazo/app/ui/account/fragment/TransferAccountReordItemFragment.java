/*
 * Shows one type of transfer record in a list that can be refreshed and paged. init() builds the
 * adapter over dataList, hooks pull-to-refresh and load-more to loadDataList, and starts the first
 * load behind a dialog. Each response is appended to dataList, which is cleared first when the
 * request started at nextId 0. The response's next_id is stored as the cursor for the next
 * load-more, and is_over decides how the header or footer is closed. onCreate reads the type from
 * newInstance's arguments before init runs.
 */
package com.telrazo.app.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.telrazo.app.R;
import com.telrazo.app.adapter.TransferAccountRecordAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.bean.TransferAccountRecordItemBean;
import com.telrazo.app.databinding.FragmentTransferAccountReordItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of transfer records, "out" or "in". Refresh starts again from next_id 0; load-more
 * continues from the server's next_id until is_over.
 */
public class TransferAccountReordItemFragment extends BaseFragment<FragmentTransferAccountReordItemBinding> {
    /**
     * The record direction sent to the service, taken from the "type" argument. It stays null when
     * the fragment has no arguments.
     */
    private String type;
    /**
     * Cursor for the next page. A value of 0 makes the next response replace the list instead of
     * extending it.
     */
    private int nextId = 0;
    private final int pageSize = 15;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned after
     * init().
     */
    private List<TransferAccountRecordItemBean> dataList;
    private TransferAccountRecordAdapter adapter;

    public static TransferAccountReordItemFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        TransferAccountReordItemFragment fragment = new TransferAccountReordItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected FragmentTransferAccountReordItemBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTransferAccountReordItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        dataList = new ArrayList<>();
        adapter = new TransferAccountRecordAdapter(dataList);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_data_list_empty, binding.recyclerView, false));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor makes loadDataList treat this call as the first page, so the
            // list is cleared and the refresh header is finished.
            nextId = 0;
            loadDataList(false);
        });
        // Load-more keeps the current nextId, so its response is appended after the rows already
        // shown.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadDataList(false));
        loadDataList(true);
    }

    private void loadDataList(boolean loading) {
        if (loading) {
            showLoadingDialog();
        }
        // Taken before the request because the response overwrites nextId. For example, a refresh
        // sets nextId to 0 and the reply sets it to 15, yet this flag still says the list must be
        // cleared.
        boolean firstPage = nextId == 0;
        RetrofitService.getService(BitCoinService.class)
                .transferRecord(type, nextId, pageSize, getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), listBean -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    if (firstPage) {
                        dataList.clear();
                    }
                    // When the body is null, the list is treated as complete and no further
                    // load-more is offered.
                    boolean over = true;
                    if (listBean != null) {
                        if (listBean.getList() != null) {
                            dataList.addAll(listBean.getList());
                        }
                        nextId = listBean.getNext_id();
                        over = listBean.isIs_over();
                    }
                    adapter.notifyDataSetChanged();
                    if (firstPage) {
                        if (over) {
                            binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                    } else if (over) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }, throwable -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    // Both indicators are finished with failure because the request may have come
                    // from either gesture. nextId is left unchanged, so a retry asks for the same
                    // page.
                    binding.smartRefreshLayout.finishRefresh(false);
                    binding.smartRefreshLayout.finishLoadMore(false);
                }));
    }
}
