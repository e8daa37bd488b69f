/*
 * Fills each trade-record row with the order number, step text, total, unpaired, paired and timing
 * fields of a TradeRecordItemBean. It also exposes the cancel view to the adapter's child-click
 * mechanism.
 */
package com.telrazo.app.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.TradeRecordItemBean;

import java.util.List;

/**
 * 交易记录适配器
 */
public class TradeRecordAdapter extends BaseQuickAdapter<TradeRecordItemBean, BaseViewHolder> {
    public TradeRecordAdapter(List<TradeRecordItemBean> list) {
        super(R.layout.layout_trade_record_item, list);
        // Registering tv_cancel makes taps on it reach whatever child-click listener is set on
        // this adapter, with the row position attached.
        addChildClickViewIds(R.id.tv_cancel);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeRecordItemBean item) {
        // null2Length0 turns a null order number into an empty string, so the row shows just the
        // label instead of "null".
        holder.setText(R.id.tv_order_no,
                getContext().getResources().getString(R.string.txt_order_no) + "  " + StringUtils.null2Length0(item.getOut_trade_no()));
        TextView tvStatus = holder.getView(R.id.tv_status);
        tvStatus.setText(item.getStep());
        // The status colour and background are fixed; unlike the group-order list, they do not
        // vary with the step value.
        tvStatus.setTextColor(getContext().getResources().getColor(R.color.main_color));
        tvStatus.setBackgroundResource(R.drawable.draw_transfer_account_record_bg2);

        holder.setText(R.id.tv_money, StringUtils.null2Length0(item.getMoney()));
        holder.setText(R.id.tv_not_pair_money, StringUtils.null2Length0(item.getMoney_leave()));
        holder.setText(R.id.tv_had_pair_money, StringUtils.null2Length0(item.getMoney_pair()));
        holder.setText(R.id.tv_trade_time, StringUtils.null2Length0(item.getCreate_time()));
        holder.setText(R.id.tv_last_pair_time, StringUtils.null2Length0(item.getLast_pair_time()));

    }

}
