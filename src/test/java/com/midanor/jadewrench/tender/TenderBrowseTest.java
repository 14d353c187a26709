/*
 * Robolectric tests drive the tender home, list, detail and won-bids screens. Each test picks a
 * StandIn setup, opens a screen with Tender.open, taps views with Tender.click and idles with
 * StandIn.idleUntil until the asynchronous responses have filled the views. It then checks the
 * views, and the requests sent through StandIn.request and the parameters read back with
 * Tender.field. The pickTypes helper serves the chip-strip test: it collects throwables from any
 * thread while the picked chips scroll, and it restores the default handler afterwards.
 */
package com.midanor.jadewrench.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtEngineerBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderListActivity;
import com.midanor.jadewrench.ui.activity.NewMtHomeActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingListActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignListActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialListActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fixed qualifiers give every test a 360 by 640 dp xhdpi screen, so drawers, lists and the
 * chip strip measure the same way on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TenderBrowseTest {

    /** The MT home fills its tender and recruitment lists from mt/base/homeInfo. */
    @Test
    public void homeShowsLatestTendersAndOpensTheLists() {
        // The counts and texts asserted below (two tenders, one recruitment and the first tender's
        // package text) come from the "tender" setup chosen here.
        StandIn.use("tender");
        NewMtHomeActivity home = Tender.open(NewMtHomeActivity.class, new Intent());
        ListView tenders = home.findViewById(R.id.list_home_purchase);
        // The lists fill only after the homeInfo response is handled, so the test idles until both
        // tender rows are present before it reads them.
        StandIn.idleUntil(() -> tenders.getCount() == 2);
        assertNotNull(StandIn.request("mt/base/homeInfo"));
        assertEquals(1, ((ListView) home.findViewById(R.id.list_home_recruit)).getCount());
        // Builds the first row's view straight from the adapter, so the check does not depend on
        // whether the ListView has laid out its children.
        TextView content = tenders.getAdapter().getView(0, null, tenders).findViewById(R.id.txt_engineer_package);
        assertEquals("发包内容：主体结构", content.getText().toString());

        // The first MT entry on the home starts the construction tenders list; Tender.started
        // returns the intent the home launched.
        Tender.click(home.findViewById(R.id.txt_home_mt1));
        assertEquals(MtEngineerTenderListActivity.class.getName(), Tender.started(home).getComponent().getClassName());
    }

    /** In the tender lists' drawers, the first tap of a type list's "all" toggle shows all five types. */
    @Test
    public void allToggleShowsEveryTypeAtOnce() {
        StandIn.use("tender-types");
        // All four list screens use the same drawer view ids, so one loop checks each of them, and
        // the assertion message names the screen that fails.
        for (Class<? extends Activity> screen : Arrays.asList(MtEngineerTenderListActivity.class, ZbMaterialListActivity.class,
                ZbTechnologyListActivity.class, ZbDesignListActivity.class)) {
            Activity list = Tender.open(screen, new Intent());
            Tender.click(list.findViewById(R.id.txt_engineering_screen));
            TagFlowLayout types = list.findViewById(R.id.fl_view_engineer_type);
            // Before the toggle the drawer shows four types; waiting for them also makes sure the
            // type list has arrived before the toggle is tapped.
            StandIn.idleUntil(() -> types.getChildCount() == 4);
            Tender.click(list.findViewById(R.id.tv_name_engineer_all));
            assertEquals(screen.getSimpleName(), 5, types.getChildCount());
        }
    }

    /** The construction tenders list, filtered from the drawer, and a tender's detail. */
    @Test
    public void tenderListFiltersByTypeAndOpensTheDetail() {
        StandIn.use("tender");
        MtEngineerTenderListActivity list = Tender.open(MtEngineerTenderListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list_engineering);
        // The first load asks for page "1"; request parameters are read back as strings.
        StandIn.idleUntil(() -> Tender.rows(rows) == 1);
        assertEquals("1", Tender.field("mt/project/list", "pageNum"));

        Tender.click(list.findViewById(R.id.txt_engineering_screen));
        TagFlowLayout types = list.findViewById(R.id.fl_view_engineer_type);
        StandIn.idleUntil(() -> types.getChildCount() == 2);
        // Picking the first type tag and confirming reloads the list; the wait ends once a list
        // request carries that tag's code, "FJ" in this setup.
        Tender.click(types.getChildAt(0));
        Tender.click(list.findViewById(R.id.tv_filterConfirm));
        StandIn.idleUntil(() -> "FJ".equals(Tender.field("mt/project/list", "projectTypeCode")));

        // Tapping the row starts the detail screen with the tender id as a string extra, and that
        // same intent is then opened so the detail loads tender 601.
        Tender.click(Tender.row(rows, 0).findViewById(R.id.rl_engineering));
        Intent detail = Tender.started(list);
        assertEquals("601", detail.getStringExtra("id"));
        MtEngineerTenderDetailActivity screen = Tender.open(MtEngineerTenderDetailActivity.class, detail);
        TextView title = screen.findViewById(R.id.txt_engineer_detail_title);
        StandIn.idleUntil(() -> "滨江花园二期主体施工".contentEquals(title.getText()));
        assertEquals("601", Tender.field("mt/project/detail", "id"));
    }

    /** The publisher cannot collect their own tender: a toast, and nothing is sent. */
    @Test
    public void ownTenderCannotBeCollected() {
        StandIn.use("tender");
        // Signing in as "u9" makes the current user the publisher of tender 601 in this setup,
        // which is the case the collect box refuses.
        Tender.login("u9");
        MtEngineerTenderDetailActivity screen = Tender.open(MtEngineerTenderDetailActivity.class,
                new Intent().putExtra("id", "601"));
        TextView title = screen.findViewById(R.id.txt_engineer_detail_title);
        // Waiting for a title makes sure the detail has loaded before the collect box is tapped.
        StandIn.idleUntil(() -> title.getText().length() > 0);
        CheckBox collect = screen.findViewById(R.id.cb_collect);
        Tender.click(collect);
        assertEquals("不能收藏自己发布的信息哦!", ShadowToast.getTextOfLatestToast());
        // The box must stay unchecked as well as no collect request being sent.
        assertTrue(!collect.isChecked());
        assertNull(StandIn.request("userCollection/collect"));
    }

    /** The won bids list shows the first page of mt/base/winList. */
    @Test
    public void wonBidsListShowsThePage() {
        StandIn.use("tender");
        MtEngineerBidSuccessActivity wins = Tender.open(MtEngineerBidSuccessActivity.class, new Intent());
        RecyclerView list = wins.findViewById(R.id.rv_list_engineering);
        // Two won bids fill the first page; the second row's package text is expected to show that
        // tender's building area.
        StandIn.idleUntil(() -> Tender.rows(list) == 2);
        assertEquals("1", Tender.field("mt/base/winList", "pageNum"));
        TextView area = Tender.row(list, 1).findViewById(R.id.txt_engineer_package);
        assertEquals("建筑面积：260m²", area.getText().toString());
    }

    /** A tender whose picture list is empty still shows its detail. */
    @Test
    public void tenderWithoutPicturesShowsItsDetail() {
        // The "tender-nopicture" setup serves tender 601 with an empty picture list; the test
        // passes once the usual title shows and the detail request was sent.
        StandIn.use("tender-nopicture");
        MtEngineerTenderDetailActivity screen = Tender.open(MtEngineerTenderDetailActivity.class,
                new Intent().putExtra("id", "601"));
        TextView title = screen.findViewById(R.id.txt_engineer_detail_title);
        StandIn.idleUntil(() -> "滨江花园二期主体施工".contentEquals(title.getText()));
        assertEquals("601", Tender.field("mt/project/detail", "id"));
    }

    /**
     * Picking types in the design and self-built house lists' filter drawers scrolls the strip of
     * picked chips on the main thread: a view touched from the strip's timer thread throws there.
     */
    @Test
    public void pickedTypesScrollTheStripOnTheMainThread() throws InterruptedException {
        StandIn.use("tender");
        // Each of the five list screens goes through the same pick-and-check in pickTypes, and a
        // failure there names the screen.
        pickTypes(Tender.open(ZbDesignListActivity.class, new Intent()));
        pickTypes(Tender.open(ZbBuildingListActivity.class, new Intent()));
        pickTypes(Tender.open(MtEngineerTenderListActivity.class, new Intent()));
        pickTypes(Tender.open(ZbMaterialListActivity.class, new Intent()));
        pickTypes(Tender.open(ZbTechnologyListActivity.class, new Intent()));
    }

    /** In the self-built house list's drawer, tapping a picked package-form chip unchecks its tag. */
    @Test
    public void removedChipUnchecksItsTag() {
        StandIn.use("tender");
        ZbBuildingListActivity list = Tender.open(ZbBuildingListActivity.class, new Intent());
        Tender.click(list.findViewById(R.id.txt_engineering_screen));
        TagFlowLayout forms = list.findViewById(R.id.fl_view_engineer_type);
        StandIn.idleUntil(() -> forms.getChildCount() == 2);
        // Picking the first package-form tag adds exactly one chip to the strip.
        Tender.click(forms.getChildAt(0));
        LinearLayout strip = list.findViewById(R.id.horizontalScrollViewLinnerLayout);
        assertEquals(1, strip.getChildCount());

        // Tapping the chip must remove it and clear the tag's check box; the tap after that proves
        // that a single tap picks the tag again, so the tag and the strip stay in step.
        Tender.click(strip.getChildAt(0));
        assertEquals(0, strip.getChildCount());
        assertFalse(forms.getChildAt(0).<CheckBox>findViewById(R.id.cb_item_right).isChecked());
        // One tap on the tag picks it again.
        Tender.click(forms.getChildAt(0));
        assertEquals(1, strip.getChildCount());
    }

    /**
     * Opens the drawer, waits until no request is pending, picks both type tags, and fails if any
     * thread threw while the strip scrolled or if the strip does not hold two chips.
     */
    private static void pickTypes(Activity list) throws InterruptedException {
        // Volley's requests not yet answered: the drawer opens once both type lists have come.
        Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getField(BaseApplication.getInstance(), "mRequestQueue"), "mCurrentRequests");
        Tender.click(list.findViewById(R.id.txt_engineering_screen));
        // The set is the queue's live set, so the method reference sees requests leave it as they
        // are answered, which covers both type lists rather than one child count.
        StandIn.idleUntil(pending::isEmpty);
        TagFlowLayout types = list.findViewById(R.id.fl_view_engineer_type);
        // This setup has two types, one for each tag picked below.
        assertEquals(2, types.getChildCount());
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        // The previous default handler is saved so the finally block can put it back, and later
        // tests do not keep collecting into this list.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // An exception on the strip's timer thread does not fail the test by itself, so the
        // handler records it into a thread-safe list for the assertion below.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            Tender.click(types.getChildAt(0));
            Tender.click(types.getChildAt(1));
            // The strip scrolls 100 ms after each pick.
            Thread.sleep(500);
            // Idling the main looper runs whatever the timers posted to it, so the scrolls happen
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // An empty list prints as "[]", so any recorded throwable shows in the failure message
            // after the screen's name.
            assertEquals(list.getClass().getSimpleName(), "[]", thrown.toString());
            assertEquals(2, list.<LinearLayout>findViewById(R.id.horizontalScrollViewLinnerLayout).getChildCount());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
