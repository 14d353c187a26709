/*
 * Checks the cold start end to end. The launcher activity must be AdActivity, its countdown must
 * replace it with MainActivity showing served home data, and each bottom-bar tab must swap the
 * fragment in fl_content. The second test leaves the splash early and checks that the pending
 * countdown start is dropped. Both use the "start" data of StandIn.
 */
package com.midanor.jadewrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AdActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.fragment.FunctionFragment;
import com.midanor.jadewrench.ui.fragment.MessageFragment;
import com.midanor.jadewrench.ui.fragment.NewHomeFragment;
import com.midanor.jadewrench.ui.fragment.NewPersonCenterFragment;
import com.midanor.jadewrench.ui.fragment.NewReleaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherOpensHomeWithServedDataAndEachTabShows() {
        StandIn.use("start");
        Activity ad = AppStart.launch();
        assertTrue(ad instanceof AdActivity);

        MainActivity main = (MainActivity) AppStart.next(ad, Duration.ofSeconds(4));
        // The ad screen must finish itself when it opens MainActivity, not stay underneath it.
        assertTrue(ad.isFinishing());
        ListView recruit = main.findViewById(R.id.list_home_recruit);
        // The recruit list fills after the activity starts, so the test waits for it. The "start"
        // data gives two recruit rows and one project row.
        StandIn.idleUntil(() -> recruit.getCount() == 2);
        assertTrue(shown(main) instanceof NewHomeFragment);
        assertNotNull(AppStart.find(recruit, "上海招钢筋工"));
        assertEquals(1, ((ListView) main.findViewById(R.id.list_home_project)).getCount());
        // The welcome advertisement must actually have been requested during startup, not only
        // drawn from local state.
        assertNotNull(StandIn.request("home/welcomeAdvertisement"));

        // Every tab is tapped by its label inside main_view, and shown() reads whichever fragment
        // currently fills fl_content.
        View bar = main.findViewById(R.id.main_view);
        AppStart.tap(bar, "功能包");
        assertTrue(shown(main) instanceof FunctionFragment);
        assertEquals("购买功能包", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        AppStart.tap(bar, "发布");
        assertTrue(shown(main) instanceof NewReleaseFragment);
        AppStart.tap(bar, "消息");
        assertTrue(shown(main) instanceof MessageFragment);
        // Nobody is logged in: the chat list stays hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rv_view_chat).getVisibility());
        AppStart.tap(bar, "我的");
        assertTrue(shown(main) instanceof NewPersonCenterFragment);
        assertEquals("登录", ((TextView) main.findViewById(R.id.txt_person_login)).getText().toString());
        // Returning to the first tab must bring NewHomeFragment back, not leave the last tab's
        // fragment in place.
        AppStart.tap(bar, "首页");
        assertTrue(shown(main) instanceof NewHomeFragment);
    }

    @Test
    public void leavingTheSplashBeforeTheCountdownEndsOpensNothingLater() {
        StandIn.use("start");
        Application app = RuntimeEnvironment.getApplication();
        // Built by hand from the launch intent, not through AppStart, so the controller can drive
        // pause, stop and destroy.
        ActivityController<AdActivity> splash = Robolectric.buildActivity(AdActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Back is pressed before any looper time has passed, so the countdown has not fired yet.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // These are the same 4 seconds that open MainActivity in the first test. A timer still
        // posted after destroy would start that activity here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static Object shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
