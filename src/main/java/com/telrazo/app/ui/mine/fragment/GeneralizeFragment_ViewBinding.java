/*
 * Connects GeneralizeFragment's views to its six fields and four clickable views to onViewClicked.
 * Three clickable views are also stored as fields, and the back button is only wired for clicks.
 * unbind clears every field and listener, and it can run only once.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class GeneralizeFragment_ViewBinding implements Unbinder {
  private GeneralizeFragment target;

  /**
   * Stores each clickable view so that unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View view7f0901e0;

  private View view7f0903de;

  private View view7f090429;

  private View view7f0901af;

  /**
   * The required-view lookups throw at bind time if the layout lacks an id, or has one of the
   * wrong type.
   */
  public GeneralizeFragment_ViewBinding(final GeneralizeFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both purposes here. castView checks the type for the field, and the same
    // view gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generalize_code, "field 'tvGeneralizeCode' and method 'onViewClicked'");
    target.tvGeneralizeCode = Utils.castView(view, R.id.tv_generalize_code, "field 'tvGeneralizeCode'", TextView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the fragment, so it is only looked up to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralizeFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.ivQrcode = null;
    target.tvGeneralizeCode = null;
    target.tvShare = null;

    // Clearing the four listeners keeps clicks on views that outlive the binding from reaching the
    // unbound fragment.
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
