/*
 * Lists the user's withdrawal records, with pull-to-refresh and paging, under a title bar set up
 * in init(). Both gestures call loadDataList. Whether a request is for the first page depends on
 * the refresh layout's state at call time, not on nextId. The response's next_id becomes the
 * cursor. A next_id of 0, or a null body, ends paging by finishing the header or footer with no
 * more data.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.telrazo.app.R;
import com.telrazo.app.adapter.WithdrawMoneyRecordAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.bean.WithdrawMoneyRecordItemBean;
import com.telrazo.app.databinding.FragmentWithdrawMoneyRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录. Refresh starts again from next_id 0; load-more continues from the server's next_id
 * until it is 0.
 */
public class WithdrawMoneyRecordFragment extends BaseFragment<FragmentWithdrawMoneyRecordBinding> {
    /**
     * Cursor from the last response. It is sent only when the request is a load-more.
     */
    private int nextId = 0;
    private final int pageSize = 15;
    private List<WithdrawMoneyRecordItemBean> dataList;
    private WithdrawMoneyRecordAdapter adapter;

    @Override
    protected FragmentWithdrawMoneyRecordBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawMoneyRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // The included title bar has no id of its own, so its views are found directly.
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText(R.string.txt_withdraw_money_record);
        binding.getRoot().findViewById(R.id.ib_back).setOnClickListener(v -> NavigationUtil.back(this));

        dataList = new ArrayList<>();
        adapter = new WithdrawMoneyRecordAdapter(dataList);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_data_list_empty, binding.recyclerView, false));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh does not reset nextId. loadDataList sends 0 on its own whenever the layout is
        // not loading more.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadDataList(false));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadDataList(false));
        loadDataList(true);
    }

    private void loadDataList(boolean loading) {
        if (loading) {
            showLoadingDialog();
        }
        // Only a load-more in progress counts as a later page, so the initial load and every
        // refresh request id 0 and clear the list. For example, after a reply with next_id 30,
        // pull-to-refresh still requests 0, while load-more requests 30.
        boolean firstPage = !binding.smartRefreshLayout.isLoading();
        RetrofitService.getService(BitCoinService.class)
                .withdrawMoneyRecord(firstPage ? 0 : nextId, pageSize, getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), recordBean -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    if (firstPage) {
                        dataList.clear();
                    }
                    // Reset first so that a null body ends paging the same way a next_id of 0
                    // does.
                    nextId = 0;
                    if (recordBean != null) {
                        if (recordBean.getList() != null) {
                            dataList.addAll(recordBean.getList());
                        }
                        nextId = recordBean.getNext_id();
                    }
                    adapter.notifyDataSetChanged();
                    if (firstPage) {
                        if (nextId == 0) {
                            binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                    } else if (nextId == 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }, throwable -> {
                    if (loading) {
                        dismissLoadingDialog();
                    }
                    // On failure, nextId and dataList are left as they were, so retrying load-more
                    // asks for the same page.
                    binding.smartRefreshLayout.finishRefresh(false);
                    binding.smartRefreshLayout.finishLoadMore(false);
                }));
    }
}
