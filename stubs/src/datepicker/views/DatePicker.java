// Stand-in for datepicker.views.DatePicker of the (repackaged) AigeStudio DatePicker (not served
// by any registry). Written from this app's use: a month grid (title, week days, day cells) for
// the month given to setDate; days in DPCManager's decor list get the DPDecor background, days in
// setDateList are drawn bold, and tapping a day marks it and reports it as "yyyy-M-d" (no zero
// padding). Holidays and festivals are not drawn by this stand-in, so those switches have no
// effect.
package datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import datepicker.bizs.calendars.DPCManager;
import datepicker.bizs.decors.DPDecor;
import datepicker.cons.DPMode;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatePicker extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** Title row, week-day row and six rows of days. */
    private static final int ROWS = 8;

    public interface OnDatePickedListener {

        void onDatePicked(String date);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint decorPaint = new Paint();
    private final Rect cell = new Rect();
    private final Set<String> dateList = new HashSet<>();
    private int year;
    private int month;
    private DPDecor decor;
    private OnDatePickedListener onDatePickedListener;
    private String picked;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** month is 1 to 12. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setFestivalDisplay(boolean display) {
    }

    /** One date is picked at a time (DPMode.SINGLE). */
    public void setMode(DPMode mode) {
    }

    public void setDateList(List<String> dates) {
        dateList.clear();
        dateList.addAll(dates);
        invalidate();
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        invalidate();
    }

    /**
     * The library's picker throws here unless setMode(DPMode.SINGLE) was called first. This stub
     * accepts the listener in any order.
     */
    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 7 * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / ROWS;
        float textSize = cellHeight / 3f;
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        paint.setFakeBoldText(false);
        canvas.drawText(year + "年" + month + "月", getWidth() / 2f, cellHeight / 2f + textSize / 3, paint);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK[col], col * cellWidth + cellWidth / 2f, cellHeight * 1.5f + textSize / 3, paint);
        }
        int offset = firstWeekDay();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            int left = index % 7 * cellWidth;
            int top = (2 + index / 7) * cellHeight;
            cell.set(left, top, left + cellWidth, top + cellHeight);
            String date = year + "-" + month + "-" + day;
            if (decor != null && DPCManager.getInstance().isDecorBG(date)) {
                decorPaint.reset();
                decorPaint.setAntiAlias(true);
                decor.drawDecorBG(canvas, cell, decorPaint);
            }
            if (date.equals(picked)) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cellWidth, cellHeight) / 2f - 2, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setFakeBoldText(dateList.contains(date));
            canvas.drawText(String.valueOf(day), cell.centerX(), cell.centerY() + textSize / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the point where the finger lifts is read. The month never changes by swiping,
        // unlike the library's picker, which slides to the next or previous month.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7));
            int row = (int) (event.getY() / (getHeight() / ROWS));
            int day = (row - 2) * 7 + col - firstWeekDay() + 1;
            if (row >= 2 && col < 7 && day >= 1 && day <= daysInMonth()) {
                picked = year + "-" + month + "-" + day;
                invalidate();
                if (onDatePickedListener != null) {
                    onDatePickedListener.onDatePicked(picked);
                }
            }
            performClick();
        }
        return true;
    }

    private int firstWeekDay() {
        return new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
