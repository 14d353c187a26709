/*
 * Follows the owner u9 managing postings. A posting is stopped from the list, and applicants are
 * agreed to and refused on the applicant screen, each action confirmed in the shared "tipDialog"
 * through MyResumeTest.confirm. The second test uses a scenario without a bought package: agreeing
 * then opens the purchase screen and no agree request is sent. Requests are read only after
 * waiting for them, because they go out after the dialog closes.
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
import com.midanor.jadewrench.ui.activity.MtMyRecruitResumeActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentRecruitActivity;
import com.midanor.jadewrench.ui.activity.MtRecruitFunctionBuyActivity;
import com.midanor.jadewrench.ui.fragment.MtMyTalentRecruitListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Manage my job postings and their applicants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyJobsTest {

    @Test
    public void myPostingsStopAndApplicantsAgreeAndRefuse() {
        Recruit.login("u9");
        StandIn.use("recruit/myjobs");
        MtMyTalentRecruitActivity mine = Recruit.open(MtMyTalentRecruitActivity.class);
        RecyclerView posts = Recruit.rows(Recruit.fragment(mine, MtMyTalentRecruitListFragment.class).getView()
                .findViewById(R.id.rv_talent_recruit), 2);
        assertNotNull(Recruit.find(posts, "上海招钢筋工"));
        assertNotNull(Recruit.find(posts, "苏州招木工"));
        // The applicant count label shows 2 for this scenario.
        assertNotNull(Recruit.find(posts, "应聘简历(2)"));
        Recruit.click(Recruit.row(posts, 0).findViewById(R.id.txt_talent_delivery_stop));
        MyResumeTest.confirm(mine);
        // The stop request is sent after the confirm click, so the test waits until it is recorded
        // before reading its id.
        StandIn.idleUntil(() -> StandIn.request("mt/myRecruit/stopRecruit") != null);
        assertEquals("r1", Recruit.fields("mt/myRecruit/stopRecruit").get("id"));
        // Recruit.rows is called again so the list is re-measured and laid out after the stop, and
        // row 0's view is current before it is tapped.
        Recruit.click(Recruit.row(Recruit.rows(posts, 2), 0).findViewById(R.id.txt_talent_delivery_num));
        Intent applicants = Recruit.started(mine);
        assertEquals(MtMyRecruitResumeActivity.class.getName(), applicants.getComponent().getClassName());

        MtMyRecruitResumeActivity list = Recruit.open(MtMyRecruitResumeActivity.class, applicants);
        // The pending-count tab text fills when the applicant data arrives.
        StandIn.idleUntil(() -> "待处理(2)".equals(Recruit.text(list, R.id.txt_mt_resume_status1)));
        RecyclerView rows = Recruit.rows(list.findViewById(R.id.rv_list_recruit_resume), 2);
        // The applicant list is requested for the posting the row belonged to, r1.
        assertEquals("r1", Recruit.fields("mt/myRecruit/applicantResumeList").get("recruitmentId"));
        Recruit.click(Recruit.row(rows, 0).findViewById(R.id.txt_recruit_resume_agree));
        MyResumeTest.confirm(list);
        StandIn.idleUntil(() -> StandIn.request("mt/myRecruit/agreeApplicant") != null);
        assertEquals("d1", Recruit.fields("mt/myRecruit/agreeApplicant").get("deliveryId"));
        // Row 1 is refused, so the refuse request carries d2, while the agree on row 0 above
        // carried d1.
        Recruit.click(Recruit.row(Recruit.rows(rows, 2), 1).findViewById(R.id.txt_recruit_resume_refuse));
        MyResumeTest.confirm(list);
        StandIn.idleUntil(() -> StandIn.request("mt/myRecruit/refuseApplicant") != null);
        assertEquals("d2", Recruit.fields("mt/myRecruit/refuseApplicant").get("deliveryId"));
    }

    @Test
    public void agreeingWithoutAPackageOpensThePurchase() {
        Recruit.login("u9");
        StandIn.use("recruit/myjobs-unpaid");
        MtMyRecruitResumeActivity list = Recruit.open(MtMyRecruitResumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MtMyRecruitResumeActivity.class).putExtra("id", "r1"));
        StandIn.idleUntil(() -> "待处理(2)".equals(Recruit.text(list, R.id.txt_mt_resume_status1)));
        RecyclerView rows = Recruit.rows(list.findViewById(R.id.rv_list_recruit_resume), 2);
        Recruit.click(Recruit.row(rows, 0).findViewById(R.id.txt_recruit_resume_agree));
        MyResumeTest.confirm(list);
        // With no package, confirming the agree starts MtRecruitFunctionBuyActivity, carrying the
        // applicant's deliveryId and intentType 3.
        Intent buy = Recruit.started(list);
        assertEquals(MtRecruitFunctionBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("d1", buy.getStringExtra("deliveryId"));
        assertEquals(3, buy.getIntExtra("intentType", 0));
        assertNull(StandIn.request("mt/myRecruit/agreeApplicant"));
    }
}
