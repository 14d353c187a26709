/*
 * Drives the inspection and training screens under Robolectric with the StandIn scene
 * "inspect/browse", and checks both what the screens show and the form fields of the requests
 * StandIn records. Each test selects the scene with StandIn.use before it opens any screen. After
 * an action it waits with StandIn.idleUntil on an adapter count or a text instead of asserting at
 * once, because the lists and details are filled after the action returns. typeIds reads
 * StandIn.requests(), whose entries are maps holding a "path" string and a "fields" map, to
 * recover the order of the trip list requests.
 */
package com.midanor.jadewrench.inspect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.lee.pullrefresh.ui.PullToRefreshGridView;
import com.lee.pullrefresh.ui.PullToRefreshListView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.InspectArticleDetailActivity;
import com.midanor.jadewrench.ui.activity.InspectPictureDetailActivity;
import com.midanor.jadewrench.ui.activity.InspectSearchForPicActivity;
import com.midanor.jadewrench.ui.activity.InspectSearchActivity;
import com.midanor.jadewrench.ui.activity.InspectionTrainingActivity;
import com.midanor.jadewrench.ui.activity.Tab1TrainingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Inspection and training: the trip lists fill, searches send their keyword, a trip, an album and an article show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InspectBrowseTest {

    @Test
    public void listsSearchAndDetails() {
        // The scene is selected before the activity opens, so the requests the screen sends while
        // it starts already run under it.
        StandIn.use("inspect/browse");
        InspectionTrainingActivity screen = Inspect.open(InspectionTrainingActivity.class);
        ListView country = ((PullToRefreshListView) screen.findViewById(R.id.ptr_list_inspect_country)).getRefreshableView();
        // The null check lets the wait keep polling while no adapter is set, instead of throwing;
        // two country rows are expected.
        StandIn.idleUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() == 2);
        // Two list requests must have gone out, typeId 1 and then typeId 2, in that order. A third
        // list request, or the same two in the other order, fails this equality.
        assertEquals(java.util.Arrays.asList("1", "2"), typeIds());

        // On the country tab the right-hand icon opens the trip search, which is the screen
        // followed next.
        Inspect.click(screen.findViewById(R.id.iv_right));
        InspectSearchActivity search = Inspect.follow(Inspect.started(screen));
        EditText box = search.findViewById(R.id.edit_search_inspect);
        box.setText("德国");
        // The keyword is submitted through the editor's DONE action, as the keyboard would send
        // it, not by any button.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ListView found = ((PullToRefreshListView) search.findViewById(R.id.ptr_list_inspect_search)).getRefreshableView();
        StandIn.idleUntil(() -> found.getAdapter().getCount() == 2);
        // The search request carries the typed keyword together with the typeId of the tab it was
        // opened from, here the country tab's 1.
        assertEquals("德国", Inspect.fields("travel/travel/list").get("keyword"));
        assertEquals("1", Inspect.fields("travel/travel/list").get("typeId"));

        ((ViewPager) screen.findViewById(R.id.vp_pager_inspection)).setCurrentItem(2);
        // Pager page 2 holds the picture grid. Its adapter is also null-checked, because that
        // page's list is filled only after the page is shown.
        GridView pictures = ((PullToRefreshGridView) screen.findViewById(R.id.ptr_grid_inspect_picture)).getRefreshableView();
        StandIn.idleUntil(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 1);
        // performItemClick with a null view and an id of 0 still reaches the grid's item click
        // listener for position 0.
        pictures.performItemClick(null, 0, 0);
        // The album is started by the training screen itself, so its intent is looked up on screen
        // and not on the search screen.
        InspectPictureDetailActivity album = Inspect.follow(Inspect.started(screen));
        StandIn.idleUntil(() -> ((ListView) album.findViewById(R.id.lv_picture_detail)).getAdapter().getCount() == 1);
        assertEquals("钢结构节点图集", Inspect.text(album, R.id.tv_title));

        // Switching to the article tab. Its first literature list request is awaited before the
        // same right icon is tapped, and the icon then opens the article search instead of the
        // trip search.
        Inspect.click(screen.findViewById(R.id.txt_build_article));
        StandIn.idleUntil(() -> StandIn.request("literature/literature/list") != null);
        Inspect.click(screen.findViewById(R.id.iv_right));
        InspectSearchForPicActivity articles = Inspect.follow(Inspect.started(screen));
        EditText articleBox = articles.findViewById(R.id.edit_search_inspect);
        articleBox.setText("混凝土");
        articleBox.onEditorAction(EditorInfo.IME_ACTION_DONE);
        GridView hits = ((PullToRefreshGridView) articles.findViewById(R.id.ptr_grid_inspect_search)).getRefreshableView();
        StandIn.idleUntil(() -> hits.getAdapter().getCount() == 1);
        assertEquals("混凝土", Inspect.fields("literature/literature/list").get("keyword"));
        // The article search sends literatureTypeId 2, a different field from the typeId used by
        // the trip search.
        assertEquals("2", Inspect.fields("literature/literature/list").get("literatureTypeId"));
        hits.performItemClick(null, 0, 0);
        // The article detail is started by the article search screen, so its intent is looked up
        // on articles.
        InspectArticleDetailActivity article = Inspect.follow(Inspect.started(articles));
        StandIn.idleUntil(() -> "混凝土施工规范要点".equals(Inspect.text(article, R.id.tv_article_title)));
        // The detail request carries a1, the id of the single search hit that was clicked.
        assertEquals("a1", Inspect.fields("literature/literature/detail").get("id"));
    }

    @Test
    public void aCountryTripShowsItsDetailsAboveItsTabs() {
        StandIn.use("inspect/browse");
        InspectionTrainingActivity screen = Inspect.open(InspectionTrainingActivity.class);
        ListView country = ((PullToRefreshListView) screen.findViewById(R.id.ptr_list_inspect_country)).getRefreshableView();
        StandIn.idleUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() == 2);

        // The first visible row is passed as the clicked view, with position 0.
        country.performItemClick(country.getChildAt(0), 0, 0);
        // The intent is checked before it is followed, so the "id" extra is asserted as the list
        // sent it.
        Intent detail = Inspect.started(screen);
        assertEquals("r1", detail.getStringExtra("id"));
        Tab1TrainingDetailActivity trip = Inspect.follow(detail);
        // The name text is awaited first, because the price and team size below are shown together
        // with the name from the same detail.
        StandIn.idleUntil(() -> "德国工业4.0考察七日".equals(Inspect.text(trip, R.id.tv_name_training_detail)));
        assertEquals("r1", Inspect.fields("travel/travel/detail").get("id"));
        assertEquals("12800", Inspect.text(trip, R.id.tv_price_training_detail));
        assertEquals("10", Inspect.text(trip, R.id.tv_min_team_training_detail));
        // The lv list and its adapter are each null-checked, so the wait keeps polling while the
        // list is absent or unset; two scenes are expected.
        StandIn.idleUntil(() -> trip.findViewById(R.id.lv) != null
                && ((ListView) trip.findViewById(R.id.lv)).getAdapter() != null
                && ((ListView) trip.findViewById(R.id.lv)).getAdapter().getCount() == 2);
        // The scene request names the route as "routeid" in lower case, unlike the "id" of the
        // detail request.
        assertEquals("r1", Inspect.fields("travel/travel/queryRouteSceneByRouteId").get("routeid"));
    }

    /** After the screen is recreated (a rotation), the filter tap still reaches the restored country page. */
    @Test
    public void filterAfterRecreate() {
        StandIn.use("inspect/browse");
        // setup drives the activity to resumed, and recreate destroys and rebuilds it as a
        // configuration change does. get() therefore returns the new instance, and the filter tap
        // below is made on that instance.
        ActivityController<InspectionTrainingActivity> controller =
                Robolectric.buildActivity(InspectionTrainingActivity.class).setup();
        InspectionTrainingActivity screen = controller.recreate().get();
        Inspect.click(screen.findViewById(R.id.txt_screen_inspection));
        // A province list request is the only sign the test takes that the tap reached the
        // restored country page.
        StandIn.idleUntil(() -> StandIn.request("common/address/Province/list") != null);
    }

    /** typeId of each list request so far, in order (the country tab's 1, the province tab's 2). */
    @SuppressWarnings("unchecked")
    private static java.util.List<Object> typeIds() {
        // The order of StandIn.requests() is kept, so the list mirrors the order in which the
        // requests were sent.
        java.util.List<Object> ids = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> request : StandIn.requests()) {
            // Paths are matched by suffix, so any prefix in front of travel/travel/list still
            // counts.
            if (((String) request.get("path")).endsWith("travel/travel/list")) {
                // The fields map is cast unchecked, hence the suppression. A request without a
                // typeId adds null, which then shows as a null element in the assertion.
                ids.add(((java.util.Map<String, Object>) request.get("fields")).get("typeId"));
            }
        }
        return ids;
    }
}
