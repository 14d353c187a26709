/*
 * Shows invitation records page by page in a pull-to-refresh list, with a callback that dials a
 * row's phone number. Loading begins with a programmatic refresh; pull-down requests page 1 and
 * clears the rows when it arrives, while load more requests pageNum + 1 and appends. A reply under
 * 10 records disables load more until the next pull-down. The error-body branch of onResponse and
 * onErrorResponse both stop the spinners and roll pageNum back by one when it is above 1.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtMyTalentInviteAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyTalentInviteBean;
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

/**
 * description 邀请人才
 */
public class MtMyTalentInviteFragment extends BaseCommonFragment implements MtMyTalentInviteAdapter.OnContactListener {

    @BindView(R.id.rv_talent_invite)
    RecyclerView mRvTalentInvite;
    @BindView(R.id.mrl_talent_invite)
    TwinklingRefreshLayout mMrlTalentInvite;

    private MtMyTalentInviteAdapter mAdapter;
    private List<MtMyTalentInviteBean.DataBean> beans = new ArrayList<>();

    /**
     * Identifies the invite-record request in onResponse and onErrorResponse.
     */
    public static final int GET_MT_RECRUIT_INVITE_RECORD_LIST = 0x01;

    /**
     * Last requested page; onRefresh resets it and onLoadMore raises it before each request.
     */
    private int pageNum = 1;

    @Override
    public void initViews(View view) {
        setupRecyclerView();
        setupRefreshView();
    }

    @Override
    public void initDatas() {
        // Kicks off the first load through the refresh layout so it takes the same path as a
        // manual pull-down.
        mMrlTalentInvite.startRefresh();
    }

    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        // The page travels as a decimal string, for example "2" for the second page.
        map.put("pageNum", page + "");
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myRecruit/inviteRecordList", GET_MT_RECRUIT_INVITE_RECORD_LIST, map, this, false);
    }

    private void setupRecyclerView() {
        // The adapter is built over beans, and the fragment acts as its OnContactListener for
        // phone taps.
        mAdapter = new MtMyTalentInviteAdapter(R.layout.item_mt_my_talent_invite, beans, this);
        mRvTalentInvite.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTalentInvite.addItemDecoration(new SpaceItemDecoration(10.0F));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvTalentInvite, false);
        mAdapter.setEmptyView(view);
        mRvTalentInvite.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlTalentInvite.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView pro = new BottomProgressView(getContext());
        mMrlTalentInvite.setBottomView(pro);
        mMrlTalentInvite.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //设置可上拉加载
                mMrlTalentInvite.setEnableLoadmore(true);
                // Re-enabling load more undoes any earlier short page before paging restarts from
                // page 1.
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //请求下一页数据
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject obj, int requestDataType) {
        switch (requestDataType) {
            case GET_MT_RECRUIT_INVITE_RECORD_LIST:
                if (obj.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtMyTalentInviteBean bean = new Gson().fromJson(obj.toString(), MtMyTalentInviteBean.class);
                    // Under 10 records marks the end: 10 records on page 2 keep load more on, 9
                    // switch it off.
                    if (bean.getData().size() < 10) {
                        mMrlTalentInvite.setEnableLoadmore(false);
                    }
                    // Clearing only for page 1 lets load-more pages pile up beneath earlier ones.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Stepping back after a failed load more means the next attempt re-requests
                    // that page; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), obj.optString("msg"));
                }
                break;
        }

    }

    /**
     * 关闭刷新视图
     */
    public void finishRefresh() {
        // Calls both finishers since the same reply may end either a pull-down or a load more.
        mMrlTalentInvite.finishRefreshing();
        mMrlTalentInvite.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestDataType) {
        super.onErrorResponse(error, requestDataType);
        // Runs after the base class's handling and mirrors the failure branch of onResponse, but
        // shows no toast.
        if (requestDataType == GET_MT_RECRUIT_INVITE_RECORD_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void contactPhone(String number) {
        // Dials through PhoneUtils using the hosting activity.
        PhoneUtils.dial(getActivity(), number);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_my_talent_invite;
    }
}
