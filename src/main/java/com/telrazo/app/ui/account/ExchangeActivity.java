/*
 * Screen that converts a wallet balance into another unit at a rate supplied by the server. init
 * reads the "type" extra and calls loadConfig, which fetches the conversion config and passes it
 * to initData to fill the title, the rate line and the balance, and to attach a live preview of
 * the converted amount. Pressing the confirm button checks the typed amount against the balance in
 * configBean and then opens a payment dialog. The dialog's callbacks hand a password or pay key to
 * commissionTransanction, which submits moneyStr and type and reloads the config on success.
 */
package com.telrazo.app.ui.account;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.bean.WalletConvertConfigBean;
import com.telrazo.app.databinding.ActivityExchangeBinding;
import com.telrazo.app.utils.PayDialogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

//兑换
public class ExchangeActivity extends BaseButterKnifeActivity<ActivityExchangeBinding> {

    @BindView(R.id.tv_title)
    TextView    tvTitle;
    @BindView(R.id.iv_right)
    TextView   tvRight;
    @BindView(R.id.tv_top_info)
    TextView    tvTopInfo;
    @BindView(R.id.et_money)
    EditText    etMoney;
    @BindView(R.id.tv_remain_num)
    TextView    tvRemainNum;
    @BindView(R.id.tv_sure)
    TextView    tvSure;
    @BindView(R.id.tv_exchange_num)
    TextView    tvExchangeNum;

    private PayDialogUtil payDialogUtils;

    /**
     * Stays null until the first loadConfig response arrives, and onViewClicked refuses to
     * continue while it is null; each successful reload replaces it.
     */
    private WalletConvertConfigBean configBean;
    /**
     * Set on confirm and then rewritten to two decimals before the dialog opens, so the later
     * network call submits exactly the amount the dialog showed.
     */
    private String                  moneyStr;
    /**
     * Comes from the "type" intent extra, or -1 when the extra is absent, and is sent unchanged
     * with both the config request and the conversion request.
     */
    private int                     type;

    @Override
    protected ActivityExchangeBinding getContentView(LayoutInflater inflater) {
        return ActivityExchangeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText("兑换");
        tvRight.setVisibility(View.GONE);
        type = getIntent().getIntExtra("type", -1);
        loadConfig();
    }

    @OnClick({R.id.ib_back, R.id.tv_sure, R.id.iv_right})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too closely, which keeps the payment dialog
        // from being opened twice.
        if (ClickIntervalUtil.isFastClick()) {
            //快速点击了
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.tv_sure:
                moneyStr = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    showToast(getString(R.string.txt_please_input_trade_money));
                    return;
                }
                if (configBean == null) {
                    showToast(getString(R.string.txt_trade_config_null));
                    return;
                }
                // The balance goes through its string form so that the comparison is decimal; a
                // balance of zero or below blocks the exchange before the input is parsed.
                if (new BigDecimal(configBean.getMoney() + "").compareTo(new BigDecimal("0.00")) <= 0) {
                    showToast(getString(R.string.txt_balance_is_null_cant_trade));
                    return;
                }
                BigDecimal amount = null;
                // Turns an input such as ".5" into "0.5" before it is parsed.
                if (moneyStr.charAt(0) == '.') {
                    moneyStr = "0" + moneyStr;
                }
                amount = new BigDecimal(moneyStr);
                // The amount is rounded to cents only for this test: 0.004 becomes 0.00 and is
                // rejected, while 0.005 becomes 0.01 and passes.
                if (amount.setScale(2, RoundingMode.HALF_UP).signum() <= 0) {
                    showToast(getString(R.string.txt_please_input_trade_money));
                    return;
                }
                // The unrounded amount is what is compared, so 10.004 is rejected against a
                // balance of 10.
                if (amount.compareTo(new BigDecimal(configBean.getMoney() + "")) > 0) { //输入余额大于总余额不能兑换
                    showToast("余额不足");
                    return;
                }
                // The dialog and its listener are built on the first confirm and reused
                // afterwards; both callbacks end in commissionTransanction, differing only in
                // where the secret comes from.
                if (payDialogUtils == null) {
                    payDialogUtils = new PayDialogUtil(this);
                    payDialogUtils.setVerifyListener(new PayDialogUtil.VerifyListener() {
                        @Override
                        public void onVerifySuccess() {
                            commissionTransanction(getPayKey());
                        }

                        @Override
                        public void onPwdResult(String payPwd) {
                            commissionTransanction(payPwd);
                        }

                    });
                }
                // For example, an amount of 12.5 becomes "12.50", and this string is what the
                // request later sends.
                moneyStr = String.format(Locale.US, "%.2f", amount.doubleValue());
                String title = tvTitle.getText().toString();
                payDialogUtils.pay(moneyStr, "", title);
                break;
        }
    }

    /**
     * Shows the loader and posts the conversion; on success it clears the input and calls
     * loadConfig so that the shown balance is refreshed, and on error it only hides the loader.
     */
    private void commissionTransanction(String payPwd) {
        showLoadingDialog();
        RetrofitService.getService(BitCoinService.class)
                .walletConvert(getToken(), moneyStr, payPwd, type)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver(this, o -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_oprate_success));
                    etMoney.setText("");
                    loadConfig();
                }, e -> {
                    dismissLoadingDialog();
                }));
    }

    /**
     * Runs from init and after each successful conversion; on success it stores the config and
     * redraws the screen through initData.
     */
    private void loadConfig() {
        showLoadingDialog();
        RetrofitService.getService(BitCoinService.class)
                .walletConvertConfig(getToken(), type)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, configBean -> {
                    dismissLoadingDialog();
                    this.configBean = configBean;
                    initData();
                }, e -> {
                    dismissLoadingDialog();
                }));
    }

    private void initData() {
        if (configBean == null) {
            return;
        }
        tvTitle.setText(configBean.getTo_name() + "兑换");
        tvSure.setText(configBean.getTo_name() + "兑换");
        tvTopInfo.setText("1" + configBean.getFrom_name() + " = " + configBean.getRate() + configBean.getTo_name());
        // The balance is shown as plain text with no styling spans.
        StringBuffer insertBuff = new StringBuffer().append(configBean.getMoney());
        SpannableString content = new SpannableString(insertBuff.toString());
        tvRemainNum.setText(content);

        // Recomputes the preview after every edit from the rate in configBean, so the field shows
        // the converted amount while the user types.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String fuhao = "≈ ";
                String unit = configBean.getTo_name();
                String info = "";
                String money = s.toString();
                if (money.length() > 0) {
                    String tp = "";
                    if (money.charAt(0) == '.') {
                        tp = "0" + money;
                    }else {
                        tp = money;
                    }
                    // Input times rate, rounded half-up to cents; for example, "2" at a rate of
                    // "0.5" gives 1.00 and is shown as "1.00".
                    String result = String.format("%.2f", new BigDecimal(tp).multiply(new BigDecimal(configBean.getRate())).setScale(2, RoundingMode.HALF_UP).doubleValue());
                    info = fuhao+ result +" "+unit;
                    SpannableString content = new SpannableString(info);
                    // fuhao.indexOf("≈ ") is 0, so the span starts at index 1 and ends where " " +
                    // unit begins, which colours the number and the space before it.
                    content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), fuhao.indexOf("≈ ") + 1, info.indexOf(" " + unit), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvExchangeNum.setText(content);
                } else { //输入为空时
                    info = fuhao+"0.00"+" "+unit;
                    SpannableString content = new SpannableString(info);
                    content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), fuhao.indexOf("≈ ") + 1, info.indexOf(" " + unit), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvExchangeNum.setText(content);
                }
            }
        });
        String fuhao = "≈ ";
        String unit = configBean.getTo_name();
        // The first hint has no space between the number and the unit, so its span ends at the
        // start of the unit name itself.
        String info = fuhao+"0.00"+unit;
        SpannableString hintContent = new SpannableString(info);
        hintContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), fuhao.indexOf("≈ ") + 1, info.indexOf(configBean.getTo_name()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExchangeNum.setText(hintContent);
        // Puts the cursor in the amount field once the config has loaded.
        if (!etMoney.hasFocus()) {
            etMoney.requestFocus();
        }
    }
}
