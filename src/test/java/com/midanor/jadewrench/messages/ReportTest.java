/*
 * Calls DialogUtils.showReportDialog from an EnterDetailActivity host with module 2 and info p9,
 * and records each ReportCallback outcome in results. A filled reason is sent to common/report
 * with the module, info and content fields, and then the dialog goes away. An empty reason only
 * shows a toast and sends nothing. A refused report passes the returned message to onFailure while
 * the dialog stays.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.EnterDetailActivity;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Report a post (DialogUtils.showReportDialog, as the detail screens call it). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Holds callback outcomes as strings: success, or failure plus the message. JUnit makes a new
     * test instance for each method, so every test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void reportWithAReasonIsSent() {
        StandIn.use(null);
        ReportDialog dialog = show();
        assertEquals("举报：三层厂房施工", ((TextView) dialog.getView().findViewById(R.id.tv_title_report)).getText().toString());

        ((EditText) dialog.getView().findViewById(R.id.et_content_report)).setText("虚假信息");
        Screens.click(dialog.getView().findViewById(R.id.btn_confirm_report));
        StandIn.idleUntil(() -> !results.isEmpty());
        assertEquals("success", results.get(0));
        Map<?, ?> fields = (Map<?, ?>) StandIn.request("common/report").get("fields");
        assertEquals("2", fields.get("moduleId"));
        assertEquals("p9", fields.get("infoId"));
        assertEquals("虚假信息", fields.get("content"));
        // isAdded is false here, which shows the dialog fragment dismissed itself after the
        // success.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void emptyReasonIsNotSentAndARefusalIsPassedOn() {
        StandIn.use("messages-report-fail");
        ReportDialog dialog = show();
        Screens.click(dialog.getView().findViewById(R.id.btn_confirm_report));
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        // The request is null because the empty-reason check stops the flow before any request is
        // made.
        assertNull(StandIn.request("common/report"));

        ((EditText) dialog.getView().findViewById(R.id.et_content_report)).setText("虚假信息");
        Screens.click(dialog.getView().findViewById(R.id.btn_confirm_report));
        StandIn.idleUntil(() -> !results.isEmpty());
        assertEquals("failure 您已举报过该信息", results.get(0));
        // After the refusal the dialog is still added, unlike after a success.
        assertTrue(dialog.isAdded());
    }

    /**
     * Idles the main looper after showing the dialog so pending fragment transactions run and the
     * dialog has a view before the tests read it.
     */
    private ReportDialog show() {
        EnterDetailActivity host = Robolectric.buildActivity(EnterDetailActivity.class).setup().get();
        ReportDialog dialog = DialogUtils.showReportDialog(host.getSupportFragmentManager(), host, "三层厂房施工", "2", "p9",
                new ReportDialog.ReportCallback() {
                    @Override
                    public void onSuccess() {
                        results.add("success");
                    }

                    @Override
                    public void onFailure(String msg) {
                        results.add("failure " + msg);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
