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
 * 资金排序选择器 Dialog ViewBinding
 *
 * 该类对应 {@code R.layout.dialog_money_sort_picker} 布局文件，
 * 通过 {@link ViewBinding} 规范实现视图绑定，
 * 替代传统 findViewById 方式。
 */
public final class DialogMoneySortPickerBinding implements ViewBinding {

    /** 根布局视图（RelativeLayout） */
    private final RelativeLayout rootView;

    /** 内部容器 LinearLayout */
    @NonNull
    public final LinearLayout llParent;

    /** 根容器 rl_root（即 rootView 本身） */
    @NonNull
    public final RelativeLayout rlRoot;

    /** 确认按钮 TextView */
    @NonNull
    public final TextView tvConfirm;

    /** 滚轮选择控件 WheelView */
    @NonNull
    public final WheelView wvContent;

    /**
     * 私有构造方法，禁止外部直接 new
     * 仅供 {@link #inflate} 和 {@link #bind(View)} 使用
     */
    private DialogMoneySortPickerBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout llParent,
                                         @NonNull RelativeLayout rlRoot,
                                         @NonNull TextView tvConfirm,
                                         @NonNull WheelView wvContent) {
        // bind passes the same RelativeLayout as both rootView and rlRoot, so getRoot() and rlRoot
        // always refer to one object.
        this.rootView = rootView;
        this.llParent = llParent;
        this.rlRoot = rlRoot;
        this.tvConfirm = tvConfirm;
        this.wvContent = wvContent;
    }

    /**
     * 获取绑定的根视图对象
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // -------------------------------------------------------------------------
    // 静态工厂方法：用于给 XML 布局填充并返回绑定对象
    // -------------------------------------------------------------------------

    /**
     * 不带 parent 挂载的 inflate。
     */
    @NonNull
    public static DialogMoneySortPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not resolved against any
        // container. The caller must attach the view itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * 带 parent 的 inflate
     *
     * @param inflater 系统 LayoutInflater
     * @param parent 可为 null，作为父视图容器
     * @param attachToParent 是否把绑定后生成的 root 视图 addView 到 parent
     */
    @NonNull
    public static DialogMoneySortPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // inflate XML 布局，得到根 View
        View root = inflater.inflate(R.layout.dialog_money_sort_picker, parent, false);
        // 若要求自动 addView，则挂载到 parent
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or
            // addView throws NullPointerException. The inflate above always passes false, so bind
            // receives the layout root rather than parent.
            parent.addView(root);
        }
        // 通过 bind 方法完成组件绑定
        return bind(root);
    }

    // -------------------------------------------------------------------------
    // 内部绑定方法：通过 view id 查找所有视图并完成强制类型绑定
    // -------------------------------------------------------------------------

    /**
     * 根据已经 inflate 好的 View 对象，自动查找所有 id，
     * 并构造出 ViewBinding 实例
     */
    @NonNull
    public static DialogMoneySortPickerBinding bind(@NonNull View rootView) {
        // 查找字段 id: ll_parent
        int id = R.id.ll_parent;
        // id is reassigned before each lookup so the exception at the end names the lookup that
        // failed. A view under this id that is not a LinearLayout throws ClassCastException
        // instead.
        LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // rootView is cast only after ll_parent is found. A root that is not a RelativeLayout then
        // throws ClassCastException, not the missing-view exception.
        if (llParent != null) {
            // rl_root 即根视图本身
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // 查找字段 id: tv_confirm
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm != null) {

                // 查找字段 id: wv_content
                id = R.id.wv_content;
                WheelView wvContent = (WheelView) ViewBindings.findChildViewById(rootView, id);
                if (wvContent != null) {

                    // 所有视图绑定成功后，创建 ViewBinding 实例
                    return new DialogMoneySortPickerBinding(
                            rlRoot,
                            llParent,
                            rlRoot,
                            tvConfirm,
                            wvContent
                    );
                }
            }
        }

        // 如果查找某个 ID 失败，说明布局与 Binding 不匹配
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null. Lookups run ll_parent, tv_confirm, wv_content,
        // so id holds the first one that is absent.
        throw new NullPointerException(
                "Missing required view with ID: " + missingId
        );
    }
}
