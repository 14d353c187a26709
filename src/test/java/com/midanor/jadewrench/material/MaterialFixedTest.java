/*
 * Exercises the fixed-quantity material purchase screens against the material/fixed replies with a
 * logged-in user, using the MaterialTesting helpers to open screens, follow started intents,
 * click, and read request fields and toasts. The first test browses the list, opens a purchase,
 * collects it and views its lines. The second quotes on purchase f1, checks the bid, then pays the
 * supplier deposit through the pay dialog after the photo, price and agreement checks. The third
 * shows that a price that is not a number, or a photo deleted after upload, stops the quote.
 * PayTask's paid flag is set inside a test and cleared after each one.
 */
package com.midanor.jadewrench.material;

import static com.midanor.jadewrench.material.MaterialTesting.click;
import static com.midanor.jadewrench.material.MaterialTesting.field;
import static com.midanor.jadewrench.material.MaterialTesting.follow;
import static com.midanor.jadewrench.material.MaterialTesting.login;
import static com.midanor.jadewrench.material.MaterialTesting.open;
import static com.midanor.jadewrench.material.MaterialTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MaterialBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialConfirmSupplierBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixFirmBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixListActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixOfferActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every test here runs on a 360 by 640 dp screen at xhdpi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaterialFixedTest {

    @After
    public void unpaid() {
        // @After runs even when a test fails, so a paid flag set in one test never carries into
        // the next.
        PayTask.setPaidForTest(false);
    }

    /** The fixed-quantity list fills, a row opens its detail, it can be collected, and its lines show. */
    @Test
    public void browseFixedPurchasesCollectOneAndSeeItsLines() {
        StandIn.use("material/fixed");
        login();
        MaterialFixListActivity list = open(MaterialFixListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list_fix_release);
        // Waits for one bound row that has its name view, so its text can be read.
        StandIn.idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.txt_material_fix_list_name) != null);
        // The list asks for its first page as pageNum "1".
        assertEquals("1", field("cp/fixedPurchase/list", "pageNum"));
        assertEquals("钢筋采购", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_material_fix_list_name)).getText().toString());

        click(rows.getChildAt(0).findViewById(R.id.rl_material_release_detail));
        MaterialCheckDetailActivity detail = follow(list, MaterialCheckDetailActivity.class);
        TextView no = detail.findViewById(R.id.txt_release_no);
        StandIn.idleUntil(() -> "GD001".equals(no.getText().toString()));
        assertEquals("f1", field("cp/fixedPurchase/detail/info", "fixedPurchaseId"));
        assertEquals("30%", ((TextView) detail.findViewById(R.id.txt_release_deposit)).getText().toString());

        // Collecting sends the purchase f1 as the targetId of the collect request.
        click(detail.findViewById(R.id.btn_favorite));
        StandIn.idleUntil(() -> StandIn.request("userCollection/collect") != null);
        assertEquals("f1", field("userCollection/collect", "targetId"));

        click(detail.findViewById(R.id.txt_release_check));
        MaterialFixedOrderDetailActivity lines = follow(detail, MaterialFixedOrderDetailActivity.class);
        RecyclerView lineRows = lines.findViewById(R.id.rv_material);
        // header + two lines + footer
        StandIn.idleUntil(() -> lineRows.getAdapter().getItemCount() == 4);
        assertEquals("f1", field("cp/fixedPurchase/detail/list", "fixedPurchaseId"));
    }

    /**
     * Quote on a fixed-quantity purchase (photo and a unit price per line), check the bid and pay
     * the supplier deposit; the checks ask for the photo, every price and the agreement first.
     */
    @Test
    public void quoteCheckAndPayTheSupplierDeposit() {
        StandIn.use("material/fixed");
        login();
        // Opened directly with purchase f1 and intentType 3 rather than from the list.
        MaterialCheckDetailActivity detail = open(MaterialCheckDetailActivity.class,
                new Intent().putExtra("purchaseId", "f1").putExtra("intentType", 3));
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/detail/info") != null);
        // The extra idle lets the work posted by the detail reply finish before the confirm button
        // is clicked.
        shadowIdle();
        click(detail.findViewById(R.id.btn_release_confirm));
        MaterialFixOfferActivity offer = follow(detail, MaterialFixOfferActivity.class);
        RecyclerView rows = offer.findViewById(R.id.rv_material);
        // Four items are the header, the two lines and the footer; at least three children means
        // rows 1 and 2, the two lines, exist as views.
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() >= 3);

        click(offer.findViewById(R.id.btn_material_next));
        // The photo is checked before the prices, so this first try stops there.
        assertEquals("请上传图片", toast());

        RecyclerView photos = offer.findViewById(R.id.rv_img_photo);
        click(photos.getChildAt(0).findViewById(R.id.iv_img));
        MaterialTesting.pickPhoto();
        // The photo list grows from one item to two once the picked photo has uploaded.
        StandIn.idleUntil(() -> photos.getAdapter().getItemCount() == 2);

        click(offer.findViewById(R.id.btn_material_next));
        // With a photo in place the missing prices stop the quote, and no bid is sent.
        assertEquals("请输入报价", toast());
        assertNull(StandIn.request("cp/fixedPurchase/bid"));

        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_material_price)).setText("4000");
        ((EditText) rows.getChildAt(2).findViewById(R.id.edit_material_price)).setText("4100");
        click(offer.findViewById(R.id.btn_material_next));
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/bid") != null);
        String paramJson = field("cp/fixedPurchase/bid", "paramJson");
        // Substring checks: the second line d2 carries its price as the number 4100.0, although
        // "4100" was typed.
        assertTrue(paramJson, paramJson.contains("\"fixedPurchaseId\":\"f1\"") && paramJson.contains("upload/offer1.png")
                && paramJson.contains("\"fixedDetailId\":\"d2\",\"price\":4100.0"));

        // Lets the work after the bid reply finish before the check screen's start is followed.
        shadowIdle();
        MaterialFixFirmBidActivity check = follow(offer, MaterialFixFirmBidActivity.class);
        TextView amount = check.findViewById(R.id.txt_material_bid_amount);
        StandIn.idleUntil(() -> "60500.00".equals(amount.getText().toString()));
        // The check screen loads bid b1, and the deposit screen below asks for the deposit of the
        // same bid.
        assertEquals("b1", field("cp/fixedPurchase/bidDetail", "bidId"));
        StandIn.idleUntil(() -> "王工".equals(((TextView) check.findViewById(R.id.txt_material_address_name)).getText().toString()));

        click(check.findViewById(R.id.btn_material_bid_confirm));
        MaterialConfirmSupplierBidActivity deposit = follow(check, MaterialConfirmSupplierBidActivity.class);
        StandIn.idleUntil(() -> "300.00".equals(((TextView) deposit.findViewById(R.id.txt_material_price)).getText().toString()));
        assertEquals("b1", field("cp/fixedPurchase/paySupplierDepositDetail", "fixedBidId"));

        click(deposit.findViewById(R.id.btn_confirm_pay));
        // The pay button refuses until the agreement box is ticked.
        assertEquals("您还未阅读并同意《青石交易保证金服务协议》", toast());
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        click(deposit.findViewById(R.id.btn_confirm_pay));
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        // The charge request carries the contact name shown on the check screen.
        assertEquals("王工", field("cp/fixedPurchase/createBidDepositCharge", "contactMan"));

        // Set before the submit, so the payment reports success; unpaid() clears it afterwards.
        PayTask.setPaidForTest(true);
        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        // The payment choice and submit button are in the pay dialog's own window, so they are
        // found through getDialog.
        click(pay.getDialog().findViewById(R.id.img_true1));
        click(pay.getDialog().findViewById(R.id.btn_submit));
        StandIn.idleUntil(() -> "支付成功".equals(toast()));
        assertEquals("charge-1", field("aliPay/payOrder", "paymentId"));
        // follow fails unless the success screen was started after the payment.
        follow(deposit, MaterialBidSuccessActivity.class);
    }

    /**
     * A price that is not a number asks for the price again instead of crashing, and a photo
     * deleted after its upload is no longer sent, so the photo check asks for one again.
     */
    @Test
    public void quoteWithABadPriceOrADeletedPhotoSendsNothing() {
        StandIn.use("material/fixed");
        login();
        // Opens the quote screen directly for purchase f1, skipping the detail screen.
        MaterialFixOfferActivity offer = open(MaterialFixOfferActivity.class, new Intent().putExtra("fixedPurchaseId", "f1"));
        RecyclerView rows = offer.findViewById(R.id.rv_material);
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() >= 3);
        RecyclerView photos = offer.findViewById(R.id.rv_img_photo);
        click(photos.getChildAt(0).findViewById(R.id.iv_img));
        MaterialTesting.pickPhoto();
        StandIn.idleUntil(() -> photos.getAdapter().getItemCount() == 2);

        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_material_price)).setText(".");
        ((EditText) rows.getChildAt(2).findViewById(R.id.edit_material_price)).setText("4100");
        click(offer.findViewById(R.id.btn_material_next));
        assertEquals("请输入报价", toast());
        assertNull(StandIn.request("cp/fixedPurchase/bid"));

        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_material_price)).setText("4000");
        // Deleting the uploaded photo empties the photo list, so the photo check refuses even with
        // both prices valid.
        click(photos.getChildAt(0).findViewById(R.id.ib_delete));
        click(offer.findViewById(R.id.btn_material_next));
        assertEquals("请上传图片", toast());
        assertNull(StandIn.request("cp/fixedPurchase/bid"));
    }

    private static void shadowIdle() {
        // Runs every task queued on the main looper.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
