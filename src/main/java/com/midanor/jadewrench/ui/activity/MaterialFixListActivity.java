/*
 * Shows a paged list of fixed-quantity purchases with keyword search, two sort orders and a
 * province and city filter. Each filter change stores its value in a field and calls startRefresh,
 * whose onRefresh callback resets pageNum to 1 and posts the list request. Pulling up to load more
 * advances pageNum and posts again. onResponse replaces the list on page 1 and appends rows on
 * later pages; on failure, both reply paths end the refresh animations and step pageNum back. Page
 * start and end events go to analytics in onResume and onPause.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialFixListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialFixListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialFixListActivity extends BaseCommonActivity {
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    //刷新控件
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;
    MaterialFixListAdapter mAdapter;

    /**
     * Backing list handed to the adapter when it is built; a page-1 reply clears it before the new
     * rows are added.
     */
    List<MaterialFixListBean.DataBean> beans = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_fix_list;
    }

    /**
     * Request id echoed back to onResponse and onErrorResponse to pick the matching case.
     */
    public static final int GET_FIXED_PURCHASE_LIST = 1;

    private int pageNum = 1;//分页 页码
    private String contactProvince = "";//选择地区的 value
    private String contactCity = "";//选择 城市的 value
    /**
     * The start value 0 is sent until a sort tab is tapped.
     */
    private int sortField = 0;// 排序字段  1:是最新发布 2:是推荐量
    private String keyword = "";//搜索框里面的内容

    @Override
    public void initData() {
        setTitle("固定量采购列表");
        setupRecyclerView();
        setupRefreshView();

        initEvent();
        // Requests page 1 directly; every later load goes through the refresh layout's callbacks.
        getData(pageNum);
    }

    private void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "cp_fixed_search", "工程集采列表页_固定量采购信息_搜索框");
                // The keyword is trimmed and kept in a field, so it applies to every later page
                // and refresh until the next search.
                keyword = mEditSearch.getText().toString().trim();
                mrlViewFixRelease.startRefresh();
            }
        });
    }

    /**
     * Sends all current filters with each page. The parameter shadows the field, and it is the
     * field pageNum that onResponse and onErrorResponse check.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum + "");
        // Page size stays at 10, and onResponse relies on that number to detect the last page.
        map.put("pageSize", "10");
        map.put("contactProvince", contactProvince);
        map.put("contactCity", contactCity);
        map.put("sortField", sortField + "");
        JsonRequest.doPost(getClass(), "https://api.example/app-web/cp/fixedPurchase/list", GET_FIXED_PURCHASE_LIST,
                map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MaterialFixListAdapter(R.layout.item_material_fix_list, beans);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(1.0F));
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(view);
        rvListFixRelease.setAdapter(mAdapter);
    }

    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;

    @OnClick({R.id.txt_screen_new, R.id.txt_screen_recommend, R.id.rl_screen_address, R.id.rl_screen_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_screen_new://最新发布
                MobclickAgent.onEvent(this, "cp_fixed_new_publish", "工程集采列表页_固定量采购信息_最新发布");
                // onRefresh resets pageNum again when startRefresh triggers it, so the request
                // always starts from page 1.
                pageNum = 1;
                sortField = 1;
                mrlViewFixRelease.startRefresh();
                break;
            case R.id.txt_screen_recommend://推荐
                MobclickAgent.onEvent(this, "cp_fixed_recommend", "工程集采列表页_固定量采购信息_推荐");
                pageNum = 1;
                sortField = 2;
                mrlViewFixRelease.startRefresh();
                break;
            case R.id.rl_screen_address://地区选择
                MobclickAgent.onEvent(this, "cp_fixed_zone", "工程集采列表页_固定量采购信息_选择地区");
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String province, String country, String city, String displayName) {
                        pageNum = 1;
                        contactProvince = province;
                        contactCity = city;
                        mTxtScreenAddress.setText(displayName);
                        mrlViewFixRelease.startRefresh();
                    }
                }, 1);

                break;
            case R.id.rl_screen_menu://菜单
                ToastUtils.show(getApplicationContext(), "菜单");
                break;
        }
    }

    private void setupRefreshView() {
        final BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mrlViewFixRelease.setHeaderView(headerView);
        final BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(bottomProgressView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load more back on, since a short earlier page may have turned it
                // off.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advances before the request is sent; a failed reply steps it back.
                pageNum += 1;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_FIXED_PURCHASE_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();

                    MaterialFixListBean mMaterialFixListBean = new Gson().fromJson(response.toString(), MaterialFixListBean.class);
                    // Fewer than 10 rows marks the last page: for example, 7 rows on page 3 turn
                    // load more off. An exactly full last page leaves it on, so the next pull-up
                    // fetches an empty page.
                    if (mMaterialFixListBean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }

                    // Page 1 replaces the list, so a refresh or a filter change never appends to
                    // old rows.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(mMaterialFixListBean.getData());

                } else {
                    finishRefresh();
                    // Rolls back the page that failed so the next load more asks for it again. For
                    // example, a failed page 3 sets pageNum back to 2, and the next pull-up
                    // requests 3. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    ToastUtils.show(getApplicationContext(), "" + response.optString("msg"));
                }

                break;
        }
    }

    /**
     * Ends both the pull-down and the pull-up animations, whichever one is running.
     */
    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int id) {
        // The superclass handler runs first. The list request is then unwound the same way as a
        // reply that is not 200, but without the message toast.
        super.onErrorResponse(volleyError, id);
        switch (id) {
            case GET_FIXED_PURCHASE_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so analytics counts the time
        // spent on this screen.
        MobclickAgent.onPageStart("工程集采列表页-固定量采购信息页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采列表页-固定量采购信息页面"); //统计页面
    }
}
