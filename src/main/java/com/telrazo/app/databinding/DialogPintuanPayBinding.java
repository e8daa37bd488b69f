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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

/**
 * 拼团支付对话框视图绑定类。
 * <p>
 * 对应布局: R.layout.dialog_pintuan_pay。
 * <p>
 * 其作用是：
 * <ul>
 *     <li>把 XML 布局与 Java 代码建立强类型映射关系，避免 findViewById 操作</li>
 *     <li>提供 inflate / bind 两种绑定方式</li>
 *     <li>所有视图字段均不为空，如果绑定失败将直接抛异常</li>
 * </ul>
 * <p>
 * 本类主要服务于拼团支付弹窗，包括:
 * <ul>
 *     <li>金额 EditText</li>
 *     <li>支付密码输入框 MNPasswordEditText</li>
 *     <li>关闭按钮 ImageButton</li>
 *     <li>标题文字 TextView</li>
 * </ul>
 */
public final class DialogPintuanPayBinding implements ViewBinding {

  /**
   * 根布局视图。
   * RelativeLayout，最外层容器。
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 显示或输入支付金额的 EditText。
   * 对应 R.id.et_pay_money。
   */
  @NonNull
  public final EditText etPayMoney;

  /**
   * 支付密码输入框 MNPasswordEditText。
   * 对应 R.id.et_pwd。
   */
  @NonNull
  public final MNPasswordEditText etPwd;

  /**
   * 支付弹窗关闭按钮 ImageButton。
   * 对应 R.id.iv_close。
   */
  @NonNull
  public final ImageButton ivClose;

  /**
   * 主布局容器 LinearLayout。
   * R.id.ll_parent。
   * <p>
   * 这里保持 {@code final} 声明是因为绑定后不会再被修改引用。
   */
  public final LinearLayout llParent;

  /**
   * 显示支付标题文本的 TextView。
   * 对应 R.id.tv_pintuan_title。
   */
  @NonNull
  public final TextView tvPintuanTitle;

  /**
   * 密码支付相关的文字 TextView。
   * 对应 R.id.tv_pwd_pay。
   */
  @NonNull
  public final TextView tvPwdPay;

  /**
   * 构造函数，由 {@link #bind(View)} 内部调用。
   * 所有成员变量必须保证非空。
   */
  private DialogPintuanPayBinding(
          @NonNull RelativeLayout rootView,
          @NonNull EditText etPayMoney,
          @NonNull MNPasswordEditText etPwd,
          @NonNull ImageButton ivClose,
          @NonNull LinearLayout llParent,
          @NonNull TextView tvPintuanTitle,
          @NonNull TextView tvPwdPay) {

    this.rootView = rootView;
    this.etPayMoney = etPayMoney;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    // bind only reaches the constructor with a non-null llParent, the same as every other field.
    this.llParent = llParent;
    this.tvPintuanTitle = tvPintuanTitle;
    this.tvPwdPay = tvPwdPay;
  }

  /**
   * 获取绑定布局的根视图。
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 通过布局资源加载并绑定 DialogPintuanPayBinding。
   * <p>
   * 一般在 Dialog 或 DialogFragment 中使用:
   * <pre>
   * DialogPintuanPayBinding binding = DialogPintuanPayBinding.inflate(getLayoutInflater());
   * dialog.setContentView(binding.getRoot());
   * </pre>
   *
   * @param inflater 使用的 LayoutInflater
   */
  @NonNull
  public static DialogPintuanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied against a container.
    // setContentView, as in the example above, supplies the parent later.
    return inflate(inflater, null, false);
  }

  /**
   * 带 parent 的inflate方法。
   *
   * @param inflater       LayoutInflater
   * @param parent         需要加入到的父容器
   * @param attachToParent 是否自动 addView
   */
  @NonNull
  public static DialogPintuanPayBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {

    // 通过 LayoutInflater 真正加载 XML 布局文件
    View root = inflater.inflate(R.layout.dialog_pintuan_pay, parent, false);

    // 如果需要直接添加到 parent 中，则 addView
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException. Inflating with false keeps bind working on the layout root.
      parent.addView(root);
    }

    // 使用真实的 View 执行绑定逻辑
    return bind(root);
  }

  /**
   * 绑定逻辑，将 XML 中的每个 id 转换为 Java 强类型对象。
   * 一旦发现某个 ID 缺失，会直接抛出异常。
   * <p>
   * 这是 ViewBinding 相比 findViewById 最大的优势：
   * <ul>
   *     <li>明确哪些控件必须存在</li>
   *     <li>避免遗漏绑定导致的空指针</li>
   * </ul>
   */
  @NonNull
  public static DialogPintuanPayBinding bind(@NonNull View rootView) {

    // Declared before the checks so the throw below can read the id of the failed lookup.
    int id;

    id = R.id.et_pay_money;
    // findChildViewById searches only below rootView. A view under et_pay_money that is not an
    // EditText throws ClassCastException here.
    EditText etPayMoney = (EditText) ViewBindings.findChildViewById(rootView, id);

    if (etPayMoney != null) {

      id = R.id.et_pwd;
      // The view under et_pwd must be an MNPasswordEditText; a plain EditText fails the cast.
      MNPasswordEditText etPwd = (MNPasswordEditText) ViewBindings.findChildViewById(rootView, id);

      if (etPwd != null) {

        id = R.id.iv_close;
        ImageButton ivClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);

        if (ivClose != null) {

          id = R.id.ll_parent;
          LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

          if (llParent != null) {

            id = R.id.tv_pintuan_title;
            TextView tvPintuanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (tvPintuanTitle != null) {

              id = R.id.tv_pwd_pay;
              TextView tvPwdPay = (TextView) ViewBindings.findChildViewById(rootView, id);

              if (tvPwdPay != null) {
                // rootView is cast to RelativeLayout only after all six children are found.
                // Another root type throws ClassCastException here.
                return new DialogPintuanPayBinding(
                        (RelativeLayout) rootView,
                        etPayMoney,
                        etPwd,
                        ivClose,
                        llParent,
                        tvPintuanTitle,
                        tvPwdPay
                );
              }
            }
          }
        }
      }
    }


    // 如果任意控件缺失，则抛出异常，阻止错误的 UI 显示
    String missingId = rootView.getResources().getResourceName(id);
    // id names the first missing view in the order et_pay_money, et_pwd, iv_close, ll_parent,
    // tv_pintuan_title, tv_pwd_pay.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
