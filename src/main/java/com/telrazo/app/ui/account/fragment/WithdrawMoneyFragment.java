/*
 * Withdrawal screen: on start it asks the server whether this device is trusted, which decides if
 * an SMS code row is shown, then loads the withdrawal config that fills the balance and rule
 * texts. A submit click checks the entered amount against that config and the chosen bank card,
 * then hands the two-decimal amount to PayDialogUtil. Either verification callback leads to
 * withdrawMoney, which posts the request and, on success, clears the form and opens the withdrawal
 * record. The config, the selected card, the amount string and the trust flag are fields shared
 * between these steps, so the load must finish before a submit can pass.
 */
package com.telrazo.app.ui.account.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.dialog.Dialog2Btn;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.BankCardItemBean;
import com.telrazo.app.bean.WithdrawMoneyConfigBean;
import com.telrazo.app.databinding.FragmentWithdrawMoneyBinding;
import com.telrazo.app.ui.mine.BankCardListActivity;
import com.telrazo.app.utils.PayDialogUtil;
import com.telrazo.app.view.BankCardSelectDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * 提现申请
 */

public class WithdrawMoneyFragment extends BaseButterKnifeFragment<FragmentWithdrawMoneyBinding> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    TextView tvRight;
    @BindView(R.id.tv_top_info)
    TextView tvTopInfo;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainMoney;
    @BindView(R.id.et_bank_account_name)
    EditText etBankAccountName;
    @BindView(R.id.et_bank_card_no)
    EditText etBankCardNo;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_withdraw_money_bottom_info1)
    TextView tvWithdrawMoneyBottomInfo1;
    @BindView(R.id.tv_withdraw_money_bottom_info2)
    TextView tvWithdrawMoneyBottomInfo2;
    @BindView(R.id.tv_withdraw_money_bottom_info0)
    TextView tvWithdrawMoneyBottomInfo0;
    /**
     * Set only by loadWithdrawMoneyConfig; stays null until that request succeeds, and the bank
     * picker and submit both refuse to proceed while it is null.
     */
    private WithdrawMoneyConfigBean winthdrawMoneyConfigBean;
    /**
     * Chosen in the bank card dialog and cleared after a successful withdrawal; submit requires
     * it.
     */
    private BankCardItemBean selectBankCard;
    /**
     * Holds the raw input during validation and is overwritten with the two-decimal form just
     * before the pay dialog, and withdrawMoney sends whatever it holds at that moment.
     */
    private String moneyStr;
    private String bankAccountName;
    private String bankCardNo;
    private String bankName;
    private PayDialogUtil payDialogUtils;
    /**
     * Filled by deviceCheck; when true the SMS row is hidden and an empty SMS code is accepted.
     */
    private boolean isTrustDevice;

    @Override
    protected FragmentWithdrawMoneyBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawMoneyBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        tvTitle.setText(getString(R.string.txt_withdraw_money));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.txt_withdraw_money_record);
        tvRight.setTextColor(getResources().getColor(R.color.main_color));
        deviceCheck();
    }

    @OnClick({R.id.ib_back, R.id.iv_right, R.id.tv_get_verify_code, R.id.tv_bank, R.id.tv_withdraw_money})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.iv_right:
                NavigationUtil.navigate(this, R.id.action_to_withdraw_money_record);
                break;
            case R.id.tv_bank:
                // With cards in the config a picker opens; with none, a two-button dialog offers
                // to go bind one.
                if (winthdrawMoneyConfigBean != null) {
                    List<BankCardItemBean> banks = winthdrawMoneyConfigBean.getBanks();
                    if (banks != null && banks.size() > 0) {
                        new BankCardSelectDialog(getContext(), banks)
                                .setOnOperateListener(new BankCardSelectDialog.OnOperateListener() {
                                    @Override
                                    public void operate(int index, BankCardItemBean bean) {
                                        selectBankCard = bean;
                                        tvBank.setText(bean.getDontShowCidStr());
                                    }
                                })
                                .show();
                    } else {
                        new Dialog2Btn(requireContext())
                                .setInfo(0, 0,
                                        "您的银行卡为空，请先绑定银行卡")
                                .setLeftText("取消")
                                .setRightText("去绑定")
                                .setOnOperateListener(new Dialog2Btn.OnOperateListener() {
                                    @Override
                                    public void operate(int type, String msg1, String msg2) {
                                        if (type == 2) {
                                            // Request code 203 is matched in onActivityResult,
                                            // which re-runs deviceCheck and so reloads the config
                                            // with the newly bound cards.
                                            gotoActivity(BankCardListActivity.class, 203);
                                        }
                                    }
                                })
                                .show();
                    }

                } else {
                    showToast("提现配置为空，请重试");
                }
                break;
            case R.id.tv_get_verify_code:
                // On success the button is made unclickable and restyled, and the 60-second timer
                // restores it; a failed send only hides the loading dialog, leaving the button
                // usable.
                delayShowLoadingDialog("发送中");
                RetrofitService.getService(BitCoinService.class)
                        .cashDrawSms()
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver<>(requireContext(), o -> {
                            dismissLoadingDialog();
                            showToast("发送成功");
                            binding.tvGetVerifyCode.setClickable(false);
                            binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_231815));
                            binding.tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_d8_corner2);
                            countDownTimer.start();
                        }, e -> dismissLoadingDialog()));

                break;

            case R.id.tv_withdraw_money:
                // Checks run in a fixed order and stop at the first failure: empty input, missing
                // config, zero balance, amount rules, missing card, then a missing SMS code on an
                // untrusted device.
                moneyStr = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    showToast(getString(R.string.txt_please_input_withdraw_money));
                    return;
                }

                if (winthdrawMoneyConfigBean == null) {
                    showToast(getString(R.string.txt_wtihdraw_money_config_null));
                    return;
                }

                // The balance goes through its string form into BigDecimal, and a value of 0 or
                // below blocks any withdrawal.
                BigDecimal totalMoney = new BigDecimal(winthdrawMoneyConfigBean.getMoney() + "");
                BigDecimal zeroMoney = new BigDecimal("0.00");
                int compare = totalMoney.compareTo(zeroMoney);
                if (compare <= 0) {
                    showToast(getString(R.string.txt_balance_is_null_cant_withdraw_money));
                    return;
                }

                // A leading dot gets a zero prefix, so ".5" becomes "0.5" before parsing.
                if (moneyStr.charAt(0) == '.') {
                    moneyStr = "0" + moneyStr;
                }
                BigDecimal draw_money = new BigDecimal(moneyStr);
                // The amount must be at least money_min and an exact multiple of money_per. With
                // min 100 and per 50, 150 leaves remainder 0 and passes, while 120 leaves 20 and
                // is rejected, as is 50 for being under the minimum.
                BigDecimal[] draw_money_multiple_draw_permission = draw_money.divideAndRemainder(new BigDecimal("" + winthdrawMoneyConfigBean.getMoney_per()));
                if (draw_money.compareTo(new BigDecimal("" + winthdrawMoneyConfigBean.getMoney_min())) < 0
                        || draw_money_multiple_draw_permission.length < 2
                        || draw_money_multiple_draw_permission[1].compareTo(new BigDecimal("0")) != 0) {
                    showToast(getString(R.string.txt_input_money_illegal));
                    return;
                }
                if (selectBankCard == null) {
                    showToast("请选择提现银行卡");
                    return;
                }
                final String smsCode = binding.etSmsCode.getText().toString();
                if (!isTrustDevice && TextUtils.isEmpty(smsCode)) {
                    showToast("请输入短信验证码");
                    return;
                }
                payDialogUtils = new PayDialogUtil(getActivity());
                // Both callbacks pass the same smsCode captured above; onVerifySuccess supplies
                // getPayKey() as the password, while onPwdResult passes the typed password.
                payDialogUtils.setVerifyListener(new PayDialogUtil.VerifyListener() {
                    @Override
                    public void onVerifySuccess() {
                        withdrawMoney(smsCode, getPayKey());
                    }

                    @Override
                    public void onPwdResult(String s) {
                        withdrawMoney(smsCode, s);
                    }
                });
                // Locale.US keeps a dot as the decimal separator, so 150 becomes "150.00" both in
                // the dialog and in the request withdrawMoney sends.
                moneyStr = String.format(Locale.US, "%.2f", draw_money.doubleValue());
                payDialogUtils.pay(moneyStr, "¥", "提现");
                break;
        }
    }

    /**
     * Runs 60 seconds with one tick per second; the label shows l / 1000, so a tick at 59999 ms
     * displays 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Skips updates when the binding has no view, since ticks can arrive after the view is
            // gone.
            if (binding.tvGetVerifyCode == null) {
                return;
            }
            binding.tvGetVerifyCode.setText("重新发送(" + (l / 1000) + ")");
        }

        @Override
        public void onFinish() {
            if (binding.tvGetVerifyCode == null) {
                return;
            }
            binding.tvGetVerifyCode.setText("重新发送");
            binding.tvGetVerifyCode.setTextColor(getResources().getColor(com.galdelin.base.R.color.color_main));
            binding.tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_e5_corner2);
            binding.tvGetVerifyCode.setClickable(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps later ticks from touching the destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Relies on moneyStr and selectBankCard set by the submit click; the card id goes out as a
     * string and "1" is always sent as the first argument.
     */
    private void withdrawMoney(final String smsCode, String pwd) {


        showLoadingDialog();
        RetrofitService.getService(BitCoinService.class)
                .wrMoneyV2("1", moneyStr, selectBankCard.getId() + "", pwd, smsCode)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), o -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_withdraw_money_success2));
                    etMoney.setText("");
                    // The card and the input fields are cleared, so a second submit needs a new
                    // card choice and amount.
                    selectBankCard = null;
                    tvBank.setText("");
                    etBankAccountName.setText("");
                    etBankCardNo.setText("");

                    binding.etSmsCode.setText("");
                    //跳转至提现记录
                    NavigationUtil.navigate(this, R.id.action_to_withdraw_money_record);
                }, e -> dismissLoadingDialog()));
    }


    private void loadWithdrawMoneyConfig() {
        RetrofitService.getService(BitCoinService.class)
                .withdrawMoneyConfig(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), winthdrawMoneyConfigBean -> {
                    dismissLoadingDialog();
                    this.winthdrawMoneyConfigBean = winthdrawMoneyConfigBean;
                    initData();
                }, e -> dismissLoadingDialog()));
    }

    /**
     * Does nothing while the config is null; otherwise writes the config values into the
     * placeholder words of the string resources.
     */
    private void initData() {
        if (winthdrawMoneyConfigBean == null) {
            return;
        }
        // The placeholders maxNum and withdrawNum in the resource text are replaced with the
        // config counts.
        String topInfo = getString(R.string.txt_withdraw_money_top_info)
                .replace("maxNum", winthdrawMoneyConfigBean.getMax_num() + "")
                .replace("withdrawNum", winthdrawMoneyConfigBean.getDraw_num() + "");
        tvTopInfo.setText(topInfo);

        StringBuffer sb = new StringBuffer();
        sb.append(String.format("%.2f", winthdrawMoneyConfigBean.getMoney()));
        SpannableString sp = new SpannableString(sb.toString());

        tvRemainMoney.setText(sp);

        String bottom1 = getString(R.string.txt_withdraw_money_bottom_info0);
        bottom1 = bottom1.replace("draw_rate", String.format("%.2f", winthdrawMoneyConfigBean.getDraw_rate()));

        tvWithdrawMoneyBottomInfo0.setText(bottom1);

        String bottom2 = getString(R.string.txt_withdraw_money_bottom_info1)
                .replace("moneyMin", String.format("%.2f", winthdrawMoneyConfigBean.getMoney_min()));
        SpannableString spbBttom = new SpannableString(bottom2.toString());
        // Colours the text between the character after "需" and the character "起", which surrounds
        // the inserted minimum amount.
        spbBttom.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), bottom2.indexOf("需") + 1, bottom2.indexOf("起"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWithdrawMoneyBottomInfo1.setText(spbBttom);

        String bottom3 = getString(R.string.txt_withdraw_money_bottom_info2)
                .replace("moneyPer", String.format("%.2f", winthdrawMoneyConfigBean.getMoney_per()));
        SpannableString spbBttom2 = new SpannableString(bottom3);
        // Colours the text from just after "是" up to "的", around the inserted per-step amount.
        spbBttom2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), bottom3.indexOf("是") + 1, bottom3.indexOf("的"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWithdrawMoneyBottomInfo2.setText(spbBttom2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank card binding return, request code 203, triggers a reload; any other result
        // is ignored.
        if (requestCode == 203) {
            deviceCheck();
        }
    }

    private void deviceCheck() {
        // Both outcomes continue to loadWithdrawMoneyConfig, so the config loads even if the trust
        // check fails.
        delayShowLoadingDialog();
        RetrofitService.getService(AccountService.class)
                .deviceCheck()
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), bean -> {
                    isTrustDevice = bean.getTrust();
                    if (isTrustDevice) {
                        binding.llSmsCodeParent.setVisibility(View.GONE);
                    } else {
                        binding.llSmsCodeParent.setVisibility(View.VISIBLE);
                    }
                    loadWithdrawMoneyConfig();
                }, e -> {
                    // A failed check treats the device as untrusted, so the SMS row is shown and a
                    // code is required.
                    isTrustDevice = false;
                    binding.llSmsCodeParent.setVisibility(View.VISIBLE);
                    loadWithdrawMoneyConfig();
                }));
    }
}
