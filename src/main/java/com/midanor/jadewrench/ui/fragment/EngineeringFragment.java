/*
 * Shows a pull-to-refresh list of engineering entries with a right-hand drawer of filters, and
 * turns each user action into a reload through EngineeringPresenter. The filter state lives in
 * fields: category names, sort order, location, keyword, province and city. Every showFirstPage
 * and showNextPage call passes all six together. selectBeanList holds the chosen filters as chips
 * in the drawer header. Menu selections, the address dialog, chip taps and reset keep it,
 * mCategoryList and the check flags in step. The presenter answers through the IEngineeringView
 * callbacks, which fill the list, the menu or the address dialog.
 */
package com.midanor.jadewrench.ui.fragment;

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
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.EngineeringListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.presenter.impl.EngineeringPresenterImpl;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IEngineeringView;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EngineeringFragment extends BaseFragment implements IEngineeringView, View.OnClickListener {

    @BindView(R.id.dl_view)
    DrawerLayout mDlView;

    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvList;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlView;
    @BindView(R.id.rv_menu_engineering)
    RecyclerView mRvMenu;

    @BindView(R.id.rb_tab1_engineering)
    RadioButton mTvTab1;
    @BindView(R.id.rb_tab2_engineering)
    RadioButton mTvTab2;
    @BindView(R.id.rb_tab3_engineering)
    RadioButton mTvTab3;
    @BindView(R.id.rg_group_engineering)
    RadioGroup mRgGroup;
    @BindView(R.id.tv_tab4_engineering)
    TextView mTvTab4;

    private ScrapMenuParentAdapter mMenuAdapter;
    /**
     * Top-level menu rows for mMenuAdapter. The list stays empty until setMenuData fills it, and
     * the tab4 tap checks this to decide whether to fetch the menu or just open the drawer.
     */
    private ArrayList<MultiItemEntity> mMenuParentData;
    private EngineeringPresenter presenter;
    private EngineeringListAdapter mListAdapter;
    /**
     * Address toggle in the drawer header, created in setupMenu. It shows checked only after a
     * city was picked, and shows 请选择 otherwise.
     */
    CheckBox mCbAddress;
    private TagFlowLayout mFlView;
    private TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    private TextView mTvReset;
    private TextView mTvFilterConfirm;
    /**
     * Chips shown in mFlView, in display order: menu categories (type 0) and city picks (type 2).
     * Tag positions index straight into this list.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList;
    /**
     * Stays null until setLocationData is called, and is passed unchanged with every page request.
     */
    private LatLng mLocation;
    /**
     * Sort expression sent to the presenter. The default matches tab1, and the radio group swaps
     * it for distance or point ordering.
     */
    private String mOrder = "push_Time desc";
    private String mKeyword = "";
    private String mProvince = "";
    private String mCity = "";

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String key) {
        // Takes effect on the next page request; nothing is reloaded here.
        this.mKeyword = key;
    }

    @Override
    public int setLayoutResID() {

        return R.layout.fragment_engineering;
    }

    @Override
    public void initViews(View view) {
        // Binds the @BindView fields before any of them is used below.
        ButterKnife.bind(this, view);
        mMrlView.setEnableLoadmore(true);
        //设置右边侧滑栏 为不可滑动状态
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Selected category names sent with each request. onSelectItem checks contains before adding,
     * so that path adds each name only once.
     */
    private ArrayList<String> mCategoryList;
    /**
     * Buffer reused by getGridData for the collapsed view of the categories.
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean> mLessCategoryList;

    @Override
    public void initDatas() {
        // The lists are created before setupMenu, because the tag adapter is built over
        // selectBeanList.
        selectBeanList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mLessCategoryList = new ArrayList<>();
        // Created before the refresh and click listeners are attached, since all of them call into
        // the presenter.
        presenter = new EngineeringPresenterImpl(getContext(), this);
        setupRefreshView();
        setupRecycleView();
        setupMenu();

    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(getContext());
        mMrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlView.setBottomView(bottomProgressView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // A new first page re-enables load-more, which setNoMoreData turns off.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList,mOrder,mLocation,mKeyword,mProvince,mCity);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Sends the same six filter values as the first page, so the next page continues
                // the current query.
                presenter.showNextPage(mCategoryList,mOrder,mLocation,mKeyword,mProvince,mCity);
            }
        });
    }

    @Override
    public void initEvent() {
        // These views come from the drawer header built in setupMenu, so initEvent depends on
        // initDatas having run first.
        mTvFilterConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvTab4.setOnClickListener(this);
        mCbAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the tap here, so unchecked means the user cleared the
                // address.
                if (!mCbAddress.isChecked()) {
                    mProvince = "";
                    mCity = "";
                    mCbAddress.setText("请选择");
                    // Removes the first address chip. The return right after the remove ends the
                    // loop, because iterating on after modifying the list would throw
                    // ConcurrentModificationException.
                    for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                        // 类型 2 为地址条件
                        if (childBean.getType() == 2) {
                            childBean.setCheck(false);
                            selectBeanList.remove(childBean);
                            mTagAdapter.notifyDataChanged();
                            return;
                        }
                    }
                } else {
                    // A tap that checks the box is undone at once. The box becomes checked only in
                    // onGetCity, once a city is picked.
                    mCbAddress.setChecked(false);
                    presenter.showAddressDialog();
                }

            }
        });
        // Toggles a category. The first tap adds its name, its chip and its check mark, and a
        // second tap removes all three. Both the child grid adapter and the chip adapter are
        // refreshed so the menu and the header agree.
        mMenuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mFlViewAdapter) {
                // Category filters are keyed by name here. The tag click handler also removes by
                // name, so the two paths match.
                if (!mCategoryList.contains(item.getName())) {
                    mCategoryList.add(item.getName());
                    item.setCheck(true);
                    selectBeanList.add(item);
                } else {
                    mCategoryList.remove(item.getName());
                    selectBeanList.remove(item);
                    item.setCheck(false);
                }
                //刷新选中样式
                mFlViewAdapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();

            }
        });
        mDlView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer by swipe also restores the pager flag, as closeMenu does.
                setViewPagerNoSwipe(true);
                super.onDrawerClosed(drawerView);

            }
        });
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, picking tab2 sets mOrder to distance, and the query then restarts
                // from page one with load-more re-enabled. An id not listed leaves mOrder
                // unchanged but still reloads.
                switch (checkedId) {
                    case R.id.rb_tab1_engineering:
                        mOrder = "push_Time desc";
                        break;
                    case R.id.rb_tab2_engineering:
                        mOrder = "distance";
                        break;
                    case R.id.rb_tab3_engineering:
                        mOrder = "point desc";
                        break;
                }
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList,mOrder,mLocation,mKeyword,mProvince,mCity);
            }
        });
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position comes from the chip layout, which is fed from selectBeanList, so
                // the same index reaches the tapped bean.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item = selectBeanList.get(position);
                switch (item.getType()) {
                    case 0:
                        // This remove takes an Object argument, so getName() is matched by equals
                        // against the stored names, not used as an index.
                        mCategoryList.remove(item.getName());
                        item.setCheck(false);
                        // The menu adapter is refreshed so the category's check mark also clears
                        // in the drawer list.
                        mMenuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);
                        break;
                    // An address chip carries no category name. Removing it clears the province
                    // and city and resets the header toggle.
                    case 2:
                        mCity = "";
                        mProvince = "";
                        mCbAddress.setText("请选择");
                        mCbAddress.setChecked(false);
                        selectBeanList.remove(position);
                        break;
                }
                // For other types nothing is removed, but the chips are still redrawn.
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });

    }

    private void setupMenu() {
        mMenuParentData = new ArrayList<>();
        mRvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        View headerView = View.inflate(getContext(), R.layout.item_head_menu_engineering, null);
        mCbAddress = headerView.findViewById(R.id.cb_address_engineering);

        mFlView = headerView.findViewById(R.id.fl_view);
        // Built over selectBeanList, and every chip is drawn checked because only selected filters
        // are listed.
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean s) {
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox item_right = viewGroup.findViewById(R.id.cb_item_right);
                item_right.setChecked(true);
                item_right.setText(s.getName());
                return viewGroup;
            }
        };
        mFlView.setAdapter(mTagAdapter);
        mTvReset = headerView.findViewById(R.id.tv_reset);
        mTvFilterConfirm = headerView.findViewById(R.id.tv_filterConfirm);
        mMenuAdapter = new ScrapMenuParentAdapter(mMenuParentData);
        // The header holding the address toggle and the chips sits above the category rows.
        mMenuAdapter.addHeaderView(headerView);
        mRvMenu.setAdapter(mMenuAdapter);
    }

    private void setupRecycleView() {
        ArrayList<EngineeringListBean.DataBean.ListBean> data = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new EngineeringListAdapter(R.layout.item_list_engineering, data);
        mRvList.setAdapter(mListAdapter);
        // The adapter shows this view while the list has no items, for example when a filter
        // matches nothing.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvList, false);
        mListAdapter.setEmptyView(emptyView);
    }

    /**
     * Unlocks the drawer, which initViews locked closed, and passes the flag to the enclosing
     * MyViewPager. The cast requires the drawer layout's direct parent to be that pager. openMenu
     * passes false while the drawer is open, and closeMenu and onDrawerClosed pass true.
     */
    private void setViewPagerNoSwipe(boolean intercept) {
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        final ViewGroup parent = (ViewGroup) mDlView.getParent();
        MyViewPager contentView = (MyViewPager) parent;
        contentView.setTouchIntercept(intercept);

    }

    /**
     * Returns the whole list when expanded, and otherwise a list held in mLessCategoryList.
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean> getGridData(List<ScrapCategoryBean.DataBean.CategoryListBean> fullDataList, boolean shouldExpend) {
        if (shouldExpend) {
            return fullDataList;
        } else {
            // With more than six entries the collapsed result is cut to the first six. For
            // example, ten categories yield entries 0 to 5.
            if (mLessCategoryList != null && fullDataList.size() > 6) {
                mLessCategoryList.clear();
                mLessCategoryList.addAll(fullDataList.subList(0, 6));
            } else {
                if (mLessCategoryList == null) //保证初始值不为空
                {
                    mLessCategoryList = new ArrayList<>();
                }
                mLessCategoryList.addAll(fullDataList);
            }
            return mLessCategoryList;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filterConfirm:
                //请求列表
                mMrlView.setEnableLoadmore(true);
                // Applies the current drawer choices: page one is reloaded, then the drawer closes
                // and the pager flag is restored.
                presenter.showFirstPage(mCategoryList,mOrder,mLocation,mKeyword,mProvince,mCity);
                closeMenu();
                break;
            case R.id.tv_reset:
                //重置条件
                mCity = "";
                mProvince = "";
                mCbAddress.setText("请选择");
                mCbAddress.setChecked(false);
                // Only category beans (type 0) are menu items whose check mark must be cleared.
                // Address chips are created per pick and are simply dropped with the list.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                    if (childBean.getType() == 0) {
                        childBean.setCheck(false);
                    }
                }
                // Names, menu marks and chips are cleared together, so none of them keeps a stale
                // filter. Nothing reloads until confirm is tapped.
                mCategoryList.clear();
                mMenuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
                break;
            case R.id.tv_tab4_engineering:
                // Menu data is fetched only while the menu is empty, and setMenuData then opens
                // the drawer. Once it is filled, the tap just opens the drawer.
                if(mMenuParentData.size()==0){
                    presenter.getMenuData();
                }else {
                    openMenu();
                    mMenuAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    private void openMenu() {
        setViewPagerNoSwipe(false);
        mDlView.openDrawer(Gravity.RIGHT);
    }

    private void closeMenu() {
        setViewPagerNoSwipe(true);
        mDlView.closeDrawer(Gravity.RIGHT);
    }

    private void showAddressDialog(List<AddressBean> data) {
        AddressDialog addressDialog = new AddressDialog();
        addressDialog.setData(data);
        addressDialog.show(getFragmentManager(), "addressDialog");
        addressDialog.setOnSelectedListener(new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetArea(String country, String province, String city, String area, String street, String code) {

            }

            @Override
            public void onGetCity(String provinceCode, String province, String cityCode, String city) {
                // Stores the province and city, labels the toggle with the city and adds a type 2
                // chip.
                mProvince = province;
                mCity = city;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                // The chip bean is built here and is recognised later only by its type 2 in the
                // chip and reset handlers.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                bean.setType(2);
                bean.setName(city);
                selectBeanList.add(bean);
                mTagAdapter.notifyDataChanged();
            }
        });
    }


    @Override
    public void setListData(List<EngineeringListBean.DataBean.ListBean> data) {
        // Stops both the refresh header and the load-more footer, since this callback answers
        // either request. The adapter's data is then replaced by the list passed in.
        finishRefresh();
        mListAdapter.setNewData(data);

    }

    @Override
    public void finishRefresh() {
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        mMenuParentData.clear();
        // Rebuilds the rows from scratch through getMenuData and opens the drawer, which completes
        // the first tab4 tap.
        mMenuParentData.addAll(getMenuData(list));
        openMenu();
        mMenuAdapter.notifyDataSetChanged();
    }

    //设置菜单内容
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        // Each category with children gets one ChildList sub-item wrapping them, so the multi-item
        // adapter can show the children under their parent. Categories without children are added
        // as plain rows.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean bean : list) {
            if (bean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(bean.getChild());
                bean.addSubItem(childList);
            }
            res.add(bean);
        }
        return res;
    }

    @Override
    public void setNoMoreData() {
        // Every first-page request turns load-more back on.
        mMrlView.setEnableLoadmore(false);
    }

    @Override
    public void setLocationData(LatLng location) {
        mLocation = location;
    }

    @Override
    public void setAddressData(List<AddressBean> addressBeans) {
        showAddressDialog(addressBeans);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The null and visibility checks skip calls made before the views are bound. When the page
        // becomes visible, it fetches the location, starts the refresh and closes the drawer.
        if (isVisibleToUser && isVisible() && mRvList != null && mRvList.getVisibility() == View.VISIBLE) {
            presenter.getLocation();
            mMrlView.startRefresh();
            mDlView.closeDrawer(Gravity.RIGHT);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Repeats the visibility work when the page was already marked visible before its views
        // existed.
        if (getUserVisibleHint() && isVisible() && mRvList != null && mRvList.getVisibility() == View.VISIBLE) {
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }
}
