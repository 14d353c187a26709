/*
 * Lets the user publish a new construction-team resume, or load and edit an existing one, and
 * sends it to the server as one JSON parameter. A non-empty "id" extra starts a detail request
 * whose response fills the form and the area, trade, device and achievement state. Picks made in
 * address dialogs and child activities are written into the same fields that getData packs into
 * MtResumeSpecialBean. Both server calls report back through onResponse and are told apart by the
 * request codes. The release button runs the login check, then isTrueData, and only then getData,
 * with a confirm dialog first when editing for a result.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.adapter.SpecialDeviceAdapter;
import com.midanor.jadewrench.adapter.TaskAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.midanor.jadewrench.model.bean.MtMyTalentSpecialDetailBean;
import com.midanor.jadewrench.model.bean.MtResumeSpecialBean;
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

/**
 * @ Description: (发布/编辑专业施工队简历)
 */
public class MtResumeSpecialActivity extends BaseCommonActivity {

    /**
     * ButterKnife fills these view fields from the layout by id, so they can only be used after
     * binding, as initData does.
     */
    @BindView(R.id.btn_release_special)
    Button mBtnReleaseSpecial;
    @BindView(R.id.edit_special_resume_name)
    EditText mEditSpecialResumeName;
    /**
     * Holds the resume-name input; initData shows it only when an id was passed in, which is also
     * the only case where isTrueData requires that name.
     */
    @BindView(R.id.ll_resume_name)
    LinearLayout mLlResumeName;
    @BindView(R.id.edit_special_team_name)
    EditText mEditSpecialTeamName;
    @BindView(R.id.edit_special_workers)
    EditText mEditSpecialWorkers;
    @BindView(R.id.edit_special_name)
    EditText mEditSpecialName;
    @BindView(R.id.edit_special_contact)
    EditText mEditSpecialContact;
    @BindView(R.id.txt_special_now_area)
    TextView mTxtSpecialNowArea;
    @BindView(R.id.txt_special_expect_area)
    TextView mTxtSpecialExpectArea;
    @BindView(R.id.txt_special_profession)
    TextView mTxtSpecialProfession;
    @BindView(R.id.edit_special_content)
    EditText mEditSpecialContent;
    @BindView(R.id.edit_special_remark)
    EditText mEditSpecialRemark;
    @BindView(R.id.rv_special_device)
    RecyclerView mRvSpecialDevice;
    @BindView(R.id.rv_special_achieve)
    RecyclerView mRvSpecialAchieve;
    /**
     * Both adapters are built in initData over the current performanceList and deviceList, and
     * setNewData is called on them each time those lists are replaced or filled.
     */
    private TaskAchieveAdapter mTaskAchieveAdapter;
    private SpecialDeviceAdapter mSpecialDeviceAdapter;
    /**
     * Each area is kept as four strings taken from the AddressDialog onGetCity parameters
     * (province, pname, city, cname) or from the loaded detail; the views show only pname and
     * cname joined together, and getData sends all four.
     */
    private String workingProvince = "";
    private String workingPname = "";
    private String workingCity = "";
    private String workingCname = "";
    private String willingProvince = "";
    private String willingPname = "";
    private String willingCity = "";
    private String willingCname = "";
    /**
     * Trade text returned as "checkData" by the category screen, or loaded from the detail;
     * isTrueData rejects an empty value.
     */
    private String kindWork = "";
    /**
     * Starts as "1" and is set to "2" only by setTaskDetailData, so a loaded resume is sent with
     * "2" and a new one with "1".
     */
    private String tradeStatus = "1";
    /**
     * Sent as JSON to the category screen and replaced by the JSON it returns, so the previous
     * selection is carried into the next pick.
     */
    private List<CategoryListBean> mCategoryData = new ArrayList<>();
    /**
     * Not final because onActivityResult swaps these lists for freshly parsed ones; getData reads
     * the fields, so it always sends the latest lists.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();
    List<DeviceListBean> deviceList = new ArrayList<>();
    MtResumeSpecialBean mtResumeSpecialBean;
    /**
     * An empty or missing id means a new resume; a non-empty id switches loading, validation, the
     * bean constructor and the confirm dialog to edit mode.
     */
    private String id = "";
    /**
     * When true, a successful publish returns RESULT_OK to the caller instead of opening the
     * success screen.
     */
    private boolean isResult = false;
    /**
     * Request codes passed to JsonRequest and handed back as "what" in onResponse to tell the
     * publish reply from the detail reply.
     */
    public static final int GET_MT_CONSTRUCTION_RESUME_PUBLISH = 1;
    public static final int GET_MT_RESUME_MY_CONSTRUCTION_RESUME_DETAIL = 2;

    @Override
    public int setLayoutResID() {
        // Keeps the soft keyboard hidden on entry and pans the window, rather than resizing it,
        // when an input gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mt_resume_special;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when no id is passed, and every later check uses
        // TextUtils.isEmpty, which treats null and "" alike.
        id = getIntent().getStringExtra("id");
        isResult = getIntent().getBooleanExtra("isResult", false);
        if (!isResult) {
            mBtnReleaseSpecial.setText("发布");
        }
        setTitle("专业施工队简历-发布");
        mLlResumeName.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        // The adapters receive the list objects held by the fields at this point; later
        // replacements of those lists are pushed to them through setNewData.
        mTaskAchieveAdapter = new TaskAchieveAdapter(R.layout.item_task_achieve, performanceList, getFragmentManager());
        mRvSpecialAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvSpecialAchieve.addItemDecoration(new SpaceItemDecoration(1.0F));
        mRvSpecialAchieve.setAdapter(mTaskAchieveAdapter);

        mSpecialDeviceAdapter = new SpecialDeviceAdapter(R.layout.item_special_device, deviceList, getFragmentManager());
        mRvSpecialDevice.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvSpecialDevice.addItemDecoration(new SpaceItemDecoration(1.0F));
        mRvSpecialDevice.setAdapter(mSpecialDeviceAdapter);

        // When editing, the form stays empty until the detail reply arrives; for a new resume, the
        // contact name and phone are prefilled from stored preferences.
        if (!TextUtils.isEmpty(id)) {
            getSpecialData();
        } else {
            mEditSpecialName.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditSpecialContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    private void getSpecialData() {
        Map<String, String> params = new HashMap<>();
        params.put("resumeId", id);
        // Asks for the existing resume by id; the reply arrives in onResponse with code
        // GET_MT_RESUME_MY_CONSTRUCTION_RESUME_DETAIL.
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myResume/myConstructionteamResumeDetail", GET_MT_RESUME_MY_CONSTRUCTION_RESUME_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            // Success is judged by the "httpCode" field in the JSON body, not by the transport
            // status; on any other value the server's "msg" is shown as a toast.
            case GET_MT_CONSTRUCTION_RESUME_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_constructionteam_publish_success", "底栏首页_发布专业施工队简历_发布按钮");
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_constructionteam_publish", "底栏首页_发布专业施工队简历_填写资料");
                    // With isResult the caller gets RESULT_OK and this screen closes; otherwise it
                    // closes and opens MtReleaseSuccessActivity with intentType 2.
                    if (isResult) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        finish();
                        startActivity(new Intent(this, MtReleaseSuccessActivity.class).putExtra("intentType", 2));
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_RESUME_MY_CONSTRUCTION_RESUME_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // Gson maps the whole response object, and only its data part is used to fill
                    // the form.
                    MtMyTalentSpecialDetailBean mtMyTalentSpecialDetailBean = new Gson().fromJson(response.toString(), MtMyTalentSpecialDetailBean.class);
                    MtMyTalentSpecialDetailBean.DataBean mtSpecialDataBean = mtMyTalentSpecialDetailBean.getData();
                    setTaskDetailData(mtSpecialDataBean);
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            default:
        }
    }

    /**
     * Copies every loaded value into the views and into the fields getData sends, so an unchanged
     * form resubmits the same area, trade and lists.
     */
    private void setTaskDetailData(MtMyTalentSpecialDetailBean.DataBean mtSpecialDataBean) {
        mEditSpecialResumeName.setText(mtSpecialDataBean.getResumeName());
        mEditSpecialTeamName.setText(mtSpecialDataBean.getWorkteamName());
        mEditSpecialWorkers.setText(mtSpecialDataBean.getWorkers());
        mEditSpecialName.setText(mtSpecialDataBean.getName());
        mEditSpecialContact.setText(mtSpecialDataBean.getTelephone());
        workingProvince = mtSpecialDataBean.getWorkingProvince();
        workingPname = mtSpecialDataBean.getWorkingPname();
        workingCity = mtSpecialDataBean.getWorkingCity();
        workingCname = mtSpecialDataBean.getWorkingCname();
        // Shows the placeholder when no province name came back; otherwise joins the two names
        // with no separator, for example pname "A省" and cname "B市" display as "A省B市".
        mTxtSpecialNowArea.setText(TextUtils.isEmpty(workingPname) ? "请选择" : workingPname + workingCname);
        willingProvince = mtSpecialDataBean.getWillingProvince();
        willingPname = mtSpecialDataBean.getWillingPname();
        willingCity = mtSpecialDataBean.getWillingCity();
        willingCname = mtSpecialDataBean.getWillingCname();
        mTxtSpecialExpectArea.setText(TextUtils.isEmpty(willingPname) ? "请选择" : willingPname + willingCname);
        kindWork = mtSpecialDataBean.getKindWork();
        mTxtSpecialProfession.setText(kindWork);
        mEditSpecialContent.setText(mtSpecialDataBean.getProfessionalContent());
        mEditSpecialRemark.setText(mtSpecialDataBean.getResumeRemark());
        tradeStatus = "2";
        // Appends to the lists instead of replacing them, then hands the same list objects back to
        // the adapters.
        deviceList.addAll(mtSpecialDataBean.getDeviceList());
        mSpecialDeviceAdapter.setNewData(deviceList);
        performanceList.addAll(mtSpecialDataBean.getPerformanceList());
        mTaskAchieveAdapter.setNewData(performanceList);
    }

    @OnClick({R.id.img_special_achieve, R.id.img_special_device, R.id.txt_special_now_area, R.id.txt_special_expect_area, R.id.txt_special_profession, R.id.btn_release_special})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Request code 1 in onActivityResult receives the updated category JSON and the chosen
            // trade; module "3" and the current kindWork are passed to that screen.
            case R.id.txt_special_profession:
                intent = new Intent(MtResumeSpecialActivity.this, NewAddCategoryActivityTwo.class);
                intent.putExtra("categoryData", new Gson().toJson(mCategoryData));
                intent.putExtra("module", "3");
                intent.putExtra("title", "施工工种");
                intent.putExtra("kindWork", kindWork);
                startActivityForResult(intent, 1);
                break;
            // The dialog callback updates only the working-area fields and label; nothing here
            // validates the working area.
            case R.id.txt_special_now_area:
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {

                    @Override
                    public void onGetCity(String province, String pname, String city,
                            String cname) {
                        workingProvince = province;
                        workingPname = pname;
                        workingCity = city;
                        workingCname = cname;
                        mTxtSpecialNowArea.setText(pname + cname);
                    }
                });
                break;
            // Same as the working-area picker but writes the expected-area fields, which
            // isTrueData requires, and passes an extra argument of 2 to showAddressDialog.
            case R.id.txt_special_expect_area:
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {

                    @Override
                    public void onGetCity(String province, String pname, String city,
                            String cname) {
                        willingProvince = province;
                        willingPname = pname;
                        willingCity = city;
                        willingCname = cname;
                        mTxtSpecialExpectArea.setText(pname + cname);
                    }

                }, 2);
                break;
            case R.id.img_special_device:
                intent = new Intent(MtResumeSpecialActivity.this, MtResumeDeviceActivity.class);
                // An empty list is sent as "" instead of "[]"; the device screen replies under
                // request code 3 with its list as "deviceJson".
                intent.putExtra("deviceJson", deviceList.size() > 0 ? new Gson().toJson(deviceList) : "");
                startActivityForResult(intent, 3);
                break;
            case R.id.img_special_achieve:
                intent = new Intent(MtResumeSpecialActivity.this, MtResumeAchieveActivity.class);
                // Current achievements go out as "inputJson" with intentType 1 and come back under
                // request code 2 in the same key.
                intent.putExtra("inputJson", performanceList.size() > 0 ? new Gson().toJson(performanceList) : "");
                intent.putExtra("intentType", 1);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_release_special:
                // The login check runs first, then validation; each failed check shows its own
                // message and stops before any request is sent.
                if (CommonUtils.checkLogin(this)) {
                    if (isTrueData()) {
                        // A confirm dialog appears only when editing an existing resume for a
                        // result; cancelling it does nothing, and any other case publishes at
                        // once.
                        if (isResult && !TextUtils.isEmpty(id)) {
                            DialogUtils.showTipDialog("确认要修改吗？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {

                                @Override
                                public void onConfirm(View v) {
                                    MtResumeSpecialActivity.this.getData();
                                }

                                @Override
                                public void onCancel(View v) {

                                }
                            });
                        } else {
                            getData();
                        }
                    }
                }
                break;
            default:
        }
    }

    private void getData() {
        // Both branches post to the same publish endpoint; the only difference is that editing
        // adds the id and resume name at the front of the constructor.
        if (TextUtils.isEmpty(id)) {
            mtResumeSpecialBean = new MtResumeSpecialBean(mEditSpecialTeamName.getText().toString().trim(),
                                                          mEditSpecialWorkers.getText().toString().trim(),
                                                          mEditSpecialName.getText().toString().trim(),
                                                          mEditSpecialContact.getText().toString().trim(),
                                                          workingProvince, workingPname,
                                                          workingCity, workingCname,
                                                          willingProvince, willingPname,
                                                          willingCity, willingCname, kindWork,
                                                          mEditSpecialContent.getText().toString().trim(),
                                                          mEditSpecialRemark.getText().toString().trim(),
                                                          tradeStatus,
                                                          deviceList,
                                                          performanceList);
        } else {
            mtResumeSpecialBean = new MtResumeSpecialBean(id,
                                                          mEditSpecialResumeName.getText().toString().trim(),
                                                          mEditSpecialTeamName.getText().toString().trim(),
                                                          mEditSpecialWorkers.getText().toString().trim(),
                                                          mEditSpecialName.getText().toString().trim(),
                                                          mEditSpecialContact.getText().toString().trim(),
                                                          workingProvince, workingPname,
                                                          workingCity, workingCname,
                                                          willingProvince, willingPname,
                                                          willingCity, willingCname, kindWork,
                                                          mEditSpecialContent.getText().toString().trim(),
                                                          mEditSpecialRemark.getText().toString().trim(),
                                                          tradeStatus,
                                                          deviceList,
                                                          performanceList);
        }

        Map<String, String> params = new HashMap<>();
        // The whole bean, including both lists, travels as a single JSON string under "paramJson".
        String paramsJson = new Gson().toJson(mtResumeSpecialBean);
        params.put("paramJson", paramsJson);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/constructionteamResume/publish", GET_MT_CONSTRUCTION_RESUME_PUBLISH, params, this, true);
    }

    private boolean isTrueData() {
        // Checks run in a fixed order and the first failure returns with one toast, so the user
        // sees one missing field at a time; the resume name counts only in edit mode.
        if (!TextUtils.isEmpty(id) && TextUtils.isEmpty(mEditSpecialResumeName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入简历名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditSpecialTeamName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入施工队名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditSpecialName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(mEditSpecialContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系方式");
            return false;
        }
        // Only the expected area's province name is required; the working area and the achievement
        // list may stay empty.
        if (TextUtils.isEmpty(willingPname)) {
            ToastUtils.show(getApplicationContext(), "请选择希望工作地");
            return false;
        }
        if (TextUtils.isEmpty(mEditSpecialWorkers.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入施工队人数");
            return false;
        }
        if (TextUtils.isEmpty(kindWork)) {
            ToastUtils.show(getApplicationContext(), "请选择施工工种");
            return false;
        }
        if (TextUtils.isEmpty(mEditSpecialContent.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入可施工内容");
            return false;
        }
        // At least one device entry is required before publishing.
        if (deviceList.size() == 0) {
            ToastUtils.show(getApplicationContext(), "请填写设备信息");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave all state untouched; request codes 1, 2 and 3
        // match the calls in onViewClicked.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String circleCategory = data.getStringExtra("categoryData");
                mCategoryData = new Gson().fromJson(circleCategory, new TypeToken<List<CategoryListBean>>() {
                }.getType());
                kindWork = data.getStringExtra("checkData");
                mTxtSpecialProfession.setText(kindWork);
            } else if (requestCode == 2) {
                String performanceJson = data.getStringExtra("inputJson");
                // The old list is cleared, then the field is pointed at the newly parsed list,
                // which is then handed to the adapter through setNewData.
                performanceList.clear();
                performanceList = new Gson().fromJson(performanceJson, new TypeToken<List<PerformanceListBean>>() {
                }.getType());
                mTaskAchieveAdapter.setNewData(performanceList);
            } else if (requestCode == 3) {
                String deviceJson = data.getStringExtra("deviceJson");
                deviceList.clear();
                deviceList = new Gson().fromJson(deviceJson, new TypeToken<List<DeviceListBean>>() {
                }.getType());
                mSpecialDeviceAdapter.setNewData(deviceList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("满堂-发布专业施工队简历页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布专业施工队简历页面");
    }

    @Override
    public void onBackPressed() {
        // Logs the fill-in analytics event on back only if a resume name was typed, which in
        // practice means in edit mode, where that input is visible.
        if (!TextUtils.isEmpty(mEditSpecialResumeName.getText().toString().trim())) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_constructionteam_publish", "底栏首页_发布专业施工队简历_填写资料");
        }
        super.onBackPressed();
    }
}
