/*
 * Wraps an inflated goods-spec layout and exposes thirteen of its child views as final fields, so
 * callers reach them without their own lookups. inflate builds R.layout.layout_goods_spec and
 * hands its root to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor. A binding therefore exists only when every child was found, and the first
 * absent one aborts with a NullPointerException naming its id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.NoLeftPaddingFlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutGoodsSpecBinding implements ViewBinding {
  /**
   * The inflated layout's top view, held privately and exposed through getRoot as the
   * RelativeLayout type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that returned non-null, so
   * callers can use them without null checks.
   */
  @NonNull
  public final NoLeftPaddingFlexboxLayout flPayWay;

  @NonNull
  public final QMUIRadiusImageView goodsIv;

  @NonNull
  public final ImageView goodsNumPlusIv;

  @NonNull
  public final ImageView goodsNumSubtractIv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RecyclerView goodsSpeccRl;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final LinearLayoutCompat llPayWay;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvImmiBuy;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private LayoutGoodsSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull NoLeftPaddingFlexboxLayout flPayWay, @NonNull QMUIRadiusImageView goodsIv,
      @NonNull ImageView goodsNumPlusIv, @NonNull ImageView goodsNumSubtractIv,
      @NonNull TextView goodsNumTv, @NonNull TextView goodsPriceTv,
      @NonNull RecyclerView goodsSpeccRl, @NonNull TextView goodsTitleTv,
      @NonNull LinearLayoutCompat llPayWay, @NonNull TextView tvAddCart,
      @NonNull TextView tvImmiBuy, @NonNull TextView tvKucun, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.flPayWay = flPayWay;
    this.goodsIv = goodsIv;
    this.goodsNumPlusIv = goodsNumPlusIv;
    this.goodsNumSubtractIv = goodsNumSubtractIv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSpeccRl = goodsSpeccRl;
    this.goodsTitleTv = goodsTitleTv;
    this.llPayWay = llPayWay;
    this.tvAddCart = tvAddCart;
    this.tvImmiBuy = tvImmiBuy;
    this.tvKucun = tvKucun;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no container to apply to, and the caller
   * must add the view to a hierarchy itself.
   */
  @NonNull
  public static LayoutGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // inflater from attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view inflated elsewhere, but rootView must be a RelativeLayout that holds every
   * required id below it.
   */
  @NonNull
  public static LayoutGoodsSpecBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    // Each lookup sets id first, then breaks out on null, so the first absent view in this order
    // is the one reported. For example, if goods_iv is found but goods_num_plus_iv is not, id
    // holds R.id.goods_num_plus_iv when the block is left, and the later views are never looked
    // up.
    missingId: {
      id = R.id.fl_pay_way;
      NoLeftPaddingFlexboxLayout flPayWay = ViewBindings.findChildViewById(rootView, id);
      if (flPayWay == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      QMUIRadiusImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_num_plus_iv;
      ImageView goodsNumPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumPlusIv == null) {
        break missingId;
      }

      id = R.id.goods_num_subtract_iv;
      ImageView goodsNumSubtractIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumSubtractIv == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_specc_rl;
      RecyclerView goodsSpeccRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpeccRl == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView goodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayoutCompat llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_immi_buy;
      TextView tvImmiBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvImmiBuy == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutGoodsSpecBinding((RelativeLayout) rootView, flPayWay, goodsIv,
          goodsNumPlusIv, goodsNumSubtractIv, goodsNumTv, goodsPriceTv, goodsSpeccRl, goodsTitleTv,
          llPayWay, tvAddCart, tvImmiBuy, tvKucun, tvSaleNum);
    }
    // Runs only after a break; turns the numeric id into its resource name, such as
    // "com.telrazo.app:id/tv_kucun", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
