/*
 * Holds the moves the machine tests share: storing login preferences, opening activities with
 * ButterKnife's click guard switched back on, clicking and then draining the main looper, and
 * following intents an activity started. It also answers the area dialog and the photo picker.
 * followForResult records each activity it opens in REQUESTS, keyed by that activity. returnTo
 * later delivers that activity's result to its opener together with the original request intent,
 * so followForResult must come before returnTo for the same screen. Request fields are read from
 * StandIn's recorded requests, each of which is a map holding a "fields" map.
 * clearRapidActionGuard is meant to run after every test, as the test classes' @After methods do.
 */
package com.midanor.jadewrench.machine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;

import butterknife.internal.DebouncingOnClickListener;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The machine tests' moves: log in, open, click, follow started screens, pick from the app's dialogs. */
final class Machine {

    private Machine() {
    }

    /** Stores what a login stores: the token the login gate checks and the user id. */
    static void login() {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "token-1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        clicksOn();
        // setClass replaces any component the intent already carried, so callers can pass a bare
        // Intent or one that another screen started. setup drives the activity to resumed before
        // it is returned.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** ButterKnife's click guard is static; a test ending before it turned back on would leave later clicks ignored. */
    private static void clicksOn() {
        try {
            // A missing field becomes an AssertionError, so the test stops at once instead of
            // running with clicks ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target object passed is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * CommonUtils.avoidRapidAction keeps its last time in a static field, read against Robolectric's
     * clock, which starts again in every test: the pay and address dialogs' time would make later
     * tests' guarded clicks send nothing. Each machine test class clears it when a test ends.
     */
    static void clearRapidActionGuard() {
        try {
            Field last = com.midanor.jadewrench.utils.CommonUtils.class.getDeclaredField("mCurrentTime");
            last.setAccessible(true);
            // The field is static, so the target object is null; 0L is the value written to clear
            // it.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, such as fragment transactions and
        // handler messages, before the caller reads the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the activity starts a screen of the given kind (others started before it, and intents for no component such as the photo picker's, are passed over), and opens it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        StandIn.idleUntil(() -> {
            // Each getNextStartedActivity call removes one intent from the queue. Intents passed
            // over here are therefore consumed, and later calls never see them.
            for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
                // The null check passes over intents with no component before the class name is
                // compared.
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // The matched intent itself is opened, so the new screen receives the extras the opener
        // put into it.
        return open(expected, found[0]);
    }

    /**
     * Maps each activity that followForResult opened to the intent that started it. returnTo
     * removes the entry, so each opened screen returns its result once, and entries that are never
     * returned stay in the map.
     */
    private static final Map<Activity, Intent> REQUESTS = new HashMap<>();

    static <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        // Only the next start-for-result is inspected. Unlike follow, a different screen started
        // earlier makes this fail.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null || !expected.getName().equals(started.intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no " + expected.getSimpleName() + " for a result");
        }
        // The same start is also queued as a plain started activity. Popping it keeps a later
        // follow on the opener from finding it again.
        shadowOf(from).getNextStartedActivity();
        T opened = open(expected, started.intent);
        REQUESTS.put(opened, started.intent);
        return opened;
    }

    /** Hands what the finished screen set as its result to the screen that opened it. */
    static void returnTo(Activity finished, Activity opener) {
        // The removed request intent carries the request code that receiveResult matches, and the
        // finished screen's result code and data go with it.
        shadowOf(opener).receiveResult(REQUESTS.remove(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A form field of the last request to the path ending in pathEnd. */
    static String field(String pathEnd, String name) {
        // Per the javadoc, this is the last request whose path ends in pathEnd, or null when none
        // was sent.
        Map<String, Object> request = StandIn.request(pathEnd);
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        Object value = ((Map<?, ?>) request.get("fields")).get(name);
        // Values come back as strings, so a numeric field such as 280000 compares equal to
        // "280000".
        return value == null ? null : value.toString();
    }

    /** Waits until the list's adapter holds count rows, then lays the list out. */
    static RecyclerView rows(RecyclerView list, int count) {
        // The adapter's data list is counted, not getItemCount, so header, footer or empty views
        // are left out. The cast requires a BaseQuickAdapter.
        StandIn.idleUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        // Measuring at 720 by 2000 pixels (360dp at xhdpi) and laying out binds the view holders,
        // so that row() can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // A position that has not been laid out has no holder, so rows must run before this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the first province and its first city in the AddressDialog that trigger opens. */
    static void pickArea(FragmentActivity activity, View trigger) {
        // The trigger's text before the click is kept, so that the pick can be detected later as a
        // change in that text.
        String before = ((android.widget.TextView) trigger).getText().toString();
        click(trigger);
        // The dialog is looked up by its tag only after click has idled the looper, because the
        // click is what shows it.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("addressDialog").getView();
        RecyclerView places = dialog.findViewById(R.id.rv_list_location);
        // The same list serves both levels: two provinces are expected, then one city after the
        // first province is picked.
        click(row(rows(places, 2), 0));
        click(row(rows(places, 1), 0));
        // The city is picked when its (empty) area list comes: the trigger then shows it.
        StandIn.idleUntil(() -> !before.equals(((android.widget.TextView) trigger).getText().toString()));
    }

    /** Answers the photo pick the screen just opened (the gallery stand-in's picker, started from the application) with one file. */
    static void pickPhoto() {
        // The picker is started from the application context, so the application's queue is read
        // and not the screen's.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (pickIntent == null) {
            throw new AssertionError("no photo picker opened");
        }
        Activity picker;
        try {
            // The picker class named in the intent is built as a full activity, so that its own
            // start-for-result can be answered.
            picker = Robolectric.buildActivity(Class.forName(pickIntent.getComponent().getClassName()).asSubclass(Activity.class), pickIntent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // receiveResult needs this request intent to match the request code the picker used.
        Intent systemPick = shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a few bytes so the file exists with content before its Uri is returned.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // RESULT_OK with a file Uri as the data stands in for the system picker's reply. The idle
        // that follows lets the picker pass that file back to the screen.
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
