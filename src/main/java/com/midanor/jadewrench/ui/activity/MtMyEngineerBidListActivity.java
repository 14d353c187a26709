/*
 * Shows the user's own bids as a paged, pull-to-refresh list and handles the actions on each bid
 * row. initData sets up the RecyclerView and refresh layout, then starts a refresh. The refresh
 * listener posts page 1 to the bid-list endpoint, and load-more increments pageNum and posts the
 * next page. Every server reply returns through onResponse, keyed by the request-type constants:
 * list replies replace or append rows, while cancel, delete and confirm replies start a fresh
 * refresh. Adapter row callbacks either show a confirm dialog before posting a request or opening
 * a screen for result code 1, or open a screen directly.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.midanor.jadewrench.adapter.MtMyEngineerBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMyEngineerBidListBean;
import com.midanor.jadewrench.ui.dialog.MtShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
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
 * 我的投标列表
 */
public class MtMyEngineerBidListActivity extends BaseCommonActivity implements MtMyEngineerBidListAdapter.OnEngineerBidListener {

    @BindView(R.id.rv_list_engineer_bid)
    RecyclerView mRvListEngineerBid;
    @BindView(R.id.mrl_view_engineer_bid)
    TwinklingRefreshLayout mMrlViewEngineerBid;

    /**
     * Request-type codes passed to JsonRequest.doPost and handed back to onResponse and
     * onErrorResponse to tell replies apart, so each must stay distinct.
     */
    public static final int GET_MT_PROJECT_BID_LIST = 1;
    public static final int GET_MT_PROJECT_CANCEL_BID = 2;//取消投标
    public static final int GET_MT_PROJECT_DELETE_BID = 3;//删除投标
    public static final int GET_MT_BID_BIDER_CONFIRM = 4;//投标人-确认签约

    /**
     * Backing list shared with the adapter: cleared when page 1 arrives and extended through
     * addData for later pages.
     */
    private List<MtMyEngineerBidListBean.DataBean.PageListBean> beans = new ArrayList<>();
    private MtMyEngineerBidListAdapter mAdapter;
    /**
     * Page being requested: reset to 1 on refresh, incremented on load-more, and stepped back when
     * that page fails so the next load-more asks for it again.
     */
    private int pageNum = 1;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_engineer_bid_list;
    }

    @Override
    public void initData() {
        // The adapter and refresh listener must exist before startRefresh, because the refresh
        // runs onRefresh, which fetches data that is then added to mAdapter.
        setupRecyclerView();
        setupRefreshView();

        mMrlViewEngineerBid.startRefresh();
    }

    private void setupRecyclerView() {
        // The adapter wraps the same beans list and uses this activity as its row-action listener.
        mAdapter = new MtMyEngineerBidListAdapter(R.layout.item_mt_my_engineer_bid, beans, this);

        mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated against the RecyclerView with attachToRoot false so it gets the right layout
        // params, and the adapter shows it while beans is empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
        mAdapter.setEmptyView(emptyView);

        mRvListEngineerBid.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewEngineerBid.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineerBid.setBottomView(bottomProgressView);

        mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page turns load-more off, so each refresh turns it back on in case the
                // list has grown since.
                mMrlViewEngineerBid.setEnableLoadmore(true);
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

    /**
     * The parameter shadows the field of the same name, but onResponse reads the field, so callers
     * always pass the current field value.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.bidhall.example/app-web/mt/project/myBidList", GET_MT_PROJECT_BID_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        switch (type) {
            case GET_MT_PROJECT_BID_LIST:
                // Any httpCode other than 200 takes the failure branch, including a reply that
                // parses but reports an error.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtMyEngineerBidListBean bidListBean = new Gson().fromJson(response.toString(), MtMyEngineerBidListBean.class);
                    // A page with fewer than 10 rows is treated as the last one: 7 rows disables
                    // load-more, while exactly 10 leaves it on, so the next request may return an
                    // empty page.
                    if (bidListBean.getData().getPageList().size() < 10) {
                        mMrlViewEngineerBid.setEnableLoadmore(false);
                    }
                    // Clearing on page 1 before appending makes a refresh replace the rows instead
                    // of duplicating them.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bidListBean.getData().getPageList());
                } else {
                    finishRefresh();
                    // Undoes the load-more increment, so a failed move from page 2 to 3 leaves
                    // pageNum at 2. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // The three row mutations share one handling: on success the whole list is reloaded
            // from page 1 through startRefresh, and on failure the server's msg is shown.
            case GET_MT_PROJECT_CANCEL_BID://取消投标
            case GET_MT_PROJECT_DELETE_BID://删除投标
            case GET_MT_BID_BIDER_CONFIRM://投标人确认签约
                if (response.optInt("httpCode") == 200) {
                    mMrlViewEngineerBid.startRefresh();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Both are ended because one list reply may answer either a pull refresh or a load-more.
     */
    public void finishRefresh() {
        mMrlViewEngineerBid.finishRefreshing();
        mMrlViewEngineerBid.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Only list-request failures need local cleanup: stopping the refresh indicators and
        // rolling back the page number.
        super.onErrorResponse(error, type);
        if (type == GET_MT_PROJECT_BID_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void bidDetail(String bidId, MtMyEngineerBidListBean.DataBean.PageListBean dataBean) {
        // The detail screen receives the bid id, intentType "2" and the whole row serialized to
        // JSON. Request code 1 makes a RESULT_OK return refresh this list.
        Intent intent = new Intent(this, MtMyEngineerBidDetailActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("intentType", "2");
        intent.putExtra("dataBean", new Gson().toJson(dataBean));

        startActivityForResult(intent, 1);
    }

    @Override
    public void bidCancel(final String id) {
        // Only onConfirm posts the cancel request, and dismissing the dialog does nothing.
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View cancelView) {

            }
        });
    }

    //取消投标
    public void getCancelData(String bidId) {
        // The reply is handled under GET_MT_PROJECT_CANCEL_BID, which reloads the list on success.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhall.example/app-web/mt/project/cancelBid", GET_MT_PROJECT_CANCEL_BID, map, this, false);
    }

    @Override
    public void bidGo(final MtMyEngineerBidListBean.DataBean.PageListBean dataBean) {
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                // Opens the bid screen with request code 1, so a RESULT_OK return reloads the
                // list.
                startActivityForResult(new Intent(MtMyEngineerBidListActivity.this, MtEngineerBidActivity.class)
                        .putExtra("bidId", dataBean.getId()), 1);
            }

            @Override
            public void onCancel(View cancelView) {

            }
        });
    }

    @Override
    public void bidDelete(final String id) {
        DialogUtils.showTipDialog("您确定要删除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                getBidDelete(id);
            }

            @Override
            public void onCancel(View cancelView) {

            }
        });
    }

    /**
     * The delete reply is handled under GET_MT_PROJECT_DELETE_BID, and success reloads the list.
     */
    private void getBidDelete(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidhall.example/app-web/mt/project/delteMyBid", GET_MT_PROJECT_DELETE_BID, map, this, false);
    }

    @Override
    public void bidSign(final String id) {
        DialogUtils.showTipDialog("您确定要确认签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                getBidSign(id);
            }

            @Override
            public void onCancel(View cancelView) {

            }
        });
    }

    /**
     * Sends tradeType "1", the same value the list query uses, along with the bid id.
     */
    private void getBidSign(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        map.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.bidhall.example/app-web/mt/myBid/biderConfirmContract", GET_MT_BID_BIDER_CONFIRM, map, this, false);
    }

    @Override
    public void bidCheck(String bidId) {
        // The contact dialog is given the bid id, type 2 and the endpoint it fetches from, and
        // nothing about it feeds back into this list.
        MtShowContactDialogFragment dialogFragment = new MtShowContactDialogFragment();
        dialogFragment.setShowContact(bidId, 2, "https://www.bidhall.example/app-web/mt/project/getPublishContact");
        dialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    @Override
    public void bidAppeal(final String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View confirmView) {
                // Appeal screen opened with targetType "1" and request code 1, so a RESULT_OK
                // return refreshes.
                startActivityForResult(new Intent(MtMyEngineerBidListActivity.this, MtAppealActivity.class)
                        .putExtra("bidId", id)
                        .putExtra("targetType", "1"), 1);
            }

            @Override
            public void onCancel(View cancelView) {

            }
        });
    }

    @Override
    public void bidCheckAppeal(String bidId) {
        // Opened without a request code, so coming back from the appeal-detail or bond screens
        // does not reload the list.
        startActivity(new Intent(this, MtAppealDetailActivity.class)
                .putExtra("bidId", bidId));
    }

    @Override
    public void bidCheckBond(String id) {
        startActivity(new Intent(this, ZbBondDetailActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult here uses request code 1, so an OK result from the detail,
        // bid or appeal screens reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mMrlViewEngineerBid.startRefresh();
                    break;
            }
        }
    }
}
