/*
 * Lets the user submit an amount for trade in one direction, chosen by the "tag" argument ("out"
 * or "in"), after checking it against the limits in the trade config and confirming with the
 * payment password. loadTradeConfig fetches the config and stores it in the activity-scoped
 * TradeViewModel. The observer set up in init picks the half that matches the tag, and initData
 * renders the wallet balance and limit texts. onViewClicked validates the amount and opens
 * PayDialogUtil, whose callbacks call trade; trade posts the amount and then reloads the config,
 * so the observer redraws with the new balance. tradeConfigBean and moneyStr carry state between
 * these steps.
 */
package com.telrazo.app.ui.account.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.TradeConfigBean;
import com.telrazo.app.databinding.FragmentHangSellBinding;
import com.telrazo.app.ui.account.QRCodeActivity;
import com.telrazo.app.ui.account.view_model.TradeViewModel;
import com.telrazo.app.utils.PayDialogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 挂卖
 */
public class HangSellFragment extends BaseButterKnifeFragment<FragmentHangSellBinding> {
    /**
     * Shared by the permission request and the AfterPermissionGranted annotation so that
     * EasyPermissions can call the method back after a grant.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * The half of the config that matches tag; it stays null before the first load and whenever
     * tag is neither "out" nor "in".
     */
    private TradeConfigBean.TradeConfigChildBean tradeConfigBean;
    private TradeViewModel viewModel;
    @BindView(R.id.et_money)
    EditText etMoney;
    private String moneyStr;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainNum;
    @BindView(R.id.tv_bottom_info1)
    TextView tvBottomInfo1;
    @BindView(R.id.tv_bottom_info2)
    TextView tvBottomInfo2;
    @BindView(R.id.tv_bottom_info3)
    TextView tvBottomInfo3;
    @BindView(R.id.tv_bottom_info4)
    TextView tvBottomInfo4;
    private PayDialogUtil payDialogUtils;


    /**
     * Direction key: it chooses getOut or getIn and is sent as the first argument of the trade
     * request.
     */
    private String tag;

    /**
     * Keeps tag in the arguments Bundle so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static HangSellFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        HangSellFragment fragment = new HangSellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }

    }

    @Override
    protected FragmentHangSellBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentHangSellBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // Scoped to the activity, so fragments of the same activity share one loaded config, and
        // one request fills them all.
        viewModel = new ViewModelProvider(getActivity()).get(TradeViewModel.class);
        if (viewModel != null) {
            // Runs on each new config; for example, with tag "in" it keeps getIn() and ignores the
            // out half.
            viewModel.getValue().observe(this, tradeConfigBean -> {
                if ("out".equals(tag)) {
                    this.tradeConfigBean = tradeConfigBean.getOut();
                } else if ("in".equals(tag)) {
                    this.tradeConfigBean = tradeConfigBean.getIn();
                }
                initData();
            });
        }
        // Requests the config when none has reached this fragment yet; the response comes back
        // through the view model and the observer above.
        if (tradeConfigBean == null) {
            loadTradeConfig();
        }
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_sure:
                // Checks run in this order: amount entered, config loaded, wallet balance above
                // zero, then the amount between min and max and a whole multiple of the per-unit
                // amount; each failure shows a toast and stops.
                moneyStr = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    showToast(getString(R.string.txt_please_input_trade_money));
                    return;
                }
                if (tradeConfigBean == null) {
                    showToast(getString(R.string.txt_trade_config_null));
                    return;
                }
                if (new BigDecimal(tradeConfigBean.getWallet().getMoney() + "")
                        .compareTo(new BigDecimal("0.00")) <= 0) {
                    showToast(getString(R.string.txt_balance_is_null_cant_trade));
                    return;
                }

                // 验证数量

                // 金额以“.”开头时前面补0
                if (moneyStr.charAt(0) == '.') {
                    moneyStr = "0" + moneyStr;
                }

                // Example with money_per 50: 250 divides to [5, 0] and passes if it lies within
                // min and max, while 260 leaves a remainder of 10 and is rejected.
                BigDecimal bigDecimal = new BigDecimal(moneyStr);  //输入的金额
                BigDecimal moneyPer = new BigDecimal(tradeConfigBean.getMoney_per() + ""); //每份金额
                BigDecimal[] divideResult = bigDecimal.divideAndRemainder(moneyPer); //相除结果，在数组中标识

                // 最小数量
                BigDecimal minBD = new BigDecimal(tradeConfigBean.getMoney_min() + "");
                // 最大数量
                BigDecimal maxBD = new BigDecimal(tradeConfigBean.getMoney_max() + "");

                // All four values are BigDecimals built from strings and compared with compareTo,
                // so "100" and "100.00" count as equal.
                boolean illegal = bigDecimal.compareTo(minBD) < 0
                        || bigDecimal.compareTo(maxBD) > 0
                        || divideResult.length < 2
                        || divideResult[1].compareTo(new BigDecimal("0")) != 0;
                if (illegal) {
                    // 输入的金额不合法
                    showToast(getString(R.string.txt_input_money_illegal));
                    return;
                }

                // 唤起密码框架
                if (payDialogUtils == null) {
                    payDialogUtils = new PayDialogUtil(getActivity());
                    payDialogUtils.setVerifyListener(new PayDialogUtil.VerifyListener() {
                        @Override
                        public void onVerifySuccess() {
                            trade(getPayKey());
                        }

                        @Override
                        public void onPwdResult(String payPwd) {
                            trade(payPwd);
                        }
                    });
                }
                // Sent as plain text with two decimals; for example, "100" goes out as "100.00".
                moneyStr = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                payDialogUtils.pay(moneyStr, "", "转赠");
                break;
        }
    }

    /**
     * Posts tag, the token, the formatted amount and the password; on success it clears the input
     * and reloads the config so the balance refreshes through the observer.
     */
    private void trade(String pwd) {
        showLoadingDialog();

        RetrofitService.getService(BitCoinService.class)
                .trade(tag, getToken(), moneyStr, pwd)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), baseModel -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_oprate_success));
                    etMoney.setText("");
                    loadTradeConfig();
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Forwarding to EasyPermissions is what triggers the AfterPermissionGranted callback once the
     * user grants access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 扫二维码
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // Asks for camera and storage access. If both are already held, it opens QRCodeActivity
        // with request code 302; otherwise EasyPermissions re-enters this method after a grant.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this,
                    "扫描二维码需要打开相机和散光灯的权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            startActivityForResult(new Intent(getContext(), QRCodeActivity.class), 302);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hands the whole config to the view model rather than to this fragment directly; the observer
     * then extracts this tag's half.
     */
    private void loadTradeConfig() {
        showLoadingDialog();

        RetrofitService.getService(BitCoinService.class)
                .tradeConfig(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), tradeConfigBean -> {
                    dismissLoadingDialog();
                    viewModel.setValue(tradeConfigBean);
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Fills the balance and three limit lines from the current half and hides the fourth line.
     */
    private void initData() {
        if (tradeConfigBean == null) {
            return;
        }

        // The balance is shown as returned, without the two-decimal formatting used on submit.
        TradeConfigBean.WalletBean wallet = tradeConfigBean.getWallet();

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(wallet.getMoney());
        SpannableString remainNumberSpan = new SpannableString(stringBuffer.toString());
        tvRemainNum.setText(remainNumberSpan);

        // The min amount replaces the moneyMin placeholder and the wallet name is appended. The
        // coloured span covers the text after the first 额 up to the wallet name, so the template
        // must place 额 just before the placeholder for the amount to be coloured.
        String info1 = getString(R.string.txt_hang_sell_bottom_info1)
                + wallet.getName();
        info1 = info1.replace("moneyMin", tradeConfigBean.getMoney_min());
        SpannableString spannableString = new SpannableString(info1.toString());
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                info1.indexOf("额")  + 1,
                info1.indexOf(wallet.getName()),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBottomInfo1.setText(spannableString);

        // Same scheme as the first line, with moneyMax as the placeholder.
        String info2 = getString(R.string.txt_hang_sell_bottom_info2)
                + wallet.getName();
        info2 = info2.replace("moneyMax", tradeConfigBean.getMoney_max());
        spannableString = new SpannableString(info2.toString());
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                info2.indexOf("额") + 1,
                info2.indexOf(wallet.getName()),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBottomInfo2.setText(spannableString);

        // The per-unit amount replaces moneyPer, and no wallet name is appended; the span runs
        // from after the first 是 to the first 的.
        String info3 = getString(R.string.txt_hang_sell_bottom_info3);
        info3 = info3.replace("moneyPer", tradeConfigBean.getMoney_per());
        spannableString = new SpannableString(info3);
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                info3.indexOf("是") + 1,
                info3.indexOf("的"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBottomInfo3.setText(spannableString);

        tvBottomInfo4.setVisibility(View.GONE);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
