/*
 * Publishes a job posting on MtTalentRecruitmentActivity, first adding a new contact on
 * MtTalentAddContactActivity. The contact screen's result intent is passed back to the form by
 * hand. The engineer type and category dialogs are worked by tag, and the publish request's fields
 * are checked. The second test walks both forms' validation in order, one toast per missing field,
 * and shows that no request is sent.
 */
package com.midanor.jadewrench.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtTalentAddContactActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Publish a job posting, with a new contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostJobTest {

    @Test
    public void publishingAJobWithANewContact() {
        Recruit.login("u1");
        StandIn.use("recruit/post");
        MtTalentRecruitmentActivity form = Recruit.open(MtTalentRecruitmentActivity.class);
        // The form prefills edit_talent_board from loaded data and only then shows rl_talent_add.
        // Both are awaited before any click.
        StandIn.idleUntil(() -> "包吃包住".equals(Recruit.text(form, R.id.edit_talent_board)));
        StandIn.idleUntil(() -> form.findViewById(R.id.rl_talent_add).getVisibility() == View.VISIBLE);

        Recruit.click(form.findViewById(R.id.img_talent_add_contact));
        // The started intent is used to open the contact screen, and the same intent is later used
        // as the request code match for receiveResult.
        Intent add = Recruit.started(form);
        MtTalentAddContactActivity contact = Recruit.open(MtTalentAddContactActivity.class, add);
        ((EditText) contact.findViewById(R.id.edit_contact_name)).setText("王经理");
        ((EditText) contact.findViewById(R.id.edit_contact_style)).setText("13700000003");
        // pickArea picks the first province and its first city, which is where contactCity "3101"
        // in the request comes from.
        Recruit.pickArea(contact, contact.findViewById(R.id.txt_contact_area));
        ((EditText) contact.findViewById(R.id.edit_contact_address)).setText("世纪大道1号");
        Recruit.click(contact.findViewById(R.id.btn_contact_save));
        // Saving sends the address request and then finishes the contact screen. Waiting for
        // finishing makes sure the request is recorded.
        StandIn.idleUntil(contact::isFinishing);
        Map<String, Object> sent = Recruit.fields("mt/projectRecruitment/address");
        assertEquals("王经理", sent.get("contactMan"));
        assertEquals("3101", sent.get("contactCity"));
        assertEquals("1", sent.get("tradeStatus"));
        // Robolectric does not carry results between activities on its own, so the contact
        // screen's result intent is handed to the form. That result is what fills txt_talent_name.
        shadowOf(form).receiveResult(add, Activity.RESULT_OK, shadowOf(contact).getResultIntent());
        assertEquals("王经理", Recruit.text(form, R.id.txt_talent_name));

        ((EditText) form.findViewById(R.id.edit_talent_name)).setText("滨江花园");
        Recruit.click(form.findViewById(R.id.txt_talent_engineer_type));
        // The engineer type dialog holds one row. Picking row 0 is what sets projectTypeCode "E1".
        RecyclerView types = form.getSupportFragmentManager().findFragmentByTag("engineerType").getView().findViewById(R.id.rv_type);
        Recruit.click(Recruit.row(Recruit.rows(types, 1), 0).findViewById(R.id.tv_item_more));
        Recruit.click(form.findViewById(R.id.txt_talent_profession));
        View category = form.getSupportFragmentManager().findFragmentByTag("category").getView();
        // The category dialog needs two rows loaded. Row 0 is tapped, then tv_right confirms the
        // choice, which gives jobPosition and jobType "k1".
        Recruit.click(Recruit.row(Recruit.rows(category.findViewById(R.id.rv_list_addCategory), 2), 0)
                .findViewById(R.id.tv_name_addCategory));
        Recruit.click(category.findViewById(R.id.tv_right));
        ((EditText) form.findViewById(R.id.edit_talent_num)).setText("8");
        ((EditText) form.findViewById(R.id.edit_talent_money)).setText("350元/天");

        Recruit.click(form.findViewById(R.id.btn_talent_release));
        // Publishing finishes the form, so the test waits for that before reading the request and
        // the started screen.
        StandIn.idleUntil(form::isFinishing);
        sent = Recruit.fields("mt/projectRecruitment/publish");
        assertEquals("滨江花园", sent.get("projectName"));
        assertEquals("E1", sent.get("projectTypeCode"));
        assertEquals("钢筋工", sent.get("jobPosition"));
        assertEquals("k1", sent.get("jobType"));
        assertEquals("8", sent.get("positionNumber"));
        // accommodation carries the prefilled board text, not anything typed by the test.
        assertEquals("包吃包住", sent.get("accommodation"));
        assertEquals("王经理", sent.get("contactMan"));
        assertEquals("世纪大道1号", sent.get("projectAddress"));
        Intent success = Recruit.started(form);
        assertEquals(MtReleaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen is started with intentType 5 for a job posting.
        assertEquals(5, success.getIntExtra("intentType", 0));
    }

    @Test
    public void theJobAndContactFormsCheckTheirFields() {
        Recruit.login("u1");
        StandIn.use("recruit/post");
        MtTalentRecruitmentActivity form = Recruit.open(MtTalentRecruitmentActivity.class);
        StandIn.idleUntil(() -> "包吃包住".equals(Recruit.text(form, R.id.edit_talent_board)));
        Recruit.click(form.findViewById(R.id.btn_talent_release));
        // The checks run in field order. An empty form asks for the project name, and with the
        // name set it asks for the project type.
        assertEquals("请输入工程名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_talent_name)).setText("滨江花园");
        Recruit.click(form.findViewById(R.id.btn_talent_release));
        assertEquals("请选择工程类型", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/projectRecruitment/publish"));

        // Opened on its own, not from the form, only to test its own checks.
        MtTalentAddContactActivity contact = Recruit.open(MtTalentAddContactActivity.class);
        Recruit.click(contact.findViewById(R.id.btn_contact_save));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.edit_contact_name)).setText("王经理");
        Recruit.click(contact.findViewById(R.id.btn_contact_save));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.edit_contact_style)).setText("13700000003");
        Recruit.click(contact.findViewById(R.id.btn_contact_save));
        // The area check comes before the detail address check. pickArea is used to get past it to
        // the last one.
        assertEquals("请选择工程地区", ShadowToast.getTextOfLatestToast());
        Recruit.pickArea(contact, contact.findViewById(R.id.txt_contact_area));
        Recruit.click(contact.findViewById(R.id.btn_contact_save));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/projectRecruitment/address"));
    }
}
