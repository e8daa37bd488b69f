/*
 * Binds the transfer form layout R.layout.fragment_transfer_account to typed fields: three text
 * inputs, the header image and labels, the SMS-code rows, the fee labels and five divider views.
 * inflate turns the layout into a view tree and passes it to bind. bind walks the required IDs one
 * at a time in a labeled block, keeping the current ID in a shared local. It either constructs the
 * binding from the found views or reports the first absent one as a NullPointerException. The
 * result is a set of final references to views owned by the inflated hierarchy.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

/**
 * Nothing changes after construction, and reading a field is a plain field access, so callers can
 * keep the binding and use its views for as long as the tree lives.
 */
public final class FragmentTransferAccountBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast in bind, so callers of getRoot need no further
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three EditText fields are the form's inputs. The binding only exposes them; reading or
   * validating their text is left to the code that holds the binding.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etWalletAddr;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayoutCompat llSmsCode;

  @NonNull
  public final LinearLayoutCompat llSmsCodeParent;

  @NonNull
  public final LinearLayoutCompat llTransferAccountInfo;

  @NonNull
  public final LinearLayoutCompat llTransferMoney;

  /**
   * The only row typed as plain LinearLayout, while its sibling rows are LinearLayoutCompat. The
   * field type must match the element class used for ll_transfer_to_account in the layout, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llTransferToAccount;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSmsCodeHint;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferFee1;

  @NonNull
  public final TextView tvTransferFee2;

  @NonNull
  public final TextView tvTransferFee3;

  @NonNull
  public final TextView tvTransferMoneyHint;

  /**
   * The five dividers are typed as plain View, so any element class under these IDs satisfies
   * bind; for them only presence is checked.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  /**
   * Reached only from bind, with non-null views that are already typed. There are 27 parameters
   * but few distinct types, so arguments must follow this exact order; a swapped pair of TextViews
   * would still compile and bind the wrong widget to a field.
   */
  private FragmentTransferAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etMoney, @NonNull EditText etSmsCode, @NonNull EditText etWalletAddr,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivScan,
      @NonNull LinearLayoutCompat llSmsCode, @NonNull LinearLayoutCompat llSmsCodeParent,
      @NonNull LinearLayoutCompat llTransferAccountInfo,
      @NonNull LinearLayoutCompat llTransferMoney, @NonNull LinearLayout llTransferToAccount,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRemainNum, @NonNull TextView tvSmsCodeHint,
      @NonNull TextView tvTransfer, @NonNull TextView tvTransferFee1,
      @NonNull TextView tvTransferFee2, @NonNull TextView tvTransferFee3,
      @NonNull TextView tvTransferMoneyHint, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etSmsCode = etSmsCode;
    this.etWalletAddr = etWalletAddr;
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.llSmsCode = llSmsCode;
    this.llSmsCodeParent = llSmsCodeParent;
    this.llTransferAccountInfo = llTransferAccountInfo;
    this.llTransferMoney = llTransferMoney;
    this.llTransferToAccount = llTransferToAccount;
    this.tvBalanceHint = tvBalanceHint;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemainNum = tvRemainNum;
    this.tvSmsCodeHint = tvSmsCodeHint;
    this.tvTransfer = tvTransfer;
    this.tvTransferFee1 = tvTransferFee1;
    this.tvTransferFee2 = tvTransferFee2;
    this.tvTransferFee3 = tvTransferFee3;
    this.tvTransferMoneyHint = tvTransferMoneyHint;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The returned root has no parent, so the caller must
   * add it to a container or return it as a screen's view.
   */
  @NonNull
  public static FragmentTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind needs.
    // With true, LayoutInflater would return parent instead, and the root cast in bind would be
    // applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_transfer_account, parent, false);
    if (attachToParent) {
      // The manual addView gives the same attached result as letting the inflater attach, while
      // root keeps pointing at the inflated tree. Callers must pass a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it lives outside the block, the error path
    // can still name it after a break.
    int id;
    // Twenty-six lookups run in declaration order, and the first null result jumps past the
    // constructor call. Example: if only et_sms_code is missing, et_money is found, id becomes
    // et_sms_code, the break fires, and the message names et_sms_code.
    missingId: {
      id = R.id.et_money;
      // findChildViewById searches below rootView only, so the root's own ID never matches. The
      // found view is cast to EditText, so an element of another class under et_money throws
      // ClassCastException instead of reaching the missing-ID path.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.et_wallet_addr;
      EditText etWalletAddr = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAddr == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // iv_head is the same resource ID that FragmentSystemSetBinding looks up as
      // QMUIRadiusImageView2, but this layout expects QMUIRadiusImageView. IDs are shared across
      // layouts, and each layout's type is checked only by its own cast.
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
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

      id = R.id.ll_transfer_account_info;
      LinearLayoutCompat llTransferAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_transfer_money;
      LinearLayoutCompat llTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTransferMoney == null) {
        break missingId;
      }

      id = R.id.ll_transfer_to_account;
      LinearLayout llTransferToAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferToAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee1;
      TextView tvTransferFee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee1 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee2;
      TextView tvTransferFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee2 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee3;
      TextView tvTransferFee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee3 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_money_hint;
      TextView tvTransferMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferMoneyHint == null) {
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

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup has succeeded. A layout whose top element
      // is not a LinearLayoutCompat throws ClassCastException here rather than the missing-ID
      // error.
      return new FragmentTransferAccountBinding((LinearLayoutCompat) rootView, etMoney, etSmsCode,
          etWalletAddr, ivHead, ivScan, llSmsCode, llSmsCodeParent, llTransferAccountInfo,
          llTransferMoney, llTransferToAccount, tvBalanceHint, tvGetVerifyCode, tvName, tvPhone,
          tvRemainNum, tvSmsCodeHint, tvTransfer, tvTransferFee1, tvTransferFee2, tvTransferFee3,
          tvTransferMoneyHint, vLine1, vLine2, vLine3, vLine4, vLine5);
    }
    // Reached only through a break. The name has the form "package:type/entry", for example
    // "com.telrazo.app:id/v_line5" when the last divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
