/*
 * Binds the activity_hang_sell_record layout, which has the same shape as the hang-sell screen: a
 * LinearLayoutCompat root with a title section, a TabLayout and a ViewPager. bind finds rl_title,
 * tl_top and vp_main in that order, wraps the title view with LayoutTitleBinding.bind, and throws
 * a NullPointerException naming the first id that cannot be found.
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

public final class ActivityHangSellRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding built from the rl_title view; its own children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final ViewPager vpMain;

  private ActivityHangSellRecordBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityHangSellRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so the returned view is the layout root that bind expects
    // to cast.
    View root = inflater.inflate(R.layout.activity_hang_sell_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangSellRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested binding is created from the found view before the remaining lookups, in place
      // of keeping the raw title view.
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

      // Reached only when all three lookups succeeded; the root must be a LinearLayoutCompat for
      // the cast to pass.
      return new ActivityHangSellRecordBinding((LinearLayoutCompat) rootView, binding_rlTitle,
          tlTop, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
