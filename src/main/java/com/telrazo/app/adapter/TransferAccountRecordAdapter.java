/*
 * Fills each transfer-record row from a TransferAccountRecordItemBean. The type code becomes a
 * readable label, the counterpart user's avatar and name come from the nested user, and pay time
 * and amount are shown as text.
 */
package com.telrazo.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.TransferAccountRecordItemBean;

import java.util.List;

/**
 * 转账记录适配器
 */
public class TransferAccountRecordAdapter extends BaseQuickAdapter<TransferAccountRecordItemBean, BaseViewHolder> {
    public TransferAccountRecordAdapter(List<TransferAccountRecordItemBean> list) {
        super(R.layout.layout_transfer_account_record_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransferAccountRecordItemBean item) {
        holder.setText(R.id.tv_order_no,
                getContext().getResources().getString(R.string.txt_order_no) + "  " + StringUtils.null2Length0(item.getOut_trade_no()));
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Only the codes "usdt" and "money_4" have fixed labels, and any other code is shown raw.
        // Calling equals on the literal keeps a null type from throwing here.
        if("usdt".equals(item.getType())){
            tvStatus.setText("USDT转账");
        }else if("money_4".equals(item.getType())){
            tvStatus.setText("贡献值转账");
        }else {
            tvStatus.setText(item.getType());
        }
        tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_gray_80));

        // Each item is expected to carry a user, because its fields are read without a null check.
        TransferAccountRecordItemBean.UserBean userBean = item.getUser();
        ImageView imageView = holder.getView(R.id.iv_head);
        // The avatar is circle-cropped, and the default portrait shows while loading or when the
        // image is absent.
        Glide.with(getContext()).load(userBean.getImage()).placeholder(R.mipmap.default_portrait).circleCrop().into(imageView);
        holder.setText(R.id.tv_phone, StringUtils.null2Length0(userBean.getUser_name()));
        holder.setText(R.id.tv_date, StringUtils.null2Length0(item.getPay_time()));
        holder.setText(R.id.tv_money, StringUtils.null2Length0(item.getMoney()));
    }
}
