/*
 * Checks the Mine tab of MainActivity after the login prefs are set. The phone number appears once
 * the account overview loads, the first verify badge shows and the second hides, the login prompt
 * is gone and two function entries are listed. The second test uses messages-mine-fail, whose
 * overview is refused, and waits for the 系统繁忙 toast. It then expects txt_person_tab32 to open the
 * tipDialog fragment.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My account overview (Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsMyAccount() {
        StandIn.use("messages-mine");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.main_view), "我的");

        TextView phone = main.findViewById(R.id.txt_person_phone);
        // contentEquals compares the CharSequence directly, since getText may return a Spanned
        // rather than a String.
        StandIn.idleUntil(() -> "13800001111".contentEquals(phone.getText()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_person_verify1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.img_person_verify2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_person_login).getVisibility());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycle_person_function)).getAdapter().getItemCount());
    }

    /** With the account overview refused, the virtual profit-sharing entry asks for verification. */
    @Test
    public void profitSharingAsksForVerificationWithoutTheOverview() {
        StandIn.use("messages-mine-fail");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.main_view), "我的");
        // Waiting for the toast makes sure the refusal has been handled before the click, so the
        // tap acts on the state the failure left behind.
        StandIn.idleUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        Screens.click(main.findViewById(R.id.txt_person_tab32));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tipDialog"));
    }
}
