/*
 * Shows a pull-to-refresh, paged list with a right-side drawer of filters, and asks a presenter to
 * load pages using the current filter state. That state lives in fields that the listeners change:
 * sort order, keyword, selected category names, province, city and location. Every refresh,
 * load-more, tab change or confirm passes all of it to presenter.showFirstPage or showNextPage.
 * The presenter answers through the view methods with list data, menu data, location, address data
 * or an end-of-data signal. Selected categories and the chosen city also appear as tags in
 * selectBeanList, where type 0 marks a category and type 2 marks the city. initData must run
 * before initEvent, because it creates the drawer-header views that initEvent wires up.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.EngineeringListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.presenter.impl.EngineeringPresenterImpl;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IEngineeringView;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EngineeringActivity extends BaseActivity implements IEngineeringView, View.OnClickListener {

    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.rg_group_engineering)
    RadioGroup mRgGroup;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlView;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvList;
    @BindView(R.id.rv_menu_engineering)
    RecyclerView mRvMenu;

    @BindView(R.id.rb_tab1_engineering)
    RadioButton mTvTab1;
    @BindView(R.id.rb_tab2_engineering)
    RadioButton mTvTab2;
    @BindView(R.id.rb_tab3_engineering)
    RadioButton mTvTab3;
    @BindView(R.id.tv_tab4_engineering)
    TextView mTvTab4;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;

    /**
     * Taken from the drawer header in setupMenu rather than bound by ButterKnife, so they stay
     * null until initData has run.
     */
    private TextView mTvReset, mTvFilterConfirm;
    private TagFlowLayout mFlView;
    CheckBox mCbAddress;
    private TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    private ArrayList<MultiItemEntity> mMenuParentData;
    private ScrapMenuParentAdapter mMenuAdapter;
    private EngineeringListAdapter mListAdapter;

    private EngineeringPresenter presenter;
    /**
     * Backing list of mTagAdapter; after any change, mTagAdapter.notifyDataChanged must be called
     * for the tag layout to redraw.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList;
    private List<ScrapCategoryBean.DataBean.CategoryListBean> mLessCategoryList;
    private String mOrder = "push_Time desc";//1.最新发布 2.离我最近 3.积分（降序）
    private String mKeyword = "";//关键字搜索
    /**
     * Names sent to the presenter as the category filter, kept in step with the type 0 entries of
     * selectBeanList.
     */
    private ArrayList<String> mCategoryList;//工程类别名称
    /**
     * Null until setLocationData is called, and passed to the presenter as it stands.
     */
    private LatLng mLocation ;//定位成功 用户经纬度
    private String mProvince = "";//用户搜索省份
    private String mCity = "";//用户搜索的城市
    @Override
    public int setLayoutResID() {
        return R.layout.activity_engineering;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Load-more starts enabled; setNoMoreData turns it off, and every first-page request turns
        // it back on.
        mMrlView.setEnableLoadmore(true);
        //禁止手势滑出侧边菜单
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    @Override
    public void initData() {
        setTitle("工程招工列表");
        selectBeanList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mLessCategoryList = new ArrayList<>();
        presenter = new EngineeringPresenterImpl(this,this);
        setupRefreshView();
        setupRecycleView();
        setupMenu();
    }


    /**
     * A pull-down requests page one and a pull-up requests the next page, both with whatever
     * filter fields hold at that moment.
     */
    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlView.setHeaderView(headerView);
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlView.setBottomView(bottomView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage(mCategoryList, mOrder,mLocation,mKeyword,mProvince,mCity);

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled because an earlier setNoMoreData may have turned it off, and a fresh
                // first page can have more pages again.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder,mLocation,mKeyword,mProvince,mCity);
            }
        });
    }

    @Override
    public void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // The keyword is trimmed, then startRefresh fires onRefresh, which requests page
                // one with it.
                mKeyword = mEditSearch.getText().toString().trim();
                mMrlView.startRefresh();
            }
        });
        mTvFilterConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvTab4.setOnClickListener(this);
        // A CheckBox toggles before its click listener runs, so isChecked here is the new state:
        // unchecking clears the address, while checking is undone at once and the box is checked
        // again only when onGetCity delivers a city.
        mCbAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCbAddress.isChecked()){
                    mProvince = "";
                    mCity = "";
                    mCbAddress.setText("请选择");
                    // The loop breaks straight after removing, so the iterator is not advanced
                    // over the modified list; only the first type 2 tag is dropped.
                    for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                        if (childBean.getType() == 2){
                            childBean.setCheck(false);// 取消选中标签的背景
                            selectBeanList.remove(childBean);
                            // 刷新标签
                            mTagAdapter.notifyDataChanged();
                            break;
                        }
                    }
                } else {
                    mCbAddress.setChecked(false);
                    presenter.showAddressDialog();
                }
            }
        });
        // Toggles by name: the first tap on a category adds its name and bean, and a second tap
        // removes both. Membership is decided by the name in mCategoryList, not by the bean.
        mMenuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter) {

                if (!mCategoryList.contains(childBean.getName())){
                    mCategoryList.add(childBean.getName());
                    childBean.setCheck(true);// 选中
                    selectBeanList.add(childBean);
                } else {
                    mCategoryList.remove(childBean.getName());
                    selectBeanList.remove(childBean);
                    childBean.setCheck(false);//取消选中
                }
                // 刷新数据
                adapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();
            }
        });
        mDlView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

            }
        });
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each tab maps to an order string; any other id leaves mOrder unchanged, but page
                // one is still requested.
                switch (checkedId) {
                    case R.id.rb_tab1_engineering:
                        mOrder = "push_Time desc";//1.发布时间（降序）
                        break;
                    case R.id.rb_tab2_engineering:
                        mOrder = "distance";//2.距离（升序）
                        break;
                    case R.id.rb_tab3_engineering:
                        mOrder = "point desc";//3.积分（降序）
                        break;
                }
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder,mLocation,mKeyword,mProvince,mCity);

            }
        });
        // position indexes selectBeanList, since that list backs the tag layout. A type 0 tag
        // deselects its category and redraws the menu, and a type 2 tag clears the address and
        // unchecks the box. Other types are left in place and only redrawn. Returning true marks
        // the click as handled.
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = selectBeanList.get(position);
                switch (childBean.getType()) {

                    case 0:
                        mCategoryList.remove(childBean.getName());
                        childBean.setCheck(false);
                        mMenuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);

                        break;

                    case 2:
                        mCity = "";
                        mProvince = "";
                        mCbAddress.setText("请选择");
                        mCbAddress.setChecked(false);
                        selectBeanList.remove(position);
                        break;
                }         // 刷新标签
                mTagAdapter.notifyDataChanged();

                return true;
            }
        });
    }

    /**
     * Builds the drawer header with the address checkbox, the selected-tags layout, and the reset
     * and confirm buttons, then adds it as a header of the menu adapter so it scrolls above the
     * categories.
     */
    private void setupMenu() {
        mMenuParentData = new ArrayList<>();
        mRvMenu.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        View headView = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_engineering, null);
        mCbAddress = headView.findViewById(R.id.cb_address_engineering);
        mFlView = headView.findViewById(R.id.fl_view);
        // Wraps selectBeanList itself, so list changes appear after notifyDataChanged; every tag
        // is drawn checked.
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean) {
                ViewGroup layout = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox checkBox = layout.findViewById(R.id.cb_item_right);
                checkBox.setChecked(true);
                checkBox.setText(childBean.getName());
                return layout;
            }
        };
        mFlView.setAdapter(mTagAdapter);
        mTvReset = headView.findViewById(R.id.tv_reset);
        mTvFilterConfirm = headView.findViewById(R.id.tv_filterConfirm);
        mMenuAdapter = new ScrapMenuParentAdapter(mMenuParentData);
        mMenuAdapter.addHeaderView(headView);
        mRvMenu.setAdapter(mMenuAdapter);

    }

    /**
     * Starts with an empty list; the empty-data view shows until the presenter delivers items.
     */
    private void setupRecycleView() {
        ArrayList<EngineeringListBean.DataBean.ListBean> listBeans = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mListAdapter = new EngineeringListAdapter(R.layout.item_list_engineering, listBeans);
        mRvList.setAdapter(mListAdapter);
        View emptyData = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvList, false);
        mListAdapter.setEmptyView(emptyData);
    }

    private List<ScrapCategoryBean.DataBean.CategoryListBean> getGridData(List<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList, boolean needMore) {
        List<ScrapCategoryBean.DataBean.CategoryListBean> list;
        if (needMore) {
            return workTypeList;
        } else {//默认显示前 6 个标签
            if (mLessCategoryList != null && workTypeList.size() > 6) {
                mLessCategoryList.clear();
                list = workTypeList.subList(0, 6);//需要显示的数据
                mLessCategoryList.addAll(list);
            } else {
                if (mLessCategoryList == null) {
                    mLessCategoryList = new ArrayList<>();
                }
                mLessCategoryList.addAll(workTypeList);
            }
            return mLessCategoryList;

        }
    }

    /**
     * Reset clears the address, the categories and all tags without requesting data. Confirm
     * requests page one and closes the drawer. Tab 4 opens the drawer, first loading the menu when
     * none has been loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reset:
                mCity = "";
                mProvince = "";
                mCbAddress.setText("请选择");
                mCbAddress.setChecked(false);
                // Only type 0 beans are unchecked, since those are the menu's own objects; the
                // city bean is simply dropped by clear.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                    if (childBean.getType() == 0){
                        childBean.setCheck(false);// 取消选中
                    }
                }
                mCategoryList.clear();
                mMenuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
                break;
            case  R.id.tv_filterConfirm:
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder,mLocation,mKeyword,mProvince,mCity);
                closeMenu();
                break;
            case R.id.tv_tab4_engineering:
                // An empty menu list means the menu has not been loaded yet; setMenuData then
                // fills it and opens the drawer.
                if (mMenuParentData.size() == 0){
                    presenter.getMenuData();
                } else {
                    openMenu();
                    mMenuAdapter.notifyDataSetChanged();
                }
                break;
        }

    }
    private void openMenu(){
        mDlView.openDrawer(Gravity.RIGHT);
    }
    private void closeMenu(){
        mDlView.closeDrawer(Gravity.RIGHT);
    }
    /**
     * When a city is chosen, province and city are stored, the city name is shown on the checkbox,
     * and a type 2 tag is added; area selections are ignored.
     */
    private void showAddressDialog(List<AddressBean> addressData){
        AddressDialog addressDialog = new AddressDialog();
        addressDialog.setData(addressData);
        addressDialog.show(getSupportFragmentManager(),"addressDialog");
        addressDialog.setOnSelectedListener(new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String id, String province, String cityCode, String city) {
                mProvince = province;
                mCity = city;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                // A new bean, not a menu item, so removing it never touches the category menu;
                // type 2 is what the tag-click and checkbox handlers look for.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                childBean.setType(2);
                childBean.setName(city);
                selectBeanList.add(childBean);
                mTagAdapter.notifyDataChanged();
            }

            @Override
            public void onGetArea(String id, String province, String country, String city, String cityCode, String areaCode) {

            }
        });
    }

    //加载列表数据
    @Override
    public void setListData(List<EngineeringListBean.DataBean.ListBean> data) {
        // Stops the spinners, then replaces the adapter's whole data set with the given list.
        finishRefresh();
        mListAdapter.setNewData(data);

    }

    //完成刷新
    @Override
    public void finishRefresh() {
        // Both are stopped because the same callback serves a pull-down refresh and a load-more.
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    //筛选菜单数据
    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList) {
        // Cleared first, so loading the menu again does not duplicate categories.
        mMenuParentData.clear();
        mMenuParentData.addAll(getMenuData(workTypeList));
        openMenu();
        mMenuAdapter.notifyDataSetChanged();

    }

    /**
     * Each category with children gets one ChildList sub-item wrapping them, which the expandable
     * menu adapter shows beneath it. Categories whose child list is null are added with no
     * sub-item.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean firstList : workTypeList) {
            if (firstList.getChild() != null){
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(firstList.getChild());
                firstList.addSubItem(childList);
            }
            res.add(firstList);
        }
        return res;
    }

    @Override
    public void setNoMoreData() {
        // Stays off until the next first-page request turns it back on.
        mMrlView.setEnableLoadmore(false);
    }

    @Override
    public void setLocationData(LatLng location) {
        // Only stored; the value is used by the next page request, not by one started here.
        mLocation = location;
    }

    @Override
    public void setAddressData(List<AddressBean> addressData) {
        showAddressDialog(addressData);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes with the list visible, it asks for the location, refreshes
        // the list and closes the drawer. The refresh uses whatever mLocation holds at that
        // moment.
        if (mRvList!= null && mRvList.getVisibility() == View.VISIBLE){
            presenter.getLocation();
            mMrlView.startRefresh();
            mDlView.closeDrawer(Gravity.RIGHT);
        }

    }


}
