/*
 * Shows one resume fetched from the server and lets the user edit, delete, share, favourite or
 * call it; when opened with a delivery id it can also accept or refuse that application. initData
 * reads the intent extras, sets which panels start visible, requests the detail and builds both
 * lists. Every request goes through JsonRequest.doPost with one of the request codes below and
 * comes back to onResponse, which dispatches on that code. A successful detail response flows into
 * setTaskDetailData, which fills the texts and refills the performanceList and imagePaths lists
 * behind the two adapters. Actions that change the resume call setResult(RESULT_OK) and then
 * either finish or reload, so the opener can refresh.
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

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.adapter.TaskDetailAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MtTalentPersonalDetailBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 简历的详情Activity
 */
public class MtMyTalentPersonalDetailActivity extends BaseCommonActivity {

    /**
     * Request codes passed to JsonRequest.doPost and matched in onResponse; each must stay
     * distinct, or a response would run the wrong branch.
     */
    public static final int GET_MT_PERSON_TEAM_RESUME_DETAIL = 1;
    public static final int GET_MT_RESUME_SET_DELETE = 2;
    public static final int GET_MT_RECRUIT_AGREE_APPLICANT = 3;
    public static final int GET_MT_RECRUIT_REFUSE_APPLICANT = 4;
    public static final int REQUEST_COLLECT = 5;
    public static final int QUIT_COLLECTION = 6;

    @BindView(R.id.txt_task_detail_title)
    TextView mTxtTaskDetailTitle;
    @BindView(R.id.txt_talent_task_kinds)
    TextView mTxtTalentTaskKinds;
    @BindView(R.id.txt_talent_task_education)
    TextView mTxtTalentTaskEducation;
    @BindView(R.id.txt_talent_task_job)
    TextView mTxtTalentTaskJob;
    @BindView(R.id.txt_task_detail_workers)
    TextView mTxtTaskDetailWorkers;
    @BindView(R.id.txt_task_detail_money)
    TextView mTxtTaskDetailMoney;
    @BindView(R.id.txt_task_detail_money_tip)
    TextView mTxtTaskDetailMoneyTip;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_task_detail_update)
    TextView mTxtTaskDetailUpdate;
    @BindView(R.id.rv_mt_talent_achieve)
    RecyclerView mRvMtTalentAchieve;
    @BindView(R.id.rv_mt_talent_cert)
    RecyclerView mRvMtTalentCert;
    @BindView(R.id.txt_mt_contact_name)
    TextView mTxtMtContactName;
    @BindView(R.id.txt_mt_contact_style)
    TextView mTxtMtContactStyle;
    @BindView(R.id.txt_mt_talent_expect_area)
    TextView mTxtMtTalentExpectArea;
    @BindView(R.id.txt_mt_talent_now_area)
    TextView mTxtMtTalentNowArea;
    @BindView(R.id.txt_mt_talent_content)
    TextView mTxtMtTalentContent;
    @BindView(R.id.txt_recruit_resume_contact)
    TextView mTxtRecruitResumeContact;
    @BindView(R.id.txt_recruit_resume_agree)
    TextView mTxtRecruitResumeAgree;
    @BindView(R.id.txt_recruit_resume_refuse)
    TextView mTxtRecruitResumeRefuse;
    @BindView(R.id.ll_detail_status)
    LinearLayout mLlDetailStatus;
    @BindView(R.id.ll_detail_status2)
    LinearLayout mLlDetailStatus2;
    @BindView(R.id.ll_detail_status3)
    LinearLayout mLlDetailStatus3;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;

    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;

    /**
     * Created in setUpRecycleView; setTaskDetailData uses it, so it must exist before any detail
     * response is handled.
     */
    private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;
    //业绩合集
    List<PerformanceListBean> performanceList = new ArrayList<>();

    //图片合集
    List<String> imagePaths = new ArrayList<>();
    //图片adapter
    private MtShowImgAdapter mShowAdapter;

    /**
     * Resume id from the intent; used as the detail id, the delete resumeId, the editor's id extra
     * and the id in both favourite requests.
     */
    private String id = "";
    private String shareUrl = "";
    /**
     * Both flags come from the last detail response and gate the agree request; before any
     * response both stay false.
     */
    private boolean isBuy = false;
    private boolean isSinglePay = false;
    private boolean isShow = true;

    /**
     * Telephone from the last detail; the call row dials only when it is non-empty.
     */
    private String phone = "";

    /**
     * Non-empty only when a delivery id was passed in; it adds recruitId to the detail request and
     * is the deliveryId sent by agree and refuse.
     */
    private String deliveryId = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_talent_personal_detail;
    }

    @Override
    public void initData() {
        // The extras must be read before getData, because the detail request carries id and
        // deliveryId.
        id = getIntent().getStringExtra("id");
        deliveryId = getIntent().getStringExtra("deliveryId");
        isShow = getIntent().getBooleanExtra("isShow", true);
        // isShow defaults to true, so the first status panel is shown unless the opener passes
        // false.
        mLlDetailStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The agree/refuse panel starts hidden without a delivery id; setTaskDetailData can change
        // it again from the delivery status.
        mLlDetailStatus2.setVisibility(TextUtils.isEmpty(deliveryId)?View.GONE:View.VISIBLE);
        setTitle("简历");
        // getData runs before setUpRecycleView here, and setTaskDetailData uses both adapters, so
        // they must exist by the time the detail response is handled.
        getData();
        setUpRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the detail again whenever the activity resumes, so changes made on screens it
        // returns from are shown.
        getData();
    }

    private void setUpRecycleView() {
        mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve, performanceList,getFragmentManager());
        mRvMtTalentAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvMtTalentAchieve.setHasFixedSize(true);
        mRvMtTalentAchieve.setNestedScrollingEnabled(false);
        // Inflated without attaching to the list; the adapter shows it when there are no
        // performance entries.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentAchieve, false);
        mTaskDetailAchieveAdapter.setEmptyView(emptyView);
        mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);

        //图片RecycleView
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 100.0F), getFragmentManager());
        // Certificate images are sized to 100dp converted to pixels and laid out in one horizontal
        // row with right-side spacing.
        LinearLayoutManager linnerLayoutManager = new LinearLayoutManager(this);
        linnerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMtTalentCert.setLayoutManager(linnerLayoutManager);
        mRvMtTalentCert.addItemDecoration(new SpaceItemRightDecoration(10.0F));
        mRvMtTalentCert.setAdapter(mShowAdapter);
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Only the recruiter side sends recruitId; otherwise the request carries id alone.
        if (!TextUtils.isEmpty(deliveryId)) {//招聘端
            map.put("recruitId", deliveryId);
        }
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/persionResume/detail", GET_MT_PERSON_TEAM_RESUME_DETAIL, map, this, true);
    }

    /**
     * 获取网络数据回调
     *
     * @param jsonObject
     * @param requestCode
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_MT_PERSON_TEAM_RESUME_DETAIL:
                // Every branch treats httpCode 200 in the JSON body as success and otherwise
                // toasts the server's msg text.
                if (jsonObject.optInt("httpCode") == 200) {
                    final MtTalentPersonalDetailBean mtTalentPersonalDetailBean = new Gson().fromJson(jsonObject.toString(), MtTalentPersonalDetailBean.class);
                    // Stores the verification flag, which the share click later reads to choose
                    // between sharing at once and offering real-name verification.
                    PreferencesUtils.putString(getApplicationContext(),"personVeriFlg", mtTalentPersonalDetailBean.getData().getPersonVeriFlg());
                    //赋值
                    setTaskDetailData(mtTalentPersonalDetailBean.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (jsonObject.optInt("httpCode") == 200) {
                    //刷新列表
                    setResult(RESULT_OK);
                    // Closes the screen after a successful delete; the RESULT_OK set just before
                    // tells the opener to refresh its list.
                    finish();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            // Agree and refuse share one path: mark the result OK and reload the detail, so the
            // delivery status panels redraw from the new status.
            case GET_MT_RECRUIT_AGREE_APPLICANT:
            case GET_MT_RECRUIT_REFUSE_APPLICANT:
                if (jsonObject.optInt("httpCode") == 200) {
                    //刷新列表
                    setResult(RESULT_OK);
                    getData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case REQUEST_COLLECT://请求收藏
                if (jsonObject.optInt("httpCode") == 200) {
                    // The checkbox is set to checked only after the server accepts the favourite
                    // request.
                    mCbCollect.setChecked(true);//设置状态为收藏
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case QUIT_COLLECTION://取消收藏

                if (jsonObject.optInt("httpCode") == 200) {
                    // Likewise, unchecked is confirmed only after the server accepts the removal.
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }


    /**
     * 载入数据
     */
    private void setTaskDetailData(MtTalentPersonalDetailBean.DataBean dataBean) {
        // Copies the purchase flags, share link and phone that later click handlers read; each
        // flag is true only for the exact string "1", so null or any other value gives false.
        isBuy = "1".equals(dataBean.getIsBuy());
        isSinglePay = "1".equals(dataBean.getIsSingleBuy());
        shareUrl = dataBean.getShareUrl();
        phone = dataBean.getTelephone();
        // Favourite state is replaced on every reload by the server's isCollection value, with the
        // same "1" rule.
        mCbCollect.setChecked("1".equals(dataBean.getIsCollection()));

        //标题
        mTxtTaskDetailTitle.setText(dataBean.getName() + "   " + dataBean.getAge() + "岁");
        //薪资
        mTxtTaskDetailMoney.setText(dataBean.getExpectedSalary());
        //推送时间
        mTxtTaskDetailUpdate.setText("更新时间：" + dataBean.getPushDate());
        //浏览次数
        mTxtTaskDetailViewNum.setText(("1".equals(dataBean.getShowType())?"招揽："+dataBean.getRecruitNumber():"浏览：" +dataBean.getViewNumber()) + "次");
        //学历
        mTxtTalentTaskEducation.setText(!TextUtils.isEmpty(dataBean.getEducationa()) ? "学历：" + dataBean.getEducationa() : "学历：");
        //可评职称
        mTxtTalentTaskJob.setText(!TextUtils.isEmpty(dataBean.getPositionalTitles()) ? "职称：" + dataBean.getPositionalTitles() : "职称：");

        //工种
        mTxtTaskDetailWorkers.setText(!TextUtils.isEmpty(dataBean.getKindWork()) ? "工种：" + dataBean.getKindWork() : "工种：");
        //执业资格证
        mTxtTalentTaskKinds.setText("执业资格证：" + dataBean.getQualificationCertificate());
        //意愿工作地
        mTxtMtTalentExpectArea.setText("希望工作地：" + dataBean.getWillingPname() + dataBean.getWillingCname());
        //当前工作地区，没有则隐藏
        if (TextUtils.isEmpty(dataBean.getWorkingPname())) {
            // The current work area is hidden when its province name is empty; otherwise it shows
            // province then city, e.g. province "P" and city "C" give "现工作地区：PC".
            mTxtMtTalentNowArea.setVisibility(View.GONE);
        } else {
            mTxtMtTalentNowArea.setText("现工作地区：" + dataBean.getWorkingPname() + dataBean.getWorkingCname());
        }
        //简历描述
        mTxtMtTalentContent.setText(TextUtils.isEmpty(dataBean.getResumeRemark()) ? "无" : dataBean.getResumeRemark());

        // The list is emptied and the adapter notified before the new entries are added, so a
        // reload from onResume replaces the performance entries rather than appending them.
        performanceList.clear();
        mTaskDetailAchieveAdapter.notifyDataSetChanged();
        mTaskDetailAchieveAdapter.addData(dataBean.getPerformanceList());

        //图片资质
        if (!TextUtils.isEmpty(dataBean.getQualificationCertificatePicture())) {
            // The picture field holds a JSON array of strings, e.g. ["a.jpg","b.jpg"] gives two
            // images; when the field is empty, the images already shown are kept.
            imagePaths.clear();
            List<String> results = new Gson().fromJson(dataBean.getQualificationCertificatePicture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(results);
            mShowAdapter.notifyDataSetChanged();
        }
        // Delivery status drives the recruiter panels: "0" shows panel 2 with agree and refuse and
        // hides the contact text, "1" hides panel 2 and shows panel 3 with name and phone, and
        // "-1" hides both; null, empty or any other value leaves the visibility as set before.
        if (!TextUtils.isEmpty(dataBean.getDeliveryStatus())) {
            switch (dataBean.getDeliveryStatus()) {
                case "0":
                    mLlDetailStatus2.setVisibility(View.VISIBLE);
                    mLlDetailStatus3.setVisibility(View.GONE);
                    mTxtRecruitResumeContact.setVisibility(View.GONE);
                    mTxtRecruitResumeAgree.setVisibility(View.VISIBLE);
                    mTxtRecruitResumeRefuse.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    mLlDetailStatus2.setVisibility(View.GONE);
                    mLlDetailStatus3.setVisibility(View.VISIBLE);
                    mTxtMtContactName.setText(dataBean.getName());
                    mTxtMtContactStyle.setText(dataBean.getTelephone());
                    break;
                case "-1":
                    mLlDetailStatus2.setVisibility(View.GONE);
                    mLlDetailStatus3.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        //是否实名认证
           if(    dataBean.getIsAuthentication()!=null &&dataBean.getIsAuthentication().equals("1")){
               // This is the only place the verified badge is changed; a null or non-"1" value
               // leaves it as the layout set it.
               mImgisAuthentication.setVisibility(View.VISIBLE);
           }

    }


    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.txt_resume_update
            , R.id.iv_share
            , R.id.txt_resume_delete
            , R.id.rl_contact_call
            , R.id.txt_recruit_resume_agree
            , R.id.txt_recruit_resume_refuse
            , R.id.cb_collect})
    public void onViewClicked(View view) {
        // One handler serves every bound click and dispatches on the view id.
        switch (view.getId()) {
            case R.id.txt_resume_update://修改
                 // This screen always passes type "1", so it opens MtResumePersonalActivity; a
                 // RESULT_OK from it comes back through onActivityResult and reloads.
                 setUpdate(id, "1");
                break;
            case R.id.txt_resume_delete://删除
                 // Deletion waits for confirmation in a tip dialog before any request is sent.
                 setDelete(id, "1");
                break;
            case R.id.iv_share://分享
                // Sharing needs a login; users whose stored flag is "1" share at once and return,
                // and everyone else gets the real-name prompt, which still lets them share.
                if(CommonUtils.checkLogin(this)) {
                    if (!PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
                    }else{
                        //分享
                        showShare();
                        return;
                    }
                   showRealNameDialog();
                }


                break;
            case R.id.rl_contact_call:
                // An empty phone, as before the first detail arrives, makes the tap do nothing.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.dial(this, phone);
                }
                break;
            case R.id.txt_recruit_resume_agree:
                resumeAgree(deliveryId);
                break;
            case R.id.txt_recruit_resume_refuse:
                resumeRefuse(deliveryId);
                break;
            case R.id.cb_collect:
                // A CheckBox has already toggled itself when the click handler runs, so checked
                // here means the user is adding the favourite.
                if(CommonUtils.checkLogin(this)) {
                    if (mCbCollect.isChecked()) {//添加收藏
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;

        }
    }

    /**
     * 招聘端同意简历
     * @param id
     */
    public void resumeAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意该简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                // Confirming sends the agree request only when the last detail marked the resume
                // as bought or singly bought; otherwise the dialog closes and nothing is sent.
                if(isBuy||isSinglePay) {
                    getResumeAgreeData(id);
                }
            }
        });
    }

    /**
     * 获取招聘端同意简历网络数据
     */
    private void getResumeAgreeData(String deliveryId) {
        Map<String, String> map = new HashMap<>();
        map.put("deliveryId", deliveryId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myRecruit/agreeApplicant", GET_MT_RECRUIT_AGREE_APPLICANT, map, this, true);
    }

    /**
     * 招聘端拒绝简历
     * @param id
     */
    public void resumeRefuse(final String id) {
        DialogUtils.showTipDialog("您确定要拒绝该简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                // Refuse is sent on confirmation with no purchase check.
                getResumeRefuseData(id);
            }
        });
    }


    /**
     * 获取招聘端拒绝简历网络数据
     */
    private void getResumeRefuseData(String deliveryId) {
        Map<String, String> map = new HashMap<>();
        map.put("deliveryId", deliveryId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myRecruit/refuseApplicant", GET_MT_RECRUIT_REFUSE_APPLICANT, map, this, true);
    }


    /**
     * 删除简历
     *
     * @param id
     */
    public void setDelete(final String id, final String type) {
        DialogUtils.showTipDialog("您确定要刪除简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {
                getDeleteData(id, type);
            }
        });
    }

    /**
     * 删除简历网络请求
     */
    private void getDeleteData(String resumeId, String resumeType) {
        // Resume type is always "1" from this screen's delete button.
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("resumeType", resumeType);
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/mt/myResume/deleteMyResume", GET_MT_RESUME_SET_DELETE, map, this, true);
    }

    /**
     * 修改简历
     *
     * @param id
     * @param type
     */
    public void setUpdate(String id, String type) {
        // The type picks the editor: "1" MtResumePersonalActivity, "2" MtResumeTaskActivity, "3"
        // MtResumeSpecialActivity, and any other value starts nothing. All use request code 1, so
        // a RESULT_OK reloads through onActivityResult.
        switch (type) {
            case "1":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumePersonalActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
            case "2":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeTaskActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
            case "3":
                startActivityForResult(new Intent(BaseApplication.getContext(), MtResumeSpecialActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
        }
    }


    /**
     * 分享
     */
    private void showShare() {
        // The share title is read from the title view that setTaskDetailData filled, e.g. "name
        // 30岁"; an empty shareUrl falls back to a fixed site address.
        DialogUtils.showShareDialog(this, mTxtTaskDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.app-service.example/system-web/" : shareUrl, "快来下载玉扳手吧！！！", "https://www.app-service.example/static-web//upload/personalCenter/logo.png");
    }

    public void showRealNameDialog() {
        // Either button records IS_FIRST_LOGIN: the cancel button ("继续分享") stores false and shares
        // anyway, while confirming stores true and opens VerifyPersonActivity with status "-1"
        // under request code 1.
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getSupportFragmentManager(), "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                showShare();
            }

            @Override
            public void onConfirm(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the three editors and the verification screen, so a
        // RESULT_OK from any of them both flags this screen's result and reloads the detail.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            getData();
        }
    }

    /**
     * 添加收藏
     */
    public void collect() {
        // Adding a favourite sends the resume id as targetId, a fixed targetType and the stored
        // userId; the response lands in onResponse under REQUEST_COLLECT.
        Map<String, String> params = new HashMap<>();
        params.put("targetId", id);
        params.put("targetType", "87");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }

    /**
     * 请求取消收藏
     */
    public void unCollect() {
        // Removal sends the same resume id, here under the key collectId, with the same targetType
        // and userId.
        Map<String, String> params = new HashMap<>();
        params.put("collectId", id);
        params.put("targetType", "87");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(),"userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }
}
