/*
 * Binds the dialog_order_pwd_pay layout: a root RelativeLayout holding an MNPasswordEditText, a
 * close ImageButton, a LinearLayout and three TextViews, each exposed as a final public field. The
 * one-argument inflate delegates to the three-argument form, which inflates without attaching,
 * optionally adds the root to parent, then calls bind. bind resolves the six ids one after
 * another, nesting each lookup inside the success of the previous one. It throws a
 * NullPointerException naming the first id that is not found.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

/**
 * DialogOrderPwdPayBinding 是视图绑定类
 * 对应布局文件：R.layout.dialog_order_pwd_pay
 * 通过该类可以直接访问布局中所有拥有 id 的 View，避免 findViewById
 */
public final class DialogOrderPwdPayBinding implements ViewBinding {

  // ---------------------------------------------------------------------------
  // 成员变量（保持 final，绑定完成后不可修改）
  // ---------------------------------------------------------------------------

  /** 根布局（RelativeLayout） */
  private final RelativeLayout rootView;

  /** 密码输入控件（MNPasswordEditText） */
  @NonNull
  public final MNPasswordEditText etPwd;

  /** 关闭按钮 X */
  @NonNull
  public final ImageButton ivClose;

  /** LinearLayout 内部容器 */
  @NonNull
  public final LinearLayout llParent;

  /** 显示支付金额的 TextView */
  @NonNull
  public final TextView tvPayMoney;

  /** 显示支付类型的 TextView */
  @NonNull
  public final TextView tvPayType;

  /** Pwd Pay 文本标题 TextView */
  @NonNull
  public final TextView tvPwdPay;

  // ---------------------------------------------------------------------------
  // 构造器（私有化，仅供 inflate / bind 使用）
  // ---------------------------------------------------------------------------

  private DialogOrderPwdPayBinding(@NonNull RelativeLayout rootView,
                                   @NonNull MNPasswordEditText etPwd,
                                   @NonNull ImageButton ivClose,
                                   @NonNull LinearLayout llParent,
                                   @NonNull TextView tvPayMoney,
                                   @NonNull TextView tvPayType,
                                   @NonNull TextView tvPwdPay) {
    // Values are stored as given; the constructor is private and bind is its only caller, passing
    // only views it has checked against null.
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvPwdPay = tvPwdPay;
  }

  // ---------------------------------------------------------------------------
  // 实现 ViewBinding 接口
  // ---------------------------------------------------------------------------

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 方法作用：
   *  1. 使用 LayoutInflater 将 XML 布局文件转成 View（不挂载到父容器）
   *  2. 调用 bind() 把 XML 内部控件映射成 Java 字段
   */
  @NonNull
  public static DialogOrderPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere, and the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * 若需要将 inflate 后的 root 直接加入到 parent 容器中（addView），
   * 需要设置 attachToParent = true
   */
  @NonNull
  public static DialogOrderPwdPayBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // 1. inflate 得到根 View
    View root = inflater.inflate(R.layout.dialog_order_pwd_pay, parent, false);

    // 2. 若需要挂载进 parent，则显式 addView
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, before any view lookup takes place.
      parent.addView(root);
    }

    // 3. 绑定内部控件
    return bind(root);
  }

  /**
   * 绑定方法：将 XML 里的控件全部扫描出来并赋值给字段
   */
  @NonNull
  public static DialogOrderPwdPayBinding bind(@NonNull View rootView) {

    // -----------------------------
    // et_pwd
    // -----------------------------
    int id = R.id.et_pwd;
    // findChildViewById searches beneath rootView, and the result is cast straight to
    // MNPasswordEditText, so a view of another type at et_pwd throws ClassCastException rather
    // than yielding null.
    MNPasswordEditText etPwd = (MNPasswordEditText) ViewBindings.findChildViewById(rootView, id);
    if (etPwd != null) {

      // -----------------------------
      // iv_close
      // -----------------------------
      id = R.id.iv_close;
      ImageButton ivClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivClose != null) {

        // -----------------------------
        // ll_parent （LinearLayout 容器）
        // -----------------------------
        id = R.id.ll_parent;
        // ll_parent is third in this order; since checking stops at the first failure, when both
        // iv_close and ll_parent are absent only iv_close is reported.
        LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llParent != null) {

          // -----------------------------
          // tv_pay_money
          // -----------------------------
          id = R.id.tv_pay_money;
          TextView tvPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvPayMoney != null) {

            // -----------------------------
            // tv_pay_type
            // -----------------------------
            id = R.id.tv_pay_type;
            TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayType != null) {

              // -----------------------------
              // tv_pwd_pay
              // -----------------------------
              id = R.id.tv_pwd_pay;
              TextView tvPwdPay = (TextView) ViewBindings.findChildViewById(rootView, id);
              // The root is cast to RelativeLayout only after all six children are found, so a
              // root of another type is detected last, as a ClassCastException.
              if (tvPwdPay != null) {

                // -----------------------------
                // 所有控件都找到，可以组装并返回 binding
                // -----------------------------
                return new DialogOrderPwdPayBinding(
                        (RelativeLayout) rootView,  // 根布局
                        etPwd,
                        ivClose,
                        llParent,
                        tvPayMoney,
                        tvPayType,
                        tvPwdPay
                );
              }
            }
          }
        }
      }
    }

    // -----------------------------
    // 若任意控件未找到，抛出异常（避免 silent null）
    // -----------------------------
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id from the failed lookup; getResourceName turns it into a
    // package:type/entry string, such as one ending in ':id/tv_pay_type'.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
