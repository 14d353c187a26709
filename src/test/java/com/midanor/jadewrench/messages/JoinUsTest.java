/*
 * Checks that tapping the tv_tab2_home entry on the main screen starts JoinUsActivity and that its
 * WebView loads the franchise page. Screens.click idles the main looper after the click.
 * Screens.next then builds the started activity from the recorded intent, so the WebView's last
 * loaded URL can be read at once.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.JoinUsActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Join as a merchant (home "加盟" entry opens the franchise page). */
@RunWith(RobolectricTestRunner.class)
public class JoinUsTest {

    @Test
    public void homeJoinEntryOpensTheFranchisePage() {
        StandIn.use("messages-home");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.tv_tab2_home));
        JoinUsActivity join = Screens.next(main, JoinUsActivity.class);
        assertEquals("https://www.home-app.example/h5/app/league.html",
                shadowOf((WebView) join.findViewById(R.id.wv_view)).getLastLoadedUrl());
    }
}
