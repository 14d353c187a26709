package com.midanor.jadewrench.recovery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.RcBuyFunctionActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidBondActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidListActivity;
import com.midanor.jadewrench.ui.activity.RecoveryHomeActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMyBuyReleaseActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleBidActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleBidDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * Exercises the mine tab of the recovery home, logged in as u1: my purchase requests and the bids
 * on them, my bids on sale listings, and the badge counts along with buying the function package.
 * Each flow opens the next screen from the intent the previous one started. Refusing or cancelling
 * a bid goes through the tipDialog that confirm presses. count tells a reload from the first load
 * by counting every request to a list path, whereas Recovery.field reads only the latest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoveryMineTest {

    /**
     * From the mine tab, my purchase requests list; one opens its bids, a bid is refused (the
     * list reloads) and another is picked, which opens the publisher's deposit page.
     */
    @Test
    public void myPurchaseRequestAndTheBidsOnIt() {
        StandIn.use("recovery");
        Recovery.login("u1");
        // Stored false before each home screen is opened in this class, as in RecoveryBrowseTest's
        // home test.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstBb", false);
        RecoveryHomeActivity home = Recovery.open(RecoveryHomeActivity.class, new Intent());
        Recovery.click(home.findViewById(R.id.tab_mine));
        // After switching to the mine tab, txt_mine_tab3 leads to my purchase requests.
        Recovery.click(home.findViewById(R.id.txt_mine_tab3));
        Intent next = Recovery.started(home);
        assertEquals(RecoveryMyBuyReleaseActivity.class.getName(), next.getComponent().getClassName());

        RecoveryMyBuyReleaseActivity mine = Recovery.open(RecoveryMyBuyReleaseActivity.class, next);
        RecyclerView posts = mine.findViewById(R.id.rv_list_buy_release);
        StandIn.idleUntil(() -> Recovery.rows(posts) == 1);
        assertEquals("1", Recovery.field("um/purchaseUsedMaterial/myList", "pageNum"));
        // Each call to row lays the list out again and looks the view up afresh, so the status
        // check and the click both use views at position 0.
        assertEquals("进行中", ((TextView) Recovery.row(posts, 0).findViewById(R.id.txt_recovery_release_status)).getText().toString());
        Recovery.click(Recovery.row(posts, 0).findViewById(R.id.ll_recovery_buy));
        Intent bidsIntent = Recovery.started(mine);
        assertEquals(RecoveryBuyBidListActivity.class.getName(), bidsIntent.getComponent().getClassName());
        // The bid count 2 travels in the intent and shows as 投标人数：2 on the bid list.
        assertEquals(2, bidsIntent.getIntExtra("bidNumber", 0));

        RecoveryBuyBidListActivity bids = Recovery.open(RecoveryBuyBidListActivity.class, bidsIntent);
        RecyclerView list = bids.findViewById(R.id.rv_list_material_bid);
        StandIn.idleUntil(() -> Recovery.rows(list) == 2);
        assertEquals("p1", Recovery.field("um/purchaseUsedMaterial/bidList", "id"));
        assertEquals("投标人数：2", bids.<TextView>findViewById(R.id.txt_recovery_buy_bid_num).getText().toString());
        // Positions count a header as 0, so position 2 is the second bid, pb2, as the refuse
        // request confirms.
        Recovery.click(Recovery.row(list, 2).findViewById(R.id.txt_recovery_bid_refuse));
        // The refusal is confirmed in the tipDialog before anything is sent.
        confirm(bids);
        StandIn.idleUntil(() -> StandIn.request("um/purchaseUsedMaterial/refuseBid") != null);
        assertEquals("pb2", Recovery.field("um/purchaseUsedMaterial/refuseBid", "bidId"));
        // Two bidList requests, the first load and the reload after the refusal, show that the
        // list refreshed.
        StandIn.idleUntil(() -> count("um/purchaseUsedMaterial/bidList") == 2);

        // Position 1 is the first bid, pb1; confirming it opens the deposit page for that bid.
        Recovery.click(Recovery.row(list, 1).findViewById(R.id.txt_recovery_bid_confirm));
        Intent deposit = Recovery.started(bids);
        assertEquals(RecoveryBuyBidBondActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("pb1", deposit.getStringExtra("bidId"));
        // intentType is 2 here, while the sale bid success screen in RecoveryBidTest gets 1.
        assertEquals(2, deposit.getIntExtra("intentType", 0));
    }

    /**
     * From the mine tab, my bids on sale listings list; one is cancelled (the list reloads)
     * and another row opens the bid's detail.
     */
    @Test
    public void myBidsOnSaleListings() {
        StandIn.use("recovery");
        Recovery.login("u1");
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstBb", false);
        RecoveryHomeActivity home = Recovery.open(RecoveryHomeActivity.class, new Intent());
        Recovery.click(home.findViewById(R.id.tab_mine));
        Recovery.click(home.findViewById(R.id.txt_mine_tab6));
        Intent next = Recovery.started(home);
        assertEquals(RecoveryMySaleBidActivity.class.getName(), next.getComponent().getClassName());

        RecoveryMySaleBidActivity mine = Recovery.open(RecoveryMySaleBidActivity.class, next);
        RecyclerView bids = mine.findViewById(R.id.rv_list_fix_release);
        // A single bid, sb1, whose status reads 等待同意报价.
        StandIn.idleUntil(() -> Recovery.rows(bids) == 1);
        View row = Recovery.row(bids, 0);
        assertEquals("等待同意报价", ((TextView) row.findViewById(R.id.txt_recovery_sale_status)).getText().toString());
        Recovery.click(row.findViewById(R.id.txt_recovery_bid_cancel));
        confirm(mine);
        // Two myBidList requests mean the list reloaded after the cancel; the cancel request
        // itself names sb1.
        StandIn.idleUntil(() -> count("um/saleUsedMaterial/myBidList") == 2);
        assertEquals("sb1", Recovery.field("um/saleUsedMaterial/cancelBid", "bidId"));

        // Position 0 here is a bid row, since it holds ll_recovery_sale; the row is looked up
        // again after the reload.
        Recovery.click(Recovery.row(bids, 0).findViewById(R.id.ll_recovery_sale));
        Intent detailIntent = Recovery.started(mine);
        assertEquals(RecoveryMySaleBidDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        RecoveryMySaleBidDetailActivity detail = Recovery.open(RecoveryMySaleBidDetailActivity.class, detailIntent);
        TextView status = detail.findViewById(R.id.txt_tender_detail_status);
        StandIn.idleUntil(() -> "等待同意报价".contentEquals(status.getText()));
        assertEquals("sb1", Recovery.field("um/saleUsedMaterial/bidDetail", "bidId"));
        assertEquals("100元/吨", detail.<TextView>findViewById(R.id.txt_reBuy_bid_sale_price).getText().toString());
        // A bid in this status shows its cancel button on the detail page too.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txt_recovery_bid_cancel).getVisibility());
    }

    /**
     * The mine tab shows the counts as badges and that no package is bought; buying one asks
     * for the agreement, then orders the package for the pay dialog.
     */
    @Test
    public void mineOverviewAndBuyThePackage() {
        StandIn.use("recovery");
        Recovery.login("u1");
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstBb", false);
        RecoveryHomeActivity home = Recovery.open(RecoveryHomeActivity.class, new Intent());
        Recovery.click(home.findViewById(R.id.tab_mine));
        TextView mail = home.findViewById(R.id.txt_message_tip1);
        // The badges are checked after switching to the mine tab; the wait ends once the first
        // reads 2.
        StandIn.idleUntil(() -> "2".contentEquals(mail.getText()));
        assertEquals(View.VISIBLE, mail.getVisibility());
        assertEquals("1", home.<TextView>findViewById(R.id.txt_message_tip2).getText().toString());
        // The third badge is hidden, while the first, second and fifth show 2, 1 and 3.
        assertEquals(View.GONE, home.findViewById(R.id.txt_message_tip3).getVisibility());
        assertEquals("3", home.<TextView>findViewById(R.id.txt_message_tip5).getText().toString());
        // 未购买 marks the function package as not yet bought.
        assertEquals("未购买", home.<TextView>findViewById(R.id.txt_mine_function_status).getText().toString());

        Recovery.click(home.findViewById(R.id.txt_mine_buy_function));
        Intent next = Recovery.started(home);
        assertEquals(RcBuyFunctionActivity.class.getName(), next.getComponent().getClassName());
        RcBuyFunctionActivity buy = Recovery.open(RcBuyFunctionActivity.class, next);
        TextView name = buy.findViewById(R.id.txt_function_type);
        StandIn.idleUntil(() -> "变废为宝功能包".contentEquals(name.getText()));
        // The yearly price as the buy button shows it.
        assertEquals("购买¥(199元/年)", buy.<TextView>findViewById(R.id.btn_mt_function_buy).getText().toString());
        Recovery.click(buy.findViewById(R.id.btn_mt_function_buy));
        assertEquals("您未同意协议哦~", ShadowToast.getTextOfLatestToast());
        // Uses count rather than StandIn.request, so the check is that no purchase request went
        // out at all.
        assertEquals(0, count("fc/functionPackage/purchaseFunction"));
        ((CheckBox) buy.findViewById(R.id.cb_tick_register)).setChecked(true);
        Recovery.click(buy.findViewById(R.id.btn_mt_function_buy));
        StandIn.idleUntil(() -> buy.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        // The package id f8 and the logged-in user u1 go out once the agreement is ticked.
        assertEquals("f8", Recovery.field("fc/functionPackage/purchaseFunction", "functionIds"));
        assertEquals("u1", Recovery.field("fc/functionPackage/purchaseFunction", "userId"));
    }

    /** How many requests went to a path ending with pathEnd. */
    static long count(String pathEnd) {
        // Matches the suffix of each recorded request's path string, across every request made so
        // far in the test.
        return StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith(pathEnd)).count();
    }

    /** Presses 确定 in the tip dialog the screen shows. */
    static void confirm(FragmentActivity activity) {
        // With no tipDialog showing, the lookup gives null and the cast-and-click fails with a
        // NullPointerException; otherwise the click idles the looper so the confirmed action runs.
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Recovery.click(tip.getDialog().findViewById(R.id.btn_confirm));
    }
}
