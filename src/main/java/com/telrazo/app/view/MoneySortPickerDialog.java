/*
 * Shows a full-screen, bottom-anchored single wheel for choosing one bean from a caller-supplied
 * list, and reports the bean shown on close. show(id) opens the dialog and moves the wheel to the
 * bean with that id. The confirm button closes with code 2, while a tap above the panel or any
 * other dismissal reports code 1. Closing through the button or the tap handler drops the dialog,
 * so the next show() inflates a new one.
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
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telrazo.app.R;
import com.telrazo.app.bean.IdNameMoneyBean;

import java.util.List;

/**
 * 金额排序选择器
 */
public class MoneySortPickerDialog {
    private Dialog dialog;
    private Context mCtx;
    private OnOperateListener listener;
    private WheelView wvContent;
    private ArrayWheelAdapter<IdNameMoneyBean> contentAdapter;
    /**
     * Stored as passed and read by index when closing. It must not be empty, since the dismiss
     * listener calls get on the wheel's current position.
     */
    private List<IdNameMoneyBean> contentList;

    private TextView tvOK;
    /**
     * 1 unless the confirm button set 2; read by the dismiss listener.
     */
    private int instruct;

    public MoneySortPickerDialog(List<IdNameMoneyBean> contentList, Context mCtx) {
        this.mCtx = mCtx;
        this.contentList = contentList;
        initDialog();
    }

    public MoneySortPickerDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }


    public void show(int id) {
        // Reset so that a close not made by confirm reports 1.
        instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        // Acts as a toggle: a visible dialog is dismissed, yet the id lookup below still runs on
        // the wheel.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
        // Moves the wheel to the first bean whose id matches; with no match the wheel keeps its
        // current item.
        for (int i = 0; i < contentList.size(); i++) {
            if (contentList.get(i).getId() == id) {
                wvContent.setCurrentItem(i);
                break;
            }
        }

    }

    /**
     * 初始化 dialog
     */
    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_money_sort_picker, null);

        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    // Reads the bean at the wheel's position at close time, whichever way the
                    // dialog was closed.
                    IdNameMoneyBean name=contentList.get(wvContent.getCurrentItem());
                    listener.operate(instruct, name);
                }
            }
        });

        tvOK = view.findViewById(R.id.tv_confirm);

        initMoneySortWv(view);

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before closing because the dismiss listener reads it.
                instruct = 2;
                dialog.cancel();
                dialog.dismiss();
                dialog = null;
            }
        });
        // Because the window fills the screen, taps above ll_parent land on this root view; they
        // close with code 1 and are consumed, while other touches pass through.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                View hostLayout = view.findViewById(R.id.ll_parent);
                if (y < hostLayout.getTop()) {
                    instruct = 1;
                    dialog.cancel();
                    dialog.dismiss();
                    // The next show() inflates a fresh dialog over the same list, and then selects
                    // by id again.
                    dialog = null;
                    return true;
                }
                return false;
            }
        });
        initWindowAttribute(view);
    }

    private void initWindowAttribute(View view) {
        //设置dialog 的宽度和显示的位置
        Window window = dialog.getWindow();
        window.setWindowAnimations(com.galdelin.base.R.style.PopupWindow_anim_bottom4);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 金额排序列表
     */
    private void initMoneySortWv(View view) {
        wvContent = view.findViewById(R.id.wv_content);
        wvContent.setTextSize(20);
        // Shows three rows at a time; the adapter is built on contentList.
        wvContent.setItemsVisibleCount(3);
        contentAdapter = new ArrayWheelAdapter<>(contentList);
        wvContent.setAdapter(contentAdapter);
        wvContent.setCyclic(false);
        wvContent.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
            }
        });

    }


    /**
     * Receives the close code and the bean that was selected when the dialog closed.
     */
    public interface OnOperateListener {
        void operate(int instruct, IdNameMoneyBean bean);
    }
}
