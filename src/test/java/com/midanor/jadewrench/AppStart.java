/*
 * Starts activities the way the app itself would and drives them by their visible text. launch and
 * next resolve an Intent to an Activity class by name and run it through Robolectric's full setup,
 * so every returned screen is already resumed. next and tap both advance the main looper, so
 * posted work such as timers or click handlers has run by the time they return.
 */
package com.midanor.jadewrench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher does (the manifest's MAIN/LAUNCHER activity) and follows the
 * screens it opens; taps views by their text.
 */
final class AppStart {

    private AppStart() {
    }

    /**
     * Uses the package manager's launch intent, so changing the manifest's launcher activity
     * changes what this returns.
     */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Lets time pass on the main looper (e.g. a countdown) and starts the activity that from
     * opened meanwhile.
     */
    static Activity next(Activity from, Duration wait) {
        // idleFor moves the paused looper's clock forward by wait and runs every task due by then.
        // A 4 second wait fires any countdown of up to 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        // getNextStartedActivity consumes the recorded intent, so a second call for the same start
        // returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no activity");
        }
        return start(intent);
    }

    private static Activity start(Intent intent) {
        try {
            // Needs an explicit component. An implicit intent has no component, so getComponent
            // returns null and this line throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the clickable view holding the text shown under root, then runs the main looper. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs from the matched text to its nearest clickable ancestor, so a label inside a
        // clickable row works. Some ancestor must be clickable, or the climb leaves the view tree
        // and throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView find(View view, String text) {
        // Searches depth-first in child order and returns the first match, so with duplicate text
        // the earliest view in the tree wins. contentEquals compares characters only, so styling
        // on the text does not matter.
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
}
