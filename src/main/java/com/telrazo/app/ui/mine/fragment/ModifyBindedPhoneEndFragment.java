/*
 * Final step of changing the account's bound mobile number. The user enters a new number, requests
 * an SMS code for it, and confirms with that code plus the old-number code passed in the fragment
 * arguments. Every click first goes through a fast-click guard and is then handled by view id.
 * Both network branches validate the typed number, show a loading dialog and dismiss it on success
 * or error. A successful code request locks the request button behind a 60-second countdown. A
 * successful change clears the login preferences, exits the app and opens the login screen.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.databinding.FragmentModifyBindedPhoneEndBinding;
import com.telrazo.app.ui.start.LoginActivity;

import java.util.Collections;

public class ModifyBindedPhoneEndFragment extends BaseButterKnifeFragment<FragmentModifyBindedPhoneEndBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;

    /**
     * Code the user typed for the current number on the SMS step. It is empty when the fragment
     * has no arguments and is sent unchanged with the change request.
     */
    private String oldSmsCode = "";

    @Override
    protected FragmentModifyBindedPhoneEndBinding getContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container) {
        return FragmentModifyBindedPhoneEndBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        tvTitle.setText("");
        if(getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so oldSmsCode can end up null
            // here rather than empty.
            oldSmsCode = getArguments().getString("old_sms_code");
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_confirm, R.id.tv_get_verify_code})
    public void onViewClicked(View view) {
        // When ClickIntervalUtil reports a fast click, the whole event is dropped, back included,
        // so quick repeated taps cannot start two requests.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        // Read and trimmed before the switch so both network branches validate the same value; the
        // back branch ignores it.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.tv_confirm:
                if(TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.txt_please_input_phone_number));
                    return;
                }
                // A non-empty number that fails RegexUtils.isMobileSimple gets a format toast, and
                // no request is made.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误");
                    return;
                }
                String smsCode = etVerifyCode.getText().toString().trim();
                if(TextUtils.isEmpty(smsCode)) {
                    showToast(getString(R.string.txt_please_input_sms_code));
                    return;
                }
                // Both the success and the error callback dismiss this dialog, so it is cleared
                // however the request ends.
                delayShowLoadingDialog();
                // The change request sends the session token, the old-number code, the new number
                // and the new-number code in one call.
                RetrofitService.getService(AccountService.class)
                        .safeMobile(getToken(), oldSmsCode, phone, smsCode)
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver(getContext(), result -> {
                            dismissLoadingDialog();
                            //forced to login again
                            getContext().getSharedPreferences(ConstantValue.LOGIN, Context.MODE_PRIVATE).edit().clear().commit();
                            // The login preferences were cleared with commit, which writes
                            // synchronously, so the stored session is already removed before
                            // exitApp runs and the login screen starts.
                            App.mApp.exitApp();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("toFlag", "main");
                            startActivity(intent);
                        }, throwable -> dismissLoadingDialog()));
                break;
            case R.id.tv_get_verify_code:
                if(TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.txt_please_input_phone_number));
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误");
                    return;
                }
                delayShowLoadingDialog("发送中");
                // Only the new number goes to the server, as a one-entry map under the key mobile;
                // the old-number code is not part of this request.
                RetrofitService.getService(AccountService.class)
                        .safeMobileSms(getToken(), Collections.singletonMap("mobile", phone))
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver(getContext(), result -> {
                            dismissLoadingDialog();
                            showToast("发送成功");
                            //start 60s count down
                            tvGetVerifyCode.setClickable(false);
                            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_231815));
                            tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_d8_corner2);
                            countDownTimer.start();
                        }, throwable -> dismissLoadingDialog()));
                break;
            default:
                break;
        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. It is started only from the code-request
     * success callback.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // unbind sets tvGetVerifyCode to null, so a tick arriving after that returns without
            // touching the view.
            if(tvGetVerifyCode == null) return;
            // Shows whole seconds left, truncated by the integer division: a tick with 42700 ms
            // remaining shows 42.
            tvGetVerifyCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            if(tvGetVerifyCode == null) return;
            tvGetVerifyCode.setText("重新发送");
            // Restores the idle look, undoing the color and background set in the success
            // callback, before clicks are enabled again.
            tvGetVerifyCode.setTextColor(getResources().getColor(com.galdelin.base.R.color.color_main));
            tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_e5_corner2);
            tvGetVerifyCode.setClickable(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further onTick and onFinish calls once the view is gone.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
