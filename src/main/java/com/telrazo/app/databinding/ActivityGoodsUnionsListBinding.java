/*
 * Wraps the root of the activity_goods_unions_list layout, a ConstraintLayout, with no child view
 * fields. bind needs only a non-null root of that class, so there are no id lookups to fail.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.app.R;

public final class ActivityGoodsUnionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoodsUnionsListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsUnionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsUnionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_unions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsUnionsListBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a ConstraintLayout.
    return new ActivityGoodsUnionsListBinding((ConstraintLayout) rootView);
  }
}
