/*
 * Shows a paged list of equipment purchase requests that the user can search, sort, filter by
 * region, and filter by categories chosen in a side drawer. Each filter change stores its value in
 * a field and calls startRefresh, whose onRefresh handler resets to page 1 and posts getData with
 * all the current fields. Load-more raises pageNum and posts the next page. onResponse dispatches
 * on the request code: list pages replace or extend the adapter's list, and the category reply
 * fills the drawer menu. The drawer keeps categoryList (ids) and selectBeanList (beans) in step,
 * and only the confirm button turns that selection into the categoryIds sent to the server.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.adapter.MachineBuyListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineBuyListBean;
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

public class MachineBuyListActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and
     * onErrorResponse, so the two kinds of reply can be told apart.
     */
    public static final int GET_CP_EQUIPMENT_BUY_LIST = 1;//获取设备求购列表
    public static final int GET_SCRAP_CATEGORY = 2;//获取品类
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_machine)
    RecyclerView mRvListMachine;
    @BindView(R.id.mrl_view_machine)
    TwinklingRefreshLayout mMrlViewMachine;
    @BindView(R.id.rv_menu_machine)
    RecyclerView mRvMenuMachine;
    MachineBuyListAdapter mAdapter;
    /**
     * The adapter is built on this very list, so it is cleared in place and never reassigned.
     */
    List<MachineBuyListBean.DataBean> beans = new ArrayList<>();
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;

    /**
     * Page currently shown or being loaded, starting at 1. onResponse reads this field rather than
     * the request's argument, so it must be set before each request.
     */
    private int pageNum = 1;
    /**
     * Shows selectBeanList as tags in the drawer header; a tag's position equals its index in that
     * list.
     */
    TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    /**
     * Built at field initialisation on mMenuData, so the menu data is refreshed with clear and
     * addAll rather than by replacing the list.
     */
    private ScrapMenuParentAdapter menuAdapter = new ScrapMenuParentAdapter(mMenuData);

    /**
     * Ids of the chosen categories, kept in step with selectBeanList; a menu tap checks this list
     * to decide whether to add or remove a category.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList = new ArrayList<>();

    private String province = "";
    private String city = "";
    private int sortField = 0;//排序规则 0 - 默认排序 1 - 最新排序 2 - 推荐排序
    private String keyword = "";
    /**
     * Comma-joined ids sent with each list request; rebuilt only when the drawer's confirm button
     * is pressed.
     */
    private String categoryIds = "";

    @Override
    public void initData() {
        // Views and listeners are set up first because startRefresh at the end triggers the first
        // page request.
        setTitle("机械（设备）求购列表");
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
        mMrlViewMachine.startRefresh();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        mAdapter = new MachineBuyListAdapter(R.layout.item_machine_buy_list, beans);
        mRvListMachine.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListMachine.addItemDecoration(new SpaceItemDecoration(1.0F));
        // Inflated with the list as parent but not attached, so it takes the list's layout params;
        // the adapter shows it while beans is empty.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListMachine, false);
        mAdapter.setEmptyView(emptyView);
        mRvListMachine.setAdapter(mAdapter);
    }

    /**
     * 设置刷新
     */
    private void setupRefreshView() {
        mMrlViewMachine.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView pv = new BottomProgressView(BaseApplication.getContext());
        mMrlViewMachine.setBottomView(pv);
        mMrlViewMachine.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new first page may have more rows after it, so load-more, which may have been
                // switched off after a short page, is turned back on.
                mMrlViewMachine.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, onResponse or onErrorResponse
                // moves it back so the same page is asked for again.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    /**
     * 初始化侧边菜单
     */
    private void initMenu() {
        mRvMenuMachine.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // This header holds the selected tags plus the reset and confirm buttons, and it sits
        // above the category menu list.
        View headView = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_recovery, null);
        TagFlowLayout mTagFlowLayout = headView.findViewById(R.id.fl_view);
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean) {
                ViewGroup headLayout = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox checkBox = headLayout.findViewById(R.id.cb_item_right);
                // Every tag shown is a selected category, so its box is always checked.
                checkBox.setChecked(true);
                checkBox.setText(childBean.getName());
                return headLayout;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);

        TextView mTvReset = headView.findViewById(R.id.tv_reset);
        TextView mTvFilterConfirm = headView.findViewById(R.id.tv_filterConfirm);

        menuAdapter.addHeaderView(headView);
        mRvMenuMachine.setAdapter(menuAdapter);
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only beans of type 0 are unchecked; both selection lists are then emptied.
                // categoryIds keeps its old value until confirm is pressed, so reset by itself
                // does not change the list request.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                    if (childBean.getType() == 0) {
                        childBean.setCheck(false);
                    }
                }
                //将选中的id 和实体类列表清空

                //清空数组数据
                categoryList.clear();
                //刷新菜单选中状态
                menuAdapter.notifyDataSetChanged();
                //标签view 数据刷新
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
            }
        });

        mTvFilterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDlView.closeDrawer(5);
                StringBuilder strBuFilterList = new StringBuilder();
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childbbean : selectBeanList) {
                    String id = childbbean.getId();
                    strBuFilterList.append(id + ",");
                }
                // Drops the trailing comma. For ids 3 and 7 the builder holds "3,7," of length 4,
                // and substring(0, 3) gives "3,7". With nothing selected the length is 0, the test
                // fails, and substring(0, 0) gives an empty string.
                categoryIds = strBuFilterList.substring(0, strBuFilterList.length() - 1 >= 0 ? strBuFilterList.length() - 1 : 0);
                // Goes through the refresh listener so the filtered list restarts at page 1.
                mMrlViewMachine.startRefresh();
            }
        });

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap removes the tag only for type-0 beans, updating both selection lists and
                // the menu; other beans stay listed, and the tags are redrawn either way.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = selectBeanList.get(position);
                if (childBean.getType() == 0) {
                    categoryList.remove(childBean.getId());
                    childBean.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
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
                // The trimmed text is kept in the field and sent with every later page, not only
                // with this search.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewMachine.startRefresh();
            }
        });

        menuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {

            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean,
                                     int position,
                                     TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter) {
                // Toggles by id. An id not yet in categoryList is added to both selection lists
                // and checked; otherwise it is removed from both and unchecked. The tapped row's
                // own tag adapter and the header tags are both refreshed so they agree.
                if (!categoryList.contains(childBean.getId())) {
                    childBean.setCheck(true);
                    categoryList.add(childBean.getId());
                    selectBeanList.add(childBean);
                } else {
                    childBean.setCheck(false);
                    selectBeanList.remove(childBean);
                    categoryList.remove(childBean.getId());
                }
                adapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();
            }
        });
    }

    @OnClick({R.id.rl_screen_address,
            R.id.txt_screen_new,
            R.id.txt_screen_recommend,
            R.id.txt_screen_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_screen_address://选择区域
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                        // onRefresh also resets pageNum to 1, so the list restarts from the first
                        // page for the new region.
                        pageNum = 1;
                        province = provinceId;
                        city = cityId;
                        mTxtScreenAddress.setText(cityName);
                        mMrlViewMachine.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_screen_new://最新
                pageNum = 1;
                sortField = 1;
                mMrlViewMachine.startRefresh();
                break;
            case R.id.txt_screen_recommend://推荐
                pageNum = 1;
                sortField = 2;
                mMrlViewMachine.startRefresh();
                break;
            case R.id.txt_screen_menu://筛选
                // Categories are fetched only on the first press, and the reply opens the drawer;
                // later presses reuse the loaded menu. If that fetch fails, mMenuData stays empty,
                // so the next press tries again.
                if (mMenuData.size() == 0) {
                    getCategoryData();
                } else {
                    mDlView.openDrawer(5);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // The page size of 10 matches the check in onResponse that turns load-more off when a page
        // returns fewer rows.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("keyword", keyword);
        map.put("province", province);
        map.put("city", city);
        map.put("categoryIds", categoryIds);
        map.put("sortField", sortField + "");
        JsonRequest.doPost(getClass(), "https://api.service.example/app-web/cp/equipmentPurchase/list", GET_CP_EQUIPMENT_BUY_LIST, map, this, true);
    }

    /**
     * 获取品类
     */
    private void getCategoryData() {
        Map<String, String> map = new HashMap<>();
        //机械（设备）求购moduleCategoryId=841,
        map.put("moduleCategoryId", "841");
        JsonRequest.doPost(getClass(), "https://api.service.example/app-web/common/selectCategory", GET_SCRAP_CATEGORY, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_CP_EQUIPMENT_BUY_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Both refresh animations are ended before the data is applied, whichever one
                    // started the request.
                    finishRefresh();
                    MachineBuyListBean bean = new Gson().fromJson(response.toString(), MachineBuyListBean.class);
                    // A short page means there is nothing further. With 10 per page, a page of 7
                    // rows disables load-more until the next refresh turns it on again.
                    if (bean.getData().size() < 10) {
                        mMrlViewMachine.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list and later pages append; beans is the adapter's own
                    // list, so it is cleared and the adapter told before the new rows are added.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    if (pageNum > 1) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page; page 1 is left as it is.
                        pageNum = pageNum - 1;
                    }
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_SCRAP_CATEGORY:
                if (response.optInt("httpCode") == 200) {
                    ScrapCategoryBean categoryBean = new Gson().fromJson(response.toString(), ScrapCategoryBean.class);
                    mMenuData.clear();
                    // Rebuilt from scratch on each reply; getMenuData attaches each category's
                    // children as a sub-item so the menu adapter can expand them.
                    mMenuData.addAll(getMenuData(categoryBean.getData().getCategoryList()));
                    mDlView.openDrawer(5);
                    menuAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), "没有数据");
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        // Only the list request needs cleanup here; a failed category fetch leaves the drawer
        // closed and gets no extra handling.
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                break;
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation, since either one may have started
     * the request.
     */
    public void finishRefresh() {
        mMrlViewMachine.finishRefreshing();
        mMrlViewMachine.finishLoadmore();
    }

    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ScrapCategoryBean.DataBean.CategoryListBean dropBean = list.get(i);
            // A category whose child list is null is still added, just without a sub-item. Each
            // non-null list is wrapped in one ChildList attached to its parent, so the returned
            // collection holds only the top-level categories.
            if (dropBean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList dropChild = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                dropChild.setChildBeanList(dropBean.getChild());
                dropBean.addSubItem(dropChild);
            }
            res.add(dropBean);
        }
        return res;
    }

    @Override
    public int setLayoutResID() {
        // Supplies the layout that holds every view bound by id above.
        return R.layout.activity_machine_buy_list;
    }
}
