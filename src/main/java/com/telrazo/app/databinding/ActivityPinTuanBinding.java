/*
 * Holds the root ConstraintLayout of the activity_pin_tuan layout and nothing else, since no child
 * views are bound. inflate creates the tree and hands it to bind, which rejects null and casts the
 * root.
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

public final class ActivityPinTuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPinTuanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinTuanBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation alone does not stop a null from arriving at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPinTuanBinding((ConstraintLayout) rootView);
  }
}
