/*
 * Inflates the activity_refund layout, or wraps one already inflated, and keeps a typed reference
 * to each required view in it so callers need no findViewById calls or casts. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order and wraps the included title view
 * in a nested LayoutTitleBinding. It constructs the object only after every lookup succeeds. If a
 * view is missing, binding stops at the first absent id and throws a NullPointerException that
 * names that resource.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the passed view to that class; getRoot hands it
   * out unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayout llTopInfo;

  /**
   * Holds a LayoutTitleBinding built from the view with id rl_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawMoneyBottomInfo0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etBankAccountName, @NonNull EditText etBankCardNo,
      @NonNull EditText etMoney, @NonNull LinearLayoutCompat llMoney,
      @NonNull LinearLayout llTopInfo, @NonNull LayoutTitleBinding rlTitle,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvBank, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvRemainNum, @NonNull TextView tvTopInfo, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawMoneyBottomInfo0, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etBankAccountName = etBankAccountName;
    this.etBankCardNo = etBankCardNo;
    this.etMoney = etMoney;
    this.llMoney = llMoney;
    this.llTopInfo = llTopInfo;
    this.rlTitle = rlTitle;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBank = tvBank;
    this.tvMoneyHint = tvMoneyHint;
    this.tvRemainNum = tvRemainNum;
    this.tvTopInfo = tvTopInfo;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawMoneyBottomInfo0 = tvWithdrawMoneyBottomInfo0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_* attributes on the root get no parent to build
    // params from, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params. attachToRoot
    // stays false because inflating with true would return the parent rather than the new root.
    // Attaching is done below, so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the constructor. Lookups run in the listed order, so if both et_money and
    // tv_bank are absent, the message names et_money.
    missingId: {
      id = R.id.et_bank_account_name;
      EditText etBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccountName == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      EditText etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs after the null check, so LayoutTitleBinding.bind always receives a non-null view.
      // Anything it throws surfaces here, before the remaining ids are checked.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_bottom_info0;
      TextView tvWithdrawMoneyBottomInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoneyBottomInfo0 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // even when every child was found.
      return new ActivityRefundBinding((LinearLayoutCompat) rootView, etBankAccountName,
          etBankCardNo, etMoney, llMoney, llTopInfo, binding_rlTitle, tvBalanceHint, tvBank,
          tvMoneyHint, tvRemainNum, tvTopInfo, tvWithdrawMoney, tvWithdrawMoneyBottomInfo0, vLine1,
          vLine2);
    }
    // Reached only through a break, so id names the first missing view. getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
