/*
 * Robolectric tests of a user's own tenders and bids: the publisher opening a bid and agreeing to
 * it, the bidder cancelling or deleting a bid, and the publisher's lists and detail tabs. Users
 * are switched with Tender.login, u9 as publisher and u1 as bidder, before any screen opens.
 * Actions that ask for confirmation go through confirm(), which presses the dialog shown under the
 * tag tipDialog. The test then polls StandIn until the request that follows the confirmation is
 * recorded. list() takes a fragment's RecyclerView out of a tabbed activity, so both tabs can be
 * checked at once.
 */
package com.midanor.jadewrench.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtMyEngineerBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyEngineerTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBidListActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBuildingTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyMaterialTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyTenderListActivity;
import com.midanor.jadewrench.ui.fragment.ZbMyBuildingTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyMaterialTenderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TenderMineTest {

    /** The publisher opens a bid on their tender and agrees to it. */
    @Test
    public void publisherAgreesToABid() {
        StandIn.use("tender");
        Tender.login("u9");
        MtMyEngineerTenderDetailActivity tender = Tender.open(MtMyEngineerTenderDetailActivity.class,
                new Intent().putExtra("id", "601"));
        RecyclerView bids = tender.findViewById(R.id.rv_list_tender_detail);
        StandIn.idleUntil(() -> Tender.rows(bids) == 1);
        assertEquals("601", Tender.field("mt/myTendering/myTenderingProjectDetialList", "projectID"));
        // Position 1 is clicked although one row is counted, so position 0 holds a row other than
        // the bid, as the header does at position 0 in the agreed-tab test.
        Tender.click(Tender.row(bids, 1).findViewById(R.id.rl_engineering));
        Intent open = Tender.started(tender);
        assertEquals("b77", open.getStringExtra("bidId"));

        MtMyEngineerBidDetailActivity bid = Tender.open(MtMyEngineerBidDetailActivity.class, open);
        TextView status = bid.findViewById(R.id.txt_engineer_bid_status);
        // The status text shows the bid detail reply has been applied before the agree button is
        // pressed.
        StandIn.idleUntil(() -> "等待确认".contentEquals(status.getText()));
        Tender.click(bid.findViewById(R.id.txt_engineer_tender_agree));
        confirm(bid);
        // confirm() returns once the button is clicked, but the agree request may be sent later,
        // hence the wait before its field is read.
        StandIn.idleUntil(() -> StandIn.request("mt/myTendering/agreeBid") != null);
        assertEquals("b77", Tender.field("mt/myTendering/agreeBid", "bidID"));
    }

    /** The bidder cancels a bid waiting for the publisher. */
    @Test
    public void bidderCancelsTheirBid() {
        StandIn.use("tender");
        Tender.login("u1");
        MtMyEngineerBidDetailActivity bid = Tender.open(MtMyEngineerBidDetailActivity.class,
                new Intent().putExtra("bidId", "b77").putExtra("intentType", "2"));
        TextView status = bid.findViewById(R.id.txt_engineer_bid_status);
        StandIn.idleUntil(() -> "等待确认".contentEquals(status.getText()));
        View cancel = bid.findViewById(R.id.txt_engineer_bid_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Tender.click(cancel);
        confirm(bid);
        StandIn.idleUntil(() -> StandIn.request("mt/project/cancelBid") != null);
        // The cancel request names its field bidId while the agree request names it bidID, and
        // each check follows its own request's spelling.
        assertEquals("b77", Tender.field("mt/project/cancelBid", "bidId"));
    }

    /** My bids (first tab) shows both bids of mt/project/myBidList; a row's delete is sent after the confirmation. */
    @Test
    public void bidderDeletesABidFromTheList() {
        StandIn.use("tender");
        Tender.login("u1");
        ZbMyBidListActivity mine = Tender.open(ZbMyBidListActivity.class, new Intent());
        RecyclerView bids = mine.findViewById(R.id.rv_list_engineer_bid);
        StandIn.idleUntil(() -> Tender.rows(bids) == 2);
        assertEquals("1", Tender.field("mt/project/myBidList", "pageNum"));
        // Row 1 exists, so the delete below picks one of two rows rather than the only one.
        assertNotNull(Tender.row(bids, 1));
        Tender.click(Tender.row(bids, 0).findViewById(R.id.txt_engineer_bid_delete));
        confirm(mine);
        // The path is matched exactly as the app spells it; a different spelling would never match
        // and the wait would time out after about 30 s.
        StandIn.idleUntil(() -> StandIn.request("mt/project/delteMyBid") != null);
        // Row 0 holds bid b77, so deleting it must send that id.
        assertEquals("b77", Tender.field("mt/project/delteMyBid", "bidId"));
    }

    /** My tenders: a self-built house tender and a materials tender open their details from the lists. */
    @Test
    public void publisherOpensTendersFromTheirLists() {
        StandIn.use("tender");
        Tender.login("u9");
        ZbMyTenderListActivity mine = Tender.open(ZbMyTenderListActivity.class, new Intent().putExtra("tabNum", 4));
        RecyclerView buildings = list(mine, ZbMyBuildingTenderListFragment.class);
        RecyclerView materials = list(mine, ZbMyMaterialTenderListFragment.class);
        // The two fragments load separately, so the wait covers both lists before either row is
        // clicked.
        StandIn.idleUntil(() -> Tender.rows(buildings) == 1 && Tender.rows(materials) == 1);

        Tender.click(Tender.row(buildings, 0).findViewById(R.id.rl_engineering));
        // Each started intent is read right after its click, so each one is paired with the row
        // that started it.
        Intent building = Tender.started(mine);
        assertEquals(ZbMyBuildingTenderDetailActivity.class.getName(), building.getComponent().getClassName());
        assertEquals("701", building.getStringExtra("id"));
        Tender.click(Tender.row(materials, 0).findViewById(R.id.rl_engineering));
        Intent material = Tender.started(mine);
        assertEquals(ZbMyMaterialTenderDetailActivity.class.getName(), material.getComponent().getClassName());
        assertEquals("801", material.getStringExtra("id"));
    }

    /** A materials tender whose detail has no agree count: the agreed tab opens and hides the deadline line. */
    @Test
    public void publisherOpensTheAgreedTabWithoutAnAgreeCount() {
        StandIn.use("tender");
        Tender.login("u9");
        ZbMyMaterialTenderDetailActivity tender = Tender.open(ZbMyMaterialTenderDetailActivity.class,
                new Intent().putExtra("id", "801"));
        // The title is set from the detail reply, and the expected text carries a count of 0 when
        // the reply has no agree count.
        StandIn.idleUntil(() -> "已有0人投标".contentEquals(tender.getTitle()));
        // Position 0 of the bid list is the header that holds the type tabs and the deadline line.
        View header = Tender.row(tender.findViewById(R.id.rv_list_tender_detail), 0);
        Tender.click(header.findViewById(R.id.txt_tender_bid_type2));
        // Pressing the second tab reloads the bids with statusType "2", and the wait is for that
        // request.
        StandIn.idleUntil(() -> "2".equals(Tender.field("mt/myTendering/projectInformationBidList", "statusType")));
        // The header fetched before the click is read again here, so the check holds only while
        // that same view is the one the screen updates.
        assertEquals(View.GONE, header.findViewById(R.id.txt_engineer_bid_num).getVisibility());
    }

    /**
     * Returns the rv_list_tender list of the first attached fragment of the given type. It fails
     * with an AssertionError naming the type when none is attached, and getView would throw if the
     * fragment had no view yet.
     */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity screen, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv_list_tender);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void confirm(androidx.fragment.app.FragmentActivity screen) {
        // The dialog must already sit in the fragment manager under tipDialog; otherwise the
        // lookup yields null, getView throws, and the test fails.
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Tender.click(tip.getView().findViewById(R.id.btn_confirm));
    }
}
