/*
 * Opens the "my applications" screen on pager page 2 and checks that each of its three fragments
 * (communication, delivery, invite) fills its list from the recruit/employ scenario. It then taps
 * the first invite and checks that the job detail intent carries both the recruitment id and the
 * invitation id.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.midanor.jadewrench.ui.activity.interfaces.MtMyEmployActivity;
import com.midanor.jadewrench.ui.fragment.MtMyResumeDeliveryFragment;
import com.midanor.jadewrench.ui.fragment.MtMyResumeInviteFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyCommunicationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Follow my job applications (contacted, applied, invited). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EmployTest {

    @Test
    public void myApplicationsListsFillAndOpenTheJob() {
        Recruit.login("u1");
        StandIn.use("recruit/employ");
        MtMyEmployActivity mine = Recruit.open(MtMyEmployActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MtMyEmployActivity.class).putExtra("positionNum", 2));
        assertEquals(2, ((ViewPager) mine.findViewById(R.id.vp_pager_resume)).getCurrentItem());
        // All three fragments use the same rv_resume_invite id. Each list is therefore looked up
        // through its own fragment's view, because a lookup on the activity returns only the first
        // match.
        assertNotNull(Recruit.find(Recruit.rows(Recruit.fragment(mine, MtMyCommunicationFragment.class).getView()
                .findViewById(R.id.rv_resume_invite), 2), "南京招瓦工"));
        assertNotNull(Recruit.find(Recruit.rows(Recruit.fragment(mine, MtMyResumeDeliveryFragment.class).getView()
                .findViewById(R.id.rv_resume_invite), 2), "上海招钢筋工"));
        RecyclerView invites = Recruit.rows(Recruit.fragment(mine, MtMyResumeInviteFragment.class).getView()
                .findViewById(R.id.rv_resume_invite), 2);
        assertNotNull(Recruit.find(invites, "苏州招电工"));
        assertNotNull(Recruit.find(invites, "杭州招焊工"));
        // The invite list asked for its first page.
        assertEquals("1", Recruit.fields("mt/myResume/jobInviteList").get("pageNum"));

        // Tapping row 0's rl_resume_invite starts the detail screen with id "r7" and invitationId
        // "i5" from that invite.
        Recruit.click(Recruit.row(invites, 0).findViewById(R.id.rl_resume_invite));
        Intent job = Recruit.started(mine);
        assertEquals(MtTalentRecruitDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("r7", job.getStringExtra("id"));
        assertEquals("i5", job.getStringExtra("invitationId"));
    }
}
