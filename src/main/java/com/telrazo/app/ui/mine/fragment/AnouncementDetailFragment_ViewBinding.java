/*
 * Binds AnouncementDetailFragment's six annotated views from a given root view. Taps on the back
 * button go through a DebouncingOnClickListener to the fragment's no-argument onViewClicked.
 * unbind clears those fields and the listener, and it throws if called twice.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class AnouncementDetailFragment_ViewBinding implements Unbinder {
  private AnouncementDetailFragment target;

  private View view7f0901af;

  /**
   * The caller must pass the fragment's inflated layout as source; each findRequiredViewAsType
   * throws if its id is absent or the view is of another type.
   */
  public AnouncementDetailFragment_ViewBinding(final AnouncementDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nsvRoot'", NestedScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the fragment's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnouncementDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call stops at the exception above instead of nulling
    // fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvContentTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.nsvRoot = null;
    target.rlTitle = null;

    // Detaches the listener so the button no longer calls into the fragment after unbinding.
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
