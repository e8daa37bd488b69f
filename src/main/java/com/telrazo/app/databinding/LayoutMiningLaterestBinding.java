/*
 * Binds R.layout.layout_mining_laterest and exposes eight child views, among them a head image, a
 * money container and four BoldTextView labels. inflate creates the view tree and hands its root
 * to bind. bind searches for each child by id in a fixed order, then builds the binding through
 * the private constructor with the root cast to LinearLayout. Because the constructor runs only
 * after every lookup succeeded, all fields stay non-null for the binding's lifetime, and the first
 * missing child is reported by resource name in a NullPointerException.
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

import com.galdelin.base.view.BoldTextView;
import com.telrazo.app.R;

public final class LayoutMiningLaterestBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final BoldTextView tvGenerateMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BoldTextView tvPayMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvZmcTag1;

  @NonNull
  public final BoldTextView tvZmcTag2;

  /**
   * Stores the found views without checks; bind is its only caller and passes no nulls.
   */
  private LayoutMiningLaterestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llMoney, @NonNull BoldTextView tvGenerateMoney,
      @NonNull TextView tvName, @NonNull BoldTextView tvPayMoney, @NonNull TextView tvTime,
      @NonNull BoldTextView tvZmcTag1, @NonNull BoldTextView tvZmcTag2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMoney = llMoney;
    this.tvGenerateMoney = tvGenerateMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvTime = tvTime;
    this.tvZmcTag1 = tvZmcTag1;
    this.tvZmcTag2 = tvZmcTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout attributes have no container to apply to, and the caller must
   * attach the view.
   */
  @NonNull
  public static LayoutMiningLaterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiningLaterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater returns this layout's root
    // and not parent.
    View root = inflater.inflate(R.layout.layout_mining_laterest, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiningLaterestBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it still knows which lookup failed.
    int id;
    // Example: with iv_head, ll_money and tv_generate_money present but tv_name absent, the fourth
    // check breaks out holding R.id.tv_name, and tv_pay_money through tv_zmc_tag2 are skipped.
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

      id = R.id.tv_pay_money;
      BoldTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new LayoutMiningLaterestBinding((LinearLayout) rootView, ivHead, llMoney,
          tvGenerateMoney, tvName, tvPayMoney, tvTime, tvZmcTag1, tvZmcTag2);
    }
    // Reached only through a break; the resource name, such as com.telrazo.app:id/tv_time, makes
    // the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
