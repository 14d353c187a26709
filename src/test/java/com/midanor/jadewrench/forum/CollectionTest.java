/*
 * Exercises two favourites screens through the Forum helpers, with StandIn recording each request.
 * The newer screen lists favourites of one type, switches type through a popup list, opens a row's
 * detail and removes a row after confirming in a tip dialog, then goes back. The older screen
 * lists projects and removes one. Sent fields are checked through Forum.field by path end and
 * field name.
 */
package com.midanor.jadewrench.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MachineBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.MyCollectionActivity;
import com.midanor.jadewrench.ui.activity.NewMyCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My favourites: list by type (both rows show), switch the type, open one, remove one, go back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectionTest {

    @Test
    public void filteringOpeningAndRemovingFavourites() {
        Forum.login();
        StandIn.use("forum/collection");
        NewMyCollectionActivity screen = Forum.open(NewMyCollectionActivity.class);
        // Both rows are read by position; the first list request carries targetType 31 and userId
        // u1.
        RecyclerView list = Forum.rows(screen.findViewById(R.id.rv_list_collection), 2);
        assertEquals("回收废钢100吨", ((TextView) Forum.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("回收废铜20吨", ((TextView) Forum.row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("31", Forum.field("userCollection/collectList", "targetType"));
        assertEquals("u1", Forum.field("userCollection/collectList", "userId"));

        Forum.click(screen, R.id.rl_title_choose);
        // The type chooser is the application's latest PopupWindow; its list is measured and laid
        // out by hand so that its row holders exist before position 4 is looked up.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.rv_list_more);
        types.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 720, 1200);
        StandIn.use("forum/collection");
        // Position 4 switches the list to targetType 83 and changes the title shown below.
        Forum.click(types.findViewHolderForAdapterPosition(4).itemView);
        StandIn.idleUntil(() -> StandIn.request("userCollection/collectList") != null);
        assertEquals("83", Forum.field("userCollection/collectList", "targetType"));
        assertEquals("工程集采-机械求购", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());

        // Clicking a row's ll_root starts MachineBuyDetailActivity with that row's id, k1.
        Forum.click(Forum.row(Forum.rows(list, 2), 0).findViewById(R.id.ll_root));
        assertEquals("k1", Forum.started(screen, MachineBuyDetailActivity.class).getStringExtra("id"));

        // Removal asks first: tv_quit shows the tipDialog fragment, and its confirm button sends
        // delCollect with the row's collectId and the current type, 83.
        Forum.click(Forum.row(list, 0).findViewById(R.id.tv_quit));
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Forum.click(tip.getDialog().findViewById(R.id.btn_confirm));
        StandIn.idleUntil(() -> StandIn.request("userCollection/delCollect") != null);
        assertEquals("k1", Forum.field("userCollection/delCollect", "collectId"));
        assertEquals("83", Forum.field("userCollection/delCollect", "targetType"));
        // The wait ends once the last recorded request's path ends with collectList, so the list
        // request after delCollect has been made.
        StandIn.idleUntil(() -> {
            java.util.List<java.util.Map<String, Object>> requests = StandIn.requests();
            return requests.get(requests.size() - 1).get("path").toString().endsWith("collectList");
        });

        // The left title icon finishes the screen.
        Forum.click(screen, R.id.iv_left);
        assertTrue(screen.isFinishing());
    }

    /** The older favourites screen: the project list shows and one is removed from it. */
    @Test
    public void removingAFavouriteOnTheOldScreen() {
        Forum.login();
        StandIn.use("forum/old-collection");
        MyCollectionActivity screen = Forum.open(MyCollectionActivity.class);
        // The older screen lists with targetType 1, which its delete request also carries.
        RecyclerView list = Forum.rows(screen.findViewById(R.id.rv), 2);
        assertEquals("滨江花园主体施工", ((TextView) Forum.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1", Forum.field("userCollection/collectList", "targetType"));
        Forum.click(Forum.row(list, 0).findViewById(R.id.tv_quit));
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Forum.click(tip.getDialog().findViewById(R.id.btn_confirm));
        // After the confirm, Forum.rows is called with 1 where the list was first read with 2, and
        // the delete fields are checked next.
        Forum.rows(list, 1);
        assertEquals("k1", Forum.field("userCollection/delCollect", "collectId"));
        assertEquals("1", Forum.field("userCollection/delCollect", "targetType"));
    }
}
