/*
 * Shows one bid on a technology tender, seen either by the tender's publisher or by the bidder
 * depending on the intentType extra, and offers only the actions that suit the bid's current
 * status. initData loads the detail from a role-specific endpoint. onResponse parses it with Gson
 * and hands it to setBidDetail, which shows or hides two button panels, fills the text views, and
 * caches the flags and ids the click handlers read later. Each button passes through onViewClicked
 * and usually a confirmation dialog, then either sends a POST whose request code routes the answer
 * back into onResponse, or opens a child screen for result. After a successful action or a
 * returned child screen, the activity sets RESULT_OK for its own caller and reloads the detail, so
 * the panels follow the server's new status.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyTechnologyBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All state between requests lives in the few string and boolean fields declared after the views;
 * each detail response overwrites them, and the click handlers read only these cached values,
 * never the view contents.
 */
public class ZbMyTechnologyBidDetailActivity extends BaseCommonActivity {

    /**
     * Network request codes passed to JsonRequest.doPost and read back in onResponse to tell which
     * call an answer belongs to; they only need to differ from one another. Both detail endpoints
     * share code 1, so publisher and bidder details go through the same parsing branch.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL = 1;
    public static final int GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID = 2;
    public static final int GET_MT_PROJECT_TECHNOLOGY_DELETE_BID = 3;
    public static final int GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM = 4;
    public static final int GET_MT_TENDER_TECHNOLOGY_REFUSE_BID = 5;
    public static final int GET_MT_TENDER_TECHNOLOGY_AGREE_BID = 6;
    public static final int GET_MT_TENDER_PUSHER_TECHNOLOGY_CONFIRM = 7;

    /**
     * The views from here to the bid number describe the tender being bid on; setBidDetail fills
     * them after its status switch on every detail response.
     */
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
    @BindView(R.id.txt_engineer_bid_no)
    TextView mTxtEngineerBidNo;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    /**
     * Publisher-side action panel; its agree, refuse, sign, contact, appeal and view-appeal
     * buttons are only changed in setBidDetail when intentType is "1".
     */
    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.txt_engineer_tender_agree)
    TextView mTxtEngineerTenderAgree;
    @BindView(R.id.txt_engineer_tender_refuse)
    TextView mTxtEngineerTenderRefuse;
    @BindView(R.id.txt_engineer_bid_cancel)
    TextView mTxtEngineerBidCancel;
    @BindView(R.id.txt_engineer_bid_go)
    TextView mTxtEngineerBidGo;
    @BindView(R.id.txt_engineer_bid_delete)
    TextView mTxtEngineerBidDelete;
    @BindView(R.id.txt_engineer_tender_sign)
    TextView mTxtEngineerTenderSign;
    @BindView(R.id.txt_engineer_tender_check)
    TextView mTxtEngineerTenderCheck;
    @BindView(R.id.txt_engineer_tender_appeal)
    TextView mTxtEngineerTenderAppeal;
    @BindView(R.id.txt_engineer_tender_check_appeal)
    TextView mTxtEngineerTenderCheckAppeal;
    /**
     * Bidder-side panel; each status case that shows it also sets every bidder button, so buttons
     * from an earlier status do not stay visible after a reload.
     */
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
    @BindView(R.id.txt_engineer_bid_sign)
    TextView mTxtEngineerBidSign;
    @BindView(R.id.txt_engineer_bid_check)
    TextView mTxtEngineerBidCheck;
    @BindView(R.id.txt_engineer_bid_appeal)
    TextView mTxtEngineerBidAppeal;
    @BindView(R.id.txt_engineer_bid_check_appeal)
    TextView mTxtEngineerBidCheckAppeal;
    @BindView(R.id.txt_engineer_bid_status)
    TextView mTxtEngineerBidStatus;
    @BindView(R.id.txt_engineer_bid_supplier)
    TextView mTxtEngineerBidSupplier;
    @BindView(R.id.txt_engineer_bid_date)
    TextView mTxtEngineerBidDate;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.txt_engineer_bid_bond)
    TextView mTxtEngineerBidBond;
    /**
     * Resume row; a click opens a detail screen chosen by the cached resumeType and resumeId.
     */
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;

    /**
     * Bid id taken from the launching intent; it is the only parameter of every request and is
     * handed to every child screen and dialog.
     */
    private String bidId = "";
    /**
     * "1" selects the publisher branch throughout. initData overwrites this default with the
     * intent extra, so when the extra is absent the field becomes null and every "1".equals check
     * falls to the bidder branch.
     */
    private String intentType = "1";
    /**
     * Decoded from the latest detail response, where "1" gives true and anything else, including
     * null, gives false. Only bidAgree reads them, to choose between sending the agree request and
     * opening the deposit screen.
     */
    private boolean isSinglePay = false;
    private boolean isPayDeposit = false;
    private boolean isBuy = false;
    /**
     * Cached from the detail response; it sets the label in setBidDetail and, with resumeId, picks
     * the target screen in onViewClicked.
     */
    private String resumeType = "1";
    private String resumeId = "";
    /**
     * Passed as "id" to the project detail screen; it stays empty until the first detail response
     * arrives.
     */
    private String projectId = "";

    @Override
    public void initData() {
        // getStringExtra returns null for a missing key, which replaces the "1" default rather
        // than keeping it.
        intentType = getIntent().getStringExtra("intentType");
        bidId = getIntent().getStringExtra("bidId");
        setTitle("投标详情");
        // The role only decides which endpoint supplies the detail; both answers come back under
        // GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL.
        if ("1".equals(intentType)) {//是发布者
            getTenderData();
        } else {//是投标者
            getData();
        }
    }

    /**
     * 接口请求：招标者获取投标详情
     */
    private void getTenderData() {
        // Every request in this class sends the same one-entry map {bidId}; only the endpoint and
        // request code change from call to call.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myTendering/technologyListBidDetail", GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL, map, this, true);
    }

    /**
     * 接口请求：投标者获取投标详情
     */
    private void getData() {
        // Bidder-side counterpart of getTenderData, with the same request code, so its answer
        // reaches the same branch of onResponse.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myBid/technologyBidDetail", GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL, map, this, true);
    }

    /**
     * Single callback for every POST this activity sends. A code that matches no case, for example
     * 8, falls through the switch and is ignored.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL://获取投标详情
                // optInt yields 0 when httpCode is missing or not numeric, so such a response
                // takes the toast branch and leaves the screen as it was.
                if (response.optInt("httpCode") == 200) {
                    // The whole response is turned back into a string and mapped onto the bean;
                    // only its data part is used after this.
                    ZbMyTechnologyBidDetailBean zbMyTechnologyTenderDetailBean = new Gson().fromJson(response.toString(), ZbMyTechnologyBidDetailBean.class);
                    ZbMyTechnologyBidDetailBean.DataBean dataBean = zbMyTechnologyTenderDetailBean.getData();
                    setBidDetail(dataBean);
                } else {
                    // optString yields an empty string when msg is missing, so the toast can be
                    // blank.
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // These five codes all change the bid on the server, so they share one handling: on
            // success a fresh detail load redraws the panels for the new status, using the same
            // role branch as initData.
            case GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID:
            case GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM:
            case GET_MT_TENDER_TECHNOLOGY_REFUSE_BID:
            case GET_MT_TENDER_TECHNOLOGY_AGREE_BID:
            case GET_MT_TENDER_PUSHER_TECHNOLOGY_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    // Lets the launching screen know the bid changed; it is set before the reload,
                    // so it holds even if that reload then fails.
                    setResult(RESULT_OK);
                    if ("1".equals(intentType)) {//是发布者
                        getTenderData();
                    } else {//投标者
                        getData();
                    }
                } else {
                    // Only the source of the context differs from the detail branch; the message
                    // comes from the response in the same way.
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // The response body is not read here: any answer under this code sets RESULT_OK and
            // closes the screen, since no detail remains to reload.
            case GET_MT_PROJECT_TECHNOLOGY_DELETE_BID://删除
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Maps the status string and the role to button visibility, then fills the text. A shown panel
     * has each of its buttons set explicitly; the hidden panel's buttons are left as they were,
     * which does not matter while their parent is GONE. A status that matches no case leaves both
     * panels exactly as before.
     */
    private void setBidDetail(ZbMyTechnologyBidDetailBean.DataBean dataBean) {
        // Cached before the switch so that bidAgree, reached only through a button this method
        // makes visible, sees the newest values.
        isSinglePay = "1".equals(dataBean.getIsSinglePay());
        isPayDeposit = "1".equals(dataBean.getIsPayDeposit());
        isBuy = "1".equals(dataBean.getIsBuy());
        projectId = dataBean.getProjectId();
        // Plain string comparison, so a value such as "01" or " 1" matches no case.
        switch (dataBean.getStatus()) {
            case "0":
                // For status "0" the publisher gets no panel, while the bidder gets only the go
                // and delete buttons.
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.VISIBLE);//去投标
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility(View.GONE);
                }
                break;
            // Status "1": the publisher may agree or refuse; the bidder may only cancel, and sees
            // the bond button only when isRefund is "1".
            case "1":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.GONE);
                    mTxtEngineerTenderAppeal.setVisibility(View.GONE);
                    mTxtEngineerTenderCheckAppeal.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status "2": both roles can view contact and appeal, but only the publisher's sign
            // button is shown.
            case "2":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    // Appeal and view-appeal are mutually exclusive on isPublisherComplain: "1"
                    // hides appeal and shows view-appeal, while any other value, null included,
                    // does the reverse. Example: "0" gives appeal visible and view-appeal gone.
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    // Same exclusive pair for the bidder, keyed on isBidderComplain instead.
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status "3": the publisher has no panel. For the bidder the panel and the bond button
            // share the isRefund test, so with "1" the panel appears holding only the bond button,
            // and otherwise the whole panel is hidden.
            case "3":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status "4" mirrors "2": here the bidder's sign button is shown and the publisher's
            // is hidden.
            case "4":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status "5" gives the same layout as "2", with signing offered to the publisher only.
            case "5":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Statuses "6", "7" and "8" give identical layouts: contact and the appeal pair for
            // both roles, and no sign button for either.
            case "6":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "7":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "8":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(dataBean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(dataBean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status "9": the bidder sees only cancel, as in "1" but with the bond button hidden
            // regardless of isRefund.
            case "9":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility(View.GONE);
                }
                break;
            // Statuses "10" and "12" leave the bidder only the delete button; the publisher has no
            // panel.
            case "10":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility(View.GONE);
                }
                break;
            // Status "11" uses the same layout as "3".
            case "11":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "12":
                if ("1".equals(intentType)) {//是发布者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//是投标者
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility(View.GONE);
                }
                break;
            // Both panels are hidden for "-1" whatever the role, so no role check is made.
            case "-1":
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;
        }
        // Everything after the switch runs for every status, including ones that match no case.
        mTxtEngineerBidStatus.setText(dataBean.getStatusName());
        mTxtEngineerBidSupplier.setText(dataBean.getAccount());
        mTxtEngineerBidDate.setText(dataBean.getCreTime());
        // The image address is a fixed static base followed by the relative picture path from the
        // response.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.bidhub.example/static-web/" + dataBean.getPositionPicture());
        mTxtEngineerInfoTitle.setText(dataBean.getTechnicalName());
        // Labels and units are joined to the server values by plain concatenation; for example a
        // priceLimit of 5000 shows as 限价：5000元.
        mTxtEngineerPackage.setText("发包内容：" + dataBean.getPackageContent());
        mTxtEngineerType.setText(dataBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + dataBean.getPriceLimit() + "元");
        mTxtEngineerBidNo.setText("投标编号：" + dataBean.getBidNo());
        // Overwritten on every response; onViewClicked navigates with these cached values, not
        // with the label text.
        resumeType = dataBean.getResumeType();
        resumeId = dataBean.getResumeId();
        // Only types "1" to "4" get a label; any other value leaves whatever text the view already
        // had.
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
            case "4":
                mTxtResumeType.setText("技术人员");
                break;
        }
        // The publisher sees the name field of the bid, while the bidder sees the name of the
        // resume they bid with.
        if ("1".equals(intentType)) {//是发布者
            mTxtResumeTitle.setText(dataBean.getName());
        } else {//投标者
            mTxtResumeTitle.setText(dataBean.getResumeName());
        }
        mTxtEngineerBidPrice.setText(dataBean.getTotalBidPrice() + "元");
        // A null or empty detail shows 无 instead of a blank line.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(dataBean.getBidDetail()) ? "无" : dataBean.getBidDetail());
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_technology_bid_detail;
    }

    /**
     * One handler for every button of both panels plus the project and resume rows; the visibility
     * set in setBidDetail is what limits which actions a user can reach.
     */
    @OnClick({R.id.rl_tender_detail, R.id.txt_engineer_bid_cancel, R.id.txt_engineer_bid_go, R.id.txt_engineer_bid_delete,
            R.id.txt_engineer_bid_sign, R.id.txt_engineer_bid_check, R.id.txt_engineer_bid_appeal, R.id.txt_engineer_bid_check_appeal,
            R.id.txt_engineer_tender_agree, R.id.txt_engineer_tender_refuse, R.id.txt_engineer_tender_sign, R.id.txt_engineer_tender_appeal,
            R.id.txt_engineer_tender_check, R.id.txt_engineer_tender_check_appeal, R.id.txt_engineer_bid_bond, R.id.rl_resume_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_resume_choose:
                // Only resume types "1" to "3" open a screen; "4" has a label in setBidDetail, but
                // clicking with it, or with any other value, does nothing.
                switch (resumeType) {
                    case "1":
                        startActivity(new Intent(this, MtMyTalentPersonalDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow",false));
                        break;
                    case "2":
                        startActivity(new Intent(this, MtMyTalentTaskDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow",false));
                        break;
                    case "3":
                        startActivity(new Intent(this, MtMyTalentSpecialDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow",false));
                        break;
                }
                break;
            // projectId is empty until the detail has loaded, so a click before that passes an
            // empty id.
            case R.id.rl_tender_detail:
                startActivity(new Intent(this, ZbTechnologyDetailActivity.class)
                        .putExtra("id",projectId));
                break;
            // The bond detail screen is generic: it receives the record id, a type code of "3" and
            // the endpoint it should query.
            case R.id.txt_engineer_bid_bond://查看保证金退回详情
                startActivity(new Intent(this, ZbBondDetailActivity.class).
                        putExtra("targetId", bidId).
                        putExtra("targetType", "3").
                        putExtra("url", "https://www.bidhub.example/app-web/mt/public/getBidBondRefundDetail"));
                break;
            // Every action below takes the bidId field, not data from the clicked view; the
            // publisher cases are reachable only while panel 1 is shown.
            case R.id.txt_engineer_bid_cancel://取消投标
                bidCancel(bidId);
                break;
            case R.id.txt_engineer_bid_go://去投标
                bidGo(bidId);
                break;
            case R.id.txt_engineer_bid_delete://删除
                bidDelete(bidId);
                break;
            case R.id.txt_engineer_bid_sign://投标者确认签约
                bidSignFor(bidId);
                break;
            case R.id.txt_engineer_bid_check://投标者查看联系方式
                bidCheckFor(bidId);
                break;
            case R.id.txt_engineer_bid_appeal://投标者申诉
                bidAppealFor(bidId);
                break;
            case R.id.txt_engineer_bid_check_appeal://投标者查看申诉
                bidCheckAppealFor(bidId);
                break;
            case R.id.txt_engineer_tender_refuse://拒绝投标
                bidRefuse(bidId);
                break;
            case R.id.txt_engineer_tender_agree://同意报价
                bidAgree(bidId);
                break;
            case R.id.txt_engineer_tender_sign://招标者确认签约
                bidSign(bidId);
                break;
            case R.id.txt_engineer_tender_check://招标者查看联系方式
                bidCheck(bidId);
                break;
            case R.id.txt_engineer_tender_appeal://招标者申诉
                bidAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_check_appeal://招标者查看申诉

                bidCheckAppeal(bidId);

                break;
        }
    }

    /**
     * 取消投标
     *
     * @param id 投标id
     */
    public void bidCancel(String id) {
        // Pattern shared by every confirm-first action: the request is sent only from onConfirm,
        // and onCancel does nothing. Its answer returns as GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID
        // and triggers a reload on success.
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(id);//接口请求
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 接口请求：取消投标
     *
     * @param bidId 投标id
     */
    public void getCancelData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myBid/cancelBidForTechnology", GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID, map, this, false);
    }

    /**
     * 去投标
     *
     * @param id 投标id
     */
    public void bidGo(final String id) {
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Activity request code 1 is the one onActivityResult checks; it is separate from
                // the network code of the same value. When the bid screen returns RESULT_OK, the
                // detail is reloaded.
                startActivityForResult(new Intent(ZbMyTechnologyBidDetailActivity.this,
                        ZbTechnologyBidActivity.class)
                        .putExtra("bidId", id), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 删除
     *
     * @param id 投标id
     */
    public void bidDelete(final String id) {
        // Confirming leads to getBidDelete, whose answer closes this screen instead of reloading
        // it.
        DialogUtils.showTipDialog("您确定要删除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidDelete(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 接口请求：删除投标
     *
     * @param bidId 投标id
     */
    private void getBidDelete(String bidId) {
        // Sent with GET_MT_PROJECT_TECHNOLOGY_DELETE_BID, the only code whose answer ends the
        // activity.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myBid/delteMyBidForTechnology", GET_MT_PROJECT_TECHNOLOGY_DELETE_BID, map, this, false);
    }

    /**
     * 投标者确认签约
     *
     * @param id 投标id
     */
    public void bidSignFor(final String id) {
        // Bidder-side signing, reachable only in status "4", where setBidDetail shows this button.
        DialogUtils.showTipDialog("您确定要确认签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidSign(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 接口请求：投标者确认签约
     *
     * @param bidId 投标id
     */
    private void getBidSign(String bidId) {
        // Answers under GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM and reloads the detail on success.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myBid/biderConfirmContractForTechnology", GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM, map, this, false);
    }

    /**
     * 投标者查看联系方式
     *
     * @param bidId 投标id
     */
    public void bidCheckFor(String bidId) {
        // No confirmation step; the dialog fragment is given the bid id, a role value of 2 and the
        // bidder-side contact endpoint, while bidCheck passes 1 and the publisher endpoint.
        MtShowContactDialogFragment mMtShowContactDialogFragment = new MtShowContactDialogFragment();
        mMtShowContactDialogFragment.setShowContact(bidId, 2, "https://www.bidhub.example/app-web/mt/myBid/getPublishContactForTechnology");
        mMtShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * 投标者申诉
     *
     * @param id 投标id
     */
    public void bidAppealFor(final String id) {
        // Bidder appeal is confirmed like the other actions before the appeal screen opens.
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Started with startActivity and targetType "4", unlike the publisher's
                // startActivityForResult with "3", so returning from this screen does not reload
                // the detail.
                startActivity(new Intent(ZbMyTechnologyBidDetailActivity.this,
                        MtAppealActivity.class).
                        putExtra("bidId", id).
                        putExtra("targetType", "4"));
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 投标者查询申诉
     *
     * @param bidId 投标id
     */
    public void bidCheckAppealFor(String bidId) {
        // Opens directly, without confirmation, and uses the same appeal detail screen as
        // bidCheckAppeal.
        startActivity(new Intent(this, MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }

    /**
     * 招标者同意报价
     *
     * @param id 投标id
     */
    public void bidAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Agree needs isBuy or isSinglePay. Then isPayDeposit picks the path. Example:
                // isBuy true and isPayDeposit true sends the agree request. isSinglePay true and
                // isPayDeposit false opens the deposit screen. If isBuy and isSinglePay are both
                // false, confirming does nothing.
                if (isBuy || isSinglePay) {//是需购买/一次性收费
                    if (isPayDeposit) {//已缴纳保证金(走接口)
                        getAgreeData(id);//接口请求
                    } else {//未缴纳保证金(跳转缴纳保证金界面,完成之后回到投标详情)
                        // The deposit screen returns through onActivityResult with code 1, which
                        // reloads the detail rather than sending the agree request from here. Its
                        // intentType extra is an int, separate from this activity's string field.
                        startActivityForResult(new Intent(ZbMyTechnologyBidDetailActivity.this,
                                ZbTechnologyBidDepositActivity.class).
                                putExtra("bidId", id).
                                putExtra("intentType", 46), 1);
                    }
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 接口请求：招标者同意报价
     *
     * @param bidId 投标id
     */
    private void getAgreeData(String bidId) {
        // Answers under GET_MT_TENDER_TECHNOLOGY_AGREE_BID and reloads the detail on success.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myTendering/technologyAgreeBid", GET_MT_TENDER_TECHNOLOGY_AGREE_BID, map, this, true);
    }

    /**
     * 招标者拒绝投标
     *
     * @param id 投标id
     */
    public void bidRefuse(final String id) {
        // Publisher refusal, reachable only in status "1"; the request itself is built in
        // getBidRefuse.
        DialogUtils.showTipDialog("您确定要拒绝投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidRefuse(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 招标者确认签约
     *
     * @param id 投标id
     */
    public void bidSign(final String id) {
        // Publisher signing, shown for statuses "2" and "5"; confirming leads to getReleaseSign.
        DialogUtils.showTipDialog("您确定要确认签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getReleaseSign(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 接口请求：招标者确认签约
     *
     * @param bidId 投标id
     */
    private void getReleaseSign(String bidId) {
        // Answers under GET_MT_TENDER_PUSHER_TECHNOLOGY_CONFIRM and reloads the detail on success.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myTendering/technologyConfirmContract", GET_MT_TENDER_PUSHER_TECHNOLOGY_CONFIRM, map, this, false);
    }

    /**
     * 招标者查看联系方式
     *
     * @param bidId 投标id
     */
    public void bidCheck(String bidId) {
        // Publisher-side twin of bidCheckFor, differing only in the role value and the endpoint.
        MtShowContactDialogFragment mMtShowContactDialogFragment = new MtShowContactDialogFragment();
        mMtShowContactDialogFragment.setShowContact(bidId, 1, "https://www.bidhub.example/app-web/mt/myTendering/getTechnologyContact");
        mMtShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * 招标者申诉
     *
     * @param id 投标id
     */
    public void bidAppeal(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Started for result with code 1, so a RESULT_OK return reloads the detail and
                // passes the change on to this screen's caller.
                startActivityForResult(new Intent(ZbMyTechnologyBidDetailActivity.this, MtAppealActivity.class).
                        putExtra("bidId", id).
                        putExtra("targetType", "3"), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 招标者查询申诉
     *
     * @param bidId 投标id
     */
    public void bidCheckAppeal(String bidId) {
        // Same target and extra as bidCheckAppealFor; only the button that leads here differs.
        startActivity(new Intent(this, MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }

    /**
     * 接口请求：招标者拒绝投标
     *
     * @param bidId 投标id
     */
    private void getBidRefuse(String bidId) {
        // Answers under GET_MT_TENDER_TECHNOLOGY_REFUSE_BID and reloads the detail on success.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhub.example/app-web/mt/myTendering/technologyRefuseBid", GET_MT_TENDER_TECHNOLOGY_REFUSE_BID, map, this, false);
    }

    /**
     * Handles returns from the bid, deposit and publisher appeal screens, all started with code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled child screen, leaves this screen and its
        // result unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Passes the change on to this screen's caller before reloading the detail for the
            // current role.
            setResult(RESULT_OK);
            if ("1".equals(intentType)) {//是发布者
                getTenderData();
            } else {//是投标者
                getData();
            }
        }
    }
}
