/*
 * Shows a bottom, full-screen sheet that lists bank names and reports the tapped name through
 * OnOperateListener. The constructor wraps each string in a BankItemBean and builds the dialog
 * once. show() clears the previous selection and toggles visibility. An item tap stores the bean,
 * sets the code to 2 and dismisses. The dismiss listener reports only when a bean was stored, so
 * closing by a touch above the list, a back press or an outside tap notifies no one.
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
import com.telrazo.app.bean.BankItemBean;

import java.util.ArrayList;
import java.util.List;

public class BankSelectDialog {
    private Context mCtx;
    private Dialog dialog;
    private List<BankItemBean> bankItemBeanList;
    private BankSelectAdapter classAdapter;
    private RecyclerView recyclerView;
    private BankItemBean selectedBankItemBean;

    //1:关闭 2:确定
    private int instruct;
    private OnOperateListener listener;

    public BankSelectDialog(Context ctx, List<String> itemBeans) {
        this.mCtx = ctx;
        bankItemBeanList = new ArrayList<>();
        for (String item : itemBeans){
            BankItemBean bankItemBean = new BankItemBean();
            // Every bean gets id 0, so only the name tells entries apart; duplicate strings become
            // separate rows.
            bankItemBean.setId(0);
            bankItemBean.setName(item);
            bankItemBeanList.add(bankItemBean);
        }
        initDialog();
    }

    public BankSelectDialog setOnOperateListener(OnOperateListener l){
        this.listener = l;
        return this;
    }

    public void show(){
        // The selection is reset before toggling, so calling show() while the sheet is visible
        // closes it without reporting anything.
        selectedBankItemBean = null;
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
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_bank_select, null);
        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null && selectedBankItemBean != null){
                    listener.operate(instruct, selectedBankItemBean);
                }
            }
        });
        initRecyclerView(view);
        // event.getY() is relative to this root view and getTop() to ll_parent's parent, so the
        // check matches when ll_parent sits directly in the root. With a top of 800, a touch at y
        // 300 closes the sheet and is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (view !=  null && view.findViewById(R.id.ll_parent).getTop() > event.getY()){
                    instruct = 1;
                    dialog.dismiss();
                    return true;
                }else{
                    return false;
                }
            }
        });

        initWindowAttribute(view);
    }

    private void initWindowAttribute(View view) {
        Window dialogWindow = dialog.getWindow();
        // Full width and height with bottom gravity make the dialog cover the screen, which keeps
        // the area above ll_parent inside the root view for the touch check.
        dialogWindow.setWindowAnimations(com.galdelin.base.R.style.PopupWindow_anim_bottom4);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void initRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        classAdapter = new BankSelectAdapter(bankItemBeanList);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes bankItemBeanList, the same list the adapter holds, so the reported
                // bean is the one shown in the tapped row.
                selectedBankItemBean = bankItemBeanList.get(i);
                instruct = 2;
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(classAdapter);
    }

    public static class BankSelectAdapter extends BaseQuickAdapter<BankItemBean, BaseViewHolder>{

        public BankSelectAdapter(List<BankItemBean> data) {
            super(R.layout.layout_bank_select_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BankItemBean item) {
            // Rows show only the name; nothing is masked or added here.
            holder.setText(R.id.tv_name, item.getName());
        }
    }

    public interface OnOperateListener{
        void operate(int instruct, BankItemBean bankItemBean);
    }
}
