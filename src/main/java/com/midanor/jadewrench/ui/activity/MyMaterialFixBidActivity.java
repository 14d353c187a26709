/*
 * Lists bids ten per page in a pull-to-refresh list and carries out the row actions that the
 * adapter reports back. getData posts the page request. Pulling down resets pageNum to 1 and
 * reloads; reaching the bottom advances pageNum and appends. Delete, cancel and deliver each go
 * through a confirm dialog and then a POST, and a 200 reply calls startRefresh so the list reloads
 * from page 1. A RESULT_OK return from the appeal screen does the same. Every reply comes back
 * through onResponse or onErrorResponse, told apart by the request code passed to
 * JsonRequest.doPost.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyMaterialFixBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MyMaterialFixBidBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *  工程集采-我的-固定量投标页面
 */

public class MyMaterialFixBidActivity extends BaseCommonActivity implements MyMaterialFixBidAdapter.OnCallbackListener {

    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;

    MyMaterialFixBidAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Page 1 results clear it before the new rows are added.
     */
    List<MyMaterialFixBidBean.DataBean> beans = new ArrayList<>();
    /**
     * The 1-based page last requested. onLoadMore raises it before sending, and a failed list
     * request lowers it again, never below 1.
     */
    private int pageNum = 1;

    /**
     * Request codes tag each POST so that onResponse and onErrorResponse can tell the four kinds
     * of reply apart.
     */
    public static final int GET_FIX_PURCHASE_MY_BID_LIST = 1;//工程集采固定量我的-我的投标列表
    public static final int GET_FIX_PURCHASE_DELETE_BID = 2;//工程集采固定量我的-投标删除
    public static final int GET_FIX_PURCHASE_CANCEL_OFFER = 3;//工程集采固定量我的-取消标

    public static final int GET_FIX_PURCHASE_CONFIRM_DELIVER_GOODS = 4;//工程集采固定量我的-供应商确认发货

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_material_fix_release;
    }

    @Override
    public void initData() {
        setTitle("我的投标");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    /**
     * The parameter shadows the field, so callers pass the page explicitly. pageSize 10 must agree
     * with the size check in onResponse that ends paging.
     */
    private void getData(int pageNum) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("pageNum", pageNum + "");
        mMap.put("pageSize", "10");
        JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/fixedPurchase/myBidList", GET_FIX_PURCHASE_MY_BID_LIST, mMap, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MyMaterialFixBidAdapter(R.layout.item_material_fix_bid, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated with the list as its parent but not attached, then given to the adapter as its
        // empty view.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(emptyView);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mrlViewFixRelease.setHeaderView(headerView);
        final BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(bottomView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page turns load-more off, so a fresh load turns it back on before
                // fetching page 1 again.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            //当滑动到底部时触发
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request is sent. If page 3 fails, the failure paths drop
                // pageNum back to 2, so the next load-more asks for page 3 again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {

        switch (requestCode) {

            //工程集采固定量我的-我的投标列表
            case GET_FIX_PURCHASE_MY_BID_LIST:
                // Any httpCode other than 200 also stops the refresh and load-more spinners and
                // steps a failed page beyond the first back, as in onErrorResponse.
                if (jsonObject.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    MyMaterialFixBidBean bean = gson.fromJson(jsonObject.toString(), MyMaterialFixBidBean.class);
                    // A page with fewer than 10 rows is taken as the last, so 7 rows disables
                    // load-more. A last page of exactly 10 leaves it on; the next load-more then
                    // returns 0 rows and disables it.
                    if (bean.getData().size()  < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list instead of appending to it, so a refresh does not
                    // duplicate rows.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                break;
            //工程集采固定量我的-投标删除
            case GET_FIX_PURCHASE_DELETE_BID:
                if (jsonObject.optInt("httpCode") == 200) {
                    // startRefresh runs onRefresh above, which resets pageNum to 1 and reloads the
                    // list. Any other httpCode leaves the list unchanged.
                    mrlViewFixRelease.startRefresh();
                }
                break;

            //工程集采固定量我的-取消标
            case GET_FIX_PURCHASE_CANCEL_OFFER:
                if (jsonObject.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                }
                break;

            //工程集采固定量我的-供应商确认发货
            case GET_FIX_PURCHASE_CONFIRM_DELIVER_GOODS:
                if (jsonObject.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                }
                break;
        }
    }

    /**
     * Stops both the header and the footer spinner, since a list reply may answer either a refresh
     * or a load-more.
     */
    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        super.onErrorResponse(volleyError, requestCode);
        // Only list requests need the page rollback. Failed delete, cancel or deliver requests get
        // only the base class handling.
        if (requestCode == GET_FIX_PURCHASE_MY_BID_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void bidDelete(final String id) {
        // The dialog listener captures the id. onConfirm sends the delete request, and onCancel
        // does nothing.
        DialogUtils.showTipDialog("您确定要删除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }

    private void getDeleteData(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/fixedPurchase/deleteBid", GET_FIX_PURCHASE_DELETE_BID, mMap, this, true);
    }

    @Override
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

    private void getCancelData(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/fixedPurchase/cancelOffer", GET_FIX_PURCHASE_CANCEL_OFFER, mMap, this, true);
    }

    @Override
    public void bidDelivery(final String id) {
        DialogUtils.showTipDialog("您确定要发货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeliveryData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeliveryData(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/fixedPurchase/confirmDeliverGoods", GET_FIX_PURCHASE_CONFIRM_DELIVER_GOODS, mMap, this, true);
    }

    //查看供应商联系方式
    @Override
    public void bidCheck(String id) {
        startActivity(new Intent(this, MaterialSupplierContactActivity.class).putExtra("id", id).putExtra("intentType", 1));
    }

    //申诉
    @Override
    public void bidExplain(String id) {
        // Request code 1 here is the one onActivityResult checks to reload the list after the
        // appeal screen returns RESULT_OK.
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 1).putExtra("bidId", id), 1);
    }

    //查看我的申诉
    @Override
    public void bidCheckExplain(String id) {
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 1).putExtra("bidId", id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as the user backing out with RESULT_CANCELED, leave the list as it
        // is.
        if (resultCode == RESULT_OK && requestCode == 1)
            mrlViewFixRelease.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket each visible period under the same
        // page name, so the two strings must stay identical.
        MobclickAgent.onPageStart("工程集采-我的-固定量投标页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采-我的-固定量投标页面");
    }
}
