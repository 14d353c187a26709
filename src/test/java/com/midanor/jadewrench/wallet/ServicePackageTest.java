/*
 * Drives MtRecruitFunctionBuyActivity as the resume screen opens it and checks the single-fee
 * order, its balance payment and the guards on buying the package. open() starts the screen and
 * waits for the single price. payFromBalance taps the single buy and goes through the pay and
 * password dialogs; both tests use it.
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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtRecruitFunctionBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Pay a module's single fee (here: a resume's contact) or buy its service package. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackageTest {

    @Test
    public void singleFeeForAResumeIsOrderedAndPaidFromTheBalance() {
        StandIn.use("wallet");
        login(true);
        MtRecruitFunctionBuyActivity activity = open();
        assertEquals("单次获取个人简历联系方式", ((TextView) activity.findViewById(R.id.txt_single_desc)).getText().toString());

        // The single charge is ordered for resume r9 first; its payment then sends paymentId S1,
        // type 34 and the typed password, and the screen finishes with RESULT_OK.
        payFromBalance(activity);
        StandIn.idleUntil(activity::isFinishing);
        assertEquals("r9", field(StandIn.request("mt/payment/createSingleChargeOfgetInformation"), "resumeId"));
        Map<String, Object> pay = StandIn.request("balancePay/pay");
        assertEquals("S1", field(pay, "paymentId"));
        assertEquals("34", field(pay, "type"));
        assertEquals("654321", field(pay, "paymentPassword"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void thePackageWantsTheAgreementAndAWrongPaymentPasswordIsRefused() {
        // Under the "wallet-fail" set the balance payment ends in 支付密码错误 and the screen stays
        // open.
        StandIn.use("wallet-fail");
        login(true);
        MtRecruitFunctionBuyActivity activity = open();
        // Buying the package before agreeing is stopped by a toast, and no purchase request is
        // sent.
        click(activity.getWindow().getDecorView(), R.id.txt_mt_recruit_buy);
        assertEquals("您未同意协议哦~", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("fc/functionPackage/purchaseFunction"));

        payFromBalance(activity);
        StandIn.idleUntil(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, activity.isFinishing());
    }

    /** Opened as the resume screen opens it to unlock a contact. */
    private static MtRecruitFunctionBuyActivity open() {
        // intentType 2 with category 2 opens the resume-contact single fee, described as
        // 单次获取个人简历联系方式; resumeId goes into the single-charge order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MtRecruitFunctionBuyActivity.class)
                .putExtra("intentType", 2).putExtra("category", 2).putExtra("resumeId", "r9");
        MtRecruitFunctionBuyActivity activity = Robolectric.buildActivity(MtRecruitFunctionBuyActivity.class, intent).setup().get();
        TextView single = activity.findViewById(R.id.txt_mt_recruit_single);
        // The price label fills in after its request answers; waiting for 购买(¥5.00) keeps the taps
        // from racing the load.
        StandIn.idleUntil(() -> "购买(¥5.00)".contentEquals(single.getText()));
        return activity;
    }

    private static void payFromBalance(MtRecruitFunctionBuyActivity activity) {
        click(activity.getWindow().getDecorView(), R.id.txt_mt_recruit_single);
        // The pay dialog shows asynchronously after the tap, so the code waits for it rather than
        // trusting one idle.
        StandIn.idleUntil(() -> dialog(activity, "payDialog") != null);
        View pay = dialog(activity, "payDialog");
        // img_true3 is the balance option; 654321 is then typed and confirmed in the password
        // dialog.
        click(pay, R.id.img_true3);
        click(pay, R.id.btn_submit);
        View password = dialog(activity, "inPutPwdDialog");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("654321");
        click(password, R.id.tv_transfer_accounts);
    }
}
