/*
 * Shows the user's own technology-category bids as a paged pull-to-refresh list and carries out
 * the bid actions its rows ask for. initDatas wires the adapter and refresh layout, then starts a
 * refresh. The refresh and load-more callbacks call getData, and its reply reaches onResponse
 * under code 1, which fills the list and sends five tab labels to the optional FToAListener. Row
 * callbacks either open another screen or, after a confirmation dialog, post an action request
 * whose success starts a new refresh. pageNum is shared by the refresh callbacks and the reply
 * handlers, and it is stepped back when a page fails to load.
 */
package com.midanor.jadewrench.ui.fragment;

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
import com.midanor.jadewrench.adapter.ZbMyTechnologyBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyTechnologylBidListBean;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyTechnologyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyBidActivity;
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
 * 采标--我的投标--技术方案
 */

public class ZbMyTechnologyBidListFragment extends BaseCommonFragment implements ZbMyTechnologyBidListAdapter.OnEngineerBidListener {
    @BindView(R.id.rv_list_engineer_bid)
    RecyclerView mRvListEngineerBid;
    @BindView(R.id.mrl_view_engineer_bid)
    TwinklingRefreshLayout mMrlViewEngineerBid;
    /**
     * Optional receiver of the tab labels built from each successful list reply; while it is null
     * the labels are built but not sent.
     */
    FToAListener fToAListener;
    private ZbMyTechnologyBidListAdapter mAdapter;
    /**
     * List handed to the adapter at construction; it is cleared when page 1 arrives so a refresh
     * replaces rows instead of appending them.
     */
    private final List<ZbMyTechnologylBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page most recently requested, starting at 1; it is moved forward before a load-more request
     * and moved back if that page fails.
     */
    private int pageNum = 1;
    /**
     * Request codes passed to JsonRequest.doPost that let onResponse and onErrorResponse tell
     * replies apart; only the list code gets paging handling, while codes 2 to 4 share one branch.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_BID_LIST = 1;
    public static final int GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID = 2;
    public static final int GET_MT_PROJECT_TECHNOLOGY_DELETE_BID = 3;
    public static final int GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM = 4;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_engineer_bid_list;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        setupRefreshView();
        // Starts the first load through the refresh listener, so the list is fetched as soon as
        // the views are wired.
        mMrlViewEngineerBid.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyTechnologyBidListAdapter(R.layout.item_zb_my_material_bid, beans, this);
        mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Shown by the adapter when it holds no rows, for example after a first page with zero
        // entries.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
        mAdapter.setEmptyView(emptyView);
        mRvListEngineerBid.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewEngineerBid.setHeaderView(new BezierLayout(getContext()));
        final BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewEngineerBid.setBottomView(bottomProgressView);
        mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pulling to refresh turns load-more back on, since an earlier short page may have
                // turned it off, and restarts paging at page 1.
                mMrlViewEngineerBid.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Moves forward before the request; if that page fails, the handlers step it back,
                // so a failed page 3 leaves pageNum at 2 and the next load-more asks for page 3
                // again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        // Sends the page number as a string; the reply comes back to onResponse with
        // GET_MT_PROJECT_TECHNOLOGY_BID_LIST as its code.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myBid/myBidTechnologyList", GET_MT_PROJECT_TECHNOLOGY_BID_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int code) {
        switch (code) {
            case GET_MT_PROJECT_TECHNOLOGY_BID_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Stops both the refresh and the load-more indicator, whichever of them
                    // started this request.
                    finishRefresh();
                    ZbMyTechnologylBidListBean bean = new Gson().fromJson(response.toString(), ZbMyTechnologylBidListBean.class);
                    // A page of fewer than 10 rows is taken as the last one: 7 rows turn load-more
                    // off, while a full last page of 10 leaves it on until the next, empty page
                    // turns it off.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineerBid.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are dropped and the adapter is notified before the
                    // new rows are added, so a refresh shows only fresh data.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());

                    // Builds five tab labels from totals the server returns with the page, each
                    // label being a category name followed by its total in parentheses.
                    String[] s = new String[5];
                    s[0] = "工程施工(" + bean.getData().getProjectPageTotal() + ")";
                    s[1] = "工程设计(" + bean.getData().getDesignPageTotal() + ")";
                    s[2] = "技术方案(" + bean.getData().getTechnologyPageTotal() + ")";
                    s[3] = "工程资料(" + bean.getData().getProjectInfoPageTotal() + ")";
                    s[4] = "自建房(" + bean.getData().getSelfBuildingPageTotal() + ")";
                    if (fToAListener != null) {
                        fToAListener.upTabData(s);
                    }
                } else {
                    finishRefresh();
                    // Undoes the increment made by onLoadMore so the failed page can be requested
                    // again; page 1 is never pushed below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            // Cancel, delete and sign-confirm replies are handled the same way: on success the
            // list reloads from page 1 to show the changed bid, otherwise the server's msg is
            // shown.
            case GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID:
            case GET_MT_PROJECT_TECHNOLOGY_DELETE_BID:
            case GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    mMrlViewEngineerBid.startRefresh();
                } else {
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Called on both success and failure so the refresh layout does not stay in a loading state.
     */
    public void finishRefresh() {
        mMrlViewEngineerBid.finishRefreshing();
        mMrlViewEngineerBid.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int code) {
        super.onErrorResponse(volleyError, code);
        // Only the list request needs extra recovery here; errors from action requests are left to
        // the superclass.
        if (code == GET_MT_PROJECT_TECHNOLOGY_BID_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void bidDetail(String bidId, ZbMyTechnologylBidListBean.DataBean.DataMapBean dataMapBean) {
        // Opens the detail screen with the bid id, a fixed intentType of 2 and the whole row
        // serialized to JSON; request code 1 makes an OK result reload the list.
        startActivityForResult(new Intent(getActivity(), ZbMyTechnologyBidDetailActivity.class).putExtra("bidId", bidId)
                .putExtra("intentType", "2").putExtra("dataBean", new Gson().toJson(dataMapBean)), 1);

    }

    @Override
    public void bidCancel(String bidId) {
        // Asks for confirmation first; only onConfirm sends the cancel request, and dismissing the
        // dialog does nothing.
        DialogUtils.showTipDialog("您确定要取消投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(bidId);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    public void getCancelData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // Its reply is routed to onResponse under GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID, and
        // success there refreshes the list.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myBid/cancelBidForTechnology", GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID, map, this, false);
    }

    @Override
    public void bidGo(ZbMyTechnologylBidListBean.DataBean.DataMapBean dataBean) {
        DialogUtils.showTipDialog("您确定要去投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Uses request code 1, so coming back with RESULT_OK triggers a reload in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), ZbTechnologyBidActivity.class).putExtra("bidId", dataBean.getBidId()), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void bidDelete(String bidId) {
        DialogUtils.showTipDialog("您确定要删除投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidDelete(bidId);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    private void getBidDelete(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // Its reply arrives under GET_MT_PROJECT_TECHNOLOGY_DELETE_BID and reloads the list on
        // success.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myBid/delteMyBidForTechnology", GET_MT_PROJECT_TECHNOLOGY_DELETE_BID, map, this, false);
    }

    @Override
    public void bidSign(String bidId) {
        DialogUtils.showTipDialog("您确定要确认签约？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidSign(bidId);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    private void getBidSign(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // Sends tradeType 1 together with the bid id; the reply is handled under
        // GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM.
        map.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myBid/biderConfirmContractForTechnology", GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM, map, this, false);
    }

    @Override
    public void bidCheck(String bidId) {
        // Shows a dialog fragment given the bid id, type 2 and the endpoint to fetch contact
        // details from; the list is not reloaded afterwards.
        MtShowContactDialogFragment showContactDialogFragment = new MtShowContactDialogFragment();
        showContactDialogFragment.setShowContact(bidId,2, "https://www.service.example/app-web/mt/myBid/getPublishContactForTechnology");
        showContactDialogFragment.show(getFragmentManager(), "showContact");
    }

    @Override
    public void bidAppeal(String bidId) {
        DialogUtils.showTipDialog("您确定要申诉？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // After confirmation, opens the appeal screen with targetType 3 and request code
                // 1, so an OK result refreshes the list.
                startActivityForResult(new Intent(getActivity(), MtAppealActivity.class).putExtra("bidId", bidId)
                        .putExtra("targetType", "3"), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void bidCheckAppeal(String bidId) {
        // Opened with startActivity, so returning from this screen does not reload the list.
        startActivity(new Intent(getActivity(), MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }

    @Override
    public void bidCheckBond(String targetId) {
        // Opens the bond detail screen for this target with targetType 3 and the bid bond refund
        // endpoint.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class).putExtra("targetId", targetId)
                .putExtra("targetType", "3").putExtra("url", "https://www.service.example/app-web/mt/public/getBidBondRefundDetail"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started for a result here uses request code 1, and only an OK result from
        // one of them reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mMrlViewEngineerBid.startRefresh();
        }
    }

    /**
     * Implemented by the host to receive the five tab labels after each successful list load.
     */
    public interface FToAListener {
        void upTabData(String[] s);
    }
    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
