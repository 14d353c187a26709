/*
 * Shows the detail of one survey-and-design tender that the user published, with a header
 * describing the tender and a paged list of bids below it, filtered by review status. Setup
 * inflates the header into the RecyclerView adapter, wires the refresh layout, and then sends two
 * requests: one for the detail and one for page 1 of the bid list. Both responses come back
 * through onResponse, which uses the request-type constants to choose between filling the header
 * and buttons, replacing or appending list rows, or reloading after a cancel. The fields pageNum,
 * statusType, agreeNum and finishTime are shared by the tab handlers, the refresh callbacks and
 * the response handlers, so they must be updated before the request or redraw that reads them.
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
import com.midanor.jadewrench.adapter.ZbDesignBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyDesignCheckBidListBean;
import com.midanor.jadewrench.model.bean.ZbMyDesignDetailBean;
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
 * @explain：我的招标-勘察设计-勘察设计发布招标详情
 */
public class ZbMyDesignTenderDetailActivity extends BaseCommonActivity implements ZbDesignBidListAdapter.OnBidClickListener {

    /**
     * Request codes are handed to JsonRequest.doPost and returned as requestType in onResponse and
     * onErrorResponse. They must stay distinct so each response reaches the right branch.
     */
    public static final int GET_MT_TENDER_PROJECT_DESIGN_DETAIL_LIST = 1;
    public static final int GET_MT_TENDER_PROJECT_DESIGN_DETAIL = 2;
    public static final int GET_MT_TENDER_DESIGN_CANCEL_PUSH = 4;

    @BindView(R.id.mrl_view_tender_detail)
    TwinklingRefreshLayout mMrlViewTenderDetail;
    @BindView(R.id.rv_list_tender_detail)
    RecyclerView mRvListTenderDetail;
    @BindView(R.id.txt_engineer_num)
    TextView mTxtEngineerNum;

    @BindView(R.id.txt_engineer_tender_update)
    TextView mTxtEngineerTenderUpdate;
    @BindView(R.id.txt_engineer_tender_cancel)
    TextView mTxtEngineerTenderCancel;
    @BindView(R.id.txt_engineer_tender_again)
    TextView mTxtEngineerTenderAgain;
    @BindView(R.id.txt_engineer_tender_bond)
    TextView mTxtEngineerTenderBond;
    /**
     * This is the same list object the adapter displays. addData appends to it, and page 1 clears
     * it, so replacing it with a new list would disconnect it from the adapter.
     */
    private List<ZbMyDesignCheckBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();

    /**
     * The page number starts at 1. Refreshing or switching tabs resets it to 1, load-more
     * increments it before requesting, and a failed list request rolls it back.
     */
    private int pageNum = 1;
    /**
     * Replaced in initData by the "id" intent extra. getStringExtra returns null if that extra is
     * absent. The value is sent with every request and passed to each child screen.
     */
    private String id = ""; //勘察详情id
    private ZbDesignBidListAdapter mAdapter;

    /**
     * These views sit in the inflated list header rather than the activity layout, so ButterKnife
     * does not bind them. initHeadView assigns them, and it must run before any detail response is
     * handled.
     */
    TextView mTxtTenderDetailNo;
    ImageView mImgEngineerInfo;
    TextView mTxtTenderDetailStatus,mTxtTenderDetailDate,mTxtEngineerInfoTitle,mTxtEngineerType,mTxtEngineerPackage,mTxtEngineerLimitPrice,mTxtEngineerBidNum,mTxtTenderBidType1,mTxtTenderBidType2,mTxtTenderBidType3;
    /**
     * Selects the bid tab. It is sent as the statusType parameter of the list request, and
     * initAgreeStatus reads it to choose the caption.
     */
    private String statusType = "1"; //2同意 1待同意 3拒绝
    /**
     * Kept as the raw string from the detail response. initAgreeStatus compares it with literals
     * and parses it.
     */
    private String agreeNum = "0"; //同意数量
    private String finishTime = ""; //最终确认日期

    /**
     * The underline marker placed under whichever status tab is selected. Its bounds are set once
     * in initData.
     */
    Drawable drawable;
    @OnClick({R.id.txt_engineer_tender_cancel, R.id.txt_engineer_tender_update,
            R.id.txt_engineer_tender_again, R.id.txt_engineer_tender_bond})
    public void onViewClicked(View view) {
        // All four action buttons act on the same tender id that was read from the intent.
        switch (view.getId()) { //取消发布
            case R.id.txt_engineer_tender_cancel:
                releaseCancel(id);
                break; //修改发布
            case R.id.txt_engineer_tender_update:
                releaseUpdate(id);
                break; //重新发布
            case R.id.txt_engineer_tender_again:
                releaseAgain(id);
                break; //保证金
            case R.id.txt_engineer_tender_bond:
                releaseBondDetail(id);
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        // Registers this screen with AppManager. onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_my_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // The id must be read before the requests below, because both requests put it into their
        // parameters.
        id = getIntent().getStringExtra("id");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        // setCompoundDrawables draws a drawable with the bounds it already has. Without these
        // bounds, the tab underline would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The list and refresh views are set up before any request is sent, because the response
        // handlers write into the header views and the adapter that are created here.
        setupRecyclerView();  //设置列表
        setupRefreshView();  //刷新View
        getDetailData(); //获取详情
        getData(pageNum); //获取勘察设计列表
    }

    /**
     * 设置列表RecyclerView
     */
    private void setupRecyclerView() {
        // Passing this as the listener makes the adapter call bidDetail when a bid row is tapped.
        mAdapter = new ZbDesignBidListAdapter(R.layout.item_zb_design_tender_bid, beans,this); //设置数据适配器
        mRvListTenderDetail.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext())); //设置布局管理器
        mRvListTenderDetail.addItemDecoration(new SpaceItemDecoration(10f)); //添加子控件分割线
        // The header is inflated with the RecyclerView as its parent so it gets proper layout
        // params, but attachToRoot is false because the adapter inserts it as the first row.
        View viewTenderDetail = LayoutInflater.from(this).inflate(R.layout.activity_mt_my_engineer_tender_detail_include, mRvListTenderDetail, false);
        initHeadView(viewTenderDetail);
        mAdapter.addHeaderView(viewTenderDetail);//添加头布局

        //空数据展示
        View emptyView = LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_empty_data, mRvListTenderDetail, false);
        // Shown by the adapter while beans has no items, for example after switching to a tab that
        // has no bids.
        mAdapter.setEmptyView(emptyView);

        mRvListTenderDetail.setAdapter(mAdapter); //数据适配器关联到RecyclerView
    }

    private void initHeadView(View view) {
        mTxtTenderDetailNo = view.findViewById(R.id.txt_tender_detail_no);
        mTxtTenderDetailStatus = view.findViewById(R.id.txt_tender_detail_status);
        mTxtTenderDetailDate = view.findViewById(R.id.txt_tender_detail_date);
        mImgEngineerInfo = view.findViewById(R.id.img_engineer_info);
        mTxtEngineerInfoTitle = view.findViewById(R.id.txt_engineer_info_title);
        mTxtEngineerPackage = view.findViewById(R.id.txt_engineer_package);
        mTxtEngineerType = view.findViewById(R.id.txt_engineer_type);
        mTxtEngineerLimitPrice = view.findViewById(R.id.txt_engineer_limit_price);
        mTxtEngineerBidNum = view.findViewById(R.id.txt_engineer_bid_num);
        mTxtTenderBidType1 = view.findViewById(R.id.txt_tender_bid_type1);
        mTxtTenderBidType2 = view.findViewById(R.id.txt_tender_bid_type2);
        mTxtTenderBidType3 = view.findViewById(R.id.txt_tender_bid_type3);
        RelativeLayout rlEngineerDetail = view.findViewById(R.id.rl_engineer_detail);

        // Each of the three tab listeners runs the same steps and differs only in its statusType
        // and which tab gets the highlight. Each one restarts at page 1 and turns load-more back
        // on, because an earlier short page may have turned it off. It then redraws the caption
        // for the new tab and requests the list.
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
        // Opens the design detail screen for this tender, passing intentType 1 and the same id.
        rlEngineerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZbMyDesignTenderDetailActivity.this,ZbDesignDetailActivity.class)
                        .putExtra("intentType", 1).putExtra("id",id));
            }
        });

    }

    /**
     * 设置刷新View
     */
    private void setupRefreshView() {
        // Sets up a Bezier pull-down header and a progress footer on the refresh layout, which
        // handle pull-to-refresh and load-more.
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewTenderDetail.setHeaderView(headerView); //下拉刷新

        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTenderDetail.setBottomView(bottomView); //上拉加载更多

        mMrlViewTenderDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down refresh reloads both list page 1 and the detail, so the counts in
                // the tabs and the header stay in step with the list.
                mMrlViewTenderDetail.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum); //请求列表
                getDetailData(); //请求详情
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. If the request fails,
                // onResponse or onErrorResponse steps it back. For example, if page 3 fails,
                // pageNum returns to 2, so the next load-more asks for page 3 again.
                pageNum++;
                getData(pageNum); //请求列表
            }
        });
    }

    /**
     * 请求详情数据
     */
    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-server.example/ybs-app-web/mt/myTendering/projectDesignBidListDetail",
                GET_MT_TENDER_PROJECT_DESIGN_DETAIL, params, this, true);
    }

    /**
     * 请求勘察设计列表数据
     */
    private void getData(int pageNum ) {
        // This parameter hides the pageNum field of the same name. Callers always pass the field,
        // so the page that is sent and the page that onResponse checks match.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("statusType", statusType);
        params.put("pageNum", "" + pageNum);
        JsonRequest.doPost(this.getClass(), "https://www.app-server.example/ybs-app-web/mt/myTendering/projectDesignBidList",
                GET_MT_TENDER_PROJECT_DESIGN_DETAIL_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            // The bid-list response. finishRefresh runs in both the success and the failure
            // branch, so a spinner cannot be left running.
            case GET_MT_TENDER_PROJECT_DESIGN_DETAIL_LIST:
                if (response.optInt("httpCode") == 200) { //成功
                    finishRefresh();
                    ZbMyDesignCheckBidListBean bidListBean = new Gson().fromJson(response.toString(), ZbMyDesignCheckBidListBean.class);
                    // Fewer than 10 rows is taken to mean the last page. A page of 7 rows turns
                    // off load-more. A page of exactly 10 keeps it on, so one more request is
                    // made, and an empty page then turns it off.
                    if(bidListBean.getData().getDataMap().size()<10){
                        mMrlViewTenderDetail.setEnableLoadmore(false);  //当前页面小于10条不加载更多
                    }
                    // Page 1 replaces the list, and later pages are appended. beans is the list
                    // handed to the adapter, so clearing it (and telling the adapter) empties what
                    // the adapter shows before addData adds the new items.
                    if(pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bidListBean.getData().getDataMap());
                }else { //失败
                    finishRefresh();
                    // The rollback stops at 1, so a failed first page never leaves pageNum at 0.
                    if(pageNum>1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;

            // The detail response fills the header, the tab counts and the action buttons. On
            // failure it only shows the server message.
            case GET_MT_TENDER_PROJECT_DESIGN_DETAIL:
                if (response.optInt("httpCode") == 200) { //成功
                    ZbMyDesignDetailBean detailBean = new Gson().fromJson(response.toString(), ZbMyDesignDetailBean.class);
                    setDetailData(detailBean.getData());
                } else { //失败
                    ToastUtils.show(this.getApplicationContext(), response.optString("msg"));
                }
                break;

            // After a successful cancel, only the detail is reloaded, so the status text and
            // button visibility change while the bid list stays as it was.
            case GET_MT_TENDER_DESIGN_CANCEL_PUSH:
                if (response.optInt("httpCode") == 200) { //成功
                    getDetailData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * agreeNum and finishTime are stored first, because initAgreeStatus at the end of this method
     * reads them.
     */
    private void setDetailData(ZbMyDesignDetailBean.DataBean dataBean) {
        mTxtTenderDetailNo.setText("发布编号：" + dataBean.getPushNo());
        agreeNum = dataBean.getAgreeNum();
        finishTime = dataBean.getFinalConfirmationDate(); //最终确认日期
        // The title falls back to "0" when the bid count is empty, but the bid-count label below
        // prints the raw value.
        setTitle("已有"+(TextUtils.isEmpty(dataBean.getBidNumber())?"0":dataBean.getBidNumber())+"人投标"); //投标数量
        mTxtEngineerNum.setText("投标人数：" + dataBean.getBidNumber());
        mTxtTenderDetailStatus.setText(dataBean.getStatusName()); //状态
        // In every listed status, the bond button is visible only when isRefund is "1". The
        // update, cancel and republish buttons depend on the status. Status "1" shows cancel, and
        // shows update only when there are zero bids. Status "6" shows update and cancel, "7"
        // shows only update, and "9" shows only republish. The other listed statuses hide all
        // three. A status that is not listed leaves every button as it was.
        switch (dataBean.getStatus()) {
            case "0":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "1":
                // With an empty bid count, the update button keeps whatever visibility it had
                // before.
                if(!TextUtils.isEmpty(dataBean.getBidNumber())) {
                    mTxtEngineerTenderUpdate.setVisibility("0".equals(dataBean.getBidNumber())?View.VISIBLE:View.GONE);
                }
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "2":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "3":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "4":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "5":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "6":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "7":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "8":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "9":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.VISIBLE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;

            case "-1":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund())? View.VISIBLE : View.GONE);
                break;
        }

        mTxtTenderDetailDate.setText(dataBean.getPushDate());
        // The image path from the response is appended to the static-resource base URL before it
        // is loaded.
        GlideImageLoader.loadImage(this.getApplicationContext(),
                mImgEngineerInfo,"https://www.app-server.example/ybs-static-web/"+dataBean.getImagePicture());
        mTxtEngineerInfoTitle.setText(dataBean.getProjectName()); //标题
        mTxtEngineerPackage.setText("发包内容："+dataBean.getPackageContent()); //发包内容
        mTxtEngineerType.setText(dataBean.getProjectType()); //项目类型
        mTxtEngineerLimitPrice.setText("限价："+dataBean.getPriceLimit()+"元"); //限价

        // This runs after agreeNum and finishTime are refreshed, so the caption uses the new
        // counts before the tab labels are rewritten.
        initAgreeStatus();
        mTxtTenderBidType1.setText("待同意(" + dataBean.getToBeAgreedNum() + ")");
        mTxtTenderBidType2.setText("同意(" + dataBean.getAgreeNum() + ")");
        mTxtTenderBidType3.setText("拒绝(" + dataBean.getRefuseNum() + ")");
    }

    /**
     * Builds the caption under the header for the selected tab. On the pending tab it shows how
     * many agreement slots are left out of 3. For example, agreeNum "1" gives the text with 2
     * slots left, and "3" gives only the closed text. Any other value, including null or "5",
     * falls back to the 3-slot text. On the agreed tab the caption shows the final confirmation
     * date. On the rejected tab the caption is hidden. A statusType outside 1 to 3 leaves the
     * caption as it was.
     */
    private void initAgreeStatus(){
        switch (statusType){
            case "1": //待同意
                mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                if("0".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                }else if("1".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额2人");
                }else if("2".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止 剩余同意投标名额1人");
                }else if("3".equals(agreeNum)) {
                    mTxtEngineerBidNum.setText("投标截止");
                } else {
                    mTxtEngineerBidNum.setText("剩余同意投标名额3人");
                }
                break;

            case "2": //同意
                // The caption is shown only when agreeNum is a non-empty count above zero and a
                // confirmation date exists. Otherwise it is hidden.
                if(!TextUtils.isEmpty(agreeNum) && Integer.parseInt(agreeNum)>0) {
                    if(!TextUtils.isEmpty(finishTime)) {
                        mTxtEngineerBidNum.setVisibility(View.VISIBLE);
                        mTxtEngineerBidNum.setText("距离签约结束 :" + finishTime);
                    }else{
                        mTxtEngineerBidNum.setVisibility(View.GONE);
                    }
                }else{
                    mTxtEngineerBidNum.setVisibility(View.GONE);
                }
                break;

            case "3":  //拒绝
                mTxtEngineerBidNum.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * 刷新关闭
     */
    public void finishRefresh() {
        // Both calls are made because the same finish path is used whether a pull-down refresh or
        // a load-more started the request.
        mMrlViewTenderDetail.finishRefreshing();
        mMrlViewTenderDetail.finishLoadmore();
    }

    /**
     * 网络请求失败回调
     */
    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // The base class handles the network error in general. Only a list request needs the
        // spinner stopped and the page number rolled back here.
        super.onErrorResponse(error, requestType);
        if (requestType == GET_MT_TENDER_PROJECT_DESIGN_DETAIL_LIST) {
            finishRefresh();
            if(pageNum>1) {
                pageNum--;
            }
        }
    }

    /**
     * 取消发布
     */
    public void releaseCancel(String id) { //点击取消发布弹出提示弹窗
        // Only the confirm button sends the cancel request. Choosing cancel in the dialog does
        // nothing.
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
     * 修改发布
     */
    public void releaseUpdate(String id) {
        // Opens the release form in edit mode (isRepublish 2) with request code 1. A RESULT_OK
        // return then refreshes this screen in onActivityResult.
        startActivityForResult(new Intent(this, ZbDesignReleaseActivity.class).putExtra("id",id).putExtra("isRepublish",2),1);

    }
    /**
     * 重新发布
     */
    public void releaseAgain(String id) {
        // Opens the same release form with isRepublish 1 and the same request code 1, so a
        // successful return also triggers a refresh.
        startActivityForResult(new Intent(this, ZbDesignReleaseActivity.class).putExtra("id",id).putExtra("isRepublish",1),1);

    }
    /**
     * 取消发布
     */
    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-server.example/ybs-app-web/mt/myTendering/cancelMyProjectDesignPush",
                GET_MT_TENDER_DESIGN_CANCEL_PUSH, params, this, false);
    }

    /**
     * 保证金
     */
    public void releaseBondDetail(String id) {
        // The bond detail screen receives the tender id as targetId, the fixed targetType "2", and
        // the endpoint it should query, all as intent extras.
        startActivity(new Intent(this,ZbBondDetailActivity.class)
                .putExtra("targetId",id)
                .putExtra("targetType","2")
                .putExtra("url", "https://www.app-server.example/ybs-app-web/mt/public/getTenderingBondRefundDetail"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from AppManager, balancing the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by edit, republish and bid detail. Any of them returning
        // RESULT_OK starts the refresh layout, and its onRefresh reloads list page 1 and the
        // detail. Results with other codes, or without RESULT_OK, are ignored.
        if (resultCode == RESULT_OK) {//返回成功 刷新数据
            switch (requestCode) {
                case 1:
                    mMrlViewTenderDetail.startRefresh();
                    break;
            }
        }
    }


    @Override
    public void bidDetail(String bidId) {
        // Called by the adapter when a bid row is tapped. The bid detail opens with request code
        // 1, so a change made there refreshes this list when it returns OK.
        startActivityForResult(new Intent(this, ZbMyDesignBidDetailActivity.class).putExtra("bidId",bidId).putExtra("intentType","1"),1);
    }
}
