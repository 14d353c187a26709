/*
 * Tests the H5 mall's WebView host: a page's pay call prepays and opens the pay dialog, and a
 * failed prepayment only toasts. A category link loads as given, and only the mall's own pages get
 * the token and the messageJS bridge. Pages are stacked as children of frame_home, newest last,
 * which is what top reads. orderPay is called directly with the order JSON a page would pass.
 * setUp logs in, and each test then picks its scenario before opening.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The H5 mall's page asks the app (its "messageJS" bridge) to pay an order.
 */
@RunWith(RobolectricTestRunner.class)
public class H5MallPayTest {

    /**
     * The order as the page hands it over; its orderId must reach the prepayment request.
     */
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
        // The pay dialog fragment appears only after the prepayment has been answered.
        StandIn.idleUntil(() -> mall.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("o7", Mall.fields("newMall/payment/createOrderPayment").get("orderId"));
    }

    @Test
    public void prepaymentWithoutItsIdOpensNoPayment() {
        StandIn.use("mall/h5payfail");
        NewMallHomeActivity3 mall = open();
        mall.orderPay(ORDER);
        // Under this scenario the prepayment comes back without its id, so there is only the toast
        // and no dialog.
        StandIn.idleUntil(() -> "预支付生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mall.getSupportFragmentManager().findFragmentByTag("payDialog"));
    }

    @Test
    public void categoryLinkOpensTheMall() {
        StandIn.use("mall/h5pay");
        String link = "https://www.home-app.example/h5/exstore/products/es_mall_category.html";
        NewMallHomeActivity3 mall = Mall.open(NewMallHomeActivity3.class, new Intent().putExtra("url", link));
        // The category link is loaded unchanged in the top page.
        assertEquals(link, shadowOf(top(mall)).getLastLoadedUrl());
    }

    @Test
    public void onlyTheMallsOwnPagesGetTheTokenAndTheAppBridge() {
        StandIn.use("mall/h5pay");
        NewMallHomeActivity3 mall = open();
        WebView page = top(mall);
        assertNotNull(shadowOf(page).getJavascriptInterface("messageJS"));
        // When a mall page finishes, a javascript: URL calling apptoken with the user's token is
        // loaded; only its prefix is checked.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.home-app.example/h5/exstore/index/es_index.html");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:apptoken('t1')"));

        // A link out of the mall opens its page over the mall's.
        String outside = "https://www.supplier.example/about.html";
        // Overriding with an outside URL stacks a new WebView on top instead of navigating the
        // current page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, outside);
        WebView other = top(mall);
        assertEquals(outside, shadowOf(other).getLastLoadedUrl());
        // The outside page has no bridge, and finishing it loads no script, so its last URL stays
        // the outside page.
        assertNull(shadowOf(other).getJavascriptInterface("messageJS"));
        shadowOf(other).getWebViewClient().onPageFinished(other, outside);
        assertEquals(outside, shadowOf(other).getLastLoadedUrl());
    }

    /**
     * The topmost page is the last child of frame_home; the cast throws if that child is not a
     * WebView.
     */
    private static WebView top(NewMallHomeActivity3 mall) {
        ViewGroup frame = mall.findViewById(R.id.frame_home);
        return (WebView) frame.getChildAt(frame.getChildCount() - 1);
    }

    /**
     * Opens the mall on its index page, which counts as one of its own pages.
     */
    private static NewMallHomeActivity3 open() {
        return Mall.open(NewMallHomeActivity3.class,
                new Intent().putExtra("url", "https://www.home-app.example/h5/exstore/index/es_index.html"));
    }
}
