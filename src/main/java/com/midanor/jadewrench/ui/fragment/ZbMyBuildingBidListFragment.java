/*
 * Shows a paged, pull-to-refresh list of the user's self-built-house bids and carries out the row
 * actions that the adapter reports back. A pull or load-more gesture sets pageNum and posts a list
 * request. onResponse, keyed by request code, either replaces or appends the returned rows and
 * pushes five tab titles with counts to the host through FToAListener. Cancel, delete and sign
 * each ask for confirmation, post a request and, on success, restart the refresh so the list
 * reloads from page one. Screens opened with result code 1 trigger the same reload when they come
 * back with RESULT_OK.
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
import com.midanor.jadewrench.adapter.ZbMyBuildingBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyBuildingBidListBean;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingBidActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBuildingBidDetailActivity;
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

public class ZbMyBuildingBidListFragment extends BaseCommonFragment implements ZbMyBuildingBidListAdapter.OnEngineerBidListener {

    // 请求码
    public static final int GET_MT_PROJECT_BUILD_BID_LIST = 1;             // 获取自建房竞标列表
    /**
     * These codes tell onResponse and onErrorResponse which request answered. Cancel, delete and
     * confirm share one branch there. The literal 1 given to startActivityForResult is matched
     * separately in onActivityResult and is not one of these network codes.
     */
    public static final int GET_MT_PROJECT_BUILDING_CANCEL_BID = 2;        // 自建房取消投标
    public static final int GET_MT_PROJECT_BUILDING_DELETE_BID = 3;        // 自建房删除投标
    public static final int GET_MT_BID_BIDER_BUILDING_CONFIRM = 4;         // 自建房确认签约

    @BindView(R.id.rv_list_engineer_bid)
    RecyclerView mRvListEngineerBid;
    @BindView(R.id.mrl_view_engineer_bid)
    TwinklingRefreshLayout mMrlViewEngineerBid;

    private ZbMyBuildingBidListAdapter mAdapter;
    /**
     * Rows shown by the adapter; this list is handed to the adapter at construction and cleared on
     * page one before new rows are added through mAdapter.addData.
     */
    private List<ZbMyBuildingBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();

    /**
     * One-based page being requested. It is raised before a load-more request and lowered again on
     * failure, so the next attempt asks for the same page.
     */
    private int pageNum = 1;

    @Override
    public void initViews(View root) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_engineer_bid_list;
    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        setupRefreshView();
        // Starting the refresh runs the onRefresh listener installed just above, which loads page
        // one, so setupRefreshView must run before this line.
        mMrlViewEngineerBid.startRefresh();
    }

    // 设置列表
    private void setupRecyclerView() {
        // The fragment is passed as the row listener, so the buttons in each row call bidDetail,
        // bidCancel, bidDelete and the other callbacks below.
        mAdapter = new ZbMyBuildingBidListAdapter(R.layout.item_zb_my_design_bid, beans, this);
        mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated against the RecyclerView without attaching it, so it gets that parent's layout
        // params while the adapter decides when to show it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
        mAdapter.setEmptyView(emptyView);
        mRvListEngineerBid.setAdapter(mAdapter);
    }

    // 设置刷新
    private void setupRefreshView() {
        mMrlViewEngineerBid.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bpv_loading = new BottomProgressView(getContext());
        mMrlViewEngineerBid.setBottomView(bpv_loading);
        mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page may have turned load-more off earlier, so a fresh pull turns it
                // back on and restarts from page one.
                mMrlViewEngineerBid.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before sending; both failure paths undo this step.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    // 加载自建房竞标列表
    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + page);
        // Passing this as the callback routes the reply to onResponse or onErrorResponse, tagged
        // with the list request code.
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myBid/myBidSelfBuildingList", GET_MT_PROJECT_BUILD_BID_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_BUILD_BID_LIST:
                // Success is read from the httpCode field in the JSON body. On any other value the
                // spinners stop, the page step is undone and the server's msg is shown.
                if (response.optInt("httpCode") != 200) {
                    finishRefresh();
                    // The guard keeps pageNum at one or above. For example, if loading page 3
                    // fails, pageNum returns to 2 and the next load-more asks for page 3 again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                } else {
                    finishRefresh();
                    ZbMyBuildingBidListBean bidListBean = new Gson().fromJson(response.toString(), ZbMyBuildingBidListBean.class);
                    // A page with fewer than 10 rows counts as the last one. For example, 7 rows
                    // on page 3 turn load-more off until the next pull. If the last page holds
                    // exactly 10 rows, one more empty request is made before load-more turns off.
                    if (bidListBean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineerBid.setEnableLoadmore(false);
                    }

                    // On page one the old rows are dropped so that a refresh replaces the list
                    // instead of growing it; the notify keeps the adapter in step with the emptied
                    // list.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    // Pages after the first are appended below the rows already shown.
                    mAdapter.addData(bidListBean.getData().getDataMap());

                    // Builds five tab titles from the counts in the same response: construction,
                    // design, technical plan, project materials and self-built house, in that
                    // order, which the host's tabs rely on.
                    String[] titleTabs = {"工程施工(" + bidListBean.getData().getProjectPageTotal() + ")",
                            "工程设计(" + bidListBean.getData().getDesignPageTotal() + ")",
                            "技术方案(" + bidListBean.getData().getTechnologyPageTotal() + ")",
                            "工程资料(" + bidListBean.getData().getProjectInfoPageTotal() + ")",
                            "自建房(" + bidListBean.getData().getSelfBuildingPageTotal() + ")", };
                    // The host may not have set a listener yet; in that case the counts are simply
                    // not passed on.
                    if (fToAListener != null) {
                        fToAListener.upTabData(titleTabs);
                    }
                }
                break;
            // A failed action only shows the server message. A successful one reloads from page
            // one so the rows show the server's new state.
            case GET_MT_PROJECT_BUILDING_CANCEL_BID:
            case GET_MT_PROJECT_BUILDING_DELETE_BID:
            case GET_MT_BID_BIDER_BUILDING_CONFIRM:
                if (response.optInt("httpCode") != 200) {
                    ToastUtils.show(getContext(), response.optString("msg"));
                } else {
                    mMrlViewEngineerBid.startRefresh();
                }
                break;
        }
    }

    // 结束刷新和加载
    public void finishRefresh() {
        // Ends both animations, because either a pull or a load-more may be running when a list
        // reply or error arrives.
        mMrlViewEngineerBid.finishRefreshing();
        mMrlViewEngineerBid.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // After the base handling, only the list request needs extra work here; failed action
        // requests leave the list untouched.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_MT_PROJECT_BUILD_BID_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    @Override
    public void bidDetail(String bidId, ZbMyBuildingBidListBean.DataBean.DataMapBean dataBean) {
        // The row is sent as a JSON string together with intentType "2". Result code 1 makes a
        // RESULT_OK return reload the list.
        startActivityForResult(new Intent(getActivity(), ZbMyBuildingBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", "2").putExtra("dataBean", new Gson().toJson(dataBean)), 1);
    }

                // 取消投标提醒
    @Override
    public void bidCancel(String id) {
        // The request is sent only on confirm; onCancel does nothing, so a dismissed dialog
        // changes nothing.
        DialogUtils.showTipDialog("您确定要取消投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }

    public void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myBid/cancelBidForSelfBuilding", GET_MT_PROJECT_BUILDING_CANCEL_BID, params, this, false);
    }

    // 跳转去投标
    @Override
    public void bidGo(ZbMyBuildingBidListBean.DataBean.DataMapBean dataBean) {
        DialogUtils.showTipDialog("您确定要去投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Opens the bid form for this row's bidId; result code 1 reloads the list when
                // that screen returns RESULT_OK.
                startActivityForResult(new Intent(getActivity(), ZbBuildingBidActivity.class).putExtra("bidId", dataBean.getBidId()), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }

    @Override
    public void bidDelete(String id) {
        DialogUtils.showTipDialog("您确定要删除投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidDelete(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getBidDelete(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        // Sends the same bidId parameter as a cancel; a successful reply is handled by the shared
        // branch in onResponse.
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myBid/delteMyBidForSelfBuilding", GET_MT_PROJECT_BUILDING_DELETE_BID, params, this, false);
    }

    // 确认签约弹窗
    @Override
    public void bidSign(String id) {
        DialogUtils.showTipDialog("您确定要确认签约？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getBidSign(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getBidSign(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        // The confirmation carries a fixed tradeType of "1" along with the bid id.
        params.put("tradeType", "1");
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myBid/biderConfirmContractForSelfBuilding", GET_MT_BID_BIDER_BUILDING_CONFIRM, params, this, false);
    }

    // 查看联系方式
    @Override
    public void bidCheck(String bidId) {
        MtShowContactDialogFragment showContactDialogFragment = new MtShowContactDialogFragment();
        // The dialog is given the bid id, the value 2 and the endpoint to use; nothing is reported
        // back to this fragment.
        showContactDialogFragment.setShowContact(
                bidId,
                2,
                "https://www.app-backend.example/app-web/mt/myBid/getPublishContactForSelfBuilding");
        showContactDialogFragment.show(getFragmentManager(), "showContact");
    }

    // 投标申诉
    @Override
    public void bidAppeal(String id) {
        DialogUtils.showTipDialog("您确定要申诉？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Opens the appeal form with targetType "5", the same value the bond screen
                // receives. Result code 1 reloads the list after a RESULT_OK return.
                startActivityForResult(new Intent(getActivity(), MtAppealActivity.class).putExtra("bidId", id).putExtra("targetType", "5"), 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    // 查看申诉
    @Override
    public void bidCheckAppeal(String bidId) {
        // Started without a result code, so coming back from the appeal detail does not reload the
        // list.
        startActivity(new Intent(getActivity(), MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }

    // 查看保证金详情
    @Override
    public void bidCheckBond(String targetId) {
        // Passes the bid-bond refund endpoint so the shared bond detail screen knows what to load
        // for this target.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "5").putExtra("url", "https://www.app-backend.example/app-web/mt/public/getBidBondRefundDetail"));
    }

    // 从下级页面返回刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with RESULT_OK reloads the list; cancelled or other returns leave the
        // current rows as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mMrlViewEngineerBid.startRefresh();
        }
    }

    // 向宿主回传标签标题
    FToAListener fToAListener;

    /**
     * Implemented by the host; after each successful list load it receives the five counted tab
     * titles.
     */
    public interface FToAListener {
        void upTabData(String[] titles);
    }

    /**
     * Titles are sent only for list replies that arrive after this is set.
     */
    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
