/*
 * Lets a user place or edit a bid on a project-materials contract. initData reads the launching
 * Intent and fills the header from a JSON detail string, then loads the saved bid from the server
 * when a bid id is present. onResponse routes both network replies by their request-type constant,
 * and setBidDetail overwrites the shared fields (project, resume, price floor, purchase flags,
 * time-requirement flag) that getData later posts. A submit runs isTrueData before getData; on
 * success the returned bid id is kept and, if a purchase flag is set, the deposit screen opens,
 * and its OK result reloads the bid detail.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtChooseResumeBean;
import com.midanor.jadewrench.model.bean.ZbMyMaterialBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtChooseResumeDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//工程资料投标
public class ZbMaterialBidActivity extends BaseCommonActivity {
    /**
     * Request-type codes passed to JsonRequest.doPost and handed back to onResponse so the two
     * replies can be told apart.
     */
    public static final int GET_MT_PROJECT_MATERIAL_BID = 1;//提交投标
    public static final int GET_MT_PROJECT_MATERIAL_BID_DETAIL = 2;//获取投标详情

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
    @BindView(R.id.txt_engineer_time_response)
    TextView mTxtEngineerTimeResponse;
    @BindView(R.id.txt_engineer_no_response_tip)
    TextView mTxtEngineerNoResponseTip;
    @BindView(R.id.edit_engineer_response_time)
    EditText mEditEngineerResponseTime;
    @BindView(R.id.ll_engineer_no_response)
    LinearLayout mLlEngineerNoResponse;
    @BindView(R.id.view_mt_engineer_bid)
    View mViewMtEngineerBid;
    @BindView(R.id.edit_engineer_bid_detail)
    EditText mEditEngineerBidDetail;

    /**
     * Resume fields come from the resume dialog or from setBidDetail and are all posted by
     * getData; an empty resumeID blocks submission in isTrueData.
     */
    String resumeID = "";
    String resumeType = "";
    String resumeName = "";
    String name = "";

    private String projectID = "";
    /**
     * When either flag is true, a successful submit continues to the deposit screen; setBidDetail
     * replaces both with the server's values.
     */
    private boolean isBuy = false;
    private boolean isSingBuy = false;
    private String materialDetailBean = "";
    /**
     * Empty for a new bid; once set, getData posts it as "id" and initData loads that bid's saved
     * detail.
     */
    private String bidId = "";

    /**
     * Holds "1" or "0" and is posted unchanged; only in the "0" state does isTrueData require the
     * response-time field.
     */
    private String isTimeRequirement = "1";//是否是时间要求 1是 0否
    /**
     * Price floor, shown in the price hint and parsed with Double.parseDouble in isTrueData.
     */
    private String minBidPrice = "";

    @Override
    public int setLayoutResID() {
        // Registered with AppManager here and removed again in onDestroy, so the two calls stay
        // paired.
        AppManager.getAppManager().addActivity(this);
        // Pans the window instead of resizing it and keeps the keyboard hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_zb_material_bid;
    }

    @Override
    public void initData() {
        setTitle("工程资料投标");
        bidId = getIntent().getStringExtra("bidId");
        projectID = getIntent().getStringExtra("id");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isSingBuy = getIntent().getBooleanExtra("isSingBuy", false);
        minBidPrice = getIntent().getStringExtra("minBidPrice");

        materialDetailBean = getIntent().getStringExtra("materialDetailBean");
        // The header is filled from the passed JSON first; when a bidId is also given, the server
        // detail arrives later and overwrites these views.
        if (!TextUtils.isEmpty(materialDetailBean)) {
            setDetailData(materialDetailBean);
        }
        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The price field is used right after super.onCreate returns, so it must already be bound
        // by then.
        mEditEngineerBidPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //最多保留两位小数
                if (s.toString().contains(".")) {
                    // Digits after the point are length - 1 - index; for "12.345" that is 6 - 1 -
                    // 2 = 3 > 2, so the text is cut to index + 3 giving "12.34" and the cursor
                    // moves to its end. setText fires the watcher again, and that pass finds two
                    // decimals and changes nothing.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mEditEngineerBidPrice.setText(s);
                        mEditEngineerBidPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point; substring(0) returns
                // the whole trimmed string.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerBidPrice.setText(s);
                    mEditEngineerBidPrice.setSelection(2);
                }

                // A leading zero followed by anything but a point, such as "05", is cut back to
                // "0" and the cursor placed after it; "0.5" passes untouched.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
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

    //GET_MT_PROJECT_MATERIAL_BID_DETAIL
    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // The reply comes back to onResponse tagged GET_MT_PROJECT_MATERIAL_BID_DETAIL and is
        // shown through setBidDetail.
        JsonRequest.doPost(getClass(), "https://www.bidapp.example/app-web/mt/myBid/projectInformationBidDetail",
                GET_MT_PROJECT_MATERIAL_BID_DETAIL, params, this, true);
    }

    //提交
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The id is added only when editing an existing bid, so a first submit leaves it out.
        if (!TextUtils.isEmpty(bidId)) {
            params.put("id", bidId);
        }
        params.put("projectId", projectID);
        params.put("resumeId", resumeID);
        params.put("resumeType", resumeType);
        params.put("resumeName", resumeName);
        params.put("name", name);
        // The trimmed price text is the same value isTrueData has already parsed and compared.
        params.put("totalBidPrice", mEditEngineerBidPrice.getText().toString().trim());//工程资料承包总价
        params.put("isTimeRequirement", isTimeRequirement);//0 否 1 是
        // Posted in both modes; choosing the "1" option clears the field first.
        params.put("timeRequirement", mEditEngineerResponseTime.getText().toString().trim());//时间要求
        params.put("detail", mEditEngineerBidDetail.getText().toString().trim());//投标详情
        JsonRequest.doPost(getClass(), "https://www.bidapp.example/app-web/mt/projectInformation/bid",
                GET_MT_PROJECT_MATERIAL_BID, params, this, true);
    }

    private void setDetailData(String materialDetailBean) {
        // Parses the Intent's JSON into ChatZbDetailBean; the price hint uses minBidPrice from the
        // Intent extra, not a value from this bean.
        ChatZbDetailBean dataBean = new Gson().fromJson(materialDetailBean, ChatZbDetailBean.class);
        mTxtEngineerInfoTitle.setText(dataBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + dataBean.getPackageContent());
        mTxtEngineerType.setText(dataBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + dataBean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(dataBean.getContactProvince() + dataBean.getContactCity());
        mTxtEngineerInfoDate.setText(dataBean.getPushDate());
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        switch (type) {
            case GET_MT_PROJECT_MATERIAL_BID://提交
                // Success is judged by the httpCode field inside the JSON body; any other value
                // shows the server's msg text.
                if (response.optInt("httpCode") == 200) {
                    // RESULT_OK is set before the deposit screen is started, so the caller sees
                    // success whether or not that screen completes.
                    setResult(RESULT_OK);
                    // Keeping the returned id means a repeated submit from this screen posts it as
                    // "id".
                    bidId = response.optString("data");
                    if (isBuy || isSingBuy) {
                        Intent intent = new Intent(this, ZbMaterialBidDepositActivity.class);
                        intent.putExtra("bidId", response.optString("data"));
                        intent.putExtra("intentType", 48);
                        // Request code 1 is the one onActivityResult checks before reloading the
                        // bid.
                        startActivityForResult(intent, 1);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_MATERIAL_BID_DETAIL://获取投标详情
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed into ZbMyMaterialBidDetailBean and only its
                    // data part is displayed.
                    ZbMyMaterialBidDetailBean zbMyMaterialBidDetailBean = new Gson().fromJson(response.toString(), ZbMyMaterialBidDetailBean.class);
                    setBidDetail(zbMyMaterialBidDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setBidDetail(ZbMyMaterialBidDetailBean.DataBean dataBean) {
        mTxtEngineerInfoTitle.setText(dataBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + dataBean.getPackageContent());
        mTxtEngineerType.setText(dataBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + dataBean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(dataBean.getContactProvince() + dataBean.getContactCity());
        mTxtEngineerInfoDate.setText(dataBean.getCreDate());

        // Only the string "1" counts as true; any other value, including null, gives false and
        // replaces the Intent's flags.
        isBuy = "1".equals(dataBean.getIsBuy());
        isSingBuy = "1".equals(dataBean.getIsSinglePay());

        // These replace the values getData posts, so a resubmit sends the loaded bid's project and
        // resume unless another resume is picked.
        projectID = dataBean.getProjectId();
        resumeID = dataBean.getResumeId();
        resumeType = dataBean.getResumeType();
        resumeName = dataBean.getResumeName();
        name = dataBean.getName();
        minBidPrice = dataBean.getMinBidPrice();

        mTxtResumeType.setVisibility(View.VISIBLE);
        // Maps the resume type code to its label; a code outside "1" to "4" leaves the label's
        // previous text.
        switch (dataBean.getResumeType()) {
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
        mTxtResumeTitle.setText(dataBean.getResumeName());
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
        // setText runs the price watcher, so a server price with more than two decimals is trimmed
        // the same way as typed input.
        mEditEngineerBidPrice.setText(dataBean.getTotalBidPrice());

        isTimeRequirement = dataBean.getIsTimeRequirement();//是否是时间要求 1是 0否
        // Mirrors the two click handlers, except that the "1" branch keeps any existing
        // response-time text and the "0" branch falls back to "确认响应" when the server value is
        // empty.
        if ("1".equals(isTimeRequirement)) {
            mViewMtEngineerBid.setVisibility(View.VISIBLE);
            mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
            mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_888888));
            mEditEngineerResponseTime.setEnabled(false);
        } else {
            mViewMtEngineerBid.setVisibility(View.GONE);
            mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_888888));
            mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
            mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_7c0000));
            mEditEngineerResponseTime.setEnabled(true);
            mEditEngineerResponseTime.setText(TextUtils.isEmpty(dataBean.getTimeRequirement()) ? "确认响应" : dataBean.getTimeRequirement());
        }

        // An empty detail is shown as "无", and that text is what getData posts on a later submit.
        mEditEngineerBidDetail.setText(TextUtils.isEmpty(dataBean.getBidDetail()) ? "无" : dataBean.getBidDetail());
    }

    @OnClick({R.id.rl_resume_choose, R.id.btn_engineer_bid_next, R.id.txt_engineer_time_response, R.id.view_mt_engineer_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_resume_choose://选择简历
                MtChooseResumeDialogFragment mtChooseResumeDialogFragment = new MtChooseResumeDialogFragment();
                mtChooseResumeDialogFragment.setType(1);
                mtChooseResumeDialogFragment.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(MtChooseResumeBean.DataBean data) {
                        // The picked resume replaces all four resume fields posted by getData.
                        resumeID = data.getId();
                        resumeType = data.getResumeType();
                        resumeName = data.getResumeName();
                        name = data.getName();

                        mTxtResumeType.setVisibility(View.VISIBLE);
                        mTxtResumeType.setText("个人");
                        mTxtResumeTitle.setText(data.getResumeName());
                    }
                });
                mtChooseResumeDialogFragment.show(getSupportFragmentManager(), "showResume");
                break;
            case R.id.btn_engineer_bid_next://提交竞标
                // Nothing is sent and no analytics event is logged unless every check in
                // isTrueData passes.
                if (isTrueData()) {
                    MobclickAgent.onEvent(this, "mt_information_bid", "满堂详情页_工程资料_投标_提交报价");
                    getData();
                }
                break;
            case R.id.txt_engineer_time_response://有时间要求
                // Selecting this option clears and disables the response-time field, and
                // isTrueData then skips its check.
                isTimeRequirement = "1";
                mViewMtEngineerBid.setVisibility(View.VISIBLE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_888888));
                mEditEngineerResponseTime.setText("");
                mEditEngineerResponseTime.setEnabled(false);
                break;
            case R.id.view_mt_engineer_bid://无时间要求
                // Selecting this option enables the response-time field, which isTrueData then
                // requires to be non-empty.
                isTimeRequirement = "0";
                mViewMtEngineerBid.setVisibility(View.GONE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_888888));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_7c0000));
                mEditEngineerResponseTime.setEnabled(true);
                break;
        }
    }

    private boolean isTrueData() {
        // Checks run in order (resume, non-empty price, parsable price, not below minBidPrice,
        // then response time in the "0" state); the first failure shows a toast and returns false.
        if (TextUtils.isEmpty(resumeID)) {
            ToastUtils.show(getApplicationContext(), "请选择简历");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的工程资料承包总价");
            return false;
        }
        // Text such as "." that slips past the watcher does not parse and shows the prompt.
        double limitPrice;
        try {
            limitPrice = Double.parseDouble(mEditEngineerBidPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(getApplicationContext(), "请填写您的工程资料承包总价");
            return false;
        }
        // Only a strictly lower price fails: with minBidPrice "100", "99.99" is rejected and "100"
        // is accepted.
        if (limitPrice < Double.parseDouble(minBidPrice)) {
            ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
            return false;
        }
        if ("0".equals(isTimeRequirement)) {
            if (TextUtils.isEmpty(mEditEngineerResponseTime.getText().toString().trim())) {
                ToastUtils.show(getApplicationContext(), "请填写您的计划工期");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The deposit screen returns the bid id; reloading the detail refreshes every field
        // through setBidDetail.
        if (resultCode == RESULT_OK && requestCode == 1) {
            bidId = data.getStringExtra("bidId");
            getBidDetailData();
        }
    }
}
