/*
 * Binds R.layout.fragment_transfer_account_record, which holds a title bar, a TabLayout and a
 * ViewPager, into one object. inflate produces the tree and hands it to bind. bind checks the
 * three IDs in order and either builds the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.R;

public final class FragmentTransferAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LayoutTitleBinding, so the title bar's own widgets are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final ViewPager vpMain;

  private FragmentTransferAccountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding rlTitle, @NonNull TabLayout tlTop, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tlTop = tlTop;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's top view rather than the
    // parent; attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_transfer_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAccountRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title container is wrapped before tl_top and vp_main are looked up, so the nested bind
      // runs even when a later ID turns out to be missing.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tl_top;
      TabLayout tlTop = ViewBindings.findChildViewById(rootView, id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the layout's top element is one. Otherwise it
      // throws ClassCastException, not the missing-ID message.
      return new FragmentTransferAccountRecordBinding((LinearLayout) rootView, binding_rlTitle,
          tlTop, vpMain);
    }
    // id still holds the failing lookup, for example "com.telrazo.app:id/vp_main" when the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
