/*
 * Exercises the publishing screens: the release tab, the engineering and team forms, equipment
 * sale, buy and rent, scrap sale and buy, and equipment detail. It also covers how non-members and
 * logged-out users are turned away. member logs in as u1, stores userType in preferences and
 * selects the release reply set; type "2" publishes, while type "1" is stopped with non-member
 * dialogs and toasts. Each form test fills its fields, answers its pickers with receiveResult,
 * submits, and calls submitted to wait for 发布成功 and check the userId of the request at the given
 * path. releaseTab stores its host activity in a static field that later calls read to find
 * started intents.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AddCategoryActivity;
import com.midanor.jadewrench.ui.activity.DeviceDetailActivity;
import com.midanor.jadewrench.ui.activity.MemberUpgradeActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.ReleaseConstructionActivity;
import com.midanor.jadewrench.ui.activity.ReleaseDeviceActivity;
import com.midanor.jadewrench.ui.activity.ReleaseEngineeringActivity;
import com.midanor.jadewrench.ui.activity.ReleaseScarpActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.fragment.ReleaseFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceBuyFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceRentFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceSaleFragment;
import com.midanor.jadewrench.ui.fragment.Tab2ScrapBuyFragment;
import com.midanor.jadewrench.ui.fragment.Tab2ScrapSaleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/** Publish engineering / team / equipment / scrap posts (legacy release tab). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReleaseTest {

    /**
     * The order matters: the login runs first and userType is written after it, so the level the
     * screens see is the one given here.
     */
    private static void member(String userType) {
        Project.login("u1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userType", userType);
        StandIn.use("project/release");
    }

    /**
     * Static so releaseTab can return only the list while tests still reach the activity. Each
     * call replaces it.
     */
    private static AppCompatActivity host;

    private static RecyclerView releaseTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its list view exists when the rows are asked
        // for, 5 of them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ReleaseFragment(), "release").commitNow();
        return Project.rows(host.findViewById(R.id.rv_list_release), 5);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens the date dialog and confirms it without moving the wheels, so the date is whatever the
     * dialog starts at.
     */
    private static void pickDate(Activity screen, int trigger) {
        Project.click(screen.findViewById(trigger));
        Project.click(Project.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * The result given to the forms as a category pick: an empty categoryData list, the chosen
     * name under checkData, and its id under checkId.
     */
    private static Intent classified(String name, String id) {
        return new Intent().putParcelableArrayListExtra("categoryData", new ArrayList<>())
                .putExtra("checkData", name).putExtra("checkId", id);
    }

    /**
     * The 发布成功 toast comes after the reply, so the wait is on it. userId must be u1, from the
     * login.
     */
    private static void submitted(String path) {
        StandIn.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u1", Project.fields(path).get("userId"));
    }

    @Test
    public void engineeringPostFromTheReleaseTab() {
        member("2");
        // For a member, row 0 of the release tab starts ReleaseEngineeringActivity.
        Project.click(Project.row(releaseTab(), 0));
        Intent open = Project.started(host);
        assertEquals(ReleaseEngineeringActivity.class.getName(), open.getComponent().getClassName());

        ReleaseEngineeringActivity post = Project.open(ReleaseEngineeringActivity.class, open);
        // The project name is first filled with 滨江花园 from a reply. The test then replaces it by
        // choosing 江湾新城 in the listDialog fragment, whose view is itself the RecyclerView.
        StandIn.idleUntil(() -> "滨江花园".equals(Project.text(post, R.id.edit_project_releaseEngineering)));
        Project.click(post.findViewById(R.id.tv_chProject_releaseEngineering));
        RecyclerView projects = Project.rows((RecyclerView) post.getSupportFragmentManager().findFragmentByTag("listDialog").getView(), 2);
        assertTrue(Project.find(projects, "滨江花园") != null);
        Project.click(Project.find(projects, "江湾新城"));
        assertEquals("江湾新城", Project.text(post, R.id.edit_project_releaseEngineering));
        type(post, R.id.tv_title_releaseEngineering, "招木工");
        pickDate(post, R.id.tv_select_work_day);
        type(post, R.id.tv_contractPeople_releaseEngineering, "王工");
        Project.pickFullArea(post, post.findViewById(R.id.tv_selectArea_releaseEngineering));
        type(post, R.id.et_address_releaseEngineering, "滨江路1号");
        type(post, R.id.et_contractPhone_releaseEngineering, "13800000000");
        Project.click(post.findViewById(R.id.ib_add_releaseEngineering));
        Intent pick = Project.started(post);
        AddCategoryActivity kinds = Project.open(AddCategoryActivity.class, pick);
        // Row 1 of the category list is ticked and given a count of 2, which later shows up in
        // workDemand as "num":"2" inside a JSON text.
        View kind = Project.row(Project.rows(kinds.findViewById(R.id.rv_list_addCategory), 2), 1);
        Project.click(kind.findViewById(R.id.tv_name_addCategory));
        ((EditText) kind.findViewById(R.id.et_num_addCategory)).setText("2");
        Project.click(kinds.findViewById(R.id.tv_right));
        // The picker's result is delivered under the intent that started it, so the form accepts
        // it as its own request.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(kinds).getResultIntent());
        type(post, R.id.et_introduction_releaseEngineering, "主体木工两名");
        Project.click(post.findViewById(R.id.btn_submit));

        submitted("project/project/add");
        assertEquals("招木工", Project.fields("project/project/add").get("title"));
        assertEquals("江湾新城", Project.fields("project/project/add").get("projectName"));
        assertEquals("上海", Project.fields("project/project/add").get("province"));
        // regionCounty carries the area level chosen by pickFullArea.
        assertEquals("浦东新区", Project.fields("project/project/add").get("regionCounty"));
        assertTrue(((String) Project.fields("project/project/add").get("workDemand")).contains("\"num\":\"2\""));
        assertTrue(post.isFinishing());
    }

    @Test
    public void teamPost() {
        member("2");
        ReleaseConstructionActivity post = Project.open(ReleaseConstructionActivity.class);
        type(post, R.id.edt_info_title, "钢筋班组");
        // Typing 900 leaves 500 in the field, so the team size is capped at 500, and teamSize is
        // sent as 500.
        type(post, R.id.edt_team_num, "900");
        assertEquals("500", ((EditText) post.findViewById(R.id.edt_team_num)).getText().toString());
        Project.click(post.findViewById(R.id.img_add));
        // Here checkData is a list of names rather than the single name that classified puts in;
        // 钢筋工 reaches the request as workDemand.
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("categoryData", new ArrayList<>())
                .putExtra("checkData", new ArrayList<>(List.of("钢筋工"))));
        type(post, R.id.edt_contact_name, "李工");
        type(post, R.id.edt_contact_number, "13800000000");
        Project.pickFullArea(post, post.findViewById(R.id.txt_select_work_area));
        type(post, R.id.edt_detail_address, "滨江路1号");
        type(post, R.id.edt_mechanical_conditions, "钢筋弯曲机");
        Project.click(post.findViewById(R.id.btn_submit));

        submitted("team/teamInfo/add");
        assertEquals("500", Project.fields("team/teamInfo/add").get("teamSize"));
        assertEquals("钢筋工", Project.fields("team/teamInfo/add").get("workDemand"));
        assertTrue(post.isFinishing());
    }

    @Test
    public void deviceSalePost() {
        member("2");
        ReleaseDeviceActivity post = Project.open(ReleaseDeviceActivity.class);
        // Project.fragment picks the sale tab's fragment out of ReleaseDeviceActivity. Every field
        // is looked up in that fragment's view, not the activity's.
        Tab2DeviceSaleFragment sale = Project.fragment(post, Tab2DeviceSaleFragment.class);
        View form = sale.getView();
        ((EditText) form.findViewById(R.id.edt_info_title)).setText("出售挖掘机");
        Project.click(form.findViewById(R.id.txt_select_category));
        // The picker's result is given to the activity, which is where the fragment's pick was
        // started from.
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK, classified("挖掘机", "c1"));
        ((EditText) form.findViewById(R.id.tv_device_model)).setText("PC200");
        ((EditText) form.findViewById(R.id.edt_price)).setText("30");
        ((EditText) form.findViewById(R.id.et_totalQuantity)).setText("1");
        ((EditText) form.findViewById(R.id.edt_contact_name)).setText("赵工");
        ((EditText) form.findViewById(R.id.edt_contact_number)).setText("13800000000");
        Project.pickFullArea(post, form.findViewById(R.id.tv_select_address));
        ((EditText) form.findViewById(R.id.edt_detail_address)).setText("滨江路1号");
        Project.click(form.findViewById(R.id.btn_submit));

        submitted("equipment/equipment/add");
        assertEquals("出售挖掘机", Project.fields("equipment/equipment/add").get("title"));
        assertTrue(post.isFinishing());
    }

    @Test
    public void deviceBuyPost() {
        member("2");
        ReleaseDeviceActivity post = Project.open(ReleaseDeviceActivity.class);
        View form = Project.fragment(post, Tab2DeviceBuyFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_info_title)).setText("求购塔吊");
        Project.click(form.findViewById(R.id.txt_select_category));
        // The buy form uses its own ids for model, count and contact, edt_unit_type, edt_need_num
        // and tv_contact_name, yet posts to the same equipment/equipment/add path as the sale
        // form.
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK, classified("塔吊", "c2"));
        ((EditText) form.findViewById(R.id.edt_unit_type)).setText("QTZ80");
        ((EditText) form.findViewById(R.id.edt_price)).setText("50");
        ((EditText) form.findViewById(R.id.edt_need_num)).setText("2");
        ((EditText) form.findViewById(R.id.tv_contact_name)).setText("周工");
        ((EditText) form.findViewById(R.id.edt_contact_number)).setText("13800000000");
        Project.pickFullArea(post, form.findViewById(R.id.tv_select_address));
        ((EditText) form.findViewById(R.id.edt_detail_address)).setText("滨江路1号");
        Project.click(form.findViewById(R.id.btn_submit));

        submitted("equipment/equipment/add");
        assertEquals("求购塔吊", Project.fields("equipment/equipment/add").get("title"));
        assertTrue(post.isFinishing());
    }

    @Test
    public void scrapSalePost() {
        member("2");
        ReleaseScarpActivity post = Project.open(ReleaseScarpActivity.class);
        View form = Project.fragment(post, Tab2ScrapSaleFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_scrap_title)).setText("余料钢筋");
        Project.click(form.findViewById(R.id.txt_select_category));
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK, classified("钢材", "s1"));
        ((EditText) form.findViewById(R.id.tv_good_name)).setText("螺纹钢");
        ((EditText) form.findViewById(R.id.tv_scrap_num)).setText("3");
        ((EditText) form.findViewById(R.id.et_price)).setText("2000");
        Project.pickFullArea(post, form.findViewById(R.id.tv_select_address));
        ((EditText) form.findViewById(R.id.edt_contact_name)).setText("孙工");
        ((EditText) form.findViewById(R.id.edt_contact_number)).setText("13800000000");
        ((EditText) form.findViewById(R.id.edt_detail_address)).setText("滨江路1号");
        Project.click(form.findViewById(R.id.btn_submit));

        submitted("usedMaterial/add");
        // The title sent is the goods name 螺纹钢 from tv_good_name, not the 余料钢筋 typed into
        // edt_scrap_title.
        assertEquals("螺纹钢", Project.fields("usedMaterial/add").get("title"));
        assertTrue(post.isFinishing());
    }

    @Test
    public void deviceRentEditLoadsAnAmountWithoutUnit() {
        member("2");
        // The extras id_rent r1 and releaseType 2 open the rent tab and load that post into it.
        ReleaseDeviceActivity edit = Project.open(ReleaseDeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReleaseDeviceActivity.class).putExtra("id_rent", "r1").putExtra("releaseType", 2));
        View form = Project.fragment(edit, Tab2DeviceRentFragment.class).getView();
        StandIn.idleUntil(() -> "出租吊车".equals(((EditText) form.findViewById(R.id.edt_info_title)).getText().toString()));
        // When the loaded amount has no unit, tv_select_rental shows 元.
        assertEquals("元", ((TextView) form.findViewById(R.id.tv_select_rental)).getText().toString());
    }

    @Test
    public void scrapBuyPostSendsThePickedDate() {
        member("2");
        ReleaseScarpActivity post = Project.open(ReleaseScarpActivity.class);
        View form = Project.fragment(post, Tab2ScrapBuyFragment.class).getView();
        ((EditText) form.findViewById(R.id.edt_scrap_title)).setText("求购钢筋");
        Project.click(form.findViewById(R.id.txt_select_category));
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK, classified("钢材", "s1"));
        ((EditText) form.findViewById(R.id.edt_good_name)).setText("螺纹钢");
        ((EditText) form.findViewById(R.id.tv_scrap_num)).setText("3");
        Project.pickFullArea(post, form.findViewById(R.id.tv_select_address));
        ((EditText) form.findViewById(R.id.tv_contact_name)).setText("孙工");
        ((EditText) form.findViewById(R.id.edt_contact_number)).setText("13800000000");
        ((EditText) form.findViewById(R.id.edt_detail_address)).setText("滨江路1号");
        // The start date is opened with img_select_star_day and accepted as the dialog starts.
        // Whatever text tv_start_time then holds must be sent unchanged as availabileTime.
        Project.click(form.findViewById(R.id.img_select_star_day));
        Project.click(Project.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String picked = ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString();
        assertTrue(picked.length() > 0);
        Project.click(form.findViewById(R.id.btn_submit));

        submitted("usedMaterial/add");
        assertEquals(picked, Project.fields("usedMaterial/add").get("availabileTime"));
    }

    @Test
    public void deviceDetailAsksForTheContact() {
        member("2");
        DeviceDetailActivity detail = Project.open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("id", "d1").putExtra("type", "2"));
        // With id d1 and type "2", the detail request carries id d1, and the title shows as [出售]
        // followed by the post's title.
        StandIn.idleUntil(() -> "[出售]出售挖掘机".equals(Project.text(detail, R.id.tv_title_engine_detail)));
        assertEquals("d1", Project.fields("equipment/equipment/detail").get("id"));
        // The contact button sends an applied-equipment request with equipmentId d1 and
        // requestMethod "2".
        Project.click(detail.findViewById(R.id.btn_undertake_engineeringDetail));
        StandIn.idleUntil(() -> StandIn.request("appliedEquipment/appliedEquipment/add") != null);
        assertEquals("d1", Project.fields("appliedEquipment/appliedEquipment/add").get("equipmentId"));
        assertEquals("2", Project.fields("appliedEquipment/appliedEquipment/add").get("requestMethod"));
    }

    @Test
    public void deviceDetailSharesTheItemLink() {
        member("2");
        DeviceDetailActivity detail = Project.open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("id", "d1").putExtra("type", "2"));
        StandIn.idleUntil(() -> "[出售]出售挖掘机".equals(Project.text(detail, R.id.tv_title_engine_detail)));
        Project.click(detail.findViewById(R.id.btn_share_engineeringDetail));
        // The started intent wraps the share intent under EXTRA_INTENT. Only the end of its text
        // is checked: the page path with id=d1.
        Intent send = Project.started(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("/jsp/equipment_leasing_page2.html?id=d1"));
    }

    @Test
    public void inputChecks() {
        // userType "1" is not a project member, so every publish path here is refused.
        member("1");
        Project.click(Project.row(releaseTab(), 0));
        // The dialog is added after the click, so the wait needs the newest fragment on the host
        // to be a TipDialog.
        StandIn.idleUntil(() -> !host.getSupportFragmentManager().getFragments().isEmpty()
                && host.getSupportFragmentManager().getFragments().get(host.getSupportFragmentManager().getFragments().size() - 1) instanceof TipDialog);
        TipDialog tip = Project.fragment(host, TipDialog.class);
        assertEquals("你不是项目会员，无法发布工程，请问是否升级会员", ((TextView) tip.getView().findViewById(R.id.tv_title)).getText().toString());
        Project.click(tip.getView().findViewById(R.id.btn_confirm));
        Intent upgrade = Project.started(host);
        assertEquals(MemberUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // Confirming the dialog starts MemberUpgradeActivity with type "2".
        assertEquals("2", upgrade.getStringExtra("type"));

        // The engineering form is then opened directly, without the tab, to walk its own field
        // checks.
        ReleaseEngineeringActivity post = Project.open(ReleaseEngineeringActivity.class);
        Project.click(post.findViewById(R.id.btn_submit));
        assertEquals("请填写信息提要", ShadowToast.getTextOfLatestToast());
        type(post, R.id.tv_title_releaseEngineering, "招木工");
        type(post, R.id.edit_project_releaseEngineering, "滨江花园");
        pickDate(post, R.id.tv_select_work_day);
        type(post, R.id.tv_contractPeople_releaseEngineering, "王工");
        Project.pickFullArea(post, post.findViewById(R.id.tv_selectArea_releaseEngineering));
        type(post, R.id.et_address_releaseEngineering, "滨江路1号");
        // The six-digit phone is refused before any work kind has been picked.
        type(post, R.id.et_contractPhone_releaseEngineering, "138000");
        Project.click(post.findViewById(R.id.btn_submit));
        assertEquals("联系电话格式不正确,请检查", ShadowToast.getTextOfLatestToast());
        type(post, R.id.et_contractPhone_releaseEngineering, "13800000000");
        Project.click(post.findViewById(R.id.ib_add_releaseEngineering));
        // A result with an empty categoryData list is not refused; the next refusal is the
        // introduction.
        shadowOf(post).receiveResult(Project.started(post), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("categoryData", new ArrayList<>()));
        type(post, R.id.et_introduction_releaseEngineering, "木工");
        Project.click(post.findViewById(R.id.btn_submit));
        // 木工 has two characters, below the five-character minimum.
        assertEquals("简介不能少于5个字", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("project/project/add"));

        ReleaseDeviceActivity device = Project.open(ReleaseDeviceActivity.class);
        Project.click(Project.fragment(device, Tab2DeviceSaleFragment.class).getView().findViewById(R.id.btn_submit));
        // Submitting the device sale form refuses a non-member with a toast instead of a dialog.
        assertEquals("你不是项目会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutRowOpensLogin() {
        // Only the reply set is chosen, with no login, and row 0 then starts NewLoginActivity.
        StandIn.use("project/release");
        Project.click(Project.row(releaseTab(), 0));
        assertEquals(NewLoginActivity.class.getName(), Project.started(host).getComponent().getClassName());
    }
}
