/*
 * Fills in and submits the recovery release forms, one for a purchase request and one for a sale,
 * on RecoveryReleaseActivity. The intentType extra selects the form: 1 uses the edit_recovery2 ids
 * and 2 uses the edit_recovery ids. Text goes in through type, list choices through pick and the
 * region through pickRegion, while the category picker's answer is handed back with receiveResult.
 * One test publishes a request and reads it back with Recovery.field; the other stops at each
 * form's first missing-field toast and confirms with StandIn.request that nothing was published.
 */
package com.midanor.jadewrench.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.RecoveryHomeActivity;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseActivity;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import datepicker.trinea.android.common.util.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoveryReleaseTest {

    /**
     * From the release tab, a purchase request is filled in (category from the picker,
     * condition and region from their dialogs) and published; the success page follows.
     */
    @Test
    public void publishAPurchaseRequestFromTheReleaseTab() {
        StandIn.use("recovery");
        Recovery.login("u1");
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstBb", false);
        RecoveryHomeActivity home = Recovery.open(RecoveryHomeActivity.class, new Intent());
        Recovery.click(home.findViewById(R.id.tab_release));
        // The purchase entry on the release tab starts the release page with intentType 1.
        Recovery.click(home.findViewById(R.id.rl_recovery_buy));
        Intent next = Recovery.started(home);
        assertEquals(1, next.getIntExtra("intentType", 0));
        RecoveryReleaseActivity release = Recovery.open(RecoveryReleaseActivity.class, next);

        type(release, R.id.edit_recovery2_title, "求购废铜线");
        type(release, R.id.edit_recovery2_name, "铜线");
        Recovery.click(release.findViewById(R.id.txt_recovery2_type));
        Intent picker = Recovery.started(release);
        assertEquals(SelectClassifyActivity.class.getName(), picker.getComponent().getClassName());
        // The picker page is not run; its result is delivered directly, and checkId 612 is what
        // later goes out as categoryId.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("categoryData", new ArrayList<>())
                .putExtra("checkData", "废旧金属").putExtra("checkId", "612"));
        type(release, R.id.edit_recovery2_model, "2.5平方");
        type(release, R.id.edit_recovery2_sale_unit, "公斤");
        type(release, R.id.edit_recovery2_num, "500");
        // Row 1 of the condition list is sent as howOld "2", one higher than the row index.
        pick(release, R.id.txt_recovery2_new, "listDialog", 1);
        type(release, R.id.edit_recovery2_price, "45");
        type(release, R.id.edit_recovery2_pay_style, "现金");
        // The region picked is the second province and its only city, sent as province "32" and
        // city "3205".
        pickRegion(release, R.id.txt_recovery2_address);
        type(release, R.id.edit_recovery2_detail_address, "滨江区江南大道1号");
        type(release, R.id.edit_recovery2_contact, "李四");
        type(release, R.id.edit_recovery2_contact_style, "13800000000");
        Recovery.click(release.findViewById(R.id.btn_recovery2_next));

        Intent done = Recovery.started(release);
        assertEquals(RecoveryReleaseSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success page gets intentType 2 even though the release page was opened with 1.
        assertEquals(2, done.getIntExtra("intentType", 0));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        String path = "um/purchaseUsedMaterial/publish";
        assertEquals("求购废铜线", Recovery.field(path, "title"));
        assertEquals("612", Recovery.field(path, "categoryId"));
        assertEquals("500", Recovery.field(path, "qty"));
        assertEquals("2", Recovery.field(path, "howOld"));
        assertEquals("45", Recovery.field(path, "limitPrice"));
        assertEquals("32", Recovery.field(path, "province"));
        assertEquals("3205", Recovery.field(path, "city"));
        // A new publish sends isRepublish "0" and no id at all.
        assertEquals("0", Recovery.field(path, "isRepublish"));
        assertNull(Recovery.field(path, "id"));
    }

    /**
     * The forms' own checks: an empty purchase request asks for its title; a sale with every field
     * but no photo asks for one; neither is sent.
     */
    @Test
    public void formsStopAtTheFirstMissingField() {
        StandIn.use("recovery");
        Recovery.login("u1");
        // An empty id with isRepublish 0 opens a blank form for a new purchase request.
        RecoveryReleaseActivity buy = Recovery.open(RecoveryReleaseActivity.class, new Intent()
                .putExtra("id", "").putExtra("isRepublish", 0).putExtra("intentType", 1));
        Recovery.click(buy.findViewById(R.id.btn_recovery2_next));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(buy, R.id.edit_recovery2_title, "求购废铜线");
        type(buy, R.id.edit_recovery2_name, "铜线");
        Recovery.click(buy.findViewById(R.id.btn_recovery2_next));
        // With the title and name filled, the form now stops at the category.
        assertEquals("请选择物品类别", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("um/purchaseUsedMaterial/publish"));

        RecoveryReleaseActivity sale = Recovery.open(RecoveryReleaseActivity.class, new Intent()
                .putExtra("id", "").putExtra("isRepublish", 0).putExtra("intentType", 2));
        Recovery.click(sale.findViewById(R.id.btn_recovery_next));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(sale, R.id.edit_recovery_title, "旧钢管一批");
        type(sale, R.id.edit_recovery_name, "钢管");
        Recovery.click(sale.findViewById(R.id.txt_recovery_type));
        // The intent just started is the category picker, answered directly with a result.
        shadowOf(sale).receiveResult(Recovery.started(sale), Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("categoryData", new ArrayList<>())
                .putExtra("checkData", "废旧金属").putExtra("checkId", "612"));
        type(sale, R.id.edit_recovery_model, "DN50");
        type(sale, R.id.edit_recovery_sale_unit, "吨");
        type(sale, R.id.edit_recovery_sale_num, "8");
        type(sale, R.id.edit_recovery_low_num, "2");
        pick(sale, R.id.txt_recovery_new, "listDialog", 2);
        type(sale, R.id.edit_recovery_price, "120");
        ((EditText) sale.findViewById(R.id.edit_recovery_price)).append(".255");
        // Appending ".255" to "120" would give three decimals; the field keeps two, so it reads
        // "120.25".
        assertEquals("120.25", ((EditText) sale.findViewById(R.id.edit_recovery_price)).getText().toString());
        type(sale, R.id.edit_recovery_pay_style, "货到付款");
        pickRegion(sale, R.id.txt_recovery_address);
        type(sale, R.id.edit_recovery_detail_address, "北仑区1号");
        type(sale, R.id.edit_recovery_contact, "李四");
        type(sale, R.id.edit_recovery_contact_style, "13800000000");
        Recovery.click(sale.findViewById(R.id.btn_recovery_next));
        // With every field filled, the missing photo is the only check left, and it stops the
        // publish.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("um/saleUsedMaterial/publish"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a list dialog and taps its row at position. */
    private static void pick(FragmentActivity activity, int trigger, String tag, int position) {
        Recovery.click(activity.findViewById(trigger));
        // The list dialog's root view is itself the RecyclerView, so it is cast directly.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // The tap goes to the row's tv_item_more view, not to the row itself.
        Recovery.click(Recovery.row(list, position).findViewById(R.id.tv_item_more));
    }

    /** Picks the second province (江苏) and its one city in the region dialog. */
    private static void pickRegion(FragmentActivity activity, int trigger) {
        // The current text is saved so that the final wait can tell when the picked region has
        // been shown.
        String before = ((TextView) activity.findViewById(trigger)).getText().toString();
        Recovery.click(activity.findViewById(trigger));
        RecyclerView places = activity.getSupportFragmentManager().findFragmentByTag("addressDialog").getView()
                .findViewById(R.id.rv_list_location);
        // The dialog first lists two provinces.
        StandIn.idleUntil(() -> Recovery.rows(places) == 2);
        Recovery.click(Recovery.row(places, 1));
        // After a province is tapped, the same list reloads with its single city.
        StandIn.idleUntil(() -> Recovery.rows(places) == 1);
        Recovery.click(Recovery.row(places, 0));
        // The city is picked when its (empty) area list comes: the trigger then shows it.
        StandIn.idleUntil(() -> !before.equals(((TextView) activity.findViewById(trigger)).getText().toString()));
    }
}
