/*
 * Follows the bank card flows across screens: picking a card for a withdrawal, setting the default
 * card, binding a new card at a bank chosen from a sorted list, the empty card list, and the
 * payout account rows. Screens started for a result are built from the captured intent. Their
 * result is handed back through the starting activity's shadow, so each hand-off is driven by the
 * test and not by Robolectric. Validation is checked by toasts and by the add-card request staying
 * absent until every input passes.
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

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AddBankCardActivityOne;
import com.midanor.jadewrench.ui.activity.BankCardActivity;
import com.midanor.jadewrench.ui.activity.BindAccountActivity;
import com.midanor.jadewrench.ui.activity.BindBankActivity;
import com.midanor.jadewrench.ui.activity.ChooseBankActivity;
import com.midanor.jadewrench.ui.activity.ChooseOpenBankActivity;
import com.midanor.jadewrench.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Choose, set as default and add a bank card; the payout account rows. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void chooseBankSetsTheDefaultAndHandsThePickedCardToTheWithdrawal() {
        StandIn.use("wallet");
        login(true);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // ly1 starts the card chooser for a result. The returned IntentForResult is kept so the
        // choice can be passed back to the withdrawal.
        click(withdraw.getWindow().getDecorView(), R.id.ly1);
        ShadowActivity.IntentForResult forResult = shadowOf(withdraw).getNextStartedActivityForResult();
        ChooseBankActivity choose = Robolectric.buildActivity(ChooseBankActivity.class, forResult.intent).setup().get();
        RecyclerView cards = choose.findViewById(R.id.rv_view);
        // Both counts are awaited: the adapter having two cards is not enough, because the rows
        // must also be laid out before getChildAt can click them.
        StandIn.idleUntil(() -> cards.getAdapter().getItemCount() == 2 && cards.getChildCount() == 2);

        click(cards.getChildAt(0), R.id.ctv_setDefault);
        // Setting a default asks for confirmation first. The setDefault request, with the card id
        // "c1", is sent only after btn_confirm in tipDialog.
        click(dialog(choose, "tipDialog"), R.id.btn_confirm);
        StandIn.idleUntil(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("c1", field(StandIn.request("userCreditcard/setDefault"), "id"));

        // Tapping the row picks the card and finishes the chooser with RESULT_OK. Its result
        // intent is then forwarded to the withdrawal by hand.
        cards.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        shadowOf(withdraw).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The withdrawal shows the bank name followed by the card's last digits in brackets.
        assertEquals("中国工商银行(1234)", ((TextView) withdraw.findViewById(R.id.tv_bankName)).getText().toString());
    }

    @Test
    public void bindBankChecksTheInputsAndAddsTheCardAtTheChosenBank() {
        StandIn.use("wallet");
        login(true);
        ChooseBankActivity choose = Robolectric.buildActivity(ChooseBankActivity.class).setup().get();
        click(choose.getWindow().getDecorView(), R.id.btn_otherBank);
        // The bind screen is not started at once on the click, so the test idles until one is
        // queued. peekNextStartedActivity leaves it in place for getNextStartedActivity below.
        StandIn.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(choose).getNextStartedActivity();
        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class, bindIntent).setup().get();
        // The holder name is already filled in when the bind screen opens, and the add request
        // later carries it as holderName.
        assertEquals("张三", ((EditText) bind.findViewById(R.id.et_name)).getText().toString());

        EditText account = bind.findViewById(R.id.et_bankAccount);
        // The checks run in this order: no card number, then a number of the wrong format
        // ("622202" is refused, the 16-digit one passes), then no bank chosen.
        click(bind.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("请输入收款人储蓄卡号", ShadowToast.getTextOfLatestToast());
        account.setText("622202");
        click(bind.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("储蓄卡号格式不正确", ShadowToast.getTextOfLatestToast());
        account.setText("6222020200009999");
        click(bind.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions sent the add-card request.
        assertNull(StandIn.request("userCreditcard/addBankCard"));

        click(bind.getWindow().getDecorView(), R.id.item_bank);
        ShadowActivity.IntentForResult forResult = shadowOf(bind).getNextStartedActivityForResult();
        ChooseOpenBankActivity banks = Robolectric.buildActivity(ChooseOpenBankActivity.class, forResult.intent).setup().get();
        RecyclerView list = banks.findViewById(R.id.rv_list_location);
        // Four children are the search header plus three banks, so the banks sit at positions 1 to
        // 3.
        StandIn.idleUntil(() -> list.getChildCount() == 4);
        // A header (the search box), then the banks sorted by their pinyin: 建设, 招商, 中国.
        assertEquals("建设银行", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Position 2 is the second bank in sorted order, 招商银行. Its result intent carries both the
        // name and the code "CMB" used in the request.
        list.getChildAt(2).performClick();
        shadowOf(bind).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", ((TextView) bind.findViewById(R.id.tv_bank)).getText().toString());

        click(bind.getWindow().getDecorView(), R.id.btn_submit);
        StandIn.idleUntil(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> request = StandIn.request("userCreditcard/addBankCard");
        assertEquals("张三", field(request, "holderName"));
        assertEquals("6222020200009999", field(request, "cardNumber"));
        assertEquals("招商银行", field(request, "issueCompany"));
        assertEquals("CMB", field(request, "issueCompanyCode"));
        // Idling after the finish runs any work still queued by the bind screen before the test
        // ends.
        idle();
    }

    @Test
    public void theAddButtonOfAnEmptyCardListOpensTheAddCardScreen() {
        // No data set and no login here, so the card list stays empty.
        BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TextView right = activity.findViewById(R.id.tv_right);
        assertEquals("添加", right.getText().toString());
        click(activity.getWindow().getDecorView(), R.id.tv_right);
        assertEquals(AddBankCardActivityOne.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Tapping the button starts AddBankCardActivityOne for a result and leaves its label as it
        // was.
        assertEquals("添加", right.getText().toString());
    }

    @Test
    public void bindAccountRowsAnswerWithTheirNotice() {
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        assertEquals("绑定账户", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // These rows only show a toast naming the account to bind; no screen is started.
        click(activity.getWindow().getDecorView(), R.id.tv_bind_wechat);
        assertEquals("绑定微信", ShadowToast.getTextOfLatestToast());
        click(activity.getWindow().getDecorView(), R.id.tv_bind_alipay);
        assertEquals("绑定支付宝", ShadowToast.getTextOfLatestToast());
    }
}
