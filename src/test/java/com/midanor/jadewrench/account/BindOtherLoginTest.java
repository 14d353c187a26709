/*
 * Covers third-party login through UMShareAPI. NewLoginActivity asks third/checkOpenId whether the
 * platform openid already has an account. If it does, the user is logged in; if not,
 * BindOtherLoginActivity opens, where a phone account and password bind it through third/bangding.
 * signedIn controls which platforms look signed in. The "account" data knows no openid, while
 * "account-bound" knows the QQ one.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.BindOtherLoginActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.umeng.socialize.UMShareAPI;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Log in with WeChat or QQ from the login screen, and bind a third-party login to a phone account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindOtherLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The extras match what the login screen passes after an unbound WeChat check: the openid, the
     * IMEI and type 1.
     */
    private BindOtherLoginActivity open() {
        return Ui.open(BindOtherLoginActivity.class, new Intent(app, BindOtherLoginActivity.class)
                .putExtra("openId", "wx-open-7").putExtra("IMEI", "ybs123456").putExtra("type", "1"));
    }

    /** The device is signed in to that platform's app with that openid. */
    private void signedIn(String platform, String openId) {
        // apply() writes to disk later but updates the in-memory preferences at once, so a read
        // right after this sees the value.
        app.getSharedPreferences(UMShareAPI.PREFS, Context.MODE_PRIVATE).edit().putString(platform, openId).apply();
    }

    @Test
    public void aWeChatSignInNoAccountHasOpensTheBindScreen() {
        StandIn.use("account");
        signedIn("WEIXIN", "wx-open-9");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        // Only WEIXIN was written, so the QQ sign-in comes back cancelled and no check is sent.
        Ui.click(login, R.id.txt_login_qq);
        assertEquals("授权已取消", Ui.toast());
        assertNull(StandIn.request("third/checkOpenId"));

        Ui.click(login, R.id.txt_login_wechat);
        // The login screen moves on only after the third/checkOpenId reply, so the test waits for
        // the start.
        StandIn.idleUntil(() -> Ui.started(login));
        Map<String, Object> fields = Ui.fields("third/checkOpenId");
        assertEquals("wx-open-9", fields.get("openId"));
        // Type 1 is sent for WeChat here, and 2 for QQ in the next test.
        assertEquals("1", fields.get("type"));
        Intent bind = shadowOf(login).peekNextStartedActivity();
        assertEquals("wx-open-9", bind.getStringExtra("openId"));
        assertEquals("1", bind.getStringExtra("type"));
        assertEquals("ybs123456", bind.getStringExtra("IMEI"));
        Ui.follow(login, BindOtherLoginActivity.class);
        // An openid with no account logs nobody in, so the token stays empty.
        assertEquals("", PreferencesUtils.getString(app, "token", ""));
    }

    @Test
    public void aBoundQqSignInLogsIn() {
        StandIn.use("account-bound");
        signedIn("QQ", "qq-open-3");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.click(login, R.id.txt_login_qq);
        StandIn.idleUntil(login::isFinishing);
        Map<String, Object> fields = Ui.fields("third/checkOpenId");
        assertEquals("qq-open-3", fields.get("openId"));
        assertEquals("2", fields.get("type"));
        // A bound openid finishes the login screen with RESULT_OK, stores the reply's login fields
        // and starts no other screen.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("tok-qq", PreferencesUtils.getString(app, "token"));
        assertEquals("u1003", PreferencesUtils.getString(app, "userId"));
        assertEquals("R8003", PreferencesUtils.getString(app, "recommendCode"));
        assertTrue(PreferencesUtils.getBoolean(app, "setPaymentPasswordStatus", false));
        assertFalse(Ui.started(login));
    }

    @Test
    public void bindingStoresTheLoginAndGoesHome() {
        StandIn.use("account");
        BindOtherLoginActivity bind = open();
        Ui.type(bind, R.id.et_phone, "13700000003");
        Ui.type(bind, R.id.et_pass, "pw7777");
        Ui.click(bind, R.id.btn_login);
        // The toast appears only after the reply, so the test waits for it before reading what was
        // sent.
        Ui.awaitToast("绑定成功");
        Map<String, Object> fields = Ui.fields("third/bangding");
        assertEquals("13700000003", fields.get("account"));
        assertEquals("pw7777", fields.get("password"));
        assertEquals("wx-open-7", fields.get("openId"));
        assertEquals("ybs123456", fields.get("IMEI"));
        // The three intent extras reach third/bangding unchanged, alongside the typed phone and
        // password.
        assertEquals("1", fields.get("type"));
        assertEquals("tok-bind", PreferencesUtils.getString(app, "token"));
        assertEquals("u1002", PreferencesUtils.getString(app, "userId"));
        // cash is stored as the reply's text, with its two decimals kept.
        assertEquals("3.00", PreferencesUtils.getString(app, "cash"));
        // A successful bind goes on to MainActivity.
        Ui.follow(bind, MainActivity.class);
    }

    @Test
    public void phoneAndPasswordAreRequired() {
        StandIn.use("account");
        BindOtherLoginActivity bind = open();
        Ui.click(bind, R.id.btn_login);
        // The phone is checked first. Only once a phone is present is the missing password
        // reported.
        assertEquals("请输入手机号", Ui.toast());
        Ui.type(bind, R.id.et_phone, "13700000003");
        Ui.click(bind, R.id.btn_login);
        assertEquals("请输入手登录密码", Ui.toast());
        // Neither refusal sent the bind request.
        assertNull(StandIn.request("third/bangding"));
    }
}
