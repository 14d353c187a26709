/*
 * Shows a paged list of phone recruitment records: the refresh layout triggers every load, getData
 * posts the page number, and the response callbacks end the spinner. A refresh resets pageNum to 1
 * and re-enables load-more, while load-more increments it. A reply with fewer than ten items turns
 * load-more off, page one clears the list before appending, and a failed page above one rolls
 * pageNum back so that page is retried.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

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
import com.midanor.jadewrench.adapter.MtMyCommunicationAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyPhoneRecruitmentlistBean;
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

public class MtMyCommunicationFragment extends BaseCommonFragment {
    @BindView(R.id.rv_resume_invite)
    RecyclerView mRvResumeInvite;
    @BindView(R.id.mrl_resume_invite)
    TwinklingRefreshLayout mMrlResumeInvite;
    /**
     * Task id sent with the request and matched in both response callbacks to route the reply.
     */
    private static final int GET_PHONE_RECRUITMENT_LIST = 0x01;
    private MtMyCommunicationAdapter mAdapter;
    /**
     * List handed to the adapter; a page-one reply clears it before the new items are added.
     */
    private List<MtMyPhoneRecruitmentlistBean.DataBean.PageListBean> beans = new ArrayList<>();
    /**
     * Page requested last; starts at 1, goes up on load-more and is rolled back when a later page
     * fails.
     */
    private int pageNum = 1;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_my_resume_invite;
    }

    @Override
    public void initViews(View rootView) {
        setupRecyclerView();
        setupRefreshView();
    }

    @Override
    public void initDatas() {
        // Triggers the refresh listener, so the first load goes through onRefresh and requests
        // page one.
        mMrlResumeInvite.startRefresh();
    }

    /**
     * Sends the page as a string form field, e.g. page 3 becomes "3"; the reply comes back tagged
     * with the task id.
     */
    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        JsonRequest.doPost(this.getClass(),
                "https://www.app.example/app-web/mt/projectRecruitment/getPhoneRecruitmentlist",
                GET_PHONE_RECRUITMENT_LIST, map, this, false);
    }

    private void setupRecyclerView() {
        mAdapter = new MtMyCommunicationAdapter(R.layout.item_mt_my_resume_phone, beans);
        mRvResumeInvite.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResumeInvite.addItemDecoration(new SpaceItemDecoration(10));
        // Inflated without attaching, so the adapter can place it when the list is empty.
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
                // Re-enables load-more, which a short earlier page may have turned off.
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
    public void onResponse(JSONObject jsonObject, int taskId) {
        switch (taskId) {
            case GET_PHONE_RECRUITMENT_LIST://电话
                // Only httpCode 200 counts as success; any other code ends the spinner and shows
                // the server's msg.
                if (jsonObject.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtMyPhoneRecruitmentlistBean bean = new Gson().fromJson(jsonObject.toString(),
                            MtMyPhoneRecruitmentlistBean.class);
                    // Fewer than ten items marks the final page: 7 items disables load-more, while
                    // exactly 10 leaves it on.
                    if (bean.getData().size() < 10)
                        mMrlResumeInvite.setEnableLoadmore(false);
                    // A page-one result replaces the list instead of appending, so a refresh does
                    // not duplicate items.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Undoes the onLoadMore increment so the failed page is asked for again; page
                    // 1 is never decremented.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(getContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    /**
     * Stops both header and footer animations, since either a refresh or a load-more may be
     * running.
     */
    public void finishRefresh() {
        mMrlResumeInvite.finishRefreshing();
        mMrlResumeInvite.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int taskId) {
        super.onErrorResponse(volleyError, taskId);
        switch (taskId) {
            case GET_PHONE_RECRUITMENT_LIST:
                finishRefresh();
                if (pageNum > 1) pageNum--;
                break;
        }
    }
}
