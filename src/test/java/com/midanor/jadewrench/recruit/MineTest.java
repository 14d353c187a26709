/*
 * Hosts MtMineFragment in a bare AppCompatActivity and checks the counters it shows once its data
 * loads. It also checks where three entries lead: with a login they open my resumes, my postings
 * and my applications, and without one the first two open the login screen. mine() builds the
 * host, since the fragment has no activity of its own here.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtMyResumeListActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentRecruitActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.interfaces.MtMyEmployActivity;
import com.midanor.jadewrench.ui.fragment.MtMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The MT mine page: counters and the entries of the recruit part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest {

    @Test
    public void minePageShowsCountersAndOpensMyResumesPostingsAndApplications() {
        Recruit.login("u1");
        StandIn.use("recruit/mine");
        AppCompatActivity host = mine();
        // The counters fill asynchronously. The status text is the one waited on, and the other
        // fields are read only after it has changed.
        StandIn.idleUntil(() -> "已购买".equals(Recruit.text(host, R.id.txt_mine_function_status)));
        assertEquals("有效期至2027-01-01", Recruit.text(host, R.id.txt_mine_valid_date));
        assertEquals("2", Recruit.text(host, R.id.txt_zp_num));
        assertEquals("3", Recruit.text(host, R.id.txt_mt_my_tip1));

        Recruit.click(host.findViewById(R.id.txt_mt_my_resume));
        assertEquals(MtMyResumeListActivity.class.getName(), Recruit.started(host).getComponent().getClassName());
        Recruit.click(host.findViewById(R.id.txt_mt_my_recruit));
        assertEquals(MtMyTalentRecruitActivity.class.getName(), Recruit.started(host).getComponent().getClassName());
        // txt_mt_my_tip4 is the entry that opens MtMyEmployActivity.
        Recruit.click(host.findViewById(R.id.txt_mt_my_tip4));
        assertEquals(MtMyEmployActivity.class.getName(), Recruit.started(host).getComponent().getClassName());
    }

    @Test
    public void minePageEntriesAskForLoginFirst() {
        // Without a login, both entries start NewLoginActivity instead of their screens.
        StandIn.use("recruit/mine");
        AppCompatActivity host = mine();
        Recruit.click(host.findViewById(R.id.txt_mt_my_resume));
        assertEquals(NewLoginActivity.class.getName(), Recruit.started(host).getComponent().getClassName());
        Recruit.click(host.findViewById(R.id.txt_mt_my_recruit));
        assertEquals(NewLoginActivity.class.getName(), Recruit.started(host).getComponent().getClassName());
    }

    /**
     * enableClicks is called here because this path does not go through Recruit.open. commitNow
     * adds the fragment at once, so its views exist when mine() returns, and it is added to
     * android.R.id.content as the whole screen.
     */
    private static AppCompatActivity mine() {
        Recruit.enableClicks();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MtMineFragment(), "mine").commitNow();
        return host;
    }
}
