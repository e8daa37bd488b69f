/*
 * Shows a full-screen, bottom-aligned dialog with a year wheel and a month wheel, and reports the
 * chosen pair to a listener each time the dialog goes away. The constructor builds everything at
 * once: initDateAdapter fills the year and month label lists, then initYearWv and initMonthWv bind
 * them to the wheels and select the current year and month. The shared field instruct records how
 * the dialog was closed. The dismiss listener reads instruct and both wheel positions to build a
 * year-hyphen-month string, with the month not zero-padded, so July gives "-7" at the end.
 */
package com.telrazo.app.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telrazo.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthPickerDialog {

    private Context mCtx;
    private Dialog dialog;
    private TextView tvOK;
    private OnOperateListener listener;
    /**
     * Tells the listener how the dialog was closed. show and a tap above the panel set it to 1,
     * and the confirm button sets it to 2.
     */
    private int instruct;

    private WheelView wvMonth;
    private WheelView wvYear;
    private ArrayWheelAdapter<String> monthAdapter;
    private ArrayWheelAdapter<String> yearAdapter;
    private boolean isRunNian;
    /**
     * Year labels in ascending order, so wheel index i maps to yearList.get(i).
     */
    private List<String> yearList;
    private List<String> monthList;


    public MonthPickerDialog(Context context) {
        this.mCtx = context;
        initDialog();
    }

    public MonthPickerDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Acts as a toggle: calling it while the dialog is showing dismisses it, which still fires the
     * dismiss listener with instruct 1. The dialog is rebuilt here if the confirm or outside-tap
     * handler has cleared it.
     */
    public void show() {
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

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_month_picker, null);

        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // Runs for every way of closing, including back press and a touch outside, so a set
        // listener gets the wheel selection on each close. Only instruct tells a confirm apart
        // from a cancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
                if (listener != null) {
                    // Reads both wheels when the dialog is dismissed, so the value is whatever is
                    // centred at that moment. For example, indices 60 and 6 give the current year
                    // and "7".
                    String date = yearList.get(wvYear.getCurrentItem()) + "-" + monthList.get(wvMonth.getCurrentItem());
                    listener.operate(instruct, date);
                }
            }
        });

        tvOK = (TextView) view.findViewById(R.id.tv_confirm);

        // The lists and adapters must exist before the wheels are set up, because initYearWv and
        // initMonthWv hand over the adapters and search the lists.
        initDateAdapter();
        initYearWv(view);
        initMonthWv(view);

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before closing so that the dismiss listener reports 2.
                instruct = 2;
                dialog.cancel();
                dialog.dismiss();
                // Clearing the reference makes the next show() build a new dialog, which puts both
                // wheels back on the current year and month.
                dialog = null;
            }
        });

        // Because the window fills the screen, the area above the picker panel belongs to this
        // view. A touch whose y lies above the top of ll_parent closes the dialog as a cancel with
        // instruct 1.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.ll_parent).getTop();
                float y = event.getY();
                if (y < height) {
                    instruct = 1;
                    dialog.cancel();
                    dialog.dismiss();
                    dialog = null;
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
        // Full width and height with bottom gravity. The layout covers the screen, and the region
        // above ll_parent acts as the outside area that the touch listener handles.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initMonthWv(View view) {
        wvMonth = (WheelView) view.findViewById(R.id.wv_month);
        wvMonth.setTextSize(20);
        wvMonth.setItemsVisibleCount(3);
        wvMonth.setAdapter(monthAdapter);
        wvMonth.setCyclic(false);

        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so July is 6 and is matched below against the label "7".
        int month = calendar.get(Calendar.MONTH);

        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).equals((month + 1) + "")) {
                wvMonth.setCurrentItem(i);

                break;
            }
        }
    }

    private void initYearWv(View view) {
        wvYear = (WheelView) view.findViewById(R.id.wv_year);
        wvYear.setTextSize(20);
        wvYear.setItemsVisibleCount(3);
        wvYear.setAdapter(yearAdapter);
        wvYear.setCyclic(false);

        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Linear search by label. The current year is the last entry, at index 60.
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(year + "")) {
                wvYear.setCurrentItem(i);

                break;
            }
        }
    }

    private void initDateAdapter() {
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);

        yearList = new ArrayList<>();
        // Adds sixty past years, oldest first: i runs from 60 down to 1, giving currentYear-60
        // through currentYear-1.
        for (int i = 60; i > 0; i--) {
            yearList.add((currentYear - i) + "");
        }
        // Runs once and appends the current year, so the list has 61 entries and no future years.
        for (int i = 0; i < 1; i++) {
            yearList.add((currentYear + i) + "");
        }
        yearAdapter = new ArrayWheelAdapter<>(yearList);

        monthList = new ArrayList<>();
        // Labels "1" to "12" without leading zeros, so index i is month i+1.
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }
        monthAdapter = new ArrayWheelAdapter<>(monthList);
    }

    public interface OnOperateListener {

        /**
         * instruct is 1 for a close without confirming and 2 for confirm; data is the year-month
         * string.
         */
        void operate(int instruct, String data);
    }
}
