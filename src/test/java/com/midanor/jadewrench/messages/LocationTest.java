/*
 * Drives the city picker. Prefs under LocationClient.PREFS seed a located city, and the activity
 * then fills its current, hot and full lists. A tap on a hot city finishes the activity with that
 * city as the result. The test waits for the lists and checks that the city list was fetched
 * exactly once. It then checks the saved recent cities and the coordinate lookup made for the
 * chosen city, through the recorded requests.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.LocationActivity;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Choose the current city. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void pickingAHotCityReturnsItAndRemembersIt() {
        StandIn.use("messages-location");
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes before it returns, so the seeded city is in the prefs before the
        // activity is built on the next line.
        app.getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "30.27").putString("longitude", "120.15").putString("city", "杭州市").commit();

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rv_hotCity_location);
        RecyclerView list = activity.findViewById(R.id.rv_list_location);
        // the full list fills (header + 3 cities, sorted by pinyin: 北京, 上海, 长沙) and the located city shows
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 4 && hot.getAdapter().getItemCount() == 2);
        RecyclerView current = activity.findViewById(R.id.rv_currentCity_location);
        assertEquals("杭州市", text(current, 0));
        assertEquals("北京", text(hot, 0));
        assertEquals("上海", text(hot, 1));
        // This counts recorded requests by path suffix, and a second fetch of the city list would
        // make the count 2 and fail the test.
        assertEquals(1, StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith("common/address/City/list")).count());

        // Adapter position 1 holds 上海, as asserted above, and it has a view holder because text()
        // has already laid the grid out.
        Screens.click(hot.findViewHolderForAdapterPosition(1).itemView);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("上海", shadow.getResultIntent().getStringExtra("currentCity"));
        assertTrue(PreferencesUtils.getString(app, CommonUtils.RECENT_CITY).contains("上海"));
        // the chosen city's coordinates are looked up and kept
        StandIn.idleUntil(() -> "39.9".equals(PreferencesUtils.getString(app, CommonUtils.LATITUDE)));
        assertEquals("上海", ((java.util.Map<?, ?>) StandIn.request("common/getLocationByAddress").get("fields")).get("address"));
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the 1000-pixel square layout then makes the grid
     * bind its holders. Without both steps findViewHolderForAdapterPosition finds none.
     */
    private static String text(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_Location)).getText().toString();
    }
}
