/*
 * Exercises the category screen and the product list it searches, answered from the mall/classify
 * replies with no login. The first test loads both category lists, fills keyword and price range,
 * follows the search to the product list and opens a product. The second picks sort choices in the
 * list's two drop-downs and reads the sort fields sent, and the third shows that a minimum price
 * above the maximum is refused before any screen starts.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;
import com.midanor.jadewrench.ui.activity.ShopClassifyActivity;
import com.midanor.jadewrench.ui.activity.ShopListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The shop's categories and the product list searched from them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopClassifyTest {

    @Before
    public void setUp() {
        StandIn.use("mall/classify");
    }

    @Test
    public void categoriesLeadToTheSearchedProductList() {
        ShopClassifyActivity classify = Mall.open(ShopClassifyActivity.class);
        RecyclerView left = classify.findViewById(R.id.rv1);
        ExpandableListView right = classify.findViewById(R.id.myExpandableListView);
        // The expandable list's adapter is set once its reply is handled, so both category lists
        // can be checked after it.
        StandIn.idleUntil(() -> right.getExpandableListAdapter() != null);
        Mall.laidOut(left);
        assertEquals(2, left.getAdapter().getItemCount());
        // The second-level categories were requested for parent k1.
        assertEquals("k1", Mall.fields("mall/productFirstChildCategoryList").get("parentCategoryId"));
        assertEquals(1, right.getExpandableListAdapter().getGroupCount());

        ((EditText) classify.findViewById(R.id.tv_search)).setText("扳手");
        ((EditText) classify.findViewById(R.id.edt_min_price)).setText("10");
        ((EditText) classify.findViewById(R.id.edt_max_price)).setText("20");
        // The search button starts the product list; the search it sends carries the keyword and
        // both prices typed here.
        Mall.click(classify.findViewById(R.id.iv_right));
        ShopListActivity list = Mall.next(classify, ShopListActivity.class);
        RecyclerView products = list.findViewById(R.id.rv);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(products), "不锈钢扳手") != null);
        Map<String, Object> search = Mall.fields("mall/searchProductList");
        assertEquals("扳手", search.get("keyword"));
        assertEquals("10", search.get("beginPrice"));
        assertEquals("20", search.get("endPrice"));
        assertEquals("3人付款", Mall.find(products, "3人付款").getText().toString());

        // The first row's ll view opens the product's detail screen.
        Mall.click(products.findViewById(R.id.ll));
        // The start is read from the application's shadow queue.
        assertEquals(ProductDetailActivity.class.getName(),
                shadowOf((Application) Mall.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A sales order picked in its drop-down, then the combined sort picked in the other one. */
    @Test
    public void salesOrderThenCombinedSort() {
        ShopListActivity list = Mall.open(ShopListActivity.class);
        Mall.click(list.findViewById(R.id.rb_tab2));
        // rb_tab2's drop-down offers the sales orders; this choice is sent as sortField "1" and
        // sortOrder "1".
        Mall.tap(sortWindow(), "销量由低到高");
        // fields reads the last search request, so waiting on sortField skips the list's earlier
        // searches.
        StandIn.idleUntil(() -> "1".equals(Mall.fields("mall/searchProductList").get("sortField")));
        assertEquals("1", Mall.fields("mall/searchProductList").get("sortOrder"));

        Mall.click(list.findViewById(R.id.rb_tab1));
        // rb_tab1's drop-down holds the combined sort, which sends "0" for both fields.
        Mall.tap(sortWindow(), "综合排序");
        StandIn.idleUntil(() -> "0".equals(Mall.fields("mall/searchProductList").get("sortField")));
        assertEquals("0", Mall.fields("mall/searchProductList").get("sortOrder"));
    }

    private static RecyclerView sortWindow() {
        // getLatestPopupWindow returns the popup shown last, so after each tab click it is that
        // tab's drop-down.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return Mall.laidOut(popup.getContentView().findViewById(R.id.rv_list_more));
    }

    @Test
    public void minimumAboveMaximumIsRefused() {
        ShopClassifyActivity classify = Mall.open(ShopClassifyActivity.class);
        ((EditText) classify.findViewById(R.id.edt_min_price)).setText("30");
        ((EditText) classify.findViewById(R.id.edt_max_price)).setText("20");
        Mall.click(classify.findViewById(R.id.iv_right));
        assertEquals("最小值不能大于最大值", ShadowToast.getTextOfLatestToast());
        // 30 is above 20, so only the toast shows and no activity is started.
        assertNull(shadowOf(classify).getNextStartedActivity());
    }
}
