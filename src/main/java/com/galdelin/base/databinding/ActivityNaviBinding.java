/*
 * Inflates or binds the activity_navi layout, whose root is itself a FragmentContainerView, and
 * exposes that one view both as the root and as flRoot.
 */
package com.galdelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galdelin.base.R;

public final class ActivityNaviBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView flRoot;

  private ActivityNaviBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_navi, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, and a root of any other type throws
    // ClassCastException.
    FragmentContainerView flRoot = (FragmentContainerView) rootView;

    return new ActivityNaviBinding((FragmentContainerView) rootView, flRoot);
  }
}
