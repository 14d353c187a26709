/*
 * Builds the form for publishing a new project recruitment post or resubmitting an existing one,
 * and sends it to the server as one POST. initData reads the intent extras and starts the lookups:
 * the accommodation types always, then either the user's default contact address for a new post or
 * the saved post's detail when an id is given. Every network reply comes back through onResponse,
 * keyed by the request-code constants below, and fills shared fields such as dataBean, kindWork
 * and projectTypeCode. The release button checks those fields in isTrueData, asks for confirmation
 * only in edit mode, and then getData posts the form. Contacts are picked in another screen
 * launched with request code 2, and onActivityResult applies the result.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.MtAddressListBean;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.MtRecruitAccommodTypeBean;
import com.midanor.jadewrench.model.bean.MtTalentRecruitBean;
import com.midanor.jadewrench.ui.dialog.ChooseCategoryDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtRecruitAccommodTypeFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: 满堂-工程招工-发布页面
 */

public class MtTalentRecruitmentActivity extends BaseCommonActivity {
    @BindView(R.id.txt_talent_name)
    TextView mTxtTalentName;
    @BindView(R.id.txt_talent_address)
    TextView mTxtTalentAddress;
    @BindView(R.id.txt_talent_contact)
    TextView mTxtTalentContact;
    @BindView(R.id.edit_task_content)
    EditText mEditTaskContent;
    @BindView(R.id.btn_talent_release)
    Button mBtnTalentRelease;
    @BindView(R.id.rl_talent_add)
    RelativeLayout mRlTalentAdd;
    @BindView(R.id.rl_talent_edit)
    RelativeLayout mRlTalentEdit;
    @BindView(R.id.edit_talent_name)
    EditText mEditTalentName;
    @BindView(R.id.txt_talent_engineer_type)
    TextView mTxtTalentEngineerType;
    @BindView(R.id.txt_talent_profession)
    TextView mTxtTalentProfession;
    @BindView(R.id.edit_talent_num)
    EditText mEditTalentNum;
    @BindView(R.id.edit_talent_money)
    EditText mEditTalentMoney;
    @BindView(R.id.edit_talent_experience)
    EditText mEditTalentExperience;
    @BindView(R.id.edit_talent_practice)
    EditText mEditTalentPractice;
    @BindView(R.id.edit_talent_board)
    TextView mEditTalentBoard;
    @BindView(R.id.edit_talent_sincerity)
    EditText mEditTalentSincerity;

    /**
     * Multi-level job position text from the category picker or the saved post; it is sent as
     * jobPosition and must be non-empty to publish.
     */
    private String kindWork = "";
    /**
     * Sent as tradeStatus. It stays "1" for a new post, and setDetailData changes it to "2" in
     * edit mode or "3" when an existing id is reopened without edit mode.
     */
    private String tradeStatus = "1";
    private List<CategoryListBean> mCategoryData = new ArrayList<>();
    List<MtAddressListBean.DataBean> listBean = new ArrayList<>();
    List<MtRecruitAccommodTypeBean.DataBean> mtRecruitAccommodList = new ArrayList<>();
    /**
     * Set to the last accommodation type whose typeCode is "01" when the type list arrives.
     */
    MtRecruitAccommodTypeBean.DataBean dataBean1 = new MtRecruitAccommodTypeBean.DataBean();

    /**
     * Current contact and project address, shared by the address card, the validation, the
     * submitted form and the contact-list launch. setDetailData fills it from a saved post, and it
     * is replaced by the default address or by the JSON returned from the contact screens.
     */
    MtAddressListBean.DataBean dataBean = new MtAddressListBean.DataBean();
    private String projectTypeCode = "";
    private String projectType = "";
    /**
     * Last-level category value from the job picker, sent as the jobType code.
     */
    private String jobType = "";

    private boolean isResult = false;
    /**
     * True when an existing post is being edited. It locks the job-position picker, adds a
     * confirmation dialog before sending, and makes a successful publish return RESULT_OK to the
     * caller.
     */
    private boolean isEdit = false;
    /**
     * Post id from the intent. When it is empty the screen treats the post as new: it loads the
     * default address and sends no id.
     */
    private String id = "";
    /**
     * These codes are passed to JsonRequest.doPost and come back as requestCode in onResponse,
     * where they choose how the reply is parsed.
     */
    public static final int GET_MT_PROJECT_RECRUITMENT_PUBLISH = 1;
    public static final int GET_MT_PROJECT_RECRUITMENT_ADDRESS = 2;
    public static final int GET_MT_PROJECT_RECRUITMENT_UPDATE_DETAIL = 3;
    public static final int GET_MT_RECRUIT_ACCOMMOD_TYPE = 4;


    /**
     * Set by the accommodation picker together with code.
     */
    private String packageForm = "";
    private String code = "";
    /**
     * Name and code of the "01" accommodation type, used as the default accommodation text for a
     * new post.
     */
    private String boardName = "";
    private String typeCode = "";

    @Override
    public int setLayoutResID() {
        // Set before the layout is returned: the window pans above the keyboard instead of
        // resizing, and the keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_mt_talent_recruitment;
    }

    @Override
    public void initData() {
        // getStringExtra gives null when no id was passed, and TextUtils.isEmpty treats null and
        // "" the same in the checks below.
        id = getIntent().getStringExtra("id");
        isResult = getIntent().getBooleanExtra("isResult", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setTitle("工程招工-发布");
        // The accommodation types are requested in every mode. The address lookup and the detail
        // lookup exclude each other, so for an existing post the contact comes only from its saved
        // detail.
        getBoardData();
        if (TextUtils.isEmpty(id)) {
            getAddressData();
        } else {
            // With isEdit the job-position field is disabled, so the position cannot be changed
            // while editing.
            mTxtTalentProfession.setEnabled(!isEdit);
            getDetailData();
        }

    }

    private void getBoardData() {
        Map<String, String> map = new HashMap<>();
        // Posts an empty parameter map. The reply is handled under GET_MT_RECRUIT_ACCOMMOD_TYPE.
        JsonRequest.doPost(getClass(), "https://www.recruit.example/app-web/mt/public/getRecruitAccommodType", GET_MT_RECRUIT_ACCOMMOD_TYPE, map, this, true);

    }

    /**
     * 地址列表
     */
    private void getAddressData() {
        Map<String, String> map = new HashMap<>();
        // The reply is handled under GET_MT_PROJECT_RECRUITMENT_ADDRESS, where the default contact
        // is chosen.
        JsonRequest.doPost(getClass(), "https://www.recruit.example/app-web/mt/projectRecruitment/getAddress", GET_MT_PROJECT_RECRUITMENT_ADDRESS, map, this, true);
    }

    /**
     * 编辑获取详情
     */
    private void getDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // When the post is reopened without edit mode, the release button is relabelled to read as
        // a fresh publish.
        if (!isEdit) {
            mBtnTalentRelease.setText("发布");
        }
        JsonRequest.doPost(getClass(), "https://www.recruit.example/app-web/mt/projectRecruitment/getRecruitmentUpdateDetail", GET_MT_PROJECT_RECRUITMENT_UPDATE_DETAIL, map, this, false);

    }

    @Override
    public void onResponse(JSONObject data, int requestCode) {
        // Each branch requires httpCode 200 in the JSON body. The first three show the server's
        // msg as a toast otherwise, and the accommodation branch ignores a failure without any
        // message.
        switch (requestCode) {
            case GET_MT_PROJECT_RECRUITMENT_PUBLISH:
                if (data.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(this, "mt_recruit_publish", "底栏首页_发布工程招工_填写资料");
                    // After a successful edit, RESULT_OK is returned to the caller. A new post
                    // closes this screen and opens the success screen with intentType 5.
                    if (isEdit) {
                        setResult(RESULT_OK);
                        this.finish();
                    } else {
                        this.finish();
                        startActivity(new Intent(this, MtReleaseSuccessActivity.class).putExtra("intentType", 5));
                    }

                } else {
                    ToastUtils.show(this.getApplicationContext(), data.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_RECRUITMENT_ADDRESS:
                if (data.optInt("httpCode") == 200) {
                    MtAddressListBean mtAddressListBean = new Gson().fromJson(data.toString(), MtAddressListBean.class);
                    listBean = mtAddressListBean.getData();
                    // Only an entry whose isDefault is "1" fills the contact card. If the list is
                    // non-empty but has no default, dataBean stays empty, and validation will ask
                    // for a contact. An empty list switches to the add-contact view.
                    if (listBean.size() > 0) {
                        for (MtAddressListBean.DataBean item : listBean) {
                            // The loop stops at the first default, so only one address is applied.
                            if ("1".equals(item.getIsDefault())) {
                                dataBean = item;
                                setAddressData(item);
                                break;
                            }
                        }
                    } else {
                        mRlTalentAdd.setVisibility(View.VISIBLE);
                        mRlTalentEdit.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(this.getApplicationContext(), data.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_RECRUITMENT_UPDATE_DETAIL:
                if (data.optInt("httpCode") == 200) {
                    // Gson maps the whole response JSON onto the bean, and getData() holds the
                    // saved post.
                    MtTalentRecruitBean mtTalentRecruitBean = new Gson().fromJson(data.toString(), MtTalentRecruitBean.class);
                    setDetailData(mtTalentRecruitBean.getData());
                } else {
                    ToastUtils.show(this.getApplicationContext(), data.optString("msg"));
                }
                break;
            case GET_MT_RECRUIT_ACCOMMOD_TYPE:
                if (data.optInt("httpCode") == 200) {
                    MtRecruitAccommodTypeBean mtRecruitAccommodTypeBean = new Gson().fromJson(data.toString(), MtRecruitAccommodTypeBean.class);
                    mtRecruitAccommodList = mtRecruitAccommodTypeBean.getData();
                    if (mtRecruitAccommodList.size() > 0) {
                        // There is no break, so if several entries have typeCode "01" the last one
                        // sets dataBean1 and boardName.
                        for (MtRecruitAccommodTypeBean.DataBean item : mtRecruitAccommodList) {
                            if ("01".equals(item.getTypeCode())) {
                                dataBean1 = item;
                                setBoardData(item);
                            }
                        }
                    }
                    // For a new post this runs even when no "01" entry was found, and then it writes
                    // the empty boardName. For an existing post the detail response fills this field,
                    // so the saved accommodation text is kept.
                    if (TextUtils.isEmpty(id)) {
                        mEditTalentBoard.setText(boardName);
                    }
                }
                break;
        }
    }

    /**
     * Stores the type name and code only. The text field is written by the caller.
     */
    private void setBoardData(MtRecruitAccommodTypeBean.DataBean item) {
        boardName = item.getTypeName();
        typeCode = item.getTypeCode();
    }

    /**
     * Copies the saved post into the form. Its project address fields are written into dataBean's
     * contact fields, so the address card, validation and submission read a reopened post the same
     * way as a picked contact.
     */
    private void setDetailData(MtTalentRecruitBean.DataBean data) {
        mEditTalentName.setText(data.getProjectName());
        projectType = data.getProjectType();
        projectTypeCode = data.getProjectTypeCode();
        mTxtTalentEngineerType.setText(projectType);
        kindWork = data.getJobPosition();
        jobType = data.getJobType();
        mTxtTalentProfession.setText(kindWork);
        mEditTalentNum.setText(data.getPositionNumber());
        mEditTalentMoney.setText(data.getSalary());
        mEditTalentExperience.setText(data.getExperience());
        mEditTalentPractice.setText(data.getQualificationPractice());
        mEditTalentBoard.setText(data.getAccommodation());
        mEditTalentSincerity.setText(data.getCreditRequirements());
        dataBean.setContactMan(data.getContactMan());
        dataBean.setContactPhone(data.getContactPhone());
        dataBean.setContactProvince(data.getProjectPcode());
        dataBean.setContactProvinceName(data.getProjectProvince());
        dataBean.setContactCity(data.getProjectCcode());
        dataBean.setContactCityName(data.getProjectCity());
        dataBean.setContactArea(data.getProjectAcode());
        dataBean.setContactAreaName(data.getProjectArea());
        dataBean.setContactAddress(data.getProjectAddress());
        setAddressData(dataBean);
        mEditTaskContent.setText(data.getJobDescription());
        // Example: opened with an id and isEdit true gives "2"; with an id and isEdit false it
        // gives "3".
        tradeStatus = isEdit ? "2" : "3";

    }

    /**
     * Swaps the add-contact prompt for the filled contact card. The address line is province +
     * city + area + street joined with no separators.
     */
    private void setAddressData(MtAddressListBean.DataBean item) {
        mRlTalentAdd.setVisibility(View.GONE);
        mRlTalentEdit.setVisibility(View.VISIBLE);
        mTxtTalentName.setText(item.getContactMan());
        mTxtTalentAddress.setText(item.getContactProvinceName() + item.getContactCityName() + item.getContactAreaName() + item.getContactAddress());
        mTxtTalentContact.setText(item.getContactPhone());
    }

    @OnClick({R.id.img_talent_edit, R.id.txt_talent_engineer_type, R.id.txt_talent_profession, R.id.img_talent_add_contact, R.id.edit_talent_board, R.id.btn_talent_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_talent_edit:
            case R.id.img_talent_add_contact:
                // The displayed phone decides which screen opens. With a phone, the contact list
                // opens with the current contact's id; without one, the add-contact screen opens.
                // Both use request code 2, which onActivityResult handles.
                if (!TextUtils.isEmpty(mTxtTalentContact.getText().toString().trim())) {
                    startActivityForResult(new Intent(this, MtTalentContactListActivity.class)
                            .putExtra("id", dataBean.getId()), 2);
                } else {
                    startActivityForResult(new Intent(this, MtTalentAddContactActivity.class), 2);
                }
                break;
            case R.id.btn_talent_release:
                // Login is checked first, so form validation and its toasts run only for a
                // logged-in user.
                if (CommonUtils.checkLogin(this) && isTrueData()) {
                    MobclickAgent.onEvent(this, "mt_recruit_publish_success", "底栏首页_发布工程招工_发布按钮");
                    if (isEdit) {
                        // Only edit mode asks for confirmation. Cancelling does nothing, and
                        // getData runs only from onConfirm.
                        DialogUtils.showTipDialog("确认要编辑吗？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
            case R.id.txt_talent_engineer_type:
                MtEngineerTypeDialogFragment mtEngineerTypeDialogFragment = new MtEngineerTypeDialogFragment();
                mtEngineerTypeDialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerTypeBean.DataBean item) {
                        // Both the code and the name are kept, because validation checks the code
                        // and getData sends both.
                        projectTypeCode = item.getEngineeringTypeCode();
                        projectType = item.getEngineeringTypeName();
                        mTxtTalentEngineerType.setText(item.getEngineeringTypeName());
                    }
                });
                mtEngineerTypeDialogFragment.show(getSupportFragmentManager(), "engineerType");
                break;
            case R.id.txt_talent_profession:
                ChooseCategoryDialogFragment chooseCategoryDialogFragment = new ChooseCategoryDialogFragment();
                // The "1" passed in is a value for the category dialog. It is passed as given.
                chooseCategoryDialogFragment.setTypeData("1");
                chooseCategoryDialogFragment.setCategoryDataListener(new ChooseCategoryDialogFragment.SaveCategoryDataListener() {
                    @Override
                    public void setCategoryData(String multiLevelData, String lastLevelData) {
                        // The picker returns the full path text and the last-level value
                        // separately. The path is shown and sent as jobPosition, and the last
                        // level is sent as jobType.
                        jobType = lastLevelData;
                        kindWork = multiLevelData;
                        mTxtTalentProfession.setText(kindWork);
                    }
                });
                chooseCategoryDialogFragment.show(getSupportFragmentManager(), "category");
                break;
            case R.id.edit_talent_board:
                MtRecruitAccommodTypeFragment mtRecruitAccommodTypeFragment = new MtRecruitAccommodTypeFragment();
                mtRecruitAccommodTypeFragment.setTypeDataListener(new MtRecruitAccommodTypeFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtRecruitAccommodTypeBean.DataBean item) {
                        // The picked type replaces the accommodation text. Only that text is
                        // submitted.
                        code = item.getTypeCode();
                        packageForm = item.getTypeName();
                        mEditTalentBoard.setText(item.getTypeName());
                    }
                });
                mtRecruitAccommodTypeFragment.show(getSupportFragmentManager(), "typeCode");
                break;
        }
    }

    /**
     * Checks the required fields in the order the toasts appear and stops at the first failure.
     * Experience, qualification, credit requirements and job description are optional. Name,
     * count, salary and accommodation are trimmed, so text of only spaces counts as empty.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mEditTalentName.getText().toString().trim())) {
            ToastUtils.show(this.getApplicationContext(), "请输入工程名称");
            return false;
        } else if (TextUtils.isEmpty(projectTypeCode)) {
            ToastUtils.show(this.getApplicationContext(), "请选择工程类型");
            return false;
        } else if (TextUtils.isEmpty(dataBean.getContactMan())) {
            ToastUtils.show(this.getApplicationContext(), "请添加联系方式");
            return false;
        } else if (TextUtils.isEmpty(kindWork)) {
            ToastUtils.show(this.getApplicationContext(), "请选择招聘岗位");
            return false;
        } else if (TextUtils.isEmpty(mEditTalentNum.getText().toString().trim())) {
            ToastUtils.show(this.getApplicationContext(), "请输入招聘人数");
            return false;
        } else if (TextUtils.isEmpty(mEditTalentMoney.getText().toString().trim())) {
            ToastUtils.show(this.getApplicationContext(), "请输入薪酬");
            return false;
        } else if (TextUtils.isEmpty(mEditTalentBoard.getText().toString().trim())) {
            ToastUtils.show(this.getApplicationContext(), "请选择食宿情况");
            return false;
        }
        return true;
    }

    /**
     * Builds the publish request from the text fields and the shared state. The same endpoint
     * serves new and existing posts, and the id and tradeStatus tell the server which case
     * applies.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("projectName", mEditTalentName.getText().toString().trim());//工程名称
        map.put("projectType", projectType);//工程类别
        map.put("projectTypeCode", projectTypeCode);//工程类别code
        map.put("jobPosition", kindWork);//职位名称
        map.put("jobType", jobType);// 职位类型code
        map.put("positionNumber", mEditTalentNum.getText().toString().trim());// 招聘人数
        map.put("salary", mEditTalentMoney.getText().toString().trim());// 薪酬
        map.put("experience", mEditTalentExperience.getText().toString().trim());// 经验要求
        map.put("qualificationPractice", mEditTalentPractice.getText().toString().trim());//资格证
        map.put("accommodation", mEditTalentBoard.getText().toString().trim());//食宿情况
        map.put("creditRequirements", mEditTalentSincerity.getText().toString().trim());// 信用要求
        map.put("contactMan", dataBean.getContactMan());// 联系人
        map.put("contactPhone", dataBean.getContactPhone());//联系人电话
        map.put("projectPcode", dataBean.getContactProvince());//工程地址省ID
        map.put("projectProvince", dataBean.getContactProvinceName());//工程地址省
        map.put("projectCcode", dataBean.getContactCity());//工程地址市ID
        map.put("projectCity", dataBean.getContactCityName());//工程地址市
        map.put("projectAcode", dataBean.getContactArea());//工程地址区ID
        map.put("projectArea", dataBean.getContactAreaName());//工程地址区
        map.put("projectAddress", dataBean.getContactAddress());//工程详细地址
        map.put("jobDescription", mEditTaskContent.getText().toString().trim());//工作描述
        map.put("tradeStatus", tradeStatus);
        // The id is added only when present, so a new post is sent without one.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }

        JsonRequest.doPost(getClass(), "https://www.recruit.example/app-web/mt/projectRecruitment/publish", GET_MT_PROJECT_RECRUITMENT_PUBLISH, map, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from request 2 brings the chosen contact back as JSON in the "dataBean" extra.
        // Result code 100 from the same request reloads the address list to pick up the default
        // again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String categoryData = data.getStringExtra("categoryData");
                mCategoryData = new Gson().fromJson(categoryData, new TypeToken<List<CategoryListBean>>() {
                }.getType());
                String checkData = data.getStringExtra("checkData");
                kindWork = checkData;
                mTxtTalentProfession.setText(checkData);
            } else if (requestCode == 2) {
                // Replaces the shared contact object, so the next submit uses this contact and its
                // id.
                dataBean = new Gson().fromJson(data.getStringExtra("dataBean"), MtAddressListBean.DataBean.class);
                setAddressData(dataBean);
            }
        } else if (resultCode == 100) {
            if (requestCode == 2) {
                getAddressData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-duration tracking starts in onResume and ends with the matching call in onPause.
        MobclickAgent.onPageStart("满堂-发布工程招工页面");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布工程招工页面");
    }

    @Override
    public void onBackPressed() {
        // The fill-in event is logged on back only when a project name was typed. Back navigation
        // itself always goes ahead.
        if (!TextUtils.isEmpty(mEditTalentName.getText().toString().trim())) {
            MobclickAgent.onEvent(this, "mt_recruit_publish", "底栏首页_发布工程招工_填写资料");
        }
        super.onBackPressed();
    }
}
