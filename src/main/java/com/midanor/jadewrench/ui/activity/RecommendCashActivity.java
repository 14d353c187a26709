/*
 * Lists the user's recommend-bonus withdrawal records page by page and shows a total passed in by
 * the caller. getData posts a page number, and the reply comes back through onResponse or
 * onErrorResponse under request code GET_USER_RECOMMEND_REG_APPLY_LIST. All of these share
 * pageNum: a pull-down resets it to 1, load-more raises it before sending, a failure lowers it
 * again, and a reply clears the list only while it is 1. beans is the same list the adapter draws
 * from, so replies update it in place.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecommendCashAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecommendCashBean;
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

public class RecommendCashActivity extends BaseCommonActivity {

    @BindView(R.id.txt_title_recommend)
    TextView mTxtTitleRecommend;
    @BindView(R.id.txt_screen_recommend)
    TextView mTxtScreenRecommend;
    @BindView(R.id.txt_recommend_price)
    TextView mTxtRecommendPrice;
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRvListRecommend;
    @BindView(R.id.mrl_view_recommend)
    TwinklingRefreshLayout mMrlViewRecommend;

    RecommendCashAdapter mAdapter;

    /**
     * Request code that ties the list reply to this screen's handlers; onResponse and
     * onErrorResponse ignore any other code.
     */
    public static final int GET_USER_RECOMMEND_REG_APPLY_LIST = 1;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageNum = 1;
    List<RecommendCashBean.DataBean> beans = new ArrayList<>();
    private String totalRegcash = "0.00";

    @Override
    public void initData() {
        // The total comes from the caller's totalRegcash extra and replaces the field's default.
        totalRegcash = getIntent().getStringExtra("totalRegcash");
        mTxtRecommendPrice.setText(totalRegcash);
        mTxtTitleRecommend.setText("奖金提现明细");
        // The filter text is hidden on this screen, and its click case does nothing.
        mTxtScreenRecommend.setVisibility(View.GONE);
        setupRecyclerView();
        setupRefreshView();
        // The first load asks for page 1.
        getData(pageNum);
    }

    /**
     * 装载 RecyclerView
     */
    private void setupRecyclerView() {
        mAdapter = new RecommendCashAdapter(R.layout.item_cash_recommend, beans);
        mRvListRecommend.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListRecommend.addItemDecoration(new SpaceItemDecoration(1.0F));
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListRecommend, false);
        mAdapter.setEmptyView(empty);
        mRvListRecommend.setAdapter(mAdapter);

    }


    /**
     * 设置上下拉刷新
     */
    private void setupRefreshView() {
        mMrlViewRecommend.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewRecommend.setBottomView(bottomView);
        mMrlViewRecommend.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since a short page may have disabled it, then reloads
                // from page 1.
                mMrlViewRecommend.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page counter moves before the request; it steps back if the request fails or
                // answers with a code other than 200.
                pageNum++;
                getData(pageNum);
            }
        });

    }


    private void getData(int pageNumIN) {
        Map<String, String> map = new HashMap<>();
        // Only the page number is sent, as a decimal string.
        map.put("pageNum", pageNumIN + "");
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/rc/userRecommend/regCommissionApplyList", GET_USER_RECOMMEND_REG_APPLY_LIST, map, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recommend_single;
    }

    @OnClick({R.id.img_recommend_back, R.id.txt_screen_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_recommend_back:
                finish();
                break;
            case R.id.txt_screen_recommend:
                break;
        }
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (requestCode == GET_USER_RECOMMEND_REG_APPLY_LIST) {
            int httpCode = response.optInt("httpCode");
            // On a 200 reply, a page with fewer than 10 rows disables load-more. For example, 7
            // rows switch it off, while 10 rows leave it on, and an empty following page then
            // switches it off. The list is cleared only when pageNum is 1, so a refresh replaces
            // the rows and later pages append.
            if (httpCode == 200) {
                RecommendCashBean recommendCashBean = new Gson().fromJson(response.toString(), RecommendCashBean.class);
                //刷新完成
                finishRefresh();
                //不足10条
                if (recommendCashBean.getData().size() < 10) mMrlViewRecommend.setEnableLoadmore(false);
                //第一页  清空数据
                if (pageNum == 1) beans.clear();
                //添加到集合
                beans.addAll(recommendCashBean.getData());
                // The adapter is told of the change after beans was cleared or extended.
                mAdapter.notifyDataSetChanged();

            } else {
                // On a non-200 httpCode the refresh or load-more spinner is finished and the page
                // rolls back.
                finishRefresh();
                if (pageNum > 1) pageNum--;
                // The server's msg text is shown as a toast.
                ToastUtils.show(getApplicationContext(), response.optString("msg"));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base handling runs first. The rollback then mirrors the non-200 branch: a failed
        // request for page 4 leaves pageNum at 3, while a failed page 1 stays at 1.
        super.onErrorResponse(error, requestCode);
        if (requestCode == GET_USER_RECOMMEND_REG_APPLY_LIST) {
            //刷新完成
            finishRefresh();
            //页数回滚一页
            if (pageNum > 1) pageNum--;
        }
    }

    /**
     * 刷新完成
     */
    public void finishRefresh() {
        // Stops both indicators, since either gesture may have started the request.
        mMrlViewRecommend.finishRefreshing();
        mMrlViewRecommend.finishLoadmore();
    }

}
