/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more, 10 items
 * per page. getData posts the page request, and onResponse either replaces the list for page 1 or
 * appends for later pages. It also stops load-more when a page comes back short. Cancelling a
 * collection posts a delete, and on success it triggers a refresh that reloads from page 1.
 * pageNum is shared by the refresh callbacks and the response handlers and is rolled back when a
 * page fails.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.adapter.MaterialMyCollectAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialMyCollectBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialMyCollectionActivity extends BaseCommonActivity implements MaterialMyCollectAdapter.OnCollectListener{
    @BindView(R.id.rv_list_rc_collect)
    RecyclerView rvListRcCollect;
    @BindView(R.id.mrl_view_rc_collect)
    TwinklingRefreshLayout mrlViewRcCollect;
    MaterialMyCollectAdapter mAdapter;
    List<MaterialMyCollectBean.DataBean.DataMapBean> beans = new ArrayList<>();
    /**
     * Page last requested; it starts at 1 and is reset to 1 on refresh.
     */
    private int pageNum = 1;

    /**
     * Request ids passed to JsonRequest and read back in onResponse/onErrorResponse to tell the
     * two requests apart.
     */
    public static final int GET_CP_COLLECTION_LIST = 1;
    public static final int QUIT_COLLECTION = 2;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_my_collect;
    }

    @Override
    public void initData() {
        setTitle("我的收藏");
        setupRecyclerView();
        setupRefreshView();
        getData(pageNum);
    }

    /**
     * Page size is fixed at 10, which is the threshold onResponse uses to decide that no more
     * pages exist.
     */
    private void getData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum",  page+"");
        params.put("pageSize", "10");
        JsonRequest.doPost(getClass(), "https://www.app.example/app-web/cp/base/cpGetCollectionList",
                GET_CP_COLLECTION_LIST, params, this, true);
    }


    private void setupRecyclerView() {
        mAdapter = new MaterialMyCollectAdapter(beans, this);
        rvListRcCollect.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListRcCollect.addItemDecoration(new SpaceItemDecoration(10f));
        // Shown by the adapter when the collection list is empty.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListRcCollect, false);
        mAdapter.setEmptyView(view);
        rvListRcCollect.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewRcCollect.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewRcCollect.setBottomView(bottomProgressView);
        mrlViewRcCollect.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load-more back on, since an earlier short page may have turned
                // it off.
                mrlViewRcCollect.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request rolls it back in the
                // response handlers.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    public void finishRefresh() {
        mrlViewRcCollect.finishRefreshing();
        mrlViewRcCollect.finishLoadmore();
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_CP_COLLECTION_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MaterialMyCollectBean materialMyCollectBean = new Gson().fromJson(response.toString(), MaterialMyCollectBean.class);
                    // Fewer than 10 items means this was the last page, so load-more is turned
                    // off; a full page of exactly 10 leaves it on, and the next load can return
                    // zero items.
                    if (materialMyCollectBean.getData().getDataMap().size() < 10) {
                        mrlViewRcCollect.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list, while any later page appends to it.
                    if (pageNum == 1) {
                        beans.clear();
                    }
                    for (MaterialMyCollectBean.DataBean.DataMapBean datum : materialMyCollectBean.getData().getDataMap()) {
                        // Maps requireType "1" or "2" to the adapter's view type; any other value
                        // leaves the item's type unchanged.
                        switch (datum.getRequireType()) {
                            case "1":
                                datum.setItemType(1);
                                break;
                            case "2":
                                datum.setItemType(2);
                                break;
                        }
                        beans.add(datum);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    finishRefresh();
                    // A failed load-more undoes the increment, so the next attempt asks for the
                    // same page again: a failed page 3 leaves pageNum at 2.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }
                break;
            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    // Starting a refresh runs onRefresh, which reloads from page 1 so the removed
                    // item disappears.
                    mrlViewRcCollect.startRefresh();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int id) {
        super.onErrorResponse(error, id);
        // Only the list request rolls back the page; a failed cancel needs no cleanup here.
        if (id == GET_CP_COLLECTION_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum -= 1;
            }
        }
    }

    @Override
    public void cancelCollect(String itemType, String collectID) {
        Map<String, String> map = new HashMap<>();
        map.put("collectId", collectID);
        map.put("targetType", itemType);
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId") );
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.app.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map,
                this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("工程集采-我的-我的收藏页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采-我的-我的收藏页面");
    }
}
