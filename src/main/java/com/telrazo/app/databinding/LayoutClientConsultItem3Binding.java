/*
 * Binds a consult item whose LinearLayoutCompat root holds twelve required descendant views, so
 * callers can reach them as fields instead of looking each one up. inflate loads
 * layout_client_consult_item3, with the parent used only for layout params. It adds the view to
 * that parent when asked, then hands the new root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws for the first id it cannot find. A returned
 * binding therefore never holds a null view reference.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutClientConsultItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivContent;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final RelativeLayout rlOrderMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so a view of any class carrying the v_line1 id satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  private LayoutClientConsultItem3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivContent, @NonNull QMUIRadiusImageView ivHead,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOrderStatus, @NonNull RelativeLayout rlOrderMain,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTime, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llMoney = llMoney;
    this.llOrderStatus = llOrderStatus;
    this.rlOrderMain = rlOrderMain;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientConsultItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientConsultItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent. That lets bind
    // receive the right view whether or not the caller asked for attachment.
    View root = inflater.inflate(R.layout.layout_client_consult_item3, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientConsultItem3Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still in "id".
    int id;
    // ViewBindings.findChildViewById searches only below rootView, so an id carried by the root
    // itself is never matched. The order of the lookups decides which id is reported when several
    // are absent. For example, if both tv_name and tv_time are missing, the exception names
    // tv_name, because its lookup runs first.
    missingId: {
      id = R.id.iv_content;
      QMUIRadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.rl_order_main;
      RelativeLayout rlOrderMain = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A missing child is therefore
      // reported before a wrong root type, which would throw a ClassCastException here.
      return new LayoutClientConsultItem3Binding((LinearLayoutCompat) rootView, ivContent, ivHead,
          llContent, llMoney, llOrderStatus, rlOrderMain, tvContent, tvName, tvOrderNo,
          tvOrderStatus, tvTime, vLine1);
    }
    // getResourceName turns the int id into its full package:type/entry name. If tv_time was the
    // missing view, the name ends in id/tv_time, so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
