/*
 * Connects the views in EditAddrFragment's layout to its fields and click handler. The constructor
 * sets seven fields and wires three views to onViewClicked. unbind undoes both steps, and it can
 * run only once.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

/**
 * Holds the fragment and the clickable views so that unbind can clear exactly what the constructor
 * set.
 */
public class EditAddrFragment_ViewBinding implements Unbinder {
  private EditAddrFragment target;

  /**
   * Keeps the address row view only so that unbind can remove its click listener.
   */
  private View view7f0901fd;

  private View view7f0901af;

  private View view7f0900c0;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is missing or the view has the
   * wrong type. A layout without any of these views fails here, not later in the fragment.
   */
  public EditAddrFragment_ViewBinding(final EditAddrFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.etAddrDetail2 = Utils.findRequiredViewAsType(source, R.id.et_addr_detail2, "field 'etAddrDetail2'", EditText.class);
    target.etAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    target.scDefault = Utils.findRequiredViewAsType(source, R.id.sc_default, "field 'scDefault'", SwitchCompat.class);
    // All three clickable views share one handler. onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddrFragment target = this.target;
    // A second call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddr = null;
    target.etAddrDetail2 = null;
    target.etAddrDetail = null;
    target.scDefault = null;

    // Removing the listeners keeps the views from calling back into a fragment whose fields are
    // now null.
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
