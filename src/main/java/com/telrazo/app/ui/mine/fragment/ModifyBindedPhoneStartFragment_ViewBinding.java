/*
 * Connects ModifyBindedPhoneStartFragment to its inflated layout. The constructor finds each
 * required view by id, assigns three typed views to the fragment, and hooks debouncing click
 * listeners on ib_back and tv_next. Both listeners forward to onViewClicked. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class ModifyBindedPhoneStartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind.
   */
  private ModifyBindedPhoneStartFragment target;

  /**
   * The ib_back view, kept only so its listener can be removed.
   */
  private View view2131296687;

  /**
   * The tv_next view, kept only so its listener can be removed.
   */
  private View view2131297272;

  public ModifyBindedPhoneStartFragment_ViewBinding(final ModifyBindedPhoneStartFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvUserPhoner = Utils.findRequiredViewAsType(source, R.id.tv_user_phoner, "field 'tvUserPhoner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view2131296687 = view;
    // DebouncingOnClickListener drops clicks arriving too close together, before the fragment's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBindedPhoneStartFragment target = this.target;
    // A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.tvUserPhoner = null;

    // Removing listeners drops the views' references to code pointing back at the fragment.
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
  }
}
