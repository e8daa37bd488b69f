/*
 * Binds a goods list item whose LinearLayout root holds seven required descendants: the same views
 * the collected-goods item binds, without its delete button and swipe root. inflate loads
 * layout_goods_item1, uses the parent only for layout params, attaches it when asked, and hands
 * the root to bind. bind looks up each id in a fixed order and either returns a binding whose
 * fields are all non-null or throws naming the first absent id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutGoodsItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivGoods;

  @NonNull
  public final LinearLayoutCompat llFlag;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  private LayoutGoodsItem1Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivGoods, @NonNull LinearLayoutCompat llFlag,
      @NonNull TextView tvBalance, @NonNull TextView tvCoupon, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llFlag = llFlag;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root instead of the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.layout_goods_item1, parent, false);
    // addView runs on parent, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsItem1Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still in "id".
    int id;
    // Lookups search only below rootView, in the listed order. For example, if ll_flag and
    // tv_price are both missing, ll_flag is reported because it is checked second and tv_price
    // sixth.
    missingId: {
      id = R.id.iv_goods;
      QMUIRadiusImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayoutCompat llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a root of
      // another type throws a ClassCastException here.
      return new LayoutGoodsItem1Binding((LinearLayout) rootView, ivGoods, llFlag, tvBalance,
          tvCoupon, tvGoodsTitle, tvPrice, tvScore);
    }
    // The id is turned into its package:type/entry name, e.g. ending in id/iv_goods when the image
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
