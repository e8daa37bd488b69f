/*
 * Binds each logistics trace entry of an order to a row showing its status text and time, and
 * hides the dashed connector under the last row so the trace line ends there.
 */
package com.telrazo.app.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.OrderDetailBean;

import java.util.List;

/*
 * 我的  订单  快递物流  列表适配器
 * */
public class MyOrderExpressAdapter extends BaseQuickAdapter<OrderDetailBean.ExpContentBean.ListBean, BaseViewHolder> {

    public MyOrderExpressAdapter(List<OrderDetailBean.ExpContentBean.ListBean> data) {
        super(R.layout.layout_my_express_trace_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.ExpContentBean.ListBean item) {
        // null2Length0 turns a null status or time into an empty string, so a missing field shows
        // blank instead of failing.
        holder.setText(R.id.tv_express_info, StringUtils.null2Length0(item.getStatus()));
        holder.setText(R.id.tv_express_time, StringUtils.null2Length0(item.getTime()));

        //最后一个条目，隐藏下面的虚线
        holder.setVisible(R.id.v_line, getItemPosition(item) != getData().size() - 1);
    }
}
