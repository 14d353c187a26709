package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * E1: the H5 mall's page asks the app (its "messageJS" bridge) to pay an order.
 */
@RunWith(RobolectricTestRunner.class)
public class H5MallPayTest {

    private static final String ORDER = "{\"orderId\":\"o7\",\"orderAmount\":\"99.00\",\"loginornot\":\"1\"}";

    @Before
    public void setUp() {
        Mall.login();
    }

    @Test
    public void pagesOrderIsPrepaidAndThePaymentOpens() {
        StandIn.use("mall/h5pay");
        NewMallHomeActivity3 mall = open();
        mall.orderPay(ORDER);
        StandIn.idleUntil(() -> mall.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("o7", Mall.fields("newMall/payment/createOrderPayment").get("orderId"));
    }

    @Test
    public void prepaymentWithoutItsIdOpensNoPayment() {
        StandIn.use("mall/h5payfail");
        NewMallHomeActivity3 mall = open();
        mall.orderPay(ORDER);
        StandIn.idleUntil(() -> "预支付生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mall.getSupportFragmentManager().findFragmentByTag("payDialog"));
    }

    private static NewMallHomeActivity3 open() {
        return Mall.open(NewMallHomeActivity3.class,
                new Intent().putExtra("url", "https://www.home-app.example/h5/exstore/index/es_index.html"));
    }
}
