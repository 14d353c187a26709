/*
 * Shows one published material-purchase tender: a header with the tender's details and action
 * buttons, and below it a paged list of bidders filtered by status tab. initData reads the tender
 * id, builds the list and header, wires pull-to-refresh, then sends two POST requests: one for the
 * detail and one for page 1 of bidders. Both answers come back through onResponse, routed by
 * request code. The detail answer fills the header and stores agreeNum and finishTime, which
 * initAgreeStatus reads. Tab clicks, refresh, load-more and returns from child screens all re-run
 * these requests, with the fields pageNum and statusType shared between them.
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
import com.midanor.jadewrench.adapter.ZbMaterialBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyMaterialCheckBidListBean;
import com.midanor.jadewrench.model.bean.ZbMyMaterialDetailBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 招标发布 - 材料采购 - 进入后发布详情
 */
public class ZbMyMaterialTenderDetailActivity extends BaseCommonActivity implements ZbMaterialBidListAdapter.OnBidClickListener {

    /**
     * Pull-to-refresh container. Pulling down reloads page 1 and the detail, pulling up loads the
     * next page, and onResponse turns load-more off once a short page arrives.
     */
    @BindView(R.id.mrl_view_tender_detail)
    TwinklingRefreshLayout mMrlViewTenderDetail; // 刷新
    @BindView(R.id.rv_list_tender_detail)
    RecyclerView mRvListTenderDetail;

    @BindView(R.id.txt_engineer_num)
    TextView mTxtEngineerNum;// 投标人数
    @BindView(R.id.txt_engineer_tender_again)
    TextView mTxtEngineerTenderAgain;// 再次发布
    @BindView(R.id.txt_engineer_tender_update)
    TextView mTxtEngineerTenderUpdate;// 更改
    @BindView(R.id.txt_engineer_tender_cancel)
    TextView mTxtEngineerTenderCancel;// 取消发布
    @BindView(R.id.txt_engineer_tender_bond)
    TextView mTxtEngineerTenderBond;// 保证金状态

    /**
     * These header views are not bound by ButterKnife because they live in the header layout
     * inflated into the adapter. initHeadView assigns them, so they stay null until
     * setupRecyclerView has run.
     */
    TextView mTxtTenderDetailNo;// 编号

    TextView mTxtTenderDetailStatus;// 状态

    TextView mTxtTenderDetailDate;// 发布时间
    ImageView mImgEngineerInfo;
    TextView mTxtEngineerInfoTitle;// 头布局 - 标题

    TextView mTxtEngineerPackage;// 发包内容
    TextView mTxtEngineerType;// 类型
    TextView mTxtEngineerLimitPrice;// 限价

    TextView mTxtEngineerBidNum;// 投标状态

    /**
     * Three filter tabs. The selected tab gets the accent color and the underline drawable, and
     * the others are reset to black with no drawable.
     */
    TextView mTxtTenderBidType1;// 投标状态 - 待同意
    TextView mTxtTenderBidType2;// 投标状态 - 同意
    TextView mTxtTenderBidType3;// 投标状态 - 拒绝

    private ZbMaterialBidListAdapter mAdapter;//投标适配器
    /**
     * Backing list handed to the adapter at construction. Clearing it on page 1 empties what the
     * adapter shows before new rows are appended.
     */
    private List<ZbMyMaterialCheckBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * One-based page of the bidder list. Load-more raises it before the request, and a failed list
     * request lowers it again so the same page is retried.
     */
    private int pageNum = 1;
    /**
     * Underline shown under the selected tab. Its bounds are set in initData because
     * setCompoundDrawables draws a drawable only within bounds already set on it.
     */
    Drawable drawable;
    /**
     * Request codes passed to JsonRequest and handed back to onResponse and onErrorResponse, which
     * use them to tell the three requests apart.
     */
    public static final int GET_MT_TENDER_PROJECT_MATERIAL_DETAIL_LIST = 1;// 查看投标人列表
    public static final int GET_MT_TENDER_PROJECT_MATERIAL_DETAIL = 2;// 查看招标详情
    public static final int GET_MT_TENDER_MATERIAL_CANCEL_PUSH = 4;// 取消发布
    private String id = "";// 发布id
    /**
     * Sent as statusType with every list request, and read by initAgreeStatus to pick the hint
     * shown under the tabs.
     */
    private String statusType = "1";// 查询的投标状态,1-待同意,2-同意,3-拒绝
    /**
     * Kept as the server's string. initAgreeStatus compares it to "0" to "3" on the pending tab
     * and parses it on the agreed tab.
     */
    private String agreeNum = "0";// 同意的投标人数,0还可以有3人投标,1还可以有2人投标,2还可以有1人投标,3不可以在投标
    private String finishTime = "";// 签约结束时间

    @Override
    public int setLayoutResID() {
        // Registers the screen with AppManager; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_my_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, replacing the empty default, and
        // that value is then sent as the id parameter.
        id = getIntent().getStringExtra("id");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        // Bounds equal to the intrinsic size, so the underline keeps its natural width and height
        // when attached below a tab.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Order matters: setupRecyclerView inflates the header and assigns its views, which the
        // detail response writes to, so it must run before any request is sent.
        setupRecyclerView();
        setupRefreshView();
        getDetailData();
        getData(pageNum);// 获取数据
    }

    private void setupRecyclerView(){
        // The adapter takes this activity as its OnBidClickListener, so tapping a bid calls
        // bidDetail below.
        mAdapter = new ZbMaterialBidListAdapter(R.layout.item_zb_material_tender_bid, beans, this);
        mRvListTenderDetail.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListTenderDetail.addItemDecoration(new SpaceItemDecoration(10.0F));
        //添加头布局
        View header = LayoutInflater.from(this).inflate(R.layout.activity_mt_my_engineer_tender_detail_include, mRvListTenderDetail, false);

        // Finds the header's views and attaches the tab click handlers before the header is added
        // to the adapter.
        initHeadView(header);// 初始化布局

        mAdapter.addHeaderView(header);
        //设置空白界面
        View emptyView = LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_empty_data, mRvListTenderDetail, false);
        // Shown by the adapter when the list has no rows. The header is still added first, so it
        // stays above the empty layout.
        mAdapter.setEmptyView(emptyView);
        mRvListTenderDetail.setAdapter(mAdapter);
    }

    private void initHeadView(View header){
        mTxtTenderDetailNo = header.findViewById(R.id.txt_tender_detail_no);
        mTxtTenderDetailStatus = header.findViewById(R.id.txt_tender_detail_status);
        mTxtTenderDetailDate = header.findViewById(R.id.txt_tender_detail_date);
        mImgEngineerInfo = header.findViewById(R.id.img_engineer_info);
        // The project image is always hidden on this screen.
        mImgEngineerInfo.setVisibility(View.GONE);
        mTxtEngineerInfoTitle = header.findViewById(R.id.txt_engineer_info_title);
        mTxtEngineerPackage = header.findViewById(R.id.txt_engineer_package);
        mTxtEngineerType = header.findViewById(R.id.txt_engineer_type);
        mTxtEngineerLimitPrice = header.findViewById(R.id.txt_engineer_limit_price);
        mTxtEngineerBidNum = header.findViewById(R.id.txt_engineer_bid_num);
        mTxtTenderBidType1 = header.findViewById(R.id.txt_tender_bid_type1);
        mTxtTenderBidType2 = header.findViewById(R.id.txt_tender_bid_type2);
        mTxtTenderBidType3 = header.findViewById(R.id.txt_tender_bid_type3);
        RelativeLayout mRlEngineerDetail = header.findViewById(R.id.rl_engineer_detail);

        // 待同意
        mTxtTenderBidType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs restarts at page 1 and re-enables load-more, because the previous
                // tab may have turned it off after a short page.
                pageNum = 1;
                statusType = "1";
                mMrlViewTenderDetail.setEnableLoadmore(true);
                mTxtTenderBidType1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtTenderBidType1.setCompoundDrawables(null, null, null, drawable);
                mTxtTenderBidType2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType2.setCompoundDrawables(null, null, null, null);
                mTxtTenderBidType3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtTenderBidType3.setCompoundDrawables(null, null, null, null);
                // Re-renders the hint line for the new tab, using the agreeNum from the last
                // detail response.
                initAgreeStatus();
                getData(pageNum);// 获取数据
            }
        });
        // 同意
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
                getData(pageNum);// 获取数据
            }
        });
        //拒绝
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
                getData(pageNum);// 获取数据
            }
        });
        // The whole project block opens the full material detail screen for this tender id, with
        // intentType 1.
        mRlEngineerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZbMyMaterialTenderDetailActivity.this, ZbMaterialDetailActivity.class).putExtra("intentType", 1).putExtra("id", id));
            }
        });
    }

    private void setupRefreshView(){
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewTenderDetail.setHeaderView(headerView);// 添加刷新回弹view
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTenderDetail.setBottomView(bottomProgressView);
        mMrlViewTenderDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled before reloading, because a short last page on the earlier load
                // switched load-more off.
                mMrlViewTenderDetail.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);// 获取数据
                // The detail is reloaded too, so the counts in the tab labels and the button
                // states follow any bid changes.
                getDetailData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The field is raised before the request. onResponse reads the field to decide
                // between replacing and appending, and lowers it back if the request fails.
                pageNum += 1;
                getData(pageNum);// 获取数据
            }
        });
    }

    /**
     * 查看招标详情
     */
    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://service.example/app-web/mt/myTendering/projectInformationBidListDetail", GET_MT_TENDER_PROJECT_MATERIAL_DETAIL, params, ZbMyMaterialTenderDetailActivity.this, true);
    }

    /**
     * 投标人列表
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);// 发布ID
        params.put("statusType", statusType);// 查询的投标状态,1-待同意,2-同意,3-拒绝
        // The parameter shadows the field, but every caller passes the field, so the page sent and
        // the page onResponse checks are the same value.
        params.put("pageNum", pageNum + "");// 底部查看更多
        JsonRequest.doPost(getClass(), "https://service.example/app-web/mt/myTendering/projectInformationBidList", GET_MT_TENDER_PROJECT_MATERIAL_DETAIL_LIST, params, ZbMyMaterialTenderDetailActivity.this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_TENDER_PROJECT_MATERIAL_DETAIL: // 查看招标详情
                // Success is judged from the httpCode field in the JSON body, not from the
                // transport status. Any other code shows the server's msg as a toast.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    ZbMyMaterialDetailBean more = gson.fromJson(response.toString(), ZbMyMaterialDetailBean.class);
                    setDetailData(more.getData());// 头布局相关数据
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_TENDER_PROJECT_MATERIAL_DETAIL_LIST: // 查看投标人列表
                if (response.optInt("httpCode") == 200) {
                    // Stops both the refresh and the load-more animations, whichever one started
                    // this request.
                    finishRefresh();
                    Gson gson = new Gson();
                    ZbMyMaterialCheckBidListBean more = gson.fromJson(response.toString(), ZbMyMaterialCheckBidListBean.class);

                    // A page with fewer than 10 rows is treated as the last one. For example, page
                    // 3 returning 4 rows disables load-more until a tab switch or refresh turns it
                    // back on.
                    if (more.getData().getDataMap().size() < 10) {
                        mMrlViewTenderDetail.setEnableLoadmore(false);
                    }

                    // Page 1 replaces the list: the shared list is cleared and the adapter
                    // notified, then the new rows are appended. Later pages only append.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(more.getData().getDataMap());
                } else {
                    finishRefresh();
                    // 上拉加载数据返回异常，重置上拉加载数值
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_TENDER_MATERIAL_CANCEL_PUSH:// 取消发布
                if (response.optInt("httpCode") == 200) {
                    // After a successful cancel, only the detail is re-fetched, so the status text
                    // and buttons reflect the new state.
                    getDetailData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 招标详情数据设置头布局
     * @param dataBean 招标详情
     */
    private void setDetailData(ZbMyMaterialDetailBean.DataBean dataBean){
        mTxtTenderDetailNo.setText("发布编号：" + dataBean.getPushNo()); // 编号
        // Stored before initAgreeStatus runs further down, which reads both values to build the
        // hint line.
        agreeNum = dataBean.getAgreeNum();
        finishTime = dataBean.getFinalConfirmationDate();
        // The screen title falls back to "0" when bidNumber is empty. The bidder-count text below
        // concatenates the raw value.
        setTitle("已有" + (TextUtils.isEmpty(dataBean.getBidNumber()) ? "0" : dataBean.getBidNumber()) + "人投标");
        mTxtEngineerNum.setText("投标人数：" + dataBean.getBidNumber());
        mTxtTenderDetailStatus.setText(dataBean.getStatusName());
        // 根据发布状态切换更改、取消发布、再次发布按钮
        switch (dataBean.getStatus()) {
            case "-1":
            case "0":
            case "3":
            case "4":
            case "5":
            case "8":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "1":
                // The update button is shown only while nobody has bid ("0"). When bidNumber is
                // empty, its visibility is left unchanged.
                if (!TextUtils.isEmpty(dataBean.getBidNumber())) {
                    mTxtEngineerTenderUpdate.setVisibility("0".equals(dataBean.getBidNumber()) ? View.VISIBLE : View.GONE);
                }
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "2":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "6":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.VISIBLE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "7":
                mTxtEngineerTenderUpdate.setVisibility(View.VISIBLE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.GONE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
            case "9":
                mTxtEngineerTenderUpdate.setVisibility(View.GONE);
                mTxtEngineerTenderCancel.setVisibility(View.GONE);
                mTxtEngineerTenderAgain.setVisibility(View.VISIBLE);
                mTxtEngineerTenderBond.setVisibility("1".equals(dataBean.getIsRefund()) ? View.VISIBLE : View.GONE);
                break;
        }
        mTxtTenderDetailDate.setText(dataBean.getPushDate()); // 时间
        mTxtEngineerInfoTitle.setText(dataBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + dataBean.getPackageContent());
        mTxtEngineerType.setText(dataBean.getProjectType());
        mTxtEngineerLimitPrice.setText("限价：" + dataBean.getPriceLimit() + "元");
        // Refreshes the hint line now that agreeNum and finishTime hold the new values.
        initAgreeStatus(); // 初始化

        // Each tab label carries its count in parentheses, for example "同意(2)" when two bids are
        // agreed.
        mTxtTenderBidType1.setText("待同意" + "(" + dataBean.getToBeAgreedNum() + ")");
        mTxtTenderBidType2.setText("同意" + "(" + dataBean.getAgreeNum() + ")");
        mTxtTenderBidType3.setText("拒绝" + "(" + dataBean.getRefuseNum() + ")");
    }

    /**
     * 根据投标人切换同意，拒绝，待同意，显示投标状态
     */
    private void initAgreeStatus() {
        // The pending tab maps agreeNum to the remaining quota out of 3. For example, "1" shows 2
        // places left and "3" shows only the closing text; any other value shows 3 places.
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
            case "2":
                // agreeNum comes from the server as a string; an empty value hides the line, and
                // parseInt throws if it is not numeric. The pending tab instead falls back to its
                // else branch for any unknown value.
                if (!TextUtils.isEmpty(agreeNum) && Integer.parseInt(agreeNum) > 0) {
                    // On the agreed tab, the line appears only when at least one bid is agreed and
                    // a signing end time was supplied; otherwise it is hidden.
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
                // The rejected tab never shows the hint line.
                mTxtEngineerBidNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Called on both success and failure of the list request, so neither spinner is left running.
     */
    public void finishRefresh() {
        mMrlViewTenderDetail.finishRefreshing();// 刷新动画结束
        mMrlViewTenderDetail.finishLoadmore();// 加载动画结束
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base class handles the error first. Only the list request needs extra cleanup here;
        // other codes get none.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_MT_TENDER_PROJECT_MATERIAL_DETAIL_LIST: // 查看投标人列表
                finishRefresh();// 刷新动画结束
                // 上拉加载数据返回异常，重置上拉加载数值
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife routes the four bound action buttons here. Each one acts on the tender id read
     * in initData.
     */
    @OnClick({R.id.txt_engineer_tender_update, R.id.txt_engineer_tender_again, R.id.txt_engineer_tender_cancel, R.id.txt_engineer_tender_bond})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineer_tender_update:
                releaseUpdate(id);
                break;
            case R.id.txt_engineer_tender_again:
                releaseAgain(id);
                break;
            case R.id.txt_engineer_tender_cancel:
                releaseCancel(id);
                break;
            case R.id.txt_engineer_tender_bond:
                releaseBondDetail(id);
                break;
        }
    }

    /**
     * 取消发布
     */
    public void releaseCancel(String id) {
        // The cancel request is sent only after the user confirms; choosing cancel in the dialog
        // does nothing.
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

    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The answer comes back under GET_MT_TENDER_MATERIAL_CANCEL_PUSH, which reloads the detail
        // on success.
        JsonRequest.doPost(getClass(), "https://service.example/app-web/mt/myTendering/cancelMyProjectInformationPush", GET_MT_TENDER_MATERIAL_CANCEL_PUSH, params, ZbMyMaterialTenderDetailActivity.this, false);
    }

    /**
     * 更改发布
     */
    public void releaseUpdate(String id) {
        // Opens the release form in edit mode (isRepublish 2). Request code 1 makes a RESULT_OK
        // return trigger a refresh in onActivityResult.
        startActivityForResult(new Intent(this, ZbMaterialReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2), 1);
    }

    /**
     * 再次发布
     */
    public void releaseAgain(String id) {
        // The same form in republish mode (isRepublish 1), again with request code 1 so a
        // successful return reloads this screen.
        startActivityForResult(new Intent(this, ZbMaterialReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1), 1);
    }

    /**
     * 保证金详情
     */
    public void releaseBondDetail(String id) {
        // The bond detail screen receives the target id, target type "4" and the endpoint to
        // query, all as extras.
        startActivity(new Intent(this, ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "4")
                .putExtra("url", "https://service.example/app-web/mt/public/getTenderingBondRefundDetail"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the screen from AppManager, pairing with the registration in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功后重新刷新
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Starts the pull-to-refresh, whose onRefresh handler reloads page 1 of the current
            // tab and the detail.
            mMrlViewTenderDetail.startRefresh();// 调用开始刷新
        }
    }

    /**
     * 查看投标人详情
     */
    @Override
    public void bidDetail(String bidId) {
        // Opened with request code 1, so when the bid screen returns RESULT_OK, onActivityResult
        // refreshes the list and the counts.
        startActivityForResult(new Intent(this, ZbMyMaterialBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", "1"), 1);
    }
}
