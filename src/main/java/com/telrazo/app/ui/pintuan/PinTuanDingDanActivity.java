/*
 * Lists the user's PinTuan orders page by page, with pull-to-refresh and load-more, using nextId
 * as a cursor that the server returns with each page. initView sets up the refresh layout, the
 * list and the adapter during init. onResume and a pull both reset nextId to 0, clear the list and
 * call getDataList, while reaching the bottom calls getMoreDataList with the current cursor. Both
 * loaders parse the same response shape, append to dataList, store next_id and use is_over to
 * decide whether more data can load. Only getDataList shows the loading dialog and toasts from its
 * error handler.
 */
package com.telrazo.app.ui.pintuan;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.view.MyClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.PinTuanDingDanAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.bean.BaseListBean;
import com.telrazo.app.bean.PinTuanDingDanBean;
import com.telrazo.app.databinding.ActivityPinTuanDingDanBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PinTuanDingDanActivity extends BaseButterKnifeActivity<ActivityPinTuanDingDanBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    TextView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //分页设置
    private int nextId = 0;
    /**
     * nextId above is the cursor for the next request. It is 0 for the first page, and each parsed
     * response replaces it with its next_id; pageSize is the page length sent with it.
     */
    private int pageSize = 20;

    private List<PinTuanDingDanBean> dataList;
    private PinTuanDingDanAdapter adapter;
    private String tuan_id ="";


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected ActivityPinTuanDingDanBinding getContentView(LayoutInflater layoutInflater) {
        return ActivityPinTuanDingDanBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText("拼券订单");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init, so the first page is loaded
        // here rather than in init; like a refresh, it starts again from cursor 0.
        nextId = 0;
        dataList.clear();
        adapter.notifyDataSetChanged();
        getDataList(true);
    }



    private void initView() {
        // The footer drives getMoreDataList, and the header drives the reset-and-reload path.
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A pull restarts from cursor 0 with an empty list, like onResume, but without the loading
        // dialog, since the header shows progress.
        smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            nextId = 0;
            dataList.clear();
            adapter.notifyDataSetChanged();
            getDataList(false);
        });
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            getMoreDataList();
        });

        // The adapter holds this very list, so appends followed by notifyDataSetChanged show up
        // directly.
        dataList = new ArrayList<>();
        adapter = new PinTuanDingDanAdapter(dataList);
        //初始化空布局
        View emptyLayout = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, recyclerView, false);
        adapter.setEmptyView(emptyLayout);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
            }
        });
    }

    private void getDataList(boolean isShowDialog) {
        if (isShowDialog) {
            delayShowLoadingDialog();
        }
        RetrofitService.getService(BitCoinService.class).tuanOrders(getToken(), tuan_id, nextId, pageSize)
                .compose(new ThreadTransformer<>())
                .subscribe(bean -> {
                    if (isShowDialog) {
                        dismissLoadingDialog();
                    }
                    if (bean != null) {
                        Object oData = bean.getData();
                        // Success means a zero error code with an object payload. The payload
                        // arrives untyped as Gson's LinkedTreeMap, so it is turned back into a
                        // JSON tree and parsed with a TypeToken that keeps the generic
                        // BaseListBean<PinTuanDingDanBean> type.
                        if (bean.getError() == 0 && oData instanceof LinkedTreeMap) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseListBean<PinTuanDingDanBean>>() {
                            }.getType();
                            BaseListBean<PinTuanDingDanBean> data = gson.fromJson(gson.toJsonTree(oData).getAsJsonObject(), type);
                            if (data != null) {
                                dataList.addAll(data.getList());
                                adapter.notifyDataSetChanged();
                                // The cursor moves only on a parsed page. For example, a response
                                // with next_id 58 makes the next load-more send nextId 58 with
                                // pageSize 20.
                                nextId = data.getNext_id();
                                // A load started by a pull ends the refresh here. A load from
                                // onResume never started one, so only the footer's no-more-data
                                // flag is cleared, letting load-more run again after an earlier
                                // last page.
                                if (!data.isIs_over()) {
                                    if (smartRefreshLayout != null) {
                                        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                                            smartRefreshLayout.finishRefresh();
                                        } else {
                                            smartRefreshLayout.setNoMoreData(false);
                                        }
                                    }
                                } else {
                                    // On the last page, a pull ends with
                                    // finishRefreshWithNoMoreData and any other load marks the
                                    // footer as having no more data, so load-more stops.
                                    if (smartRefreshLayout != null) {
                                        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                                            smartRefreshLayout.finishRefreshWithNoMoreData();
                                        } else {
                                            smartRefreshLayout.setNoMoreData(true);
                                        }
                                    }
                                }
                            } else {
                                // A payload that parses to null is reported as a failure. A pull
                                // still ends with no more data; otherwise load-more stays enabled.
                                showToast(getString(R.string.txt_request_failed));
                                if (smartRefreshLayout != null) {
                                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                                        smartRefreshLayout.finishRefreshWithNoMoreData();
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                }
                            }
                        } else {
                            // An error code, a non-object payload or a null response counts as
                            // failure: the code throws from the success handler and adds nothing
                            // to dataList.
                            throw new Exception("OnNextConsumed");
                        }
                    } else {
                        throw new Exception("OnNextConsumed");
                    }
                }, throwable -> {
                    // Closes the dialog only if this call opened it, then shows a toast. It ends a
                    // pull with no more data, or otherwise keeps load-more enabled.
                    if (isShowDialog) {
                        dismissLoadingDialog();
                    }
                    showToast(getString(R.string.txt_request_failed));
                    if (smartRefreshLayout != null) {
                        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                            smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }
                }).isDisposed();
    }

    /**
     * Appends the page after nextId without clearing the list and without a dialog, since the
     * footer shows progress.
     */
    private void getMoreDataList() {
        RetrofitService.getService(BitCoinService.class).tuanOrders(getToken(), tuan_id, nextId, pageSize)
                .compose(new ThreadTransformer<>())
                .subscribe(bean -> {
                    if (bean != null) {
                        Object oData = bean.getData();
                        if (bean.getError() == 0 && oData instanceof LinkedTreeMap) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseListBean<PinTuanDingDanBean>>() {
                            }.getType();
                            BaseListBean<PinTuanDingDanBean> data = gson.fromJson(gson.toJsonTree(oData).getAsJsonObject(), type);
                            if (data != null) {
                                dataList.addAll(data.getList());
                                adapter.notifyDataSetChanged();
                                nextId = data.getNext_id();
                                // While pages remain, finishLoadMore lets the footer trigger
                                // again. Once is_over is set, finishLoadMoreWithNoMoreData stops
                                // it until getDataList clears the flag.
                                if (!data.isIs_over()) {
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishLoadMore();
                                    }
                                } else {
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                // A null parse is reported with a toast, but the footer stays
                                // usable for another try.
                                showToast(getString(R.string.txt_request_failed));
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            throw new Exception("OnNextConsumed");
                        }
                    } else {
                        throw new Exception("OnNextConsumed");
                    }
                }, throwable -> {
                    // Errors end the load-more with no toast, and nextId is unchanged, so the next
                    // attempt asks for the same page.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                    }
                }).isDisposed();
    }

}
