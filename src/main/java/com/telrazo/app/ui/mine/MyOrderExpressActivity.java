/*
 * Shows the tracking entries of one shipment handed over through the launching intent under the
 * key "data". init reads that object, then initView sets up the refresh layout with pulling
 * switched off both ways and attaches the list adapter. getDataList fills the number, the company
 * name and the entry list in one pass, with no network request. When the extra is absent, every
 * field is left empty. The back and copy buttons share one click handler, which returns early
 * whenever ClickIntervalUtil.isFastClick() reports true.
 */
package com.telrazo.app.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.MyOrderExpressAdapter;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.bean.OrderDetailBean;
import com.telrazo.app.databinding.ActivityMyOrderExpressBinding;

import java.util.ArrayList;
import java.util.List;

public class MyOrderExpressActivity extends BaseButterKnifeActivity<ActivityMyOrderExpressBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private List<OrderDetailBean.ExpContentBean.ListBean> dataList;
    private MyOrderExpressAdapter adapter;

    private OrderDetailBean.ExpContentBean expContentBean;
    private int nextId = 0;//加载游标
    private int pageSize = 10;//单页数量

    @Override
    protected ActivityMyOrderExpressBinding getContentView(LayoutInflater inflater) {
        return ActivityMyOrderExpressBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText(R.string.txt_order_trace);
        // getSerializableExtra returns null when no "data" extra was put, and casting null
        // succeeds, so expContentBean may be null here; getDataList checks for that.
        expContentBean = (OrderDetailBean.ExpContentBean) getIntent().getSerializableExtra("data");
        // Must run after expContentBean is assigned, because initView ends by calling getDataList,
        // which reads that field.
        initView();
    }

    @OnClick({R.id.ib_back, R.id.tv_copy})
    public void onViewClicked(View view) {
        // A tap for which isFastClick reports true neither finishes the screen nor copies
        // anything.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the label's current text rather than the bean field, so the clipboard
                // gets exactly what the screen shows.
                ClipData data = ClipData.newPlainText("Label", tvOrderNo.getText().toString());
                manager.setPrimaryClip(data);
                showToast("复制成功");
                break;
        }
    }


    private void initView() {
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新已关闭，无需处理
            }
        });
        // With refresh and load-more both off, the list only ever holds what the single
        // getDataList call adds.
        smartRefreshLayout.setEnableRefresh(false);//是否开启下拉刷新
        smartRefreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能

        dataList = new ArrayList<>();
        adapter = new MyOrderExpressAdapter(dataList);
        recyclerView.setAdapter(adapter);

        getDataList();
    }

    private void getDataList() {
        if (expContentBean != null) {
            // null2Length0 turns a null number or company name into an empty string, so setText
            // never receives null.
            tvOrderNo.setText(StringUtils.null2Length0(expContentBean.getNumber()));
            tvExpressCompany.setText(StringUtils.null2Length0(expContentBean.getExpName()));
            List<OrderDetailBean.ExpContentBean.ListBean> list = expContentBean.getList();
            // A null list is skipped; notifyDataSetChanged still runs with dataList unchanged.
            if (list != null) {
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }


}
