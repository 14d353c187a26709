/*
 * Gives the inspect tests the same screen, click and request helpers as the forum tests, in a
 * simpler form. open builds and sets up an activity with the intent as given, follow opens
 * whichever class an intent names, and started takes one start from the activity's queue or, when
 * that queue is empty, from the application's. Unlike the forum helpers, open clears no click
 * guards and started does not check which screen was started.
 */
package com.midanor.jadewrench.inspect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.utils.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;

/** Helpers of the inspect part's tests: screens, clicks, started screens and recorded requests. */
final class Inspect {

    private Inspect() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen the intent names, with that intent's extras. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit, and the
            // caller's T is not checked against it.
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last recorded request whose path ends with pathEnd (fails when there is none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(String pathEnd) {
        Map<String, Object> request = StandIn.request(pathEnd);
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        // The fields entry is returned as a map of field name to value; a path with no request
        // fails instead of returning null.
        return (Map<String, Object>) request.get("fields");
    }

    /**
     * Clicks with ButterKnife's static click guard and the app's CommonUtils.avoidRapidAction clock
     * reset, so a click right after another one is not swallowed.
     */
    static void click(View view) {
        // Guards are cleared before and after the click, with the main looper idled in between so
        // that posted work has run.
        unguard();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unguard();
    }

    private static void unguard() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = CommonUtils.class.getDeclaredField("mCurrentTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // The application's queue is read only when the activity started nothing; with both
            // queues empty the result is null. Each call takes one entry.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
