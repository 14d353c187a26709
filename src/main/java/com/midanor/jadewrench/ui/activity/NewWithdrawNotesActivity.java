/*
 * Shows a paged list of withdrawal records fetched by POST, with pull-to-refresh and load-more.
 * initData wires the list and the refresh layout and then requests page 1. The refresh listener
 * resets or advances pageNum and calls getData, and the reply comes back through onResponse or
 * onErrorResponse tagged with GET_ASSETS_PRESENT_RECORD. Both callbacks stop the spinners. A
 * successful reply replaces the list for page 1 or appends to it for later pages, and a page
 * shorter than ten rows turns load-more off until the next pull-to-refresh.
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
import com.midanor.jadewrench.adapter.BankRecordAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.BankRecordBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 提现记录
 */

public class NewWithdrawNotesActivity extends BaseCommonActivity {

    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    public static final int GET_ASSETS_PRESENT_RECORD = 1;
    BankRecordAdapter mAdapter;
    /**
     * The list handed to the adapter at setup; page-1 replies refill it in place and then notify
     * the adapter.
     */
    List<BankRecordBean.DataBean> beans = new ArrayList<>();
    /**
     * 1-based page index; bumped before a load-more request and rolled back if that request fails
     * or answers with a code other than 200.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        setTitle("提现记录");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    private void getData(int pn) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pn);
        params.put("pageSize", "10");
        // The request is tagged with GET_ASSETS_PRESENT_RECORD and this activity as listener, so
        // the callbacks can tell this reply apart by that flag; pageSize must stay in step with
        // the short-page check in onResponse.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/userAssets/presentRecord", GET_ASSETS_PRESENT_RECORD, params, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new BankRecordAdapter(R.layout.item_list_withdraw_notes, beans);
        mRvView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvView.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvView, false);
        mAdapter.setEmptyView(emptyView);
        mRvView.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mTrlView.setBottomView(bottomProgressView);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A previous short page may have switched load-more off, so a fresh refresh turns
                // it back on before reloading page 1.
                mTrlView.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_withdrawala_notes;
    }

    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        // Only a body with httpCode 200 updates the list; any other code stops the spinners and
        // undoes the load-more page increment.
        if (requestFlag == GET_ASSETS_PRESENT_RECORD) {
            finishRefresh();
            if (response.optInt("httpCode") != 200) {
                if (pageNum > 1) {
                    pageNum--;
                }
                return;
            }
            BankRecordBean bankRecordBean = new Gson().fromJson(response.toString(), BankRecordBean.class);
            // A page with fewer than the requested 10 rows is taken as the last one; for example,
            // 7 rows on page 3 disable load-more, while exactly 10 rows leave it on, so the next
            // load-more may come back empty.
            if (bankRecordBean.getData().size() < 10) {
                mTrlView.setEnableLoadmore(false);
            }
            // pageNum is 1 both on the first load and after pull-to-refresh, so the old rows are
            // replaced; any later page is appended through addData.
            if (pageNum == 1) {
                beans.clear();
                beans.addAll(bankRecordBean.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bankRecordBean.getData());
            }
        }
    }

    public void finishRefresh() {
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestFlag) {
        // The base class handles the error first; the page rollback below applies only to this
        // request's flag, mirroring the non-200 path in onResponse.
        super.onErrorResponse(volleyError, requestFlag);
        if(requestFlag == GET_ASSETS_PRESENT_RECORD){
            finishRefresh();
            if (pageNum > 1){
                pageNum--;
            }
        }
    }
}
