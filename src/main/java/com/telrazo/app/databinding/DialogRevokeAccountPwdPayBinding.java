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
 * 撤销账户支付弹窗（Dialog）的视图绑定类。
 * 通过 ViewBinding 提前从 XML 布局中取出控件，避免 findViewById 的繁琐操作。
 */
public final class DialogRevokeAccountPwdPayBinding implements ViewBinding {

  /** 整个 dialog 根布局（RelativeLayout 根节点） */
  @NonNull
  private final RelativeLayout rootView;

  /** 输入支付密码的 MNPasswordEditText（密码输入框） */
  @NonNull
  public final MNPasswordEditText etPwd;

  /** 关闭按钮（ImageButton） */
  @NonNull
  public final ImageButton ivClose;

  /** 内部主容器（LinearLayout） */
  @NonNull
  public final LinearLayout llParent;

  /** 显示支付金额的 TextView */
  @NonNull
  public final TextView tvPayMoney;

  /** 显示支付方式的 TextView */
  @NonNull
  public final TextView tvPayType;

  /** 密码支付相关的文字 TextView */
  @NonNull
  public final TextView tvPwdPay;

  /**
   * 内部私有构造函数，由 {@link #bind(View)} 构建。
   * 所有 View 必须非空并与布局 ID 对应。
   */
  private DialogRevokeAccountPwdPayBinding(@NonNull RelativeLayout rootView,
                                           @NonNull MNPasswordEditText etPwd,
                                           @NonNull ImageButton ivClose,
                                           @NonNull LinearLayout llParent,
                                           @NonNull TextView tvPayMoney,
                                           @NonNull TextView tvPayType,
                                           @NonNull TextView tvPwdPay) {
    // 保存根布局
    this.rootView = rootView;
    // 保存所有子 View 的引用
    this.etPwd = etPwd;
    // bind reaches this constructor only after every lookup returned non-null, so the @NonNull
    // fields hold.
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvPwdPay = tvPwdPay;
  }

  /** 返回整个 dialog 的根 View（与 XML 中最外层 RelativeLayout 对应） */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind cast from its argument, so it is the view that was inflated or
    // passed to bind.
    return rootView;
  }

  /**
   * 不带父容器的 inflate。
   * 常用于直接创建视图，而不需要添加到 parent 中。
   */
  @NonNull
  public static DialogRevokeAccountPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against a container. The
    // caller attaches the view, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * 带父容器的 inflate。
   *
   * @param parent       — inflate 后 root 要挂载到的容器
   * @param attachToParent — 是否立即 addView 到父容器
   */
  @NonNull
  public static DialogRevokeAccountPwdPayBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {

    // 直接 inflate XML，不做 attachToRoot
    View root = inflater.inflate(R.layout.dialog_revoke_account_pwd_pay, parent, false);

    // 如果需要加入 parent，则手动添加到 parent 中
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException. Inflating with false keeps bind working on the layout root
      // rather than on parent.
      parent.addView(root);
    }

    // 执行绑定
    return bind(root);
  }

  /**
   * 核心绑定方法：
   * 遍历 XML 中的控件 id，并在子视图中查找建立对应关系。
   * 如果缺失任意一个控件，会立即抛 NullPointerException。
   *
   * 这样设计的好处：
   *  - 避免 silent null bug
   *  - 防止错误拼写 id
   */
  @NonNull
  public static DialogRevokeAccountPwdPayBinding bind(@NonNull View rootView) {

    // Declared before the checks so the throw below can read the id of the lookup that failed.
    int id;

    // 1. 绑定 MNPasswordEditText
    id = R.id.et_pwd;
    // findChildViewById searches only below rootView. The view under et_pwd must be an
    // MNPasswordEditText, or the cast throws ClassCastException.
    MNPasswordEditText etPwd = (MNPasswordEditText) ViewBindings.findChildViewById(rootView, id);

    if (etPwd != null) {

      // 2. 绑定关闭按钮
      id = R.id.iv_close;
      ImageButton ivClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);

      if (ivClose != null) {

        // 3. 主容器
        id = R.id.ll_parent;
        LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (llParent != null) {

          // 4. 支付金额
          id = R.id.tv_pay_money;
          TextView tvPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);

          if (tvPayMoney != null) {

            // 5. 支付方式
            id = R.id.tv_pay_type;
            TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (tvPayType != null) {

              // 6. 密码支付文字
              id = R.id.tv_pwd_pay;
              TextView tvPwdPay = (TextView) ViewBindings.findChildViewById(rootView, id);

              // rootView is cast only after all six children are found. A root that is not a
              // RelativeLayout throws ClassCastException at that point.
              if (tvPwdPay != null) {
                // 所有 view 找到，构造 Binding 对象
                return new DialogRevokeAccountPwdPayBinding(
                        (RelativeLayout) rootView,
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

    // 若走到此处，说明某个控件缺失（XML 和代码不匹配）
    String missingId = rootView.getResources().getResourceName(id);
    // id names the first missing view in the order et_pwd, iv_close, ll_parent, tv_pay_money,
    // tv_pay_type, tv_pwd_pay.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
