/*
 * Opens the Mine tab on MainActivity and checks that two of its items open the user agreement and
 * the user manual, each showing its page in a WebView. Screens.next builds each opened screen from
 * the main activity, and the loaded addresses are read from Robolectric's WebView shadow.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.ProtocolActivity;
import com.midanor.jadewrench.ui.activity.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Read the agreements and the user manual from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void mineTabOpensTheUserAgreementAndTheManual() {
        StandIn.use("messages-home");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is picked by its label text before its items are clicked.
        Screens.tap(main.findViewById(R.id.main_view), "我的");

        Screens.click(main.findViewById(R.id.txt_person_tab11));
        ProtocolActivity agreement = Screens.next(main, ProtocolActivity.class);
        assertEquals("玉扳手平台用户服务协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // The agreement page is checked by the last address the WebView loaded, not by what it
        // shows.
        assertEquals("https://www.app-host.example/app-web/jsp/user_agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.wv_view)).getLastLoadedUrl());

        Screens.click(main.findViewById(R.id.txt_person_tab9));
        UserGuideActivity guide = Screens.next(main, UserGuideActivity.class);
        // trim is applied before comparing, so whitespace around the loaded address does not
        // count; the double slash is compared as it stands.
        assertEquals("https://www.app.example/h5//app/protocol_usermanual.html",
                shadowOf((WebView) guide.findViewById(R.id.wv_view)).getLastLoadedUrl().trim());
    }
}
