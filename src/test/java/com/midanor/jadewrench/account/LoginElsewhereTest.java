/*
 * A socket message with msgType 3, pushed through StandIn after an SMS login has connected
 * WebSocketUtil, must clear the stored token. It must then show a dialog whose 重新登录 button opens
 * NewLoginActivity from the screen held in ActivityUtils.mainActivity.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewSettingActivity;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.pts80.framework.utils.ActivityUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A login on another device, reported over the chat socket, logs this one out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginElsewhereTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void socketMessageClearsTheLoginAndOffersToLogInAgain() {
        StandIn.use("account");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.type(login, R.id.edit_login_phone, "13800000001");
        Ui.type(login, R.id.edit_login_code, "4321");
        Ui.click(login, R.id.img_login_next);
        StandIn.idleUntil(login::isFinishing);
        // The socket is connected by the login, so the push below has to wait for the connection.
        StandIn.idleUntil(() -> WebSocketUtil.getInstance().isConnect());

        NewSettingActivity front = Ui.open(NewSettingActivity.class);
        // The dialog works from ActivityUtils.mainActivity, so pointing it at the settings screen
        // makes that screen the one expected to open login.
        ActivityUtils.mainActivity = front;
        StandIn.push("{\"msgType\":\"3\",\"content\":\"\"}");
        // The message is handled asynchronously. Waiting for a showing dialog makes sure the
        // logout has run before the token is read.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", PreferencesUtils.getString(app, "token"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.tap(dialog.getWindow().getDecorView(), "重新登录");
        Ui.follow(front, NewLoginActivity.class);
    }
}
