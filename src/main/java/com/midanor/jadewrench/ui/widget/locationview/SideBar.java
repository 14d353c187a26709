/*
 * Draws the index letters in equal rows down the view and maps each touch's height to a row.
 * Touches go through dispatchTouchEvent, which keeps the current row in mChoose, calls the
 * listener, and shows the letter in the optional dialog text view. onDraw then colours that row
 * differently. Lifting or cancelling clears the choice and hides the dialog, so the listener and
 * text view must be set before use.
 */
package com.midanor.jadewrench.ui.widget.locationview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z index beside the city list. Touching or sliding over a letter reports it to the
 * listener and shows it in the text view set by setTextView until the finger lifts.
 */
public class SideBar extends View {
    /**
     * Array order is the top-to-bottom draw order, and touch rows index into it. "#" is last,
     * matching the comparators' order.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the highlighted row, or -1 when no finger is down.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every letter gets an equal share of the height. For example, 540 px over 27 letters
        // gives 20 px rows.
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#2c9d3a") : Color.parseColor("#666666"));
            // Each letter is centred across and its baseline sits at the bottom of its row, raised
            // by the descent so that it stays inside. With 20 px rows, letter 0 sits at 20 minus
            // descent.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - mPaint.descent(), mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Truncates the touch height to a row index. For example, y = 105 on a 540 px view gives
        // 105 / 540 × 27 = 5.25, so row 5, "F". A finger above or below the view gives an index
        // outside the array.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != mChoose && c >= 0 && c < LETTERS.length) {
            mChoose = c;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consumes every event, so the view keeps getting move and up events for the whole
        // gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
