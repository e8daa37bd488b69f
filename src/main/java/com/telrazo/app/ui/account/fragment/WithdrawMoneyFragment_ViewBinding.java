/*
 * Connects WithdrawMoneyFragment to its inflated layout: the constructor looks up each required
 * view, stores it in the matching fragment field, and sends clicks on five views to the fragment's
 * onViewClicked. unbind undoes all of this and can run only once per instance.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

/**
 * Keeps the target and each clickable view, so unbind can clear their listeners later.
 */
public class WithdrawMoneyFragment_ViewBinding implements Unbinder {
  private WithdrawMoneyFragment target;

  /**
   * Each view field keeps the view that received a click listener in the constructor, paired by
   * its assignment there.
   */
  private View view7f0901e2;

  private View view7f0903af;

  private View view7f0901af;

  private View view7f0903e1;

  private View view7f090445;

  /**
   * Each required lookup throws when the id is missing from source or has the wrong type, so the
   * layout must contain every id listed here.
   */
  public WithdrawMoneyFragment_ViewBinding(final WithdrawMoneyFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Views that are both a field and a click source are found once, cast into the field, and then
    // given a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.iv_right, "field 'tvRight'", TextView.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopInfo = Utils.findRequiredViewAsType(source, R.id.tv_top_info, "field 'tvTopInfo'", TextView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRemainMoney = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainMoney'", TextView.class);
    target.etBankAccountName = Utils.findRequiredViewAsType(source, R.id.et_bank_account_name, "field 'etBankAccountName'", EditText.class);
    target.etBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_bank_card_no, "field 'etBankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdrawMoneyBottomInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_bottom_info1, "field 'tvWithdrawMoneyBottomInfo1'", TextView.class);
    target.tvWithdrawMoneyBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_bottom_info2, "field 'tvWithdrawMoneyBottomInfo2'", TextView.class);
    target.tvWithdrawMoneyBottomInfo0 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_bottom_info0, "field 'tvWithdrawMoneyBottomInfo0'", TextView.class);
    // These three views get only a listener and no field, since the fragment declares no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onViewClicked'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_money, "method 'onViewClicked'");
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawMoneyFragment target = this.target;
    // A second call throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields drops its references to views that are no longer shown.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTopInfo = null;
    target.llTopInfo = null;
    target.etMoney = null;
    target.tvRemainMoney = null;
    target.etBankAccountName = null;
    target.etBankCardNo = null;
    target.tvBank = null;
    target.tvWithdrawMoneyBottomInfo1 = null;
    target.tvWithdrawMoneyBottomInfo2 = null;
    target.tvWithdrawMoneyBottomInfo0 = null;

    // Each listener is removed before its view reference is dropped, so the detached views stop
    // calling into the fragment.
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
  }
}
