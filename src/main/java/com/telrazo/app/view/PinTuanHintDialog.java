/*
 * Shows a notice dialog whose body lists the notice lines of a PinTuanHintBean, and tells a
 * listener how it was closed. The text is filled once in initDialog from the bean given to the
 * constructor, and show only toggles visibility. The dismiss listener forwards instruct, which
 * show resets to 1 and the detail button sets to 2.
 */
package com.telrazo.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrazo.app.R;
import com.telrazo.app.bean.PinTuanHintBean;

import java.util.List;

public class PinTuanHintDialog {

    private Context mCtx;
    private Dialog dialog;
    private TextView tvContent;
    private TextView tvCheckDetail;
    private OnOperateListener listener;
    private int instruct;
    private PinTuanHintBean anouncementBean;

    public PinTuanHintDialog(Context context) {
        this.mCtx = context;
        initDialog();
    }

    public PinTuanHintDialog(Context context, PinTuanHintBean bean) {
        this.mCtx = context;
        this.anouncementBean = bean;
        initDialog();
    }

    public PinTuanHintDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Reset to 1 so that a close by back press or outside touch reports 1 unless the detail
        // button changes it.
        instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }

        // Applied after show, replacing the window's default background with a transparent one.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 初始化
     */
    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_pintuan_hint, null);

        dialog = new Dialog(mCtx);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
                if (listener != null) {
                    listener.operate(instruct);
                }
            }
        });

        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvCheckDetail = (TextView) view.findViewById(R.id.tv_check_detail);

        // Each notice line is followed by a newline, so the text ends with one. A null bean leaves
        // the layout's own text, and a null list sets an empty string.
        if (anouncementBean != null) {
            StringBuffer sb = new StringBuffer();
            List<String> notice = anouncementBean.getNotice();
            if (notice!=null){
                for (String str : notice) {
                    sb.append(str).append("\n");
                }
            }

            tvContent.setText(sb.toString());
        }

        tvCheckDetail.setOnClickListener(v -> {
            dialog.dismiss();
            instruct = 2;
        });
    }

    public interface OnOperateListener {

        /**
         * instruct is 1 for a close without the detail button and 2 when the detail button was
         * used.
         */
        void operate(int instruct);
    }
}
