/*
 * Shows a full-screen, bottom-anchored wheel picker for a date, and optionally an hour and minute,
 * and reports the choice as one formatted string. initDialog fills the label lists, binds a wheel
 * to each and preselects the current date and time. The year and month wheels share the leap-year
 * flag and refill the day list in place. With hours enabled, the date and time panels form two
 * steps switched by the back and confirm labels. Every close runs the dismiss listener, which
 * passes the listener a code (2 after the final confirm, 1 otherwise) and the string.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telrazo.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerDialog {
    /**
     * Rebuilt by initDialog whenever it is null; the button and tap-above close paths set it to
     * null so the next show() creates a new one.
     */
    private Dialog dialog;
    private Context mCtx;
    private OnOperateListener listener;
    /**
     * Each label list holds the exact strings its wheel shows, and onDismiss and the listeners
     * parse them back by position, so the format built in initDateAdapter (zero-padded number,
     * space, unit suffix) must stay as it is.
     */
    private WheelView wvYear;
    private ArrayWheelAdapter<String> yearAdapter;
    private List<String> yearList;
    private WheelView wvMonth;
    private ArrayWheelAdapter<String> monthAdapter;
    private List<String> monthList;
    private WheelView wvDay;
    private ArrayWheelAdapter<String> dayAdapter;
    /**
     * Cleared and refilled, never replaced, by the month and year listeners, so it stays the same
     * list object the day adapter was built on.
     */
    private List<String> dayList;
    private WheelView wvHour;
    private ArrayWheelAdapter<String> hourAdapter;
    private List<String> hourList;
    private WheelView wvMinute;
    private ArrayWheelAdapter<String> minuteAdapter;
    private List<String> minuteList;

    private TextView tvOK;
    /**
     * Shared by the year and month listeners; it is set from the current year in initDateAdapter
     * and from the picked year after that.
     */
    private boolean isRunNian;//是否是闰年
    /**
     * Either 1 or 2; set before closing and read by the dismiss listener to tell the caller how
     * the picker was left.
     */
    private int instruct;
    private boolean hasHour;//是否包含  时间
    /**
     * The date panel and the time panel; their visibility is the two-step state that the back and
     * confirm handlers read.
     */
    private LinearLayout llStep1;
    private LinearLayout llStep2;

    public DatePickerDialog(Context mCtx) {
        // Defaults to including the hour and minute wheels.
        this(mCtx, true);
    }

    public DatePickerDialog(Context mCtx, boolean hasHour) {
        this.mCtx = mCtx;
        this.hasHour = hasHour;
        // hasHour must be assigned before this call because initDialog reads it to decide which
        // wheels to build.
        initDialog();
    }

    public DatePickerDialog setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
        return this;
    }


    public void show() {
        // Reset here so that any close not made by the final confirm reports 1.
        instruct = 1;
        if (dialog == null) {
            initDialog();
        }
        // Acts as a toggle: calling it while the dialog is visible dismisses it, which also fires
        // the dismiss listener.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * 初始化 dialog
     */
    private void initDialog() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.dialog_month_picker, null);

        dialog = new Dialog(mCtx, R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Fires on every dismissal, including the back key, and reads each wheel's current
        // position from the label lists. Example: a year label 'NNNN 年' with '03 月', '05 日', '09
        // 时' and '07 分' gives 'NNNN-03-05 09:07'. Without hours, the string ends in the space that
        // replaced the day suffix.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    String year = yearList.get(wvYear.getCurrentItem());
                    String month = monthList.get(wvMonth.getCurrentItem());
                    String day = dayList.get(wvDay.getCurrentItem());
                    String monthStr = year.replace(" 年", "-") + month.replace(" 月", "-") + day.replace(" 日", " ");
                    if (hasHour) {
                        String hour = hourList.get(wvHour.getCurrentItem());
                        String minute = minuteList.get(wvMinute.getCurrentItem());
                        monthStr += hour.replace(" 时", ":") + minute.replace(" 分", "");
                    }
                    listener.operate(instruct, monthStr);
                }
            }
        });

        tvOK = view.findViewById(R.id.tv_next_step);
        llStep1 = view.findViewById(R.id.ll_step_1);
        llStep2 = view.findViewById(R.id.ll_step_2);

        // Lists and adapters must exist before the wheels bind to them; hour and minute data are
        // only built when hasHour is set, which is why those two wheels are created under the same
        // condition.
        initDateAdapter();
        initYearWv(view);
        initMonthWv(view);
        initDayWv(view);
        if (hasHour) {
            iniHourWv(view);
            initMinuteWv(view);
            // With a time step, the confirm label starts as the next-step text; the confirm
            // handler swaps it to the confirm text once the time panel shows.
            tvOK.setText("下一步");
        } else {
            tvOK.setText("确认");
        }

        // On the time panel, back returns to the date panel. On the date panel, or when there is
        // no time step, it closes with code 1 and drops the dialog.
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasHour) {//包含时间
                    if (llStep2.getVisibility() == View.VISIBLE) {//第二步
                        llStep2.setVisibility(View.GONE);
                        llStep1.setVisibility(View.VISIBLE);
                        tvOK.setText("下一步");
                    } else if (llStep1.getVisibility() == View.VISIBLE) {//第一步
                        instruct = 1;
                        dialog.cancel();
                        dialog.dismiss();
                        // Nulling forces show() to rebuild, which also resets every wheel to the
                        // current date and time.
                        dialog = null;
                    }
                } else {
                    instruct = 1;
                    dialog.cancel();
                    dialog.dismiss();
                    dialog = null;
                }


            }
        });
        // On the date panel with a time step, confirm advances to the time panel. Otherwise it
        // sets code 2 and closes, so the dismiss listener reports the selection as confirmed.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasHour) {//包含时间
                    if (llStep2.getVisibility() == View.VISIBLE) {//第二步
                        // Set before closing because the dismiss listener reads it.
                        instruct = 2;
                        dialog.cancel();
                        dialog.dismiss();
                        dialog = null;
                    } else if (llStep1.getVisibility() == View.VISIBLE) {//第一步
                        llStep2.setVisibility(View.VISIBLE);
                        llStep1.setVisibility(View.GONE);
                        tvOK.setText("确认");
                    }
                } else {
                    instruct = 2;
                    dialog.cancel();
                    dialog.dismiss();
                    dialog = null;
                }


            }
        });
        // The window fills the screen, so taps on the area above the panel land on this root view.
        // A touch whose y lies above ll_parent's top closes with code 1 and is consumed; other
        // touches return false.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                View hostLayout = view.findViewById(R.id.ll_parent);
                if (y < hostLayout.getTop()) {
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

    /**
     * Stretches the window to the full screen, anchors it to the bottom and applies a window
     * animation style from the base module.
     */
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
     * 初始化分钟列表
     */
    private void initMinuteWv(View view) {
        wvMinute = view.findViewById(R.id.wv_minute);
        wvMinute.setTextSize(20);
        wvMinute.setItemsVisibleCount(7);
        wvMinute.setAdapter(minuteAdapter);
        wvMinute.setCyclic(false);
        // Preselects the current minute by matching its zero-padded label, e.g. minute 7 matches
        // '07 分'.
        int minuteInt = Calendar.getInstance().get(Calendar.MINUTE);
        for (int i = 0; i < minuteList.size(); i++) {
            if (minuteList.get(i).equals(String.format("%02d", minuteInt) + " 分")) {
                wvMinute.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 初始化小时列表
     */
    private void iniHourWv(View view) {
        wvHour = view.findViewById(R.id.wv_hour);
        wvHour.setTextSize(20);
        wvHour.setItemsVisibleCount(7);
        wvHour.setAdapter(hourAdapter);
        wvHour.setCyclic(false);
        // HOUR_OF_DAY gives 0 to 23, which matches the '00 时' to '23 时' labels.
        int hourInt = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < hourList.size(); i++) {
            if (hourList.get(i).equals(String.format("%02d", hourInt) + " 时")) {
                wvHour.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 初始化日列表
     */
    private void initDayWv(View view) {
        wvDay = view.findViewById(R.id.wv_day);
        wvDay.setTextSize(20);
        wvDay.setItemsVisibleCount(7);
        wvDay.setAdapter(dayAdapter);
        wvDay.setCyclic(false);
        // Today's day always has a label, because the initial day list was built for the current
        // month.
        int dayInt = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).equals(String.format("%02d", dayInt) + " 日")) {
                wvDay.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 初始化月列表
     */
    private void initMonthWv(View view) {
        wvMonth = view.findViewById(R.id.wv_month);
        wvMonth.setTextSize(20);
        wvMonth.setItemsVisibleCount(7);
        wvMonth.setAdapter(monthAdapter);
        wvMonth.setCyclic(false);
        // Takes the month number from the two-digit prefix of the picked label ('02 月' gives 2)
        // and picks its length: 31 for the listed months, 29 or 28 for February depending on
        // isRunNian, and the default 30 for the rest. It then refills the day list and moves the
        // day wheel to its first item.
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                try {
                    String monthStr = monthList.get(i);
                    int month = Integer.parseInt(monthStr.substring(0, 2));
                    int dayCount = 30;
                    switch (month) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            dayCount = 31;
                            break;
                        case 2:
                            if (isRunNian) {
                                dayCount = 29;
                            } else {
                                dayCount = 28;
                            }
                            break;
                    }
                    // The day selection goes back to the first item before the list shrinks or
                    // grows.
                    wvDay.setCurrentItem(0);
                    dayList.clear();
                    for (int j = 0; j < dayCount; j++) {
                        String dayString = (j + 1) + " 日";
                        if (j < 9) {
                            dayString = "0" + (j + 1) + " 日";
                        }
                        dayList.add(dayString);
                    }
                    wvDay.invalidate();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Calendar.MONTH is zero-based, hence the +1 to match the '01 月' to '12 月' labels.
        int monthInt = Calendar.getInstance().get(Calendar.MONTH);
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).equals(String.format("%02d", monthInt + 1) + " 月")) {
                wvMonth.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 初始化 wvYear
     */
    private void initYearWv(View view) {

        wvYear = view.findViewById(R.id.wv_year);
        wvYear.setTextSize(20);
        wvYear.setItemsVisibleCount(7);
        wvYear.setAdapter(yearAdapter);
        wvYear.setCyclic(false);
        // Recomputes the leap-year flag from the first four characters of the picked label: a year
        // divisible by 4 is a leap year, except that one divisible by 100 must also divide by 400.
        // The day list is refilled only when February is the selected month, since no other
        // month's length depends on the year.
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                try {
                    String yearStr = yearList.get(i);
                    int year = Integer.parseInt(yearStr.substring(0, 4));
                    isRunNian = false;
                    if (year % 100 == 0) {
                        if (year % 400 == 0) {
                            isRunNian = true;
                        }
                    } else {
                        if (year % 4 == 0) {
                            isRunNian = true;
                        }
                    }
                    String str = monthList.get(wvMonth.getCurrentItem());
                    int month = Integer.parseInt(str.substring(0, 2));

                    // 只有二月的天数随闰年变化
                    if (month == 2) {
                        int dayCount = 30;
                        switch (month) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 10:
                            case 12:
                                dayCount = 31;
                                break;
                            case 2:
                                if (isRunNian) {
                                    dayCount = 29;
                                } else {
                                    dayCount = 28;
                                }
                                break;
                        }
                        wvDay.setCurrentItem(0);
                        dayList.clear();
                        for (int j = 0; j < dayCount; j++) {
                            String dayString = (j + 1) + " 日";
                            if (j < 9) {
                                dayString = "0" + (j + 1) + " 日";
                            }
                            dayList.add(dayString);
                        }
                        wvDay.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The current year is the first entry after the 60 earlier years, so this match lands on
        // index 60.
        int yearInt = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(yearInt + " 年")) {
                wvYear.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 初始化日期列表
     */
    private void initDateAdapter() {
        // Year labels run from 60 years before the current year to 19 after it, 80 entries in all;
        // month labels run '01 月' to '12 月'.
        int currYear = Calendar.getInstance().get(Calendar.YEAR);
        yearList = new ArrayList<>();
        for (int i = 60; i > 0; i--) {
            yearList.add((currYear - i) + " 年");
        }
        for (int i = 0; i < 20; i++) {
            yearList.add((currYear + i) + " 年");
        }
        yearAdapter = new ArrayWheelAdapter(yearList);
        monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String str = (i + 1) + " 月";
            if (i < 9) {
                str = "0" + (i + 1) + " 月";
            }
            monthList.add(str);
        }
        monthAdapter = new ArrayWheelAdapter(monthList);

        // The initial day list follows the current month and the current year's leap flag, so it
        // agrees with the preselected year and month.
        int monthInt = Calendar.getInstance().get(Calendar.MONTH);
        dayList = new ArrayList<>();

        // Same leap-year rule as the year wheel, starting from false.
        isRunNian = false;
        if (currYear % 100 == 0) {
            if (currYear % 400 == 0) {
                isRunNian = true;
            }
        } else {
            if (currYear % 4 == 0) {
                isRunNian = true;
            }
        }
        int dayCount = 30;
        switch (monthInt + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                if (isRunNian) {
                    dayCount = 29;
                } else {
                    dayCount = 28;
                }
                break;
        }
        // Months and days pad when the index is below 9, because the shown value is index + 1.
        // Hours and minutes pad when the index is below 10, because they start at 0.
        for (int i = 0; i < dayCount; i++) {
            String str = (i + 1) + " 日";
            if (i < 9) {
                str = "0" + (i + 1) + " 日";
            }
            dayList.add(str);
        }
        dayAdapter = new ArrayWheelAdapter(dayList);

        if (hasHour) {
            hourList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                String str = i + " 时";
                if (i < 10) {
                    str = "0" + i + " 时";
                }
                hourList.add(str);
            }
            hourAdapter = new ArrayWheelAdapter(hourList);

            minuteList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                String str = i + " 分";
                if (i < 10) {
                    str = "0" + i + " 分";
                }
                minuteList.add(str);
            }
            minuteAdapter = new ArrayWheelAdapter(minuteList);
        }
    }

    /**
     * Receives the close code (1 or 2) and the string built in onDismiss.
     */
    public interface OnOperateListener {
        void operate(int instruct, String monthStr);
    }
}
