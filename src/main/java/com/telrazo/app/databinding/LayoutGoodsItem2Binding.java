/*
 * Binds a goods item variant whose LinearLayout root holds five required descendants: two images
 * and three texts. inflate loads layout_goods_item2, optionally adds it to the parent, and passes
 * the root to bind. bind finds each id under the root in a fixed order and returns a binding only
 * when every view exists. Otherwise it throws for the first missing one.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class LayoutGoodsItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so iv_flag is reported whenever it is missing, even if other children
   * are missing too.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  private LayoutGoodsItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsTitle, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than the parent, which bind needs. Attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.layout_goods_item2, parent, false);
    // Calls addView on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsItem2Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still in "id".
    int id;
    // Searches cover only descendants of rootView. The listed order decides the reported id, e.g.
    // tv_goods_title before tv_price when both are absent.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new LayoutGoodsItem2Binding((LinearLayout) rootView, ivFlag, ivGoods, tvGoodsTitle,
          tvInfo, tvPrice);
    }
    // Yields the package:type/entry name, e.g. ending in id/tv_info, so the message names the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
