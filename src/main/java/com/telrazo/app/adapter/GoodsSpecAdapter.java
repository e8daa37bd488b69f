/*
 * Lists product spec groups. Each row shows the group name and a flexbox of option chips built in
 * code, one TextView for each GoodsSpBean. A chip's look depends on two flags: an option that
 * can't be chosen is struck through and greyed. A choosable option is filled with the main colour
 * when checked, and outlined otherwise. A tap on a chip passes the row position and that option to
 * OnGoodsSpeccOperateListener. The adapter changes no selection itself, so the caller must update
 * the beans and refresh the list.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.telrazo.app.R;
import com.telrazo.app.bean.GoodsSkusBaseBean;

import java.util.List;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.ViewHolder> {

    private Context mCtx;
    private List<GoodsSkusBaseBean> mList;
    /**
     * The chip click handler calls this directly, so it has to be set through setAdapterListener
     * before chips can be tapped.
     */
    private OnGoodsSpeccOperateListener mListener;

    public GoodsSpecAdapter(Context context, List<GoodsSkusBaseBean> mData) {
        this.mCtx = context;
        this.mList = mData;
    }

    public void setAdapterListener(OnGoodsSpeccOperateListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        return mList != null ? mList.size() : 0;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Every row uses the same spec layout. viewType is passed on to the holder.
        return new ViewHolder(inflater.inflate(R.layout.shop_goods_spec_item, parent, false),viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        //商品规格
        GoodsSkusBaseBean bSpecc = mList.get(i);
        holder.tvGoodsSpeccTitle.setText(bSpecc.getName());

        //移除所有规格详情
        holder.flexboxLayout.removeAllViews();
        GoodsSkusBaseBean.GoodsSpBean specItem;
        // Chips are built anew on each bind, after the old ones are removed, so a recycled row
        // shows only the current group's options.
        for (GoodsSkusBaseBean.GoodsSpBean item: bSpecc.getItems()){
            //单个规格
            specItem=item;
            TextView tv = new TextView(mCtx);
            // A null option name becomes an empty chip label.
            SpannableString spSpecName=new SpannableString(StringUtils.null2Length0(specItem.getName()));
            // The size is in sp. The padding is 10dp on the sides and 4dp on top and bottom.
            tv.setTextSize(14);
            tv.setPadding(SizeUtils.dp2px(10),SizeUtils.dp2px(4),SizeUtils.dp2px(10),SizeUtils.dp2px(4));
            // The cantCheck flag wins over check: an option that can't be chosen is drawn struck
            // through even if it is marked checked.
            if(!specItem.isCantCheck()){
                if(specItem.isCheck()){
                    tv.setBackgroundColor(mCtx.getResources().getColor(com.galdelin.base.R.color.color_main));
                    tv.setTextColor(mCtx.getResources().getColor(R.color.white));
                }else {
                    tv.setBackgroundResource(R.drawable.rect_sldf1_cn4);
                    tv.setTextColor(mCtx.getResources().getColor(R.color.color_71));
                }
            }else {
                spSpecName.setSpan(new StrikethroughSpan(),0,spSpecName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setBackgroundResource(R.drawable.rect_sldf1_cn4);
                tv.setTextColor(mCtx.getResources().getColor(R.color.color_71));
            }
            tv.setText(spSpecName);
            holder.flexboxLayout.addView(tv);
            // Layout params are read only after addView. The new TextView has none until
            // FlexboxLayout supplies its own params type when the view is added, and the cast
            // depends on that.
            FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) tv.getLayoutParams();
            flp.leftMargin = SizeUtils.dp2px(10);
            flp.bottomMargin = SizeUtils.dp2px(10);
            tv.setLayoutParams(flp);
            // The tag holds the option so the click handler can read it back. The row index passed
            // to the listener is the position captured at bind time.
            tv.setTag(specItem);
            tv.setOnClickListener(v->{
                GoodsSkusBaseBean.GoodsSpBean sp=(GoodsSkusBaseBean.GoodsSpBean) v.getTag();
                mListener.operate(i,sp);
            });
        }
    }

    private String txtNull(String txt) {
        if (TextUtils.isEmpty(txt) || TextUtils.equals("null", txt)) {
            txt = "";
        }
        return txt;
    }

    public interface OnGoodsSpeccOperateListener{
        void operate(int position, GoodsSkusBaseBean.GoodsSpBean item);
    }


    /**
     * Holds the group title and the flexbox that receives the generated chips.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvGoodsSpeccTitle;
        private FlexboxLayout flexboxLayout;
        ViewHolder(View itemView,int viewType) {
            super(itemView);
            flexboxLayout = itemView.findViewById(R.id.goods_des_fbl);
            tvGoodsSpeccTitle = itemView.findViewById(R.id.goods_spec_title_tv);
        }
    }
}
