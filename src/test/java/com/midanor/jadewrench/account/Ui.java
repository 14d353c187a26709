/*
 * Gives the account tests their shared screen moves over Robolectric. They can open an activity
 * through its whole start-up, type, click with the main looper run afterwards, follow the next
 * started intent, read toasts and the recorded fields of a request, and find and tap text inside a
 * laid-out dialog. Every open first resets ButterKnife's static click guard. follow and started
 * share the started-intent queue: started only peeks, while follow removes the next intent, so an
 * intent never followed stays for the next follow.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.midanor.jadewrench.testing.StandIn;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The account tests' moves: open a screen as its starter's intent asks, type, click, follow to the
 * next screen, wait for a toast.
 */
final class Ui {

    private Ui() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Runs before every open, so each test's first click is handled even if an earlier test
        // left the guard off.
        clicksOn();
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // shown with its views laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * ButterKnife's click guard is static and turns itself back on through a posted runnable; a
     * test that ends before that runnable ran would leave every later test's clicks ignored.
     */
    private static void clicksOn() {
        try {
            // The field is private and static, so it is reached by reflection and set with a null
            // target; if it cannot be found the test fails with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity the given one started last, opened; fails unless it is of the given type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent, so each started activity can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        // Compares the component's class name, so an intent naming another screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Whether the activity has started another one (not yet followed). */
    static boolean started(Activity activity) {
        // Peeking leaves the intent queued, so a later follow still finds it.
        return shadowOf(activity).peekNextStartedActivity() != null;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and runs the main looper (ButterKnife re-enables clicks through a posted runnable). */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with the id's resource name when the view is not in this activity.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Runs posted work, such as the click guard turning itself back on, before the next step.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the reply that makes the toast show its text. */
    static void awaitToast(String text) {
        // Matches the latest toast's exact text, so it waits for that message rather than for any
        // toast.
        StandIn.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String toast() {
        // Only the most recent toast is returned, so two clicks that raise the same message cannot
        // be told apart.
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(String pathEnd) {
        Map<String, Object> request = StandIn.request(pathEnd);
        assertNotNull("no request to " + pathEnd, request);
        // The recorded request is a map whose "fields" entry holds the sent fields; the cast is
        // unchecked.
        return (Map<String, Object>) request.get("fields");
    }

    /** The shown dialog fragment of that tag, with its window laid out. */
    static View dialog(FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        Dialog dialog = fragment.getDialog();
        View root = dialog.getWindow().getDecorView();
        // Measures the window exactly 720 wide and at most 1280 high, then lays it out at the
        // measured size, so list items in the dialog exist before find searches them.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Clicks the view showing the text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs parents until one is clickable, so tapping a row's label clicks the row itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView whose text
     * equals the given text exactly, or null if there is none.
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
}
