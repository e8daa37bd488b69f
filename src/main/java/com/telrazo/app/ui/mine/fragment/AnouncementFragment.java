/*
 * Lists announcements page by page and opens a detail screen for the tapped one. initView sets up
 * pull-to-refresh, an empty-state view and the adapter's load-more module, then requests the first
 * page. getDataList is the single loader for the first load, refresh and load-more. It appends
 * each page to dataList and moves the nextId cursor to the server's next_id. Refresh clears the
 * list and resets the cursor to 0 before loading, so the same path rebuilds the list from the
 * start.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.AnouncementAdapter;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.AnouncementBean;
import com.telrazo.app.bean.BaseListBean;
import com.telrazo.app.databinding.FragmentAnouncementBinding;

import java.util.ArrayList;
import java.util.List;

public class AnouncementFragment extends BaseButterKnifeFragment<FragmentAnouncementBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private List<AnouncementBean> dataList;
    private AnouncementAdapter adapter;

    /**
     * Cursor sent with each request; 0 asks for the first page, and each non-empty page replaces
     * it with the returned next_id.
     */
    private int nextId = 0;//加载游标
    /**
     * Number of items requested per page.
     */
    private int pageSize = 10;//单页数量


    @Override
    protected FragmentAnouncementBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentAnouncementBinding.inflate(inflater, container, false);
    }


    @Override
    public void init() {
        tvTitle.setText(R.string.txt_anouncement);
        initView();
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        NavigationUtil.back(this);
    }


    private void initView() {
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the rows and resetting nextId before the request keeps the reloaded
                // first page from being appended after old rows.
                dataList.clear();
                adapter.notifyDataSetChanged();
                nextId = 0;
                // Passes false so no loading dialog appears on a pull; finishRefresh in either
                // outcome closes the header.
                getDataList(false);
            }
        });
        smartRefreshLayout.setEnableRefresh(true);//是否开启下拉刷新
        // Paging is driven by the adapter's load-more module, not by the refresh layout, so the
        // layout's own load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能

        dataList = new ArrayList<>();
        adapter = new AnouncementAdapter(dataList);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_data_list_empty, null);
        ImageView iv_content = view.findViewById(R.id.iv_content);
        iv_content.setImageResource(R.mipmap.icon_no_data1);
        // The empty view is given to the adapter for when dataList has no rows, for example after
        // a first reply with count 0.
        adapter.setEmptyView(view);
        adapter.getLoadMoreModule().setEnableLoadMore(true);//开启加载更多
        // Reaching the end of the list loads the next page with the current nextId, without a
        // loading dialog.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getDataList(false));
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // Only the id is passed; the detail fragment fetches everything else itself using it
            // as "newsId".
            bundle.putInt("newsId", dataList.get(position).getId());
            NavigationUtil.navigate(AnouncementFragment.this, R.id.action_to_anouncement_detail, bundle);
        });
        recyclerView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //RecyclerView的getScrollY恒为0，需用滚动偏移量判断
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        // For example, an offset of 1 px gives the title bar a 2dp shadow, and an
                        // offset of 0 removes it.
                        rlTitle.setElevation(SizeUtils.dp2px(2));
                    } else {
                        rlTitle.setElevation(0);
                    }
                }
            });
        }
        //请求接口
        getDataList(true);
    }

    /**
     * isShowLoadingDialog is true only for the first load from initView, yet dismissLoadingDialog
     * runs on every completion.
     */
    private void getDataList(boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) showLoadingDialog();
        RetrofitService.getService(AccountService.class)
                .anouncementList(getToken(), nextId, pageSize)
                .compose(new ThreadTransformer<>())
                .subscribe(bean -> {
                    dismissLoadingDialog();
                    // finishRefresh is called on every outcome, including load-more replies, so a
                    // pending pull never stays open.
                    smartRefreshLayout.finishRefresh();
                    if (bean == null) {
                        // An exception thrown in this success lambda is passed by RxJava to the
                        // error lambda below, which closes the dialog and header and marks
                        // load-more failed.
                        throw new Exception("OnNextConsumed");
                    } else {
                        if (bean.getError() == 0) {
                            BaseListBean listBean = bean.getData();
                            if (listBean != null) {
                                // A positive count appends the page; a count of 0 ends paging and
                                // leaves the list as it was.
                                if (listBean.getCount() > 0) {
                                    List<AnouncementBean> msgBeanList = (List<AnouncementBean>) listBean.getList();
                                    dataList.addAll(msgBeanList);
                                    adapter.notifyDataSetChanged();
                                    // For example, with nextId 0 and a reply carrying next_id 10,
                                    // the next load-more requests from 10.
                                    nextId = listBean.getNext_id();
                                    // is_over true stops further load-more; otherwise
                                    // loadMoreComplete lets the next page load.
                                    if (listBean.isIs_over()) {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } else {
                                // A reply without a data object is treated as a failure: a toast
                                // is shown and load-more is marked failed.
                                showToast(getString(R.string.txt_request_failed));
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        } else {
                            // Any non-zero error code takes the same route as a null reply.
                            throw new Exception("OnNextConsumed");
                        }
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    smartRefreshLayout.finishRefresh();
                    adapter.getLoadMoreModule().loadMoreFail();
                }).isDisposed();
    }
}
