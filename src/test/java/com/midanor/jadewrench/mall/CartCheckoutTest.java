/*
 * Covers the mall cart and order confirmation under Robolectric. Every test starts from the
 * mall/cart scenario and a Mall login made in @Before, and some switch to mall/cart-two. Cart
 * tests load the list, select or change lines through the Mall helpers, and check the total and
 * the settlement request. Confirmation tests read the order total and check that submitting opens
 * payDialog or, without an address, sends nothing. The count helper tallies recorded requests by
 * path ending, to catch duplicate updates or settlements.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ShopCarActivity;
import com.midanor.jadewrench.ui.activity.ShopConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The cart, its checkout and the order's submit, which opens the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Runs before each test; a test that calls StandIn.use again replaces this scenario after the
     * login made here.
     */
    @Before
    public void setUp() {
        StandIn.use("mall/cart");
        Mall.login();
    }

    @Test
    public void selectedCartLineIsSettledAndTheOrderSubmittedToPayment() {
        ShopCarActivity cart = Mall.open(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_list_shopCar);
        // Cart rows arrive asynchronously; once 不锈钢扳手 appears in the laid-out list, the cart list
        // request has been answered.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "不锈钢扳手") != null);
        assertNotNull(StandIn.request("mall/shoppingCartProduct/list"));

        // Checking this line selects the whole cart, so select-all turns checked and the total is
        // that line's ¥25.00.
        Mall.click(list.findViewById(R.id.cb_check_shopCar));
        assertEquals("¥25.00", Mall.text(cart, R.id.tv_sumPrice_shopCar));
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_selectAll_shopCar)).isChecked());

        Mall.click(cart.findViewById(R.id.btn_submit_shopCar));
        // Submitting settles the selected cart ids with shoppingCarConfirm; the confirm screen's
        // start marks that the reply arrived.
        StandIn.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals("c1", Mall.fields("mall/shoppingCarConfirm").get("carIds"));

        ShopConfirmOrderActivity confirm = Mall.next(cart, ShopConfirmOrderActivity.class);
        // The order's total sits in the bottom bar, beside the submit button (the rows have their
        // own tv_money).
        TextView total = ((View) confirm.findViewById(R.id.tv_submit_order).getParent()).findViewById(R.id.tv_money);
        // The total rises from the cart's 25.00 to 35.00 once the shipping fare for the shown
        // address has been requested.
        StandIn.idleUntil(() -> "35.00".contentEquals(total.getText()));
        assertNotNull(StandIn.request("mall/shippingFare"));
        assertEquals("张三", Mall.text(confirm, R.id.tv_name));

        Mall.click(confirm.findViewById(R.id.tv_submit_order));
        StandIn.idleUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        // The submitted order carries address r1 and an orderInfo JSON string that names cart line
        // c1.
        Map<String, Object> submit = Mall.fields("mall/submitOrder");
        assertEquals("r1", submit.get("receiveAddressId"));
        assertTrue(((String) submit.get("orderInfo")).contains("\"carId\":\"c1\""));
    }

    @Test
    public void orderWithoutAddressIsNotSubmitted() {
        // The settlement is built from JSON with Gson and passed in the intent, so no cart request
        // comes before the screen; countPrice 25.0, which is 2 × 12.50, shows as 25.00.
        ShopConfirmOrderBean settlement = new Gson().fromJson("{\"httpCode\":200,\"data\":{\"cartList\":[{\"storeId\":\"s1\","
                + "\"shopName\":\"五金旗舰店\",\"carts\":[{\"carId\":\"c1\",\"productName\":\"不锈钢扳手\",\"priceStr\":\"12.50\","
                + "\"quantity\":2}]}],\"payCount\":{\"countPrice\":25.0}}}", ShopConfirmOrderBean.class);
        ShopConfirmOrderActivity confirm = Mall.open(ShopConfirmOrderActivity.class, new Intent().putExtra("settlementData", settlement));
        RecyclerView shops = Mall.laidOut(confirm.findViewById(R.id.rv));
        TextView total = ((View) confirm.findViewById(R.id.tv_submit_order).getParent()).findViewById(R.id.tv_money);
        assertEquals("25.00", total.getText().toString());
        // Without a receive address, both choosing a shipping type and submitting are refused by
        // toast, and neither shippingFare nor submitOrder is sent.
        Mall.click(shops.findViewById(R.id.tv_shipping_type));
        assertEquals("请先选择收货地址，以便计算运费", ShadowToast.getTextOfLatestToast());
        Mall.click(confirm.findViewById(R.id.tv_submit_order));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mall/shippingFare"));
        assertNull(StandIn.request("mall/submitOrder"));
    }

    @Test
    public void changedQuantitiesAreUpdatedBeforeOneSettlement() {
        StandIn.use("mall/cart-two");
        ShopCarActivity cart = Mall.open(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_list_shopCar);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "活动扳手") != null);
        // Select-all checks both lines; each is then raised by one with its add button.
        Mall.click(cart.findViewById(R.id.cb_selectAll_shopCar));
        ViewGroup lines = Mall.laidOut(list).findViewById(R.id.lv_list_shopCar);
        Mall.click(lines.getChildAt(0).findViewById(R.id.btn_add_shopCar));
        Mall.click(lines.getChildAt(1).findViewById(R.id.btn_add_shopCar));

        Mall.click(cart.findViewById(R.id.btn_submit_shopCar));
        StandIn.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        // Time for a second settlement to arrive, were one sent.
        int[] rounds = {0};
        StandIn.idleUntil(() -> ++rounds[0] > 50);
        // Each changed quantity goes out as its own shoppingCarUpdate, but the two lines are
        // settled together in one shoppingCarConfirm for c1,c2.
        assertEquals(2, count("mall/shoppingCarUpdate"));
        assertEquals(1, count("mall/shoppingCarConfirm"));
        assertEquals("c1,c2", Mall.fields("mall/shoppingCarConfirm").get("carIds"));
    }

    /** Lines bound again by a layout pass: a line checked anew beside an unchecked one is not all. */
    @Test
    public void relaidLinesDoNotCountAsSelected() {
        StandIn.use("mall/cart-two");
        ShopCarActivity cart = Mall.open(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_list_shopCar);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "活动扳手") != null);
        ViewGroup lines = list.findViewById(R.id.lv_list_shopCar);
        Mall.click(lines.getChildAt(0).findViewById(R.id.cb_check_shopCar));
        // A layout pass, as when a line's image arrives, binds the lines again.
        lines.requestLayout();
        Mall.laidOut(list);
        Mall.click(lines.getChildAt(0).findViewById(R.id.cb_check_shopCar));
        Mall.click(lines.getChildAt(0).findViewById(R.id.cb_check_shopCar));
        assertEquals("¥25.00", Mall.text(cart, R.id.tv_sumPrice_shopCar));
        assertFalse(((CheckBox) list.findViewById(R.id.cb_shop_shopCar)).isChecked());
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_selectAll_shopCar)).isChecked());
    }

    /** Stored 2 of a stock of 10: adding past the stock keeps 10. */
    @Test
    public void addingStopsAtTheStock() {
        ShopCarActivity cart = Mall.open(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_list_shopCar);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "不锈钢扳手") != null);
        View line = ((ViewGroup) list.findViewById(R.id.lv_list_shopCar)).getChildAt(0);
        // Nine adds from the stored 2 would reach 11; the count stops at the stock of 10.
        for (int i = 0; i < 9; i++) {
            Mall.click(line.findViewById(R.id.btn_add_shopCar));
        }
        assertEquals("10", ((TextView) line.findViewById(R.id.et_num)).getText().toString());
    }

    @Test
    public void nothingSelectedSendsNothing() {
        ShopCarActivity cart = Mall.open(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_list_shopCar);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "不锈钢扳手") != null);
        // iv_right with nothing selected is refused with 请选择商品, and submitting likewise sends no
        // settlement.
        Mall.click(cart.findViewById(R.id.iv_right));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Mall.click(cart.findViewById(R.id.btn_submit_shopCar));
        assertNull(StandIn.request("mall/shoppingCarConfirm"));
    }

    /**
     * Counts recorded requests whose path ends with pathEnd; each path is cast to String, so every
     * recorded request is expected to carry a string path.
     */
    private static long count(String pathEnd) {
        return StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith(pathEnd)).count();
    }
}
