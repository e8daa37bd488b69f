/*
 * Holds typed references to the views of the activity_bonus_detail layout: a back button, an
 * empty-state image, a month selector row and its text, a SmartTable and a SmartRefreshLayout, all
 * under a LinearLayoutCompat root. Either inflate overload builds the layout and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds every view before it
 * calls the constructor, so an instance exists only when all six views were found.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class ActivityBonusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llSelectMonth;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMonth;

  private ActivityBonusDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivEmpty,
      @NonNull LinearLayoutCompat llSelectMonth, @NonNull SmartTable smartTable,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivEmpty = ivEmpty;
    this.llSelectMonth = llSelectMonth;
    this.smartTable = smartTable;
    this.srlRefresh = srlRefresh;
    this.tvMonth = tvMonth;
  }

  /**
   * Returns the same object bind received and cast, so it is the top of the inflated tree that
   * callers add to the screen.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create fitting layout params for the root,
    // and attaching is always false here. If attachToParent is true, the view is added below
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_select_month;
      LinearLayoutCompat llSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMonth == null) {
        break missingId;
      }

      id = R.id.smartTable;
      SmartTable smartTable = ViewBindings.findChildViewById(rootView, id);
      if (smartTable == null) {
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

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat, for example
      // when bind is given a child view instead of the layout root.
      return new ActivityBonusDetailBinding((LinearLayoutCompat) rootView, ibBack, ivEmpty,
          llSelectMonth, smartTable, srlRefresh, tvMonth);
    }
    // Example: if ib_back is found but iv_empty is not, id still holds R.id.iv_empty, so the
    // message ends with that view's full resource name in the form package:id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
