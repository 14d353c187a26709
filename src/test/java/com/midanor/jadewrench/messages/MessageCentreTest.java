/*
 * Checks the message tab of MainActivity while logged in. The unread total reaches 3, the module
 * tiles show their badges and the chat list fills. A category tile then opens MessageListActivity,
 * whose WebView URL carries the module id and the token. The second test opens the tab logged out,
 * then sets the login prefs and runs pause and resume so the tab reloads and shows the chats.
 * @Config fixes a 360dp by 640dp xhdpi screen, so at 2x density pixel sizes are twice the dp
 * values.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MessageListActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The message centre (message tab) and a message category's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageCentreTest {

    @Test
    public void messageTabShowsCountsAndOpensACategory() {
        StandIn.use("messages-centre");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the unread total of 3, which is the same figure the 消息(3) label asserted below
        // must show.
        StandIn.idleUntil(() -> main.getCountForInt() == 3);
        Screens.tap(main.findViewById(R.id.main_view), "消息");
        RecyclerView chats = main.findViewById(R.id.rv_view_chat);
        StandIn.idleUntil(() -> chats.getAdapter().getItemCount() == 2);
        assertEquals("消息(3)", text(main, R.id.txt_message_unread));
        assertEquals("2", text(main, R.id.txt_msg_module_tip1));
        // The tip3 badge is GONE while tip1 and tip6 show numbers, which is the mixed case the
        // alignment check below relies on.
        assertEquals(View.GONE, main.findViewById(R.id.txt_msg_module_tip3).getVisibility());
        assertEquals("1", text(main, R.id.txt_msg_module_tip6));
        // a tile whose badge shows stays in line with a tile without one
        View tiles = (View) main.findViewById(R.id.rl_msg_module1).getParent();
        // 720 pixels is the 360dp screen width at xhdpi's 2x density. The UNSPECIFIED height lets
        // the tiles take their natural height, so getTop compares real laid-out positions.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tiles.layout(0, 0, 720, tiles.getMeasuredHeight());
        assertEquals(main.findViewById(R.id.rl_msg_module3).getTop(), main.findViewById(R.id.rl_msg_module1).getTop());
        // header (customer service and the latest ordinary message), then the chat rows
        assertEquals("您的订单已发货", ((TextView) Screens.row(chats, 0).findViewById(R.id.txt_msg_content)).getText().toString());
        assertEquals("张三建材", ((TextView) Screens.row(chats, 1).findViewById(R.id.txt_msg_title)).getText().toString());

        Screens.tap(main.findViewById(R.id.fl_content), "系统消息");
        MessageListActivity messages = Screens.next(main, MessageListActivity.class);
        assertEquals("系统消息", text(messages, R.id.tv_title));
        // The expected URL ends with moduleId 1, the platform name and the token t1 set at the
        // start of this test.
        assertEquals("https://www.portal.example/h5/app/messcont.html?moduleId=1&appName=android&token=t1",
                shadowOf((WebView) messages.findViewById(R.id.wv_view)).getLastLoadedUrl());
    }

    /** The message tab opened while logged out hides the chats; after logging in and coming back they show. */
    @Test
    public void chatsShowAfterLoggingIn() {
        StandIn.use("messages-centre");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.tap(main.findViewById(R.id.main_view), "消息");
        RecyclerView chats = main.findViewById(R.id.rv_view_chat);
        // Logged out, the chat list is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, chats.getVisibility());
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");
        // Pausing and then resuming re-runs the activity's resume path, which picks up the login
        // just written. Setting the prefs alone leaves the list hidden.
        controller.pause().resume();
        StandIn.idleUntil(() -> chats.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, chats.getVisibility());
    }

    /**
     * Reads a TextView's text as a String for assertEquals, and the cast fails if the id belongs
     * to some other kind of view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
