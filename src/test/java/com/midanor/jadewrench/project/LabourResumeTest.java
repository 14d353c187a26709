/*
 * Browses labour résumés, opens one, collects it, invites the worker and opens a work photo in the
 * viewer, checking each recorded request. The second test checks that the typed search word stays
 * in the keyword of every later list request until the box is cleared. The reload and lists
 * helpers let it tie each keyword to the reload that a given step caused.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ImageViewerActivity;
import com.midanor.jadewrench.ui.activity.ResumeDetailActivity;
import com.midanor.jadewrench.ui.activity.ResumeInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Browse labour résumés, collect one and invite the worker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LabourResumeTest {

    @Test
    public void browsingCollectingAndInvitingAWorker() {
        Project.login("u1");
        StandIn.use("project/labour");
        ResumeInformationActivity labour = Project.open(ResumeInformationActivity.class);
        RecyclerView list = Project.rows(labour.findViewById(R.id.rv_listView_resumeInfo), 2);
        // The first list request asks for page 1 as the string "1".
        assertEquals("1", Project.fields("resume/resume/list").get("pageNum"));
        assertNotNull(Project.find(list, "李师傅"));
        assertNotNull(Project.find(list, "张师傅"));
        // Tapping row 0 starts the detail screen with that worker's id, w1.
        Project.click(Project.row(list, 0));
        Intent open = Project.started(labour);
        assertEquals("w1", open.getStringExtra("id"));

        ResumeDetailActivity detail = Project.open(ResumeDetailActivity.class, open);
        // The test waits for the detail reply to fill the name before tapping collect, and the
        // detail request must name w1.
        StandIn.idleUntil(() -> "木工李师傅".equals(Project.text(detail, R.id.tv_resument_name)));
        assertEquals("w1", Project.fields("resume/resume/detail").get("id"));
        Project.click(detail.findViewById(R.id.cb_collect));
        StandIn.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("w1", Project.fields("userCollection/collect").get("targetId"));
        // A collected résumé is sent with targetType "7", as a string.
        assertEquals("7", Project.fields("userCollection/collect").get("targetType"));
        Project.click(detail.findViewById(R.id.tv_job_invite));
        // The invitation has been handled once a fragment tagged dialog appears, and its request
        // names résumé w1.
        StandIn.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertEquals("w1", Project.fields("resume/invitation").get("resumeId"));

        Project.click(detail.findViewById(R.id.iv_work_photo1));
        Intent viewer = Project.started(detail);
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewerActivity pictures = Project.open(ImageViewerActivity.class, viewer);
        // With one work photo the viewer label reads 1/1, the position first and then the total.
        assertEquals("1/1", Project.text(pictures, R.id.tv_index_image_viewer));
    }

    /** The searched keyword is kept for later loads of the list, until the search box is cleared. */
    @Test
    public void aSearchedKeywordStaysForLaterLoadsUntilTheBoxIsCleared() {
        Project.login("u1");
        StandIn.use("project/labour");
        ResumeInformationActivity labour = Project.open(ResumeInformationActivity.class);
        // Waiting for the first two rows makes sure the opening list request is recorded before
        // reload starts counting.
        Project.rows(labour.findViewById(R.id.rv_listView_resumeInfo), 2);
        EditText search = labour.findViewById(R.id.edt_search);
        search.setText("木工");
        // The search button reloads with the typed word, and the tab switch on the next line
        // reloads again with the same word.
        assertEquals("木工", reload(() -> Project.click(labour.findViewById(R.id.img_search_bar))));
        assertEquals("木工", reload(() -> Project.click(labour.findViewById(R.id.tab2_resumeInfo))));
        // Clearing the box triggers a reload on its own, and that reload's keyword is the empty
        // string.
        assertEquals("", reload(() -> search.setText("")));
        // After the box is cleared, later loads no longer carry the old word.
        assertEquals("", reload(() -> Project.click(labour.findViewById(R.id.tab1_resumeInfo))));
    }

    /** Runs step, waits for the list request it makes and returns that request's keyword. */
    private static Object reload(Runnable step) {
        // The count is taken before the step, so the wait below sees only requests the step
        // caused.
        int before = lists();
        step.run();
        // The test polls until a new list request appears, so the keyword read next belongs to
        // this reload and not to an earlier one.
        StandIn.idleUntil(() -> lists() > before);
        return Project.fields("resume/resume/list").get("keyword");
    }

    /**
     * Counts the recorded requests whose path ends with the list path; the path may have any
     * prefix in front of it.
     */
    private static int lists() {
        int count = 0;
        for (java.util.Map<String, Object> request : StandIn.requests()) {
            if (((String) request.get("path")).endsWith("resume/resume/list")) {
                count++;
            }
        }
        return count;
    }
}
