/*
 * Shows the resume delivery records as a paged pull-to-refresh list. A refresh, including the
 * first one started by initDatas, resets pageNum to 1; pulling up increments it; both then post a
 * request for that page. onResponse replaces the rows on page 1, appends them on later pages, and
 * turns off load-more after a short page. A failed or errored request steps pageNum back so the
 * same page is asked for again.
 */
package com.midanor.jadewrench.ui.fragment;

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
import com.midanor.jadewrench.adapter.MtResumeDeliveryAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyResumeDeliveryBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtMyResumeDeliveryFragment extends BaseCommonFragment {

    /**
     * Request code passed to doPost; both callbacks compare against it so that only this list's
     * responses are handled.
     */
    public static final int GET_MT_RESUME_DELIVERY_LIST = 1;
    @BindView(R.id.rv_resume_invite)
    RecyclerView     mRvResumeInvite;
    @BindView(R.id.mrl_resume_invite)
    TwinklingRefreshLayout mMrlResumeInvite;
    private MtResumeDeliveryAdapter        mAdapter;
    /**
     * The adapter is built on this same list object, so clearing it also empties what the adapter
     * shows.
     */
    private List<MtMyResumeDeliveryBean.DataBean.PageListBean> beans   = new ArrayList<>();
    /**
     * 1-based index of the page last requested; both refresh callbacks and both response handlers
     * read or change it.
     */
    private int                   pageNum = 1;


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_my_resume_invite;
    }

    @Override
    public void initViews(View view) {
        setupRecyclerView();
        setupRefreshView();
    }

    @Override
    public void initDatas() {
        // Starts the layout's refresh, which leads to onRefresh and the first page request.
        mMrlResumeInvite.startRefresh();
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // Sent as a decimal string, e.g. page 3 is sent as "3".
        map.put("pageNum", pageNum + "");
        JsonRequest.doPost(getClass(), "https://www.app-server.example/ybs-app-web/mt/myResume/getDeliveryRecordList", GET_MT_RESUME_DELIVERY_LIST, map, this, false);
    }


    private void setupRecyclerView() {
        mAdapter = new MtResumeDeliveryAdapter(R.layout.item_mt_my_resume_delivery, beans);
        mRvResumeInvite.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResumeInvite.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvResumeInvite, false);
        mAdapter.setEmptyView(emptyView);
        mRvResumeInvite.setAdapter(mAdapter);


    }

    private void setupRefreshView() {
        mMrlResumeInvite.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlResumeInvite.setBottomView(bottomProgressView);
        mMrlResumeInvite.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since an earlier short page may have turned it off.
                mMrlResumeInvite.setEnableLoadmore(true);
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
    public void onResponse(JSONObject response, int method) {
        if (method == GET_MT_RESUME_DELIVERY_LIST) {
            if (response.optInt("httpCode") == 200) {
                finishRefresh();
                MtMyResumeDeliveryBean bean = new Gson().fromJson(response.toString(), MtMyResumeDeliveryBean.class);
                // A page with fewer than 10 rows counts as the last one; e.g. 7 rows disable
                // pull-up loading until the next refresh.
                if (bean.getData().getPageList().size() < 10) {
                    mMrlResumeInvite.setEnableLoadmore(false);
                }
                // Reads pageNum as it is when the response arrives; on page 1 the old rows are
                // dropped first, so a refresh replaces them rather than duplicating them.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(bean.getData().getPageList());
            } else {
                finishRefresh();
                // Undoes the onLoadMore increment: a failed request for page 3 leaves pageNum at
                // 2, so the next pull-up asks for page 3 again; pageNum never goes below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.show(getContext(), response.optString("msg"));
            }
        }
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        mMrlResumeInvite.finishRefreshing();
        mMrlResumeInvite.finishLoadmore();
    }


    @Override
    public void onErrorResponse(VolleyError error, int method) {
        // The base class handles the error first; after that only this list's request stops the
        // indicators and rolls back the page.
        super.onErrorResponse(error, method);
        if (method == GET_MT_RESUME_DELIVERY_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }
}
