/*
 * Renders the rounds of one group-buy as rows whose status decides which badge, join button, info
 * blocks and countdown are visible. Status 0 shows a preparing badge, status 1 shows a running
 * badge, a join button driven by the group-level bean set through setTuanBean and a closing
 * countdown, and any other status shows a stopped or failed label chosen by is_success. The
 * countdown timer lives in the countdown view's tag and is cancelled on rebind and on recycle, and
 * the host handles join and get-coupon taps through registered child-click ids.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.PinTuanDetailBean;
import com.telrazo.app.bean.PinTuanDetailItemBean;

import java.util.List;

/*
 * 拼团详情列表轮次适配器
 * */
public class PinTuanDetailAdapter extends BaseQuickAdapter<PinTuanDetailItemBean, BaseViewHolder> {

    public PinTuanDetailAdapter(List<PinTuanDetailItemBean> data) {
        super(R.layout.layout_pin_tuan_detail_item, data);
        // Taps on the join button and the get-coupon view reach the host through the child-click
        // listener.
        addChildClickViewIds(R.id.tv_pintuan);//拼团
        addChildClickViewIds(R.id.tv_get_coupon);//获取券
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PinTuanDetailItemBean item) {
        TextView tv_pingtuan_status= ((TextView) holder.getView(R.id.tv_pingtuan_status));
        TextView tv_pingtuan_stop= ((TextView) holder.getView(R.id.tv_pingtuan_stop));
        TextView tv_pingtuan_num= ((TextView) holder.getView(R.id.tv_pingtuan_num));
        TextView tv_pintuan= ((TextView) holder.getView(R.id.tv_pintuan));
        FrameLayout fl_countdown_time = ((FrameLayout) holder.getView(R.id.fl_countdown_time));
        final TextView tv_countdown_time = ((TextView) holder.getView(R.id.tv_countdown_time));

        TextView tv_start_time= ((TextView) holder.getView(R.id.tv_start_time));
        TextView tv_end_time= ((TextView) holder.getView(R.id.tv_end_time));

        LinearLayout ll_pintuan_info1= ((LinearLayout) holder.getView(R.id.ll_pintuan_info1));
        LinearLayout ll_pintuan_info2= ((LinearLayout) holder.getView(R.id.ll_pintuan_info2));

        TextView tv_min_money1 = ((TextView) holder.getView(R.id.tv_min_money1));
        TextView tv_max_money1= ((TextView) holder.getView(R.id.tv_max_money1));
        TextView tv_pingtuan_info1= ((TextView) holder.getView(R.id.tv_pingtuan_info1));
        TextView tv_pingtuan_info2= ((TextView) holder.getView(R.id.tv_pingtuan_info2));

        LinearLayout ll_bottom_info1 = ((LinearLayout) holder.getView(R.id.ll_bottom_info1));
        LinearLayout ll_bottom_info2 = ((LinearLayout) holder.getView(R.id.ll_bottom_info2));

        // The round number gets an NO. prefix, e.g. 5 shows as NO.5.
        tv_pingtuan_num.setText("NO."+item.getTuan_times()+"");//期号
        tv_min_money1.setText(""+item.getTuan_money_min());//最小值
        tv_max_money1.setText(""+item.getTuan_money_max());//最大值
        tv_pingtuan_info1.setText("目标金额："+item.getMoney_all());//目标金额
        tv_pingtuan_info2.setText("拼券金额："+item.getTuan_money_per());//拼券金额
        tv_start_time.setText("开始时间\n"+item.getStart_time());//开始时间
        tv_end_time.setText("结束时间\n"+item.getEnd_time());//结束时间
        // The countdown text starts hidden on every bind and is shown again only for a running
        // round, so recycled rows do not keep a countdown from another status.
        tv_countdown_time.setVisibility(View.GONE);
        // Any timer left by the item this holder showed before is cancelled and cleared so it
        // cannot keep writing into this row.
        Object oldTimer = tv_countdown_time.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            tv_countdown_time.setTag(null);
        }
        if(item.getStatus()==0){//准备中
            tv_pingtuan_status.setVisibility(View.VISIBLE);
            tv_pingtuan_status.setText("准备中");
            tv_pingtuan_status.setTextColor(Color.parseColor("#07c160"));
            tv_pingtuan_status.setBackgroundResource(R.drawable.rect_stk07_cn6);
            tv_pingtuan_stop.setVisibility(View.GONE);

            tv_pintuan.setVisibility(View.GONE);
            ll_pintuan_info1.setVisibility(View.GONE);
            ll_bottom_info1.setVisibility(View.VISIBLE);
            ll_bottom_info2.setVisibility(View.GONE);
        }else if(item.getStatus()==1){//拼券中
            tv_pingtuan_status.setVisibility(View.VISIBLE);
            tv_pingtuan_status.setText("拼券中");
            tv_pingtuan_status.setTextColor(getContext().getResources().getColor(com.galdelin.base.R.color.color_main));
            tv_pingtuan_status.setBackgroundResource(R.drawable.rect_main_color_corner6);

            tv_pingtuan_stop.setVisibility(View.GONE);
            // The join button depends on the group-level bean, not on the round; when that bean is
            // null the button stays hidden.
            if(pinTuanBean!=null){

                // isShow only controls visibility; the text and style below are set either way.
                if(pinTuanBean.isShow()){
                    tv_pintuan.setVisibility(View.VISIBLE);
                }else{
                    tv_pintuan.setVisibility(View.GONE);
                }

                // The text is reset on every bind so a row that earlier showed the already-joined
                // text does not keep it.
                tv_pintuan.setText("立即拼券");
                // isJoin picks the active white-on-main style; otherwise the button is greyed, and
                // isIs_join further switches its text to the already-joined message.
                if(pinTuanBean.isJoin()){//可以参团
                    tv_pintuan.setTextColor(getContext().getResources().getColor(R.color.white));
                    tv_pintuan.setBackground(getContext().getResources().getDrawable(R.drawable.rect_sld_main_cn4));
                }else{//已拼券或者已经拼过
                    if(pinTuanBean.isIs_join()){
                        tv_pintuan.setText("您已参团");
                    }
                    tv_pintuan.setTextColor(getContext().getResources().getColor(com.galdelin.base.R.color.color_999999));
                    tv_pintuan.setBackground(getContext().getResources().getDrawable(R.drawable.rect_stroke_99_corner8));
                }


            }else{
                tv_pintuan.setVisibility(View.GONE);
            }
            ll_pintuan_info1.setVisibility(View.GONE);
            ll_bottom_info1.setVisibility(View.VISIBLE);
            ll_bottom_info2.setVisibility(View.GONE);
            //倒计计时
            tv_countdown_time.setVisibility(View.VISIBLE);
            // end_second is taken as seconds until the round closes; a negative value becomes 100
            // ms so the timer finishes almost at once and shows the zero text. For example 3725 s
            // shows as 00天01时02分05秒.
            long  mCurrentCounter =item.getEnd_second()*1000L;
            if (mCurrentCounter< 0) {
                mCurrentCounter = 100;
            }

            CountDownTimer countDownTimer = new CountDownTimer(mCurrentCounter, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tv_countdown_time != null) {
                        StringBuffer buffer = new StringBuffer();
                        long second = millisUntilFinished / 1000;
                        long mm = second / 60;
                        long hh = mm / 60;
                        buffer.append("闭团计时 ");
                        buffer.append(String.format("%02d", hh / 24));
                        buffer.append("天");
                        buffer.append(String.format("%02d", hh % 24));
                        buffer.append("时");
                        buffer.append(String.format("%02d", mm % 60));
                        buffer.append("分");
                        buffer.append(String.format("%02d", second % 60));
                        buffer.append("秒");
                        tv_countdown_time.setText(buffer.toString());
                    }
                }

                @Override
                public void onFinish() {
                    if (tv_countdown_time != null) {
                        tv_countdown_time.setText("闭团计时 I 00时00分00秒");
                    }

                }
            };
            tv_countdown_time.setBackgroundColor(Color.parseColor("#eb5358"));
            countDownTimer.start();
            // Keeping the timer as the tag lets the next bind and onViewRecycled find and cancel
            // it.
            tv_countdown_time.setTag(countDownTimer);
        }else{//已结束
            tv_pingtuan_status.setVisibility(View.VISIBLE);
            tv_pingtuan_status.setTextColor(getContext().getResources().getColor(R.color.color_71));
            tv_pingtuan_status.setBackgroundResource(R.drawable.rect_stkd3_cn6);
            // is_success 1 shows the stopped label and otherwise the failed label; both hide the
            // status badge and join button and swap the bottom block to ll_bottom_info2.
            if(item.getIs_success()==1){//已拼券成功
                // The countdown frame is made visible here, while the countdown text itself stays
                // hidden from the start of the bind.
                fl_countdown_time.setVisibility(View.VISIBLE);

                tv_pingtuan_stop.setVisibility(View.VISIBLE);
                tv_pingtuan_stop.setText("已停止");
                tv_pingtuan_status.setVisibility(View.GONE);
                tv_pintuan.setVisibility(View.GONE);

                ll_pintuan_info1.setVisibility(View.GONE);
                ll_bottom_info1.setVisibility(View.GONE);
                ll_bottom_info2.setVisibility(View.VISIBLE);
            }else{//拼券失败
                tv_pingtuan_stop.setVisibility(View.VISIBLE);
                tv_pingtuan_stop.setText("已失败");
                tv_pingtuan_status.setVisibility(View.GONE);
                tv_pintuan.setVisibility(View.GONE);

                ll_pintuan_info1.setVisibility(View.GONE);
                ll_bottom_info1.setVisibility(View.GONE);
                ll_bottom_info2.setVisibility(View.VISIBLE);
            }
        }
    }

    //主要用来释放计时
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Cancels the timer kept in the countdown view's tag so a recycled row stops ticking;
        // findView gives null when the layout lacks that view.
        super.onViewRecycled(holder);
        TextView timeTv = holder.findView(R.id.tv_countdown_time);
        if (timeTv != null) {
            CountDownTimer timer = (CountDownTimer) timeTv.getTag();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Group-level bean shared by all rows; only running rows read it, to set the join button's
     * visibility, text and style.
     */
    private PinTuanDetailBean.TuanBean pinTuanBean;

    public PinTuanDetailBean.TuanBean getTuanBean() {
        return pinTuanBean;
    }

    /**
     * Setting it does not refresh the list, so callers must notify the adapter afterwards for
     * visible rows to change.
     */
    public void setTuanBean(PinTuanDetailBean.TuanBean pinTuanBean) {
       this.pinTuanBean=pinTuanBean;
    }

}
