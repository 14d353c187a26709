/*
 * Shows one team resume, fetched from the server by the id passed in the launch intent, and lets
 * the user collect or uncollect it, share it, edit it or delete it. Each network call is posted
 * with one of the int request codes below and comes back through onResponse, which switches on
 * that code. A successful detail response fills the header views and refills the two lists that
 * back the achievement and device adapters. The id field is shared by every request. The detail
 * response also writes a verification flag to preferences, and the share click reads that flag
 * back. The edit screen and the verification screen both start with request code 1, and a
 * RESULT_OK from either one reloads the detail and passes RESULT_OK on to this screen's caller.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SpecialDeviceAdapter;
import com.midanor.jadewrench.adapter.TaskDetailAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.midanor.jadewrench.model.bean.MtTalentSpecialDetailBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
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

public class MtMyTalentSpecialDetailActivity extends BaseCommonActivity {

    @BindView(R.id.txt_task_detail_title)
    TextView mTxtTaskDetailTitle;
    @BindView(R.id.txt_task_detail_workers)
    TextView mTxtTaskDetailWorkers;
    @BindView(R.id.txt_task_detail_update)
    TextView mTxtTaskDetailUpdate;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_talent_task_kinds)
    TextView mTxtTalentTaskKinds;
    @BindView(R.id.txt_mt_talent_expect_area)
    TextView mTxtMtTalentExpectArea;
    @BindView(R.id.txt_mt_talent_now_area)
    TextView mTxtMtTalentNowArea;
    @BindView(R.id.txt_mt_talent_content)
    TextView mTxtMtTalentContent;
    @BindView(R.id.rv_mt_talent_achieve)
    RecyclerView mRvMtTalentAchieve;
    @BindView(R.id.txt_talent_task_professional)
    TextView mTxtTalentTaskProfessional;
    @BindView(R.id.rv_mt_talent_device)
    RecyclerView mRvMtTalentDevice;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.ll_detail_status)
    LinearLayout mLlDetailStatus;
    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;
    /**
     * Request codes tag each JsonRequest.doPost so that onResponse can tell which request a
     * response answers. The values only need to differ from one another.
     */
    public static final int GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL = 0X01;
    public static final int GET_MT_RESUME_SET_DELETE = 0X02;
    public static final int REQUEST_COLLECT = 0x05;
    public static final int QUIT_COLLECTION = 0x06;
    private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;
    /**
     * These two list instances are handed to the adapters in setUpRecycleView, so clearing them
     * here also empties what the adapters show.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();
    List<DeviceListBean> deviceList = new ArrayList<>();
    private SpecialDeviceAdapter mSpecialDeviceAdapter;
    /**
     * Holds the "id" extra, and is sent as id, resumeId, targetId or collectId depending on the
     * request.
     */
    private String id = "";
    /**
     * Stays empty until a detail response arrives, and showShare substitutes a default link while
     * it is empty.
     */
    private String shareUrl = "";
    /**
     * Defaults to true when the caller passes no "isShow" extra. When false, the status bar is
     * removed with GONE, so it takes no space.
     */
    private boolean isShow = true;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_talent_special_detail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, and that null then goes into
        // every request map built from id.
        id = getIntent().getStringExtra("id");
        isShow = getIntent().getBooleanExtra("isShow", true);
        mLlDetailStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
        setTitle("简历");
        getData();
        setUpRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the detail is reloaded each time the screen returns to the foreground, it picks
        // up edits made elsewhere. On first start, both initData and this method issue the
        // request.
        getData();
    }

    private void setUpRecycleView() {
        // Only the achievement list gets an empty view, so an empty device list simply shows no
        // rows.
        mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve, performanceList, getFragmentManager());
        mRvMtTalentAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10.0f));
        mRvMtTalentAchieve.setHasFixedSize(true);
        mRvMtTalentAchieve.setNestedScrollingEnabled(false);
        View mEmptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentAchieve, false);
        mTaskDetailAchieveAdapter.setEmptyView(mEmptyView);
        mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);
        mSpecialDeviceAdapter = new SpecialDeviceAdapter(R.layout.item_special_device, deviceList, getFragmentManager());

        mRvMtTalentDevice.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentDevice.addItemDecoration(new SpaceItemDecoration(10.0f));
        mRvMtTalentDevice.setHasFixedSize(true);
        mRvMtTalentDevice.setNestedScrollingEnabled(false);
        mRvMtTalentDevice.setAdapter(mSpecialDeviceAdapter);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The reply is delivered to this activity's onResponse with
        // GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL as responseType.
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/constructionteamResume/detail", GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int responseType) {
        switch (responseType) {
            case GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL:
                // Success is judged only by the httpCode field in the JSON body being 200. Any
                // other value shows the body's msg text as a toast and leaves the screen
                // unchanged.
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtTalentSpecialDetailBean mtDetailBean = gson.fromJson(jsonObject.toString(), MtTalentSpecialDetailBean.class);
                    // The flag is stored before the views are filled, so the share button's check
                    // always uses the flag from the most recently loaded resume.
                    PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", mtDetailBean.getData().getPersonVeriFlg());
                    setTaskDetailData(mtDetailBean.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (jsonObject.optInt("httpCode") == 200) {
                    // Setting RESULT_OK before finishing lets the caller know the resume is gone.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    private void setTaskDetailData(MtTalentSpecialDetailBean.DataBean data) {
        shareUrl = data.getShareUrl();
        // The box is checked only when isCollection is exactly "1". Writing the constant first
        // means a null value simply leaves the box unchecked.
        mCbCollect.setChecked("1".equals(data.getIsCollection()));
        mTxtTaskDetailTitle.setText(data.getConstructionteamName());
        mTxtTaskDetailWorkers.setText(data.getWorkers() + "(人)");
        mTxtTaskDetailUpdate.setText("更新时间：" + data.getPushDate());
        // For example, if showType is "1" and recruitNumber is 5, the text is the recruit label
        // followed by 5 and the times suffix. Any other showType, including null, shows viewNumber
        // with the view label instead.
        mTxtTaskDetailViewNum.setText(("1".equals(data.getShowType()) ? "招揽：" + data.getRecruitNumber() : "浏览：" + data.getViewNumber()) + "次");
        mTxtTalentTaskKinds.setText(data.getKindWork());
        mTxtTalentTaskProfessional.setText(data.getProfessionalContent());
        mTxtMtTalentExpectArea.setText("希望工作地：" + data.getWillingPname() + data.getWillingCname());
        // The current-area line is hidden when the province name is null or empty, and the city
        // name is not checked.
        if (TextUtils.isEmpty(data.getWorkingPname())) {
            mTxtMtTalentNowArea.setVisibility(View.GONE);
        } else {
            mTxtMtTalentNowArea.setText("现工作地区：" + data.getWorkingPname() + data.getWorkingCname());
        }
        // A null or empty remark shows a placeholder instead of blank text.
        mTxtMtTalentContent.setText(TextUtils.isEmpty(data.getResumeRemark()) ? "无" : data.getResumeRemark());
        // Each list is cleared before addData, so repeated loads (on resume or after editing)
        // replace the rows instead of adding to them. The adapter is notified of the clear before
        // the new rows are added.
        performanceList.clear();
        mTaskDetailAchieveAdapter.notifyDataSetChanged();
        mTaskDetailAchieveAdapter.addData(data.getPerformanceList());
        deviceList.clear();
        mSpecialDeviceAdapter.notifyDataSetChanged();
        mSpecialDeviceAdapter.addData(data.getDeviceList());
        // The badge is only ever made visible here, and only for the value "1". The null check
        // comes before equals.
        if (data.getIsAuthentication() != null && data.getIsAuthentication().equals("1")) {
            mImgisAuthentication.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The four ids listed here are the ones the view binding wires to this handler.
     */
    @OnClick({R.id.cb_collect, R.id.iv_share, R.id.txt_resume_update, R.id.txt_resume_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_collect:
                // Only collect and share ask for login first. Delete and edit go ahead without
                // that check.
                if (CommonUtils.checkLogin(this)) {
                    // A CheckBox toggles before its click listener runs, so isChecked here is the
                    // new state the user asked for.
                    if (mCbCollect.isChecked()) {
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.iv_share:
                if (CommonUtils.checkLogin(this)) {
                    // A missing preference reads as "", so sharing goes straight through only when
                    // the stored flag is exactly "1".
                    if (!PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
                        showRealNameDialog();
                    } else {
                        showShare();
                    }
                }
                break;
            case R.id.txt_resume_delete:
                // Type "3" is the one that setUpdate maps to MtResumeSpecialActivity, and it is
                // sent as resumeType in the delete request.
                setDelete(id, "3");
                break;
            case R.id.txt_resume_update:
                setUpdate(id, "3");
                break;
        }
    }

    /**
     * Nothing is sent until the user confirms. Cancel closes the dialog with no request.
     */
    public void setDelete(String resumeId, String resumeType) {
        DialogUtils.showTipDialog("您确定要刪除简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeleteData(resumeId, resumeType);
            }

            @Override
            public void onCancel(View v) {

            }
        });

    }

    private void getDeleteData(String resumeId, String resumeType) {
        Map<String, String> params = new HashMap<>();
        params.put("resumeId", resumeId);
        params.put("resumeType", resumeType);
        // The reply comes back as GET_MT_RESUME_SET_DELETE, and on success onResponse finishes
        // this screen.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/mt/myResume/deleteMyResume", GET_MT_RESUME_SET_DELETE, params, this, true);
    }

    public void setUpdate(String resumeId, String resumeType) {
        // Any type other than "1", "2" or "3" starts nothing. Every branch uses request code 1,
        // which onActivityResult watches for.
        switch (resumeType) {
            case "1":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumePersonalActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
            case "2":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeTaskActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
            case "3":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeSpecialActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
        }
    }

    private void showShare() {
        // The current title text becomes the share title, so sharing before the detail loads uses
        // whatever text the layout holds.
        DialogUtils.showShareDialog(this, mTxtTaskDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.app-service.example/system-web/" : shareUrl, "快来下载匠心宝吧！！！", "https://www.app-service.example/static-web//upload/personalCenter/logo.png");
    }

    public void showRealNameDialog() {
        // Cancel carries the continue-sharing label: it stores false under IS_FIRST_LOGIN and
        // shares anyway. Confirm stores true and opens verification with request code 1, so a
        // successful verification reloads the detail.
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getSupportFragmentManager(), "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View v) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                showShare();
            }

            @Override
            public void onConfirm(View v) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the edit screens and the verification screen. Only RESULT_OK
        // triggers a reload, and any other code or result is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    public void collect() {
        // Collect sends the resume id as targetId along with a fixed targetType and the userId
        // stored in preferences. The reply is handled under REQUEST_COLLECT.
        Map<String, String> params = new HashMap<>();
        params.put("targetId", id);
        params.put("targetType", "86");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        // Uncollect sends the same resume id, this time as collectId, with the same fixed
        // targetType and stored userId.
        Map<String, String> params = new HashMap<>();
        params.put("collectId", id);
        params.put("targetType", "86");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }
}
