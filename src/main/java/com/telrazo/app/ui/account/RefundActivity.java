/*
 * Lets the user send part of the balance reported by the refund config to one of their bound bank
 * cards, after confirming through the payment-password dialog. loadConfig fetches that config
 * (balance, fee rate and card list) with type "2", and initData shows it. The fetch runs on start,
 * after every successful submission and on return from the card list. onViewClicked validates the
 * input and opens the password dialog, whose callback calls refundMoney, which posts moneyStr and
 * selectBankCard's id to wrMoney. configBean, selectBankCard and moneyStr are the state shared
 * between the click handler and the network callbacks.
 */
package com.telrazo.app.ui.account;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.dialog.Dialog2Btn;
import com.telrazo.app.R;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.bean.BankCardItemBean;
import com.telrazo.app.bean.RefundMoneyConfigBean;
import com.telrazo.app.databinding.ActivityRefundBinding;
import com.telrazo.app.ui.mine.BankCardListActivity;
import com.telrazo.app.utils.PayDialogUtil;
import com.telrazo.app.view.BankCardSelectDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * 退款
 */
public class RefundActivity extends BaseActivity<ActivityRefundBinding> {
    /**
     * Built on the first submit and reused afterwards, so its verify listener is registered only
     * once.
     */
    private PayDialogUtil payDialogUtils;
    /**
     * Null until the first config response arrives; each action that needs the balance or the card
     * list checks it first.
     */
    private RefundMoneyConfigBean configBean;
    /**
     * Holds the amount between the click and the password callback; it is rewritten to two
     * decimals before the dialog opens, so refundMoney sends for example "0.50" rather than ".5".
     */
    private String moneyStr;
    private String bankName;
    private String bankAccountName;
    private String bankCardNo;
    /**
     * Set only by the card selection dialog, required before paying, and cleared after a
     * successful refund.
     */
    private BankCardItemBean selectBankCard;

    @Override
    protected ActivityRefundBinding getContentView(LayoutInflater inflater) {
        return ActivityRefundBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.rlTitle.tvTitle.setText("退款");
        binding.rlTitle.ivRight.setVisibility(View.GONE);

        //加载退款配置
        loadConfig();

        initClickListener();
    }

    /**
     * Routes the back, right-icon, card and submit views to onViewClicked, where ClickIntervalUtil
     * drops rapid repeat taps.
     */
    private void initClickListener() {
        binding.rlTitle.ibBack.setOnClickListener(v -> onViewClicked(v));
        binding.rlTitle.ivRight.setOnClickListener(v -> onViewClicked(v));
        binding.tvBank.setOnClickListener(v -> onViewClicked(v));
        binding.tvWithdrawMoney.setOnClickListener(v -> onViewClicked(v));
    }

    @OnClick({R.id.ib_back, R.id.iv_right, R.id.tv_bank, R.id.tv_withdraw_money})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.tv_bank:
                // The card list comes from the config, so before the first load returns the user
                // only gets a retry toast.
                if (configBean != null) {
                    List<BankCardItemBean> banks = configBean.getBanks();
                    if (banks != null && banks.size() > 0) {
                        BankCardSelectDialog bankCardSelectDialog = new BankCardSelectDialog(this, banks);
                        bankCardSelectDialog.setOnOperateListener(new BankCardSelectDialog.OnOperateListener() {
                            @Override
                            public void operate(int position, BankCardItemBean bean) {
                                selectBankCard = bean;
                                binding.tvBank.setText(bean.getDontShowCidStr());
                            }
                        }).show();
                    } else {
                        // With no cards, this offers to open BankCardListActivity with request
                        // code 203; onActivityResult reloads the config for that code so a newly
                        // bound card shows up.
                        new Dialog2Btn(this)
                                .setInfo(0, 0, "您的银行卡为空，请先绑定银行卡")
                                .setLeftText("取消")
                                .setRightText("去绑定")
                                .setOnOperateListener(new Dialog2Btn.OnOperateListener() {
                                    @Override
                                    public void operate(int which, String text1, String text2) {
                                        // 2 为右侧按钮
                                        if (which == 2) {
                                            gotoActivity(BankCardListActivity.class, 203);
                                        }
                                    }
                                })
                                .show();
                    }
                } else {
                    showToast("退款配置为空，请重试");
                }
                break;
            // Checks run in this order: amount entered, config loaded, balance above zero, card
            // chosen; the first failure shows a toast and stops. The messages reuse the withdrawal
            // strings with 提现 replaced by 退款.
            case R.id.tv_withdraw_money:
                moneyStr = binding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    showToast(getString(R.string.txt_please_input_withdraw_money).replace("提现", "退款"));
                    return;
                }
                if (configBean == null) {
                    showToast(getString(R.string.txt_wtihdraw_money_config_null).replace("提现", "退款"));
                    return;
                }
                // The balance is compared as a BigDecimal built from its string form, so a balance
                // of 0 or 0.00 both block the refund.
                if (new BigDecimal(configBean.getMoney() + "").compareTo(new BigDecimal("0.00")) <= 0) {
                    showToast(getString(R.string.txt_balance_is_null_cant_withdraw_money).replace("提现", "退款"));
                    return;
                }
                // 金额以“.”开头时前面补0
                if (moneyStr.charAt(0) == '.') {
                    moneyStr = "0" + moneyStr;
                }
                BigDecimal bigDecimal = new BigDecimal(moneyStr);
                if (selectBankCard == null) {
                    showToast("请选择退款银行卡");
                    return;
                }

                // 唤起支付密码框架
                if (payDialogUtils == null) {
                    payDialogUtils = new PayDialogUtil(this);
                    payDialogUtils.setVerifyListener(new PayDialogUtil.VerifyListener() {
                        @Override
                        public void onVerifySuccess() {
                            refundMoney(getPayKey());
                        }

                        @Override
                        public void onPwdResult(String payPwd) {
                            refundMoney(payPwd);
                        }
                    });
                }
                // Locale.US keeps a dot as the decimal separator on any device locale; for example
                // "8" becomes "8.00" and ".5", already padded to "0.5", becomes "0.50".
                moneyStr = String.format(Locale.US, "%.2f", bigDecimal.doubleValue());
                // The dialog shows the amount with the ¥ sign; either verification route ends in
                // refundMoney.
                payDialogUtils.pay(moneyStr, "¥", "退款");
                break;
        }
    }

    /**
     * Sends the formatted amount, the chosen card's id and the password or pay key with type "2";
     * the loading dialog is dismissed on both success and error.
     */
    private void refundMoney(String pwd) {
        showLoadingDialog();

        RetrofitService.getService(BitCoinService.class)
                .wrMoney(getToken(), moneyStr, selectBankCard.getId() + "", pwd,"2")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, baseModl -> {
                    // On success the input fields and the card are cleared, and the config
                    // (the balance) is reloaded.
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_withdraw_money_success2).replace("提现", "退款"));
                    binding.etMoney.setText("");
                    selectBankCard = null;
                    binding.tvBank.setText("");
                    binding.etBankAccountName.setText("");
                    binding.etBankCardNo.setText("");
                    loadConfig();
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Fetches the config for type "2" behind a loading dialog; on success it replaces configBean
     * and redraws, and on error it only hides the dialog, so the previous config stays.
     */
    private void loadConfig() {
        showLoadingDialog();

        RetrofitService.getService(BitCoinService.class)
                .refundMoneyConfig(getToken(), "2")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, configBean -> {
                    dismissLoadingDialog();
                    this.configBean = configBean;
                    initData();
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Shows the balance with two decimals in the default locale, plus a line naming the fee rate
     * exactly as the server returns it.
     */
    private void initData() {
        if (configBean == null) {
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        // 保留两位小数
        stringBuffer.append(String.format("%.2f", configBean.getMoney()));
        SpannableString remainNumberSpan = new SpannableString(stringBuffer.toString());
        binding.tvRemainNum.setText(remainNumberSpan);

        String infoStr = "退款收取" + configBean.getDraw_rate() + "手续费";
        binding.tvWithdrawMoneyBottomInfo0.setText(infoStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 203, the card list opened from the empty-cards dialog, is handled, and the config
        // reloads whatever the result code.
        switch (requestCode) {
            case 203:
                loadConfig();
                break;
        }
    }
}
