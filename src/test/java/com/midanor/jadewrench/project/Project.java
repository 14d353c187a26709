/*
 * Shared helpers for the project tests: they open activities through Robolectric, write a
 * logged-in user into the shared preferences, find fragments, wait for list rows, drive the
 * "addressDialog" area picker and read back the fields of recorded requests. The helpers build on
 * each other. pickFullArea runs pickArea, which taps through click, waits and lays out with rows,
 * and reaches views with row. find walks a view tree for pickFullArea and for the tests. click
 * clears two static click guards by reflection before and after every tap, so taps made in quick
 * succession, or in later tests, all get through.
 */
package com.midanor.jadewrench.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.utils.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import datepicker.trinea.android.common.util.PreferencesUtils;

import java.lang.reflect.Field;
import java.util.Map;

/** Helpers of the project part's tests: screens, logged-in state, lists and recorded requests. */
final class Project {

    /**
     * Only static helpers live here, so there is no instance.
     */
    private Project() {
    }

    /**
     * setup() takes the activity through create, start and resume, so its onCreate work has
     * already run on the returned screen. Passing the intent lets a test add extras or reuse one
     * captured by started.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Uses an explicit intent for type that carries no extras.
     */
    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Writes both preference keys in one step, with the token derived from the id: login("u1")
     * stores token "token-u1" and userId "u1". Tests call it before opening the screen that reads
     * them.
     */
    static void login(String userId) {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "token-" + userId);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment held directly by the activity's support manager that is an
        // instance of type, subclasses included. Child fragments are not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        // Fails the test instead of returning null, so callers can chain getView() straight onto
        // the result.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the list's adapter holds count rows, then lays the list out. */
    static RecyclerView rows(RecyclerView list, int count) {
        // The cast assumes a BaseQuickAdapter. The condition is an exact size match, so a list
        // holding more rows than count keeps waiting just as a shorter one does.
        StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        // An exact 720 by 2000 measure and layout pass makes the RecyclerView bind holders for its
        // visible rows. Before such a pass, findViewHolderForAdapterPosition in row finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /** Picks the first province and its first city in the AddressDialog that trigger opens. */
    static void pickArea(FragmentActivity activity, View trigger) {
        click(trigger);
        // The dialog fragment may not be attached right after the tap, so its tag is awaited
        // before its view is read.
        StandIn.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("addressDialog") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("addressDialog").getView();
        RecyclerView places = dialog.findViewById(R.id.rv_list_location);
        // The one list shows two province rows first; tapping the first replaces them with a
        // single city row, so the second rows call waits for the count to fall from 2 to 1.
        click(row(rows(places, 2), 0));
        click(row(rows(places, 1), 0));
        // A recorded request ending in "common/address/Area" shows that the area list for the
        // chosen city was asked for.
        StandIn.idleUntil(() -> StandIn.request("common/address/Area") != null);
    }

    /**
     * As pickArea, then picks the city's first area (浦东新区 in every stand-in). The city list has
     * one row too, so the wait is for the area's name rather than for the row count.
     */
    static void pickFullArea(FragmentActivity activity, View trigger) {
        pickArea(activity, trigger);
        // pickArea returns nothing, so the dialog and its list are looked up again here.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("addressDialog").getView();
        RecyclerView places = dialog.findViewById(R.id.rv_list_location);
        // Every poll measures and lays the list out again, so area rows that replaced the city
        // rows become child views that find can reach.
        StandIn.idleUntil(() -> {
            places.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            places.layout(0, 0, 720, 2000);
            return find(places, "浦东新区") != null;
        });
        // rows(places, 1) is already satisfied at this point; it only lays the list out once more
        // before the single area row is tapped.
        click(row(rows(places, 1), 0));
    }

    /**
     * Throws NullPointerException when position has no bound holder, for example before rows has
     * laid the list out, or when the row lies below the 2000-pixel height.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last recorded request whose path ends with pathEnd (fails when there is none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(String pathEnd) {
        Map<String, Object> request = StandIn.request(pathEnd);
        if (request == null) {
            throw new AssertionError("no request to " + pathEnd);
        }
        // Returns whatever the recorded map holds under "fields", which is null when that key is
        // missing.
        return (Map<String, Object>) request.get("fields");
    }

    /**
     * Clicks with ButterKnife's static click guard and the app's CommonUtils.avoidRapidAction clock
     * reset, so a click right after another one (or after an earlier test) is not swallowed.
     */
    static void click(View view) {
        // Clearing first stops a guard left set by an earlier click, or by an earlier test, from
        // dropping this tap.
        unguard();
        view.performClick();
        // Runs the queued main-looper work, so dialogs, toasts and started activities posted by
        // the tap exist when click returns.
        shadowOf(Looper.getMainLooper()).idle();
        // The tap itself can set the guards again, so they are cleared once more for the next
        // caller.
        unguard();
    }

    private static void unguard() {
        try {
            // Both fields are static, which is why null is passed as the target to setBoolean and
            // setLong. Setting enabled to true and mCurrentTime to 0 clears both guards.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = CommonUtils.class.getDeclaredField("mCurrentTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // If either field is missing or cannot be set, the test fails here instead of going on
            // with the guards still in place.
            throw new AssertionError(e);
        }
    }

    static Intent started(Activity from) {
        // Checks the activity's shadow first and then the application's, because a screen can be
        // started through either context. Each getNextStartedActivity call removes the intent it
        // returns, so asking twice for one start yields null the second time.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException unless id is a TextView. EditText, as a subclass, also works.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static TextView find(View view, String text) {
        // A depth-first search, parent before children in child order. The whole text must match
        // exactly through contentEquals, and null is returned when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
