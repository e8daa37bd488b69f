/*
 * Holds typed references to the activity_goods_img_view layout: a HackyViewPager, save and share
 * icons, and an info text view, all under a FrameLayout root. The inflate overloads create the
 * layout and forward its root to bind. bind resolves the four ids in order and constructs the
 * object only when all of them are found; otherwise it throws for the first one missing.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.HackyViewPager;
import com.telrazo.app.R;

public final class ActivityGoodsImgViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as HackyViewPager, so the view with this id must be that class; the lookup's generic
   * return is assigned to this type without a check.
   */
  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private; bind calls it only after all four lookups returned non-null.
   */
  private ActivityGoodsImgViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull TextView tvInfo, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.tvInfo = tvInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params, and attaching happens separately.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsImgViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout, which is the root type this
      // binding requires.
      return new ActivityGoodsImgViewBinding((FrameLayout) rootView, ivSave, ivShare, tvInfo,
          viewPager);
    }
    // Example: if iv_save, iv_share and tv_info are found but view_pager is not, id holds
    // R.id.view_pager and the message names it as package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
