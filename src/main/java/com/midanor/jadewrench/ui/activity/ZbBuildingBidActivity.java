/*
 * Bid form for a self-built house tender. initData reads the extras. A new bid gets its header
 * from the buildingDetailBean JSON, while an existing one (bidId) is fetched by getBidDetailData
 * and laid out by setBidDetailData. The submit button runs isTrueData and then getData, whose POST
 * reply reaches onResponse. On success, a bid with isBuy or isSingBuy moves on to
 * ZbBuildingBidDepositActivity, and that screen's result reloads the saved bid. The requirement
 * answers live in isTimeRequirement and isContentRequirement, which change only through
 * onViewClicked. The chosen resume is kept in resumeID, resumeType, resumeName and name.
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
import com.midanor.jadewrench.model.bean.ZbMyBuildingBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtChooseResumeDialogFragment;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自建房投标: a new bid (extras id, isBuy, isSingBuy, buildingDetailBean, minBidPrice) or an
 * existing one to edit (extra bidId). The bidder answers the time and the performance bond
 * requirements, each accepted ("1") or with their own text ("0").
 */
public class ZbBuildingBidActivity extends BaseCommonActivity {
    /**
     * These codes are passed to JsonRequest.doPost and come back in onResponse, where they tell
     * the two replies apart.
     */
    public static final int GET_MT_PROJECT_BUILDING_BID = 1;
    public static final int GET_MT_PROJECT_BUILDING_BID_DETAIL = 2;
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
    @BindView(R.id.txt_engineer_bond_response)
    TextView mTxtEngineerBondResponse;
    @BindView(R.id.txt_engineer_no_response_tip2)
    TextView mTxtEngineerNoResponseTip2;
    @BindView(R.id.edit_engineer_response_bond)
    EditText mEditEngineerResponseBond;
    @BindView(R.id.ll_engineer_no_response2)
    LinearLayout mLlEngineerNoResponse2;
    @BindView(R.id.view_mt_engineer_bid2)
    View mViewMtEngineerBid2;
    @BindView(R.id.rv_engineer_bid)
    UploadImageRecycleView mRvEngineerBid;
    @BindView(R.id.edit_engineer_bid_detail)
    EditText mEditEngineerBidDetail;
    @BindView(R.id.btn_engineer_bid_next)
    Button mBtnEngineerBidNext;

    /**
     * Both start at "1", so a new bid begins with both requirements accepted and needs no text for
     * either.
     */
    private String isTimeRequirement = "1", isContentRequirement = "1";
    /**
     * Set by the resume dialog or by a loaded bid. isTrueData refuses to submit while resumeID is
     * empty.
     */
    String resumeID = "", resumeType = "", resumeName = "", name = "";
    /**
     * projectBidPicture holds the JSON array from the upload view, or the stored value of a loaded
     * bid. It stays empty until one of these sets it.
     */
    private String projectID = "", projectBidPicture = "";
    private boolean isBuy = false, isSingBuy = false;
    /**
     * minBidPrice comes from the intent or from the loaded bid. It is shown in the price hint and
     * parsed in isTrueData.
     */
    private String buildingDetailBean = "", bidId = "", minBidPrice = "";

    @Override
    public int setLayoutResID() {
        // The activity is registered with AppManager here, and onDestroy calls finishActivity for
        // it.
        AppManager.getAppManager().addActivity(this);
        // The keyboard stays hidden when the page opens, and the window pans rather than resizes
        // when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_zb_building_bid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The watcher below needs mEditEngineerBidPrice to be bound, so it is added after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Same price watcher as the other bid screens: at most two decimals, "." becomes "0.",
        // and a leading zero only before a dot.
        mEditEngineerBidPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // More than two digits after the dot are cut. For example, "12.345" has length
                    // 6 and its dot at index 2, so 6 − 1 − 2 = 3 > 2 and the text becomes "12.34",
                    // with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // setText runs this watcher again with the shortened text, which then
                        // passes the check.
                        mEditEngineerBidPrice.setText(s);
                        mEditEngineerBidPrice.setSelection(s.length());
                    }
                }
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    mEditEngineerBidPrice.setText(s);
                    // Setting the selection to 2 puts the cursor just after "0.".
                    mEditEngineerBidPrice.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero followed by anything other than a dot keeps only the zero.
                    // For example, "07" becomes "0", while "0.5" passes unchanged.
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
        setTitle("自建房投标");
        // Any extra may be absent. getStringExtra then returns null, and TextUtils.isEmpty treats
        // a null bidId or buildingDetailBean the same as an empty one.
        bidId = getIntent().getStringExtra("bidId");
        projectID = getIntent().getStringExtra("id");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isSingBuy = getIntent().getBooleanExtra("isSingBuy", false);
        minBidPrice = getIntent().getStringExtra("minBidPrice");
        buildingDetailBean = getIntent().getStringExtra("buildingDetailBean");
        // The uploaded picture paths are sent as a JSON array string.
        mRvEngineerBid.setImgData("", "");
        mRvEngineerBid.setImageListener(new UploadImageRecycleView.SaveImgListener() {
            @Override
            public void saveImgData(List<String> strList, ArrayList<String> names) {
                // Each callback replaces the whole value, so projectBidPicture holds the list from
                // the most recent callback.
                projectBidPicture = new Gson().toJson(strList);
            }
        });
        if (!TextUtils.isEmpty(buildingDetailBean)) {
            setDetailData(buildingDetailBean);
        }
        // Editing: the saved bid overwrites the intent values.
        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }
    }

    /**
     * Loads a saved bid. setBidDetailData fills the form when the reply arrives.
     */
    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // The reply comes back to onResponse with GET_MT_PROJECT_BUILDING_BID_DETAIL.
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myBid/selfBuildingBidDetail", GET_MT_PROJECT_BUILDING_BID_DETAIL, map, this, true);
    }

    /**
     * Submits the bid; "id" only when editing.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Sending id makes the server treat the request as an update of that bid. Without it, a
        // new bid is submitted.
        if (!TextUtils.isEmpty(bidId)) {
            map.put("id", bidId);
        }
        map.put("projectId", projectID);
        map.put("resumeId", resumeID);
        map.put("resumeType", resumeType);
        map.put("resumeName", resumeName);
        map.put("name", name);
        map.put("totalBidPrice", mEditEngineerBidPrice.getText().toString().trim());
        map.put("isTimeRequirement", isTimeRequirement);
        // The requirement texts are always sent. Choosing "1" empties the matching editor, so an
        // accepted requirement goes out with an empty text.
        map.put("timeRequirement", mEditEngineerResponseTime.getText().toString().trim());
        map.put("isContentRequirement", isContentRequirement);
        map.put("contentRequirement", mEditEngineerResponseBond.getText().toString().trim());
        // For a loaded bid with no detail this is "无", because setBidDetailData puts that text
        // into the editor.
        map.put("detail", mEditEngineerBidDetail.getText().toString().trim());
        map.put("projectPicture", projectBidPicture);
        // The reply is handled in onResponse under GET_MT_PROJECT_BUILDING_BID.
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/selfBuildingInformation/bid", GET_MT_PROJECT_BUILDING_BID, map, this, true);
    }

    /**
     * Header of a new bid from the tender's JSON; its packageContent carries the building area.
     */
    private void setDetailData(String str) {
        ChatZbDetailBean bean = new Gson().fromJson(str, ChatZbDetailBean.class);
        // The tender's picture path is appended to the fixed static-files prefix.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.service-host.example/ybs-static-web/" + bean.getProjectPiture());
        // Html.fromHtml gives the package form and the project name their own colours, separated
        // by "|".
        String title = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(title));
        mTxtEngineerPackage.setText("建筑面积：" + bean.getPackageContent() + "m²");
        mTxtEngineerType.setVisibility(View.GONE);
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtEngineerInfoDate.setText(bean.getPushDate());
        // The hint shows minBidPrice from the intent, formatted by CommonUtils.strToDecimal;
        // isTrueData compares against the same value.
        mEditEngineerBidPrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_BUILDING_BID:
                // "data" is the bid id; the deposit comes next when a package or single pay is
                // held.
                if (response.optInt("httpCode") == 200) {
                    // RESULT_OK is set immediately, so the caller sees a success even if the user
                    // leaves during the deposit step.
                    setResult(RESULT_OK);
                    // Keeping the returned id means a later submit from this screen sends it as
                    // id, which updates the bid instead of creating another.
                    bidId = response.optString("data");
                    if (isBuy || isSingBuy) {
                        // Request code 1 is the one onActivityResult matches to reload the bid.
                        startActivityForResult(new Intent(ZbBuildingBidActivity.this, ZbBuildingBidDepositActivity.class)
                                .putExtra("bidId", response.optString("data"))
                                .putExtra("intentType", 52), 1);
                    }
                } else {
                    // Success is read from the httpCode field in the body. Any other value shows
                    // the body's msg as a toast.
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_BUILDING_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed again with Gson, and its data part holds the
                    // bid.
                    ZbMyBuildingBidDetailBean detailBean = new Gson().fromJson(response.toString(), ZbMyBuildingBidDetailBean.class);
                    setBidDetailData(detailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Fills every field and view from a saved bid, so a resubmit from here sends the stored values
     * unless the user changes them.
     */
    private void setBidDetailData(ZbMyBuildingBidDetailBean.DataBean bean) {
        // Flags arrive as strings. Only "1" counts as true; anything else, including null, gives
        // false.
        isBuy = "1".equals(bean.getIsBuy());
        isSingBuy = "1".equals(bean.getIsSinglePay());
        projectID = bean.getProjectId();
        resumeID = bean.getResumeId();
        resumeType = bean.getResumeType();
        resumeName = bean.getResumeName();
        name = bean.getName();
        // This replaces the intent's minBidPrice, so both the hint and isTrueData use the saved
        // bid's minimum.
        minBidPrice = bean.getMinBidPrice();
        projectBidPicture = bean.getProjectBidPicture();
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.service-host.example/ybs-static-web/" + bean.getProjectPicture());
        String title = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(title));
        // Unlike a new bid, the package content is shown as 发包内容 text without the m² unit.
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setVisibility(View.GONE);
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtEngineerInfoDate.setText(bean.getCreTime());
        mTxtResumeType.setVisibility(View.VISIBLE);
        // Types 1 to 4 get a label here. Any other value leaves the view's previous text.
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
        // setText runs the price watcher, so a saved price with more than two decimals is cut to
        // two.
        mEditEngineerBidPrice.setText(bean.getTotalBidPrice());
        // Calling the click handler sets the flag, colours and editor state exactly as a tap
        // would. The saved text is set afterwards, because choosing "0" does not clear the editor.
        if ("1".equals(bean.getIsRequirement())) {
            onViewClicked(mTxtEngineerTimeResponse);
        } else {
            onViewClicked(mViewMtEngineerBid);
            mEditEngineerResponseTime.setText(bean.getTimeRequirement());
        }
        if ("1".equals(bean.getIsContentRequirement())) {
            onViewClicked(mTxtEngineerBondResponse);
        } else {
            onViewClicked(mViewMtEngineerBid2);
            mEditEngineerResponseBond.setText(bean.getContentRequirement());
        }
        // Pictures are loaded only when the bid has some, and the same stored string is passed as
        // both arguments.
        if (!TextUtils.isEmpty(bean.getProjectBidPicture())) {
            mRvEngineerBid.setImgData(bean.getProjectBidPicture(), bean.getProjectBidPicture());
        }
        // An empty saved detail shows as "无", and that is then what a resubmit sends.
        mEditEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无" : bean.getBidDetail());
    }

    /**
     * Each requirement toggles between accepted ("1", editor cleared and disabled) and the
     * bidder's own text ("0", editor enabled).
     */
    @OnClick({R.id.rl_resume_choose, R.id.txt_engineer_time_response, R.id.view_mt_engineer_bid, R.id.txt_engineer_bond_response, R.id.view_mt_engineer_bid2, R.id.btn_engineer_bid_next})
    public void onViewClicked(View view) {
        // Besides real taps, setBidDetailData calls this method directly with the requirement
        // views.
        switch (view.getId()) {
            case R.id.btn_engineer_bid_next:
                // Nothing is sent when a check fails; isTrueData has already shown the reason.
                if (isTrueData()) {
                    getData();
                }
                break;
            case R.id.rl_resume_choose:
                MtChooseResumeDialogFragment fragment = new MtChooseResumeDialogFragment();
                // The chosen resume replaces all four resume fields, and getData sends them.
                fragment.setChooseResumeListener(new MtChooseResumeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(MtChooseResumeBean.DataBean bean) {
                        resumeID = bean.getId();
                        resumeType = bean.getResumeType();
                        resumeName = bean.getResumeName();
                        name = bean.getName();
                        mTxtResumeType.setVisibility(View.VISIBLE);
                        // Only types 1 to 3 are labelled here. Any other type leaves the previous
                        // text.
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
            case R.id.txt_engineer_time_response:
                // Accepting shows the other option's view again. The text is cleared and the
                // editor disabled, so "1" is sent with an empty text.
                isTimeRequirement = "1";
                mViewMtEngineerBid.setVisibility(View.VISIBLE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_888888));
                mEditEngineerResponseTime.setText("");
                mEditEngineerResponseTime.setEnabled(false);
                break;
            case R.id.view_mt_engineer_bid:
                // Choosing the bidder's own answer enables the editor and keeps whatever text it
                // has, which setBidDetailData relies on.
                isTimeRequirement = "0";
                mViewMtEngineerBid.setVisibility(View.GONE);
                mTxtEngineerTimeResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerTimeResponse.setTextColor(getResources().getColor(R.color.color_888888));
                mLlEngineerNoResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerNoResponseTip.setTextColor(getResources().getColor(R.color.color_7c0000));
                mEditEngineerResponseTime.setEnabled(true);
                break;
            case R.id.txt_engineer_bond_response:
                // The bond requirement follows the same pattern as the time requirement, using the
                // second set of views.
                isContentRequirement = "1";
                mViewMtEngineerBid2.setVisibility(View.VISIBLE);
                mTxtEngineerBondResponse.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerBondResponse.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlEngineerNoResponse2.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerNoResponseTip2.setTextColor(getResources().getColor(R.color.color_888888));
                mEditEngineerResponseBond.setText("");
                mEditEngineerResponseBond.setEnabled(false);
                break;
            case R.id.view_mt_engineer_bid2:
                isContentRequirement = "0";
                mViewMtEngineerBid2.setVisibility(View.GONE);
                mTxtEngineerBondResponse.setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
                mTxtEngineerBondResponse.setTextColor(getResources().getColor(R.color.color_888888));
                mLlEngineerNoResponse2.setBackgroundResource(R.drawable.bg_7c0000_ffffff_6);
                mTxtEngineerNoResponseTip2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mEditEngineerResponseBond.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first failed check with its toast. The price must reach minBidPrice; each
     * requirement's text is needed only when it is not accepted.
     */
    private boolean isTrueData() {
        // The checks run in this order: resume chosen, price filled in, price a number, price not
        // below minBidPrice, then the two requirement texts.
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
            // A value that does not parse as a number gets the same toast as an empty one.
            price = Double.parseDouble(mEditEngineerBidPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(getApplicationContext(), "请填写您参与投标的总价");
            return false;
        }
        // The comparison is strict. For example, with minBidPrice "6000", a price of 5999.99 is
        // refused and 6000 passes.
        if (price < Double.parseDouble(minBidPrice)) {
            ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
            return false;
        }
        // Text is required only for a requirement answered with "0". After trimming, spaces alone
        // count as empty.
        if ("0".equals(isTimeRequirement) && TextUtils.isEmpty(mEditEngineerResponseTime.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的计划工期");
            return false;
        }
        if ("0".equals(isContentRequirement) && TextUtils.isEmpty(mEditEngineerResponseBond.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写您的履约保证金");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The deposit screen returns the bid id; the saved bid is reloaded for editing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The returned id replaces bidId, so the reload fetches that bid and the next submit
            // updates it.
            bidId = data.getStringExtra("bidId");
            getBidDetailData();
        }
    }
}
