/*
 * Robolectric tests drive the tender publishing screens: a construction tender reloaded for
 * republishing, a new one, and tenders resumed from drafts kept in shared preferences. They also
 * cover the design package-contents dialog and the materials price field. Each test signs in,
 * opens a release screen, taps the next button through its steps and waits for the publish
 * request, then checks that request's parameters through Tender.field. Draft tests write the draft
 * JSON and the contact name and phone into preferences before the screen opens, because the screen
 * shows the draft's values as soon as it starts.
 */
package com.midanor.jadewrench.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MtEngineerReleaseActivity;
import com.midanor.jadewrench.ui.activity.MtReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialReleaseActivity;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * The fixed screen qualifiers give each run the same 360 by 640 dp xhdpi layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TenderReleaseTest {

    /** A tender reloaded for republishing goes through the four steps and is published. */
    @Test
    public void republishedTenderGoesThroughTheStepsAndIsPublished() {
        StandIn.use("tender");
        Tender.login("u9");
        MtEngineerReleaseActivity release = Tender.open(MtEngineerReleaseActivity.class,
                new Intent().putExtra("id", "601").putExtra("isRepublish", 1));
        EditText name = release.findViewById(R.id.edit_engineer_name);
        StandIn.idleUntil(() -> name.getText().length() > 0);
        // Four taps of the next button pass the four steps, and the last one sends the publish
        // request; the request arrives asynchronously, hence the wait.
        for (int step = 1; step <= 4; step++) {
            Tender.click(release.findViewById(R.id.btn_release_next));
        }
        StandIn.idleUntil(() -> StandIn.request("mt/project/publish") != null);
        // The published id, name, type code and contact all come from the reloaded tender 601.
        assertEquals("601", Tender.field("mt/project/publish", "id"));
        assertEquals("滨江花园二期主体施工", Tender.field("mt/project/publish", "projectName"));
        assertEquals("FJ", Tender.field("mt/project/publish", "projectTypeCode"));
        assertEquals("李经理", Tender.field("mt/project/publish", "contactMan"));
        Intent success = Tender.started(release);
        assertEquals(MtReleaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen must be started with intentType 4; a missing extra would read as the
        // default 0 and fail.
        assertEquals(4, success.getIntExtra("intentType", 0));
    }

    /** A design tender's package contents are ticked in their list and shown joined. */
    @Test
    public void designPackageContentsArePickedFromTheList() {
        StandIn.use("tender");
        Tender.login("u9");
        ZbDesignReleaseActivity release = Tender.open(ZbDesignReleaseActivity.class, new Intent());
        Tender.click(release.findViewById(R.id.txt_engineer_content));
        // The package contents open in a DialogFragment added under the tag "showPackage"; its
        // rows load asynchronously, three in this setup.
        DialogFragment dialog = (DialogFragment) release.getSupportFragmentManager().findFragmentByTag("showPackage");
        RecyclerView contents = dialog.getView().findViewById(R.id.rv_package_choose);
        StandIn.idleUntil(() -> Tender.rows(contents) == 3);
        Tender.click(Tender.row(contents, 0).findViewById(R.id.cb_item_right));
        Tender.click(Tender.row(contents, 1).findViewById(R.id.cb_item_right));
        Tender.click(dialog.getView().findViewById(R.id.img_mt_confirm));
        // Ticking rows 0 and 1 and confirming writes their names into the field, joined by a comma
        // with no space.
        assertEquals("施工图,效果图", ((TextView) release.findViewById(R.id.txt_engineer_content)).getText().toString());
    }

    /** A new tender without a name stops at the first step with its toast, and nothing is sent. */
    @Test
    public void newTenderNeedsAName() {
        StandIn.use("tender");
        Tender.login("u9");
        MtEngineerReleaseActivity release = Tender.open(MtEngineerReleaseActivity.class, new Intent());
        // With an empty name the first step is refused: the toast shows and no publish request is
        // recorded.
        Tender.click(release.findViewById(R.id.btn_release_next));
        assertEquals("请输入工程名称", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("mt/project/publish"));
    }

    /** A new tender resumed from its saved draft keeps the draft's deadline and publishes it. */
    @Test
    public void draftDeadlineIsKeptAndPublished() {
        StandIn.use("tender");
        Tender.login("u9");
        // Computed from today, so the deadline always lies 60 days ahead, in the yyyy-MM-dd form
        // LocalDate prints, which is the form expected back in the field and in the request.
        String deadline = LocalDate.now().plusDays(60).toString();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "realName", "李经理");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "mobilePhone", "13800000000");
        // a draft as steps 1 to 3 and an unfinished publish leave it
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "engineerJson", ("{'projectName':'滨江花园二期主体施工',"
                + "'projectType':'房建','projectTypeCode':'FJ','priceLimit':'1200000','packageForm':'劳务分包',"
                + "'signatoryParty':'1','packageContent':'主体结构','paymentMethod':'按月付款','accommodation':'提供食宿',"
                + "'auctionDate':'" + deadline + "','timeRequirement':'180天','qualificationRequirements':'',"
                + "'performanceRequirements':'','creditRequirements':'','marginRequirements':'5%',"
                + "'invoiceRequirements':'增值税专票','engineeringPirture':'[\\'upload/project/601-list.png\\']',"
                + "'projectPiture':'[\\'upload/project/601.png\\']','engineeringDetails':'','contactMan':'李经理',"
                + "'contactPhone':'13800000000','contactProvince':'浙江省','contactPcode':'33','contactCity':'杭州市',"
                + "'contactCcode':'3301','contactArea':'','contactAcode':'','contactAddress':'滨江区江南大道1号',"
                + "'isRepublish':'0'}").replace('\'', '"'));
        // The screen reads the engineerJson draft as it opens, so the deadline text is checked
        // straight after opening.
        MtEngineerReleaseActivity release = Tender.open(MtEngineerReleaseActivity.class, new Intent());
        assertEquals(deadline, ((TextView) release.findViewById(R.id.txt_engineer_deadline)).getText().toString());
        for (int step = 1; step <= 4; step++) {
            Tender.click(release.findViewById(R.id.btn_release_next));
        }
        StandIn.idleUntil(() -> StandIn.request("mt/project/publish") != null);
        assertEquals(deadline, Tender.field("mt/project/publish", "auctionDate"));
    }

    /** A materials tender resumed from its draft keeps the draft's deadline and publishes it. */
    @Test
    public void materialDraftDeadlineIsKeptAndPublished() {
        StandIn.use("tender");
        Tender.login("u9");
        String deadline = LocalDate.now().plusDays(60).toString();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "realName", "李经理");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "mobilePhone", "13800000000");
        // The materials screen keeps its draft under materialJson, with fewer fields than the
        // construction draft; the contact name and phone are written just above it.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "materialJson", ("{'projectName':'滨江花园二期资料编制',"
                + "'projectType':'房建','projectTypeCode':'FJ','contactProvince':'浙江省','contactPcode':'33',"
                + "'contactCity':'杭州市','contactCcode':'3301','contactArea':'','contactAcode':'',"
                + "'contactAddress':'滨江区江南大道1号','priceLimit':'50000','packageContent':'竣工资料',"
                + "'paymentMethod':'按月付款','buildingArea':'12000','projectCost':'3000000','auctionDate':'" + deadline + "'}")
                .replace('\'', '"'));
        ZbMaterialReleaseActivity release = Tender.open(ZbMaterialReleaseActivity.class, new Intent());
        assertEquals(deadline, ((TextView) release.findViewById(R.id.txt_engineer_deadline)).getText().toString());
        ((EditText) release.findViewById(R.id.edit_engineer_limit_price)).append(".255");
        assertEquals("50000.25", ((EditText) release.findViewById(R.id.edit_engineer_limit_price)).getText().toString());
        // The materials form publishes after three steps, to mt/projectInformation/publish.
        for (int step = 1; step <= 3; step++) {
            Tender.click(release.findViewById(R.id.btn_release_next));
        }
        StandIn.idleUntil(() -> StandIn.request("mt/projectInformation/publish") != null);
        assertEquals(deadline, Tender.field("mt/projectInformation/publish", "auctionDate"));
    }

    /** With ten list pictures in the draft, a picture picked and uploaded on top is not kept: ten are published. */
    @Test
    public void tenListPicturesStayTenAfterAnotherUpload() throws Exception {
        StandIn.use("tender");
        Tender.login("u9");
        // Builds ten quoted paths, p0 to p9, separated by commas; the first gets no leading comma,
        // so the quote replacement turns the list into a valid JSON array.
        StringBuilder pictures = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            pictures.append(i == 0 ? "" : ",").append("\\'upload/project/p").append(i).append(".png\\'");
        }
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "engineerJson", ("{'projectName':'滨江花园二期主体施工',"
                + "'projectType':'房建','projectTypeCode':'FJ','priceLimit':'1200000','packageForm':'劳务分包',"
                + "'signatoryParty':'1','packageContent':'主体结构','paymentMethod':'按月付款','accommodation':'提供食宿',"
                + "'auctionDate':'" + LocalDate.now().plusDays(60) + "','timeRequirement':'180天','qualificationRequirements':'',"
                + "'performanceRequirements':'','creditRequirements':'','marginRequirements':'5%',"
                + "'invoiceRequirements':'增值税专票','engineeringPirture':'[" + pictures + "]',"
                + "'projectPiture':'[\\'upload/project/601.png\\']','engineeringDetails':'','contactMan':'李经理',"
                + "'contactPhone':'13800000000','contactProvince':'浙江省','contactPcode':'33','contactCity':'杭州市',"
                + "'contactCcode':'3301','contactArea':'','contactAcode':'','contactAddress':'滨江区江南大道1号',"
                + "'isRepublish':'0'}").replace('\'', '"'));
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "realName", "李经理");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "mobilePhone", "13800000000");
        MtEngineerReleaseActivity release = Tender.open(MtEngineerReleaseActivity.class, new Intent());
        // The picture list is the first child of the rv_engineer_order container, not the
        // container itself.
        RecyclerView list = (RecyclerView) ((ViewGroup) release.findViewById(R.id.rv_engineer_order)).getChildAt(0);
        // Tapping the first picture cell starts the photo picker, and the test opens the started
        // intent as a real PhotoPickActivity.
        Tender.click(Tender.row(list, 0).findViewById(R.id.iv_img));
        Activity picker = Tender.open(PhotoPickActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Writes a four-byte file into the cache directory to hand back as the picked photo.
        File photo = Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png").toPath(),
                new byte[]{(byte) 0x89, 'P', 'N', 'G'}).toFile();
        // Answers the picker's own request for a result with RESULT_OK and the file's uri.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The wait ends only once the upload request is recorded and the latest dialog has closed,
        // so the upload has finished before the steps begin.
        StandIn.idleUntil(() -> StandIn.request("upload/image") != null && !ShadowDialog.getLatestDialog().isShowing());
        for (int step = 1; step <= 4; step++) {
            Tender.click(release.findViewById(R.id.btn_release_next));
        }
        StandIn.idleUntil(() -> StandIn.request("mt/project/publish") != null);
        // The published list is a JSON array inside a string; a length of ten means the uploaded
        // picture was not added to the draft's ten.
        assertEquals(10, new JSONArray((String) Tender.field("mt/project/publish", "engineeringPirture")).length());
    }
}
