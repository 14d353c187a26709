/*
 * Drives the procurement home from the main screen's home tab through to the provisional purchase
 * list, in one Robolectric run at a fixed phone-sized configuration. The test opens MainActivity,
 * clicks the tab, follows the activity that click started and waits for the fixed-purchase list to
 * fill. It then checks the home request, the hosted fragment and the first row before switching to
 * the provisional tab and pressing "more". The local click helper idles the main looper after each
 * click, so each following step sees whatever the click posted.
 */
package com.midanor.jadewrench.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempListActivity;
import com.midanor.jadewrench.ui.activity.NewMaterialHomeActivity;
import com.midanor.jadewrench.ui.fragment.MaterialHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaterialHomeTest {

    /** The procurement home shows the served purchases; the provisional tab's "more" opens its list. */
    @Test
    public void homeShowsLatestPurchasesAndOpensTheLists() {
        // Must run before MainActivity is built, because the screens below start loading their
        // data while they are set up.
        StandIn.use("material/home");
        // The entry: the main screen's home tab, "工程集采".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab click starts a separate NewMaterialHomeActivity instead of switching content in
        // place; follow returns that started activity so the test can drive it.
        click(main.findViewById(R.id.tv_tab5_home));
        NewMaterialHomeActivity home = MaterialTesting.follow(main, NewMaterialHomeActivity.class);
        ListView fixed = home.findViewById(R.id.list_material_home1);
        // The fixed list fills asynchronously, so the test idles until it holds one row; the
        // request, fragment and row checks below rely on this wait.
        StandIn.idleUntil(() -> fixed.getCount() == 1);
        assertNotNull(StandIn.request("cp/base/homeInfo"));
        assertEquals(MaterialHomeFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fl_content).getClass());
        // The row is built through the adapter with no convertView, so the check does not depend
        // on the ListView having laid out its children.
        TextView name = fixed.getAdapter().getView(0, null, fixed).findViewById(R.id.txt_material_fix_list_name);
        assertEquals("钢筋采购", name.getText().toString());

        // No wait follows this click: the provisional list is expected to hold its one row as soon
        // as click has idled the looper.
        click(home.findViewById(R.id.txt_material_tab2));
        ListView temp = home.findViewById(R.id.list_material_home2);
        assertEquals(1, temp.getCount());
        click(home.findViewById(R.id.txt_home_material_more));
        // The "more" click is checked by the class of the recorded intent only; the list screen
        // itself is never brought up.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MaterialTempListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Clicks and lets ButterKnife's debounce re-enable clicks. */
    static void click(android.view.View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as fragment transactions or list
        // updates, before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
