/*
 * Drives a four-step form for publishing a construction tender, or for editing one when an id
 * extra is passed. The int status (1 to 4) selects which panel upViewStatus shows. Each press of
 * the bottom button runs putStatusData, which checks the current step with the matching isTrueData
 * method, copies that step's values into the shared params map and moves status forward. For a new
 * entry (no id), params is saved as JSON under the preference key engineerJson after each step,
 * read back by initData on the next launch and cleared only by a successful publish reply. Editing
 * loads the record through a detail request whose reply refills the views via setReleaseData, and
 * onResponse routes both replies by request code.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerPackageTypeBean;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.MtEngineerPackageDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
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

/**
 * 发布工程施工
 */
public class MtEngineerReleaseActivity extends BaseCommonActivity {

    /**
     * Request codes handed to JsonRequest.doPost and matched again in onResponse to tell the
     * publish reply from the detail reply.
     */
    public static final int GET_MT_PROJECT_PUBLISH = 1, GET_PROJECT_UPDATE_DETAIL = 2;
    @BindView(R.id.edit_engineer_name)
    EditText mEditEngineerName;
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;
    @BindView(R.id.edit_engineer_limit_price)
    EditText mEditEngineerLimitPrice;
    @BindView(R.id.txt_engineer_contract)
    TextView mTxtEngineerContract;
    @BindView(R.id.check_sign_company)
    CheckBox mCheckSignCompany;
    @BindView(R.id.check_sign_personal)
    CheckBox mCheckSignPersonal;
    @BindView(R.id.edit_engineer_content)
    EditText mEditEngineerContent;
    @BindView(R.id.edit_engineer_pay_method)
    EditText mEditEngineerPayMethod;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.edit_engineer_board)
    EditText mEditEngineerBoard;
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
    @BindView(R.id.txt_engineer_invoice)
    TextView mTxtEngineerInvoice;
    @BindView(R.id.rv_engineer_order)
    UploadImageRecycleViewNew mRvEngineerOrder;
    @BindView(R.id.rv_engineer_scene)
    UploadImageRecycleViewNew mRvEngineerScene;
    @BindView(R.id.edit_engineer_detail)
    EditText mEditEngineerDetail;
    @BindView(R.id.edit_engineer_contact)
    EditText mEditEngineerContact;
    @BindView(R.id.edit_engineer_contact_style)
    EditText mEditEngineerContactStyle;
    @BindView(R.id.txt_engineer_area)
    TextView mTxtEngineerArea;
    @BindView(R.id.edit_engineer_address)
    EditText mEditEngineerAddress;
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
    @BindView(R.id.btn_release_next)
    Button mBtnReleaseNext;
    /**
     * Current wizard step, 1 to 4. Only putStatusData moves it forward and only the step header
     * taps move it back, and upViewStatus must be called after each change to redraw.
     */
    int status = 1;
    /**
     * Builds up the request body across steps: each step adds its own keys, so values from earlier
     * steps survive going back and forth. initData may replace the whole map with a restored
     * draft, whose keys are then sent too.
     */
    Map<String, String> params = new HashMap<>();
    @BindView(R.id.ll_release_show1)
    LinearLayout mLlReleaseShow1;
    @BindView(R.id.ll_release_show2)
    LinearLayout mLlReleaseShow2;
    @BindView(R.id.ll_release_show3)
    LinearLayout mLlReleaseShow3;
    @BindView(R.id.ll_release_show4)
    LinearLayout mLlReleaseShow4;
    MtEngineerTypeBean bean = new MtEngineerTypeBean();
    FragmentManager supportFragmentManager;
    /**
     * Values picked in dialogs or image lists rather than typed into an EditText, kept here
     * because the views only show text. They start empty except signatoryParty, whose default
     * matches the company box being selected in initData.
     */
    private String
            projectTypeCode = "",
            projectType = "",
            packageForm = "",
            engineeringPirture = "",
            projectPiture = "",
            contactProvince = "",
            contactPcode = "",
            contactCity = "",
            contactCcode = "",
            contactArea = "",
            contactAcode = "",
            invoiceRequirements = "",
            signatoryParty = "企业",
            id = "";
    /**
     * Read from the isRepublish intent extra with 0 as default. The value 2 makes the last step
     * ask for confirmation, and the number is sent as a string in params.
     */
    private int isRepublish = 0;//是否是 重新发布

    @Override
    public int setLayoutResID() {
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mt_engineer_release;
    }

    @Override
    public void initData() {
        // id is null or empty for a new publication. Every draft write below is gated on that,
        // while the draft read in this method is not.
        id = getIntent().getStringExtra("id");
        isRepublish = getIntent().getIntExtra("isRepublish", 0);
        setTitle("工程施工招标-发布");
        // Selection, not checked state, is what this screen toggles and reads for the two
        // signatory boxes; company is the default to match signatoryParty.
        mCheckSignCompany.setSelected(true);
        // status is still 1 here, so this shows the first panel and indicator.
        upViewStatus();
        String json = PreferencesUtils.getString(getApplicationContext(), "engineerJson");
        // Default deadline text from CommonUtils.getOldDate(30). A restored draft or loaded record
        // replaces it only when it holds a non-empty auctionDate.
        mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));
        // When a saved draft exists, it is turned back into a string map, made the working params
        // and used to fill the views. Without one the image lists are still given empty data so
        // they start blank.
        if (!TextUtils.isEmpty(json)) {
            params = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            setReleaseData(params);
        } else {
            mRvEngineerOrder.setImgData("", "");
            mRvEngineerScene.setImgData("", "");
        }
        // When editing, the detail reply later runs setReleaseData again and overwrites what the
        // draft put in the views. For a new record, the contact fields are prefilled from the
        // stored realName and mobilePhone preferences instead.
        if (!TextUtils.isEmpty(id)) {
            getUpdateData(id);
        }else{
            mEditEngineerContact.setText(PreferencesUtils.getString(BaseApplication.getContext(),"realName","")); // 联系人
            mEditEngineerContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(),"mobilePhone")); //联系方式
        }
        // Each time the order-list images change, keeps the downloadImgs list as a JSON array
        // string, or an empty string when none remain. isTrueData3 treats the empty string as not
        // uploaded, and step 3 copies this value into params.
        mRvEngineerOrder.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> downloadImgs, ArrayList<String> localImgs) {
                if (downloadImgs.size() > 0) {
                    engineeringPirture = new Gson().toJson(downloadImgs);
                } else {
                    engineeringPirture = "";
                }
            }
        });
        // Same handling for the site images, stored in projectPiture.
        mRvEngineerScene.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> downloadImgs, ArrayList<String> localImgs) {
                if (downloadImgs.size() > 0) {
                    projectPiture = new Gson().toJson(downloadImgs);
                } else {
                    projectPiture = "";
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached after super.onCreate, so mEditEngineerLimitPrice must already be bound by then.
        // Limits the price to two decimals and tidies leading characters. Each setText here fires
        // this watcher again, and that stops once the text passes all three checks.
        mEditEngineerLimitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 小数点后的位数
                if (s.toString().contains(".")) {
                    // Counts digits after the point. For 12.345, length 6 minus 1 minus index 2
                    // gives 3, so the text is cut at index 2 + 3 = 5, giving 12.34, and the cursor
                    // moves to the end.
                    int tailNum = s.length() - 1 - s.toString().indexOf(".");
                    if (tailNum > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mEditEngineerLimitPrice.setText(s);
                        mEditEngineerLimitPrice.setSelection(s.length());
                    }
                }
                // substring(0) keeps the whole trimmed text, so this fires only when the text is
                // exactly a point. It becomes 0. with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerLimitPrice.setText(s);
                    mEditEngineerLimitPrice.setSelection(2);
                }
                // A leading zero may only be followed by a point: 05 is cut back to 0 with the
                // cursor after it, while 0.5 is left alone. s here may already be the shortened
                // value from the checks above.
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
    //=============================================================================================
    //  请求接口
    //=============================================================================================

    /**
     * 请求详情
     */
    private void getUpdateData(String id) {
        // Only the record id is sent; the reply arrives in onResponse under
        // GET_PROJECT_UPDATE_DETAIL.
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/getProjectDpdateDetail", GET_PROJECT_UPDATE_DETAIL, param, this, true);
    }

    //给控件 设置值
    private void setReleaseData(Map<String, String> json) {
        // Fills every step's views and the dialog-backed fields from a string map, used for both a
        // restored draft and a loaded record. Keys missing from the map give null, which
        // TextUtils.isEmpty treats as empty, so the text labels fall back to 请选择 and the image
        // lists to empty data.
        mEditEngineerName.setText(json.get("projectName"));
        projectType = json.get("projectType");
        mTxtEngineerType.setText(projectType);
        projectTypeCode = json.get("projectTypeCode");
        mEditEngineerLimitPrice.setText(json.get("priceLimit"));
        packageForm = json.get("packageForm");
        mTxtEngineerContract.setText(packageForm);
        signatoryParty = json.get("signatoryParty");
        // Any value other than 个人, including a missing one, selects the company box. In the
        // missing case signatoryParty itself is left null rather than taking the default.
        mCheckSignCompany.setSelected(!"个人".equals(signatoryParty));
        mCheckSignPersonal.setSelected("个人".equals(signatoryParty));
        mEditEngineerContent.setText(json.get("packageContent"));
        mEditEngineerName.setText(json.get("projectName"));
        mEditEngineerPayMethod.setText(json.get("paymentMethod"));
        mEditEngineerBoard.setText(json.get("accommodation"));
        mEditEngineerLimitTime.setText(json.get("timeRequirement"));
        mEditEngineerQualifications.setText(json.get("qualificationRequirements"));
        mEditEngineerAchieve.setText(json.get("performanceRequirements"));
        mEditEngineerSincerity.setText(json.get("creditRequirements"));
        mEditEngineerBond.setText(json.get("marginRequirements"));
        invoiceRequirements = json.get("invoiceRequirements");
        mTxtEngineerInvoice.setText(TextUtils.isEmpty(invoiceRequirements) ? "请选择" : invoiceRequirements);
        engineeringPirture = json.get("engineeringPirture");
        // The stored JSON array string is passed as both arguments to restore the list. An empty
        // value gives a blank list, so isTrueData3 still sees nothing uploaded.
        if (!TextUtils.isEmpty(engineeringPirture)) {
            mRvEngineerOrder.setImgData(engineeringPirture, engineeringPirture);
        } else {
            mRvEngineerOrder.setImgData("", "");
        }
        projectPiture = json.get("projectPiture");
        if (!TextUtils.isEmpty(projectPiture)) {
            mRvEngineerScene.setImgData(projectPiture, projectPiture);
        } else {
            mRvEngineerScene.setImgData("", "");
        }
        mEditEngineerDetail.setText(json.get("engineeringDetails"));
        mEditEngineerContact.setText(json.get("contactMan"));
        mEditEngineerContactStyle.setText(json.get("contactPhone"));
        mEditEngineerContact.setText(json.get("contactMan"));
        contactProvince = json.get("contactProvince");
        contactPcode = json.get("contactPcode");
        contactCity = json.get("contactCity");
        contactCcode = json.get("contactCcode");
        contactArea = json.get("contactArea");
        contactAcode = json.get("contactAcode");
        // Area text is rebuilt from the three names and shown only when a province name is
        // present.
        mTxtEngineerArea.setText(!TextUtils.isEmpty(contactProvince) ? (contactProvince + contactCity + contactArea) : "请选择");
        mEditEngineerAddress.setText(json.get("contactAddress"));
        // Only a non-empty auctionDate replaces the default deadline set in initData.
        if (!TextUtils.isEmpty(json.get("auctionDate"))) {
            mTxtEngineerDeadline.setText(json.get("auctionDate"));
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Dispatches on the request code passed to JsonRequest.doPost. A httpCode other than 200
        // in either reply only shows the server msg and leaves the form as it is.
        switch (requestCode) {
            case GET_MT_PROJECT_PUBLISH:
                // On success the draft is cleared for a new publication only. This screen then
                // closes and the success screen opens with intentType 4 and tabNum 0.
                if (response.optInt("httpCode") == 200) {
                    //友盟统计
                    MobclickAgent.onEvent(BaseApplication.getContext(),"mt_project_publish","底栏首页_发布工程施工_填写资料");
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "engineerJson", "");
                    }
                    finish();
                    startActivity(new Intent(this, MtReleaseSuccessActivity.class)
                            .putExtra("intentType", 4).putExtra("tabNum", 0));
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PROJECT_UPDATE_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The data object is read as a flat map of strings, the same shape as the
                    // draft, so setReleaseData can fill the views from either source.
                    Map<String, String> json = new Gson().fromJson(response.optJSONObject("data").toString(), new TypeToken<Map<String, String>>() {
                    }.getType());
                    setReleaseData(json);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @OnClick({R.id.btn_release_next, R.id.check_sign_company, R.id.check_sign_personal,
            R.id.txt_engineer_contract, R.id.txt_engineer_invoice, R.id.txt_engineer_deadline,
            R.id.txt_engineer_type, R.id.txt_engineer_area,
            R.id.rl_release_choose1, R.id.rl_release_choose2, R.id.rl_release_choose3, R.id.rl_release_choose4})
    public void onViewClicked(View view) {
        // Header taps can only move back: choosing step 2 from step 4 sets status to 2 and
        // redraws, keeping what params already holds. Tapping the current step or a later one does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_release_next:
                putStatusData();
                break;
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
            case R.id.rl_release_choose3:
                if (status > 3) {
                    status = 3;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose4:
                if (status > 4) {
                    status = 4;
                    upViewStatus();
                }
                break;
            // Tapping the box that is already selected does nothing, so exactly one of the two
            // stays selected and signatoryParty follows it.
            case R.id.check_sign_company://点击企业
                if (!mCheckSignCompany.isSelected()) {
                    mCheckSignCompany.setSelected(true);
                    mCheckSignPersonal.setSelected(false);
                    signatoryParty = "企业";
                }
                break;
            case R.id.check_sign_personal:
                if (!mCheckSignPersonal.isSelected()) {
                    mCheckSignPersonal.setSelected(true);
                    mCheckSignCompany.setSelected(false);
                    signatoryParty = "个人";
                }
                break;
            // Both the picked type's code and its name are kept. isTrueData1 checks the code,
            // while step 1 puts both into params.
            case R.id.txt_engineer_type://选择工程类型
                MtEngineerTypeDialogFragment typeDialogFragment = new MtEngineerTypeDialogFragment();
                typeDialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerTypeBean.DataBean bean) {
                        projectTypeCode = bean.getEngineeringTypeCode();
                        projectType = bean.getEngineeringTypeName();
                        mTxtEngineerType.setText(bean.getEngineeringTypeName());
                    }
                });
                typeDialogFragment.show(getSupportFragmentManager(), "engineerType");
                break;
            // Only the package name is kept; it goes into packageForm, which isTrueData1 requires.
            case R.id.txt_engineer_contract://选择发包形式
                MtEngineerPackageDialogFragment packageDialogFragment = new MtEngineerPackageDialogFragment();
                packageDialogFragment.setTypeDataListener(new MtEngineerPackageDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerPackageTypeBean.DataBean bean) {
                        packageForm = bean.getProjectPackageName();
                        mTxtEngineerContract.setText(bean.getProjectPackageName());
                    }
                });
                packageDialogFragment.show(getSupportFragmentManager(), "engineerType");
                break;
            case R.id.txt_engineer_invoice:
                // The codes 0 to 4 only build the list. The chosen description text is what is
                // stored and later sent as invoiceRequirements.
                List<SelectBean> list = new ArrayList<>();
                list.add(new SelectBean("0", "无"));
                list.add(new SelectBean("1", "普通发票"));
                list.add(new SelectBean("2", "增值税普通发票"));
                list.add(new SelectBean("3", "增值税专用发票"));
                list.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(android.view.View view, SelectBean item) {
                        invoiceRequirements = item.getDec();
                        mTxtEngineerInvoice.setText(item.getDec());
                    }
                });
                break;
            case R.id.txt_engineer_deadline:
                // The picked parts are joined as year-month-day with hyphens and written to the
                // label. The label is the only place the deadline is kept until step 1 copies it
                // into params as auctionDate.
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTxtEngineerDeadline.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.txt_engineer_area:
                chooseArea();
                break;
        }
    }

    /**
     * Handles the bottom button for the current step. When a check fails, the validator has
     * already shown a toast and nothing changes. status is advanced and the next panel shown
     * before the fields are read; this works because upViewStatus changes only visibility, colours
     * and the button text. For a new publication, params is saved as the draft after each of steps
     * 1 to 3.
     */
    private void putStatusData() {
        switch (status) {
            case 1://点击第一步 下一步
                if (isTrueData1()) {
                    //友盟统计
                    MobclickAgent.onEvent(BaseApplication.getContext(),"mt_project_publish_success","底栏首页_发布工程施工_发布按钮");
                    status++;
                    upViewStatus();
                    params.put("projectName", mEditEngineerName.getText().toString().trim());
                    params.put("projectType", projectType);
                    params.put("projectTypeCode", projectTypeCode);
                    params.put("priceLimit", mEditEngineerLimitPrice.getText().toString().trim());
                    params.put("packageForm", packageForm);
                    params.put("signatoryParty", signatoryParty);
                    params.put("packageContent", mEditEngineerContent.getText().toString().trim());
                    params.put("projectName", mEditEngineerName.getText().toString().trim());
                    params.put("paymentMethod", mEditEngineerPayMethod.getText().toString().trim());
                    params.put("accommodation", mEditEngineerBoard.getText().toString().trim());
                    params.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());
                    if (TextUtils.isEmpty(id)) {
                        // The draft holds only the keys added so far, plus any carried in from a
                        // draft restored at start.
                        PreferencesUtils.putString(getApplicationContext(), "engineerJson", new Gson().toJson(params));
                    }
                }
                break;
            case 2://点击第二步 下一步
                if (isTrueData2()) {
                    status++;
                    upViewStatus();
                    params.put("timeRequirement", mEditEngineerLimitTime.getText().toString().trim());
                    params.put("qualificationRequirements", mEditEngineerQualifications.getText().toString().trim());
                    params.put("performanceRequirements", mEditEngineerAchieve.getText().toString().trim());
                    params.put("creditRequirements", mEditEngineerSincerity.getText().toString().trim());
                    params.put("marginRequirements", mEditEngineerBond.getText().toString().trim());
                    params.put("invoiceRequirements", invoiceRequirements);
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "engineerJson", new Gson().toJson(params));
                    }
                }
                break;
            case 3://点击第三步 下一步
                if (isTrueData3()) {
                    status++;
                    upViewStatus();
                    // These are the JSON array strings kept by the image listeners, not the image
                    // lists themselves.
                    params.put("engineeringPirture", engineeringPirture);
                    params.put("projectPiture", projectPiture);
                    params.put("engineeringDetails", mEditEngineerDetail.getText().toString().trim());
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "engineerJson", new Gson().toJson(params));
                    }
                }
                break;
            case 4://点击第4步  发布
                if (isTrueData4()) {
                    // A republish value of 2 asks for confirmation first and sends nothing on
                    // cancel; any other value publishes at once.
                    if (isRepublish == 2) {
                        //友盟 发布工程施工入口按钮点击 事件
                        MobclickAgent.onEvent(BaseApplication.getContext(), "app_publish_const_btnClick", "底栏首页_发布工程施工入口");
                        DialogUtils.showTipDialog("您确定要修改？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(android.view.View view) {
                                requestData();
                            }

                            @Override
                            public void onCancel(android.view.View view) {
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
     * Adds the step 4 contact and area values, the id when editing, and isRepublish, then posts
     * the whole params map; the reply comes back under GET_MT_PROJECT_PUBLISH. For a new
     * publication the draft is saved again after the post starts, so it keeps the contact values
     * until a 200 reply clears it in onResponse.
     */
    private void requestData() {
        params.put("contactMan", mEditEngineerContact.getText().toString().trim());
        params.put("contactPhone", mEditEngineerContactStyle.getText().toString().trim());
        params.put("contactProvince", contactProvince);
        params.put("contactPcode", contactPcode);
        params.put("contactCity", contactCity);
        params.put("contactCcode", contactCcode);
        params.put("contactArea", contactArea);
        params.put("contactAcode", contactAcode);
        params.put("contactAddress", mEditEngineerAddress.getText().toString().trim());
        // Only an edit adds id. Drafts are saved only when id is empty, so a restored draft never
        // carries one.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("isRepublish", "" + isRepublish);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/publish", GET_MT_PROJECT_PUBLISH, params, this, true);
        if (TextUtils.isEmpty(id)) {
            PreferencesUtils.putString(getApplicationContext(), "engineerJson", new Gson().toJson(params));
        }
    }

    /**
     * Opens the area picker and copies its result into the six contact area fields. A pick that
     * stops at city level clears the area name and code, so values left from an earlier deeper
     * pick are not sent. isTrueData4 needs only the province code, so either depth passes.
     */
    private void chooseArea() {
        DialogUtils.showAddressDialog(this, new ArrayList(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String pCode, String province, String cCode, String city) {
                contactProvince = province;
                contactCity = city;
                contactArea = "";
                contactPcode = pCode;
                contactCcode = cCode;
                contactAcode = "";
                mTxtEngineerArea.setText(province + city);
            }

            @Override
            public void onGetArea(String pCode, String province, String cCode, String city, String aCode, String area) {
                contactProvince = province;
                contactCity = city;
                contactArea = area;
                contactPcode = pCode;
                contactCcode = cCode;
                contactAcode = aCode;
                mTxtEngineerArea.setText(province + city + area);
            }
        });
    }

    //更新状态
    private void upViewStatus() {
        // Redraws the four-step indicator for status: the current step and every step before it
        // get the filled 7c0000 circle and connector colour, and later steps get the grey outline.
        // Exactly one content panel is visible, and the button reads 发布 only on step 4. A status
        // outside 1 to 4 leaves the views unchanged.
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
     * Checks the step 1 fields in order and stops at the first empty one with a toast. It then
     * asks DateUtils.isAfterToday about the deadline text and rejects the step when that returns
     * true. A ParseException is only printed, so a deadline the parser cannot read lets the step
     * pass.
     */
    private boolean isTrueData1() {
        if (TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入工程名称");
            return false;
        } else if (TextUtils.isEmpty(projectTypeCode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程类型");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerLimitPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入工程限价");
            return false;
        } else if (TextUtils.isEmpty(mTxtEngineerContract.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入工程限价");
            return false;
        } else if (TextUtils.isEmpty(packageForm)) {
            ToastUtils.show(getApplicationContext(), "请选择发包形式");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerContent.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入发包内容");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入付款方式");
            return false;
        }
        try {
            //若截止时间大于今天
            if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
                //给予提示
                ToastUtils.show(getApplicationContext(), "截止时间需大于今天");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Step 2 requires only the bond text and an invoice choice. The other step 2 fields may be
     * empty and are still copied into params.
     */
    private boolean isTrueData2() {
        if (TextUtils.isEmpty(mEditEngineerBond.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入履约保证金");
            return false;
        } else if (TextUtils.isEmpty(invoiceRequirements)) {
            ToastUtils.show(getApplicationContext(), "请选择税票情况");
            return false;
        }
        return true;
    }

    /**
     * Both image lists must hold at least one entry, seen through the JSON strings kept by the
     * listeners.
     */
    private boolean isTrueData3() {
        if (TextUtils.isEmpty(engineeringPirture)) {
            ToastUtils.show(getApplicationContext(), "请上传工程量清单图片");
            return false;
        } else if (TextUtils.isEmpty(projectPiture)) {
            ToastUtils.show(getApplicationContext(), "请上传工地现场图片");
            return false;
        }
        return true;
    }

    /**
     * Step 4 needs a contact, a phone, a province code and an address. The area check reads
     * contactPcode, so only a picker result or loaded data can satisfy it, not the label text.
     */
    private boolean isTrueData4() {
        if (TextUtils.isEmpty(mEditEngineerContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人 ");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerContactStyle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系方式 ");
            return false;
        } else if (TextUtils.isEmpty(contactPcode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程地区 ");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerAddress.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入详细地址 ");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking; onPause ends it under the same page name, so the two calls must
        // stay paired.
        MobclickAgent.onPageStart("满堂-发布工程施工页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布工程施工页面");
    }

    @Override
    public void onBackPressed() {
        // Logs the fill-in event only when a project name has been typed. Leaving does not save
        // the draft, so only values stored by a completed step survive.
        if(!TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())){
            MobclickAgent.onEvent(BaseApplication.getContext(),"mt_project_publish","底栏首页_发布工程施工_填写资料");
        }
        super.onBackPressed();
    }
}
