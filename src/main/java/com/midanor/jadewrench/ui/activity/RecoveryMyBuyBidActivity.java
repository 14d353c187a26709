/*
 * Shows the user's bids on purchase requests as a paged, pull-to-refresh list and handles the
 * actions on each bid. initData connects the adapter to the shared beans list, sets up refresh and
 * load-more, and requests page 1. Every network reply comes back through onResponse or
 * onErrorResponse, told apart by the request-code constants. List replies fill or extend beans,
 * while successful cancel, delete and confirm-pay replies start a full refresh. Adapter callbacks
 * either confirm through a tip dialog before posting, open a dialog, or start another screen;
 * screens started for result with code 1 refresh the list when they return RESULT_OK.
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
import com.midanor.jadewrench.adapter.RecoveryMyBuyBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoveryMyBidBean;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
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
 * 我的-求购投标
 */
public class RecoveryMyBuyBidActivity extends BaseCommonActivity implements RecoveryMyBuyBidAdapter.OnCallbackListener {

    /**
     * Request codes passed to JsonRequest.doPost and matched in onResponse and onErrorResponse to
     * tell the replies apart; they must stay distinct.
     */
    public static final int GET_UN_BUY_USED_MATERIAL_MY_BID_LIST = 1;//求购投标列表
    public static final int GET_UN_BUY_USED_MATERIAL_DELETE_BID = 2;//删除投标
    public static final int GET_UN_BUY_USED_MATERIAL_CANCEL_BID = 3;//取消投标
    public static final int GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY = 4;//确认付款
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;

    RecoveryMyBuyBidAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. Page 1 replaces its contents in place, and later pages
     * are appended through the adapter.
     */
    List<RecoveryMyBidBean.DataBean> beans = new ArrayList<>();
    /**
     * The 1-based page of the latest list request. It is advanced before a load-more and rolled
     * back when that request fails.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的投标");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    /**
     * 获取列表数据
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // The parameter shadows the pageNum field. The page is sent as a string with a fixed page
        // size of 10, which onResponse compares against to detect the last page.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/purchaseUsedMaterial/myBidList", GET_UN_BUY_USED_MATERIAL_MY_BID_LIST, map, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_material_fix_release;
    }

    private void setupRecyclerView() {
        // The adapter holds the beans list itself, so onResponse must change this same list rather
        // than assign a new one.
        mAdapter = new RecoveryMyBuyBidAdapter(R.layout.item_recovery_my_buy_bid, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10f));

        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it while the list is empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(emptyView);
        rvListFixRelease.setAdapter(mAdapter);
    }

    /**
     * 刷新加载
     */
    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView footerView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(footerView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load-more back on, since onResponse turns it off after a short
                // page, and restarts from page 1.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, pageNum is decremented
                // again, so the next load-more asks for the same page.
                pageNum = pageNum + 1;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_UN_BUY_USED_MATERIAL_MY_BID_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Spinners are stopped here on httpCode 200; any other code stops them and rolls
                    // back pageNum in the else branch below.
                    finishRefresh();
                    RecoveryMyBidBean bean = new Gson().fromJson(response.toString(), RecoveryMyBidBean.class);
                    // Fewer than 10 items marks the last page. For example, a page of 7 disables
                    // load-more until the next refresh. A full page of 10 keeps it on, so one more
                    // load-more may return an empty page, which then disables it.
                    if (bean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // Page 1 rebuilds the list so a refresh drops stale bids; later pages are
                    // appended.
                    if (pageNum == 1) {
                        beans.clear();
                        beans.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.addData(bean.getData());
                    }
                } else {
                    finishRefresh();
                    // For example, a failed load of page 3 sets pageNum back to 2, while page 1 is
                    // never lowered.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_DELETE_BID://删除投标
                if (response.optInt("httpCode") == 200) {
                    // Restarting the refresh layout goes through onRefresh above, so the list
                    // reloads from page 1 and shows the bids' new state.
                    mrlViewFixRelease.startRefresh();
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_CANCEL_BID://取消投标
                if (response.optInt("httpCode") == 200) {
                    // The list reloads the same way after a successful cancel; a non-200 reply
                    // leaves the list untouched.
                    mrlViewFixRelease.startRefresh();
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY://确认付款
                if (response.optInt("httpCode") == 200) {
                    // A successful confirm-pay reloads the list in the same way.
                    mrlViewFixRelease.startRefresh();
                }
                break;
        }
    }

    public void finishRefresh() {
        // Stops both the header and the footer indicators, so one call covers whichever of refresh
        // or load-more started the request.
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        // Only list requests need cleanup here. Otherwise the spinner keeps running and pageNum
        // points past the last page that loaded.
        if (requestCode == GET_UN_BUY_USED_MATERIAL_MY_BID_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }
    }

    @Override
    public void bidDetail(String bidId) {//详情
        startActivity(new Intent(this, RecoveryMyBuyBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
    }

    @Override
    public void bidCancel(final String id) {//取消投标
        // The cancel request is sent only when the user confirms; dismissing the dialog sends
        // nothing.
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
     * 取消投标
     */
    private void getCancelData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/purchaseUsedMaterial/cancelBid", GET_UN_BUY_USED_MATERIAL_CANCEL_BID, map, this, true);
    }

    @Override
    public void bidGo(String bidId) {//继续投标
        // Request code 1, used here and in bidAppeal, is what onActivityResult checks before
        // refreshing.
        startActivityForResult(new Intent(this, RecoveryBuyBidActivity.class).putExtra("bidId", bidId), 1);
    }

    @Override
    public void bidDelete(final String id) {//删除投标
        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 删除投标
     */
    private void getDeleteData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/purchaseUsedMaterial/deleteBid", GET_UN_BUY_USED_MATERIAL_DELETE_BID, map, this, true);
    }

    @Override
    public void bidSign(final String id) {//确认收款
        // Confirming posts the confirmPay request for this bid, whose success reloads the list.
        DialogUtils.showTipDialog("您确定已收款？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeliveryData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * 确认付款
     */
    private void getDeliveryData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/purchaseUsedMaterial/confirmPay", GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY, map, this, true);
    }

    @Override
    public void bidCheck(String bidId) {//查看联系方式
        RcShowContactDialogFragment fragment = new RcShowContactDialogFragment();
        // The dialog receives the bid id together with the endpoint for the publisher's contact
        // details.
        fragment.setShowContact(bidId, "https://www.recycle-market.example/app-web/um/purchaseUsedMaterial/getPublishContact");
        fragment.show(getSupportFragmentManager(), "showContact");
    }

    @Override
    public void bidAppeal(String bidId) {//申诉
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId), 1);
    }

    @Override
    public void bidCheckAppeal(String bidId) {//查看申诉
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId));
    }

    @Override
    public void bidCheckBond(String bidId) {//查看保证金
        startActivity(new Intent(RecoveryMyBuyBidActivity.this, RcBondDetailActivity.class)
                .putExtra("targetId", bidId)
                .putExtra("url", "https://www.recycle-market.example/app-web/um/base/getBidBondRefundDetail"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 with RESULT_OK triggers a reload; a cancelled screen
        // leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mrlViewFixRelease.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking start and end are paired in onResume and onPause under the same page name.
        MobclickAgent.onPageStart("变废为宝-我的-求购投标页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝-我的-求购投标页面");
    }
}
