/*
 * Walks the machine bidding flows under Robolectric with the StandIn scenes "machine/bid" and
 * "machine/bid-rent". Each test picks a scene and logs in before it opens a screen, then checks
 * the toast shown for each missing field and the form fields of the requests StandIn recorded. The
 * purchase flow goes from detail to bid, through a picked photo and the bid check, to the deposit
 * payment and the success page. Other tests cover the rental bid's checks and contact guard, a
 * deleted photo, and rental posts without photos.
 */
package com.midanor.jadewrench.machine;

import static com.midanor.jadewrench.machine.Machine.click;
import static com.midanor.jadewrench.machine.Machine.field;
import static com.midanor.jadewrench.machine.Machine.follow;
import static com.midanor.jadewrench.machine.Machine.login;
import static com.midanor.jadewrench.machine.Machine.open;
import static com.midanor.jadewrench.machine.Machine.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MachineBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyBidActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyCheckBidActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyListActivity;
import com.midanor.jadewrench.ui.activity.MachineConfirmBidActivity;
import com.midanor.jadewrench.ui.activity.MachineRentBidActivity;
import com.midanor.jadewrench.ui.activity.MachineRentCheckBidActivity;
import com.midanor.jadewrench.ui.activity.MachineRentDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineRentReleaseDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 360 by 640 dp xhdpi screen is 720 pixels wide, which matches the width Machine.rows lays
 * lists out at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MachineBidTest {

    @After
    public void unpaid() {
        // Payment success set by PayTask.setPaidForTest and the rapid-action guard's time are both
        // static. Without this reset they would carry into the next test.
        PayTask.setPaidForTest(false);
        Machine.clearRapidActionGuard();
    }

    /** The purchase requests list fills and shows both its rows, and 筛选 fills the category drawer (and opens it) once the categories come. */
    @Test
    public void purchaseRequestsListAndItsFilter() {
        StandIn.use("machine/bid");
        // Login is stored before the screen opens, so the login gate finds the token.
        login();
        MachineBuyListActivity list = open(MachineBuyListActivity.class, new Intent());
        // Waits for two data rows, then lays the list out so that both rows have holders.
        RecyclerView rows = Machine.rows(list.findViewById(R.id.rv_list_machine), 2);
        assertEquals("求购挖掘机", ((TextView) Machine.row(rows, 0).findViewById(R.id.txt_machine_buy_title)).getText().toString());
        // The second holder exists only if the second row was bound in the 2000-pixel layout.
        assertNotNull("the second row shows too", rows.findViewHolderForAdapterPosition(1));
        click(list.findViewById(R.id.txt_screen_menu));
        RecyclerView menu = list.findViewById(R.id.rv_menu_machine);
        // The count is polled until it exceeds one, which marks the arrival of the categories.
        StandIn.idleUntil(() -> menu.getAdapter().getItemCount() > 1);
        // The category request carries moduleCategoryId 841 as this screen sends it.
        assertEquals("841", field("common/selectCategory", "moduleCategoryId"));
    }

    /**
     * A purchase request's detail shows; the bid (brand, quantity, unit price, payment terms,
     * a photo) goes out, is checked with the contact, and its deposit is paid; the success page
     * comes. Each bid field is asked for in turn while it is missing.
     */
    @Test
    public void bidOnAPurchaseRequestAndPayTheDeposit() {
        StandIn.use("machine/bid");
        login();
        MachineBuyDetailActivity detail = open(MachineBuyDetailActivity.class, new Intent().putExtra("id", "p7"));
        TextView title = detail.findViewById(R.id.txt_mr_buy_detail_title);
        StandIn.idleUntil(() -> "求购挖掘机".equals(title.getText().toString()));
        // The detail id travels in the "id" extra, and the detail request sends it on unchanged.
        assertEquals("p7", field("equipmentPurchase/detail", "id"));
        assertEquals("300000元/台", ((TextView) detail.findViewById(R.id.txt_mr_buy_detail_price)).getText().toString());

        click(detail, R.id.btn_undertake);
        // follow passes over any other screen started earlier and opens the bid screen.
        MachineBuyBidActivity bid = follow(detail, MachineBuyBidActivity.class);
        assertEquals("求购挖掘机", ((TextView) bid.findViewById(R.id.txt_mb_bid_title)).getText().toString());
        // Each press with a field missing shows that field's toast. Filling the fields one at a
        // time walks the messages in the order brand, quantity, unit price, payment terms, photo.
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入品牌", toast());
        type(bid, R.id.edit_mb_bid_brand, "三一");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入出售数量", toast());
        type(bid, R.id.edit_mb_bid_num, "2");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入报价（单价）", toast());
        type(bid, R.id.edit_mb_bid_price, "280000");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入付款方式", toast());
        type(bid, R.id.edit_mb_bid_payMethod, "预付三成");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请上传物品图片", toast());
        // None of the failed presses sent a bid request.
        assertNull(StandIn.request("equipmentPurchase/bid"));

        RecyclerView photos = bid.findViewById(R.id.rv_img_photo);
        // The list's first child before any pick is the tile whose image opens the picker.
        click(photos.getChildAt(0).findViewById(R.id.iv_img));
        Machine.pickPhoto();
        // The photo count goes from one to two once the picked photo is added.
        StandIn.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        click(bid, R.id.btn_rm_rent_next);
        StandIn.idleUntil(() -> StandIn.request("equipmentPurchase/bid") != null);
        assertEquals("p7", field("equipmentPurchase/bid", "id"));
        assertEquals("280000", field("equipmentPurchase/bid", "price"));
        // imagePaths is sent as a JSON array string holding the uploaded path, not the local
        // file's path.
        assertEquals("[\"upload/offer1.png\"]", field("equipmentPurchase/bid", "imagePaths"));

        MachineBuyCheckBidActivity check = follow(bid, MachineBuyCheckBidActivity.class);
        StandIn.idleUntil(() -> "投标单价：280000元/台".equals(((TextView) check.findViewById(R.id.txt_mbc_price)).getText().toString())
                && "王工".equals(((TextView) check.findViewById(R.id.txt_mbc_address_name)).getText().toString()));
        // The check screen asks for the bid by mb1, the bid id from the bid reply.
        assertEquals("mb1", field("equipmentPurchase/bidDetail", "bidId"));
        click(check, R.id.txt_mbc_confirm);

        MachineConfirmBidActivity deposit = follow(check, MachineConfirmBidActivity.class);
        StandIn.idleUntil(() -> "投标诚意金：1000元".equals(((TextView) deposit.findViewById(R.id.txt_mcb_money)).getText().toString()));
        click(deposit, R.id.btn_mcb_pay);
        // The test waits for the payDialog fragment to be added before it reads the charge
        // request.
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("mb1", field("equipmentPurchase/createBidDepositCharge", "bidId"));
        // This is set before submitting, so the payment reports success.
        PayTask.setPaidForTest(true);
        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        click(pay.getDialog().findViewById(R.id.img_true1));
        click(pay.getDialog().findViewById(R.id.btn_submit));
        StandIn.idleUntil(() -> "支付成功".equals(toast()));
        // The paymentId sent to aliPay/payOrder is the one from the deposit charge reply.
        assertEquals("charge-7", field("aliPay/payOrder", "paymentId"));
        // follow passes only if the success page is started after the payment.
        follow(deposit, MachineBidSuccessActivity.class);
    }

    /**
     * A rental bid asks for its own fields in turn (rent, entry-exit fee, accommodation)
     * and sends nothing; the rental bid check shows the bid and will not confirm without a contact
     * address.
     */
    @Test
    public void aRentalBidAsksForEachFieldAndAContact() {
        StandIn.use("machine/bid-rent");
        login();
        // The bid screen is opened directly with its id and title extras, without going through
        // the rental detail.
        MachineRentBidActivity bid = open(MachineRentBidActivity.class, new Intent().putExtra("id", "r3").putExtra("title", "求租汽车吊"));
        type(bid, R.id.edit_mr_bid_brand, "徐工");
        type(bid, R.id.edit_mr_bid_qty, "1");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入租金报价", toast());
        type(bid, R.id.edit_mr_bid_price, "1500");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入进退场费", toast());
        type(bid, R.id.edit_mr_bid_inout_price, "800");
        // Payment terms are filled in before the press, so no toast for them is expected; the next
        // missing field is accommodation.
        type(bid, R.id.edit_mr_bid_payMethod, "月结");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请输入食宿要求", toast());
        type(bid, R.id.edit_mr_bid_accommodation, "包食宿");
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请上传物品图片", toast());
        // None of the rental presses sent a bid request.
        assertNull(StandIn.request("equipmentRent/bid"));

        MachineRentCheckBidActivity check = open(MachineRentCheckBidActivity.class, new Intent().putExtra("bidId", "rb2"));
        // Both the total and the contact request are awaited, so the confirm press below sees the
        // contact reply, which has no address.
        StandIn.idleUntil(() -> "总价：￥45800元".equals(((TextView) check.findViewById(R.id.txt_mrc_amount)).getText().toString())
                && StandIn.request("userContactInfo/detail") != null);
        assertEquals("rb2", field("equipmentRent/bidDetail", "bidId"));
        click(check, R.id.txt_mrc_confirm);
        assertEquals("请添加联系地址", toast());
        // A null here means the confirm press started no screen.
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    /** A photo deleted from a purchase bid is not sent: with none left, the bid asks for one again and sends nothing. */
    @Test
    public void aDeletedPhotoIsNotSentWithTheBid() {
        StandIn.use("machine/bid");
        login();
        MachineBuyBidActivity bid = open(MachineBuyBidActivity.class, new Intent().putExtra("id", "p7").putExtra("title", "求购挖掘机"));
        type(bid, R.id.edit_mb_bid_brand, "三一");
        type(bid, R.id.edit_mb_bid_num, "2");
        type(bid, R.id.edit_mb_bid_price, "280000");
        type(bid, R.id.edit_mb_bid_payMethod, "预付三成");
        RecyclerView photos = bid.findViewById(R.id.rv_img_photo);
        click(photos.getChildAt(0).findViewById(R.id.iv_img));
        Machine.pickPhoto();
        // Once two rows show, the photo at position 0 is deleted; the test relies on that row
        // being the picked photo.
        click(Machine.row(Machine.rows(photos, 2), 0).findViewById(R.id.ib_delete));
        click(bid, R.id.btn_rm_rent_next);
        assertEquals("请上传物品图片", toast());
        assertNull(StandIn.request("equipmentPurchase/bid"));
    }

    /** A rental post whose detail has no imagePaths (no photos) still shows, to bidders and on the poster's own detail. */
    @Test
    public void aRentalPostWithoutPhotosShows() {
        StandIn.use("machine/bid-rent");
        login();
        MachineRentDetailActivity detail = open(MachineRentDetailActivity.class, new Intent().putExtra("id", "r3"));
        StandIn.idleUntil(() -> "求租汽车吊".equals(((TextView) detail.findViewById(R.id.txt_mr_rent_detail_title)).getText().toString()));
        assertEquals("r3", field("equipmentRent/detail", "id"));
        // The poster's own detail reads the same "id" extra and the same post, so both screens
        // must show without photos.
        MachineRentReleaseDetailActivity mine = open(MachineRentReleaseDetailActivity.class, new Intent().putExtra("id", "r3"));
        StandIn.idleUntil(() -> "求租汽车吊".equals(((TextView) mine.findViewById(R.id.txt_mr_rent_detail_title)).getText().toString()));
    }

    /**
     * Only setText is used, with no editor action; the screen reads the fields when next is
     * pressed.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
