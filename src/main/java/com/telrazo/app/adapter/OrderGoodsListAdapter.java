/*
 * Lists an order's goods, binding each item's image, title, quantity and spec name to a row;
 * images load through Glide with the context passed to the constructor.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.OrderGoodsItemBean;

import java.util.List;

/*
 * 订单列表  商品列表适配器
 * */
public class OrderGoodsListAdapter extends BaseQuickAdapter<OrderGoodsItemBean, BaseViewHolder> {
    /**
     * Context handed in by the caller and used for Glide loads instead of the adapter's own
     * context.
     */
    private Context mContext;
    private List<OrderGoodsItemBean> mData;

    public OrderGoodsListAdapter(Context context, List<OrderGoodsItemBean> data) {
        super(R.layout.layout_order_goods_list, data);
        mContext = context;
        mData = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoodsItemBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView tv_sku = helper.getView(R.id.tv_sku);

        Glide.with(mContext).load(item.getImage()).into(iv_goods);
        // A null or empty title is shown as blank.
        tv_goods_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // Quantity gets an x prefix, e.g. 3 becomes "x3".
        tv_info.setText("x"+item.getNum());
        tv_sku.setText(item.getSpec_name());
    }
}
