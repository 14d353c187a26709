/*
 * Gathers the steps the mall tests repeat: storing a logged-in session in preferences, building
 * activities through Robolectric, following a started intent to the next screen, handing a result
 * back, and finding and clicking views by their text. click and returnTo idle the main looper
 * afterwards, so a caller can assert straight away on what the action posted. find walks the view
 * tree depth-first, and tap climbs from the match to a clickable ancestor. laidOut gives a
 * RecyclerView a fixed size so its rows exist before find searches them, and fields reads what
 * StandIn recorded for a request path.
 */
package com.midanor.jadewrench.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.Map;

/**
 * What the mall tests share: a logged-in user, opening a screen with its extras, finding and
 * tapping views.
 */
final class Mall {

    private Mall() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Stores the three preference values that make the app see a logged-in user; tests call it
     * before opening a screen, and ShopHomeTest leaves it out on purpose to reach the logged-out
     * path.
     */
    static void login() {
        PreferencesUtils.putString(app(), "token", "t1");
        PreferencesUtils.putString(app(), "userId", "u1");
        PreferencesUtils.putString(app(), "account", "13800000000");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass replaces any component already on the intent, so callers pass only extras;
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Starts the activity that from opened last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(expected.getSimpleName() + " was not started, got " + intent);
        }
        // The new screen is built from the very intent that was started, so the extras the opener
        // put on it reach it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands what the finished screen set as its result to the screen that opened it. */
    static void returnTo(Activity finished, Activity opener) {
        // The finished screen's own starting intent lets Robolectric find the request code the
        // opener used, then onActivityResult runs with the finished screen's code and data.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs what onActivityResult posted, for example a list reload, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the clickable view (or its clickable parent) showing text under root. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // For example a TextView inside a clickable row layout: the row takes the click, so the
        // row's listener runs.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static TextView find(View view, String text) {
        // Only an exact match of the whole text counts, so "评价" does not match a view showing
        // "查看评价".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched in order and the first match wins, so with several rows
            // showing the same text the earliest row is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null also when the rows holding the text have not been laid out yet, which is why
        // idleUntil loops call laidOut before find.
        return null;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(Activity activity, int id) {
        // The id must name a TextView or a subclass of it in the activity's layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The form fields of the last request whose path ends with pathEnd. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(String pathEnd) {
        Map<String, Object> request = StandIn.request(pathEnd);
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        return (Map<String, Object>) request.get("fields");
    }

    /** Lays the list out so its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        // Layout is the step that creates the row views; measuring first gives it a 1080 by 4000
        // pixel size, so only rows that fit within 4000 pixels become views. Calling it inside an
        // idleUntil loop lays the list out again after each reply adds rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
