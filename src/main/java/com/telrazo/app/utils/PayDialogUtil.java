package com.telrazo.app.utils;

import android.app.Activity;

import com.telrazo.app.view.PwdPayDialog;

/**
 * Asks for the wallet pay password in a PwdPayDialog and hands the typed password to the
 * listener. The dialog is only closed, with no callback, when the user backs out.
 */
public class PayDialogUtil {
    private final Activity activity;
    private VerifyListener listener;

    public PayDialogUtil(Activity activity) {
        this.activity = activity;
    }

    public void setVerifyListener(VerifyListener listener) {
        this.listener = listener;
    }

    /**
     * A new dialog each time: PwdPayDialog writes the amount and title into its views only when
     * it is built.
     */
    public void pay(String money, String unit, String title) {
        new PwdPayDialog(activity, money, unit, title, false)
                .setOnOperateListener((instruct, smsCode, pwd) -> {
                    if (listener != null) {
                        listener.onPwdResult(pwd);
                    }
                })
                .show(money, unit, title, false);
    }

    public interface VerifyListener {
        /**
         * For a verification without a typed password (callers then send getPayKey()). Nothing
         * here offers one, so it is never called.
         */
        void onVerifySuccess();

        void onPwdResult(String pwd);
    }
}
