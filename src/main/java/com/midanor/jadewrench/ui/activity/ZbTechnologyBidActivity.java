/*
 * Lets the user submit or revise a price quote for a technology-plan tender. initData reads the
 * tender and any existing bid id from the intent. A JSON tender summary fills the header directly,
 * and a bid id triggers a detail request whose reply overwrites the header, the purchase flags,
 * the minimum price and the chosen resume. The user picks a resume in a dialog and types a price,
 * which a text watcher keeps to two decimals. isTrueData gates submission, getData posts the form,
 * and onResponse routes replies by request flag. After a successful submit with a purchase flag
 * set, a deposit screen opens, and its OK result reloads the bid detail.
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
import com.midanor.jadewrench.model.bean.ZbMyTechnologyBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtChooseResumeDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 技术方案投标报价页
 */
public class ZbTechnologyBidActivity extends BaseCommonActivity {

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
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.edit_engineer_bid_price)
    EditText mEditEngineerBidPrice;
    @BindView(R.id.edit_engineer_bid_detail)
    EditText mEditEngineerBidDetail;


    /**
     * The four resume fields start empty and are filled either by the chooser dialog or by
     * setBidDetail; getData sends them as they stand, and isTrueData checks only resumeID.
     */
    String resumeID = ""; //简历id用于获取简历参数
    String resumeType = ""; //用于获取类型参数
    String resumeName = ""; //用于获取简历名称参数
    String name = ""; // 用于获取名称参数
    private String projectID = "";
    /**
     * Request flags passed to JsonRequest.doPost and matched in onResponse to tell the submit
     * reply from the detail reply.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_BID = 1; //编制方案投标
    public static final int GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL = 2; //编制方案投标详情
    /**
     * When either purchase flag is true, a successful submit continues to the deposit screen; both
     * flags come from the intent and are then overwritten by setBidDetail.
     */
    private boolean isBuy = false; //购买标书
    private boolean isSingBuy = false; //单项购买标书
    private String technologyDetailBean = "";
    /**
     * Empty for a new bid; once set, getData sends it as "id" and the detail request uses it.
     */
    private String bidId = "";
    /**
     * Kept as a string and parsed in isTrueData; it feeds both the input hint and the lower-bound
     * check.
     */
    private String minBidPrice = "";

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_zb_technology_bid;
    }


    @Override
    public void initData() {
        setTitle("技术方案投标");
        // getStringExtra returns null for a missing extra; TextUtils.isEmpty below treats null and
        // empty alike.
        bidId = getIntent().getStringExtra("bidId");
        projectID = getIntent().getStringExtra("id");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isSingBuy = getIntent().getBooleanExtra("isSingBuy", false);
        minBidPrice = getIntent().getStringExtra("minBidPrice");
        technologyDetailBean = getIntent().getStringExtra("technologyDetailBean");
        // The summary is drawn first so the header shows at once; when a bid id is also present,
        // the detail reply later redraws the same views.
        if (!TextUtils.isEmpty(technologyDetailBean)) {
            setDetailData(technologyDetailBean);
        }
        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The price field must already be bound when super.onCreate returns, because the watcher
        // is attached to it straight away.
        super.onCreate(savedInstanceState);
        mEditEngineerBidPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Counts the digits after the point: for "12.345" the point is at index 2, so
                    // 6 - 1 - 2 = 3, which exceeds 2 and cuts the text to "12.34" with the caret
                    // at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText here re-enters this watcher, but the second pass sees
                        // already-trimmed text and changes nothing.
                        mEditEngineerBidPrice.setText(s);
                        mEditEngineerBidPrice.setSelection(s.length());
                    }
                }
                // A lone point becomes "0." with the caret after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerBidPrice.setText(s);
                    mEditEngineerBidPrice.setSelection(2);
                }

                // A leading zero followed by another digit collapses to "0", so typing "05" leaves
                // "0"; "0.5" passes because its second character is the point.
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

    /**
     * 获取投标详情数据
     */
    private void getBidDetailData() {
        Map<String, String> requestParamsMap = new HashMap<>();
        // The reply arrives in onResponse under GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL and is drawn
        // by setBidDetail.
        requestParamsMap.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.api.example/app-web/mt/myBid/technologyBidDetail", GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL, requestParamsMap, this, true);

    }

    private void setDetailData(String technologyDetailBean) {

        // The intent extra holds the tender as JSON; the price hint below uses the minBidPrice
        // extra, not a field of this bean.
        ChatZbDetailBean infoBean = new Gson().fromJson(technologyDetailBean, ChatZbDetailBean.class);

        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.api.example/static-web/" + infoBean.getProjectPiture());

        mTxtEngineerInfoTitle.setText(infoBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + infoBean.getPackageContent());
        mTxtEngineerType.setText(infoBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + infoBean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(infoBean.getContactProvince() + infoBean.getContactCity());
        mTxtEngineerInfoDate.setText(infoBean.getPushDate());
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");

    }

    @OnClick({R.id.btn_engineer_bid_next, R.id.rl_resume_choose})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_resume_choose:
                // A picked resume overwrites all four resume fields at once, replacing any that
                // setBidDetail loaded.
                MtChooseResumeDialogFragment bidChooseResumeDialog = new MtChooseResumeDialogFragment();
                bidChooseResumeDialog.setType(1);
                bidChooseResumeDialog.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(MtChooseResumeBean.DataBean dataBean) {
                        resumeID = dataBean.getId();
                        resumeType = dataBean.getResumeType();
                        resumeName = dataBean.getResumeName();
                        name = dataBean.getName();
                        mTxtResumeType.setVisibility(View.VISIBLE);
                        mTxtResumeType.setText("个人");
                        mTxtResumeTitle.setText(dataBean.getResumeName());
                    }
                });
                bidChooseResumeDialog.show(getSupportFragmentManager(), "showResume");
                break;
            case R.id.btn_engineer_bid_next:
                // Nothing is sent, and no analytics event is logged, unless validation passes.
                if (isTrueData()) {
                    MobclickAgent.onEvent(this, "mt_technology_bid_price", "满堂详情页_技术方案_投标_提交报价");

                    getData();
                }
                break;
        }
    }

    /**
     * 提交投标数据
     */
    private void getData() {

        Map<String, String> requestParamsMap = new HashMap<>();
        // Adding "id" makes the request carry the existing bid; without it, only the project id
        // ties the quote to a tender.
        if (!TextUtils.isEmpty(bidId)) {
            requestParamsMap.put("id", bidId);
        }
        requestParamsMap.put("projectId", projectID);
        requestParamsMap.put("resumeId", resumeID);
        requestParamsMap.put("resumeType", resumeType);
        requestParamsMap.put("resumeName", resumeName);
        requestParamsMap.put("name", name);
        // Price and detail are sent trimmed, as typed; isTrueData has already checked that the
        // price parses and meets the minimum.
        requestParamsMap.put("totalBidPrice", mEditEngineerBidPrice.getText().toString().trim());
        requestParamsMap.put("detail", mEditEngineerBidDetail.getText().toString().trim());
        JsonRequest.doPost(getClass(), "https://www.api.example/app-web/mt/technologyInformation/bid", GET_MT_PROJECT_TECHNOLOGY_BID, requestParamsMap, this, true);

    }

    @Override
    public void onResponse(JSONObject response, int flag) {
        switch (flag) {
            case GET_MT_PROJECT_TECHNOLOGY_BID:
                // Success is read from the httpCode field of the body; any other value shows the
                // server's msg text.
                if (response.optInt("httpCode") == 200) {
                    setResult(RESULT_OK);
                    // Storing the returned id means a later submit from this screen sends it as
                    // "id".
                    bidId = response.optString("data");
                    if (isBuy || isSingBuy) {
                        // Request code 1 is the value onActivityResult checks before reloading the
                        // bid.
                        startActivityForResult(new Intent(ZbTechnologyBidActivity.this, ZbTechnologyBidDepositActivity.class)
                                .putExtra("bidId", response.optString("data"))
                                .putExtra("intentType", 44), 1);
                    }

                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    ZbMyTechnologyBidDetailBean projectBidDetails = new Gson().fromJson(response.toString(), ZbMyTechnologyBidDetailBean.class);

                    setBidDetail(projectBidDetails.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setBidDetail(ZbMyTechnologyBidDetailBean.DataBean infoBean) {
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.api.example/static-web/" + infoBean.getPositionPicture());

        mTxtEngineerInfoTitle.setText(infoBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + infoBean.getPackageContent());
        mTxtEngineerType.setText(infoBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + infoBean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(infoBean.getContactProvince() + infoBean.getContactCity());
        mTxtEngineerInfoDate.setText(infoBean.getPushDate());

        // Only the string "1" counts as true; any other value, including null, clears the flag.
        isBuy = "1".equals(infoBean.getIsBuy());
        isSingBuy = "1".equals(infoBean.getIsSinglePay());
        minBidPrice = infoBean.getMinBidPrice();
        projectID = infoBean.getProjectId();
        resumeID = infoBean.getResumeId();
        resumeType = infoBean.getResumeType();
        resumeName = infoBean.getResumeName();
        name = infoBean.getName();
        mTxtResumeType.setVisibility(View.VISIBLE);
        // Values other than "1" to "4" leave the label text as it was while still making the label
        // visible.
        switch (infoBean.getResumeType()) {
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
        mTxtResumeTitle.setText(infoBean.getResumeName());
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
        mEditEngineerBidPrice.setText(infoBean.getTotalBidPrice());
        // An empty detail shows "无" (none) in the editable field, so submitting without editing
        // sends that text.
        mEditEngineerBidDetail.setText(TextUtils.isEmpty(infoBean.getBidDetail()) ? "无" : infoBean.getBidDetail());
    }


    /**
     * 判断数据是否合法
     */
    private boolean isTrueData() {
        // Checks run in order and stop at the first failure: resume, then empty price, then
        // unparsable price, then the minimum.
        if (TextUtils.isEmpty(resumeID)) {
            ToastUtils.show(getApplicationContext(), "请选择简历");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的编制方案报价");
            return false;
        } else {

            // The minimum is compared as a double. The hint shows the same bound through
            // strToDecimal. A price that cannot be parsed shows the prompt; a minimum that cannot
            // be parsed makes Double.parseDouble throw.
            double price;
            try {
                price = Double.parseDouble(mEditEngineerBidPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.show(getApplicationContext(), "请填写您的编制方案报价");
                return false;
            }
            // The comparison is strict: with a minimum of "600", "599.99" is rejected and "600"
            // passes.
            if (price < Double.parseDouble(minBidPrice)) {
                ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches the deposit screen started from onResponse; its OK result must
        // carry "bidId", which is then reloaded.
        if (resultCode == RESULT_OK && requestCode == 1) {
            bidId = intent.getStringExtra("bidId");
            getBidDetailData();
        }
    }

}
