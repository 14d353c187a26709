/*
 * Shows a paged, pull-to-refresh list of the self-built-house tenders the user has published and
 * handles the row actions. A pull resets to page one and load-more advances pageNum. onResponse
 * replaces or appends rows and sends five counted tab titles to the host. Cancelling a tender asks
 * for confirmation, posts the request and reloads on success; edit, republish and bond detail open
 * other screens. The list reloads in every onResume rather than in initDatas, and the host
 * activity is handed to AppManager when the layout id is requested and again in onDestroy.
 */
package com.midanor.jadewrench.ui.fragment;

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
import com.midanor.jadewrench.adapter.ZbMyBuildingTenderListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyBuildingTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingReleaseActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbMyBuildingTenderListFragment extends BaseCommonFragment implements ZbMyBuildingTenderListAdapter.OnTenderReleaseListener{

    // 请求码
    public static final int GET_MT_TENDER_PROJECT_BUILDING_LIST = 1;    // 获取自建房发布记录
    /**
     * Tells onResponse and onErrorResponse which request answered.
     */
    public static final int GET_MT_TENDER_BUILDING_CANCEL_PUSH = 2;     // 自建房取消发布

    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;

    private ZbMyBuildingTenderListAdapter mAdapter;
    /**
     * Rows shown by the adapter; cleared on page one before new rows are added through
     * mAdapter.addData.
     */
    private List<ZbMyBuildingTenderListBean.DataBean.DataMapBean> beans = new ArrayList<>();

    /**
     * One-based page being requested; lowered again when a load-more fails.
     */
    private int pageNum = 1;

    @Override
    public int setLayoutResID() {
        // Registering the host here means it happens each time the base class asks for the layout
        // id; onDestroy makes the matching finishActivity call.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initViews(View root) {

    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        // No first load is started here; onResume starts it, and the same call covers returns from
        // the release and bond screens.
        setupRefreshView();
    }

    // 设置列表
    private void setupRecyclerView() {
        mAdapter = new ZbMyBuildingTenderListAdapter(R.layout.item_mt_my_engineer_tender, beans, this);
        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(emptyView);
        mRvListTender.setAdapter(mAdapter);
    }

    // 设置刷新
    private void setupRefreshView() {
        mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bpv_loading = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(bpv_loading);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, in case a short page turned it off, and restarts from
                // page one.
                mMrlViewTender.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before sending; the failure paths undo this step.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    // 加载自建房发布列表
    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + page);
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myTendering/mySelfBuildingList", GET_MT_TENDER_PROJECT_BUILDING_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode){
            case GET_MT_TENDER_PROJECT_BUILDING_LIST:
                // Failure is read from the httpCode field in the body. The spinners stop, the page
                // step is undone and the server's msg is shown.
                if (response.optInt("httpCode") != 200){
                    finishRefresh();
                    if (pageNum > 1){
                        pageNum --;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                } else {
                    finishRefresh();
                    ZbMyBuildingTenderListBean tenderListBean = new Gson().fromJson(response.toString(), ZbMyBuildingTenderListBean.class);
                    // Fewer than 10 rows marks the last page. For example, 4 rows on page 2 turn
                    // load-more off until the next pull.
                    if (tenderListBean.getData().getDataMap().size() < 10){
                        mMrlViewTender.setEnableLoadmore(false);
                    }

                    // Page one replaces the list; later pages append.
                    if (pageNum == 1){
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    mAdapter.addData(tenderListBean.getData().getDataMap());

                    // Five tab titles in a fixed order, each with its count from this response,
                    // for the host's tabs.
                    String[] titleTabs = {"工程施工(" + tenderListBean.getData().getProjectPageTotal() + ")",
                            "工程设计(" + tenderListBean.getData().getDesignPageTotal() + ")",
                            "技术方案(" + tenderListBean.getData().getTechnologyPageTotal() + ")",
                            "工程资料(" + tenderListBean.getData().getProjectInfoPageTotal() + ")",
                            "自建房(" + tenderListBean.getData().getSelfBuildingPageTotal() + ")", };
                    if (fToAListener != null) {
                        fToAListener.upTabData(titleTabs);
                    }
                }
                break;
            // On success the refresh restarts from page one so the cancelled tender shows its new
            // state.
            case GET_MT_TENDER_BUILDING_CANCEL_PUSH:
                if (response.optInt("httpCode") != 200){
                    ToastUtils.show(getContext(), response.optString("msg"));
                } else {
                    mMrlViewTender.startRefresh();
                }
                break;
        }
    }

    // 结束刷新和加载
    public void finishRefresh() {
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_MT_TENDER_PROJECT_BUILDING_LIST:
                // Only the list request needs cleanup: the spinners stop and the page step is
                // undone, never below one.
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    @Override
    public void releaseCancel(String id) {
        DialogUtils.showTipDialog("您确定要取消发布？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
               // The cancel request is posted only on confirm; onCancel does nothing.
               getReleaseCancel(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<>();
        // This endpoint takes the tender as "id", not the "bidId" used by the bid list.
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app-backend.example/app-web/mt/myTendering/cancelMySelfBuildingPush", GET_MT_TENDER_BUILDING_CANCEL_PUSH, params, this, false);
    }

    @Override
    public void releaseUpdate(String id) {
        // isRepublish is an int extra; 2 here and 1 in releaseAgain select the two modes of the
        // same release screen.
        startActivity(new Intent(getActivity(), ZbBuildingReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2));
    }

    @Override
    public void releaseAgain(String id) {
        startActivity(new Intent(getActivity(), ZbBuildingReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1));
    }

    @Override
    public void releaseBondDetail(String targetId) {
        // Same bond screen and targetType as the bid list, but with the tendering refund endpoint.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "5").putExtra("url", "https://www.app-backend.example/app-web/mt/public/getTenderingBondRefundDetail"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page one, so changes made in the release screens show up without any
        // result code.
        mMrlViewTender.startRefresh();
    }

    // 向宿主回传标签标题
    FToAListener fToAListener;

    /**
     * Implemented by the host to receive the counted tab titles after each successful list load.
     */
    public interface FToAListener {
        void upTabData(String[] titles);
    }

    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
