/*
 * View binding for the activity_balance_detail layout: a month picker row with its text, a title
 * bar, a pull-to-refresh container and a list, under a LinearLayoutCompat root. inflate builds the
 * layout detached, adds it to the parent only when attachToParent is true, then calls bind. bind
 * looks each view up in a fixed order and wraps the title include in its own LayoutTitleBinding.
 * The first missing view ends the lookup and is named in a NullPointerException, so a returned
 * binding has every field set.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class ActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSelectMonth;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMonth;

  private ActivityBalanceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSelectMonth, @NonNull LayoutTitleBinding rlTitle,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.llSelectMonth = llSelectMonth;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, and asking for it with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_select_month;
      LinearLayoutCompat llSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMonth == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The title is an included layout, so it is fetched as a plain View and wrapped, rather than
      // stored as it is.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The wrapper is built right after rl_title is found, before the remaining views are
      // checked.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityBalanceDetailBinding((LinearLayoutCompat) rootView, llSelectMonth,
          binding_rlTitle, rvList, srlRefresh, tvMonth);
    }
    // id still holds the last id tried, so the message names the first absent view, for example
    // tv_month when all the others exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
