package com.telrazo.app.utils;

import android.app.Activity;

import com.telrazo.app.view.OrderPwdPayDialog;

/**
 * Asks for the pay password of an order in an OrderPwdPayDialog and hands it to the listener.
 */
public class OrderPayDialogUtils {
    private final Activity activity;
    private VerifyListener listener;

    public OrderPayDialogUtils(Activity activity) {
        this.activity = activity;
    }

    public void setVerifyListener(VerifyListener listener) {
        this.listener = listener;
    }

    /**
     * A new dialog each time: OrderPwdPayDialog writes the pay type and amount into its views only
     * when it is built.
     */
    public void pay(String payTypeStr, String money) {
        new OrderPwdPayDialog(activity, payTypeStr, money)
                .setOnOperateListener((instruct, pwd) -> {
                    if (listener != null) {
                        listener.onPwdResult(pwd);
                    }
                })
                .show(payTypeStr, money);
    }

    public interface VerifyListener {
        void onPwdResult(String pwd);
    }
}
