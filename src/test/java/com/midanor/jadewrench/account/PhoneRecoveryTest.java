/*
 * Drives password recovery by phone from the login screen's forget link, through the recovery
 * screen and the new-password screen, and back to login. It then checks the new-password screen's
 * own field checks. Each step types and clicks through Ui, then reads back the fields of the
 * request a screen sent with Ui.fields, which fails when no request to that path end was recorded.
 * The reset request in the first test carries userId u1001 and key key-9, the same values the
 * second test passes directly as the userId and validCodeKeyResetPwd extras.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewPassRecoveryActivity;
import com.midanor.jadewrench.ui.activity.NewPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Recover the password by phone from the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneRecoveryTest {

    @Test
    public void phoneCodeLeadsToANewPasswordAndBackToLogin() {
        StandIn.use("account");
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.click(login, R.id.txt_login_forget);
        NewPassRecoveryActivity recovery = Ui.follow(login, NewPassRecoveryActivity.class);

        Ui.type(recovery, R.id.et_phone_phoneRecovery, "13800000001");
        Ui.click(recovery, R.id.txt_code_phoneRecovery);
        // The code request is answered later, so the looper runs until the latest toast contains
        // the sent message before the request's mobilePhone field is read.
        StandIn.idleUntil(() -> Ui.toast() != null && Ui.toast().contains("验证码已发送"));
        assertEquals("13800000001", Ui.fields("user/getResetPasswordValidCode2").get("mobilePhone"));
        Ui.type(recovery, R.id.et_vCode_phoneRecovery, "2468");
        Ui.click(recovery, R.id.btn_confirm);
        // Waits until the recovery screen has started another activity, which comes after the code
        // check, so the tel_num and vdt_num assertions never run before that request is recorded.
        StandIn.idleUntil(() -> Ui.started(recovery));
        Map<String, Object> check = Ui.fields("user/validCodeFormTelNum");
        assertEquals("13800000001", check.get("tel_num"));
        assertEquals("2468", check.get("vdt_num"));

        // Ui.follow takes the started intent, fails unless it names NewPasswordActivity, and opens
        // the screen with that same intent so its extras arrive.
        NewPasswordActivity password = Ui.follow(recovery, NewPasswordActivity.class);
        Ui.type(password, R.id.edt_password1, "newpw1");
        Ui.type(password, R.id.edt_password2, "newpw1");
        Ui.click(password, R.id.btn_submit);
        Ui.awaitToast("修改成功");
        Map<String, Object> reset = Ui.fields("user/updatePwd");
        assertEquals("u1001", reset.get("userId"));
        assertEquals("key-9", reset.get("key"));
        assertEquals("newpw1", reset.get("password"));
        // After the success toast the screen starts login again; follow fails if nothing or
        // another screen was started.
        Ui.follow(password, NewLoginActivity.class);
    }

    @Test
    public void theNewPasswordIsChecked() {
        StandIn.use("account");
        // Opened directly with the two extras the recovery screen supplies, so the checks run
        // without the earlier steps.
        NewPasswordActivity password = Ui.open(NewPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewPasswordActivity.class)
                        .putExtra("userId", "u1001").putExtra("validCodeKeyResetPwd", "key-9"));
        // One check fires per click, in order: empty password, a wrong form ('ab-12' has five
        // characters and a hyphen), empty confirmation, then a mismatch (abc123 against abc124).
        Ui.click(password, R.id.btn_submit);
        assertEquals("请输入密码", Ui.toast());
        Ui.type(password, R.id.edt_password1, "ab-12");
        Ui.click(password, R.id.btn_submit);
        assertEquals("密码由6至12位数字或字母组合", Ui.toast());
        Ui.type(password, R.id.edt_password1, "abc123");
        Ui.click(password, R.id.btn_submit);
        assertEquals("请输入确认密码", Ui.toast());
        Ui.type(password, R.id.edt_password2, "abc124");
        Ui.click(password, R.id.btn_submit);
        assertEquals("密码与确认密码不一致", Ui.toast());
        // None of the refused submits may have produced an updatePwd request.
        assertNull(StandIn.request("user/updatePwd"));
    }
}
