/*
 * Binds the activity_hang_sell layout: a LinearLayoutCompat root holding a title section, a
 * TabLayout and a ViewPager. The title view is not stored directly but is wrapped by
 * LayoutTitleBinding.bind, so callers reach its children through rlTitle. inflate hands the new
 * root to bind, which checks rl_title, tl_top and vp_main in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.R;

public final class ActivityHangSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding for the rl_title view, not the view itself.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final ViewPager vpMain;

  private ActivityHangSellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding rlTitle, @NonNull TabLayout tlTop, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tlTop = tlTop;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_hang_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangSellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs right after rl_title is found and before tl_top is looked up, so any failure inside
      // the nested bind surfaces before the later lookups.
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

      // The cast needs the root to be a LinearLayoutCompat; any other root class throws a
      // ClassCastException.
      return new ActivityHangSellBinding((LinearLayoutCompat) rootView, binding_rlTitle, tlTop,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
