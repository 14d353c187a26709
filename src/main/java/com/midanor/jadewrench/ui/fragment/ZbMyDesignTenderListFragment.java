/*
 * Shows the user's design tenders as a paged, pull-to-refresh list and carries out the row actions
 * that ZbMyDesignTenderListAdapter reports. A pull-down resets pageNum to 1 and a load-more raises
 * it. getData posts the page, and onResponse appends the rows or steps pageNum back on failure.
 * The list reloads in onResume rather than in initDatas, so coming back from any opened screen
 * refreshes it. The host activity is passed to AppManager when the layout id is requested and
 * handed to it again in onDestroy.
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
import com.midanor.jadewrench.adapter.ZbMyDesignTenderListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyDesignTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignReleaseActivity;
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

/**
 * 我的招标页面
 */

public class ZbMyDesignTenderListFragment extends BaseCommonFragment implements ZbMyDesignTenderListAdapter.OnTenderReleaseListener {

    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;

    private ZbMyDesignTenderListAdapter mAdapter;
    /**
     * Rows given to the adapter; this list is cleared when page 1 arrives, so a reload replaces
     * them.
     */
    private List<ZbMyDesignTenderListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page last requested; it is raised before a load-more and stepped back if that page fails.
     */
    private int pageNum = 1;
    /**
     * Request codes passed to doPost and matched in onResponse and onErrorResponse.
     */
    public static final int GET_MT_TENDER_PROJECT_DESIGN_LIST = 1;
    public static final int GET_MT_TENDER_DESIGN_CANCEL_PUSH = 2;

    @Override
    public int setLayoutResID() {
        // Asking for the layout also adds the host activity to AppManager, which pairs with the
        // finishActivity call in onDestroy.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        // No load starts here; onResume starts one each time the fragment resumes.
        setupRefreshView();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyDesignTenderListAdapter(R.layout.item_mt_my_engineer_tender, beans, this);
        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(emptyView);
        mRvListTender.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(getContext());
        mMrlViewTender.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(bottomProgressView);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since a short earlier page may have switched it off.
                mMrlViewTender.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; a failure lowers it again so the next pull retries
                // the same page.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + page);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myTendering/myProjectDesignList", GET_MT_TENDER_PROJECT_DESIGN_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_TENDER_PROJECT_DESIGN_LIST:
                // The httpCode field in the body decides success; a missing field reads as 0 and
                // goes to the failure branch.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    ZbMyDesignTenderListBean zbMyDesignTenderListBean = new Gson().fromJson(response.toString(), ZbMyDesignTenderListBean.class);
                    // Fewer than 10 rows marks the last page: 6 rows disable load-more, while 10
                    // keep it on until an empty page follows.
                    if (zbMyDesignTenderListBean.getData().getDataMap().size() < 10) {
                        mMrlViewTender.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the old rows; later pages are appended to them.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(zbMyDesignTenderListBean.getData().getDataMap());

                    // Five tab labels, each a category name followed by its total in parentheses,
                    // for the optional listener.
                    String[] stringArray = {"工程施工(" + zbMyDesignTenderListBean.getData().getProjectPageTotal() + ")",
                            "工程设计(" + zbMyDesignTenderListBean.getData().getDesignPageTotal() + ")",
                            "技术方案(" + zbMyDesignTenderListBean.getData().getTechnologyPageTotal() + ")",
                            "工程资料(" + zbMyDesignTenderListBean.getData().getProjectInfoPageTotal() + ")",
                            "自建房(" + zbMyDesignTenderListBean.getData().getSelfBuildingPageTotal() + ")"};

                    if (fToAListener != null) {
                        fToAListener.upTabData(stringArray);
                    }
                } else {
                    finishRefresh();
                    // A failed page 4 sets pageNum back to 3, so the next load-more asks for page
                    // 4 again; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_TENDER_DESIGN_CANCEL_PUSH:
                if (response.optInt("httpCode") == 200) {
                    // A successful cancel reloads from page 1 so the row shows its new state; a
                    // failure only shows msg.
                    mMrlViewTender.startRefresh();
                } else {
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops both indicators, whichever of them started the list request.
     */
    public void finishRefresh() {
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Only the list request needs its indicators stopped and its page rolled back here; failed
        // cancels are left to the base class.
        super.onErrorResponse(error, requestType);
        switch (requestType) {
            case GET_MT_TENDER_PROJECT_DESIGN_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseCancel(String id) {
        // The cancel is posted only on confirm; onCancel does nothing.
        DialogUtils.showTipDialog("您确定要取消发布？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getReleaseCancel(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getReleaseCancel(String id) {
        Map<String, String> params = new HashMap<>();
        // The record is keyed as id here, not as bidId as on the bid list.
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myTendering/cancelMyProjectDesignPush", GET_MT_TENDER_DESIGN_CANCEL_PUSH, params, this, false);
    }

    @Override
    public void releaseUpdate(String id) {
        // Opens the release form to edit the record, with isRepublish 2 as an int, where
        // releaseAgain passes 1; the onResume reload refreshes the list when the form returns.
        startActivity(new Intent(getActivity(), ZbDesignReleaseActivity.class)
        .putExtra("id", id).putExtra("isRepublish",2));
    }

    @Override
    public void releaseAgain(String id) {
        startActivity(new Intent(getActivity(), ZbDesignReleaseActivity.class)
                .putExtra("id", id).putExtra("isRepublish",1));
    }

    @Override
    public void releaseBondDetail(String id) {
        // Bond refund detail for a tender, with targetType "2" and the tendering refund endpoint.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "2")
                .putExtra("url", "https://www.app-service.example/app-web/mt/public/getTenderingBondRefundDetail"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, the first one included, as well as each return from an opened screen,
        // reloads from page 1 through the refresh listener.
        mMrlViewTender.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the host activity to AppManager.finishActivity, matching the addActivity call in
        // setLayoutResID.
        AppManager.getAppManager().finishActivity(getActivity());
    }

    /**
     * Receives the tab labels after each successful load; it stays null until setFToAListener is
     * called.
     */
    FToAListener fToAListener;
    public interface FToAListener {
        void upTabData(String[] stringArray);
    }

    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
