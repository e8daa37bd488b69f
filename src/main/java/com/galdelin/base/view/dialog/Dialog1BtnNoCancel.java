/*
 * Builds a one-button dialog that the back key and outside touches cannot close, and reports to a
 * single listener. setInfo() builds the dialog; show() builds a default one first if none exists,
 * then toggles it open or closed. The shared field instruct carries the outcome: show() sets it to
 * 1, the OK click sets it to 2, and the dismiss listener reports whatever it holds. After an OK
 * click the listener is therefore called twice: once with 2 on the click and again with 2 when the
 * dialog is later dismissed. setBtnText() only works once setInfo() or show() has created the
 * button.
 */
package com.galdelin.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdelin.base.R;

public class Dialog1BtnNoCancel {

    private Dialog dialog;

    private TextView txtHint;
    private Button btnOK;
    private OnOperateListener listener;
    private Context mCtx;

    /**
     * Reset to 1 when show() opens the dialog and set to 2 by the OK click. The dismiss listener
     * reports whatever value it holds at that moment.
     */
    private int instruct;

    public Dialog1BtnNoCancel(Context context) {
        mCtx = context;
    }

    /**
     * Each call inflates a new layout and replaces the previous Dialog and views, so any text set
     * earlier with setBtnText() is lost.
     */
    public Dialog1BtnNoCancel setInfo(int iconType, int iconPosition, String hintStr) {
        initDialog(iconType, iconPosition, hintStr);
        return this;
    }

    /**
     * Before setInfo() or show() has run, btnOK is null and the text is dropped without error.
     */
    public Dialog1BtnNoCancel setBtnText(String btnText) {
        if (btnOK != null) {
            btnOK.setText(btnText);
        }
        return this;
    }

    public Dialog1BtnNoCancel setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * A second call while the dialog is open dismisses it instead of reopening it, and that
     * dismissal fires the dismiss listener.
     */
    public void show() {

        if (dialog == null) {
            // The defaults mean no icon, the icon slot placed above the text, and the built-in
            // prompt text.
            initDialog(0, 1, "");
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // Resetting to 1 here means a dismissal with no OK click since this open reports 1,
            // even if an earlier open ended with OK.
            instruct = 1;
            dialog.show();
        }

        // This runs after show(), so the window exists and its default background is replaced by a
        // transparent one.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    private void initDialog(int iconType, int iconPosition, String hintStr) {

        final View view = LayoutInflater.from(mCtx).inflate(R.layout.layout_1btn_dialog, null);

        dialog = new Dialog(mCtx);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    // Reports 1 when closed without OK since the last show(), or 2 after OK.
                    listener.operate(instruct, "", "exit");
                }
            }
        });

        txtHint = (TextView) view.findViewById(R.id.txt_hint);
        String txtHintStr = "";
        // A null or empty hint falls back to a fixed confirmation prompt.
        if (TextUtils.isEmpty(hintStr)) {
            txtHintStr = "确认吗？";
        } else {
            txtHintStr = hintStr;
        }
        txtHint.setText(txtHintStr);

        btnOK = (Button) view.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports 2 but does not close the dialog; it stays open until dismiss()
                // or another show() call.
                instruct = 2;
                if (listener != null) {
                    listener.operate(instruct, "", "exit");
                }
            }
        });

        Drawable icon = null;
        // iconType is used as a drawable resource ID, and 0 means no icon. Bounds must be set,
        // because setCompoundDrawables draws nothing for a drawable without bounds.
        if (iconType != 0) {
            icon = mCtx.getResources().getDrawable(iconType);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        // Position 0 puts the icon left of the hint; any other value puts it above. A null icon
        // clears that slot.
        switch (iconPosition) {
            case 0:
                txtHint.setCompoundDrawables(icon, null, null, null);
                break;

            default:
                txtHint.setCompoundDrawables(null, icon, null, null);
                break;
        }

    }


    public interface OnOperateListener {
        /**
         * In this class, value is always "" and message is always "exit".
         */
        void operate(int instruct, String value, String message);
    }


}
