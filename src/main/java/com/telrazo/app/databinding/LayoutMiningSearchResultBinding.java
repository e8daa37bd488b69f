/*
 * Binds R.layout.layout_mining_search_result and exposes twelve views: eleven children found by id
 * plus the root itself as rlMain. inflate builds the view tree and hands its root to bind. bind
 * looks up the children in a fixed order and then calls the private constructor, so every field is
 * non-null. The root must be a RelativeLayout, because bind casts it both for rlMain and for
 * rootView. A missing child ends the lookups at once and is reported by name in a
 * NullPointerException.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.BoldTextView;
import com.telrazo.app.R;

public final class LayoutMiningSearchResultBinding implements ViewBinding {
  /**
   * Same object as rlMain; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrderStatus;

  /**
   * Not a child: it refers to the root view, so rlMain and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final BoldTextView tvGenerateMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final BoldTextView tvPayMoney;

  @NonNull
  public final BoldTextView tvZmcTag1;

  @NonNull
  public final BoldTextView tvZmcTag2;

  /**
   * vLine1 and vLine2 are typed as plain View, so any view class in the layout with those ids
   * satisfies them.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * All arguments come from bind after its checks; nothing here validates them.
   */
  private LayoutMiningSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOrderStatus, @NonNull RelativeLayout rlMain,
      @NonNull BoldTextView tvGenerateMoney, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull BoldTextView tvPayMoney, @NonNull BoldTextView tvZmcTag1,
      @NonNull BoldTextView tvZmcTag2, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMoney = llMoney;
    this.llOrderStatus = llOrderStatus;
    this.rlMain = rlMain;
    this.tvGenerateMoney = tvGenerateMoney;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMoney = tvPayMoney;
    this.tvZmcTag1 = tvZmcTag1;
    this.tvZmcTag2 = tvZmcTag2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiningSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiningSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params for parent while returning the layout root;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mining_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiningSearchResultBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can name the failed lookup.
    int id;
    // Lookups break on the first null in this order. For example, if ll_order_status is absent, id
    // is R.id.ll_order_status, and nothing after it, rlMain included, is evaluated.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check and never
      // takes the missing-id path.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_generate_money;
      BoldTextView tvGenerateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      BoldTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_zmc_tag1;
      BoldTextView tvZmcTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZmcTag1 == null) {
        break missingId;
      }

      id = R.id.tv_zmc_tag2;
      BoldTextView tvZmcTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZmcTag2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The second cast of the same root; since the cast for rlMain already succeeded, this one
      // cannot fail.
      return new LayoutMiningSearchResultBinding((RelativeLayout) rootView, ivHead, llMoney,
          llOrderStatus, rlMain, tvGenerateMoney, tvName, tvOrderNo, tvPayMoney, tvZmcTag1,
          tvZmcTag2, vLine1, vLine2);
    }
    // Runs only after a break; the message carries the resource name, such as
    // "com.telrazo.app:id/tv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
