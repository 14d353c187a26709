/*
 * Exercises the personal side of procurement: the mine tab's login gate and counters, the user's
 * own fixed-quantity purchases with the quotes on them, and the user's own provisional quotes.
 * Each test picks a data set with StandIn.use, logs in through MaterialTesting.login, opens one
 * screen and drives it with clicks, waiting with StandIn.idleUntil wherever a screen fills
 * asynchronously. Actions behind a confirmation dialog go through confirmTip, and each action's
 * request is then checked by path and form field. The last test scrolls a long list to check that
 * a recycled row keeps nothing from the quote it showed before.
 */
package com.midanor.jadewrench.material;

import static com.midanor.jadewrench.material.MaterialTesting.click;
import static com.midanor.jadewrench.material.MaterialTesting.field;
import static com.midanor.jadewrench.material.MaterialTesting.follow;
import static com.midanor.jadewrench.material.MaterialTesting.login;
import static com.midanor.jadewrench.material.MaterialTesting.open;
import static com.midanor.jadewrench.material.MaterialTesting.started;
import static com.midanor.jadewrench.material.MaterialTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MaterialConfirmBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixPurchaseBidListActivity;
import com.midanor.jadewrench.ui.activity.MaterialSupplierContactActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempFirmBidActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialFixReleaseActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialTempBidActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewMaterialHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaterialMineTest {

    /** The mine tab asks for a login first; logged in, it shows the package state and counters and leads to my lists. */
    @Test
    public void mineTabShowsCountersAndLeadsToMyLists() {
        StandIn.use("material/mine");
        NewMaterialHomeActivity home = open(NewMaterialHomeActivity.class, new Intent());
        BottomNavigationBar bar = home.findViewById(R.id.material_view);
        // Tab index 2 is the mine tab; before login() it starts NewLoginActivity instead of
        // loading the user's data.
        bar.selectTab(2);
        // The tab's content is attached after the selection, not during it, so the test waits for
        // one of its views to exist.
        StandIn.idleUntil(() -> home.findViewById(R.id.txt_mine_tab2) != null);
        assertEquals(NewLoginActivity.class.getName(), started(home).getComponent().getClassName());
        // Clicking a mine entry while logged out leads to login as well, and the null request
        // below shows no data load has been attempted yet.
        click(home.findViewById(R.id.txt_mine_tab2));
        assertEquals(NewLoginActivity.class.getName(), started(home).getComponent().getClassName());
        assertNull(StandIn.request("cp/base/cpGetMyDataInfo"));

        // Selecting tab 0 and then tab 2 again is what makes the mine tab load now that the user
        // is logged in.
        login();
        bar.selectTab(0);
        bar.selectTab(2);
        // The assertions below run right after this wait, so they expect the validity date and
        // counters to be set together with the status.
        StandIn.idleUntil(() -> "已购买".equals(((TextView) home.findViewById(R.id.txt_mine_function_status)).getText().toString()));
        assertEquals("有效期至2027-12-31", ((TextView) home.findViewById(R.id.txt_mine_valid_date)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.txt_message_tip2)).getText().toString());
        // In this data set the first tip is hidden while the second shows its count of 2.
        assertEquals(View.GONE, home.findViewById(R.id.txt_message_tip1).getVisibility());
        click(home.findViewById(R.id.txt_mine_tab3));
        // The third mine entry leads to my fixed-quantity releases, the screen the next test
        // drives.
        assertEquals(MyMaterialFixReleaseActivity.class.getName(), started(home).getComponent().getClassName());
    }

    /** My fixed-quantity purchases: cancel one, review its quotes, refuse one and go on to pay the deposit of an accepted one. */
    @Test
    public void manageMyPurchasesAndTheQuotesOnThem() {
        StandIn.use("material/mine");
        login();
        MyMaterialFixReleaseActivity mine = open(MyMaterialFixReleaseActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_list_fix_release);
        // Rows are laid out only after the data arrives; two children means both purchases of the
        // set are bound.
        StandIn.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("进行中", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_material_release_status)).getText().toString());

        // Cancel opens a confirmation dialog, and the request is sent only after confirmTip
        // presses its confirm button, which is why the wait comes after it.
        click(rows.getChildAt(0).findViewById(R.id.txt_material_release_cancel));
        confirmTip(mine);
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/applyCancel") != null);
        // field reads a form field of the recorded request; id f1 shows the cancel was sent for
        // the first row's purchase.
        assertEquals("f1", field("cp/fixedPurchase/applyCancel", "id"));

        // The same row is used after the cancel; its check button opens the quotes list for
        // purchase f1.
        click(rows.getChildAt(0).findViewById(R.id.txt_material_release_check));
        MaterialFixPurchaseBidListActivity bids = follow(mine, MaterialFixPurchaseBidListActivity.class);
        RecyclerView bidRows = bids.findViewById(R.id.rv_list_material_bid);
        // The row must also contain the supplier-name view before its text is read below.
        StandIn.idleUntil(() -> bidRows.getChildCount() == 1 && bidRows.getChildAt(0).findViewById(R.id.txt_material_supplier_name) != null);
        assertEquals("f1", field("cp/fixedPurchase/purchaseBidList", "fixedPurchaseId"));
        assertEquals("南京钢贸", ((TextView) bidRows.getChildAt(0).findViewById(R.id.txt_material_supplier_name)).getText().toString());

        // Refusing also needs confirmation; afterwards the test uses the same first row to go on
        // and accept.
        click(bidRows.getChildAt(0).findViewById(R.id.txt_material_bid_refuse));
        confirmTip(bids);
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/refuseOffer") != null);
        assertEquals("b1", field("cp/fixedPurchase/refuseOffer", "id"));

        click(bidRows.getChildAt(0).findViewById(R.id.txt_material_bid_confirm));
        MaterialConfirmBidActivity deposit = follow(bids, MaterialConfirmBidActivity.class);
        // The deposit amount is filled in asynchronously; waiting on "500.00" also checks it is
        // shown with two decimals.
        StandIn.idleUntil(() -> "500.00".equals(((TextView) deposit.findViewById(R.id.txt_material_price)).getText().toString()));
        // Paying without having agreed to the deposit agreement stops at a toast, and the null
        // request below shows no charge was created.
        click(deposit.findViewById(R.id.btn_confirm_pay));
        assertEquals("您还未阅读并同意《示例平台交易保证金服务协议》", toast());
        assertNull(StandIn.request("cp/fixedPurchase/createPublishDepositCharge"));
    }

    /** My provisional quotes: confirm the delivery of an accepted one, see the buyer's contact and the quote itself. */
    @Test
    public void manageMyQuotes() {
        StandIn.use("material/mine");
        login();
        MyMaterialTempBidActivity mine = open(MyMaterialTempBidActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_list_fix_release);
        // Waiting on both the row count and the status view makes sure the status text is read
        // from a bound quote row.
        StandIn.idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.txt_material_bid_status) != null);
        assertEquals("已同意报价", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_material_bid_status)).getText().toString());

        // Confirming delivery is offered on an accepted quote and, like the other actions, only
        // sends its request once the dialog is confirmed.
        click(rows.getChildAt(0).findViewById(R.id.txt_material_bid_delivery));
        confirmTip(mine);
        StandIn.idleUntil(() -> StandIn.request("cp/tempPurchase/confirmDeliverGoods") != null);
        assertEquals("tb1", field("cp/tempPurchase/confirmDeliverGoods", "id"));

        click(rows.getChildAt(0).findViewById(R.id.txt_material_bid_check));
        MaterialSupplierContactActivity contact = follow(mine, MaterialSupplierContactActivity.class);
        // The contact screen is checked by searching its whole view tree for the buyer contact's
        // name, which appears only once the contact has loaded.
        StandIn.idleUntil(() -> MaterialTesting.find(contact.getWindow().getDecorView(), "李经理") != null);

        click(rows.getChildAt(0).findViewById(R.id.rl_material_bid_detail));
        Intent detail = started(mine);
        assertEquals(MaterialTempFirmBidActivity.class.getName(), detail.getComponent().getClassName());
        // The -1 default makes a missing intentType extra fail the check instead of passing by
        // chance.
        assertEquals(2, detail.getIntExtra("intentType", -1));
    }

    /**
     * A quote in a status the list has no label for (5) shows no status and offers no
     * action, also on a row reused from another quote after scrolling.
     */
    @Test
    public void aQuoteInAnUnlabelledStatusOffersNoActions() {
        // The mine-bids set holds enough quotes that the list must scroll, so rows get rebound as
        // they come into view.
        StandIn.use("material/mine-bids");
        login();
        MyMaterialTempBidActivity mine = open(MyMaterialTempBidActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_list_fix_release);
        StandIn.idleUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.txt_material_bid_status) != null);
        // Scrolls in 200-pixel steps until canScrollVertically(1) turns false at the bottom,
        // idling after each step so the list binds the rows scrolled in.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 7 is the eighth quote, TB108, the one in status 5; findViewByPosition finds it
        // only while it is laid out, which the scroll to the end provides.
        View last = rows.getLayoutManager().findViewByPosition(7);
        assertEquals("投标编号：TB108", ((TextView) last.findViewById(R.id.txt_material_bid_no)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.txt_material_bid_status)).getText().toString());
        // All three actions must be GONE, since a rebound row could otherwise still show an
        // earlier quote's buttons.
        assertEquals(View.GONE, last.findViewById(R.id.txt_material_bid_delivery).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.txt_material_bid_check).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.txt_material_bid_explain).getVisibility());
    }

    /** Presses 确定 on the tip dialog the screen shows. */
    private static void confirmTip(FragmentActivity activity) {
        Dialog tip = null;
        // Scans every fragment and keeps the last DialogFragment with a live dialog in
        // getFragments order, so when several are shown the later one is pressed.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                tip = ((DialogFragment) fragment).getDialog();
            }
        }
        // Failing with a message here is clearer than a NullPointerException on findViewById
        // below.
        if (tip == null) {
            throw new AssertionError("no dialog shown");
        }
        click(tip.findViewById(R.id.btn_confirm));
    }
}
