/*
 * Runs a four-step form for publishing a self-built house tender. The status counter (1 to 4)
 * decides which section is shown and how the step indicator is painted. The bottom button checks
 * the current step and then copies its fields into the shared params map. For a new tender that
 * map is saved as JSON in preferences after each step. initData restores any saved draft, and when
 * an id extra is present it also fetches the existing record, whose response refills the form. The
 * last step posts the whole map, and onResponse switches on the request code to either open the
 * success screen or fill the form.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerPackageTypeBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.MtChoosePackageDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtEngineerPackageDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbBuildingReleaseActivity extends BaseCommonActivity {

    /**
     * 发布
     */
    public static final int GET_MT_PROJECT_BUILDING_PUBLISH = 1;
    /**
     * Request codes are passed to JsonRequest.doPost and come back as the what argument of
     * onResponse, which switches on them, so each code must stay distinct.
     */
    public static final int GET_BUILD_UPDATE_DETAIL = 2;//获取重新发布数据
    /**
     * Step indicator views: a numbered circle, a caption and the two connector bars in front of
     * steps 2 to 4. upViewStatus repaints all of them together from status.
     */
    @BindView(R.id.txt_release1)
    TextView mTxtRelease1;
    @BindView(R.id.txt_release_content1)
    TextView mTxtReleaseContent1;
    @BindView(R.id.view_release21)
    View mViewRelease21;
    @BindView(R.id.view_release22)
    View mViewRelease22;
    @BindView(R.id.txt_release2)
    TextView mTxtRelease2;
    @BindView(R.id.txt_release_content2)
    TextView mTxtReleaseContent2;
    @BindView(R.id.view_release31)
    View mViewRelease31;
    @BindView(R.id.view_release32)
    View mViewRelease32;
    @BindView(R.id.txt_release3)
    TextView mTxtRelease3;
    @BindView(R.id.txt_release_content3)
    TextView mTxtReleaseContent3;
    @BindView(R.id.view_release41)
    View mViewRelease41;
    @BindView(R.id.view_release42)
    View mViewRelease42;
    @BindView(R.id.txt_release4)
    TextView mTxtRelease4;
    @BindView(R.id.txt_release_content4)
    TextView mTxtReleaseContent4;
    /**
     * The four form sections. upViewStatus keeps exactly one of them visible, the one matching
     * status.
     */
    @BindView(R.id.ll_release_show1)
    LinearLayout mLlReleaseShow1;
    @BindView(R.id.ll_release_show2)
    LinearLayout mLlReleaseShow2;
    @BindView(R.id.ll_release_show3)
    LinearLayout mLlReleaseShow3;
    @BindView(R.id.ll_release_show4)
    LinearLayout mLlReleaseShow4;

    @BindView(R.id.edit_engineer_name)
    EditText mEditEngineerName;
    @BindView(R.id.txt_engineer_area)
    TextView mTxtEngineerArea;
    @BindView(R.id.edit_engineer_address)
    EditText mEditEngineerAddress;
    @BindView(R.id.edit_engineer_limit_price)
    EditText mEditEngineerLimitPrice;
    @BindView(R.id.txt_engineer_contract)
    TextView mTxtEngineerContract;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.txt_engineer_content)
    TextView mTxtEngineerContent;
    @BindView(R.id.edit_engineer_own_acreage)
    EditText mEditEngineerOwnAcreage;
    @BindView(R.id.edit_engineer_build_acreage)
    EditText mEditEngineerBuildAcreage;
    @BindView(R.id.edit_engineer_pay_method)
    EditText mEditEngineerPayMethod;
    @BindView(R.id.edit_engineer_supply)
    EditText mEditEngineerSupply;
    @BindView(R.id.edit_engineer_standard)
    EditText mEditEngineerStandard;
    /**
     * Both boxes are driven through their selected state rather than their checked state.
     * onViewClicked and setReleaseData always set them opposite to each other, so they act as one
     * two-way choice.
     */
    @BindView(R.id.check_sign_personal)
    CheckBox mCheckSignPersonal;
    @BindView(R.id.check_sign_company)
    CheckBox mCheckSignCompany;

    @BindView(R.id.edit_engineer_limit_time)
    EditText mEditEngineerLimitTime;
    @BindView(R.id.edit_engineer_qualifications)
    EditText mEditEngineerQualifications;
    @BindView(R.id.edit_engineer_achieve)
    EditText mEditEngineerAchieve;
    @BindView(R.id.edit_engineer_sincerity)
    EditText mEditEngineerSincerity;
    @BindView(R.id.edit_engineer_bond)
    EditText mEditEngineerBond;
    @BindView(R.id.rv_engineer_order)
    UploadImageRecycleViewNew mRvEngineerOrder;
    @BindView(R.id.rv_engineer_drawing)
    UploadImageRecycleViewNew mRvEngineerDrawing;
    @BindView(R.id.rv_engineer_environment)
    UploadImageRecycleViewNew mRvEngineerEnvironment;
    @BindView(R.id.edit_engineer_detail)
    EditText mEditEngineerDetail;

    @BindView(R.id.btn_release_next)
    Button mBtnReleaseNext;
    @BindView(R.id.edit_engineer_contact)
    EditText mEditEngineerContact;
    @BindView(R.id.edit_engineer_contact_style)
    EditText mEditEngineerContactStyle;

    /**
     * Current step, from 1 to 4. putStatusData raises it by one only after that step passes
     * validation, and the step headers in onViewClicked can only lower it.
     */
    int status = 1;//发布状态

    /**
     * Request body built up across the steps. Each step writes its own keys, so going back and
     * advancing again overwrites them. initData replaces the whole map when a draft is restored,
     * and later steps add to those restored values.
     */
    Map<String, String> params=new HashMap<>();
    /**
     * Chosen package form, set by the package dialog or restored data. isTrueData1 tests this
     * field, not the label text.
     */
    private String packageForm = "";
    /**
     * Each picture field holds Gson JSON of the uploaded path list, or an empty string when the
     * list is empty. isTrueData3 blocks step 3 on any empty one.
     */
    private String engineeringPicture = "";
    private String drawingPicture = "";
    private String environmentPicture = "";
    /**
     * Region parts from the address dialog or restored data. isTrueData1 only requires
     * contactPcode, so a province-level code is enough to pass.
     */
    private String contactProvince = "";
    private String contactPcode = "";
    private String contactCity = "";
    private String contactCcode = "";
    private String contactArea = "";
    private String contactAcode = "";
    /**
     * Defaults to the personal party to match initData selecting the personal box. The two click
     * cases write 个人 or 企业.
     */
    private String signatoryParty = "个人";
    private String packageContent = "";
    /**
     * Record id from the intent; it may be null when the extra is absent, which TextUtils.isEmpty
     * treats as empty. An empty id means a new tender: the draft is saved and later cleared. A set
     * id is sent with the publish request and leaves the draft alone.
     */
    private String id = "";
    /**
     * Taken from the intent with a default of 0 and always sent as a string. The value 2 makes
     * step 4 ask for confirmation before posting.
     */
    private int isRepublish = 0;
    @Override
    public int setLayoutResID() {
        // Pan mode moves the window so the focused field stays above the keyboard, and the
        // keyboard starts hidden when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_zb_building_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleans the price as it is typed: at most two decimals, a lone dot becomes "0.", and a
        // leading zero not followed by a dot drops the rest. Each setText fires this watcher again
        // with the cleaned text, which then passes unchanged.
        mEditEngineerLimitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the digits after the dot. For "12.345": length 6 minus 1 minus dot
                    // index 2 gives 3, which is more than 2, so the text is cut at index 2 + 3 =
                    // 5, giving "12.34", and the cursor is put at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditEngineerLimitPrice.setText(s);
                        mEditEngineerLimitPrice.setSelection(s.length());
                    }
                }
                // When the text is only ".", it becomes "0." and the cursor goes to position 2,
                // after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerLimitPrice.setText(s);
                    mEditEngineerLimitPrice.setSelection(2);
                }

                // For "05", the second character is not a dot, so the text is cut to its first
                // character "0" with the cursor at 1. "0.5" passes because its second character is
                // the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditEngineerLimitPrice.setText(s.subSequence(0, 1));
                        mEditEngineerLimitPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // Read before anything is filled in, because the branches below depend on whether id is
        // set.
        id = getIntent().getStringExtra("id");
        isRepublish = getIntent().getIntExtra("isRepublish", 0);
        setTitle("自建房招标-发布");
        // Matches the default signatoryParty; setReleaseData may change both boxes afterwards.
        mCheckSignPersonal.setSelected(true);
        // status is still 1 here, so this shows the first section and the first-step indicator.
        upViewStatus();
        // The draft JSON is written by putStatusData and requestData, and cleared after a
        // successful publish of a new tender.
        String buildingJson = PreferencesUtils.getString(getApplicationContext(), "buildingJson");
        // setReleaseData replaces this default with a restored auctionDate.
        mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));

        // A restored draft refills every view and replaces params, so values from steps already
        // saved are still in place when publishing.
        if (!TextUtils.isEmpty(buildingJson)){
            params=new Gson().fromJson(buildingJson,new TypeToken<Map<String,String>>(){}.getType());
            setReleaseData(params);
        } else {
            // Without a draft, the upload lists are still set up, with empty data.
            mRvEngineerOrder.setImgData("", "");
            mRvEngineerDrawing.setImgData("", "");
            mRvEngineerEnvironment.setImgData("", "");
        }

        // In edit mode the server detail arrives later in onResponse and overwrites whatever the
        // draft filled in. Otherwise the contact fields are pre-filled from the stored real name
        // and mobile phone.
        if (!TextUtils.isEmpty(id)) {
            getUpdateData(id);//获取重新发布数据
        }else {
            mEditEngineerContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditEngineerContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }

        // The three listeners keep the picture fields in step with their upload widgets. An
        // emptied list resets the field to an empty string, so step 3 then fails validation again.
        mRvEngineerOrder.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> img_path, ArrayList<String> watermark_img) {
                if (img_path.size() > 0) {
                    engineeringPicture = new Gson().toJson(img_path);
                } else {
                    engineeringPicture = "";
                }
            }
        });
        mRvEngineerDrawing.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> img_path, ArrayList<String> watermark_img) {
                if (img_path.size() > 0) {
                    drawingPicture = new Gson().toJson(img_path);
                } else {
                    drawingPicture = "";
                }
            }
        });
        mRvEngineerEnvironment.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> img_path, ArrayList<String> watermark_img) {
                if (img_path.size() > 0) {
                    environmentPicture = new Gson().toJson(img_path);
                } else {
                    environmentPicture = "";
                }
            }
        });
    }

    /**
     * Uses a local map, separate from the params field, holding only the id. The reply is handled
     * under GET_BUILD_UPDATE_DETAIL.
     */
    private void getUpdateData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://api.example/ybs-app-web/mt/selfBuildingInformation/getSelfBuildingUpdateDetail", GET_BUILD_UPDATE_DETAIL, params, this, true);
    }

    /**
     * Fills every view and backing field from a map that uses the same keys putStatusData writes.
     * It serves both the saved draft and the server detail. Missing keys give null, which
     * TextUtils.isEmpty treats as empty.
     */
    private void setReleaseData(Map<String, String> params) {
        mEditEngineerName.setText(params.get("projectName"));

        contactProvince = params.get("contactProvince");
        contactPcode = params.get("contactPcode");
        contactCity = params.get("contactCity");
        contactCcode = params.get("contactCcode");
        contactArea = params.get("contactArea");
        contactAcode = params.get("contactAcode");

        // Shows the placeholder 请选择 when no province is known; otherwise it shows province, city
        // and area joined. A city-only choice has an empty area.
        mTxtEngineerArea.setText(TextUtils.isEmpty(contactProvince)?"请选择":contactProvince + contactCity + contactArea);

        mEditEngineerAddress.setText(params.get("contactAddress"));
        mEditEngineerLimitPrice.setText(params.get("priceLimit"));

        packageForm = params.get("packageForm");
        mTxtEngineerContract.setText(packageForm);

        packageContent = params.get("packageContent");
        // The label falls back to the placeholder, but packageContent keeps the raw value, so
        // isTrueData1 still sees it as unset when it is empty.
        mTxtEngineerContent.setText(TextUtils.isEmpty(params.get("packageContent"))?"请选择":params.get("packageContent"));

        signatoryParty = params.get("signatoryParty");
        // Any value other than 个人, including a missing one, selects the company box and clears the
        // personal one.
        mCheckSignCompany.setSelected(!"个人".equals(signatoryParty));
        mCheckSignPersonal.setSelected("个人".equals(signatoryParty));

        mEditEngineerOwnAcreage.setText(params.get("areaCovered"));
        mEditEngineerBuildAcreage.setText(params.get("buildingArea"));
        mEditEngineerPayMethod.setText(params.get("paymentMethod"));
        mEditEngineerSupply.setText(params.get("hydropowerSupply"));
        // Only a non-empty saved date replaces the 30-day default that initData set.
        if (!TextUtils.isEmpty(params.get("auctionDate"))) {
            mTxtEngineerDeadline.setText(params.get("auctionDate"));
        }
        mEditEngineerStandard.setText(params.get("acceptanceDetails"));

        mEditEngineerLimitTime.setText(params.get("timeRequirements"));
        mEditEngineerQualifications.setText(params.get("qualificationRequirements"));
        mEditEngineerAchieve.setText(params.get("performanceRequirements"));
        mEditEngineerSincerity.setText(params.get("creditRequirements"));
        mEditEngineerBond.setText(params.get("marginRequirements"));

        // The saved JSON path list is passed as both arguments of setImgData and also restored
        // into the field, so step 3 passes without uploading again.
        engineeringPicture = params.get("engineeringPicture");
        if (!TextUtils.isEmpty(engineeringPicture)) {
            mRvEngineerOrder.setImgData(engineeringPicture, engineeringPicture);
        } else {
            mRvEngineerOrder.setImgData("", "");
        }

        drawingPicture = params.get("drawingPicture");
        if (!TextUtils.isEmpty(drawingPicture)) {
            mRvEngineerDrawing.setImgData(drawingPicture, drawingPicture);
        } else {
            mRvEngineerDrawing.setImgData("", "");
        }

        environmentPicture = params.get("environmentPicture");
        if (!TextUtils.isEmpty(environmentPicture)) {
            mRvEngineerEnvironment.setImgData(environmentPicture, environmentPicture);
        } else {
            mRvEngineerEnvironment.setImgData("", "");
        }

        mEditEngineerDetail.setText(params.get("engineeringDetails"));
        mEditEngineerContact.setText(params.get("contactMan"));
        mEditEngineerContactStyle.setText(params.get("contactPhone"));
    }


    /**
     * Handles replies for both request codes. A non-200 httpCode shows the server msg as a toast
     * and leaves the form as it is.
     */
    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what){
            case GET_MT_PROJECT_BUILDING_PUBLISH://发布
                int httpCode = response.optInt("httpCode");
                // On success, only a new tender clears the draft, because edits never saved one.
                // The activity then finishes and opens the success screen with intentType 4 and
                // tabNum 4.
                if (httpCode==200){
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_publish", "底栏首页_发布自建房_填写资料");
                    if (TextUtils.isEmpty(id)){
                        PreferencesUtils.putString(getApplicationContext(), "buildingJson", "");
                    }
                    finish();
                    Intent intent = new Intent(ZbBuildingReleaseActivity.this, MtReleaseSuccessActivity.class);
                    intent.putExtra("intentType", 4);
                    intent.putExtra("tabNum",4);
                    startActivity(intent);
                }else
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                break;
            case GET_BUILD_UPDATE_DETAIL://获取重新发布数据
                if (response.optInt("httpCode") == 200) {
                    // Turns the data object into a string-to-string map with Gson and reuses
                    // setReleaseData, so the server's keys must match the form keys.
                    Map<String, String> data = new Gson().fromJson(response.optJSONObject("data").toString(), new TypeToken<Map<String, String>>() {
                    }.getType());
                    setReleaseData(data);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * One handler for the submit button, the pickers, the party boxes and the four step headers.
     */
    @OnClick({R.id.txt_engineer_area, R.id.txt_engineer_contract, R.id.txt_engineer_content,
            R.id.check_sign_personal, R.id.check_sign_company, R.id.txt_engineer_deadline,
            R.id.btn_release_next, R.id.rl_release_choose1, R.id.rl_release_choose2,
            R.id.rl_release_choose3, R.id.rl_release_choose4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_release_next:
                putStatusData();
                break;
            case R.id.txt_engineer_area://选择区域
                chooseArea();
                break;
            case R.id.txt_engineer_contract://發包形式
                // The picked package name goes into both packageForm and the label, because
                // validation reads the field.
                MtEngineerPackageDialogFragment engineerDialog = new MtEngineerPackageDialogFragment();
                engineerDialog.setTypeDataListener(new MtEngineerPackageDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerPackageTypeBean.DataBean ms) {
                        packageForm = ms.getProjectPackageName();
                        mTxtEngineerContract.setText(ms.getProjectPackageName());
                    }
                });
                engineerDialog.show(getSupportFragmentManager(), "engineerType");
                break;
            case R.id.txt_engineer_deadline://截止时间
                // The picker's year, month and day are joined with dashes as delivered.
                // isTrueData1 later passes this text to DateUtils.isAfterToday.
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener(){
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTxtEngineerDeadline.setText(year+"-"+month+"-"+day);
                    }
                });
                break;
            case R.id.txt_engineer_content: //发包内容
                // The dialog is given the endpoint that lists content options, and its callback
                // sets the field that validation reads.
                MtChoosePackageDialogFragment backsDialog = new MtChoosePackageDialogFragment();
                backsDialog.setBuildingType("https://api.example/ybs-app-web/mt/public/selfbuildingPackageContentType");
                backsDialog.setChooseResumeListener(new MtChoosePackageDialogFragment.OnItemClickCallback() {

                    @Override
                    public void onClick(String packageContent) {
                        ZbBuildingReleaseActivity.this.packageContent = packageContent;
                        mTxtEngineerContent.setText(ZbBuildingReleaseActivity.this.packageContent);
                    }
                });
                backsDialog.show(getSupportFragmentManager(), "showPackage");
                break;
            case R.id.check_sign_personal://个人
                // Clicking the box that is already selected does nothing, so one of the two always
                // stays selected.
                if (!mCheckSignPersonal.isSelected()) {
                    mCheckSignPersonal.setSelected(true);
                    mCheckSignCompany.setSelected(false);
                    signatoryParty = "个人";
                }
                break;
            case R.id.check_sign_company://企业
                if (!mCheckSignCompany.isSelected()) {
                    mCheckSignCompany.setSelected(true);
                    mCheckSignPersonal.setSelected(false);
                    signatoryParty = "企业";
                }
                break;
            case R.id.rl_release_choose1://返回第一步
                // Step headers only move back: a header for the current step or a later one is
                // ignored. Moving forward always goes through the button and its checks. Values
                // already in params stay until that step is passed again.
                if (status > 1) {
                    status = 1;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose2://返回第二步
                if (status > 2) {
                    status = 2;
                    upViewStatus();
                }
                break;

            case R.id.rl_release_choose3://返回第三步
                if (status > 3) {
                    status = 3;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose4://返回第四步
                if (status > 4) {
                    status = 4;
                    upViewStatus();
                }
                break;
        }
    }

    /**
     * Does nothing when the current step fails validation; the check method has already shown a
     * toast. Otherwise it advances status and repaints, then copies that step's fields into
     * params. The views still hold their values, so this order is harmless.
     */
    private void putStatusData() {
        switch (status) {
            case 1:
                if (isTrueData1()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_publish_success", "底栏首页_发布自建房_发布按钮");
                    status++;
                    upViewStatus();
                    // Step-one keys. auctionDate is the raw deadline text that was checked in
                    // isTrueData1.
                    params.put("projectName",mEditEngineerName.getText().toString().trim() );
                    params.put("contactProvince",contactProvince);
                    params.put("contactPcode",contactPcode);
                    params.put("contactCity",contactCity);
                    params.put("contactCcode",contactCcode);
                    params.put("contactArea",contactArea);
                    params.put("contactAcode",contactAcode);
                    params.put("contactAddress", mEditEngineerAddress.getText().toString().trim());
                    params.put("priceLimit",mEditEngineerLimitPrice.getText().toString().trim() );
                    params.put("packageForm",packageForm );
                    params.put("packageContent", packageContent);
                    params.put("areaCovered", mEditEngineerOwnAcreage.getText().toString().trim());
                    params.put("buildingArea",mEditEngineerBuildAcreage.getText().toString().trim() );
                    params.put("paymentMethod", mEditEngineerPayMethod.getText().toString().trim());
                    params.put("hydropowerSupply",mEditEngineerSupply.getText().toString().trim() );
                    params.put("acceptanceDetails", mEditEngineerStandard.getText().toString().trim());
                    params.put("signatoryParty",signatoryParty );
                    params.put("auctionDate",mTxtEngineerDeadline.getText().toString().trim() );
                    // Saving after each step keeps a draft even when the user leaves before
                    // publishing.
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "buildingJson", new Gson().toJson(params));
                    }
                }
                break;
            case 2:
                if (isTrueData2()) {
                    status++;
                    upViewStatus();
                    params.put("timeRequirements",mEditEngineerLimitTime.getText().toString().trim() );
                    params.put("qualificationRequirements",mEditEngineerQualifications.getText().toString().trim() );
                    params.put("performanceRequirements",mEditEngineerAchieve.getText().toString().trim() );
                    params.put("creditRequirements",mEditEngineerSincerity.getText().toString().trim() );
                    params.put("marginRequirements",mEditEngineerBond.getText().toString().trim() );
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "buildingJson", new Gson().toJson(params));
                    }
                }
                break;
            case 3:
                if (isTrueData3()) {
                    status++;
                    upViewStatus();
                    params.put("engineeringPicture", engineeringPicture);
                    params.put("drawingPicture",drawingPicture );
                    params.put("environmentPicture", environmentPicture);
                    params.put("engineeringDetails", mEditEngineerDetail.getText().toString().trim());
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "buildingJson", new Gson().toJson(params));
                        }
                }
                break;
            case 4:
                if (isTrueData4()) {
                    // When isRepublish is 2, a confirmation dialog comes first; cancelling leaves
                    // status and params unchanged so the user can press again. Any other value
                    // posts at once.
                    if (isRepublish==2) {
                        DialogUtils.showTipDialog("您确定要修改？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View v) {
                                requestData();
                            }

                            @Override
                            public void onCancel(View v) {

                            }
                        });
                    } else {
                        requestData();
                    }
                }
                break;
        }
    }

    /**
     * Adds the step-4 contact fields, plus the id only in edit mode, and posts the whole params
     * map. For a new tender the full map is then saved as the draft, and onResponse clears it only
     * when httpCode is 200.
     */
    private void requestData() {
        params.put("contactMan",mEditEngineerContact.getText().toString().trim() );
        params.put("contactPhone",mEditEngineerContactStyle.getText().toString().trim() );
        if (!TextUtils.isEmpty(id)){
            params.put("id", id);
        }
        params.put("isRepublish", isRepublish+"");
        JsonRequest.doPost(getClass(), "https://api.example/ybs-app-web/mt/selfBuildingInformation/publish", GET_MT_PROJECT_BUILDING_PUBLISH, params, this, true);
        if (TextUtils.isEmpty(id)) {
            PreferencesUtils.putString(getApplicationContext(), "buildingJson", new Gson().toJson(params));
        }
    }

    private void chooseArea() {
        // Either callback overwrites all six region fields, so an earlier area never survives a
        // new choice.
        DialogUtils.showAddressDialog(this, new ArrayList<>(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String pcode, String province, String ccode, String city) {
                contactProvince = province;
                contactCity = city;
                // A city-level choice clears the area name and code. Validation only needs
                // contactPcode, so this is still accepted.
                contactArea = "";
                contactPcode = pcode;
                contactCcode = ccode;
                contactAcode = "";
                mTxtEngineerArea.setText(province + city );
            }

            @Override
            public void onGetArea(String pcode, String province, String ccode, String city, String acode, String area) {
                contactProvince = province;
                contactCity = city;
                contactArea = area;
                contactPcode = pcode;
                contactCcode = ccode;
                contactAcode = acode;
                mTxtEngineerArea.setText(province + city + area);
            }
        });
    }

    /**
     * Steps up to status get the 7c0000 circle with white text and coloured connectors; later
     * steps stay grey. Only the matching section is shown, and the button reads 发布 on step 4 and
     * 下一步 before it. A status outside 1 to 4 leaves every view as it was.
     */
    private void upViewStatus() {
        switch (status) {
            case 1:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease22.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease32.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mLlReleaseShow1.setVisibility(View.VISIBLE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow3.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.GONE);
                mBtnReleaseNext.setText("下一步");
                break;
            case 2:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_7c0000);
                mViewRelease22.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease32.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.VISIBLE);
                mLlReleaseShow3.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.GONE);
                mBtnReleaseNext.setText("下一步");
                break;
            case 3:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_7c0000);
                mViewRelease22.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease31.setBackgroundResource(R.color.color_7c0000);
                mViewRelease32.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease3.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow3.setVisibility(View.VISIBLE);
                mLlReleaseShow4.setVisibility(View.GONE);
                mBtnReleaseNext.setText("下一步");
                break;
            case 4:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_7c0000);
                mViewRelease22.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease31.setBackgroundResource(R.color.color_7c0000);
                mViewRelease32.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease3.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease41.setBackgroundResource(R.color.color_7c0000);
                mViewRelease42.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow3.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.VISIBLE);
                mBtnReleaseNext.setText("发布");
                break;
        }
    }

    /**
     * Only checks that the contact name and phone are not blank after trimming; the phone format
     * is not checked.
     */
    private boolean isTrueData4() {
        if (TextUtils.isEmpty(mEditEngineerContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写联系人姓名 ");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerContactStyle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人手机号码 ");
            return false;
        }
        return true;
    }

    /**
     * Checks the three picture lists in the order they appear on screen, and only the first
     * missing one is reported.
     */
    private boolean isTrueData3() {
        if (TextUtils.isEmpty(engineeringPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传工程量清单图片");
            return false;
        }
        if (TextUtils.isEmpty(drawingPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传图纸");
            return false;
        }
        if (TextUtils.isEmpty(environmentPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传周边环境图片");
            return false;
        }
        return true;
    }

    /**
     * Only the performance bond is required; the other step-2 fields may be left blank and are
     * sent as empty strings.
     */
    private boolean isTrueData2() {
        if (TextUtils.isEmpty(mEditEngineerBond.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写履约保证金要求");
            return false;
        }
        return true;
    }

    /**
     * Checks step one in screen order, returning false at the first failure after showing its
     * toast. The region check uses contactPcode, and the package checks use the backing fields,
     * not the labels.
     */
    private boolean isTrueData1() {
        if (TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程名称");
            return false;
        }
        if (TextUtils.isEmpty(contactPcode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程所在地区 ");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerAddress.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程详细地址 ");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerLimitPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程限价 ");
            return false;
        }
        if (TextUtils.isEmpty(packageForm)) {
            ToastUtils.show(getApplicationContext(), "请选择发包形式");
            return false;
        }
        if (TextUtils.isEmpty(packageContent)) {
            ToastUtils.show(getApplicationContext(), "请选择发包内容");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerOwnAcreage.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写占地面积");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerBuildAcreage.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写建筑面积");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写付款方式");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerSupply.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写水电供应情况");
            return false;
        }
        try {
            // The date is rejected when DateUtils.isAfterToday returns true for the deadline text.
            // If the text cannot be parsed, the exception is logged and the check is skipped, so
            // validation goes on.
            if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
                ToastUtils.show(getApplicationContext(), "截止时间需大于今天");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mEditEngineerStandard.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写验收标准");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timing, which is ended by the matching onPageEnd in onPause.
        MobclickAgent.onPageStart("满堂-发布自建房页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布自建房页面");
    }

    @Override
    public void onBackPressed() {
        // The analytics event is sent only when a project name has been typed. Leaving does not
        // save anything: the draft holds only what the last passed step or publish attempt wrote.
        if (!TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_publish", "底栏首页_发布自建房_填写资料");
        }
        super.onBackPressed();
    }
}
