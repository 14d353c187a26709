/*
 * Covers inquiries: browsing the list, opening a quote's detail, publishing a new inquiry, and the
 * field checks that come before any request. The helpers type, release and pickEndDate act on
 * ReleaseInquiryActivity directly. Typed values are compared with the fields of the recorded
 * mall/inquiry/add request. Every publish case logs in and selects the project/inquiry-publish
 * replies first, so the screen starts from the same data each time.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AskPricePurchaseActivity2;
import com.midanor.jadewrench.ui.activity.GoodQuoteActivity;
import com.midanor.jadewrench.ui.activity.ReleaseInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Ask for prices: browse the inquiries and a quote's detail; publish an inquiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InquiryTest {

    /**
     * Sets the text directly, without key events, which is enough for the screen to read the field
     * when publish is pressed.
     */
    private static void type(ReleaseInquiryActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps publish and reads the toast at once, because the field checks run inside the click,
     * before any request is made.
     */
    private static void release(ReleaseInquiryActivity screen, String toast) {
        Project.click(screen.findViewById(R.id.btn_release_releaseInquiry));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the end-date dialog and confirms whatever date it starts on; the chosen value is later
     * read back from the label rather than fixed.
     */
    private static void pickEndDate(ReleaseInquiryActivity screen) {
        Project.click(screen.findViewById(R.id.btn_endDate_releaseInquiry));
        Project.click(Project.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void browsingInquiriesAndAQuote() {
        StandIn.use("project/inquiry-browse");
        AskPricePurchaseActivity2 inquiries = Project.open(AskPricePurchaseActivity2.class);
        RecyclerView list = Project.rows(inquiries.findViewById(R.id.rv), 2);
        assertNotNull(Project.find(list, "求购螺纹钢"));
        // The quote button inside row 0, not the row itself, starts the quote screen.
        Project.click(Project.row(list, 0).findViewById(R.id.txt_start_quote));
        Intent open = Project.started(inquiries);
        assertEquals(GoodQuoteActivity.class.getName(), open.getComponent().getClassName());

        GoodQuoteActivity quote = Project.open(GoodQuoteActivity.class, open);
        // The test waits for the detail reply to fill the product name before reading the other
        // fields.
        StandIn.idleUntil(() -> "PVC棒材".equals(Project.text(quote, R.id.tv_shopName)));
        assertEquals("q1", Project.fields("purchaseOrder/detail").get("id"));
        assertEquals("直径20mm", Project.text(quote, R.id.tv_shopSize));
        assertEquals("是", Project.text(quote, R.id.tv_hasTax));
    }

    @Test
    public void publishingAnInquiry() {
        Project.login("u1");
        StandIn.use("project/inquiry-publish");
        ReleaseInquiryActivity screen = Project.open(ReleaseInquiryActivity.class);
        type(screen, R.id.et_title_releaseInquiry, "求购PVC棒材");
        type(screen, R.id.et_name_releaseInquiry, "PVC棒材");
        type(screen, R.id.et_buyNum_releaseInquiry, "100");
        type(screen, R.id.et_size_releaseInquiry, "直径20mm");
        pickEndDate(screen);
        // pickFullArea chooses province, city and district, and this screen's label joins them
        // with commas.
        Project.pickFullArea(screen, screen.findViewById(R.id.btn_area_releaseInquiry));
        assertEquals("上海,上海市,浦东新区", Project.text(screen, R.id.tv_area_releaseInquiry));
        type(screen, R.id.et_address_releaseInquiry, "世纪大道1号");
        ((RadioButton) screen.findViewById(R.id.rb_yes_releaseInquiry)).setChecked(true);
        // rb_yes is ticked just above, which is what makes isTax go out as "1".
        type(screen, R.id.et_userName_releaseInquiry, "滨江建设");
        type(screen, R.id.et_phone_releaseInquiry, "13800138000");
        Project.click(screen.findViewById(R.id.btn_release_releaseInquiry));
        StandIn.idleUntil(() -> "发布询价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen finishes only after the success toast, so the sent fields below come from a
        // completed publish.
        assertEquals(true, screen.isFinishing());
        Map<String, Object> sent = Project.fields("mall/inquiry/add");
        assertEquals("PVC棒材", sent.get("goodsName"));
        assertEquals("100", sent.get("purchaseAmount"));
        // The end date depends on the day the dialog opened on, so the sent value is compared with
        // the label instead of a fixed string.
        assertEquals(Project.text(screen, R.id.tv_endDate_releaseInquiry), sent.get("endDate"));
        // Only the district goes into goodsReceiptArea, not the whole comma-joined label.
        assertEquals("浦东新区", sent.get("goodsReceiptArea"));
        assertEquals("世纪大道1号", sent.get("goodsReceiptAddress"));
        assertEquals("1", sent.get("isTax"));
        assertEquals("滨江建设", sent.get("personName"));
        assertEquals("13800138000", sent.get("mobile"));
    }

    @Test
    public void choosingAFileAsksForAPictureOrADocument() {
        Project.login("u1");
        StandIn.use("project/inquiry-publish");
        ReleaseInquiryActivity screen = Project.open(ReleaseInquiryActivity.class);
        Project.click(screen.findViewById(R.id.tv_chooseDoc2_releaseInquiry));
        // Tapping the file chooser shows a fragment tagged tipDialog instead of starting an
        // activity.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("tipDialog"));
    }

    @Test
    public void missingFieldsAreRefusedInOrderAndNothingIsSent() {
        // Each tap on publish stops at the first field that is not filled, so filling one field at
        // a time walks the checks in order: title, name, amount, spec, end date, area, address,
        // purchaser and phone. With everything empty, the refusal is the general 请填写信息提交; after
        // that, each toast names the next field.
        Project.login("u1");
        StandIn.use("project/inquiry-publish");
        ReleaseInquiryActivity screen = Project.open(ReleaseInquiryActivity.class);
        release(screen, "请填写信息提交");
        type(screen, R.id.et_title_releaseInquiry, "求购PVC棒材");
        release(screen, "请填写物品名称");
        type(screen, R.id.et_name_releaseInquiry, "PVC棒材");
        release(screen, "请填写采购数量");
        type(screen, R.id.et_buyNum_releaseInquiry, "100");
        release(screen, "请填写规格属性");
        type(screen, R.id.et_size_releaseInquiry, "直径20mm");
        release(screen, "请选择截止日期");
        pickEndDate(screen);
        release(screen, "请选择地区");
        Project.pickFullArea(screen, screen.findViewById(R.id.btn_area_releaseInquiry));
        release(screen, "请填写详细地址");
        type(screen, R.id.et_address_releaseInquiry, "世纪大道1号");
        release(screen, "请填写采购商");
        type(screen, R.id.et_userName_releaseInquiry, "滨江建设");
        release(screen, "请填写联系电话");
        // None of the refused taps reached the network, so no add request was recorded.
        assertNull(StandIn.request("mall/inquiry/add"));
    }
}
