/*
 * Walks the function package purchase. Checking packages updates the price and saving lines.
 * Paying needs the agreement ticked and at least one package. An accepted selection sends
 * purchaseFunction, whose answer opens the pay dialog. From there a WeChat or Alipay order is
 * placed against the returned payment id. WeChat's answer comes back through WXPayEntryActivity,
 * built here from the intent the purchase screen started. open() clears PayTask's paid flag so an
 * Alipay payment fails unless a test sets it.
 */
package com.midanor.jadewrench.wallet;

import static com.midanor.jadewrench.wallet.Wallet.click;
import static com.midanor.jadewrench.wallet.Wallet.dialog;
import static com.midanor.jadewrench.wallet.Wallet.field;
import static com.midanor.jadewrench.wallet.Wallet.idle;
import static com.midanor.jadewrench.wallet.Wallet.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.FunctionPurchaseActivity;
import com.midanor.jadewrench.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buy function packages of the platform. */
@RunWith(RobolectricTestRunner.class)
public class FunctionPackageTest {

    @Test
    public void packagesArePricedWithTheDiscountOrderedAndPaidByWeChat() {
        StandIn.use("wallet");
        login(true);
        FunctionPurchaseActivity activity = open();
        ListView list = activity.findViewById(R.id.list_function);
        // Checking both packages is what the price lines below are computed from.
        click(list.getChildAt(0), R.id.cb_function_select);
        click(list.getChildAt(1), R.id.cb_function_select);
        assertEquals("¥72.00", ((TextView) activity.findViewById(R.id.txt_pay_amount)).getText().toString());
        // Worked numbers: ¥72.00 is paid and ¥8.00 is saved, so the two packages list at ¥80.00
        // before the discount.
        assertEquals("省：¥8.00", ((TextView) activity.findViewById(R.id.txt_discount_amount)).getText().toString());
        click(activity.getWindow().getDecorView(), R.id.cb_tick_register);
        click(activity.getWindow().getDecorView(), R.id.btn_function_pay);
        // The pay dialog only opens after the purchase request has been answered, so the test
        // waits for it by tag.
        StandIn.idleUntil(() -> dialog(activity, "payDialog") != null);
        // The selected package ids are sent joined by a comma, in list order.
        assertEquals("1,2", field(StandIn.request("fc/functionPackage/purchaseFunction"), "functionIds"));

        // The WeChat paid flag is set for the payment and cleared in finally, so a failing
        // assertion cannot leave it set for other tests.
        WXAPIFactory.setPaidForTest(true);
        try {
            View pay = dialog(activity, "payDialog");
            // img_true2 picks WeChat. The unifiedOrder request carries the purchase's payment id
            // "F1" and type "7".
            click(pay, R.id.img_true2);
            click(pay, R.id.btn_submit);
            StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            WXAPIFactory.setPaidForTest(false);
        }
        assertEquals("F1", field(StandIn.request("wxPay/unifiedOrder"), "paymentId"));
        assertEquals("7", field(StandIn.request("wxPay/unifiedOrder"), "type"));

        // WeChat opens the app's WXPayEntryActivity with its answer.
        Intent fromWeChat = shadowOf(activity).getNextStartedActivity();
        // StandIn.use is called again so the wait below sees a functionList request sent after the
        // payment, not the one from opening the screen.
        StandIn.use("wallet");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        idle();
        // The entry activity shows the result and closes itself.
        assertEquals(true, entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After a successful payment the package list is requested again.
        StandIn.idleUntil(() -> StandIn.request("fc/functionPackage/functionList") != null);
    }

    @Test
    public void payingWantsAPackageAndTheAgreementAndAnUnpaidPaymentFails() {
        StandIn.use("wallet");
        login(true);
        FunctionPurchaseActivity activity = open();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_function_pay);
        // The agreement is checked before the selection, so with neither done the agreement toast
        // comes first.
        assertEquals("您还未阅读并同意《示例平台版块功能包服务协议》", ShadowToast.getTextOfLatestToast());
        click(root, R.id.cb_tick_register);
        click(root, R.id.btn_function_pay);
        assertEquals("请选择功能包", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a purchase request.
        assertNull(StandIn.request("fc/functionPackage/purchaseFunction"));

        click(((ListView) activity.findViewById(R.id.list_function)).getChildAt(0), R.id.cb_function_select);
        click(root, R.id.btn_function_pay);
        StandIn.idleUntil(() -> dialog(activity, "payDialog") != null);
        View pay = dialog(activity, "payDialog");
        // img_true1 picks Alipay. open() cleared the paid flag, so the order is placed with "F1"
        // and the payment then reports failure.
        click(pay, R.id.img_true1);
        click(pay, R.id.btn_submit);
        StandIn.idleUntil(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("F1", field(StandIn.request("aliPay/payOrder"), "paymentId"));
    }

    private static FunctionPurchaseActivity open() {
        // Cleared here so every test in this class starts with unpaid Alipay payments.
        PayTask.setPaidForTest(false);
        FunctionPurchaseActivity activity = Robolectric.buildActivity(FunctionPurchaseActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_function);
        // Two rows on screen means the package list has loaded and been laid out, so getChildAt(0)
        // and (1) are real rows.
        StandIn.idleUntil(() -> list.getChildCount() == 2);
        return activity;
    }
}
