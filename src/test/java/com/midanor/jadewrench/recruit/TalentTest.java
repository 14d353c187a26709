/*
 * Drives the labour-resource screens: MtTalentInfoActivity with its team, special-team and
 * personal list fragments, plus the detail screens those lists open. Each test calls StandIn.use
 * first and logs in through Recruit.login when a step needs a user. It then checks rows on screen
 * and the fields of recorded requests such as the list's pageNum and keyword. Where a click starts
 * another screen, the test reads the started Intent and opens that screen itself. Some tests wait
 * on Volley's live set of pending requests until every answer has arrived.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtRecruitFunctionBuyActivity;
import com.midanor.jadewrench.ui.activity.MtTalentInfoActivity;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.fragment.MtTalentPersonalListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentSpecialListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentTaskListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

/** Browse labour resources, unlock a resume's contact and invite the worker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TalentTest {

    /**
     * One test covers the first page of two lists, a keyword search and the opening of a team's
     * detail from a row.
     */
    @Test
    public void labourListsFillSearchAndOpenATeam() {
        StandIn.use("recruit/talent");
        MtTalentInfoActivity info = Recruit.open(MtTalentInfoActivity.class);
        MtTalentTaskListFragment teams = Recruit.fragment(info, MtTalentTaskListFragment.class);
        // The team list must hold two rows before rows are searched, and the first request asks
        // for page 1.
        RecyclerView list = Recruit.rows(teams.getView().findViewById(R.id.rv_list_talent), 2);
        assertEquals("1", Recruit.fields("mt/workteamResume/list").get("pageNum"));
        assertNotNull(Recruit.find(list, "张工钢筋班组"));
        assertNotNull(Recruit.find(list, "人数：12(人)"));
        RecyclerView people = Recruit.fragment(info, MtTalentPersonalListFragment.class).getView().findViewById(R.id.rv_list_talent);
        // The personal list joins name and age with two spaces, while its detail title uses three,
        // so the two strings differ between screens.
        assertNotNull(Recruit.find(Recruit.rows(people, 1), "赵师傅  38岁"));

        EditText search = info.findViewById(R.id.edit_search);
        // The search is sent only through the editor's search action, not by setting the text.
        search.setText("钢筋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait ends when the latest list request carries the typed keyword.
        StandIn.idleUntil(() -> "钢筋".equals(Recruit.fields("mt/workteamResume/list").get("keyword")));

        // rows() waits again for two rows and redoes the layout, since the search reloads the
        // adapter before row 0 is clicked.
        Recruit.click(Recruit.row(Recruit.rows(list, 2), 0).findViewById(R.id.rl_talent));
        // started() looks at the activity first and falls back to the application, where a start
        // from a fragment may be recorded.
        Intent detail = Recruit.started(info);
        assertEquals(MtTalentTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("w1", detail.getStringExtra("id"));
        MtTalentTaskDetailActivity team = Recruit.open(MtTalentTaskDetailActivity.class, detail);
        StandIn.idleUntil(() -> "张工钢筋班组".equals(Recruit.text(team, R.id.txt_task_detail_title)));
        // The detail request sends the id the list put into the Intent.
        assertEquals("w1", Recruit.fields("mt/workteamResume/detail").get("id"));
        assertEquals("12(人)", Recruit.text(team, R.id.txt_task_detail_workers));
    }

    @Test
    public void resumeDetailsShowEachListsRowsOnce() {
        StandIn.use("recruit/talent");
        MtTalentInfoActivity info = Recruit.open(MtTalentInfoActivity.class);
        // Volley's requests not yet answered: the details load in initData and again in onResume.
        Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getField(BaseApplication.getInstance(), "mRequestQueue"), "mCurrentRequests");
        RecyclerView teams = Recruit.fragment(info, MtTalentSpecialListFragment.class).getView().findViewById(R.id.rv_list_talent);
        Recruit.click(Recruit.row(Recruit.rows(teams, 1), 0).findViewById(R.id.rl_talent));
        MtTalentSpecialDetailActivity team = Recruit.open(MtTalentSpecialDetailActivity.class, Recruit.started(info));
        // Waiting for every pending request lets both loads of the details finish. A list filled
        // twice would then show four rows instead of two.
        StandIn.idleUntil(pending::isEmpty);
        assertEquals(2, team.<RecyclerView>findViewById(R.id.rv_mt_talent_achieve).getAdapter().getItemCount());
        assertEquals(2, team.<RecyclerView>findViewById(R.id.rv_mt_talent_device).getAdapter().getItemCount());

        RecyclerView people = Recruit.fragment(info, MtTalentPersonalListFragment.class).getView().findViewById(R.id.rv_list_talent);
        // The same list screen stays open, so its personal fragment is still reachable after the
        // special-team detail opened.
        Recruit.click(Recruit.row(Recruit.rows(people, 1), 0).findViewById(R.id.rl_talent));
        MtTalentPersonalDetailActivity person = Recruit.open(MtTalentPersonalDetailActivity.class, Recruit.started(info));
        StandIn.idleUntil(pending::isEmpty);
        assertEquals(2, person.<RecyclerView>findViewById(R.id.rv_mt_talent_achieve).getAdapter().getItemCount());
        assertEquals(2, person.<RecyclerView>findViewById(R.id.rv_mt_talent_cert).getAdapter().getItemCount());
    }

    @Test
    public void unlockingATeamsContactShowsThePhone() {
        Recruit.login("u1");
        StandIn.use("recruit/talent");
        // Opens the team detail directly with id w1 and a logged-in user.
        MtTalentTaskDetailActivity team = Recruit.open(MtTalentTaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MtTalentTaskDetailActivity.class).putExtra("id", "w1"));
        StandIn.idleUntil(() -> "张工钢筋班组".equals(Recruit.text(team, R.id.txt_task_detail_title)));
        // Before unlocking, the unlock button is visible and the contact block is not yet
        // asserted.
        assertEquals(View.VISIBLE, team.findViewById(R.id.btn_talent_check).getVisibility());

        // StandIn.use is called again, after the screen loaded, so the requests sent by the click
        // below run under the second name.
        StandIn.use("recruit/talent-unlocked");
        Recruit.click(team.findViewById(R.id.btn_talent_check));
        // The unlock ends when the phone number shows. The contact request carries the team id as
        // resumeId, the contact block becomes visible and the unlock button is hidden.
        StandIn.idleUntil(() -> "13800000001".equals(Recruit.text(team, R.id.txt_mt_contact_style)));
        assertEquals("w1", Recruit.fields("getWorkteamResumeContactInfo").get("resumeId"));
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_contact_show).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.btn_talent_check).getVisibility());
    }

    @Test
    public void invitingAWorkerSendsTheChosenJob() {
        Recruit.login("u1");
        StandIn.use("recruit/talent");
        MtTalentPersonalDetailActivity person = Recruit.open(MtTalentPersonalDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MtTalentPersonalDetailActivity.class).putExtra("id", "p1"));
        // The title check waits for the detail request to be answered before the invite button is
        // used.
        StandIn.idleUntil(() -> "赵师傅   38岁".equals(Recruit.text(person, R.id.txt_task_detail_title)));

        Recruit.click(person.findViewById(R.id.txt_personal_invite));
        RecyclerView jobs = person.getSupportFragmentManager().findFragmentByTag("showResume").getView().findViewById(R.id.rv_type);
        // The invite dialog's list must hold one job. Tapping its tv_item_more sends the invite
        // for that job, whose id r7 comes from the row, not from the Intent.
        Recruit.click(Recruit.row(Recruit.rows(jobs, 1), 0).findViewById(R.id.tv_item_more));
        StandIn.idleUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p1", Recruit.fields("mt/persionResume/sendWorkInvite").get("resumeId"));
        assertEquals("r7", Recruit.fields("mt/persionResume/sendWorkInvite").get("recruitmentId"));
        // After a successful invite, the invite button is disabled, so a second invite cannot be
        // sent from this screen.
        assertEquals(false, person.findViewById(R.id.txt_personal_invite).isEnabled());
    }

    @Test
    public void contactNeedsLoginThenAPurchase() {
        StandIn.use("recruit/talent");
        MtTalentPersonalDetailActivity person = Recruit.open(MtTalentPersonalDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MtTalentPersonalDetailActivity.class).putExtra("id", "p1"));
        StandIn.idleUntil(() -> "赵师傅   38岁".equals(Recruit.text(person, R.id.txt_task_detail_title)));
        // With no user stored, the contact button starts the login screen.
        Recruit.click(person.findViewById(R.id.btn_talent_check));
        assertEquals(NewLoginActivity.class.getName(), Recruit.started(person).getComponent().getClassName());

        Recruit.login("u1");
        // The same screen is clicked again after login without being reopened, so the login is
        // read at click time. The click then starts the purchase screen with the resume id instead
        // of requesting contact info.
        Recruit.click(person.findViewById(R.id.btn_talent_check));
        Intent buy = Recruit.started(person);
        assertEquals(MtRecruitFunctionBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("p1", buy.getStringExtra("resumeId"));
        assertNull(StandIn.request("getPersionResumeContactInfo"));
    }

    /** After the screen is recreated (for example on rotation) the search still reaches the list. */
    @Test
    public void searchingAfterTheScreenIsRecreated() {
        StandIn.use("recruit/talent");
        // The activity is built by hand, not through Recruit.open, to keep its controller for
        // recreate(), so clicks are enabled here as Recruit.open would do.
        Recruit.enableClicks();
        ActivityController<MtTalentInfoActivity> screen = Robolectric.buildActivity(MtTalentInfoActivity.class).setup();
        screen.recreate();
        // get() after recreate() returns the new activity instance, whose search box must still
        // drive the team list's request.
        MtTalentInfoActivity info = screen.get();
        EditText search = info.findViewById(R.id.edit_search);
        search.setText("钢筋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idleUntil(() -> "钢筋".equals(Recruit.fields("mt/workteamResume/list").get("keyword")));
    }

    /**
     * Picking work types in each list's filter drawer scrolls the strip of picked chips to its
     * right end, on the main thread: a view touched from the strip's timer thread throws there.
     */
    @Test
    public void pickedWorkTypesScrollTheStripOnTheMainThread() {
        StandIn.use("recruit/talent");
        MtTalentInfoActivity info = Recruit.open(MtTalentInfoActivity.class);
        // The three lists share one host activity. Each call waits on the pending requests again
        // before opening that fragment's drawer, and passes the fragment's name as the assertion
        // message.
        Recruit.pickWorkTypes(info, Recruit.fragment(info, MtTalentTaskListFragment.class).getView(), "MtTalentTaskListFragment");
        Recruit.pickWorkTypes(info, Recruit.fragment(info, MtTalentSpecialListFragment.class).getView(), "MtTalentSpecialListFragment");
        Recruit.pickWorkTypes(info, Recruit.fragment(info, MtTalentPersonalListFragment.class).getView(), "MtTalentPersonalListFragment");
    }
}
