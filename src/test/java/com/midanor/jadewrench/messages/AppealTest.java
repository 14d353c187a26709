/*
 * Withdraws a complaint from my complaints. The row's button starts the appeal screen from the
 * application with type cancelAppeal, and submit is checked against its two guards, a reason and
 * then evidence. A photo is then picked through the gallery picker and the final add request's
 * fields are checked. pickPhoto must run straight after the tap that starts the picker, because it
 * takes the application's next started activity.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.AppealActivity;
import com.midanor.jadewrench.ui.activity.MyComplaintsActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Withdraw a complaint (my complaints, then the appeal page with a reason and evidence). */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    @Test
    public void withdrawingAComplaintSendsTheReasonAndEvidence() {
        StandIn.use("messages-service");
        Application app = RuntimeEnvironment.getApplication();
        // Only a token is stored; no user id is needed for these requests.
        PreferencesUtils.putString(app, "token", "t1");
        MyComplaintsActivity complaints = Robolectric.buildActivity(MyComplaintsActivity.class).setup().get();
        RecyclerView list = complaints.findViewById(R.id.rv_list_myComplaints);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // btn_3 on the first complaint is the action that opens the appeal screen.
        Screens.click(Screens.row(list, 0).findViewById(R.id.btn_3));
        // The row starts the screen from the application, so the application's queue is read
        // rather than the complaints activity's.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("cancelAppeal", open.getStringExtra("type"));
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, open).setup().get();

        // the code's checks: a reason first, then evidence
        Screens.click(appeal.findViewById(R.id.btn_submit_appeal));
        // With no reason the first guard fires.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) appeal.findViewById(R.id.et_reason_appeal)).setText("问题已协商解决");
        Screens.click(appeal.findViewById(R.id.btn_submit_appeal));
        // With a reason but no evidence the second guard fires.
        assertEquals("请选择凭证", ShadowToast.getTextOfLatestToast());
        // Neither refused submit sent anything.
        assertNull(StandIn.request("complainProcess/add"));

        RecyclerView images = appeal.findViewById(R.id.rv_list_appeal);
        // Row 0 of the image list opens the picker; after one pick the list holds two items.
        Screens.click(Screens.row(images, 0).findViewById(R.id.iv_img));
        pickPhoto(app);
        StandIn.idleUntil(() -> images.getAdapter().getItemCount() == 2);
        Screens.click(appeal.findViewById(R.id.btn_submit_appeal));
        // The screen finishing is the sign that the submit went through.
        StandIn.idleUntil(appeal::isFinishing);
        Map<?, ?> fields = (Map<?, ?>) StandIn.request("customerService/complainProcess/add").get("fields");
        // id c4 is the complaint from the list, and the evidence path reported by the upload also
        // carries c4.
        assertEquals("c4", fields.get("id"));
        assertEquals("2", fields.get("status"));
        assertEquals("问题已协商解决", fields.get("complainContent"));
        // String.valueOf turns a missing field into "null", so the check fails instead of
        // throwing.
        assertTrue(String.valueOf(fields.get("evident")).contains("upload/evident/c4.png"));
    }

    /** Answers the gallery stand-in's picker (started from the application) with one picture file. */
    private static void pickPhoto(Application app) {
        Intent pickIntent = shadowOf(app).getNextStartedActivity();
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(pickIntent.getComponent().getClassName()).asSubclass(Activity.class), pickIntent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The picker's own request is answered below with a RESULT_OK and the file's Uri.
        Intent systemPick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Writes a small file for the pick to point at, replacing any earlier one.
        File photo = new File(app.getCacheDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
