/*
 * Shows one of the user's published tenders: a header with the tender's details and
 * status-dependent action buttons, above a paged list of bids filtered by three tabs. initData
 * reads the tender id, builds the list and the refresh layout, then sends a detail request and a
 * first-page request. Both answers come back through onResponse, keyed by the request type
 * constants. The detail answer sets agreeNum and finishTime, which initAgreeStatus combines with
 * the selected tab's statusType to fill the quota line. The fields pageNum and statusType are
 * shared by tab clicks, pull-to-refresh, load-more and the list response handler.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtEngineerBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMyTenderCheckBidListBean;
import com.midanor.jadewrench.model.bean.MtMyTenderDetailBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the adapter's OnBidClickListener, so tapping a bid row calls bidDetail here.
 */
public class MtMyEngineerTenderDetailActivity extends BaseCommonActivity implements MtEngineerBidListAdapter.OnBidClickListener {

    @BindView(R.id.mrl_view_tender_detail)
    TwinklingRefreshLayout mMrlViewTenderDetail;
    @BindView(R.id.rv_list_tender_detail)
    RecyclerView mRvListTenderDetail;
    @BindView(R.id.rl_show_status)
    RelativeLayout mRlShowStatus;
    @BindView(R.id.txt_engineer_num)
    TextView mTxtEngineerNum;
    @BindView(R.id.txt_engineer_tender_update)
    TextView mTxtEngineerTenderUpdate;
    @BindView(R.id.txt_engineer_tender_cancel)
    TextView mTxtEngineerTenderCancel;
    @BindView(R.id.txt_engineer_tender_bond)
    TextView mTxtEngineerTenderBond;
    @BindView(R.id.txt_engineer_tender_again)
    TextView mTxtEngineerTenderAgain;

    /**
     * Request type codes passed to JsonRequest and handed back to onResponse and onErrorResponse,
     * which switch on them to route each answer.
     */
    public static final int GET_MT_TENDER_PROJECT_DETAIL_LIST = 1; //投标列表
    public static final int GET_MT_TENDER_PROJECT_DETAIL = 2; //招标详情
    public static final int GET_MT_TENDER_CANCEL_PUSH = 4; //取消发布

    /**
     * The same list instance is given to the adapter, which reads and appends to it. It is cleared
     * only when a first page arrives.
     */
    private List<MtMyTenderCheckBidListBean.DataBean> beans = new ArrayList<>();
    private MtEngineerBidListAdapter mAdapter;
    /**
     * 1-based page index of the bid list. Load-more raises it before the request, and a failed
     * list request lowers it again, never below 1.
     */
    private int pageNum = 1;
    private String id = "";
    /**
     * Selected tab, "1", "2" or "3". It is sent as the list filter and also chooses what
     * initAgreeStatus shows.
     */
    private String statusType = "1";
    /**
     * These header views live in the inflated list header, not the activity layout, so ButterKnife
     * cannot bind them; initHeadView looks them up instead.
     */
    TextView mTxtTenderDetailNo;
    TextView mTxtTenderDetailStatus;
    TextView mTxtTenderDetailDate;
    ImageView mImgEngineerInfo;
    TextView mTxtEngineerInfoTitle;
    TextView mTxtEngineerPackage;
    TextView mTxtEngineerType;
    TextView mTxtEngineerLimitPrice;
    TextView mTxtEngineerBidNum;
    TextView mTxtTenderBidType1;
    TextView mTxtTenderBidType2;
    TextView mTxtTenderBidType3;
    /**
     * Underline marker put under the selected tab. Its bounds are set in initData because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    Drawable drawable;
    /**
     * Agreed-bid count as text from the detail answer. Until that answer arrives, the quota line
     * treats it as "0".
     */
    private String agreeNum = "0";
    private String finishTime = "";

    @Override
    public int setLayoutResID() {
        // Registers the screen with AppManager; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_my_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // If the extra is absent, getStringExtra gives null, and that null is then sent as pushID
        // and projectID.
        id = getIntent().getStringExtra("id");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        // Without these bounds the drawable would have zero size, and the tab underline would not
        // show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The list and header must exist before the two requests below, because their answers
        // write into the header views and the adapter.
        setupRecyclerView();
        setupRefreshView();
        getDetailData();
        getData(pageNum);
    }

    private void setupRecyclerView() {

        // Passing this as the listener sends row taps to bidDetail.
        mAdapter = new MtEngineerBidListAdapter(R.layout.item_mt_engineer_tender_bid, beans, this);
        mRvListTenderDetail.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListTenderDetail.addItemDecoration(new SpaceItemDecoration(10));
        // Inflated against the RecyclerView with attachToRoot false, so it gets list layout params
        // but is added only through addHeaderView.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mt_my_engineer_tender_detail_include, mRvListTenderDetail, false);
        initHeadView(view);
        mAdapter.addHeaderView(view);
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListTenderDetail, false);
        // The empty view is shown by the adapter when beans has no items.
        mAdapter.setEmptyView(emptyView);
        mRvListTenderDetail.setAdapter(mAdapter);
    }

    private void initHeadView(View headView) {
        mTxtTenderDetailNo = headView.findViewById(R.id.txt_tender_detail_no);
        mTxtTenderDetailStatus = headView.findViewById(R.id.txt_tender_detail_status);
        mTxtTenderDetailDate = headView.findViewById(R.id.txt_tender_detail_date);
        mImgEngineerInfo = headView.findViewById(R.id.img_engineer_info);
        mTxtEngineerInfoTitle = headView.findViewById(R.id.txt_engineer_info_title);
        mTxtEngineerPackage = headView.findViewById(R.id.txt_engineer_package);
        mTxtEngineerType = headView.findViewById(R.id.txt_engineer_type);
        mTxtEngineerLimitPrice = headView.findViewById(R.id.txt_engineer_limit_price);
        mTxtEngineerBidNum = headView.findViewById(R.id.txt_engineer_bid_num);
        mTxtTenderBidType1 = headView.findViewById(R.id.txt_tender_bid_type1);
        mTxtTenderBidType2 = headView.findViewById(R.id.txt_tender_bid_type2);
        mTxtTenderBidType3 = headView.findViewById(R.id.txt_tender_bid_type3);
        RelativeLayout mRlEnginnerDetail = headView.findViewById(R.id.rl_engineer_detail);

        // Each tab listener resets to page 1 and re-enables load-more, since a short page may have
        // turned it off. It highlights its own tab, clears the other two, refreshes the quota line
        // for the new statusType, and requests the first page. The three listeners differ only in
        // the status value and which tab is highlighted.
        mTxtTenderBidType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                statusType = "1";
                mMrlViewTenderDetail.setEnableLoadmore(true);
                mTxtTenderBidType1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtTenderBidType1.setCompoundDrawables(null, null, null, drawable);
                mTxtTenderBidType2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType2.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType3.setCompoundDrawables(null, null, null, null);
                initAgreeStatus();
                getData(pageNum);
            }
        });
        mTxtTenderBidType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                statusType = "2";
                mMrlViewTenderDetail.setEnableLoadmore(true);
                mTxtTenderBidType1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType1.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtTenderBidType2.setCompoundDrawables(null, null, null, drawable);
                mTxtTenderBidType3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType3.setCompoundDrawables(null, null, null, null);
                initAgreeStatus();
                getData(pageNum);
            }
        });
        mTxtTenderBidType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                statusType = "3";
                mMrlViewTenderDetail.setEnableLoadmore(true);
                mTxtTenderBidType1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType1.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType2.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType3.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtTenderBidType3.setCompoundDrawables(null, null, null, drawable);
                initAgreeStatus();
                getData(pageNum);
            }
        });

        mRlEnginnerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here intentType is sent as the int 1; bidDetail sends it as the string "1", so
                // the receiving screens read different extra types.
                startActivity(new Intent(MtMyEngineerTenderDetailActivity.this, MtEngineerTenderDetailActivity.class).putExtra("intentType", 1).putExtra("id", id));
            }
        });
    }

    private void setupRefreshView() {
        mMrlViewTenderDetail.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView progressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTenderDetail.setBottomView(progressView);
        // Pull-to-refresh reloads both the first bid page and the header detail. Load-more fetches
        // only the next page.
        mMrlViewTenderDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mMrlViewTenderDetail.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
                getDetailData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request. If it fails, the response handlers step it back, so
                // the next load-more asks for the same page again.
                pageNum = pageNum + 1;
                getData(pageNum);
            }

        });
    }
    /**
     * Header detail request for the current id; its answer is handled under
     * GET_MT_TENDER_PROJECT_DETAIL.
     */
    private void getDetailData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pushID", id);
        String url = "https://www.service.example/ybs-app-web/mt/myTendering/myTenderingProjectDetail";
        JsonRequest.doPost(getClass(), url, GET_MT_TENDER_PROJECT_DETAIL, params, this, true);
    }

    /**
     * The pageNum parameter hides the field. The request sends the argument, but onResponse reads
     * the field, and every caller passes the field.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("projectID", id);
        params.put("statusType", statusType);
        params.put("pageNum", pageNum + "");
        String url = "https://www.service.example/ybs-app-web/mt/myTendering/myTenderingProjectDetialList";
        JsonRequest.doPost(getClass(), url, GET_MT_TENDER_PROJECT_DETAIL_LIST, params, this, false);
    }

    /**
     * Every branch treats httpCode 200 in the JSON body as success. Any other code shows the
     * body's msg as a toast.
     */
    @Override
    public void onResponse(JSONObject result, int requestType) {
        switch (requestType) {
            case GET_MT_TENDER_CANCEL_PUSH:
                if (result.optInt("httpCode") == 200) {
                    // After a successful cancel, only the header is reloaded, so the status text
                    // and buttons show the new state. The bid list is left as it was.
                    getDetailData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), result.optString("msg"));
                }
                break;
            case GET_MT_TENDER_PROJECT_DETAIL:
                if (result.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtMyTenderDetailBean mtMyTenderDetailBean = gson.fromJson(result.toString(), MtMyTenderDetailBean.class);
                    this.setDetailData(mtMyTenderDetailBean.getData());
                }else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case GET_MT_TENDER_PROJECT_DETAIL_LIST:
                if (result.optInt("httpCode") == 200) {
                    // Stops both refresh animations before parsing, whether this was a
                    // pull-to-refresh or a load-more.
                    this.finishRefresh();
                    Gson gson = new Gson();
                    MtMyTenderCheckBidListBean mtMyTenderCheckBidListBean = gson.fromJson(result.toString(), MtMyTenderCheckBidListBean.class);
                    // A page with fewer than 10 bids is taken as the last one. For example, a page
                    // of 7 turns load-more off. If the last page holds exactly 10, the next load
                    // returns 0 and turns it off then.
                    if (mtMyTenderCheckBidListBean.getData().size() < 10) {
                        mMrlViewTenderDetail.setEnableLoadmore(false);
                    }
                    // The first page replaces the list; later pages append. This uses the field
                    // pageNum, which the tab, refresh and load-more paths set before calling
                    // getData.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(mtMyTenderCheckBidListBean.getData());
                } else {
                    this.finishRefresh();
                    // Undoes the load-more increment. For example, a failed request for page 3
                    // sets pageNum back to 2.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    ToastUtils.show(BaseApplication.getContext(), result.optString("msg"));
                }
                break;
        }
    }

    /**
     * Fills the header from the detail answer. It must run before initAgreeStatus because it
     * stores agreeNum and finishTime.
     */
    private void setDetailData(MtMyTenderDetailBean.DataBean data) {
        mTxtTenderDetailNo.setText("发布编号：" + data.getPushNO());
        agreeNum = data.getAgree();
        finishTime = data.getFinalConfirmationDate();
        // The title substitutes "0" for an empty bid count, but the count line below shows the raw
        // value.
        setTitle("已有"+(TextUtils.isEmpty(data.getBidNumber())?"0":data.getBidNumber())+"人投标");
        mTxtEngineerNum.setText("投标人数：" + data.getBidNumber());
        mTxtTenderDetailStatus.setText(data.getStatusName());
        // Each known status sets all four buttons. The bond button depends only on isRefund being
        // "1". An unlisted status leaves every button as it was. For status "1", edit shows only
        // when the bid count is "0". An empty count leaves edit's visibility unchanged.
        switch (data.getStatus()) {
            case "-1":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "0":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "1":
                if (!TextUtils.isEmpty(data.getBidNumber())) {
                    mTxtEngineerTenderUpdate.setVisibility("0".equals(data.getBidNumber())? View.VISIBLE:View.GONE);

                }
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "6":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "7":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "8":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.VISIBLE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "9":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;

        }
        mTxtTenderDetailDate.setText(data.getPushDate());
        // The server gives a relative picture path, which is appended to the static base address.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.service.example/ybs-static-web/" + data.getProjectPiture());
        // Builds a two-colour title from HTML font tags: the package form in one colour, then a
        // "|" and the project name in another. Html.fromHtml turns it into styled text.
        String packageForm = "<font color=\"#007c0000\">" + data.getPackageForm() + "</font>"+"<font color=\"#002d2d2d\">|"+data.getPushProjectName()+"</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(packageForm));
        mTxtEngineerPackage.setText("发包内容：" + data.getPushPackageContent());
        mTxtEngineerType.setText(data.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + data.getPriceLimit() + "元");
        // Called here so the quota line uses the agreeNum and finishTime just stored.
        initAgreeStatus();
        // Tab labels show each bucket's count from the detail answer. The counts change only when
        // the detail is reloaded, not when a tab is switched.
        mTxtTenderBidType1.setText("待同意(" + data.getToBeAgreed() + ")");
        mTxtTenderBidType2.setText("同意(" + data.getAgree() + ")");
        mTxtTenderBidType3.setText("拒绝(" + data.getRefuse() + ")");

    }

    /**
     * Sets the line under the header for the current tab. On the pending tab, the texts count down
     * three approval slots from agreeNum. For example, "2" gives the one-slot-left text and "3"
     * gives only the closed text. Any value other than "0" to "3" falls back to the three-slot
     * text.
     */
    private void initAgreeStatus() {
        switch (statusType){
            case "1":
                mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                if("0".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                }else if("1".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额2人");
                }else if("2".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额1人");
                }else if("3".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止");
                }else {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                }
                break;
            case "2":
                // agreeNum starts as "0" and is replaced by the detail response's agree value; a
                // null or empty value there hides the line.
                if(!TextUtils.isEmpty(agreeNum) && Integer.parseInt(agreeNum) > 0) {
                    if(!TextUtils.isEmpty(finishTime)) {
                        mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                        mTxtEngineerBidNum.setText("距离签约结束 :" + finishTime);
                    }else {
                        mTxtEngineerBidNum.setVisibility(View.GONE);
                    }
                }else {
                    mTxtEngineerBidNum.setVisibility(View.GONE);
                }
                break;
            case "3":
                // The rejected tab never shows this line.
                mTxtEngineerBidNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ends both the header and footer animations, whichever one was running.
     */
    public void finishRefresh() {
        mMrlViewTenderDetail.finishRefreshing();
        mMrlViewTenderDetail.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // The base class handles the error first. A failed list request also stops the animations
        // and rolls back a load-more page, as in the non-200 branch.
        super.onErrorResponse(error, requestType);
        if (requestType == GET_MT_TENDER_PROJECT_DETAIL_LIST) {
            this.finishRefresh();
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }
    }

    @Override
    public void bidDetail(String bidId) {
        // Request code 1 means a RESULT_OK answer from the bid screen triggers a full refresh in
        // onActivityResult.
        startActivityForResult(new Intent(this, MtMyEngineerBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", "1"), 1);
    }

    /**
     * ButterKnife binds these four header-area buttons. setDetailData decides which are visible
     * for the tender's status.
     */
    @OnClick({R.id.txt_engineer_tender_again, R.id.txt_engineer_tender_bond, R.id.txt_engineer_tender_cancel, R.id.txt_engineer_tender_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineer_tender_again://重新发布
                releaseAgain(id);
                break;
            case R.id.txt_engineer_tender_bond://保证金
                releaseBondDetail(id);
                break;
            case R.id.txt_engineer_tender_cancel://取消发布
                releaseCancel(id);
                break;
            case R.id.txt_engineer_tender_update://修改发布
                releaseUpdate(id);
                break;
        }
    }

    public void releaseCancel(final String id) {
        // Nothing is sent until the user confirms; choosing cancel only closes the dialog.
        DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getReleaseCancel(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    // 取消发布
    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pushID", id);
        // tradeType is fixed at "1" for every cancel request from this screen.
        params.put("tradeType", "1"); // 交易类型
        String url = "https://www.service.example/ybs-app-web/mt/myTendering/cancelPush";
        // The answer arrives as GET_MT_TENDER_CANCEL_PUSH, which reloads the detail on success.
        JsonRequest.doPost(getClass(), url, GET_MT_TENDER_CANCEL_PUSH, params, this, false);
    }

    public void releaseUpdate(String id) {
        // Edit and republish open the same release screen, told apart by isRepublish: 2 here, 1 in
        // releaseAgain. Both use request code 1, so a RESULT_OK answer refreshes this screen.
        startActivityForResult(new Intent(this, MtEngineerReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2), 1);
    }

    public void releaseAgain(String id) {
        startActivityForResult(new Intent(this, MtEngineerReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1), 1);
    }

    public void releaseBondDetail(String id) {
        // Started without a result, so returning from the bond screen does not refresh anything.
        // The screen is given the endpoint to query plus a target id and type.
        startActivity(new Intent(this, ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "1")
                .putExtra("url","https://www.service.example/ybs-app-web/mt/public/getTenderingBondRefundDetail"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the screen from AppManager after the base class has run its own teardown.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Starting the refresh runs the listener set in setupRefreshView, so the detail and
            // the first bid page of the current tab are both reloaded.
            mMrlViewTenderDetail.startRefresh();
        }
    }
}
