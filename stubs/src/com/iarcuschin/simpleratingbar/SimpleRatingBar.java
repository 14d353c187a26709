// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (not served by any registry).
// Written from this app's use: a row of star outlines, filled up to the rating (fractions fill
// part of a star); unless set as an indicator, a tap sets the rating to the touched star.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    private static final int STAR_COLOR = 0xFFFFB300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numberOfStars = 5;
    private float rating;
    private boolean indicator;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        // This stub reads only the base View attributes from attrs and uses fixed defaults for
        // everything else, unlike SimpleRatingBar, which takes star count, rating, sizes and
        // colours from its srb_ XML attributes.
        super(context, attrs);
        paint.setColor(STAR_COLOR);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
        setRating(rating);
        requestLayout();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numberOfStars, rating));
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * numberOfStars, widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (numberOfStars == 0) {
            return;
        }
        float size = Math.min(getWidth() / (float) numberOfStars, getHeight());
        for (int i = 0; i < numberOfStars; i++) {
            buildStar(i * size + size / 2, getHeight() / 2f, size / 2 * 0.9f);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || numberOfStars == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float size = Math.min(getWidth() / (float) numberOfStars, getHeight());
            setRating((int) (event.getX() / size) + 1);
        }
        return true;
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
