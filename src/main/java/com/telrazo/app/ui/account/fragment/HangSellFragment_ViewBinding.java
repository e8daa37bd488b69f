/*
 * ButterKnife binder for HangSellFragment. The constructor fills the six annotated view fields
 * from the fragment's view and sends clicks on the confirm view to onViewClicked through a
 * debouncing listener. unbind clears these fields and the listener.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class HangSellFragment_ViewBinding implements Unbinder {
  private HangSellFragment target;

  private View tvSureView;

  public HangSellFragment_ViewBinding(final HangSellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must supply each of these ids with the declared class.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);
    target.tvBottomInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info1, "field 'tvBottomInfo1'", TextView.class);
    target.tvBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info2, "field 'tvBottomInfo2'", TextView.class);
    target.tvBottomInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info3, "field 'tvBottomInfo3'", TextView.class);
    target.tvBottomInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info4, "field 'tvBottomInfo4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Copies target to a local before nulling the field so that the fragment's view fields can still
   * be cleared; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    HangSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvRemainNum = null;
    target.tvBottomInfo1 = null;
    target.tvBottomInfo2 = null;
    target.tvBottomInfo3 = null;
    target.tvBottomInfo4 = null;

    // Removing the listener drops its reference to the fragment.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
