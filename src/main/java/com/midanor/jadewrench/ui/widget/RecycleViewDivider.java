/*
 * Draws a separator strip below each child of a RecyclerView. The constructor picks the look: the
 * theme's list divider drawable, a given drawable resource whose intrinsic height becomes the
 * strip height, or a filled rectangle of a given colour and height. getItemOffsets reserves
 * mDividerHeight pixels under each item, and onDraw paints into that gap. It draws the drawable
 * and the paint at the same bounds, each one only when it is non-null.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的recycleView分隔线
 *
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Attributes read from the theme; index 0 of the returned TypedArray is the listDivider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private Paint mPaint;
    /**
     * Strip thickness in pixels. It stays 2 for the two-argument constructor, whatever the
     * intrinsic height of the theme drawable.
     */
    private int mDividerHeight = 2;

    public RecycleViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager orientations are accepted; any other value fails at
        // once with IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray goes back to the pool once the drawable has been read from it.
        a.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme drawable set by the chained constructor. The resource must resolve to
        // a drawable, because the next line reads its intrinsic height.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        // The theme drawable from the chained constructor is kept, so each strip draws that
        // drawable first and then this solid rectangle over it.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last one included, gets mDividerHeight of bottom space and no other
        // inset; this replaces whatever the base call set.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A vertical list's strips go below each child, into the gap getItemOffsets reserves, as
        // HORIZONTAL's strips already do.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The strip spans the list's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The strip starts just below the child's bottom margin. For example, a child bottom
            // of 100 with a 4px margin and a height of 2 gives top 104 and bottom 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * Mirror of drawHorizontal: a strip mDividerHeight wide just right of each child's right
     * margin, spanning the list's height inside its vertical padding.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
