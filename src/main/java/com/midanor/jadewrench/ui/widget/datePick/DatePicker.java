/*
 * Builds a bottom-sheet dialog with year, month and day NumberPickers and reports the confirmed
 * date to a listener. Setters only store the range, selection and colours; show reads them,
 * creates fresh pickers and sets the year bounds, and then updateMonths and updateDays derive the
 * month and day bounds from the current year and month. Changing the year or month reruns both,
 * keeping the current values where they still fit and clamping them otherwise. The submit button
 * dismisses the dialog and hands the three values to the listener as text.
 */
package com.midanor.jadewrench.ui.widget.datePick;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day picker shown as a sheet at the bottom of the screen, limited to a range of
 * days. The chosen date is reported as texts: the year, and the month and day with two digits
 * ("2020", "05", "01").
 */
public class DatePicker {

    /**
     * The only mode: year, month and day.
     */
    public static final int YEAR_MONTH_DAY = 0;

    private final Activity activity;
    private final int mode;
    /**
     * Months and days are 1-based; the default range runs from 1970-01-01 to 2100-12-31.
     */
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * Zero or less means unset, and show then uses today's date.
     */
    private int selectedYear = -1, selectedMonth = -1, selectedDay = -1;
    private int textColor = Color.BLACK;
    private int lineColor = Color.LTGRAY;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private OnYearMonthDayPickListener listener;

    /**
     * Created anew by each show; updateMonths and updateDays read them, so those run only after
     * show.
     */
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Month and day are 1-based; the start must not lie after the end.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * A part that is 0 or less falls back to today's value in show.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(dp(15), dp(10), dp(15), dp(10));
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setGravity(Gravity.END);
        // Equal weights split the bar in half: cancel on the left, submit aligned to the right
        // end.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(activity);
        monthPicker = new NumberPicker(activity);
        dayPicker = new NumberPicker(activity);
        addWheel(wheels, yearPicker, "年");
        addWheel(wheels, monthPicker, "月");
        addWheel(wheels, dayPicker, "日");
        root.addView(wheels);

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1.
        int year = selectedYear > 0 ? selectedYear : now.get(Calendar.YEAR);
        int month = selectedMonth > 0 ? selectedMonth : now.get(Calendar.MONTH) + 1;
        int day = selectedDay > 0 ? selectedDay : now.get(Calendar.DAY_OF_MONTH);
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        yearPicker.setWrapSelectorWheel(false);
        // The year is clamped into range, e.g. 2150 with an end of 2100 becomes 2100.
        yearPicker.setValue(clamp(year, startYear, endYear));
        // Order matters: the month bounds depend on the year, and updateDays reads the month
        // picker, so months must be set first.
        updateMonths(month);
        updateDays(day);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            // Rebuilds the month bounds, then the day bounds, from the new year and month; e.g.
            // with a start of 2020-05-10, moving from 2021-03-15 to year 2020 turns month 3 into 5
            // and keeps day 15, now within days 10 to 31.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths(monthPicker.getValue());
                updateDays(dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        // The day picker needs no listener, as no other bounds depend on it.
        monthPicker.setOnValueChangedListener(onChange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // %02d with Locale.US pads with ASCII digits, e.g. month 5 gives "05"; the year is
                // not padded.
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(yearPicker.getValue()),
                            String.format(Locale.US, "%02d", monthPicker.getValue()),
                            String.format(Locale.US, "%02d", dayPicker.getValue()));
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background with bottom gravity and full width shows the content
            // as a sheet along the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void addWheel(LinearLayout wheels, NumberPicker picker, String unit) {
        // Blocking descendant focus keeps the picker's inner text field from taking keyboard
        // input, so values change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        TextView label = new TextView(activity);
        label.setText(unit);
        label.setTextColor(textColor);
        label.setPadding(dp(4), 0, dp(12), 0);
        wheels.addView(label);
    }

    /**
     * Months of the chosen year that lie within the range.
     */
    private void updateMonths(int wanted) {
        int year = yearPicker.getValue();
        // Only the start and end years cut the month range; every other year offers 1 to 12.
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        setBounds(monthPicker, min, max, wanted);
    }

    /**
     * Days of the chosen month that lie within the range.
     */
    private void updateDays(int wanted) {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear resets all fields so that only the given year and month decide the month length,
        // e.g. 2024-02 gives 29 and 2023-02 gives 28.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        // max never drops below min, e.g. a start day of 31 in a 30-day month gives bounds of 31
        // to 31.
        setBounds(dayPicker, min, Math.max(min, max), wanted);
    }

    private static void setBounds(NumberPicker picker, int min, int max, int wanted) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(clamp(wanted, min, max));
        // Wrapping is set after the bounds, since changing them can switch wrapping back on.
        picker.setWrapSelectorWheel(false);
    }

    private static int clamp(int value, int min, int max) {
        // e.g. clamp(0, 1, 12) is 1 and clamp(14, 1, 12) is 12.
        return Math.max(min, Math.min(max, value));
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
