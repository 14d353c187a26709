/*
 * Acts as a load-more footer that draws three dots in a row. While loading, a self-reposting
 * runnable moves the lit dot every 200 ms. startAnim starts that loop once, and reset or detaching
 * from the window removes it. onDraw paints the lit dot in the animating colour only while
 * mAnimating is set, so after reset all dots use the normal colour.
 */
package com.midanor.jadewrench.ui.widget.refreshview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Load-more footer of TwinklingRefreshLayout: three dots; while loading, the lit dot moves along
 * in the animating colour.
 */
public class BottomProgressView extends View implements IBottomView {

    private static final int DOTS = 3;
    private static final long STEP_MS = 200;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor = Color.LTGRAY;
    private int mAnimatingColor = Color.GRAY;
    private boolean mAnimating;
    private int mLitDot;

    /**
     * Advances the lit dot cyclically (0, 1, 2, 0…), redraws, and reposts itself. It runs until
     * removeCallbacks cancels it.
     */
    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mLitDot = (mLitDot + 1) % DOTS;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public BottomProgressView(Context context) {
        this(context, null);
    }

    public BottomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public void setAnimatingColor(int color) {
        mAnimatingColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dp(4);
        float gap = dp(16);
        // Starts one gap left of centre, so the middle dot is centred. For example, width 300 with
        // a 48 px gap puts the dots at 102, 150 and 198.
        float cx = getWidth() / 2f - gap;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOTS; i++) {
            mPaint.setColor(mAnimating && i == mLitDot ? mAnimatingColor : mNormalColor);
            canvas.drawCircle(cx + i * gap, cy, radius, mPaint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim() {
        // The guard stops a second startAnim from posting another runnable, which would advance
        // the dot twice per step.
        if (!mAnimating) {
            mAnimating = true;
            // Each loading run begins at the first dot.
            mLitDot = 0;
            postDelayed(mStep, STEP_MS);
            invalidate();
        }
    }

    @Override
    public void reset() {
        mAnimating = false;
        // Cancels the pending step, which stops the loop.
        removeCallbacks(mStep);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop once the view leaves the window, so it no longer reposts itself on a
        // detached view.
        removeCallbacks(mStep);
        super.onDetachedFromWindow();
    }
}
