/*
 * Lists the user's bids on waste sales, ten per page, with pull-to-refresh and load-more driven by
 * pageNum, and handles the actions the adapter reports for each bid. Delete, cancel and
 * confirm-receipt ask for confirmation in a dialog, then post a request. A success reply for any
 * of them restarts the list at page 1. Detail, appeal, bond and bid screens open as new
 * activities. The bid screen and the appeal screen are started with request code 1, and an OK
 * result from either also reloads the list. All replies come back to onResponse or
 * onErrorResponse, told apart by the tag constants.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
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
import com.midanor.jadewrench.adapter.RecoveryMySaleBidAdapter;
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
 * @描述 废料回收的我的出售投标
 */
public class RecoveryMySaleBidActivity extends BaseCommonActivity implements RecoveryMySaleBidAdapter.OnCallbackListener {
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;
    /**
     * The adapter holds this same list, so clearing it here also empties what the adapter shows.
     */
    List<RecoveryMyBidBean.DataBean> beans = new ArrayList<>();
    RecoveryMySaleBidAdapter mAdapter;

    /**
     * Each request passes one of these tags, and the reply handlers switch on it to tell the
     * replies apart.
     */
    public static final int GET_UN_SALE_USED_MATERIAL_MY_BID_LIST = 1; // 获取我的投标列表
    public static final int GET_UN_SALE_USED_MATERIAL_DELETE_BID = 2; // 删除投标
    public static final int GET_UN_SALE_USED_MATERIAL_CANCEL_BID = 3; // 取消投标
    public static final int GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE = 4; // 收货
    /**
     * This 1-based page is raised before each load-more request and lowered again when the request
     * fails, but never below 1. For example, page 3 fails and returns to 2.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的投标");
        setupRecyclerView();
        setupRefreshView();

        getData(pageNum);
    }

    private void getData(int num) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + num);
        params.put("pageSize", "10");

        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/um/saleUsedMaterial/myBidList", GET_UN_SALE_USED_MATERIAL_MY_BID_LIST, params, this, true);
    }

    private void setupRecyclerView() {
        // The adapter gets the row layout, the shared list and this activity as the listener for
        // each bid action.
        mAdapter = new RecoveryMySaleBidAdapter(R.layout.item_recovery_my_sale_bid, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(emptyView);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView loadingView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(loadingView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enables load-more, which a short page turned off, before reloading from page
                // 1.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum += 1;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_UN_SALE_USED_MATERIAL_MY_BID_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    RecoveryMyBidBean bean = new Gson().fromJson(response.toString(), RecoveryMyBidBean.class);
                    // Fewer than the 10 requested rows means there are no more pages, so load-more
                    // stays off until the next refresh.
                    if (bean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }

                    // On page 1 the old rows are cleared and the adapter is notified before the
                    // new page goes to addData, so a refresh never keeps stale rows.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    mAdapter.addData(bean.getData());
                } else {
                    // A failed reply still stops the animations, and a load-more failure returns
                    // pageNum to the page already shown.
                    finishRefresh();
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }
                break;

            // Delete, cancel and confirm-receipt share one outcome: on success startRefresh
            // triggers onRefresh, which reloads page 1 so the bid's new state shows.
            case GET_UN_SALE_USED_MATERIAL_DELETE_BID:
                if (response.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                }
                break;

            case GET_UN_SALE_USED_MATERIAL_CANCEL_BID:
                if (response.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                }
                break;

            case GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE:
                if (response.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                }
                break;
        }
    }

    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        super.onErrorResponse(error, tag);

        switch (tag) {
            case GET_UN_SALE_USED_MATERIAL_MY_BID_LIST:
                // Only a failed list request rolls the page back. A failed action leaves the list
                // as it is.
                finishRefresh();
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is used by both bidGo and bidAppeal, so an OK result from either screen
        // reloads the list. Other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mrlViewFixRelease.startRefresh();
                    break;
            }
        }
    }

    /**
     * 投标详情
     * @param bidId 投标id
     */
    @Override
    public void bidDetail(String bidId) {
        // The detail screen also receives intentType 1 along with the bid id.
        startActivity(new Intent(this, RecoveryMySaleBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
    }

    /**
     * 取消投标
     * @param id 投标id
     */
    @Override
    public void bidCancel(String id) {
        // The cancel request goes out only when the dialog is confirmed. Choosing cancel in the
        // dialog does nothing.
        DialogUtils.showTipDialog( "您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/um/saleUsedMaterial/cancelBid", GET_UN_SALE_USED_MATERIAL_CANCEL_BID, params, this, true);
    }

    /**
     * 前往投标
     * @param bidId 投标id
     */
    @Override
    public void bidGo(String bidId) {
        // Started for a result with request code 1, so onActivityResult refreshes the list when
        // this screen returns OK.
        startActivityForResult(new Intent(this, RecoverySaleBidActivity.class).putExtra("bidId", bidId), 1);
    }

    /**
     * 删除投标
     * @param id 投标id
     */
    @Override
    public void bidDelete(String id) {
        // As with cancel, the delete request is sent only on confirmation.
        DialogUtils.showTipDialog( "您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/um/saleUsedMaterial/deleteBid", GET_UN_SALE_USED_MATERIAL_DELETE_BID, params, this, true);
    }

    /**
     * Confirms receipt of the goods for a bid, after the user agrees in a dialog. Success reloads
     * the list.
     */
    @Override
    public void bidSign(String id) {
        DialogUtils.showTipDialog( "您确定要收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/um/saleUsedMaterial/confirmReceive", GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE, params, this, true);
    }

    /**
     * 查看联系方式
     * @param bidId 投标id
     */
    @Override
    public void bidCheck(String bidId) {
        RcShowContactDialogFragment dialog = new RcShowContactDialogFragment();
        // The dialog gets the bid id and the endpoint it loads the contact details from, and it is
        // shown under the tag "showContact".
        dialog.setShowContact(bidId, "https://www.app-server.example/app-web/um/saleUsedMaterial/getBidContact");
        dialog.show(getSupportFragmentManager(), "showContact");
    }

    /**
     * 申诉
     * @param bidId 投标id
     */
    @Override
    public void bidAppeal(String bidId) {
        // The appeal screen gets targetType 5 and uses request code 1, so a successful appeal
        // reloads the list.
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 5).putExtra("bidId", bidId), 1);
    }

    /**
     * 查看申诉
     * @param bidId 投标id
     */
    @Override
    public void bidCheckAppeal(String bidId) {
        // Uses the same targetType 5 as bidAppeal, but no result is awaited.
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 5).putExtra("bidId", bidId));
    }

    @Override
    public void bidCheckBond(String bidId) {
        // The bid id is passed as targetId, together with the endpoint the bond detail screen
        // loads from.
        startActivity(new Intent(this, RcBondDetailActivity.class).putExtra("targetId", bidId).putExtra("url", "https://www.app-server.example/app-web/um/base/getBidBondRefundDetail"));
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_material_fix_release;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause, which uses the same page name.
        MobclickAgent.onPageStart("变废为宝-我的-出售投标页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝-我的-出售投标页面");
    }
}
