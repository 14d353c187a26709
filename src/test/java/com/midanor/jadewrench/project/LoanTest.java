/*
 * Covers the construction loan flow: filling the apply form, the order of its field checks, and
 * the tip dialog that leads to the loan list. It then opens a listed loan's detail and cancels
 * that loan. The fields of the recorded loans/apply request are compared with what was typed.
 * Cancelling is checked through the loans/revocation request and the list reload that follows it.
 * Each case logs in as u1 with the project/loan replies.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ZYTApplyActivity;
import com.midanor.jadewrench.ui.activity.ZYTDetailActivity;
import com.midanor.jadewrench.ui.activity.ZYTListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Apply for a construction loan and see it in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoanTest {

    /**
     * Sets the field's text directly, with no key events.
     */
    private static void type(ZYTApplyActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void applyingForALoan() {
        Project.login("u1");
        StandIn.use("project/loan");
        ZYTApplyActivity apply = Project.open(ZYTApplyActivity.class);
        type(apply, R.id.et_name, "王工");
        type(apply, R.id.et_phone, "13800138000");
        type(apply, R.id.et_money, "50");
        type(apply, R.id.et_address, "世纪大道1号");
        type(apply, R.id.et_projectName, "滨江花园");
        // pickFullArea chooses province, city and district from the area control.
        Project.pickFullArea(apply, apply.findViewById(R.id.tv_area));
        // Unlike the inquiry screen, this label joins the three parts with no separator.
        assertEquals("上海上海市浦东新区", Project.text(apply, R.id.tv_area));
        ((CheckBox) apply.findViewById(R.id.cb_tick_register)).setChecked(true);
        // The agreement box is ticked just above, so the form passes its checks and posts
        // loans/apply.
        Project.click(apply.findViewById(R.id.btn_submit));
        // A tipDialog fragment appears once the reply has been handled, and only then are the sent
        // fields read.
        StandIn.idleUntil(() -> apply.getSupportFragmentManager().findFragmentByTag("tipDialog") != null);
        Map<String, Object> sent = Project.fields("loans/apply");
        assertEquals("王工", sent.get("loansName"));
        // The amount goes out as the typed string "50", and the list later shows it as 50万元.
        assertEquals("50", sent.get("loansAmount"));
        // Only the district is sent as area.
        assertEquals("浦东新区", sent.get("area"));
        assertEquals("滨江花园", sent.get("projectName"));
        View tip = apply.getSupportFragmentManager().findFragmentByTag("tipDialog").getView();
        // Confirming the tip starts the loan list screen.
        Project.click(tip.findViewById(R.id.btn_confirm));
        Intent open = Project.started(apply);
        assertEquals(ZYTListActivity.class.getName(), open.getComponent().getClassName());

        ZYTListActivity loans = Project.open(ZYTListActivity.class, open);
        RecyclerView list = Project.rows(loans.findViewById(R.id.rv_view), 2);
        // Both the status and the amount must appear in some row of the two-row list.
        assertNotNull(Project.find(list, "审批中"));
        assertNotNull(Project.find(list, "50万元"));
    }

    @Test
    public void missingFieldsAreRefusedAndNothingIsSent() {
        Project.login("u1");
        StandIn.use("project/loan");
        ZYTApplyActivity apply = Project.open(ZYTApplyActivity.class);
        ((CheckBox) apply.findViewById(R.id.cb_tick_register)).setChecked(true);
        // The box is ticked first, so the refusal comes from the empty fields, and the name is
        // checked before anything else.
        Project.click(apply.findViewById(R.id.btn_submit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_name, "王工");
        type(apply, R.id.et_phone, "13800138000");
        type(apply, R.id.et_money, "50");
        Project.click(apply.findViewById(R.id.btn_submit));
        // With name, phone and amount filled, the area is refused next, before the still-empty
        // address and project name.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the network, so no apply request was recorded.
        assertNull(StandIn.request("loans/apply"));
    }

    @Test
    public void aListedLoanOpensItsDetailAndCanBeCancelled() {
        Project.login("u1");
        StandIn.use("project/loan");
        ZYTListActivity loans = Project.open(ZYTListActivity.class);
        RecyclerView list = Project.rows(loans.findViewById(R.id.rv_view), 2);
        // Row 1 holds loan z2, and its detail button starts the detail screen with that id.
        Project.click(Project.row(list, 1).findViewById(R.id.btn_lookDetail));
        Intent detail = Project.started(loans);
        assertEquals(ZYTDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("z2", detail.getStringExtra("id"));

        // Cancel first asks through a tipDialog, and only confirming it sends the revocation.
        Project.click(Project.row(list, 1).findViewById(R.id.btn_cancel));
        View tip = loans.getSupportFragmentManager().findFragmentByTag("tipDialog").getView();
        Project.click(tip.findViewById(R.id.btn_confirm));
        // The list is requested once when the screen opens and again after the cancel is
        // confirmed, so reaching two list requests means the cancel has been handled.
        StandIn.idleUntil(() -> StandIn.requests().stream()
                .filter(r -> String.valueOf(r.get("path")).endsWith("loans/queryList")).count() == 2);
        // The revocation names the loan in row 1, z2.
        assertEquals("z2", Project.fields("loans/revocation").get("id"));
    }
}
