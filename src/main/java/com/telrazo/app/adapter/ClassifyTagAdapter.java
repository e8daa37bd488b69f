/*
 * Binds CategoryBean items to tag rows. The check flag picks the colors: a selected tag gets the
 * main color on white, and an unselected tag gets dark text on a light grey background.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.CategoryBean;

import java.util.List;

public class ClassifyTagAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {


    public ClassifyTagAdapter(List<CategoryBean> infoList) {
        super(R.layout.layout_classify_tag_item, infoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        TextView textView = helper.getView(R.id.tag_text_tv);

        // Both branches set text and background color, so a recycled row never keeps the previous
        // item's colors.
        if (item.isCheck()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_231815));
            // The grey is parsed from a hex string on each bind rather than read from resources.
            textView.setBackgroundColor(Color.parseColor("#f5f5f8"));
        }
        textView.setText(item.getName());
    }
}
