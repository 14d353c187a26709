/*
 * Screen for submitting or reopening a bid on a project-design job: it shows the project header,
 * lets the user pick a resume, and collects price, schedule, company and host details plus
 * uploaded images. Intent extras choose how it starts: a serialized project bean fills the header
 * locally, while a bid id triggers a detail request whose reply refills every field and the shared
 * state. Submitting runs validation and then posts the form. On success the returned id becomes
 * the bid id, and if a purchase flag is set a deposit screen opens, whose OK result reloads the
 * bid detail. Both network replies come back through onResponse and are told apart by request
 * code.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtChooseResumeBean;
import com.midanor.jadewrench.model.bean.ZbMyDesignBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtChooseResumeDialogFragment;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description： 工程设计投标
 */
public class ZbDesignBidActivity extends BaseCommonActivity {

    /**
     * Request code for the bid submission. It is handed to JsonRequest.doPost and comes back to
     * onResponse as what, so it must differ from the detail code below.
     */
    public static final int GET_MT_PROJECT_DESIGN_BID = 1;
    public static final int GET_MT_PROJECT_DESIGN_BID_DETAIL = 2;

    @BindView(R.id.img_engineer_info)
    ImageView mImgEngineerInfo;
    @BindView(R.id.txt_engineer_info_title)
    TextView mTxtEngineerInfoTitle;
    @BindView(R.id.txt_engineer_package)
    TextView mTxtEngineerPackage;
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;
    @BindView(R.id.txt_engineer_limit_price)
    TextView mTxtEngineerLimitPrice;
    @BindView(R.id.txt_engineer_info_address)
    TextView mTxtEngineerInfoAddress;
    @BindView(R.id.txt_engineer_info_date)
    TextView mTxtEngineerInfoDate;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.edit_engineer_bid_price)
    EditText mEditEngineerBidPrice;
    @BindView(R.id.edit_engineer_time_require)
    EditText mEditEngineerTimeRequire;
    @BindView(R.id.edit_engineer_design_company)
    EditText mEditEngineerDesignCompany;
    @BindView(R.id.edit_engineer_company_quality)
    EditText mEditEngineerCompanyQuality;
    @BindView(R.id.edit_engineer_host_name)
    EditText mEditEngineerHostName;
    @BindView(R.id.edit_engineer_host_quality)
    EditText mEditEngineerHostQuality;
    @BindView(R.id.rv_engineer_bid)
    UploadImageRecycleView mRvEngineerBid;
    @BindView(R.id.edit_engineer_bid_detail)
    EditText mEditEngineerBidDetail;

    /**
     * Resume selection sent with the bid. These are set either by the chooser dialog or from a
     * loaded bid detail, and resumeID must be non-empty for validation to pass.
     */
    String resumeID = "";
    String resumeType = "";
    String resumeName = "";
    String name = "";

    private String projectID = "";
    /**
     * JSON array of uploaded image paths built by the uploader callback, or the server's stored
     * value after a detail load; it is posted as projectPicture.
     */
    private String projectPiture = ""; //创建的图片地址
    /**
     * If either flag is true, a successful submission continues to the deposit screen. Both start
     * from the intent and are overwritten by the bid detail.
     */
    private boolean isBuy = false;
    private boolean isSingBuy = false;
    /**
     * Serialized ChatZbDetailBean passed in by the caller; when present it fills the project
     * header without a network call.
     */
    private String designDetailBean = "";
    /**
     * Empty for a first bid. Once set (from the intent, a submission reply or the deposit screen's
     * result), it is sent as id and used to fetch the detail.
     */
    private String bidId = "";
    /**
     * Lowest acceptable total price as a decimal string. It is shown in the price hint and parsed
     * in isTrueData, so it must hold a parseable number before submission.
     */
    private String minBidPrice = ""; //最低报价

    @Override
    public int setLayoutResID() {
        // Registers the activity with the app-wide manager; onDestroy makes the matching
        // finishActivity call. The soft-input mode keeps the keyboard hidden on entry and pans
        // rather than resizes when it opens.
        AppManager.getAppManager().addActivity(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_zb_design_bid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must already be bound once super.onCreate returns, since the price field is used
        // straight after.
        super.onCreate(savedInstanceState);
        // Keeps the price input to a decimal with at most two fraction digits and no leading
        // zeros. Each setText here fires this watcher again; the second pass finds nothing left to
        // change, so the loop ends.
        mEditEngineerBidPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Truncates past two decimals: for 12.345 the dot is at index 2, and 6 - 1 - 2 = 3
                // > 2, so the text becomes subSequence(0, 5) = 12.34 and the cursor moves to the
                // end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditEngineerBidPrice.setText(s);
                        mEditEngineerBidPrice.setSelection(s.length());
                    }
                }

                // A lone dot becomes 0. with the cursor placed after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerBidPrice.setText(s);
                    mEditEngineerBidPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot: typing 05 resets the field to 0
                // with the cursor at 1, while 0.5 is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditEngineerBidPrice.setText(s.subSequence(0, 1));
                        mEditEngineerBidPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        setTitle("工程设计投标");
        // A non-empty bidId means an existing bid is reloaded from the server, and
        // designDetailBean, when given, fills the header up front. Either, both or neither may be
        // present.
        bidId = getIntent().getStringExtra("bidId");
        projectID = getIntent().getStringExtra("id");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isSingBuy = getIntent().getBooleanExtra("isSingBuy",false);
        minBidPrice = getIntent().getStringExtra("minBidPrice");
        designDetailBean = getIntent().getStringExtra("designDetailBean");
        // Starts the uploader with no images; setBidDetail later reseeds it with stored pictures.
        mRvEngineerBid.setImgData("", "");
        // Every change in the uploaded set overwrites projectPiture with the JSON of the full path
        // list, so the last callback wins.
        mRvEngineerBid.setImageListener(new UploadImageRecycleView.SaveImgListener() {
            @Override
            public void saveImgData(List<String> imgList, ArrayList<String> idList) {
                projectPiture = new Gson().toJson(imgList);
            }
        });
        if (!TextUtils.isEmpty(designDetailBean)) {
            setDetailData(designDetailBean);
        }
        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }
    }

    /**
     * Requests the stored bid for bidId under request code 2; onResponse passes the reply to
     * setBidDetail.
     */
    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(this.getClass(), "https://www.app.example/app-web/mt/myBid/projectDesignBidDetail", GET_MT_PROJECT_DESIGN_BID_DETAIL, params, this, true);
    }

    /**
     * Builds the submission from the shared resume fields, projectPiture and the trimmed text of
     * each input, then posts it under request code 1. Validation is done by isTrueData before this
     * call.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The id key is included only when a bid id is known, so a first submission omits it and a
        // later one carries the id returned earlier.
        if (!TextUtils.isEmpty(bidId)) {
            params.put("id", bidId);
        }
        params.put("projectId", projectID);
        params.put("resumeId", resumeID);
        params.put("resumeType", resumeType);
        params.put("resumeName", resumeName);
        params.put("name", name);
        params.put("totalBidPrice", mEditEngineerBidPrice.getText().toString().trim());
        params.put("timeRequirements", mEditEngineerTimeRequire.getText().toString().trim());
        params.put("designUnit", mEditEngineerDesignCompany.getText().toString().trim());
        params.put("unitQualification", mEditEngineerCompanyQuality.getText().toString().trim());
        params.put("hostName", mEditEngineerHostName.getText().toString().trim());
        params.put("hostQualification", mEditEngineerHostQuality.getText().toString().trim());
        params.put("hostName", mEditEngineerHostName.getText().toString().trim());
        params.put("projectPicture", projectPiture);
        params.put("detail", mEditEngineerBidDetail.getText().toString().trim());
        JsonRequest.doPost(this.getClass(), "https://www.app.example/app-web/mt/projectDesign/bid", GET_MT_PROJECT_DESIGN_BID, params, this, true);
    }

    /**
     * @param data
     * @Description: 设置工程设计详情数据
     */
    private void setDetailData(String data) {
        // Fills the header from the caller's bean: the image path prefixed with the static host,
        // package content, type, price limit, province followed by city, and push date.
        ChatZbDetailBean bean = new Gson().fromJson(data, ChatZbDetailBean.class);
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.app.example/static-web/" + bean.getProjectPiture());
        mTxtEngineerInfoTitle.setText(bean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtEngineerInfoDate.setText(bean.getPushDate());
        //报价不能低于限价的60%
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
    }

    /**
     * Routes each network reply by the request code it was sent with. An httpCode other than 200
     * shows the server's msg as a toast and changes nothing else.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        switch (what) {
            case GET_MT_PROJECT_DESIGN_BID:
                if (jsonObject.optInt("httpCode") == 200) {
                    // Marks the result OK for the caller before any deposit step, and keeps the
                    // returned data as bidId so a resubmission carries it as id.
                    setResult(RESULT_OK);
                    bidId = jsonObject.optString("data");
                    // With either purchase flag set, the deposit screen opens with request code 1
                    // and intentType 40; onActivityResult handles its return.
                    if (isBuy||isSingBuy) {
                        startActivityForResult(new Intent(this, ZbDesignBidDepositActivity.class).putExtra("bidId", jsonObject.optString("data")).putExtra("intentType", 40), 1);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DESIGN_BID_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    // The whole reply is parsed, not just data, and its data part drives
                    // setBidDetail.
                    ZbMyDesignBidDetailBean bean = new Gson().fromJson(jsonObject.toString(), ZbMyDesignBidDetailBean.class);
                    setBidDetail(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
        }

    }

    /**
     * @param data
     * @Description: 设置工程设计投标详情数据
     */
    private void setBidDetail(ZbMyDesignBidDetailBean.DataBean data) {
        // Refills the header and every input from a stored bid. It also overwrites the shared
        // state (flags, project id, resume fields, minBidPrice, pictures), so a resubmission sends
        // these values.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.app.example/static-web/" + data.getImagePicture());
        mTxtEngineerInfoTitle.setText(data.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + data.getPackageContent());
        mTxtEngineerType.setText(data.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + data.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(data.getContactProvince() + data.getContactCity());
        mTxtEngineerInfoDate.setText(data.getCreTime());
        // Each flag is true only for the exact string 1; any other value, including null, makes it
        // false.
        isBuy = "1".equals(data.getIsBuy());
        isSingBuy = "1".equals(data.getIsSinglePay());
        projectID = data.getProjectId();
        resumeID = data.getResumeId();
        resumeType = data.getResumeType();
        resumeName = data.getResumeName();
        name = data.getName();
        minBidPrice = data.getMinBidPrice();
        projectPiture = data.getProjectPicture();
        mTxtResumeType.setVisibility(View.VISIBLE);
        // Resume type codes 1 to 4 map to labels; any other code leaves the label's earlier text
        // while the view is shown.
        switch (data.getResumeType()) {
            case "1":
                mTxtResumeType.setText("个人");
                break;
            case "2":
                mTxtResumeType.setText("作业班组");
                break;
            case "3":
                mTxtResumeType.setText("施工队");
                break;
            case "4":
                mTxtResumeType.setText("技术人员");
                break;
        }
        mTxtResumeTitle.setText(data.getResumeName());

        //报价不能低于限价的60%
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
        // Setting the price here passes through the decimal watcher, so a stored value with more
        // than two fraction digits is shown truncated.
        mEditEngineerBidPrice.setText(data.getTotalBidPrice());
        mEditEngineerTimeRequire.setText(data.getTimeRequirements());
        mEditEngineerDesignCompany.setText(data.getDesignUnit());
        mEditEngineerCompanyQuality.setText(data.getUnitQualification());
        mEditEngineerHostName.setText(data.getHostName());
        mEditEngineerHostQuality.setText(data.getHostQualification());
        // Only a non-empty stored picture value reseeds the uploader; otherwise it keeps the empty
        // state from initData.
        if (!TextUtils.isEmpty(data.getProjectPicture())) {
            mRvEngineerBid.setImgData(data.getProjectPicture(), data.getProjectPicture());
        }
        // An empty stored detail is displayed as 无.
        mEditEngineerBidDetail.setText(TextUtils.isEmpty(data.getBidDetail()) ? "无" : data.getBidDetail());
    }

    /**
     * Shared click handler for the resume row and the submit button, wired through the view
     * binding and told apart by view id.
     */
    @OnClick({R.id.rl_resume_choose, R.id.btn_engineer_bid_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_resume_choose:
                //选择使用简历
                MtChooseResumeDialogFragment resumeDialogFragment = new MtChooseResumeDialogFragment();
                // Type 1 is passed to the chooser. The picked item's id, type, resume name and
                // name replace the shared resume fields used by getData.
                resumeDialogFragment.setType(1);
                resumeDialogFragment.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(MtChooseResumeBean.DataBean item) {
                        resumeID = item.getId();
                        resumeType = item.getResumeType();
                        resumeName = item.getResumeName();
                        name = item.getName();
                        //选择简历成功后设置数据
                        mTxtResumeType.setVisibility(View.VISIBLE);
                        mTxtResumeType.setText("个人");
                        mTxtResumeTitle.setText(item.getResumeName());
                    }
                });
                resumeDialogFragment.show(getSupportFragmentManager(), "showResume");
                break;
            case R.id.btn_engineer_bid_next:
                //埋点  提交报价
                MobclickAgent.onEvent(ZbDesignBidActivity.this, "mt_design_bid_price", "满堂详情页_工程设计_投标_提交报价");
                // Validation shows its own toast and returns false on the first failing field, so
                // nothing is posted unless every check passes.
                if (isTrueData()) {
                    //埋点  提交报价
                    MobclickAgent.onEvent(ZbDesignBidActivity.this, "mt_design_bid_price", "满堂详情页_工程设计_投标_提交报价");
                    getData();
                }
                break;
        }

    }

    /**
     * @Description: 判断保存数据
     */
    private boolean isTrueData() {
        // Checks run in this order and stop at the first failure: resume, price present, price
        // numeric, price not below minBidPrice, then schedule, company, company qualification,
        // host name and host qualification.
        if (TextUtils.isEmpty(resumeID)) {
            ToastUtils.show(getApplicationContext(), "请选择简历");
            return false;
        }

        if (TextUtils.isEmpty(mEditEngineerBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的设计费报价");
            return false;
        }

        //先将报价额取出来，然后于60%的限价进行比较--如果没有达到限价的60%则进行弹窗提示
        double bidPrice;
        try {
            // Text that the watcher lets through but that is not a number lands here and gets the
            // same message as an empty price.
            bidPrice = Double.parseDouble(mEditEngineerBidPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(getApplicationContext(), "请填写您的设计费报价");
            return false;
        }
        double securityPrice = Double.parseDouble(minBidPrice);
        // The floor is inclusive: with minBidPrice 6000, a bid of 5999.99 is refused and 6000
        // passes.
        if (bidPrice < securityPrice) {
            ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
            return false;
        }

        if (TextUtils.isEmpty(mEditEngineerTimeRequire.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的设计周期");
            return false;
        }

        if (TextUtils.isEmpty(mEditEngineerDesignCompany.getText().toString().trim())){
            ToastUtils.show(getApplicationContext(),"请填写您的公司名称");
            return false;
        }

        if (TextUtils.isEmpty(mEditEngineerCompanyQuality.getText().toString().trim())){
            ToastUtils.show(getApplicationContext(),"请填写您公司的资质");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerHostName.getText().toString().trim())){
            ToastUtils.show(getApplicationContext(),"请填写公司主持人姓名");
            return false;
        }

        if (TextUtils.isEmpty(mEditEngineerHostQuality.getText().toString().trim())){
            ToastUtils.show(getApplicationContext(),"请填写主持人执业资格");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. Request code 1 is the deposit screen, whose returned bidId
        // replaces the current one and triggers a fresh detail load; that screen is expected to
        // return an intent carrying bidId.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    bidId = data.getStringExtra("bidId");
                    getBidDetailData();
                    break;
            }
        }
    }
}
