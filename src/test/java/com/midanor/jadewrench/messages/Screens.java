/*
 * Helpers the message tests share for moving between screens. next reads the intent an activity
 * last started and builds that activity. tap finds a view by its text and clicks its nearest
 * clickable ancestor, and click clicks a given view. row lays a RecyclerView out and returns one
 * row. Both tap and click idle the main looper afterward, so posted work has run before the caller
 * asserts.
 */
package com.midanor.jadewrench.messages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Opens the screens the app starts and taps views by their text. */
final class Screens {

    private Screens() {
    }

    /** Builds the activity that from started last (it must have started one). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started class is checked by name before building, so a wrong screen fails with both
        // names instead of with a cast error later.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the clickable view holding the text shown under root, then runs the main looper. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // A text view inside a tile may not be clickable itself. Climbing its parents reaches the
        // container that holds the click listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then runs the main looper (ButterKnife re-enables clicks through a posted runnable). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order, and the first TextView whose text equals the given
     * string wins, so later duplicates are never reached.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at an adapter position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // The exact 1080 by 4000 specs give the list a fixed size, and only the rows that fit in
        // that height get a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
