/*
 * Works through the list of my resumes on MtMyResumeListActivity: it checks the tab counts, sets a
 * resume as default, deletes it, and opens its edit and detail screens, all for resume p1. confirm
 * presses the confirm button of the "tipDialog" fragment. It is package-private so MyJobsTest can
 * use it for its own confirmations.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtMyResumeListActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.fragment.MtMyResumeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Manage my resumes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyResumeTest {

    @Test
    public void myResumesListSetDefaultDeleteEditAndOpen() {
        Recruit.login("u1");
        StandIn.use("recruit/myresume");
        MtMyResumeListActivity mine = Recruit.open(MtMyResumeListActivity.class);
        RecyclerView list = Recruit.rows(Recruit.fragment(mine, MtMyResumeListFragment.class).getView()
                .findViewById(R.id.rv_list_tender), 1);
        assertNotNull(Recruit.find(list, "电工简历"));
        TabLayout tabs = mine.findViewById(R.id.tl_view_resume);
        // The tab labels carry their counts: 1 on tab 0 and 2 on tab 2.
        assertEquals("个人(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("作业班组(2)", tabs.getTabAt(2).getText().toString());

        View row = Recruit.row(list, 0);
        Recruit.click(row.findViewById(R.id.btn_resume_default));
        confirm(mine);
        // The request goes out after the dialog is confirmed, so the test waits for it before
        // reading its fields.
        StandIn.idleUntil(() -> StandIn.request("mt/myResume/setDefaultResume") != null);
        assertEquals("p1", Recruit.fields("mt/myResume/setDefaultResume").get("resumeId"));
        assertEquals("1", Recruit.fields("mt/myResume/setDefaultResume").get("resumeType"));

        // The row is fetched again after each action, because the list may rebind. Recruit.rows
        // waits for the one row and lays the list out again.
        row = Recruit.row(Recruit.rows(list, 1), 0);
        Recruit.click(row.findViewById(R.id.txt_resume_delete));
        confirm(mine);
        StandIn.idleUntil(() -> StandIn.request("mt/myResume/deleteMyResume") != null);
        assertEquals("p1", Recruit.fields("mt/myResume/deleteMyResume").get("resumeId"));

        row = Recruit.row(Recruit.rows(list, 1), 0);
        Recruit.click(row.findViewById(R.id.txt_resume_update));
        // Both the edit and the detail screen get the resume's id p1.
        Intent edit = Recruit.started(mine);
        assertEquals(MtResumePersonalActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("p1", edit.getStringExtra("id"));
        Recruit.click(row.findViewById(R.id.ll_mt_my_resume));
        Intent detail = Recruit.started(mine);
        assertEquals(MtMyTalentPersonalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("id"));
    }

    static void confirm(androidx.fragment.app.FragmentActivity activity) {
        // Looks up the dialog by its tag. If no tipDialog is showing, findFragmentByTag returns
        // null and this throws NullPointerException.
        Recruit.click(activity.getSupportFragmentManager().findFragmentByTag("tipDialog").getView().findViewById(R.id.btn_confirm));
    }
}
