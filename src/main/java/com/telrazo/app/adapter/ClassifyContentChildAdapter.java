/*
 * Binds child categories to grid items, each with a name and a circular icon. Glide loads through
 * the adapter's own context, and the icon is cropped to a circle.
 */
package com.telrazo.app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.CategoryBean;

import java.util.List;

public class ClassifyContentChildAdapter extends BaseQuickAdapter<CategoryBean.ChildBean, BaseViewHolder> {


    public ClassifyContentChildAdapter(List<CategoryBean.ChildBean> infoList) {
        super(R.layout.layout_classify_content_item, infoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.ChildBean item) {
        ImageView imageView = helper.getView(R.id.content_iv);
        helper.setText(R.id.content_tv, item.getName());
        Glide.with(getContext())
                .load(StringUtils.null2Length0(item.getIcon()))
                .circleCrop()
                .into(imageView);
    }
}
