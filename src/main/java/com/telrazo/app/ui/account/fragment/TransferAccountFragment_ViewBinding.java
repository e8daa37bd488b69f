/*
 * Connects TransferAccountFragment to its layout: it finds each required view by id, assigns it to
 * the fragment's fields and sends clicks on five views to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and removing the listeners, and it may run
 * only once per binding.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class TransferAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this null is how a second unbind call is detected.
   */
  private TransferAccountFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rightView;
  private View backView;
  private View scanView;
  private View transferView;
  private View getVerifyCodeView;

  public TransferAccountFragment_ViewBinding(final TransferAccountFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field and method that need this view, and it is used in the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.iv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // The debouncing listener ignores taps that come too close together, on top of the fragment's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWalletAddr = Utils.findRequiredViewAsType(source, R.id.et_wallet_addr, "field 'etWalletAddr'", EditText.class);
    target.tvRemainMoney = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvTransferFee1 = Utils.findRequiredViewAsType(source, R.id.tv_transfer_fee1, "field 'tvTransferFee1'", TextView.class);
    target.tvTransferFee2 = Utils.findRequiredViewAsType(source, R.id.tv_transfer_fee2, "field 'tvTransferFee2'", TextView.class);
    target.tvTransferFee3 = Utils.findRequiredViewAsType(source, R.id.tv_transfer_fee3, "field 'tvTransferFee3'", TextView.class);
    // This view is bound only for its click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onViewClicked'");
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferAccountFragment target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etWalletAddr = null;
    target.tvRemainMoney = null;
    target.etMoney = null;
    target.tvTransferFee1 = null;
    target.tvTransferFee2 = null;
    target.tvTransferFee3 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
  }
}
