/*
 * Wraps a plain Dialog that shows an announcement's title and content lines, and reports how it
 * closed through OnOperateListener. The dialog is built in the constructor. show() resets the
 * close code to 1 and toggles visibility. The close icon keeps code 1 and the detail link sets
 * code 2. The single dismiss listener passes the code and the bean on every dismiss, including
 * outside taps.
 */
package com.telrazo.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrazo.app.R;
import com.telrazo.app.bean.NotReadAnouncementBean;

public class AnouncementDialog {
    private Context mCtx;
    private Dialog dialog;
    private NotReadAnouncementBean anouncementBean;

    private TextView tvContent;
    private TextView tvCheckDetail;
    //1:关闭公告 2:查看详情
    private int instruct;
    private OnOperateListener listener;
    /**
     * Without a bean, the title and content stay as the layout defines them, and the listener
     * receives a null bean.
     */
    public AnouncementDialog(Context mCtx) {
        this.mCtx = mCtx;
        initDialog();
    }

    public AnouncementDialog(Context mCtx, NotReadAnouncementBean bean) {
        this.mCtx = mCtx;
        anouncementBean = bean;
        initDialog();
    }

    public AnouncementDialog setOnOperateListener(OnOperateListener l){
        this.listener = l;
        return this;
    }

    public void show(){
        instruct = 1;
        if (dialog == null){
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_anouncement, null);
        dialog = new Dialog(mCtx, R.style.AnouncementDialogStyle);
        // The later setCanceledOnTouchOutside(true) makes the dialog cancelable as well, so back
        // presses and outside taps also dismiss it with code 1.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null){
                    listener.operate(instruct, anouncementBean);
                }
            }
        });

        tvContent = view.findViewById(R.id.tv_content);
        tvCheckDetail = view.findViewById(R.id.tv_check_detail);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (anouncementBean != null) {
            tvTitle.setText(anouncementBean.getTitle());
            StringBuffer stringBuffer = new StringBuffer();
            // Each line gets a trailing newline, so [a, b] becomes "a\nb\n"; an empty list leaves
            // the text empty.
            for (String str : anouncementBean.getContent()){
                stringBuffer.append(str).append("\n");
            }
            tvContent.setText(stringBuffer.toString());
        }
        // Setting the code after dismiss() still reaches the listener, because the dismiss
        // callback is delivered later through a posted message.
        tvCheckDetail.setOnClickListener(v -> {
            dialog.dismiss();
            instruct = 2;
        });

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            instruct = 1;
        });
    }

    public interface OnOperateListener{
        void operate(int instruct, NotReadAnouncementBean bean);
    }
}
