/*
 * Shows the user's saved items from the waste recovery section as a paged list, with
 * pull-to-refresh and load-more. Both gestures call getData with a 1-based page number kept in
 * pageNum, and the replies come back to onResponse or onErrorResponse, tagged by request type.
 * Rows are appended to the beans list, which the adapter reads, and page 1 replaces it. Cancelling
 * an item through the adapter callback posts a delete request; on success the list restarts at
 * page 1.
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
import com.midanor.jadewrench.adapter.RcMyCollectAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RcMyCollectBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @描述 废料回收的我的收藏列表
 */
public class RecoveryMyCollectionActivity extends BaseCommonActivity implements RcMyCollectAdapter.OnCollectListener {
    @BindView(R.id.rv_list_rc_collect)
    RecyclerView rvListRcCollect;
    @BindView(R.id.mrl_view_rc_collect)
    TwinklingRefreshLayout mrlViewRcCollect;
    /**
     * This is the same list instance given to the adapter, so changes here appear only after
     * notifyDataSetChanged.
     */
    List<RcMyCollectBean.DataBean.DataMapBean> beans = new ArrayList<>();
    RcMyCollectAdapter mAdapter;

    /**
     * Both requests use this activity as their listener, so the tag is the only way the reply
     * handlers know which request answered.
     */
    public static final int GET_UN_COLLECTION_LIST = 1; // 获取收藏列表
    public static final int QUIT_COLLECTION = 2; // 取消收藏
    /**
     * Load-more raises this before sending, and a failed list request lowers it again, so a retry
     * asks for the same page. For example, at page 2 a load-more sends 3, an error sets it back to
     * 2.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("我的收藏");

        setupRecyclerView();
        setupRefreshView();

        // Loads the first page directly, without waiting for a pull gesture.
        getData(pageNum);

    }

    /**
     * 获取列表数据
     * @param num 页数
     */
    private void getData(int num) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + num);
        // The page size of 10 must match the "< 10" test in onResponse that detects the last page.
        params.put("pageSize", "10");

        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/um/base/getCollectionList", GET_UN_COLLECTION_LIST, params, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new RcMyCollectAdapter(beans, this);
        rvListRcCollect.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListRcCollect.addItemDecoration(new SpaceItemDecoration(10.0F));
        // The view is inflated against the RecyclerView for its layout params, but not attached;
        // the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListRcCollect, false);
        mAdapter.setEmptyView(emptyView);
        rvListRcCollect.setAdapter(mAdapter);

    }

    private void setupRefreshView() {
        mrlViewRcCollect.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView loadingView = new BottomProgressView(BaseApplication.getContext());
        mrlViewRcCollect.setBottomView(loadingView);
        mrlViewRcCollect.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page turns load-more off, so a refresh turns it back on before reloading
                // from page 1.
                mrlViewRcCollect.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is increased before the request, and the reply handlers undo it if the
                // request fails.
                pageNum += 1;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag){
            case GET_UN_COLLECTION_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Refresh and load-more are stopped on every reply; another httpCode also steps
                    // the page back, as onErrorResponse does.
                    finishRefresh();
                    RcMyCollectBean bean = new Gson().fromJson(response.toString(), RcMyCollectBean.class);
                    // Fewer than 10 rows marks the last page. For example, 7 rows turn load-more
                    // off until the next refresh.
                    if (bean.getData().getDataMap().size() < 10) {
                        mrlViewRcCollect.setEnableLoadmore(false);
                    }

                    // Page 1 replaces the list, and every later page appends to it.
                    if (pageNum == 1) {
                        beans.clear();
                    }

                    for (RcMyCollectBean.DataBean.DataMapBean dataBean : bean.getData().getDataMap()) {
                        // The server's requireType "1" becomes itemType 2 and "2" becomes itemType
                        // 1. Any other value leaves the item's itemType as it was.
                        switch (dataBean.getRequireType()) {
                            case "1":
                                dataBean.setItemType(2);
                                break;

                            case "2":
                                dataBean.setItemType(1);
                                break;
                        }
                        beans.add(dataBean);
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    finishRefresh();
                    // The page never goes below 1, so a failed first page stays on page 1.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }
                break;

            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    // startRefresh runs the onRefresh listener, which reloads page 1, so the
                    // cancelled item drops out of the list.
                    mrlViewRcCollect.startRefresh();
                }
                break;
        }
    }

    /**
     * Stops both the header and the footer animation, since the caller does not track which
     * gesture started the request.
     */
    public void finishRefresh() {
        mrlViewRcCollect.finishRefreshing();
        mrlViewRcCollect.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        super.onErrorResponse(error, tag);

        switch (tag) {
            // Only a failed list request rolls the page back. A failed cancel leaves the list
            // unchanged.
            case GET_UN_COLLECTION_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                break;
        }
    }

    /**
     * 取消收藏
     * @param targetType 收藏类型
     * @param target 收藏id
     */
    @Override
    public void cancelCollect(String targetType, String target) {
        Map<String, String> params = new HashMap<>();
        params.put("collectId", target);
        params.put("targetType", targetType);
        // The user id is read from shared preferences under "userId" and sent with the collection
        // id and its type.
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext() , "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-server.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_my_collect;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics starts here and is closed by the matching onPageEnd in
        // onPause, which uses the same page name.
        MobclickAgent.onPageStart("变废为宝-我的-我的收藏页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝-我的-我的收藏页面");
    }

}
