/*
 * ButterKnife binder that connects RefundActivity's back, right-icon, card and submit views to
 * onViewClicked and later detaches them. The constructor looks up each view by id and attaches a
 * debouncing listener that forwards the clicked view. unbind drops the target and all four
 * listeners.
 */
package com.telrazo.app.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View ibBackView;

  private View ivRightView;

  private View tvBankView;

  private View tvWithdrawMoneyView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so each of
    // these four ids must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "method 'onViewClicked'");
    tvBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_money, "method 'onViewClicked'");
    tvWithdrawMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * May run only once: a second call finds target null and throws. Clearing the listeners removes
   * their references to the activity.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    tvWithdrawMoneyView.setOnClickListener(null);
    tvWithdrawMoneyView = null;
  }
}
