/*
 * Lets the user send money from one of their wallets to another account. On start it checks
 * whether the device is trusted, which decides whether the SMS code field is shown, and then loads
 * the transfer config into an activity-scoped TransferViewModel. The observer on that view model
 * fills in the balance and the fee rules. When the recipient field loses focus, the app looks up
 * that account and shows its avatar, name and phone. Pressing transfer validates the input and
 * opens a PayDialogUtil whose callbacks call transferMoney, which reads the walletAddr and
 * moneyStr fields written during that validation.
 */
package com.telrazo.app.ui.account.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ConsumerObserver2;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.DeviceCheckBean;
import com.telrazo.app.bean.IdNameMoneyBean;
import com.telrazo.app.bean.TransferConfigBean;
import com.telrazo.app.bean.UserFindBean;
import com.telrazo.app.databinding.FragmentTransferAccountBinding;
import com.telrazo.app.ui.account.QRCodeActivity;
import com.telrazo.app.ui.account.view_model.TransferViewModel;
import com.telrazo.app.utils.PayDialogUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TransferAccountFragment extends BaseButterKnifeFragment<FragmentTransferAccountBinding> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    TextView tvRight;

    @BindView(R.id.et_wallet_addr)
    EditText etWalletAddr;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_transfer_fee1)
    TextView tvTransferFee1;
    @BindView(R.id.tv_transfer_fee2)
    TextView tvTransferFee2;
    @BindView(R.id.tv_transfer_fee3)
    TextView tvTransferFee3;

    private TransferViewModel transferViewModel;
    /**
     * Source wallet id as a string, compared with each wallet's id rendered as text; without
     * arguments it stays null, so no wallet matches.
     */
    private String toType; // 默认0
    private String walletAddr;
    /**
     * Holds the raw trimmed input during validation, then the two-decimal form that transferMoney
     * sends.
     */
    private String moneyStr; // 转帐金额String，传给网络api
    private PayDialogUtil payDialogUtils;

    /**
     * Written only by deviceCheck; false means an SMS code must be entered before transferring.
     */
    private boolean isTrustDevice;

    @Override
    protected FragmentTransferAccountBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTransferAccountBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // The int argument (default 0) is turned into text so it can be compared with wallet
            // ids rendered the same way.
            toType = getArguments().getInt("toType", 0) + "";
        }

        tvTitle.setText("");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.txt_transfer_record);
        tvRight.setTextColor(getResources().getColor(R.color.color_71));

        // Scoped to the activity, so the config set by loadTransferConfig is shared with other
        // fragments of that activity; the observer follows this fragment's lifecycle.
        transferViewModel = new ViewModelProvider(getActivity()).get(TransferViewModel.class);
        if (transferViewModel != null) {
            transferViewModel.getTransferBean().observe(this, it -> {
                // Picks the balance of the first wallet whose id matches toType; if none matches,
                // the balance text is left empty.
                StringBuffer moneyStr = new StringBuffer();
                List<IdNameMoneyBean> wallets = it.getWallets();
                for (IdNameMoneyBean wallet : wallets) {
                    if ((wallet.getId() + "").equals(toType)) {
                        moneyStr.append(wallet.getMoney());
                        break;
                    }
                }
                SpannableString rmblSpan = new SpannableString(moneyStr.toString());
                tvRemainMoney.setText(rmblSpan);

                // Each rule string has a placeholder word replaced by a two-decimal value; the tax
                // is shown as a percentage, e.g. money_tax 0.005 becomes "0.50".
                String transferFee1 = getString(R.string.txt_transfer_money_rule1).replace("min", String.format("%.2f", it.getMoney_min()));
                tvTransferFee1.setText(transferFee1);
                String transferFee2 = getString(R.string.txt_transfer_money_rule2).replace("per", String.format("%.2f", it.getMoney_per()));
                tvTransferFee2.setText(transferFee2);
                String transferFee3 = getString(R.string.txt_transfer_money_rule3).replace("tax", String.format("%.2f", it.getMoney_tax() * 100.0));
                tvTransferFee3.setText(transferFee3);
            });
        }

        etWalletAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the recipient panel at once; only a successful lookup
                // shows it again.
                if (s.length() <= 0) {
                    binding.llTransferAccountInfo.setVisibility(View.GONE);
                    binding.vLine4.setVisibility(View.GONE);
                }
            }
        });
        // The lookup runs when focus leaves the field, not on every keystroke.
        etWalletAddr.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String eMail = etWalletAddr.getText().toString();
                if (eMail.length() > 0) {
                    loadUserFind(eMail);
                } else {
                    binding.llTransferAccountInfo.setVisibility(View.GONE);
                    binding.vLine4.setVisibility(View.GONE);
                }
            }
        });

        // Starts the chain that also loads the transfer config once the device check finishes.
        deviceCheck();
    }

    @OnClick({R.id.ib_back, R.id.iv_right, R.id.iv_scan, R.id.tv_transfer, R.id.tv_get_verify_code})
    public void onViewClicked(View view) {
        // Drops clicks that come too soon after the previous one.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.iv_right:
                NavigationUtil.navigate(this, R.id.action_to_transfer_account_record);
                break;
            case R.id.iv_scan:
                requestCodeQRCodePermissions();
                break;
            case R.id.tv_transfer:
                walletAddr = etWalletAddr.getText().toString().trim();
                if (TextUtils.isEmpty(walletAddr)) {
                    showToast("请输入收款人账号");
                    return;
                }

                // Null until loadTransferConfig has returned, e.g. when the user taps before the
                // device check and config requests finish.
                TransferConfigBean transferConfigBean = transferViewModel.getTransferBean().getValue();
                if (transferConfigBean == null) {
                    showToast(getString(R.string.txt_transfer_config_null));
                    return;
                }

                List<IdNameMoneyBean> wallets = transferConfigBean.getWallets();
                IdNameMoneyBean oldWallet = null;
                for (IdNameMoneyBean wallet : wallets) {
                    if ((wallet.getId() + "").equals(toType)) {
                        oldWallet = wallet;
                        break;
                    }
                }
                if (oldWallet == null) {
                    showToast(getString(R.string.txt_transfer_config_null));
                    return;
                }
                // 判断余额是否为0
                BigDecimal money = new BigDecimal(oldWallet.getMoney() + "");
                if (money.compareTo(new BigDecimal("0.00")) <= 0) {
                    showToast(getString(R.string.txt_balance_is_null));
                    return;
                }

                moneyStr = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    showToast(getString(R.string.txt_please_input_transfer_money));
                    return;
                }
                // Input ".5" is turned into "0.5" before parsing and sending.
                if (moneyStr.charAt(0) == '.') {
                    moneyStr = "0" + moneyStr;
                }
                BigDecimal usedMoney = new BigDecimal(moneyStr);
                // Building the BigDecimal from the double's text keeps the decimal value, e.g. 0.1
                // stays exactly 0.1 instead of its binary expansion.
                BigDecimal money_per = new BigDecimal(transferConfigBean.getMoney_per() + "");
                BigDecimal[] divideAndRemainder = usedMoney.divideAndRemainder(money_per);
                BigDecimal moneyMin = new BigDecimal(transferConfigBean.getMoney_min() + "");
                // The amount must be at least money_min and a whole multiple of money_per; with
                // min 10 and per 10, the amount 5 fails the minimum, 25 leaves remainder 5 and
                // fails, and 30 passes.
                if (usedMoney.compareTo(moneyMin) < 0 || divideAndRemainder.length < 2 || divideAndRemainder[1].compareTo(new BigDecimal("0")) != 0) {
                    showToast(getString(R.string.txt_input_money_illegal));
                    return;
                }
                // Also read on a trusted device, where it may be empty and is passed on as it is.
                String smsCode = binding.etSmsCode.getText().toString();
                if (!isTrustDevice && TextUtils.isEmpty(smsCode)) {
                    showToast("请输入短信验证码");
                    return;
                }

                // A new dialog is made on each press, and its callbacks capture this press's SMS
                // code; a successful verification sends getPayKey(), while an entered password is
                // sent directly.
                payDialogUtils = new PayDialogUtil(getActivity());
                payDialogUtils.setVerifyListener(new PayDialogUtil.VerifyListener() {
                    @Override
                    public void onVerifySuccess() {
                        transferMoney(smsCode, getPayKey());
                    }

                    @Override
                    public void onPwdResult(String result) {
                        transferMoney(smsCode, result);
                    }
                });
                // Must be set before pay() because transferMoney reads the field later; Locale.US
                // forces a dot separator, so 30 becomes "30.00".
                moneyStr = String.format(Locale.US, "%.2f", usedMoney.doubleValue());
                String walletAddrDisplay = walletAddr;
                // Only addresses longer than seven characters are masked, e.g. "abcdefghijk"
                // becomes "abc****hijk".
                if (walletAddr.length() > 7) {
                    walletAddrDisplay = walletAddr.substring(0, 3) + "****" + walletAddr.substring(walletAddr.length() - 4); // 隐藏中间数位
                }
                String tips = getString(R.string.txt_to) + walletAddrDisplay + getString(R.string.txt_account_transfer);
                payDialogUtils.pay(moneyStr, "￥", tips);
                break;
            case R.id.tv_get_verify_code:
                delayShowLoadingDialog("发送中");
                RetrofitService.getService(BitCoinService.class).transferSms()
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver<Object>(requireContext(), result -> {
                            dismissLoadingDialog();
                            showToast("发送成功");
                            // The button stays disabled until the countdown's onFinish makes it
                            // clickable again.
                            binding.tvGetVerifyCode.setClickable(false);
                            binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_231815));
                            binding.tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_d8_corner2);
                            countDownTimer.start();
                        }, error -> {
                            dismissLoadingDialog();
                        }));
                break;
            default:
                break;
        }
    }

    /**
     * Sends toType, moneyStr and walletAddr as they stand when called; on success it clears all
     * three inputs and moves to the record screen, and on error it only closes the loading dialog.
     */
    private void transferMoney(String smsCode, String payKey) {
        showLoadingDialog();
        RetrofitService.getService(BitCoinService.class).transferV2(toType, moneyStr, walletAddr, payKey, smsCode)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<Object>(getContext(), result -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_transfer_account_success));
                    etMoney.setText("");
                    etWalletAddr.setText("");
                    binding.etSmsCode.setText("");
                    Navigation.findNavController(getView()).navigate(R.id.action_to_transfer_account_record);
                }, error -> {
                    dismissLoadingDialog();
                }));
    }

    /**
     * Runs for 60 seconds with one-second ticks; the label shows the whole seconds left, e.g.
     * 45000 ms shows 45.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive after the view is gone, so the update is skipped then.
            if (binding.tvGetVerifyCode == null) {
                return;
            }
            binding.tvGetVerifyCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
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
        // Stops further ticks from touching a destroyed view.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets EasyPermissions call the AfterPermissionGranted method once
        // every permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * EasyPermissions calls this method again after both permissions are granted, and then the
     * else branch opens the scanner.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            // Request code 302 is matched in onActivityResult to read the scanned text.
            startActivityForResult(intent, 302);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 302) {
            if (data != null) {
                String stringExtra = data.getStringExtra("result");
                // A null scan result becomes an empty string; setting the text does not start a
                // lookup, since that waits for the field to lose focus.
                etWalletAddr.setText(StringUtils.null2Length0(stringExtra));
            }
        }
    }

    private void loadTransferConfig() {
        // Shows no loading dialog of its own; the dismiss calls close the one opened in
        // deviceCheck. Storing the result in the view model triggers the observer set in init.
        RetrofitService.getService(BitCoinService.class).transferConfig(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<TransferConfigBean>(getContext(), result -> {
                    dismissLoadingDialog();
                    transferViewModel.setTransferBean(result);
                }, error -> {
                    dismissLoadingDialog();
                }));
    }

    private void loadUserFind(String eMail) {
        RetrofitService.getService(AccountService.class).userFind(getToken(), eMail)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver2<Object>(getContext(), result -> {
                    dismissLoadingDialog();
                    // Only a JSON object response, which Gson parses into a LinkedTreeMap, fills
                    // and shows the panel; any other result leaves the panel unchanged.
                    if (result instanceof LinkedTreeMap) {
                        binding.llTransferAccountInfo.setVisibility(View.VISIBLE);
                        binding.vLine4.setVisibility(View.VISIBLE);
                        // The untyped map goes through a JsonElement so that Gson can map it onto
                        // UserFindBean.
                        JsonElement jsonElement = gson.toJsonTree(result);
                        UserFindBean userFindBean = gson.fromJson(jsonElement.getAsJsonObject(), UserFindBean.class);
                        Glide.with(binding.ivHead).load(userFindBean.getImage()).into(binding.ivHead);
                        binding.tvName.setText("账号：" + userFindBean.getName());
                        binding.tvPhone.setText("手机号：" + userFindBean.getMobile());
                    }
                }, error -> {
                    dismissLoadingDialog();
                    binding.llTransferAccountInfo.setVisibility(View.GONE);
                    binding.vLine4.setVisibility(View.GONE);
                }));
    }

    /**
     * Both branches go on to loadTransferConfig, so the config loads either way; a failed check is
     * treated as untrusted, and the SMS field is shown.
     */
    private void deviceCheck() {
        delayShowLoadingDialog();
        RetrofitService.getService(AccountService.class).deviceCheck()
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<DeviceCheckBean>(getContext(), result -> {
                    boolean trust = result.getTrust();
                    isTrustDevice = trust;
                    if (trust) {
                        binding.llSmsCodeParent.setVisibility(View.GONE);
                    } else {
                        binding.llSmsCodeParent.setVisibility(View.VISIBLE);
                    }
                    loadTransferConfig();
                }, error -> {
                    isTrustDevice = false;
                    binding.llSmsCodeParent.setVisibility(View.VISIBLE);
                    loadTransferConfig();
                }));
    }
}
