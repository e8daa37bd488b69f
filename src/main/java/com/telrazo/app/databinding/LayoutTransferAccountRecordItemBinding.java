/*
 * Binds the layout_transfer_account_record_item layout: a ShadowLayout root with three Barriers,
 * an ImageView, five TextViews and a plain View. Each inflate overload inflates the layout without
 * attaching through the inflater, adds it to the parent when asked, and finishes in bind. bind
 * resolves the ten children one by one and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telrazo.app.R;

public final class LayoutTransferAccountRecordItemBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * The three Barriers are looked up first, so a layout missing any of them fails before ivHead
     * or any TextView is checked.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as plain View, so whatever view carries v_live is accepted.
     */
    @NonNull
    public final View vLive;

    private LayoutTransferAccountRecordItemBinding(@NonNull ShadowLayout rootView,
            @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
            @NonNull ImageView ivHead, @NonNull TextView tvDate, @NonNull TextView tvMoney,
            @NonNull TextView tvOrderNo, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
            @NonNull View vLive) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.ivHead = ivHead;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.vLive = vLive;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransferAccountRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransferAccountRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the root is added at most once, by addView below; that call
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_transfer_account_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransferAccountRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it still holds the id that came back
        // null; with barrier1 present and barrier2 absent, the message names barrier2.
        missingId: {
            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.barrier3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The search is limited to views under rootView, so a tv_money in another item or
            // elsewhere on screen is never picked up.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_live;
            View vLive = ViewBindings.findChildViewById(rootView, id);
            if (vLive == null) {
                break missingId;
            }

            // The ShadowLayout cast runs only after all ten lookups succeed; a root of another
            // type then throws ClassCastException instead of the missing-view exception.
            return new LayoutTransferAccountRecordItemBinding((ShadowLayout) rootView, barrier1,
                    barrier2, barrier3, ivHead, tvDate, tvMoney, tvOrderNo, tvPhone, tvStatus,
                    vLive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
