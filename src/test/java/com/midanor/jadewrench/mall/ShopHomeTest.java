/*
 * Drives the shop home screen for store s1 and checks both what it shows and the requests it
 * sends. Each test that uses the shop opens it through the `open` helper, which returns only after
 * the shop's name row is laid out and the home-info request has carried the store id. The
 * logged-in test goes through the product list, a keyword search and a favourite tap. The
 * logged-out test expects the tap to open the login screen and send nothing. The last test checks
 * the older shop page's list size and its hidden refresh indicator.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.HomeShopActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.ShopHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A shop's home page, its products, searching them and making the shop a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Before
    public void setUp() {
        // Every test reads its replies and recorded requests from the "mall/shop" setup, so it is
        // chosen before each one.
        StandIn.use("mall/shop");
    }

    @Test
    public void shopShowsItsProductsAndBecomesAFavourite() {
        // The favourite tap below succeeds only with a login; `favouriteNeedsALogin` shows the
        // same tap without one.
        Mall.login();
        HomeShopActivity shop = open();
        RecyclerView list = shop.findViewById(R.id.rv);
        // The products arrive after the shop header that `open` waited for, so this is a second,
        // separate wait.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "羊角锤") != null);
        assertEquals("s1", Mall.fields("mall/searchProductList").get("storeId"));

        ((EditText) shop.findViewById(R.id.tv_search)).setText("扳手");
        Mall.click(shop.findViewById(R.id.iv_right));
        // A product-list request for this store already exists, so the wait matches on the keyword
        // field rather than on the request's presence.
        StandIn.idleUntil(() -> "扳手".equals(Mall.fields("mall/searchProductList").get("keyword")));

        Mall.click(list.findViewById(R.id.cb));
        StandIn.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> collect = Mall.fields("mall/collect");
        // The favourite is recorded against the shop itself, by the same id the screen was opened
        // with.
        assertEquals("s1", collect.get("targetId"));
        assertEquals("6", collect.get("targetType"));
    }

    @Test
    public void favouriteNeedsALogin() {
        HomeShopActivity shop = open();
        RecyclerView list = shop.findViewById(R.id.rv);
        // With no login the tap must leave the box unchecked, start the login screen and record no
        // collect request.
        CheckBox favourite = Mall.laidOut(list).findViewById(R.id.cb);
        Mall.click(favourite);
        assertFalse(favourite.isChecked());
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf((Application) Mall.app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(StandIn.request("mall/collect"));
    }

    /** The older shop page loads its list when it opens and stops the refresh. */
    @Test
    public void shopHomePageLoadsItsListAndStopsRefreshing() {
        ShopHomePageActivity shop = Mall.open(ShopHomePageActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shop.findViewById(R.id.rv);
        // the grid's header row plus the seven goods
        assertEquals(8, list.getAdapter().getItemCount());
        ViewGroup refresh = shop.findViewById(R.id.trlView);
        // The refresh layout's first child is expected to be GONE once the list has loaded.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
    }

    private static HomeShopActivity open() {
        // The store id travels in the intent extra "storeId"; the home-info assertion below checks
        // that it reached the request.
        HomeShopActivity shop = Mall.open(HomeShopActivity.class, new Intent().putExtra("storeId", "s1"));
        RecyclerView list = shop.findViewById(R.id.rv);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "五金旗舰店") != null);
        assertEquals("s1", Mall.fields("mall/store/homeInfo").get("storeId"));
        return shop;
    }
}
