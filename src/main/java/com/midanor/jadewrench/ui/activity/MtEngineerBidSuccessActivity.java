/*
 * Shows a paged, pull-to-refresh list of won bids fetched by POST and parsed with Gson. initData
 * builds the list and refresh widgets, then starts a refresh; the refresh listener sets pageNum
 * and calls getData, and the answer comes back through onResponse or onErrorResponse under the
 * request code GET_BASE_WIN_LIST. pageNum is the shared state: refresh resets it to 1, load-more
 * advances it, and a failure steps it back so the same page is requested again. A page of fewer
 * than 10 items turns off load-more until the next refresh.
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
import com.midanor.jadewrench.adapter.MtEngineerTenderSuccessListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerBidSuccessListBean;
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

public class MtEngineerBidSuccessActivity extends BaseCommonActivity {
    /**
     * Request code passed to doPost and matched in both response callbacks.
     */
    public static final int GET_BASE_WIN_LIST = 0x0001;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;

    private MtEngineerTenderSuccessListAdapter mAdapter;
    /**
     * Page last requested; starts at 1, and the failure paths never step it below 1.
     */
    private int pageNum = 1;

    /**
     * List handed to the adapter at construction and cleared when page 1 arrives.
     */
    private List<MtEngineerBidSuccessListBean.DataBean> beans = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_engineer_bid_success_list;
    }

    @Override
    public void initData() {
        // The adapter and refresh listener must exist before startRefresh, which fires onRefresh
        // and so the first request whose response uses mAdapter.
        setupRecyclerView();
        setupRefreshView();
        setTitle("已中标");
        mMrlViewEngineering.startRefresh();
    }

    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        // The page goes as a decimal string, and this activity is passed as the callback that
        // receives the response.
        params.put("pageNum", "" + page);
        JsonRequest.doPost(getClass(), "https://api.service.example/app-web/mt/base/winList", GET_BASE_WIN_LIST, params, this, false);
    }

    private void setupRecyclerView() {
        mAdapter = new MtEngineerTenderSuccessListAdapter(R.layout.item_mt_engineer_bid_success, beans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
        mRvListEngineering.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(10.0F);
        mRvListEngineering.addItemDecoration(decoration);
        // The empty view is inflated with the RecyclerView as parent only for layout params and
        // not attached, leaving the adapter to show it when there are no items.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(view);
        mRvListEngineering.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewEngineering.setHeaderView(headerView);
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is re-enabled here because a short earlier page may have disabled it.
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; the callbacks step it back if this page fails.
                pageNum += 1;
                getData(pageNum);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-中标信息页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("满堂-中标信息页面");
    }


    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_BASE_WIN_LIST:
                // Success is judged by the httpCode field in the body; any other code takes the
                // else branch and shows the body's msg.
                if (jsonObject.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtEngineerBidSuccessListBean entity = new Gson().fromJson(jsonObject.toString(), MtEngineerBidSuccessListBean.class);
                    // Fewer than 10 items ends paging: 7 items on page 3 disables load-more, while
                    // exactly 10 leaves it on and a later empty page (size 0) ends it.
                    if (entity.getData().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are cleared before adding, so a refresh replaces the
                    // list while later pages append.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(entity.getData());
                } else {
                    finishRefresh();
                    // Example: load-more moved pageNum from 2 to 3; a failure restores 2, so the
                    // next load-more asks for page 3 again, while page 1 stays at 1.
                    if (pageNum > 1) pageNum -= 1;
                    ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    /**
     * Stops both the refresh header and the load-more footer, since the same callbacks serve
     * either gesture.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // The base class's handling runs first; this branch only stops the spinners and undoes the
        // page step, showing no message of its own.
        super.onErrorResponse(volleyError, requestCode);
        switch (requestCode) {
            case GET_BASE_WIN_LIST:
                finishRefresh();
                if (pageNum > 1) pageNum -= 1;
                break;
        }
    }
}
