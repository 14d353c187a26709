/*
 * Shows the user's paged list of material bids in a pull-to-refresh list and carries out the row
 * actions the adapter reports back. A refresh resets pageNum to 1 and load-more increments it.
 * Each getData posts that page number, and onResponse, branching on the request tag, replaces or
 * extends the rows, turns load-more off on a short page and pushes five tab titles with counts to
 * fToAListener. Cancel, delete and confirm-sign post a bid id after a confirmation dialog and
 * restart the refresh on success. Screens opened for a result with request code 1 also restart it
 * when they return RESULT_OK. pageNum is the paging state shared by the refresh callbacks, the
 * response handler and the error handler.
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
import com.midanor.jadewrench.adapter.ZbMyMaterialBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.ZbMyMaterialBidListBean;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialBidActivity;
import com.midanor.jadewrench.ui.activity.ZbMyMaterialBidDetailActivity;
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
 * Acts as the adapter's OnEngineerBidListener, so each button pressed in a row arrives in one of
 * the bid methods below.
 */
public class ZbMyMaterialBidListFragment extends BaseCommonFragment implements ZbMyMaterialBidListAdapter.OnEngineerBidListener {

    @BindView(R.id.rv_list_engineer_bid)
    RecyclerView mRvListEngineerBid;
    /**
     * Pull-to-refresh container whose refresh and load-more callbacks are the only places getData
     * is called, so every list load starts here.
     */
    @BindView(R.id.mrl_view_engineer_bid)
    TwinklingRefreshLayout mMrlViewEngineerBid;
    private ZbMyMaterialBidListAdapter mAdapter;
    /**
     * Rows shown in the list; handed to the adapter at construction and emptied when a page-1
     * reply arrives.
     */
    private List<ZbMyMaterialBidListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page last requested: set to 1 by refresh, raised by load-more before the request, and
     * lowered again when a later page fails so that page is asked for next time.
     */
    private int pageNum = 1;
    /**
     * Request tags; each request carries one and onResponse and onErrorResponse branch on it, so
     * the four values must stay distinct.
     */
    public static final int GET_MT_PROJECT_MATERIAL_BID_LIST = 0X01;//工料投标列表
    public static final int GET_MT_PROJECT_MATERIAL_CANCEL_BID = 0X02;//取消投标
    public static final int GET_MT_PROJECT_MATERIAL_DELETE_BID = 0X03;//删除投标
    public static final int GET_MT_BID_BIDER_MATERIAL_CONFIRM = 0X04;//确认签约

    @Override
    public void initViews(View convertView) {
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_engineer_bid_list;
    }

    @Override
    public void initDatas() {
        // The adapter and the refresh listener must exist before startRefresh, which fires
        // onRefresh and so loads page 1 into the adapter.
        setupRecyclerView();
        setupRefreshView();
        mMrlViewEngineerBid.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new ZbMyMaterialBidListAdapter(R.layout.item_zb_my_material_bid, beans, this);
        mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10));
        // Shown by the adapter when it has no rows, for example after a page-1 reply with an empty
        // list; inflated against the RecyclerView but not attached to it.
        View empty_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
        mAdapter.setEmptyView(empty_view);
        mRvListEngineerBid.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewEngineerBid.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mMrlViewEngineerBid.setBottomView(bottomView);
        mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page turns load-more off, so a refresh turns it back on to let paging
                // resume from page 1.
                mMrlViewEngineerBid.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, onResponse or onErrorResponse
                // steps it back, so 3 failing returns to 2 and the next load-more asks for 3
                // again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    /**
     * The parameter hides the field, so the page sent is the value passed in; both callers pass
     * the field.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNum", pageNum + "");
        // Replies arrive in onResponse or onErrorResponse carrying the list tag given here.
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myBid/myProjectInformationBidList", GET_MT_PROJECT_MATERIAL_BID_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        if (tag == GET_MT_PROJECT_MATERIAL_BID_LIST) {
            // Only an httpCode of 200 counts as success; a missing field reads as 0 and goes to
            // the else branch.
            if (object.optInt("httpCode") == 200) {
                // Both spinners are stopped first, whichever gesture started the request.
                finishRefresh();
                ZbMyMaterialBidListBean beanResult = new Gson().fromJson(object.toString(), ZbMyMaterialBidListBean.class);
                //不足一页时关闭加载更多
                if (beanResult.getData().getDataMap().size() < 10) {
                    // Ten is the page size assumed here: 7 rows on page 3 means there is no page
                    // 4, so load-more stays off until the next refresh.
                    mMrlViewEngineerBid.setEnableLoadmore(false);
                }
                // On page 1 the old rows are dropped before the new ones are added, so a refresh
                // replaces the list; later pages only append.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(beanResult.getData().getDataMap());
                // Five tab labels, each a category name followed by that category's total from the
                // same reply, rebuilt on every successful page.
                String[] titles = new String[]{
                        "工程施工(" + beanResult.getData().getProjectPageTotal() + ")",
                        "工程设计(" + beanResult.getData().getDesignPageTotal() + ")",
                        "技术方案(" + beanResult.getData().getTechnologyPageTotal() + ")",
                        "工程资料(" + beanResult.getData().getProjectInfoPageTotal() + ")",
                        "自建房(" + beanResult.getData().getSelfBuildingPageTotal() + ")",
                };
                // Tab counts are pushed only when a listener has been set through setFToAListener.
                if (fToAListener != null)
                    fToAListener.upTabData(titles);
            } else {
                finishRefresh();
                // Undoes the increment from onLoadMore; page 1 is left alone, so pageNum never
                // drops below 1.
                if (pageNum > 1)
                    pageNum -= 1;
                String msg = object.optString("msg");
                // The server's msg text is shown as it is; optString gives an empty string when
                // msg is absent.
                ToastUtils.show(getContext(), msg);
            }
        } else if (tag == GET_MT_PROJECT_MATERIAL_CANCEL_BID
                || tag == GET_MT_PROJECT_MATERIAL_DELETE_BID
                || tag == GET_MT_BID_BIDER_MATERIAL_CONFIRM) {
            // Cancel, delete and sign share one outcome: success reloads from page 1 through
            // startRefresh, and failure shows the server message and leaves the list as it is.
            if ((object.optInt("httpCode") == 200))
                mMrlViewEngineerBid.startRefresh();
            else
                ToastUtils.show(getContext(), object.optString("msg"));
        }
    }

    public void finishRefresh() {
        // Both are called because the handler cannot tell whether a refresh or a load-more is
        // pending.
        mMrlViewEngineerBid.finishRefreshing();
        mMrlViewEngineerBid.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // The base handling runs for every tag; only list requests also need the spinners stopped
        // and the page rolled back.
        super.onErrorResponse(error, tag);
        if (tag == GET_MT_PROJECT_MATERIAL_BID_LIST) {
            finishRefresh();
            if (pageNum > 1)
                pageNum -= 1;
        }
    }

    @Override
    public void bidDetail(String bidId, ZbMyMaterialBidListBean.DataBean.DataMapBean dataMap) {//投标
        // Request code 1 ties this screen to onActivityResult, which reloads on RESULT_OK; the row
        // is passed whole as a Gson JSON string along with its id and intentType "2".
        startActivityForResult(new Intent(getActivity(), ZbMyMaterialBidDetailActivity.class)
                        .putExtra("bidId", bidId)
                        .putExtra("intentType", "2")
                        .putExtra("dataBean", new Gson().toJson(dataMap))
                , 1);
    }


    @Override
    public void bidCancel(final String id) {
        // Nothing is sent unless the user confirms; the id is captured by the anonymous listener,
        // which is why it is final.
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

    /**
     * Posts the id under "bidId"; the reply is handled in the shared action branch of onResponse.
     */
    public void getCancelData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);

        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myBid/projectInformationCancelBid", GET_MT_PROJECT_MATERIAL_CANCEL_BID, map, this, false);
    }

    @Override
    public void bidGo(final ZbMyMaterialBidListBean.DataBean.DataMapBean dataBean) {//去投标
        DialogUtils.showTipDialog("您确定要去投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // The bid screen gets only the row id; returning with RESULT_OK on request code 1
                // triggers a reload.
                startActivityForResult(new Intent(getActivity(), ZbMaterialBidActivity.class)
                                .putExtra("bidId", dataBean.getId())
                        , 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void bidDelete(final String id) {//删除投标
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

    /**
     * Same request shape as cancel, differing only in endpoint and tag.
     */
    private void getBidDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myBid/projectInformationDelteMyBid", GET_MT_PROJECT_MATERIAL_DELETE_BID, map, this, false);
    }

    @Override
    public void bidSign(final String id) {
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
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        // A successful sign, like cancel and delete, restarts the refresh so the list is fetched
        // again from page 1.
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myBid/projectInformationBidConfirmSign", GET_MT_BID_BIDER_MATERIAL_CONFIRM, map, this, false);
    }


    @Override
    public void bidCheck(String targetId) {
        // The dialog gets the target id, the fixed value 2 and the contact endpoint, then is shown
        // under the tag "showContact"; this fragment does not read any result from it.
        MtShowContactDialogFragment mtShowContactDialogFragment = new MtShowContactDialogFragment();
        mtShowContactDialogFragment.setShowContact(targetId, 2, "https://www.service.example/app-web/mt/myBid/getProjectInformationPublishContact");
        mtShowContactDialogFragment.show(getFragmentManager(), "showContact");
    }

    @Override
    public void bidAppeal(final String id) {//申诉
        DialogUtils.showTipDialog("您确定要申诉？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Appeals pass targetType "4" and use request code 1, so a RESULT_OK return
                // reloads the list.
                startActivityForResult(new Intent(getActivity(), MtAppealActivity.class)
                        .putExtra("bidId", id)
                        .putExtra("targetType", "4")
                        , 1);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void bidCheckAppeal(String id) {//查看申诉
        // Opened with startActivity, so coming back from the appeal detail does not reload the
        // list.
        startActivity(new Intent(getActivity(), MtAppealDetailActivity.class)
                .putExtra("bidId", id)
        );
    }

    @Override
    public void bidCheckBond(String targetId) {//查看保证金
        // Bond detail screen pointed at the bid bond refund endpoint, with targetType passed as
        // the string "4"; no result is awaited.
        startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
                .putExtra("targetId", targetId)
                .putExtra("targetType", "4")
                .putExtra("url", "https://www.service.example/app-web/mt/public/getBidBondRefundDetail")
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started for a result here uses request code 1, so any of them returning
        // RESULT_OK reloads from page 1; other result codes leave the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mMrlViewEngineerBid.startRefresh();
        }
    }

    /**
     * Receiver for the tab titles; while it is null the titles are still built in onResponse but
     * not delivered.
     */
    FToAListener fToAListener;

    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }

    /**
     * Callback that receives the five tab titles built in onResponse, always in the same fixed
     * order.
     */
    public interface FToAListener {
        void upTabData(String[] bean);
    }
}
