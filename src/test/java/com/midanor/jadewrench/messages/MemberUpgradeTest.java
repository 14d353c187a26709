/*
 * Exercises the membership fee screen. open() seeds a token and userType, builds
 * MemberUpgradeActivity and waits for the fee to load. The Alipay test first confirms while
 * PayTask reports unpaid, and checks the failure toast and the recorded user/upgrade and
 * aliPay/payOrder requests. It then flips PayTask to paid and confirms again until the activity
 * finishes. The balance test confirms with no payment password set and expects a redirect to
 * PayPwdActivity with no upgrade request sent.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MemberUpgradeActivity;
import com.midanor.jadewrench.ui.activity.PayPwdActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Pay the membership fee (Alipay stand-in: unpaid unless the test pays). */
@RunWith(RobolectricTestRunner.class)
public class MemberUpgradeTest {

    /**
     * The paid flag on PayTask is static, so it is reset after every test. Otherwise the paid
     * state set in the Alipay test would carry into whichever test runs next.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void membershipFeeIsPaidThroughAlipay() {
        MemberUpgradeActivity upgrade = open();
        assertEquals("会员缴费", ((TextView) upgrade.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥300.00", ((TextView) upgrade.findViewById(R.id.tv_upgrade_cost)).getText().toString());

        // Alipay is chosen; the payer cancels first, then pays
        Screens.click(upgrade.findViewById(R.id.btn_cupgrade_onfirm));
        StandIn.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upgrade.isFinishing());
        // The upgrade order is recorded even though the first payment failed, with userType 11 and
        // payType 1 for the Alipay choice.
        Map<?, ?> order = (Map<?, ?>) StandIn.request("user/upgrade").get("fields");
        assertEquals("11", order.get("userType"));
        assertEquals("1", order.get("payType"));
        assertEquals("PAY-77", ((Map<?, ?>) StandIn.request("aliPay/payOrder").get("fields")).get("paymentId"));

        PayTask.setPaidForTest(true);
        Screens.click(upgrade.findViewById(R.id.btn_cupgrade_onfirm));
        StandIn.idleUntil(upgrade::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balancePaymentNeedsAPaymentPassword() {
        MemberUpgradeActivity upgrade = open();
        Screens.click(upgrade.findViewById(R.id.rb_balancePay));
        Screens.click(upgrade.findViewById(R.id.btn_cupgrade_onfirm));
        assertEquals("请设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(upgrade).getNextStartedActivity().getComponent().getClassName());
        // The password check stops the flow before any order is placed, so no user/upgrade request
        // is recorded.
        assertTrue(StandIn.request("user/upgrade") == null);
    }

    private static MemberUpgradeActivity open() {
        StandIn.use("messages-member");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userType", "1");
        MemberUpgradeActivity upgrade = Robolectric.buildActivity(MemberUpgradeActivity.class).setup().get();
        TextView cost = upgrade.findViewById(R.id.tv_upgrade_cost);
        // The fee text fills after setup, so both tests wait until it is non-empty before they
        // read or click anything.
        StandIn.idleUntil(() -> cost.getText().length() > 0);
        return upgrade;
    }
}
