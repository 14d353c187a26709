/*
 * Builds a personal resume form. initData chooses between a new resume, prefilled with the saved
 * real name and phone, and an edit, which fetches the resume detail and fills every field through
 * setPersonalDetailData. The pickers for date, areas, education, work kind and achievements write
 * into the private string fields and lists. The submit button validates with isTrueData, and
 * getData sends everything as a single MtResumePersonalBean JSON. Server replies reach onResponse
 * by request code, and the work-kind and achievement screens report back through onActivityResult.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TaskAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.MtEducationTypeBean;
import com.midanor.jadewrench.model.bean.MtResumePersonalBean;
import com.midanor.jadewrench.model.bean.MtTalentPersonalDetailBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.MtEducationTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Form for publishing, or editing when an "id" extra is given, a personal resume; the sibling of
 * MtResumeTaskActivity (work team) and MtResumeSpecialActivity (specialist crew). It sends the
 * MtResumePersonalBean as one JSON payload to the publish endpoint. With "isResult" the screen
 * returns RESULT_OK instead of opening the success page.
 */
public class MtResumePersonalActivity extends BaseCommonActivity {

    LinearLayout mLlResumeName;
    EditText mEditPersonalProjectName;
    EditText mEditPersonalName;
    EditText mEditPersonalContact;
    TextView mTxtPersonalBirth;
    TextView mTxtPersonalNowArea;
    TextView mTxtPersonalExpectArea;
    TextView mTxtPersonalKind;
    EditText mEditPersonalMoney;
    TextView mTxtPersonalEducation;
    EditText mEditPersonalJob;
    EditText mEditPersonalCertName;
    UploadImageRecycleViewNew mRvCertImg;
    RecyclerView mRvImgAchieve;
    EditText mEditPersonalContent;
    Button mBtnReleaseNext;

    /**
     * Codes and names are stored separately: all eight go into the bean, while the names also
     * build the shown text, e.g. a province name followed by a city name.
     */
    private String workingProvince = "";   //工作地址-省
    private String workingPname = "";      //工作地址-省名称
    private String workingCity = "";       //工作地址-市
    private String workingCname = "";      //工作地址-城市名称

    private String willingProvince = "";   //期望的工作地址-省
    private String willingPname = "";      //期望的工作地址-省名称
    private String willingCity = "";       //期望的工作地址-市
    private String willingCname = "";      //期望的工作地址-城市名称

    private String kindWork = "";          //工种
    private String educationa = "";        //学历
    private String certPicture = "";       //执业资格证图片(JSON数组)

    /**
     * "1" for a new resume, "2" once an existing resume's details have loaded, as in the work team
     * form.
     */
    private String tradeStatus = "1";

    /**
     * Shows performanceList; setNewData is called each time that list is filled or replaced.
     */
    private TaskAchieveAdapter mTaskAchieveAdapter;
    /**
     * Holds the last work-kind picker state, which is handed back to the picker on the next open.
     */
    private List<CategoryListBean> mCategoryData = new ArrayList<>();
    /**
     * Holds the achievement entries sent in the bean; onActivityResult replaces the list object,
     * so the adapter is given the new list each time.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();

    /**
     * Request codes returned as what in onResponse.
     */
    public final static int GET_MT_PERSON_RESUME_PUBLISH = 1;//发布
    public final static int GET_MT_RESUME_MY_PERSON_RESUME_DETAIL = 2; //详情

    /**
     * Empty or null means a new resume; any other value is the resume being edited.
     */
    private String id = ""; //简历ID
    private boolean isResult = false;

    @Override
    public int setLayoutResID() {
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it; this is
        // set before the layout is returned.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mt_resume_personal;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        isResult = getIntent().getBooleanExtra("isResult", false);
        // With isResult the button keeps the label from the layout; otherwise it is set to 发布.
        if (!isResult) {
            mBtnReleaseNext.setText("发布");
        }
        // The title is the same for new and edited resumes.
        setTitle("个人简历-发布");
        // The resume name is asked for only when editing, which matches the check in isTrueData.
        mLlResumeName.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        mTaskAchieveAdapter = new TaskAchieveAdapter(R.layout.item_task_achieve, performanceList, getFragmentManager());
        mRvImgAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvImgAchieve.addItemDecoration(new SpaceItemDecoration(1.0f));
        mRvImgAchieve.setAdapter(mTaskAchieveAdapter);
        // Starts with no certificate images; for an edit, setPersonalDetailData replaces them once
        // the details load.
        mRvCertImg.setImgData("", "");
        mRvCertImg.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> upInfo, ArrayList<String> dataList) {
                // Only the uploaded paths are kept, as a JSON array, e.g. two paths give
                // ["a","b"]; an empty upload sets certPicture back to an empty string.
                certPicture = upInfo.size() > 0 ? new Gson().toJson(upInfo) : "";
            }
        });
        // A non-empty id starts the detail fetch, whose reply fills the form later, so the prefill
        // below applies only to new resumes.
        if (!TextUtils.isEmpty(id)) {
            getPersonalData();
        } else {
            // Name and phone default to the values saved in preferences; the name falls back to an
            // empty string.
            mEditPersonalName.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditPersonalContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    //获取简历详情数据(用于修改)
    private void getPersonalData() {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/myResume/myPersionResumeDetail", GET_MT_RESUME_MY_PERSON_RESUME_DETAIL, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_MT_PERSON_RESUME_PUBLISH:
                // Success is judged by the httpCode field in the response body.
                if (response.optInt("httpCode") == 200) {
                    if (isResult) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // finish is called before startActivity, so this form closes and the
                        // success page with intentType 3 takes its place.
                        finish();
                        startActivity(new Intent(this, MtReleaseSuccessActivity.class)
                                .putExtra("intentType", 3));
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_RESUME_MY_PERSON_RESUME_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed, and data holds the resume fields.
                    MtTalentPersonalDetailBean bean = new Gson().fromJson(response.toString(), MtTalentPersonalDetailBean.class);
                    setPersonalDetailData(bean.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setPersonalDetailData(MtTalentPersonalDetailBean.DataBean data) {
        mEditPersonalProjectName.setText(data.getResumeName());
        mEditPersonalName.setText(data.getName());
        mEditPersonalContact.setText(data.getTelephone());
        mTxtPersonalBirth.setText(data.getBirthday());

        workingProvince = data.getWorkingProvince();
        workingPname = data.getWorkingPname();
        workingCity = data.getWorkingCity();
        workingCname = data.getWorkingCname();
        // For example, province name A with city name B shows AB; when there is no province name,
        // the label shows 请选择.
        mTxtPersonalNowArea.setText(TextUtils.isEmpty(workingPname) ? "请选择" : workingPname + workingCname);

        willingProvince = data.getWillingProvince();
        willingPname = data.getWillingPname();
        willingCity = data.getWillingCity();
        willingCname = data.getWillingCname();
        mTxtPersonalExpectArea.setText(TextUtils.isEmpty(willingPname) ? "请选择" : willingPname + willingCname);

        kindWork = data.getKindWork();
        // The work-kind text is both the value sent and the label shown.
        mTxtPersonalKind.setText(kindWork);
        mEditPersonalMoney.setText(data.getExpectedSalary());
        educationa = data.getEducationa();
        mTxtPersonalEducation.setText(educationa);
        mEditPersonalJob.setText(data.getPositionalTitles());
        mEditPersonalCertName.setText(data.getQualificationCertificate());
        // The certificate picture arrives as a JSON array string and is handed to the image view
        // to show.
        certPicture = data.getQualificationCertificatePicture();
        mRvCertImg.setImgData(certPicture, "");
        mEditPersonalContent.setText(data.getResumeRemark());
        // The new status is carried in the bean that getData sends.
        tradeStatus = "2";
        // A null list keeps the current entries; otherwise the server's entries are appended to
        // them.
        if (data.getPerformanceList() != null) {
            performanceList.addAll(data.getPerformanceList());
        }
        mTaskAchieveAdapter.setNewData(performanceList);
    }

    /**
     * Dispatches on the view id; each picker writes its result directly into the matching field
     * and label.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_personal_birth:
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // For example, year 1990, month 5 and day 7 give 1990-5-7, joined exactly
                        // as the picker returns them.
                        mTxtPersonalBirth.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.txt_personal_now_area:
                // The picked province and city codes and names become the current work area.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String picked1, String pname1, String picked3, String pname3) {
                        workingProvince = picked1;
                        workingPname = pname1;
                        workingCity = picked3;
                        workingCname = pname3;
                        mTxtPersonalNowArea.setText(pname1 + pname3);
                    }
                });
                break;
            case R.id.txt_personal_expect_area:
                // Fills the willing fields; isTrueData requires the willing province name.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String picked1, String pname1, String picked3, String pname3) {
                        willingProvince = picked1;
                        willingPname = pname1;
                        willingCity = picked3;
                        willingCname = pname3;
                        mTxtPersonalExpectArea.setText(pname1 + pname3);
                    }
                }, 2);
                break;
            case R.id.txt_personal_kind:
                // Request code 1: the picker receives the last category state, module 2 and the
                // current kindWork, and the new state and selection return in onActivityResult.
                startActivityForResult(new Intent(this, NewAddCategoryActivityTwo.class)
                        .putExtra("categoryData", new Gson().toJson(mCategoryData))
                        .putExtra("module", "2")
                        .putExtra("title", "工种")
                        .putExtra("kindWork", kindWork), 1);
                break;
            case R.id.txt_personal_education:
                // A new dialog is created each time, and only the education name is kept.
                MtEducationTypeDialogFragment educationDialog = new MtEducationTypeDialogFragment();
                educationDialog.setTypeDataListener(new MtEducationTypeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, MtEducationTypeBean.DataBean bean) {
                        educationa = bean.getEducationName();
                        mTxtPersonalEducation.setText(educationa);
                    }
                });
                educationDialog.show(getSupportFragmentManager(), "education");
                break;
            case R.id.btn_release_next://发布
                // The && means fields are validated only when checkLogin returns true.
                if (CommonUtils.checkLogin(this) && isTrueData()) {
                    // Only an edit opened for a result asks for confirmation, and cancelling sends
                    // nothing.
                    if (isResult && !TextUtils.isEmpty(id)) {
                        DialogUtils.showTipDialog("确认要修改吗？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View view) {
                                getData();
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                    } else {
                        getData();
                    }
                }
                break;
            case R.id.img_personal_achieve:
                // Request code 2: existing entries are sent as JSON, or as an empty string when
                // there are none, and the edited list returns as inputJson.
                startActivityForResult(new Intent(this, MtResumeAchieveActivity.class)
                        .putExtra("inputJson", performanceList.size() > 0 ? new Gson().toJson(performanceList) : "")
                        .putExtra("intentType", 0), 2);
                break;
        }
    }

    private void getData() {
        // Reads the form at call time; validation has already run in onViewClicked.
        MtResumePersonalBean bean;
        // New resumes use the constructor without id and resume name; edits pass both in front of
        // the other fields.
        if (TextUtils.isEmpty(id)) {
            bean = new MtResumePersonalBean(
                    mEditPersonalName.getText().toString().trim(),
                    mEditPersonalContact.getText().toString().trim(),
                    mTxtPersonalBirth.getText().toString().trim(),
                    workingProvince, workingPname, workingCity, workingCname,
                    willingProvince, willingPname, willingCity, willingCname,
                    kindWork,
                    mEditPersonalMoney.getText().toString().trim(),
                    educationa,
                    mEditPersonalJob.getText().toString().trim(),
                    mEditPersonalCertName.getText().toString().trim(),
                    certPicture,
                    mEditPersonalContent.getText().toString().trim(),
                    tradeStatus,
                    performanceList);
        } else {
            bean = new MtResumePersonalBean(
                    id,
                    mEditPersonalProjectName.getText().toString().trim(),
                    mEditPersonalName.getText().toString().trim(),
                    mEditPersonalContact.getText().toString().trim(),
                    mTxtPersonalBirth.getText().toString().trim(),
                    workingProvince, workingPname, workingCity, workingCname,
                    willingProvince, willingPname, willingCity, willingCname,
                    kindWork,
                    mEditPersonalMoney.getText().toString().trim(),
                    educationa,
                    mEditPersonalJob.getText().toString().trim(),
                    mEditPersonalCertName.getText().toString().trim(),
                    certPicture,
                    mEditPersonalContent.getText().toString().trim(),
                    tradeStatus,
                    performanceList);
        }
        Map<String, String> map = new HashMap<>();
        // The whole bean is sent as one JSON string under paramJson rather than as separate
        // fields.
        map.put("paramJson", new Gson().toJson(bean));
        // The reply is handled under GET_MT_PERSON_RESUME_PUBLISH in onResponse.
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/persionResume/publish", GET_MT_PERSON_RESUME_PUBLISH, map, this, true);
    }

    /********
     * 是否填写完善数据
     ********/
    private boolean isTrueData() {
        // Checks stop at the first missing field, each with its own toast; the resume name is
        // required only when editing, since its row is hidden otherwise.
        if (!TextUtils.isEmpty(id) && TextUtils.isEmpty(mEditPersonalProjectName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入简历名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditPersonalName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(mEditPersonalContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系方式");
            return false;
        }
        // Only the desired area is required; the current work area and the birthday may stay
        // empty.
        if (TextUtils.isEmpty(willingPname)) {
            ToastUtils.show(getApplicationContext(), "请选择希望工作地");
            return false;
        }
        if (TextUtils.isEmpty(kindWork)) {
            ToastUtils.show(getApplicationContext(), "请选择工种");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the earlier values stay.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://工种
                    // Keeps the returned category state for the next picker launch, and uses
                    // checkData as the work-kind text.
                    mCategoryData = new Gson().fromJson(data.getStringExtra("categoryData"), new TypeToken<List<CategoryListBean>>() {
                    }.getType());
                    kindWork = data.getStringExtra("checkData");
                    mTxtPersonalKind.setText(kindWork);
                    break;
                case 2://业绩列表
                    // This replaces the list object, so the adapter has to be given the new list.
                    performanceList = new Gson().fromJson(data.getStringExtra("inputJson"), new TypeToken<List<PerformanceListBean>>() {
                    }.getType());
                    mTaskAchieveAdapter.setNewData(performanceList);
                    break;
            }
        }
    }
}
