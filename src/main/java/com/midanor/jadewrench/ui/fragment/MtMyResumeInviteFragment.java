/*
 * Shows the job invitations as a paged pull-to-refresh list, built the same way as the delivery
 * list and using the same layout. onRefresh sets pageNum to 1 and onLoadMore increments it; each
 * then calls getData. onResponse clears the rows when the response is for page 1 and otherwise
 * appends them. It stops offering more pages once a page holds fewer than 10 rows. Failures
 * decrement pageNum, but never below 1, so a retry asks for the lost page again.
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
import com.midanor.jadewrench.adapter.MtResumeInviteAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyResumeInviteBean;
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

public class MtMyResumeInviteFragment extends BaseCommonFragment {
    /**
     * Tag sent with each request and checked in onResponse and onErrorResponse to pick out this
     * list's results.
     */
    public static final int GET_MT_RESUME_INVITE_LIST = 1;
    @BindView(R.id.rv_resume_invite)
    RecyclerView     mRvResumeInvite;
    @BindView(R.id.mrl_resume_invite)
    TwinklingRefreshLayout mMrlResumeInvite;
    private MtResumeInviteAdapter        mAdapter;
    /**
     * Shared with the adapter as its backing list; beans.clear() empties the adapter's rows too.
     */
    private List<MtMyResumeInviteBean.DataBean.PageListBean> beans   = new ArrayList<>();
    /**
     * Current 1-based page; changed by the refresh listener and rolled back by failed responses.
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
        // Starting the refresh calls onRefresh, which loads the first page.
        mMrlResumeInvite.startRefresh();
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // The page number goes into the form body as text, e.g. page 2 as "2".
        map.put("pageNum", pageNum + "");
        JsonRequest.doPost(getClass(), "https://www.app-server.example/ybs-app-web/mt/myResume/jobInviteList", GET_MT_RESUME_INVITE_LIST, map, this, false);
    }


    private void setupRecyclerView() {
        mAdapter = new MtResumeInviteAdapter(R.layout.item_mt_my_resume_invite, beans);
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
                // A refresh must turn pull-up loading back on, since a short page may have turned
                // it off.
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
        if (method == GET_MT_RESUME_INVITE_LIST) {
            if (response.optInt("httpCode") == 200) {
                finishRefresh();
                MtMyResumeInviteBean bean = new Gson().fromJson(response.toString(), MtMyResumeInviteBean.class);
                // Fewer than 10 rows means no further pages; e.g. a page of 4 rows stops pull-up
                // loading until the next refresh.
                if (bean.getData().getPageList().size() < 10) {
                    mMrlResumeInvite.setEnableLoadmore(false);
                }
                // On page 1 the old rows are removed before the new ones are appended; without
                // this a refresh would duplicate the list.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(bean.getData().getPageList());
            } else {
                finishRefresh();
                // A failed page 2 request puts pageNum back to 1, so the next pull-up asks for
                // page 2 again.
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
        // Base error handling runs first; then only this list's request stops the indicators and
        // steps the page back.
        super.onErrorResponse(error, method);
        if (method == GET_MT_RESUME_INVITE_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }
}
