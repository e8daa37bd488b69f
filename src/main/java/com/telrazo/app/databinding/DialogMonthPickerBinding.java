/*
 * Wraps the dialog_month_picker view tree in one object with typed, final references to its root
 * RelativeLayout, a LinearLayout, a confirm TextView, and month and year WheelViews. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each id in a fixed order and either
 * returns a complete binding or throws an exception naming the first id it could not find.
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

import com.contrarywind.view.WheelView;
import com.telrazo.app.R;

/**
 * 月份选择器 Dialog 的 ViewBinding 封装类。
 *
 * 该类来自对布局文件 R.layout.dialog_month_picker 的视图绑定，
 * 职责是统一管理布局中的控件引用，替代传统 findViewById 的方式，
 * 提高类型安全与简洁性。
 */
public final class DialogMonthPickerBinding implements ViewBinding {

  /** 布局的根视图，即 rl_root */
  private final RelativeLayout rootView;

  /** 父容器 LinearLayout */
  @NonNull
  public final LinearLayout llParent;

  /** rl_root 根布局（即 rootView 强转类型） */
  @NonNull
  public final RelativeLayout rlRoot;

  /** 确认按钮 TextView */
  @NonNull
  public final TextView tvConfirm;

  /** 月份滚轮（WheelView） */
  @NonNull
  public final WheelView wvMonth;

  /** 年份滚轮（WheelView） */
  @NonNull
  public final WheelView wvYear;

  /**
   * 私有构造方法：只能通过 inflate() 或 bind() 创建。
   * 不允许外部直接 new。
   */
  private DialogMonthPickerBinding(@NonNull RelativeLayout rootView,
                                   @NonNull LinearLayout llParent,
                                   @NonNull RelativeLayout rlRoot,
                                   @NonNull TextView tvConfirm,
                                   @NonNull WheelView wvMonth,
                                   @NonNull WheelView wvYear) {
    // bind passes the same RelativeLayout for rootView and rlRoot, so getRoot() and rlRoot refer
    // to one object in every instance.
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlRoot = rlRoot;
    this.tvConfirm = tvConfirm;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  /** 获取布局根视图（rootView） */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // -------------------- inflate() 系列 -------------------- //

  /**
   * 不传 parent 的 inflate。
   */
  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 带 parent 的 inflate。
   *
   * @param attachToRoot 是否把 inflate 后的 view addView 到 parent
   */
  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToRoot) {
    // 先 inflate XML 布局
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);

    // 如果要自动 addView，则手动完成
    if (attachToRoot) {
      // parent is marked @Nullable but is dereferenced here, so attachToRoot true requires a
      // non-null parent; otherwise a NullPointerException is thrown before bind runs.
      parent.addView(root);
    }

    // Binding happens after addView, so if a view id is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  // -------------------- bind() 系列 -------------------- //

  /**
   * 将子控件查找结果转换为类型安全的字段映射。
   * 校验控件是否存在，不存在则直接抛异常，避免默默忽略布局变更问题。
   */
  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {

    // Holds the id of the latest lookup; a failed check falls through to the error path with id
    // unchanged, e.g. a missing wv_month leaves id = R.id.wv_month.
    int id;

    // 父容器
    id = R.id.ll_parent;
    LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

    // Inside this branch rootView is cast to RelativeLayout for rlRoot, so a root of another type
    // fails with ClassCastException instead of the missing-view message.
    if (llParent != null) {

      // 根容器即根视图本身
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // 确认按钮
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvConfirm != null) {

        // 月份滚轮控件
        id = R.id.wv_month;
        WheelView wvMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);

        if (wvMonth != null) {

          // 年份滚轮控件
          id = R.id.wv_year;
          WheelView wvYear = (WheelView) ViewBindings.findChildViewById(rootView, id);

          // The binding is built only when all four lookups succeed, so no public field is ever
          // null.
          if (wvYear != null) {

            // 所有组件找到，返回绑定对象
            return new DialogMonthPickerBinding(
                    rlRoot,
                    llParent,
                    rlRoot,
                    tvConfirm,
                    wvMonth,
                    wvYear
            );
          }
        }
      }
    }

    // 若任一控件缺失，说明 XML 与 BINDING 不匹配，直接抛异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

}
