/*
 * Binds AnouncementBean items to announcement rows, with load-more support. Each row loads an
 * image into a rounded image view, with a color placeholder, and shows the title and creation
 * time. Taps on the detail link go to the adapter's child-click listener. The load-more module is
 * created on demand by addLoadMoreModule.
 */
package com.telrazo.app.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;
import com.telrazo.app.bean.AnouncementBean;

import java.util.List;

public class AnouncementAdapter extends BaseQuickAdapter<AnouncementBean, BaseViewHolder> implements LoadMoreModule {


    public AnouncementAdapter(List<AnouncementBean> infoList) {
        super(R.layout.layout_anouncement_item, infoList);
        // Taps on ll_check_detail reach the child-click listener, not the item click.
        addChildClickViewIds(R.id.ll_check_detail);

    }

    @Override
    protected void convert(BaseViewHolder helper, AnouncementBean item) {
        QMUIRadiusImageView iconImg = helper.getView(R.id.iv_icon);
        Glide.with(iconImg).load(item.getImage())
                .placeholder(R.color.color_71)
                .into(iconImg);
        // null2Length0 turns a null title or time into "", so a recycled row never keeps the
        // previous item's text.
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getTitle()));
        helper.setText(R.id.tv_time, StringUtils.null2Length0(item.getCreate_time()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
