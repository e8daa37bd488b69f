/*
 * Binds the pin-tuan dingdan item, a ConstraintLayout row holding a QMUIRadiusImageView, five
 * TextViews and a plain View, so callers can set them without repeated lookups. inflate creates
 * the view tree and delegates to bind. bind resolves the seven children in a fixed order and
 * either returns a fully populated binding or throws, naming the first id it could not find. Every
 * field is final, so a new view tree needs a new binding.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutPinTuanDingdanItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast fails for a root of any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final TextView tvPingtuanMoney;

  @NonNull
  public final TextView tvPingtuanNum;

  @NonNull
  public final TextView tvPingtuanStatus;

  @NonNull
  public final TextView tvPingtuanTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is typed only as View, so a view of any class with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutPinTuanDingdanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivHead, @NonNull TextView tvPingtuanMoney,
      @NonNull TextView tvPingtuanNum, @NonNull TextView tvPingtuanStatus,
      @NonNull TextView tvPingtuanTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPingtuanMoney = tvPingtuanMoney;
    this.tvPingtuanNum = tvPingtuanNum;
    this.tvPingtuanStatus = tvPingtuanStatus;
    this.tvPingtuanTime = tvPingtuanTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinTuanDingdanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinTuanDingdanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by the explicit addView, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.layout_pin_tuan_dingdan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinTuanDingdanItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_pingtuan_money;
      TextView tvPingtuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanMoney == null) {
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

      id = R.id.tv_pingtuan_time;
      TextView tvPingtuanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtuanTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_line is checked last: if it alone is absent, the six views before it are found first and
      // the error names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutPinTuanDingdanItemBinding((ConstraintLayout) rootView, ivHead,
          tvPingtuanMoney, tvPingtuanNum, tvPingtuanStatus, tvPingtuanTime, tvTitle, vLine);
    }
    // Reached only through a break, with id holding the id of the failed lookup; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
