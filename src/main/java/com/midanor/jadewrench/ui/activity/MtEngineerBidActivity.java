/*
 * Screen for placing or editing a bid on a construction project: it shows the project, lets the
 * user pick a resume, enter a total price, choose pay and schedule options, attach images and
 * submit. Intent extras seed the state in initData. A non-empty bidId loads an existing bid
 * through a detail request whose response refills both the fields and the views. The submit button
 * validates with isTrueData and then posts getData. Both network calls reply through onResponse,
 * told apart by request code. A successful submit may open the deposit screen, whose result
 * triggers a reload of the bid detail.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtChooseResumeBean;
import com.midanor.jadewrench.model.bean.MtMyEngineerBidDetailBean;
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
 * 工程施工投标
 */

public class MtEngineerBidActivity extends BaseCommonActivity {
    /**
     * Request code for the bid submission; onResponse switches on it. It is also the code used
     * with startActivityForResult, which is a separate code space.
     */
    public static final int GET_MT_PROJECT_BID = 1;
    /**
     * Request code for loading an existing bid, used by getBidDetailData and matched in
     * onResponse.
     */
    public static final int GET_MT_PROJECT_BID_DETAIL = 2;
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
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;
    @BindView(R.id.edit_engineer_bid_price)
    EditText mEditEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_response_pay)
    TextView mTxtEngineerTimeResponsePay;
    @BindView(R.id.view_mt_engineer_pay)
    View mViewMtEngineerPay;
    @BindView(R.id.txt_engineer_no_response_pay_tip)
    TextView mTxtEngineerNoResponsePayTip;
    @BindView(R.id.ll_engineer_no_response_pay)
    LinearLayout mLlEngineerNoResponsePay;
    @BindView(R.id.edit_engineer_pay_method)
    EditText mEditEngineerPayMethod;
    @BindView(R.id.txt_engineer_time_response)
    TextView mTxtEngineerTimeResponse;
    @BindView(R.id.view_mt_engineer_bid)
    View mViewMtEngineerBid;
    @BindView(R.id.txt_engineer_no_response_tip)
    TextView mTxtEngineerNoResponseTip;
    @BindView(R.id.ll_engineer_no_response)
    LinearLayout mLlEngineerNoResponse;
    @BindView(R.id.edit_engineer_response_time)
    EditText mEditEngineerResponseTime;
    @BindView(R.id.edit_engineer_bid_detail)
    EditText mEditEngineerBidDetail;
    @BindView(R.id.rv_engineer_bid)
    UploadImageRecycleView mRvEngineerBid;
    @BindView(R.id.btn_engineer_bid_next)
    Button mBtnEngineerBidNext;
    /**
     * Flags sent with the bid: "1" means the project's requirement is accepted and the matching
     * editor is disabled and blank; "0" means the user writes their own text, which isTrueData
     * then requires.
     */
    private String isRequirement = "1", isRequirementPay = "1";
    /**
     * Resume selection, filled by the resume picker or from a loaded bid; an empty resumeID blocks
     * submission.
     */
    String resumeID = "", resumeType = "", resumeName = "", name = "";
    /**
     * projectBidPiture holds the uploaded image list as a JSON array string produced by Gson, or
     * the value returned by the detail request.
     */
    private String projectID = "",projectBidPiture = "";
    /**
     * When either flag is true, a successful submit continues to the deposit screen; a loaded bid
     * overwrites both from the detail response.
     */
    private boolean isBuy = false, isSingBuy = false;
    /**
     * minBidPrice is parsed with Double.parseDouble in isTrueData, so the price floor depends on
     * it holding a numeric string.
     */
    private String engineerDetailBean = "", bidId = "", minBidPrice="";

    @Override
    public int setLayoutResID() {
        // Registers this screen with AppManager; onDestroy removes it again, so the two calls stay
        // paired.
        AppManager.getAppManager().addActivity(this);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_mt_engineer_bid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The price field is used right after super.onCreate, so view binding must already be done
        // by the base class at this point.
        super.onCreate(savedInstanceState);
        // Cleans the price text as it is typed. Each setText below fires this watcher again, and
        // the loop ends because the corrected text passes every check.
        mEditEngineerBidPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reassigning s only changes the local copy; the field changes only through
                // setText.
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. With "12.345" the dot is at index 2, so
                    // 6 - 1 - 2 = 3 > 2, and the text is cut to indexOf(".") + 3, which gives
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString()
                                .indexOf(".") + 3);
                       
                        mEditEngineerBidPrice.setText(s);
                        mEditEngineerBidPrice.setSelection(s.length());
                    }
                }
                // Matches only when the whole text is a bare dot. For example "." becomes "0.",
                // and the cursor goes after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                   
                    mEditEngineerBidPrice.setText(s);
                    mEditEngineerBidPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "07" is cut back to "0", while
                // "0.7" passes. The early return skips nothing here, since this is the last check.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        
                        mEditEngineerBidPrice.setText(s.subSequence(0, 1));
                        mEditEngineerBidPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        setTitle("工程施工投标");
        // bidId comes from the caller when an existing bid is being edited. It is also overwritten
        // after each successful submit and after the deposit screen returns.
        bidId = getIntent().getStringExtra("bidId");
        projectID = getIntent().getStringExtra("id");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isSingBuy = getIntent().getBooleanExtra("isSingBuy", false);
        minBidPrice = getIntent().getStringExtra("minBidPrice");
        // JSON text of the project, parsed into ChatZbDetailBean by setDetailData to fill the
        // header when no bid is loaded yet.
        engineerDetailBean = getIntent().getStringExtra("engineerDetailBean");
        // Starts the image uploader with no images; a loaded bid replaces this in
        // setBidDepositData.
        mRvEngineerBid.setImgData("", "");
        mRvEngineerBid.setImageListener(new UploadImageRecycleView.SaveImgListener() {
            @Override
            public void saveImgData(List<String> strList, ArrayList<String> names) {
                // Each change to the upload list is serialized right away, so getData always sends
                // the latest list as a JSON array string.
                projectBidPiture = new Gson().toJson(strList);
            }
        });
        if (!TextUtils.isEmpty(engineerDetailBean)) {
            setDetailData(engineerDetailBean);
        }
        // The detail request runs after setDetailData. When both apply, the detail response
        // overwrites the header views and takes the creation date instead of the push date.
        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }

    }

    /**
     * Posts bidId with show-progress true. The result arrives in onResponse under
     * GET_MT_PROJECT_BID_DETAIL and is applied by setBidDepositData.
     */
    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/project/bidDetail", GET_MT_PROJECT_BID_DETAIL, map, this, true);
    }

    /**
     * Builds and posts the bid. The price, pay text, schedule text and detail are trimmed. The two
     * isRequirement flags tell how to read the pay and schedule texts, which are blank while a
     * flag is "1".
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The id key is added only when a bid already exists, so the first submit omits it. Later
        // submits in the same session carry the id returned by the server.
        if (!TextUtils.isEmpty(bidId)) {
            map.put("id", bidId);
        }
        map.put("projectID", projectID);
        map.put("totalBidPrice", mEditEngineerBidPrice.getText().toString().trim());
        map.put("resumeID", resumeID);
        map.put("resumeType", resumeType);
        map.put("resumeName", resumeName);
        map.put("name", name);
        map.put("isRequirementPay", isRequirementPay);
        map.put("paymentRequirements", mEditEngineerPayMethod.getText().toString().trim());
        map.put("isRequirement", isRequirement);
        map.put("timeRequirement", mEditEngineerResponseTime.getText().toString().trim());
        map.put("detail", mEditEngineerBidDetail.getText().toString().trim());
        map.put("projectPiture", projectBidPiture);
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/project/bid", GET_MT_PROJECT_BID, map, this, true);
    }


    /**
     * Fills the project header from the caller's JSON. The resume and bid fields are left
     * untouched.
     */
    private void setDetailData(String str) {
        ChatZbDetailBean bean = new Gson().fromJson(str, ChatZbDetailBean.class);
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.app-server.example/static-web/" + bean.getProjectPiture());
        // The title joins the package form and the project name with a "|", each in its own font
        // color, and is rendered through Html.fromHtml.
        String title = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(title));
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtEngineerInfoDate.setText(bean.getPushDate());
        // The hint shows the price floor formatted by CommonUtils.strToDecimal; the same floor is
        // enforced in isTrueData.
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
    }
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_BID:
                // Success is read from the httpCode field of the JSON body, not from the HTTP
                // status; any other value shows the server's msg text.
                if (response.optInt("httpCode") == 200) {
                    // The result is set before any navigation, so the caller sees RESULT_OK even
                    // if the user then leaves the deposit screen.
                    setResult(RESULT_OK);
                    // Keeps the returned bid id, so a resubmit from this screen sends it as id and
                    // updates that bid.
                    bidId = response.optString("data");
                    if (isBuy || isSingBuy) {
                        // Opens the deposit screen with intentType 36 and request code 1;
                        // onActivityResult reloads the bid when it returns OK.
                        startActivityForResult(new Intent(MtEngineerBidActivity.this, MtEngineerBidDepositActivity.class)
                                .putExtra("bidId", response.optString("data"))
                                .putExtra("intentType", 36), 1);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed, and only its data part is used.
                    MtMyEngineerBidDetailBean detailBean = new Gson().fromJson(response.toString(), MtMyEngineerBidDetailBean.class);
                    setBidDepositData(detailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }


    /**
     * Copies a server-side bid into the screen state and views. The purchase flags turn true only
     * for the string "1". minBidPrice and projectBidPiture are replaced, so later validation and
     * submission use the server's values.
     */
    private void setBidDepositData(MtMyEngineerBidDetailBean.DataBean bean) {
        isBuy = "1".equals(bean.getIsPayMtFunction());
        isSingBuy = "1".equals(bean.getIsSinglePay());
        projectID =  bean.getProjectId();
        resumeID = bean.getResumeId();
        resumeType = bean.getResumeType();
        resumeName = bean.getResumeName();
        name = bean.getName();
        minBidPrice = bean.getMinBidPrice();
        projectBidPiture = bean.getProjectBidPiture();
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.app-server.example/static-web/" + bean.getProjectPiture());
        String title = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(title));
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtEngineerInfoDate.setText(bean.getCreDate());
        mTxtResumeType.setVisibility(View.VISIBLE);
        // Maps resume type codes to labels. This list includes "4", which the picker callback does
        // not. An unknown code keeps the label's previous text.
        switch (bean.getResumeType()) {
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
        mTxtResumeTitle.setText(bean.getResumeName());
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");

        mEditEngineerBidPrice.setText(bean.getTotalBidPrice());
        mEditEngineerPayMethod.setText(bean.getPaymentRequirements());
        // An empty pay requirement means the requirement is accepted: state "1" with the editor
        // disabled. Any text means the bid had its own terms: state "0" with the editor enabled
        // and holding that text. The view styling matches the two toggle cases in onViewClicked.
        if (TextUtils.isEmpty(bean.getPaymentRequirements())) {
            isRequirementPay = "1";
            mViewMtEngineerPay.setVisibility(View.VISIBLE);
            mTxtEngineerTimeResponsePay.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerTimeResponsePay.setTextColor(getResources().getColor(R.color.color_7c0000));
            mLlEngineerNoResponsePay.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerNoResponsePayTip.setTextColor(getResources().getColor(R.color.color_888888));
            mEditEngineerPayMethod.setEnabled(false);
        } else {
            isRequirementPay = "0";
            mViewMtEngineerPay.setVisibility(View.GONE);
            mTxtEngineerTimeResponsePay.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerTimeResponsePay.setTextColor(getResources().getColor(R.color.color_888888));
            mLlEngineerNoResponsePay.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerNoResponsePayTip.setTextColor(getResources().getColor(R.color.color_7c0000));
            mEditEngineerPayMethod.setEnabled(true);
            mEditEngineerPayMethod.setText(TextUtils.isEmpty(bean.getPaymentRequirements()) ? "确认响应" : bean.getPaymentRequirements());
        }
        // The schedule requirement follows the same rule: empty gives state "1" with the editor
        // locked, and text gives state "0" with the text shown for editing.
        if (TextUtils.isEmpty(bean.getTimeRequirement())) {
            isRequirement = "1";
            mViewMtEngineerBid.setVisibility(View.VISIBLE);
            mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
            mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_888888));
            mEditEngineerResponseTime.setEnabled(false);
        } else {
            isRequirement = "0";
            mViewMtEngineerBid.setVisibility(View.GONE);
            mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_888888));
            mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_7c0000));
            mEditEngineerResponseTime.setEnabled(true);
            mEditEngineerResponseTime.setText(!TextUtils.isEmpty(bean.getTimeRequirement()) ? bean.getTimeRequirement() : "确认响应");
        }
        // Existing bid images are loaded into the uploader only when the server returned some.
        // Otherwise the empty list set in initData stays.
        if (!TextUtils.isEmpty(bean.getProjectBidPiture())) {
            mRvEngineerBid.setImgData(bean.getProjectBidPiture(),bean.getProjectBidPiture());
        }
        // An empty bid detail is shown as "无", and that text is then sent back on resubmit unless
        // the user edits it.
        mEditEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无"  : bean.getBidDetail());
    }

    @OnClick({R.id.rl_resume_choose, R.id.txt_engineer_time_response_pay, R.id.view_mt_engineer_pay, R.id.txt_engineer_time_response, R.id.view_mt_engineer_bid, R.id.btn_engineer_bid_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submission happens only after every check in isTrueData passes. The analytics event
            // is logged just before the request is sent.
            case R.id.btn_engineer_bid_next:
                if (isTrueData()) {
                    MobclickAgent.onEvent(this, "mt_project_bid", "满堂详情页_工程施工_投标_提交报价");
                    getData();
                }
                break;
            case R.id.rl_resume_choose:
                // A new picker is created on each tap, and its callback writes all four resume
                // fields used by getData.
                MtChooseResumeDialogFragment fragment = new MtChooseResumeDialogFragment();
                fragment.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(MtChooseResumeBean.DataBean bean) {
                        resumeID = bean.getId();
                        resumeType = bean.getResumeType();
                        resumeName = bean.getResumeName();
                        name = bean.getName();
                        mTxtResumeType.setVisibility(View.VISIBLE);
                        // Only types "1" to "3" get a label here. Other codes leave whatever label
                        // was shown before.
                        switch (resumeType) {
                            case "1":
                                mTxtResumeType.setText("个人");
                                break;
                            case "2":
                                mTxtResumeType.setText("作业班组");
                                break;
                            case "3":
                                mTxtResumeType.setText("施工队");
                                break;
                        }
                        mTxtResumeTitle.setText(bean.getResumeName());
                    }
                });
                fragment.show(getSupportFragmentManager(), "showResume");
                break;
            // Switches pay to state "1". It highlights the accept option, shows the toggle view,
            // and clears and locks the pay editor so no text is sent.
            case R.id.txt_engineer_time_response_pay:
                isRequirementPay = "1";
                mViewMtEngineerPay.setVisibility(View.VISIBLE);
                mTxtEngineerTimeResponsePay.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerTimeResponsePay.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlEngineerNoResponsePay.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerNoResponsePayTip.setTextColor(getResources().getColor(R.color.color_888888));
                mEditEngineerPayMethod.setText("");
                mEditEngineerPayMethod.setEnabled(false);
                break;
            // The pay toggle view is visible only in state "1". Tapping it moves to state "0",
            // hides it, and unlocks the editor while keeping any text.
            case R.id.view_mt_engineer_pay:
                isRequirementPay = "0";
                mViewMtEngineerPay.setVisibility(View.GONE);
                mTxtEngineerTimeResponsePay.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerTimeResponsePay.setTextColor(getResources().getColor(R.color.color_888888));
                mLlEngineerNoResponsePay.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerNoResponsePayTip.setTextColor(getResources().getColor(R.color.color_7c0000));
                mEditEngineerPayMethod.setEnabled(true);
                break;
            // Same switch for the schedule: state "1" clears and locks the schedule editor and
            // shows its toggle view.
            case R.id.txt_engineer_time_response:
                isRequirement = "1";
                mViewMtEngineerBid.setVisibility(View.VISIBLE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_888888));
                mEditEngineerResponseTime.setText("");
                mEditEngineerResponseTime.setEnabled(false);
                break;
            // Moves the schedule to state "0" and unlocks its editor; isTrueData then requires a
            // non-empty schedule.
            case R.id.view_mt_engineer_bid:
                isRequirement = "0";
                mViewMtEngineerBid.setVisibility(View.GONE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_888888));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_7c0000));
                mEditEngineerResponseTime.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is
     * resume, price present, price numeric, price floor, pay text, then schedule text. For
     * example, with minBidPrice "6000", a price of 5999.99 is rejected and 6000 passes.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(resumeID)) {
            ToastUtils.show(getApplicationContext(), "请选择简历");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您参与投标的总价");
            return false;
        }
        double price;
        try {
            price = Double.parseDouble(mEditEngineerBidPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(getApplicationContext(), "请填写您参与投标的总价");
            return false;
        }
        if (price< Double.parseDouble(minBidPrice)) {
            ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
            return false;
        }
        // Free text is required only in state "0". In state "1" the editor is locked and blank by
        // design.
        if ("0".equals(isRequirementPay) && TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写付款要求");
            return false;
        }
        if ("0".equals(isRequirement) && TextUtils.isEmpty(mEditEngineerResponseTime.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的计划工期");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in setLayoutResID so AppManager stops tracking this screen.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 is the deposit screen. Its returned bidId replaces the current one,
            // and the bid is reloaded so the views show the saved state.
            if (requestCode == 1) {
                bidId = data.getStringExtra("bidId");
                getBidDetailData();
            }
        }
    }
}
