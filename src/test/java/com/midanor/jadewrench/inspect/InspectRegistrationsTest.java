/*
 * Checks the registrations list of InspectionTrainingActivitys under the StandIn scene
 * "inspect/registrations". The list must hold three rows. The pay button of the second row starts
 * RefundActivity. The pay button of the first row shows the PayDialog tagged "Pay", and the test
 * waits for the userAssets/assetsInfo request before it checks that the dialog is showing.
 */
package com.midanor.jadewrench.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.InspectionTrainingActivitys;
import com.midanor.jadewrench.ui.activity.RefundActivity;
import com.midanor.jadewrench.ui.dialog.PayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My registrations: the list shows, paying a registration opens the payment dialog, a paid one opens the refund page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InspectRegistrationsTest {

    @Test
    public void registrationsPayAndRefund() {
        StandIn.use("inspect/registrations");
        InspectionTrainingActivitys screen = Inspect.open(InspectionTrainingActivitys.class);
        RecyclerView list = screen.findViewById(R.id.rv);
        // A RecyclerView binds no view holders until it is measured and laid out. 720 by 2000
        // pixels is 360dp wide at xhdpi, which gives all three rows room, so
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        assertEquals(3, list.getAdapter().getItemCount());

        Inspect.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_pay_money));
        // Only the class name of the started intent is compared, so the extras it carries are not
        // checked here.
        assertEquals(RefundActivity.class.getName(), Inspect.started(screen).getComponent().getClassName());
        Inspect.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay_money));
        // The dialog is looked up by its fragment tag after the click has added it; looked up
        // before the click, the fragment would be null.
        PayDialog pay = (PayDialog) screen.getSupportFragmentManager().findFragmentByTag("Pay");
        // The dialog is checked only after its asset request has gone out.
        StandIn.idleUntil(() -> StandIn.request("userAssets/assetsInfo") != null);
        assertTrue(pay.getDialog().isShowing());
    }
}
