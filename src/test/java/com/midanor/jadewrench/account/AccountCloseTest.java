/*
 * Covers closing an account, from AccountsSecurityActivity through the SMS check in
 * AccDelectActivity to AccDelectDeitalActivity. There a confirm dialog sends the close request and
 * clears the stored login. The SMS check logs the user in on the way, storing tok-sms before the
 * close wipes it. The second test shows that the input checks stop any request from going out.
 * Both use the "account" data of StandIn.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AccDelectActivity;
import com.midanor.jadewrench.ui.activity.AccDelectDeitalActivity;
import com.midanor.jadewrench.ui.activity.AccountsSecurityActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Close the account after an SMS check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountCloseTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void smsCheckThenConfirmClosesTheAccount() {
        StandIn.use("account");
        AccountsSecurityActivity security = Ui.open(AccountsSecurityActivity.class);
        Ui.click(security, R.id.item_click);
        AccDelectActivity check = Ui.follow(security, AccDelectActivity.class);

        Ui.type(check, R.id.edit_login_phone, "13800000001");
        Ui.click(check, R.id.btn_login_code);
        // The code request must have arrived before the code is typed, so the check runs against a
        // code that was sent.
        StandIn.idleUntil(() -> StandIn.request("user/getNewLoginCode") != null);
        // The fourth digit sends the check by itself.
        Ui.type(check, R.id.edit_login_code, "4321");
        // started() sees any activity started in the test's application, so wait for this screen's own end
        StandIn.idleUntil(check::isFinishing);
        // The check is itself a login: the typed code goes to IMEI/newLogin, and the returned
        // token is stored before the screen closes.
        assertEquals("4321", Ui.fields("IMEI/newLogin").get("code"));
        assertEquals("tok-sms", PreferencesUtils.getString(app, "token"));

        AccDelectDeitalActivity close = Ui.follow(check, AccDelectDeitalActivity.class);
        Ui.click(close, R.id.img_del_next);
        // The close only goes ahead after 确定 is pressed in the dialog tagged tipDialog.
        Ui.tap(Ui.dialog(close, "tipDialog"), "确定");
        TextView result = close.findViewById(R.id.relsut_title);
        // The success title is set from the reply, so the test waits for it instead of checking
        // right after the tap.
        StandIn.idleUntil(() -> "账号注销成功".contentEquals(result.getText()));
        assertEquals("13800000001", Ui.fields("my/person/shutDownAccount").get("mobilePhone"));
        assertEquals(View.GONE, close.findViewById(R.id.contetn_acc_del).getVisibility());
        assertEquals("", PreferencesUtils.getString(app, "token"));
        // Both the token stored by the check and the userId must end up empty after the close.
        assertEquals("", PreferencesUtils.getString(app, "userId"));
    }

    @Test
    public void thePhoneIsCheckedBeforeTheCodeIsSent() {
        StandIn.use("account");
        AccDelectActivity check = Ui.open(AccDelectActivity.class);
        Ui.click(check, R.id.btn_login_code);
        assertEquals("请输入您的手机号码", Ui.toast());
        // Ten digits, one fewer than the valid number below, is refused as malformed.
        Ui.type(check, R.id.edit_login_phone, "1380000000");
        Ui.click(check, R.id.btn_login_code);
        assertEquals("请输入正确的手机号码", Ui.toast());
        Ui.type(check, R.id.edit_login_phone, "13800000001");
        // Going on without a code is refused even when the phone number is valid.
        Ui.click(check, R.id.img_login_next);
        assertEquals("请输入验证码", Ui.toast());
        // None of the three refusals sent anything.
        assertTrue(StandIn.requests().isEmpty());
    }
}
