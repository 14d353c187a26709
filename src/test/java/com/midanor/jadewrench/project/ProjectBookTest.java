/*
 * Covers adding a project to the project book and starting a release from a project row. fill
 * types every text field with fixed values except the phone, which each test passes in so it can
 * try a bad number. The address is picked separately, with Project.pickFullArea for province, city
 * and area or Project.pickArea for province and city. Success is judged by the 提交成功 toast, the
 * screen finishing, and the fields of the recorded addOrEditPersonalProject request; refusals are
 * judged by the newest toast and by no request being recorded.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ProjectListActivity;
import com.midanor.jadewrench.ui.activity.ProjectNewBuildActivity;
import com.midanor.jadewrench.ui.activity.ReleaseEngineeringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Manage my projects: add a project to the project book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProjectBookTest {

    /**
     * setText replaces whatever the field held, so calling this again on the phone field
     * overwrites the earlier number.
     */
    private static void type(ProjectNewBuildActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Leaves the address out, so a test can check the address rule or pick it in different ways.
     */
    private static void fill(ProjectNewBuildActivity screen, String phone) {
        type(screen, R.id.ed_name_build, "滨江花园");
        type(screen, R.id.ed_action_unit_build, "一建公司");
        type(screen, R.id.ed_unit_build, "滨江地产");
        type(screen, R.id.ed_contacts_build, "王工");
        type(screen, R.id.ed_contactsPhone_build, phone);
        type(screen, R.id.ed_cost_build, "500");
        type(screen, R.id.ed_remark_build, "主体施工");
    }

    @Test
    public void addingAProject() {
        Project.login("u1");
        StandIn.use("project/build");
        ProjectNewBuildActivity screen = Project.open(ProjectNewBuildActivity.class);
        fill(screen, "13800138000");
        Project.pickFullArea(screen, screen.findViewById(R.id.tv_chose_new_build));
        // pickFullArea shows province, city and area joined by commas, and the request carries the
        // same three as province, city and region.
        assertEquals("上海,上海市,浦东新区", Project.text(screen, R.id.address));
        Project.click(screen.findViewById(R.id.btn_new_build));
        StandIn.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, screen.isFinishing());
        Map<String, Object> sent = Project.fields("projectPersonalInfo/addOrEditPersonalProject");
        // userId comes from the login, not from any field on the screen.
        assertEquals("u1", sent.get("userId"));
        assertEquals("滨江花园", sent.get("projectName"));
        assertEquals("上海", sent.get("province"));
        assertEquals("上海市", sent.get("city"));
        assertEquals("浦东新区", sent.get("region"));
        assertEquals("13800138000", sent.get("contactPhone"));
        // ed_cost_build is sent as estimateCost, still as text.
        assertEquals("500", sent.get("estimateCost"));
    }

    /** Choosing again a city whose area list is empty sends no area, not the one picked before. */
    @Test
    public void aCityWithoutAreasReplacesAnEarlierArea() {
        Project.login("u1");
        StandIn.use("project/build");
        ProjectNewBuildActivity screen = Project.open(ProjectNewBuildActivity.class);
        fill(screen, "13800138000");
        Project.pickFullArea(screen, screen.findViewById(R.id.tv_chose_new_build));
        // The second pick uses the city-only set and pickArea. The address dropping to province
        // and city shows that the empty area list took effect.
        StandIn.use("project/build-city-only");
        Project.pickArea(screen, screen.findViewById(R.id.tv_chose_new_build));
        StandIn.idleUntil(() -> "上海,上海市".equals(Project.text(screen, R.id.address)));
        Project.click(screen.findViewById(R.id.btn_new_build));
        StandIn.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> sent = Project.fields("projectPersonalInfo/addOrEditPersonalProject");
        assertEquals("上海市", sent.get("city"));
        // region is sent as empty text, not as the 浦东新区 of the first pick.
        assertEquals("", sent.get("region"));
    }

    @Test
    public void missingOrBadFieldsAreRefusedAndNothingIsSent() {
        Project.login("u1");
        StandIn.use("project/build");
        ProjectNewBuildActivity screen = Project.open(ProjectNewBuildActivity.class);
        // With nothing filled, the project name is the first thing refused.
        Project.click(screen.findViewById(R.id.btn_new_build));
        assertEquals("请填写项目名称", ShadowToast.getTextOfLatestToast());
        fill(screen, "13800138000");
        Project.click(screen.findViewById(R.id.btn_new_build));
        // With every text field filled, the missing address is what is refused next.
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        Project.pickFullArea(screen, screen.findViewById(R.id.tv_chose_new_build));
        // A six-digit phone is refused once the address is in place.
        type(screen, R.id.ed_contactsPhone_build, "138001");
        Project.click(screen.findViewById(R.id.btn_new_build));
        assertEquals("联系电话不合法", ShadowToast.getTextOfLatestToast());
        // None of the three refusals let the request through.
        assertNull(StandIn.request("projectPersonalInfo/addOrEditPersonalProject"));
    }

    /** Releasing from a project row hands the release screen the project's id under "id". */
    @Test
    public void releasingFromAProjectRowPassesItsId() {
        Project.login("u1");
        StandIn.use("project/book-list");
        ProjectListActivity list = Project.open(ProjectListActivity.class);
        RecyclerView rows = Project.rows(list.findViewById(R.id.rv_list_projects), 1);
        // Row 0's release button starts ReleaseEngineeringActivity with the row's project name and
        // its id pp7 under the key id.
        Project.click(Project.row(rows, 0).findViewById(R.id.tv_release_project));
        Intent release = Project.started(list);
        assertEquals(ReleaseEngineeringActivity.class.getName(), release.getComponent().getClassName());
        assertEquals("滨江花园", release.getStringExtra("projectName"));
        assertEquals("pp7", release.getStringExtra("id"));
    }
}
