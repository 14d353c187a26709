package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.BindOtherLoginActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A4: bind a third-party login to a phone account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindOtherLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private BindOtherLoginActivity open() {
        return Ui.open(BindOtherLoginActivity.class, new Intent(app, BindOtherLoginActivity.class)
                .putExtra("openId", "wx-open-7").putExtra("IMEI", "ybs123456").putExtra("type", "1"));
    }

    @Test
    public void bindingStoresTheLoginAndGoesHome() {
        StandIn.use("account");
        BindOtherLoginActivity bind = open();
        Ui.type(bind, R.id.et_phone, "13700000003");
        Ui.type(bind, R.id.et_pass, "pw7777");
        Ui.click(bind, R.id.btn_login);
        Ui.awaitToast("绑定成功");
        Map<String, Object> fields = Ui.fields("third/bangding");
        assertEquals("13700000003", fields.get("account"));
        assertEquals("pw7777", fields.get("password"));
        assertEquals("wx-open-7", fields.get("openId"));
        assertEquals("ybs123456", fields.get("IMEI"));
        assertEquals("1", fields.get("type"));
        assertEquals("tok-bind", PreferencesUtils.getString(app, "token"));
        assertEquals("u1002", PreferencesUtils.getString(app, "userId"));
        assertEquals("3.00", PreferencesUtils.getString(app, "cash"));
        Ui.follow(bind, MainActivity.class);
    }

    @Test
    public void phoneAndPasswordAreRequired() {
        StandIn.use("account");
        BindOtherLoginActivity bind = open();
        Ui.click(bind, R.id.btn_login);
        assertEquals("请输入手机号", Ui.toast());
        Ui.type(bind, R.id.et_phone, "13700000003");
        Ui.click(bind, R.id.btn_login);
        assertEquals("请输入手登录密码", Ui.toast());
        assertNull(StandIn.request("third/bangding"));
    }
}
