/*
 * Wraps the pin-tuan item layout: a ConstraintLayout holding a Barrier, a FrameLayout, a
 * QMUIRadiusImageView, five TextViews and a plain View. Both inflate overloads end in bind, as
 * does a direct bind call on an existing root. bind checks the nine children in a fixed order
 * before calling the private constructor, and the first absent id becomes the message of the
 * thrown exception.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutPinTuanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than drawing content.
   * The lookup still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final FrameLayout flCountdownTime;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvPingtuanInfo;

  @NonNull
  public final TextView tvPingtuanNum;

  @NonNull
  public final TextView tvPingtuanStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private LayoutPinTuanItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull FrameLayout flCountdownTime, @NonNull QMUIRadiusImageView ivHead,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvPingtuanInfo,
      @NonNull TextView tvPingtuanNum, @NonNull TextView tvPingtuanStatus,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.flCountdownTime = flCountdownTime;
    this.ivHead = ivHead;
    this.tvCountdownTime = tvCountdownTime;
    this.tvPingtuanInfo = tvPingtuanInfo;
    this.tvPingtuanNum = tvPingtuanNum;
    this.tvPingtuanStatus = tvPingtuanStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinTuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinTuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root itself. Attaching in
    // this call would make the inflater return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_pin_tuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinTuanItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // barrier1 is looked up first, so a layout lacking both the barrier and later views reports
      // barrier1.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.fl_countdown_time;
      FrameLayout flCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (flCountdownTime == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_info;
      TextView tvPingtuanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanInfo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All nine lookups succeeded; the ConstraintLayout cast assumes the layout's root element is
      // of that type.
      return new LayoutPinTuanItemBinding((ConstraintLayout) rootView, barrier1, flCountdownTime,
          ivHead, tvCountdownTime, tvPingtuanInfo, tvPingtuanNum, tvPingtuanStatus, tvTitle, vLine);
    }
    // id still holds the value set just before the failed lookup. For example, an absent tv_title
    // leaves id equal to R.id.tv_title after seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
