/*
 * Publishes the personal and work-team resume forms under Robolectric and checks what each one
 * sends. Each test logs in, points StandIn at the recruit/resume replies, opens the form and fills
 * it through its pickers and text fields. It then taps the release button and decodes the
 * paramJson field of the captured publish request with Gson. The release and pickWorkType helpers
 * hold the taps both forms share: the release button chosen by form type, and a direct answer to
 * the work-type picker.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.activity.MtResumeTaskActivity;
import com.midanor.jadewrench.ui.activity.NewAddCategoryActivityTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.Map;

/** Publish a resume (personal, work team). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResumeTest {

    /**
     * A complete personal resume goes out with the prefilled name and phone, the picked area, work
     * type and education, and the typed salary; the form then finishes and starts the success
     * page.
     */
    @Test
    public void publishingAPersonalResumeSendsTheFormAndOpensTheSuccessPage() {
        Recruit.login("u1");
        // The form prefills from these two preferences, so the name field holds the stored name
        // before any typing and the sent telephone equals the stored number without the phone ever
        // being typed.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "realName", "赵师傅");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "mobilePhone", "13900000002");
        StandIn.use("recruit/resume");
        MtResumePersonalActivity form = Recruit.open(MtResumePersonalActivity.class);
        assertEquals("赵师傅", Recruit.text(form, R.id.edit_personal_name));

        Recruit.pickArea(form, form.findViewById(R.id.txt_personal_expect_area));
        assertEquals("上海上海市", Recruit.text(form, R.id.txt_personal_expect_area));
        pickWorkType(form, R.id.txt_personal_kind, "电工");
        Recruit.click(form.findViewById(R.id.txt_personal_education));
        // Tapping the education field adds a fragment tagged "education"; picking row 1 of its
        // list is what later arrives as the educationa value in the JSON.
        RecyclerView levels = form.getSupportFragmentManager().findFragmentByTag("education").getView().findViewById(R.id.rv_type);
        Recruit.click(Recruit.row(Recruit.rows(levels, 2), 1).findViewById(R.id.tv_item_more));
        ((EditText) form.findViewById(R.id.edit_personal_money)).setText("300元/天");

        Recruit.click(form.findViewById(R.id.btn_release_next));
        // The publish reply is handled asynchronously, so the test idles until StandIn has
        // recorded the request before it reads any field.
        StandIn.idleUntil(() -> StandIn.request("mt/persionResume/publish") != null);
        // Gson turns the JSON into a Map; every asserted value must be a JSON string, so even the
        // city code compares as "3101", while a numeric JSON value would come back as a Double and
        // fail.
        Map<?, ?> sent = new Gson().fromJson((String) Recruit.fields("mt/persionResume/publish").get("paramJson"), Map.class);
        assertEquals("赵师傅", sent.get("name"));
        assertEquals("13900000002", sent.get("telephone"));
        assertEquals("上海", sent.get("willingPname"));
        assertEquals("3101", sent.get("willingCity"));
        assertEquals("电工", sent.get("kindWork"));
        assertEquals("大专", sent.get("educationa"));
        assertEquals("300元/天", sent.get("expectedSalary"));
        // Waiting for isFinishing ensures the reply has been handled and the success page started
        // before Recruit.started looks for it.
        StandIn.idleUntil(form::isFinishing);
        Intent success = Recruit.started(form);
        assertEquals(MtReleaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The 0 default makes a missing intentType extra fail rather than pass by accident.
        assertEquals(3, success.getIntExtra("intentType", 0));
    }

    /**
     * An empty team form is tapped repeatedly; each tap must stop at the next missing field and
     * send nothing, and only the full form reaches the publish request.
     */
    @Test
    public void aWorkTeamResumeNeedsEachRequiredField() {
        Recruit.login("u1");
        StandIn.use("recruit/resume");
        MtResumeTaskActivity form = Recruit.open(MtResumeTaskActivity.class);
        // Each release call adds one more field before tapping, so the order of these steps must
        // follow the order in which the form checks its fields.
        release(form, "请输入班组名称");
        ((EditText) form.findViewById(R.id.edit_task_team_name)).setText("张工钢筋班组");
        ((EditText) form.findViewById(R.id.edit_task_name)).setText("");
        // The contact name is emptied explicitly above, so this tap stops at the contact check
        // even if login had filled that field.
        release(form, "请输入联系人");
        ((EditText) form.findViewById(R.id.edit_task_name)).setText("张工");
        ((EditText) form.findViewById(R.id.edit_task_contact)).setText("13800000001");
        release(form, "请选择希望工作地");
        Recruit.pickArea(form, form.findViewById(R.id.txt_resume_task_expect_area));
        release(form, "请输入班组人数");
        ((EditText) form.findViewById(R.id.edit_task_worker_num)).setText("12");
        release(form, "请选择作业工种");
        // None of the rejected taps may reach the server, so no publish request exists yet.
        assertNull(StandIn.request("mt/workteamResume/publish"));

        pickWorkType(form, R.id.txt_resume_task_profession, "钢筋工");
        Recruit.click(form.findViewById(R.id.btn_task_release));
        StandIn.idleUntil(() -> StandIn.request("mt/workteamResume/publish") != null);
        Map<?, ?> sent = new Gson().fromJson((String) Recruit.fields("mt/workteamResume/publish").get("paramJson"), Map.class);
        assertEquals("张工钢筋班组", sent.get("workteamName"));
        // The worker count arrives as the typed string "12", not as a JSON number.
        assertEquals("12", sent.get("workers"));
    }

    /**
     * The button id is chosen by the form's class, so any form other than MtResumeTaskActivity
     * taps btn_release_next. Only the latest toast is read, so each call must raise a new toast or
     * an earlier text could still match.
     */
    private static void release(Activity form, String toast) {
        Recruit.click(form.findViewById(form instanceof MtResumeTaskActivity ? R.id.btn_task_release : R.id.btn_release_next));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The work-type field starts NewAddCategoryActivityTwo for a result; the test does not drive
     * that screen but answers it directly with an empty category list and the chosen name in
     * checkData, which the form later sends as kindWork.
     */
    private static void pickWorkType(Activity form, int field, String kind) {
        Recruit.click(form.findViewById(field));
        Intent pick = Recruit.started(form);
        assertEquals(NewAddCategoryActivityTwo.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("categoryData", "[]").putExtra("checkData", kind));
    }
}
