/*
 * Binds CollectItemBean entries to collected-goods rows, with load-more support. Each row reads
 * its nested Goods and shows the image, with a color placeholder, the title and the price. Taps on
 * the delete button go to the adapter's child-click listener. Glide loads through the Context
 * given to the constructor.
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
import com.telrazo.app.bean.CollectItemBean;
import com.telrazo.app.bean.Goods;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectItemBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private List<CollectItemBean> mData;

    public CollectAdapter(Context context, List<CollectItemBean> myOrderItemBeenList) {
        super(R.layout.layout_collect_goods_item, myOrderItemBeenList);
        mContext = context;
        mData = myOrderItemBeenList;
        // delete_btn taps reach the child-click listener instead of the item click.
        addChildClickViewIds(R.id.delete_btn);


    }

    @Override
    protected void convert(BaseViewHolder helper, CollectItemBean item) {
        ImageView goodsIv = helper.getView(R.id.iv_goods);
        TextView goodsTitleTv = helper.getView(R.id.tv_goods_title);
        // getGoods() must be non-null; every field below is read from it.
        Goods goodsBean = item.getGoods();
        TextView moneyTv = helper.getView(R.id.tv_price);


        // The placeholder color fills the image view while the picture loads.
        Glide.with(mContext)
                .load(goodsBean.getImage())
                .placeholder(R.color.color_f1f1f1)
                .into(goodsIv);
        // An empty or null title becomes "", so recycled rows never keep the old title.
        goodsTitleTv.setText(TextUtils.isEmpty(goodsBean.getTitle()) ? "" : goodsBean.getTitle());

        // An empty or null money string is shown as "0.00"; any other value is shown as given,
        // without formatting.
        SpannableString ss = new SpannableString(TextUtils.isEmpty(goodsBean.getMoney()) ? "0.00" : goodsBean.getMoney());
        moneyTv.setText(ss);

    }


}
