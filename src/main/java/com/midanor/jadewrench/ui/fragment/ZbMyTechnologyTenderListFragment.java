/*
 * Shows the user's own technology-category tenders as a paged pull-to-refresh list and handles the
 * actions on its rows. initDatas only wires the adapter and refresh layout, and loading starts in
 * onResume, so the list reloads from page 1 each time the fragment resumes, including on return
 * from screens opened here. List replies under code 1 fill the adapter and send five tab labels to
 * the optional FToAListener, while a successful cancel-publish reply triggers a reload. pageNum is
 * shared by the refresh callbacks and the handlers, and it is stepped back when a page fails.
 * setLayoutResID registers the host activity with AppManager, and onDestroy passes it to
 * finishActivity.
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
import com.midanor.jadewrench.adapter.ZbMyTechnologyTenderListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyTechnologyTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyReleaseActivity;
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
 * 采标--我的招标--技术方案
 */
public class ZbMyTechnologyTenderListFragment extends BaseCommonFragment implements
        ZbMyTechnologyTenderListAdapter.OnTenderReleaseListener {
    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;
    /**
     * Optional receiver of the tab labels; while it is null the labels are built but not sent.
     */
    FToAListener fToAListener;
    private ZbMyTechnologyTenderListAdapter mAdapter;
    /**
     * List handed to the adapter; it is cleared when page 1 arrives so a refresh replaces rows
     * instead of appending them.
     */
    private final List<ZbMyTechnologyTenderListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page most recently requested; it moves forward before load-more and back when that page
     * fails.
     */
    private int pageNum = 1;
    /**
     * Codes passed with each request so the reply handlers can tell list replies from
     * cancel-publish replies.
     */
    public static final int GET_MT_TENDER_PROJECT_TECHNOLOGY_LIST = 1;
    public static final int GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH = 2;


    @Override
    public int setLayoutResID() {
        // Registers the host activity with AppManager each time the layout id is requested;
        // onDestroy pairs this with finishActivity.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        // No refresh is started here; onResume starts it, and onResume also runs on first display.
        setupRefreshView();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyTechnologyTenderListAdapter(R.layout.item_zb_my_material_tender, beans, this);
        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(emptyView);
        mRvListTender.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
        final BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(bottomProgressView);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on after an earlier short page and restarts paging at page
                // 1.
                mMrlViewTender.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Moves forward before the request; a failed page 3 is stepped back to 2, so the
                // next load-more asks for page 3 again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/myTechnologyList", GET_MT_TENDER_PROJECT_TECHNOLOGY_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int code) {
        switch (code) {
            case GET_MT_TENDER_PROJECT_TECHNOLOGY_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    ZbMyTechnologyTenderListBean bean = new Gson().fromJson(response.toString(), ZbMyTechnologyTenderListBean.class);
                    // Fewer than 10 rows marks the last page: 4 rows turn load-more off, while a
                    // full final page of 10 leaves it on until an empty page follows.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewTender.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are dropped and the adapter notified before the new
                    // rows are added.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());
                    // Five labels, each a category name with the server's total in parentheses,
                    // for the host's tabs.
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
                    // Reverts the load-more increment so the same page can be retried; page 1
                    // stays at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            // On success the list reloads from page 1 to show the cancelled tender, otherwise the
            // server's msg is shown.
            case GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH:
                if (response.optInt("httpCode") == 200) {
                    mMrlViewTender.startRefresh();
                } else {
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
        }
    }

    public void finishRefresh() {
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int code) {
        super.onErrorResponse(volleyError, code);
        // Only the list request gets indicator and page recovery; cancel errors are left to the
        // superclass.
        if (code == GET_MT_TENDER_PROJECT_TECHNOLOGY_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void releaseCancel(String id) {
        // The cancel request is sent only from onConfirm, and dismissing the dialog does nothing.
        DialogUtils.showTipDialog("您确定要取消发布？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getReleaseCancel(id);
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    private void getReleaseCancel(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/cancelTechnologyPush", GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH, map, this, false);
    }

    @Override
    public void releaseUpdate(String id) {
        // Opens the release screen for this tender with isRepublish 2, while releaseAgain uses 1;
        // no result is requested, and the reload comes from onResume on return.
        startActivity(new Intent(getActivity(), ZbTechnologyReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 2));

    }

    @Override
    public void releaseAgain(String id) {
        startActivity(new Intent(getActivity(), ZbTechnologyReleaseActivity.class).putExtra("id", id).putExtra("isRepublish", 1));
    }

    @Override
    public void releaseBondDetail(String targetId) {
        // Opens the bond detail screen with targetType 3 and the tender bond refund endpoint.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class).putExtra("targetId", targetId)
                .putExtra("targetType", "3").putExtra("url", "https://www.service.example/app-web/mt/public/getTenderingBondRefundDetail"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the host activity to AppManager.finishActivity when this fragment is destroyed.
        AppManager.getAppManager().finishActivity(getActivity());
    }

    public interface FToAListener {
        void upTabData(String[] s);
    }
    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made on other screens show when the user
        // comes back.
        mMrlViewTender.startRefresh();
    }

}
