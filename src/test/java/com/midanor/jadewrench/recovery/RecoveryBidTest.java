/*
 * Drives the recovery bidding pages under Robolectric, from a listing's detail through the bid
 * form to the deposit page and its pay dialog. Each test logs in, opens an activity with
 * Recovery.open, waits with StandIn.idleUntil until loaded text appears, and follows the next
 * screen through the Intent that Recovery.started returns. Request bodies are read back field by
 * field with Recovery.field, and a null from StandIn.request shows that a request was never sent.
 * On both deposit pages the agreement checkbox gates the deposit charge, and the charge comes
 * before the "payDialog" fragment.
 */
package com.midanor.jadewrench.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.RecoveryBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidBondActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseConfirmBidActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleBidActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleBidBondActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * The qualifiers fix a 360×640 dp xhdpi screen, so layout and visibility behave the same on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoveryBidTest {

    /**
     * A bid on a sale listing goes out with the contact on file, then the deposit page asks
     * for the agreement, orders the charge and, paid from the balance, the bid success page comes.
     */
    @Test
    public void bidOnASaleListingAndPayTheDeposit() {
        StandIn.use("recovery");
        // u1 is not the publisher of s1 (u9 is, as the browse test shows), so the bid button moves
        // on instead of refusing.
        Recovery.login("u1");
        // The payment password counts as set, and the pay step below expects the "inPutPwdDialog"
        // password dialog after submitting.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "setPaymentPasswordStatus", true);
        RecoverySaleDetailActivity detail = Recovery.open(RecoverySaleDetailActivity.class, new Intent().putExtra("id", "s1"));
        Button undertake = detail.findViewById(R.id.btn_undertake);
        // The wait ends only once the detail has loaded and the button shows its buy label; a
        // click before that would act without the listing data.
        StandIn.idleUntil(() -> "我要购买".contentEquals(undertake.getText()));
        Recovery.click(undertake);
        Intent next = Recovery.started(detail);
        assertEquals(RecoverySaleBidActivity.class.getName(), next.getComponent().getClassName());
        // The floor of 72 is 60% of the listing's 120 per ton (0.6 × 120 = 72); the last test
        // relies on it.
        assertEquals("72", next.getStringExtra("minBidPrice"));

        RecoverySaleBidActivity bid = Recovery.open(RecoverySaleBidActivity.class, next);
        TextView contact = bid.findViewById(R.id.txt_contact_name);
        // The contact name is filled in from the account, and its arrival shows the form is ready
        // to be typed into.
        StandIn.idleUntil(() -> "张三".contentEquals(contact.getText()));
        // The unit is not typed; it comes from the listing, as the hand-built packageForm in the
        // last test shows.
        assertEquals("吨", bid.<TextView>findViewById(R.id.edit_reSale_unit).getText().toString());
        ((EditText) bid.findViewById(R.id.edit_reBuy_buy_num)).setText("5");
        ((EditText) bid.findViewById(R.id.edit_reBuy_bid_sale_price)).setText("100");
        ((EditText) bid.findViewById(R.id.edit_reBuy_bid_sale_tran)).setText("现金");
        Recovery.click(bid.findViewById(R.id.btn_reBuy_bid_commit));
        Intent bond = Recovery.started(bid);
        assertEquals(RecoverySaleBidBondActivity.class.getName(), bond.getComponent().getClassName());
        // The new bid's id "sb1" is passed to the deposit page, which later sends it in the
        // deposit charge request.
        assertEquals("sb1", bond.getStringExtra("bidId"));
        String path = "um/saleUsedMaterial/newBid";
        assertEquals("s1", Recovery.field(path, "id"));
        assertEquals("5", Recovery.field(path, "qty"));
        assertEquals("100", Recovery.field(path, "price"));
        assertEquals("吨", Recovery.field(path, "unit"));
        // The contact and city go out from the details on file, since the test types neither.
        assertEquals("张三", Recovery.field(path, "contactMan"));
        assertEquals("3302", Recovery.field(path, "city"));

        RecoverySaleBidBondActivity deposit = Recovery.open(RecoverySaleBidBondActivity.class, bond);
        TextView price = deposit.findViewById(R.id.txt_bond_price);
        StandIn.idleUntil(() -> "50元".contentEquals(price.getText()));
        // The total is quantity × price: 5 × 100 = 500.
        assertEquals("求购总价：￥500元", deposit.<TextView>findViewById(R.id.txt_recovery_sale_check_amount).getText().toString());
        Recovery.click(deposit.findViewById(R.id.btn_material_bid_confirm));
        // With the agreement unticked, confirming only shows this toast, and the next check proves
        // no charge was ordered.
        assertEquals("请阅读并同意《汇材交易保证金服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("um/saleUsedMaterial/createBidDepositCharge"));
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        Recovery.click(deposit.findViewById(R.id.btn_material_bid_confirm));
        // The charge request goes out first and the pay dialog appears only afterwards, so the
        // wait is on the fragment tag.
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("sb1", Recovery.field("um/saleUsedMaterial/createBidDepositCharge", "bidId"));

        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        // img_true3 selects paying from the balance, which the balancePay/pay request checked
        // below bears out.
        Recovery.click(pay.getDialog().findViewById(R.id.img_true3));
        Recovery.click(pay.getDialog().findViewById(R.id.btn_submit));
        DialogFragment password = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("inPutPwdDialog");
        ((EditText) password.getDialog().findViewById(R.id.edt_pwd)).setText("123456");
        // Confirming the six-digit password sends the balance payment and then opens the bid
        // success page.
        Recovery.click(password.getDialog().findViewById(R.id.tv_transfer_accounts));
        Intent done = Recovery.started(deposit);
        assertEquals(RecoveryBidSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The default of 0 makes a missing intentType extra fail the check rather than pass.
        assertEquals(1, done.getIntExtra("intentType", 0));
        assertEquals("CH2024RC1", Recovery.field("balancePay/pay", "paymentId"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An offer on a purchase request (quantity, price, condition picked) goes out, and the
     * deposit page, with its agreement ticked, orders the deposit charge for the pay dialog.
     */
    @Test
    public void offerOnAPurchaseRequestAndOrderTheDeposit() {
        StandIn.use("recovery");
        Recovery.login("u1");
        // No payment password preference is set here, because this test ends once the pay dialog
        // opens.
        RecoveryBuyDetailActivity detail = Recovery.open(RecoveryBuyDetailActivity.class, new Intent().putExtra("id", "p1"));
        Button undertake = detail.findViewById(R.id.btn_undertake);
        // The title is what the test waits on here, since it appears only once the purchase
        // request has loaded.
        StandIn.idleUntil(() -> "求购废铜线".contentEquals(detail.<TextView>findViewById(R.id.txt_recovery_title).getText()));
        Recovery.click(undertake);
        Intent next = Recovery.started(detail);
        assertEquals(RecoveryBuyBidActivity.class.getName(), next.getComponent().getClassName());

        RecoveryBuyBidActivity bid = Recovery.open(RecoveryBuyBidActivity.class, next);
        TextView contact = bid.findViewById(R.id.txt_contact_name);
        StandIn.idleUntil(() -> "张三".contentEquals(contact.getText()));
        // The unit comes from the purchase request, here kilograms.
        assertEquals("公斤", bid.<TextView>findViewById(R.id.txt_reBuy_unit).getText().toString());
        ((EditText) bid.findViewById(R.id.edit_reBuy_sale_num)).setText("300");
        ((EditText) bid.findViewById(R.id.edit_reBuy_low_num)).setText("100");
        ((EditText) bid.findViewById(R.id.edit_reBuy_bid_sale_price)).setText("40");
        Recovery.click(bid.findViewById(R.id.txt_reBuy_bid_sale_new));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick picks row 1, the second choice; it is shown as "八成新以上" and sent as
        // howOld "2", one higher than the row index.
        choose.getListView().performItemClick(null, 1, 1);
        // Idling the main looper lets the dialog's click handler update the field before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("八成新以上", bid.<TextView>findViewById(R.id.txt_reBuy_bid_sale_new).getText().toString());
        Recovery.click(bid.findViewById(R.id.btn_reBuy_bid_commit));
        Intent bond = Recovery.started(bid);
        assertEquals(RecoveryBuyBidBondActivity.class.getName(), bond.getComponent().getClassName());
        assertEquals("pb1", bond.getStringExtra("bidId"));
        String path = "um/purchaseUsedMaterial/newBid";
        assertEquals("p1", Recovery.field(path, "id"));
        assertEquals("300", Recovery.field(path, "qty"));
        // limitQty is the minimum quantity typed into edit_reBuy_low_num.
        assertEquals("100", Recovery.field(path, "limitQty"));
        assertEquals("40", Recovery.field(path, "price"));
        assertEquals("2", Recovery.field(path, "howOld"));
        assertEquals("张三", Recovery.field(path, "contactMan"));

        RecoveryBuyBidBondActivity deposit = Recovery.open(RecoveryBuyBidBondActivity.class, bond);
        TextView amount = deposit.findViewById(R.id.txt_recovery_buy_amount);
        // The total is quantity × price: 300 × 40 = 12000, so waiting for it also waits for the
        // deposit to load.
        StandIn.idleUntil(() -> "出售总价：￥12000元".contentEquals(amount.getText()));
        assertEquals("30元", deposit.<TextView>findViewById(R.id.txt_bond_price).getText().toString());
        Recovery.click(deposit.findViewById(R.id.btn_material_bid_confirm));
        // The purchase side names a different agreement in its toast, but the check works the same
        // way.
        assertEquals("请阅读并同意《材宝通交易保证金服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("um/purchaseUsedMaterial/createBidDepositCharge"));
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        Recovery.click(deposit.findViewById(R.id.btn_material_bid_confirm));
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("pb1", Recovery.field("um/purchaseUsedMaterial/createBidDepositCharge", "bidId"));
    }

    /**
     * The publisher's deposit page for a sale bid shows the bid number and deposit from the
     * deposit detail, and the pay dialog asks for that amount.
     */
    @Test
    public void publisherDepositPageShowsTheDepositToPay() {
        StandIn.use("recovery");
        // u9 is the publisher, paying the publisher's deposit on a bid made on their own sale
        // listing.
        Recovery.login("u9");
        // intentType 1 together with bidId sb1 loads the deposit detail for that sale bid, as the
        // following field check confirms.
        RecoveryReleaseConfirmBidActivity deposit = Recovery.open(RecoveryReleaseConfirmBidActivity.class,
                new Intent().putExtra("intentType", 1).putExtra("bidId", "sb1"));
        TextView price = deposit.findViewById(R.id.txt_material_price);
        // The publisher page shows the bare amount "50", while the bidder's deposit page shows
        // "50元".
        StandIn.idleUntil(() -> "50".contentEquals(price.getText()));
        assertEquals("sb1", Recovery.field("um/saleUsedMaterial/paySupplierDepositDetail", "bidId"));
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        Recovery.click(deposit.findViewById(R.id.btn_confirm_pay));
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("sb1", Recovery.field("um/saleUsedMaterial/createPublishDepositCharge", "bidId"));
        assertEquals("投标编号：RB0001", deposit.<TextView>findViewById(R.id.txt_material_confirm_bidNo).getText().toString());
        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        // The pay dialog formats the same deposit with a currency sign and two decimals: 50
        // becomes "￥50.00".
        assertEquals("￥50.00", ((TextView) pay.getDialog().findViewById(R.id.tv_pay_money)).getText().toString());
    }

    /**
     * The sale bid's own checks: a price first, then no lower than the floor, then a quantity;
     * none of them sends the bid.
     */
    @Test
    public void saleBidNeedsAFairPriceAndAQuantity() {
        StandIn.use("recovery");
        Recovery.login("u1");
        // The intent is built by hand with the extras the detail page would send, including the
        // listing JSON that supplies the unit.
        RecoverySaleBidActivity bid = Recovery.open(RecoverySaleBidActivity.class, new Intent().putExtra("id", "s1")
                .putExtra("minBidPrice", "72").putExtra("recoverySaleDetail", "{\"id\":\"s1\",\"projectName\":\"旧钢管一批\",\"packageForm\":\"吨\"}"));
        TextView contact = bid.findViewById(R.id.txt_contact_name);
        StandIn.idleUntil(() -> "张三".contentEquals(contact.getText()));
        // With every field empty, the price is checked first.
        Recovery.click(bid.findViewById(R.id.btn_reBuy_bid_commit));
        assertEquals("请输入预购单价", ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.edit_reBuy_bid_sale_price)).setText("50");
        Recovery.click(bid.findViewById(R.id.btn_reBuy_bid_commit));
        // 50 is below the floor of 72 (60% of 120), so the bid is refused.
        assertEquals("您的报价低于限价的60%，属于不合理报价，请重新报价！", ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.edit_reBuy_bid_sale_price)).setText("100");
        Recovery.click(bid.findViewById(R.id.btn_reBuy_bid_commit));
        // Once the price of 100 clears the floor, the empty quantity is reported next.
        assertEquals("请输入所需数量", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a bid request.
        assertNull(StandIn.request("um/saleUsedMaterial/newBid"));
    }
}
