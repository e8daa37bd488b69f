/*
 * Shows a bottom-anchored, full-window dialog that collects a password and hands it to the caller,
 * with no amount, payee or SMS step. initDialog builds the view once and wires the close button,
 * the outside-touch handler and the pay button; show resets instruct and toggles the dialog. Only
 * the pay button reports to the listener, passing instruct 2 and the entered password.
 */
package com.telrazo.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

/**
 * 密码输入弹窗
 */
public class RevokeAccountPayDialog {
    private Context mCtx;
    private Dialog dialog;
    private ImageView ivClose;
    private MNPasswordEditText etPwd;
    private TextView tvPwdPay;
    private OnOperateListener listener;
    /**
     * 1 after show, the close button or an outside touch; 2 only when a password of at least six
     * characters is accepted.
     */
    private int instruct;//指令

    public RevokeAccountPayDialog(Context ctx) {
        this.mCtx = ctx;
        initDialog();
    }


    /**
     * Returns this for chaining; the listener must be set before the pay button is tapped, since
     * the click handler calls it directly.
     */
    public RevokeAccountPayDialog setOnOperateListener(OnOperateListener l) {
        this.listener = l;
        return this;
    }

    /**
     * If the dialog is already on screen, this call dismisses it instead of showing it again.
     */
    public void show() {
        this.instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(mCtx).inflate(R.layout.dialog_revoke_account_pwd_pay, null);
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
        tvPwdPay = contentView.findViewById(R.id.tv_pwd_pay);
        etPwd = contentView.findViewById(R.id.et_pwd);
        initClickListener();
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The content view fills the window, so a touch above the top of ll_parent lies
                // outside the visible panel; it sets instruct to 1, closes the dialog and consumes
                // the event.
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
     * The full-screen size is what lets the area above the panel receive touches for the
     * outside-tap handler, and bottom gravity keeps the panel at the bottom.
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
            // The password is read before the field is cleared, so the listener still gets it.
            String pwd = etPwd.getText().toString();
            // Fewer than six characters only shows a toast and leaves the dialog open.
            if (pwd.length() < 6) {
                ToastUtil.showToast(mCtx, mCtx.getString(R.string.txt_please_input_pwd));
                return;
            }
            instruct = 2;
            dialog.dismiss();
            etPwd.setText("");
            listener.operate(instruct, pwd);
        });
    }

    public interface OnOperateListener {
        void operate(int instruct, String pwd);
    }

}
