/*
 * Shows a bottom-anchored, full-window payment dialog that displays an amount and a payee, can ask
 * for an SMS code first, then collects a password and hands both to the caller. initDialog builds
 * the view once and wires its listeners, while show refreshes the texts and picks the visible
 * panel before toggling the dialog. The instruct field records how the dialog was closed. Only the
 * pay button reports to the listener, passing 2, the stored SMS code and the password.
 */
package com.telrazo.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

/**
 * 密码输入弹窗
 */
public class PwdPayDialog {
    private Context mCtx;
    private Dialog dialog;
    private LinearLayoutCompat llFillPwd, llSmsConfirm;
    private ImageView ivClose;
    private MNPasswordEditText etPwd;
    private TextView tvPwdPay, tvGetVerifyCode, tvSmsConfirm;
    private EditText etVerifyCode;
    private OnOperateListener listener;
    /**
     * Set to 1 by show, the close button and an outside touch, and to 2 only when the pay button
     * accepts a password; it is the first argument the listener receives.
     */
    private int instruct;//指令
    /**
     * Amount, payee text and currency prefix; initDialog replaces empty values with "0.00", "****"
     * and "" respectively.
     */
    private String money, phone, unit;
    private boolean isNeedSmsVerify;//是否需要短信校验
    private TextView tvPayMoney;
    private TextView tvPayToInfo;
    /**
     * Filled only by the SMS confirm button and reset to null by show, so the listener receives
     * null when no code was confirmed during the current showing.
     */
    private String smsCode;

    public PwdPayDialog(Context ctx) {
        this.mCtx = ctx;
        initDialog();
    }

    /**
     * Stores the display values before initDialog runs, so the first inflation already shows them;
     * the one-argument constructor leaves them empty and they fall back to defaults.
     */
    public PwdPayDialog(Context ctx, String money, String unit, String payTo, boolean isNeedSms) {
        this.mCtx = ctx;
        this.money = money;
        this.phone = payTo;
        this.unit = unit;
        this.isNeedSmsVerify = isNeedSms;
        initDialog();
    }


    /**
     * Returns this so it can be chained after the constructor; the listener must be set before the
     * pay button is tapped, since the click handler calls it directly.
     */
    public PwdPayDialog setOnOperateListener(OnOperateListener l) {
        this.listener = l;
        return this;
    }

    /**
     * Refreshes every displayed value and resets instruct and smsCode on each call, using local
     * fallbacks instead of writing defaults into the fields. If the dialog is already visible, the
     * call dismisses it rather than showing it again.
     */
    public void show(String money, String unit, String payTo, boolean isNeedSmsVerify) {
        this.money = money;
        this.phone = payTo;
        this.unit = unit;
        this.isNeedSmsVerify = isNeedSmsVerify;
        this.instruct = 1;
        this.smsCode = null;
        if (dialog == null) {
            initDialog();
        }
        String shownUnit = TextUtils.isEmpty(unit) ? "" : unit;
        // The unit prefix is drawn at 32dp by a span over its own characters; for example, unit
        // "¥" and money "12.50" give "¥12.50" with the span covering index 0 to 1, and an empty
        // unit gives a zero-length span.
        SpannableString span = new SpannableString(shownUnit + (TextUtils.isEmpty(money) ? "0.00" : money));
        span.setSpan(new AbsoluteSizeSpan(32, true), 0, shownUnit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPayMoney.setText(span);
        tvPayToInfo.setText(TextUtils.isEmpty(payTo) ? "****" : payTo);
        // With SMS verification the code panel is shown first, and the password panel appears only
        // after a code is confirmed.
        if (isNeedSmsVerify) {
            llSmsConfirm.setVisibility(View.VISIBLE);
            llFillPwd.setVisibility(View.GONE);
        } else {
            llSmsConfirm.setVisibility(View.GONE);
            llFillPwd.setVisibility(View.VISIBLE);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * Inflates the layout, creates the dialog and caches every child view; this must run before
     * show touches tvPayMoney and the panels, which is why show calls it when dialog is null.
     */
    private void initDialog() {
        View contentView = LayoutInflater.from(mCtx).inflate(R.layout.dialog_pwd_pay, null);
        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        ivClose = contentView.findViewById(R.id.iv_close);
        tvPayMoney = contentView.findViewById(R.id.tv_pay_money);
        tvPayToInfo = contentView.findViewById(R.id.tv_pay_to_info);
        llFillPwd = contentView.findViewById(R.id.ll_fill_password);
        tvPwdPay = contentView.findViewById(R.id.tv_pwd_pay);
        etPwd = contentView.findViewById(R.id.et_pwd);
        llSmsConfirm = contentView.findViewById(R.id.ll_sms_confirm);
        etVerifyCode = contentView.findViewById(R.id.et_verify_code);
        tvGetVerifyCode = contentView.findViewById(R.id.tv_get_verify_code);
        tvSmsConfirm = contentView.findViewById(R.id.tv_sms_confirm);
        // Defaults are written back into the fields, so later reads of money, unit and phone see
        // these values.
        if (TextUtils.isEmpty(money)) {
            money = "0.00";
        }
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }
        if (TextUtils.isEmpty(phone)) {
            phone = "****";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(unit).append(money);
        SpannableString span = new SpannableString(sb);
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(32, true);
        span.setSpan(size2, 0, unit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPayMoney.setText(span);
        tvPayToInfo.setText(phone);
        if (isNeedSmsVerify) {
            llSmsConfirm.setVisibility(View.VISIBLE);
            llFillPwd.setVisibility(View.GONE);
        } else {
            llSmsConfirm.setVisibility(View.GONE);
            llFillPwd.setVisibility(View.VISIBLE);
        }
        initClickListener();
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The content view fills the whole window, so the top of ll_parent marks where the
                // visible panel begins; a touch above it counts as an outside tap, sets instruct
                // to 1, closes the dialog and consumes the event.
                int dialogHeight = contentView.findViewById(R.id.ll_parent).getTop();
                float eventY = event.getY();
                if (dialogHeight > eventY) {
                    instruct = 1;
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        initWindowAttribute(contentView);
    }

    /**
     * Matching the window to the screen in both directions lets the empty area above the panel
     * receive touches for the outside-tap handler; bottom gravity places the panel at the bottom.
     */
    private void initWindowAttribute(View contentView) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(com.galdelin.base.R.style.PopupWindow_anim_bottom4);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initClickListener() {
        ivClose.setOnClickListener(v -> {
            instruct = 1;
            dialog.dismiss();
        });
        etPwd.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, boolean isComplete) {
            }
        });
        tvPwdPay.setOnClickListener(v -> {
            // The text is read before the field is cleared below, so pwd still holds the entered
            // password when it is passed on.
            String pwd = etPwd.getText().toString();
            // A password shorter than six characters only shows a toast and keeps the dialog open;
            // otherwise the listener gets instruct 2, any confirmed SMS code and the password.
            if (pwd.length() < 6) {
                ToastUtil.showToast(mCtx, mCtx.getString(R.string.txt_please_input_pwd));
                return;
            }
            instruct = 2;
            dialog.dismiss();
            etPwd.setText("");
            listener.operate(instruct, smsCode, pwd);
        });
        tvSmsConfirm.setOnClickListener(v -> {
            // An empty code shows a toast and keeps the SMS panel; a non-empty one is kept for the
            // later pay callback, and the view switches to the password panel.
            String code = etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(mCtx, "请输入验证码");
                return;
            }
            smsCode = code;
            etVerifyCode.setText("");
            llSmsConfirm.setVisibility(View.GONE);
            llFillPwd.setVisibility(View.VISIBLE);
        });
    }

    public interface OnOperateListener {
        void operate(int instruct, String smsCode, String pwd);
    }

}
