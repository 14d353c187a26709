package com.midanor.jadewrench.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ZxingAssignActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A5: confirm a scanned web login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QrLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private ZxingAssignActivity open(String url) {
        ZxingBean scanned = new ZxingBean();
        scanned.setUrl(url);
        scanned.setUuid(4711);
        return Ui.open(ZxingAssignActivity.class, new Intent(app, ZxingAssignActivity.class).putExtra("zxing", scanned));
    }

    @Test
    public void confirmingSendsTheSessionAndTheToken() {
        StandIn.use("account");
        PreferencesUtils.putString(app, "token", "tok-web");
        ZxingAssignActivity confirm = open("https://app.jadewrench.example/app-web/qrLogin/assign");
        Ui.click(confirm, R.id.tv_request_login);
        Ui.awaitToast("登录成功");
        Map<String, Object> fields = Ui.fields("qrLogin/assign");
        assertEquals("4711", fields.get("uuid"));
        assertEquals("tok-web", fields.get("token"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCodeOfAnotherHostIsRefused() {
        StandIn.use("account");
        ZxingAssignActivity confirm = open("https://www.service.example/app-web/qrLogin/assign");
        Ui.click(confirm, R.id.tv_request_login);
        assertEquals("二维码无效", Ui.toast());
        assertFalse(confirm.isFinishing());
        assertTrue(StandIn.requests().isEmpty());
    }
}
