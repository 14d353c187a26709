/*
 * Drives a product's page and its cart dialog with the mall/product replies and a logged-in user.
 * open loads the product by the id extra and checks the product info request; openSkuDialog clicks
 * the SKU row, takes the dialog tagged shopCarDialog and lays out its attribute list so values can
 * be tapped. Tapping a value requests that SKU, and confirming sends the cart add only once a SKU
 * with data is picked. The other tests cover a SKU reply without data, confirming with no value
 * picked, and a comments reply without data.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ProductCommentActivity;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * A product's page, picking its attributes and adding it to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCartTest {

    @Before
    public void setUp() {
        StandIn.use("mall/product");
        Mall.login();
    }

    @Test
    public void pickedSkuIsAddedToTheCart() {
        ProductDetailActivity product = open();
        View dialog = openSkuDialog(product);
        // Tapping this value sends the SKU request with attrIds v1, which the assertions below
        // read.
        Mall.tap(dialog, "12寸");
        // The product's own stock already reads 有货: wait for the SKU's reply, which sets its price.
        StandIn.idleUntil(() -> "￥ 12.50".contentEquals(((TextView) dialog.findViewById(R.id.tv_price_shopCar)).getText()));
        assertEquals("有货", ((TextView) dialog.findViewById(R.id.tv_inventory_shopCar)).getText().toString());
        assertEquals("p1", Mall.fields("mall/getproductSku").get("productId"));
        assertEquals("v1", Mall.fields("mall/getproductSku").get("attrIds"));

        // One press of ib_add, so the quantity sent in the add request is "2".
        Mall.click(dialog.findViewById(R.id.ib_add));
        Mall.click(dialog.findViewById(R.id.btn_confirm));
        // The cart add goes out after the dialog's fly-to-cart animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.idleUntil(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> added = Mall.fields("mall/shoppingCartProduct/add");
        assertEquals("p1", added.get("productId"));
        assertEquals("sku1", added.get("skuid"));
        assertEquals("2", added.get("quantity"));
    }

    /** A later SKU reply without data shows 商品已下架 and the add stops there. */
    @Test
    public void aSkuReplyWithoutDataStopsTheAdd() {
        ProductDetailActivity product = open();
        View dialog = openSkuDialog(product);
        Mall.tap(dialog, "12寸");
        StandIn.idleUntil(() -> "￥ 12.50".contentEquals(((TextView) dialog.findViewById(R.id.tv_price_shopCar)).getText()));
        // mall/cart holds no SKU reply, so the stand-in answers 200 without data.
        StandIn.use("mall/cart");
        // Answered from mall/cart, so this second SKU request gets the reply without data.
        Mall.tap(dialog, "10寸");
        StandIn.idleUntil(() -> "商品已下架".contentEquals(((TextView) dialog.findViewById(R.id.tv_inventory_shopCar)).getText()));
        // No wait is needed: click idles the looper, and the refusal comes as a toast with no
        // request.
        Mall.click(dialog.findViewById(R.id.btn_confirm));
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mall/shoppingCartProduct/add"));
    }

    @Test
    public void skuMustBePickedBeforeAdding() {
        ProductDetailActivity product = open();
        View dialog = openSkuDialog(product);
        // No attribute value has been tapped, so confirm refuses before any add request.
        Mall.click(dialog.findViewById(R.id.btn_confirm));
        assertEquals("请选择商品属性！", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mall/shoppingCartProduct/add"));
    }

    @Test
    public void commentsReplyWithoutDataShowsNone() {
        ProductDetailActivity product = open();
        // The comment link opens the comment screen, which requests the review list for the same
        // product id.
        Mall.click(product.findViewById(R.id.tv_lookMore_productDetail));
        Mall.next(product, ProductCommentActivity.class);
        StandIn.idleUntil(() -> "暂无评价数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p1", Mall.fields("productInfo/getReviewList").get("id"));
    }

    private static ProductDetailActivity open() {
        // The id extra is what the product info request sends as productId.
        ProductDetailActivity product = Mall.open(ProductDetailActivity.class, new Intent().putExtra("id", "p1"));
        // The title is the sign that the product info reply has been shown; the price and shop
        // name are checked only after it.
        StandIn.idleUntil(() -> "不锈钢扳手".contentEquals(((TextView) product.findViewById(R.id.tv_title_productDetail)).getText()));
        assertEquals("p1", Mall.fields("mall/productInfo").get("productId"));
        assertEquals("12.50", Mall.text(product, R.id.tv_price_productDetail));
        assertEquals("五金旗舰店", Mall.text(product, R.id.tv_shopName_productDetail));
        return product;
    }

    private static View openSkuDialog(ProductDetailActivity product) {
        Mall.click(product.findViewById(R.id.tv_sku_productDetail));
        // The dialog's views live in its own window, so the content is taken from the dialog's
        // decor view rather than the activity.
        DialogFragment dialog = (DialogFragment) product.getSupportFragmentManager().findFragmentByTag("shopCarDialog");
        View content = dialog.getDialog().getWindow().getDecorView();
        // Without this layout the attribute values have no views and tap would not find them.
        Mall.laidOut(content.findViewById(R.id.rv_list_shopCar));
        return content;
    }
}
