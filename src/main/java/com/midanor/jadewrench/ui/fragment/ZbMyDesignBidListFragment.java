/*
 * Shows the user's design bids as a paged, pull-to-refresh list and carries out the row actions
 * that ZbMyDesignBidListAdapter reports. A pull-down resets pageNum to 1 and a load-more raises it
 * by one. getData posts that page, and onResponse or onErrorResponse then stops the indicators and
 * either appends the rows or steps pageNum back. Row actions either open another screen or, after
 * a confirm dialog, post a request whose success starts a fresh refresh. Each successful list load
 * turns the category totals into five tab labels for an optional FToAListener.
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
import com.midanor.jadewrench.adapter.ZbMyDesignBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyDesignBidListBean;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignBidActivity;
import com.midanor.jadewrench.ui.activity.ZbMyDesignBidDetailActivity;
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
 * 我的投标页面
 *
 */

public class ZbMyDesignBidListFragment extends BaseCommonFragment implements ZbMyDesignBidListAdapter.OnEngineerBidListener {

    @BindView(R.id.rv_list_engineer_bid)
    RecyclerView mRvListEngineerBid;
    @BindView(R.id.mrl_view_engineer_bid)
    TwinklingRefreshLayout mMrlViewEngineerBid;

    private ZbMyDesignBidListAdapter mAdapter;
    /**
     * Rows given to the adapter; this list is cleared when page 1 arrives, so a refresh replaces
     * the rows instead of adding to them.
     */
    private List<ZbMyDesignBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page last requested, starting at 1; it runs ahead of the loaded rows while a load-more is in
     * flight and is stepped back if that page fails.
     */
    private int pageNum = 1;
    /**
     * Request codes passed to JsonRequest.doPost; onResponse and onErrorResponse switch on them to
     * tell which call has answered.
     */
    public static final int GET_MT_PROJECT_DESIGN_BID_LIST = 1;
    public static final int GET_MT_PROJECT_DESIGN_CANCEL_BID = 2;
    public static final int GET_MT_PROJECT_DESIGN_DELETE_BID = 3;
    public static final int GET_MT_BID_BIDER_DESIGN_CONFIRM = 4;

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
        // Starts the first load; startRefresh fires the onRefresh set up just above, which
        // requests page 1, so setupRefreshView must run before this line.
        mMrlViewEngineerBid.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyDesignBidListAdapter(R.layout.item_zb_my_design_bid, beans, this);
        mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated against the RecyclerView without attaching, so its layout params resolve before
        // it is handed to the adapter as the empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
        mAdapter.setEmptyView(emptyView);
        mRvListEngineerBid.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(getContext());
        mMrlViewEngineerBid.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewEngineerBid.setBottomView(bottomProgressView);
        mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new refresh turns load-more back on, since a short earlier page may have
                // switched it off.
                mMrlViewEngineerBid.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; if that page fails, pageNum is stepped back so the
                // next pull asks for the same page again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        // Sent as a decimal string, e.g. page 3 is posted as "3".
        params.put("pageNum", "" + page);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myBid/myProjectDesignBidList", GET_MT_PROJECT_DESIGN_BID_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_PROJECT_DESIGN_BID_LIST:
                // Success is judged by the httpCode field in the body; a missing field reads as 0
                // and takes the failure branch.
                if (response.optInt("httpCode") == 200) {
                    // Stops both the header and the footer animation, whichever of refresh or
                    // load-more started this request.
                    finishRefresh();
                    ZbMyDesignBidListBean zbMyDesignBidListBean = new Gson().fromJson(response.toString(), ZbMyDesignBidListBean.class);
                    // A page with fewer than 10 rows is taken as the last: 7 rows turn load-more
                    // off, while exactly 10 leave it on, and the next, empty page then turns it
                    // off.
                    if (zbMyDesignBidListBean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineerBid.setEnableLoadmore(false);
                    }
                    // Page 1 means a refresh, so the old rows are dropped and the adapter notified
                    // before the new page is appended; later pages only append.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(zbMyDesignBidListBean.getData().getDataMap());

                    // Five tab labels, each a category name followed by its total in parentheses;
                    // a design total of 4, for example, makes the second label end in "(4)".
                    String[] stringArray = {"工程施工(" + zbMyDesignBidListBean.getData().getProjectPageTotal() + ")",
                            "工程设计(" + zbMyDesignBidListBean.getData().getDesignPageTotal() + ")",
                            "技术方案(" + zbMyDesignBidListBean.getData().getTechnologyPageTotal() + ")",
                            "工程资料(" + zbMyDesignBidListBean.getData().getProjectInfoPageTotal() + ")",
                            "自建房(" + zbMyDesignBidListBean.getData().getSelfBuildingPageTotal() + ")"};

                    // The listener is optional; without one the totals are not passed on.
                    if (fToAListener != null) {
                        fToAListener.upTabData(stringArray);
                    }
                } else {
                    finishRefresh();
                    // Rolls back a failed load-more: a failed pageNum 3 returns to 2, so the next
                    // pull requests page 3 again; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // Shows the server's msg text for the failed list request.
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DESIGN_CANCEL_BID:
            case GET_MT_PROJECT_DESIGN_DELETE_BID:
            case GET_MT_BID_BIDER_DESIGN_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    // A successful cancel, delete or sign confirmation reloads from page 1 so the
                    // row shows its new state; a failure only shows msg.
                    mMrlViewEngineerBid.startRefresh();
                } else {
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends both the pull-down and the load-more indicators; called on every answer to the list
     * request so neither keeps spinning.
     */
    public void finishRefresh() {
        mMrlViewEngineerBid.finishRefreshing();
        mMrlViewEngineerBid.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Only the list request needs its indicators stopped and its page rolled back here; failed
        // action requests are left to the base class.
        super.onErrorResponse(error, requestType);
        switch (requestType) {
            case GET_MT_PROJECT_DESIGN_BID_LIST:
                finishRefresh();
                // Same rollback as a failed httpCode, e.g. a failed page 2 sets pageNum back to 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void bidDetail(String mBid, ZbMyDesignBidListBean.DataBean.DataMapBean queryBean) {
        // Uses request code 1, like the bid form and the appeal form, so a RESULT_OK return
        // reloads the list; the row goes along as JSON under dataBean, with intentType "2".
        startActivityForResult(new Intent(getActivity(), ZbMyDesignBidDetailActivity.class)
                .putExtra("bidId", mBid)
                .putExtra("intentType", "2")
                .putExtra("dataBean",new Gson().toJson(queryBean)),1);
    }

    @Override
    public void bidCancel(String id) {
        // Nothing is sent until the user confirms; onCancel leaves the list as it is.
        DialogUtils.showTipDialog("您确定要取消投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Posts the cancel under GET_MT_PROJECT_DESIGN_CANCEL_BID; onResponse refreshes the list on
     * success or shows msg on failure.
     */
    public void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myBid/projectDesignCancelBid", GET_MT_PROJECT_DESIGN_CANCEL_BID, params, this, false);
    }

    @Override
    public void bidGo(ZbMyDesignBidListBean.DataBean.DataMapBean queryBean) {
        DialogUtils.showTipDialog("您确定要去投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Opens the bid form with the row's id as bidId and request code 1, so a RESULT_OK
                // return refreshes the list through onActivityResult.
                startActivityForResult(new Intent(getActivity(), ZbDesignBidActivity.class)
                        .putExtra("bidId", queryBean.getId()),1);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    @Override
    public void bidDelete(String id) {
        DialogUtils.showTipDialog("您确定要删除投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getBidDelete(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Posts the delete under GET_MT_PROJECT_DESIGN_DELETE_BID; a successful answer reloads the
     * list in onResponse.
     */
    private void getBidDelete(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myBid/projectDesignDelteMyBid", GET_MT_PROJECT_DESIGN_DELETE_BID, params, this, false);
    }

    @Override
    public void bidSign(String id) {
        DialogUtils.showTipDialog("您确定要确认签约？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getBidSign(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getBidSign(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        // tradeType "1" is sent with the bid id; the answer comes back as
        // GET_MT_BID_BIDER_DESIGN_CONFIRM and refreshes the list on success.
        params.put("tradeType","1");
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myBid/projectDesignBidConfirmSign", GET_MT_BID_BIDER_DESIGN_CONFIRM, params, this, false);
    }

    @Override
    public void bidCheck(String id) {
        // Shows the contact dialog for this row and gives it the id, the number 2 and the contact
        // endpoint URL.
        MtShowContactDialogFragment mtShowContactDialogFragment = new MtShowContactDialogFragment();
        mtShowContactDialogFragment.setShowContact(id, 2, "https://www.app-service.example/app-web/mt/myBid/getProjectDesignPublishContact");
        mtShowContactDialogFragment.show(getFragmentManager(), "showContact");
    }

    @Override
    public void bidAppeal(String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Starts the appeal form with targetType "2" and request code 1, so a RESULT_OK
                // return reloads the list.
                startActivityForResult(new Intent(getActivity(), MtAppealActivity.class)
                .putExtra("bidId",id).putExtra("targetType","2"),1);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    @Override
    public void bidCheckAppeal(String id) {
        // Started without a request code, so coming back from the appeal detail does not reload
        // the list.
        startActivity(new Intent(getActivity(), MtAppealDetailActivity.class)
        .putExtra("bidId",id));
    }

    @Override
    public void bidCheckBond(String id) {
        // Opens the bond refund detail for this row, giving it targetType "2" and the bid-bond
        // refund endpoint; no reload follows.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "2")
                .putExtra("url", "https://www.app-service.example/app-web/mt/public/getBidBondRefundDetail"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1 restarts the refresh; a cancelled screen
        // leaves the list untouched.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    mMrlViewEngineerBid.startRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the tab labels after each successful list load; it stays null until setFToAListener
     * is called.
     */
    FToAListener fToAListener;
    public interface FToAListener {
        void upTabData(String[] stringArray);
    }

    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
