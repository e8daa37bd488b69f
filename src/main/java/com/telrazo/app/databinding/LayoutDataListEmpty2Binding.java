/*
 * Wraps layout_data_list_empty2, whose LinearLayout root is itself the only bound view, so getRoot
 * and llGoodsListEmpty return the same object. inflate loads the layout, optionally adds it to a
 * parent, and defers to bind, which rejects null and casts the root.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.app.R;

public final class LayoutDataListEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsListEmpty;

  private LayoutDataListEmpty2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsListEmpty) {
    this.rootView = rootView;
    this.llGoodsListEmpty = llGoodsListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataListEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataListEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new LinearLayout instead of the parent. Attachment
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_data_list_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataListEmpty2Binding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView before the cast. A root that is
    // not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llGoodsListEmpty = (LinearLayout) rootView;

    return new LayoutDataListEmpty2Binding((LinearLayout) rootView, llGoodsListEmpty);
  }
}
