/*
 * Binds FunctionItemBean rows through view binding: getViewBinding inflates one row, and convert
 * loads the icon with Glide and sets the name.
 */
package com.telrazo.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdelin.base.adapter.JBaseQuickAdapter;
import com.telrazo.app.bean.FunctionItemBean;
import com.telrazo.app.databinding.ItemFunctionItemBinding;

import java.util.List;

public class FunctionItemAdapter extends JBaseQuickAdapter<FunctionItemBean, ItemFunctionItemBinding, JBaseQuickAdapter.JBaseViewHolder<ItemFunctionItemBinding>> {


    public FunctionItemAdapter(List<FunctionItemBean> data) {
        super(data);
    }

    @Override
    public ItemFunctionItemBinding getViewBinding(ViewGroup parent) {
        // Inflated with no parent, so the row root gets default layout params rather than ones
        // resolved against the RecyclerView.
        return ItemFunctionItemBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void convert(ItemFunctionItemBinding binding, FunctionItemBean item) {
        Glide.with(getContext()).load(item.getIcon()).into(binding.ivIcon);
        binding.tvName.setText(item.getName());
    }

}
