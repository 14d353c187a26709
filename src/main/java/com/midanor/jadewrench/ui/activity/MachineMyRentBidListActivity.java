/*
 * Shows the user's own equipment-rental bids as a paged list with pull-to-refresh and load-more,
 * and runs delete, cancel and sign actions on single bids. initData sets up the RecyclerView and
 * the refresh layout, then asks for page 1. Refresh and load-more change the shared pageNum before
 * each request. onResponse either fills the list or, after a bid action succeeds, starts a refresh
 * so the list reloads from page 1. The adapter calls back into the bid* methods, which either
 * confirm in a dialog before posting or open another screen. An appeal that returns RESULT_OK also
 * reloads the list.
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
import com.midanor.jadewrench.adapter.MachineMyRentBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineMyRentBidListBean;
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

/**
 * Description:我的投标列表
 */
public class MachineMyRentBidListActivity extends BaseCommonActivity implements MachineMyRentBidAdapter.OnCallbackListener {

    /**
     * Request ids passed to JsonRequest.doPost and handed back to onResponse and onErrorResponse,
     * where the switch uses them to tell the replies apart.
     */
    public static final int GET_CP_EQUIPMENT_RENT_MY_BID_LIST = 1;
    public static final int GET_CP_EQUIPMENT_RENT_DELETE_BID = 2;
    public static final int GET_CP_EQUIPMENT_RENT_CANCEL_BID = 3;
    public static final int GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN = 4;
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;
    MachineMyRentBidAdapter mAdapter;
    /**
     * Rows shown by the adapter; this same list is given to the adapter at construction, and page
     * 1 clears it before the new rows are added.
     */
    List<MachineMyRentBidListBean.DataBean> beans = new ArrayList<>();
    /**
     * Page last requested, starting at 1: load-more raises it, refresh resets it, and a failed
     * list request steps it back.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的投标");

        setupRecyclerView();
        setupRefreshView();
        // The views must be set up before the first request, so that the reply has an adapter to
        // fill.
        getData(pageNum);
    }

    /**
     * The parameter shadows the field, and callers pass the field's current value. The page size
     * is fixed at 10, the same number onResponse uses to detect the last page.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/myBidList", GET_CP_EQUIPMENT_RENT_MY_BID_LIST, params, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MachineMyRentBidAdapter(R.layout.item_machine_my_buy_bid, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        // The adapter shows this view while it has no rows, for example when page 1 comes back
        // empty.
        mAdapter.setEmptyView(emptyView);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(bottomProgressView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched back on because a short earlier page may have turned it
                // off; the list then starts over from page 1.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the response
                // handlers step it back so the next load-more asks for the same page, e.g. page 3
                // loaded, load-more asks for 4, a failure returns pageNum to 3.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int property) {
        switch (property) {
            case GET_CP_EQUIPMENT_RENT_MY_BID_LIST:
                // httpCode is read from the JSON body; optInt gives 0 when the key is missing, so
                // such replies take the failure branch.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    MachineMyRentBidListBean machineMyRentReleaseBean = gson.fromJson(response.toString(), MachineMyRentBidListBean.class);
                    // Fewer than 10 rows means there is no further page, e.g. 7 rows on page 2
                    // turn load-more off until the next pull-to-refresh. A last page of exactly 10
                    // rows leaves it on, and the following empty page then turns it off.
                    if (machineMyRentReleaseBean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the old rows instead of appending to them, so a refresh does
                    // not duplicate entries.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(machineMyRentReleaseBean.getData());
                } else {
                    finishRefresh();
                    // Only pages after the first are stepped back, so pageNum never drops below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                break;
            case GET_CP_EQUIPMENT_RENT_DELETE_BID:
            case GET_CP_EQUIPMENT_RENT_CANCEL_BID:
            case GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN:
                // A successful delete, cancel or sign reloads from page 1 through startRefresh,
                // which runs the onRefresh listener; a failure shows the server's msg text.
                if (response.optInt("httpCode") == 200) {
                    mrlViewFixRelease.startRefresh();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Ends both the header and the footer animation, because either one may have started the
     * request.
     */
    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int property) {
        // super runs the shared error handling first; only the list request needs its refresh
        // state and page counter restored here.
        super.onErrorResponse(error, property);
        switch (property) {
            case GET_CP_EQUIPMENT_RENT_MY_BID_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    /**
     * Description:投标列表删除弹窗
     */
    @Override
    public void bidDelete(String id) {
        // The delete is posted only after the user confirms; cancelling the dialog does nothing.
        DialogUtils.showTipDialog("您确定要\u522a除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
     * Description:点击删除投标
     */
    private void getDeleteData(String id) {
        Map<String, String> params = new HashMap<>();
        // Delete, cancel and sign all send the bid id under bidId, and their replies share the
        // reload branch in onResponse.
        params.put("bidId", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/deleteBid", GET_CP_EQUIPMENT_RENT_DELETE_BID, params, this, true);
    }

    /**
     * Description:投标列表取消弹窗
     */
    @Override
    public void bidCancel(String id) {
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
     * Description:点击取消投标
     */
    private void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/cancelBid", GET_CP_EQUIPMENT_RENT_CANCEL_BID, params, this, true);
    }

    /**
     * Description:投标列表签约弹窗
     */
    @Override
    public void bidDelivery(String id) {
        DialogUtils.showTipDialog("您确定要签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
     * Description:点击签约
     */
    private void getDeliveryData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/confirmBidSign", GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN, params, this, true);
    }

    /**
     * Description:点击按钮查看投标联系方式
     */
    @Override
    public void bidCheck(String id) {
        // Opens the contact screen with a plain startActivity, so returning from it does not
        // reload the list.
        startActivity(new Intent(this, MachineBidCheckContactActivity.class).
                putExtra("id", id).putExtra("intentType", 2));
    }

    /**
     * Description:点击按钮申诉
     */
    @Override
    public void bidExplain(String id) {
        // Request code 1 is the value onActivityResult checks for, so the list reloads once the
        // appeal screen returns RESULT_OK.
        startActivityForResult(new Intent(this, NewAppealActivity.class).
                        putExtra("targetType", 4).
                        putExtra("bidId", id),
                1);
    }

    /**
     * Description:点击申诉中
     */
    @Override
    public void bidCheckExplain(String id) {
        // Viewing an existing appeal uses startActivity, so nothing reloads when the user comes
        // back.
        startActivity(new Intent(this, NewAppealDetailActivity.class)
                .putExtra("targetType", 4)
                .putExtra("bidId", id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a back press or any other result leaves the list as it
        // is.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1:
                    mrlViewFixRelease.startRefresh();
                    break;
            }

        }
    }

    @Override
    public int setLayoutResID() {
        // This layout must contain rv_list_fix_release and mrl_view_fix_release, which the binding
        // class looks up as required views.
        return R.layout.activity_my_material_fix_release;
    }
}
