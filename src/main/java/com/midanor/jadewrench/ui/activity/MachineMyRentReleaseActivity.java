/*
 * Shows the user's own published equipment-rental listings as a paged list with pull-to-refresh
 * and load-more, and lets the user cancel or delete a listing after a confirm dialog. Pages hold
 * 10 rows, and a page shorter than that switches load-more off. A shared pageNum is raised by
 * load-more, reset by refresh and stepped back when a list request fails. A successful cancel or
 * delete calls startRefresh, which reloads page 1.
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
import com.midanor.jadewrench.adapter.MachineMyRentReleaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineMyRentReleaseBean;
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

/**
 * Description:我的发布列表
 */
public class MachineMyRentReleaseActivity extends BaseCommonActivity implements MachineMyRentReleaseAdapter.OnCallbackListener {
    /**
     * Request ids that doPost hands back to the response handlers, where they pick the branch for
     * each reply.
     */
    public static final int GET_CP_EQUIPMENT_RENT_MY_LIST = 1;
    public static final int GET_CP_EQUIPMENT_RENT_APPLY_CANCEL = 2;
    public static final int GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH = 3;
    @BindView(R.id.rv_list_buy_release)
    RecyclerView rvListBuyRelease;
    @BindView(R.id.mrl_view_buy_release)
    TwinklingRefreshLayout mrlViewBuyRelease;
    MachineMyRentReleaseAdapter mAdapter;
    /**
     * List given to the adapter at construction; a page 1 reply clears it before the new rows are
     * appended.
     */
    List<MachineMyRentReleaseBean.DataBean> beans = new ArrayList<>();
    /**
     * Page last requested; it stays at 1 or more because failures step back only from pages above
     * 1.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的发布");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    /**
     * The fixed size of 10 must match the row count onResponse compares against to detect the
     * final page.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/myList", GET_CP_EQUIPMENT_RENT_MY_LIST, params, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MachineMyRentReleaseAdapter(R.layout.item_machine_my_rent_release, beans, this);
        rvListBuyRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListBuyRelease.addItemDecoration(new SpaceItemDecoration(10));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListBuyRelease, false);
        mAdapter.setEmptyView(emptyView);
        rvListBuyRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewBuyRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewBuyRelease.setBottomView(bottomProgressView);
        mrlViewBuyRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short earlier page may have disabled load-more, so a refresh turns it back on
                // before asking for page 1 again.
                mrlViewBuyRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // If this request fails, pageNum returns to its old value, so the same page is
                // asked for on the next load-more.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int property) {
        switch (property) {
            case GET_CP_EQUIPMENT_RENT_MY_LIST:
                // A missing httpCode reads as 0 through optInt and is treated as a failure.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    MachineMyRentReleaseBean machineMyRentReleaseBean = gson.fromJson(response.toString(), MachineMyRentReleaseBean.class);
                    // A short page ends paging, e.g. 4 rows on page 3 disable load-more; a later
                    // pull-to-refresh re-enables it.
                    if (machineMyRentReleaseBean.getData().size() < 10) {
                        mrlViewBuyRelease.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the old rows, so a refresh does not append duplicates.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(machineMyRentReleaseBean.getData());
                } else {
                    finishRefresh();
                    // Stepping back keeps the counter on the last page that loaded, e.g. a failed
                    // page 2 returns pageNum to 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                break;
            case GET_CP_EQUIPMENT_RENT_APPLY_CANCEL:
                // Only a 200 httpCode reloads the list; other replies leave it unchanged.
                if (response.optInt("httpCode") == 200) {
                    mrlViewBuyRelease.startRefresh();
                }
                break;
            case GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    mrlViewBuyRelease.startRefresh();
                }
                break;
        }
    }

    /**
     * Stops whichever animation, header or footer, started the request.
     */
    public void finishRefresh() {
        mrlViewBuyRelease.finishRefreshing();
        mrlViewBuyRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int property) {
        // super runs the shared error handling; only the list request also needs its refresh state
        // and page counter restored.
        super.onErrorResponse(error, property);
        switch (property) {
            case GET_CP_EQUIPMENT_RENT_MY_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    /**
     * Description:删除弹窗
     */
    @Override
    public void purchaseDelete(String id) {
        // The delete request is sent only on confirm; cancelling the dialog does nothing.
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

    /**
     * Description:取消弹窗
     */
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

    /**
     * Description:点击取消发布
     */
    private void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        // Cancel and delete both send the listing id under the key id.
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/applyCancel", GET_CP_EQUIPMENT_RENT_APPLY_CANCEL, params, this, true);
    }

    /**
     * Description:点击删除
     */
    private void getDeleteData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/deletePublish", GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH, params, this, true);
    }

    @Override
    public int setLayoutResID() {
        // This layout must provide rv_list_buy_release and mrl_view_buy_release for the binding
        // class.
        return R.layout.activity_recovery_my_buy_release;
    }
}
