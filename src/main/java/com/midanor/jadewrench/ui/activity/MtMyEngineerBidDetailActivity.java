/*
 * Shows the detail of one bid and drives the actions either side of the bid can take on it. On
 * start it reads the bid id and an intentType extra. When intentType is "1" it loads through the
 * bidListDetail endpoint and shows the first action row; any other value loads through bidDetail
 * and shows the second row. The reply is parsed with Gson and handed to one of two near-identical
 * render methods. These set the status text, which buttons are visible, the project and resume
 * summary, and the bid image strip. They also keep the flags and ids the click handlers read
 * later. Each confirmed action posts a request; on success the result is marked RESULT_OK and the
 * same detail request is sent again, so the screen redraws from the server's new state.
 */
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
import com.midanor.jadewrench.model.bean.MtMyEngineerBidDetailBean;
import com.midanor.jadewrench.model.bean.MtMyEngineerCheckBidDetailBean;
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
 * Activity whose whole state comes from the latest detail reply. Fields set during rendering
 * (flags, projectId, resumeType, resumeId) hold nothing useful until the first successful load, so
 * click handlers that read them rely on that load having happened.
 */
public class MtMyEngineerBidDetailActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost. onResponse switches on them to route each reply.
     * They are a separate numbering from the request code 1 used with startActivityForResult and
     * checked in onActivityResult, even though GET_MT_PROJECT_BID_DETAIL has the same value.
     */
    public static final int GET_MT_PROJECT_BID_DETAIL = 1;
    public static final int GET_MT_PROJECT_CANCEL_BID = 2;
    public static final int GET_MT_PROJECT_DELETE_BID = 3;
    public static final int GET_MT_BID_BIDER_CONFIRM = 4;
    public static final int GET_MT_TENDER_REFUSE_BID = 5;
    public static final int GET_MT_TENDER_AGREE_BID = 6;
    public static final int GET_MT_TENDER_PUSHER_CONFIRM = 7;
    public static final int GET_MT_TENDER_PUSHER_REFUSE_CONTRACT = 8;
    public static final int GET_MT_TENDERING_BID_LIST_DETAIL = 9;
    /**
     * Views bound by ButterKnife from activity_mt_my_engineer_bid_detail. The render methods write
     * status and summary text into them and toggle their visibility.
     */
    @BindView(R.id.txt_engineer_bid_status)
    TextView mTxtEngineerBidStatus;
    /**
     * Action row used only when intentType is "1". Its buttons are the mTxtEngineerTender* views
     * (agree, refuse, sign, refuse sign, check, appeal, check appeal).
     */
    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    /**
     * Action row used when intentType is anything other than "1". Its buttons are the
     * mTxtEngineerBid* views (cancel, go, delete, sign, check, appeal, check appeal, bond).
     */
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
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
    /**
     * Tapping this opens the resume detail screen chosen by resumeType and resumeId in
     * onViewClicked.
     */
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_bid_date_response)
    TextView mTxtEngineerBidDateResponse;
    /**
     * Horizontal strip of bid images, backed by mShowAdapter and imagePaths.
     */
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;


    /**
     * Bid id from the launching intent. Every request and every action below is keyed on it. It
     * stays null if the extra is missing, because getStringExtra replaces the "" default.
     */
    private String bidId = "";
    /**
     * Created once in initData. Only its data is replaced on later loads.
     */
    private MtShowImgAdapter mShowAdapter;
    /**
     * List given to the adapter at construction. The render methods clear and refill this same
     * object and then call notifyDataSetChanged, rather than assigning a new list.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Second-row buttons. Their visibility is set only in the non-"1" branches of the status
     * switch.
     */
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
     * First-row buttons. Their visibility is set only in the intentType "1" branches of the status
     * switch.
     */
    @BindView(R.id.txt_engineer_tender_agree)
    TextView mTxtEngineerTenderAgree;
    @BindView(R.id.txt_engineer_tender_refuse)
    TextView mTxtEngineerTenderRefuse;
    @BindView(R.id.txt_engineer_tender_sign)
    TextView mTxtEngineerTenderSign;
    @BindView(R.id.txt_engineer_tender_refuse_sign)
    TextView mTxtEngineerTenderRefuseSign;
    @BindView(R.id.txt_engineer_tender_check)
    TextView mTxtEngineerTenderCheck;
    @BindView(R.id.txt_engineer_tender_appeal)
    TextView mTxtEngineerTenderAppeal;
    @BindView(R.id.txt_engineer_tender_check_appeal)
    TextView mTxtEngineerTenderCheckAppeal;
    /**
     * Tapping this opens the project detail for projectId, which is filled only after a detail
     * reply arrives.
     */
    @BindView(R.id.rl_tender_detail)
    RelativeLayout mRlTenderDetail;
    /**
     * Chooses which detail endpoint, which render data and which action row are used. It is
     * overwritten in initData by getStringExtra, which yields null when the extra is absent. Every
     * check is written "1".equals(intentType), so null falls through to the non-"1" path instead
     * of throwing.
     */
    private String intentType="1";
    /**
     * Derived from the reply field isSinglePay equal to "1". Together with isBuy it gates whether
     * agreeing to a quote can go ahead in bidAgree.
     */
    private boolean isSinglePay = false;
    /**
     * True when the reply's isPayDeposit is "1". In bidAgree this decides between posting the
     * agree request directly and opening the deposit screen first.
     */
    private boolean isPayDeposit = false;
    /**
     * True when the reply's isPayMtFunction is "1". It is the other way, besides isSinglePay, for
     * bidAgree to proceed.
     */
    private boolean isBuy = false;
    /**
     * Resume kind from the last reply. onViewClicked maps "1", "2" and "3" to three different
     * resume screens; any other value, including "4", opens nothing.
     */
    private String resumeType = "1";
    /**
     * Resume id from the last reply, sent as the "id" extra to whichever resume screen resumeType
     * selects.
     */
    private String resumeId = "";
    /**
     * Project id from the last reply. It stays "" until a load succeeds, so an earlier tap on the
     * tender detail row sends an empty id.
     */
    private String projectId = "";
    /**
     * Second-row appeal. After confirmation it opens the appeal screen with targetType "1". It
     * uses startActivity, so returning from that screen does not trigger the refresh in
     * onActivityResult, unlike bidAppeal.
     */
    public void bidAppealFor(final String bidId) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivity(new Intent(MtMyEngineerBidDetailActivity.this, MtAppealActivity.class)
                        .putExtra("bidId",bidId)
                        .putExtra("targetType","1"));
            }
            @Override
            public void onCancel(View view) {
            }
        });
    }
    /**
     * Layout that the base activity inflates and binds before initData runs.
     */
    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_engineer_bid_detail;
    }
    /**
     * Reads the launch extras, builds the image strip, then starts the one detail request that
     * fills the rest of the screen. The adapter must be attached before the request is sent,
     * because the render methods call notifyDataSetChanged on it.
     */
    @Override
    public void initData() {
        intentType = getIntent().getStringExtra("intentType");
        bidId = getIntent().getStringExtra("bidId");
        setTitle("投标详情");
        // Item layout and list for the image adapter. The size argument is computed by
        // DisplayUtil.dip2px from 63.0F, and the fragment manager is passed for the adapter's own
        // use.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63.0F), getFragmentManager());
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        // Images scroll sideways in a single row.
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(mLayoutManager1);
        // Adds right-hand spacing of 10.0F between image items through SpaceItemRightDecoration.
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10.0F));
        // Inflated against the RecyclerView with attachToRoot false, so the layout params resolve
        // but the adapter keeps ownership of the view. It is shown while imagePaths is empty.
        View notDataView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(notDataView);
        mRvEngineerBid.setAdapter(mShowAdapter);
        // Same branch as in onResponse and onActivityResult. "1" loads via bidListDetail and
        // renders with setBidDepositData; anything else loads via bidDetail and renders with
        // setBidDetail.
        if("1".equals(intentType)){
            getBidDetailData();
        }else {
            getData();
        }
    }

    /**
     * Posts bidId to the bidListDetail endpoint. The reply comes back to onResponse tagged
     * GET_MT_TENDERING_BID_LIST_DETAIL.
     */
    private void getBidDetailData(){
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myTendering/bidListDetail", GET_MT_TENDERING_BID_LIST_DETAIL, map, this, true);
    }

    /**
     * Posts bidId to the bidDetail endpoint. The reply comes back tagged
     * GET_MT_PROJECT_BID_DETAIL.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/project/bidDetail", GET_MT_PROJECT_BID_DETAIL, map, this, true);
    }

    /**
     * Single callback for every request this screen sends, dispatched on requestNo. Detail replies
     * render the page. Action replies mark RESULT_OK and reload, so the caller also refreshes when
     * this screen closes. Request codes not listed, such as any not sent from here, are ignored.
     */
    @Override
    public void onResponse(JSONObject response, int requestNo) {
        switch (requestNo) {
            case GET_MT_PROJECT_BID_DETAIL:
                // Success is judged by the httpCode field inside the JSON body, not by the
                // transport status. optInt yields 0 when the field is missing, which takes the
                // toast branch.
                if (response.optInt("httpCode") == 200) {
                    // The whole response object is re-serialized and mapped onto the bean. The
                    // render method then receives the data part.
                    MtMyEngineerBidDetailBean bean = new Gson().fromJson(response.toString(), MtMyEngineerBidDetailBean.class);
                    setBidDetail(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // All state-changing actions except delete share one handler. On success the screen
            // keeps its place and reloads; on failure the server's msg text is toasted.
            case GET_MT_PROJECT_CANCEL_BID:
            case GET_MT_BID_BIDER_CONFIRM:
            case GET_MT_TENDER_REFUSE_BID:
            case GET_MT_TENDER_AGREE_BID:
            case GET_MT_TENDER_PUSHER_CONFIRM:
            case GET_MT_TENDER_PUSHER_REFUSE_CONTRACT:
                if (response.optInt("httpCode") == 200) {
                    // Set before the reload, so the caller sees RESULT_OK even if the user leaves
                    // before the new detail arrives.
                    setResult(RESULT_OK);
                    // Reloads through the same endpoint initData used, so the renderer that
                    // receives the reply matches the current intentType.
                    if("1".equals(intentType)){
                        getBidDetailData();
                    }else {
                        getData();
                    }
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // The delete reply's httpCode is not read here. The screen reports RESULT_OK and
            // closes whatever the body says.
            case GET_MT_PROJECT_DELETE_BID:
                setResult(RESULT_OK);
                finish();
                break;
            // The bidListDetail reply nests one level deeper than bidDetail, under
            // data.resultData. This is why it has its own bean and renderer.
            case GET_MT_TENDERING_BID_LIST_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    MtMyEngineerCheckBidDetailBean bean = new Gson().fromJson(response.toString(), MtMyEngineerCheckBidDetailBean.class);
                    setBidDepositData(bean.getData().getResultData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }
    /**
     * Renderer for the intentType "1" load. Apart from the bean type and the resume title getter,
     * it matches setBidDetail line for line, so any change to the status table or the summary
     * fields has to be made in both.
     */
    private void setBidDepositData(MtMyEngineerCheckBidDetailBean.DataBean.ResultDataBean bean){
        // Flags are recomputed on every render, so after an action reload bidAgree sees the
        // server's current payment and deposit state.
        isSinglePay = "1".equals(bean.getIsSinglePay());
        isPayDeposit = "1".equals(bean.getIsPayDeposit());
        isBuy = "1".equals(bean.getIsPayMtFunction());
        // Stored for the tender detail row, which has no other source for the project id.
        projectId = bean.getProjectId();
        // Status codes run from "-1" to "12". A null status throws, because a String switch
        // dereferences its value. A code outside the cases leaves both rows and all buttons as the
        // previous render left them.
        switch (bean.getStatus()) {
            // Cancelled trade: both action rows are hidden for either intentType. Button
            // visibility inside them is left untouched.
            case "-1":
                mTxtEngineerBidStatus.setText("取消交易");
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;
            // Deposit not yet paid. The "1" side gets no actions. The other side gets "go" to
            // continue bidding and delete.
            case "0":
                mTxtEngineerBidStatus.setText("待支付保证金");
                // For intentType "1" several statuses (0, 3, 9, 10, 11, 12) only hide both rows,
                // leaving the first-row buttons in whatever state they had.
                if("1".equals(intentType)){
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
            // Awaiting confirmation. The "1" side can agree or refuse the quote. The other side
            // can cancel, and sees the bond button only when a refund exists.
            case "1":
                mTxtEngineerBidStatus.setText("等待确认");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
                    // The bond button follows isRefund on every second-row status from 1 to 8,
                    // including 3, where the row itself depends on isRefund. It is hidden for 0,
                    // 9, 10 and 12.
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Quote agreed. The "1" side can sign, refuse to sign, view contacts, and appeal or
            // view its appeal. The other side can view contacts and appeal.
            case "2":
                mTxtEngineerBidStatus.setText("同意报价");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    // Appeal and check-appeal are exclusive. If the publisher has already
                    // complained ("1"), only the view-appeal button shows; otherwise only the
                    // file-appeal button does. The same pair appears for statuses 2 and 4 to 8.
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
                    // Mirror of the publisher rule using isBidderComplain. With "1" only the
                    // view-appeal button shows, otherwise only the file-appeal button.
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Quote refused. The "1" side gets nothing. On the other side the whole row appears
            // only when isRefund is "1", and then its only visible button is the bond button.
            case "3":
                mTxtEngineerBidStatus.setText("拒绝报价");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    // Because the row and the bond button share the same condition, the row is
                    // never shown empty.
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
            // Waiting for signing confirmation. Here the second row gets the sign button, while
            // the "1" side only has contact view and appeal buttons.
            case "4":
                mTxtEngineerBidStatus.setText("待确认签约");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                }else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);
                    // Sign for the bidding side appears only in status 4. The tapped button goes
                    // through bidSignFor to the biderConfirmContract request.
                    mTxtEngineerBidSign.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            // Bidder has confirmed signing. Now the "1" side gets its own sign button, handled by
            // bidSign and the pusherConfirmContract request, while the other side only views
            // contacts.
            case "5":
                mTxtEngineerBidStatus.setText("投标方确认签约");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    // Unlike status 2, refuse-sign is hidden here; only sign and contact view
                    // remain on the "1" side.
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            // Trade completed. Statuses 6, 7 and 8 share the same button layout on both sides:
            // contact view plus the exclusive appeal pair, and the bond button on the second row.
            case "6":
                mTxtEngineerBidStatus.setText("交易成功");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            // Under appeal. The layout is the same as 6 and 8; only the status label differs.
            case "7":
                mTxtEngineerBidStatus.setText("申诉中");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            // Trade failed. The layout is the same as 6 and 7.
            case "8":
                mTxtEngineerBidStatus.setText("交易失败");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            // Under review. Only cancel is offered, and only on the second row.
            case "9":
                mTxtEngineerBidStatus.setText("审核中");
                if("1".equals(intentType)){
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
            // Review failed. Only delete is offered on the second row.
            case "10":
                mTxtEngineerBidStatus.setText("审核失败");
                if("1".equals(intentType)){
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
            // Signing refused. The handling is the same as status 3: the second row appears only
            // for a refund, showing just the bond button.
            case "11":
                mTxtEngineerBidStatus.setText("拒绝签约");
                if("1".equals(intentType)){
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
            // Quoting closed. Only delete is offered on the second row, the same as status 10.
            case "12":
                mTxtEngineerBidStatus.setText("截止报价");
                if("1".equals(intentType)){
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
        // Summary fields are filled after the status switch. Unknown statuses still update the
        // summary.
        mTxtEngineerBidSupplier.setText(bean.getAccount());
        mTxtEngineerBidDate.setText(bean.getCreTime());
        // The picture path from the reply is appended to the static host prefix. A null path
        // becomes the text "null" in the URL.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.jobsite.example/static-web/" + bean.getProjectPiture());
        // Builds one line of two colored spans joined by "|". For example, form "A" and name "B"
        // render as "A|B", with A in the first color and "|B" in the second. Both values go into
        // HTML without escaping.
        String items = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>";
        items += "<font color=\"#002d2d2d\">" + "|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(items));
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerBidNo.setText("投标编号：" + bean.getBidNo());

        // Saved for the resume row click, so the screen opened matches what the label shows.
        resumeType = bean.getResumeType();
        resumeId = bean.getResumeId();
        // Only "1" to "4" set a label. Other values leave the previous label, and null throws.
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
        // This renderer takes the resume title from getName; setBidDetail uses getResumeName for
        // the same view.
        mTxtResumeTitle.setText(bean.getName());
        mTxtEngineerBidPrice.setText(bean.getTotalBidPrice() + "元");
        // An empty payment requirement means the bid accepts the terms ("确认响应"). Otherwise the
        // text is prefixed with "不响应。" ("not accepted"), so "30天" shows as "不响应。30天".
        mTxtEngineerPayMethod.setText(TextUtils.isEmpty(bean.getPaymentRequirements()) ? "确认响应" : "不响应。" + bean.getPaymentRequirements());
        // Same rule as the payment line with the condition written the other way round. A
        // non-empty time requirement is shown after "不响应。", and an empty one shows "确认响应".
        mTxtEngineerBidDateResponse.setText(!TextUtils.isEmpty(bean.getTimeRequirement()) ? "不响应。" + bean.getTimeRequirement() : "确认响应");
        // The picture field holds a JSON array of path strings. When it is empty or null the list
        // is not cleared, so images from an earlier load stay on screen.
        if(!TextUtils.isEmpty(bean.getProjectBidPiture())){
            // Cleared in place so the adapter's list reference is kept. Replacing the list would
            // leave the adapter showing stale data.
            imagePaths.clear();
            // TypeToken carries the List<String> generic type to Gson at runtime. Malformed JSON
            // makes Gson throw here.
            List<String> list = new Gson().fromJson(bean.getProjectBidPiture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(list);
            mShowAdapter.notifyDataSetChanged();
        }
        // An empty or null detail shows "无" ("none").
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无" : bean.getBidDetail());
    }
    /**
     * Renderer for the bidDetail load used when intentType is not "1". It uses the same status
     * table and summary layout as setBidDepositData; only the bean type and the resume title
     * getter differ.
     */
    private void setBidDetail(MtMyEngineerBidDetailBean.DataBean bean) {
        isSinglePay = "1".equals(bean.getIsSinglePay());
        isPayDeposit = "1".equals(bean.getIsPayDeposit());
        isBuy = "1".equals(bean.getIsPayMtFunction());
        projectId = bean.getProjectId();
        // Same status-to-button table as setBidDepositData; both must be kept in step. Even though
        // this renderer is only reached when intentType is not "1", the "1" branches are still
        // checked against the current intentType.
        switch (bean.getStatus()) {
            case "-1":
                mTxtEngineerBidStatus.setText("取消交易");
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;
            case "0":
                mTxtEngineerBidStatus.setText("待支付保证金");
                if("1".equals(intentType)){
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
            case "1":
                mTxtEngineerBidStatus.setText("等待确认");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;
            case "2":
                mTxtEngineerBidStatus.setText("同意报价");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.VISIBLE);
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
            case "3":
                mTxtEngineerBidStatus.setText("拒绝报价");
                if("1".equals(intentType)){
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
            case "4":
                mTxtEngineerBidStatus.setText("待确认签约");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            case "5":
                mTxtEngineerBidStatus.setText("投标方确认签约");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            case "6":
                mTxtEngineerBidStatus.setText("交易成功");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
                mTxtEngineerBidStatus.setText("申诉中");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
                mTxtEngineerBidStatus.setText("交易失败");
                if("1".equals(intentType)){
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuseSign.setVisibility(View.GONE);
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
            case "9":
                mTxtEngineerBidStatus.setText("审核中");
                if("1".equals(intentType)){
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
            case "10":
                mTxtEngineerBidStatus.setText("审核失败");
                if("1".equals(intentType)){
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
            case "11":
                mTxtEngineerBidStatus.setText("拒绝签约");
                if("1".equals(intentType)){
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
            case "12":
                mTxtEngineerBidStatus.setText("截止报价");
                if("1".equals(intentType)){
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
        mTxtEngineerBidSupplier.setText(bean.getAccount());
        mTxtEngineerBidDate.setText(bean.getCreTime());
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.jobsite.example/static-web/" + bean.getProjectPiture());
        String items = "<font color=\"#007c0000\">" + bean.getPackageForm() + "</font>";
        items += "<font color=\"#002d2d2d\">" + "|" + bean.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(items));
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());
        mTxtEngineerType.setText(bean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");
        mTxtEngineerBidNo.setText("投标编号：" + bean.getBidNo());

        resumeType = bean.getResumeType();
        resumeId = bean.getResumeId();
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
        // Uses getResumeName, where setBidDepositData uses getName, for the same resume title
        // view.
        mTxtResumeTitle.setText(bean.getResumeName());
        mTxtEngineerBidPrice.setText(bean.getTotalBidPrice() + "元");
        mTxtEngineerPayMethod.setText(TextUtils.isEmpty(bean.getPaymentRequirements()) ? "确认响应" : "不响应。" + bean.getPaymentRequirements());
        mTxtEngineerBidDateResponse.setText(!TextUtils.isEmpty(bean.getTimeRequirement()) ? "不响应。" + bean.getTimeRequirement() : "确认响应");
        // As in the other renderer, an empty picture field keeps any previously shown images.
        if(!TextUtils.isEmpty(bean.getProjectBidPiture())){
            imagePaths.clear();
            List<String> list = new Gson().fromJson(bean.getProjectBidPiture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(list);
            mShowAdapter.notifyDataSetChanged();
        }
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无" : bean.getBidDetail());
    }

    /**
     * One handler for every clickable view bound above. Each id listed here must also have a case
     * in the switch, or its taps are silently ignored.
     */
    @OnClick({R.id.rl_resume_choose, R.id.rl_tender_detail,R.id.txt_engineer_bid_cancel, R.id.txt_engineer_bid_go, R.id.txt_engineer_bid_delete, R.id.txt_engineer_bid_sign, R.id.txt_engineer_bid_check, R.id.txt_engineer_bid_check_appeal, R.id.txt_engineer_bid_appeal, R.id.txt_engineer_bid_bond,R.id.txt_engineer_tender_agree,R.id.txt_engineer_tender_refuse,R.id.txt_engineer_tender_sign,R.id.txt_engineer_tender_refuse_sign,R.id.txt_engineer_tender_check,R.id.txt_engineer_tender_appeal,R.id.txt_engineer_tender_check_appeal})
    public void onViewClicked(View view) {
        // The tender_* ids belong to the first row and the bid_* ids to the second row. Both rows
        // share bidId, but they call different methods and endpoints.
        switch (view.getId()) {
            case R.id.txt_engineer_tender_check_appeal:
                bidCheckAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_appeal:
                bidAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_check:
                bidCheck(bidId);
                break;
            case R.id.txt_engineer_tender_refuse_sign:
                bidRefuseSign(bidId);
                break;
            case R.id.txt_engineer_tender_sign:
                bidSign(bidId);
                break;
            case R.id.txt_engineer_tender_refuse:
                bidRefuse(bidId);
                break;
            case R.id.txt_engineer_tender_agree:
                bidAgree(bidId);
                break;
            // The screen opened depends on resumeType from the last load. All three receive the
            // resume id with isShow false.
            case R.id.rl_resume_choose:
                // Resume type "4" and any unknown or empty type fall through with no screen
                // opened. A null type throws, as in the render switch.
                switch (resumeType) {
                    case "1":
                        startActivity(new Intent(MtMyEngineerBidDetailActivity.this, MtMyTalentPersonalDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(MtMyEngineerBidDetailActivity.this, MtMyTalentTaskDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(MtMyEngineerBidDetailActivity.this, MtMyTalentSpecialDetailActivity.class)
                                .putExtra("id", resumeId)
                                .putExtra("isShow", false));
                        break;
                }
                break;
            // Sends projectId, which is "" if no detail reply has arrived yet.
            case R.id.rl_tender_detail:
                startActivity(new Intent(MtMyEngineerBidDetailActivity.this, MtEngineerTenderDetailActivity.class)
                        .putExtra("id", projectId));
                break;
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
            // Opens the bond refund screen for this bid with targetType "1". The endpoint that
            // screen should query is passed in the "url" extra.
            case R.id.txt_engineer_bid_bond:
                startActivity(new Intent(MtMyEngineerBidDetailActivity.this, ZbBondDetailActivity.class)
                        .putExtra("targetId", bidId)
                        .putExtra("targetType", "1")
                        .putExtra("url", "https://www.jobsite.example/app-web/mt/public/getBidBondRefundDetail"));
                break;
        }
    }
    /**
     * Confirm dialog, then a cancelBid post. On success onResponse reloads the detail.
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
     * The reply is tagged GET_MT_PROJECT_CANCEL_BID and handled by the shared success-and-reload
     * branch.
     */
    public void getCancelData(String id){
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/project/cancelBid", GET_MT_PROJECT_CANCEL_BID, map, this, false);
    }
    /**
     * After confirmation, opens the bid form for this bid with request code 1. Returning with
     * RESULT_OK refreshes the page through onActivityResult.
     */
    public void bidGo(final String id) {
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(MtMyEngineerBidDetailActivity.this, MtEngineerBidActivity.class)
                        .putExtra("bidId",id),1);
            }
            @Override
            public void onCancel(View view) {
            }
        });
    }
    /**
     * Confirm dialog, then the delete request. On reply the screen closes with RESULT_OK.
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
     * Posts to the endpoint path exactly as spelled, delteMyBid. The reply is tagged
     * GET_MT_PROJECT_DELETE_BID.
     */
    private void getBidDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/project/delteMyBid", GET_MT_PROJECT_DELETE_BID, map, this, false);
    }
    /**
     * Bidding-side sign confirmation, reached from the second-row sign button shown only in status
     * 4.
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
    /**
     * Sends the bid id with tradeType "1". Every sign, refuse and agree request here sends this
     * same tradeType.
     */
    private void getBidSign(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        map.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myBid/biderConfirmContract", GET_MT_BID_BIDER_CONFIRM,map, this, false);
    }

    /**
     * Shows the other party's contact in a dialog. The 2 and this endpoint select the bidding
     * side's view; bidCheck passes 1 and a different endpoint for the tendering side.
     */
    public void bidCheckFor(String id) {
        MtShowContactDialogFragment mtShowContactDialogFragment = new MtShowContactDialogFragment();
        mtShowContactDialogFragment.setShowContact(id, 2, "https://www.jobsite.example/app-web/mt/project/getPublishContact");
        mtShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }
    /**
     * Opens the existing appeal detail without a result, so nothing refreshes on return.
     */
    public void bidCheckAppealFor(String id) {
        startActivity(new Intent(MtMyEngineerBidDetailActivity.this,MtAppealDetailActivity.class)
        .putExtra("bidId",id));
    }

    /**
     * Agree to the quote. After confirmation, the request is posted directly only when the deposit
     * is already paid. Otherwise the deposit screen is opened first, and its RESULT_OK return
     * reloads the page. If neither isBuy nor isSinglePay is true, confirming does nothing.
     */
    public void bidAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Worked cases: isBuy true and isPayDeposit true posts agreeBid. isSinglePay true
                // and isPayDeposit false opens the deposit screen. isBuy false and isSinglePay
                // false skips both.
                if (isBuy || isSinglePay) {
                    if (isPayDeposit) {
                        getAgreeData(id);
                    } else {
                        // intentType is passed here as the int 38, unlike the String intentType
                        // this activity reads, so the deposit screen must read it as an int.
                        startActivityForResult(new Intent(MtMyEngineerBidDetailActivity.this, MtEngineerBidDepositActivity.class)
                                .putExtra("bidId", id)
                                .putExtra("intentType", 38), 1);
                    }
                }
            }
            @Override
            public void onCancel(View view) {
            }
        });
    }

    /**
     * The id goes under the key "bidID", as does the refuse request, while other requests here use
     * "bidId". Changing either spelling changes what the server receives.
     */
    private void getAgreeData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidID", id);
        map.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myTendering/agreeBid", GET_MT_TENDER_AGREE_BID, map, this, true);
    }

    /**
     * Confirm dialog, then the refuseBid post. On success the page reloads and the first row loses
     * its agree and refuse buttons.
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
     * Tendering-side sign, shown in statuses 2 and 5. It posts pusherConfirmContract after
     * confirmation.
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
     * The reply is tagged GET_MT_TENDER_PUSHER_CONFIRM and takes the shared success-and-reload
     * path.
     */
    private void getReleaseSign(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        map.put("tradeType","1");
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myTendering/pusherConfirmContract", GET_MT_TENDER_PUSHER_CONFIRM, map, this, false);
    }
    /**
     * Tendering-side refusal to sign, shown only in status 2. It posts pusherRefuseContract after
     * confirmation.
     */
    public void bidRefuseSign(final String id) {
        DialogUtils.showTipDialog("您确定要拒绝签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getReleaseRefuseSign(id);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }
    /**
     * The reply is tagged GET_MT_TENDER_PUSHER_REFUSE_CONTRACT and reloads on success.
     */
    private void getReleaseRefuseSign(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        map.put("tradeType","1");
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myTendering/pusherRefuseContract", GET_MT_TENDER_PUSHER_REFUSE_CONTRACT, map, this, false);
    }
    /**
     * Tendering-side contact view. It passes 1 and the getBidContact endpoint, where the bidding
     * side passes 2 and getPublishContact.
     */
    public void bidCheck(String id) {
        MtShowContactDialogFragment mtShowContactDialogFragment = new MtShowContactDialogFragment();
        mtShowContactDialogFragment.setShowContact(id, 1, "https://www.jobsite.example/app-web/mt/myTendering/getBidContact");
        mtShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }
    /**
     * First-row appeal. Unlike bidAppealFor it uses request code 1, so a RESULT_OK return
     * refreshes the page and the appeal button can switch to the view-appeal one.
     */
    public void bidAppeal(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(MtMyEngineerBidDetailActivity.this, MtAppealActivity.class)
                        .putExtra("bidId",id)
                        .putExtra("targetType","1"),1);
            }
            @Override
            public void onCancel(View view) {
            }
        });
    }
    /**
     * Opens the appeal detail for this bid without expecting a result.
     */
    public void bidCheckAppeal(String id) {
        startActivity(new Intent(MtMyEngineerBidDetailActivity.this,MtAppealDetailActivity.class)
                .putExtra("bidId",id));
    }
    /**
     * Uses the "bidID" key like getAgreeData. The reply is tagged GET_MT_TENDER_REFUSE_BID.
     */
    private void getBidRefuse(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidID", id);
        map.put("tradeType","1");
        JsonRequest.doPost(getClass(), "https://www.jobsite.example/app-web/mt/myTendering/refuseBid", GET_MT_TENDER_REFUSE_BID, map, this, false);
    }
    /**
     * Handles returns from the bid form, the deposit screen and the first-row appeal screen, all
     * launched with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the page as it is; only RESULT_OK triggers a
        // reload.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                // Propagates RESULT_OK to this screen's caller, then reloads through the endpoint
                // matching intentType so the status and buttons reflect the child screen's change.
                case 1:// 刷新页面
                    setResult(RESULT_OK);
                    if("1".equals(intentType)){
                        getBidDetailData();
                    }else {
                        getData();
                    }
                    break;
            }
        }
    }
}
