/*
 * Binds a collected-goods list item whose root is a SwipeItemLayout, exposing a delete Button, a
 * goods image and six other required descendants as fields. inflate loads
 * layout_collect_goods_item without attaching through the inflater, adds it to the parent only on
 * request, and passes the root to bind. bind resolves each id under the root in a fixed order. It
 * returns a fully populated binding or throws for the first id that has no view.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.SwipeItemLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutCollectGoodsItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * The first lookup in bind, so it is the id reported when the layout has none of the expected
   * children.
   */
  @NonNull
  public final Button deleteBtn;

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

  private LayoutCollectGoodsItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button deleteBtn, @NonNull QMUIRadiusImageView ivGoods,
      @NonNull LinearLayoutCompat llFlag, @NonNull TextView tvBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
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
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new item view rather than the parent, so bind always
    // receives the SwipeItemLayout root.
    View root = inflater.inflate(R.layout.layout_collect_goods_item, parent, false);
    // Calls addView on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectGoodsItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still in "id".
    int id;
    // The lookups search only descendants of rootView and run in the order listed. For example,
    // with tv_coupon and tv_score both absent, the exception names tv_coupon.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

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

      // The cast to SwipeItemLayout runs only after all eight children are found. A wrong root
      // type therefore surfaces as a ClassCastException only when no child is missing.
      return new LayoutCollectGoodsItemBinding((SwipeItemLayout) rootView, deleteBtn, ivGoods,
          llFlag, tvBalance, tvCoupon, tvGoodsTitle, tvPrice, tvScore);
    }
    // The resolved name has the package:type/entry form, e.g. ending in id/delete_btn when the
    // delete button was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
