/*
 * Binds R.layout.layout_mining_laterest_top, which exposes no child views, so the binding carries
 * only its RelativeLayout root. inflate builds the layout and passes its root to bind, which wraps
 * it.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.app.R;

public final class LayoutMiningLaterestTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutMiningLaterestTopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiningLaterestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiningLaterestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mining_laterest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiningLaterestTopBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check; a non-null root that is not a
    // RelativeLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMiningLaterestTopBinding((RelativeLayout) rootView);
  }
}
