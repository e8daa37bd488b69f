/*
 * Wires MyProxyFragment to its layout. The constructor looks up every view by id and stores it in
 * the fragment's matching field. It also attaches click listeners to the back and share views,
 * which forward to onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.base.view.ScrollViewNestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class MyProxyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MyProxyFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View ibBackView;

  private View tvShareView;

  public MyProxyFragment_ViewBinding(final MyProxyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here instead of
    // leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGeneralizeCode = Utils.findRequiredViewAsType(source, R.id.tv_generalize_code, "field 'tvGeneralizeCode'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'recyclerView'", RecyclerView.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", ScrollViewNestedRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTeamPerformance = Utils.findRequiredViewAsType(source, R.id.tv_team_performance, "field 'tvTeamPerformance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, which hands the
    // view to the fragment so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProxyFragment target = this.target;
    // A second unbind call fails with IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the released layout.
    target.ivHead = null;
    target.tvUserName = null;
    target.tvGeneralizeCode = null;
    target.tvOtherInfo = null;
    target.tvLevel = null;
    target.tvTotalNum = null;
    target.recyclerView = null;
    target.nsvScroll = null;
    target.smartRefreshLayout = null;
    target.tvTeamPerformance = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
