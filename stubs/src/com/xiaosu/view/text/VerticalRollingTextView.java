// Stand-in for com.xiaosu.view.text.VerticalRollingTextView (not served by any registry). Written
// from this app's use: a one-line text view that, once run() is called, rolls upward to the
// adapter's next line every few seconds, wrapping round, until stop(); a tap reports the position
// of the line shown.
package com.xiaosu.view.text;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class VerticalRollingTextView extends TextView {

    private static final long ROLL_INTERVAL = 3000;
    private static final long ROLL_DURATION = 500;

    public interface OnItemClickListener {

        void onItemClick(VerticalRollingTextView view, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showPosition((position + 1) % adapter.getCount());
                TranslateAnimation animation = new TranslateAnimation(0, 0, getHeight(), 0);
                animation.setDuration(ROLL_DURATION);
                startAnimation(animation);
            }
            handler.postDelayed(this, ROLL_INTERVAL);
        }
    };

    private DataSetAdapter<?> adapter;
    private int position;
    private boolean running;

    public VerticalRollingTextView(Context context) {
        this(context, null);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setDataSetAdapter(DataSetAdapter<?> adapter) {
        this.adapter = adapter;
        showPosition(0);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) {
                    listener.onItemClick(VerticalRollingTextView.this, position);
                }
            }
        });
    }

    public void run() {
        if (!running) {
            running = true;
            handler.postDelayed(rollTask, ROLL_INTERVAL);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(rollTask);
    }

    private void showPosition(int newPosition) {
        position = newPosition;
        setText(adapter != null && adapter.getCount() > position ? adapter.getText(position) : null);
    }
}
