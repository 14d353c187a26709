// Stand-in for com.stateLayout.StateLayout (not served by any registry). Written from this app's
// use: a FrameLayout whose children from the layout are the content; it switches between that
// content, an empty message (setEmptyText) and an error message that retries through
// onErrorActionListener when tapped.
package com.stateLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StateLayout extends FrameLayout {

    public interface onErrorActionListener {

        void onErrorAction();
    }

    private final TextView emptyView;
    private final TextView errorView;
    private onErrorActionListener errorActionListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = stateView(context, "暂无数据");
        errorView = stateView(context, "加载失败，点击重试");
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorActionListener != null) {
                    errorActionListener.onErrorAction();
                }
            }
        });
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void setOnErrorActionListener(onErrorActionListener listener) {
        errorActionListener = listener;
    }

    public void showContentView() {
        show(null);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    /** Shows only the given state view, or only the content when it is null. */
    private void show(View stateView) {
        if (emptyView.getParent() == null) {
            addView(emptyView);
            addView(errorView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != emptyView && child != errorView;
            child.setVisibility((stateView == null ? content : child == stateView) ? VISIBLE : GONE);
        }
    }

    private static TextView stateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
