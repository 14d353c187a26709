/*
 * Shows one work-team resume: it posts the "id" extra, fills text views, a performance list and a
 * contact row from the reply, and offers unlock-contact, collect, share and dial actions. Every
 * request returns through onResponse, and a request-type constant picks the branch. The detail is
 * fetched again on resume and after an OK return from login (code 100) or purchase/verification
 * (code 1). The purchase flags, share URL and phone number stored from each detail reply are what
 * the click handlers later read. A successful contact request only triggers a fresh detail load,
 * which is what reveals the phone number.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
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
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtTalentTaskDetailActivity extends BaseCommonActivity {
    /**
     * Request-type codes passed to doPost and switched on in onResponse. They must stay distinct
     * or a reply would land in the wrong branch.
     */
    public static final int GET_MT_WORK_TEAM_RESUME_DETAIL = 1;
    public static final int GET_MT_WORK_TEAM_CONTACT_INFO = 2;
    public static final int REQUEST_COLLECT = 3;
    public static final int QUIT_COLLECTION = 4;

    /**
     * Resume id from the "id" extra. It is sent as id, resumeId, targetId or collectId depending
     * on the request.
     */
    private String id = "";

    /**
     * Handed to the adapter as its data; setTaskDetailData clears it before each reload.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();
    private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;

    @BindView(R.id.btn_talent_check)
    Button mBtnTalentCheck;
    @BindView(R.id.ll_contact_show)
    LinearLayout mLlContactShow;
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
    @BindView(R.id.txt_mt_contact_name)
    TextView mTxtMtContactName;
    @BindView(R.id.txt_mt_contact_style)
    TextView mTxtMtContactStyle;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;

    /**
     * Copied from the latest detail reply. Until one arrives both purchase flags are "0", so
     * pressing the unlock button before then opens the purchase screen.
     */
    private String isSingBuy = "0";
    private String isBuy = "0";
    private String shareUrl = "";
    private String phoneNum = "";


    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_task_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        setTitle("简历");
        getData();
        setUpRecycleView();

    }
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }


    private void setUpRecycleView() {
        mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve,performanceList,getFragmentManager());
        mRvMtTalentAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10.0f));
        mRvMtTalentAchieve.setHasFixedSize(true);
        // Fixed size and no nested scrolling let the list sit inside the page's own scrolling
        // instead of scrolling separately.
        mRvMtTalentAchieve.setNestedScrollingEnabled(false);
        // Inflated against the list without attaching; the adapter shows it whenever the
        // performance list is empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data,mRvMtTalentAchieve,false);
        mTaskDetailAchieveAdapter.setEmptyView(emptyView);
        mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/workteamResume/detail", GET_MT_WORK_TEAM_RESUME_DETAIL, map, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestType) {
        switch (requestType) {
            case GET_MT_WORK_TEAM_RESUME_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    MtTalentTaskDetailBean mtTalentTaskDetailBean = new Gson().fromJson(jsonObject.toString(), MtTalentTaskDetailBean.class);
                    // Saves the real-name flag so the share click can check it without another
                    // request.
                    PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", mtTalentTaskDetailBean.getData().getPersonVeriFlg());//实名认证标志
                    setTaskDetailData(mtTalentTaskDetailBean.getData());
                }else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_WORK_TEAM_CONTACT_INFO:
                if (jsonObject.optInt("httpCode") == 200) {
                    // The contact reply itself is not read; success reloads the detail, which then
                    // carries the telephone and shows the contact row.
                    getData();
                }else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (jsonObject.optInt("httpCode") == 200) {
                    // Success confirms the checked state the click already set.
                    mCbCollect.setChecked(true);
                }else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                }else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    private void setTaskDetailData(MtTalentTaskDetailBean.DataBean dataBean) {
        isBuy = dataBean.getIsBuy();
        isSingBuy = dataBean.getIsSingleBuy();
        shareUrl = dataBean.getShareUrl();
        phoneNum = dataBean.getTelephone();
        // "1" marks a collected record; comparing from the literal keeps a null flag unchecked.
        mCbCollect.setChecked("1".equals(dataBean.getIsCollection()));
        mTxtTaskDetailTitle.setText(dataBean.getWorkteamname());
        mTxtTaskDetailWorkers.setText(dataBean.getWorkers()+"(人)");
        mTxtTaskDetailUpdate.setText("更新时间："+dataBean.getPushDate());
        // showType "1" selects the first prefix with the recruit count, and any other value
        // selects the second prefix with the view count. For example, showType "1" with
        // recruitNumber 5 shows the first prefix, then 5, then the count suffix.
        mTxtTaskDetailViewNum.setText(("1".equals(dataBean.getShowType())?"招揽：":"浏览：")+ ("1".equals(dataBean.getShowType())?dataBean.getRecruitNumber():dataBean.getViewNumber())+"次");

        mTxtTalentTaskKinds.setText(dataBean.getKindWork());
        mTxtMtTalentExpectArea.setText("希望工作地："+dataBean.getWillingPname()+dataBean.getWillingCname());

        // With no current province the now-area line is hidden rather than showing its bare
        // prefix.
        if (TextUtils.isEmpty(dataBean.getWorkingPname())){
            mTxtMtTalentNowArea.setVisibility(View.GONE);
        }else {
            mTxtMtTalentNowArea.setText("现工作地区："+dataBean.getWorkingPname()+dataBean.getWorkingCname());
        }

        // A null or empty remark shows a fixed placeholder instead.
        mTxtMtTalentContent.setText(TextUtils.isEmpty(dataBean.getResumeRemark()) ? "无":dataBean.getResumeRemark());
        // Clears before adding (telling the adapter) so repeated reloads on resume do not pile up
        // duplicate entries.
        performanceList.clear();
        mTaskDetailAchieveAdapter.notifyDataSetChanged();
        mTaskDetailAchieveAdapter.addData(dataBean.getPerformanceList());
        // The signed-in user's own resume hides both the unlock button and the contact row.
        // Another user's resume without a telephone shows only the unlock button. One with a
        // telephone shows the contact row with name and number.
        if (dataBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))){
            mBtnTalentCheck.setVisibility(View.GONE);
            mLlContactShow.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(dataBean.getTelephone())){
            mBtnTalentCheck.setVisibility(View.VISIBLE);
            mLlContactShow.setVisibility(View.GONE);
        }else {
            mBtnTalentCheck.setVisibility(View.GONE);
            mLlContactShow.setVisibility(View.VISIBLE);
            mTxtMtContactName.setText(dataBean.getName());
            mTxtMtContactStyle.setText(dataBean.getTelephone());
        }

        if (dataBean.getIsAuthentication()!=null && dataBean.getIsAuthentication().equals("1")) {
            mImgisAuthentication.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_talent_check, R.id.cb_collect, R.id.iv_share,R.id.rl_contact_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Without a token the user goes to login with request 100. If either purchase flag is
            // "1", the contact is requested. Otherwise the purchase screen opens with request 1,
            // and both of those returns trigger a reload.
            case R.id.btn_talent_check:
                if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    if ("1".equals(isBuy) || "1".equals(isSingBuy)) {
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_workteam_getTelePhone","满堂详情页_劳务资源_作业班组_获取联系方式");
                        getContactData();
                    } else {
                        Intent intent = new Intent(this, MtRecruitFunctionBuyActivity.class);
                        intent.putExtra("resumeId", id);
                        intent.putExtra("intentType",2);//作业班组
                        intent.putExtra("category", 1);
                        startActivityForResult(intent, 1);
                    }
                }
                break;
            case R.id.iv_share:
                // Sharing needs a login. Users whose stored real-name flag is not "1" see the
                // verification prompt first, which can still lead on to sharing.
                if (CommonUtils.checkLogin(this)) {
                    if (PreferencesUtils.getString(BaseApplication.getContext(),"personVeriFlg","").equals("1")){
                        showShare();
                    }else {
                        showRealNameDialog();
                    }
                }
                break;
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(this)) {
                    // A CheckBox flips its own state before the click arrives, so isChecked is the
                    // state the user asked for: checked means collect, unchecked means remove.
                    if (mCbCollect.isChecked()) {
                        collect();
                    } else  {
                        unCollect();
                    }
                }
                break;

            case R.id.rl_contact_call:
                // Dials the number stored by the latest detail load, or the empty default if none
                // has loaded.
                PhoneUtils.dial(this,phoneNum);
                break;
            default:
                break;
        }
    }

    private void showShare() {
        // The title is taken from the shown title text, and an empty shareUrl falls back to a
        // fixed site address.
        DialogUtils.showShareDialog(this, mTxtTaskDetailTitle.getText().toString(),
                TextUtils.isEmpty(shareUrl)?"https://www.app-host.example/system-web/":shareUrl,
                "快来下载示例工具吧！！！",
                "https://www.app-host.example/static-web//upload/personalCenter/logo.png");
    }

    public void showRealNameDialog() {
        // Cancel stores the first-login flag as false and goes on to share. Confirm stores it as
        // true and opens verification with request 1, whose OK return reloads the detail.
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getSupportFragmentManager(), "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN,false);
                showShare();
            }

            @Override
            public void onConfirm(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN,true);
                startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status","-1"),1);
            }
        });
    }

    public void collect() {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        // The same targetType code is sent when collecting and when removing.
        map.put("targetType", "85");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-host.example/app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }

    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        // Removal sends the resume id under collectId.
        map.put("collectId", id);
        map.put("targetType", "85");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }

    private void getContactData() {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/workteamResume/getWorkteamResumeContactInfo", GET_MT_WORK_TEAM_CONTACT_INFO, map, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            if (requestCode==1){
                getData();
            }else if (requestCode == 100){
                getData();
            }
        }
    }
}
