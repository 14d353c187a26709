/*
 * Walks one booking from the departure-date step of ScheduledActivity to the contact form's
 * submission, checking each screen's refusals in order. Each next screen is taken from the started
 * queues with Inspect.started and opened with Inspect.follow. The participant editor is opened the
 * same way, and its result is handed back to the contact screen by hand through receiveResult,
 * using the intent that started it. Taps on the date picker are computed from its measured size,
 * so they depend on the fixed screen configuration.
 */
package com.midanor.jadewrench.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.BaseInfoActivity;
import com.midanor.jadewrench.ui.activity.ContactInfoActivity;
import com.midanor.jadewrench.ui.activity.PartInfoEditActivity;
import com.midanor.jadewrench.ui.activity.ScheduledActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import datepicker.views.DatePicker;

/**
 * Booking a trip: departure date and head count (Ta4PersonalFragment), invoice page (BaseInfoActivity),
 * participants (ContactInfoActivity) and a participant's edit (PartInfoEditActivity), with their checks in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InspectBookingTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the day's cell in the picker's month grid (title row, week-day row, then the weeks). */
    private static void tapDay(DatePicker picker, int firstWeekDay, int day) {
        // The 1st falls in column firstWeekDay, so day d is cell firstWeekDay + d - 1 from the
        // grid's start. For firstWeekDay 2 and day 8, index 9 is column 2 of week 1, so x is 2.5
        // column widths and y is 3.5 row heights, past the title and week-day rows of an eight-row
        // grid. Width and height are divided as integers first.
        int index = firstWeekDay + day - 1;
        float x = (index % 7 + 0.5f) * (picker.getWidth() / 7);
        float y = (index / 7 + 2.5f) * (picker.getHeight() / 8);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at the cell stands for the whole tap.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View row(RecyclerView list, int position) {
        // A layout is needed before findViewHolderForAdapterPosition finds a holder; unlike
        // Forum.row, no header row is allowed for.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bookingATripWithItsChecks() {
        StandIn.use(null);
        ScheduledActivity host = Robolectric.buildActivity(ScheduledActivity.class).setup().get();
        // Next with no date chosen is refused.
        Inspect.click(host.findViewById(R.id.tv_next_personal));
        assertEquals("请选择出发日期", ShadowToast.getTextOfLatestToast());

        // The bookable dates are in November 2016: the user goes back to that month (a Tuesday the 1st).
        DatePicker picker = host.findViewById(R.id.dp_dateView_personal);
        // setDate moves the picker to the month, and the tap then uses that month's first-day
        // column 2.
        picker.setDate(2016, 11);
        tapDay(picker, 2, 8);
        assertEquals("2016-11-8", Inspect.text(host, R.id.tv_startDate_personal));
        Inspect.click(host.findViewById(R.id.tv_next_personal));
        // started takes the screen that Next opened, and follow opens it with its extras.
        BaseInfoActivity base = Inspect.follow(Inspect.started(host));
        Inspect.click(base.findViewById(R.id.tv_next_baseInfo));

        Intent contactIntent = Inspect.started(base);
        // The order travels to the contact screen as the submitBean extra; the head count keeps
        // its defaults of one adult and no children.
        ScheduledSubmitBean order = contactIntent.getParcelableExtra("submitBean");
        assertEquals("2016-11-8", order.getStartDate());
        assertEquals("1", order.getAdultNum());
        assertEquals("0", order.getChildrenNum());
        ContactInfoActivity contact = Inspect.follow(contactIntent);
        type(contact, R.id.et_partName_contactInfo, "李工");
        type(contact, R.id.et_credentialsNum_contactInfo, "110101199001011234");
        type(contact, R.id.et_partPhone_contactInfo, "13800138000");
        type(contact, R.id.et_partEmail_contactInfo, "li@example.com");
        Inspect.click(contact.findViewById(R.id.btn_addPart_contactInfo));
        RecyclerView parts = contact.findViewById(R.id.rv_part_contactInfo);
        // The add button puts the typed participant into the list; the list is laid out so the
        // first row's edit link can be tapped.
        Inspect.click(row(parts, 0).findViewById(R.id.tv_edit_contactInfo));

        Intent editIntent = Inspect.started(contact);
        PartInfoEditActivity edit = Inspect.follow(editIntent);
        // The edit screen opens with the added participant's phone number in its contact field.
        assertEquals("13800138000", Inspect.text(edit, R.id.et_contactWay_contactInfo));
        // All three fields are cleared so that each refusal appears in turn.
        type(edit, R.id.et_partName_contactInfo, "");
        type(edit, R.id.et_contactWay_contactInfo, "");
        type(edit, R.id.et_credentialsNum_contactInfo, "");
        Inspect.click(edit.findViewById(R.id.tv_right));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_partName_contactInfo, "李工");
        Inspect.click(edit.findViewById(R.id.tv_right));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_contactWay_contactInfo, "13900139000");
        Inspect.click(edit.findViewById(R.id.tv_right));
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        Inspect.click(edit.findViewById(R.id.ib_chCategory_contactInfo));
        DialogFragment types = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("listDialog");
        // Entry 1 of the certificate-type list is chosen; its label is checked on the contact row
        // once the result comes back.
        Inspect.click(row((RecyclerView) types.getView(), 1).findViewById(R.id.tv_item_more));
        Inspect.click(edit.findViewById(R.id.tv_right));
        assertEquals("请填写证件号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_credentialsNum_contactInfo, "110101199001011234");
        Inspect.click(edit.findViewById(R.id.tv_right));
        // With every field valid, the edit screen finishes with a result.
        assertEquals(true, edit.isFinishing());

        // editIntent is the intent the edit was started with, which receiveResult matches to the
        // request; the code and data are the ones the edit screen set.
        shadowOf(contact).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("证件1", ((TextView) row(parts, 0).findViewById(R.id.tv_certificateType)).getText().toString());
        // The main and minor contacts and the protocol checkbox are filled before submitting,
        // after which submission succeeds.
        type(contact, R.id.et_mainName_contactInfo, "王工");
        type(contact, R.id.et_mainPhone_contactInfo, "13700137000");
        type(contact, R.id.et_mainTelephone_contactInfo, "020-88886666");
        type(contact, R.id.et_mainEmail_contactInfo, "wang@example.com");
        type(contact, R.id.et_minorName_contactInfo, "赵工");
        type(contact, R.id.et_minorPhone_contactInfo, "13600136000");
        type(contact, R.id.et_minorTelephone_contactInfo, "020-88887777");
        type(contact, R.id.et_minorEmail_contactInfo, "zhao@example.com");
        ((CheckBox) contact.findViewById(R.id.cb_protocol_contactInfo)).setChecked(true);
        Inspect.click(contact.findViewById(R.id.btn_submit_contactInfo));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
