/*
 * Checks login by QR code. The QR screen asks a scanner app for a code through an intent, and the
 * test answers with the scanned text. A valid login code opens the confirmation screen, which
 * sends the uuid with the stored token and then finishes. Text that is not a login code, or a code
 * whose URL has another host, ends in the invalid-code toast with nothing started and nothing
 * sent. The helper open builds the confirmation screen straight from a ZxingBean, skipping the
 * scan.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.QRCodeActivity;
import com.midanor.jadewrench.ui.activity.ZxingAssignActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Scan a web login's code on the QR screen and confirm it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QrLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private ZxingAssignActivity open(String url) {
        ZxingBean scanned = new ZxingBean();
        scanned.setUrl(url);
        scanned.setUuid(4711);
        return Ui.open(ZxingAssignActivity.class, new Intent(app, ZxingAssignActivity.class).putExtra("zxing", scanned));
    }

    /** The scanner app answers the QR screen's request with the scanned text. */
    private static void scanned(QRCodeActivity qr, String text) {
        // The scan intent is taken from the started-activity queue, so it is consumed here before
        // Ui.started or Ui.follow look at that queue. receiveResult then hands the text back in
        // SCAN_RESULT as an OK result.
        Intent scan = shadowOf(qr).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(qr).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
    }

    @Test
    public void theQrScreenScansALoginCodeAndConfirmsIt() {
        StandIn.use("account");
        // Set before the screen opens, because the assign request must carry this token.
        PreferencesUtils.putString(app, "token", "tok-web");
        QRCodeActivity qr = Ui.open(QRCodeActivity.class, new Intent(app, QRCodeActivity.class).putExtra("mUserCode", "A1B2C"));
        // Each scan needs its own click on the right title view, so the second attempt clicks
        // again.
        Ui.click(qr, R.id.tv_right);
        scanned(qr, "https://www.example/not-a-login-code");
        assertEquals("二维码无效", Ui.toast());
        assertFalse(Ui.started(qr));

        Ui.click(qr, R.id.tv_right);
        // A JSON body with url and uuid is accepted, and the numeric uuid 5823 is sent on as the
        // string "5823".
        scanned(qr, "{\"url\":\"https://app.jadewrench.example/app-web/qrLogin/assign\",\"uuid\":5823}");
        ZxingAssignActivity confirm = Ui.follow(qr, ZxingAssignActivity.class);
        Ui.click(confirm, R.id.tv_request_login);
        Ui.awaitToast("登录成功");
        Map<String, Object> fields = Ui.fields("qrLogin/assign");
        assertEquals("5823", fields.get("uuid"));
        assertEquals("tok-web", fields.get("token"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCodeOfAnotherHostIsRefused() {
        StandIn.use("account");
        // Only the host differs from the accepted code's URL, since the path is the same, so the
        // refusal turns on the host.
        ZxingAssignActivity confirm = open("https://www.service.example/app-web/qrLogin/assign");
        Ui.click(confirm, R.id.tv_request_login);
        assertEquals("二维码无效", Ui.toast());
        assertFalse(confirm.isFinishing());
        // The refusal happens before any request: StandIn has recorded none.
        assertTrue(StandIn.requests().isEmpty());
    }
}
