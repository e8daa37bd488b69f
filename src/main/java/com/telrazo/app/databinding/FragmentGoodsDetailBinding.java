/*
 * Holds typed references to every view with an id in the fragment_goods_detail layout, including a
 * third-party Banner, a ScrollViewNestedRecyclerView, a RecyclerView and many text views. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up twenty-four
 * children in a fixed order, treats the root itself as flRoot, and constructs the binding only
 * when every lookup succeeds. A missing child aborts binding with a NullPointerException carrying
 * that child's resource name, so a layout edit that drops an id fails at bind time rather than at
 * first use.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.ScrollViewNestedRecyclerView;
import com.telrazo.app.R;
import com.youth.banner.Banner;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  /**
   * The root FrameLayout returned by getRoot; bind sets flRoot to this same object, so both fields
   * refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the Banner class from the com.youth.banner library. The assignment in bind casts to
   * this type, so a view of another class under id banner throws ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clCartNum;

  /**
   * Not looked up by id: it is the root cast to FrameLayout, so it has no entry among the checked
   * children.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivGuigRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGuig;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTuwenxq;

  /**
   * Typed as ScrollViewNestedRecyclerView from the base module; a view of another class with id
   * nsv_scroll fails the implicit cast in bind.
   */
  @NonNull
  public final ScrollViewNestedRecyclerView nsvScroll;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGuigHint;

  @NonNull
  public final TextView tvImmiBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSelectedGuig;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuwenxq;

  /**
   * Private; bind is the only caller and passes the same root object as both rootView and flRoot.
   */
  private FragmentGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clCartNum, @NonNull FrameLayout flRoot,
      @NonNull ImageButton ibBack, @NonNull ImageView ivGuigRight, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCart, @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout llGuig,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTuwenxq,
      @NonNull ScrollViewNestedRecyclerView nsvScroll, @NonNull RecyclerView rlContent,
      @NonNull RelativeLayout rlTitle1, @NonNull TextView tvAddCart, @NonNull TextView tvCartNum,
      @NonNull TextView tvCollect, @NonNull TextView tvGoodsTitle, @NonNull TextView tvGuigHint,
      @NonNull TextView tvImmiBuy, @NonNull TextView tvPrice, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSelectedGuig, @NonNull TextView tvTitle, @NonNull TextView tvTuwenxq) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCartNum = clCartNum;
    this.flRoot = flRoot;
    this.ibBack = ibBack;
    this.ivGuigRight = ivGuigRight;
    this.llBottom = llBottom;
    this.llCart = llCart;
    this.llGoodsInfo = llGoodsInfo;
    this.llGuig = llGuig;
    this.llTop = llTop;
    this.llTuwenxq = llTuwenxq;
    this.nsvScroll = nsvScroll;
    this.rlContent = rlContent;
    this.rlTitle1 = rlTitle1;
    this.tvAddCart = tvAddCart;
    this.tvCartNum = tvCartNum;
    this.tvCollect = tvCollect;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGuigHint = tvGuigHint;
    this.tvImmiBuy = tvImmiBuy;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSelectedGuig = tvSelectedGuig;
    this.tvTitle = tvTitle;
    this.tvTuwenxq = tvTuwenxq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach stays false so the
    // returned view is the layout root that bind expects. Attaching follows only when requested,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: each failed lookup jumps past the constructor with id
    // set to the failing id. The first absent view in this order is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A match of the wrong class therefore throws ClassCastException rather
      // than returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_cart_num;
      ConstraintLayout clCartNum = ViewBindings.findChildViewById(rootView, id);
      if (clCartNum == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining children are checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_guig_right;
      ImageView ivGuigRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuigRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_guig;
      LinearLayout llGuig = ViewBindings.findChildViewById(rootView, id);
      if (llGuig == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_tuwenxq;
      LinearLayout llTuwenxq = ViewBindings.findChildViewById(rootView, id);
      if (llTuwenxq == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      ScrollViewNestedRecyclerView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      // The view with id rl_title1 must be a RelativeLayout or a subclass, or the implicit cast
      // throws.
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_guig_hint;
      TextView tvGuigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuigHint == null) {
        break missingId;
      }

      id = R.id.tv_immi_buy;
      TextView tvImmiBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvImmiBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_guig;
      TextView tvSelectedGuig = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGuig == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuwenxq;
      TextView tvTuwenxq = ViewBindings.findChildViewById(rootView, id);
      if (tvTuwenxq == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as flRoot. The explicit cast repeats the one
      // already done for flRoot and cannot fail at this point.
      return new FragmentGoodsDetailBinding((FrameLayout) rootView, banner, clCartNum, flRoot,
          ibBack, ivGuigRight, llBottom, llCart, llGoodsInfo, llGuig, llTop, llTuwenxq, nsvScroll,
          rlContent, rlTitle1, tvAddCart, tvCartNum, tvCollect, tvGoodsTitle, tvGuigHint, tvImmiBuy,
          tvPrice, tvSaleNum, tvSelectedGuig, tvTitle, tvTuwenxq);
    }
    // Reached only through break. getResourceName maps the saved id to a name such as
    // com.telrazo.app:id/tv_price when tvPrice was absent, and it throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
