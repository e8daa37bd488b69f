package com.galdelin.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.galdelin.base.databinding.Layout2btnDialogBinding;

/**
 * Two-button dialog. Either button closes it and reports to the listener: which 1 for the left
 * (cancel) button, 2 for the right (OK) button. Closing it with back or an outside touch reports
 * 1 as well. The listener's two strings are always "".
 */
public class Dialog2Btn {

    private Dialog dialog;
    private Layout2btnDialogBinding binding;
    private OnOperateListener listener;
    private final Context mCtx;

    /**
     * Set by a button click before the dialog closes, so the dismiss listener does not report a
     * second time.
     */
    private boolean reported;

    public Dialog2Btn(Context context) {
        mCtx = context;
    }

    /**
     * Builds a new dialog on every call. iconType 0 means no icon (else a drawable id).
     * iconPosition 0 puts the icon left of the hint; any other value puts it on top.
     */
    public Dialog2Btn setInfo(int iconType, int iconPosition, String hintStr) {
        initDialog(iconType, iconPosition, hintStr);
        return this;
    }

    /**
     * The buttons exist only after setInfo, so call it first or the text is dropped.
     */
    public Dialog2Btn setLeftText(String text) {
        if (binding != null) {
            binding.btnNo.setText(text);
        }
        return this;
    }

    public Dialog2Btn setRightText(String text) {
        if (binding != null) {
            binding.btnOk.setText(text);
        }
        return this;
    }

    public Dialog2Btn setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Without setInfo it builds a dialog with no icon and the default hint.
     */
    public void show() {
        if (dialog == null) {
            initDialog(0, 1, "");
        }
        if (!dialog.isShowing()) {
            reported = false;
            dialog.show();
        }
    }

    private void initDialog(int iconType, int iconPosition, String hintStr) {
        binding = Layout2btnDialogBinding.inflate(LayoutInflater.from(mCtx));

        dialog = new Dialog(mCtx);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setOnDismissListener(d -> report(1));

        binding.txtHint.setText(TextUtils.isEmpty(hintStr) ? "确认吗？" : hintStr);
        binding.btnNo.setOnClickListener(v -> {
            report(1);
            dialog.dismiss();
        });
        binding.btnOk.setOnClickListener(v -> {
            report(2);
            dialog.dismiss();
        });

        Drawable icon = null;
        if (iconType != 0) {
            icon = mCtx.getResources().getDrawable(iconType);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        if (iconPosition == 0) {
            binding.txtHint.setCompoundDrawables(icon, null, null, null);
        } else {
            binding.txtHint.setCompoundDrawables(null, icon, null, null);
        }
    }

    private void report(int which) {
        if (reported) {
            return;
        }
        reported = true;
        if (listener != null) {
            listener.operate(which, "", "");
        }
    }

    public interface OnOperateListener {
        void operate(int which, String s1, String s2);
    }
}
