/*
 * Shows a list of items two at a time in a ViewSwitcher, sliding each new pair upward.
 * setGonGaoList resets the position, shows the first pair and schedules the runnable. The runnable
 * then advances index by two, shows the next pair and reposts itself every 5 seconds.
 * setDataForView fills the two TextViews of the hidden child and calls showNext, and onClick maps
 * a tap on either TextView back to the item at index or index+1 for the listener. Every item is
 * cast to GonGaoBean when read.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.GonGaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时切换的view
 */

public class RelativeSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {

    /**
     * Position of the first of the two items on screen; the second one is index+1.
     */
    private int index;
    private OnMyClickListener mListener;
    private AttributeSet attrs;
    private List<IndexBase> arrays;
    /**
     * Item count taken in setGonGaoList. The runnable reduces index modulo this value, and it is
     * only posted when the count is above zero.
     */
    private int size;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example with 5 items: index goes 0, 2, 4, then 6 % 5 = 1, so the pairs wrap around
            // instead of stopping at the end. With one item, index stays 0.
            if (size > 1) {
                index += 2;
            } else {
                index = 0;
            }
            index = index % size;

            // Builds a fresh one- or two-item list, the same shape setGonGaoList passes to
            // setDataForView.
            if (arrays != null && arrays.size() > index) {
                List<IndexBase> arrays = new ArrayList<>();
                arrays.add(RelativeSwitcherView.this.arrays.get(index));
                // The second slot is filled only if a following item exists; otherwise view2 is
                // cleared.
                if (RelativeSwitcherView.this.arrays.size() > index + 1) {
                    arrays.add(RelativeSwitcherView.this.arrays.get(index + 1));
                }
                setDataForView(arrays);
            }
            // Reposts itself, so the cycle continues until setGonGaoList or onDetachedFromWindow
            // removes the callback.
            postDelayed(this, 5000);
        }
    };

    public RelativeSwitcherView(Context context) {
        super(context);
        init();
    }

    public RelativeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    /**
     * Both constructors run this. setFactory builds the switcher's two children from makeView, and
     * setDataForView needs them there.
     */
    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        setFactory(this);
        setInAnimation(animIn());
        setOutAnimation(animOut());
    }

    @Override
    public void onClick(View v) {
        // A tap on tv_content maps to the item at index. Any other clicked view maps to index+1,
        // or to index when no item follows it. With an empty list, the listener receives null.
        if (mListener != null) {
            GonGaoBean bean = null;
            if (arrays != null && arrays.size() > 0) {
                if (v.getId() == R.id.tv_content) {
                    bean = (GonGaoBean) arrays.get(index);
                } else if (arrays.size() > index + 1) {
                    bean = (GonGaoBean) arrays.get(index + 1);
                } else {
                    bean = (GonGaoBean) arrays.get(index);
                }
            }
            mListener.clickWhich(bean);
        }
    }


    @Override
    public View makeView() {
        // Each of the switcher's two children inflates this layout. Its root must be a
        // LinearLayout that holds tv_content and tv_content2, as setDataForView casts and looks
        // them up.
        View view = View.inflate(getContext(), R.layout.layout_relative_switcher, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private Animation animIn() {
        // The incoming page starts one parent height below (Y from 1.0) and slides to its place
        // over 1.5 s. animOut moves the outgoing page from 0 to -1.0 at the same time, so the pair
        // scrolls up together.
        TranslateAnimation mInAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, -0.0f);
        mInAnim.setDuration(1500);
        mInAnim.setInterpolator(new LinearInterpolator());
        return mInAnim;
    }

    private Animation animOut() {
        TranslateAnimation mOutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f);
        mOutAnim.setDuration(1500);
        mOutAnim.setInterpolator(new LinearInterpolator());
        return mOutAnim;
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Stops the 5-second cycle once the view leaves its window.
            removeCallbacks(runnable);
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnMyClickListener(OnMyClickListener mListener) {
        this.mListener = mListener;
    }

    public void setGonGaoList(List<IndexBase> arrays) {
        // Cancels any pending cycle before swapping the list, so two timer chains don't run side
        // by side.
        removeCallbacks(runnable);
        index = 0;
        size = arrays == null ? 0 : arrays.size();
        // The list is kept by reference, not copied.
        this.arrays = arrays;
        if (size > 0) {
            if (arrays != null && arrays.size() > 0) {
                List<IndexBase> bases = new ArrayList<>();
                bases.add(this.arrays.get(index));
                if (this.arrays.size() > index + 1) {
                    bases.add(this.arrays.get(index + 1));
                }
                setDataForView(bases);
            }
            // The first advance comes after 0.5 s; later ones come every 5 s from the runnable
            // itself.
            postDelayed(runnable, 500);
        } else {
            // setDataForView does nothing for null, so with null or empty input the previous texts
            // stay on screen.
            setDataForView(null);
        }
    }

    /**
     * Writes into getNextView, the child not currently shown, and showNext then animates it in.
     * The click listeners are set again on each call, and array must hold at least one item.
     */
    private void setDataForView(List<IndexBase> array) {
        if (array != null) {
            LinearLayout core = (LinearLayout) getNextView();
            TextView view1 = core.findViewById(R.id.tv_content);
            TextView view2 = core.findViewById(R.id.tv_content2);
            view1.setOnClickListener(this);
            view2.setOnClickListener(this);
            view1.setText(((GonGaoBean) array.get(0)).getArticle_title());
            if (array.size() > 1) {
                view2.setText(((GonGaoBean) array.get(1)).getArticle_title());
            } else {
                view2.setText("");
            }
            showNext();
        }
    }

    public interface OnMyClickListener {
        void clickWhich(GonGaoBean bean);
    }
}
