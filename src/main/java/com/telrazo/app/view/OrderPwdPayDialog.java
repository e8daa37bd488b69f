/*
 * Shows a full-screen, bottom-aligned payment dialog with a payment type label, an amount and a
 * six-box password field, and passes the typed password to a listener when the pay button is
 * pressed. The dialog is built in the constructor. show(payType, payMoney) then rewrites the two
 * labels on that same instance and toggles visibility. Only the pay button calls the listener,
 * with instruct 2. The close icon and a tap above the panel just dismiss the dialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

public class OrderPwdPayDialog {

    private Context mCtx;
    private Dialog dialog;
    private ImageView ivClose;
    private TextView tvPayType;
    private TextView tvPayMoney;
    private TextView tvPwdPay;
    private MNPasswordEditText etPwd;
    private OnOperateListener listener;
    /**
     * Set to 1 on show and on each close path and to 2 on pay, but only the pay path hands it to
     * the listener.
     */
    private int instruct;
    private String payType;
    private String payMoney;

    public OrderPwdPayDialog(Context context) {
        this.mCtx = context;
        initDialog();
    }

    /**
     * Type and money are stored before initDialog, which writes them into the labels straight
     * away.
     */
    public OrderPwdPayDialog(Context context,String type,String money) {
        this.mCtx = context;
        this.payType=type;
        this.payMoney=money;
        initDialog();
    }

    public OrderPwdPayDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Updates the stored labels before reusing the dialog, so one instance can show different
     * amounts. A null or empty amount is shown as "0.00".
     */
    public void show(String payType,String payMoney) {
        this.payType=payType;
        this.payMoney=payMoney;
        instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        if (TextUtils.isEmpty(this.payMoney)) {
            this.payMoney = "0.00";
        }
        // A full-width colon follows the type text, as in initDialog.
        tvPayType.setText(this.payType + "：");
        tvPayMoney.setText(this.payMoney);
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
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_order_pwd_pay, null);

        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
            }
        });

        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvPayType = (TextView) view.findViewById(R.id.tv_pay_type);
        tvPayMoney = (TextView) view.findViewById(R.id.tv_pay_money);
        tvPwdPay = (TextView) view.findViewById(R.id.tv_pwd_pay);
        etPwd = (MNPasswordEditText) view.findViewById(R.id.et_pwd);


        // Fills the labels from the constructor arguments. show() overwrites them each time it
        // runs.
        if (TextUtils.isEmpty(payMoney)) {
            payMoney = "0.00";
        }
        tvPayType.setText(payType + "：");
        tvPayMoney.setText(payMoney);


        initClickListener();


        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The window fills the screen, so a touch above the top of ll_parent counts as
                // outside and dismisses the dialog without calling the listener.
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
            String pwd = etPwd.getText().toString();
            // With fewer than six characters, a prompt is shown and the dialog stays open with its
            // input kept.
            if (pwd.length() < 6) {
                ToastUtil.showToast(mCtx, mCtx.getString(R.string.txt_please_input_pwd));

                return;
            }

            instruct = 2;
            dialog.dismiss();
            // Clears the field so the next show of this same dialog starts empty. pwd has already
            // been read into a local string.
            etPwd.setText("");
            // Called without a null check, so setOnOperateListener must be set before the user can
            // press pay.
            listener.operate(instruct, pwd);
        });
    }

    public interface OnOperateListener {

        /**
         * instruct is 2 when this is called from the pay button; pwd is the full entered password.
         */
        void operate(int instruct,String pwd);
    }
}
