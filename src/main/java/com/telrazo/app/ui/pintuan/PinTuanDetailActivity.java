/*
 * Shows the child entries of one group, chosen by the tuan_no extra, in a pull-to-refresh list,
 * and lets the user claim a coupon or join from each row. init styles the status bar and reads the
 * extras. It then builds the refresh layout and the adapter before the first load, because
 * loadListData clears dataList and notifies the adapter, both created in initAdapter. Each load
 * refills dataList and replaces the shared tuanBean, which both the adapter and the join button
 * read. After a successful coupon claim or join, autoRefresh reloads through the same listener as
 * a manual pull.
 */
package com.telrazo.app.ui.pintuan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.PinTuanDetailAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.bean.PinTuanDetailBean;
import com.telrazo.app.bean.PinTuanDetailItemBean;
import com.telrazo.app.databinding.ActivityPinTuanDetailBinding;
import com.telrazo.app.view.PinTuanPayDialog;

import java.util.ArrayList;
import java.util.List;

public class PinTuanDetailActivity extends BaseButterKnifeActivity<ActivityPinTuanDetailBinding> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String tuan_no = "";
    private String title = "";
    /**
     * Backs the adapter directly: loads change this list in place and then notify, and positions
     * reported by the adapter index it.
     */
    private List<PinTuanDetailItemBean> dataList;
    private PinTuanDetailAdapter adapter;
    /**
     * Group-level state from the last successful load. It stays null until one arrives, and the
     * join button reports that case with a toast.
     */
    private PinTuanDetailBean.TuanBean tuanBean;

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected ActivityPinTuanDetailBinding getContentView(LayoutInflater layoutInflater) {
        return ActivityPinTuanDetailBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        // setStatusBarColor exists only from API 21, and the window paints the bar colour only
        // while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(com.galdelin.base.R.color.color_main));
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        if (getIntent() != null) {
            // Extras missing from the launching intent replace the empty-string defaults with
            // null, and that null is then sent as tuan_no.
            tuan_no = getIntent().getStringExtra("tuan_no");
            title = getIntent().getStringExtra("title");
        }
        tvTitle.setText(title);

        // The refresh layout and adapter must exist before loadListData runs, since it clears
        // dataList and notifies the adapter first.
        initSmartRefreshLayout();

        initAdapter();

        // true shows the loading dialog for the opening load. Pull-to-refresh passes false, since
        // the refresh header already shows progress.
        loadListData(true);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new PinTuanDetailAdapter(dataList);
        //初始化空布局
        View emptyLayout = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, recyclerView, false);
        ((Button) emptyLayout.findViewById(R.id.btn_go)).setOnClickListener(v -> {
        });
        adapter.setEmptyView(emptyLayout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickIntervalUtil.isFastClick()) {
                    return;
                }
                // dataList is the adapter's own backing list, so the clicked position indexes it
                // directly.
                PinTuanDetailItemBean itemBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.tv_get_coupon:
                        delayShowLoadingDialog();
                        // On success the list reloads via autoRefresh, which fires the
                        // OnRefreshListener and so loadListData(false). On failure only the dialog
                        // is closed.
                        RetrofitService.getService(BitCoinService.class).tuanGift(getToken(), itemBean.getId()).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(PinTuanDetailActivity.this, bean -> {
                            dismissLoadingDialog();
                            showToast("领券成功");
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.autoRefresh();
                            }
                        }, e -> {
                            dismissLoadingDialog();
                        }));
                        break;
                    case R.id.tv_pintuan:
                        // Three checks run in order: group data not loaded yet, joining not
                        // allowed (the server's join_tip is shown), and already joined. The pay
                        // dialog opens only when all three pass.
                        if (tuanBean != null) {
                            if (tuanBean.isJoin()) {
                                if (!tuanBean.isIs_join()) {//未参团
                                    // The dialog reports its result through operate. Only type 2
                                    // passes the pay password and code on to pintuan; other types
                                    // do nothing here.
                                    new PinTuanPayDialog(PinTuanDetailActivity.this).setOnOperateListener(new PinTuanPayDialog.OnOperateListener() {
                                        @Override
                                        public void operate(int type, String payPwd, String googleCode) {
                                            if (type == 2) {
                                                pintuan(itemBean, payPwd, googleCode);
                                            }
                                        }
                                    }).show(itemBean);
                                } else {
                                    showToast("您已参过团");
                                }
                            } else {
                                showToast(tuanBean.getJoin_tip());
                            }
                        } else {
                            showToast("个人信息为空，请稍后重试");
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initSmartRefreshLayout() {
        // Pulling down calls loadListData(false), so a manual refresh shows only the header's
        // progress and not the loading dialog.
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadListData(false);
            }
        });
    }

    private void loadListData(boolean isDialog) {
        // The list is emptied before the request, so a failed load leaves it empty and the empty
        // layout shows.
        dataList.clear();
        adapter.notifyDataSetChanged();
        if (isDialog) {
            delayShowLoadingDialog();
        }
        RetrofitService.getService(BitCoinService.class).tuanChild(getToken(), tuan_no)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, bean -> {
                    if (isDialog) {
                        dismissLoadingDialog();
                    }
                    // finishRefresh is called only while a pull or autoRefresh is running; the
                    // opening load from init does not start one.
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    // A null body leaves the list empty and keeps the previous tuanBean. Otherwise
                    // the adapter gets the same tuanBean that the join check reads.
                    if (bean != null) {
                        dataList.addAll(bean.getList());
                        tuanBean = bean.getTuan();
                        adapter.setTuanBean(tuanBean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    if (isDialog) {
                        dismissLoadingDialog();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                }));
    }

    private int page = 1;
    private int pageSize = 15;
    private int all_page;

    private void loadMoreListData() {
    }

    /**
     * Sends the join request with the password and code from PinTuanPayDialog. On success it
     * reloads through autoRefresh; on failure it only closes the dialog, leaving the list as it
     * was.
     */
    private void pintuan(PinTuanDetailItemBean itemBean, String payPassword, String googleCode) {
        delayShowLoadingDialog();
        RetrofitService.getService(BitCoinService.class).tuanAdd(getToken(), itemBean.getId(), payPassword, googleCode)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, bean -> {
                    dismissLoadingDialog();
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.autoRefresh();
                    }
                }, e -> {
                    dismissLoadingDialog();
                }));
    }
}
