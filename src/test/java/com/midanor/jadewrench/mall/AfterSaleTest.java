/*
 * Tests the mall's after-sale flows: applying for a refund from an order's detail, the toasts for
 * missing choices, asking the platform to step in from the after-sale tab, and a refund's
 * progress. Every test runs under the aftersale scenario with a user logged in by setUp. openApply
 * goes from the order list to the detail page and then to the apply page, keeping the detail
 * activity in a field so the refund test can return to it. pick opens a list dialog and taps an
 * option, locating its list with findList. Sent requests are read back from StandIn through
 * Mall.fields.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ApplyAftermarketActivity;
import com.midanor.jadewrench.ui.activity.MyOrderActivity;
import com.midanor.jadewrench.ui.activity.MyOrderDetailActivity;
import com.midanor.jadewrench.ui.activity.RefundRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Applying for after-sale service on a product of an order (from the order's detail), and the
 * after-sale list.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Set by openApply; only the refund test uses it, to return to the detail page after applying.
     */
    private MyOrderDetailActivity detail;

    @Before
    public void setUp() {
        StandIn.use("mall/aftersale");
        Mall.login();
    }

    @Test
    public void refundIsAppliedForWithItsAmount() {
        ApplyAftermarketActivity apply = openApply();
        pick(apply, R.id.tv_type_aftermarket, "退款");
        pick(apply, R.id.tv_state_aftermarket, "退款");
        ((EditText) apply.findViewById(R.id.et_refundAmount_aftermarket)).setText("25");
        ((EditText) apply.findViewById(R.id.et_reason_aftermarket)).setText("尺寸不对");
        Mall.click(apply.findViewById(R.id.btn_submit));
        // The apply page finishes itself on success, so once isFinishing holds, the request has
        // been answered and the toast and fields can be read.
        StandIn.idleUntil(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = Mall.fields("mall/applyRefund");
        assertEquals("op1", sent.get("orderProductId"));
        // The first option of each picker is sent as "1". The amount typed as 25 arrives as
        // "25.0", parsed to a number and printed back.
        assertEquals("1", sent.get("refundType"));
        assertEquals("1", sent.get("productStatus"));
        assertEquals("25.0", sent.get("refundAmount"));
        assertEquals("尺寸不对", sent.get("reason"));

        // Going back makes the detail page fetch its order again: two getOrderInfo requests in
        // all, one from openApply and one from this refresh.
        Mall.returnTo(apply, detail);
        StandIn.idleUntil(() -> StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith("mall/getOrderInfo")).count() == 2);
    }

    @Test
    public void typeStateAndAmountAreRequired() {
        ApplyAftermarketActivity apply = openApply();
        // Each submit reports only the first missing choice, so filling them in order reveals the
        // next: type, then goods state, then amount.
        Mall.click(apply.findViewById(R.id.btn_submit));
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.tv_type_aftermarket, "退款");
        Mall.click(apply.findViewById(R.id.btn_submit));
        assertEquals("请选择商品状态", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.tv_state_aftermarket, "退款");
        Mall.click(apply.findViewById(R.id.btn_submit));
        assertEquals("请出入退款金额", ShadowToast.getTextOfLatestToast());
        // None of the failed submits reached the refund request.
        assertNull(StandIn.request("mall/applyRefund"));
    }

    @Test
    public void refusedRefundIsTakenToThePlatform() {
        MyOrderActivity orders = Mall.open(MyOrderActivity.class);
        // Mall.tap finds the tab by its label text and switches to the after-sale list.
        Mall.tap(orders.findViewById(R.id.tl_tabView_myOrder), "售后");
        RecyclerView list = orders.findViewById(R.id.rv_view_aftermarket);
        // The after-sale list fills asynchronously, so the test waits until a laid-out row shows
        // the platform-intervention button.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "申请平台介入") != null);
        Mall.tap(list, "申请平台介入");
        StandIn.idleUntil(() -> "您已成功申请平台介入".equals(ShadowToast.getTextOfLatestToast()));
        // The request carries the order id and product id of the row whose button was tapped.
        assertEquals("o3", Mall.fields("mall/applyPlatform").get("orderId"));
        assertEquals("op3", Mall.fields("mall/applyPlatform").get("orderProductId"));
    }

    @Test
    public void refundProgressIsShown() {
        RefundRecordDetailActivity detail = Mall.open(RefundRecordDetailActivity.class,
                new Intent().putExtra("orderRefundId", "rf3").putExtra("status", 1));
        RecyclerView steps = detail.findViewById(R.id.rv_list_refundDetail);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(steps), "商家已同意退款") != null);
        // The refund id passed as an extra is the one the progress request sends.
        assertEquals("rf3", Mall.fields("mall/getOrderRefundProcess").get("orderRefundId"));
    }

    /** From 我的订单, opens the first order's detail and applies for after-sales on its first product. */
    private ApplyAftermarketActivity openApply() {
        MyOrderActivity orders = Mall.open(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_view_myOrder);
        // Waits until the shop name appears in the laid-out list, so a first child exists before
        // it is clicked.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "工具专营店") != null);
        Mall.click(list.getChildAt(0));
        detail = Mall.next(orders, MyOrderDetailActivity.class);
        StandIn.idleUntil(() -> Mall.find(Mall.root(detail), "申请售后") != null);
        // The detail page must have requested the order of the first row.
        assertEquals("o1", Mall.fields("mall/getOrderInfo").get("orderId"));
        Mall.tap(Mall.root(detail), "申请售后");
        return Mall.next(detail, ApplyAftermarketActivity.class);
    }

    /**
     * Opens the picker under the view (it opens once its options have come) and picks the option.
     * Both pickers are served the same options, the first of which is picked (a row of the shared
     * picker layout fills the list's height).
     */
    private static void pick(FragmentActivity activity, int viewId, String option) {
        // The click sits inside the wait, so it is retried each round until the dialog fragment
        // tagged listDialog exists.
        StandIn.idleUntil(() -> {
            Mall.click(activity.findViewById(viewId));
            return activity.getSupportFragmentManager().findFragmentByTag("listDialog") != null;
        });
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("listDialog");
        // If the DialogFragment has no view of its own, its dialog window's decor view is searched
        // instead.
        View content = dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
        RecyclerView options = content instanceof RecyclerView ? (RecyclerView) content : findList(content);
        Mall.tap(Mall.laidOut(options), option);
    }

    /**
     * Depth-first search in child order. It returns the first RecyclerView found, the view itself
     * included, or null when the tree has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
