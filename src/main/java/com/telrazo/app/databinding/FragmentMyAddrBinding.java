/*
 * Binds the fragment_my_addr layout: a LinearLayout root containing a Button, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up btn_add_addr,
 * recyclerView and smartRefreshLayout in that order and throws NullPointerException with the first
 * absent id's resource name; otherwise the three views reach the private constructor.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class FragmentMyAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAddr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the fragment_mine binding, the refresh layout here is a descendant found by id, not the
   * root; getRoot() returns the surrounding LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyAddrBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAddr,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnAddAddr = btnAddAddr;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_my_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id holds the last id tried, so if recyclerView is missing the message names recyclerView
    // even though btn_add_addr was found.
    missingId: {
      id = R.id.btn_add_addr;
      Button btnAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddr == null) {
        break missingId;
      }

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

      return new FragmentMyAddrBinding((LinearLayout) rootView, btnAddAddr, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
