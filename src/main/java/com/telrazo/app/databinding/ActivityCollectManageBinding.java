/*
 * Holds typed references to the activity_collect_manage layout: an included title section bound
 * through LayoutTitleBinding, a RecyclerView list and a SmartRefreshLayout, under a
 * LinearLayoutCompat root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves all three ids in order and throws for the first missing one, so a returned instance has
 * every field set.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class ActivityCollectManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included title's binding object, not the title view itself.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityCollectManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding rlTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no parent layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create the root's layout params. Attaching happens below, and it
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_collect_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Binding the title comes first, so it has already run if rv_list or srl_refresh turns out
      // to be missing.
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

      // Throws ClassCastException unless rootView is a LinearLayoutCompat, so bind must get the
      // layout root.
      return new ActivityCollectManageBinding((LinearLayoutCompat) rootView, binding_rlTitle,
          rvList, srlRefresh);
    }
    // Example: if rl_title and rv_list resolve but srl_refresh does not, id holds R.id.srl_refresh
    // and the message names it as package:id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
