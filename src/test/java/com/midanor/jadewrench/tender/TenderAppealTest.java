/*
 * Tests appeals on a bid and the bid-deposit refund detail. An appeal is filled by picking a
 * reason from the "listDialog" fragment and typing a description, then submitted; the started
 * progress screen and its explanation screen are opened in turn, each waiting for its own reply.
 * pickPhoto walks the gallery picker through to a file result, so the photo list can be changed
 * before the appeal is sent.
 */
package com.midanor.jadewrench.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealCheckActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.finalteam.galleryfinal.PhotoPickActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TenderAppealTest {

    /** An appeal with a reason and a description is submitted, then its progress shows. */
    @Test
    public void appealIsSubmittedAndItsProgressShows() {
        // The flow submits a full appeal, then opens the progress page and its explanation page
        // from the Intents each screen starts.
        StandIn.use("tender");
        Tender.login("u1");
        MtAppealActivity appeal = Tender.open(MtAppealActivity.class,
                new Intent().putExtra("bidId", "b77").putExtra("targetType", "1"));
        Tender.click(appeal.findViewById(R.id.ll_appeal_reason));
        // The reason dialog appears only after its reply, so the tag is awaited before the
        // fragment is read.
        StandIn.idleUntil(() -> appeal.getSupportFragmentManager().findFragmentByTag("listDialog") != null);
        DialogFragment reasons = (DialogFragment) appeal.getSupportFragmentManager().findFragmentByTag("listDialog");
        // The dialog's root view is the list itself; row 0 holds the first reason, sent below as
        // the reason field.
        RecyclerView list = (RecyclerView) reasons.getView();
        Tender.click(Tender.row(list, 0).findViewById(R.id.tv_item_more));
        ((EditText) appeal.findViewById(R.id.edit_appeal_content)).setText("报价在限价内却被拒绝");
        // The next button submits the appeal, and the progress page is started from the reply,
        // which Tender.started waits for.
        Tender.click(appeal.findViewById(R.id.btn_rm_rent_next));
        Intent progress = Tender.started(appeal);
        // The reason goes out as its shown text, and targetType passes through unchanged from the
        // launch extra.
        assertEquals("报价被无故拒绝", Tender.field("mt/appeal/submitComplaint", "reason"));
        assertEquals("1", Tender.field("mt/appeal/submitComplaint", "targetType"));

        MtAppealDetailActivity detail = Tender.open(MtAppealDetailActivity.class, progress);
        TextView result = detail.findViewById(R.id.txt_appeal_result);
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        StandIn.idleUntil(() -> "处理中".contentEquals(result.getText()));
        assertEquals("b77", Tender.field("mt/appeal/complaintDetail", "bidId"));
        Tender.click(detail.findViewById(R.id.rl_explain_check));
        // Tapping the explain row starts the check screen, which requests complaintInfo with the
        // complaint id c31.
        MtAppealCheckActivity check = Tender.open(MtAppealCheckActivity.class, Tender.started(detail));
        TextView content = check.findViewById(R.id.txt_appeal_content);
        StandIn.idleUntil(() -> content.getText().length() > 0);
        assertEquals("c31", Tender.field("mt/appeal/complaintInfo", "complaintId"));
    }

    /** The appeal form needs a reason and a description before anything is sent. */
    @Test
    public void appealNeedsReasonAndDescription() {
        StandIn.use("tender");
        MtAppealActivity appeal = Tender.open(MtAppealActivity.class,
                new Intent().putExtra("bidId", "b77").putExtra("targetType", "1"));
        // With nothing filled the reason check comes first, so its toast shows and no submit
        // request exists; no login is stored, and none is needed to reach this check.
        Tender.click(appeal.findViewById(R.id.btn_rm_rent_next));
        assertEquals("请选择申诉原因", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/appeal/submitComplaint"));
    }

    /** A bid deposit's refund detail is read from the address the caller passes. */
    @Test
    public void depositRefundDetailShows() {
        StandIn.use("tender");
        // The refund detail is requested from the url extra; Tender.field matches requests by path
        // ending, so only that ending of the address matters.
        ZbBondDetailActivity bond = Tender.open(ZbBondDetailActivity.class, new Intent().putExtra("targetId", "b77")
                .putExtra("targetType", "1").putExtra("url", "https://www.jobsite.example/app-web/mt/public/getBidBondRefundDetail"));
        TextView status = bond.findViewById(R.id.txt_zb_bond_status);
        StandIn.idleUntil(() -> "退款成功".contentEquals(status.getText()));
        assertEquals("b77", Tender.field("mt/public/getBidBondRefundDetail", "targetId"));
        // The refund type is shown from the reply as 余额.
        assertEquals("余额", ((TextView) bond.findViewById(R.id.txt_refund_type)).getText().toString());
    }

    /** A photo added to an appeal and deleted again is not sent with it. */
    @Test
    public void deletedPhotoIsNotSentWithTheAppeal() {
        StandIn.use("tender");
        Tender.login("u1");
        MtAppealActivity appeal = Tender.open(MtAppealActivity.class,
                new Intent().putExtra("bidId", "b77").putExtra("targetType", "1"));
        Tender.click(appeal.findViewById(R.id.ll_appeal_reason));
        StandIn.idleUntil(() -> appeal.getSupportFragmentManager().findFragmentByTag("listDialog") != null);
        DialogFragment reasons = (DialogFragment) appeal.getSupportFragmentManager().findFragmentByTag("listDialog");
        Tender.click(Tender.row((RecyclerView) reasons.getView(), 0).findViewById(R.id.tv_item_more));
        ((EditText) appeal.findViewById(R.id.edit_appeal_content)).setText("报价在限价内却被拒绝");
        RecyclerView photos = appeal.findViewById(R.id.rv_img_photo);
        // Before any pick the photo list holds a single row; tapping that row's image starts the
        // gallery picker.
        Tender.click(Tender.row(photos, 0).findViewById(R.id.iv_img));
        pickPhoto();
        // After one pick the list holds two rows with the new photo at position 0, which is why
        // the delete button is taken from row 0.
        StandIn.idleUntil(() -> Tender.rows(photos) == 2);
        Tender.click(Tender.row(photos, 0).findViewById(R.id.ib_delete));
        Tender.click(appeal.findViewById(R.id.btn_rm_rent_next));
        StandIn.idleUntil(() -> StandIn.request("mt/appeal/submitComplaint") != null);
        // imagePaths is sent as a JSON array string, and "[]" shows the deleted photo left no path
        // behind.
        assertEquals("[]", Tender.field("mt/appeal/submitComplaint", "imagePaths"));
    }

    /** Answers the gallery stand-in's picker, started from the application, with one file. */
    private static void pickPhoto() {
        // The gallery library starts its picker through the application, so the Intent is read
        // from the application's shadow, not the appeal activity's.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker runs as a real activity so that it starts its own pick for a result.
        Activity picker = Robolectric.buildActivity(PhotoPickActivity.class, pickIntent).setup().get();
        Intent systemPick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // A small file is written to the cache directory so the returned Uri points at a file that
        // exists.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The file Uri is delivered as the picker's result, and idling lets the picker hand the
        // photo back to the appeal screen.
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
