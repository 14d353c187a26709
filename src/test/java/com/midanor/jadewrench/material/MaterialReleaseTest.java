/*
 * Walks the two purchase-release flows, fixed-quantity and provisional, through every screen from
 * filling in to the success page. Screens are chained by clicking a control and then following the
 * started activity, or following it for a result and passing the result back with `returnTo`.
 * Drafts stored in preferences before opening pre-fill the requirement and payment screens. Each
 * release screen is expected to refuse with a toast, in a fixed order, until its parts are
 * present, and to send no publish request before then. The last two tests check that product
 * dialogs do not survive recreation, and that confirming needs a contact address.
 */
package com.midanor.jadewrench.material;

import static com.midanor.jadewrench.material.MaterialTesting.click;
import static com.midanor.jadewrench.material.MaterialTesting.field;
import static com.midanor.jadewrench.material.MaterialTesting.follow;
import static com.midanor.jadewrench.material.MaterialTesting.followForResult;
import static com.midanor.jadewrench.material.MaterialTesting.login;
import static com.midanor.jadewrench.material.MaterialTesting.open;
import static com.midanor.jadewrench.material.MaterialTesting.returnTo;
import static com.midanor.jadewrench.material.MaterialTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.model.bean.MaterialTempOrderDetailBean;
import com.midanor.jadewrench.model.bean.MaterialTempQuotationBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialReleaseTempActivity;
import com.midanor.jadewrench.ui.activity.MaterialEditCategoryActivity;
import com.midanor.jadewrench.ui.activity.MaterialCategoryActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixFirmOrderActivity;
import com.midanor.jadewrench.ui.activity.MaterialInputActivity;
import com.midanor.jadewrench.ui.activity.MaterialPurchaseActivity2;
import com.midanor.jadewrench.ui.activity.MaterialReleaseFixedActivity;
import com.midanor.jadewrench.ui.activity.MaterialReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.MaterialSupplierActivity;
import com.midanor.jadewrench.ui.activity.MaterialUpdateAddressActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialFixReleaseActivity;
import com.midanor.jadewrench.ui.dialog.MaterialCategoryBidShowDialogFragment;
import com.midanor.jadewrench.ui.dialog.MaterialCategoryShowDialogFragment;
import com.midanor.jadewrench.ui.dialog.MaterialQuotationCategoryDialogFragment;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualifiers fix the screen at 360 by 640 dp with xhdpi density, so layouts and RecyclerView
 * rows are measured at the same size in every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaterialReleaseTest {

    /** A supplier-requirements draft kept from an earlier visit (what the requirements screen stores). */
    private static final String PURCHASE_DRAFT = "{\"receiveProvince\":\"320000\",\"receiveCity\":\"320100\",\"receiveArea\":\"320102\","
            + "\"receiveProvinceName\":\"江苏\",\"receiveCityName\":\"南京\",\"receiveAreaName\":\"玄武\",\"beginDate\":\"2026-12-01\","
            + "\"endDate\":\"2026-12-31\",\"deliveryDate\":\"2027-01-10\",\"qualityAsk\":\"国标\",\"invoiceType\":3,\"tax\":true,"
            + "\"transport\":\"1\",\"certificatesRequire\":\"1\",\"remark\":\"\"}";

    /**
     * A fixed-quantity purchase is filled in (list, requirements, payment), published, checked
     * and confirmed; the success page leads to my fixed-quantity releases. Each part is asked for
     * in turn while it is missing.
     */
    @Test
    public void publishAFixedQuantityPurchase() {
        // The "material/release" setup supplies the category, certificate, publish, detail and
        // contact replies these flows wait for.
        StandIn.use("material/release");
        login();
        // The requirements screen reads this stored draft; the quality text it shows below comes
        // from the draft's qualityAsk.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "fixPurchaseJson", PURCHASE_DRAFT);
        MaterialReleaseFixedActivity release = open(MaterialReleaseFixedActivity.class, new Intent());
        click(release.findViewById(R.id.btn_mrt_next));
        // The first part checked is the purchase list, so nothing else is reported yet.
        assertEquals("请填写采购清单", toast());

        click(release.findViewById(R.id.txt_mrf_input));
        MaterialInputActivity input = followForResult(release, MaterialInputActivity.class);
        // Rows are read straight from the RecyclerView, which assumes at least two rows are
        // already laid out.
        RecyclerView rows = input.findViewById(R.id.rv_material);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_material_name)).setText("螺纹钢");
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_material_brand)).setText("沙钢");
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_material_unit)).setText("吨");
        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_material_model)).setText("Φ12");
        click(input.findViewById(R.id.btn_material_next));
        // With row 1 still lacking a quantity the input screen refuses to finish; adding the
        // quantity on the next line lets it return.
        assertEquals("请按要求输入规格型号", toast());
        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_material_num)).setText("10");
        click(input.findViewById(R.id.btn_material_next));
        // The release screen marks the list as edited only once the input screen's result has been
        // delivered back to it.
        returnTo(input, release);
        assertEquals("已编辑", ((TextView) release.findViewById(R.id.txt_mrf_input_arrow)).getText().toString());

        click(release.findViewById(R.id.btn_mrt_next));
        // The checks run in a fixed order: list, then name, then supplier requirements, then
        // payment.
        assertEquals("请填写采购发布名称", toast());
        ((EditText) release.findViewById(R.id.edit_mrt_name)).setText("钢筋采购");
        click(release.findViewById(R.id.btn_mrt_next));
        assertEquals("请填写对供应商要求", toast());

        click(release.findViewById(R.id.txt_mrt_require1));
        MaterialPurchaseActivity2 requirements = followForResult(release, MaterialPurchaseActivity2.class);
        GridView certs = requirements.findViewById(R.id.grid_supplier_cert);
        // The two certificate entries load asynchronously, and the confirm below is pressed only
        // after they are present.
        StandIn.idleUntil(() -> certs.getCount() == 2);
        assertEquals("国标", ((EditText) requirements.findViewById(R.id.edit_mp_require)).getText().toString());
        click(requirements.findViewById(R.id.btn_purchase_confirm));
        returnTo(requirements, release);

        click(release.findViewById(R.id.btn_mrt_next));
        assertEquals("请填写付款方式", toast());
        click(release.findViewById(R.id.txt_mrt_require2));
        MaterialSupplierActivity payment = followForResult(release, MaterialSupplierActivity.class);
        ((EditText) payment.findViewById(R.id.edit_supplier_pay)).setText("货到付款");
        ((EditText) payment.findViewById(R.id.edit_supplier_deposit)).setText("130");
        click(payment.findViewById(R.id.btn_supplier_confirm));
        // A deposit of 130 is outside 0–100 and is refused; 30 is accepted on the next try.
        assertEquals("请输入定金比例为0-100", toast());
        ((EditText) payment.findViewById(R.id.edit_supplier_deposit)).setText("30");
        click(payment.findViewById(R.id.btn_supplier_confirm));
        returnTo(payment, release);
        // Filling in every part publishes nothing; only the next click on the release screen sends
        // the request.
        assertNull(StandIn.request("cp/fixedPurchase/publish"));

        click(release.findViewById(R.id.btn_mrt_next));
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/publish") != null);
        String paramJson = field("cp/fixedPurchase/publish", "paramJson");
        // The published JSON gathers all the parts: the name typed here, row 0's product name, row
        // 1's model and quantity (as the string "10") side by side, the deposit, and the city from
        // the stored draft.
        assertTrue(paramJson, paramJson.contains("\"title\":\"钢筋采购\"") && paramJson.contains("\"fixedProductName\":\"螺纹钢\"")
                && paramJson.contains("\"model\":\"Φ12\",\"qty\":\"10\"") && paramJson.contains("\"depositPercent\":\"30\"")
                && paramJson.contains("\"receiveCity\":\"320100\""));

        // The check screen starts only after the publish reply arrives, so the test waits for a
        // started activity before following it.
        StandIn.idleUntil(() -> org.robolectric.Shadows.shadowOf(release).peekNextStartedActivity() != null);
        MaterialCheckDetailActivity check = follow(release, MaterialCheckDetailActivity.class);
        StandIn.idleUntil(() -> "GD001".equals(((TextView) check.findViewById(R.id.txt_release_no)).getText().toString()));
        // The check screen asks for the purchase's detail by id p1.
        assertEquals("p1", field("cp/fixedPurchase/detail/info", "fixedPurchaseId"));
        click(check.findViewById(R.id.btn_release_confirm));
        MaterialFixFirmOrderActivity confirm = follow(check, MaterialFixFirmOrderActivity.class);
        StandIn.idleUntil(() -> "王工".equals(((TextView) confirm.findViewById(R.id.txt_material_address_name)).getText().toString()));
        click(confirm.findViewById(R.id.btn_material_address_confirm));
        StandIn.idleUntil(() -> StandIn.request("cp/fixedPurchase/confirmPublish") != null);
        // Confirming sends the same id p1 that the detail request used.
        assertEquals("p1", field("cp/fixedPurchase/confirmPublish", "fixedPurchaseId"));
        StandIn.idleUntil(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        MaterialReleaseSuccessActivity success = follow(confirm, MaterialReleaseSuccessActivity.class);
        // After a confirmed publish the fixed-purchase draft reads back as empty.
        assertEquals("", PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "fixPurchaseJson"));
        click(success.findViewById(R.id.btn_material_detail));
        assertEquals(MyMaterialFixReleaseActivity.class.getName(), MaterialTesting.started(success).getComponent().getClassName());
    }

    /**
     * A provisional purchase: pick a category, add products from its child categories and fill
     * each in, then requirements and payment; published, checked and confirmed.
     */
    @Test
    public void publishAProvisionalPurchase() {
        StandIn.use("material/release");
        login();
        // Both drafts are stored, so the payment screen further down can be confirmed without
        // typing anything.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "tempPurchaseJson", PURCHASE_DRAFT);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "tempSupplierJson", "{\"payMethod\":0,\"depositPercent\":\"20\",\"paymentRemark\":\"月结\"}");
        MaterialReleaseTempActivity release = open(MaterialReleaseTempActivity.class, new Intent());
        ListView categories = release.findViewById(R.id.list_mrt_category);
        // The two top-level categories load after the screen opens, and the first click below
        // depends on them.
        StandIn.idleUntil(() -> categories.getCount() == 2);
        click(release.findViewById(R.id.btn_mrt_next));
        assertEquals("请填写采购清单", toast());

        // Picking a top category opens the product screen, which asks for that category's children
        // by parentId c1.
        shadowOf(categories).performItemClick(0);
        MaterialCategoryActivity products = followForResult(release, MaterialCategoryActivity.class);
        ListView second = products.findViewById(R.id.rv_material_category);
        StandIn.idleUntil(() -> second.getCount() == 1);
        assertEquals("c1", field("cp/category/childList", "parentId"));
        click(products.findViewById(R.id.tv_right));
        // Confirming with no product chosen is refused.
        assertEquals("请添加产品", toast());
        // List rows are built through the adapter rather than taken from the ListView. They are
        // rebuilt on each read so that the third level, loaded after this tap with parentId c11,
        // shows up in the fresh view.
        click(second.getAdapter().getView(0, null, second).findViewById(R.id.txt_material_category_name));
        StandIn.idleUntil(() -> ((android.view.ViewGroup) second.getAdapter().getView(0, null, second)
                .findViewById(R.id.ll_material_category_three)).getChildCount() == 1);
        assertEquals("c11", field("cp/category/childList", "parentId"));
        android.view.ViewGroup third = second.getAdapter().getView(0, null, second).findViewById(R.id.ll_material_category_three);
        click(third.getChildAt(0));
        click(products.findViewById(R.id.tv_right));

        MaterialEditCategoryActivity edit = followForResult(products, MaterialEditCategoryActivity.class);
        RecyclerView picked = edit.findViewById(R.id.rv_edit_category);
        click(edit.findViewById(R.id.btn_material_edit_category_confirm));
        // The edit screen names the first product still lacking details and refuses to confirm.
        assertEquals("产品硅酸盐水泥未填写信息", toast());
        click(picked.getChildAt(0).findViewById(R.id.ll_material_show));
        // The row click shows a dialog fragment tagged "showDetail"; its fields are filled through
        // the fragment's dialog.
        android.app.Dialog line = ((androidx.fragment.app.DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("showDetail")).getDialog();
        ((EditText) line.findViewById(R.id.edit_material_edit_brand)).setText("海螺");
        ((EditText) line.findViewById(R.id.edit_material_edit_model)).setText("P.O42.5");
        ((EditText) line.findViewById(R.id.edit_material_edit_qty)).setText("20");
        ((EditText) line.findViewById(R.id.edit_material_edit_unit)).setText("吨");
        click(line.findViewById(R.id.btn_material_next));
        click(edit.findViewById(R.id.btn_material_edit_category_confirm));
        // Results pass back one screen at a time, edit to products and then products to release,
        // so the order of these two calls matters.
        returnTo(edit, products);
        returnTo(products, release);

        ((EditText) release.findViewById(R.id.edit_mrt_name)).setText("水泥采购");
        click(release.findViewById(R.id.txt_mrt_require1));
        MaterialPurchaseActivity2 requirements = followForResult(release, MaterialPurchaseActivity2.class);
        StandIn.idleUntil(() -> ((GridView) requirements.findViewById(R.id.grid_supplier_cert)).getCount() == 2);
        click(requirements.findViewById(R.id.btn_purchase_confirm));
        returnTo(requirements, release);
        click(release.findViewById(R.id.txt_mrt_require2));
        MaterialSupplierActivity payment = followForResult(release, MaterialSupplierActivity.class);
        // Nothing is typed here; the values come from the stored supplier draft.
        click(payment.findViewById(R.id.btn_supplier_confirm));
        returnTo(payment, release);

        click(release.findViewById(R.id.btn_mrt_next));
        StandIn.idleUntil(() -> StandIn.request("cp/tempPurchase/publish") != null);
        String paramJson = field("cp/tempPurchase/publish", "paramJson");
        // In the provisional JSON the quantity is the number 20, whereas the fixed flow's JSON
        // carried "10" as a string.
        assertTrue(paramJson, paramJson.contains("\"title\":\"水泥采购\"") && paramJson.contains("\"categoryId1\":\"c1\"")
                && paramJson.contains("\"categoryId3\":\"c11\"") && paramJson.contains("\"brand\":\"海螺\"") && paramJson.contains("\"qty\":20"));

        StandIn.idleUntil(() -> shadowOf(release).peekNextStartedActivity() != null);
        MaterialTempDetailActivity check = follow(release, MaterialTempDetailActivity.class);
        StandIn.idleUntil(() -> "ZD001".equals(((TextView) check.findViewById(R.id.txt_release_no)).getText().toString()));
        click(check.findViewById(R.id.btn_release_confirm));
        MaterialFixFirmOrderActivity confirm = follow(check, MaterialFixFirmOrderActivity.class);
        StandIn.idleUntil(() -> "王工".equals(((TextView) confirm.findViewById(R.id.txt_material_address_name)).getText().toString()));
        click(confirm.findViewById(R.id.btn_material_address_confirm));
        StandIn.idleUntil(() -> StandIn.request("cp/tempPurchase/confirmPublish") != null);
        // The provisional confirmation carries the id as tempPurchaseId, tp1.
        assertEquals("tp1", field("cp/tempPurchase/confirmPublish", "tempPurchaseId"));
        StandIn.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        follow(confirm, MaterialReleaseSuccessActivity.class);
    }

    /** A product's edit dialog, recreated with its screen (a rotation), closes instead of crashing. */
    @Test
    public void aProductEditDialogRecreatedWithItsScreenCloses() {
        // The edit screen is built directly with one product in "inputJson", so no earlier screens
        // are needed to reach it.
        ActivityController<MaterialEditCategoryActivity> screen = Robolectric.buildActivity(MaterialEditCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialEditCategoryActivity.class)
                        .putExtra("inputJson", "{\"data\":[{\"categoryId\":\"c111\",\"categoryName\":\"硅酸盐水泥\"}]}")).setup();
        RecyclerView picked = screen.get().findViewById(R.id.rv_edit_category);
        click(picked.getChildAt(0).findViewById(R.id.ll_material_show));
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("showDetail") != null);
        // Recreating the activity stands for a rotation; the dialog must be gone afterwards
        // instead of being restored.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("showDetail"));

        // The order, bid and quotation product dialogs likewise.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MaterialCategoryShowDialogFragment order = new MaterialCategoryShowDialogFragment();
        // Each dialog gets a one-item list and index 0, the only position that list has.
        order.setDetailData(new ArrayList<>(List.of(new MaterialTempOrderDetailBean.DataBean())), 0);
        order.show(host.get().getSupportFragmentManager(), "order");
        MaterialCategoryBidShowDialogFragment bid = new MaterialCategoryBidShowDialogFragment();
        bid.setDetailData(new ArrayList<>(List.of(new MaterialTempBidDetailBean.DataBean.DetailListBean())), 0);
        bid.show(host.get().getSupportFragmentManager(), "bid");
        MaterialQuotationCategoryDialogFragment quote = new MaterialQuotationCategoryDialogFragment();
        quote.setDetailData(new ArrayList<>(List.of(new MaterialTempQuotationBean.DataBean("q1", "c111", "硅酸盐水泥", "", "海螺", "P.O42.5", 20, "吨", ""))), 0);
        // An empty refresh listener is set on the quotation dialog before it is shown.
        quote.setOnRefreshListener(() -> { });
        quote.show(host.get().getSupportFragmentManager(), "quote");
        // Idling lets the three show transactions commit, so the recreation below acts on dialogs
        // that are really attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // None of the three tags may survive recreation.
        for (String tag : List.of("order", "bid", "quote")) {
            assertNull(tag, host.get().getSupportFragmentManager().findFragmentByTag(tag));
        }
    }

    /**
     * Publishing needs a contact address; the address screen asks for each part, and an
     * edited address is saved.
     */
    @Test
    public void confirmingAPublishNeedsAContactAddress() {
        // This setup returns no contact address, so confirming must be refused.
        StandIn.use("material/temp-noaddress");
        login();
        MaterialFixFirmOrderActivity confirm = open(MaterialFixFirmOrderActivity.class,
                new Intent().putExtra("fixedPurchaseId", "p1").putExtra("fixedPurchaseNo", "GD001"));
        StandIn.idleUntil(() -> StandIn.request("cp/userContactInfo/detail") != null);
        // The wait sees the request; idling once more lets its reply be applied to the screen
        // before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(confirm.findViewById(R.id.btn_material_address_confirm));
        assertEquals("请添加联系地址", toast());
        // The refusal sends no confirmPublish request.
        assertNull(StandIn.request("cp/fixedPurchase/confirmPublish"));

        click(confirm.findViewById(R.id.txt_add_contact));
        MaterialUpdateAddressActivity address = followForResult(confirm, MaterialUpdateAddressActivity.class);
        click(address.findViewById(R.id.btn_material_address_save));
        assertEquals("请输入联系人", toast());
        ((EditText) address.findViewById(R.id.edit_material_address_name)).setText("王工");
        click(address.findViewById(R.id.btn_material_address_save));
        assertEquals("请输入联系电话", toast());
        ((EditText) address.findViewById(R.id.edit_material_address_phone)).setText("13800000000");
        click(address.findViewById(R.id.btn_material_address_save));
        // The address screen checks in order contact name, then phone, then region, and stops at
        // the first one missing.
        assertEquals("请选择所在地区", toast());
        assertNull(StandIn.request("cp/userContactInfo/update"));

        // Opening the address screen with a complete address JSON leaves only the detail line to
        // change.
        MaterialUpdateAddressActivity edit = open(MaterialUpdateAddressActivity.class, new Intent().putExtra("addressJson",
                "{\"contactMan\":\"王工\",\"contactPhone\":\"13800000000\",\"contactProvince\":\"320000\",\"contactCity\":\"320100\","
                        + "\"contactArea\":\"320102\",\"contactProvinceName\":\"江苏\",\"contactCityName\":\"南京\",\"contactAreaName\":\"玄武\","
                        + "\"contactAddress\":\"中山路1号\"}"));
        ((EditText) edit.findViewById(R.id.edit_material_address_detail)).setText("中山路2号");
        click(edit.findViewById(R.id.btn_material_address_save));
        // Saving finishes the screen once the update has gone through, so finishing marks the
        // point at which the request can be read.
        StandIn.idleUntil(() -> edit.isFinishing());
        assertEquals("中山路2号", field("cp/userContactInfo/update", "contactAddress"));
        // Fields not edited, such as the city, are sent as they came in the address JSON.
        assertEquals("320100", field("cp/userContactInfo/update", "contactCity"));
    }
}
