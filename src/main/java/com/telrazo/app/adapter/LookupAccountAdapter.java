/*
 * Binds account lookup rows through view binding: account, user name and registration time each
 * get a fixed label, with an avatar loaded by Glide. The copy button is registered as a child
 * click target.
 */
package com.telrazo.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdelin.base.adapter.JBaseQuickAdapter;
import com.telrazo.app.R;
import com.telrazo.app.bean.LookupAccountItemBean;
import com.telrazo.app.databinding.LayoutLookupAccountItemBinding;

import java.util.List;

public class LookupAccountAdapter extends JBaseQuickAdapter<LookupAccountItemBean, LayoutLookupAccountItemBinding, JBaseQuickAdapter.JBaseViewHolder<LayoutLookupAccountItemBinding>> {


    public LookupAccountAdapter(List<LookupAccountItemBean> data) {
        super(data);
        // Taps on btn_copy reach the adapter's child click listener, not the row click listener.
        addChildClickViewIds(R.id.btn_copy);
    }

    @Override
    public LayoutLookupAccountItemBinding getViewBinding(ViewGroup parent) {
        // Inflated against the parent without attaching, so the row root keeps its layout params.
        return LayoutLookupAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void convert(LayoutLookupAccountItemBinding binding, LookupAccountItemBean item) {
        // A label is joined with string concatenation, so a null field shows as the text "null"
        // after the label.
        binding.tvAccount.setText("账号："+item.getUser_name());
        binding.tvUserName.setText("用户名："+item.getName());
        binding.tvRegisterTime.setText("注册时间："+item.getCreate_time());

        Glide.with(binding.ivGoods.getContext()).load(item.getImage()).placeholder(R.mipmap.default_portrait).into(binding.ivGoods);
    }

}
