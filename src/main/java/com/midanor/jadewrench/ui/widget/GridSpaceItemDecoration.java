/*
 * Computes per-cell offsets so a grid has equal gaps between columns and between rows, and none on
 * the outer border. The gap is converted from dp on each call, and the column count comes from the
 * constructor or, when that is 0 or less, from the layout manager.
 */
package com.midanor.jadewrench.ui.widget;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: the same space (in dp) between columns and between rows,
 * none at the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final float mSpaceDp;
    private final int mSpanCount;

    /**
     * @param space     gap in dp
     * @param spanCount columns of the grid
     */
    public GridSpaceItemDecoration(float space, int spanCount) {
        this.mSpaceDp = space;
        this.mSpanCount = spanCount;
    }

    /**
     * The column count is taken from the GridLayoutManager (one column for any other manager).
     */
    public GridSpaceItemDecoration(float space) {
        this(space, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views with no adapter position get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = mSpanCount;
        if (spanCount <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSpaceDp,
                view.getResources().getDisplayMetrics());
        // The column is computed as if each item takes exactly one span.
        int column = position % spanCount;
        // Each cell gives up the same width in total, so the columns stay equally wide.
        outRect.left = column * space / spanCount;
        // With a 12 px gap and 3 columns the left/right offsets are 0/8, 4/4 and 8/0, so
        // neighbouring cells add up to 12 px and each cell loses 8 px.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
