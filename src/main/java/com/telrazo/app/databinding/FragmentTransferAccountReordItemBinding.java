/*
 * Binds R.layout.fragment_transfer_account_reord_item, which holds a RecyclerView and a
 * SmartRefreshLayout under a FrameLayout root. inflate feeds the inflated tree to bind. bind
 * requires both IDs and otherwise throws a NullPointerException naming the first one it could not
 * find.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class FragmentTransferAccountReordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentTransferAccountReordItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAccountReordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAccountReordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's FrameLayout. The parent, when given, supplies
    // layout parameters and is attached to only below.
    View root = inflater.inflate(R.layout.fragment_transfer_account_reord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAccountReordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked first, so when both views are missing the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a different root class fails here with
      // ClassCastException.
      return new FragmentTransferAccountReordItemBinding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // After a break, id is the ID whose lookup returned null. getResourceName turns it into a
    // readable "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
