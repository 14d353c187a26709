/*
 * Covers NewLoginActivity's two login modes against the "account" data. CommonUtils.checkLogin on
 * a guarded screen sends the user to login. An SMS code login sends the code to IMEI/newLogin, and
 * txt_login_type switches to the password mode, which uses IMEI/login. Each successful login
 * stores the reply's fields in preferences and finishes with RESULT_OK. The "account-fail" data
 * shows that a refused code leaves the screen open and the token empty.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AccountsSecurityActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Log in by SMS code or password from the login gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loginGateOpensLoginAndSmsCodeLoginStoresTheReply() {
        StandIn.use("account");
        Activity screen = Ui.open(AccountsSecurityActivity.class);
        // Nobody is logged in yet, so checkLogin returns false and opens the login screen that the
        // next line expects.
        assertFalse(CommonUtils.checkLogin(screen));
        NewLoginActivity login = Ui.follow(screen, NewLoginActivity.class);

        Ui.type(login, R.id.edit_login_phone, "13800000001");
        Ui.click(login, R.id.btn_login_code);
        // Matched with contains, so the toast only has to include this phrase.
        StandIn.idleUntil(() -> Ui.toast() != null && Ui.toast().contains("验证码已发送"));
        assertEquals("13800000001", Ui.fields("user/getNewLoginCode").get("account"));

        Ui.type(login, R.id.edit_login_code, "4321");
        Ui.click(login, R.id.img_login_next);
        StandIn.idleUntil(login::isFinishing);
        Map<String, Object> fields = Ui.fields("IMEI/newLogin");
        assertEquals("13800000001", fields.get("account"));
        assertEquals("4321", fields.get("code"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("tok-sms", PreferencesUtils.getString(app, "token"));
        assertEquals("u1001", PreferencesUtils.getString(app, "userId"));
        assertEquals("13800000001", PreferencesUtils.getString(app, "mobilePhone"));
        assertEquals("R8001", PreferencesUtils.getString(app, "recommendCode"));
        assertEquals("12.50", PreferencesUtils.getString(app, "cash"));
        // The SMS reply stores the payment-password flag as true. The password test reads it with
        // a default of true, so false there can only come from its reply.
        assertTrue(PreferencesUtils.getBoolean(app, "setPaymentPasswordStatus", false));
        // The check that sent the user to login now passes on the same screen.
        assertTrue(CommonUtils.checkLogin(screen));
    }

    @Test
    public void passwordLoginSendsThePassword() {
        StandIn.use("account");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        // Switches to password mode first, because edit_login_pwd is the field of that mode.
        Ui.click(login, R.id.txt_login_type);
        Ui.type(login, R.id.edit_login_phone, "13800000001");
        Ui.type(login, R.id.edit_login_pwd, "abc123");
        Ui.click(login, R.id.img_login_next);
        StandIn.idleUntil(login::isFinishing);
        assertEquals("abc123", Ui.fields("IMEI/login").get("password"));
        assertEquals("tok-pwd", PreferencesUtils.getString(app, "token"));
        // With true as the default, this passes only if the reply stored false.
        assertFalse(PreferencesUtils.getBoolean(app, "setPaymentPasswordStatus", true));
    }

    @Test
    public void emptyFieldsSendNothingAndARefusedLoginKeepsTheScreen() {
        StandIn.use("account-fail");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.click(login, R.id.img_login_next);
        // The phone is checked first, so an empty phone is reported before the missing code.
        assertEquals("请输入您的手机号码", Ui.toast());
        // Seven digits is refused as malformed by the code button.
        Ui.type(login, R.id.edit_login_phone, "1380000");
        Ui.click(login, R.id.btn_login_code);
        assertEquals("请输入正确的手机号码", Ui.toast());
        Ui.click(login, R.id.img_login_next);
        // The next button reports the missing code although the phone is still short, so the
        // format check above belongs to the code button.
        assertEquals("请输入验证码", Ui.toast());
        Ui.click(login, R.id.txt_login_type);
        Ui.click(login, R.id.img_login_next);
        // In password mode, an empty password is reported.
        assertEquals("请输入密码", Ui.toast());
        // None of these refusals sent anything.
        assertTrue(StandIn.requests().isEmpty());

        // Toggling again returns to code mode, where a typed code is sent without requesting one
        // first.
        Ui.click(login, R.id.txt_login_type);
        Ui.type(login, R.id.edit_login_code, "0000");
        Ui.click(login, R.id.img_login_next);
        Ui.awaitToast("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals("", PreferencesUtils.getString(app, "token", ""));
        // The login went straight to IMEI/newLogin; no code was requested in this test.
        assertNull(StandIn.request("user/getNewLoginCode"));
    }
}
