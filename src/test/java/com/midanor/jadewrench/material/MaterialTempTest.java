/*
 * Walks a buyer through provisional purchases: the list filtered by category, a purchase's detail
 * and its product lines, quoting a purchase up to the deposit screen, and a confirm refused when
 * there is no contact address. Each test picks a StandIn scenario first, then opens a screen with
 * open, taps with click and reaches each next screen with follow. Every step waits with
 * StandIn.idleUntil for the reply or view it depends on. Assertions read the captured requests
 * through field and StandIn.request, so they check what the screens sent as well as what they
 * show.
 */
package com.midanor.jadewrench.material;

import static com.midanor.jadewrench.material.MaterialTesting.click;
import static com.midanor.jadewrench.material.MaterialTesting.field;
import static com.midanor.jadewrench.material.MaterialTesting.follow;
import static com.midanor.jadewrench.material.MaterialTesting.login;
import static com.midanor.jadewrench.material.MaterialTesting.open;
import static com.midanor.jadewrench.material.MaterialTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MaterialConfirmSupplierBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempFirmBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempListActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempQuotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MaterialTempTest {

    /** The provisional list filters by a picked category; a row opens its detail and its product lines. */
    @Test
    public void browseProvisionalPurchasesByCategoryAndSeeOne() {
        StandIn.use("material/temp");
        MaterialTempListActivity list = open(MaterialTempListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list_fix_release);
        // Waits for the one row and for its detail area, since that area is tapped later through
        // the same rows reference.
        StandIn.idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.rl_material_release_detail) != null);
        // The category filter opens once the categories have come.
        StandIn.idleUntil(() -> {
            // The tap sits inside the wait so it is retried on every pass until a fragment tagged
            // showDetail exists.
            list.findViewById(R.id.rl_screen_menu).performClick();
            return list.getSupportFragmentManager().findFragmentByTag("showDetail") != null;
        });
        // Runs the looper once more so the dialog's views exist before getDialog is searched.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment categories = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("showDetail");
        ListView cateList = categories.getDialog().findViewById(R.id.list_category);
        // Two categories came back; position 1 is the second, which the wait below confirms was
        // sent as categoryId c2.
        assertEquals(2, cateList.getCount());
        shadowOf(cateList).performItemClick(1);
        StandIn.idleUntil(() -> "c2".equals(field("cp/tempPurchase/list", "categoryId")));

        // Row 0 is read again after the filtered reload, from the rows view captured above.
        click(rows.getChildAt(0).findViewById(R.id.rl_material_release_detail));
        MaterialTempDetailActivity detail = follow(list, MaterialTempDetailActivity.class);
        TextView no = detail.findViewById(R.id.txt_release_no);
        // The release number only appears once the detail reply has been bound.
        StandIn.idleUntil(() -> "ZD001".equals(no.getText().toString()));
        assertEquals("t1", field("cp/tempPurchase/detail/info", "tempPurchaseId"));

        // txt_release_check leads to the product lines, so follow expects
        // MaterialTempOrderDetailActivity.
        click(detail.findViewById(R.id.txt_release_check));
        MaterialTempOrderDetailActivity lines = follow(detail, MaterialTempOrderDetailActivity.class);
        RecyclerView lineRows = lines.findViewById(R.id.rv_edit_category);
        StandIn.idleUntil(() -> lineRows.getChildCount() == 1);
        assertEquals("硅酸盐水泥", ((TextView) lineRows.getChildAt(0).findViewById(R.id.txt_material_edit_name)).getText().toString());
        click(lineRows.getChildAt(0).findViewById(R.id.ll_material_show));
        // The product-line dialog uses the same showDetail tag as the category filter, but it
        // lives in the lines screen's fragment manager.
        Dialog shown = ((DialogFragment) lines.getSupportFragmentManager().findFragmentByTag("showDetail")).getDialog();
        assertTrue(shown.isShowing());
    }

    /** A provisional purchase is quoted line by line, the bid checked, and the deposit screen opens. */
    @Test
    public void quoteAProvisionalPurchaseAndGoOnToTheDeposit() {
        StandIn.use("material/temp");
        // Quoting needs the stored token; the list test above runs without one.
        login();
        MaterialTempQuotationActivity quote = open(MaterialTempQuotationActivity.class, new Intent().putExtra("tempPurchaseId", "t1"));
        RecyclerView rows = quote.findViewById(R.id.rv_edit_category);
        StandIn.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("t1", field("cp/tempPurchase/detail/list", "tempPurchaseId"));

        // The first Next comes before any price is entered, so the screen must stop with a toast
        // and send no bid.
        click(quote.findViewById(R.id.btn_material_next));
        assertEquals("请输入报价", toast());
        assertNull(StandIn.request("cp/tempPurchase/bid"));

        click(rows.getChildAt(0).findViewById(R.id.ll_material_quotation));
        DialogFragment line = (DialogFragment) quote.getSupportFragmentManager().findFragmentByTag("showDetail");
        ((EditText) line.getDialog().findViewById(R.id.edit_material_price)).setText("400");
        click(line.getDialog().findViewById(R.id.btn_material_next));
        // Lets the dialog's confirm update the row before its total is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix is compared, so whatever follows 8000 on the row does not matter.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.txt_material_all_price)).getText().toString().startsWith("总价：￥8000"));

        // With a price entered, the same Next now sends the bid.
        click(quote.findViewById(R.id.btn_material_next));
        StandIn.idleUntil(() -> StandIn.request("cp/tempPurchase/bid") != null);
        String paramJson = field("cp/tempPurchase/bid", "paramJson");
        // paramJson is one JSON string; the typed text "400" appears there as the number 400.0, so
        // the price is sent as a decimal value rather than as text.
        assertTrue(paramJson, paramJson.contains("\"tempPurchaseId\":\"t1\"") && paramJson.contains("\"tempDetailId\":\"td1\"") && paramJson.contains("\"price\":400.0"));

        // Runs the bid reply's handling so the screen it starts is queued for follow.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialTempFirmBidActivity check = follow(quote, MaterialTempFirmBidActivity.class);
        // Both the order number and the contact name must be bound before confirm, because a
        // confirm without a contact is refused, as the last test shows.
        StandIn.idleUntil(() -> "TB002".equals(((TextView) check.findViewById(R.id.txt_material_orderNo)).getText().toString())
                && "王工".equals(((TextView) check.findViewById(R.id.txt_material_address_name)).getText().toString()));
        click(check.findViewById(R.id.btn_material_bid_confirm));
        MaterialConfirmSupplierBidActivity deposit = follow(check, MaterialConfirmSupplierBidActivity.class);
        StandIn.idleUntil(() -> StandIn.request("cp/tempPurchase/paySupplierDepositDetail") != null);
        // tb1 is the bid id the confirm screen passes on to the deposit screen's request.
        assertEquals("tb1", field("cp/tempPurchase/paySupplierDepositDetail", "tempBidId"));
    }

    /** Without a contact address the bid can't be confirmed. */
    @Test
    public void confirmingABidWithoutAnAddressAsksForOne() {
        // This scenario's contact reply carries no address.
        StandIn.use("material/temp-noaddress");
        login();
        // The confirm screen is opened directly with a bid id and intentType 0, skipping the
        // quotation steps.
        MaterialTempFirmBidActivity check = open(MaterialTempFirmBidActivity.class,
                new Intent().putExtra("bidId", "tb1").putExtra("intentType", 0));
        // Both replies must have been requested before the screen's address state is checked.
        StandIn.idleUntil(() -> StandIn.request("cp/userContactInfo/detail") != null && StandIn.request("cp/tempPurchase/bidDetail") != null);
        // The contact reply with no address shows 点击添加联系地址.
        StandIn.idleUntil(() -> check.findViewById(R.id.txt_add_contact).getVisibility() == android.view.View.VISIBLE);
        // The same button that led to the deposit screen in the quoting test now only shows a
        // toast.
        click(check.findViewById(R.id.btn_material_bid_confirm));
        assertEquals("请添加联系地址", toast());
        // Nothing was started, so no screen follows the refused confirm.
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
