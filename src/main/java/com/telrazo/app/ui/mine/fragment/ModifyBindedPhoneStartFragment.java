/*
 * First step of the bound-phone change. It shows the account's current mobile number and, on Next,
 * asks the server to send a change_mobile SMS code. It moves to the SMS step with that number only
 * after the request succeeds. The number comes from the login preferences, and a Base64-encoded
 * serialized MemberBean stored there overrides it when present.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.databinding.FragmentModifyBindedPhoneStartBinding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ModifyBindedPhoneStartFragment extends BaseButterKnifeFragment<FragmentModifyBindedPhoneStartBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user_phoner)
    TextView tvUserPhoner;

    /**
     * Shown on screen and passed to the SMS step as the phone argument; it starts as the
     * login_mobile preference value.
     */
    private String login_mobile;

    @Override
    protected FragmentModifyBindedPhoneStartBinding getContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container) {
        return FragmentModifyBindedPhoneStartBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        tvTitle.setText("绑定手机号");
        // Read first so a value is still shown if the userInfo entry is missing or cannot be read.
        login_mobile = (String) getFromLoginSp("login_mobile", "");
        try {
            String userInfoBase64 = (String) getFromLoginSp("userInfo", "");
            // With no stored member the preference number is shown and decoding is skipped.
            if(TextUtils.isEmpty(userInfoBase64)) {
                tvUserPhoner.setText(login_mobile);
                return;
            }
            // Decodes the Base64 text with NO_WRAP and reads one serialized MemberBean; its mobile
            // replaces the preference value.
            ObjectInputStream mObjectInputStream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(userInfoBase64, Base64.NO_WRAP)));
            MemberBean bean = (MemberBean) mObjectInputStream.readObject();
            login_mobile = bean.getMobile();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached after a successful decode or after a caught exception.
        tvUserPhoner.setText(login_mobile);
    }

    @OnClick({R.id.ib_back, R.id.tv_next})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.tv_next:
                //断言是否能向当前数据的手机发送验证码
                delayShowLoadingDialog();
                // Navigation happens only in the success callback, so a failed send leaves the
                // user on this screen with the dialog dismissed.
                RetrofitService.getService(AccountService.class)
                        .sms(getToken(), "change_mobile")
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver(getContext(), result -> {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // The SMS step reads this under the key phone and stops its setup if
                            // the value is empty.
                            bundle.putString("phone", login_mobile);
                            NavigationUtil.navigate(this, R.id.action_to_modify_binded_phone_sms, bundle);
                        }, throwable -> dismissLoadingDialog()));
                break;
            default:
                break;
        }
    }
}
