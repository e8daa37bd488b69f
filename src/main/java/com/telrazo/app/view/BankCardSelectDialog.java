/*
 * Shows a bottom, full-screen sheet that lists bank cards by bank name and the last four card
 * digits, and reports the tapped card through OnOperateListener. The constructor copies the list
 * and builds the dialog once. show() clears the previous selection and toggles visibility. An item
 * tap stores the card, sets the code to 2 and dismisses. The dismiss listener reports only when a
 * card was stored, so closing without a pick notifies no one.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.BankCardItemBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardSelectDialog {
    private Context mCtx;
    private Dialog dialog;
    private List<BankCardItemBean> bankItemBeanList;
    private BankCardSelectAdapter classAdapter;
    private RecyclerView recyclerView;
    private BankCardItemBean selectedBankItemBean;

    //1:关闭 2:确定
    private int instruct;
    private OnOperateListener listener;

    public BankCardSelectDialog(Context ctx, List<BankCardItemBean> itemBeans) {
        this.mCtx = ctx;
        bankItemBeanList = new ArrayList<>();
        // Copies the references into a separate list, so later changes to the caller's list do not
        // change the rows.
        bankItemBeanList.addAll(itemBeans);
        initDialog();
    }

    public BankCardSelectDialog setOnOperateListener(OnOperateListener l) {
        this.listener = l;
        return this;
    }

    public void show() {
        // Clearing the selection keeps a card picked during an earlier showing from being reported
        // again when this one closes.
        selectedBankItemBean = null;
        instruct = 1;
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
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_bank_select, null);
        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // selectedBankItemBean is set only by an item tap, so the listener is called only
                // after one, and it receives that card.
                if (listener != null && selectedBankItemBean != null) {
                    listener.operate(instruct, selectedBankItemBean);
                }
            }
        });
        initRecyclerView(view);
        // The window fills the screen, so the area above ll_parent belongs to this root view. A
        // touch there, for example at y 300 with ll_parent's top at 800, dismisses the sheet and
        // is consumed; touches lower down are left unhandled.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (view != null && view.findViewById(R.id.ll_parent).getTop() > event.getY()) {
                    instruct = 1;
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        initWindowAttribute(view);
    }

    private void initWindowAttribute(View view) {
        Window dialogWindow = dialog.getWindow();
        // Slides the sheet in with a bottom animation style from the base module; matching the
        // parent's width and height is what puts the area above the list inside the root view.
        dialogWindow.setWindowAnimations(com.galdelin.base.R.style.PopupWindow_anim_bottom4);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void initRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        classAdapter = new BankCardSelectAdapter(bankItemBeanList);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bankItemBeanList, the same list the adapter was given, so each
                // row and its entry stay aligned.
                selectedBankItemBean = bankItemBeanList.get(position);
                instruct = 2;
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(classAdapter);
    }

    private static class BankCardSelectAdapter extends BaseQuickAdapter<BankCardItemBean, BaseViewHolder> {

        public BankCardSelectAdapter(List<BankCardItemBean> data) {
            super(R.layout.layout_bank_select_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BankCardItemBean item) {
            String cid = item.getCid();
            String bank = item.getBank();
            String name = null;
            // Masks the card id to its last four characters: "12345678" shows as bank(5678), while
            // an id of four characters or fewer, such as "123", is shown whole as bank(123).
            if (cid.length() > 4) {
                name = bank + "(" + cid.substring(cid.length() - 4, cid.length()) + ")";
            } else {
                name = bank + "(" + cid + ")";
            }
            // Stores the label on the bean, so a reported card carries it only if its row was
            // bound at least once.
            item.setDontShowCidStr(name);
            holder.setText(R.id.tv_name, name);
        }
    }

    public interface OnOperateListener {
        void operate(int instruct, BankCardItemBean bankItemBean);
    }
}
