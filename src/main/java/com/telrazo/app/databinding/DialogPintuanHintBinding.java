/*
 * Binds the dialog_pintuan_hint layout, a RelativeLayout root with one LinearLayout and two
 * TextViews. inflate creates the tree and passes it to bind. bind checks ll_parent,
 * tv_check_detail and tv_content in that order and returns a binding only if all three are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

/**
 * dialog_pintuan_hint.xml 对应的 ViewBinding 类
 * 用来替代 findViewById，通过强类型属性方式访问视图控件，避免空指针和类型错误
 */
public final class DialogPintuanHintBinding implements ViewBinding {

  /**
   * Holds the same object passed to bind, narrowed to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** 内部容器：ll_parent */
  @NonNull
  public final LinearLayout llParent;

  /** 显示拼团详情的 TextView：tv_check_detail */
  @NonNull
  public final TextView tvCheckDetail;

  /** 对话框提示内容 TextView：tv_content */
  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance comes from three
   * successful lookups.
   */
  private DialogPintuanHintBinding(@NonNull RelativeLayout rootView,
                                   @NonNull LinearLayout llParent,
                                   @NonNull TextView tvCheckDetail,
                                   @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCheckDetail = tvCheckDetail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** 通过 LayoutInflater 填充布局文件并自动绑定控件 */
  @NonNull
  public static DialogPintuanHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** 可传入 parent 的 inflate 方法，可选择是否自动 attach 到 parent */
  @NonNull
  public static DialogPintuanHintBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // 填充布局文件
    View root = inflater.inflate(R.layout.dialog_pintuan_hint, parent, false);

    // 如果需要立即 attach
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root was inflated with attach false, so
      // this addView is the only place it joins parent.
      parent.addView(root);
    }

    // 构建 binding 并绑定控件
    return bind(root);
  }

  /** 核心绑定逻辑：按 id 在子视图中安全获取控件 */
  @NonNull
  public static DialogPintuanHintBinding bind(@NonNull View rootView) {

    // 查找 ll_parent
    int id = R.id.ll_parent;
    LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llParent != null) {

      // 查找 tv_check_detail
      id = R.id.tv_check_detail;
      TextView tvCheckDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail != null) {

        // 查找 tv_content
        id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        // If, say, tv_check_detail is missing, this point is never reached, and the error path
        // reports tv_check_detail while id still holds it.
        if (tvContent != null) {

          // 所有控件找到 → 构建 binding 返回
          return new DialogPintuanHintBinding(
                  (RelativeLayout) rootView,   // 根布局
                  llParent,
                  tvCheckDetail,
                  tvContent
          );
        }
      }
    }

    // 若任意 ID 找不到，则报错
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
