/*
 * Checks the order detail screen's status actions against the replies StandIn serves from its
 * mall/orderdetail set. Each test opens 我的订单, clicks a row by position, follows the started detail
 * screen, taps the action by its label and, where a tip dialog asks, confirms it. Rows 0, 1 and 2
 * carry orders o5, o6 and o7, as the asserted orderId fields show.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MyOrderActivity;
import com.midanor.jadewrench.ui.activity.MyOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A mall order's detail, opened from its row in 我的订单, and the actions of the order's status.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Set by openDetail to the list that started the detail, so the cancel test can hand the
     * detail's result back to it.
     */
    private MyOrderActivity orders;

    @Before
    public void setUp() {
        StandIn.use("mall/orderdetail");
        Mall.login();
    }

    @Test
    public void waitingOrderIsCancelledFromItsDetailAndTheListReloads() {
        MyOrderDetailActivity detail = openDetail(0);
        ListView products = detail.findViewById(R.id.lv_list_orderDetail);
        // Waiting for both product lines ensures the detail's info request has gone out before its
        // fields are read.
        StandIn.idleUntil(() -> products.getCount() == 2);
        assertEquals("o5", Mall.fields("mall/getOrderInfo").get("orderId"));

        Mall.tap(Mall.root(detail), "取消订单");
        // Cancelling waits for the tip dialog's confirm; the cancel request and the finish come
        // only after that click.
        confirm(detail);
        StandIn.idleUntil(detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("o5", Mall.fields("mall/cancelOrder").get("orderId"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The count taken before returnTo proves a new load: waiting for any higher number shows
        // the list reloads on the RESULT_OK result rather than counting its first load.
        long loads = listLoads();
        Mall.returnTo(detail, orders);
        StandIn.idleUntil(() -> listLoads() > loads);
    }

    @Test
    public void waitingOrderIsPaidThroughThePayDialog() {
        MyOrderDetailActivity detail = openDetail(0);
        Mall.tap(Mall.root(detail), "付款");
        StandIn.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("o5", Mall.fields("mall/goPay").get("orderId"));
    }

    @Test
    public void paidOrderRemindsTheShopAndStaysOpen() {
        MyOrderDetailActivity detail = openDetail(1);
        Mall.tap(Mall.root(detail), "提醒发货");
        StandIn.idleUntil(() -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("o6", Mall.fields("mall/promptDeliverGood").get("orderId"));
        // Unlike cancel and receive, which finish with RESULT_OK, reminding keeps the detail
        // screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void sentOrderIsReceived() {
        MyOrderDetailActivity detail = openDetail(2);
        Mall.tap(Mall.root(detail), "确认收货");
        confirm(detail);
        StandIn.idleUntil(detail::isFinishing);
        assertEquals("o7", Mall.fields("mall/confirmOrder").get("orderId"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** Opens 我的订单 and taps the order row at the position. */
    private MyOrderDetailActivity openDetail(int row) {
        orders = Mall.open(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_view_myOrder);
        // Waiting for the shop name in a laid-out row makes the rows exist as child views before
        // getChildAt; child positions match adapter positions here because the list has not
        // scrolled.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "建材直营店") != null);
        Mall.click(list.getChildAt(row));
        return Mall.next(orders, MyOrderDetailActivity.class);
    }

    private static void confirm(MyOrderDetailActivity detail) {
        // The confirm button is in the dialog's own window, so it is found through getDialog
        // rather than the activity.
        DialogFragment tip = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Mall.click(tip.getDialog().findViewById(R.id.btn_confirm));
    }

    private static long listLoads() {
        // Counts every recorded request to the list path since the set was chosen, the first load
        // included.
        return StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith("mall/listMyOrders")).count();
    }
}
