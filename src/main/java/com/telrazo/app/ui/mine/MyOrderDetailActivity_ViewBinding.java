/*
 * Connects a MyOrderDetailActivity to a view tree and later disconnects it. The constructor looks
 * up each required id in the source view, casts it to the field's type and stores it in the
 * activity. Every click listener passes the clicked view to onViewClicked(View), so the activity
 * must tell the seven targets apart by id. Each clickable view is also held privately so unbind()
 * can detach its listener without looking it up again. A missing id makes the constructor throw
 * partway through, leaving the fields assigned before it set.
 */
package com.telrazo.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

/**
 * Binds MyOrderDetailActivity's views by id and routes its seven clickable ids to onViewClicked.
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks a binding that has
     * already been cleared.
     */
    private MyOrderDetailActivity target;

    /**
     * References to the seven clickable views. They are read only by unbind().
     */
    private View view2131297195;
    private View view2131296788;
    private View view2131297214;
    private View view2131296687;
    private View view2131297335;
    private View view2131297224;
    private View view2131296442;

    /**
     * Binds against the window's decor view, so the activity's content must be set before this
     * runs or the required lookups throw.
     */
    public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
        this.target = target;

        // A shared local reused for each clickable lookup. Its value is copied into a per-view
        // field before the next lookup overwrites it.
        View view;
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayTypeMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_money, "field 'tvPayTypeMoney'", TextView.class);
        target.tvExpressMoney = Utils.findRequiredViewAsType(source, R.id.tv_express_money, "field 'tvExpressMoney'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvBuyerNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name_phone, "field 'tvBuyerNamePhone'", TextView.class);
        target.tvBuyerAddr = Utils.findRequiredViewAsType(source, R.id.tv_buyer_addr, "field 'tvBuyerAddr'", TextView.class);
        target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info, "field 'llBuyerInfo'", LinearLayout.class);
        // ll_express_info is both a field and a click target, so it is looked up once untyped,
        // cast for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.ll_express_info, "field 'llExpressInfo' and method 'onViewClicked'");
        target.llExpressInfo = Utils.castView(view, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
        view2131296788 = view;
        // The debounced listener ignores a click that arrives right after another debounced click,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Ordinary lookups resume here. These views only fill activity fields and get no listener.
        target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
        target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'llStatus1'", LinearLayout.class);
        target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'llStatus2'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.vLiveExpress = Utils.findRequiredViewAsType(source, R.id.v_live_express, "field 'vLiveExpress'", View.class);
        target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", View.class);
        // The remaining clickable ids have no field in the activity, so only the listener and the
        // private reference are set.
        view = Utils.findRequiredView(source, R.id.tv_apply_after_saler_service, "method 'onViewClicked'");
        view2131297195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back navigation goes through the same onViewClicked(View) as the order actions, so that
        // method must also handle ib_back.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
        view2131297335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_receiver, "method 'onViewClicked'");
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_copy1 is the last of the seven targets, and unbind() detaches exactly these seven.
        view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'onViewClicked'");
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderDetailActivity target = this.target;
        // A second call throws here instead of failing later on the already-null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding. Any later
        // read of them sees null.
        target.ivStatus = null;
        target.tvStatusInfo = null;
        target.tvPayMoney = null;
        target.tvPayType = null;
        target.tvPayTypeMoney = null;
        target.tvExpressMoney = null;
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvSendTime = null;
        target.tvBuyerNamePhone = null;
        target.tvBuyerAddr = null;
        target.tvExpressInfo = null;
        target.llStatus = null;
        target.llBuyerInfo = null;
        target.llExpressInfo = null;
        target.llSendTime = null;
        target.llOrderInfo = null;
        target.llGoodsInfo = null;
        target.llStatus1 = null;
        target.llStatus2 = null;
        target.tvStatus = null;
        target.llBottom = null;
        target.nsvScroll = null;
        target.rlTitle = null;
        target.ivRight = null;
        target.vLiveExpress = null;
        target.vBottom = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // into the cleared activity.
        view2131296788.setOnClickListener(null);
        view2131296788 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
    }
}
