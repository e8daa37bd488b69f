/*
 * Builds the security center screen: fixed rows for changing the login password, the bound phone
 * and the payment password and for closing the account, plus extra link rows loaded from the
 * server. init sets the title, routes the back button and every fixed row to onViewClicked, then
 * calls loadSafeLinks. loadSafeLinks inflates one row per returned link into llMoreContent.
 * Closing the account runs through two dialogs and a revoke request, then removes the saved login
 * account and clears the login preferences before leaving the screen.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.dialog.Dialog2Btn;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.bean.LoginAccountBean;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.bean.SafeLinkBean;
import com.telrazo.app.databinding.FragmentSecurityCenterBinding;
import com.telrazo.app.databinding.LayoutSafeLinkItemBinding;
import com.telrazo.app.greendao.LoginAccountBeanDao;
import com.telrazo.app.main.WebActivity;
import com.telrazo.app.view.RevokeAccountPayDialog;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * @ClassName SecurityCenterFragment
 * @Desc 安全中心
 */
public class SecurityCenterFragment extends BaseFragment<FragmentSecurityCenterBinding> {

    @Override
    protected FragmentSecurityCenterBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSecurityCenterBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        binding.rlTitle.tvTitle.setText("安全中心");

        binding.rlTitle.ibBack.setOnClickListener(this::onViewClicked);
        binding.llUpdateLoginPwd.setOnClickListener(this::onViewClicked);
        binding.llModifyBindPhone.setOnClickListener(this::onViewClicked);
        binding.llUpdatePayPwd.setOnClickListener(this::onViewClicked);
        binding.llLogOff.setOnClickListener(this::onViewClicked);

        // Rows are appended to llMoreContent, not replaced, so this must run only once per view
        // creation to avoid duplicate links.
        loadSafeLinks();
    }

    private void loadSafeLinks() {
        // The loading dialog is dismissed in both the success callback and the error callback.
        delayShowLoadingDialog();
        RetrofitService.getService(AccountService.class)
                .safeLinks()
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(requireContext(), list -> {
                    dismissLoadingDialog();
                    // A null list leaves the section empty, and an empty list adds no rows.
                    if (list != null) {
                        for (SafeLinkBean bean : list) {
                            // attachToRoot is false because the row is added to llMoreContent
                            // explicitly at the end of the loop.
                            LayoutSafeLinkItemBinding itemBinding = LayoutSafeLinkItemBinding.inflate(LayoutInflater.from(requireContext())
                                    , binding.llMoreContent, false);
                            itemBinding.tvTitle.setText(bean.getTitle());
                            itemBinding.getRoot().setOnClickListener(view -> {
                                // A jump type of "webview" opens the link inside WebActivity; any
                                // other type tries an external app first.
                                if (bean.getJumpType().equals("webview")) {
                                    Intent intent = new Intent(requireContext(), WebActivity.class);
                                    intent.putExtra("url", bean.getUrl());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()));
                                    intent.putExtra("url", bean.getUrl());
                                    // resolveActivity returns null when no installed app handles
                                    // the URI; the link then falls back to WebActivity, so the tap
                                    // still opens a page.
                                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                                        startActivity(intent);
                                    } else {
                                        // 回退到使用WebActivity打开
                                        Intent webIntent = new Intent(requireContext(), WebActivity.class);
                                        webIntent.putExtra("url", bean.getUrl());
                                        startActivity(webIntent);
                                    }
                                }
                            });
                            binding.llMoreContent.addView(itemBinding.getRoot());
                        }
                    }
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Shared handler for the title's back button and the fixed rows, switching on the clicked
     * view's id; it is also called directly after account closing to leave the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.ll_update_login_pwd:
                NavigationUtil.navigate(this, R.id.action_to_update_login_pwd);
                break;
            case R.id.ll_modify_bind_phone:
                NavigationUtil.navigate(this, R.id.action_to_modify_binded_phone_start);
                break;
            case R.id.ll_update_pay_pwd:
                NavigationUtil.navigate(this, R.id.action_to_setting_pay_pwd);
                break;
            case R.id.ll_log_off:
                // The first dialog asks for confirmation, and its button 2 opens
                // RevokeAccountPayDialog; only button 2 of that second dialog sends the revoke
                // request.
                new Dialog2Btn(requireContext())
                        .setInfo(0, 0, "注销账号后相关数据将被清空且无法恢复，您确定要注销吗")
                        .setOnOperateListener(new Dialog2Btn.OnOperateListener() {
                            @Override
                            public void operate(int whichBtn, String extra1, String extra2) {
                                if (whichBtn == 2) {
                                    new RevokeAccountPayDialog(requireContext()).setOnOperateListener((whichBtn1, extra) -> {
                                        if (whichBtn1 == 2) {
                                            delayShowLoadingDialog();
                                            RetrofitService
                                                    .getService(AccountService.class)
                                                    .revoke(getToken(), extra)
                                                    .compose(new ThreadTransformer<>())
                                                    .subscribe(new ConsumerObserver<>(requireContext(), response -> {
                                                        dismissLoadingDialog();
                                                        // The stored member record is read before the login
                                                        // preferences are cleared below, because its user
                                                        // name is needed to find the saved account.
                                                        String userInfo = (String) getFromLoginSp("userInfo", "");
                                                        if (!TextUtils.isEmpty(userInfo)) {
                                                            ByteArrayInputStream bis = new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP));
                                                            ObjectInputStream ois = null;
                                                            try {
                                                                ois = new ObjectInputStream(bis);
                                                                MemberBean bean = (MemberBean) ois.readObject();
                                                                //删除数据
                                                                LoginAccountBeanDao loginAccountBeanDao = App.getInstance().getDaoSession().getLoginAccountBeanDao();
                                                                // Finds the saved login account whose Account equals
                                                                // the member's user name; unique returns null when
                                                                // none is stored, and then nothing is deleted.
                                                                LoginAccountBean unique = loginAccountBeanDao.queryBuilder().where(LoginAccountBeanDao.Properties.Account.eq(bean.getUser_name())).unique();
                                                                if (unique != null) {
                                                                    loginAccountBeanDao.delete(unique);
                                                                }
                                                            } catch (ClassNotFoundException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        // commit writes the cleared login preferences
                                                        // synchronously, before the screen is left.
                                                        getContext().getSharedPreferences(ConstantValue.LOGIN, Context.MODE_PRIVATE).edit().clear().commit();
                                                        // Reuses this handler's back branch by passing it
                                                        // the title's back button view.
                                                        onViewClicked(getView().findViewById(R.id.ib_back));
                                                    }, throwable -> {
                                                        dismissLoadingDialog();
                                                    }));
                                        }
                                    }).show();

                                }
                            }
                        })
                        .show();
                break;
        }
    }
}
