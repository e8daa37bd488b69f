/*
 * Lets the user set a new six-character payment password after confirming an SMS code. init builds
 * the account prompt from a masked phone taken from the fragment arguments, or from the mobile in
 * the MemberBean stored under "userInfo" in login storage when one decodes. Tapping the code link
 * requests an SMS and, on success, disables the link while countDownTimer runs. Tapping next
 * validates the inputs and passes the code and password to settingPwd. onDestroyView cancels the
 * timer.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.databinding.FragmentSettingPayPwdBinding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class SettingPayPwdFragment extends BaseButterKnifeFragment<FragmentSettingPayPwdBinding> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_info)
    TextView tvAccountInfo;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;

    private String fromTag;
    private String phone;

    @Override
    protected FragmentSettingPayPwdBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingPayPwdBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        ((FragmentSettingPayPwdBinding) binding).rlTitle.tvTitle.setText("修改支付密码");
        if (getArguments() != null) {
            this.phone = getArguments().getString("phone");
            fromTag = getArguments().getString("fromTag");
        }

        String phone = this.phone;
        // Keeps the first three and last four characters with four asterisks between. For example
        // "12345678" becomes "123****5678", with the stars standing for the one middle digit.
        // Strings of seven characters or fewer are left as they are.
        if (phone != null && phone.length() > 7) {
            //将中间几位数字用*号代替
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        // When stored user info decodes, its mobile value replaces the masked number above. When
        // it is empty, the masked number is shown.
        try {
            String userInfo = (String) getFromLoginSp("userInfo", "");
            if (!TextUtils.isEmpty(userInfo)) {
                // Decodes with NO_WRAP, the same flag uploadHead in SystemSetFragment uses when it
                // writes "userInfo", then reads back a single MemberBean.
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP)));
                MemberBean bean = (MemberBean) in.readObject();
                phone = bean.getMobile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        tvAccountInfo.setText(getString(R.string.txt_please_for_your_account) + phone + getString(R.string.txt_setting_new_pwd));
    }

    @OnClick({R.id.btn_next, R.id.ib_back, R.id.tv_get_verify_code})
    public void onViewClicked(View view) {
        // The view binding already routes these clicks through DebouncingOnClickListener, so a tap
        // passes two separate guards before reaching the switch.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty code, empty password, length other than six, empty confirmation, then
                // mismatch. Values are trimmed first, so "12345 " counts as five characters and
                // fails the length check.
                String code = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.txt_input_verify_code));
                    return;
                }

                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.txt_input_pwd));
                    return;
                }

                if (pwd.length() != 6) {
                    showToast(getString(R.string.txt_pwd_length2));
                    return;
                }

                String pwd2 = etPwd2.getText().toString().trim();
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
                // Only a successful response locks the link and starts the countdown. On failure
                // the link stays enabled and a retry toast appears.
                RetrofitService.getService(AccountService.class).sms(getToken(), "change_pay_pass")
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver((BaseActivity) getActivity(),
                                httpModel -> {
                                    tvGetVerifyCode.setEnabled(false);
                                    tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_gray_80));
                                    countDownTimer.start();
                                },
                                throwable -> showToast(getString(R.string.txt_send_fail_retry))));
                break;
        }
    }

    /**
     * Both outcomes dismiss the loading dialog, but only success shows the confirmation and leaves
     * the screen, so after a failure the inputs stay as typed. The arguments go in the order
     * token, password, code.
     */
    private void settingPwd(String code, String pwd) {
        showLoadingDialog();
        RetrofitService.getService(AccountService.class).safePassPay(getToken(), pwd, code)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver((BaseActivity) getActivity(), bean -> {
                    dismissLoadingDialog();
                    showToast(getString(R.string.txt_setting_success));
                    NavigationUtil.back(SettingPayPwdFragment.this);
                }, bean -> dismissLoadingDialog()));
    }

    /**
     * Runs for sixty seconds with a one-second tick, showing the seconds left by integer division,
     * so 45500 ms remaining shows "(45)". onFinish restores the link's text, color and enabled
     * state.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerifyCode.setText(getString(R.string.txt_re_get) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            tvGetVerifyCode.setEnabled(true);
            tvGetVerifyCode.setText(R.string.txt_re_get);
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.main_color));
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending ticks and onFinish from touching the code link after the view
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
