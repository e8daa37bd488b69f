/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to the views with matching ids
 * under the given root, and clears them again on unbind.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class HangSellRecordFragment_ViewBinding implements Unbinder {
  private HangSellRecordFragment target;

  public HangSellRecordFragment_ViewBinding(HangSellRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HangSellRecordFragment target = this.target;
    // unbind may run only once; the target reference is nulled here, so a second call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
