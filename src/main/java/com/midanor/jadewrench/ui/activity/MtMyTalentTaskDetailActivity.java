/*
 * Shows the detail of one task resume named by the "id" intent extra. initData and each onResume
 * post a detail request, and onResponse routes every reply by its action code; the detail reply
 * fills the texts, the collect checkbox and the shared performanceList behind the RecyclerView
 * adapter. onViewClicked handles the share, edit, delete and collect clicks. The editors and the
 * real-name dialog start screens with request code 1, and a RESULT_OK from them is passed on to
 * the caller and reloads the detail. The share choice reads the "personVeriFlg" preference that
 * the last detail reply stored.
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
import com.midanor.jadewrench.adapter.TaskDetailAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MtTalentTaskDetailBean;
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

public class MtMyTalentTaskDetailActivity extends BaseCommonActivity {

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
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.ll_detail_status)
    LinearLayout mLlDetailStatus;
    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;
    private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;
    /**
     * Resume id from the intent. It is sent as "id" for the detail, as resumeId for edit and
     * delete, and as targetId or collectId for the collection calls.
     */
    private String id = "";
    /**
     * Action codes passed with each JsonRequest.doPost and handed back to onResponse to pick its
     * branch, so each value must stay distinct.
     */
    public static final int GET_MT_WORK_TEAM_RESUME_DETAIL = 1;
    public static final int GET_MT_RESUME_SET_DELETE = 2;
    public static final int REQUEST_COLLECT = 5;
    public static final int QUIT_COLLECTION = 6;
    /**
     * Owned by this activity and given to the adapter itself, not as a copy. It is refilled in
     * place rather than replaced so the adapter keeps seeing the current data.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();
    /**
     * Updated by every detail reply; showShare falls back to a fixed site address while this is
     * empty.
     */
    private String shareUrl = "";
    /**
     * From the "isShow" extra, default true. It only decides whether mLlDetailStatus is shown.
     */
    private boolean isShow = true;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_talent_task_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        isShow = getIntent().getBooleanExtra("isShow", true);
        mLlDetailStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
        setTitle("简历");
        // setTaskDetailData calls mTaskDetailAchieveAdapter, which only exists once
        // setUpRecycleView on the next line has run.
        getData();
        setUpRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the detail again each time the screen resumes, so the views match the server
        // after returning from another screen.
        getData();
    }


    /**
     * 配置RecyclerView
     */
    private void setUpRecycleView() {
        // The adapter wraps performanceList itself, which lets setTaskDetailData clear and refill
        // that list and then just notify.
        mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve, performanceList, getFragmentManager());
        mRvMtTalentAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvMtTalentAchieve.setHasFixedSize(true);
        // Turns off the RecyclerView's own nested scrolling, so it does not scroll apart from the
        // layout around it.
        mRvMtTalentAchieve.setNestedScrollingEnabled(false);
        // Inflated with the RecyclerView as parent for its layout params but not attached; the
        // adapter shows it while performanceList is empty.
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentAchieve, false);
        mTaskDetailAchieveAdapter.setEmptyView(empty);
        mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/workteamResume/detail", GET_MT_WORK_TEAM_RESUME_DETAIL, map, this, true);
    }


    @Override
    public void onResponse(JSONObject json, int action) {
        // Every branch treats httpCode 200 as success and otherwise toasts the server's "msg"; an
        // unlisted action does nothing.
        switch (action) {
            case GET_MT_WORK_TEAM_RESUME_DETAIL://人才任务简历详情
                if (json.optInt("httpCode") == 200) {
                    MtTalentTaskDetailBean bean = new Gson().fromJson(json.toString(), MtTalentTaskDetailBean.class);
                    // Stored for the share click, which reads this flag from preferences rather
                    // than from the bean.
                    PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", bean.getData().getPersonVeriFlg());
                    setTaskDetailData(bean.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), json.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (json.optInt("httpCode") == 200) {
                    // After a delete the caller gets RESULT_OK and this screen closes, since the
                    // resume no longer exists.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), json.optString("msg"));

                }
                break;
            case REQUEST_COLLECT:
                if (json.optInt("httpCode") == 200) {
                    // Sets the checkbox to checked once the server accepts the collect request.
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (json.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
        }
    }

    /**
     * Copies one detail reply into the views and the shared list; it runs again on each refresh.
     */
    private void setTaskDetailData(MtTalentTaskDetailBean.DataBean data) {
        shareUrl = data.getShareUrl();
        // The server decides the collected state: "1" checks the box, and any other value, null
        // included, unchecks it.
        mCbCollect.setChecked("1".equals(data.getIsCollection()));
        mTxtTaskDetailTitle.setText(data.getWorkteamname());
        // For example, 3 workers shows as "3(人)".
        mTxtTaskDetailWorkers.setText(data.getWorkers() + "(人)");
        mTxtTaskDetailUpdate.setText("更新时间：" + data.getPushDate());
        /**
         * showType 1->招聘数 非1->浏览数
         */
        mTxtTaskDetailViewNum.setText("1".equals(data.getShowType()) ? "招揽：" + data.getRecruitNumber() + "次" : "浏览：" + data.getViewNumber() + "次");
        mTxtTalentTaskKinds.setText(data.getKindWork());
        // Province and city names are joined with no separator after the label.
        mTxtMtTalentExpectArea.setText("希望工作地：" + data.getWillingPname() + data.getWillingCname());
        // A null or empty province hides the row with GONE. The else branch only sets the text and
        // leaves the visibility as it was.
        if (TextUtils.isEmpty(data.getWorkingPname())) {
            mTxtMtTalentNowArea.setVisibility(View.GONE);
        } else {
            mTxtMtTalentNowArea.setText("现工作地区：" + data.getWorkingPname() + data.getWorkingCname());
        }
        // An empty or null remark shows "无".
        mTxtMtTalentContent.setText(TextUtils.isEmpty(data.getResumeRemark()) ? "无" : data.getResumeRemark());

        // Clearing the shared list before refilling it keeps repeated refreshes from onResume and
        // onActivityResult from piling up duplicate entries; the adapter was built on this same
        // list.
        performanceList.clear();
        performanceList.addAll(data.getPerformanceList());
        mTaskDetailAchieveAdapter.notifyDataSetChanged();

        // The null check comes before equals. This is the only place the badge is made visible, so
        // the layout's own visibility covers the other case.
        if (data.getIsAuthentication() != null && data.getIsAuthentication().equals("1")) {
            mImgisAuthentication.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The update and delete clicks always pass type "2", the task resume branch.
     */
    @OnClick({R.id.iv_share, R.id.txt_resume_update, R.id.txt_resume_delete, R.id.cb_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share://分享
                // Nothing happens here unless CommonUtils.checkLogin returns true.
                if (CommonUtils.checkLogin(this)) {
                    //跳转到分享界面
                    if (PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
                        showShare();
                    } else {
                        showRealNameDialog();
                    }
                }
                break;
            case R.id.txt_resume_update://修改
                setUpdate(id, "2");
                break;
            case R.id.txt_resume_delete://删除
                setDelete(id, "2");
                break;
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(this)) {
                    // The checkbox has already toggled when the click arrives, so checked means
                    // collect and unchecked means remove.
                    if (mCbCollect.isChecked()) {
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
        }
    }

    /**
     * 删除
     *
     * @param resumeId   id
     * @param resumeType 简历type
     */
    public void setDelete(String resumeId, String resumeType) {

        // The delete request is posted only from onConfirm; cancelling does nothing.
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
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("resumeType", resumeType);

        // The reply comes back to onResponse as GET_MT_RESUME_SET_DELETE.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.jobsite.example/app-web/mt/myResume/deleteMyResume", GET_MT_RESUME_SET_DELETE, map, this, true);
    }

    /**
     * 修改
     *
     * @param resumeId   id
     * @param resumeType 简历type
     */
    public void setUpdate(String resumeId, String resumeType) {

        // Each type opens its editor with request code 1 and "isResult" true. An unlisted type
        // opens nothing.
        switch (resumeType) {
            case "1"://个人简历
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumePersonalActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
            case "2"://任务简历
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeTaskActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
            case "3"://特殊简历
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeSpecialActivity.class).putExtra("id", resumeId).putExtra("isResult", true), 1);
                break;
        }
    }

    private void showShare() {
        // The title is read from the view at click time. An empty shareUrl falls back to a fixed
        // site address.
        DialogUtils.showShareDialog(this, mTxtTaskDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.jobsite.example/system-web/" : shareUrl, "快来下载匠心帮吧！！！", "https://www.jobsite.example/static-web//upload/personalCenter/logo.png");
    }

    public void showRealNameDialog() {
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n" +
                        "是否去认证？",
                getSupportFragmentManager(),
                "去认证",
                "继续分享",
                true,
                new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View v) {
                        // Confirming stores IS_FIRST_LOGIN as true and opens verification;
                        // cancelling stores false and shares anyway.
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                        // Uses the same request code 1 as the editors, so a RESULT_OK from
                        // verification also reloads this screen.
                        startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
                    }

                    @Override
                    public void onCancel(View v) {
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                        showShare();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from both the resume editors and the verification screen. Either
        // one returning RESULT_OK marks this screen's result OK and reloads the detail.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            getData();
        }
    }

    /**
     * 收藏
     */
    public void collect() {
        // Posts a collect request for this resume with the stored "userId"; the reply returns as
        // REQUEST_COLLECT.
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        map.put("targetType", "85");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.jobsite.example/app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        // Sends the same resume id, this time as "collectId"; the reply returns as
        // QUIT_COLLECTION.
        map.put("collectId", id);
        map.put("targetType", "85");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.jobsite.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }
}
