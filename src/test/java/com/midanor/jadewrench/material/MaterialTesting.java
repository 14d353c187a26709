/*
 * Helpers that drive material screens under Robolectric. open builds and sets up an activity,
 * click and returnTo run the main looper after acting, and follow or followForResult take intents
 * off Robolectric's started-activity queues and build the matching screens. returnTo works only
 * for a screen opened through followForResult, whose request intent REQUESTS keeps until the
 * result is handed back. field and toast read what the screens sent or showed, find searches a
 * view tree for text, and pickPhoto answers a picker that was started from the application.
 */
package com.midanor.jadewrench.material;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midanor.jadewrench.testing.StandIn;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Drives the material screens as a user does: logs in, taps, picks photos, follows started screens. */
final class MaterialTesting {

    private MaterialTesting() {
    }

    /** Stores what a login stores: the token the login gate checks and the user id. */
    static void login() {
        // The token is stored under "token" and the user id under "userId", the same keys the
        // messages tests write themselves.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "token-1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points a bare caller Intent at the screen, and setup runs the activity through
        // creation up to resume.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Clicks, then runs the main looper (ButterKnife re-enables clicks through a posted runnable). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity (or, for adapters that start from the application, the app) opened last. */
    static Intent started(Activity from) {
        // Fails the test with the opener's name instead of handing back null.
        Intent intent = next(from);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        return intent;
    }

    private static Intent next(Activity from) {
        // The activity's own queue is checked first; only when it is empty is the application's
        // queue used, for screens started from the application context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the screen of the given kind that the activity opens, waiting for the reply that opens it
     * (screens opened before it are passed over).
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        StandIn.idleUntil(() -> {
            // Drains every queued start on each pass; starts of other classes are dropped, so a
            // later call can't see them.
            for (Intent intent = next(from); intent != null; intent = next(from)) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    /**
     * Maps each screen opened by followForResult to the intent it was started with, so returnTo
     * can hand the opener its original request.
     */
    private static final Map<Activity, Intent> REQUESTS = new java.util.HashMap<>();

    /** Starts the screen the activity opened for a result last. */
    static <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null || !expected.getName().equals(started.intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no " + expected.getSimpleName() + " for a result");
        }
        // The same start is also popped from the plain queue, so a later started or follow does
        // not take it again.
        shadowOf(from).getNextStartedActivity();
        T opened = Robolectric.buildActivity(expected, started.intent).setup().get();
        REQUESTS.put(opened, started.intent);
        return opened;
    }

    /** Hands what the finished screen set as its result to the screen that opened it. */
    static void returnTo(Activity finished, Activity opener) {
        // remove means each opened screen's request intent is handed back once.
        shadowOf(opener).receiveResult(REQUESTS.remove(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Only the latest toast is returned; earlier toasts in the same test are not visible here.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A form field of the last request to the path ending in pathEnd. */
    static String field(String pathEnd, String name) {
        // Fails instead of returning null when no request ended in pathEnd.
        Map<String, Object> request = StandIn.request(pathEnd);
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        // A missing field gives null rather than the text "null".
        Object value = ((Map<?, ?>) request.get("fields")).get(name);
        return value == null ? null : value.toString();
    }

    /** The first view under root showing text, or null. */
    static View find(View root, String text) {
        // Depth-first and in child order, matching the exact text, so the first match wins when
        // the same text appears twice.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the photo pick the screen just opened (the gallery stand-in's invisible picker, started
     * from the application) with one picture file.
     */
    static void pickPhoto() {
        // The picker is started from the application, so the activity's own queue is not searched.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (pickIntent == null) {
            throw new AssertionError("no photo picker opened");
        }
        Activity picker = Robolectric.buildActivity(classOf(pickIntent), pickIntent).setup().get();
        // The picker's own request to the system picker; its result is handed back below with a
        // file Uri.
        Intent systemPick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The file is written into the cache directory each time, replacing any earlier one of the
        // same name.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Runs the picker's result handling before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the started class by name so any picker class can be built without naming
            // it here.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
