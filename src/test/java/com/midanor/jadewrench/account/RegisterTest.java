/*
 * Covers registration. The full path starts at the login screen's register link and goes through
 * the phone code, the account fields, a two-level province and city pick in the address dialog and
 * the agreement tick, then ends back on login. A second test covers the register screen's checks,
 * each of which blocks sending until the next field is filled. Dialog entries appear only after a
 * reply, so each pick waits until the dialog shows the wanted text before tapping it.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Register from the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterTest {

    @Test
    public void registerFromLoginThenBackToLogin() {
        StandIn.use("account");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.click(login, R.id.txt_login_register);
        RegisterActivity register = Ui.follow(login, RegisterActivity.class);

        Ui.type(register, R.id.et_phone_register, "13900000002");
        Ui.click(register, R.id.txt_code_register);
        // Registration asks for its code at user/getResetPasswordValidCode, the path without the
        // trailing 2 used in phone recovery.
        StandIn.idleUntil(() -> Ui.toast() != null && Ui.toast().contains("验证码已发送"));
        assertEquals("13900000002", Ui.fields("user/getResetPasswordValidCode").get("mobilePhone"));

        Ui.type(register, R.id.et_vCode_register, "5678");
        Ui.type(register, R.id.et_userName_register, "jianzhu");
        Ui.type(register, R.id.et_password_register, "pass123");
        Ui.type(register, R.id.et_confimPassword_register, "pass123");
        // The area view opens the dialog tagged addressDialog; cities appear once a province is
        // tapped, so each level is awaited before tapping.
        Ui.click(register, R.id.tv_chArea_register);
        StandIn.idleUntil(() -> Ui.find(Ui.dialog(register, "addressDialog"), "江苏省") != null);
        Ui.tap(Ui.dialog(register, "addressDialog"), "江苏省");
        StandIn.idleUntil(() -> Ui.find(Ui.dialog(register, "addressDialog"), "南京市") != null);
        Ui.tap(Ui.dialog(register, "addressDialog"), "南京市");
        // The area text joins province and city with one space, while the request below sends
        // province and city as separate fields.
        StandIn.idleUntil(() -> "江苏省 南京市".contentEquals(((android.widget.TextView) register.findViewById(R.id.tv_area_register)).getText()));
        // Ticks the user agreement, without which the register button is refused (see the second
        // test).
        Ui.click(register, R.id.tv_agree_dec);

        Ui.click(register, R.id.btn_register_register);
        Ui.awaitToast("注册成功");
        Map<String, Object> fields = Ui.fields("user/app/regin");
        assertEquals("13900000002", fields.get("mobilePhone"));
        assertEquals("5678", fields.get("validCode"));
        assertEquals("jianzhu", fields.get("account"));
        assertEquals("pass123", fields.get("password"));
        assertEquals("江苏省", fields.get("province"));
        assertEquals("南京市", fields.get("city"));
        Ui.follow(register, NewLoginActivity.class);
    }

    @Test
    public void registerChecksEachFieldBeforeSending() {
        StandIn.use("account");
        // Opened alone, so only the register screen's own checks run.
        RegisterActivity register = Ui.open(RegisterActivity.class);
        // Asking for a code with an empty phone field is refused before anything is sent.
        Ui.click(register, R.id.txt_code_register);
        assertEquals("请输入手机号码", Ui.toast());
        Ui.type(register, R.id.et_phone_register, "13900000002");
        Ui.click(register, R.id.btn_register_register);
        assertEquals("请输入验证码", Ui.toast());
        Ui.type(register, R.id.et_vCode_register, "5678");
        Ui.click(register, R.id.btn_register_register);
        assertEquals("请输入密码", Ui.toast());
        Ui.type(register, R.id.et_password_register, "ab1");
        Ui.click(register, R.id.btn_register_register);
        // A three-character password gets the hint_4_register string, compared through resources
        // rather than as literal text.
        assertEquals(register.getString(R.string.hint_4_register), Ui.toast());
        Ui.type(register, R.id.et_password_register, "ab1234");
        Ui.click(register, R.id.btn_register_register);
        assertEquals("请选择地区", Ui.toast());
        // The area is set on the public fields directly rather than through the dialog, to reach
        // the checks that come after it.
        register.mProvinceName = "江苏省";
        register.mCityName = "南京市";
        // A nonempty referral code of "1234" is refused, while clearing it passes that check, so
        // an empty referral code is allowed.
        Ui.type(register, R.id.et_rCode_register, "1234");
        Ui.click(register, R.id.btn_register_register);
        assertEquals("推荐代码错误,若无可不填", Ui.toast());
        Ui.type(register, R.id.et_rCode_register, "");
        Ui.click(register, R.id.btn_register_register);
        assertEquals("请勾选用户协议", Ui.toast());
        // None of these refusals may have produced a register request.
        assertNull(StandIn.request("user/app/regin"));
    }
}
