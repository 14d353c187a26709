/*
 * Runs a three-step form that publishes a new engineering-materials tender or edits an existing
 * one. The steps are project basics, requirements and contact details; `status` holds the current
 * step and `upViewStatus` redraws the screen for it. Each tap of the bottom button goes through
 * `putStatusData`, which checks the current step where it has checks, copies that step's fields
 * into the shared `params` map and moves on; the last step posts `params` to the server. For a new
 * tender (empty `id`), `params` is saved as a JSON draft under `materialJson` and restored in
 * `initData`. For an edit, the record is fetched and shown through `onResponse` and
 * `setReleaseData`.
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
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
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
import java.util.Map;

import org.json.JSONObject;

public class ZbMaterialReleaseActivity extends BaseCommonActivity {

    /**
     * These circles, labels and connector views up to `mTxtReleaseContent4` make up the step
     * indicator, which `upViewStatus` recolours on every step change.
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
    @BindView(R.id.view_release42)
    View mViewRelease42;
    @BindView(R.id.txt_release4)
    TextView mTxtRelease4;
    @BindView(R.id.txt_release_content4)
    TextView mTxtReleaseContent4;
    @BindView(R.id.ll_release_show1)
    LinearLayout mLlReleaseShow1;
    @BindView(R.id.edit_engineer_name)
    EditText mEditEngineerName;
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;
    @BindView(R.id.txt_engineer_area)
    TextView mTxtEngineerArea;
    @BindView(R.id.edit_engineer_address)
    EditText mEditEngineerAddress;
    @BindView(R.id.edit_engineer_limit_price)
    EditText mEditEngineerLimitPrice;
    @BindView(R.id.edit_engineer_content)
    EditText mEditEngineerContent;
    @BindView(R.id.edit_engineer_pay_method)
    EditText mEditEngineerPayMethod;
    @BindView(R.id.edit_engineer_acreage)
    EditText mEditEngineerAcreage;
    @BindView(R.id.edit_engineer_build_price)
    EditText mEditEngineerBuildPrice;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.ll_release_show2)
    LinearLayout mLlReleaseShow2;
    @BindView(R.id.ll_release_show4)
    LinearLayout mLlReleaseShow4;
    @BindView(R.id.edit_engineer_contact)
    EditText mEditEngineerContact;
    @BindView(R.id.edit_engineer_contact_style)
    EditText mEditEngineerContactStyle;
    @BindView(R.id.btn_release_next)
    Button mBtnReleaseNext;
    @BindView(R.id.edit_engineer_limit_time)
    EditText mEditEngineerLimitTime;
    @BindView(R.id.edit_engineer_qualifications)
    EditText mEditEngineerQualifications;
    @BindView(R.id.edit_engineer_detail)
    EditText mEditEngineerDetail;

    int status = 1; // 当前步骤：1、2、3

    /**
     * Collects form values across all three steps. It is the object that is both saved as the
     * draft and posted on publish. `initData` may replace it with the map parsed from the draft,
     * and later steps then add to or overwrite those keys.
     */
    Map<String, String> params = new HashMap<>();
    MtEngineerTypeBean bean = new MtEngineerTypeBean();

    /**
     * These start as empty strings, but `setReleaseData` can set them to null when a key is
     * missing from the map. The checks use `TextUtils.isEmpty`, which treats null and empty the
     * same, so a missing type or area still fails validation.
     */
    private String projectTypeCode = "";
    private String projectType = "";
    private String contactProvince = "";
    private String contactPcode = "";
    private String contactCity = "";
    private String contactCcode = "";
    private String contactArea = "";
    private String contactAcode = "";

    /**
     * A non-empty `id` means an existing record is being edited. In that case the record is
     * fetched on start, the id is sent with the publish request, and no draft is read back into
     * preferences or cleared.
     */
    private String id = "";
    private int isRepublish = 0;//重新发布类型，2 为修改

    /**
     * Request codes passed to `JsonRequest.doPost` and returned as `what` in `onResponse`, which
     * tells the two replies apart.
     */
    public static final int GET_MT_PROJECT_INFORMATION_PUBLISH = 1;//发布
    public static final int GET_MATERIAL_UPDATE_DETAIL = 2;//修改回显

    @Override
    public int setLayoutResID() {
        // Combines two soft-input flags: adjust-pan slides the window so the focused field stays
        // visible, and always-hidden keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_zb_material_release;
    }

    @Override
    public void initData() {
        // `getStringExtra` returns null when the extra is absent; `TextUtils.isEmpty` below treats
        // that like an empty id, so the screen opens as a new tender.
        id = getIntent().getStringExtra("id");
        isRepublish = getIntent().getIntExtra("isRepublish", 0);
        setTitle("工程资料招标-发布");
        // `status` is still 1 here, so this shows the first panel and marks only the first step as
        // active.
        upViewStatus();
        String jsonData = PreferencesUtils.getString(getApplicationContext(), "materialJson");
        //截止时间
        mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));
        // The draft is restored only after the default deadline is set, so `setReleaseData` keeps
        // that default unless the draft holds a non-empty `auctionDate`. The parsed map also
        // replaces `params`, so a resumed draft keeps every key it had.
        if (!TextUtils.isEmpty(jsonData)) {
            params = new Gson().fromJson(jsonData, new TypeToken<Map<String, String>>() {
            }.getType());
            setReleaseData(params);
        }
        // When editing, the server record fills the form once the reply arrives, overwriting draft
        // values. For a new tender the contact fields are set from the stored `realName` and
        // `mobilePhone` after the draft restore, so they replace any contact the draft held.
        if (!TextUtils.isEmpty(id)) {
            getUpdateData(id);
        } else {
            mEditEngineerContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditEngineerContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both price watchers dereference bound fields, so they have to be attached after
        // `super.onCreate` has set up the views.
        mEditEngineerLimitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This keeps the text to a limited number of characters after the decimal point.
                // For "12.345", length 6 minus 1 minus index 2 gives 3, which is over 2, so the
                // text is cut to subSequence(0, 2 + 3) = "12.34". The setText call fires this
                // watcher again with the shorter text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditEngineerLimitPrice.setText(s);
                        mEditEngineerLimitPrice.setSelection(s.length());
                    }
                }
                // A bare "." becomes "0.", with the cursor placed after the point at index 2.
                // Because the new text has "." as its second character, the leading-zero check
                // below leaves it alone.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerLimitPrice.setText(s);
                    mEditEngineerLimitPrice.setSelection(2);
                }

                // A leading zero followed by anything other than "." is cut back to "0". For
                // example, typing "05" leaves "0", while "0.5" is kept. The early return skips the
                // rest of this call; `setText` triggers the watcher again with the new text.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditEngineerLimitPrice.setText(s.subSequence(0, 1));
                        mEditEngineerLimitPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEditEngineerBuildPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same decimal trimming as the limit-price watcher. For "100.999" the text becomes
                // "100.99".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditEngineerBuildPrice.setText(s);
                        mEditEngineerBuildPrice.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerBuildPrice.setText(s);
                    mEditEngineerBuildPrice.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditEngineerBuildPrice.setText(s.subSequence(0, 1));
                        mEditEngineerBuildPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 获取待修改的详情
     */
    private void getUpdateData(String id) {
        // A local map that shadows the `params` field, so only the id is sent and the form's
        // collected values are left untouched.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/mt/projectInformation/getInformationUpdateDetail", GET_MATERIAL_UPDATE_DETAIL, params, this, true);
    }

    /**
     * 回填发布信息
     */
    private void setReleaseData(Map<String, String> params) {
        // Missing keys come back as null from the map, and those fields are simply set from that
        // value; a missing deadline keeps its default.
        mEditEngineerName.setText(params.get("projectName"));
        // `projectType` and `projectTypeCode` are restored together so the label and the code that
        // validation checks stay in step.
        projectType = params.get("projectType");
        mTxtEngineerType.setText(projectType);
        projectTypeCode = params.get("projectTypeCode");
        contactProvince = params.get("contactProvince");
        contactPcode = params.get("contactPcode");
        contactCity = params.get("contactCity");
        contactCcode = params.get("contactCcode");
        contactArea = params.get("contactArea");
        contactAcode = params.get("contactAcode");
        // Shows "请选择" when no province is stored. Otherwise it joins province, city and area; a
        // city-only choice has an empty area.
        mTxtEngineerArea.setText(TextUtils.isEmpty(contactProvince) ? "请选择" : (contactProvince + contactCity + contactArea));
        mEditEngineerAddress.setText(params.get("contactAddress"));
        mEditEngineerLimitPrice.setText(params.get("priceLimit"));
        mEditEngineerContent.setText(params.get("packageContent"));
        mEditEngineerPayMethod.setText(params.get("paymentMethod"));
        mEditEngineerAcreage.setText(params.get("buildingArea"));
        mEditEngineerBuildPrice.setText(params.get("projectCost"));
        if (!TextUtils.isEmpty(params.get("auctionDate"))) {
            mTxtEngineerDeadline.setText(params.get("auctionDate"));
        }
        mEditEngineerLimitTime.setText(params.get("timeRequirements"));
        mEditEngineerQualifications.setText(params.get("performanceRequirements"));
        mEditEngineerDetail.setText(params.get("engineeringDetails"));
        //联系人信息
        mEditEngineerContact.setText(params.get("contactMan"));
        mEditEngineerContactStyle.setText(params.get("contactPhone"));
    }

    @Override
    public void onResponse(JSONObject result, int what) {
        switch (what) {
            case GET_MATERIAL_UPDATE_DETAIL: {
                // On success, the whole `data` object is converted to a `Map<String, String>` and
                // passed through the same fill-in path as the local draft. Any other `httpCode`
                // shows the server's `msg` and leaves the form as it was.
                if (result.optInt("httpCode") == 200) {
                    //赋值
                    setReleaseData(new Gson().fromJson(result.optJSONObject("data").toString(), new TypeToken<Map<String, String>>() {
                    }.getType()));
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            }
            case GET_MT_PROJECT_INFORMATION_PUBLISH: {
                if (result.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_publish", "底栏首页_发布工程资料_填写资料");
                    // Only a new tender owns the draft, so the draft is blanked only then; an edit
                    // leaves any saved draft in place.
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "materialJson", "");
                    }
                    // This screen is finished before the success screen starts, so pressing back
                    // from the success screen does not return to the filled form.
                    finish();
                    startActivity(new Intent(this, MtReleaseSuccessActivity.class).putExtra("intentType", 4).putExtra("tabNum", 3));
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            }
        }
    }

    @OnClick({R.id.rl_release_choose1, R.id.rl_release_choose2, R.id.rl_release_choose4, R.id.txt_engineer_type,
            R.id.txt_engineer_area, R.id.txt_engineer_deadline, R.id.btn_release_next})
    public void onViewClicked(View view) {
        // The three step headers can only go backwards: each one resets `status` only when the
        // form is past that step. Tapping the current or a later step does nothing.
        switch (view.getId()) {
            case R.id.rl_release_choose1:
                if (status > 1) {
                    status = 1;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose2:
                if (status > 2) {
                    status = 2;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose4:
                if (status > 3) {
                    status = 3;
                    upViewStatus();
                }
                break;
            case R.id.txt_engineer_type:
                // The picked item sets both the code checked in `isTrueData1` and the name sent as
                // `projectType`; cancelling the dialog leaves both unchanged.
                MtEngineerTypeDialogFragment mtEngineerTypeDialogFragment = new MtEngineerTypeDialogFragment();
                mtEngineerTypeDialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerTypeBean.DataBean bean) {
                        projectTypeCode = bean.getEngineeringTypeCode();
                        projectType = bean.getEngineeringTypeName();
                        mTxtEngineerType.setText(bean.getEngineeringTypeName());
                    }
                });
                mtEngineerTypeDialogFragment.show(getSupportFragmentManager(), "engineerType");
                break;
            case R.id.txt_engineer_area:
                chooseArea();
                break;
            case R.id.txt_engineer_deadline:
                //截止时间
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The deadline is stored as the picker's year, month and day strings
                        // joined with "-". That text is what `isTrueData1` passes to
                        // `DateUtils.isAfterToday` and what is saved as `auctionDate`.
                        mTxtEngineerDeadline.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.btn_release_next:
                putStatusData();
                break;
        }
    }

    /**
     * 点击下一步
     */
    private void putStatusData() {
        // Advances one step per tap. Step 1 is checked by `isTrueData1`, step 2 has no check, and
        // step 3 is checked by `isTrueData4` before publishing. A failed check leaves `status`
        // unchanged.
        switch (status) {
            case 1:
                if (isTrueData1()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_publish_success", "底栏首页_发布工程资料_发布按钮");
                    // The panel switches before the fields are read. This is harmless, because the
                    // hidden first panel's views still hold their text.
                    status++;
                    upViewStatus();
                    params.put("projectName", mEditEngineerName.getText().toString().trim());
                    params.put("projectType", projectType);
                    params.put("projectTypeCode", projectTypeCode);
                    params.put("contactProvince", contactProvince);
                    params.put("contactPcode", contactPcode);
                    params.put("contactCity", contactCity);
                    params.put("contactCcode", contactCcode);
                    params.put("contactArea", contactArea);
                    params.put("contactAcode", contactAcode);
                    params.put("contactAddress", mEditEngineerAddress.getText().toString().trim());
                    params.put("priceLimit", mEditEngineerLimitPrice.getText().toString().trim());
                    params.put("packageContent", mEditEngineerContent.getText().toString().trim());
                    params.put("paymentMethod", mEditEngineerPayMethod.getText().toString().trim());
                    params.put("buildingArea", mEditEngineerAcreage.getText().toString().trim());
                    params.put("projectCost", mEditEngineerBuildPrice.getText().toString().trim());
                    params.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());
                    // After each of the first two steps, a new tender's `params` is saved as the
                    // `materialJson` draft, so leaving the screen and coming back resumes from
                    // what was entered.
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "materialJson", new Gson().toJson(params));
                    }
                }
                break;
            case 2:
                // Step 2 moves on even when all three requirement fields are blank; blank values
                // are stored as empty strings.
                status++;
                upViewStatus();
                params.put("timeRequirements", mEditEngineerLimitTime.getText().toString().trim());
                params.put("performanceRequirements", mEditEngineerQualifications.getText().toString().trim());
                params.put("engineeringDetails", mEditEngineerDetail.getText().toString().trim());
                if (TextUtils.isEmpty(id)) {
                    PreferencesUtils.putString(getApplicationContext(), "materialJson", new Gson().toJson(params));
                }
                break;
            case 3:
                // When `isRepublish` is 2, the user must confirm the change before anything is
                // posted. Cancelling just closes the dialog, and the form stays on step 3.
                if (isTrueData4()) {
                    if (isRepublish == 2) {
                        DialogUtils.showTipDialog("您确定要修改？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View view) {
                                requestData();
                            }

                            @Override
                            public void onCancel(View view) {
                            }
                        });
                    } else {
                        requestData();
                    }
                }
                break;
        }
    }

    private void requestData() {
        // Contact fields are added only here, just before the post; in the `params` map built by
        // the first two steps they are present only when restored from a draft or server record.
        params.put("contactMan", mEditEngineerContact.getText().toString().trim());
        params.put("contactPhone", mEditEngineerContactStyle.getText().toString().trim());
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        // Always sent, and sent as a string: "0" when the intent had no `isRepublish` extra, or
        // "2" for an edit.
        params.put("isRepublish", isRepublish + "");
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/mt/projectInformation/publish", GET_MT_PROJECT_INFORMATION_PUBLISH, params, this, true);
        // The draft is written again after the request is sent, so a failed publish still keeps
        // everything including contacts. On success, `onResponse` blanks it.
        if (TextUtils.isEmpty(id)) {
            PreferencesUtils.putString(getApplicationContext(), "materialJson", new Gson().toJson(params));
        }
    }

    /**
     * 选择区域
     */
    private void chooseArea() {
        // `onGetCity` fires for a choice that stops at city level and `onGetArea` for a full
        // three-level choice. Each callback rewrites every stored name and code.
        DialogUtils.showAddressDialog(this, new ArrayList(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String pCode, String p, String cCode, String c) {
                contactProvince = p;
                contactCity = c;
                // Clearing the area and its code stops a district left over from an earlier pick
                // being sent with a new city.
                contactArea = "";
                contactPcode = pCode;
                contactCcode = cCode;
                contactAcode = "";
                mTxtEngineerArea.setText(p + c);
            }

            @Override
            public void onGetArea(String pCode, String p, String cCode, String c, String aCode, String a) {
                contactProvince = p;
                contactCity = c;
                contactArea = a;
                contactPcode = pCode;
                contactCcode = cCode;
                contactAcode = aCode;
                mTxtEngineerArea.setText(p + c + a);
            }
        });
    }

    /**
     * 根据状态显示不同的界面
     */
    private void upViewStatus() {
        // Steps up to and including `status` get the filled `bg_circle_7c0000` circle, a white
        // number and `color_7c0000` labels and connectors. Later steps stay grey. Exactly one of
        // the three panels is visible in each case.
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
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));

                mLlReleaseShow1.setVisibility(View.VISIBLE);
                mLlReleaseShow2.setVisibility(View.GONE);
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
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));

                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.VISIBLE);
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
                mViewRelease42.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_7c0000));

                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.VISIBLE);
                // Only on the last step does the button read "发布"; `putStatusData` then runs its
                // publish branch instead of advancing.
                mBtnReleaseNext.setText("发布");
                break;
        }
    }

    /**
     * 校验联系人信息
     *
     * @return 是否可往下进行
     */
    private boolean isTrueData4() {
        // Only checks that the contact name and phone are non-blank after trimming; the phone
        // number's format is not checked.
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
     * 校验第一步状态
     *
     * @return 是否可往下进行
     */
    private boolean isTrueData1() {
        // Checks run in this order, and the first failure shows its toast and returns false, so
        // only one message appears per tap. The area is accepted as soon as a province code is
        // present.
        if (TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程名称");
            return false;
        }
        if (TextUtils.isEmpty(projectTypeCode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程类型");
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
            ToastUtils.show(getApplicationContext(), "请填写资料编制发包价格");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerContent.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写发包内容");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写付款方式");
            return false;
        }
        // If `DateUtils.isAfterToday` returns true for the deadline text, the step is blocked with
        // a toast. A `ParseException` is only printed and does not block the step.
        try {
            if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
                ToastUtils.show(getApplicationContext(), "截止时间需大于今天");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // `onPageStart` here and `onPageEnd` in `onPause` are called under the same page name, so
        // each visit to this screen is logged as one start/end pair.
        MobclickAgent.onPageStart("满堂-发布工程资料页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布工程资料页面");
    }

    @Override
    public void onBackPressed() {
        // The "填写资料" analytics event is logged on back only when a project name has been entered.
        // It is the same event the publish-success branch logs.
        if (!TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_publish", "底栏首页_发布工程资料_填写资料");
        }
        super.onBackPressed();
    }
}
