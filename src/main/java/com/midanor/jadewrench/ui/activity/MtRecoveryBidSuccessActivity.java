/*
 * Shows a paged, pull-to-refresh list of won recovery bids. Each refresh or load-more posts the
 * page number to the server. onResponse parses the JSON with Gson and fills the shared beans list
 * that backs the adapter. Page 1 replaces the list and later pages append to it. pageNum tracks
 * the page last requested: refresh resets it to 1, load-more raises it, and a failed request
 * lowers it again so the same page is retried.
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
import com.midanor.jadewrench.adapter.MtRecoverySuccessListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtRecoveryBidSuccessListBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 变废为宝-回收人-中标列表
 **/
public class MtRecoveryBidSuccessActivity extends BaseCommonActivity {

    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    /**
     * Request code passed to JsonRequest and matched in onResponse and onErrorResponse to pick out
     * this list's replies.
     */
    public static final int GET_UM_WIN_LIST = 1;
    /**
     * Page last requested, counted from 1; it is raised before a load-more request is sent and
     * rolled back if that request fails.
     */
    private int pageNum = 1;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and then followed
     * by notifyDataSetChanged.
     */
    private List<MtRecoveryBidSuccessListBean.DataBean> beans = new ArrayList<>();
    private MtRecoverySuccessListAdapter mAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_engineer_bid_success_list;
    }

    @Override
    public void initData() {
        setupRecyclerView();
        setupRefreshView();
        setTitle("已中标");
        // startRefresh fires the onRefresh listener, so the listener must already be set here;
        // that is why setupRefreshView runs first, and it loads page 1.
        mMrlViewEngineering.startRefresh();
    }

    private void getData(int pageNum){
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",""+pageNum);
        // The reply arrives through this activity's onResponse or onErrorResponse, tagged with
        // GET_UM_WIN_LIST.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/um/base/winList", GET_UM_WIN_LIST, map, this, false);
    }

    private void setupRecyclerView() {
        mAdapter = new MtRecoverySuccessListAdapter(beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10f));
        // The view is inflated against the RecyclerView without being attached, so it keeps its
        // layout params; the adapter shows it while beans is empty.
        View emptyData = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(emptyData);
        mRvListEngineering.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        //设置刷新头部和底部样式
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomProgressView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more may have been switched off by an earlier short page, so a fresh
                // refresh turns it back on.
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                getData(pageNum);
            }
        });
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_UM_WIN_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtRecoveryBidSuccessListBean projectBlackListModel = new Gson().fromJson(response.toString(), MtRecoveryBidSuccessListBean.class);
                    // A page with fewer than 10 items is taken as the last one. For example, 7
                    // items switches off load-more, while exactly 10 leaves it on.
                    if (projectBlackListModel.getData().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // Page 1 comes from a refresh, so the old rows are dropped before the new ones
                    // are appended.
                    if (pageNum == 1) {
                        beans.clear();
                    }
                    for (MtRecoveryBidSuccessListBean.DataBean data : projectBlackListModel.getData()) {
                        String bidType = data.getBidType();
                        // The adapter's item type is chosen from bidType: "1" gives type 2 and "2"
                        // gives type 1, while any other value leaves the item type unchanged.
                        switch (bidType) {
                            case "1":
                                data.setItemType(2);
                                break;
                            case "2":
                                data.setItemType(1);
                                break;
                        }
                        beans.add(data);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    finishRefresh();
                    // This undoes the load-more increment. For example, a failed request for page
                    // 3 sets pageNum back to 2, so the next load-more asks for page 3 again. Page
                    // 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }

    }

    /**
     * Both the header and the footer are stopped because either a refresh or a load-more may be in
     * progress.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_UM_WIN_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("变废为宝-中标信息页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝-中标信息页面");
    }
}
