/*
 * Shows a paged list of purchase entries fetched from the server, with filters for keyword,
 * region, sort order and category. initData builds the list and the pull-to-refresh layout, then
 * requests page 1 and the category list. Each filter action stores its value in a field and calls
 * startRefresh. The refresh listener then resets pageNum to 1 and calls getData, which sends every
 * current filter field, while load-more asks for the next page. onResponse and onErrorResponse
 * tell the two requests apart by request id: page 1 replaces the rows, later pages append them,
 * and a failed page rolls pageNum back.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.midanor.jadewrench.adapter.MaterialTempListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialCategoryFirstBean;
import com.midanor.jadewrench.model.bean.MaterialTempListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.CateDialogFragment;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialTempListActivity extends BaseCommonActivity {

    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_fix_release)
    RecyclerView rvListFixRelease;
    @BindView(R.id.mrl_view_fix_release)
    TwinklingRefreshLayout mrlViewFixRelease;
    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    /**
     * Backing list shared with the adapter: cleared when a page-1 response arrives, appended to
     * through addData for every page.
     */
    List<MaterialTempListBean.DataBean> beans = new ArrayList<>();
    /**
     * 1-based page index sent as "pageNum": onRefresh sets it to 1, onLoadMore raises it, and a
     * failed list request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Province and city stay empty until the address dialog reports a choice, and are sent as they
     * are.
     */
    private String contactProvince = "";
    private String contactCity = "";
    /**
     * Sort mode sent as a string: 0 at start, 1 after the newest button, 2 after the recommend
     * button.
     */
    private int sortField = 0;
    private String keyword = "";
    MaterialTempListAdapter mAdapter;
    /**
     * Request ids passed to doPost and handed back to onResponse and onErrorResponse to pick the
     * branch.
     */
    public static final int GET_TEMP_PURCHASE_LIST = 1;
    public static final int GET_CATEGORY_FIRST_LIST = 2;
    /**
     * Filled once by the category response; until then the menu button does nothing.
     */
    List<MaterialCategoryFirstBean.DataBean> cateBeans = new ArrayList<>();
    int categoryHeight = 0;
    /**
     * Empty until a category is picked in the category dialog.
     */
    private String categoryId = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_temp_list;
    }

    @Override
    public void initData() {
        setTitle("暂定量采购列表");
        // Adapter and refresh listener are set up before the first request so both exist when its
        // response arrives.
        setupRecyclerView();
        setupRefreshView();
        initEvent();
        // The first load calls getData directly, with pageNum still 1, instead of going through
        // startRefresh.
        getData(pageNum);
        getCategoryData(); //获取分类数据
    }

    private void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "cp_temp_search", "工程集采列表页_暂定量采购信息_搜索框");
                // The keyword is read only when search is clicked, so typing alone does not change
                // the filter.
                keyword = mEditSearch.getText().toString().trim();
                // Relies on startRefresh calling onRefresh below, which restarts from page 1 with
                // the new keyword.
                mrlViewFixRelease.startRefresh();
            }
        });
    }

    @OnClick({R.id.rl_screen_address, R.id.txt_screen_new, R.id.txt_screen_recommend, R.id.rl_screen_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_screen_address:
                MobclickAgent.onEvent(this, "cp_temp_zone", "工程集采列表页_暂定量采购信息_选择地区");
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String province, String county, String city, String address) {
                        pageNum = 1;
                        contactProvince = province;
                        contactCity = city;
                        mTxtScreenAddress.setText(address);
                        mrlViewFixRelease.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_screen_new:
                MobclickAgent.onEvent(this, "cp_temp_new_publish", "工程集采列表页_暂定量采购信息_最新发布");
                pageNum = 1;
                sortField = 1;
                mrlViewFixRelease.startRefresh();
                break;
            case R.id.txt_screen_recommend:
                MobclickAgent.onEvent(this, "cp_temp_recommend", "工程集采列表页_暂定量采购信息_推荐");
                pageNum = 1;
                sortField = 2;
                mrlViewFixRelease.startRefresh();
                break;
            case R.id.rl_screen_menu:
                // Ignores taps until the category request has returned at least one entry.
                if (cateBeans.size() > 0) {
                    showCategory();
                }
                break;
        }
    }

    public void showCategory() {
        CateDialogFragment detailFragment = new CateDialogFragment();
        // Header height is read at tap time, after layout, and passed to the dialog with the
        // categories.
        categoryHeight = mLlHeader.getHeight();
        detailFragment.setDetailData(cateBeans, categoryHeight);
        detailFragment.setOnSelectListener(new CateDialogFragment.SelectListener() {
            @Override
            public void onSelectListener(String id) {
                // The refresh that follows goes back to page 1 through onRefresh, so the new
                // category is not mixed with rows filtered by the old one.
                categoryId = id;
                mrlViewFixRelease.startRefresh();
            }
        });
        detailFragment.show(getSupportFragmentManager(), "showDetail");
    }

    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("keyword", keyword);
        map.put("pageNum", "" + page);
        // Page size 10 must match the "< 10" last-page check in onResponse.
        map.put("pageSize", "10");
        map.put("contactProvince", contactProvince);
        map.put("contactCity", contactCity);
        map.put("sortField", "" + sortField);
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/cp/tempPurchase/list", GET_TEMP_PURCHASE_LIST, map, MaterialTempListActivity.this, true);
    }

    //获取分类数据
    private void getCategoryData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/cp/category/firstList", GET_CATEGORY_FIRST_LIST, map, MaterialTempListActivity.this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MaterialTempListAdapter(R.layout.item_material_temp_list, beans);
        rvListFixRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListFixRelease.addItemDecoration(new SpaceItemDecoration(1.0f));
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it while the list is empty.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListFixRelease, false);
        mAdapter.setEmptyView(view);
        rvListFixRelease.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mrlViewFixRelease.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mrlViewFixRelease.setBottomView(bottomProgressView);
        mrlViewFixRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since a short page from an earlier query may have
                // turned it off.
                mrlViewFixRelease.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, pageNum 3 becomes 4 and page 4 is requested; if that fails it drops
                // back to 3, so the next load-more asks for 4 again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        switch (requestId) {
            case GET_TEMP_PURCHASE_LIST:
                // Success is judged by the "httpCode" field in the JSON body; both branches stop
                // the refresh and load-more spinners.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MaterialTempListBean fixedTemplateBean = new Gson().fromJson(response.toString(), MaterialTempListBean.class);
                    // Fewer than 10 rows marks the last page, for example 7 rows turns load-more
                    // off until the next refresh; a final page of exactly 10 leaves it on until a
                    // later shorter page arrives.
                    if (fixedTemplateBean.getData().size() < 10) {
                        mrlViewFixRelease.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are cleared and the adapter notified before the new
                    // rows are added, so a new filter replaces the list instead of extending it.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(fixedTemplateBean.getData());
                } else {
                    finishRefresh();
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }
                break;
            case GET_CATEGORY_FIRST_LIST:
                if (response.optInt("httpCode") == 200) {
                    MaterialCategoryFirstBean categoryBean = new Gson().fromJson(response.toString(), MaterialCategoryFirstBean.class);
                    // Appends rather than replaces; the category request is made once, from
                    // initData.
                    cateBeans.addAll(categoryBean.getData());
                }
                break;
        }
    }

    /**
     * Ends both indicators, because the same response path serves pull-to-refresh and load-more.
     */
    public void finishRefresh() {
        mrlViewFixRelease.finishRefreshing();
        mrlViewFixRelease.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // Only the list request is handled beyond the base class; a failed category request leaves
        // cateBeans empty.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_TEMP_PURCHASE_LIST:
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
        // Page analytics start here and end in onPause, so each visible period is counted once.
        MobclickAgent.onPageStart("工程集采列表页-暂定量采购信息页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采列表页-暂定量采购信息页面");
    }
}
