/*
 * Connects MyOrderExpressActivity to its layout for ButterKnife. The constructors look up the five
 * annotated views by id and store them in the activity's fields. They also attach a
 * DebouncingOnClickListener to each of the back and copy buttons, and both forward the tapped view
 * to onViewClicked. unbind reverses all of this by nulling the fields and detaching both
 * listeners, and it works only once per instance.
 */
package com.telrazo.app.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class MyOrderExpressActivity_ViewBinding implements Unbinder {
  private MyOrderExpressActivity target;

  private View view7f0901af;

  private View view7f0903cd;

  public MyOrderExpressActivity_ViewBinding(MyOrderExpressActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set; each
    // findRequired lookup throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderExpressActivity_ViewBinding(final MyOrderExpressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The button is kept in view7f0901af so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderExpressActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvExpressCompany = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
  }
}
