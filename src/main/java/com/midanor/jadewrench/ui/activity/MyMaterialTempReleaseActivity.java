/*
 * Shows the user's published provisional purchases in a paged list with pull-to-refresh. initData
 * builds the adapter over the shared beans list, sets up the refresh layout and asks for page 1.
 * Pull-down resets pageNum to 1 and pull-up increments it. onResponse uses the request code to
 * tell replies apart, and for the list it either replaces or appends rows depending on pageNum.
 * Delete and cancel come from the adapter's callbacks, post only after a confirm dialog, and on
 * success call startRefresh, which reloads from page 1.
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
import com.midanor.jadewrench.adapter.MyMaterialTempReleaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MyMaterialTempReleaseBean;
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
 *  工程集采-我的-暂定量采购发布页面: my published provisional purchases, paged, with delete (while editing)
 *  and cancel (while in progress).
 */
public class MyMaterialTempReleaseActivity extends BaseCommonActivity implements MyMaterialTempReleaseAdapter.OnCallbackListener {

    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;

    /**
     * Built over beans, so addData in onResponse and beans.clear() both change the same list the
     * adapter draws.
     */
    MyMaterialTempReleaseAdapter mAdapter;
    List<MyMaterialTempReleaseBean.DataBean> beans = new ArrayList<>();
    /**
     * The page last requested. onResponse reads it to choose between replacing and appending, so
     * it has to still name the page of the reply that arrives.
     */
    private int pageNum = 1;

    /**
     * The codes are passed to JsonRequest.doPost and come back in onResponse and onErrorResponse,
     * where the switch on them routes each reply.
     */
    public static final int GET_TEMP_PURCHASE_MY_LIST = 1;//工程集采我的-我的发布列表
    public static final int GET_TEMP_PURCHASE_DELETE_PUBLISH = 2;//工程集采我的-删除发布
    public static final int GET_TEMP_PURCHASE_APPLY_CANCEL = 3;//工程集采我的-取消发布

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_material_fix_release;
    }

    @Override
    public void initData() {
        setTitle("我的发布");
        setupRecyclerView();
        setupRefreshView();
        // The first load uses pageNum 1, so its reply replaces the still-empty list.
        getData(pageNum);
    }

    /**
     * Page size 10 matches the less-than-10 check in onResponse that ends load-more.
     */
    private void getData(int pageNum) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("pageNum", pageNum + "");
        mMap.put("pageSize", "10");
        // The reply comes back to this activity's onResponse or onErrorResponse tagged with
        // GET_TEMP_PURCHASE_MY_LIST.
        JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/tempPurchase/myList", GET_TEMP_PURCHASE_MY_LIST, mMap, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MyMaterialTempReleaseAdapter(R.layout.item_material_release, beans, this);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        // Shown while beans holds no rows, for example when the first page returns none.
        mAdapter.setEmptyView(emptyView);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        mrlViewFixRelease.setBottomView(new BottomProgressView(BaseApplication.getContext()));
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page switches load-more off, so a pull-down turns it back on before
                // reloading page 1.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request is sent. If the request fails, onErrorResponse steps
                // it back: a failed page 3 returns pageNum to 2, so the next pull-up asks for page
                // 3 again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_TEMP_PURCHASE_MY_LIST:
                // Ends both animations, since this one reply may answer either a pull-down or a
                // pull-up.
                finishRefresh();
                if (jsonObject.optInt("httpCode") == 200) {
                    MyMaterialTempReleaseBean bean = new Gson().fromJson(jsonObject.toString(), MyMaterialTempReleaseBean.class);
                    // Page size is 10. A reply of 7 rows means there are no more pages and
                    // load-more is turned off. A full 10 leaves it on, and if that was the last
                    // page, the next pull-up gets fewer than 10 rows and turns it off then.
                    if (bean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // The first page replaces the list; later pages are appended.
                    if (pageNum == 1) {
                        beans.clear();
                        // Notifies the adapter of the emptied list before addData adds the new
                        // rows, so it never holds positions from the old list.
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_TEMP_PURCHASE_DELETE_PUBLISH:
            case GET_TEMP_PURCHASE_APPLY_CANCEL:
                if (jsonObject.optInt("httpCode") == 200) {
                    // startRefresh runs onRefresh, which reloads page 1, so the deleted or
                    // cancelled row drops out of the list.
                    mrlViewFixRelease.startRefresh();
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        super.onErrorResponse(volleyError, requestCode);
        if (requestCode == GET_TEMP_PURCHASE_MY_LIST) {
            finishRefresh();
            // Only list requests change paging. A failed page 1 keeps pageNum at 1, and failed
            // delete or cancel requests leave it alone.
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void purchaseDelete(final String id) {
        // Called by the adapter with the row's id. The post is sent only from the dialog's confirm
        // button, and onCancel does nothing.
        DialogUtils.showTipDialog("您确定要删除？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                Map<String, String> mMap = new HashMap<>();
                mMap.put("id", id);
                JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/tempPurchase/deletePublish", GET_TEMP_PURCHASE_DELETE_PUBLISH, mMap, MyMaterialTempReleaseActivity.this, true);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void purchaseCancel(final String id) {
        // Same flow as purchaseDelete, but it posts to applyCancel under its own request code.
        // Success refreshes the list in the same way.
        DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                Map<String, String> mMap = new HashMap<>();
                mMap.put("id", id);
                JsonRequest.doPost(getClass(), "https://service.example/app-web/cp/tempPurchase/applyCancel", GET_TEMP_PURCHASE_APPLY_CANCEL, mMap, MyMaterialTempReleaseActivity.this, true);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }
}
