/*
 * Covers the promotion balance. It is moved to the wallet after the payment password is entered,
 * its detail list is checked, and it is recharged by Alipay. Screens are reached through open(),
 * which loads the promotion balance screen, taps a row and builds the activity it starts. The
 * transfer amount is checked before the password dialog, except that zero is only refused after
 * the password is entered. The recharge screen uses the same amount field, next button and pay
 * dialog tag as the wallet recharge, so BalanceTest.openPayDialog drives it.
 */
package com.midanor.jadewrench.wallet;

import static com.midanor.jadewrench.wallet.Wallet.click;
import static com.midanor.jadewrench.wallet.Wallet.dialog;
import static com.midanor.jadewrench.wallet.Wallet.field;
import static com.midanor.jadewrench.wallet.Wallet.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.PullBalanceActivity;
import com.midanor.jadewrench.ui.activity.PullBalanceDetailActivity;
import com.midanor.jadewrench.ui.activity.PullBalanceRechargeActivity;
import com.midanor.jadewrench.ui.activity.TransferToWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The promotion balance, moved to the wallet; also its detail and recharge screens. */
@RunWith(RobolectricTestRunner.class)
public class PromotionBalanceTest {

    @Test
    public void promotionBalanceIsMovedToTheWalletWithThePaymentPassword() {
        StandIn.use("wallet");
        login(true);
        TransferToWalletActivity transfer = open(TransferToWalletActivity.class, R.id.ll_toBalance);
        TextView balance = transfer.findViewById(R.id.tv_now_pull_balance);
        // The transfer screen shows the promotion balance of 66.00 once loaded, and the later "too
        // large" check compares against it.
        StandIn.idleUntil(() -> "66.00".contentEquals(balance.getText()));

        View password = transferDialog(transfer, "20");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("112233");
        click(password, R.id.tv_transfer_accounts);
        StandIn.idleUntil(transfer::isFinishing);
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> request = StandIn.request("cashRecharge/payBalanceDo");
        // Worked number: "20" typed in the field is sent as "20.0", so the amount is turned into a
        // decimal number before the request is built. The password goes in the same request.
        assertEquals("20.0", field(request, "amount"));
        assertEquals("112233", field(request, "paymentPassword"));
    }

    @Test
    public void transferRefusesAnEmptyATooLargeOrANonPositiveAmount() {
        StandIn.use("wallet");
        login(true);
        TransferToWalletActivity transfer = Robolectric.buildActivity(TransferToWalletActivity.class).setup().get();
        TextView balance = transfer.findViewById(R.id.tv_now_pull_balance);
        StandIn.idleUntil(() -> "66.00".contentEquals(balance.getText()));

        // The checks run in this order: an empty amount, then an amount above the 66.00 balance
        // (100 here). Both stop before the password dialog opens.
        assertNull(transferDialog(transfer, ""));
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        assertNull(transferDialog(transfer, "100"));
        assertEquals("输入金额大于推广余额", ShadowToast.getTextOfLatestToast());
        // Zero gets past the first checks, so the password dialog does open.
        View password = transferDialog(transfer, "0");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("112233");
        click(password, R.id.tv_transfer_accounts);
        // The zero amount is only refused after the password is entered, and no transfer request
        // is sent.
        assertEquals("转账金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("cashRecharge/payBalanceDo"));
    }

    @Test
    public void transferAndRechargeTakeALoneDecimalPointForNoAmount() {
        StandIn.use("wallet");
        login(true);
        TransferToWalletActivity transfer = Robolectric.buildActivity(TransferToWalletActivity.class).setup().get();
        TextView balance = transfer.findViewById(R.id.tv_now_pull_balance);
        StandIn.idleUntil(() -> "66.00".contentEquals(balance.getText()));
        // For the transfer a lone "." counts as no amount. The promotion recharge instead treats
        // it as not above zero.
        assertNull(transferDialog(transfer, "."));
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        PullBalanceRechargeActivity recharge = Robolectric.buildActivity(PullBalanceRechargeActivity.class).setup().get();
        assertNull(BalanceTest.openPayDialog(recharge, "."));
        assertEquals("充值金额必须大于0!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionBalanceListsItsDetailAndIsRechargedByAlipay() {
        StandIn.use("wallet");
        login(true);
        PullBalanceDetailActivity detail = open(PullBalanceDetailActivity.class, R.id.tv_look_deail);
        RecyclerView list = detail.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> list.getChildCount() == 2);
        // The second row shows the spending entry with its sign and two decimals.
        assertEquals("-12.50", ((TextView) list.getChildAt(1).findViewById(R.id.tv_result)).getText().toString());

        PullBalanceRechargeActivity recharge = open(PullBalanceRechargeActivity.class, R.id.ll_recharge);
        // The paid flag makes the Alipay payment succeed and is cleared in finally whatever the
        // outcome.
        PayTask.setPaidForTest(true);
        try {
            View pay = BalanceTest.openPayDialog(recharge, "30");
            click(pay, R.id.img_true1);
            click(pay, R.id.btn_submit);
            StandIn.idleUntil(recharge::isFinishing);
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals("30", field(StandIn.request("userAssets/chargingPromotion"), "amount"));
        // The promotion recharge first creates its record with chargingPromotion, then places an
        // Alipay order with the payment id "P7".
        assertEquals("P7", field(StandIn.request("aliPay/payOrder"), "paymentId"));
    }

    /** Opens the promotion balance screen, taps the row and opens the screen it starts. */
    private static <T extends Activity> T open(Class<T> type, int row) {
        PullBalanceActivity pull = Robolectric.buildActivity(PullBalanceActivity.class).setup().get();
        TextView balance = pull.findViewById(R.id.tv_balance);
        // The balance is awaited before the tap, so the row is clicked on a loaded screen.
        StandIn.idleUntil(() -> "66.00".contentEquals(balance.getText()));
        click(pull.getWindow().getDecorView(), row);
        // The intent the tapped row started is used to build the requested screen type.
        return Robolectric.buildActivity(type, shadowOf(pull).getNextStartedActivity()).setup().get();
    }

    /** Types the amount, taps the button and returns the password dialog's window (null if none). */
    private static View transferDialog(TransferToWalletActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.edt_recharge_money)).setText(amount);
        // The next button sits in the activity's layout, so it is found from the decor view.
        click(activity.getWindow().getDecorView(), R.id.btn_next);
        // The password dialog is found by its fragment tag. null means an amount check refused the
        // input before the dialog opened.
        return dialog(activity, "inPutPwdDialog");
    }
}
