/*
 * Shows the user's paged list of material tenders in a pull-to-refresh list and handles the
 * release actions its adapter reports. A refresh sets pageNum to 1 and load-more raises it.
 * onResponse, branching on the request tag, replaces or extends the rows, turns load-more off on a
 * short page and sends five tab titles to fToAListener. Loading starts in onResume, so the list
 * reloads from page 1 whenever the fragment resumes, including on returns from the edit and
 * republish screens. The host activity is passed to AppManager when the layout is requested and
 * again to AppManager.finishActivity in onDestroy.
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
import com.midanor.jadewrench.adapter.ZbMyMaterialTenderListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyMaterialTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialReleaseActivity;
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
 * 工料招标=我的招标
 */
public class ZbMyMaterialTenderListFragment extends BaseCommonFragment implements ZbMyMaterialTenderListAdapter.OnTenderReleaseListener {

    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;
    /**
     * Adapter that reports row button presses back to this fragment through
     * OnTenderReleaseListener.
     */
    private ZbMyMaterialTenderListAdapter mAdapter;
    private List<ZbMyMaterialTenderListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page last requested; lowered again when a page after the first fails, so the next load-more
     * retries that page.
     */
    private int pageNum = 1;
    /**
     * Request tags matched in onResponse and onErrorResponse; the two values must differ.
     */
    public static final int GET_MT_TENDER_PROJECT_MATERIAL_LIST = 0X01;//工料招标列表
    public static final int GET_MT_TENDER_MATERIAL_CANCEL_PUSH = 0X02;//取消发布

    @Override
    public void initViews(View convertView) {
    }

    @Override
    public int setLayoutResID() {
        // Runs whenever the layout id is requested; onDestroy passes getActivity() to
        // AppManager.finishActivity, pairing with this call.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initDatas() {
        // No load is started here; onResume calls startRefresh, which also covers the first
        // display.
        setupRecyclerView();
        setupRefreshView();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyMaterialTenderListAdapter(R.layout.item_zb_my_material_tender, beans, this);
        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10));
        View empty_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(empty_view);
        mRvListTender.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(bottomView);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enables paging that a short page may have turned off.
                mMrlViewTender.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; a failed reply or error lowers it again, so 2 failing
                // goes back to 1.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNum", pageNum + "");
        // Replies come back to onResponse or onErrorResponse carrying the list tag.
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myTendering/myProjectInformationList", GET_MT_TENDER_PROJECT_MATERIAL_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        if (tag == GET_MT_TENDER_PROJECT_MATERIAL_LIST) {
            // Only an httpCode of 200 counts as success; a missing code reads as 0 and is treated
            // as failure.
            if (object.optInt("httpCode") == 200) {
                finishRefresh();
                ZbMyMaterialTenderListBean beanResult = new Gson().fromJson(object.toString(), ZbMyMaterialTenderListBean.class);
                //不足一页时关闭加载更多
                if (beanResult.getData().getDataMap().size() < 10) {
                    // With fewer than 10 rows, for example 4 on page 2, nothing follows this page,
                    // so load-more stays off until the next refresh.
                    mMrlViewTender.setEnableLoadmore(false);
                }
                // beans is the adapter's own list, so clearing it on page 1 and telling the
                // adapter resets what is shown before the new rows are added.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(beanResult.getData().getDataMap());
                // Five tab labels, each a category name with its total from this reply, rebuilt on
                // every successful page.
                String[] titles = new String[]{
                        "工程施工(" + beanResult.getData().getProjectPageTotal() + ")",
                        "工程设计(" + beanResult.getData().getDesignPageTotal() + ")",
                        "技术方案(" + beanResult.getData().getTechnologyPageTotal() + ")",
                        "工程资料(" + beanResult.getData().getProjectInfoPageTotal() + ")",
                        "自建房(" + beanResult.getData().getSelfBuildingPageTotal() + ")",
                };
                // Without a listener the titles are built and then dropped.
                if (fToAListener != null)
                    fToAListener.upTabData(titles);
            } else {
                finishRefresh();
                // Undoes the load-more increment; page 1 stays at 1.
                if (pageNum > 1)
                    pageNum -= 1;
                ToastUtils.show(getContext(), object.optString("msg"));
            }
        } else if (tag == GET_MT_TENDER_MATERIAL_CANCEL_PUSH) {
            // A successful cancel reloads from page 1 so the list is fetched again; a failure only
            // shows the server message.
            if (object.optInt("httpCode") == 200) {
                mMrlViewTender.startRefresh();
            } else {
                ToastUtils.show(getContext(), object.optString("msg"));
            }
        }
    }

    public void finishRefresh() {
        // Both spinners are stopped, since either gesture may have started the request.
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // Only list requests need cleanup here; a failed cancel gets only the base handling.
        super.onErrorResponse(error, tag);
        if (tag == GET_MT_TENDER_PROJECT_MATERIAL_LIST) {
            finishRefresh();
            if (pageNum > 1)
                pageNum -= 1;
        }
    }

    @Override
    public void releaseCancel(final String id) {//取消发布
        // The request is sent only on confirm; dismissing the dialog does nothing.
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
        // This endpoint takes the tender id under the key "id", not "bidId".
        map.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myTendering/cancelMyProjectInformationPush", GET_MT_TENDER_MATERIAL_CANCEL_PUSH, map, this, false);
    }

    @Override
    public void releaseUpdate(String id) {//修改发布
        // isRepublish is an int extra, 2 here and 1 in releaseAgain, so the release screen must
        // read it as an int; the onResume reload picks up changes on return.
        startActivity(new Intent(getActivity(), ZbMaterialReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish",2));
    }

    @Override
    public void releaseAgain(String id) {//再次发布
        startActivity(new Intent(getActivity(), ZbMaterialReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish",1));
    }


    @Override
    public void releaseBondDetail(String id) {//保证金明细
        // Bond detail screen pointed at the tender bond refund endpoint, with targetType passed as
        // the string "4".
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("targetType", "4")
                .putExtra("url", "https://www.service.example/app-web/mt/public/getTenderingBondRefundDetail")
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call made in setLayoutResID.
        AppManager.getAppManager().finishActivity(getActivity());
    }

    /**
     * Optional receiver for the tab titles; stays null unless setFToAListener is called.
     */
    FToAListener fToAListener;

    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }

    public interface FToAListener {
        void upTabData(String[] bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so this is both the first load and the refresh
        // after returning from another screen.
        mMrlViewTender.startRefresh();
    }
}
