/*
 * Links PinTuanDetailActivity to its layout. The constructor finds the title, list and refresh
 * views by id and stores them in the activity's fields, and it sends back-button clicks to
 * onViewClicked through a DebouncingOnClickListener. The one-argument constructor searches from
 * the window's decor view. unbind clears those fields and the back listener and drops the target,
 * so a second call throws.
 */
package com.telrazo.app.ui.pintuan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class PinTuanDetailActivity_ViewBinding implements Unbinder {
  private PinTuanDetailActivity target;

  private View ibBackView;

  @UiThread
  public PinTuanDetailActivity_ViewBinding(PinTuanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanDetailActivity_ViewBinding(final PinTuanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent or the view is not of the given
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    PinTuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // ibBackView is kept only so that its listener can be removed here.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
