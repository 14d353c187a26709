/*
 * Walks the engineering flow from the job list through the job's detail to the résumé chooser,
 * opening each started intent as the next activity because Robolectric only records starts. The
 * recorded requests are read back to check the list page, the detail id and the apply fields. The
 * second test gives the detail screen an empty reply and checks that 承接 then starts nothing and
 * leaves the screen open.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ChooseResumeActivity;
import com.midanor.jadewrench.ui.activity.EngineeringActivity;
import com.midanor.jadewrench.ui.activity.EngineeringDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Find an engineering job and apply with a résumé. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EngineeringTest {

    @Test
    public void findingAJobAndSendingAResume() {
        Project.login("u1");
        StandIn.use("project/engineering");
        EngineeringActivity jobs = Project.open(EngineeringActivity.class);
        RecyclerView list = Project.rows(jobs.findViewById(R.id.rv_list_engineering), 2);
        // The list loads from page 1, and pageNum is recorded as the string "1".
        assertEquals("1", Project.fields("project/Project/list").get("pageNum"));
        assertNotNull(Project.find(list, "滨江花园土建"));
        assertNotNull("both rows show", Project.find(list, "城南学校装修"));
        // Tapping row 0 starts the detail screen; the recorded intent must carry that row's id,
        // e1.
        Project.click(Project.row(list, 0));
        Intent open = Project.started(jobs);
        assertEquals("e1", open.getStringExtra("id"));

        EngineeringDetailActivity job = Project.open(EngineeringDetailActivity.class, open);
        // The test waits for the title before tapping 承接, so the tap acts on a loaded job.
        StandIn.idleUntil(() -> "滨江花园土建".equals(Project.text(job, R.id.tv_title_engineeringDetail)));
        Project.click(job.findViewById(R.id.btn_undertake_engineeringDetail));
        Intent choose = Project.started(job);
        assertEquals(ChooseResumeActivity.class.getName(), choose.getComponent().getClassName());

        ChooseResumeActivity resumes = Project.open(ChooseResumeActivity.class, choose);
        RecyclerView rows = Project.rows(resumes.findViewById(R.id.rv_list_chooseResume), 1);
        // Sending with no résumé ticked is refused with a toast, and no apply request is recorded.
        Project.click(resumes.findViewById(R.id.btn_send_chooseResume));
        assertEquals("请选择要发送的简历", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("project/apply"));
        // Ticking row 0 selects résumé p1. The next send posts it together with job id e1, and the
        // screen closes once the success toast appears.
        Project.click(Project.row(rows, 0));
        Project.click(resumes.findViewById(R.id.btn_send_chooseResume));
        StandIn.idleUntil(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p1", Project.fields("project/apply").get("resumeId"));
        assertEquals("e1", Project.fields("project/apply").get("projectId"));
        assertTrue(resumes.isFinishing());
    }

    /** A job whose detail comes back empty keeps its screen open, and 承接 does nothing before or after the reply. */
    @Test
    public void aJobWithoutDetail() {
        Project.login("u1");
        StandIn.use("project/engineering-gone");
        EngineeringDetailActivity job = Project.open(EngineeringDetailActivity.class,
                new Intent().putExtra("id", "e9"));
        // This tap comes before the detail reply has been handled and must start nothing.
        Project.click(job.findViewById(R.id.btn_undertake_engineeringDetail));
        // The test waits until the detail request is recorded and the latest dialog has closed,
        // which shows that the empty reply has been handled.
        StandIn.idleUntil(() -> StandIn.request("project/ProjectInfo/detail") != null
                && !ShadowDialog.getLatestDialog().isShowing());
        Project.click(job.findViewById(R.id.btn_undertake_engineeringDetail));
        // A null here shows that neither tap started an activity.
        assertNull(Project.started(job));
        assertFalse(job.isFinishing());
    }
}
