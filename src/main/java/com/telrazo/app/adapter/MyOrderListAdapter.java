/*
 * Renders the order list: each row shows the order number with its first five characters tinted, a
 * status label picked from the numeric status code, and a goods block built by inflating a child
 * layout into a container. Rows are recycled, so the container is cleared before goods views are
 * added again.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.OrderListBean;
import com.telrazo.app.bean.OrderListGoodsBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的  订单列表适配器
 * */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    public MyOrderListAdapter(List<OrderListBean.ListBean> data) {
        super(R.layout.layout_my_order_list_item2, data);
        // Registering these ids routes taps on the check-more label and the main row area to the
        // child-click listener the host sets.
        addChildClickViewIds(R.id.tv_check_more);
        addChildClickViewIds(R.id.rl_main);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean.ListBean item) {

        TextView tv_orderNo = ((TextView) holder.getView(R.id.tv_order_no));
        SpannableString stringBuilder = new SpannableString(getContext().getString(R.string.txt_order) + item.getOut_trade_no());
        // The span covers indices 0 to 5, so the label plus order number must be at least five
        // characters long, otherwise setSpan throws.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#231815")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_orderNo.setText(stringBuilder);

        TextView tv_order_status = ((TextView) holder.getView(R.id.tv_order_status));
        // Only codes 0, 1, 2, 9 and 10 set text; any other code leaves the label as the recycled
        // view last had it.
        switch (item.getStatus()) {
            case 0://待支付
                tv_order_status.setText(R.string.txt_wait_pay);
                break;
            case 1://等待发货
                tv_order_status.setText(R.string.txt_wait_send);
                break;
            case 2://等待收货
                tv_order_status.setText(R.string.txt_wait_receiver);
                break;
            case 9://交易成功
                tv_order_status.setText(R.string.txt_had_complete);
                break;
            case 10://订单取消（已退款）
                tv_order_status.setText(R.string.txt_had_refund);
                break;
        }

        //加载商品数据
        LinearLayout ll_money = ((LinearLayout) holder.getView(R.id.ll_money));
        // A recycled row still holds the goods views added for the order it showed before; without
        // clearing, rows would accumulate them.
        ll_money.removeAllViews();

        /*动态添加商品*/
        List<OrderListGoodsBean> moneyValues = new ArrayList<>();
        OrderListGoodsBean orderListGoodsBean = item.getGoods();
        moneyValues.add(orderListGoodsBean);

        //check more
        holder.getView(R.id.tv_check_more).setVisibility(View.GONE);
        int itemsSize;
        // At most two goods rows are shown, and check-more appears only when there are more; the
        // list built here holds just the order's one goods bean, so one row is added.
        if (moneyValues.size() > 2) {//超过两个 展示前两个
            itemsSize = 2;
            holder.getView(R.id.tv_check_more).setVisibility(View.VISIBLE);
        } else {
            itemsSize = moneyValues.size();
        }

        for (int i = 0; i < itemsSize; i++) {//动态添加商品
            // Price comes from money_1 when pay_type is 1 and from money_2 otherwise, blank when
            // empty; the count line joins spec name and order quantity, e.g. "L" and 2 give "L
            // X2".
            OrderListGoodsBean goods = moneyValues.get(i);
            // Inflating with the container as parent but unattached keeps its layout params;
            // addView attaches it at the end of the loop.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_my_order_list_item2_child, ll_money, false);
            ((TextView) inflate.findViewById(R.id.goods_title_tv)).setText(TextUtils.isEmpty(goods.getTitle()) ? "" : goods.getTitle());

            ((TextView) inflate.findViewById(R.id.goods_price_tv)).setText(new SpannableString( item.getPay_type()==1? TextUtils.isEmpty(item.getMoney_1()) ? "" : item.getMoney_1():TextUtils.isEmpty(item.getMoney_2()) ? "" : item.getMoney_2()));
            ((TextView) inflate.findViewById(R.id.goods_num_tv)).setText(goods.getSpec_name() + " X" + item.getNums());
            Glide.with(getContext()).load(goods.getImage()).into(((ImageView) inflate.findViewById(R.id.goods_iv)));

            //支付方式
            ((TextView) inflate.findViewById(R.id.tv_price2)).setText("支付方式："+item.getPay_type_str());
            //物流状态： 0待付款 1待发货 2待收货 9完成 10取消
            TextView  tv_logistics= (((TextView) inflate.findViewById(R.id.tv_logistics)));
            // Uses the same status codes as the label above, with 0 and 1 both shown as not yet
            // delivered; other codes leave the previous text.
            switch (item.getStatus()) {
                case 0://待支付
                case 1://等待发货
                    tv_logistics.setText("物流信息：未配送");
                    break;
                case 2://等待收货
                    tv_logistics.setText("物流信息：配送中");
                    break;
                case 9://交易成功
                    tv_logistics.setText("物流信息：已收货");
                    break;
                case 10://订单取消（已退款）
                    tv_logistics.setText("物流信息：暂无");
                    break;
            }
            //订单时间
            ((TextView) inflate.findViewById(R.id.tv_order_time)).setText("订单时间："+ item.getCreate_time());
            ll_money.addView(inflate);
        }

    }
}
