/*
 * Lets a user publish a new work-team resume, or edit an existing one, and submits the form as a
 * single JSON parameter. initData reads "id" and "isResult" from the intent. With an id it
 * requests the resume detail and fills the form through onResponse and setTaskDetailData; without
 * one it pre-fills the contact name and phone from preferences. The area dialogs, the trade picker
 * and the achievement screen write their picks into fields. The release button checks login and
 * isTrueData and then calls getData, whose response in onResponse either returns RESULT_OK to the
 * caller or opens the success screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TaskAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.MtMyTalentTaskDetailBean;
import com.midanor.jadewrench.model.bean.MtResumeTaskBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtResumeTaskActivity extends BaseCommonActivity {

    @BindView(R.id.ll_resume_name)
    LinearLayout mLlResumeName;
    @BindView(R.id.edit_task_resume_name)
    EditText mEditTaskResumeName;
    @BindView(R.id.edit_task_team_name)
    EditText mEditTaskTeamName;
    @BindView(R.id.edit_task_name)
    EditText mEditTaskName;
    @BindView(R.id.edit_task_contact)
    EditText mEditTaskContact;
    @BindView(R.id.txt_resume_task_now_area)
    TextView mTxtResumeTaskNowArea;
    @BindView(R.id.txt_resume_task_expect_area)
    TextView mTxtResumeTaskExpectArea;
    @BindView(R.id.edit_task_worker_num)
    EditText mEditTaskWorkerNum;
    @BindView(R.id.txt_resume_task_profession)
    TextView mTxtResumeTaskProfession;
    @BindView(R.id.edit_task_content)
    EditText mEditTaskContent;
    @BindView(R.id.rv_task_achieve)
    RecyclerView mRvTaskAchieve;
    @BindView(R.id.btn_task_release)
    Button mBtnTaskRelease;

    /**
     * Codes and names from the address dialog for the current location; the names decide whether
     * the "请选择" placeholder shows, and all four values go into the submitted bean.
     */
    private String workingProvince = "";   //工作地址-省
    private String workingPname = "";      //工作地址-省名称
    private String workingCity = "";       //工作地址-市
    private String workingCname = "";      //工作地址-城市名称

    /**
     * The expected area, filled the same way; unlike the current area, isTrueData requires
     * willingPname.
     */
    private String willingProvince = "";   //期望的工作地址-省
    private String willingPname = "";      //期望的工作地址-省名称
    private String willingCity = "";       //期望的工作地址-市
    private String willingCname = "";      //期望的工作地址-城市名称

    /**
     * Trade text returned by the picker screen; isTrueData requires it, and it is passed back to
     * the picker on the next open.
     */
    private String kindWork="";          //工种Txt

    /**
     * Sent as-is in the bean; setTaskDetailData switches it to "2" once an existing resume has
     * loaded.
     */
    private String tradeStatus = "1";     //申请状态

    private TaskAchieveAdapter mTaskAchieveAdapter;
    /**
     * Category list last returned by the picker, sent back to it as JSON when it is opened again.
     */
    private List<CategoryListBean> mCategoryData = new ArrayList<>();

    /**
     * The same list object the adapter was built with, until onActivityResult replaces it with a
     * freshly parsed list.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();

    /*****Setting BEAN*******/
    MtResumeTaskBean mtResumeTaskBean;

    /**
     * Passed to JsonRequest.doPost as the request's "what" value and handed back to onResponse,
     * which uses it to tell the two requests apart.
     */
    public final static int GET_MT_TEAM_RESUME_PUBLISH = 1;//发布
    public final static int GET_MT_RESUME_MY_TEAM_RESUME_DETAIL = 2; //详情


    /**
     * Empty or null means a new resume: the resume-name row is hidden, no detail is fetched, and
     * getData uses the constructor without an id.
     */
    private String id = ""; //简历ID
    /**
     * True when a caller expects a result: on success the screen returns RESULT_OK instead of
     * opening the success screen, and editing an existing resume asks for confirmation first.
     */
    private boolean isResult = false;

    @Override
    public int setLayoutResID() {
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mt_resume_task;
    }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats null and ""
        // the same, so both mean a new resume.
        id = getIntent().getStringExtra("id");
        isResult = getIntent().getBooleanExtra("isResult", false);
        // The button reads "发布" (publish) only when no result is expected; otherwise it keeps the
        // layout's text.
        if (!isResult) {
            mBtnTaskRelease.setText("发布");
        }
        setTitle("作业班组简历-发布");
        mLlResumeName.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE );
        // The adapter is given performanceList itself, so additions made to that list later are
        // the ones it shows.
        mTaskAchieveAdapter = new TaskAchieveAdapter(R.layout.item_task_achieve, performanceList, getFragmentManager());
        mRvTaskAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvTaskAchieve.addItemDecoration(new SpaceItemDecoration(1.0f));
        mRvTaskAchieve.setAdapter(mTaskAchieveAdapter);
        // Editing fills the form from the server; a new resume starts with the stored real name
        // and mobile phone.
        if (!TextUtils.isEmpty(id)) {
            getTaskData();
        } else {
            mEditTaskName.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditTaskContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    //获取简历详情数据(用于修改)
    private void getTaskData() {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        // The answer arrives in onResponse with what = GET_MT_RESUME_MY_TEAM_RESUME_DETAIL.
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/myResume/myWorkteamResumeDetail", GET_MT_RESUME_MY_TEAM_RESUME_DETAIL, map, this, true);
    }

    //请求结果回调
    @Override
    public void onResponse(JSONObject response, int what) {
        // Both branches treat success as an httpCode field of 200 in the JSON body; any other
        // value shows the body's msg in a toast.
        switch (what) {
            case GET_MT_TEAM_RESUME_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_workteam_publish", "底栏首页_发布作业班组简历_填写资料");
                    // When a result is expected, the caller gets RESULT_OK; otherwise this screen
                    // closes and the success screen opens with intentType 3.
                    if (isResult) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        finish();
                        startActivity(new Intent(this, MtReleaseSuccessActivity.class)
                                        .putExtra("intentType", 3)
                        );
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_RESUME_MY_TEAM_RESUME_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // The whole response is parsed into the detail bean, and getData() holds the
                    // resume fields.
                    MtMyTalentTaskDetailBean data = gson.fromJson(response.toString(), MtMyTalentTaskDetailBean.class);
                    setTaskDetailData(data.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    //设置数据
    private void setTaskDetailData(MtMyTalentTaskDetailBean.DataBean data) {
        mEditTaskResumeName.setText(data.getResumeName());
        mEditTaskTeamName.setText(data.getWorkteamName());
        mEditTaskWorkerNum.setText(data.getWorkers());
        mEditTaskName.setText(data.getName());
        mEditTaskContact.setText(data.getTelephone());

        workingProvince = data.getWorkingProvince();
        workingPname = data.getWorkingPname();
        workingCity = data.getWorkingCity();
        workingCname = data.getWorkingCname();
        // The label joins the province and city names with no separator; an empty province name
        // shows "请选择" instead.
        mTxtResumeTaskNowArea.setText(TextUtils.isEmpty(workingPname) ? "请选择" : workingPname + workingCname);

        willingProvince = data.getWillingProvince();
        willingPname = data.getWillingPname();
        willingCity = data.getWillingCity();
        willingCname = data.getWillingCname();
        mTxtResumeTaskExpectArea.setText(TextUtils.isEmpty(willingPname) ? "请选择" : willingPname + willingCname);

        kindWork = data.getKindWork();
        mTxtResumeTaskProfession.setText(kindWork);
        mEditTaskContent.setText(data.getResumeRemark());
        // Marks the submission as coming from a loaded resume; a new resume keeps "1".
        tradeStatus = "2";
        // Appends to the list the adapter already holds and then hands it the same list again, so
        // the rows redraw.
        performanceList.addAll(data.getPerformanceList());
        mTaskAchieveAdapter.setNewData(performanceList);

    }

    /**
     * One handler serves all five ids and branches on view.getId().
     */
    @OnClick({R.id.txt_resume_task_now_area, R.id.txt_resume_task_expect_area, R.id.txt_resume_task_profession, R.id.btn_task_release, R.id.img_resume_task_achieve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_resume_task_now_area:
                // The dialog reports a province code and name and a city code and name; all four
                // are stored and the two names become the label.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String picked1, String pname1, String picked3, String pname3) {
                        workingProvince = picked1;
                        workingPname = pname1;
                        workingCity = picked3;
                        workingCname = pname3;
                        mTxtResumeTaskNowArea.setText(pname1 + pname3);
                    }
                });
                break;
            case R.id.txt_resume_task_expect_area:
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String picked1, String pname1, String picked3, String pname3) {
                        willingProvince = picked1;
                        willingPname = pname1;
                        willingCity = picked3;
                        willingCname = pname3;
                        mTxtResumeTaskExpectArea.setText(pname1 + pname3);
                    }
                }, 2);
                break;
            case R.id.txt_resume_task_profession:
                // Request code 1 is matched in onActivityResult; the picker receives the last
                // category list as JSON, module "2", a title and the current trade text.
                startActivityForResult(new Intent(this, NewAddCategoryActivityTwo.class)
                        .putExtra("categoryData", new Gson().toJson(mCategoryData))
                        .putExtra("module", "2")
                        .putExtra("title", "作业工种")
                        .putExtra("kindWork", kindWork)
                        , 1);
                break;
            case R.id.btn_task_release://发布
                // && short-circuits, so validation and its toasts run only after the login check
                // passes.
                if (CommonUtils.checkLogin(this) && isTrueData()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_workteam_publish_success", "底栏首页_发布作业班组简历_发布按钮");
                    // Editing an existing resume for a caller asks "确认要修改吗？" (confirm the change?)
                    // first; cancel does nothing, and every other case submits at once.
                    if (isResult && !TextUtils.isEmpty(id)){
                        DialogUtils.showTipDialog("确认要修改吗？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View view) {
                                getData();
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                    }else {
                        getData();
                    }
                }
                break;
            case R.id.img_resume_task_achieve:
                // Request code 2; an empty list is sent as "" rather than "[]".
                startActivityForResult(new Intent(this, MtResumeAchieveActivity.class)
                        .putExtra("inputJson", performanceList.size() > 0 ? new Gson().toJson(performanceList) : "")
                        .putExtra("intentType", 1), 2);
                break;
        }
    }

    private void getData() {
        // The two constructors differ only in the id and resume name, which a new resume lacks;
        // every other value is the same trimmed text or stored pick.
        if (TextUtils.isEmpty(id)){
            mtResumeTaskBean = new MtResumeTaskBean(
                    mEditTaskTeamName.getText().toString().trim(),
                    mEditTaskWorkerNum.getText().toString().trim(),
                    mEditTaskName.getText().toString().trim(),
                    mEditTaskContact.getText().toString().trim(),
                    workingProvince,
                    workingPname,
                    workingCity,
                    workingCname,
                    willingProvince,
                    willingPname,
                    willingCity,
                    willingCname,
                    kindWork,
                    mEditTaskContent.getText().toString().trim(),
                    tradeStatus,
                    performanceList);
        }else {
            mtResumeTaskBean = new MtResumeTaskBean(
                    id,
                    mEditTaskResumeName.getText().toString().trim(),
                    mEditTaskTeamName.getText().toString().trim(),
                    mEditTaskWorkerNum.getText().toString().trim(),
                    mEditTaskName.getText().toString().trim(),
                    mEditTaskContact.getText().toString().trim(),
                    workingProvince,
                    workingPname,
                    workingCity,
                    workingCname,
                    willingProvince,
                    willingPname,
                    willingCity,
                    willingCname,
                    kindWork,
                    mEditTaskContent.getText().toString().trim(),
                    tradeStatus,
                    performanceList);
        }
        Map<String, String> map = new HashMap<>();
        // The whole bean is serialized with Gson under the single key "paramJson"; the reply
        // returns with what = GET_MT_TEAM_RESUME_PUBLISH.
        map.put("paramJson", new Gson().toJson(mtResumeTaskBean));
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/workteamResume/publish", GET_MT_TEAM_RESUME_PUBLISH, map, this, true);
    }

    /********
     * 是否填写完善数据
     ********/
    private boolean isTrueData() {
        // The resume name is required only when editing, since its row is hidden for a new resume.
        // The checks run in order and the first empty field wins: with both team name and contact
        // empty, only "请输入班组名称" shows.
        if (!TextUtils.isEmpty(id) && TextUtils.isEmpty(mEditTaskResumeName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入简历名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditTaskTeamName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入班组名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditTaskName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(mEditTaskContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系方式");
            return false;
        }
        // Only the expected area is checked here; the current area may stay empty.
        if (TextUtils.isEmpty(willingPname)) {
            ToastUtils.show(getApplicationContext(), "请选择希望工作地");
            return false;
        }
        if (TextUtils.isEmpty(mEditTaskWorkerNum.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入班组人数");
            return false;
        }
        if (TextUtils.isEmpty(kindWork)) {
            ToastUtils.show(getApplicationContext(), "请选择作业工种");
            return false;
        }
        if (TextUtils.isEmpty(mEditTaskTeamName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入班组名称");
            return false;
        }

        return true;
    }

    //跳转结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the picker leaves kindWork
        // and the list unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1://设置技能标签
                        String categoryData = data.getStringExtra("categoryData");
                        // The picker's category list replaces mCategoryData, and its "checkData"
                        // becomes the trade text and label.
                        mCategoryData = new Gson().fromJson(categoryData, new TypeToken<List<CategoryListBean>>() {
                        }.getType());
                        kindWork = data.getStringExtra("checkData");
                        mTxtResumeTaskProfession.setText(kindWork);
                        break;
                    case 2://业绩列表
                        String inputJson = data.getStringExtra("inputJson");
                        // The old list is emptied, then the field points to the newly parsed list,
                        // which the adapter now shows and which getData will submit.
                        performanceList.clear();
                        performanceList = new Gson().fromJson(inputJson, new TypeToken<List<PerformanceListBean>>() {
                        }.getType());
                        mTaskAchieveAdapter.setNewData(performanceList);
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here and ended in onPause under the same page name, so the page is timed only
        // while it is in the foreground.
        MobclickAgent.onPageStart("满堂-发布作业班组简历页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布作业班组简历页面");
    }

    /**
     * 返回按钮监听
     */
    @Override
    public void onBackPressed() {
        // Leaving with a resume name filled in logs the same fill-in event as a successful
        // publish.
        if (!TextUtils.isEmpty(mEditTaskResumeName.getText().toString().trim())) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_workteam_publish", "底栏首页_发布作业班组简历_填写资料");
        }
        super.onBackPressed();
    }
}
