/*
 * Binds the fragment_withdraw_money layout to 22 typed view fields plus its LinearLayout root.
 * inflate builds the tree from that layout and passes its root to bind, which looks up each id in
 * a fixed order, from et_bank_account_name through v_line5, and throws naming the first one it
 * cannot find. Only when all 22 are found does bind call the private constructor, so every
 * instance holds non-null views. The constructor's parameter order must match the argument order
 * in bind, because neighbours of one type, such as the four EditText or eleven TextView
 * parameters, could be swapped without a compile error.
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

import com.telrazo.app.R;

public final class FragmentWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayoutCompat llSmsCode;

  @NonNull
  public final LinearLayoutCompat llSmsCodeParent;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSmsCodeHint;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawMoneyBottomInfo0;

  @NonNull
  public final TextView tvWithdrawMoneyBottomInfo1;

  @NonNull
  public final TextView tvWithdrawMoneyBottomInfo2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine5;

  private FragmentWithdrawMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankAccountName, @NonNull EditText etBankCardNo, @NonNull EditText etMoney,
      @NonNull EditText etSmsCode, @NonNull LinearLayoutCompat llMoney,
      @NonNull LinearLayoutCompat llSmsCode, @NonNull LinearLayoutCompat llSmsCodeParent,
      @NonNull LinearLayout llTopInfo, @NonNull TextView tvBalanceHint, @NonNull TextView tvBank,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvRemainNum, @NonNull TextView tvSmsCodeHint, @NonNull TextView tvTopInfo,
      @NonNull TextView tvWithdrawMoney, @NonNull TextView tvWithdrawMoneyBottomInfo0,
      @NonNull TextView tvWithdrawMoneyBottomInfo1, @NonNull TextView tvWithdrawMoneyBottomInfo2,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine5) {
    // Plain assignments in parameter order; bind has already rejected nulls, so no checks are
    // repeated here.
    this.rootView = rootView;
    this.etBankAccountName = etBankAccountName;
    this.etBankCardNo = etBankCardNo;
    this.etMoney = etMoney;
    this.etSmsCode = etSmsCode;
    this.llMoney = llMoney;
    this.llSmsCode = llSmsCode;
    this.llSmsCodeParent = llSmsCodeParent;
    this.llTopInfo = llTopInfo;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBank = tvBank;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvMoneyHint = tvMoneyHint;
    this.tvRemainNum = tvRemainNum;
    this.tvSmsCodeHint = tvSmsCodeHint;
    this.tvTopInfo = tvTopInfo;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawMoneyBottomInfo0 = tvWithdrawMoneyBottomInfo0;
    this.tvWithdrawMoneyBottomInfo1 = tvWithdrawMoneyBottomInfo1;
    this.tvWithdrawMoneyBottomInfo2 = tvWithdrawMoneyBottomInfo2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine5 = vLine5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // without being added; the addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The first lookup that returns null ends the search, so only the earliest missing id in
      // this order is reported; with both et_money and tv_bank absent, the message names et_money.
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

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayoutCompat llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_sms_code_parent;
      LinearLayoutCompat llSmsCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCodeParent == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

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

      // Each lookup searches the whole tree below the root, not only its direct children, so these
      // views can be nested at any depth in the layout.
      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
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

      id = R.id.tv_sms_code_hint;
      TextView tvSmsCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeHint == null) {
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

      id = R.id.tv_withdraw_money_bottom_info1;
      TextView tvWithdrawMoneyBottomInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoneyBottomInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_bottom_info2;
      TextView tvWithdrawMoneyBottomInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoneyBottomInfo2 == null) {
        break missingId;
      }

      // Only these three line views get fields; other views in the tree are reachable through
      // getRoot.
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

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; moving a TextView in one
      // list but not the other would still compile and bind a view to the wrong field.
      return new FragmentWithdrawMoneyBinding((LinearLayout) rootView, etBankAccountName,
          etBankCardNo, etMoney, etSmsCode, llMoney, llSmsCode, llSmsCodeParent, llTopInfo,
          tvBalanceHint, tvBank, tvGetVerifyCode, tvMoneyHint, tvRemainNum, tvSmsCodeHint, tvTopInfo,
          tvWithdrawMoney, tvWithdrawMoneyBottomInfo0, tvWithdrawMoneyBottomInfo1,
          tvWithdrawMoneyBottomInfo2, vLine1, vLine2, vLine5);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName
    // expands it to the full resource name, so a missing tv_get_verify_code gives a message ending
    // in id/tv_get_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
