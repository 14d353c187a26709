/*
 * Shows a paged list of equipment rental requests with keyword search, a region filter, two sort
 * choices and a right-hand drawer of categories. Every filter change ends in startRefresh on the
 * refresh layout, whose listener resets pageNum and calls getData. onResponse then replaces or
 * appends list rows according to the request tag. The drawer's category tree is fetched on first
 * open. Selections are kept in two parallel lists, ids in categoryList and beans in
 * selectBeanList, and Confirm joins the ids into categoryIds for the next request.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MachineRentListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineRentListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineRentListActivity extends BaseCommonActivity {
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_machine)
    RecyclerView mRvListMachine;
    @BindView(R.id.mrl_view_machine)
    TwinklingRefreshLayout mMrlViewMachine;
    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;
    @BindView(R.id.rv_menu_machine)
    RecyclerView mRvMenuMachine;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;

    /**
     * Backing list handed to mAdapter; rows are cleared only when page 1 arrives, otherwise each
     * page is appended.
     */
    List<MachineRentListBean.DataBean> beans = new ArrayList<>();
    MachineRentListAdapter mAdapter;

    /**
     * 1-based page of the last list request; it is advanced before a load-more and stepped back
     * when that request fails, so a retry asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Request tags passed to JsonRequest and switched on in onResponse and onErrorResponse to tell
     * the two calls apart.
     */
    public static final int GET_CP_EQUIPMENT_RENT_LIST = 1;
    public static final int GET_SCRAP_CATEGORY = 2;
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    private ScrapMenuParentAdapter menuAdapter = new ScrapMenuParentAdapter(mMenuData);
    /**
     * categoryList holds the selected child ids and selectBeanList the matching beans shown as
     * chips; each handler that changes one list changes the other so the two stay in step.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    private List<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList = new ArrayList<>();
    TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    /**
     * Current filter values sent with every list request; empty strings and sortField 0 are sent
     * as is when no filter or sort has been chosen.
     */
    private String province = "", city = "";
    private int sortField = 0;
    private String keyword = "", categoryIds = "";

    @Override
    public void initData() {
        setTitle("机械（设备）求租列表");
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
        // Starting the refresh animation fires onRefresh, which performs the first page load.
        mMrlViewMachine.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new MachineRentListAdapter(R.layout.item_recovery_sale_list, beans);
        mRvListMachine.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListMachine.addItemDecoration(new SpaceItemDecoration(1f));
        // Inflated with attachToRoot false because the adapter, not the RecyclerView, places the
        // empty view when beans has no rows.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListMachine, false);
        mAdapter.setEmptyView(emptyView);
        mRvListMachine.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewMachine.setHeaderView(headerView);
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewMachine.setBottomView(bottomView);
        mMrlViewMachine.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A short page may have disabled load-more, so a fresh refresh turns it back on
                // before page 1 is requested.
                mMrlViewMachine.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNum is advanced before the call; onResponse or onErrorResponse step it back
                // if this page fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void initMenu() {
        mRvMenuMachine.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        View headMenu = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_recovery, null);
        TagFlowLayout flowLayout = headMenu.findViewById(R.id.fl_view);
        // Chips for the current selection, built on selectBeanList; every chip is drawn checked,
        // and a tap is handled in onTagClick below.
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item) {
                ViewGroup layout = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox checkBox = layout.findViewById(R.id.cb_item_right);
                checkBox.setChecked(true);
                checkBox.setText(item.getName());
                return layout;
            }
        };
        flowLayout.setAdapter(mTagAdapter);
        TextView txtReset = headMenu.findViewById(R.id.tv_reset);
        TextView txtConfirm = headMenu.findViewById(R.id.tv_filterConfirm);
        // The header holding the chips, Reset and Confirm scrolls with the category list as the
        // adapter's header row.
        menuAdapter.addHeaderView(headMenu);
        mRvMenuMachine.setAdapter(menuAdapter);

        txtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 beans are unchecked in the tree before both selection lists are
                // emptied; no request is made until Confirm.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean : selectBeanList) {
                    if (bean.getType() == 0) {
                        bean.setCheck(false);
                    }
                }
                categoryList.clear();
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
            }
        });

        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder sbCategory = new StringBuilder();
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean : selectBeanList) {
                    sbCategory.append(bean.getId()).append(",");
                }
                // Joins the selected ids with commas and drops the trailing one: ids 3 and 7 give
                // "3,7," and then "3,7". An empty selection has length 0, so the guard takes
                // substring(0, 0) and categoryIds becomes an empty string.
                categoryIds = sbCategory.substring(0, sbCategory.length() - 1 >= 0 ? sbCategory.length() - 1 : 0);
                // The new categoryIds take effect through the refresh, which restarts from page 1.
                mMrlViewMachine.startRefresh();
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes selectBeanList because the tag adapter was built on that list.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = selectBeanList.get(position);
                // Only type 0 chips are removed; for any other type the tap just redraws the
                // chips.
                if (bean.getType() == 0) {
                    categoryList.remove(bean.getId());
                    bean.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
                    // Removed by position after the id is dropped from categoryList, so both lists
                    // stay matched.
                    selectBeanList.remove(position);
                }
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    private void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The trimmed text becomes the keyword for every following request until the next
                // search.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewMachine.startRefresh();
            }
        });

        menuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter) {
                // Membership is decided by id in categoryList, so tapping an already selected
                // child deselects it and removes it from both lists.
                if (!categoryList.contains(item.getId())) {
                    item.setCheck(true);
                    categoryList.add(item.getId());
                    selectBeanList.add(item);
                } else {
                    item.setCheck(false);
                    selectBeanList.remove(item);
                    categoryList.remove(item.getId());
                }
                // Both the tapped child's own tag group and the chip header are redrawn.
                adapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();
            }
        });
    }

    @OnClick({R.id.rl_screen_address, R.id.txt_screen_new, R.id.txt_screen_recommend, R.id.txt_screen_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_screen_address:
                // On a pick, the first code goes into province and the second into city, and the
                // label shows the second name.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String cityCode, String cityName, String districtCode, String districtName) {
                        pageNum = 1;
                        province = cityCode;
                        city = districtCode;
                        mTxtScreenAddress.setText(districtName);
                        mMrlViewMachine.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_screen_new:
                // sortField 1 or 2 replaces the default 0 for all later requests, and the refresh
                // reloads from page 1.
                pageNum = 1;
                sortField = 1;
                mMrlViewMachine.startRefresh();
                break;
            case R.id.txt_screen_recommend:
                pageNum = 1;
                sortField = 2;
                mMrlViewMachine.startRefresh();
                break;
            case R.id.txt_screen_menu:
                // Categories are fetched only while the menu is empty; the response handler opens
                // the drawer, and a failed fetch leaves the menu empty so the next tap tries
                // again.
                if (mMenuData.size() == 0) {
                    getCategoryData();
                } else {
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The parameter shadows the field and callers pass the field. Page size is fixed at 10, which
     * onResponse uses to detect the last page.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("keyword", keyword);
        params.put("province", province);
        params.put("city", city);
        params.put("categoryIds", categoryIds);
        params.put("sortField", sortField + "");
        JsonRequest.doPost(getClass(), "https://api.service.example/app-web/cp/equipmentRent/list", GET_CP_EQUIPMENT_RENT_LIST, params, this, true);
    }

    /**
     * 获取分类
     */
    private void getCategoryData() {
        Map<String, String> params = new HashMap<>();
        params.put("moduleCategoryId", "841");
        JsonRequest.doPost(getClass(), "https://api.service.example/app-web/common/selectCategory", GET_SCRAP_CATEGORY, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_CP_EQUIPMENT_RENT_LIST:
                // A body whose httpCode is not 200 still arrives here rather than in
                // onErrorResponse, so it gets the same page rollback as a network error.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MachineRentListBean bean = new Gson().fromJson(response.toString(), MachineRentListBean.class);
                    // Fewer than 10 rows means there is no further page, so load-more stays off
                    // until the next refresh; for example, 7 rows on page 3 ends paging.
                    if (bean.getData().size() < 10) {
                        mMrlViewMachine.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list; later pages are appended by addData.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Guarded at 1 so a failed first page never drives pageNum to 0.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_SCRAP_CATEGORY:
                if (response.optInt("httpCode") == 200) {
                    ScrapCategoryBean bean = new Gson().fromJson(response.toString(), ScrapCategoryBean.class);
                    // Cleared first so that a repeated fetch does not duplicate the groups.
                    mMenuData.clear();
                    mMenuData.addAll(getMenuData(bean.getData().getCategoryList()));
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), "没有数据");
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // The base handler runs first; only the list request needs its animations stopped and its
        // page rolled back.
        super.onErrorResponse(error, tag);
        switch (tag) {
            case GET_CP_EQUIPMENT_RENT_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                break;
        }
    }

    /**
     * Ends both the pull-down and the load-more animations, whichever one is running.
     */
    public void finishRefresh() {
        mMrlViewMachine.finishRefreshing();
        mMrlViewMachine.finishLoadmore();
    }

    /**
     * Attaches each category's child list as a single ChildList sub-item so the multi-item adapter
     * can show it under its parent; categories with null children are added with no sub-item. The
     * passed beans are changed in place.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> categoryList) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean bean : categoryList) {
            if (bean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(bean.getChild());
                bean.addSubItem(childList);
            }
            list.add(bean);
        }
        return list;
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_buy_list;
    }
}
