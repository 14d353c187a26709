/*
 * Covers PassRecoveryActivity's pager, opened from the login screen. Tab 1 holds
 * SecurityRecoveryFragment: it loads the questions for a phone, lets two be picked from a popup
 * list and checks the answers. Tab 2 holds EmailRecoveryFragment: it mails a code and checks it.
 * Both paths end in NewPasswordActivity, which sends the new password with the token or key the
 * check returned and then returns to login.
 */
package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewPasswordActivity;
import com.midanor.jadewrench.ui.activity.PassRecoveryActivity;
import com.midanor.jadewrench.ui.fragment.EmailRecoveryFragment;
import com.midanor.jadewrench.ui.fragment.SecurityRecoveryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Recover the password with the security questions or by e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PassRecoveryTest {

    /**
     * Always goes through the login screen's recovery link, so the activity gets the intent the
     * app builds. tab is the pager index: 1 for security questions and 2 for e-mail.
     */
    private static PassRecoveryActivity openTab(int tab) {
        NewLoginActivity login = Ui.open(NewLoginActivity.class);
        Ui.click(login, R.id.txt_login_recovery);
        PassRecoveryActivity recovery = Ui.follow(login, PassRecoveryActivity.class);
        ((ViewPager) recovery.findViewById(R.id.vp_pager_passRecovery)).setCurrentItem(tab);
        // Runs the page change and any fragment work it posted before the page is looked up.
        Ui.idle();
        return recovery;
    }

    /** The pager's page of that fragment type. */
    private static View page(PassRecoveryActivity recovery, Class<?> type) {
        // Searches every fragment the manager holds and returns the first of the wanted type, so
        // the page only has to have been created, not shown.
        for (androidx.fragment.app.Fragment fragment : recovery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // getView is null until the fragment's view exists, so the tab must have been
                // opened first.
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void pick(String question) {
        // Takes the most recently shown popup, so each pick must come right after the click that
        // opened its list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_list_menu_data);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are SecurityRecoveryBean.DataBean items from the question reply, matched by
            // their question text.
            if (question.equals(((com.midanor.jadewrench.model.bean.SecurityRecoveryBean.DataBean) list.getItemAtPosition(i)).getQuestion())) {
                // Passes i as both position and id, so the adapter's ids play no part.
                list.performItemClick(null, i, i);
                Ui.idle();
                return;
            }
        }
        throw new AssertionError("no question " + question);
    }

    @Test
    public void securityQuestionsLeadToANewPassword() {
        StandIn.use("account");
        PassRecoveryActivity recovery = openTab(1);
        View page = page(recovery, SecurityRecoveryFragment.class);
        ((android.widget.TextView) page.findViewById(R.id.et_phone)).setText("13800000001");
        page.findViewById(R.id.txt_security_select_one).performClick();
        // The first selector fetches the question list for the typed phone, so the test waits
        // until its popup appears.
        StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("13800000001", Ui.fields("SecurityQuestion/userQusetionList").get("mobilePhone"));
        pick("您母亲的姓名？");
        // Only an idle runs before the second pick, so this popup must open without waiting for a
        // reply.
        page.findViewById(R.id.txt_security_select_two).performClick();
        Ui.idle();
        pick("您的出生地？");
        ((android.widget.TextView) page.findViewById(R.id.edt_security_answer_one)).setText("李梅");
        ((android.widget.TextView) page.findViewById(R.id.edt_security_answer_two)).setText("南京");
        page.findViewById(R.id.btn_security_sure).performClick();
        StandIn.idleUntil(() -> Ui.started(recovery));
        Map<String, Object> fields = Ui.fields("SecurityQuestion/checkQuestion");
        // The ids sent are the picked rows' ids from the reply, not their list positions.
        assertEquals("q1", fields.get("securityQuestionId1"));
        assertEquals("q2", fields.get("securityQuestionId2"));
        assertEquals("南京", fields.get("answer2"));

        NewPasswordActivity password = Ui.follow(recovery, NewPasswordActivity.class);
        Ui.type(password, R.id.edt_password1, "newpw2");
        Ui.type(password, R.id.edt_password2, "newpw2");
        Ui.click(password, R.id.btn_submit);
        Ui.awaitToast("修改成功");
        Map<String, Object> reset = Ui.fields("SecurityQuestion/setPassword");
        // The token returned by the question check reaches setPassword unchanged, which ties the
        // two steps together.
        assertEquals("reset-tok-3", reset.get("token"));
        assertEquals("newpw2", reset.get("password"));
        // A successful reset sends the user back to the login screen.
        Ui.follow(password, NewLoginActivity.class);
    }

    @Test
    public void securityRecoveryChecksThePhoneAndTheChoices() {
        StandIn.use("account");
        PassRecoveryActivity recovery = openTab(1);
        View page = page(recovery, SecurityRecoveryFragment.class);
        // Each press reports only the first unmet condition, in this order: phone missing, phone
        // malformed, then first question not chosen.
        page.findViewById(R.id.btn_security_sure).performClick();
        assertEquals("请输入手机号", Ui.toast());
        ((android.widget.TextView) page.findViewById(R.id.et_phone)).setText("1380000");
        // The idle after each setText lets any queued text-change work run before the next press.
        Ui.idle();
        page.findViewById(R.id.btn_security_sure).performClick();
        assertEquals("您输入的手机号不合法", Ui.toast());
        ((android.widget.TextView) page.findViewById(R.id.et_phone)).setText("13800000001");
        Ui.idle();
        page.findViewById(R.id.btn_security_sure).performClick();
        assertEquals("请选择密保问题1", Ui.toast());
        // None of these presses sent the answer check.
        assertNull(StandIn.request("SecurityQuestion/checkQuestion"));
    }

    @Test
    public void emailCodeLeadsToANewPassword() {
        StandIn.use("account");
        PassRecoveryActivity recovery = openTab(2);
        View page = page(recovery, EmailRecoveryFragment.class);
        page.findViewById(R.id.btn_confirm).performClick();
        // Before any code has been requested, confirming asks for one to be fetched first.
        assertEquals("请获取验证码", Ui.toast());
        ((android.widget.TextView) page.findViewById(R.id.et_phone)).setText("13800000001");
        Ui.idle();
        page.findViewById(R.id.txt_code).performClick();
        // The reply names only the masked address, yet the full address is sent in the code check
        // below.
        Ui.awaitToast("已发送验证码到邮箱:wa***@example.com,请查看");
        assertEquals("13800000001", Ui.fields("user/emailValid").get("mobilePhone"));
        Ui.idle();
        page.findViewById(R.id.btn_confirm).performClick();
        // Once a code has been fetched, an empty code field is reported instead.
        assertEquals("请输入验证码", Ui.toast());
        ((android.widget.TextView) page.findViewById(R.id.et_vCode)).setText("864209");
        Ui.idle();
        page.findViewById(R.id.btn_confirm).performClick();
        StandIn.idleUntil(() -> Ui.started(recovery));
        Map<String, Object> fields = Ui.fields("user/emailCodeValid");
        assertEquals("864209", fields.get("emailCode"));
        // The full e-mail comes from the emailValid reply, since nothing typed holds it.
        assertEquals("wang@example.com", fields.get("email"));
        NewPasswordActivity password = Ui.follow(recovery, NewPasswordActivity.class);
        Ui.type(password, R.id.edt_password1, "newpw3");
        Ui.type(password, R.id.edt_password2, "newpw3");
        Ui.click(password, R.id.btn_submit);
        Ui.awaitToast("修改成功");
        // The e-mail path resets through user/updatePwd with the key from the code check, where
        // the security path sends a token to setPassword.
        assertEquals("key-mail", Ui.fields("user/updatePwd").get("key"));
    }
}
