/*
 * Text view that paints a 2dp bar along its bottom edge in its default hint text colour.
 * setPadding is overridden to add the bar's height to the bottom padding, so text ends above the
 * bar. onDraw draws the bar after the text.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *  textview下画线
 * */

public class UnderLineTextview extends AppCompatTextView {
    private final Paint mPaint = new Paint();
    private int mUnderlineHeight = 0;

    public UnderLineTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public UnderLineTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextview(Context context) {
        this(context, (AttributeSet) null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Converts 2dp to pixels for the current display; the int cast truncates, e.g. 6px at
        // density 3.0.
        mUnderlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, getResources().getDisplayMetrics());
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Each call through this method adds the bar height to the requested bottom padding; e.g.
        // onDraw's bottom of 10 becomes 16 at density 3.0.
        super.setPadding(left, top, right, bottom + mUnderlineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar colour is read again on each draw, so it follows changes to the hint colour.
        mPaint.setColor(getHintTextColors().getDefaultColor());
        setPadding(0, 0, 0, 10);
        canvas.drawRect(0, getHeight() - mUnderlineHeight, getWidth(), getHeight(), mPaint);
    }
}
