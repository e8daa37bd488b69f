/*
 * Binds the layout_trade_record_item layout, whose root is a ShadowLayout holding a Barrier, five
 * LinearLayouts, eight TextViews and a plain View. The two inflate overloads build the root
 * without attaching it through the inflater, optionally add it to the parent, and then delegate to
 * bind. bind resolves all fifteen children in a fixed order. It either returns a binding holding
 * every one of them or throws a NullPointerException naming the first id it could not find. The
 * binding only holds the views and sets nothing on them.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telrazo.app.R;

public final class LayoutTradeRecordItemBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * A ConstraintLayout Barrier, held and required by bind like any other child.
     */
    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final LinearLayout llHadPairMoney;

    @NonNull
    public final LinearLayout llLastPairTime;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llNotPairMoney;

    @NonNull
    public final LinearLayout llTradeTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHadPairMoney;

    @NonNull
    public final TextView tvLastPairTime;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNotPairMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTradeTime;

    /**
     * Typed as plain View, so any view class carrying id v_live satisfies bind.
     */
    @NonNull
    public final View vLive;

    /**
     * Private, so instances come only from bind, which passes a view for every argument only after
     * checking each lookup for null.
     */
    private LayoutTradeRecordItemBinding(@NonNull ShadowLayout rootView,
            @NonNull Barrier barrier2, @NonNull LinearLayout llHadPairMoney,
            @NonNull LinearLayout llLastPairTime, @NonNull LinearLayout llMoney,
            @NonNull LinearLayout llNotPairMoney, @NonNull LinearLayout llTradeTime,
            @NonNull TextView tvCancel, @NonNull TextView tvHadPairMoney,
            @NonNull TextView tvLastPairTime, @NonNull TextView tvMoney,
            @NonNull TextView tvNotPairMoney, @NonNull TextView tvOrderNo,
            @NonNull TextView tvStatus, @NonNull TextView tvTradeTime, @NonNull View vLive) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.llHadPairMoney = llHadPairMoney;
        this.llLastPairTime = llLastPairTime;
        this.llMoney = llMoney;
        this.llNotPairMoney = llNotPairMoney;
        this.llTradeTime = llTradeTime;
        this.tvCancel = tvCancel;
        this.tvHadPairMoney = tvHadPairMoney;
        this.tvLastPairTime = tvLastPairTime;
        this.tvMoney = tvMoney;
        this.tvNotPairMoney = tvNotPairMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.tvTradeTime = tvTradeTime;
        this.vLive = vLive;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the root then gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attach is false so the view
        // is added once, by addView below, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_trade_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTradeRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared failure path: each lookup writes id first, and a null
        // result breaks out with id still naming that view.
        missingId: {
            // Lookups run in this order, so if both ll_money and tv_status are absent the
            // exception names ll_money and no later view is searched.
            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.ll_had_pair_money;
            LinearLayout llHadPairMoney = ViewBindings.findChildViewById(rootView, id);
            if (llHadPairMoney == null) {
                break missingId;
            }

            id = R.id.ll_last_pair_time;
            LinearLayout llLastPairTime = ViewBindings.findChildViewById(rootView, id);
            if (llLastPairTime == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_not_pair_money;
            LinearLayout llNotPairMoney = ViewBindings.findChildViewById(rootView, id);
            if (llNotPairMoney == null) {
                break missingId;
            }

            id = R.id.ll_trade_time;
            LinearLayout llTradeTime = ViewBindings.findChildViewById(rootView, id);
            if (llTradeTime == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_had_pair_money;
            TextView tvHadPairMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvHadPairMoney == null) {
                break missingId;
            }

            id = R.id.tv_last_pair_time;
            TextView tvLastPairTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPairTime == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_not_pair_money;
            TextView tvNotPairMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNotPairMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_trade_time;
            TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTime == null) {
                break missingId;
            }

            // Last lookup; control reaches the return only when it succeeds, so a binding never
            // holds a null field.
            id = R.id.v_live;
            View vLive = ViewBindings.findChildViewById(rootView, id);
            if (vLive == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a missing child is reported
            // before a root of the wrong type would throw ClassCastException.
            return new LayoutTradeRecordItemBinding((ShadowLayout) rootView, barrier2, llHadPairMoney,
                    llLastPairTime, llMoney, llNotPairMoney, llTradeTime, tvCancel, tvHadPairMoney,
                    tvLastPairTime, tvMoney, tvNotPairMoney, tvOrderNo, tvStatus, tvTradeTime,
                    vLive);
        }
        // Reached only through a break; getResourceName turns the int id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
