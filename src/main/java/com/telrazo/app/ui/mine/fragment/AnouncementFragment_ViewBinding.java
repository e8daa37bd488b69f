/*
 * Binds AnouncementFragment's title text, list, refresh layout and title bar from a supplied root
 * view. Taps on the back button go through a DebouncingOnClickListener to onViewClicked. unbind
 * nulls those four fields, detaches the listener, and throws if the bindings were already cleared.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class AnouncementFragment_ViewBinding implements Unbinder {
  private AnouncementFragment target;

  private View view7f0901af;

  /**
   * All lookups are required, so the layout passed as source must contain all five ids or binding
   * throws.
   */
  public AnouncementFragment_ViewBinding(final AnouncementFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not forwarded because the fragment's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than repeat the work.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rlTitle = null;

    // Removing the listener stops the back button from calling into the fragment once bindings are
    // cleared.
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
