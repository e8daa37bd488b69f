/*
 * Fills each withdrawal-record row from a WithdrawMoneyRecordItemBean. It shows the order number,
 * the status text taken from the nested tip, the bank, the pay time and the amount.
 */
package com.telrazo.app.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.WithdrawMoneyRecordItemBean;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawMoneyRecordAdapter extends BaseQuickAdapter<WithdrawMoneyRecordItemBean, BaseViewHolder> {
    public WithdrawMoneyRecordAdapter(List<WithdrawMoneyRecordItemBean> list) {
        super(R.layout.layout_withdraw_money_record_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawMoneyRecordItemBean item) {
        holder.setText(R.id.tv_order_no,
                getContext().getResources().getString(R.string.txt_order_no) + "  " + StringUtils.null2Length0(item.getOut_trade_no()));
        TextView tvStatus = holder.getView(R.id.tv_status);
        WithdrawMoneyRecordItemBean.TipBean tip = item.getTip();
        // A missing tip blanks the status. Without this, a recycled row would still show the
        // previous record's status.
        if(tip!=null){
            tvStatus.setText(StringUtils.null2Length0(tip.getTxt()));
        } else {
            tvStatus.setText("");
        }

        holder.setText(R.id.tv_bank_card, item.getBank());
        holder.setText(R.id.tv_date, StringUtils.null2Length0(item.getPay_time()));
        holder.setText(R.id.tv_money, StringUtils.null2Length0(item.getMoney()));
    }
}
