package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.testing.StandIn;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Helpers of the recruit part's tests: screens, logged-in state, lists and recorded requests. */
final class Recruit {

    private Recruit() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        enableClicks();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * ButterKnife's click listeners share one static "enabled" flag that a posted runnable sets
     * again after each click; a test that ends before the looper runs it leaves the next test's
     * first click ignored, so each screen opens with clicks enabled.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void login(String userId) {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "token-" + userId);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the list's adapter holds count rows, then lays the list out. */
    static RecyclerView rows(RecyclerView list, int count) {
        StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /**
     * Picks the first province and its first city in the AddressDialog that trigger opens, and
     * waits until the pick shows in trigger.
     */
    static void pickArea(FragmentActivity activity, TextView trigger) {
        String before = trigger.getText().toString();
        click(trigger);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("addressDialog").getView();
        RecyclerView places = dialog.findViewById(R.id.rv_list_location);
        click(row(rows(places, 2), 0));
        click(row(rows(places, 1), 0));
        StandIn.idleUntil(() -> !before.equals(trigger.getText().toString()));
    }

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
        return (Map<String, Object>) request.get("fields");
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static TextView find(View view, String text) {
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

    /**
     * Picks ten work types in the filter drawer that the screen button in {@code list} opens on
     * {@code host}, and checks that no view was touched from the strip's timer thread.
     */
    static void pickWorkTypes(Activity host, View list, String name) {
        // Volley's requests not yet answered: the drawer opens once the menu lists have come.
        Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getField(BaseApplication.getInstance(), "mRequestQueue"), "mCurrentRequests");
        click(list.findViewById(R.id.txt_talent_screen));
        StandIn.idleUntil(pending::isEmpty);
        RecyclerView menu = host.findViewById(R.id.rv_menu_talent);
        click(row(rows(menu, 1), 1));
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            TagFlowLayout tags = row(rows(menu, 2), 2).findViewById(R.id.fl_list_child);
            for (int i = 0; i < 10; i++) {
                click(tags.getChildAt(i));
            }
            HorizontalScrollView strip = host.findViewById(R.id.horizontalScrollView);
            StandIn.idleUntil(() -> !thrown.isEmpty() || strip.getScrollX() > 0 && !strip.canScrollHorizontally(1));
            assertEquals(name, "[]", thrown.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
