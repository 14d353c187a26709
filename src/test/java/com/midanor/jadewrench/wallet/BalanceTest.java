/*
 * Drives the wallet, asset and corn screens end to end under Robolectric. Each test calls
 * StandIn.use("wallet"), usually logs in, builds an activity, taps views through the Wallet
 * helpers, then idles with StandIn.idleUntil until the screen shows loaded data. Sent requests are
 * read back with StandIn.request and checked with field. Hand-offs are followed by taking the
 * started intent from the shadow and building the next activity from it. Paying tests set
 * PayTask's paid flag and clear it in a finally block, so later tests start unpaid. openPayDialog
 * is shared with PromotionBalanceTest.
 */
package com.midanor.jadewrench.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.midanor.jadewrench.wallet.Wallet.click;
import static com.midanor.jadewrench.wallet.Wallet.dialog;
import static com.midanor.jadewrench.wallet.Wallet.field;
import static com.midanor.jadewrench.wallet.Wallet.idle;
import static com.midanor.jadewrench.wallet.Wallet.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.BalanceActivity;
import com.midanor.jadewrench.ui.activity.BalanceDetailActivity;
import com.midanor.jadewrench.ui.activity.BalanceRechargeActivity;
import com.midanor.jadewrench.ui.activity.CornBalanceActivity;
import com.midanor.jadewrench.ui.activity.CornRechargeActivity;
import com.midanor.jadewrench.ui.activity.MyAssetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The assets and wallet balance, its history and a recharge; the corn (玉谷) balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void balanceScreenShowsTheWalletBalanceAndLeadsToTheDetail() {
        StandIn.use("wallet");
        BalanceActivity activity = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        // The balance text is only filled in once the assets request has been answered, so the
        // test idles until it appears instead of asserting straight away.
        StandIn.idleUntil(() -> "1234.50".contentEquals(balance.getText()));
        assertNotNull(StandIn.request("userAssets/assetsInfo"));

        activity.findViewById(R.id.tv_look_deail).performClick();
        // Idling lets the click's work run, so the started activity is queued before the shadow is
        // asked for it.
        idle();
        assertEquals(BalanceDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceDetailListsTheHistoryAndFiltersBySpending() {
        StandIn.use("wallet");
        login(true);
        BalanceDetailActivity activity = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Map<String, Object> request = StandIn.request("userAssets/userCashDetail");
        // The history request carries the logged-in user's id and starts at page 1.
        assertEquals("u1", field(request, "userId"));
        assertEquals("1", field(request, "pageNum"));

        // Tapping the title opens a popup of filters instead of starting a screen, so the popup is
        // fetched from the application shadow.
        activity.findViewById(R.id.tv_title).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView filters = popup.getContentView().findViewById(R.id.rv_list_more);
        // The popup's list is measured and laid out by hand. Without this pass the RecyclerView
        // would have no holders, and findViewHolderForAdapterPosition(1) would return null.
        filters.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        filters.layout(0, 0, 720, 1200);
        // StandIn.use is called again before the filter tap. The wait below only tells anything if
        // the recorded history request is the filter's own and not the first page's.
        StandIn.use("wallet");
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.idleUntil(() -> StandIn.request("userAssets/userCashDetail") != null);
        // The second filter entry reloads the history with type "0".
        assertEquals("0", field(StandIn.request("userAssets/userCashDetail"), "type"));
    }

    @Test
    public void rechargeCreatesTheRecordPaysByAlipayAndTheBalanceScreenSaysSo() {
        StandIn.use("wallet");
        login(true);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        balance.findViewById(R.id.ll_1).performClick();
        idle();
        // The recharge screen is started for a result, so its intent is kept to send the result
        // back to the balance screen later.
        Intent intent = shadowOf(balance).getNextStartedActivityForResult().intent;
        BalanceRechargeActivity recharge = Robolectric.buildActivity(BalanceRechargeActivity.class, intent).setup().get();

        // With the paid flag set, the Alipay step reports success. The finally block clears it
        // even when an assertion inside fails.
        PayTask.setPaidForTest(true);
        try {
            View dialog = openPayDialog(recharge, "100");
            // img_true1 picks Alipay, which the asserts below confirm: payTypeId "2" is sent to
            // chargingCash, and an aliPay/payOrder request follows.
            click(dialog, R.id.img_true1);
            click(dialog, R.id.btn_submit);
            // Finishing is how the recharge screen shows the payment went through.
            StandIn.idleUntil(recharge::isFinishing);
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertEquals("100", field(StandIn.request("userAssets/chargingCash"), "amount"));
        assertEquals("2", field(StandIn.request("userAssets/chargingCash"), "payTypeId"));
        assertEquals("R100", field(StandIn.request("aliPay/payOrder"), "paymentId"));
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());

        // The result is handed to the balance screen by hand, because Robolectric does not pass
        // results between separately built activities.
        shadowOf(balance).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeRefusesAnEmptyOrZeroAmountAndReportsAnUnpaidPayment() {
        StandIn.use("wallet");
        login(true);
        BalanceRechargeActivity recharge = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        // null means validation stopped the pay dialog from opening. The empty amount is checked
        // before the zero amount, each with its own toast.
        assertEquals(null, openPayDialog(recharge, ""));
        assertEquals("充值金额不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, openPayDialog(recharge, "0"));
        assertEquals("充值金额必须大于0!", ShadowToast.getTextOfLatestToast());

        View dialog = openPayDialog(recharge, "100");
        click(dialog, R.id.img_true1);
        click(dialog, R.id.btn_submit);
        // This test leaves the paid flag unset, so the order is still sent but the payment reports
        // failure and the screen stays open.
        StandIn.idleUntil(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(StandIn.request("aliPay/payOrder"));
        assertEquals(false, recharge.isFinishing());
    }

    @Test
    public void rechargeTakesALoneDecimalPointForNoAmount() {
        StandIn.use("wallet");
        login(true);
        BalanceRechargeActivity recharge = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        // A lone "." counts as an amount that is not above zero, not as an empty one. Both the
        // wallet and the corn recharge give the same toast for it.
        assertEquals(null, openPayDialog(recharge, "."));
        assertEquals("充值金额必须大于0!", ShadowToast.getTextOfLatestToast());
        CornRechargeActivity corn = Robolectric.buildActivity(CornRechargeActivity.class).setup().get();
        assertEquals(null, openPayDialog(corn, "."));
        assertEquals("充值金额必须大于0!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void assetsShowCashAndCornAndTheCornDetailAndRechargeFollow() {
        StandIn.use("wallet");
        login(true);
        MyAssetActivity assets = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        TextView corn = assets.findViewById(R.id.tv_corn_balance);
        // Waiting on the corn figure, then reading the cash balance, assumes both are filled in by
        // the same load.
        StandIn.idleUntil(() -> "80".contentEquals(corn.getText()));
        assertEquals("1234.50", ((TextView) assets.findViewById(R.id.tv_balance)).getText().toString());
        click(assets.getWindow().getDecorView(), R.id.ll_3);
        CornBalanceActivity detail = Robolectric.buildActivity(CornBalanceActivity.class, shadowOf(assets).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_view);
        // Two children means both history rows have been bound and laid out, so getChildAt(1) is
        // the second row, showing "-10".
        StandIn.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("-10", ((TextView) list.getChildAt(1).findViewById(R.id.tv_corn_num)).getText().toString());
        assertEquals("u1", field(StandIn.request("userAssets/userCornDetail"), "userId"));

        CornRechargeActivity recharge = Robolectric.buildActivity(CornRechargeActivity.class).setup().get();
        View pay = openPayDialog(recharge, "50");
        // Worked number: 50 corn are priced at ￥5 in the pay dialog.
        assertEquals("￥5", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        // img_true3 leads to the payment password dialog instead of an outside payment app. The
        // order ends in a cornRecharge/payBalanceDo request with the corn amount.
        click(pay, R.id.img_true3);
        click(pay, R.id.btn_submit);
        View password = dialog(recharge, "inPutPwdDialog");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("123456");
        click(password, R.id.tv_transfer_accounts);
        StandIn.idleUntil(recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals("50", field(StandIn.request("cornRecharge/payBalanceDo"), "corn"));
    }

    /** Types the amount, taps 下一步 and returns the pay dialog's window (null if none opened). */
    static View openPayDialog(FragmentActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.edt_recharge_money)).setText(amount);
        // The button belongs to the activity's layout, so it is found from the decor view and not
        // from a dialog.
        click(activity.getWindow().getDecorView(), R.id.btn_next);
        // The pay dialog is looked up by its fragment tag. null here is how callers see that an
        // amount was refused.
        return dialog(activity, "payDialog");
    }
}
