/*
 * Shows one personal resume fetched by the id passed in the Intent, and lets the viewer collect
 * it, share it, invite it to a job and unlock or dial its contact number. getData posts the id,
 * and onResponse switches on the request flag; the detail response goes to setTaskDetailData,
 * which fills the views and stores the purchase flags, share link, phone number and invite state
 * in fields. The click handlers read those fields, send their own requests whose replies come back
 * through onResponse, or open other screens. A successful contact unlock, a return to the
 * foreground, or an OK result from the login, purchase or verification screens calls getData
 * again, so the page is rebuilt from a fresh detail response.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.adapter.TaskDetailAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MtChooseJobBean;
import com.midanor.jadewrench.model.bean.MtTalentPersonalDetailBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.MtChooseJobDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtTalentPersonalDetailActivity extends BaseCommonActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.txt_task_detail_title)
    TextView mTxtTaskDetailTitle;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.txt_task_detail_money)
    TextView mTxtTaskDetailMoney;
    @BindView(R.id.txt_task_detail_money_tip)
    TextView mTxtTaskDetailMoneyTip;
    @BindView(R.id.txt_task_detail_update)
    TextView mTxtTaskDetailUpdate;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_task_detail_type)
    TextView mTxtTaskDetailType;
    @BindView(R.id.txt_talent_task_education)
    TextView mTxtTalentTaskEducation;
    @BindView(R.id.txt_talent_task_job)
    TextView mTxtTalentTaskJob;
    @BindView(R.id.txt_task_detail_workers)
    TextView mTxtTaskDetailWorkers;
    @BindView(R.id.txt_talent_task_kinds)
    TextView mTxtTalentTaskKinds;
    @BindView(R.id.txt_mt_talent_cert_name)
    TextView mTxtMtTalentCertName;
    @BindView(R.id.rv_mt_talent_cert)
    RecyclerView mRvMtTalentCert;
    @BindView(R.id.txt_mt_talent_expect_area)
    TextView mTxtMtTalentExpectArea;
    @BindView(R.id.txt_mt_talent_now_area)
    TextView mTxtMtTalentNowArea;
    @BindView(R.id.notice_warning)
    TextView mNoticeWarning;
    @BindView(R.id.txt_mt_talent_content)
    TextView mTxtMtTalentContent;
    @BindView(R.id.rv_mt_talent_achieve)
    RecyclerView mRvMtTalentAchieve;
    @BindView(R.id.btn_talent_check)
    Button mBtnTalentCheck;
    @BindView(R.id.txt_mt_contact_name)
    TextView mTxtMtContactName;
    @BindView(R.id.txt_mt_contact_style)
    TextView mTxtMtContactStyle;
    @BindView(R.id.rl_contact_call)
    RelativeLayout mRlContactCall;
    @BindView(R.id.img_mt_call_tip)
    ImageView mImgMtCallTip;
    @BindView(R.id.ll_contact_show)
    LinearLayout mLlContactShow;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.txt_personal_invite)
    ImageView mImgPersonalInvite;
    /**
     * Each constant is passed as the flag argument of JsonRequest.doPost and comes back as the
     * flag of onResponse, which switches on it to pick the handler.
     */
    public static final int GET_MT_PERSON_TEAM_RESUME_DETAIL = 1;  //招聘：个人简历/班组简历详情
    public static final int GET_MT_PERSON_TEAM_CONTACT_INFO = 2;  //招聘：个人简历/班组简历获取联系方式
    public static final int REQUEST_COLLECT = 3;//招聘：收藏
    public static final int QUIT_COLLECTION = 4;//招聘：取消收藏
    public static final int GET_MT_PROJECT_SEND_INVITE = 5;//招聘：班组/个人 下的 项目/岗位邀请
    /**
     * Resume id from the Intent, sent by every request on this screen; getInviteData shadows the
     * name with a parameter, so it reads this.id there.
     */
    private String id = "";
    /**
     * isSingBuy and isBuy are copied from each detail response; the contact button treats the
     * resume as unlocked when either one is "1".
     */
    private String isSingBuy = "0";
    private String isBuy = "0";
    /**
     * Share link from the last detail response; showShare falls back to a fixed link when this is
     * empty.
     */
    private String shareUrl = "";
    /**
     * Telephone from the last detail response, dialled by the call row; it stays "" until a
     * response supplies it.
     */
    private String phoneNum = "";
    /**
     * Comes from the "isInvite" extra, which defaults to true, and only controls whether the
     * invite icon is shown.
     */
    private boolean isInvite = true;

    /**
     * This list instance is handed to the achievement adapter's constructor, so setTaskDetailData
     * clears it in place rather than replacing it.
     */
    List<PerformanceListBean> performanceList = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();
    private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;
    private MtShowImgAdapter mShowAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_personal_detail;
    }

    /**
     * Reads the extras first, so id is set before getData sends it; a missing "id" extra gives
     * null.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        isInvite = getIntent().getBooleanExtra("isInvite", true);
        setTitle("简历");
        mImgPersonalInvite.setVisibility(isInvite ? View.VISIBLE : View.GONE);
        getData();
        setUpRecycleView();

    }

    /**
     * Reloads each time the screen comes back to the foreground, so a visit elsewhere (for example
     * a purchase) is reflected without extra handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Sets up two lists. Achievements scroll vertically with an empty-state layout when there are
     * no items. Certificate images run in a horizontal strip, each sized to 100dp converted to
     * pixels.
     */
    private void setUpRecycleView() {
        //项目业绩
        mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve, performanceList, MtTalentPersonalDetailActivity.this.getFragmentManager());
        mRvMtTalentAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10));
        mRvMtTalentAchieve.setHasFixedSize(true);
        // Turning off nested scrolling lets this list lay out inside the page's scrolling parent
        // instead of scrolling on its own.
        mRvMtTalentAchieve.setNestedScrollingEnabled(false);
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentAchieve, false);
        mTaskDetailAchieveAdapter.setEmptyView(view);
        mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);

        //技能证书
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 100), MtTalentPersonalDetailActivity.this.getFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMtTalentCert.setLayoutManager(manager);
        mRvMtTalentCert.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvMtTalentCert.setAdapter(mShowAdapter);
    }

    /**
     * The only request that repaints the page; the other actions either update single views or
     * call this again.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/mt/persionResume/detail", GET_MT_PERSON_TEAM_RESUME_DETAIL, map, this, true);
    }

    /**
     * Invite state from the server, "1" meaning already invited; a response without the field
     * leaves the previous value in place.
     */
    private String isInvited = "0";

    @Override
    public void onResponse(JSONObject object, int flag) {
        switch (flag) {
            case GET_MT_PERSON_TEAM_RESUME_DETAIL:
                // Success is decided by the "httpCode" field inside the JSON body; any other value
                // shows the body's "msg" as a toast.
                if (object.optInt("httpCode") == 200) {
                    MtTalentPersonalDetailBean bean = new Gson().fromJson(object.toString(), MtTalentPersonalDetailBean.class);
                    // Saves the verification flag to preferences, where the share click reads it
                    // later.
                    PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", bean.getData().getPersonVeriFlg());
                    setTaskDetailData(bean.getData());

                } else {
                    ToastUtils.show(BaseApplication.getContext(), object.optString("msg"));
                }
                break;
            case GET_MT_PERSON_TEAM_CONTACT_INFO:
                if (object.optInt("httpCode") == 200) {

                    // The response body is not read; the detail is fetched again so the telephone
                    // now comes back and setTaskDetailData shows the contact row.
                    getData();//刷新数据
                } else {
                    ToastUtils.show(BaseApplication.getContext(), object.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (object.optInt("httpCode") == 200) {
                    // The CheckBox has already toggled itself on click, and this sets the checked
                    // state to match the server's answer.
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (object.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_SEND_INVITE:
                if (object.optInt("httpCode") == 200) {
                    ToastUtils.show(getApplicationContext(), "邀请成功");
                    // Disables the icon and swaps in the invited drawable, the same state
                    // setTaskDetailData applies when isInvited is "1".
                    mImgPersonalInvite.setEnabled(false);
                    mImgPersonalInvite.setImageDrawable(getResources().getDrawable(R.drawable.ic_mt_resume_invite_invited));
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
        }

    }

    /**
     * Copies the fields the click handlers need, then fills each view; it runs on every detail
     * response, so list sections are cleared before new items are added.
     */
    private void setTaskDetailData(MtTalentPersonalDetailBean.DataBean bean) {
        isBuy = bean.getIsBuy();
        isSingBuy = bean.getIsSingleBuy();
        shareUrl = bean.getShareUrl();
        phoneNum = bean.getTelephone();
        if (bean.getIsInvited() != null) {
            isInvited = bean.getIsInvited();
        }
        // Only the string "1" counts as collected; null or any other value unchecks the box.
        mCbCollect.setChecked("1".equals(bean.getIsCollection()));
        // Name, three spaces, then age with the unit, e.g. age 30 ends in "   30岁".
        mTxtTaskDetailTitle.setText(bean.getName() + "   " + bean.getAge() + "岁");

        mTxtTaskDetailMoney.setText(bean.getExpectedSalary());
        mTxtTaskDetailUpdate.setText("更新时间：" + bean.getPushDate());
        // showType "1" shows the recruit count, otherwise the view count; e.g. showType "1" and
        // recruitNumber 5 give "招揽：5次".
        mTxtTaskDetailViewNum.setText("1".equals(bean.getShowType()) ? "招揽：" + bean.getRecruitNumber() + "次" : "浏览：" + bean.getViewNumber() + "次");

        //学历
        String educational = bean.getEducationa();
        // An empty or null value still shows the bare label, so the row never disappears.
        mTxtTalentTaskEducation.setText(!TextUtils.isEmpty(educational) ? "学历：" + educational : "学历：");
        //职称
        String headline = bean.getPositionalTitles();
        mTxtTalentTaskJob.setText(!TextUtils.isEmpty(headline) ? "职称：" + headline : "职称：");
        //工种
        String workerKinds = bean.getKindWork();
        mTxtTaskDetailWorkers.setText(!TextUtils.isEmpty(workerKinds) ? "工种：" + workerKinds : "工种：");

        //执业资格证
        String certName = "执业资格证：" + bean.getQualificationCertificate();
        mTxtTalentTaskKinds.setText(certName);
        // The certificate name under the image strip shows "无" when the value is empty or null.
        mTxtMtTalentCertName.setText(TextUtils.isEmpty(bean.getQualificationCertificate()) ? "无" : bean.getQualificationCertificate());

        //期望工作地
        String expectJob = "希望工作地：" + bean.getWillingPname() + bean.getWillingCname();
        mTxtMtTalentExpectArea.setText(expectJob);
        //现工作地区
        if (TextUtils.isEmpty(bean.getWorkingPname())) {
            mTxtMtTalentNowArea.setVisibility(View.GONE);
        } else {
            String NowJob = "现工作地区：" + bean.getWorkingPname() + bean.getWorkingCname();
            mTxtMtTalentNowArea.setText(NowJob);
        }

        //自我介绍
        String content = TextUtils.isEmpty(bean.getResumeRemark()) ? "无" : bean.getResumeRemark();
        mTxtMtTalentContent.setText(content);

        //项目业绩
        performanceList.clear();
        mTaskDetailAchieveAdapter.notifyDataSetChanged();
        mTaskDetailAchieveAdapter.addData(bean.getPerformanceList());


        //技能证书
        if (!TextUtils.isEmpty(bean.getQualificationCertificatePicture())) {
            // This swaps the field for a new list. The adapter keeps the list it was built with,
            // which is cleared here (the adapter is told) and gets the new items through addData.
            imagePaths = new Gson().fromJson(bean.getQualificationCertificatePicture(), new TypeToken<List<String>>() {
            }.getType());
            mShowAdapter.getData().clear();
            mShowAdapter.notifyDataSetChanged();
            mShowAdapter.addData(imagePaths);
        }


        // On the viewer's own resume both the unlock button and the contact row are hidden, since
        // the stored userId matches the resume owner.
        if (bean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnTalentCheck.setVisibility(View.GONE);
            mLlContactShow.setVisibility(View.GONE);
        } else {
            // A telephone in the response means the contact is already unlocked, so the name and
            // number are shown; otherwise the unlock button is shown instead.
            if (!TextUtils.isEmpty(bean.getTelephone())) {
                mBtnTalentCheck.setVisibility(View.GONE);
                mLlContactShow.setVisibility(View.VISIBLE);
                mTxtMtContactName.setText(bean.getName());
                mTxtMtContactStyle.setText(bean.getTelephone());
            } else {
                mBtnTalentCheck.setVisibility(View.VISIBLE);
                mLlContactShow.setVisibility(View.GONE);
            }
        }

        // Only disables the icon; nothing here enables it again, so once invited it stays disabled
        // for the life of the screen.
        if (isInvited.equals("1")) {//已邀请后不可点击
            mImgPersonalInvite.setEnabled(false);
            mImgPersonalInvite.setImageDrawable(getResources().getDrawable(R.drawable.ic_mt_resume_invite_invited));
        }

        // The authentication badge is only ever made visible here, and only when the value equals
        // "1".
        if (bean.getIsAuthentication() != null && bean.getIsAuthentication().equals("1")) {
            mImgisAuthentication.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One handler for all five clickable views, switched on the view id.
     */
    @OnClick({R.id.cb_collect, R.id.iv_share, R.id.txt_personal_invite, R.id.rl_contact_call, R.id.btn_talent_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //查看联系方式
            case R.id.btn_talent_check:
                // With no stored token the user is sent to log in with request code 100;
                // onActivityResult reloads the detail when login returns OK.
                if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                } else {
                    // With neither purchase flag set to "1", the purchase screen opens with
                    // request code 1, and an OK result reloads the detail. Otherwise an analytics
                    // event is logged and the contact request is sent.
                    if (!("1".equals(isBuy) || "1".equals(isSingBuy)))//未购买该方式，进入支付页面
                     {
                        Intent intent = new Intent(this, MtRecruitFunctionBuyActivity.class);
                        intent.putExtra("resumeId", id);
                        intent.putExtra("intentType", 2);//购买个人简历详情
                        intent.putExtra("category", 2);
                        startActivityForResult(intent, 1);
                    } else {//根据查询详情接口里面的状态进行判断
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_persion_getTelePhone", "满堂详情页_劳务资源_个人简历_获取联系方式");
                        getContactData();
                    }
                }
                break;
            //拨打电话
            case R.id.rl_contact_call:
                // Dials the number kept from the last detail response, which is "" before any
                // response has supplied one.
                PhoneUtils.dial(MtTalentPersonalDetailActivity.this, phoneNum);
                break;
            // 分享
            case R.id.iv_share:
                // Sharing needs a login. With a stored verification flag of "1" it shares
                // directly; otherwise it first offers the real-name dialog.
                if (CommonUtils.checkLogin(this)) {
                    int status = -1;
                    // The "" default means a missing flag counts as not verified, so the dialog is
                    // shown.
                    if (PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
                        status = 1;
                    }
                    if (status != 1) {
                        showRealNameDialog();
                    } else {
                        showShare();
                    }
                }

                break;

            //收藏
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(this)) {
                    // CompoundButton toggles before click listeners run, so isChecked is already
                    // the new state: checked means the user wants to collect.
                    if (mCbCollect.isChecked()) {//收藏
                        collect();
                    } else {//取消收藏
                        unCollect();
                    }
                }
                break;
            case R.id.txt_personal_invite:
                {
                    // Opens a job picker; the chosen job's id becomes the recruitment id of the
                    // invite request.
                    MtChooseJobDialogFragment fragment = new MtChooseJobDialogFragment();
                    fragment.setChooseResumeListener(new MtChooseJobDialogFragment.OnItemClickCallback() {
                        @Override
                        public void onClick(MtChooseJobBean.DataBean item) {
                            getInviteData(item.getId(), item.getJobType());
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "showResume");
                }
                break;
        }
    }

    /**
     * The id parameter is the chosen job's id, sent as recruitmentId, while this.id is the resume
     * being viewed.
     */
    private void getInviteData(String id, String jobType) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("resumeId", this.id);
        mParams.put("recruitmentId", id);
        //1为个人，2为班组
        mParams.put("resumeType", "1");
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service-host.example/app-web/mt/persionResume/sendWorkInvite", GET_MT_PROJECT_SEND_INVITE, mParams, MtTalentPersonalDetailActivity.this, true);
    }

    /**
     * Shares the title text shown on screen, e.g. name and age, with the resume's share link or
     * the default link when none came back.
     */
    private void showShare() {
        DialogUtils.showShareDialog(MtTalentPersonalDetailActivity.this, mTxtTaskDetailTitle.getText().toString(),
                TextUtils.isEmpty(shareUrl) ? "https://www.service-host.example/system-web/" : shareUrl, "快来下载工匠宝吧！！！", "https://www.service-host.example/static-web//upload/personalCenter/logo.png");
    }

    /**
     * Confirm stores IS_FIRST_LOGIN as true and opens verification with request code 1; cancel
     * stores false and shares right away.
     */
    public void showRealNameDialog() {
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？",
                getSupportFragmentManager(), "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View v) {
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                        startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
                    }

                    @Override
                    public void onCancel(View v) {
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                        showShare();
                    }
                });

    }

    /**
     * 收藏
     */
    public void collect() {
        // Sends the resume id as the target with a fixed target type and the stored userId; the
        // reply sets the checkbox through the REQUEST_COLLECT case.
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        map.put("targetType", "87");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service-host.example/app-web/userCollection/collect", REQUEST_COLLECT, map, MtTalentPersonalDetailActivity.this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        // Sends the resume id as collectId, not targetId, with the same fixed target type; the
        // reply unchecks the box through QUIT_COLLECTION.
        Map<String, String> map = new HashMap<>();
        map.put("collectId", id);
        map.put("targetType", "87");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, MtTalentPersonalDetailActivity.this, true);
    }

    /**
     * Success here does not use the reply's data; onResponse reloads the detail, which then
     * carries the telephone.
     */
    private void getContactData() {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/mt/persionResume/getPersionResumeContactInfo", GET_MT_PERSON_TEAM_CONTACT_INFO, map, MtTalentPersonalDetailActivity.this, true);
    }

    /**
     * Request code 1 comes from both the purchase screen and the verification screen, and 100
     * comes from login; each reloads the detail only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                getData();
            } else if (requestCode == 100) {
                getData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler, so code that
        // touches those views relies on it having run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
