/*
 * Middle step of the bound-phone change. It shows the last digits of the current number and
 * collects the SMS code sent to that number in a code box. When the code is complete, it passes
 * the code to the end step as old_sms_code. The phone and a goToEnd flag arrive in the arguments;
 * goToEnd is written back into the same bundle when moving forward. Because of that flag, when
 * init runs again on return, the box is cleared instead of the countdown restarting. A resend
 * button requests a new change_mobile code and runs a 60-second countdown that blocks further
 * resends.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.databinding.FragmentModifyBindedPhoneSMSBinding;

public class ModifyBindedPhoneSMSFragment extends BaseButterKnifeFragment<FragmentModifyBindedPhoneSMSBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    TextView tvRight;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_code)
    MNPasswordEditText etCode;
    @BindView(R.id.tv_resend)
    TextView tvResend;

    /**
     * Defaults to empty. init stops early while it is empty or null, so no hint, countdown or code
     * listener is set up in that case.
     */
    private String phone = "";
    private boolean goToEnd = false;

    @Override
    protected FragmentModifyBindedPhoneSMSBinding getContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container) {
        return FragmentModifyBindedPhoneSMSBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        tvTitle.setVisibility(View.INVISIBLE);
        if(getArguments() != null) {
            phone = getArguments().getString("phone");
            goToEnd = getArguments().getBoolean("goToEnd", false);
        }
        if(TextUtils.isEmpty(phone)) {
            showToast("手机号为空，请稍后重试");
            return;
        }

        tvHint.setText(getHintTxt(phone));
        // On first entry the start step has just sent a code, so the resend countdown starts at
        // once.
        if(!goToEnd) {
            startCountDownTime();
        } else {
            etCode.setText("");
            // Resetting the flag means a later init without another forward trip starts the
            // countdown again.
            getArguments().putBoolean("goToEnd", false);
        }
        etCode.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, boolean editCompleted) {
                // Only a completed entry triggers navigation; content is then the whole code and
                // becomes old_sms_code for the end step.
                if(editCompleted) {
                    Bundle bundle = new Bundle();
                    bundle.putString("old_sms_code", content);
                    NavigationUtil.navigate(ModifyBindedPhoneSMSFragment.this, R.id.action_to_modify_binded_phone_end, bundle);
                    if(getArguments() != null) {
                        // Set after navigating so that the return trip into init skips the
                        // countdown and only clears the box.
                        getArguments().putBoolean("goToEnd", true);
                    }
                    // Emptying the box means a stale code is not shown when the user comes back.
                    etCode.setText("");
                }
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_resend})
    public void onViewClicked(View view) {
        // Fast clicks are dropped before any id check, back included.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.tv_resend:
                // Resend asks for a change_mobile code for the session's account without sending a
                // phone, the same call the start step makes.
                delayShowLoadingDialog("发送中");
                RetrofitService.getService(AccountService.class)
                        .sms(getToken(), "change_mobile")
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver(getContext(), result -> {
                            dismissLoadingDialog();
                            showToast("发送成功");
                            startCountDownTime();
                        }, throwable -> dismissLoadingDialog()));
                break;
            default:
                break;
        }
    }

    private void startCountDownTime() {
        // Disabled before the timer starts, so resend stays blocked until onFinish enables it
        // again.
        tvResend.setClickable(false);
        tvResend.setTextColor(getResources().getColor(R.color.color_231815));
        countDownTimer.start();
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. It is started on first entry and after each successful
     * resend.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // unbind nulls tvResend, so ticks after that return early.
            if(tvResend == null) return;
            // Whole seconds left, truncated: 30900 ms remaining shows 30.
            tvResend.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            if(tvResend == null) return;
            tvResend.setText("重新发送");
            tvResend.setTextColor(getResources().getColor(R.color.color_231815));
            tvResend.setClickable(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks once the view is destroyed.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Replaces the literal tailNum placeholder in the string resource with the last four
     * characters of phone, so a number ending in 5678 shows 5678. A phone of four or fewer
     * characters is inserted whole.
     */
    private String getHintTxt(String phone) {
        String tempPhone = "";
        String temp = getString(R.string.txt_sms_to_phone_please_check_out);
        if(phone.length() > 4) {
            tempPhone = phone.substring(phone.length()-4);
        } else {
            tempPhone = phone;
        }
        return temp.replace("tailNum", tempPhone);
    }

}
