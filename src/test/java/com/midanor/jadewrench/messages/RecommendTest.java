/*
 * Walks through the recommendation screens. RecommendActivity loads the code and the member list,
 * a name search sends its keyword in recommendation/list, and the code text opens QRCodeActivity
 * for that code. RecommendRegisterActivity then shows the transferable commission and the member
 * count. Committing through the tipDialog confirm button sends the regCommissionApply request.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.QRCodeActivity;
import com.midanor.jadewrench.ui.activity.RecommendActivity;
import com.midanor.jadewrench.ui.activity.RecommendRegisterActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Recommend members (my members, my code's QR page) and move the register commission to the balance. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @Test
    public void membersShowAndCommissionMovesToTheBalance() {
        StandIn.use("messages-recommend");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        RecyclerView members = recommend.findViewById(R.id.rv_list_recommend);
        TextView code = recommend.findViewById(R.id.tv_recommend_code);
        // The code text fills after an asynchronous load, so the test waits for R77Q before it
        // reads any row.
        StandIn.idleUntil(() -> "R77Q".contentEquals(code.getText()));
        // the header is row 0
        assertEquals("李四", ((TextView) Screens.row(members, 1).findViewById(R.id.tv_name)).getText().toString());

        ((EditText) recommend.findViewById(R.id.et_memberName)).setText("李");
        Screens.click(recommend.findViewById(R.id.tv_search));
        // Polling until the recorded list request carries the typed keyword makes sure the search
        // request is the one examined, not the first load.
        StandIn.idleUntil(() -> "李".equals(((Map<?, ?>) StandIn.request("recommendation/list").get("fields")).get("keyword")));

        Screens.click(recommend.findViewById(R.id.tv_code));
        QRCodeActivity qr = Screens.next(recommend, QRCodeActivity.class);
        assertEquals("https://www.service-host.example/app-web/jsp/myQrcode1.html?code=R77Q",
                shadowOf((android.webkit.WebView) qr.findViewById(R.id.wv_view)).getLastLoadedUrl());

        // The activity is built directly rather than reached by a tap, so it needs no earlier
        // screen.
        RecommendRegisterActivity register = Robolectric.buildActivity(RecommendRegisterActivity.class).setup().get();
        TextView free = register.findViewById(R.id.txt_recommend_transfer);
        StandIn.idleUntil(() -> "120.00".contentEquals(free.getText()));
        assertEquals("7/20(人)", ((TextView) register.findViewById(R.id.txt_recommend_num)).getText().toString());
        Screens.click(register.findViewById(R.id.btn_recommend_commit));
        // The commit click sends nothing by itself. It adds a tipDialog, and only that dialog's
        // btn_confirm click leads to the regCommissionApply request.
        DialogFragment confirm = (DialogFragment) register.getSupportFragmentManager().findFragmentByTag("tipDialog");
        Screens.click(confirm.getView().findViewById(R.id.btn_confirm));
        StandIn.idleUntil(() -> StandIn.request("rc/userRecommend/regCommissionApply") != null);
    }
}
