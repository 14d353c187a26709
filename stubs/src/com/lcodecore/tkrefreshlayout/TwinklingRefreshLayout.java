// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served by any registry).
// Written from this app's use: a layout around one scrolling child (from XML). Pulling down when
// the child is at its top, or startRefresh(), calls the listener's onRefresh and shows the header
// view until finishRefreshing(); pulling up when the child is at its end calls onLoadMore and shows
// the bottom view until finishLoadmore(). setEnableRefresh / setEnableLoadmore switch the pulls
// on and off; startRefresh() works either way.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

public class TwinklingRefreshLayout extends LinearLayout {

    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private View mChildView;
    private IHeaderView mHeadView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mRefreshListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRefreshPending;
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mRefreshPending = false;
            refresh();
        }
    };

    private final int mTouchSlop;
    /** How far a pull must go before it refreshes or loads more. */
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPull;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the base layout reads attrs here, unlike TwinklingRefreshLayout, which takes its
        // switches and heights from tr_ XML attributes.
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (48 * context.getResources().getDisplayMetrics().density);
        mHeadLayout = new FrameLayout(context);
        mHeadLayout.setVisibility(GONE);
        mBottomLayout = new FrameLayout(context);
        mBottomLayout.setVisibility(GONE);
        setHeaderView(new DefaultView(context));
        setBottomView(new DefaultView(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mChildView = getChildAt(0);
            LayoutParams lp = (LayoutParams) mChildView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        addView(mHeadLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeadView = headerView;
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView());
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomView = bottomView;
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottomView.getView());
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /** This stand-in draws no over-scroll bounce, so there is nothing to turn off. */
    public void setOverScrollRefreshShow(boolean show) {
    }

    /** This stand-in draws no over-scroll bounce, so there is nothing to turn off. */
    public void setOverScrollTopShow(boolean show) {
    }

    /** Refreshes on the next main-loop turn (once, however often it is called before then). */
    public void startRefresh() {
        if (!mRefreshPending) {
            mRefreshPending = true;
            mHandler.post(mRefreshRunnable);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
        // This stub hides the header at once, while TwinklingRefreshLayout animates it back.
        mHeadLayout.setVisibility(GONE);
        mHeadView.reset();
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        mBottomLayout.setVisibility(GONE);
        mBottomView.reset();
    }

    private void refresh() {
        mRefreshing = true;
        mHeadLayout.setVisibility(VISIBLE);
        mHeadView.startAnim();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        mLoadingMore = true;
        mBottomLayout.setVisibility(VISIBLE);
        mBottomView.startAnim();
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mPull = pullDirection(ev.getY() - mDownY);
                return mPull != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    mPull = pullDirection(ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                // This stub shows the header or footer only after the finger lifts past the
                // trigger distance, and nothing moves during the pull, unlike
                // TwinklingRefreshLayout, whose header and footer follow the finger.
                if (mPull == 1 && dy >= mTriggerDistance) {
                    refresh();
                } else if (mPull == -1 && -dy >= mTriggerDistance) {
                    loadMore();
                }
                mPull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPull = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, 0 when neither applies. */
    private int pullDirection(float dy) {
        if (dy > mTouchSlop && mEnableRefresh && !mRefreshing && !canChildScroll(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadmore && !mLoadingMore && !canChildScroll(1)) {
            return -1;
        }
        return 0;
    }

    private boolean canChildScroll(int direction) {
        View target = findScrollingView(mChildView);
        return target != null && target.canScrollVertically(direction);
    }

    /** The child itself, or the first scrolling view inside it. */
    private static View findScrollingView(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown when the caller sets no header or bottom view: a spinning progress indicator. */
    private static class DefaultView implements IHeaderView, IBottomView {
        private final FrameLayout mView;

        DefaultView(Context context) {
            mView = new FrameLayout(context);
            mView.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return mView;
        }

        @Override
        public void startAnim() {
        }

        @Override
        public void reset() {
        }
    }
}
