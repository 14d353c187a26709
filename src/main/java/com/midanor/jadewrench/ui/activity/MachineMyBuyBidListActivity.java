/*
 * Lists bid records fetched page by page from the myBidList endpoint into a RecyclerView inside a
 * TwinklingRefreshLayout, and handles the row actions the adapter reports through
 * OnCallbackListener. initData builds the adapter and refresh listener before the first request,
 * so the first reply finds both in place. Every request shares onResponse and onErrorResponse,
 * told apart by the request-code constants, while pageNum is the page cursor that refresh resets,
 * load-more advances and failures roll back. Delete, cancel and sign actions ask for confirmation,
 * post the bid id and, on success, call startRefresh so the list reloads from page 1; view and
 * appeal actions open other screens.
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
import com.midanor.jadewrench.adapter.MachineMyBuyBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineMyBidListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineMyBuyBidListActivity extends BaseCommonActivity implements MachineMyBuyBidAdapter.OnCallbackListener {
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;
    MachineMyBuyBidAdapter mAdapter;
    /**
     * The adapter is built on this same list, so clearing it on a page-1 reply and calling addData
     * both change what the rows show.
     */
    List<MachineMyBidListBean.DataBean> beans = new ArrayList<>();
    /**
     * These codes only tell replies apart inside onResponse and onErrorResponse. The request code
     * 1 passed to startActivityForResult belongs to onActivityResult, so it does not clash with
     * the list request.
     */
    public static final int GET_CP_EQUIPMENT_BUY_MY_BID_LIST = 1;
    public static final int GET_CP_EQUIPMENT_BUY_DELETE_BID = 2;
    public static final int GET_CP_EQUIPMENT_BUY_CANCEL_BID = 3;
    public static final int GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN = 4;
    /**
     * This is the 1-based page most recently requested. For example, after two load-mores it is 3;
     * if page 3 fails, it drops back to 2, so the next load-more asks for page 3 again.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的投标");
        setupRecyclerView();
        setupRefreshView();
        // pageNum is still 1 here, so the reply replaces the list instead of appending to it.
        getData(pageNum);
    }

    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        // The size of 10 must match the "< 10" check in onResponse; if the two differ, load-more
        // either stops too early or stays enabled past the last page.
        map.put("pageSize", "10");
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/myBidList", GET_CP_EQUIPMENT_BUY_MY_BID_LIST, map, this, true);
    }


    private void setupRecyclerView() {
        mAdapter = new MachineMyBuyBidAdapter(R.layout.item_machine_my_buy_bid, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10));
        // The view is inflated against the RecyclerView without being attached, so it gets layout
        // params from that parent. The adapter shows it whenever beans is empty.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(view);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(bottomView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A short page may have turned load-more off earlier, so pull-to-refresh turns it
                // back on before reloading page 1.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and the reply handlers take it
                // back if the load fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_MY_BID_LIST:
                // The header or footer stops on any reply, and a failed load-more rolls the
                // counter back.
                finishRefresh();
                if (response.optInt("httpCode") == 200) {
                    MachineMyBidListBean machineMyBidListBean = new Gson().fromJson(response.toString(), MachineMyBidListBean.class);
                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items on page 2 turn load-more off until the next refresh. A last page of
                    // exactly 10 leaves it on, and the following request then returns fewer than
                    // 10 and turns it off.
                    if (machineMyBidListBean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the contents, which covers both the first load and every
                    // refresh.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(machineMyBidListBean.getData());
                } else if (pageNum > 1) {
                    pageNum--;
                }
                break;
            case GET_CP_EQUIPMENT_BUY_DELETE_BID:
            // All three action replies are handled the same way. On success, startRefresh drives
            // onRefresh, which resets pageNum and reloads page 1; otherwise the server's msg text
            // is shown in a toast.
            case GET_CP_EQUIPMENT_BUY_CANCEL_BID:
            case GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN:
                if (response.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Both indicators are stopped because either a refresh or a load-more may be the one in
     * progress.
     */
    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_MY_BID_LIST:
                finishRefresh();
                // This is the same rollback as for a non-200 reply, so a failed load-more can be
                // retried for the same page.
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    @Override
    public void bidDelete(String bidId) {
        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeleteData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/deleteBid", GET_CP_EQUIPMENT_BUY_DELETE_BID, map, this, true);
    }

    @Override
    public void bidCancel(String bidId) {
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getCancelData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/cancelBid", GET_CP_EQUIPMENT_BUY_CANCEL_BID, map, this, true);
    }

    @Override
    public void bidDelivery(String bidId) {
        DialogUtils.showTipDialog("您确定要签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeliveryData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeliveryData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/confirmBidSign", GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN, map, this, true);
    }

    @Override
    public void bidCheck(String bidId) {
        // The contact screen receives the bid id together with intentType 1.
        startActivity(new Intent(MachineMyBuyBidListActivity.this, MachineBidCheckContactActivity.class)
                .putExtra("id", bidId)
                .putExtra("intentType", 1));
    }

    @Override
    public void bidExplain(String bidId) {
        // Request code 1 pairs with case 1 in onActivityResult, which reloads the list when the
        // appeal screen returns RESULT_OK.
        startActivityForResult(new Intent(MachineMyBuyBidListActivity.this, NewAppealActivity.class)
                .putExtra("targetType", 3)
                .putExtra("bidId", bidId), 1);
    }

    @Override
    public void bidCheckExplain(String bidId) {
        startActivity(new Intent(MachineMyBuyBidListActivity.this, NewAppealDetailActivity.class)
                .putExtra("targetType", 3)
                .putExtra("bidId", bidId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the appeal, leaves the list
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mrlViewFixRelease.startRefresh();
                    break;
            }
        }
    }

    @Override
    public int setLayoutResID() {
        // The layout must contain both view ids bound above; otherwise the required-view lookup in
        // the binding fails.
        return R.layout.activity_my_material_fix_release;
    }
}
