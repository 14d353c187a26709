/*
 * Drives the promotion screens under Robolectric with StandIn's "wallet" set and checks what they
 * show and the form fields they send. The list test reads the first module's promotions and the
 * balance, then runs a keyword search. The order test picks a city through the address dialog,
 * accepts the period picker's default and pays through the pay and password dialogs. The last test
 * checks that the city and area come first. open() starts AddPopularizeActivity with a listing's
 * extras, and tapText taps the picker's button by its text.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AddPopularizeActivity;
import com.midanor.jadewrench.ui.activity.PopularizeActivity;
import com.midanor.jadewrench.ui.activity.PullBalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Promote a listing, paid from the promotion balance. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void promotionListShowsTheFirstModulesPromotionsAndThePromotionBalance() {
        StandIn.use("wallet");
        login(true);
        PopularizeActivity activity = Robolectric.buildActivity(PopularizeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_popularize);
        TextView balance = activity.findViewById(R.id.tv_popularize_balance);
        // Rows and balance fill in after their requests answer, so the test idles until two rows
        // and "66.00" show together.
        StandIn.idleUntil(() -> list.getChildCount() == 2 && "66.00".contentEquals(balance.getText()));
        // The list request carries module id 3, and the type header names that module.
        assertEquals("3", field(StandIn.request("Promotion/queryPromotionList"), "modelId"));
        assertEquals("满堂招工", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("剩余5天", ((TextView) list.getChildAt(1).findViewById(R.id.tv_lastDay)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_popularize)).setText("钢筋");
        // Using the set again before searching lets the wait below stand for the search's own
        // request rather than the first load's.
        StandIn.use("wallet");
        activity.findViewById(R.id.iv_popularize_serch).performClick();
        StandIn.idleUntil(() -> StandIn.request("Promotion/queryPromotionList") != null);
        assertEquals("钢筋", field(StandIn.request("Promotion/queryPromotionList"), "keyword"));
        // The intent is read right after the click with no idling, so the balance row starts
        // PullBalanceActivity at once.
        activity.findViewById(R.id.rl_pullBalance).performClick();
        assertEquals(PullBalanceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aListingIsPromotedInTheChosenCityAndPeriodFromThePromotionBalance() {
        StandIn.use("wallet");
        login(true);
        AddPopularizeActivity activity = open();
        View root = activity.getWindow().getDecorView();

        // The dialog opens on one province row; tapping it swaps in that province's cities, the
        // first being 广州市, and tapping that writes "广东省 广州市" into tv_city.
        click(root, R.id.ll_area);
        View address = dialog(activity, "addressDialog");
        RecyclerView places = address.findViewById(R.id.rv_list_location);
        StandIn.idleUntil(() -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        StandIn.idleUntil(() -> "广州市".contentEquals(((TextView) places.getChildAt(0).findViewById(R.id.tv_item_more)).getText()));
        places.getChildAt(0).performClick();
        TextView city = activity.findViewById(R.id.tv_city);
        StandIn.idleUntil(() -> "广东省 广州市".contentEquals(city.getText()));

        // The period picker is accepted at its default; the price request then goes out for the
        // chosen city and shows 120.00元.
        click(root, R.id.ll_date);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(picker, "确定");
        TextView price = activity.findViewById(R.id.tv_payMoney);
        StandIn.idleUntil(() -> "120.00元".contentEquals(price.getText()));
        assertEquals("广州市", field(StandIn.request("Promotion/getPromotionPrice"), "city"));

        // Submitting opens the pay dialog with img_true1's option hidden; img_true4 picks the
        // option paid from the promotion balance.
        click(root, R.id.btn_submit);
        View pay = dialog(activity, "payDialog");
        assertEquals(View.GONE, pay.findViewById(R.id.img_true1).getVisibility());
        click(pay, R.id.img_true4);
        click(pay, R.id.btn_submit);
        View password = dialog(activity, "inPutPwdDialog");
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("778899");
        click(password, R.id.tv_transfer_accounts);
        // The screen finishes once the order is accepted; the order carries the listing and module
        // from open()'s extras, the picked province, promotion type 1 and the typed password.
        StandIn.idleUntil(activity::isFinishing);
        assertEquals("推广成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = StandIn.request("Promotion/promotionOrder/add");
        assertEquals("i5", field(order, "infoId"));
        assertEquals("3", field(order, "modelId"));
        assertEquals("广东省", field(order, "province"));
        assertEquals("1", field(order, "promotionType"));
        assertEquals("778899", field(order, "paymentPassword"));
    }

    @Test
    public void promotionWantsTheCityBeforeThePeriodAndBothBeforePaying() {
        StandIn.use("wallet");
        login(true);
        AddPopularizeActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // With no city the period can't be picked, and submitting without an area stops before any
        // pay dialog is shown.
        click(root, R.id.ll_date);
        assertEquals("请选择推广城市", ShadowToast.getTextOfLatestToast());
        click(root, R.id.btn_submit);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(activity, "payDialog"));
    }

    /** Opened with the listing to promote, as its owner's screen would open it. */
    private static AddPopularizeActivity open() {
        // infoId and moduleId go on into the order as infoId and modelId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPopularizeActivity.class)
                .putExtra("info", "招工：钢筋工").putExtra("moduleId", "3").putExtra("infoId", "i5");
        AddPopularizeActivity activity = Robolectric.buildActivity(AddPopularizeActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.tv_promoteBalance);
        // The balance loads asynchronously; waiting for its label keeps each test from starting
        // before the screen has it.
        StandIn.idleUntil(() -> "推广余额：66.00元".contentEquals(balance.getText()));
        return activity;
    }

    /**
     * Walks the view tree depth first and taps every TextView whose text equals text, idling after
     * each tap; siblings after a match are still searched.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            idle();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tapText(group.getChildAt(i), text);
            }
        }
    }
}
