/*
 * Holds typed references to the nineteen views of the pin-tuan detail item: one FrameLayout, four
 * LinearLayouts and fourteen TextViews under a LinearLayout root. inflate loads the layout and
 * passes its root to bind. bind looks up each child by id, one after another in a fixed order, and
 * builds the binding through the private constructor only after all nineteen are found. The first
 * absent id ends the search and is turned into a resource name for the thrown error. Callers
 * therefore either get a binding whose every field is non-null or no binding at all.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class LayoutPinTuanDetailItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCountdownTime;

  @NonNull
  public final LinearLayout llBottomInfo1;

  @NonNull
  public final LinearLayout llBottomInfo2;

  @NonNull
  public final LinearLayout llPintuanInfo1;

  @NonNull
  public final LinearLayout llPintuanInfo2;

  @NonNull
  public final TextView tvAllMoney1;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvMaxMoney1;

  @NonNull
  public final TextView tvMinMoney1;

  @NonNull
  public final TextView tvNowMoney1;

  @NonNull
  public final TextView tvPingtuanInfo1;

  @NonNull
  public final TextView tvPingtuanInfo2;

  @NonNull
  public final TextView tvPingtuanNum;

  @NonNull
  public final TextView tvPingtuanStatus;

  @NonNull
  public final TextView tvPingtuanStop;

  @NonNull
  public final TextView tvPintuan;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private LayoutPinTuanDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCountdownTime, @NonNull LinearLayout llBottomInfo1,
      @NonNull LinearLayout llBottomInfo2, @NonNull LinearLayout llPintuanInfo1,
      @NonNull LinearLayout llPintuanInfo2, @NonNull TextView tvAllMoney1,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvEndTime, @NonNull TextView tvGetCoupon,
      @NonNull TextView tvMaxMoney1, @NonNull TextView tvMinMoney1, @NonNull TextView tvNowMoney1,
      @NonNull TextView tvPingtuanInfo1, @NonNull TextView tvPingtuanInfo2,
      @NonNull TextView tvPingtuanNum, @NonNull TextView tvPingtuanStatus,
      @NonNull TextView tvPingtuanStop, @NonNull TextView tvPintuan, @NonNull TextView tvStartTime) {
    // These assignments store references only; the views remain part of the inflated tree rooted
    // at rootView.
    this.rootView = rootView;
    this.flCountdownTime = flCountdownTime;
    this.llBottomInfo1 = llBottomInfo1;
    this.llBottomInfo2 = llBottomInfo2;
    this.llPintuanInfo1 = llPintuanInfo1;
    this.llPintuanInfo2 = llPintuanInfo2;
    this.tvAllMoney1 = tvAllMoney1;
    this.tvCountdownTime = tvCountdownTime;
    this.tvEndTime = tvEndTime;
    this.tvGetCoupon = tvGetCoupon;
    this.tvMaxMoney1 = tvMaxMoney1;
    this.tvMinMoney1 = tvMinMoney1;
    this.tvNowMoney1 = tvNowMoney1;
    this.tvPingtuanInfo1 = tvPingtuanInfo1;
    this.tvPingtuanInfo2 = tvPingtuanInfo2;
    this.tvPingtuanNum = tvPingtuanNum;
    this.tvPingtuanStatus = tvPingtuanStatus;
    this.tvPingtuanStop = tvPingtuanStop;
    this.tvPintuan = tvPintuan;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was inflated or passed to bind, so callers can attach or
    // measure it directly.
    return rootView;
  }

  @NonNull
  public static LayoutPinTuanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinTuanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and, when
    // requested, added once below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pin_tuan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinTuanDetailItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Each one overwrites id
      // before searching, so the label exit below reports the id that failed.
      id = R.id.fl_countdown_time;
      FrameLayout flCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (flCountdownTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info1;
      LinearLayout llBottomInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info2;
      LinearLayout llBottomInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_pintuan_info1;
      LinearLayout llPintuanInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llPintuanInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_pintuan_info2;
      LinearLayout llPintuanInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llPintuanInfo2 == null) {
        break missingId;
      }

      // Worked case: if tv_all_money1 is absent, the five lookups above succeed and id now holds
      // R.id.tv_all_money1. The break then skips every later lookup, so only that id appears in
      // the error even if others are also absent.
      id = R.id.tv_all_money1;
      TextView tvAllMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_max_money1;
      TextView tvMaxMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_min_money1;
      TextView tvMinMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_now_money1;
      TextView tvNowMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_info1;
      TextView tvPingtuanInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_info2;
      TextView tvPingtuanInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_num;
      TextView tvPingtuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanNum == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_status;
      TextView tvPingtuanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanStatus == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_stop;
      TextView tvPingtuanStop = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanStop == null) {
        break missingId;
      }

      id = R.id.tv_pintuan;
      TextView tvPintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuan == null) {
        break missingId;
      }

      // tv_start_time is the last check; passing it means the whole set of nineteen is present.
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout.
      return new LayoutPinTuanDetailItemBinding((LinearLayout) rootView, flCountdownTime,
          llBottomInfo1, llBottomInfo2, llPintuanInfo1, llPintuanInfo2, tvAllMoney1,
          tvCountdownTime, tvEndTime, tvGetCoupon, tvMaxMoney1, tvMinMoney1, tvNowMoney1,
          tvPingtuanInfo1, tvPingtuanInfo2, tvPingtuanNum, tvPingtuanStatus, tvPingtuanStop,
          tvPintuan, tvStartTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
