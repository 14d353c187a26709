/*
 * Shows a paged, pull-to-refresh list of recruitment entries loaded from the server, and lets the
 * user stop, edit or republish an entry. Refresh gestures and startRefresh calls go through the
 * listener in setupRefreshView to getData, which posts the page number; onResponse and
 * onErrorResponse tell replies apart by request code. The shared pageNum field links paging to
 * reply handling: it is raised before a load-more request and lowered again when that request
 * fails. Stopping an entry asks for confirmation first, then getStopData sends the request, and a
 * successful stop triggers a full refresh.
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
import com.midanor.jadewrench.adapter.MtMyTalentRecruitAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyTalentRecruitBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitmentActivity;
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

public class MtMyTalentRecruitListFragment extends BaseCommonFragment implements MtMyTalentRecruitAdapter.OnCallBackListener {

    @BindView(R.id.rv_talent_recruit)
    RecyclerView mRvTalentRecruit;

    @BindView(R.id.mrl_talent_recruit)
    TwinklingRefreshLayout mMrlTalentRecruit;

    /**
     * Backing list handed to the adapter in setupRecyclerView; onResponse clears it on a
     * first-page reply and the adapter appends each page's items to it.
     */
    private List<MtMyTalentRecruitBean.DataBean.PageListBean> beans = new ArrayList<>();
    private MtMyTalentRecruitAdapter mAdapter;
    /**
     * One-based page index of the latest list request; onResponse reads it to choose between
     * replacing and appending, so it must not change between request and reply.
     */
    private int pageNum = 1;
    /**
     * Request codes that JsonRequest passes back to onResponse and onErrorResponse so the two
     * kinds of reply can be told apart.
     */
    public static final int GET_MT_TALENT_RECRUIT_LIST = 0x01;
    public static final int GET_MT_RECRUIT_STOP = 0x02;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_my_talent_recruit;
    }

    @Override
    public void initViews(View view) {
        setupRecyclerView();
        setupRefreshView();
    }

    @Override
    public void initDatas() {
        // The first load goes through the refresh layout, so onRefresh runs and requests page 1
        // with the header animation showing.
        mMrlTalentRecruit.startRefresh();
    }

    private void getData(int pageNum){
        Map<String,String> data = new HashMap<>();
        // The page number is sent as a decimal string, e.g. page 3 becomes "3".
        data.put("pageNum",pageNum+"");
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myRecruit/myRecruitList", GET_MT_TALENT_RECRUIT_LIST, data, this, false);
    }

    private void setupRecyclerView() {
        mAdapter = new MtMyTalentRecruitAdapter(R.layout.item_mt_my_talent_recruit,beans,this);
        mRvTalentRecruit.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTalentRecruit.addItemDecoration(new SpaceItemDecoration(10.0f));
        // The empty view is inflated against the RecyclerView but not attached to it; the adapter
        // shows it when the list has no items, e.g. when page 1 comes back empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvTalentRecruit, false);
        mAdapter.setEmptyView(emptyView);
        mRvTalentRecruit.setAdapter(mAdapter);
    }

    private void setupRefreshView(){
        mMrlTalentRecruit.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlTalentRecruit.setBottomView(bottomProgressView);
        mMrlTalentRecruit.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A previous short page may have switched load-more off, so a refresh turns it
                // back on before asking for page 1 again.
                mMrlTalentRecruit.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; the failure paths lower it again so the
                // next load-more asks for the same page.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void getStopData(String id){
        Map<String,String> data = new HashMap<>();
        data.put("id",id);
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/myRecruit/stopRecruit", GET_MT_RECRUIT_STOP, data, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode){
            case GET_MT_TALENT_RECRUIT_LIST:
                // Success is judged by the "httpCode" field in the JSON body, not by the transport
                // status.
                if(response.optInt("httpCode") == 200){
                    // Stops both the header and footer animations, since either a refresh or a
                    // load-more may have started this request.
                    finishRefresh();
                    MtMyTalentRecruitBean bean = new Gson().fromJson(response.toString(), MtMyTalentRecruitBean.class);
                    // A page with fewer than 10 items is taken as the last one, e.g. 7 items turns
                    // load-more off; a full page of exactly 10 leaves it on, so the next load-more
                    // may return an empty page.
                    if(bean.getData().getPageList().size()<10){
                        mMrlTalentRecruit.setEnableLoadmore(false);
                    }
                    // Page 1 means a refresh, so old rows are removed before the new page is
                    // added.
                    if(pageNum == 1){
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getPageList());
                }else{
                    finishRefresh();
                    // Undoes the increment from onLoadMore, e.g. a failed page 3 sets pageNum back
                    // to 2 so the next load-more retries page 3; page 1 is never lowered.
                    if(pageNum > 1 ){
                        pageNum--;
                    }
                    ToastUtils.show(getContext(),response.optString("msg"));
                }

                break;
            case GET_MT_RECRUIT_STOP:
                if(response.optInt("httpCode") == 200){
                    // Reloads from page 1 so the stopped entry shows its new state.
                    mMrlTalentRecruit.startRefresh();
                }else {
                    ToastUtils.show(getContext(),response.optString("msg"));
                }
                break;
        }

    }

    public void finishRefresh() {
        mMrlTalentRecruit.finishRefreshing();
        mMrlTalentRecruit.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // Base handling runs first; only a failed list request needs the spinners stopped and the
        // page rolled back, while a failed stop request gets the base handling alone.
        super.onErrorResponse(error, requestCode);
        switch (requestCode){
            case GET_MT_TALENT_RECRUIT_LIST:
                finishRefresh();
                if(pageNum > 1 )pageNum--;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the fragment comes back to the foreground, e.g. after returning
        // from the edit or republish screen.
        mMrlTalentRecruit.startRefresh();
    }

    @Override
    public void onRecruitRepublish(String id) {
        // Republish and edit open the same activity with the entry id and "isResult"; only edit
        // also sets "isEdit".
        startActivity(new Intent(getActivity(), MtTalentRecruitmentActivity.class)
                .putExtra("isResult",true)
                .putExtra("id",id));
    }

    @Override
    public void onRecruitEdit(String id) {
        startActivity(new Intent(getActivity(), MtTalentRecruitmentActivity.class)
                .putExtra("isResult",true)
                .putExtra("id",id)
                .putExtra("isEdit",true));
    }

    @Override
    public void onRecruitStop(String id) {
        // Only the confirm button sends the stop request; cancelling closes the dialog and leaves
        // the entry as it is.
        DialogUtils.showTipDialog("您确定要停止招聘？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getStopData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }
}
