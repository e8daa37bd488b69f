/*
 * Shows the details of one shop order and lets the user pay, cancel, confirm receipt, copy codes,
 * follow the shipment or ask for after-sales service. The order number comes in the launching
 * intent, and onResume reloads the order detail from ShopService each time the screen comes to the
 * front. Each load stores the returned bean, then initStatus, initBuyerInfo, initGoodsInfo,
 * initOrderInfo and initFeeInfo redraw the screen from it. The payment, cancel and confirm calls
 * post a MyOrderListMsgBean on EventBus, and payment and confirm then reload the detail. A
 * CountDownTimer, rebuilt on each load, drives the remaining-time text of a status-0 order.
 */
package com.telrazo.app.ui.mine;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.dialog.Dialog2Btn;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.bean.MyOrderListMsgBean;
import com.telrazo.app.bean.OrderDetailBean;
import com.telrazo.app.bean.OrderListGoodsBean;
import com.telrazo.app.databinding.ActivityMyOrderDetailBinding;
import com.telrazo.app.main.WebActivity;
import com.telrazo.app.ui.home.ClientConsultationActivity;
import com.telrazo.app.utils.OrderPayDialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailActivity extends BaseButterKnifeActivity<ActivityMyOrderDetailBinding> {


    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_type_money)
    TextView tvPayTypeMoney;
    @BindView(R.id.tv_express_money)
    TextView tvExpressMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_buyer_name_phone)
    TextView tvBuyerNamePhone;
    @BindView(R.id.tv_buyer_addr)
    TextView tvBuyerAddr;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_buyer_info)
    LinearLayout llBuyerInfo;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.ll_status1)
    LinearLayout llStatus1;
    @BindView(R.id.ll_status2)
    LinearLayout llStatus2;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.nsv_scroll)
    NestedScrollView nsvScroll;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.v_live_express)
    View vLiveExpress;
    @BindView(R.id.v_bottom)
    View vBottom;


    /**
     * Order number from the "orderNo" intent extra; it is used for every request and shown and
     * copied as the order number.
     */
    private String orderNo;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Latest detail from loadOrderDetail; null until the first reply, and the click handlers for
     * paying and after-sales service read it.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Reused list that holds the single goods entry of the order, rebuilt on every load.
     */
    private List<OrderListGoodsBean> orderListGoodsList;
    /**
     * Password dialog, made lazily on the first non-redirect payment and reused for later taps.
     */
    private OrderPayDialogUtils payDialogUtils;
    /**
     * Shipment tracking content parsed in initExpressInfo; it is kept from an earlier load if a
     * later reply has none, and a tap on the express row opens it.
     */
    private OrderDetailBean.ExpContentBean expContentBean;

    /**
     * Sets up the window and the order number; the detail itself is first loaded by onResume,
     * which runs after this.
     */
    @Override
    protected void init() {
        super.init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        // A missing or empty extra shows a toast and finishes the screen, because every request
        // below needs the order number.
        orderNo = getIntent().getStringExtra("orderNo");
        if (TextUtils.isEmpty(orderNo)) {
            showToast(getString(R.string.txt_order_no_null));
            finish();
        }
        // Gives the title bar a 2dp shadow while the content is scrolled away from the top and
        // removes it at scroll 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nsvScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (v.getScrollY() > 0) {
                        rlTitle.setElevation(SizeUtils.dp2px(2));
                    } else {
                        rlTitle.setElevation(0);
                    }
                }
            });

        }
    }

    /**
     * Supplies the view binding that the base activity inflates as the content, and that this
     * class reaches through binding.
     */
    @Override
    protected ActivityMyOrderDetailBinding getContentView(LayoutInflater inflater) {
        return ActivityMyOrderDetailBinding.inflate(inflater);
    }

    /**
     * One handler serves all the buttons listed in the annotation and picks the action by view id.
     */
    @OnClick({R.id.tv_apply_after_saler_service, R.id.ll_express_info, R.id.tv_cancel_order, R.id.ib_back, R.id.tv_to_pay, R.id.tv_confirm_receiver, R.id.btn_copy1})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap cannot send
        // a request twice.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // A pay type of 900 or more pays at once with an empty password and leaves any
            // redirect to orderPay; a lower pay type first asks for a password in the dialog,
            // whose result calls orderPay.
            case R.id.tv_to_pay:
                //根据支付方式 展示不同的弹框
                if (orderDetailBean.getPay_type() >= 900) {
                    orderPay(orderNo, "");
                } else {
                    // The listener is attached only once, when the dialog is first made.
                    if (payDialogUtils == null) {
                        payDialogUtils = new OrderPayDialogUtils(this);
                        payDialogUtils.setVerifyListener(new OrderPayDialogUtils.VerifyListener() {
                            @Override
                            public void onPwdResult(String pwd) {
                                orderPay(orderNo, pwd);
                            }
                        });
                    }
                    // The dialog gets the payment method text and the goods amount of the current
                    // order.
                    payDialogUtils.pay(orderDetailBean.getPay_type_str(), orderDetailBean.getGoods_money());
                }
                break;
            case R.id.tv_confirm_receiver:
                orderConfirm(orderNo);
                break;
            case R.id.tv_cancel_order:
                // Cancelling needs a confirming tap on the right button of a two-button dialog;
                // the left button just closes it.
                Dialog2Btn dialog = new Dialog2Btn(MyOrderDetailActivity.this);
                dialog.setInfo(0, 0, getString(R.string.txt_sure_to_cancel_order)).setLeftText(getString(R.string.txt_im_think_about)).setRightText(getString(R.string.txt_sure_to_cancel)).setOnOperateListener(new Dialog2Btn.OnOperateListener() {
                    @Override
                    public void operate(int button, String editText1, String editText2) {
                        // 2 = right button
                        if (button == 2) {
                            cancelOrder(orderNo);
                        }
                    }
                }).show();
                break;
            case R.id.ll_express_info:
                // The tracking screen opens only when tracking content was parsed and it has a
                // non-empty express name; otherwise the tap does nothing.
                if (expContentBean != null && !TextUtils.isEmpty(expContentBean.getExpName())) {
                    Intent intent = new Intent(this, MyOrderExpressActivity.class);
                    intent.putExtra("data", expContentBean);
                    startActivity(intent);
                }
                break;
            // Copies the order number as shown in tvOrderNo, which initOrderInfo fills from
            // orderNo.
            case R.id.btn_copy1:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", tvOrderNo.getText().toString());
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            // Starts the consultation screen with type 2, the order number and the whole order
            // bean.
            case R.id.tv_apply_after_saler_service:
                Intent intent = new Intent(this, ClientConsultationActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("out_trade_no", orderNo);
                intent.putExtra("orderData", orderDetailBean);
                startActivity(intent);
                break;
        }
    }


    /**
     * Stops the countdown so that its ticks do not write to the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cdTimer != null) {
            cdTimer.cancel();
        }
    }

    /**
     * Countdown for the auto-close text; initStatus cancels it and sets it to null before each
     * redraw.
     */
    private CountDownTimer cdTimer;
    /**
     * Seconds left before the order closes, from the expire_time of the latest reply; 0 until a
     * reply carries a non-empty value.
     */
    private int expiresTime;

    /**
     * Starts the countdown for a status-0 order; the duration is expiresTime times 1000 ms,
     * computed in int before it becomes the long the timer takes.
     */
    private void countDownTime() {
        if (cdTimer == null) {
            // Made again after each reload (initStatus cancels and drops the old one), so it counts
            // down from the latest expiresTime, in seconds. onDestroy cancels it.
            cdTimer = new CountDownTimer(expiresTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Builds the remaining-time text on every one-second tick.
                    StringBuffer sb = new StringBuffer();
                    sb.append(getString(R.string.txt_surplus));
                    // Whole seconds left; the pieces below are hours l/3600, minutes l/60%60 and
                    // seconds l%60. For example, l = 3725 gives 01, 02 and 05.
                    long l = (millisUntilFinished / 1000);
                    // Each piece of 9 or less gets a leading zero, so it shows two digits; hours
                    // of 100 or more show all their digits.
                    if ((l / 60 / 60) <= 9) {
                        sb.append("0");
                    }
                    sb.append("" + (l / 60 / 60));
                    sb.append(getString(R.string.txt_hour));
                    if ((l / 60 % 60) <= 9) {
                        sb.append("0");
                    }
                    sb.append("" + l / 60 % 60).append(getString(R.string.txt_minute));
                    // The seconds piece gets the same zero padding as the hours and minutes.
                    if ((l % 60) <= 9) {
                        sb.append("0");
                    }
                    sb.append("" + l % 60).append(getString(R.string.txt_seconds)).append("自动关闭该订单");

                    tvStatusInfo.setText(sb.toString());
                }

                // Nothing happens at the end, so the last tick's text stays until the next reload
                // redraws the status.
                @Override
                public void onFinish() {

                }
            };
        }
        // With an expiresTime of 0 the timer ends at once and the status text is not changed by
        // it.
        cdTimer.start();
    }

    /**
     * Redraws the status panel, bottom bar, express rows and theme colour for the order status;
     * statuses other than 0, 1, 2, 9 and 10 keep only the reset defaults.
     */
    private void initStatus(OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) {
            return;
        }
        int status = orderDetailBean.getStatus();
        // Resets the views that the cases below change, because every reload redraws the same
        // views and must not keep the state of the previous status.
        llBottom.setVisibility(View.GONE);
        //物流信息默认隐藏
        llExpressInfo.setVisibility(View.GONE);
        llSendTime.setVisibility(View.GONE);
        binding.tvPayTypeMoneyHint.setText("付款金额");

        binding.ivExpressDetail.setVisibility(View.GONE);
        if (cdTimer != null) {
            cdTimer.cancel();
            cdTimer = null;
        }
        binding.tvPayTime.setVisibility(View.GONE);

        // Each case paints the status bar, the back button tint, the title bar and the status
        // panel in one colour.
        Window window = getWindow();
        switch (status) {
            // Status 0 shows the wait-to-pay texts, the first status layout, the bottom bar and
            // the countdown, and relabels the amount hint.
            case 0:
                llBottom.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.txt_order_wait_pay);

                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_wait_pay1);
                binding.tvPayTypeMoneyHint.setText("需付款");


                window.setStatusBarColor(Color.parseColor("#CE2525"));
                binding.ibBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CE2525")));
                binding.rlTitle.setBackgroundColor(Color.parseColor("#CE2525"));
                binding.llStatus.setBackgroundColor(Color.parseColor("#CE2525"));

                // countDownTime always builds a new timer here, because the reset above has set
                // cdTimer to null.
                countDownTime();
                break;
            // Status 1 shows the second status layout, clears the info text and shows the pay
            // time.
            case 1:
                llBottom.setVisibility(View.VISIBLE);

                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);

                tvStatus.setText(R.string.txt_order_not_express);
                tvStatusInfo.setText("");
                ivStatus.setImageResource(R.mipmap.ic_order_goods_not_send);
                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.tvPayTime.setText(orderDetailBean.getPay_time());
                window.setStatusBarColor(Color.parseColor("#E44015"));
                binding.ibBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E44015")));
                binding.rlTitle.setBackgroundColor(Color.parseColor("#E44015"));
                binding.llStatus.setBackgroundColor(Color.parseColor("#E44015"));

                break;
            // Status 2 also shows the receipt-confirm button, the express rows and the send time,
            // and parses the express info.
            case 2:
                llBottom.setVisibility(View.VISIBLE);

                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);
                binding.tvConfirmReceiver.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.txt_wait_receiver);
                tvStatusInfo.setText(R.string.txt_your_order_had_dend);
                llExpressInfo.setVisibility(View.VISIBLE);
                llSendTime.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_order_goods_send);
                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.tvPayTime.setText(orderDetailBean.getPay_time());
                // A null express time is shown as an empty string.
                tvSendTime.setText(StringUtils.null2Length0(orderDetailBean.getExpress_time()));
                initExpressInfo(orderDetailBean.getExpress_info());
                window.setStatusBarColor(Color.parseColor("#E44015"));
                binding.ibBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E44015")));
                binding.rlTitle.setBackgroundColor(Color.parseColor("#E44015"));
                binding.llStatus.setBackgroundColor(Color.parseColor("#E44015"));
                break;
            // Status 9 shows the express rows, the send time and the after-sales button, and hides
            // the confirm button.
            case 9:
                llExpressInfo.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.txt_order_complete);
                ivStatus.setImageResource(R.mipmap.ic_order_complete);
                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.tvPayTime.setText(orderDetailBean.getPay_time());
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(StringUtils.null2Length0(orderDetailBean.getExpress_time()));
                llBottom.setVisibility(View.VISIBLE);

                llStatus2.setVisibility(View.VISIBLE);
                binding.tvApplyAfterSalerService.setVisibility(View.VISIBLE);
                // Hidden here because status 2 may have shown it earlier on the same views.
                binding.tvConfirmReceiver.setVisibility(View.GONE);
                initExpressInfo(orderDetailBean.getExpress_info());
                tvStatusInfo.setText("");

                window.setStatusBarColor(Color.parseColor("#30B236"));
                binding.ibBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#30B236")));
                binding.rlTitle.setBackgroundColor(Color.parseColor("#30B236"));
                binding.llStatus.setBackgroundColor(Color.parseColor("#30B236"));
                break;
            // Status 10 shows the refund reason in the info text and leaves the bottom bar hidden.
            case 10:
                tvStatus.setText(R.string.txt_order_refund);
                llExpressInfo.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_shouhou);
                tvStatusInfo.setText("退款原因：" + orderDetailBean.getRefund_str());
                window.setStatusBarColor(Color.parseColor("#3D57D8"));
                binding.ibBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3D57D8")));
                binding.rlTitle.setBackgroundColor(Color.parseColor("#3D57D8"));
                binding.llStatus.setBackgroundColor(Color.parseColor("#3D57D8"));
                break;
        }
    }

    /**
     * Writes the name, a masked mobile number and the address.
     */
    private void initBuyerInfo(OrderDetailBean orderDetailBean) {
        StringBuffer sb = new StringBuffer();
        sb.append(orderDetailBean.getName()).append("  ");
        if (orderDetailBean.getMobile() != null) {
            // A number of 11 or more characters keeps its first three characters and everything
            // from index 7, with four asterisks between; for example "12345678901" becomes
            // "123****8901". Shorter numbers are shown whole, and a null number is left out.
            if (orderDetailBean.getMobile().length() >= 11) {
                sb.append(orderDetailBean.getMobile().substring(0, 3)).append("****").append(orderDetailBean.getMobile().substring(7));
            } else {
                sb.append(orderDetailBean.getMobile());
            }
        }
        tvBuyerNamePhone.setText(sb.toString());
        // The address follows a label from the string resources.
        tvBuyerAddr.setText(getString(R.string.txt_addrees2) + orderDetailBean.getAddress());
    }

    /**
     * Fills the goods section with one inflated row per entry, separated by thin divider views; a
     * null list leaves the section as it is.
     */
    private void initGoodsInfo(List<OrderListGoodsBean> goods) {
        if (goods != null) {
            // Old rows go first, because each reload fills the section again.
            llGoodsInfo.removeAllViews();
            OrderListGoodsBean orderListGoodsBean;
            for (int i = 0; i < goods.size(); i++) {
                orderListGoodsBean = goods.get(i);
                @SuppressLint("InflateParams") View itemView = LayoutInflater.from(this).inflate(R.layout.layout_orderdetai_goods_item, llGoodsInfo, false);
                QMUIRadiusImageView qmuiRadiusImageView = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_goods);
                TextView tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
                TextView tvPrice = itemView.findViewById(R.id.tv_price);
                TextView tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
                Glide.with(MyOrderDetailActivity.this).load(orderListGoodsBean.getImage()).into(qmuiRadiusImageView);
                tvGoodsTitle.setText(TextUtils.isEmpty(orderListGoodsBean.getTitle()) ? "" : orderListGoodsBean.getTitle());
                // Each row shows the goods amount of the whole order, not a price from its own
                // entry.
                if (orderDetailBean != null) {
                    tvPrice.setText(orderDetailBean.getGoods_money());
                }
                tvInfo.setText(orderListGoodsBean.getSpec_name());
                llGoodsInfo.addView(itemView);
                // A divider is added only between rows, so three rows get two dividers.
                if (i != goods.size() - 1) {
                    View view = new View(this);
                    view.setBackgroundColor(Color.parseColor("#eeeeee"));
                    llGoodsInfo.addView(view);
                    // The layout params exist only after addView, which is why the divider is
                    // added before its height and left margin are set.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.height = SizeUtils.dp2px(1);
                    layoutParams.leftMargin = SizeUtils.dp2px(16);
                }
            }
        }
    }

    /**
     * Shows the order number and creation time, empty when missing, and the pickup-code row.
     */
    private void initOrderInfo(OrderDetailBean orderDetailBean) {
        tvOrderNo.setText(TextUtils.isEmpty(orderNo) ? "" : orderNo);
        tvOrderTime.setText(TextUtils.isEmpty(orderDetailBean.getCreate_time()) ? "" : orderDetailBean.getCreate_time());
        // Only goods channel 5 shows the th_code row, with a button that copies the shown code to
        // the clipboard; other channels hide the row.
        if (orderDetailBean.getGoods_channel() == 5) {
            binding.llPugCode.setVisibility(View.VISIBLE);
            binding.tvPugCode.setText(orderDetailBean.getTh_code());
            binding.btnCopyPugCode.setOnClickListener(v->{
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvPugCode.getText().toString() );
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
            });
        } else {
            binding.llPugCode.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the amount, the payment method text, the goods amount and the express fee; null
     * amounts from null2Length0 become empty strings, while the fee and method are set as they
     * come.
     */
    private void initFeeInfo(OrderDetailBean orderDetailBean) {
        tvPayMoney.setText(StringUtils.null2Length0(orderDetailBean.getMoney()));
        tvPayType.setText(orderDetailBean.getPay_type_str());
        tvPayTypeMoney.setText(StringUtils.null2Length0(orderDetailBean.getGoods_money()));
        tvExpressMoney.setText(orderDetailBean.getExpress_money());
    }

    /**
     * The express info is an untyped Object in the bean, which Gson fills with a LinkedTreeMap
     * when the JSON holds an object.
     */
    private void initExpressInfo(Object exp_info) {
        // Anything other than a map, including null, shows the no-express-info text and clears the
        // express type.
        if (exp_info != null && exp_info instanceof LinkedTreeMap) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(exp_info);
            // The map is turned back into a JSON tree and parsed into the typed ExpInfoBean to
            // read its name and number.
            OrderDetailBean.ExpInfoBean expInfoBean = gson.fromJson(jsonElement, OrderDetailBean.ExpInfoBean.class);
            binding.tvExpressType.setText(StringUtils.null2Length0(expInfoBean.getName()));
            tvExpressInfo.setText("物流单号：" + StringUtils.null2Length0(expInfoBean.getNo()));
        } else {
            tvExpressInfo.setText(R.string.txt_no_exp_info);
            binding.tvExpressType.setText("");
        }
        // The tracking content is read from the field orderDetailBean, which loadOrderDetail set
        // before calling initStatus.
        Object exp_content = orderDetailBean.getExp_content();

        // Only a map turns on the detail arrow and replaces expContentBean; otherwise the arrow
        // stays hidden by the reset in initStatus.
        if (exp_content != null && exp_content instanceof LinkedTreeMap) {
            binding.ivExpressDetail.setVisibility(View.VISIBLE);
            JsonElement jsonElement = gson.toJsonTree(exp_content);
            expContentBean = gson.fromJson(jsonElement, OrderDetailBean.ExpContentBean.class);
        }
    }

    /**
     * Requests the order detail with the order number and token, then redraws every section from
     * the reply.
     */
    private void loadOrderDetail() {
        delayShowLoadingDialog();
        RetrofitService.getService(ShopService.class).getOrderDetail(orderNo, getToken()).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(MyOrderDetailActivity.this, bean -> {
            dismissLoadingDialog();
            if (bean != null) {
                orderDetailBean = bean;
                // An empty expire_time keeps the previous expiresTime, and a non-numeric value
                // makes Integer.valueOf throw.
                if (!TextUtils.isEmpty(bean.getExpire_time())) {
                    expiresTime = Integer.valueOf(bean.getExpire_time());//关闭订单的时间
                }

                // The reply carries a single goods entry, which is wrapped in a one-item list for
                // initGoodsInfo.
                if (orderListGoodsList == null) orderListGoodsList = new ArrayList<>();
                orderListGoodsList.clear();
                orderListGoodsList.add(bean.getGoods());

                // initStatus runs first, because its reset of visibilities and timer must come
                // before the sections are filled.
                initStatus(orderDetailBean);
                initBuyerInfo(orderDetailBean);
                initGoodsInfo(orderListGoodsList);
                initOrderInfo(orderDetailBean);
                initFeeInfo(orderDetailBean);
                // Set last, because it overrides what the status-9 case of initStatus did to this
                // button.
                binding.tvApplyAfterSalerService.setVisibility(orderDetailBean.isShow_service_btn()?View.VISIBLE:View.GONE);
            } else {
                showToast(getString(R.string.txt_request_failed));
            }
        }, throwable -> {
            // On error only the loading dialog is closed; this callback shows no message.
            dismissLoadingDialog();
        }));
    }

    /**
     * Cancels the order on the server, then reports the change and closes the screen.
     */
    private void cancelOrder(String out_trade_no) {
        delayShowLoadingDialog();
        RetrofitService.getService(ShopService.class).orderCancel(out_trade_no, getToken()).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(MyOrderDetailActivity.this, o -> {
            dismissLoadingDialog();
            showToast(getString(R.string.txt_cancel_success));
            // Lets any EventBus subscriber for MyOrderListMsgBean know that the order changed.
            EventBus.getDefault().post(new MyOrderListMsgBean(true));
            finish();
        }, throwable -> {
            dismissLoadingDialog();
        }));
    }

    /**
     * Confirms receipt, reports the change and reloads the detail so the screen shows the new
     * status.
     */
    private void orderConfirm(String out_trade_no) {
        delayShowLoadingDialog();
        RetrofitService.getService(ShopService.class).orderConfirm(out_trade_no, getToken()).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(MyOrderDetailActivity.this, baseNetBean -> {
            dismissLoadingDialog();
            showToast(getString(R.string.txt_receiver_goods_success));
            EventBus.getDefault().post(new MyOrderListMsgBean(true));
            loadOrderDetail();
        }, throwable -> {
            dismissLoadingDialog();
        }));
    }


    /**
     * Sends the payment with the password, which is empty for pay types of 900 or more.
     */
    private void orderPay(String out_trade_no, String password) {
        delayShowLoadingDialog();
        RetrofitService.getService(ShopService.class).orderPay(out_trade_no, password).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(MyOrderDetailActivity.this, baseNetBean -> {
            dismissLoadingDialog();
            //需要跳转支付
            if (orderDetailBean.getPay_type() >= 900) {
                // Only pay type 900 reads a redirect from the reply: a map with type, url,
                // out_trade_no and jump_type.
                if (orderDetailBean.getPay_type() == 900) {
                    // A reply that is not a map skips the redirect, and the reload below still
                    // runs.
                    if (baseNetBean instanceof LinkedTreeMap) {
                        LinkedTreeMap linkedTreeMap = (LinkedTreeMap) baseNetBean;
                        String data = (String) linkedTreeMap.get("type");
                        String url = (String) linkedTreeMap.get("url");
                        String out_trade_no_callback = (String) linkedTreeMap.get("out_trade_no");
                        String jump_type = (String) linkedTreeMap.get("jump_type");
                        // jump_type "webview" opens the url in WebActivity with request code 405,
                        // so onActivityResult reloads when it returns.
                        if(jump_type.equals("webview")) {
                            Intent intent = new Intent(MyOrderDetailActivity.this, WebActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("orderNo", out_trade_no_callback);
                            startActivityForResult(intent, 405);
                        } else {
                            // Any other jump type opens the url in an outside app through
                            // ACTION_VIEW.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.putExtra("url",url);
                            intent.putExtra("orderNo",out_trade_no_callback);
                            // If no app can handle the url, WebActivity is used instead with the
                            // same request code 405.
                            if(null != intent.resolveActivity(getPackageManager())){
                                startActivity(intent);
                            }else {
                                Intent intent_web = new Intent(MyOrderDetailActivity.this, WebActivity.class);
                                intent_web.putExtra("url", url);
                                intent_web.putExtra("orderNo", out_trade_no_callback);
                                startActivityForResult(intent_web, 405);
                            }
                        }
                    }
                }
            }
            // Reloads the detail and reports the change after every successful payment call, with
            // or without a redirect.
            loadOrderDetail();
            EventBus.getDefault().post(new MyOrderListMsgBean(true));
        }, throwable -> {
            dismissLoadingDialog();
        }));
    }

    /**
     * Results end the screen or refresh it, depending on the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 302 with result 203 closes this screen.
        if (requestCode == 302 && resultCode == 203) {
            finish();
        }
        // A return from the 405 payment page reloads the order and reports the change, because the
        // payment may have finished there.
        if (requestCode == 405) {
            loadOrderDetail();
            EventBus.getDefault().post(new MyOrderListMsgBean(true));
        }
    }

    /**
     * Reloading here gives the first load after init and a fresh one each time the user comes back
     * to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The reload is followed by an EventBus post, so subscribers also refresh on each resume.
        loadOrderDetail();
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
    }
}
