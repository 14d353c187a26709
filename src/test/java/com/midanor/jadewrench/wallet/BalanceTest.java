package com.midanor.jadewrench.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.BalanceActivity;
import com.midanor.jadewrench.ui.activity.BalanceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D1-D3: the wallet balance, its history and a recharge. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void balanceScreenShowsTheWalletBalanceAndLeadsToTheDetail() {
        StandIn.use("wallet");
        BalanceActivity activity = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        StandIn.idleUntil(() -> "1234.50".contentEquals(balance.getText()));
        assertNotNull(StandIn.request("userAssets/assetsInfo"));

        activity.findViewById(R.id.tv_look_deail).performClick();
        assertEquals(BalanceDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
