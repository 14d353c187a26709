/*
 * Drives the machine-release screens end to end under Robolectric, using the Machine helpers to
 * log in, open activities, follow the activity each one starts and read toasts and the request
 * fields that StandIn records. Each test selects a StandIn scenario and logs in before any
 * activity opens. The purchase test walks the validation toasts field by field and checks that no
 * publish request goes out until every field is filled. It then follows the publish, check,
 * confirm and success pages to the list of the user's own posts. The rental test stops at its last
 * required field, then opens the check page directly to show that confirmation needs a contact.
 */
package com.midanor.jadewrench.machine;

import static com.midanor.jadewrench.machine.Machine.click;
import static com.midanor.jadewrench.machine.Machine.field;
import static com.midanor.jadewrench.machine.Machine.follow;
import static com.midanor.jadewrench.machine.Machine.followForResult;
import static com.midanor.jadewrench.machine.Machine.login;
import static com.midanor.jadewrench.machine.Machine.open;
import static com.midanor.jadewrench.machine.Machine.pickArea;
import static com.midanor.jadewrench.machine.Machine.returnTo;
import static com.midanor.jadewrench.machine.Machine.row;
import static com.midanor.jadewrench.machine.Machine.rows;
import static com.midanor.jadewrench.machine.Machine.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MachineMyBuyReleaseActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseBuyActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseCheckActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseRentActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The qualifiers pin a 360x640dp xhdpi screen, so every run lays out the form and its lists on the
 * same display size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MachineReleaseTest {

    /**
     * The rapid-action guard is static on Machine, so it is reset after every test to keep one
     * test's clicks from affecting the next.
     */
    @After
    public void clearGuards() {
        Machine.clearRapidActionGuard();
    }

    /**
     * A purchase request is filled in (category from the picker, region from the address
     * dialog), published, checked against the saved contact and confirmed; the success page leads
     * to my purchase posts. Each required field is asked for in turn while it is missing.
     */
    @Test
    public void publishAPurchaseRequest() {
        // The scenario is selected before login() and before any activity opens, so every request
        // below is made with it in place.
        StandIn.use("machine/release");
        login();
        MachineReleaseBuyActivity release = open(MachineReleaseBuyActivity.class, new Intent());
        // With everything empty the first toast asks for the title, and each later click names the
        // next missing field: title, name, category, model, quantity, brand, then area.
        click(release, R.id.btn_recovery_next);
        assertEquals("请输入标题", toast());
        type(release, R.id.edit_mr_buy_title, "求购挖掘机");
        click(release, R.id.btn_recovery_next);
        assertEquals("请输入设备名称", toast());
        type(release, R.id.edit_mr_buy_name, "挖掘机");
        click(release, R.id.btn_recovery_next);
        assertEquals("请选择机械类别", toast());

        click(release, R.id.txt_mr_buy_type);
        // followForResult takes the picker started for a result from the release page; picking a
        // row, tapping tv_right and calling returnTo hand the choice back, after which the
        // category text shows the picked name.
        SelectClassifyActivity classify = followForResult(release, SelectClassifyActivity.class);
        RecyclerView children = rows(classify.findViewById(R.id.rv_list_addCategory), 2);
        // The first child row is picked here; the rental test picks the second.
        click(row(children, 0).findViewById(R.id.tv_name_addCategory));
        click(classify, R.id.tv_right);
        returnTo(classify, release);
        assertEquals("挖掘机", ((TextView) release.findViewById(R.id.txt_mr_buy_type)).getText().toString());

        click(release, R.id.btn_recovery_next);
        assertEquals("请输入设备型号", toast());
        type(release, R.id.edit_mr_buy_model, "PC200");
        click(release, R.id.btn_recovery_next);
        assertEquals("请输入求购数量", toast());
        type(release, R.id.edit_mr_buy_num, "2");
        click(release, R.id.btn_recovery_next);
        assertEquals("请输入品牌要求", toast());
        type(release, R.id.edit_mr_buy_brand, "小松");
        click(release, R.id.btn_recovery_next);
        assertEquals("请选择到货地区", toast());
        // No publish request may exist yet, which proves validation stops before any network call
        // while the area is missing.
        assertNull(StandIn.request("equipmentPurchase/publish"));

        // pickArea fills the region through the dialog opened from the area view; the publish
        // below carries the resulting province and city values.
        pickArea(release, release.findViewById(R.id.txt_mr_buy_address));
        click(release, R.id.btn_recovery_next);
        // Publishing is asynchronous, so the test idles until StandIn has recorded the request
        // before reading its fields.
        StandIn.idleUntil(() -> StandIn.request("equipmentPurchase/publish") != null);
        assertEquals("求购挖掘机", field("equipmentPurchase/publish", "title"));
        assertEquals("91", field("equipmentPurchase/publish", "categoryId"));
        assertEquals("PC200", field("equipmentPurchase/publish", "model"));
        assertEquals("31", field("equipmentPurchase/publish", "province"));
        assertEquals("3101", field("equipmentPurchase/publish", "city"));

        // The check page shows the publish number at once but loads the contact asynchronously, so
        // confirmation waits until the contact name has appeared.
        MachineReleaseCheckActivity check = follow(release, MachineReleaseCheckActivity.class);
        assertEquals("JX20261214001", ((TextView) check.findViewById(R.id.txt_material_orderNo)).getText().toString());
        StandIn.idleUntil(() -> "王工".equals(((TextView) check.findViewById(R.id.txt_material_address_name)).getText().toString()));
        click(check, R.id.btn_material_bid_confirm);
        MachineReleaseSuccessActivity success = follow(check, MachineReleaseSuccessActivity.class);
        // The confirm request carries the purchase id together with the contact name loaded on the
        // check page.
        assertEquals("p7", field("equipmentPurchase/confirmPublish", "purchaseId"));
        assertEquals("王工", field("equipmentPurchase/confirmPublish", "contactMan"));
        click(success, R.id.btn_material_detail);
        MachineMyBuyReleaseActivity mine = follow(success, MachineMyBuyReleaseActivity.class);
        // The user's own purchase list must show the new post, with a label before its publish
        // number.
        RecyclerView posts = rows(mine.findViewById(R.id.rv_list_buy_release), 1);
        assertEquals("发布编号：JX20261214001", ((TextView) row(posts, 0).findViewById(R.id.txt_recovery_release_no)).getText().toString());
    }

    /**
     * A rental request asks for each of its own fields in turn, and the check screen will not confirm without a contact address.
     */
    @Test
    public void aRentalRequestAsksForEachFieldAndAContact() {
        // This scenario leaves the check page below without a saved contact.
        StandIn.use("machine/nocontact");
        login();
        MachineReleaseRentActivity release = open(MachineReleaseRentActivity.class, new Intent());
        type(release, R.id.edit_mr_rent_title, "求租吊车");
        type(release, R.id.edit_mr_rent_name, "汽车吊");
        click(release, R.id.txt_mr_rent_type);
        SelectClassifyActivity classify = followForResult(release, SelectClassifyActivity.class);
        click(row(rows(classify.findViewById(R.id.rv_list_addCategory), 2), 1).findViewById(R.id.tv_name_addCategory));
        click(classify, R.id.tv_right);
        returnTo(classify, release);
        type(release, R.id.edit_mr_rent_model, "QY25");
        type(release, R.id.edit_mr_rent_qty, "1");
        // Title, name, category, model and quantity are already filled, so the first toast asks
        // for the rental duration. The remaining fields are then reported one by one, down to
        // board and lodging, which stays empty.
        click(release, R.id.btn_rm_rent_next);
        assertEquals("请输入租用时长", toast());
        type(release, R.id.edit_mr_rent_hours, "30");
        click(release, R.id.btn_rm_rent_next);
        assertEquals("请输入进出场费", toast());
        type(release, R.id.edit_mr_rent_tran_price, "500");
        click(release, R.id.btn_rm_rent_next);
        assertEquals("请输入支付方式", toast());
        type(release, R.id.edit_mr_rent_payMethod, "月结");
        click(release, R.id.btn_rm_rent_next);
        assertEquals("请输入食宿情况", toast());
        // Validation fails before any rental publish request is sent.
        assertNull(StandIn.request("equipmentRent/publish"));

        // The form is never completed, so the check page is opened directly, with the purchase id
        // and publish number passed as extras.
        MachineReleaseCheckActivity check = open(MachineReleaseCheckActivity.class,
                new Intent().putExtra("purchaseId", "r3").putExtra("publishNo", "JX20261214002"));
        // The click waits for the contact lookup, so it is made after that lookup's answer.
        StandIn.idleUntil(() -> StandIn.request("userContactInfo/detail") != null);
        click(check, R.id.btn_material_bid_confirm);
        assertEquals("请添加联系地址", toast());
        assertNull(StandIn.request("equipmentRent/confirmPublish"));
    }

    /**
     * Sets the text directly rather than through key events; the id must name an EditText, or the
     * cast throws.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
