/*
 * Collects an amount and a six-box password in a full-screen, bottom-aligned dialog, and passes
 * both to a listener once the amount falls within limits taken from a PinTuanDetailItemBean.
 * Unlike the sibling dialogs, the constructor does not build the dialog; the first show(bean)
 * stores the bean and then calls initDialog, which needs it for the title. Later calls reuse the
 * dialog and rewrite the title from the new bean. The pay button checks, in order, that an amount
 * is present, the password length, a trailing dot, the lower bound, the upper bound and the
 * remaining money. Any failure shows a toast and keeps the dialog open.
 */
package com.telrazo.app.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;
import com.telrazo.app.bean.PinTuanDetailItemBean;

import java.math.BigDecimal;

public class PinTuanPayDialog {

    private Context mCtx;
    private Dialog dialog;
    private ImageView ivClose;
    private EditText etPayMoney;
    private TextView tvPwdPay;
    private MNPasswordEditText etPwd;
    private OnOperateListener listener;
    private int instruct;
    private PinTuanDetailItemBean itemBean;

    /**
     * The dialog is created lazily in show, because initDialog reads itemBean.
     */
    public PinTuanPayDialog(Context context) {
        this.mCtx = context;
    }

    public PinTuanPayDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(PinTuanDetailItemBean bean) {
        // Must be set before initDialog runs, since the title and every later range check read
        // this bean.
        itemBean = bean;

        instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        ((TextView) dialog.findViewById(R.id.tv_pintuan_title)).setText("拼券金额（"+itemBean.getTuan_money_min()+"~"+itemBean.getTuan_money_max()+"）");
        // Toggles: a call while the dialog is showing dismisses it instead of refreshing it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_pintuan_pay, null);

        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
            }
        });

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_pintuan_title);

        // The title shows the allowed range as min~max, taken from the bean.
        tvTitle.setText("拼券金额（"+itemBean.getTuan_money_min()+"~"+itemBean.getTuan_money_max()+"）");
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        etPayMoney = (EditText) view.findViewById(R.id.et_pay_money);
        tvPwdPay = (TextView) view.findViewById(R.id.tv_pwd_pay);
        etPwd = (MNPasswordEditText) view.findViewById(R.id.et_pwd);

        initClickListener();

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The window fills the screen, so touches above the top of ll_parent act as
                // outside taps and dismiss the dialog.
                int height = view.findViewById(R.id.ll_parent).getTop();
                float y = event.getY();
                if (y < height) {
                    instruct = 1;
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        initWindowAttribute(view);
    }

    private void initWindowAttribute(View view) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(com.galdelin.base.R.style.PopupWindow_anim_bottom4);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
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
            public void onTextChange(String str, boolean complete) {
            }
        });


        tvPwdPay.setOnClickListener(v -> {

            String payMoney = etPayMoney.getText().toString();
            if (TextUtils.isEmpty(payMoney)){
                ToastUtil.showToast(mCtx,"请输入金额");
                return;
            }

            String pwd = etPwd.getText().toString();
            if (pwd.length() < 6) {
                ToastUtil.showToast(mCtx, mCtx.getString(R.string.txt_please_input_pwd));
                return;
            }

            // An input such as "12." becomes "12" before comparison; a lone "." becomes empty.
            if (payMoney.length() > 0 && payMoney.endsWith(".")) {
                payMoney = payMoney.substring(0, payMoney.length()-1);
            }
            // Only reachable for a lone "." input. It is then treated as 0.00 and checked against
            // the minimum.
            if (TextUtils.isEmpty(payMoney)) {
                payMoney = "0.00";
            }

            // compareTo ignores scale, so "10" and "10.00" count as equal in the checks below.
            BigDecimal payMoneyBig = new BigDecimal(payMoney);
            BigDecimal minBig = new BigDecimal(itemBean.getTuan_money_min());
            // Example: min "10", max "100", leave "50". An amount of 5 fails here, 120 fails the
            // max check, 60 fails the remaining-money check and 40 passes.
            if (payMoneyBig.compareTo(minBig)<0){
                ToastUtil.showToast(mCtx,"参团金额不能小于"+itemBean.getTuan_money_min());
                return;
            }

            BigDecimal maxBig = new BigDecimal(itemBean.getTuan_money_max());
            if (payMoneyBig.compareTo(maxBig)>0){
                ToastUtil.showToast(mCtx,"参团金额不能大于"+itemBean.getTuan_money_max());
                return;
            }

            // The amount also may not exceed the bean's money_leave value, which can be tighter
            // than the max.
            BigDecimal leaveMoneyBig = new BigDecimal(itemBean.getMoney_leave());
            if (payMoneyBig.compareTo(leaveMoneyBig)>0){
                ToastUtil.showToast(mCtx,"参团金额不能大于剩余金额："+itemBean.getMoney_leave());
                return;
            }

            instruct = 2;
            dialog.dismiss();
            // Clears the password so a reused dialog starts empty; the amount field keeps its
            // text.
            etPwd.setText("");
            // Receives the normalised amount string, so input "40." is passed as "40". The
            // listener has no null check and must be set.
            listener.operate(instruct,payMoney, pwd);
        });
    }

    public interface OnOperateListener {

        /**
         * instruct is 2 from the pay button; money is the validated amount string and pwd the
         * entered password.
         */
        void operate(int instruct,String money,String pwd);
    }
}
