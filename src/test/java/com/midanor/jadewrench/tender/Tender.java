/*
 * Collects the helpers the tender tests share. login writes the same preferences the screens read,
 * open runs a full activity setup, and click and row drain the main looper so work posted by a tap
 * or a reply has run before the caller looks. field reads one form field from the last request
 * StandIn recorded for a path, failing when there is none, and started waits until some activity
 * start has been recorded.
 */
package com.midanor.jadewrench.tender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import datepicker.trinea.android.common.util.PreferencesUtils;

/** Small helpers of the tender tests: open a screen, click, read a request field. */
final class Tender {

    private Tender() {
    }

    /** Stores a login as the app does after signing in. */
    static void login(String userId) {
        // The token is built from the id, so login("u1") stores "t-u1" as token and "u1" as
        // userId.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t-" + userId);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so its first requests
        // are already issued when open returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(View view) {
        view.performClick();
        // Idling right after the tap runs everything the click posted to the main looper before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of data in a list, not counting its empty view or header. */
    static int rows(RecyclerView list) {
        // The cast requires a BaseQuickAdapter; a list with any other adapter fails with
        // ClassCastException.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lays a list out so that its rows exist as child views. */
    static View row(RecyclerView list, int position) {
        // idle first: a reply handled while idling relays the list out at the window's height
        shadowOf(Looper.getMainLooper()).idle();
        // 720 pixels is the configured 360dp width at xhdpi's factor of 2; the 4000-pixel height
        // lets every row of these short lists be laid out, and a row beyond it would come back
        // null from findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A form field of the last request whose path ends with pathEnd. */
    @SuppressWarnings("unchecked")
    static Object field(String pathEnd, String name) {
        Map<String, Object> request = com.midanor.jadewrench.testing.StandIn.request(pathEnd);
        // A missing request fails with the path in the message rather than with a
        // NullPointerException.
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        // A field the request did not carry comes back null, which tests use to assert that a
        // field was not sent.
        return ((Map<String, Object>) request.get("fields")).get(name);
    }

    /** The next activity that from (or the application) started, waiting for a reply first if need be. */
    static Intent started(Activity from) {
        // A one-element array lets the lambda pass its result out, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        com.midanor.jadewrench.testing.StandIn.idleUntil(() -> {
            // Starts made by the activity are checked before those made through the application;
            // getNextStartedActivity removes what it returns, so each call to started yields the
            // next start, not the same one again.
            found[0] = shadowOf(from).getNextStartedActivity();
            if (found[0] == null) {
                found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return found[0] != null;
        });
        return found[0];
    }
}
