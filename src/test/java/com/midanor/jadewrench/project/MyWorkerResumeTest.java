/*
 * Drives the résumé screens end to end under Robolectric. Each test logs in as u1, selects a
 * StandIn reply set and opens a screen through Project, then clicks views and judges the result by
 * the newest toast, the intent a screen started, or the fields of a recorded request. The helpers
 * chain screens together. newPersonalResume goes from the résumé list through the gender dialog
 * into the build screen. pickWorkType opens the category picker, ticks the first child, and hands
 * the picker's result intent back to the caller with receiveResult. Robolectric only records
 * started intents, so every hop between screens is opened and answered by hand.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.impl.AddWorkExperienceTwoPresenterImpl;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AddCategoryActivityTwo;
import com.midanor.jadewrench.ui.activity.AddWorkExperienceActivity;
import com.midanor.jadewrench.ui.activity.BuildPersonResumeActivity;
import com.midanor.jadewrench.ui.activity.ImageViewerActivity;
import com.midanor.jadewrench.ui.activity.MyResumeActivity;
import com.midanor.jadewrench.ui.activity.PreviewActivity;
import com.midanor.jadewrench.ui.activity.WorkExperienceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Create a worker résumé from Mine → 我的简历. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyWorkerResumeTest {

    /**
     * Sets the text straight on the EditText with that id. A view of another type fails the cast,
     * and an id missing from the screen gives a null view and a NullPointerException on setText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From My résumés: 新建 → 个人简历. */
    private static BuildPersonResumeActivity newPersonalResume() {
        // Before anything is clicked, checks that the list request asked for resumeType "0", the
        // personal list, and that both seeded résumés are shown.
        MyResumeActivity mine = Project.open(MyResumeActivity.class);
        RecyclerView list = Project.rows(mine.findViewById(R.id.rv), 2);
        assertEquals("0", Project.fields("personalResume/resume/list").get("resumeType"));
        assertNotNull(Project.find(list, "钢筋工简历"));
        assertNotNull(Project.find(list, "木工简历"));
        // The new-résumé button opens a dialog; tapping tv_male in it is what starts the build
        // screen.
        Project.click(mine.findViewById(R.id.btn_setup_new_resume));
        Project.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_male));
        // The intent the list screen started must carry title "presenter". The build screen is
        // then opened from that same intent so it sees the extras.
        Intent open = Project.started(mine);
        assertEquals("presenter", open.getStringExtra("title"));
        return Project.open(BuildPersonResumeActivity.class, open);
    }

    /**
     * Shared by the build screen and the add-experience screen, since both have
     * tv_select_work_type.
     */
    private static void pickWorkType(Activity screen) {
        Project.click(screen.findViewById(R.id.tv_select_work_type));
        Intent pick = Project.started(screen);
        AddCategoryActivityTwo types = Project.open(AddCategoryActivityTwo.class, pick);
        RecyclerView children = Project.rows(types.findViewById(R.id.rv_list_addCategory), 2);
        // Ticks the name in child row 0, the first work type, and the build test expects it to
        // show as 钢筋工.
        Project.click(Project.row(children, 0).findViewById(R.id.tv_name_addCategory));
        Project.click(types.findViewById(R.id.tv_right));
        // Confirming with tv_right must finish the picker, otherwise its result intent is not
        // final.
        assertTrue(types.isFinishing());
        // The result is delivered under the same intent that was started, so the caller matches it
        // to its own request; without this step the caller never sees the pick.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
    }

    /**
     * pickArea alone returns before the address is written, because the area reply arrives after
     * the dialog has closed; the wait covers that gap.
     */
    private static void pickWorkArea(BuildPersonResumeActivity build) {
        Project.pickArea(build, build.findViewById(R.id.tv_select_work_address));
        StandIn.idleUntil(() -> !Project.text(build, R.id.tv_work_address).isEmpty());
    }

    /** Picks the first province and its first city in the expected-area dialog (row 0 is 不限). */
    private static void pickExpectedArea(BuildPersonResumeActivity build) {
        Project.click(build.findViewById(R.id.tv_select_expectAddress));
        // The dialog is a fragment tagged addressDialog, and the loop waits until it exists before
        // its view is read.
        StandIn.idleUntil(() -> build.getSupportFragmentManager().findFragmentByTag("addressDialog") != null);
        View dialog = build.getSupportFragmentManager().findFragmentByTag("addressDialog").getView();
        RecyclerView places = dialog.findViewById(R.id.rv_list_location);
        // Row 1 is taken at both levels because row 0 is 不限. The first click is in the province
        // list, asked for with 3 rows, and the second in that province's city list, asked for with
        // 2 rows.
        Project.click(Project.row(Project.rows(places, 3), 1));
        Project.click(Project.row(Project.rows(places, 2), 1));
        StandIn.idleUntil(() -> !Project.text(build, R.id.tv_expectAddress).isEmpty());
    }

    /** Sets the date dialog that is showing to January 1 of year and confirms it. */
    private static void pickDate(int year) {
        // Gathers every NumberPicker under the latest dialog's decor view in layout order, and
        // treats the first three as year, month and day.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, wheels);
        // NumberPicker.setValue does not fire the value-change listener, so only what the dialog
        // reads from the wheels on 确定 counts.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(1);
        wheels.get(2).setValue(1);
        Project.click(Project.find(root, "确定"));
    }

    /**
     * Depth-first walk. A NumberPicker is added and not descended into, although it is itself a
     * ViewGroup, so its inner parts are never collected; every other group is searched child by
     * child.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The title pop-up offers 个人简历 (ticked) and 团队简历; choosing 团队简历 asks for the team list. */
    @Test
    public void theTitlePopUpSwitchesToTeamResumes() {
        Project.login("u1");
        StandIn.use("project/resume");
        MyResumeActivity mine = Project.open(MyResumeActivity.class);
        // The list is loaded before the title is tapped, so the first list request, with
        // resumeType "0", is already done.
        Project.rows(mine.findViewById(R.id.rv), 2);
        Project.click(mine.findViewById(R.id.tv_title));
        // The pop-up lives in its own window outside the activity's views, so it is fetched as the
        // application's latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = Project.rows(popup.getContentView().findViewById(R.id.rv_list_more), 2);
        assertNotNull(Project.find(Project.row(types, 0), "个人简历"));
        // The visible img_true tick on row 0 marks personal résumés as the current type.
        assertEquals(View.VISIBLE, Project.row(types, 0).findViewById(R.id.img_true).getVisibility());
        assertNotNull(Project.find(Project.row(types, 1), "团队简历"));
        // The reply set is selected again before the team row is tapped; the request read after
        // the wait must then carry resumeType "1", and the title must switch to 团队简历.
        StandIn.use("project/resume");
        Project.click(Project.row(types, 1));
        StandIn.idleUntil(() -> StandIn.request("personalResume/resume/list") != null);
        assertEquals("1", Project.fields("personalResume/resume/list").get("resumeType"));
        assertEquals("团队简历", Project.text(mine, R.id.tv_title));
    }

    /**
     * Fills every required field once, saves, and checks that each one reaches the add request.
     */
    @Test
    public void creatingAPersonalResume() {
        Project.login("u1");
        StandIn.use("project/resume");
        BuildPersonResumeActivity build = newPersonalResume();
        type(build, R.id.edt_resument_name, "钢筋工王师傅");
        type(build, R.id.edt_contact_name, "王师傅");
        type(build, R.id.edt_contact_number, "13800138000");
        type(build, R.id.edt_come_from, "一建公司");
        pickWorkType(build);
        assertEquals("钢筋工", Project.text(build, R.id.tv_work_type));
        pickWorkArea(build);
        // The work address joins province and city with a comma, while the expected area further
        // on joins the same pair with none.
        assertEquals("上海,上海市", Project.text(build, R.id.tv_work_address));
        pickExpectedArea(build);
        assertEquals("上海上海市", Project.text(build, R.id.tv_expectAddress));
        Project.click(build.findViewById(R.id.tv_right));
        // The 保存成功 toast only comes after the add request is answered, so the wait is on the toast
        // and the screen finishing.
        StandIn.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(build.isFinishing());
        // edt_come_from arrives as register. province and city come from the work area, and
        // provinceHope and cityHope from the expected area.
        Map<String, Object> sent = Project.fields("personalResume/resume/add");
        assertEquals("0", sent.get("resumeType"));
        assertEquals("钢筋工王师傅", sent.get("name"));
        assertEquals("钢筋工", sent.get("conversantWorkType"));
        assertEquals("王师傅", sent.get("contactName"));
        assertEquals("13800138000", sent.get("contactPhone"));
        assertEquals("一建公司", sent.get("register"));
        assertEquals("上海", sent.get("province"));
        assertEquals("上海市", sent.get("city"));
        assertEquals("上海", sent.get("provinceHope"));
        assertEquals("上海市", sent.get("cityHope"));
    }

    /** A city without areas is still taken as the expected work area (areas are off there). */
    @Test
    public void anExpectedCityWithoutAreasIsKept() {
        Project.login("u1");
        StandIn.use("project/resume");
        BuildPersonResumeActivity build = newPersonalResume();
        // The city-only set is selected after the build screen is open, so only the expected-area
        // dialog sees a city with no area list; the text must still read 上海上海市.
        StandIn.use("project/build-city-only");
        pickExpectedArea(build);
        assertEquals("上海上海市", Project.text(build, R.id.tv_expectAddress));
    }

    /** The work city's area reply comes after the dialog has closed; a failed one is only reported. */
    @Test
    public void aFailedAreaReplyForTheWorkCityIsReported() {
        Project.login("u1");
        StandIn.use("project/resume");
        BuildPersonResumeActivity build = newPersonalResume();
        StandIn.use("project/resume-area-fail");
        // pickArea is called directly rather than through pickWorkArea, whose wait for a non-empty
        // address would never end when the area reply fails.
        Project.pickArea(build, build.findViewById(R.id.tv_select_work_address));
        StandIn.idleUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // After the 服务器繁忙 toast, the work address stays empty instead of holding the picked
        // province and city.
        assertEquals("", Project.text(build, R.id.tv_work_address));
    }

    @Test
    public void missingOrBadFieldsAreRefusedInOrder() {
        Project.login("u1");
        StandIn.use("project/resume");
        BuildPersonResumeActivity build = newPersonalResume();
        // Each save follows a fix to just the field the previous toast named, which pins the order
        // of checks. The order is name, work type, contact, phone, phone format, work area,
        // expected area, then certificate 1.
        View save = build.findViewById(R.id.tv_right);
        Project.click(save);
        assertEquals("请填写简历名称", ShadowToast.getTextOfLatestToast());
        type(build, R.id.edt_resument_name, "钢筋工王师傅");
        Project.click(save);
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        pickWorkType(build);
        Project.click(save);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        type(build, R.id.edt_contact_name, "王师傅");
        Project.click(save);
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        // The six digits of 138001 fail the phone format, while the eleven digits of 13800138000
        // pass it.
        type(build, R.id.edt_contact_number, "138001");
        Project.click(save);
        assertEquals("联系电话不合法", ShadowToast.getTextOfLatestToast());
        type(build, R.id.edt_contact_number, "13800138000");
        Project.click(save);
        assertEquals("请选择工作地区", ShadowToast.getTextOfLatestToast());
        pickWorkArea(build);
        Project.click(save);
        assertEquals("请选择期望工作地区", ShadowToast.getTextOfLatestToast());
        pickExpectedArea(build);
        // Naming certificate 1 without uploading its image is refused.
        type(build, R.id.edt_credentials_name1, "焊工证");
        Project.click(save);
        assertEquals("你还没有上传证件1", ShadowToast.getTextOfLatestToast());
        // None of the refusals let an add request through.
        assertNull(StandIn.request("personalResume/resume/add"));
    }

    @Test
    public void addingAWorkExperienceWalksItsChecks() {
        Project.login("u1");
        StandIn.use("project/resume");
        BuildPersonResumeActivity build = newPersonalResume();
        Project.click(build.findViewById(R.id.tv_select_work_experience));
        // The chain runs build screen to experience list to add screen. Both started intents are
        // kept so the results can be handed back up in reverse order at the end.
        Intent openList = Project.started(build);
        WorkExperienceActivity experiences = Project.open(WorkExperienceActivity.class, openList);
        Project.click(experiences.findViewById(R.id.tv_add_work_experience));
        Intent openAdd = Project.started(experiences);
        AddWorkExperienceActivity add = Project.open(AddWorkExperienceActivity.class, openAdd);
        View save = add.findViewById(R.id.tv_right);
        Project.click(save);
        assertEquals("项目名称为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_project_name, "滨江花园");
        Project.click(save);
        assertEquals("开始时间为空", ShadowToast.getTextOfLatestToast());
        // Dates are relative to the current year Y. Y+1 is always after today, while Y-1 and Y-2
        // are always before it.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // tv_select_time shows a start dialog and, once that is accepted, an end dialog. A future
        // start is refused before any end dialog appears.
        Project.click(add.findViewById(R.id.tv_select_time));
        pickDate(year + 1);
        assertEquals("经验的开始时间不能大于今天 , 请校正", ShadowToast.getTextOfLatestToast());
        Project.click(add.findViewById(R.id.tv_select_time));
        // Start Y-1 is accepted, so the next dialog is the end date, and the future end Y+1 is
        // refused.
        pickDate(year - 1);
        pickDate(year + 1);
        assertEquals("经验的结束时间不能大于今天 , 请校正", ShadowToast.getTextOfLatestToast());
        Project.click(add.findViewById(R.id.tv_select_time));
        // Start Y-1 and end Y-2 each pass the today check but fail the order check.
        pickDate(year - 1);
        pickDate(year - 2);
        assertEquals("开始时间不能大于结束时间, 请校正", ShadowToast.getTextOfLatestToast());
        Project.click(add.findViewById(R.id.tv_select_time));
        pickDate(year - 2);
        pickDate(year - 1);
        // With start Y-2 and end Y-1, tv_time shows both as year and a two-digit month joined by a
        // dash, for example (Y-2)年01月-(Y-1)年01月.
        assertEquals((year - 2) + "年01月-" + (year - 1) + "年01月", Project.text(add, R.id.tv_time));
        Project.click(save);
        assertEquals("工种为空", ShadowToast.getTextOfLatestToast());
        pickWorkType(add);
        Project.click(save);
        assertEquals("经验为空", ShadowToast.getTextOfLatestToast());
        // 钢筋绑扎 has four characters and is refused, while 主体钢筋绑扎 has six and is accepted, so five
        // is the minimum.
        type(add, R.id.edt_work_experience, "钢筋绑扎");
        Project.click(save);
        assertEquals("工作经历不少于5个字", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_work_experience, "主体钢筋绑扎");
        Project.click(save);
        assertTrue(add.isFinishing());

        // The add screen's result goes to the list, which then shows 滨江花园 in one row. The list's
        // result after tv_right goes to the build screen, whose trigger then reads 已添加/修改.
        shadowOf(experiences).receiveResult(openAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertNotNull(Project.find(Project.rows(experiences.findViewById(R.id.rv_work_experience), 1), "滨江花园"));
        Project.click(experiences.findViewById(R.id.tv_right));
        shadowOf(build).receiveResult(openList, Activity.RESULT_OK, shadowOf(experiences).getResultIntent());
        assertEquals("已添加/修改", Project.text(build, R.id.tv_select_work_experience));
    }

    /** A rejected start or end date must not replace the range already picked. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRejectedDateKeepsThePickedRange() {
        Project.login("u1");
        StandIn.use("project/resume");
        // Opened with no intent from a list, since only the add screen's own result is checked.
        AddWorkExperienceActivity add = Project.open(AddWorkExperienceActivity.class);
        type(add, R.id.edt_project_name, "滨江花园");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Project.click(add.findViewById(R.id.tv_select_time));
        pickDate(year - 2);
        pickDate(year - 1);
        // The range Y-2 to Y-1 is set first. The later attempts are all refused and must leave
        // that range in place.
        Project.click(add.findViewById(R.id.tv_select_time));
        pickDate(year + 1);
        assertEquals("经验的开始时间不能大于今天 , 请校正", ShadowToast.getTextOfLatestToast());
        Project.click(add.findViewById(R.id.tv_select_time));
        pickDate(year - 1);
        // Start Y-1 is accepted on its own, but end Y-3 falls before it and the pair is refused.
        pickDate(year - 3);
        assertEquals("开始时间不能大于结束时间, 请校正", ShadowToast.getTextOfLatestToast());
        pickWorkType(add);
        type(add, R.id.edt_work_experience, "主体钢筋绑扎");
        Project.click(add.findViewById(R.id.tv_right));
        assertTrue(add.isFinishing());
        // The saved entries come back as a Serializable list under workTypeData2. The cast to a
        // list is unchecked, which is why the method suppresses the warning, and each date is
        // stored as year-01-01.
        Serializable saved = shadowOf(add).getResultIntent().getSerializableExtra("workTypeData2");
        WorkExperienceBean.DataBean.ResultListBean entry = ((List<WorkExperienceBean.DataBean.ResultListBean>) saved).get(0);
        assertEquals((year - 2) + "-01-01", entry.getStartDate());
        assertEquals((year - 1) + "-01-01", entry.getEndDate());
    }

    /** The second-step work-experience save sends the entered start and end times. */
    @Test
    public void savingAWorkExperienceSendsItsTimes() {
        Project.login("u1");
        StandIn.use("project/resume");
        // The presenter is built directly with the application and a view callback that does
        // nothing, so only the request it sends is checked.
        new AddWorkExperienceTwoPresenterImpl(RuntimeEnvironment.getApplication(), () -> { })
                .saveWorkExperience("r1", "滨江花园", "主体钢筋绑扎", "2022-01-01", "2023-01-01", "", "", "7", "");
        // The request is sent later, so the wait ends once resume/addOrEditResumeExperience is
        // recorded. The fourth, fifth and eighth arguments must come back as startDate, endDate
        // and workTypeIds.
        StandIn.idleUntil(() -> StandIn.request("resume/addOrEditResumeExperience") != null);
        assertEquals("2022-01-01", Project.fields("resume/addOrEditResumeExperience").get("startDate"));
        assertEquals("2023-01-01", Project.fields("resume/addOrEditResumeExperience").get("endDate"));
        assertEquals("7", Project.fields("resume/addOrEditResumeExperience").get("workTypeIds"));
    }

    /** A résumé whose public flag is missing shows as not public; switching it on asks for public. */
    @Test
    public void switchingOnAResumeWithNoPublicFlagMakesItPublic() {
        Project.login("u1");
        // This reply set gives one résumé, r3, that has no public flag.
        StandIn.use("project/resume-unset");
        MyResumeActivity mine = Project.open(MyResumeActivity.class);
        RecyclerView list = Project.rows(mine.findViewById(R.id.rv), 1);
        // Tapping the sc switch sends isPublic "1" for r3, so a missing flag was taken as off.
        Project.click(Project.row(list, 0).findViewById(R.id.sc));
        StandIn.idleUntil(() -> StandIn.request("personalResume/resume/isPublic") != null);
        assertEquals("r3", Project.fields("personalResume/resume/isPublic").get("id"));
        assertEquals("1", Project.fields("personalResume/resume/isPublic").get("isPublic"));
    }

    @Test
    public void aWorkPhotoInThePreviewOpensTheViewer() {
        Project.login("u1");
        StandIn.use("project/resume");
        MyResumeActivity mine = Project.open(MyResumeActivity.class);
        RecyclerView list = Project.rows(mine.findViewById(R.id.rv), 2);
        // Row 0's preview button starts PreviewActivity. Its list is filled only after a reply,
        // hence the wait on the adapter.
        Project.click(Project.row(list, 0).findViewById(R.id.btn_preview));
        PreviewActivity preview = Project.open(PreviewActivity.class, Project.started(mine));
        RecyclerView work = preview.findViewById(R.id.rv_preview);
        StandIn.idleUntil(() -> work.getAdapter() != null);
        // Each preview row holds its own photo list, rv_image; the first row's list is asked for
        // with 2 photos.
        RecyclerView photos = Project.row(Project.rows(work, 1), 0).findViewById(R.id.rv_image);
        // Tapping the second photo must open ImageViewerActivity with index 1, the photo's
        // position within that row.
        Project.click(Project.row(Project.rows(photos, 2), 1).findViewById(R.id.img_child_work));
        Intent viewer = Project.started(preview);
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
    }
}
