/*
 * Shows the team member list: each row gets the user name, a status badge whose text, colour and
 * background depend on whether the member is active, a round avatar, and sale time and count
 * labels. The adapter also supplies a load-more module so the list can page in more members.
 */
package com.telrazo.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.MyProxyItemBean;

import java.util.List;

/*
 * 团队  --我的公益使列表 适配器
 * */
public class MyProxyAdapter extends BaseQuickAdapter<MyProxyItemBean, BaseViewHolder> implements LoadMoreModule {

    public MyProxyAdapter(List<MyProxyItemBean> data) {
        super(R.layout.layout_my_proxy_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyProxyItemBean item) {
        //名字
        holder.setText(R.id.tv_user_name, StringUtils.null2Length0(item.getUser_name()));

        TextView tv_my_proxy = ((TextView) holder.getView(R.id.tv_status));
        // Only is_active values 0 and 1 restyle the badge; any other value keeps the styling the
        // recycled row had.
        if (item.getIs_active() == 0) {//未成为公益使
            tv_my_proxy.setText(R.string.txt_not_proxy);
            tv_my_proxy.setTextColor(getContext().getResources().getColor(R.color.color_71));
            tv_my_proxy.setBackgroundResource(R.drawable.rect_sld_f1_cn6);
        } else if (item.getIs_active() == 1) {//已成为公益使
            tv_my_proxy.setText(R.string.txt_had_proxy);
            tv_my_proxy.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_my_proxy.setBackgroundResource(R.drawable.rect_sld_main_cn6);
        }

        //头像
        Glide.with(getContext()).load(item.getImage()).placeholder(R.mipmap.default_portrait).circleCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        //销售时间
        holder.setText(R.id.tv_other_info1, "销售时间：" + item.getActive_time());
        //销售数量
        holder.setText(R.id.tv_team_num, "销售数量：" + item.getGroup_nums());

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning a BaseLoadMoreModule here is what the LoadMoreModule interface needs for the
        // base adapter to expose paging through its load-more module.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
