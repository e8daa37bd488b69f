/*
 * Wraps layout_goods_detail_content_item2, whose root is a single QMUILinkTextView also exposed as
 * tvContent, so both fields hold the same view. inflate loads the view, attaches it to the parent
 * when asked, and calls bind, which rejects null and casts the root.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.telrazo.app.R;

public final class LayoutGoodsDetailContentItem2Binding implements ViewBinding {
  @NonNull
  private final QMUILinkTextView rootView;

  @NonNull
  public final QMUILinkTextView tvContent;

  private LayoutGoodsDetailContentItem2Binding(@NonNull QMUILinkTextView rootView,
      @NonNull QMUILinkTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUILinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailContentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailContentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new text view rather than the parent. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_detail_content_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailContentItem2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    QMUILinkTextView tvContent = (QMUILinkTextView) rootView;

    return new LayoutGoodsDetailContentItem2Binding((QMUILinkTextView) rootView, tvContent);
  }
}
