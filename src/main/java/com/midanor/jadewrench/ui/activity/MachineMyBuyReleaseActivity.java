/*
 * Lists published purchase records fetched page by page from the myList endpoint into a
 * RecyclerView inside a TwinklingRefreshLayout, and lets rows ask to cancel or delete a record
 * through OnCallbackListener. initData sets up the adapter and refresh listener before the first
 * request. pageNum is the shared page cursor: refresh resets it to 1, load-more increments it, and
 * a failed list reply rolls it back. Replies to all requests come through onResponse and
 * onErrorResponse and are told apart by the request-code constants; a successful cancel or delete
 * calls startRefresh to reload page 1.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.adapter.MachineMyBuyReleaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineMyBuyReleaseBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineMyBuyReleaseActivity extends BaseCommonActivity implements MachineMyBuyReleaseAdapter.OnCallbackListener {
    @BindView(R.id.rv_list_buy_release)
    RecyclerView rvListBuyRelease;
    @BindView(R.id.mrl_view_buy_release)
    TwinklingRefreshLayout mrlViewBuyRelease;
    MachineMyBuyReleaseAdapter mAdapter;
    public static final int GET_CP_EQUIPMENT_BUY_MY_LIST = 1;
    public static final int GET_CP_EQUIPMENT_BUY_APPLY_CANCEL = 2;//取消发布
    public static final int GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH = 3;//删除发布
    /**
     * The adapter is built on this list, so clearing it on a page-1 reply and calling addData both
     * update the rows shown.
     */
    List<MachineMyBuyReleaseBean.DataBean> beans = new ArrayList<>();
    /**
     * This is the 1-based page last requested. For example, if a load-more moves it from 2 to 3
     * and that request fails, it goes back to 2.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的发布");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        // The page size of 10 has to agree with the "< 10" last-page check in onResponse.
        map.put("pageSize", "10");
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/myList", GET_CP_EQUIPMENT_BUY_MY_LIST, map, this, true);
    }


    private void setupRecyclerView() {
        mAdapter = new MachineMyBuyReleaseAdapter(R.layout.item_recovery_my_buy_release, beans, this);
        rvListBuyRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListBuyRelease.addItemDecoration(new SpaceItemDecoration(10));
        // The view is inflated against the RecyclerView but not attached to it; the adapter shows
        // it while beans is empty.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListBuyRelease, false);
        mAdapter.setEmptyView(view);
        rvListBuyRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewBuyRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mrlViewBuyRelease.setBottomView(bottomView);
        mrlViewBuyRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on here because an earlier short page may have disabled
                // it.
                mrlViewBuyRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_MY_LIST:
                // Both branches stop the header and footer, so neither stays spinning after any
                // reply.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MachineMyBuyReleaseBean machineMyBuyReleaseBean = new Gson().fromJson(response.toString(), MachineMyBuyReleaseBean.class);
                    // Fewer than 10 items marks the last page. For example, 4 items on page 3 turn
                    // load-more off until the next refresh.
                    if (machineMyBuyReleaseBean.getData().size() < 10) {
                        mrlViewBuyRelease.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are cleared before the new ones are appended, so a
                    // refresh does not duplicate rows.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(machineMyBuyReleaseBean.getData());
                } else {
                    finishRefresh();
                    // Rolling back the page number means the next load-more retries the page that
                    // failed.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                break;
            case GET_CP_EQUIPMENT_BUY_APPLY_CANCEL:
                if (response.optInt("httpCode") == 200) {
                    // startRefresh drives onRefresh, which resets pageNum to 1 and reloads the
                    // list, so the cancelled record's new state is shown.
                    mrlViewBuyRelease.startRefresh();
                }
                break;
            case GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    mrlViewBuyRelease.startRefresh();
                }
                break;
        }
    }

    public void finishRefresh() {
        mrlViewBuyRelease.finishRefreshing();
        mrlViewBuyRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_MY_LIST:
                finishRefresh();
                // Network errors on the list request get the same stop-and-rollback handling as a
                // non-200 reply.
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    @Override
    public void purchaseDelete(String id) {
        // The delete request is posted only from onConfirm; cancelling the dialog does nothing.
        DialogUtils.showTipDialog("您确定要删除？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void purchaseCancel(String id) {
        DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The record id is sent under the key "id"; the reply is handled under
        // GET_CP_EQUIPMENT_BUY_APPLY_CANCEL.
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/applyCancel", GET_CP_EQUIPMENT_BUY_APPLY_CANCEL, map, this, true);
    }

    private void getDeleteData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://api.app.example/app-web/cp/equipmentPurchase/deletePublish", GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH, map, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_my_buy_release;
    }
}
