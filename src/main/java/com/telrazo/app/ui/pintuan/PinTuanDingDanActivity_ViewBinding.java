/*
 * Links PinTuanDingDanActivity to its layout. The constructor finds the title, the right-hand
 * text, the title bar, the list and the refresh views by id and assigns them to the activity's
 * fields. It also sends back-button clicks to onViewClicked through a DebouncingOnClickListener.
 * When only the activity is given, the search starts from its window's decor view. unbind nulls
 * the fields, removes the back listener and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.telrazo.app.ui.pintuan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class PinTuanDingDanActivity_ViewBinding implements Unbinder {
  private PinTuanDingDanActivity target;

  private View ibBackView;

  @UiThread
  public PinTuanDingDanActivity_ViewBinding(PinTuanDingDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanDingDanActivity_ViewBinding(final PinTuanDingDanActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is bound as a TextView; findRequiredViewAsType fails at bind time if the view is
    // missing or is of another class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanDingDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.rlTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // ibBackView is kept only so that its listener can be removed here; the target's fields are
    // cleared above, and nothing else holds this reference.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
