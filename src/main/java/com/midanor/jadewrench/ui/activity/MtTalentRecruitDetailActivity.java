/*
 * Shows one project recruitment posting, fetched by id, to two audiences: a job seeker can deliver
 * a resume, get the contact phone, collect the post and share it, while the poster (intentType 1)
 * can edit, stop or republish it and open the delivered resumes. Every request goes through
 * JsonRequest.doPost with a request code that comes back as `what` in onResponse. The detail
 * response fills the shared fields (isDelivery, isBuy, isSinglePay, phoneNum, userId, status,
 * shareUrl) that the click handlers read later, so what a click does depends on the last detail
 * load. Most successful actions, and screens started with request code 100 that return RESULT_OK,
 * reload the whole detail instead of patching single views.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MtChooseResumeBean;
import com.midanor.jadewrench.model.bean.MtTalentRecruitBean;
import com.midanor.jadewrench.model.bean.MtTalentRecruitCallPhoneBean;
import com.midanor.jadewrench.ui.dialog.MtChooseResumeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MtTalentRecruitDetailActivity extends BaseCommonActivity {


    @BindView(R.id.txt_recruit_detail_title)
    TextView mTxtRecruitDetailTitle;
    @BindView(R.id.img_talent_recruit_status)
    ImageView mImgTalentRecruitStatus;
    @BindView(R.id.txt_recruit_detail_money)
    TextView mTxtRecruitDetailMoney;
    @BindView(R.id.txt_prople_num)
    TextView txtPeopleNum1;
    @BindView(R.id.txt_project_type)
    TextView txtProjectType;
    @BindView(R.id.txt_push_date)
    TextView txtPushDate;
    /**
     * Bound to txt_people_num; setDetailData writes the coloured head count into this view.
     */
    @BindView(R.id.txt_people_num)
    TextView txtPropleNum;
    @BindView(R.id.txt_province)
    TextView txtProvince;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_talent_recruit_broad)
    TextView mTxtTalentRecruitBroad;
    @BindView(R.id.txt_talent_recruit_experience)
    TextView mTxtTalentRecruitExperience;
    @BindView(R.id.txt_talent_recruit_practice)
    TextView mTxtTalentRecruitPractice;
    @BindView(R.id.txt_talent_recruit_sincerity)
    TextView mTxtTalentRecruitSincerity;
    @BindView(R.id.txt_mt_talent_recruit_name)
    TextView mTxtMtTalentRecruitName;
    @BindView(R.id.txt_mt_talent_recruit_address)
    TextView mTxtMtTalentRecruitAddress;
    @BindView(R.id.txt_mt_recruit_content)
    TextView mTxtMtRecruitContent;
    @BindView(R.id.btn_call_phone_img)
    ImageView btnCallPhoneImg;
    @BindView(R.id.btn_callPhone)
    Button btnCallPhone;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.txt_recruit_edit)
    TextView mTxtRecruitEdit;
    @BindView(R.id.txt_recruit_stop)
    TextView mTxtRecruitStop;
    @BindView(R.id.txt_recruit_republish)
    TextView mTxtRecruitRepublish;
    @BindView(R.id.txt_recruit_check)
    TextView mTxtRecruitCheck;
    /**
     * Owner action bar (edit, stop, republish, resumes); only made visible in the intentType 1
     * branch of setDetailData.
     */
    @BindView(R.id.ll_show_staus)
    LinearLayout mLlShowStaus;
    @BindView(R.id.btn_talent_check)
    Button mBtnTalentCheck;
    /**
     * Hidden for closed posts, for the viewer's own post unless its status is "1", and always in
     * owner mode.
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.img_isAuthentication)
    ImageView mImgisAuthentication;


    /**
     * Request codes passed to JsonRequest.doPost and echoed back as `what` in onResponse, so each
     * must stay distinct.
     */
    public static final int GET_MT_PROJECT_RECRUITMENT_DETAIL = 1;//详情
    public static final int GET_MT_RESUME_DELIVERY = 2;//投递简历
    public static final int REQUEST_COLLECT = 3;//收藏;
    public static final int QUIT_COLLECTION = 4;//取消收藏;
    public static final int GET_MT_RECRUIT_STOP = 5;//停止招工
    /**
     * The older phone endpoint only triggers a detail reload on success, while the newer one
     * returns the number and dials it.
     */
    public static final int GET_MT_RECRUIT_PHONE = 6;//获取电话
    public static final int GET_NEW_MOBILE_PHONE = 7;//新接口获取电话

    /**
     * Posting id from the "id" extra; it is the key sent with every request this screen makes.
     */
    private String id = "";
    /**
     * Both set by setCallPhone from the new phone endpoint; a dial happens only when result is "1"
     * and mobilePhone is non-empty.
     */
    private String result = "";
    private String mobilePhone = "";

    /**
     * When "1", setDetailData disables the check button and the check click goes to phone
     * unlocking instead of delivery.
     */
    private String isDelivery = "0";//"1" 为已投递
    private String isAgree = "0";

    /**
     * 分享链接
     */
    private String shareUrl = "";
    /**
     * Contact phone from the detail; when non-empty the call button shows and dials it directly,
     * when empty the click asks the server instead.
     */
    private String phoneNum = "";

    /**
     * 1 switches the screen into owner management mode; any other value, including the default 0,
     * is the job-seeker view.
     */
    private int intentType = 0;
    private String invitationId = "";
    /**
     * Either isBuy or isSinglePay equal to "1" lets a user who has already delivered fetch the
     * phone; otherwise the purchase screen opens.
     */
    private String isBuy = "0";
    private String isSinglePay = "0";
    /**
     * Poster's user id; compared with the stored "userId" preference to stop users acting on their
     * own post.
     */
    private String userId = "";
    /**
     * "-1" and "2" are treated as closed, and "-1" alone offers republish in owner mode.
     */
    private String status = "";

    @Override
    public void initData() {

        // Extras are read before getData so the first request already carries id and the optional
        // invitationId.
        id = getIntent().getStringExtra("id");
        invitationId = getIntent().getStringExtra("invitationId");

        intentType = getIntent().getIntExtra("intentType", 0);


        setTitle("详情");

        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_detail_view", "满堂_工程招工_信息详情页");

        getData();
    }


    /**
     * Sends the detail request; its reply is handled under GET_MT_PROJECT_RECRUITMENT_DETAIL,
     * which refreshes all shared state and views.
     */
    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // invitationId is only added when the intent supplied a non-empty value.
        if (!TextUtils.isEmpty(invitationId)) {
            paramsMap.put("invitationId", invitationId);
        }
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/mt/projectRecruitment/detail", GET_MT_PROJECT_RECRUITMENT_DETAIL, paramsMap, MtTalentRecruitDetailActivity.this, false);
    }

    /**
     * resumeId and customarType come from the resume picked in MtChooseResumeDialogFragment; a
     * success reloads the detail so isDelivery becomes "1".
     */
    private void getDeliveryData(String resumeId, String customarType) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("projectId", id);
        paramsMap.put("resumeId", resumeId);
        paramsMap.put("resumeType", customarType);
        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_delivery", "满堂详情页_工程招工_投递简历");
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/mt/resumeDelivery/delivery", GET_MT_RESUME_DELIVERY, paramsMap, MtTalentRecruitDetailActivity.this, true);
    }


    /**
     * Every branch judges success by the "httpCode" field of the JSON body being 200, and on any
     * other value shows the body's "msg" as a toast.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        switch (what) {
            case GET_MT_PROJECT_RECRUITMENT_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    MtTalentRecruitBean bean = new Gson().fromJson(jsonObject.toString(), MtTalentRecruitBean.class);
                    // Stores the verification flag so the share click can decide whether to offer
                    // real-name verification first.
                    PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", bean.getData().getPersonVeriFlg());
                    setDetailData(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_DELIVERY:
                if (jsonObject.optInt("httpCode") == 200) {
                    ToastUtils.show(getApplicationContext(), "投递成功");
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_delivery_success", "满堂详情页_工程招工_投递简历_投递成功");
                    getData();
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }

                break;
            case REQUEST_COLLECT:
                //收藏
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                //取消收藏
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            // Stop falls through into the phone case: both just reload the detail on success so
            // the new status or unlocked phone is shown.
            case GET_MT_RECRUIT_STOP:
                //停止招工
            case GET_MT_RECRUIT_PHONE:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData();
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_NEW_MOBILE_PHONE:
                //新接口获取电话
                if (jsonObject.optInt("httpCode") == 200) {
                    MtTalentRecruitCallPhoneBean phoneBean = new Gson().fromJson(jsonObject.toString(), MtTalentRecruitCallPhoneBean.class);
                    setCallPhone(phoneBean.getData());
                    // For example result "1" with a non-empty number dials it, while result "0" or
                    // an empty number opens the purchase screen with code 100, whose RESULT_OK
                    // return reloads the detail.
                    if ("1".equals(result) && !TextUtils.isEmpty(mobilePhone)) {
                        PhoneUtils.dial(MtTalentRecruitDetailActivity.this, mobilePhone);
                    } else {
                        startActivityForResult(new Intent(MtTalentRecruitDetailActivity.this, MtRecruitFunctionBuyActivity.class).putExtra("recruitmentId", id).putExtra("intentType", 1), 100);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the two values; the GET_NEW_MOBILE_PHONE branch decides whether to dial.
     */
    private void setCallPhone(MtTalentRecruitCallPhoneBean.DataBean bean) {
        mobilePhone = bean.getMobilePhone();

        result = bean.getResult();

    }

    /**
     * Copies state from the detail and sets the views; the visibility blocks run in order and
     * later ones override earlier ones, so the closed-status rule comes first, then the own-post
     * rule, then owner mode.
     */
    private void setDetailData(MtTalentRecruitBean.DataBean bean) {
        isSinglePay = bean.getIsSinglePay();
        isBuy = bean.getIsBuy();
        isDelivery = bean.getIsDelivery();
        isAgree = bean.getIsAgree();
        shareUrl = bean.getShareUrl();
        phoneNum = bean.getContactPhone();
        userId = bean.getUserId();
        status = bean.getStatus();
        // Collection is checked only when isCollection equals "1".
        mCbCollect.setChecked("1".equals(bean.getIsCollection()));
        mTxtRecruitDetailTitle.setText(bean.getProjectCity() + "招" + bean.getJobPosition());
        txtProjectType.setText(bean.getProjectType());
        mTxtRecruitDetailMoney.setText(bean.getSalary());
        txtPushDate.setText("发布时间：" + bean.getPushDate());
        // Html.fromHtml renders the label in black and the position count in red.
        String html = "<font color=\"#000000\">" + "人数：" + "</font>"
                + "<font color=\"#ff0000\">" + bean.getPositionNumber() + "</font>";
        txtPropleNum.setText(Html.fromHtml(html));
        txtProvince.setText("【" + bean.getProjectProvince() + "】");
        mTxtTaskDetailViewNum.setText("浏览：" + bean.getViewNumber() + "次");

        // Empty experience and credit fields fall back to default texts, while empty accommodation
        // and practice fields leave the value blank.
        mTxtTalentRecruitBroad.setText("食宿情况：" + (TextUtils.isEmpty(bean.getAccommodation()) ? "" : bean.getAccommodation()));
        mTxtTalentRecruitExperience.setText("工作经验：" + (TextUtils.isEmpty(bean.getExperience()) ? "一年以上" : bean.getExperience()));
        mTxtTalentRecruitPractice.setText("执业资格：" + (TextUtils.isEmpty(bean.getQualificationPractice()) ? "" : bean.getQualificationPractice()));
        mTxtTalentRecruitSincerity.setText("诚信要求：" + (TextUtils.isEmpty(bean.getCreditRequirements()) ? "无不良记录" : bean.getCreditRequirements()));
        mTxtMtTalentRecruitName.setText("工程名称：" + bean.getProjectName());
        mTxtMtTalentRecruitAddress.setText("工程地址：" + bean.getProjectAddress());
        mTxtMtRecruitContent.setText(TextUtils.isEmpty(bean.getJobDescription()) ? "无" : bean.getJobDescription());

        // Example: status "2" hides the seeker actions and shows the status image; any other
        // status shows them and hides the image.
        if ("-1".equals(status) || "2".equals(status)) {
            layout1.setVisibility(View.GONE);
            mBtnTalentCheck.setVisibility(View.GONE);
            btnCallPhone.setVisibility(View.GONE);
            mImgTalentRecruitStatus.setVisibility(View.VISIBLE);
        } else {
            layout1.setVisibility(View.VISIBLE);
            mBtnTalentCheck.setVisibility(View.VISIBLE);
            btnCallPhone.setVisibility(View.VISIBLE);
            mImgTalentRecruitStatus.setVisibility(View.GONE);
        }
        // On the viewer's own post the seeker actions are hidden unless status is "1"; with "1"
        // they stay visible, but the click handlers then reject the action with a toast.
        if (userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId")) && !status.equals("1")) {
            layout1.setVisibility(View.GONE);
            mBtnTalentCheck.setVisibility(View.GONE);
            btnCallPhone.setVisibility(View.GONE);

        }
        // A known phone becomes the button text at size 18 with its icon; without one the icon is
        // hidden and the button keeps its layout text.
        if (!TextUtils.isEmpty(phoneNum)) {
            btnCallPhone.setText(phoneNum);
            btnCallPhone.setTextSize(18);
            btnCallPhoneImg.setVisibility(View.VISIBLE);
        } else {
            btnCallPhoneImg.setVisibility(View.GONE);
        }
        // Owner mode hides every seeker action; edit and stop show unless status is "-1", in which
        // case only republish shows.
        if (intentType == 1) {
            mLlShowStaus.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            mBtnTalentCheck.setVisibility(View.GONE);
            btnCallPhone.setVisibility(View.GONE);
            mTxtRecruitEdit.setVisibility("-1".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
            mTxtRecruitStop.setVisibility("-1".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
            mTxtRecruitRepublish.setVisibility("-1".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
            mTxtRecruitCheck.setText("应聘简历(" + bean.getDeliveryNumber() + ")");
        } else {
            // Once delivered the button is greyed, relabelled and disabled, and the analytics
            // event fires on each render in that state.
            if ("1".equals(isDelivery)){
                mBtnTalentCheck.setText("简历已投递");
                mBtnTalentCheck.setBackground(getResources().getDrawable(R.drawable.btn_background_check));
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_myResume_delivery_btnClick", "满堂详情页_工程招工_投递简历_投递成功_获取联系方式");
                mBtnTalentCheck.setTextColor(getResources().getColor(R.color.color_999999));
                mBtnTalentCheck.setEnabled(false);
            }
        }
        // The null check precedes the comparison; the badge is only ever made visible here, never
        // hidden, so it stays shown across reloads.
        if (bean.getIsAuthentication()!=null && bean.getIsAuthentication().equals("1")){
            mImgisAuthentication.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Call and check both reject the viewer's own post first, then send users with no stored token
     * to login with code 100 so a successful login reloads the detail.
     */
    @OnClick({R.id.btn_callPhone,
            R.id.btn_talent_check,
            R.id.txt_recruit_republish,
            R.id.txt_recruit_edit,
            R.id.cb_collect,
            R.id.txt_recruit_stop,
            R.id.txt_recruit_check,
            R.id.iv_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_callPhone:
                if (userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                    ToastUtils.show(this, "不能对自己发布的信息进行操作！");
                    return;
                }
                if (TextUtils.isEmpty(PreferencesUtils.getString(MtTalentRecruitDetailActivity.this, "token"))) {
                    Intent intent = new Intent(MtTalentRecruitDetailActivity.this, NewLoginActivity.class);
                    startActivityForResult(intent, 100);
                    return;
                }
                // A phone already in the detail is dialled at once; otherwise the new endpoint is
                // asked and onResponse dials or opens the purchase screen.
                if (TextUtils.isEmpty(phoneNum)) {
                    getNewCallPhone();
                } else {
                    PhoneUtils.dial(MtTalentRecruitDetailActivity.this, phoneNum);
                }
                break;

            case R.id.btn_talent_check:
                if (userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                    ToastUtils.show(this, "不能对自己发布的信息进行操作！");
                    return;
                }
                if (TextUtils.isEmpty(PreferencesUtils.getString(MtTalentRecruitDetailActivity.this, "token"))) {
                    Intent intent = new Intent(MtTalentRecruitDetailActivity.this, NewLoginActivity.class);
                    startActivityForResult(intent, 100);
                    return;
                }

                // After delivery the pay flags decide between fetching the phone and buying
                // access; before delivery a resume picker (type 1) opens and the picked resume is
                // delivered.
                if ("1".equals(isDelivery)) {
                    if (("1".equals(isSinglePay)) || ("1".equals(isBuy))) {
                        getPhoneData();
                    } else {
                        startActivityForResult(new Intent(MtTalentRecruitDetailActivity.this, MtRecruitFunctionBuyActivity.class).putExtra("recruitmentId", id).putExtra("intentType", 1), 100);
                    }
                } else {
                    MtChooseResumeDialogFragment mtChooseResumeFragment = new MtChooseResumeDialogFragment();
                    mtChooseResumeFragment.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                        @Override
                        public void onClick(MtChooseResumeBean.DataBean item) {
                            getDeliveryData(item.getId(), item.getResumeType());
                        }
                    });
                    mtChooseResumeFragment.setType(1);
                    mtChooseResumeFragment.show(getSupportFragmentManager(), "showResume");
                }
                break;
            // Republish and edit open the same form with code 100 and differ only in the isEdit
            // extra.
            case R.id.txt_recruit_republish:
                //重新发布
                startActivityForResult(new Intent(MtTalentRecruitDetailActivity.this, MtTalentRecruitmentActivity.class).putExtra("isResult", true).putExtra("id", id), 100);
                break;
            case R.id.txt_recruit_edit:
                //编辑
                startActivityForResult(new Intent(MtTalentRecruitDetailActivity.this, MtTalentRecruitmentActivity.class).putExtra("isResult", true).putExtra("id", id).putExtra("isEdit", true), 100);
                break;
            // A CheckBox toggles before its click listener runs, so isChecked already holds the
            // wanted state; onResponse sets it again when the request succeeds.
            case R.id.cb_collect:
                //收藏
                if (CommonUtils.checkLogin(this)) {
                    if (mCbCollect.isChecked()) {
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
            // Asks for confirmation first; only onConfirm posts the stop request, and onCancel
            // does nothing.
            case R.id.txt_recruit_stop:
                // 停止招工
                DialogUtils.showTipDialog("您确定要停止招聘？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getStopData(id);
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                break;
            case R.id.txt_recruit_check:
                //应聘简历
                startActivity(new Intent(MtTalentRecruitDetailActivity.this, MtMyRecruitResumeActivity.class).putExtra("id", id));
                break;
            case R.id.iv_share:
                //分享
                if (CommonUtils.checkLogin(this)) {
                    // 未实名认证时先提示去认证
                    if (!PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
                        // personVeriFlg not equal to "1", including when it was never stored,
                        // offers verification before sharing.
                        showRealNameDialog();
                    } else {
                        showShare();
                    }
                }
                break;
        }
    }

    /**
     * Its success branch only reloads the detail, so the phone appears through phoneNum on the
     * next render.
     */
    private void getPhoneData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/mt/projectRecruitment/getMobilePhone", GET_MT_RECRUIT_PHONE, paramsMap, MtTalentRecruitDetailActivity.this, false);

    }

    /**
     * The reply is handled under GET_NEW_MOBILE_PHONE, which fills result and mobilePhone and then
     * dials or opens the purchase screen.
     */
    private void getNewCallPhone() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/mt/projectRecruitment/newGetMobilePhone", GET_NEW_MOBILE_PHONE, paramsMap, MtTalentRecruitDetailActivity.this, false);

    }


    /**
     * The parameter is always given the field id by the stop dialog, so it names the same posting.
     */
    private void getStopData(String id) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/mt/myRecruit/stopRecruit", GET_MT_RECRUIT_STOP, paramsMap, MtTalentRecruitDetailActivity.this, false);

    }

    /**
     * 分享
     */
    private void showShare() {
        // Shares the title as displayed, and uses a fixed page when the detail supplied no
        // shareUrl.
        DialogUtils.showShareDialog(MtTalentRecruitDetailActivity.this, mTxtRecruitDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.app.example/h5/" : shareUrl, "快来下载示例应用吧！！！", "https://www.app.example/static-web//upload/personalCenter/logo.png");
    }

    /**
     * 显示实名认证提示框
     */
    public void showRealNameDialog() {
        // Confirm records IS_FIRST_LOGIN as true and opens verification with request code 1, which
        // onActivityResult does not reload on; cancel records false and shares anyway.
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getSupportFragmentManager(), "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
            }

            @Override
            public void onCancel(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                showShare();
            }
        });

    }

    //收藏
    public void collect() {
        // Sends the posting id as targetId with the same targetType as unCollect and the stored
        // user id; success checks the box.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("targetId", id);
        paramsMap.put("targetType", "89");
        paramsMap.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app.example/app-web/userCollection/collect", REQUEST_COLLECT, paramsMap, MtTalentRecruitDetailActivity.this, true);
    }

    //取消收藏
    public void unCollect() {
        // Sends the posting id as collectId; success unchecks the box.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("collectId", id);
        paramsMap.put("targetType", "89");
        paramsMap.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app.example/app-web/userCollection/delCollect", QUIT_COLLECTION, paramsMap, MtTalentRecruitDetailActivity.this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns from screens started with code 100 (login, purchase, edit,
        // republish) trigger a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                getData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail each time the screen returns to the foreground, so changes made in
        // other screens show up.
        getData();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_recruit_detail;
    }

}
