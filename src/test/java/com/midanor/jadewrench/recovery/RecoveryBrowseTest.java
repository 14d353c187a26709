/*
 * Walks the recovery browsing pages: the home lists, the sale list and its sort order, a listing's
 * detail, the refusals shown to a listing's own publisher, and the category filter drawer on both
 * list pages. Pages are opened with Recovery.open and followed through the Intents they start,
 * after StandIn.idleUntil waits for loaded rows or text. Request fields are read back with
 * Recovery.field. The filter test installs a default uncaught-exception handler to collect errors
 * thrown on other threads and restores the previous one in a finally block.
 */
package com.midanor.jadewrench.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyListActivity;
import com.midanor.jadewrench.ui.activity.RecoveryHomeActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import datepicker.trinea.android.common.util.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoveryBrowseTest {

    /**
     * The recovery home shows its picks, the sale list filters by newest, and a listing opens
     * its detail.
     */
    @Test
    public void homeToSaleListToDetail() {
        StandIn.use("recovery");
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstBb", false);
        RecoveryHomeActivity home = Recovery.open(RecoveryHomeActivity.class, new Intent());
        ListView buys = home.findViewById(R.id.list_recovery_home2);
        // The wait is on the second home list, and the first is then expected to hold one entry as
        // well.
        StandIn.idleUntil(() -> buys.getAdapter().getCount() == 1);
        assertEquals(1, home.<ListView>findViewById(R.id.list_recovery_home).getAdapter().getCount());

        Recovery.click(home.findViewById(R.id.rl_recovery_sale));
        Intent next = Recovery.started(home);
        assertEquals(RecoverySaleListActivity.class.getName(), next.getComponent().getClassName());
        RecoverySaleListActivity list = Recovery.open(RecoverySaleListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.rv_list_recovery);
        StandIn.idleUntil(() -> Recovery.rows(rows) == 2);
        // The first load asks for sort order "0"; the newest filter reloads with "1", which only
        // goes out after the click is handled, hence the wait.
        assertEquals("0", Recovery.field("um/saleUsedMaterial/list", "sortField"));
        Recovery.click(list.findViewById(R.id.txt_screen_new));
        StandIn.idleUntil(() -> "1".equals(Recovery.field("um/saleUsedMaterial/list", "sortField")));

        // Row 0 is listing s1, and its id travels to the detail page as the "id" extra.
        Recovery.click(Recovery.row(rows, 0).findViewById(R.id.rl_recovery_sale));
        Intent detailIntent = Recovery.started(list);
        assertEquals("s1", detailIntent.getStringExtra("id"));
        RecoverySaleDetailActivity detail = Recovery.open(RecoverySaleDetailActivity.class, detailIntent);
        TextView title = detail.findViewById(R.id.txt_recovery_title);
        StandIn.idleUntil(() -> "旧钢管一批".contentEquals(title.getText()));
        assertEquals("s1", Recovery.field("um/saleUsedMaterial/detail", "id"));
        // The price of 120 per ton is the basis of the bid floor of 72 used in the bid tests.
        assertEquals("120元/吨", detail.<TextView>findViewById(R.id.txt_recovery_price).getText().toString());
        assertEquals("八成新以上", detail.<TextView>findViewById(R.id.txt_recovery_new).getText().toString());
        assertEquals("我要购买", detail.<Button>findViewById(R.id.btn_undertake).getText().toString());
    }

    /**
     * The publisher's own listing: collecting it and bidding on it are refused on the spot, for a
     * sale and for a purchase request, and nothing is sent.
     */
    @Test
    public void ownListingIsNeitherCollectedNorBidOn() {
        StandIn.use("recovery");
        // u9 published both s1 and p1, so each refusal below applies.
        Recovery.login("u9");
        RecoverySaleDetailActivity sale = Recovery.open(RecoverySaleDetailActivity.class, new Intent().putExtra("id", "s1"));
        StandIn.idleUntil(() -> "旧钢管一批".contentEquals(sale.<TextView>findViewById(R.id.txt_recovery_title).getText()));
        ToggleButton favorite = sale.findViewById(R.id.btn_favorite);
        Recovery.click(favorite);
        assertEquals("不能收藏自己发布的信息哦!", ShadowToast.getTextOfLatestToast());
        // After the refusal, the favorite toggle stays unchecked.
        assertFalse(favorite.isChecked());
        Recovery.click(sale.findViewById(R.id.btn_undertake));
        assertEquals("不能对自己投标！", ShadowToast.getTextOfLatestToast());

        RecoveryBuyDetailActivity buy = Recovery.open(RecoveryBuyDetailActivity.class, new Intent().putExtra("id", "p1"));
        StandIn.idleUntil(() -> "求购废铜线".contentEquals(buy.<TextView>findViewById(R.id.txt_recovery_title).getText()));
        Recovery.click(buy.findViewById(R.id.btn_favorite));
        assertEquals("不能收藏自己发布的信息哦!", ShadowToast.getTextOfLatestToast());
        Recovery.click(buy.findViewById(R.id.btn_undertake));
        assertEquals("不能对自己投标！", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a collect request or started another page.
        assertNull(StandIn.request("userCollection/collect"));
        assertNull(shadowOf(sale).getNextStartedActivity());
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    /**
     * Picking categories in the filter drawer scrolls the strip of picked chips to its right end,
     * on the main thread: a view touched from the strip's timer thread throws there.
     */
    @Test
    public void pickedCategoriesScrollTheStripOnTheMainThread() throws Exception {
        StandIn.use("recovery");
        // Both list pages go through the same drawer steps, so the check covers each of them.
        pickCategories(Recovery.open(RecoverySaleListActivity.class, new Intent()));
        pickCategories(Recovery.open(RecoveryBuyListActivity.class, new Intent()));
    }

    private static void pickCategories(Activity list) throws Exception {
        Recovery.click(list.findViewById(R.id.txt_screen_menu));
        RecyclerView menu = list.findViewById(R.id.rv_menu_recovery);
        // The drawer loads two top-level categories before anything can be picked.
        StandIn.idleUntil(() -> menu.getAdapter().getItemCount() == 2);
        // Clicking row 1 opens its children, which appear as row 2 holding the chip layout.
        Recovery.click(Recovery.row(menu, 1));
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The handler only collects what is thrown on other threads, so the test can report it
        // instead of losing it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            TagFlowLayout tags = Recovery.row(menu, 2).findViewById(R.id.fl_list_child);
            // Ten chips are picked so that the strip grows wider than the screen and has to
            // scroll.
            for (int i = 0; i < 10; i++) {
                Recovery.click(tags.getChildAt(i));
            }
            HorizontalScrollView strip = list.findViewById(R.id.horizontalScrollView);
            // The wait ends as soon as something was thrown, or once the strip has scrolled and
            // cannot scroll any further right.
            StandIn.idleUntil(() -> !thrown.isEmpty() || strip.getScrollX() > 0 && !strip.canScrollHorizontally(1));
            // The short sleep gives a late timer task the chance to run and throw before the
            // check.
            Thread.sleep(200);
            // Comparing as a string makes a failure print whatever was thrown.
            assertEquals("[]", thrown.toString());
        } finally {
            // The previous handler is restored even on failure, so later tests are unaffected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
