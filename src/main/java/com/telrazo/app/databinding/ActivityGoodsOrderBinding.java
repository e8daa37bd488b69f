/*
 * Holds typed references to twenty-two child views of the activity_goods_order layout, plus its
 * root LinearLayoutCompat. A caller either uses one of the inflate overloads, which inflate the
 * layout and pass the new root to bind, or calls bind directly on a view tree it already has. bind
 * looks up every required id in a fixed order before it calls the private constructor, so a
 * returned object never has a null field. The first id that cannot be found stops the lookup with
 * a NullPointerException naming that id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

/**
 * Every field is final and is set exactly once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life.
 */
public final class ActivityGoodsOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etPickUpGoodsCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivMoreGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMoreGoods;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llOderMoney;

  @NonNull
  public final LinearLayout llPayWay;

  /**
   * Declared as LinearLayoutCompat, unlike the other ll fields, which are LinearLayout, so the
   * layout must use that class for this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPickUpGoodsCode;

  @NonNull
  public final RecyclerView rlBuyedGoods;

  @NonNull
  public final TextView tvBuyerAddress;

  @NonNull
  public final TextView tvBuyerAddressDetial;

  @NonNull
  public final TextView tvBuyerDefaultHint;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityGoodsOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout clAddress,
      @NonNull EditText etPickUpGoodsCode, @NonNull ImageButton ibBack,
      @NonNull ImageView ivEditAddress, @NonNull ImageView ivMoreGoods,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMoreGoods,
      @NonNull LinearLayout llNoAddress, @NonNull LinearLayout llOderMoney,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayoutCompat llPickUpGoodsCode,
      @NonNull RecyclerView rlBuyedGoods, @NonNull TextView tvBuyerAddress,
      @NonNull TextView tvBuyerAddressDetial, @NonNull TextView tvBuyerDefaultHint,
      @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerPhone, @NonNull TextView tvCommit,
      @NonNull TextView tvMoney, @NonNull TextView tvPayWay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.clAddress = clAddress;
    this.etPickUpGoodsCode = etPickUpGoodsCode;
    this.ibBack = ibBack;
    this.ivEditAddress = ivEditAddress;
    this.ivMoreGoods = ivMoreGoods;
    this.llBottom = llBottom;
    this.llMoreGoods = llMoreGoods;
    this.llNoAddress = llNoAddress;
    this.llOderMoney = llOderMoney;
    this.llPayWay = llPayWay;
    this.llPickUpGoodsCode = llPickUpGoodsCode;
    this.rlBuyedGoods = rlBuyedGoods;
    this.tvBuyerAddress = tvBuyerAddress;
    this.tvBuyerAddressDetial = tvBuyerAddressDetial;
    this.tvBuyerDefaultHint = tvBuyerDefaultHint;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerPhone = tvBuyerPhone;
    this.tvCommit = tvCommit;
    this.tvMoney = tvMoney;
    this.tvPayWay = tvPayWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and gets no layout
    // parameters from a parent; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false on purpose: with true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_goods_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the root is attached only after inflation, so it already carries the
    // parent's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation runs first and bind second, so a layout missing any required id fails here rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the fields, and the only return sits at the end of the
    // block. For example, if both barrier2 and tv_title are missing, the error names barrier2,
    // because the first failed lookup breaks out before the later ones run.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed and the message below can name it.
      id = R.id.barrier2;
      // findChildViewById is generic, so assigning its result to a Barrier variable inserts a
      // cast; a view of another class under this id throws a ClassCastException here instead of
      // breaking out.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_pick_up_goods_code;
      EditText etPickUpGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (etPickUpGoodsCode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_more_goods;
      ImageView ivMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_more_goods;
      LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoods == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.ll_oder_money;
      LinearLayout llOderMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOderMoney == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_pick_up_goods_code;
      // The local type must match the LinearLayoutCompat field, since the value is passed straight
      // to the constructor.
      LinearLayoutCompat llPickUpGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpGoodsCode == null) {
        break missingId;
      }

      id = R.id.rl_buyed_goods;
      RecyclerView rlBuyedGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyedGoods == null) {
        break missingId;
      }

      id = R.id.tv_buyer_address;
      TextView tvBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyer_address_detial;
      TextView tvBuyerAddressDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerAddressDetial == null) {
        break missingId;
      }

      id = R.id.tv_buyer_default_hint;
      TextView tvBuyerDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerDefaultHint == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyer_phone;
      TextView tvBuyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerPhone == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws a ClassCastException
      // even after every child was found.
      return new ActivityGoodsOrderBinding((LinearLayoutCompat) rootView, barrier2, clAddress,
          etPickUpGoodsCode, ibBack, ivEditAddress, ivMoreGoods, llBottom, llMoreGoods, llNoAddress,
          llOderMoney, llPayWay, llPickUpGoodsCode, rlBuyedGoods, tvBuyerAddress,
          tvBuyerAddressDetial, tvBuyerDefaultHint, tvBuyerName, tvBuyerPhone, tvCommit, tvMoney,
          tvPayWay, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_money fails after twenty successful lookups and names the
    // tv_money resource in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
