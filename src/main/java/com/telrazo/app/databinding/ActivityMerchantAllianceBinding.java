/*
 * Gives typed access to the activity_merchant_alliance layout, whose LinearLayoutCompat root holds
 * one required title view. bind finds that view, wraps it in a LayoutTitleBinding and keeps the
 * nested binding rather than the raw view.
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

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityMerchantAllianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  private ActivityMerchantAllianceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding rlTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself, not parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantAllianceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing rl_title leaves id set, so the thrown message names it.
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // rlTitle then exposes this nested binding instead of a View, so the title's views are
      // reached through it.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      // rootView must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new ActivityMerchantAllianceBinding((LinearLayoutCompat) rootView, binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
