/*
 * Opens the bargain and exchange records screen with type 2 and waits for its rows. It checks that
 * a row shows the latest-bargain price and that no row shows a participant count. It then taps the
 * style filter and reads the pop-up that Robolectric tracks as the latest PopupWindow; it must be
 * showing and offer 参与. The fixed screen qualifiers give RecyclerView a set size to lay its rows
 * out in.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.activity.MyBargainScrapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** See bargain / exchange records of the kind the "type" extra names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BargainTest {

    @Test
    public void seeingExchangeRecordsAndTheStyleFilter() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyBargainScrapActivity.class).putExtra("type", 2);
        // The intent is passed in so that the type extra reaches the activity when it is created.
        MyBargainScrapActivity records = Project.open(MyBargainScrapActivity.class, open);
        RecyclerView list = Project.rows(records.findViewById(R.id.rv_list_engineering), 10);
        assertNotNull(Project.find(list, "最新议价：2000元"));
        // With type 2 the participant count must appear in no row, and find returning null shows
        // it is absent from all the laid-out rows.
        assertNull(Project.find(list, "20人议价"));
        Project.click(records.findViewById(R.id.rl_bargain_style));
        PopupWindow styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(styles.isShowing());
        assertNotNull(Project.find(styles.getContentView(), "参与"));
    }
}
