/*
 * Shows a paged list of recommendation income records for one income type, plus that type's total
 * amount. initData reads the type and three price strings from the intent, shows the matching
 * price, prepares the list and pull-to-refresh views, then asks for page 1. Requests go out
 * through JsonRequest.doPost tagged with a request code, and results come back in onResponse or
 * onErrorResponse keyed by that code. pageNum, sourceType and beans are shared across these
 * callbacks: page 1 replaces the list, later pages append to it, and a page shorter than 10 rows
 * turns load-more off. Refreshing or choosing another type in the filter dialog starts over at
 * page 1.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.adapter.RecommendSingleAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecommendSingleBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 明细查询全种类
 */
public class RecommendSingleActivity extends BaseCommonActivity {
    @BindView(R.id.txt_title_recommend)
    TextView mTxtTitleRecommend;
    @BindView(R.id.txt_recommend_price)
    TextView mTxtRecommendPrice;
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRvListRecommend;
    @BindView(R.id.mrl_view_recommend)
    TwinklingRefreshLayout mMrlViewRecommend;
    RecommendSingleAdapter mAdapter;
    /**
     * Current page, starting at 1; load-more raises it before the request, and a failed request
     * lowers it again.
     */
    private int pageNum = 1;
    /**
     * Request code passed to doPost and compared in onResponse and onErrorResponse to recognise
     * this list request.
     */
    public static final int GET_USER_RECOMMEND_DETAIL_LIST = 1;

    private int sourceType = 0; // 数据类型（0:累计收益;2:功能包奖金;3:佣金提成;）

    //数据源
    List<RecommendSingleBean.DataBean> beans = new ArrayList<>();
    /**
     * Options for the filter dialog; each id is a sourceType value as a string, listed in the
     * order 0, 3, 2.
     */
    List<SelectBean> selectBeans1 = new ArrayList<>();
    /**
     * price1, price2 and price3 are shown for sourceType 0, 2 and 3 respectively, both at start
     * and after a filter choice.
     */
    private String price1 = "";
    private String price2 = "";
    private String price3 = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recommend_single;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the intent carries no sourceType.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        price1 = getIntent().getStringExtra("price1");
        price2 = getIntent().getStringExtra("price2");
        price3 = getIntent().getStringExtra("price3");

        // 数据类型（0:累计收益;2:功能包奖金;3:佣金提成;）
        SelectBean beanone = new SelectBean("0", "累计收益");
        selectBeans1.add(beanone);
        SelectBean beantwo = new SelectBean("3", "佣金提成");
        selectBeans1.add(beantwo);
        SelectBean beanthree = new SelectBean("2", "功能包奖金");
        selectBeans1.add(beanthree);

        // A sourceType other than 0, 2 or 3 matches no case and leaves the price text as the
        // layout set it.
        switch (sourceType) {
            case 0://累计收益
                mTxtRecommendPrice.setText(price1);
                break;
            case 2://功能包奖金
                mTxtRecommendPrice.setText(price2);
                break;
            case 3://佣金提成
                mTxtRecommendPrice.setText(price3);
                break;
        }

        // The adapter is created before the first request so that onResponse has mAdapter to
        // notify.
        setupRecyclerView();
        setupRefreshView();

        // 获取数据
        getData(pageNum);
    }

    private void setupRecyclerView() {
        // onResponse mutates beans and then calls notifyDataSetChanged on this adapter to redraw
        // the rows.
        mAdapter = new RecommendSingleAdapter(R.layout.item_single_recommend, beans);
        mRvListRecommend.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListRecommend.addItemDecoration(new SpaceItemDecoration(1.0f));
        mRvListRecommend.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewRecommend.setHeaderView(headerView);
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewRecommend.setBottomView(bottomView);
        mMrlViewRecommend.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier short page may have disabled it;
                // the list then restarts at page 1.
                mMrlViewRecommend.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load rolls it back.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    /**
     * The parameter shadows the field; onResponse reads the field, which callers set to the same
     * value first. Both values go as strings, e.g. page 3 of type 2 sends pageNum "3" and
     * sourceType "2".
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNum", "" + pageNum);
        map.put("sourceType", "" + sourceType);
        JsonRequest.doPost(getClass(), "https://api.example/app-web/rc/userRecommend/commissionDetailList",
                GET_USER_RECOMMEND_DETAIL_LIST, map, this, true);
    }

    @OnClick({R.id.img_recommend_back, R.id.txt_screen_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_recommend_back:
                finish();
                break;
            case R.id.txt_screen_recommend:
                // Picking an option updates the price and title, switches sourceType, and reloads
                // from page 1 with load-more re-enabled.
                DialogUtils.showSingleDialog(this, selectBeans1, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean selectBean) {
                        switch (selectBean.getId()) {
                            case "0"://累计收益
                                mTxtRecommendPrice.setText(price1);
                                break;
                            case "2"://功能包奖金
                                mTxtRecommendPrice.setText(price2);
                                break;
                            case "3"://佣金提成
                                mTxtRecommendPrice.setText(price3);
                                break;
                        }

                        mTxtTitleRecommend.setText(selectBean.getDec());
                        // The option ids are "0", "3" and "2", so this parses to the matching
                        // sourceType number.
                        sourceType = Integer.parseInt(selectBean.getId());
                        mMrlViewRecommend.setEnableLoadmore(true);
                        pageNum = 1;
                        getData(pageNum);
                    }
                });
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        if (type == GET_USER_RECOMMEND_DETAIL_LIST) {
            // httpCode is a field in the JSON body; optInt gives 0 when it is missing, which falls
            // into the failure branch.
            int code = response.optInt("httpCode");
            if (code == 200) {
                RecommendSingleBean singleBean = new Gson().fromJson(response.toString(), RecommendSingleBean.class);
                // Both refresh indicators are stopped before the rows are handled, whichever one
                // started the request.
                finishRefresh();
                // A page with fewer than 10 rows is taken as the last one: 7 rows disables
                // load-more, while exactly 10 keeps it on and the next, empty page then disables
                // it.
                if (singleBean.getData().size() < 10) {
                    mMrlViewRecommend.setEnableLoadmore(false);
                }
                // Page 1 replaces the list, so refresh and filter changes do not mix old rows with
                // new ones.
                if (pageNum == 1) {
                    beans.clear();
                }
                beans.addAll(singleBean.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                finishRefresh();
                // Undoing the increment makes the next load-more ask for the same page again: a
                // failed page 3 sets pageNum back to 2, and the retry requests 3. Page 1 is never
                // lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.show(getApplicationContext(), response.optString("msg"));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int type) {
        // After the base class handles the error, a failed list request gets the same indicator
        // stop and page rollback as a non-200 response.
        super.onErrorResponse(volleyError, type);
        if (type == GET_USER_RECOMMEND_DETAIL_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    /**
     * Stops both the pull-down and the load-more indicator, since either can be the one waiting on
     * the request.
     */
    public void finishRefresh() {
        mMrlViewRecommend.finishRefreshing();
        mMrlViewRecommend.finishLoadmore();
    }
}
