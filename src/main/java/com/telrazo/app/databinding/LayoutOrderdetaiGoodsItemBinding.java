/*
 * Binds the order-detail goods row: an image plus title, info and two price text views, exposed as
 * typed final fields. Callers reach it through inflate, which inflates the row layout and hands
 * the root to bind, or by calling bind directly on a view already inflated from that layout. bind
 * checks the five children in a fixed order and stops at the first one it cannot find. As a
 * result, an incomplete tree never yields a binding with a null field.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutOrderdetaiGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  private LayoutOrderdetaiGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivGoods, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderdetaiGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderdetaiGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; attaching happens separately below, so the view
    // is added to the parent once.
    View root = inflater.inflate(R.layout.layout_orderdetai_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderdetaiGoodsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_goods;
      QMUIRadiusImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_price2;
      // tv_price2 is checked last, so when both price views are absent the error names tv_price,
      // the earlier one.
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type would throw
      // ClassCastException here rather than the missing-view error.
      return new LayoutOrderdetaiGoodsItemBinding((LinearLayout) rootView, ivGoods, tvGoodsTitle,
          tvInfo, tvPrice, tvPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
