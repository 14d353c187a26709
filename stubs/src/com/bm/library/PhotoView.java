// Stand-in for com.bm.library.PhotoView of bm-x PhotoView (not served by any registry). Written
// from this app's use: an ImageView that, after enable(), can be pinched to zoom between its own
// size and setMaxScale times it; taps still reach its click listener.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float maxScale = 2.5f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(maxScale, getScaleX() * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
