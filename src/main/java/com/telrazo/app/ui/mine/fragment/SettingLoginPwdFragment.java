/*
 * Runs a form for changing the login password. init() wires the back, get-code and submit clicks
 * to onViewClicked and shows the account's phone number. That number is read from a serialized
 * member object kept in login storage. Requesting a code calls the SMS service with the
 * change_login_pass purpose and, only on success, disables the button and starts a 60-second
 * countdown that re-enables it. Submitting checks the code and both password fields locally, then
 * settingPwd sends them with the token and leaves the screen on success.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.databinding.FragmentSettingLoginPwdBinding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Screen for changing the login password, the twin of SettingPayPwdFragment: an SMS code to the
 * account's phone and the new password twice, submitted together to safe/pass/login.
 */
public class SettingLoginPwdFragment extends BaseFragment<FragmentSettingLoginPwdBinding> {

    @Override
    protected FragmentSettingLoginPwdBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingLoginPwdBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        binding.rlTitle.tvTitle.setText(R.string.txt_update_login_pwd);
        binding.rlTitle.ibBack.setOnClickListener(this::onViewClicked);
        binding.tvGetVerifyCode.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // The listeners are set before this block, so the early return for missing user info still
        // leaves the form usable. An IOException or ClassNotFoundException keeps the account hint
        // as the layout defines it.
        try {
            String userInfo = (String) getFromLoginSp("userInfo", "");
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            // The stored value is a Base64 string of a Java-serialized MemberBean. Decoding it
            // with NO_WRAP and reading one object recovers the bean.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP)));
            MemberBean bean = (MemberBean) in.readObject();
            binding.tvAccountInfo.setText(getString(R.string.txt_please_for_your_account) + bean.getMobile() + getString(R.string.txt_setting_login_pwd));
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        // One throttle covers all three buttons, so a tap that comes too soon after the previous
        // one is dropped.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.btn_next:
                // The checks run in order and stop at the first failure, each with its own toast:
                // empty code, empty password, password under 6 characters after trimming, empty
                // confirmation, then a mismatch. For example, "abc12" fails the length check
                // before the confirmation is read.
                String code = binding.etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.txt_input_verify_code));
                    return;
                }
                String pwd = binding.etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.txt_input_pwd));
                    return;
                }
                if (pwd.length() < 6) {
                    showToast(getString(R.string.txt_pwd_length));
                    return;
                }
                String pwd2 = binding.etPwd2.getText().toString().trim();
                if (TextUtils.isEmpty(pwd2)) {
                    showToast(getString(R.string.txt_sure_pwd));
                    return;
                }
                if (!pwd.equals(pwd2)) {
                    showToast(getString(R.string.txt_pwd_not_equal));
                    return;
                }
                settingPwd(code, pwd);
                break;
            case R.id.tv_get_verify_code:
                RetrofitService.getService(AccountService.class).sms(getToken(), "change_login_pass")
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver<>(requireContext(), httpModel -> {
                            // The button is disabled only once the server accepts the request, so
                            // a failed send leaves it tappable for a retry.
                            binding.tvGetVerifyCode.setEnabled(false);
                            binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_gray_80));
                            countDownTimer.start();
                        }, throwable -> showToast(getString(R.string.txt_send_fail_retry))));
                break;
        }
    }

    private void settingPwd(String code, String pwd) {
        showLoadingDialog();
        RetrofitService.getService(AccountService.class).safePassLogin(getToken(), pwd, code)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(requireContext(), bean -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_setting_success));
                    // The screen is left only on success. On failure the dialog is dismissed and
                    // the entered values stay in place.
                    NavigationUtil.back(SettingLoginPwdFragment.this);
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * One timer per fragment, running 60 000 ms in ticks of 1 000 ms. The label shows the
     * remaining whole seconds, counting down from about 60, and onFinish restores the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetVerifyCode.setText(getString(R.string.txt_re_get) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            binding.tvGetVerifyCode.setEnabled(true);
            binding.tvGetVerifyCode.setText(R.string.txt_re_get);
            binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.main_color));
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps onTick and onFinish from touching binding views once the view is gone.
        countDownTimer.cancel();
    }
}
