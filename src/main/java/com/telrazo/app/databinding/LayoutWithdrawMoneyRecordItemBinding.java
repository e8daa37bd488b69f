/*
 * Binds the layout_withdraw_money_record_item layout, a LinearLayoutCompat root with five required
 * TextViews. The inflate overloads create the root without the inflater attaching it, add it to
 * the parent if asked, and pass it to bind. bind finds each TextView under the root in a fixed
 * order. It either returns a binding with all five or throws a NullPointerException naming the
 * first id not found.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class LayoutWithdrawMoneyRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvBankCard;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private LayoutWithdrawMoneyRecordItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvBankCard, @NonNull TextView tvDate, @NonNull TextView tvMoney,
            @NonNull TextView tvOrderNo, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvBankCard = tvBankCard;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawMoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawMoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; addView below does the single
        // attach, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_withdraw_money_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawMoneyRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides the message: if tv_date and tv_status are both absent, id is
        // tv_date when the break happens.
        missingId: {
            id = R.id.tv_bank_card;
            TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBankCard == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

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

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast runs only after all five lookups pass; a root of another type throws
            // ClassCastException here.
            return new LayoutWithdrawMoneyRecordItemBinding((LinearLayoutCompat) rootView,
                    tvBankCard, tvDate, tvMoney, tvOrderNo, tvStatus);
        }
        // Reached only by a break, so id is always one of the five ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
