/*
 * Shows goods as rows of image, title and price. It also implements LoadMoreModule, which lets the
 * list page in more items.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.GoodsItemBean;

import java.util.List;

public class GoodsAdapter1  extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<GoodsItemBean> mData;

    public GoodsAdapter1(Context mContext, List<GoodsItemBean> mData) {
        super(R.layout.layout_goods_item1, mData);
        this.mContext=mContext;
        this.mData=mData;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsItemBean item) {
        // The three views are looked up again on every bind and overwritten, so a recycled row
        // keeps nothing from its last item.
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvGoodsTitle = holder.getView(R.id.tv_goods_title);
        TextView tvPrice = holder.getView(R.id.tv_price);

        //1、商品图片
        Glide.with(mContext).load(item.getImage()).placeholder(R.color.color_f1f1f1).into(ivGoods);
        //2、商品标题
        tvGoodsTitle.setText(TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
        //3、价格

        SpannableString spprice;
        // A null or empty money string shows "0.00". Any other value is shown exactly as given,
        // with no formatting or rounding.
        if(TextUtils.isEmpty(item.getMoney())){
            spprice=new SpannableString("0.00");
        }else {
            spprice=new SpannableString(item.getMoney());
        }

        // The price goes in as a SpannableString, although no spans are added to it here.
        tvPrice.setText(spprice);
    }
}
