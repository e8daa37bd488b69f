/*
 * Shows goods as cards of image, title, spec name and price, and can load more through
 * LoadMoreModule. The image is centre-cropped and has rounded top corners, while the texts follow
 * the same empty-value rules as the plain goods row.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.GoodsItemBean;

import java.util.List;

public class GoodsAdapter2 extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<GoodsItemBean> mData;

    public GoodsAdapter2(Context mContext, List<GoodsItemBean> mData) {
        super(R.layout.layout_goods_item2, mData);
        this.mContext=mContext;
        this.mData=mData;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsItemBean item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvGoodsTitle = holder.getView(R.id.tv_goods_title);
        // The spec name is set without an empty check. A TextView given null shows empty text.
        TextView tvInfo = holder.getView(R.id.tv_info);
        TextView tvPrice = holder.getView(R.id.tv_price);


        // Corner radii go in the order top-left, top-right, bottom-right, bottom-left, so only the
        // two top corners are rounded, by 6dp each. At density 3, 6dp is 18px.
        GranularRoundedCorners transformation = new GranularRoundedCorners(DensityUtils.dp2px(mContext, 6), DensityUtils.dp2px(mContext, 6),0, 0);
        // MultiTransformation applies its steps in order. The image is first centre-cropped to
        // fill the view and then has its top corners cut, so the rounding lies on the visible
        // edge.
        Glide.with(mContext).load(item.getImage()).placeholder(R.color.color_f1f1f1)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),transformation))).into(ivGoods);
        //2、商品标题
        tvGoodsTitle.setText(TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
        //3、商品规格
        tvInfo.setText(item.getSpec_name());
        //4、价格
        SpannableString spprice;
        // Null or empty money falls back to "0.00". Otherwise the string is shown unchanged.
        if(TextUtils.isEmpty(item.getMoney())){
            spprice=new SpannableString("0.00");
        }else {
            spprice=new SpannableString(item.getMoney());
        }

        tvPrice.setText(spprice);
    }
}
