/*
 * Binds each PinTuanDingDanBean to one row of layout_pin_tuan_dingdan_item through
 * BaseQuickAdapter's convert callback. Each row shows the nested tuan's image and title, the round
 * count, the amount, the pay time and a status label. The label's colour and background are chosen
 * from the bean's status and is_success fields.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.PinTuanDingDanBean;

import java.util.List;

public class PinTuanDingDanAdapter extends BaseQuickAdapter<PinTuanDingDanBean, BaseViewHolder> {
    public PinTuanDingDanAdapter(List<PinTuanDingDanBean> list) {
        super(R.layout.layout_pin_tuan_dingdan_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PinTuanDingDanBean bean) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tvStatus = holder.getView(R.id.tv_pingtuan_status);
        TextView tvMoney = holder.getView(R.id.tv_pingtuan_money);
        TextView tvTime = holder.getView(R.id.tv_pingtuan_time);
        TextView tvNum = holder.getView(R.id.tv_pingtuan_num);
        holder.getView(R.id.v_line);
        PinTuanDingDanBean.TuanBean tuan = bean.getTuan();
        // A missing tuan clears the pending Glide request and resets the image and title. Without
        // this, a recycled row would keep the previous item's picture and text.
        if(tuan!=null){
            Glide.with(getContext()).load(tuan.getImage()).placeholder(R.mipmap.default_portrait).into(iv_head);
            tv_title.setText(tuan.getTitle());
        }else {
            Glide.with(getContext()).clear(iv_head);
            iv_head.setImageResource(R.mipmap.default_portrait);
            tv_title.setText("");
        }

        // Zero-pads the round count to two digits before appending the suffix. For example, 3
        // becomes "03轮" and 12 stays "12轮".
        tvNum.setText(String.format("%02d",bean.getTuan_times())+"轮");
        tvMoney.setText("购物金额："+bean.getMoney());
        tvTime.setText("购物时间："+bean.getPay_time());
        tvStatus.setText(bean.getStatus_str());
        // Status 0 always uses the main colour. Any other status is split by is_success: 0 gives
        // the grey outline style, and any other value gives the green outline style.
        if (bean.getStatus()==0){
            tvStatus.setTextColor(getContext().getResources().getColor(com.galdelin.base.R.color.color_main));
            tvStatus.setBackgroundResource(R.drawable.rect_main_color_corner6);
        }else {
            if(bean.getIs_success()==0){
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_71));
                tvStatus.setBackgroundResource(R.drawable.rect_stkd3_cn6);
            }else {
                tvStatus.setTextColor(Color.parseColor("#07c160"));
                tvStatus.setBackgroundResource(R.drawable.rect_stk07_cn6);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
