/*
 * Drives the tender bid screens: engineering, self-built house and material bids, the deposit
 * pages and the pay dialogs. Each test calls StandIn.use, logs in through Tender.login and opens a
 * bid screen with a detail bean and a minimum price in its Intent. chooseResume fills the resume
 * through its dialog before a bid is sent. The tests check the toasts that refuse incomplete
 * input, the fields of the requests sent, and the Intent started for the next page, which the test
 * then opens itself.
 */
package com.midanor.jadewrench.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtEngineerBidActivity;
import com.midanor.jadewrench.ui.activity.MtBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerBidDepositActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingBidActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingBidDepositActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialBidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * Runs on a 360 by 640dp xhdpi screen, the same configuration as the recruit tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TenderBidTest {

    /**
     * The detail bean passed as JSON to every bid screen. Its priceLimit of 1200000 matches
     * openBid's minBidPrice of 720000, which is 60% of the limit.
     */
    private static final String TENDER = "{\"id\":\"601\",\"projectPiture\":\"upload/project/601.png\",\"projectName\":\"滨江花园二期主体施工\","
            + "\"packageContent\":\"主体结构\",\"contactProvince\":\"浙江省\",\"contactCity\":\"杭州市\",\"priceLimit\":\"1200000\","
            + "\"intentZbType\":\"1\",\"projectType\":\"房建\",\"packageForm\":\"劳务分包\",\"pushDate\":\"2024-03-28\"}";

    /**
     * A bid with a resume and a price goes out, then the deposit page asks for the agreement
     * and orders the deposit charge for the pay dialog.
     */
    @Test
    public void bidThenDepositChargeGoesToThePayDialog() {
        StandIn.use("tender");
        Tender.login("u1");
        // The payment password is marked as set in preferences before the deposit page opens. The
        // balance payment below then goes through the inPutPwdDialog.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "setPaymentPasswordStatus", true);
        MtEngineerBidActivity bid = openBid();
        chooseResume(bid);
        ((EditText) bid.findViewById(R.id.edit_engineer_bid_price)).setText("980000");
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        // The bid is sent later, so the test waits until its request is recorded before reading
        // the fields.
        StandIn.idleUntil(() -> StandIn.request("mt/project/bid") != null);
        assertEquals("980000", Tender.field("mt/project/bid", "totalBidPrice"));
        assertEquals("r1", Tender.field("mt/project/bid", "resumeID"));
        assertEquals("601", Tender.field("mt/project/bid", "projectID"));
        // The deposit page receives the bid id b77 from the bid step and is opened by the test
        // with that Intent.
        Intent next = Tender.started(bid);
        assertEquals(MtEngineerBidDepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b77", next.getStringExtra("bidId"));

        MtEngineerBidDepositActivity deposit = Tender.open(MtEngineerBidDepositActivity.class, next);
        TextView price = deposit.findViewById(R.id.txt_engineer_bid_price);
        StandIn.idleUntil(() -> "980000元".contentEquals(price.getText()));
        Tender.click(deposit.findViewById(R.id.btn_engineer_deposit_next));
        // Without the agreement ticked, the next button only shows a toast and records no charge
        // request.
        assertEquals("请阅读并同意《易工宝交易保证金服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/payment/createChargeOfBidDeposit"));
        ((CheckBox) deposit.findViewById(R.id.cb_tick_register)).setChecked(true);
        Tender.click(deposit.findViewById(R.id.btn_engineer_deposit_next));
        StandIn.idleUntil(() -> deposit.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        assertEquals("b77", Tender.field("mt/payment/createChargeOfBidDeposit", "bidId"));

        // Paid from the balance with the payment password: the bid success page follows.
        DialogFragment pay = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("payDialog");
        // img_true3 chooses the balance, as the comment above says, and btn_submit then opens the
        // password dialog.
        Tender.click(pay.getDialog().findViewById(R.id.img_true3));
        Tender.click(pay.getDialog().findViewById(R.id.btn_submit));
        DialogFragment password = (DialogFragment) deposit.getSupportFragmentManager().findFragmentByTag("inPutPwdDialog");
        ((EditText) password.getDialog().findViewById(R.id.edt_pwd)).setText("123456");
        Tender.click(password.getDialog().findViewById(R.id.tv_transfer_accounts));
        Intent done = Tender.started(deposit);
        assertEquals(MtBidSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The balance pay request carries the payment id of the charge created for the deposit,
        // and the success page follows it.
        assertEquals("CH20240401", Tender.field("balancePay/pay", "paymentId"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** The bid form's own checks: a resume first, then a price no lower than the floor. */
    @Test
    public void bidNeedsResumeAndAFairPrice() {
        StandIn.use("tender");
        Tender.login("u1");
        MtEngineerBidActivity bid = openBid();
        // The checks run in order: no resume, then no price, then a price below the floor. Each
        // later check is reached only after the earlier one passes.
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        assertEquals("请选择简历", ShadowToast.getTextOfLatestToast());
        chooseResume(bid);
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        assertEquals("请填写您参与投标的总价", ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.edit_engineer_bid_price)).setText("500000");
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        // 500000 lies below the floor of 720000, 60% of the 1200000 limit, so the bid is refused
        // and no bid request goes out.
        assertEquals("您的报价低于限价的60%，属于不合理报价，请重新报价！", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/project/bid"));
    }

    /** A third decimal digit typed into the bid price is dropped; the two before it stay. */
    @Test
    public void bidPriceKeepsTwoDecimals() {
        StandIn.use("tender");
        Tender.login("u1");
        MtEngineerBidActivity bid = openBid();
        EditText price = bid.findViewById(R.id.edit_engineer_bid_price);
        price.setText("980000.25");
        // append() passes through the same input filters as typing. A third decimal digit after
        // 980000.25 leaves the text unchanged.
        price.append("5");
        assertEquals("980000.25", price.getText().toString());
    }

    /**
     * The self-built house bid: a requirement not accepted needs the bidder's own answer; with
     * both answers the bid goes out and the deposit page comes next.
     */
    @Test
    public void selfBuiltHouseBidAnswersItsRequirements() {
        StandIn.use("tender");
        Tender.login("u1");
        // The self-built house bid gets its id, its bean and a floor of 270000. The price of
        // 400000 sits above that floor.
        ZbBuildingBidActivity bid = Tender.open(ZbBuildingBidActivity.class, new Intent().putExtra("id", "603")
                .putExtra("isBuy", true).putExtra("buildingDetailBean", TENDER).putExtra("minBidPrice", "270000"));
        chooseResume(bid);
        ((EditText) bid.findViewById(R.id.edit_engineer_bid_price)).setText("400000");
        // Tapping view_mt_engineer_bid2 marks one requirement as not accepted. The bidder's own
        // answer is then required before the bid is sent.
        Tender.click(bid.findViewById(R.id.view_mt_engineer_bid2));
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        assertEquals("请填写您的履约保证金", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/selfBuildingInformation/bid"));
        ((EditText) bid.findViewById(R.id.edit_engineer_response_bond)).setText("合同价的3%");
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        Intent next = Tender.started(bid);
        assertEquals("b88", next.getStringExtra("bidId"));
        // getIntExtra falls back to 0 when intentType is missing, so a missing extra fails the
        // assertion rather than throwing.
        assertEquals(52, next.getIntExtra("intentType", 0));
        // The content requirement is sent as not accepted, with the typed answer, while the time
        // requirement is sent as accepted.
        assertEquals("0", Tender.field("mt/selfBuildingInformation/bid", "isContentRequirement"));
        assertEquals("合同价的3%", Tender.field("mt/selfBuildingInformation/bid", "contentRequirement"));
        assertEquals("1", Tender.field("mt/selfBuildingInformation/bid", "isTimeRequirement"));
    }

    /** A materials bid sent without a deposit to pay, then sent again, edits that bid instead of adding one. */
    @Test
    public void materialBidSentAgainEditsTheSameBid() {
        StandIn.use("tender");
        Tender.login("u1");
        ZbMaterialBidActivity bid = Tender.open(ZbMaterialBidActivity.class, new Intent().putExtra("id", "604")
                .putExtra("materialDetailBean", TENDER).putExtra("minBidPrice", "30000"));
        chooseResume(bid);
        ((EditText) bid.findViewById(R.id.edit_engineer_bid_price)).setText("40000");
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        // The first send ends with RESULT_OK set on the screen, and its request carries no id.
        StandIn.idleUntil(() -> shadowOf(bid).getResultCode() == Activity.RESULT_OK);
        assertNull(Tender.field("mt/projectInformation/bid", "id"));
        Tender.click(bid.findViewById(R.id.btn_engineer_bid_next));
        // The second send is waited for by counting two recorded requests to the same path. The
        // latest one then carries the id b89 returned for the first bid.
        StandIn.idleUntil(() -> StandIn.requests().stream()
                .filter(r -> ((String) r.get("path")).endsWith("mt/projectInformation/bid")).count() == 2);
        assertEquals("b89", Tender.field("mt/projectInformation/bid", "id"));
    }

    /** The self-built house deposit page opens for a bid whose detail carries no resume type. */
    @Test
    public void selfBuiltHouseDepositShowsABidWithoutResumeType() {
        StandIn.use("tender");
        Tender.login("u1");
        // Opens the deposit page with bid b88 and intent type 52, the same values the self-built
        // house bid passed on. The page must fill the price and resume title even when the bid
        // detail has no resume type.
        ZbBuildingBidDepositActivity deposit = Tender.open(ZbBuildingBidDepositActivity.class,
                new Intent().putExtra("bidId", "b88").putExtra("intentType", 52));
        TextView price = deposit.findViewById(R.id.txt_engineer_bid_price);
        StandIn.idleUntil(() -> "400000元".contentEquals(price.getText()));
        assertEquals("王师傅班组", ((TextView) deposit.findViewById(R.id.txt_resume_title)).getText().toString());
    }

    /**
     * Opens the engineering bid with the TENDER bean, marked as bought, and a floor of 720000.
     */
    private static MtEngineerBidActivity openBid() {
        return Tender.open(MtEngineerBidActivity.class, new Intent().putExtra("id", "601").putExtra("isBuy", true)
                .putExtra("engineerDetailBean", TENDER).putExtra("minBidPrice", "720000"));
    }

    /** Picks the first resume in the resume dialog. */
    private static void chooseResume(androidx.fragment.app.FragmentActivity bid) {
        // Takes any FragmentActivity so the same steps serve all three bid screens. It opens the
        // showResume dialog, waits until its list holds exactly one resume, ticks it and confirms.
        // It then checks that the resume title shows on the bid form.
        Tender.click(bid.findViewById(R.id.rl_resume_choose));
        DialogFragment dialog = (DialogFragment) bid.getSupportFragmentManager().findFragmentByTag("showResume");
        assertNotNull(dialog);
        RecyclerView resumes = dialog.getDialog().findViewById(R.id.rv_resume_choose);
        StandIn.idleUntil(() -> Tender.rows(resumes) == 1);
        Tender.click(Tender.row(resumes, 0).findViewById(R.id.cb_resume_select));
        Tender.click(dialog.getDialog().findViewById(R.id.btn_resume_choose));
        assertEquals("王师傅班组", ((TextView) bid.findViewById(R.id.txt_resume_title)).getText().toString());
    }
}
