/*
 * Shows one design bid's details and runs the actions allowed on it, either for the tendering side
 * or for the bidder. initData reads bidId and intentType from the Intent, sets up the horizontal
 * picture list and posts a detail request. onResponse routes every reply by request code, and a
 * detail reply goes to setBidDetail, which fills the text views and picks the visible buttons from
 * the bid status and intentType. Clicks go through onViewClicked to confirm dialogs, contact
 * dialogs or other screens. After a successful action, or a RESULT_OK return from a child screen
 * opened with request code 1, the activity sets RESULT_OK itself and reloads the detail so the
 * buttons match the new status.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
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
import com.midanor.jadewrench.model.bean.ZbMyDesignBidDetailBean;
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
 * Works as a JsonRequest callback: each request passes this activity together with one of the
 * request codes below, and the reply arrives in onResponse with that code. Which of the two button
 * rows is shown depends on intentType, which is fixed for the life of the screen.
 */
public class ZbMyDesignBidDetailActivity extends BaseCommonActivity {

    /**
     * Request codes used only to tell replies apart in onResponse. Both detail endpoints share
     * code 1, so one branch handles the detail for either view. They are a separate namespace from
     * the request code 1 passed to startActivityForResult, which comes back through
     * onActivityResult instead.
     */
    public static final int GET_MT_PROJECT_DESIGN_BID_DETAIL = 1;
    public static final int GET_MT_PROJECT_DESIGN_CANCEL_BID = 2;
    public static final int GET_MT_PROJECT_DESIGN_DELETE_BID = 3;
    public static final int GET_MT_BID_BIDER_DESIGN_CONFIRM = 4;
    public static final int GET_MT_TENDER_DESIGN_REFUSE_BID = 5;
    public static final int GET_MT_TENDER_DESIGN_AGREE_BID = 6;
    public static final int GET_MT_TENDER_DESIGN_PUSHER_CONFIRM = 7;
    @BindView(R.id.txt_engineer_bid_status)
    TextView mTxtEngineerBidStatus;
    @BindView(R.id.txt_engineer_bid_supplier)
    TextView mTxtEngineerBidSupplier;
    @BindView(R.id.txt_engineer_bid_date)
    TextView mTxtEngineerBidDate;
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
    @BindView(R.id.rl_tender_detail)
    RelativeLayout mRlTenderDetail;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_bid_design_company)
    TextView mTxtEngineerBidDesignCompany;
    @BindView(R.id.txt_engineer_bid_company_quality)
    TextView mTxtEngineerBidCompanyQuality;
    @BindView(R.id.txt_engineer_bid_host_name)
    TextView mTxtEngineerBidHostName;
    @BindView(R.id.txt_engineer_bid_host_quality)
    TextView mTxtEngineerBidHostQuality;
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    /**
     * mLlShowStatus2 holds the bidder-side buttons (cancel, go, delete, sign, check, appeal, check
     * appeal, bond). mLlShowStatus1 holds the tender-side buttons bound below. setBidDetail never
     * shows both rows at once.
     */
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.txt_engineer_bid_cancel)
    TextView mTxtEngineerBidCancel;
    @BindView(R.id.txt_engineer_bid_go)
    TextView mTxtEngineerBidGo;
    @BindView(R.id.txt_engineer_bid_delete)
    TextView mTxtEngineerBidDelete;
    @BindView(R.id.txt_engineer_bid_sign)
    TextView mTxtEngineerBidSign;
    @BindView(R.id.txt_engineer_bid_check)
    TextView mTxtEngineerBidCheck;
    @BindView(R.id.txt_engineer_bid_appeal)
    TextView mTxtEngineerBidAppeal;
    @BindView(R.id.txt_engineer_bid_check_appeal)
    TextView mTxtEngineerBidCheckAppeal;
    @BindView(R.id.txt_engineer_bid_bond)
    TextView mTxtEngineerBidBond;

    /**
     * The tender-side buttons inside mLlShowStatus1; setBidDetail touches them only when
     * intentType is "1".
     */
    @BindView(R.id.txt_engineer_tender_refuse)
    TextView mTxtEngineerTenderRefuse;
    @BindView(R.id.txt_engineer_tender_check)
    TextView mTxtEngineerTenderCheck;
    @BindView(R.id.txt_engineer_tender_sign)
    TextView mTxtEngineerTenderSign;
    @BindView(R.id.txt_engineer_tender_appeal)
    TextView mTxtEngineerTenderAppeal;
    @BindView(R.id.txt_engineer_tender_check_appeal)
    TextView mTxtEngineerTenderCheckAppeal;
    @BindView(R.id.txt_engineer_tender_agree)
    TextView mTxtEngineerTenderAgree;
    /**
     * Draws imagePaths in mRvEngineerBid; created in initData before the first detail request, so
     * setBidDetail can always notify it.
     */
    private MtShowImgAdapter mShowAdapter;

    /**
     * Id of the bid shown on this screen. Every request and every child screen receives it; it is
     * read once from the Intent and never changed.
     */
    private String bidId = "";
    /**
     * Picture paths for the horizontal list, passed to the adapter once and afterwards changed
     * only in place by setBidDetail.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Selects the view: "1" is the tendering view and any other value, including null when the
     * extra is missing, is the bidder view. The default "1" is replaced in initData by the Intent
     * extra.
     */
    private String intentType="1";
    /**
     * True when the detail's isSinglePay is "1". Together with isBuy it decides whether agreeing
     * to a bid goes ahead at all.
     */
    private boolean isSinglePay=false;
    /**
     * True when the detail's isPayDeposit is "1"; decides whether agreeing posts the request
     * directly or first opens the deposit screen.
     */
    private boolean isPayDeposit=false;
    private boolean isBuy=false;
    /**
     * resumeType, resumeId and projectId are copied from the latest detail reply and read by the
     * click handlers. Before the first reply arrives, the resume row and tender detail row work
     * with these defaults.
     */
    private String resumeType="1";
    private String resumeId="";
    private String projectId="";

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent. Every later check uses
        // "1".equals(intentType), so a null value selects the bidder view instead of throwing.
        intentType=getIntent().getStringExtra("intentType");
        bidId = getIntent().getStringExtra("bidId");
        setTitle("投标详情");
        // The adapter receives imagePaths itself, not a copy made here, so later clear/addAll on
        // that list followed by notifyDataSetChanged is how new pictures reach the list.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63.0F),getFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(manager);
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10.0F));
        // Inflated with the RecyclerView as parent but attachToRoot false, so the layout params
        // are resolved without adding the view twice. The adapter shows it while imagePaths is
        // empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(emptyView);
        mRvEngineerBid.setAdapter(mShowAdapter);
        // The same intentType test picks the detail endpoint here, after every successful action
        // and in onActivityResult. All three places must stay in step, or a refresh would load the
        // other view's data.
        if ("1".equals(intentType)) {
            getTenderData();
        }else {
            getData();
        }
    }

    /**
     * Posts the tendering-side detail request; the reply arrives in onResponse under
     * GET_MT_PROJECT_DESIGN_BID_DETAIL.
     */
    private void getTenderData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myTendering/projectDesignBidDetail", GET_MT_PROJECT_DESIGN_BID_DETAIL,
                map, this, true);
    }

    /**
     * Posts the bidder-side detail request with the same request code as getTenderData, so
     * onResponse handles both replies the same way.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myBid/projectDesignBidDetail", GET_MT_PROJECT_DESIGN_BID_DETAIL,
                map, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_design_bid_detail;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_DESIGN_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // Parses the whole reply into the bean and passes only its data part on, so
                    // every field shown comes from that nested object.
                    ZbMyDesignBidDetailBean bean = gson.fromJson(response.toString(), ZbMyDesignBidDetailBean.class);
                    setBidDetail(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // All five state-changing actions are handled the same way: mark the result OK for the
            // caller, then fetch the detail again so setBidDetail redraws the buttons for the new
            // status.
            case GET_MT_TENDER_DESIGN_REFUSE_BID:
            case GET_MT_PROJECT_DESIGN_CANCEL_BID:
            case GET_MT_BID_BIDER_DESIGN_CONFIRM:
            case GET_MT_TENDER_DESIGN_AGREE_BID:
            case GET_MT_TENDER_DESIGN_PUSHER_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    // Set before the reload so the calling screen sees RESULT_OK even if the user
                    // leaves before the new detail arrives.
                    setResult(RESULT_OK);
                    if ("1".equals(intentType)) {
                        getTenderData();
                    }else {
                        getData();
                    }
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // Unlike the other actions, this branch does not read httpCode: any delete reply marks
            // the result OK and closes the screen, since there is no bid left to reload.
            case GET_MT_PROJECT_DESIGN_DELETE_BID:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Fills the screen from one detail object. It runs again after every refresh, so each branch
     * of the status switch that shows a row sets every button in that row explicitly; otherwise a
     * button from the previous status could stay visible.
     */
    private void setBidDetail(ZbMyDesignBidDetailBean.DataBean bean) {
        // Flags arrive as strings, and only the exact string "1" counts as true. For example "0",
        // "" or null all give false.
        isSinglePay="1".equals(bean.getIsSinglePay());
        isPayDeposit="1".equals(bean.getIsPayDeposit());
        isBuy="1".equals(bean.getIsBuy());
        projectId=bean.getProjectId();
        // Status is matched as a string from "-1" to "12". A value outside that set matches no
        // case and leaves both rows and all buttons as the previous render left them.
        switch (bean.getStatus()) {
            // Status -1 hides both rows in both views, so no action can be taken.
            case "-1":
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;
            // Status 0 has no tender-side actions. The bidder gets go and delete; go opens the bid
            // form with request code 1, and its return refreshes this screen.
            case "0":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.VISIBLE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility(View.GONE);
                }
                break;
            // Status 1: the tendering side may agree or refuse; the bidder may cancel, and may
            // also open the bond refund detail when isRefund is "1".
            case "1":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.GONE);
                    mTxtEngineerTenderAppeal.setVisibility(View.GONE);
                    mTxtEngineerTenderCheckAppeal.setVisibility(View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    // The bond button follows isRefund in every bidder branch where it can appear.
                    // For example, isRefund "1" shows it and "0" hides it.
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 2: the tendering side can sign and view the contact, and the bidder can view
            // the contact. No bidder sign button is shown here.
            case "2":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    // Appeal and check appeal are driven by one flag with opposite results, so
                    // exactly one of the two is visible. For example, isPublisherComplain "1"
                    // hides appeal and shows check appeal.
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    // Same pairing on the bidder side, driven by isBidderComplain instead of the
                    // publisher flag.
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 3: nothing for the tendering side. The bidder row appears only when isRefund
            // is "1", and then holds only the bond button, so a status 3 bid without a refund
            // shows no row.
            case "3":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    // The whole row follows isRefund here, not only the bond button. That keeps an
                    // empty row from showing when the bond button, its only visible member, is
                    // hidden.
                    mLlShowStatus2.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 4: the bidder-side sign button is shown only here, next to check. The
            // tendering side gets check plus the appeal pair, but no sign.
            case "4":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 5: the tendering side gets sign again with check and the appeal pair; the
            // bidder side gets check, the appeal pair and bond.
            case "5":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Statuses 6, 7 and 8 render the same buttons: check and the appeal pair on each side,
            // plus bond for the bidder when isRefund is "1".
            case "6":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "7":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "8":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 9: no tender-side actions. The bidder may only cancel.
            case "9":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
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
            // Status 10: no tender-side actions. The bidder may only delete; a delete reply closes
            // the screen.
            case "10":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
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
            // Status 11 renders like status 3: the bidder row and its bond button appear only when
            // isRefund is "1".
            case "11":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    mTxtEngineerBidSign.setVisibility(View.GONE);
                    mTxtEngineerBidCheck.setVisibility(View.GONE);
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Status 12 renders like status 10: only the bidder's delete button.
            case "12":
                if ("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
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
        }
        // The text fields below are filled the same way for every status and view, after the
        // button visibility has been chosen.
        mTxtEngineerBidStatus.setText(bean.getStatusName());
        mTxtEngineerBidSupplier.setText(bean.getContactMan());
        mTxtEngineerBidDate.setText(bean.getCreTime());
        // The picture value is treated as a path relative to the server's static resource base and
        // is joined to it by plain string concatenation.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.bid-service.example/static-web/" + bean.getImagePicture());
        mTxtEngineerInfoTitle.setText(bean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerBidNo.setText("投标编号：" + bean.getBidNo());
        // Stored for onViewClicked, which uses them to open the matching resume detail screen.
        resumeType=bean.getResumeType();
        resumeId=bean.getResumeId();
        // Maps resume types "1" to "4" to a fixed label. Any other value leaves mTxtResumeType
        // holding its previous text.
        switch(bean.getResumeType()){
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
        // The tendering view shows the detail's name field and the bidder view shows resumeName
        // under the same title view.
        if ("1".equals(intentType)) {
            mTxtResumeTitle.setText(bean.getName());
        }else {
            mTxtResumeTitle.setText(bean.getResumeName());
        }
        mTxtEngineerBidPrice.setText(bean.getTotalBidPrice() + "元");
        mTxtEngineerTimeRequire.setText(bean.getTimeRequirements());
        mTxtEngineerBidDesignCompany.setText(bean.getDesignUnit());
        mTxtEngineerBidCompanyQuality.setText(bean.getUnitQualification());
        mTxtEngineerBidHostName.setText(bean.getHostName());
        mTxtEngineerBidHostQuality.setText(bean.getHostQualification());
        // Pictures arrive as a JSON array string and are parsed with a TypeToken into a List of
        // String. The list is cleared and refilled only when that string is non-empty, so an empty
        // value keeps the pictures already shown.
        if (!TextUtils.isEmpty(bean.getProjectPicture())) {
            imagePaths.clear();
            Gson gson = new Gson();
            List<String> paths = gson.fromJson(bean.getProjectPicture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(paths);
            mShowAdapter.notifyDataSetChanged();
        }
        // An empty or null bid detail is shown as a fixed placeholder text instead of a blank
        // line.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无" : bean.getBidDetail());
    }

    @OnClick({R.id.rl_resume_choose, R.id.txt_engineer_bid_cancel, R.id.txt_engineer_bid_go, R.id.txt_engineer_bid_delete,
            R.id.txt_engineer_bid_sign, R.id.txt_engineer_bid_check, R.id.rl_tender_detail, R.id.txt_engineer_bid_appeal, R.id.txt_engineer_bid_check_appeal, R.id.txt_engineer_bid_bond,
            R.id.txt_engineer_tender_refuse, R.id.txt_engineer_tender_check, R.id.txt_engineer_tender_sign, R.id.txt_engineer_tender_appeal, R.id.txt_engineer_tender_check_appeal, R.id.txt_engineer_tender_agree})
    public void onViewClicked(View view) {
        // One handler for every bound button and row. The bidder-side and tender-side buttons call
        // different helpers, and each helper receives the screen's bidId.
        switch (view.getId()) {
            case R.id.rl_resume_choose:
                // Resume types "1", "2" and "3" each open their own detail screen with the resume
                // id and isShow false. Type "4" and any other value open nothing.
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
                    case "4":
                        break;
                }
                break;
            // Opens the project detail with the projectId from the last detail reply; before any
            // reply this id is still empty.
            case R.id.rl_tender_detail:
                startActivity(new Intent(this, ZbDesignDetailActivity.class).putExtra("id", projectId));
                break;
            // Bidder-side buttons: cancel, go, delete, sign, check, appeal, check appeal and bond.
            case R.id.txt_engineer_bid_cancel:
                bidCancel(bidId);
                break;
            case R.id.txt_engineer_bid_go:
                bidGo(bidId);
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
            // Opens the shared bond detail screen, passing the bid id as target, type "2" and the
            // endpoint it should query.
            case R.id.txt_engineer_bid_bond:
                startActivity(new Intent(this,ZbBondDetailActivity.class).putExtra("targetId",bidId).putExtra("targetType","2").putExtra("url","https://www.bid-service.example/app-web/mt/public/getBidBondRefundDetail"));
                break;
            // Tender-side buttons: refuse, check, sign, appeal, check appeal and agree.
            case R.id.txt_engineer_tender_refuse:
                bidRefuse(bidId);
                break;
            case R.id.txt_engineer_tender_check:
                bidCheck(bidId);
                break;
            case R.id.txt_engineer_tender_sign:
                bidSign(bidId);
                break;
            case R.id.txt_engineer_tender_appeal:
                bidAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_check_appeal:
                bidCheckAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_agree:
                bidAgree(bidId);
                break;
        }
    }

    /**
     * Asks for confirmation first; only onConfirm posts the cancel request, and its reply
     * refreshes the screen through onResponse.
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

    /**
     * Posts the bidder's cancel request under GET_MT_PROJECT_DESIGN_CANCEL_BID.
     */
    public void getCancelData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myBid/projectDesignCancelBid", GET_MT_PROJECT_DESIGN_CANCEL_BID,
                map, this, false);
    }


    /**
     * After confirmation, opens the bid form with request code 1. A RESULT_OK return is caught in
     * onActivityResult and reloads the detail.
     */
    public void bidGo(final String id) {
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(ZbMyDesignBidDetailActivity.this, ZbDesignBidActivity.class).putExtra("bidId", id), 1);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    /**
     * Asks for confirmation before deleting. The delete reply closes this screen whatever it
     * contains.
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

    /**
     * Posts the delete request; onResponse finishes the activity on its reply.
     */
    private void getBidDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myBid/projectDesignDelteMyBid", GET_MT_PROJECT_DESIGN_DELETE_BID,
                map, this, false);
    }

    /**
     * Bidder-side contract confirmation. After the dialog, getBidSign posts under
     * GET_MT_BID_BIDER_DESIGN_CONFIRM and a success refreshes the buttons.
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
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myBid/projectDesignBidConfirmSign", GET_MT_BID_BIDER_DESIGN_CONFIRM,
                map, this, false);
    }

    /**
     * Shows the other party's contact in a dialog fragment. The dialog gets the bid id, the type
     * argument 2 and the bidder-side contact endpoint, and makes no request through this activity.
     */
    public void bidCheckFor(final String id) {
        MtShowContactDialogFragment contactDialogFragment = new MtShowContactDialogFragment();
        contactDialogFragment.setShowContact(id, 2, "https://www.bid-service.example/app-web/mt/myBid/getProjectDesignPublishContact");
        contactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * After confirmation, opens the appeal form with plain startActivity, so its return does not
     * trigger a refresh here, unlike the tender-side bidAppeal.
     */
    public void bidAppealFor(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivity(new Intent(ZbMyDesignBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", id).putExtra("targetType", "2"));
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    /**
     * Opens the existing appeal's detail without a confirmation dialog.
     */
    public void bidCheckAppealFor(final String id) {
        startActivity(new Intent(ZbMyDesignBidDetailActivity.this, MtAppealDetailActivity.class).putExtra("bidId", id));
    }

    /**
     * Agreeing goes ahead only when isBuy or isSinglePay is true. Then, if the deposit is already
     * paid, the agree request is posted directly; otherwise the deposit screen opens with request
     * code 1, and its RESULT_OK return reloads the detail.
     */
    public void bidAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Both flags come from the latest detail reply. For example isBuy false,
                // isSinglePay true and isPayDeposit false opens the deposit screen; if
                // isPayDeposit is true instead, getAgreeData is posted.
                if (isBuy||isSinglePay){
                    if (isPayDeposit){
                        getAgreeData(id);
                    }else {
                        startActivityForResult(new Intent(ZbMyDesignBidDetailActivity.this,ZbDesignBidDepositActivity.class).putExtra("bidId",id).putExtra("intentType",42),1);
                    }
                }
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    /**
     * Posts the tendering side's agree request under GET_MT_TENDER_DESIGN_AGREE_BID; a 200 reply
     * reloads the detail.
     */
    private void getAgreeData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myTendering/projectDesignAgreeBid", GET_MT_TENDER_DESIGN_AGREE_BID,
                map, this, true);
    }

    /**
     * Confirms before refusing; getBidRefuse posts under GET_MT_TENDER_DESIGN_REFUSE_BID and a
     * success refreshes the screen.
     */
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
     * Tender-side contract confirmation; same dialog text as the bidder's, but it calls
     * getReleaseSign, which posts to the tendering endpoint.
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

    /**
     * Posts under GET_MT_TENDER_DESIGN_PUSHER_CONFIRM, which shares the success-and-reload branch
     * in onResponse.
     */
    private void getReleaseSign(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myTendering/projectDesignConfirmContract", GET_MT_TENDER_DESIGN_PUSHER_CONFIRM,
                map, this, false);
    }

    /**
     * Same contact dialog as bidCheckFor, but with type argument 1 and the tendering-side contact
     * endpoint.
     */
    public void bidCheck(final String id) {
        MtShowContactDialogFragment contactDialogFragment = new MtShowContactDialogFragment();
        contactDialogFragment.setShowContact(id, 1, "https://www.bid-service.example/app-web/mt/myTendering/getProjectDesignBidContact");
        contactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * Opens the appeal form with request code 1, so a RESULT_OK return from it reloads this
     * screen's detail.
     */
    public void bidAppeal(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(ZbMyDesignBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", id).putExtra("targetType", "2"),1);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    /**
     * Shows the existing appeal's detail; nothing is refreshed on return.
     */
    public void bidCheckAppeal(final String id) {
        startActivity(new Intent(ZbMyDesignBidDetailActivity.this, MtAppealDetailActivity.class).putExtra("bidId", id));
    }

    /**
     * Posts the refuse request for the given bid id.
     */
    private void getBidRefuse(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.bid-service.example/app-web/mt/myTendering/projectDesignRefuseBid", GET_MT_TENDER_DESIGN_REFUSE_BID,
                map, this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK counts; the bid form, the deposit screen and the
        // tender-side appeal all use that code. The result is passed on to the caller before
        // reloading, as in onResponse.
        if (resultCode==RESULT_OK&&requestCode==1) {
            setResult(RESULT_OK);
            if ("1".equals(intentType)) {
                getTenderData();
            }else {
                getData();
            }
        }
    }
}
