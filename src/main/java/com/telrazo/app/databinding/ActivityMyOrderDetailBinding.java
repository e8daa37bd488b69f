/*
 * Gives typed access to the 44 views of the activity_my_order_detail layout under a LinearLayout
 * root: buttons, image views, section containers, a scroll view, a title bar, text views and two
 * plain Views. Callers obtain an instance through inflate, which inflates the layout detached and
 * optionally adds it to a parent, or through bind on an existing tree. bind checks the views one
 * by one in a fixed order and stops at the first absent one, so a binding either has every field
 * set or is never created. The layout must provide all 44 ids and a LinearLayout root; none of the
 * views is optional.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy1;

  @NonNull
  public final Button btnCopyPugCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivExpressDetail;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyerInfo;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llPugCode;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  /**
   * Only a reference to the scroll container; this class never scrolls it or reads its position.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyAfterSalerService;

  @NonNull
  public final TextView tvBuyerAddr;

  @NonNull
  public final TextView tvBuyerNamePhone;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceiver;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvExpressMoney;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeMoney;

  @NonNull
  public final TextView tvPayTypeMoneyHint;

  @NonNull
  public final TextView tvPugCode;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvToPay;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLiveExpress;

  /**
   * Private; bind is its only caller. Many parameters share a type, fourteen LinearLayouts in a
   * row and twenty TextViews, so swapping two arguments still compiles and silently wires the
   * wrong view; keep the argument order in bind identical to this list.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy1,
      @NonNull Button btnCopyPugCode, @NonNull ImageButton ibBack,
      @NonNull ImageView ivExpressDetail, @NonNull ImageView ivRight, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuyerInfo,
      @NonNull LinearLayout llExpressInfo, @NonNull LinearLayout llGoodsInfo,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llPayInfo, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayout llPugCode,
      @NonNull LinearLayout llSendTime, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llStatus1, @NonNull LinearLayout llStatus2,
      @NonNull NestedScrollView nsvScroll, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvApplyAfterSalerService, @NonNull TextView tvBuyerAddr,
      @NonNull TextView tvBuyerNamePhone, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvConfirmReceiver, @NonNull TextView tvExpressInfo,
      @NonNull TextView tvExpressMoney, @NonNull TextView tvExpressType,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeMoney,
      @NonNull TextView tvPayTypeMoneyHint, @NonNull TextView tvPugCode,
      @NonNull TextView tvSendTime, @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo,
      @NonNull TextView tvToPay, @NonNull View vBottom, @NonNull View vLiveExpress) {
    // Assignments only; nothing here checks for null, relying on bind having done so first.
    this.rootView = rootView;
    this.btnCopy1 = btnCopy1;
    this.btnCopyPugCode = btnCopyPugCode;
    this.ibBack = ibBack;
    this.ivExpressDetail = ivExpressDetail;
    this.ivRight = ivRight;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llBuyerInfo = llBuyerInfo;
    this.llExpressInfo = llExpressInfo;
    this.llGoodsInfo = llGoodsInfo;
    this.llOrderInfo = llOrderInfo;
    this.llOrderTime = llOrderTime;
    this.llPayInfo = llPayInfo;
    this.llPayTime = llPayTime;
    this.llPayWay = llPayWay;
    this.llPugCode = llPugCode;
    this.llSendTime = llSendTime;
    this.llStatus = llStatus;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
    this.tvApplyAfterSalerService = tvApplyAfterSalerService;
    this.tvBuyerAddr = tvBuyerAddr;
    this.tvBuyerNamePhone = tvBuyerNamePhone;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceiver = tvConfirmReceiver;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressMoney = tvExpressMoney;
    this.tvExpressType = tvExpressType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPayTypeMoney = tvPayTypeMoney;
    this.tvPayTypeMoneyHint = tvPayTypeMoneyHint;
    this.tvPugCode = tvPugCode;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvToPay = tvToPay;
    this.vBottom = vBottom;
    this.vLiveExpress = vLiveExpress;
  }

  /**
   * Returns the same object bind was given, so after inflate it is also the view that was added to
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without a container's layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return parent instead
    // of the new view, and bind must receive the layout root itself; passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws only once the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; it stays assigned when the block is left by break, which
    // is what lets the code after the block name the missing view.
    int id;
    missingId: {
      // Checks run in the order below and the first null stops everything; for example, if both
      // tv_pay_time and tv_send_time are absent, the exception names tv_pay_time because it is
      // checked earlier.
      id = R.id.btn_copy1;
      // The result is cast to Button at this assignment, so a view with this id of an unrelated
      // class throws ClassCastException here instead of the missing-view NullPointerException.
      Button btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy_pug_code;
      Button btnCopyPugCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPugCode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      // The id must map to an ImageButton or a subclass of it for this assignment to succeed.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_express_detail;
      // Three ImageView lookups follow; an ImageButton would also satisfy them since it extends
      // ImageView.
      ImageView ivExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressDetail == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Start of the fourteen LinearLayout lookups; they share one type, so only the id tells them
      // apart.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buyer_info;
      LinearLayout llBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerInfo == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_pug_code;
      LinearLayout llPugCode = ViewBindings.findChildViewById(rootView, id);
      if (llPugCode == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendTime == null) {
        break missingId;
      }

      // ll_status, ll_status1 and ll_status2 are separate ids, each checked on its own.
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_status1;
      LinearLayout llStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_status2;
      LinearLayout llStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus2 == null) {
        break missingId;
      }

      // Must be an androidx NestedScrollView; a framework ScrollView with this id would fail the
      // assignment.
      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      // A plain RelativeLayout here, unlike the title in the merchant binding, which is wrapped in
      // a nested binding.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Start of the twenty TextView lookups; Button extends TextView, so a button carrying one of
      // these ids would also be accepted.
      id = R.id.tv_apply_after_saler_service;
      TextView tvApplyAfterSalerService = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAfterSalerService == null) {
        break missingId;
      }

      id = R.id.tv_buyer_addr;
      TextView tvBuyerAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerAddr == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name_phone;
      TextView tvBuyerNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receiver;
      TextView tvConfirmReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceiver == null) {
        break missingId;
      }

      id = R.id.tv_express_info;
      TextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tv_express_money;
      TextView tvExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressMoney == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_money;
      TextView tvPayTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeMoney == null) {
        break missingId;
      }

      // tv_pay_type_money and tv_pay_type_money_hint are distinct ids, and the hint is required
      // just like the value.
      id = R.id.tv_pay_type_money_hint;
      TextView tvPayTypeMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_pug_code;
      TextView tvPugCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPugCode == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // Last TextView check, so every earlier id has already been confirmed present when it runs.
      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // The last two lookups take any View, so only absence, never the view's class, can make them
      // fail.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_live_express;
      View vLiveExpress = ViewBindings.findChildViewById(rootView, id);
      if (vLiveExpress == null) {
        break missingId;
      }

      // Every local is non-null at this point; rootView must be a LinearLayout or the cast throws
      // ClassCastException, and the argument order has to match the constructor's parameter list
      // exactly.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, btnCopy1, btnCopyPugCode,
          ibBack, ivExpressDetail, ivRight, ivStatus, llBottom, llBuyerInfo, llExpressInfo,
          llGoodsInfo, llOrderInfo, llOrderTime, llPayInfo, llPayTime, llPayWay, llPugCode,
          llSendTime, llStatus, llStatus1, llStatus2, nsvScroll, rlTitle, tvApplyAfterSalerService,
          tvBuyerAddr, tvBuyerNamePhone, tvCancelOrder, tvConfirmReceiver, tvExpressInfo,
          tvExpressMoney, tvExpressType, tvOrderNo, tvOrderTime, tvPayMoney, tvPayTime, tvPayType,
          tvPayTypeMoney, tvPayTypeMoneyHint, tvPugCode, tvSendTime, tvStatus, tvStatusInfo,
          tvToPay, vBottom, vLiveExpress);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // gives "package:type/entry", for example "com.telrazo.app:id/tv_to_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; callers receive either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
