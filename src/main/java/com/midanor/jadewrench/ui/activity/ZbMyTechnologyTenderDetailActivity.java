/*
 * Shows one technology tender the user published, keyed by the "id" intent extra: a list header
 * with the tender's details and status-driven action buttons, and below it a paged list of bids
 * filtered by one of three status tabs. initData sends a detail request and a first-page list
 * request. Their responses, and the cancel response, come back through onResponse and are told
 * apart by the integer tag given to JsonRequest.doPost. The fields pageNum, statusType and
 * agreeNum are shared by the tabs, pull-to-refresh, load-more and the header text. Tab clicks and
 * refresh reset pageNum to 1 so the list handler replaces rows instead of appending, and failed
 * list requests roll pageNum back. Returning with RESULT_OK from the edit, republish or bid-detail
 * screens starts a full refresh.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.midanor.jadewrench.adapter.ZbTechnologyBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyTechnologyCheckBidListBean;
import com.midanor.jadewrench.model.bean.ZbMyTechnologyDetailBean;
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
 * Implements the adapter's bid-click listener, so tapping a bid row calls bidDetail here with that
 * bid's id.
 */
public class ZbMyTechnologyTenderDetailActivity extends BaseCommonActivity implements ZbTechnologyBidListAdapter.OnBidClickListener {

    /**
     * These tags are passed with each request and switched on in onResponse and onErrorResponse,
     * so each must stay distinct.
     */
    public static final int GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL_LIST = 1;//技术招标投标列表
    public static final int GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL = 2;//技术招标详情
    public static final int GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH = 4;//取消发布

    @BindView(R.id.txt_engineer_tender_bond)
    TextView mTxtEngineerTenderBond;
    @BindView(R.id.mrl_view_tender_detail)
    TwinklingRefreshLayout mMrlViewTenderDetail;
    @BindView(R.id.rv_list_tender_detail)
    RecyclerView mRvListTenderDetail;
    @BindView(R.id.txt_engineer_tender_update)
    TextView mTxtEngineerTenderUpdate;
    @BindView(R.id.txt_engineer_tender_cancel)
    TextView mTxtEngineerTenderCancel;
    @BindView(R.id.txt_engineer_tender_again)
    TextView mTxtEngineerTenderAgain;
    @BindView(R.id.txt_engineer_num)
    TextView mTxtEngineerNum;

    /**
     * These views are found in the inflated list header by initHeadView rather than bound from the
     * activity layout. They stay null until setupRecyclerView has run.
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

    private ZbTechnologyBidListAdapter mAdapter;
    /**
     * The backing list shared with the adapter. It is cleared in place on page 1 so the adapter
     * keeps the same list reference.
     */
    private List<ZbMyTechnologyCheckBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();

    /**
     * 1-based page of the bid list. Load-more increments it before sending, and a failed list
     * request decrements it again.
     */
    private int pageNum = 1;
    private String id = "";
    /**
     * Selected tab, "1", "2" or "3". It is sent with every list request and read by
     * initAgreeStatus.
     */
    private String statusType = "1";
    /**
     * agreeNum and finishTime are copied from the detail response by setDetailData. The initial
     * "0" lets tab 1 show its full-quota text before the detail arrives.
     */
    private String agreeNum = "0";
    private String finishTime = "";
    /**
     * Underline marker for the selected tab. initData sets its bounds because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the bounds already set on
     * the drawable.
     */
    Drawable drawable;

    @Override
    public int setLayoutResID() {
        // Registers this activity with AppManager. onDestroy calls finishActivity on the same
        // instance.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_my_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // This id is the key sent with the detail, list and cancel requests, and it is passed on
        // to the detail, edit and bond screens.
        id = getIntent().getStringExtra("id");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // The recycler view is set up first because it inflates the header and assigns the header
        // fields that setDetailData and initAgreeStatus write to.
        setupRecyclerView();
        setupRefreshView();
        getDetailData();
        getData(pageNum);
    }

    private void setupRecyclerView() {
        // The adapter is given the shared beans list and this activity as its bid-click listener.
        mAdapter = new ZbTechnologyBidListAdapter(R.layout.item_zb_design_tender_bid, beans, this);
        mRvListTenderDetail.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListTenderDetail.addItemDecoration(new SpaceItemDecoration(10.0F));//item间距

        // Inflated against the RecyclerView for layout params but not attached (false), because
        // the adapter adds it as its header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_mt_my_engineer_tender_detail_include, mRvListTenderDetail, false);
        initHeadView(headerView);
        mAdapter.addHeaderView(headerView);

        // Shown by the adapter when beans is empty, for example when a tab has no bids.
        View viewData = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListTenderDetail, false);
        mAdapter.setEmptyView(viewData);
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
        RelativeLayout mRlEngineerDetail = headView.findViewById(R.id.rl_engineer_detail);

        // Tab 1 handler. Each of the three handlers resets paging, records its statusType,
        // highlights itself with the underline and dims the other two. It then rewrites the
        // bid-count line for the new tab from the last known agreeNum and loads page 1.
        mTxtTenderBidType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab resets to page 1 so the response handler clears the list instead of
                // appending rows from another status. Load-more is re-enabled here, since an
                // earlier tab may have turned it off after a short page.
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
        // Tab 2 handler, with the same steps as tab 1 but using statusType "2".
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
        // Tab 3 handler, with the same steps using statusType "3". initAgreeStatus hides the
        // bid-count line for this tab.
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

        // The tender summary row opens the technology detail screen for the same id, with
        // intentType 1.
        mRlEngineerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZbMyTechnologyTenderDetailActivity.this, ZbTechnologyDetailActivity.class).putExtra("intentType", 1).putExtra("id", id));
            }
        });
    }

    private void setupRefreshView() {
        // Custom pull-down header and load-more footer for the refresh layout.
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewTenderDetail.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTenderDetail.setBottomView(bottomProgressView);
        mMrlViewTenderDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh re-enables load-more, which a short page may have turned off. It reloads
                // page 1 of the current tab and also the detail, so the tab counts and buttons
                // update.
                mMrlViewTenderDetail.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
                getDetailData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request. If it fails, onResponse or
                // onErrorResponse decrements it. For example, a failed request for page 3 sets
                // pageNum back to 2, so the next load-more asks for page 3 again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getDetailData() {
        // Sends only the tender id. The response is handled under
        // GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL and fills the header through setDetailData.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.tenderapp.example/ybs-app-web/mt/myTendering/technologyBidListDetail", GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL, params, this, true);
    }

    /**
     * The parameter shadows the field, and every caller passes the field pageNum. The request
     * carries the statusType of the tab selected at the time of sending.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("statusType", statusType);
        params.put("pageNum", "" + pageNum);
        JsonRequest.doPost(getClass(), "https://www.tenderapp.example/ybs-app-web/mt/myTendering/technologyBidListDetail2", GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL_LIST:
                // httpCode is read from the JSON body, so a body without it counts as a failure
                // (optInt gives 0).
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    ZbMyTechnologyCheckBidListBean bean = new Gson().fromJson(response.toString(), ZbMyTechnologyCheckBidListBean.class);
                    // A page with fewer than 10 rows is taken as the last one, and load-more is
                    // turned off. For example, 7 rows ends paging. If the last page has exactly 10
                    // rows, one more load-more runs and returns 0 rows, which then turns it off.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewTenderDetail.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list: it is cleared and notified, then addData appends
                    // the new rows. Later pages only append.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());
                } else {
                    // On a failed list response both refresh animations are stopped and the page
                    // increment is undone, but never below 1.
                    finishRefresh();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // Parses the whole response into the detail bean and fills the header from its
                    // data.
                    setDetailData(new Gson().fromJson(response.toString(), ZbMyTechnologyDetailBean.class).getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH:
                if (response.optInt("httpCode") == 200) {
                    // After a successful cancel only the detail is reloaded, so the status text
                    // and buttons change. The bid list is left as it is.
                    getDetailData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setDetailData(ZbMyTechnologyDetailBean.DataBean data) {
        mTxtTenderDetailNo.setText("发布编号：" + data.getPushNo());
        // Stored before initAgreeStatus is called further down, which reads both values.
        agreeNum = data.getAgreeNum();
        finishTime = data.getFinalConfirmationDate();
        // The title treats an empty bid count as 0, but the bid-count line below prints the raw
        // value.
        setTitle("已有" + (TextUtils.isEmpty(data.getBidNumber()) ? "0" : data.getBidNumber()) + "人投标");
        mTxtEngineerNum.setText("投标人数：" + data.getBidNumber());
        mTxtTenderDetailStatus.setText(data.getStatusName());
        // The status code decides which of the edit, cancel and republish buttons show. Every
        // listed case shows the bond-refund button only when isRefund is "1". An unlisted status
        // takes the default branch and leaves every button as it was.
        switch (data.getStatus()) {
            case "1":
                // Status 1: edit is shown only while the bid count is exactly "0". If the count is
                // empty, the edit button's visibility is left unchanged.
                if (!TextUtils.isEmpty(data.getBidNumber())) {
                    mTxtEngineerTenderUpdate.setVisibility("0".equals(data.getBidNumber()) ? View.VISIBLE : View.GONE);
                }
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            // Status 6: edit and cancel are shown and republish is hidden.
            case "6":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            // Status 7: only edit is shown.
            case "7":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            // Status 9: only republish is shown.
            case "9":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.VISIBLE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            // These statuses hide edit, cancel and republish.
            case "0":
            case "2":
            case "3":
            case "4":
            case "5":
            case "8":
            case "-1":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(data.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        mTxtTenderDetailDate.setText(data.getPushDate());
        // The picture field is a path appended to the static-file base address.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.tenderapp.example/ybs-static-web/" + data.getPositionPicture());
        mTxtEngineerInfoTitle.setText(data.getTechnicalName());
        mTxtEngineerPackage.setText("发包内容：" + data.getPackageContent());
        mTxtEngineerType.setText(data.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + data.getPriceLimit() + "元");
        // Rewrites the bid-count line for the current tab using the agreeNum just stored.
        initAgreeStatus();
        // Tab labels include each status's count from the detail, so they only change when the
        // detail is reloaded.
        mTxtTenderBidType1.setText("待同意(" + data.getToBeAgreedNum() + ")");
        mTxtTenderBidType2.setText("同意(" + data.getAgreeNum() + ")");
        mTxtTenderBidType3.setText("拒绝(" + data.getRefuseNum() + ")");
    }

    /**
     * Sets the bid-count line in the header from statusType and agreeNum. Tab 1 always shows it:
     * agreeNum "1" shows 2 places left, "2" shows 1, "3" shows only the deadline text, and "0" or
     * any other value shows 3 places. Tab 2 shows finishTime only when agreeNum is above zero and
     * finishTime is not empty. Tab 3 hides it.
     */
    private void initAgreeStatus() {
        switch (statusType) {
            case "1":
                mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                if ("0".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                } else if ("1".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额2人");
                } else if ("2".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额1人");
                } else if ("3".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止");
                } else {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                }
                break;
            // For example, agreeNum "2" with a non-empty finishTime shows the line with that time.
            // agreeNum "0" hides it.
            case "2":
                // agreeNum starts as "0" but is overwritten from the detail response; a null or
                // blank value there is treated as zero. parseInt still throws on a non-numeric value.
                if (agreeNum != null && !agreeNum.trim().isEmpty() && Integer.parseInt(agreeNum.trim()) > 0) {
                    if (!TextUtils.isEmpty(finishTime)) {
                        mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                        mTxtEngineerBidNum.setText("距离签约结束 :" + finishTime);
                    } else {
                        mTxtEngineerBidNum.setVisibility(View.GONE);
                    }
                } else {
                    mTxtEngineerBidNum.setVisibility(View.GONE);
                }
                break;
            case "3":
                mTxtEngineerBidNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Refresh and load-more share one response handler, so both animations are ended, whichever
     * one started the request.
     */
    public void finishRefresh() {
        mMrlViewTenderDetail.finishRefreshing();
        mMrlViewTenderDetail.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // The base class handles the error first. Only list errors get extra handling here. Detail
        // and cancel errors rely on the base class alone.
        super.onErrorResponse(error, tag);
        switch (tag) {
            case GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    /**
     * ButterKnife binds the four bottom buttons. Each one acts on the current tender id.
     */
    @OnClick({R.id.txt_engineer_tender_update, R.id.txt_engineer_tender_cancel, R.id.txt_engineer_tender_again, R.id.txt_engineer_tender_bond})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineer_tender_update://修改发布信息
                releaseUpdate(id);
                break;
            case R.id.txt_engineer_tender_cancel://取消招标
                releaseCancel(id);
                break;
            case R.id.txt_engineer_tender_again://重新招标
                releaseAgain(id);
                break;
            case R.id.txt_engineer_tender_bond://投标保证金退款记录
                releaseBondDetail(id);
                break;
        }
    }

    /**
     * The cancel request is sent only when the dialog is confirmed. Dismissing it does nothing.
     */
    public void releaseCancel(String id) {
        DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getReleaseCancel(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Edit and republish open the same release screen and differ only in isRepublish, 2 for edit
     * and 1 for republish. Both use request code 1, so a successful return refreshes this screen.
     */
    public void releaseUpdate(String id) {
        startActivityForResult(new Intent(this, ZbTechnologyReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2), 1);
    }

    public void releaseAgain(String id) {
        startActivityForResult(new Intent(this, ZbTechnologyReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1), 1);
    }

    /**
     * Opens the bond-refund record with this tender as target, targetType "3" and the endpoint
     * that screen should query.
     */
    public void releaseBondDetail(String id) {
        startActivity(new Intent(this, ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "3")
                .putExtra("url", "https://www.tenderapp.example/ybs-app-web/mt/public/getTenderingBondRefundDetail"));
    }

    /**
     * The response arrives under GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH, which reloads the detail on
     * success.
     */
    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.tenderapp.example/ybs-app-web/mt/myTendering/cancelTechnologyPush", GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH, params, this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager, matching the registration in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code 1 act. startRefresh runs the refresh flow set
        // up in setupRefreshView, which reloads page 1 and the detail.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mMrlViewTenderDetail.startRefresh();
                    break;
            }
        }
    }

    @Override
    public void bidDetail(String bidId) {
        startActivityForResult(new Intent(this, ZbMyTechnologyBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", "1"), 1);
    }
}
