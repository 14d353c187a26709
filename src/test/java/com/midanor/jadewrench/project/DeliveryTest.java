/*
 * Logs in as u1, opens the delivery record screen with the project/delivery replies, and checks
 * the first-page request and both sent résumés. Deleting row 0 sends the delete request. The test
 * then waits for the adapter to drop to one item before checking which row is left.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.DeliveryRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Track my applications: my sent résumés, and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeliveryTest {

    @Test
    public void seeingAndDeletingSentResumes() {
        Project.login("u1");
        StandIn.use("project/delivery");
        DeliveryRecordActivity records = Project.open(DeliveryRecordActivity.class);
        RecyclerView list = Project.rows(records.findViewById(R.id.rv_delivery_record), 2);
        // The list loads from page 1, and pageNum is recorded as the string "1".
        assertEquals("1", Project.fields("personalResume/queryProjectResumeList").get("pageNum"));
        assertNotNull(Project.find(list, "滨江花园土建"));
        assertNotNull(Project.find(list, "暂无反馈信息"));
        Project.click(Project.row(list, 0).findViewById(R.id.tv_delete_record));
        // The delete reply is handled after the click returns, so the wait polls the adapter's
        // data until it shrinks from two items to one.
        StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Row 0 is résumé d1, so that id is what the delete request must carry.
        assertEquals("d1", Project.fields("projectResume/delete").get("id"));
        assertNotNull(Project.find(Project.rows(list, 1), "世纪公园绿化"));
    }
}
