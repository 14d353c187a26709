/*
 * Shows a paged list of won material-purchase bids, pulled from the server ten rows at a time.
 * initData sets up the list and the pull-to-refresh layout, then starts a refresh. The refresh
 * listener resets or advances pageNum and posts a request. onResponse or onErrorResponse then
 * stops the spinners and either fills the list or rolls the page back. pageNum and beans are the
 * state shared between the listener and the response handlers; on success page 1 replaces the list
 * and later pages append to it.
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
import com.midanor.jadewrench.adapter.MtMaterialSuccessListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMaterialBidSuccessListBean;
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
 * 释义：已中标（材料采购）-信息
 *
 */
public class MtMaterialBidSuccessActivity extends BaseCommonActivity {
    /**
     * Request code passed to doPost and matched in both response callbacks to recognise this list
     * request.
     */
    public static final int GET_CP_WIN_LIST = 1;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    private MtMaterialSuccessListAdapter mAdapter;
    /**
     * Page last requested: it goes up before a load-more request and back down by one when that
     * request fails, so it never drops below 1.
     */
    private int pageNum = 1;
    /**
     * Rows for the list, handed to the adapter at construction and cleared when a page 1 reply
     * arrives.
     */
    private List<MtMaterialBidSuccessListBean.DataBean> beans = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_engineer_bid_success_list;
    }

    @Override
    public void initData() {
        setupRecyclerView();
        setupRefreshView();
        setTitle("已中标");
        // The first page is loaded only through this refresh, which runs onRefresh from
        // setupRefreshView, so the adapter and the listener are set up before it.
        mMrlViewEngineering.startRefresh();
    }

    /**
     * 功能描述： 请求列表数据
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // Only the page number is sent, as a string; onResponse treats a reply with fewer than ten
        // rows as the last page.
        map.put("pageNum", pageNum + "");
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/base/winList", GET_CP_WIN_LIST, map, this, false);
    }

    /**
     * 功能描述： 设置列表
     */
    private void setupRecyclerView() {
        mAdapter = new MtMaterialSuccessListAdapter(R.layout.item_material_bid_success_list, beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated with the list as parent but not attached, so the adapter can show it when there
        // are no rows.
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(empty);
        mRvListEngineering.setAdapter(mAdapter);
    }

    /**
     * 功能描述： 设置刷新控件
     */
    private void setupRefreshView() {
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomProgressView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new pull turns load-more back on, since the previous last page may have
                // switched it off.
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advance first; both response handlers step it back if the request fails, so the
                // next load-more asks for the same page again.
                ++pageNum;
                getData(pageNum);
            }
        });
    }


    @Override
    public void onResponse(JSONObject response, int requestType) {
        if (requestType == GET_CP_WIN_LIST) {
            if (response.optInt("httpCode") == 200) {
                // Stops both header and footer animations, which covers a refresh or a load-more,
                // whichever started this request.
                finishRefresh();
                MtMaterialBidSuccessListBean listBean = new Gson().fromJson(response.toString(), MtMaterialBidSuccessListBean.class);
                // A short page counts as the last one: for example, 7 rows on page 3 disables
                // load-more until the next pull-to-refresh.
                if (listBean.getData().size() < 10) {
                    mMrlViewEngineering.setEnableLoadmore(false);
                }
                // Page 1 replaces the list: old rows are cleared and the adapter notified before
                // the new page is appended.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(listBean.getData());
            } else {
                finishRefresh();
                // Roll back a failed load-more: if page 3 fails, pageNum returns to 2 and the next
                // load-more requests 3 again; a failed refresh stays at page 1.
                if (pageNum > 1) {
                    --pageNum;
                }
                ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
            }
        }
    }

    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Transport failures get the same spinner stop and page rollback as a non-200 reply, but
        // no message beyond what the base class shows.
        super.onErrorResponse(error, requestType);
        if (requestType == GET_CP_WIN_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                --pageNum;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟 统计直接输入页面名称即可
        MobclickAgent.onPageStart("工程集采-中标信息页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing opened in onResume; both calls must use the same page name to
        // pair up.
        MobclickAgent.onPageEnd("工程集采-中标信息页面");
    }
}
