package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyBuildingBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Detail screen for one building bid, shown either to the project owner (intentType "1") or to the
 * bidder (any other value). The status code and the viewer side decide which action buttons
 * appear; each action confirms with a dialog, posts to the server and then reloads the detail.
 */
public class ZbMyBuildingBidDetailActivity extends BaseCommonActivity {
    public static final int GET_MT_PROJECT_BUILDING_BID_DETAIL = 1;//投标详情
    public static final int GET_MT_PROJECT_BUILDING_CANCEL_BID = 2;//取消投标
    public static final int GET_MT_PROJECT_BUILDING_DELETE_BID = 3;//删除投标

    public static final int GET_MT_BID_BIDER_BUILDING_CONFIRM = 4;//投标方确认签约

    public static final int GET_MT_TENDER_BUILDING_REFUSE_BID = 5;//拒绝投标
    public static final int GET_MT_TENDER_BUILDING_AGREE_BID = 6;//同意报价
    public static final int GET_MT_TENDER_PUSHER_BUILDING_CONFIRM = 7;//报价确认签约


    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.txt_engineer_tender_agree)
    TextView mTxtEngineerTenderAgree;
    @BindView(R.id.txt_engineer_tender_refuse)
    TextView mTxtEngineerTenderRefuse;
    @BindView(R.id.txt_engineer_tender_sign)
    TextView mTxtEngineerTenderSign;
    @BindView(R.id.txt_engineer_tender_check)
    TextView mTxtEngineerTenderCheck;
    @BindView(R.id.txt_engineer_tender_appeal)
    TextView mTxtEngineerTenderAppeal;
    @BindView(R.id.txt_engineer_tender_check_appeal)
    TextView mTxtEngineerTenderCheckAppeal;
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
    @BindView(R.id.txt_engineer_bid_cancel)
    TextView mTxtEngineerBidCancel;
    @BindView(R.id.txt_engineer_bid_go)
    TextView mTxtEngineerBidGo;
    @BindView(R.id.txt_engineer_bid_delete)
    TextView mTxtEngineerBidDelete;
    @BindView(R.id.txt_engineer_bid_sign)
    TextView mTxtEngineerBidSign;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_bid_bond)
    TextView mTxtEngineerBidBond;
    @BindView(R.id.txt_engineer_bid_bond_detail)
    TextView mTxtEngineerBidBondDetail;
    @BindView(R.id.txt_engineer_bid_check)
    TextView mTxtEngineerBidCheck;
    @BindView(R.id.txt_engineer_bid_appeal)
    TextView mTxtEngineerBidAppeal;
    @BindView(R.id.txt_engineer_bid_check_appeal)
    TextView mTxtEngineerBidCheckAppeal;
    @BindView(R.id.txt_engineer_bid_status)
    TextView mTxtEngineerBidStatus;
    @BindView(R.id.txt_engineer_bid_no)
    TextView mTxtEngineerBidNo;
    @BindView(R.id.txt_engineer_bid_date)
    TextView mTxtEngineerBidDate;
    @BindView(R.id.txt_engineer_bid_supplier)
    TextView mTxtEngineerBidSupplier;
    @BindView(R.id.txt_engineer_info_title)
    TextView mTxtEngineerInfoTitle;
    @BindView(R.id.txt_engineer_package)
    TextView mTxtEngineerPackage;
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;
    @BindView(R.id.txt_engineer_limit_price)
    TextView mTxtEngineerLimitPrice;
    @BindView(R.id.img_engineer_info)
    ImageView mImgEngineerInfo;
    @BindView(R.id.rl_tender_detail)
    RelativeLayout mRlTenderDetail;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;

    private MtShowImgAdapter mShowAdapter;
    private String bidId = "";
    List<String> imagePaths = new ArrayList<>();

    /**
     * Read again in initData from the intent, so this default only holds until then. If the extra
     * is missing the value becomes null, which counts as the bidder side everywhere because every
     * check is "1".equals(intentType).
     */
    private String intentType = "1";//1-业主详情，否则投标方详情
    private boolean isSinglePay = false;
    private boolean isPayDeposit = false;

    /**
     * Reads the bid id and viewer side from the intent, sets up the horizontal image strip, then
     * loads the detail from the endpoint that matches the viewer side.
     */
    @Override
    public void initData() {
        intentType = getIntent().getStringExtra("intentType");
        bidId = getIntent().getStringExtra("bidId");

        setTitle("投标详情");
        // Items are sized from 63dp converted to pixels for the current screen density.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63f), getFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(linearLayoutManager);
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10f));
        // Shown by the adapter in place of the strip while imagePaths is empty, for example when
        // the bid has no pictures.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(view);
        mRvEngineerBid.setAdapter(mShowAdapter);
        // Both loaders use the same request code, so onResponse handles the owner and bidder
        // responses in one place.
        if ("1".equals(intentType)) {
            getTenderData();
        } else {
            getData();
        }

    }

    /**
     * Owner-side detail request; the response must parse into ZbMyBuildingBidDetailBean just like
     * the bidder-side one.
     */
    private void getTenderData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingListBidDetail", GET_MT_PROJECT_BUILDING_BID_DETAIL, params, this, true);
    }

    /**
     * Bidder-side detail request for the same bid id; it shares its request code with
     * getTenderData.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myBid/selfBuildingBidDetail", GET_MT_PROJECT_BUILDING_BID_DETAIL, params, this, true);
    }

    /**
     * Dispatches on the request code passed to JsonRequest.doPost. A success is a JSON field
     * "httpCode" equal to 200, not the HTTP status itself.
     */
    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_PROJECT_BUILDING_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    ZbMyBuildingBidDetailBean detailBean = new Gson().fromJson(response.toString(), ZbMyBuildingBidDetailBean.class);
                    setBidDetail(detailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // All status-changing actions share one path. On success, RESULT_OK tells the calling
            // list that something changed, and the detail is reloaded so the buttons follow the
            // new status. On failure only the server "msg" is shown.
            case GET_MT_BID_BIDER_BUILDING_CONFIRM:
            case GET_MT_PROJECT_BUILDING_CANCEL_BID:
            case GET_MT_TENDER_BUILDING_REFUSE_BID:
            case GET_MT_TENDER_BUILDING_AGREE_BID:
            case GET_MT_TENDER_PUSHER_BUILDING_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    setResult(RESULT_OK);
                    if ("1".equals(intentType)) {
                        getTenderData();
                    } else {
                        getData();
                    }
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // The screen closes straight after the delete response and reports RESULT_OK without
            // reading the response body, because the deleted bid has nothing left to show.
            case GET_MT_PROJECT_BUILDING_DELETE_BID:
                setResult(RESULT_OK);
                finish();
                break;

        }

    }

    private String projectId = "";

    /**
     * Called after every detail load, including reloads after an action. The flags and ids cached
     * here are read later by the click handlers: isBuy, isSinglePay and isPayDeposit by bidAgree,
     * and projectId, resumeType and resumeId by onViewClicked.
     */
    private void setBidDetail(ZbMyBuildingBidDetailBean.DataBean data) {
        isSinglePay = "1".equals(data.getIsSinglePay());
        isPayDeposit = "1".equals(data.getIsPayDeposit());
        isBuy = "1".equals(data.getIsBuy());
        this.projectId = data.getProjectId();
        // mLlShowStatus1 holds the owner buttons and mLlShowStatus2 holds the bidder buttons. A
        // branch sets every button in the row it shows, because a reload after an action reuses
        // the same views and any button left unset would keep its old visibility. A status with no
        // case here leaves all visibilities exactly as they were.
        switch (data.getStatus()) {
            // Status "-1" hides both rows for either side.
            case "-1":
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;
            case "0":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.VISIBLE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility(View.GONE);
                }

                break;
            // Statuses 5, 6, 7 and 8 set the same buttons, except that status 5 also offers the
            // owner the sign button.
            case "5":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    // Appeal and view-appeal are exclusive: once the owner has filed a complaint
                    // ("1"), only the view button is shown. The same pairing repeats in statuses
                    // 2, 4, 6, 7 and 8, and on the bidder side with getIsBidderComplain.
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    // The bond-detail button appears only when getIsRefund is "1"; every bidder
                    // branch that can show it uses the same test.
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "6":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "8":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "7":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Statuses 10 and 12 leave the bidder only the delete button; status 0 also adds
            // go-bid.
            case "10":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility(View.GONE);
                }
                break;
            case "11":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    // In status 11 the bond-detail button is the only one that can be visible, so
                    // the whole bidder row is hidden unless a refund exists. Status 3 follows the
                    // same rule.
                    mLlShowStatus2.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "12":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility(View.GONE);
                }
                break;
            // Status 1 is the only state in which the owner can agree to or refuse the quote; on
            // the bidder side only cancel, plus bond detail when refunded, is offered.
            case "1":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.GONE);
                    mTxtEngineerTenderAppeal.setVisibility(View.GONE);
                    mTxtEngineerTenderCheckAppeal.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 2 gives the owner the sign button together with contact and appeal buttons.
            case "2":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "3":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }

                break;
            // Status 4 is the only state in which the bidder's sign button is shown.
            case "4":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(data.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(data.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                }

                break;
            // Status 9 lets the bidder cancel, the same as status 1, but never shows bond detail.
            case "9":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBondDetail.setVisibility(View.GONE);
                }
                break;

        }

        mTxtEngineerBidStatus.setText(data.getStatusName());
        mTxtEngineerBidSupplier.setText(data.getAccount());
        mTxtEngineerBidDate.setText(data.getCreTime());
        // The image path in the response is relative and is appended to the static file base.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.tender-app.example/static-web/" + data.getProjectPicture());
        // The package form and the project name are shown in two colours, separated by "|".
        // Html.fromHtml turns the font tags into spans. Neither value is escaped, so any markup
        // characters they contain are parsed as HTML.
        String tranSpanged = "<font color=\"#007c0000\">" + data.getPackageForm() + "</font><font color=\"#002d2d2d\">|" + data.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(tranSpanged));
        mTxtEngineerPackage.setText("发包内容：" + data.getPackageContent());
        mTxtEngineerType.setVisibility(View.GONE);
        mTxtEngineerLimitPrice.setText("限价：" + data.getPriceLimit() + "元");
        mTxtEngineerBidNo.setText("投标编号：" + data.getBidNo());

        // Cached for the rl_resume_choose click, which opens a different detail screen for each
        // resume type.
        resumeType = data.getResumeType();
        resumeId = data.getResumeId();
        // Only types 1 to 4 get a label. Any other value keeps whatever text the view already had.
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
        // The owner sees the bidder's name, while the bidder sees the title of their own resume.
        if ("1".equals(intentType)) {
            mTxtResumeTitle.setText(data.getName());
        } else {
            mTxtResumeTitle.setText(data.getResumeName());
        }

        mTxtEngineerBidPrice.setText(data.getTotalBidPrice() + "元");
        // "1" means the requirement was accepted. Otherwise "不响应。" is prefixed to the requirement
        // text from the server.
        mTxtEngineerTimeRequire.setText("1".equals(data.getIsRequirement()) ? "确认响应" : "不响应。" + data.getTimeRequirement());
        mTxtEngineerBidBond.setText("1".equals(data.getIsContentRequirement()) ? "确认响应" : "不响应。" + data.getContentRequirement());

        // The pictures arrive as a JSON array string. The strip is replaced only when that string
        // is non-empty, so an empty value keeps the pictures from the previous load.
        if (!TextUtils.isEmpty(data.getProjectBidPicture())) {
            imagePaths.clear();
            List<String> list = new Gson().fromJson(data.getProjectBidPicture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(list);
            mShowAdapter.notifyDataSetChanged();
        }
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(data.getBidDetail()) ? "无" : data.getBidDetail());

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_building_bid_detail;
    }

    /**
     * One handler for every action button; each case hands the cached bidId to its action method.
     */
    @OnClick({R.id.txt_engineer_bid_appeal, R.id.txt_engineer_bid_check, R.id.txt_engineer_bid_go, R.id.txt_engineer_bid_cancel, R.id.rl_tender_detail, R.id.txt_engineer_bid_bond_detail, R.id.rl_resume_choose, R.id.txt_engineer_tender_agree, R.id.txt_engineer_tender_refuse, R.id.txt_engineer_tender_sign, R.id.txt_engineer_tender_check, R.id.txt_engineer_tender_appeal, R.id.txt_engineer_tender_check_appeal, R.id.txt_engineer_bid_delete, R.id.txt_engineer_bid_sign, R.id.txt_engineer_bid_check_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineer_bid_go:
                bidGo(bidId);
                break;
            case R.id.txt_engineer_bid_cancel:
                bidCancel(bidId);
                break;
            case R.id.rl_tender_detail:
                startActivity(new Intent(this, ZbBuildingDetailActivity.class).putExtra("id", projectId));
                break;
            case R.id.txt_engineer_bid_bond_detail:
                // targetType "5" is the same value the appeal screens receive, and both refer to
                // this kind of building bid.
                startActivity(new Intent(this, ZbBondDetailActivity.class).putExtra("targetId", bidId).putExtra("targetType", "5").putExtra("url", "https://www.tender-app.example/app-web/mt/public/getBidBondRefundDetail"));
                break;
            case R.id.rl_resume_choose:
                // Only resume types 1, 2 and 3 open a detail screen. For type 4, or any other
                // value, the click does nothing. "isShow" is passed as false to each of those
                // screens.
                switch (resumeType) {
                    case "1":
                        startActivity(new Intent(this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;

                }
                break;
            case R.id.txt_engineer_tender_agree:
                bidAgree(bidId);
                break;
            case R.id.txt_engineer_tender_refuse:
                bidRefuse(bidId);
                break;
            case R.id.txt_engineer_tender_sign:
                bidSign(bidId);
                break;
            case R.id.txt_engineer_tender_check:
                bidCheck(bidId);
                break;
            case R.id.txt_engineer_tender_appeal:
                bidAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_check_appeal:
                bidCheckAppeal(bidId);
                break;
            case R.id.txt_engineer_bid_delete:
                bidDelete(bidId);
                break;
            case R.id.txt_engineer_bid_sign:
                bidSignFor(bidId);
                break;
            case R.id.txt_engineer_bid_check:
                bidCheckFor(bidId);
                break;
            case R.id.txt_engineer_bid_appeal:
                bidAppealFor(bidId);
                break;
            case R.id.txt_engineer_bid_check_appeal:
                bidCheckAppealFor(bidId);
                break;

        }
    }

    /**
     * Bidder action: confirms, then posts a cancel. A successful reply is handled in onResponse
     * with a reload.
     */
    public void bidCancel(final String id) {
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    public void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myBid/cancelBidForSelfBuilding", GET_MT_PROJECT_BUILDING_CANCEL_BID, params, this, false);
    }

    /**
     * Opens the bid form with request code 1. When it returns RESULT_OK, onActivityResult reloads
     * this detail.
     */
    public void bidGo(final String id) {
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(ZbMyBuildingBidDetailActivity.this, ZbBuildingBidActivity.class).putExtra("bidId", id), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });


    }

    /**
     * Bidder action: once the user confirms, the delete response closes this screen.
     */
    public void bidDelete(final String id) {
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

    private void getBidDelete(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myBid/delteMyBidForSelfBuilding", GET_MT_PROJECT_BUILDING_DELETE_BID, params, this, false);
    }

    /**
     * Bidder-side contract confirmation. It uses a different endpoint and request code from the
     * owner's bidSign, although both share the same reload-on-success handling.
     */
    public void bidSignFor(final String id) {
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

    private void getBidSign(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myBid/biderConfirmContractForSelfBuilding", GET_MT_BID_BIDER_BUILDING_CONFIRM, params, this, false);
    }

    /**
     * The bidder views the publisher's contact. The 2 here and the 1 in bidCheck are passed to the
     * dialog together with that side's endpoint.
     */
    public void bidCheckFor(final String id) {
        MtShowContactDialogFragment fragment = new MtShowContactDialogFragment();
        fragment.setShowContact(id, 2, "https://www.tender-app.example/app-web/mt/myBid/getPublishContactForSelfBuilding");
        fragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * Started without a result, so filing a bidder appeal does not reload this screen; the owner's
     * bidAppeal uses request code 1 and does reload.
     */
    public void bidAppealFor(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivity(new Intent(ZbMyBuildingBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", id).putExtra("targetType", "5"));
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    public void bidCheckAppealFor(final String id) {
        startActivity(new Intent(ZbMyBuildingBidDetailActivity.this, MtAppealDetailActivity.class).putExtra("bidId", id));
    }

    /**
     * Owner action. Confirming does nothing unless isBuy or isSinglePay was "1" in the last detail
     * response. If the deposit is already paid the agree request is sent directly; otherwise the
     * deposit screen opens first with intentType 54. Its RESULT_OK reloads the detail rather than
     * sending the agree request.
     */
    public void bidAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                if (isBuy || isSinglePay) {
                    if (isPayDeposit) {
                        getAgreeData(id);
                    } else {
                        startActivityForResult(new Intent(ZbMyBuildingBidDetailActivity.this, ZbBuildingBidDepositActivity.class).putExtra("bidId", id).putExtra("intentType", 54), 1);
                    }
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getAgreeData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingAgreeBid", GET_MT_TENDER_BUILDING_AGREE_BID, params, this, true);
    }

    public void bidRefuse(final String id) {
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
     * Owner-side contract confirmation; see bidSignFor for the bidder's version.
     */
    public void bidSign(final String id) {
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

    private void getReleaseSign(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingConfirmContract", GET_MT_TENDER_PUSHER_BUILDING_CONFIRM, params, this, false);
    }

    /**
     * The owner views the bidder's contact through the owner-side endpoint.
     */
    public void bidCheck(final String id) {
        MtShowContactDialogFragment fragment = new MtShowContactDialogFragment();
        fragment.setShowContact(id, 1, "https://www.tender-app.example/app-web/mt/myTendering/getSelfBuildingBidContact");
        fragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * Uses request code 1 so that a successful appeal reloads the detail and the button switches
     * to view-appeal.
     */
    public void bidAppeal(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(ZbMyBuildingBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", id).putExtra("targetType", "5"), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * The owner and the bidder both open the same appeal detail screen, keyed only by bidId.
     */
    public void bidCheckAppeal(final String id) {
        startActivity(new Intent(ZbMyBuildingBidDetailActivity.this, MtAppealDetailActivity.class).putExtra("bidId", id));
    }

    private void getBidRefuse(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingRefuseBid", GET_MT_TENDER_BUILDING_REFUSE_BID, params, this, false);
    }

    private String resumeType = "1";
    private String resumeId = "";
    private boolean isBuy = false;

    /**
     * Request code 1 is shared by the bid form, the deposit screen and the owner appeal. Any of
     * them returning RESULT_OK passes the result up to the caller and reloads the detail for the
     * current viewer side.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                if ("1".equals(intentType)) {
                    getTenderData();
                } else {
                    getData();
                }
            }
        }

    }
}
