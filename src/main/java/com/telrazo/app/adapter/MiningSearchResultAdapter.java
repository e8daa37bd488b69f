/*
 * Shows mining search results as rows of order number, paid money and generated pool money, with
 * the buyer's round avatar and name. When a result has no user, the avatar and name are reset.
 */
package com.telrazo.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.MiningSearchBean;

import java.util.List;

public class MiningSearchResultAdapter extends BaseQuickAdapter<MiningSearchBean, BaseViewHolder> {

    public MiningSearchResultAdapter( List<MiningSearchBean> mData) {
        super(R.layout.layout_mining_search_result, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, MiningSearchBean item) {
        ImageView ivHead=holder.getView(R.id.iv_head);
        // Text fields are set on every bind, so a recycled row shows only the current result's
        // values.
        holder.setText(R.id.tv_order_no,item.getOut_trade_no());
        holder.setText(R.id.tv_pay_money,item.getOrder_money());
        holder.setText(R.id.tv_generate_money,item.getPool_money());

        MiningSearchBean.UserBean user=item.getUser();
        // Avatar and name are bound when a user is present, otherwise reset. circleCrop makes the avatar
        // round.
        if(user!=null){
            Glide.with(getContext()).load(user.getImage()).placeholder(R.mipmap.default_portrait).circleCrop().into(ivHead);
            holder.setText(R.id.tv_name,user.getUser_name());
        }else{
            // Clearing first stops a pending avatar load, so an earlier row's image cannot arrive
            // over the default portrait.
            Glide.with(getContext()).clear(ivHead);
            ivHead.setImageResource(R.mipmap.default_portrait);
            holder.setText(R.id.tv_name,"");
        }

    }
}
