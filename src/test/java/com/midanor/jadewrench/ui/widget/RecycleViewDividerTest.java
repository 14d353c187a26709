/*
 * Robolectric tests check RecycleViewDivider on a real RecyclerView of three 40 px items: the 6 px
 * gap it reserves, the gray strips it draws into that gap, and the error for an unknown
 * orientation. The list is laid out in a fixed 300 by 500 px box, so child positions and strips
 * can be compared with exact numbers.
 */
package com.midanor.jadewrench.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list divider's rules: the gap goes below each item, and only the two list orientations are taken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the divider needs no app set-up
public class RecycleViewDividerTest {

    @Test
    public void reservesTheDividerHeightBelowEachItemInBothOrientations() {
        // The layout manager stays vertical in both passes and only the divider's orientation
        // changes; either way the gap must be added below each item.
        for (int orientation : new int[]{LinearLayoutManager.VERTICAL, LinearLayoutManager.HORIZONTAL}) {
            RecyclerView list = listOfThreeItems40PxHigh();
            list.addItemDecoration(new RecycleViewDivider(list.getContext(), orientation, 6, Color.GRAY));
            list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
            list.layout(0, 0, 300, 500);
            // Item 1 starts after item 0's 40 px and the 6 px divider, 40 + 6 = 46, and item 2
            // starts at 46 + 40 + 6 = 92.
            assertEquals(46, list.getChildAt(1).getTop());
            assertEquals(92, list.getChildAt(2).getTop());
        }
    }

    @Test
    public void drawsAVerticalListsStripsBelowEachItemInTheReservedGap() {
        RecyclerView list = listOfThreeItems40PxHigh();
        RecycleViewDivider divider = new RecycleViewDivider(list.getContext(), LinearLayoutManager.VERTICAL, 6, Color.GRAY);
        list.addItemDecoration(divider);
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
        List<String> strips = new ArrayList<>();
        // The Canvas subclass records every drawRect whose paint is gray, so anything else the
        // divider paints is ignored, and it writes each strip as "left,top,right,bottom" in whole
        // pixels.
        divider.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (paint.getColor() == Color.GRAY) {
                    strips.add((int) left + "," + (int) top + "," + (int) right + "," + (int) bottom);
                }
            }
        }, list, new RecyclerView.State());
        // Each strip spans the full 300 px width and sits right under its item, the first from 40
        // to 46; the last item gets one too, from 132 to 138.
        assertEquals(Arrays.asList("0,40,300,46", "0,86,300,92", "0,132,300,138"), strips);
    }

    @Test
    public void rejectsAnOrientationThatIsNotAListOrientation() {
        // 5 is neither VERTICAL nor HORIZONTAL, so the two-argument constructor must throw.
        assertThrows(IllegalArgumentException.class,
                () -> new RecycleViewDivider(RuntimeEnvironment.getApplication(), 5));
    }

    private static RecyclerView listOfThreeItems40PxHigh() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Each item is 40 px high and as wide as the list; onBindViewHolder is empty
                // because only sizes matter.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        return list;
    }
}
