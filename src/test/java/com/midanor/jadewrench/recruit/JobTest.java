/*
 * Drives the job-posting screens through Robolectric: the posting list, a posting's detail, and
 * the resume dialog that sends an application. Each test calls StandIn.use before any screen opens
 * and sets the logged-in user through Recruit.login. It then checks what the screens show and the
 * fields of the requests they record. A click that launches a screen only records the started
 * Intent, so the tests open the next screen themselves with that Intent.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitListActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Find a job posting and apply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobTest {

    @Test
    public void findingAJobAndApplyingWithAResume() {
        // The user is stored before the detail opens. With no stored user, the apply button leads
        // to the login screen instead, as the second test shows.
        Recruit.login("u1");
        StandIn.use("recruit/jobs");
        MtTalentRecruitListActivity jobs = Recruit.open(MtTalentRecruitListActivity.class);
        // Besides waiting for two rows, rows() lays the list out at 720 by 2000 pixels, which is
        // 360dp times xhdpi's factor of 2. Without a layout, row() finds no view holder to click.
        RecyclerView list = Recruit.rows(jobs.findViewById(R.id.rv_list_talent), 2);
        assertEquals("1", Recruit.fields("mt/projectRecruitment/list").get("pageNum"));
        assertNotNull(Recruit.find(list, "上海招钢筋工"));
        // Tapping row 0's container records an Intent that carries the posting's id.
        Recruit.click(Recruit.row(list, 0).findViewById(R.id.rl_talent_recruit));
        Intent open = Recruit.started(jobs);
        assertEquals("r1", open.getStringExtra("id"));

        // The Intent read from the list is reused as is, so the detail receives the same id extra.
        MtTalentRecruitDetailActivity job = Recruit.open(MtTalentRecruitDetailActivity.class, open);
        // The title fills only once the detail request is answered, so the test polls for it
        // rather than reading it right after setup.
        StandIn.idleUntil(() -> "上海招钢筋工".equals(Recruit.text(job, R.id.txt_recruit_detail_title)));
        assertEquals("工程名称：滨江花园", Recruit.text(job, R.id.txt_mt_talent_recruit_name));
        Recruit.click(job.findViewById(R.id.btn_talent_check));
        View dialog = job.getSupportFragmentManager().findFragmentByTag("showResume").getView();
        // The dialog's list must hold exactly one resume before its first row is taken.
        View resume = Recruit.row(Recruit.rows(dialog.findViewById(R.id.rv_resume_choose), 1), 0);
        assertEquals("1", Recruit.fields("mt/project/myResumeList").get("resumeType"));
        Recruit.click(resume.findViewById(R.id.cb_resume_select));
        Recruit.click(dialog.findViewById(R.id.btn_resume_choose));
        // Sending the application completes later. The wait ends once the expected toast is the
        // latest one shown.
        StandIn.idleUntil(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // projectId carries the posting id r1 that the list passed on, and resumeId carries the id
        // of the resume ticked above.
        assertEquals("r1", Recruit.fields("mt/resumeDelivery/delivery").get("projectId"));
        assertEquals("p1", Recruit.fields("mt/resumeDelivery/delivery").get("resumeId"));
        assertEquals("1", Recruit.fields("mt/resumeDelivery/delivery").get("resumeType"));
    }

    @Test
    public void applyingNeedsLoginAndIsRefusedOnOnesOwnPosting() {
        StandIn.use("recruit/jobs");
        // Opens the detail straight from an Intent with id r1, skipping the list, while no user is
        // stored.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MtTalentRecruitDetailActivity.class).putExtra("id", "r1");
        MtTalentRecruitDetailActivity job = Recruit.open(MtTalentRecruitDetailActivity.class, open);
        StandIn.idleUntil(() -> "上海招钢筋工".equals(Recruit.text(job, R.id.txt_recruit_detail_title)));
        Recruit.click(job.findViewById(R.id.btn_talent_check));
        // Logged out, the apply button starts the login screen rather than opening the resume
        // dialog.
        assertEquals(NewLoginActivity.class.getName(), Recruit.started(job).getComponent().getClassName());

        // As u9, the same posting refuses the apply click: a toast appears, no showResume dialog
        // is added and no delivery request is recorded. The detail is reopened so it starts with
        // the new login.
        Recruit.login("u9");
        MtTalentRecruitDetailActivity own = Recruit.open(MtTalentRecruitDetailActivity.class, open);
        StandIn.idleUntil(() -> "上海招钢筋工".equals(Recruit.text(own, R.id.txt_recruit_detail_title)));
        Recruit.click(own.findViewById(R.id.btn_talent_check));
        assertEquals("不能对自己发布的信息进行操作！", ShadowToast.getTextOfLatestToast());
        assertNull(own.getSupportFragmentManager().findFragmentByTag("showResume"));
        assertNull(StandIn.request("mt/resumeDelivery/delivery"));
    }

    /**
     * Picking work types in the filter drawer scrolls the strip of picked chips to its right end,
     * on the main thread: a view touched from the strip's timer thread throws there.
     */
    @Test
    public void pickedWorkTypesScrollTheStripOnTheMainThread() {
        StandIn.use("recruit/jobs");
        MtTalentRecruitListActivity jobs = Recruit.open(MtTalentRecruitListActivity.class);
        // The whole content view is searched for the filter button. The class name is only the
        // assertion message inside pickWorkTypes.
        Recruit.pickWorkTypes(jobs, jobs.findViewById(android.R.id.content), "MtTalentRecruitListActivity");
    }
}
