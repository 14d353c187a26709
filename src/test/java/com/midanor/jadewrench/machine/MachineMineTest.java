/*
 * Exercises the machine-purchase screens from both the poster's side and the bidder's side under
 * Robolectric. A test selects a StandIn scenario, logs in through Machine and opens an activity.
 * It then steps through lists, tip dialogs and the deposit payment, and checks the recorded
 * request fields. Reloads are detected by counting how often a path was requested, and
 * confirmation tip dialogs are answered by confirmTip. PayTask's paid flag and Machine's
 * rapid-action guard are reset after every test, so one test's payment state does not carry into
 * the next.
 */
package com.midanor.jadewrench.machine;

import static com.midanor.jadewrench.machine.Machine.click;
import static com.midanor.jadewrench.machine.Machine.field;
import static com.midanor.jadewrench.machine.Machine.follow;
import static com.midanor.jadewrench.machine.Machine.login;
import static com.midanor.jadewrench.machine.Machine.open;
import static com.midanor.jadewrench.machine.Machine.row;
import static com.midanor.jadewrench.machine.Machine.rows;
import static com.midanor.jadewrench.machine.Machine.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MachineBuyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyCheckBidListActivity;
import com.midanor.jadewrench.ui.activity.MachineMyBuyReleaseActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseCheckContactActivity;
import com.midanor.jadewrench.ui.activity.MachineReleaseConfirmBidActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MachineMineTest {

    /**
     * Runs after each test, pass or fail, so a paid flag set by one test, or state left by
     * clearRapidActionGuard's guard, does not reach the next test in the same JVM.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
        Machine.clearRapidActionGuard();
    }

    /**
     * My purchase posts list; one is cancelled; its bids show, one is agreed to and the
     * publisher deposit (only once the agreement is ticked) is paid; the contact page comes.
     */
    @Test
    public void cancelAPostAndAgreeToABid() {
        StandIn.use("machine/mine");
        login();
        MachineMyBuyReleaseActivity mine = open(MachineMyBuyReleaseActivity.class, new Intent());
        RecyclerView posts = rows(mine.findViewById(R.id.rv_list_buy_release), 1);
        assertEquals("求购挖掘机", ((TextView) row(posts, 0).findViewById(R.id.txt_recovery_buy_title)).getText().toString());
        assertEquals("进行中", ((TextView) row(posts, 0).findViewById(R.id.txt_recovery_release_status)).getText().toString());

        // Cancelling first shows a tip dialog; nothing is sent until confirmTip presses its
        // confirm button.
        click(row(posts, 0).findViewById(R.id.txt_recovery_release_cancel));
        confirmTip(mine);
        StandIn.idleUntil(() -> StandIn.request("equipmentPurchase/applyCancel") != null);
        assertEquals("p7", field("equipmentPurchase/applyCancel", "id"));
        // The list is requested once on opening and once more after the cancel, so a count of 2
        // marks the reload.
        StandIn.idleUntil(() -> StandIn.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith("equipmentPurchase/myList")).count() == 2);

        click(row(posts, 0).findViewById(R.id.txt_recovery_release_check));
        // The check tap only records an intent; getNextStartedActivity takes it, and the test
        // opens the bid list itself with that intent, so its p7 reaches bidList.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MachineBuyCheckBidListActivity.class.getName(), started.getComponent().getClassName());
        MachineBuyCheckBidListActivity bids = open(MachineBuyCheckBidListActivity.class, started);
        RecyclerView list = rows(bids.findViewById(R.id.rv_list_machine_bid), 1);
        assertEquals("p7", field("equipmentPurchase/bidList", "id"));
        assertEquals("三一租赁", ((TextView) row(list, 0).findViewById(R.id.txt_recovery_purchase_name)).getText().toString());
        assertEquals("投标人数：1", ((TextView) bids.findViewById(R.id.txt_machine_bid_num)).getText().toString());

        // txt_recovery_bid_confirm starts the deposit screen for a result, hence followForResult.
        click(row(list, 0).findViewById(R.id.txt_recovery_bid_confirm));
        MachineReleaseConfirmBidActivity deposit = Machine.followForResult(bids, MachineReleaseConfirmBidActivity.class);
        StandIn.idleUntil(() -> StandIn.request("equipmentPurchase/payPublishDepositDetail") != null);
        // The deposit amount 50 appears once payPublishDepositDetail has replied; both are awaited
        // before paying.
        StandIn.idleUntil(() -> "50".equals(((TextView) deposit.findViewById(R.id.txt_material_price)).getText().toString()));
        click(deposit, R.id.btn_confirm_pay);
        // With cb_tick_register unchecked, paying is refused by toast and no deposit charge is
        // created.
        assertEquals("您还未阅读并同意《机汇通交易保证金服务协议》", toast());
        assertNull(StandIn.request("equipmentPurchase/createPublishDepositCharge"));
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        click(deposit, R.id.btn_confirm_pay);
        // After ticking, pressing pay creates the charge for bid mb1 and then shows the dialog
        // tagged payDialog.
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("mb1", field("equipmentPurchase/createPublishDepositCharge", "bidId"));

        // The paid flag is set before submitting so the payment succeeds; the @After method clears
        // it again.
        PayTask.setPaidForTest(true);
        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        // img_true1 selects a payment option in the dialog, and btn_submit sends aliPay/payOrder
        // with paymentId charge-8.
        click(pay.getDialog().findViewById(R.id.img_true1));
        click(pay.getDialog().findViewById(R.id.btn_submit));
        StandIn.idleUntil(() -> "支付成功".equals(toast()));
        assertEquals("charge-8", field("aliPay/payOrder", "paymentId"));
        // A successful payment leads on to the contact page, which loads the contact for bid mb1.
        MachineReleaseCheckContactActivity contact = follow(deposit, MachineReleaseCheckContactActivity.class);
        StandIn.idleUntil(() -> "李经理".equals(((TextView) contact.findViewById(R.id.txt_material_address_name)).getText().toString()));
        assertEquals("mb1", field("equipmentPurchase/getBidContact", "bidId"));
    }

    /** Bid side: my bid's detail shows, and cancelling it (after the tip) sends the cancel and reloads it. */
    @Test
    public void cancelMyBid() {
        StandIn.use("machine/mine");
        login();
        MachineBuyBidDetailActivity detail = open(MachineBuyBidDetailActivity.class, new Intent().putExtra("bidId", "mb1"));
        TextView status = detail.findViewById(R.id.txt_mb_bid_detail_status);
        StandIn.idleUntil(() -> "等待同意报价".equals(status.getText().toString()));
        assertEquals("280000元/台", ((TextView) detail.findViewById(R.id.txt_mb_bid_detail_price)).getText().toString());

        // Cancelling the bid also goes through the tip dialog; bidDetail requested twice marks the
        // reload that follows cancelBid.
        click(detail, R.id.txt_mb_bid_detail_cancel);
        confirmTip(detail);
        StandIn.idleUntil(() -> StandIn.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith("equipmentPurchase/bidDetail")).count() == 2);
        assertEquals("mb1", field("equipmentPurchase/cancelBid", "bidId"));
    }

    /** My bid's photo shows once, also after cancelling the bid reloads its detail. */
    @Test
    public void myBidsPhotoShowsOnceAfterAReload() {
        StandIn.use("machine/mine-photos");
        login();
        MachineBuyBidDetailActivity detail = open(MachineBuyBidDetailActivity.class, new Intent().putExtra("bidId", "mb1"));
        TextView status = detail.findViewById(R.id.txt_mb_bid_detail_status);
        RecyclerView photos = detail.findViewById(R.id.rv_img_photo);
        StandIn.idleUntil(() -> "等待同意报价".equals(status.getText().toString()));
        // One photo before the reload; the same count after it shows that the reload does not add
        // the photo a second time.
        assertEquals(1, photos.getAdapter().getItemCount());

        // The reload writes the status again: blanked here, it marks when the reload has been shown.
        status.setText("");
        click(detail, R.id.txt_mb_bid_detail_cancel);
        confirmTip(detail);
        StandIn.idleUntil(() -> "等待同意报价".equals(status.getText().toString()));
        assertEquals("mb1", field("equipmentPurchase/cancelBid", "bidId"));
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /** An agreed bid's contact is asked for; a success reply that carries no contact leaves the dialog open. */
    @Test
    public void agreedBidsContactAnsweredWithoutOne() {
        StandIn.use("machine/agreed");
        login();
        MachineBuyCheckBidListActivity bids = open(MachineBuyCheckBidListActivity.class, new Intent().putExtra("id", "p7"));
        // txt_recovery_bid_check on the first bid asks for its contact through getBidContact.
        click(row(rows(bids.findViewById(R.id.rv_list_machine_bid), 1), 0).findViewById(R.id.txt_recovery_bid_check));
        // The wait ends once no progress dialog is showing, so the contact reply has been handled
        // before the dialog is inspected.
        StandIn.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals("mb1", field("equipmentPurchase/getBidContact", "bidId"));
        DialogFragment contact = (DialogFragment) bids.getSupportFragmentManager().findFragmentByTag("showContact");
        // The showContact dialog stays open even though the success reply carried no contact.
        assertTrue(contact.getDialog().isShowing());
    }

    /** Presses 确定 in the tip dialog the activity shows. */
    private static void confirmTip(FragmentActivity activity) {
        // Walks every fragment and keeps the last DialogFragment that has a dialog, so with
        // several open the latest in fragment manager order is pressed; with none, the test fails.
        Dialog tip = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                tip = ((DialogFragment) fragment).getDialog();
            }
        }
        if (tip == null) {
            throw new AssertionError("no dialog shown");
        }
        click(tip.findViewById(R.id.btn_confirm));
    }
}
