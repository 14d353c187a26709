/*
 * Puts a right-hand gap of space dp, converted to pixels by DisplayUtil.dip2px, after every item,
 * the last one included; the other sides keep what the base call set.
 */
package com.midanor.jadewrench.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pts80.framework.ui.DisplayUtil;

public class SpaceItemRightDecoration extends RecyclerView.ItemDecoration {

    private float space;

    public SpaceItemRightDecoration(float space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = DisplayUtil.dip2px(view.getContext(), space);
    }
}
