/*
 * Adds a gap above every RecyclerView item except the one at adapter position 0. The space is
 * given in dp and converted to pixels by DisplayUtil.dip2px on each call.
 */
package com.midanor.jadewrench.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pts80.framework.ui.DisplayUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private float space;

    public SpaceItemDecoration(float space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int currentPosition = parent.getChildPosition(view);
        if (currentPosition != 0)
            outRect.top = DisplayUtil.dip2px(view.getContext(), space);
        else
            outRect.top = 0;
    }
}
