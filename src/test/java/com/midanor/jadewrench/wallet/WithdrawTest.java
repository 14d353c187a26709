package com.midanor.jadewrench.wallet;

import static com.midanor.jadewrench.wallet.Wallet.click;
import static com.midanor.jadewrench.wallet.Wallet.dialog;
import static com.midanor.jadewrench.wallet.Wallet.field;
import static com.midanor.jadewrench.wallet.Wallet.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.PayPwdActivity;
import com.midanor.jadewrench.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Withdraw the balance to a bank card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawSendsTheAmountToTheDefaultCardWithThePaymentPassword() {
        StandIn.use("wallet");
        login(true);
        WithdrawActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_withdrawMoney)).setText("100");
        click(activity.getWindow().getDecorView(), R.id.btn_submit);
        View password = dialog(activity, "inPutPwdDialog");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("123456");
        click(password, R.id.tv_transfer_accounts);

        StandIn.idleUntil(() -> "提现成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> request = StandIn.request("userCreditcard/withdraw");
        assertEquals("c2", field(request, "cardNumberId"));
        assertEquals("100", field(request, "price"));
        assertEquals("123456", field(request, "paymentPassword"));
    }

    @Test
    public void withdrawKeepsTheAmountWithinBalanceAndLimitsAndWantsAPaymentPassword() {
        StandIn.use("wallet");
        login(false);
        WithdrawActivity activity = open();
        EditText amount = activity.findViewById(R.id.edt_withdrawMoney);
        TextView tips = activity.findViewById(R.id.tv_inputTips);

        amount.setText("99999");
        assertEquals("1234.5", amount.getText().toString());
        amount.setText("5");
        assertEquals("单次最小提现金额不得少于10.0元", tips.getText().toString());
        amount.setText("");
        click(activity.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("请输入金额", tips.getText().toString());
        assertNull(dialog(activity, "inPutPwdDialog"));

        amount.setText("100");
        click(activity.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals(PayPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(StandIn.request("userCreditcard/withdraw"));
    }

    /** Opens the screen and waits for the limits, the balance and the default card. */
    private static WithdrawActivity open() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView bank = activity.findViewById(R.id.tv_bankName);
        TextView balance = activity.findViewById(R.id.tv_balance);
        TextView limits = activity.findViewById(R.id.tv_firstTips);
        StandIn.idleUntil(() -> "中国建设银行(5678)".contentEquals(bank.getText())
                && "1234.50元".contentEquals(balance.getText()) && limits.length() > 0);
        return activity;
    }
}
