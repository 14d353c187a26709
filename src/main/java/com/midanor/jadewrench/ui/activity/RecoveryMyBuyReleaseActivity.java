/*
 * Shows the user's own paged list of purchase postings in a pull-to-refresh list and handles the
 * actions offered on each item. initData sets up the adapter and the refresh layout, then requests
 * page 1. Pull-down refresh resets the page counter to 1, and load-more increments it. onResponse
 * then either replaces or extends the shared beans list, while onErrorResponse steps the counter
 * back so the next load-more requests the same page again. A confirmed cancel request, when it
 * succeeds, starts a refresh that reloads the list from page 1.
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
import com.midanor.jadewrench.adapter.RecoveryMyBuyReleaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoveryMyBuyReleaseBean;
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
 * The adapter calls back into the purchase methods below with the item's id, and each one either
 * opens another screen or, for cancel, asks the user to confirm first.
 */
public class RecoveryMyBuyReleaseActivity extends BaseCommonActivity implements RecoveryMyBuyReleaseAdapter.OnCallbackListener {
    @BindView(R.id.rv_list_buy_release)
    RecyclerView rvListBuyRelease;
    @BindView(R.id.mrl_view_buy_release)
    TwinklingRefreshLayout mrlViewBuyRelease;
    /**
     * Backs the adapter directly, so clearing or appending through the adapter changes this list
     * as well.
     */
    List<RecoveryMyBuyReleaseBean.DataBean> beans = new ArrayList<>();
    RecoveryMyBuyReleaseAdapter mAdapter;
    /**
     * Holds the page most recently requested, starting at 1; the success and error handlers both
     * read it to choose between replacing the list and appending to it, and to decide whether to
     * step back a page.
     */
    private int pageNum = 1;
    public static final int GET_UN_BUY_USED_MATERIAL_MY_LIST = 1;//获取回收用料求购信息-我的发布信息
    public static final int GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL = 2;//获取回收用料求购信息-申请撤销


    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_my_buy_release;
    }

    @Override
    public void initData() {
        setTitle("我的发布");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    /**
     * The parameter is the page number, not a type; the page size is fixed at 10, which is why
     * onResponse treats fewer than 10 rows as the last page.
     */
    private void getData(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", type + "");//	分页页码
        map.put("pageSize", "10");//	分页大小
        JsonRequest.doPost(getClass(), "https://www.recycler.example/app-web/um/purchaseUsedMaterial/myList", GET_UN_BUY_USED_MATERIAL_MY_LIST, map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new RecoveryMyBuyReleaseAdapter(R.layout.item_recovery_my_buy_release, beans, this);
        rvListBuyRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // Adds 10.0f of spacing between items; setting an empty view means the empty-data layout
        // shows whenever beans has no items.
        rvListBuyRelease.addItemDecoration(new SpaceItemDecoration(10.0f));
        //加载空布局
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListBuyRelease,false);
        mAdapter.setEmptyView(emptyView);
        rvListBuyRelease.setAdapter(mAdapter);
    }

    /**
     * The two refresh callbacks each send a request and adjust pageNum, but they leave the
     * spinners running; onResponse and onErrorResponse call finishRefresh to stop them.
     */
    private void setupRefreshView() {
        mrlViewBuyRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewBuyRelease.setBottomView(bottomProgressView);
        mrlViewBuyRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load-more back on, because the last short page had turned it
                // off.
                mrlViewBuyRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter is incremented before the request is sent; if the request fails,
                // onErrorResponse undoes the increment.
                pageNum++;
                getData(pageNum);
            }
        });
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_UN_BUY_USED_MATERIAL_MY_LIST:
                // A response without httpCode 200 stops the refresh and load-more indicators and
                // steps back a page, as onErrorResponse does.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    RecoveryMyBuyReleaseBean bean = new Gson().fromJson(response.toString(), RecoveryMyBuyReleaseBean.class);
                    // A short page ends paging: with 10 per page, a third page of 7 rows disables
                    // load-more. When the last page holds exactly 10 rows, load-more stays
                    // enabled, and the next request returns 0 rows and turns it off then.
                    if (bean.getData().size() < 10) {
                        mrlViewBuyRelease.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are removed before the new ones are added, so a
                    // refresh replaces the list; on later pages the rows are appended.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Stepping back keeps the counter equal to the last page that loaded; for
                    // example, when loading page 3 fails, the counter returns to 2, and the next
                    // load-more asks for page 3 again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL:
                // A successful cancel starts a refresh, which runs onRefresh and reloads from page
                // 1; a failed cancel leaves the list unchanged.
                if (response.optInt("httpCode") == 200) {
                    mrlViewBuyRelease.startRefresh();
                }
                break;
        }
    }

    /**
     * Stops both spinners together, since a response does not say whether it came from a pull-down
     * or a load-more.
     */
    public void finishRefresh() {
        mrlViewBuyRelease.finishRefreshing();
        mrlViewBuyRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            // Only list-request errors are handled here; errors on the cancel request are left to
            // the superclass handler.
            case GET_UN_BUY_USED_MATERIAL_MY_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    @Override
    public void purchaseDetail(String id) {
        //跳转至详情
        startActivity(new Intent(RecoveryMyBuyReleaseActivity.this, RecoveryBuyDetailActivity.class)
                .putExtra("id", id)
                .putExtra("intentType", 0));
    }

    @Override
    public void purchaseUpdate(String id) {
        //更新发布信息
        startActivity(new Intent(RecoveryMyBuyReleaseActivity.this, RecoveryReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish", 2)
                .putExtra("intentType", 1));
    }

    @Override
    public void purchaseAgain(String id) {
        startActivity(new Intent(RecoveryMyBuyReleaseActivity.this, RecoveryReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish", 1)
                .putExtra("intentType", 1));
    }

    @Override
    public void purchaseCancel(final String id) {
        // The cancel request is sent only when the user confirms; choosing cancel in the dialog
        // does nothing.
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

    @Override
    public void purchaseBond(String id) {
        // The bond screen receives both the item id and the endpoint URL to load the refund detail
        // from, so that screen serves more than one kind of bond.
        startActivity(new Intent(RecoveryMyBuyReleaseActivity.this, RcBondDetailActivity.class)
                .putExtra("targetId", id).putExtra("url", "https://www.recycler.example/app-web/um/base/getTenderingBondRefundDetail"));
    }

    /**
     * The list is not refreshed here; the refresh happens only once onResponse gets a success code
     * for this request.
     */
    private void getCancelData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.recycler.example/app-web/um/purchaseUsedMaterial/applyCancel", GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL, map, this, true);
    }
    /**
     * Paired with onPause, so the analytics page timing starts each time the screen becomes
     * visible and ends each time it leaves.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟自定义页面
        MobclickAgent.onPageStart("变废为宝-我的-求购信息页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝-我的-求购信息页面");
    }
}
