/*
 * Renders group-buy rounds with a status badge, price range, round number and, for a running or
 * soon-starting round, a live countdown. Each countdown is a CountDownTimer kept as the tag of the
 * countdown text view; binding cancels any timer left on that view before a new one may start, and
 * onViewRecycled cancels it again, so a reused row is not written to by the previous item's timer.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.PinTuanItemBean;

import java.util.List;

/*
 * 拼团列表适配器
 * */
public class PinTuanAdapter extends BaseQuickAdapter<PinTuanItemBean, BaseViewHolder> {

    public PinTuanAdapter(List<PinTuanItemBean> data) {
        super(R.layout.layout_pin_tuan_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PinTuanItemBean item) {
        ImageView iv_head= ((ImageView) holder.getView(R.id.iv_head));
        TextView tv_title= ((TextView) holder.getView(R.id.tv_title));
        TextView tv_pingtuan_status= ((TextView) holder.getView(R.id.tv_pingtuan_status));
        TextView tv_pingtuan_info= ((TextView) holder.getView(R.id.tv_pingtuan_info));
        TextView tv_pingtuan_num= ((TextView) holder.getView(R.id.tv_pingtuan_num));
        FrameLayout fl_countdown_time = ((FrameLayout) holder.getView(R.id.fl_countdown_time));
        final TextView tv_countdown_time = ((TextView) holder.getView(R.id.tv_countdown_time));
        // Cancel first: the holder may have shown another round whose timer is still ticking and
        // would keep overwriting this row's text.
        Object oldTimer = tv_countdown_time.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            tv_countdown_time.setTag(null);
        }
        View v_line = holder.getView(R.id.v_line);

        Glide.with(getContext()).load(item.getImage()).placeholder(R.mipmap.default_portrait).into(iv_head);

        tv_title.setText(item.getTitle());
        PinTuanItemBean.OnBean on = item.getOn();
        if (on != null) {
            // The range is shown as min-max with a yuan sign; a missing on bean falls back to a
            // zero range.
            tv_pingtuan_info.setText("￥" + on.getMin() + "-￥" + on.getMax());
        } else {
            tv_pingtuan_info.setText("￥0.00-￥0.00");
        }

        tv_pingtuan_num.setVisibility(View.VISIBLE);
        // Round count is zero-padded to two digits, e.g. 3 shows as "03轮"; the view is made
        // visible first because a finished round hides it below.
        tv_pingtuan_num.setText(String.format("%02d", item.getTuan_times())+"轮");

        // 状态： 0准备中 1拼券中
        if(item.getStatus()==1){//拼券中
            tv_pingtuan_status.setText("拼券中");
            tv_pingtuan_status.setTextColor(getContext().getResources().getColor(com.galdelin.base.R.color.color_main));
            tv_pingtuan_status.setBackgroundResource(R.drawable.rect_main_color_corner6);

            //倒计计时
            fl_countdown_time.setVisibility(View.VISIBLE);
            // end_second is used as the seconds remaining; a negative value is replaced by 100 ms
            // so the timer ends almost at once and shows the finished text.
            long  mCurrentCounter =item.getEnd_second()*1000L;
            if (mCurrentCounter< 0) {
                mCurrentCounter = 100;
            }

            CountDownTimer countDownTimer = new CountDownTimer(mCurrentCounter, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tv_countdown_time != null) {
                        StringBuffer buffer = new StringBuffer();
                        // Splits the remaining time into days, hours, minutes and seconds; e.g.
                        // 90061000 ms gives 90061 s, mm 1501, hh 25, shown as 01天01时01分01秒.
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
            // Red background marks the closing countdown.
            tv_countdown_time.setBackgroundColor(Color.parseColor("#eb5358"));
            countDownTimer.start();
            // Storing the timer as the tag lets the next bind or a recycle find and cancel it.
            tv_countdown_time.setTag(countDownTimer);
        }else{//准备中
            tv_pingtuan_status.setText("准备中");
            tv_pingtuan_status.setTextColor(Color.parseColor("#07c160"));
            tv_pingtuan_status.setBackgroundResource(R.drawable.rect_stk07_cn6);

            // A finished round overrides the preparing badge with an ended style and hides the
            // round number and countdown frame.
            if(item.getIs_finish()==1){//已完成
                tv_pingtuan_num.setVisibility(View.GONE);

                tv_pingtuan_status.setText("已结束");
                tv_pingtuan_status.setTextColor(getContext().getResources().getColor(R.color.color_71));
                tv_pingtuan_status.setBackgroundResource(R.drawable.rect_stkd3_cn6);
                fl_countdown_time.setVisibility(View.GONE);
            }

            //开团计时
            if (item.getStart_second() > 0) {//开团计时
                // This check runs after the finished one, so a positive start_second shows the
                // countdown frame again; otherwise the frame stays hidden.
                fl_countdown_time.setVisibility(View.VISIBLE);

                // start_second is the countdown length in seconds until the round opens, turned
                // into milliseconds; the green background set below tells it apart from the red
                // closing countdown.
                long  mCurrentCounter =item.getStart_second()*1000L;
                if (mCurrentCounter< 0) {
                    mCurrentCounter = 100;
                }

                CountDownTimer countDownTimer2 = new CountDownTimer(mCurrentCounter, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (tv_countdown_time != null) {
                            StringBuffer buffer = new StringBuffer();
                            long second = millisUntilFinished / 1000;
                            long mm = second / 60;
                            long hh = mm / 60;
                            buffer.append("开团计时 ");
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
                            tv_countdown_time.setText("开团计时 I 00时00分00秒");
                        }
                    }
                };
                tv_countdown_time.setBackgroundColor(Color.parseColor("#07c160"));
                countDownTimer2.start();
                tv_countdown_time.setTag(countDownTimer2);
            }else{
                fl_countdown_time.setVisibility(View.GONE);
            }
        }
    }

    //主要用来释放计时
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // findView gives null when the row has no such view; this adapter only stores a
        // CountDownTimer or null in the tag, so the cast holds.
        TextView timeTv = holder.findView(R.id.tv_countdown_time);
        if (timeTv != null) {
            CountDownTimer timer = (CountDownTimer) timeTv.getTag();
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onViewRecycled(holder);
    }
}
