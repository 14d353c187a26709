/*
 * Shows one tender by its id: a list header with the tender's details, bid counts and action
 * buttons, and below it a paged list of bids filtered by one of three status tabs. initData builds
 * the list and header, then sends a detail request and a first list-page request; both replies
 * come back through onResponse, told apart by the request-code constants. The detail reply fills
 * the header and stores agreeNum and finishTime, which initAgreeStatus reads together with the
 * selected tab's statusType. The shared pageNum field tracks the last requested page: tab switches
 * and pull-to-refresh reset it to 1, load-more raises it, and failed list requests step it back.
 * Screens opened from here with request code 1 trigger a full refresh when they return RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.midanor.jadewrench.adapter.ZbBuildingBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyBuildingCheckBidListBean;
import com.midanor.jadewrench.model.bean.ZbMyBuildingDetailBean;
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

public class ZbMyBuildingTenderDetailActivity extends BaseCommonActivity implements ZbBuildingBidListAdapter.OnBidClickListener {

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and
     * onErrorResponse, so each reply is routed to its own branch.
     */
    public static final int GET_MT_TENDER_PROJECT_BUILDING_DETAIL_LIST = 1;
    public static final int GET_MT_TENDER_PROJECT_BUILDING_DETAIL = 2;
    public static final int GET_MT_TENDER_BUILDING_CANCEL_PUSH = 4;

    /**
     * The header views from here down are not bound by ButterKnife, because they live in the list
     * header view. initHeadView looks them up, so they stay null until setupRecyclerView has run.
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
    @BindView(R.id.rv_list_tender_detail)
    RecyclerView mRvListTenderDetail;
    @BindView(R.id.mrl_view_tender_detail)
    TwinklingRefreshLayout mMrlViewTenderDetail;
    @BindView(R.id.txt_engineer_num)
    TextView mTxtEngineerNum;
    @BindView(R.id.txt_engineer_tender_update)
    TextView mTxtEngineerTenderUpdate;
    @BindView(R.id.txt_engineer_tender_bond)
    TextView mTxtEngineerTenderBond;
    @BindView(R.id.txt_engineer_tender_cancel)
    TextView mTxtEngineerTenderCancel;
    @BindView(R.id.txt_engineer_tender_again)
    TextView mTxtEngineerTenderAgain;
    /**
     * Underline drawn under the selected tab. initData sets its bounds once, and all three tab
     * handlers share it.
     */
    Drawable drawable;

    /**
     * Backing list shared with the adapter. A page-1 reply clears it, and later pages are appended
     * to it.
     */
    private List<ZbMyBuildingCheckBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    private ZbBuildingBidListAdapter mAdapter;
    /**
     * Last requested list page, starting at 1. onResponse reads this field, not getData's
     * parameter, to decide whether to replace or append.
     */
    private int pageNum = 1;
    private String id = "";
    /**
     * Selected tab, "1", "2" or "3", in the order of mTxtTenderBidType1 to 3. It is sent with
     * every list request and read by initAgreeStatus.
     */
    private String statusType = "1";
    /**
     * Copied from each detail reply. Before the first reply the default "0" makes tab 1 show three
     * open places.
     */
    private String agreeNum = "0";
    private String finishTime = "";

    @Override
    public int setLayoutResID() {
        // Registers this screen with AppManager as the layout is requested; onDestroy removes it
        // again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_my_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // The tender id from the launching intent. It goes into every request and to every screen
        // opened from here.
        id = getIntent().getStringExtra("id");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        // setCompoundDrawables uses the bounds it is given, so without this call the underline
        // would be drawn with zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The order matters: the header views must exist before getDetailData's reply writes to
        // them, and the refresh layout must be set up before replies call finishRefresh.
        setupRecyclerView();
        setupRefreshView();
        getDetailData();
        getData(pageNum);
    }


    private void setupRecyclerView() {
        // Passing this as the listener routes a bid row click to bidDetail.
        mAdapter = new ZbBuildingBidListAdapter(R.layout.item_zb_building_tender_bid, beans, this);
        mRvListTenderDetail.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListTenderDetail.addItemDecoration(new SpaceItemDecoration(10.0F));

        View headView = LayoutInflater.from(this).inflate(R.layout.activity_mt_my_engineer_tender_detail_include, mRvListTenderDetail,
                false);
        initHeadView(headView);
        // The header scrolls with the bids because it is added to the adapter rather than placed
        // above the RecyclerView.
        mAdapter.addHeaderView(headView);

        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListTenderDetail, false);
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
        RelativeLayout rlEngineerDetail = headView.findViewById(R.id.rl_engineer_detail);
        // The three tab handlers follow one pattern: go back to page 1, pick the status, restyle
        // all three tabs so only the chosen one is coloured and underlined, update the bid line,
        // then reload.
        mTxtTenderBidType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待同意
                pageNum = 1;
                statusType = "1";
                // Load-more is switched back on because a short page on the previous tab may have
                // turned it off.
                mMrlViewTenderDetail.setEnableLoadmore(true);
                mTxtTenderBidType1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtTenderBidType1.setCompoundDrawables(null, null, null, drawable);
                mTxtTenderBidType2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType2.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType3.setCompoundDrawables(null, null, null, null);
                // initAgreeStatus runs before the request, so the line under the header matches
                // the new tab without waiting for the reply.
                initAgreeStatus();
                getData(pageNum);
            }
        });
        mTxtTenderBidType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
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
                //拒绝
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
        rlEngineerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tender's own detail screen with intentType 1 and the same id.
                startActivity(new Intent(ZbMyBuildingTenderDetailActivity.this, ZbBuildingDetailActivity.class).putExtra("intentType",
                        1).putExtra("id", id));
            }
        });
    }

    private void setupRefreshView() {
        mMrlViewTenderDetail.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bMpv = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTenderDetail.setBottomView(bMpv);
        // Pull-to-refresh reloads both the list and the header. Load-more only fetches the next
        // page of the current tab.
        mMrlViewTenderDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mMrlViewTenderDetail.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
                // The detail is fetched again so the tab counts, status text and buttons follow
                // the list.
                getDetailData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNum is raised before the request; if it fails, onResponse or onErrorResponse
                // steps it back.
                pageNum++;
                getData(pageNum);

            }
        });
    }

    /**
     * Asks for the tender's detail by id. The reply comes back with
     * GET_MT_TENDER_PROJECT_BUILDING_DETAIL and is drawn by setDetailData.
     */
    private void getDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(this.getClass(),
                "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingBidListDetail", GET_MT_TENDER_PROJECT_BUILDING_DETAIL, map,
                this, true);
    }

    /**
     * The parameter hides the pageNum field, and only the field is read when the reply arrives, so
     * callers always pass the field. The page goes out as a decimal string, with statusType
     * choosing the tab.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("statusType", statusType);
        map.put("pageNum", pageNum + "");
        JsonRequest.doPost(this.getClass(),
                "https://www.tender-app.example/app-web/mt/myTendering/selfBuildingBidListDetail2", GET_MT_TENDER_PROJECT_BUILDING_DETAIL_LIST,
                map, this, false);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_MT_TENDER_PROJECT_BUILDING_DETAIL_LIST:
                if (jsonObject.optInt("httpCode") == 200) {
                    // finishRefresh runs in both branches, so the refresh or load-more spinner
                    // stops whichever one started the request.
                    finishRefresh();
                    ZbMyBuildingCheckBidListBean mMtMyTenderEngineerDetailListBean = new Gson().fromJson(jsonObject.toString(),
                            ZbMyBuildingCheckBidListBean.class);
                    // A page shorter than 10 rows is taken as the last one, so load-more is
                    // switched off; a pull-to-refresh or tab switch turns it back on. If the server
                    // page size is not 10, this check must change with it.
                    if (mMtMyTenderEngineerDetailListBean.getData().getDataMap().size() < 10) {
                        mMrlViewTenderDetail.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list and later pages append to it. For example, a tab
                    // switch sets pageNum to 1, so the old tab's rows are cleared before the new
                    // ones are added.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(mMtMyTenderEngineerDetailListBean.getData().getDataMap());
                } else {
                    finishRefresh();
                    // For example, load-more raised pageNum from 2 to 3 and page 3 failed: pageNum
                    // goes back to 2, so the next load-more asks for page 3 again. Page 1 is never
                    // lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_TENDER_PROJECT_BUILDING_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    ZbMyBuildingDetailBean zbMyBuildingDetailBean = new Gson().fromJson(jsonObject.toString(), ZbMyBuildingDetailBean.class);
                    setDetailData(zbMyBuildingDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            // After a successful cancel only the detail is fetched again, which updates the status
            // and buttons; the bid list is left as it is.
            case GET_MT_TENDER_BUILDING_CANCEL_PUSH:
                if (jsonObject.optInt("httpCode") == 200) {
                    getDetailData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    /**
     * Fills the header from one detail reply and stores agreeNum and finishTime for
     * initAgreeStatus. It is called only after setupRecyclerView has created the header views.
     */
    private void setDetailData(ZbMyBuildingDetailBean.DataBean dataMap) {
        mTxtTenderDetailNo.setText("发布编号：" + dataMap.getPushNo());
        agreeNum = dataMap.getAgreeNum();
        finishTime = dataMap.getFinalConfirmationDate();
        // An empty bid number shows as 0 in the title, while the line below prints the raw value.
        setTitle("已有" + (TextUtils.isEmpty(dataMap.getBidNumber()) ? "0" : dataMap.getBidNumber()) + "人投标");
        mTxtEngineerNum.setText("投标人数：" + dataMap.getBidNumber());
        mTxtTenderDetailStatus.setText(dataMap.getStatusName());
        // A switch on a String throws if getStatus() is null. A status outside "-1" to "9" leaves
        // all four buttons as they were. In every listed case the bond button is shown only when
        // isRefund is "1". Update is shown for "6" and "7", cancel for "1" and "6", and republish
        // only for "9".
        switch (dataMap.getStatus()) {
            case "-1":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "0":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "1":
                // If the bid number is empty, the update button keeps its previous visibility.
                // Otherwise it is shown only when the count is exactly "0".
                if (!TextUtils.isEmpty(dataMap.getBidNumber())) {
                    mTxtEngineerTenderUpdate.setVisibility("0".equals(dataMap.getBidNumber()) ? View.VISIBLE : View.GONE);
                }
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "2":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "3":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "4":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "5":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "6":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "7":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "8":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "9":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.VISIBLE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataMap.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
        }
        mTxtTenderDetailDate.setText(dataMap.getPushDate());
        // The reply's image path is appended to a fixed static-file base URL.
        GlideImageLoader.loadImage(getApplicationContext(), mImgEngineerInfo, "https://www.tender-app.example/static-web/" + dataMap.getImagePicture());
        // Builds the title as HTML with two coloured runs, the package form and then the project
        // name after a "|", which Html.fromHtml turns into styled text.
        String title = "<font color=\"#007c0000\">" + dataMap.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">" + "|" + dataMap.getProjectName() + "</font>";
        mTxtEngineerInfoTitle.setText(Html.fromHtml(title));
        mTxtEngineerPackage.setText("建筑面积：" + dataMap.getBuildingArea() + "m\u00B2");
        // The type line is always hidden on this screen.
        mTxtEngineerType.setVisibility(View.GONE);
        mTxtEngineerLimitPrice.setText("限价：" + dataMap.getPriceLimit() + "元");
        // Called after agreeNum and finishTime are stored, so the line under the header reflects
        // the new reply.
        initAgreeStatus();
        // The tab labels carry the counts from the detail reply. They change only when the detail
        // is fetched again, not when a list page loads.
        mTxtTenderBidType1.setText("待同意(" + dataMap.getToBeAgreedNum() + ")");
        mTxtTenderBidType2.setText("同意(" + dataMap.getAgreeNum() + ")");
        mTxtTenderBidType3.setText("拒绝(" + dataMap.getRefuseNum() + ")");
    }

    /**
     * Sets the line under the header from statusType, agreeNum and finishTime. It runs on each tab
     * switch and after each detail reply. A statusType other than "1" to "3" leaves the line
     * unchanged.
     */
    private void initAgreeStatus() {
        switch (statusType) {
            case "1"://待同意
                // Visibility is set again here because tabs 2 and 3 can hide the line.
                mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                // The text treats three agreed places as the limit: agreeNum "1" leaves two, "2"
                // leaves one, and "3" shows only the closed text. "0" or any other value shows
                // three places.
                if ("0".equals(agreeNum)) {//未满
                    mTxtEngineerBidNum.setText("剩余同意投标名额" + (3) + "人");
                } else if ("1".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额2人");
                } else if ("2".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额1人");
                } else if ("3".equals(agreeNum)) {//满
                    mTxtEngineerBidNum.setText("投标截止");
                } else {
                    mTxtEngineerBidNum.setText("剩余同意投标名额" + (3) + "人");
                }
                break;
            case "2"://同意
                // A non-empty agreeNum must parse as an integer here. A null or empty value from
                // the detail reply hides the line, and before any detail arrives it is "0".
                if (!TextUtils.isEmpty(agreeNum) && Integer.parseInt(agreeNum) > 0) {
                    // The sign-off deadline is shown only when at least one bid is agreed and the
                    // reply gave a deadline.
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
            case "3"://拒绝
                mTxtEngineerBidNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stops both the pull-to-refresh and the load-more animations. Calling both is harmless when
     * only one is running.
     */
    public void finishRefresh() {
        mMrlViewTenderDetail.finishRefreshing();
        mMrlViewTenderDetail.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        super.onErrorResponse(volleyError, requestCode);
        switch (requestCode) {
            case GET_MT_TENDER_PROJECT_BUILDING_DETAIL_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    /**
     * These buttons sit in the activity layout outside the list header, so ButterKnife can bind
     * them. setDetailData decides which of them are visible.
     */
    @OnClick({R.id.txt_engineer_tender_update, R.id.txt_engineer_tender_bond, R.id.txt_engineer_tender_cancel, R.id.txt_engineer_tender_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineer_tender_update:
                releaseUpdate(id);
                break;
            case R.id.txt_engineer_tender_bond:
                releaseBondDetail(id);
                break;
            case R.id.txt_engineer_tender_cancel:
                releaseCancel(id);
                break;
            case R.id.txt_engineer_tender_again:
                releaseAgain(id);
                break;
        }
    }

    /**
     * The cancel request is sent only when the confirm button is pressed. Dismissing the dialog
     * does nothing.
     */
    public void releaseCancel(String id) {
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

    /**
     * The reply arrives with GET_MT_TENDER_BUILDING_CANCEL_PUSH, and on success onResponse fetches
     * the detail again.
     */
    private void getReleaseCancel(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.tender-app.example/app-web/mt/myTendering/cancelMySelfBuildingPush",
                GET_MT_TENDER_BUILDING_CANCEL_PUSH, map, this, false);
    }

    /**
     * Opens the release screen for this id with isRepublish 2. releaseAgain opens the same screen
     * with 1. Both use request code 1, so a RESULT_OK return refreshes this screen.
     */
    public void releaseUpdate(String id) {
        startActivityForResult(new Intent(this, ZbBuildingReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2), 1);
    }

    public void releaseAgain(String id) {
        startActivityForResult(new Intent(this, ZbBuildingReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1), 1);
    }

    /**
     * Opens the bond refund screen with this tender as target, target type "5", and the endpoint
     * that screen should load from.
     */
    public void releaseBondDetail(String id) {
        startActivity(new Intent(this, ZbBondDetailActivity.class).putExtra("targetId", id).putExtra("targetType", "5").putExtra(
                "url", "https://www.tender-app.example/app-web/mt/public/getTenderingBondRefundDetail"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            mMrlViewTenderDetail.startRefresh();
        }
    }

    @Override
    public void bidDetail(String bidId) {
        startActivityForResult(new Intent(this, ZbMyBuildingBidDetailActivity.class).putExtra("bidId",
                bidId).putExtra("intentType", "1"), 1);
    }
}
