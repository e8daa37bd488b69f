/*
 * Binds the dialog_pwd_pay layout, whose RelativeLayout root holds a password field, a
 * verification-code EditText, a close ImageButton, two LinearLayoutCompat containers, a
 * LinearLayout and five TextViews. Instances come only from bind, reached directly or through
 * either inflate overload. Those overloads inflate the tree without attaching it and optionally
 * add it to parent before binding. bind checks eleven ids in a fixed order, each lookup nested
 * inside the success of the one before. It either returns a binding with every field set or throws
 * an exception naming the first id it could not find.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

/**
 * ViewBinding 类：用于访问 dialog_pwd_pay 布局中的所有控件
 *
 * 使用方式：
 *      DialogPwdPayBinding binding = DialogPwdPayBinding.inflate(inflater);
 *
 * 主要优点：
 *      1. 避免 findViewById（安全、类型明确）
 *      2. 自动校验控件是否存在，避免空指针
 *      3. 控件定义集中管理，利于维护
 */
public final class DialogPwdPayBinding implements ViewBinding {

  // ---------------------------------------------------------------------------
  // 根布局相关
  // ---------------------------------------------------------------------------

  /** 根布局视图，对应 XML 中的 RelativeLayout */
  private final RelativeLayout rootView;

  // ---------------------------------------------------------------------------
  // 输入控件相关
  // ---------------------------------------------------------------------------

  /** 密码输入控件（MNPasswordEditText） */
  @NonNull
  public final MNPasswordEditText etPwd;

  /** 短信验证码输入控件 */
  @NonNull
  public final EditText etVerifyCode;

  // ---------------------------------------------------------------------------
  // 按钮/操作控件
  // ---------------------------------------------------------------------------

  /** 关闭按钮 X，用于关闭支付窗口 */
  @NonNull
  public final ImageButton ivClose;

  /** 获取验证码文字按钮 */
  @NonNull
  public final TextView tvGetVerifyCode;

  /** 确认短信验证码按钮 */
  @NonNull
  public final TextView tvSmsConfirm;

  // ---------------------------------------------------------------------------
  // 布局容器控件（用于切换填写密码视图 / 短信验证视图）
  // ---------------------------------------------------------------------------

  /** 支付密码输入区域的布局容器 */
  @NonNull
  public final LinearLayoutCompat llFillPassword;

  /** 主窗口布局容器（LinearLayout） */
  @NonNull
  public final LinearLayout llParent;

  /** 短信验证码处理区域容器 */
  @NonNull
  public final LinearLayoutCompat llSmsConfirm;

  // ---------------------------------------------------------------------------
  // 文字显示控件
  // ---------------------------------------------------------------------------

  /** 显示支付金额文本 */
  @NonNull
  public final TextView tvPayMoney;

  /** 显示支付收款方信息 */
  @NonNull
  public final TextView tvPayToInfo;

  /** 密码支付相关的文字 TextView */
  @NonNull
  public final TextView tvPwdPay;

  // ---------------------------------------------------------------------------
  // 构造函数：仅供内部 inflate/bind 使用
  // ---------------------------------------------------------------------------

  private DialogPwdPayBinding(
          RelativeLayout rootView,
          MNPasswordEditText etPwd,
          EditText etVerifyCode,
          ImageButton ivClose,
          LinearLayoutCompat llFillPassword,
          LinearLayout llParent,
          LinearLayoutCompat llSmsConfirm,
          TextView tvGetVerifyCode,
          TextView tvPayMoney,
          TextView tvPayToInfo,
          TextView tvPwdPay,
          TextView tvSmsConfirm
  ) {

    // 保存根布局并将所有控件赋值以供使用
    this.rootView = rootView;
    // The constructor parameters carry no nullness annotations, but bind passes only views it has
    // already checked against null, so each field receives a non-null view.
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.llFillPassword = llFillPassword;
    this.llParent = llParent;
    this.llSmsConfirm = llSmsConfirm;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPayMoney = tvPayMoney;
    this.tvPayToInfo = tvPayToInfo;
    this.tvPwdPay = tvPwdPay;
    this.tvSmsConfirm = tvSmsConfirm;
  }

  // ---------------------------------------------------------------------------
  // ViewBinding 核心接口实现
  // ---------------------------------------------------------------------------

  /** getRoot：返回 Binding 对应的根布局实例 */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not one of its children.
    return rootView;
  }

  // ---------------------------------------------------------------------------
  // 方法：inflate 系列 —— 创建 Binding（使用布局文件）
  // ---------------------------------------------------------------------------

  /**
   * 不带 parent 的 inflate 方法
   *
   * 注意：
   *      这种方式会生成 Binding，但布局不会被添加到任何容器中（需要 setContentView）
   */
  @NonNull
  public static DialogPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root receives no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * 完整 inflate 方法，可选择是否将 root attach 到 parent
   *
   * 注意：
   *      若 attachToParent = true 必须提供非空 parent
   */
  @NonNull
  public static DialogPwdPayBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {

    // 加载 dialog_pwd_pay.xml 布局文件并获取根视图 root
    View root = inflater.inflate(R.layout.dialog_pwd_pay, parent, false);

    // 如果需要将视图直接添加到 parent，则执行 addView 操作
    if (attachToParent) {
      // ⚠️ 注意：此处假设 parent 非空，否则将抛出 NPE
      parent.addView(root);
    }

    // 内部调用 bind 方法，完成所有控件的查找与引用绑定
    return bind(root);
  }

  // ---------------------------------------------------------------------------
  // bind()：根据布局文件中的 ID 自动查找对应的 View 对象
  // ---------------------------------------------------------------------------
  @NonNull
  public static DialogPwdPayBinding bind(@NonNull View rootView) {

    // ---- 逐个查找控件并进行非空校验 ----
    int id;

    // MNPasswordEditText - 密码输入框
    id = R.id.et_pwd;
    // First of eleven lookups; findChildViewById searches beneath rootView, and each result is
    // cast to its field's type, so a view of the wrong type at an id throws ClassCastException
    // instead of taking the missing-view path.
    MNPasswordEditText etPwd = (MNPasswordEditText) ViewBindings.findChildViewById(rootView, id);

    if (etPwd != null) {

      // EditText - 验证码输入框
      id = R.id.et_verify_code;
      EditText etVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);

      if (etVerifyCode != null) {

        // ImageButton - 关闭按钮
        id = R.id.iv_close;
        ImageButton ivClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);

        if (ivClose != null) {

          // LinearLayoutCompat - 填写密码视图容器
          id = R.id.ll_fill_password;
          // The cast targets androidx LinearLayoutCompat, which is not a subclass of LinearLayout,
          // so a plain LinearLayout at ll_fill_password would throw ClassCastException.
          LinearLayoutCompat llFillPassword = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);

          if (llFillPassword != null) {

            // LinearLayout - 主窗口容器
            id = R.id.ll_parent;
            // ll_parent, by contrast, is cast to the platform LinearLayout.
            LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (llParent != null) {

              // LinearLayoutCompat - 短信验证码区域容器
              id = R.id.ll_sms_confirm;
              // Worked case: if ll_sms_confirm is absent, the check below fails, id stays
              // R.id.ll_sms_confirm, and the five later ids are never looked up, so their presence
              // or absence goes unreported.
              LinearLayoutCompat llSmsConfirm = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);

              if (llSmsConfirm != null) {

                // TextView - 获取验证码按钮
                id = R.id.tv_get_verify_code;
                // tv_get_verify_code and tv_sms_confirm are bound as plain TextViews, so any
                // TextView subclass placed at those ids passes the cast.
                TextView tvGetVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (tvGetVerifyCode != null) {

                  // TextView - 支付金额
                  id = R.id.tv_pay_money;
                  TextView tvPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);

                  if (tvPayMoney != null) {

                    // TextView - 付款对象说明
                    id = R.id.tv_pay_to_info;
                    TextView tvPayToInfo = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (tvPayToInfo != null) {

                      // TextView - 密码支付文字
                      id = R.id.tv_pwd_pay;
                      TextView tvPwdPay = (TextView) ViewBindings.findChildViewById(rootView, id);

                      if (tvPwdPay != null) {

                        // TextView - 提交短信验证码按钮
                        id = R.id.tv_sms_confirm;
                        TextView tvSmsConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);

                        // Eleventh and final check; only inside the constructor call below is
                        // rootView cast to RelativeLayout, so a root of another type fails last,
                        // after every child id has resolved.
                        if (tvSmsConfirm != null) {

                          // 所有控件均匹配成功，即可生成 Binding 实例
                          return new DialogPwdPayBinding(
                                  (RelativeLayout) rootView,
                                  etPwd,
                                  etVerifyCode,
                                  ivClose,
                                  llFillPassword,
                                  llParent,
                                  llSmsConfirm,
                                  tvGetVerifyCode,
                                  tvPayMoney,
                                  tvPayToInfo,
                                  tvPwdPay,
                                  tvSmsConfirm
                          );
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // ---- 若任一控件缺失则报错 ----
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failing lookup's id; getResourceName renders it as package:type/entry, so the
    // message ends in ':id/' plus the entry name, for instance ':id/tv_sms_confirm'.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
