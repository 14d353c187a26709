/*
 * Follows the order list into evaluation and logistics screens using the mall/orders replies with
 * a logged-in user. The first test submits an evaluation from the list and then, from the same
 * list, reads another order's evaluation; each screen is reached by tapping a label in a row and
 * following the started intent. The second goes list, detail, then logistics, and the third opens
 * the shop evaluation screen with no extras and checks that it stops before sending anything.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.EvaluationActivity;
import com.midanor.jadewrench.ui.activity.EvaluationDetailActivity;
import com.midanor.jadewrench.ui.activity.MyOrderActivity;
import com.midanor.jadewrench.ui.activity.MyOrderDetailActivity;
import com.midanor.jadewrench.ui.activity.ShopEvaluationActivity;
import com.midanor.jadewrench.ui.activity.ViewLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * From the order list, evaluating an order and reading an evaluation; a finished order's logistics
 * (through its detail).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluationTest {

    @Before
    public void setUp() {
        StandIn.use("mall/orders");
        Mall.login();
    }

    @Test
    public void finishedOrderIsEvaluatedAndItsEvaluationRead() {
        MyOrderActivity orders = Mall.open(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_view_myOrder);
        // Waits for a product name in a laid-out row rather than a row count, so the list has both
        // replied and created its views.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "不锈钢扳手") != null);
        // The pager also loads the page beside the first, so the first page's request is looked up.
        assertTrue(StandIn.requests().stream().anyMatch(r -> ((String) r.get("path")).endsWith("mall/listMyOrders")
                && "0".equals(((Map<?, ?>) r.get("fields")).get("orderStatus"))));

        // find returns the earliest row showing exactly "评价", which the evaluate request's fields
        // show to be order o1.
        Mall.tap(list, "评价");
        EvaluationActivity evaluation = Mall.next(orders, EvaluationActivity.class);
        // The evaluation's product rows only exist after layout; findViewById on the list then
        // returns the first row's rating bar, text field and submit button.
        RecyclerView products = Mall.laidOut(evaluation.findViewById(R.id.rv_list_evaluation));
        assertEquals("201901010001", Mall.text(evaluation, R.id.tv_orderNum_evaluation));
        ((RatingBar) products.findViewById(R.id.rb_ratingBar_evaluation)).setRating(4);
        ((EditText) products.findViewById(R.id.et_content_evaluation)).setText("好用");
        Mall.click(products.findViewById(R.id.btn_submit));
        StandIn.idleUntil(evaluation::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluation).getResultCode());
        assertEquals("o1", Mall.fields("mall/evaluate").get("orderId"));
        String json = (String) Mall.fields("mall/evaluate").get("jsonString");
        // Substring checks make the JSON's field order and any other fields irrelevant; the rating
        // of 4 set above is sent as the string "4".
        assertTrue(json, json.contains("\"content\":\"好用\"") && json.contains("\"point\":\"4\"") && json.contains("\"skuId\":\"k1\""));

        // The list is not reloaded in between, because nothing handed the evaluation's result back
        // to it.
        Mall.tap(list, "查看评价");
        EvaluationDetailActivity detail = Mall.next(orders, EvaluationDetailActivity.class);
        RecyclerView read = detail.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(read), "很结实") != null);
        assertEquals("o2", Mall.fields("mall/getProductEvaluateInfo").get("orderId"));
        assertEquals("工具专营店", Mall.text(detail, R.id.tv_shopName));
    }

    @Test
    public void finishedOrderShowsItsLogistics() {
        MyOrderActivity orders = Mall.open(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_view_myOrder);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "五金旗舰店") != null);
        Mall.click(list.getChildAt(0));
        MyOrderDetailActivity detail = Mall.next(orders, MyOrderDetailActivity.class);
        Mall.tap(Mall.root(detail), "查看物流");
        // The logistics state and its five entries are read straight after the screen's setup,
        // with no wait.
        ViewLogisticsActivity logistics = Mall.next(detail, ViewLogisticsActivity.class);
        assertEquals("运输中", Mall.text(logistics, R.id.tv_state_viewLogistics));
        assertEquals(5, ((ListView) logistics.findViewById(R.id.lv_list_viewLogistics)).getCount());
    }

    @Test
    public void evaluationPageWithoutItsOrderShowsNothingToEvaluate() {
        Mall.open(ShopEvaluationActivity.class);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        // requests() holds every request recorded since the set was chosen, so zero means the
        // screen sent nothing once it found no order to evaluate.
        assertEquals(0, StandIn.requests().size());
    }
}
