/*
 * Wraps layout_goods_detail_content_item1, whose root is a single ImageView also exposed as
 * ivContent, so both references point at one view. inflate loads it with the parent used only for
 * layout params, adds it when asked, and passes it to bind.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.app.R;

public final class LayoutGoodsDetailContentItem1Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivContent;

  private LayoutGoodsDetailContentItem1Binding(@NonNull ImageView rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailContentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailContentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_detail_content_item1, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailContentItem1Binding bind(@NonNull View rootView) {
    // Null fails here with a NullPointerException naming rootView. A root that is not an ImageView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivContent = (ImageView) rootView;

    return new LayoutGoodsDetailContentItem1Binding((ImageView) rootView, ivContent);
  }
}
