/*
 * Binds list items of type 泛型 through a ViewBinding instead of a layout id. getViewBinding builds
 * the binding, createBaseViewHolder wraps it in a JBaseViewHolder, and each convert overload
 * unwraps that holder and passes its binding to the subclass's binding-typed convert.
 */
package com.galdelin.base.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class JBaseQuickAdapter< 泛型 , VB extends ViewBinding, VH extends JBaseQuickAdapter.JBaseViewHolder<VB>>
        extends BaseQuickAdapter<泛型, VH> {
    protected VH holder;

    public JBaseQuickAdapter(List<泛型> list) {
        super(0, list);
    }

    @Override
    protected VH createBaseViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets a binding-backed holder; any other type falls through to the base
        // class.
        switch (viewType) {
            case 0:
                return (VH) new JBaseViewHolder(getViewBinding(parent));
        }
        return super.createBaseViewHolder(parent, viewType);
    }

    public abstract VB getViewBinding(ViewGroup parent);

    @Override
    protected void convert(VH holder, 泛型 数据) {
        // The field is overwritten on every bind, so it holds the most recently bound holder
        // rather than one tied to a position.
        this.holder = holder;
        convert(holder.getVb(), 数据);
    }

    protected abstract void convert(VB vb, 泛型 数据);

    @Override
    protected void convert(VH helper, 泛型 item, List<? extends Object> payloads) {
        super.convert(helper, item, payloads);
        this.holder = helper;
        convert(helper.getVb(), item, payloads);
    }

    /**
     * Empty by default, so payload updates do nothing unless a subclass overrides this.
     */
    protected void convert(VB vb, 泛型 item, List<? extends Object> payloads) {

    }

    public static class JBaseViewHolder<VB extends ViewBinding> extends BaseViewHolder {
        private VB vb;

        public JBaseViewHolder(VB vb) {
            super(vb.getRoot());
            this.vb = vb;
        }

        public VB getVb() {
            return vb;
        }
    }
}
