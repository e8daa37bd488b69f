/*
 * Connects a SystemSetFragment to a view tree for the span between construction and unbind(). The
 * constructor assigns five display views by id and attaches debounced listeners on eight ids.
 * Every listener calls onViewClicked(View), which must tell the rows apart by the id of the view
 * it receives. Each clickable view is held privately so unbind() can detach its listener, and
 * unbind() throws if called twice.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telrazo.app.R;

/**
 * Binds five views and routes the eight ids of onViewClicked(View) to it. The id-free @OnClick on
 * onViewClicked() binds nothing.
 */
public class SystemSetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). A null value marks the bindings as cleared.
     */
    private SystemSetFragment target;

    /**
     * One reference per clickable id. They are used only by unbind().
     */
    private View view2131296687;
    private View view2131296801;
    private View view2131296862;
    private View view2131296765;
    private View view2131296778;
    private View view2131296833;
    private View view2131297236;
    private View view2131296774;

    public SystemSetFragment_ViewBinding(final SystemSetFragment target, View source) {
        this.target = target;

        // A shared local for the clickable lookups. Each value is copied to its own field right
        // away, so the next lookup can reuse it.
        View view;
        // A missing id makes its lookup throw, so the layout must contain all thirteen ids, five
        // display views and eight click targets.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView2.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // Bound only as a field. This binding gives it no click handling.
        target.flFingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.fl_fingerprint_switch, "field 'flFingerprintSwitch'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131296687 = view;
        // The debounced listener drops a click that arrives right after another debounced click,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
        view2131296801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_update_name, "method 'onViewClicked'");
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
        view2131296778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_private_protocal, "method 'onViewClicked'");
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_exit and ll_change_account go to the same method as the navigation rows. Only the id
        // passed in separates them.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        view2131297236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_account, "method 'onViewClicked'");
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SystemSetFragment target = this.target;
        // A second unbind() throws here instead of failing on the already-null view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvAccountId = null;
        target.tvCache = null;
        target.flFingerprintSwitch = null;

        // Removing each listener drops its anonymous class's hold on the fragment before the
        // reference is cleared.
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131297236.setOnClickListener(null);
        view2131297236 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
    }
}
