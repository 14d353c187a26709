/*
 * Tests the settings screen reached from the Mine tab while logged in, and each screen it starts:
 * security questions, login password, payment password, and personal and company verification.
 * Before every test, a token, user id and phone are stored in preferences, so screens see a
 * logged-in state. settings() opens the screen and waits until the company row shows its state
 * text, so clicks act on a loaded screen. Flow tests fill a form, wait for the request or the
 * finish, and read the sent fields back. Check tests click save on incomplete forms, assert the
 * toasts in order, and require that no request was recorded.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.LoginPwdActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.NewSettingActivity;
import com.midanor.jadewrench.ui.activity.PayPwdActivity;
import com.midanor.jadewrench.ui.activity.PayPwdActivityTwo;
import com.midanor.jadewrench.ui.activity.SecretQuestionActivity;
import com.midanor.jadewrench.ui.activity.VerifyCompanyActivity;
import com.midanor.jadewrench.ui.activity.VerifyPersonActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The settings screen (from the Mine tab's settings icon, logged in) and the jobs it starts: security
 * questions, login password, payment password, personal and company verification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this before each test, so every screen opened here sees these values; the stored
     * phone is the one the settings screen shows and the payment code request sends.
     */
    @Before
    public void loggedIn() {
        StandIn.use("account");
        PreferencesUtils.putString(app, "token", "tok-sms");
        PreferencesUtils.putString(app, "userId", "u1001");
        PreferencesUtils.putString(app, "mobilePhone", "13800000001");
    }

    /**
     * The company row's text arrives with the settings reply, so the test waits for it before
     * touching any row.
     */
    private NewSettingActivity settings() {
        NewSettingActivity settings = Ui.open(NewSettingActivity.class);
        TextView company = settings.findViewById(R.id.txt_setting_company);
        StandIn.idleUntil(() -> "未通过".contentEquals(company.getText()));
        return settings;
    }

    @Test
    public void theMineTabsSettingsIconOpensSettings() {
        MainActivity main = Ui.open(MainActivity.class);
        // The Mine tab is found by its text inside main_view; the settings icon becomes visible
        // later, so it is awaited before clicking.
        Ui.tap(main.findViewById(R.id.main_view), "我的");
        View icon = main.findViewById(R.id.img_person_setting);
        StandIn.idleUntil(() -> icon.getVisibility() == View.VISIBLE);
        Ui.click(main, R.id.img_person_setting);
        Ui.follow(main, NewSettingActivity.class);
    }

    @Test
    public void settingsShowTheStatesAndLogOut() {
        NewSettingActivity settings = settings();
        assertNotNull(StandIn.request("my/person/setting"));
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.txt_setting_phone)).getText().toString());
        assertEquals("未认证", ((TextView) settings.findViewById(R.id.txt_setting_person)).getText().toString());
        // The bind row starts BindAccountActivity; following it consumes that intent, so the
        // logout click is checked on its own.
        Ui.click(settings, R.id.rl_setting_bind);
        Ui.follow(settings, com.midanor.jadewrench.ui.activity.BindAccountActivity.class);
        Ui.click(settings, R.id.btn_setting_logout);
        // Logging out leaves the stored token empty and finishes the settings screen.
        assertEquals("", PreferencesUtils.getString(app, "token"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void setSecurityQuestions() {
        NewSettingActivity settings = settings();
        Ui.click(settings, R.id.rl_setting_question);
        SecretQuestionActivity questions = Ui.follow(settings, SecretQuestionActivity.class);
        // The first question click opens the list only once the questions have loaded, so the
        // click is repeated inside the wait until the listDialog fragment exists.
        StandIn.idleUntil(() -> {
            Ui.click(questions, R.id.tv_question1);
            return questions.getSupportFragmentManager().findFragmentByTag("listDialog") != null;
        });
        Ui.tap(Ui.dialog(questions, "listDialog"), "您母亲的姓名？");
        // Each later list leaves out the question picked just before it, which find proves by
        // returning null for that text.
        Ui.click(questions, R.id.tv_question2);
        View list2 = Ui.dialog(questions, "listDialog");
        assertNull(Ui.find(list2, "您母亲的姓名？"));
        Ui.tap(list2, "您的出生地？");
        Ui.click(questions, R.id.tv_question3);
        View list3 = Ui.dialog(questions, "listDialog");
        assertNull(Ui.find(list3, "您的出生地？"));
        Ui.tap(list3, "您小学的名字？");
        Ui.type(questions, R.id.edt_answer1, "李梅");
        Ui.type(questions, R.id.edt_answer2, "南京");
        Ui.type(questions, R.id.edt_answer3, "育才小学");
        Ui.click(questions, R.id.btn_save);
        StandIn.idleUntil(questions::isFinishing);
        // Questions are sent by their ids q1 to q3 in the order picked, each with its typed
        // answer, and saving finishes the screen.
        Map<String, Object> fields = Ui.fields("SecurityQuestion/add");
        assertEquals("u1001", fields.get("userId"));
        assertEquals("q1", fields.get("securityQuestionId1"));
        assertEquals("李梅", fields.get("userSecurityAnswer1"));
        assertEquals("q2", fields.get("securityQuestionId2"));
        assertEquals("q3", fields.get("securityQuestionId3"));
        assertEquals("育才小学", fields.get("userSecurityAnswer3"));
    }

    @Test
    public void securityQuestionsAreCheckedBeforeSaving() {
        // Opened alone: the second question cannot be picked before the first, and saving without
        // a first question is refused.
        SecretQuestionActivity questions = Ui.open(SecretQuestionActivity.class);
        Ui.click(questions, R.id.tv_question2);
        // The first click may land before the list has loaded; once the list request exists, the
        // click is repeated until the toast asking for question 1 first appears.
        StandIn.idleUntil(() -> StandIn.request("SecurityQuestion/querySecurityQuestionList") != null);
        StandIn.idleUntil(() -> {
            Ui.click(questions, R.id.tv_question2);
            return "请先选择密保问题1".equals(Ui.toast());
        });
        Ui.click(questions, R.id.btn_save);
        assertEquals("请选择问题一", Ui.toast());
        assertNull(StandIn.request("SecurityQuestion/add"));
    }

    @Test
    public void changeTheLoginPassword() {
        NewSettingActivity settings = settings();
        Ui.click(settings, R.id.rl_setting_login_pwd);
        LoginPwdActivity password = Ui.follow(settings, LoginPwdActivity.class);
        Ui.type(password, R.id.edt_old_pwd, "old111");
        Ui.type(password, R.id.edt_new_pwd, "new222");
        Ui.type(password, R.id.edt_new_pwd_again, "new222");
        Ui.click(password, R.id.btn_save);
        // The old and new passwords are sent, and success starts MainActivity.
        Ui.awaitToast("修改成功");
        Map<String, Object> fields = Ui.fields("user/updateUserPassword");
        assertEquals("old111", fields.get("oldPassword"));
        assertEquals("new222", fields.get("newPassword"));
        Ui.follow(password, MainActivity.class);
    }

    @Test
    public void theLoginPasswordsAreChecked() {
        LoginPwdActivity password = Ui.open(LoginPwdActivity.class);
        // One check per click, in order: old, new, confirmation, then whether the new and
        // confirmation passwords match (new222 against new223).
        Ui.click(password, R.id.btn_save);
        assertEquals("请填写旧密码", Ui.toast());
        Ui.type(password, R.id.edt_old_pwd, "old111");
        Ui.click(password, R.id.btn_save);
        assertEquals("请填写新密码", Ui.toast());
        Ui.type(password, R.id.edt_new_pwd, "new222");
        Ui.click(password, R.id.btn_save);
        assertEquals("请填写确认密码", Ui.toast());
        Ui.type(password, R.id.edt_new_pwd_again, "new223");
        Ui.click(password, R.id.btn_save);
        assertEquals("新密码与确认密码不一致", Ui.toast());
        assertNull(StandIn.request("user/updateUserPassword"));
    }

    @Test
    public void setThePaymentPassword() {
        NewSettingActivity settings = settings();
        Ui.click(settings, R.id.rl_setting_pay_pwd);
        PayPwdActivity step1 = Ui.follow(settings, PayPwdActivity.class);
        // The code request sends the phone stored in preferences; nothing is typed for it.
        Ui.click(step1, R.id.cdb_code);
        StandIn.idleUntil(() -> StandIn.request("user/sendResetPayPasswordValidCode") != null);
        assertEquals("13800000001", Ui.fields("user/sendResetPayPasswordValidCode").get("mobilePhone"));
        Ui.type(step1, R.id.edt_pass_code, "1357");
        Ui.click(step1, R.id.btn_next);
        // Step two starts after the code check, so this wait keeps the validCode assertion from
        // running before that request exists.
        StandIn.idleUntil(() -> Ui.started(step1));
        assertEquals("1357", Ui.fields("user/checkResetPayPasswordValidCode").get("validCode"));

        PayPwdActivityTwo step2 = Ui.follow(step1, PayPwdActivityTwo.class);
        Ui.type(step2, R.id.edt_new_pwd, "246810");
        Ui.type(step2, R.id.edt_new_pwd_again, "246810");
        Ui.click(step2, R.id.btn_save);
        Ui.awaitToast("修改成功");
        // Both the new and confirmation payment passwords are sent; step two then sets RESULT_OK
        // and stores setPaymentPasswordStatus as true.
        Map<String, Object> fields = Ui.fields("user/update/PaymentPassword");
        assertEquals("246810", fields.get("newPaymentPassword"));
        assertEquals("246810", fields.get("confirmNewPaymentPassword"));
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        assertTrue(PreferencesUtils.getBoolean(app, "setPaymentPasswordStatus", false));
    }

    @Test
    public void thePaymentPasswordIsChecked() {
        PayPwdActivityTwo step2 = Ui.open(PayPwdActivityTwo.class);
        // An empty field and the four-character 2468 are each refused before the two passwords are
        // compared.
        Ui.click(step2, R.id.btn_save);
        assertEquals("请输入新支付密码", Ui.toast());
        Ui.type(step2, R.id.edt_new_pwd, "2468");
        Ui.click(step2, R.id.btn_save);
        assertEquals("请输入6位新支付密码", Ui.toast());
        Ui.type(step2, R.id.edt_new_pwd, "246810");
        Ui.type(step2, R.id.edt_new_pwd_again, "246811");
        Ui.click(step2, R.id.btn_save);
        assertEquals("新支付密码与确认新支付密码不一致", Ui.toast());
        assertNull(StandIn.request("user/update/PaymentPassword"));
    }

    @Test
    public void verifyThePerson() {
        NewSettingActivity settings = settings();
        Ui.click(settings, R.id.rl_setting_person);
        VerifyPersonActivity verify = Ui.follow(settings, VerifyPersonActivity.class);
        // The name is checked first, then the ID number, and with both filled the screen sends
        // personSubmit and finishes.
        Ui.click(verify, R.id.btn_verify_commit);
        assertEquals("请填写真实姓名", Ui.toast());
        Ui.type(verify, R.id.edit_person_name, "王建");
        Ui.click(verify, R.id.btn_verify_commit);
        assertEquals("请填写身份证号码", Ui.toast());
        Ui.type(verify, R.id.edit_person_cardNo, "32010219900101123x");
        Ui.click(verify, R.id.btn_verify_commit);
        StandIn.idleUntil(verify::isFinishing);
        Map<String, Object> fields = Ui.fields("au/authentication/personSubmit");
        assertEquals("王建", fields.get("realName"));
        // The ID number is sent with its final x upper-cased (...123x becomes ...123X), and the
        // real name is also stored in preferences.
        assertEquals("32010219900101123X", fields.get("idCardNum"));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("王建", PreferencesUtils.getString(app, "realName"));
    }

    @Test
    public void resubmitTheCompanyVerification() {
        NewSettingActivity settings = settings();
        Ui.click(settings, R.id.rl_setting_company);
        VerifyCompanyActivity verify = Ui.follow(settings, VerifyCompanyActivity.class);
        TextView name = verify.findViewById(R.id.edit_company_name);
        // The verify screen opened from the company row is filled from a reply, so the company
        // name is awaited before the area and button text are checked.
        StandIn.idleUntil(() -> "南京建工有限公司".contentEquals(name.getText()));
        assertEquals("江苏省南京市玄武区", ((TextView) verify.findViewById(R.id.txt_company_area)).getText().toString());
        assertEquals("重新提交", ((TextView) verify.findViewById(R.id.btn_verify_commit)).getText().toString());
        // Only the business scope is retyped. The other sent fields come from the filled data,
        // with the area sent as codes 32 and 320102 while the screen shows names, and the licence
        // sent as its stored path.
        Ui.type(verify, R.id.edit_company_manage, "建筑施工、装饰装修");
        Ui.click(verify, R.id.btn_verify_commit);
        StandIn.idleUntil(verify::isFinishing);
        Map<String, Object> fields = Ui.fields("au/authentication/enterpriseSubmit");
        assertEquals("南京建工有限公司", fields.get("enterpriseName"));
        assertEquals("建筑施工、装饰装修", fields.get("businessScope"));
        assertEquals("32", fields.get("province"));
        assertEquals("320102", fields.get("region"));
        assertEquals("img/licence.jpg", fields.get("businessLicence"));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void aNewCompanyVerificationNeedsTheAddressAndThePictures() {
        // Opened with status "-1", the form starts empty, and the first save is refused for the
        // missing company name.
        VerifyCompanyActivity verify = Ui.open(VerifyCompanyActivity.class,
                new android.content.Intent(app, VerifyCompanyActivity.class).putExtra("status", "-1"));
        Ui.click(verify, R.id.btn_verify_commit);
        assertEquals("请填写企业名称", Ui.toast());
        Ui.type(verify, R.id.edit_company_name, "南京建工有限公司");
        Ui.type(verify, R.id.edit_company_code, "91320100MA1X");
        Ui.type(verify, R.id.edit_company_corporate_name, "王建");
        Ui.type(verify, R.id.edit_company_corporate_cardNo, "320102199001011234");
        Ui.click(verify, R.id.btn_verify_commit);
        assertEquals("请选择注册地址", Ui.toast());
        // The address is picked in three levels of addressDialog: province, city and district.
        // Each level is awaited after the previous tap, and the area text joins them with no
        // space.
        Ui.click(verify, R.id.txt_company_area);
        StandIn.idleUntil(() -> verify.getSupportFragmentManager().findFragmentByTag("addressDialog") != null
                && Ui.find(Ui.dialog(verify, "addressDialog"), "江苏省") != null);
        Ui.tap(Ui.dialog(verify, "addressDialog"), "江苏省");
        StandIn.idleUntil(() -> Ui.find(Ui.dialog(verify, "addressDialog"), "南京市") != null);
        Ui.tap(Ui.dialog(verify, "addressDialog"), "南京市");
        StandIn.idleUntil(() -> Ui.find(Ui.dialog(verify, "addressDialog"), "玄武区") != null);
        Ui.tap(Ui.dialog(verify, "addressDialog"), "玄武区");
        assertEquals("江苏省南京市玄武区", ((TextView) verify.findViewById(R.id.txt_company_area)).getText().toString());
        Ui.click(verify, R.id.btn_verify_commit);
        assertEquals("请填写详细地址", Ui.toast());
        Ui.type(verify, R.id.edit_company_address, "中山路1号");
        Ui.click(verify, R.id.btn_verify_commit);
        // The test stops at the first picture check: without it the screen stays open and no
        // enterpriseSubmit is recorded.
        assertEquals("请上传法人身份证正面", Ui.toast());
        assertFalse(verify.isFinishing());
        assertNull(StandIn.request("au/authentication/enterpriseSubmit"));
    }
}
