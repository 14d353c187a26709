/*
 * Checks that the home QR icon opens QRCodeActivity with the invite code in its URL. With a token
 * set, MainActivity's home load saves recommendCode in prefs. The test waits for that value before
 * clicking, so the page is built only after the code exists.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.QRCodeActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Show my QR code (home QR icon, with the invite code the home page was given). */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @Test
    public void homeQrIconShowsMyCodePage() {
        StandIn.use("messages-home");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends only when recommendCode equals R77Q, the code the expected URL below ends
        // with.
        StandIn.idleUntil(() -> "R77Q".equals(PreferencesUtils.getString(main, "recommendCode")));

        Screens.click(main.findViewById(R.id.img_home_qrcode));
        QRCodeActivity qr = Screens.next(main, QRCodeActivity.class);
        assertEquals("https://www.service-host.example/app-web/jsp/myQrcode1.html?code=R77Q",
                shadowOf((WebView) qr.findViewById(R.id.wv_view)).getLastLoadedUrl());
    }
}
