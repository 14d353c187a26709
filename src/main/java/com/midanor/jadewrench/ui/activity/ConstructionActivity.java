/*
 * Shows a paged, pull-to-refresh list of construction teams, with a filter drawer on the right
 * where the user picks categories and a city. The search box, sort tabs, filter confirm, refresh,
 * load-more and a local broadcast all update the same filter fields (mCategoryList, mOrder,
 * mLocation, mKeyword, mProvince, mCity). Each of them then asks the presenter for the first or
 * next page with those six values. The presenter answers through the IEngineeringView callbacks
 * with rows, menu categories, location, addresses and the end-of-data signal. Chosen filters are
 * also kept in selectBeanList, which backs the tag flow in the drawer header, and initEvent relies
 * on the views and adapters that initData creates.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ConstructionListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.presenter.impl.ConstructionPresenterImpl;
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

/**
 * 描述：专业施工队伍列表
 */
public class ConstructionActivity extends BaseActivity implements IEngineeringView, View.OnClickListener {
    /**
     * Request code checked in onActivityResult so that only a result from this request sets the
     * search keyword.
     */
    private static final int REQUEST_SEARCH = 100;
    @BindView(R.id.edit_search)    IconCenterEditText mEditSearch;
    @BindView(R.id.dl_view)     DrawerLayout mDlView;
    @BindView(R.id.rv_list_engineering)      RecyclerView mRvList;
    @BindView(R.id.mrl_view_engineering)     TwinklingRefreshLayout mMrlView;
    @BindView(R.id.rv_menu_engineering)     RecyclerView mRvMenu;
    @BindView(R.id.rb_tab1_engineering)      RadioButton mTvTab1;
    @BindView(R.id.rb_tab2_engineering)     RadioButton mTvTab2;
    @BindView(R.id.rb_tab3_engineering)    RadioButton mTvTab3;
    @BindView(R.id.rg_group_engineering)     RadioGroup mRgGroup;
    @BindView(R.id.tv_tab4_engineering)    TextView mTvTab4;

    private TextView mTvReset;//重置
    private TextView mTvFilterConfirm; //菜单确认
    /**
     * Found in the drawer header rather than bound; its checked state shows whether a city filter
     * is active.
     */
    CheckBox mCbAddress;//布局中地址的CheckBox
    private TagFlowLayout mFlView;//布局中右边的TagFlowLayout
    private TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;//已选标签适配器

    private ConstructionListAdapter mListAdapter;//施工队列表适配器
    private ScrapMenuParentAdapter mMenuAdapter;//一级菜单列表适配器
    private List<MultiItemEntity> mMenuParentData;//解析后的一级菜单数据源
    private ArrayList<String> mCategoryList;//已选分类名称
    private List<ScrapCategoryBean.DataBean.CategoryListBean> mLessCategoryList;//菜单列表，限制显示个数

    /**
     * Sort expression passed unchanged to the presenter; the default matches the first sort tab,
     * so the first load sorts by push time descending.
     */
    private String mOrder = "push_Time desc";//排序规则
    /**
     * The empty string is the cleared state for keyword, province and city, and it is what reset
     * and tag removal write back.
     */
    private String mKeyword = "";//关键字搜索
    private String mProvince = "";//省
    private String mCity = "";//城市
    private int isStart = 0;

    /**
     * Stays null until setLocationData runs, and it is passed to every page request either way.
     */
    private LatLng mLocation;
    private LocalBroadcastManager bm;
    private BroadcastReceiver receiver;
    private EngineeringPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // setNoMoreData turns load-more off, and every first-page request turns it back on.
        mMrlView.setEnableLoadmore(true);
        // Locked closed so a swipe cannot open the filter drawer; openMenu and closeMenu still
        // open and close it from code.
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initData() {
        setTitle("专业施工队列表");
        // Must exist before setupMenu, because the tag adapter is built over this same list
        // instance and later code only changes its contents.
        selectBeanList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mLessCategoryList = new ArrayList<>();
        // Created before the setup calls, since the refresh listener, the broadcast receiver and
        // the click handlers all call into it.
        presenter = new ConstructionPresenterImpl(this, this);
        setupRefreshView();
        setupRecycleView();
        setupMenu();
        setupBroadcast();
    }

    /**
     * 设置刷新样式
     */
    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlView.setBottomView(bottomProgressView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new first page starts paging over, so load-more is enabled again in case an
                // earlier request had reached the end.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No page number is passed, so the paging position is kept by the presenter; the
                // filter values are sent again on every call.
                presenter.showNextPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
            }
        });
    }

    @Override
    public void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Trimmed, so a query of only spaces becomes an empty keyword.
                mKeyword = mEditSearch.getText().toString().trim();
                // Starting the refresh fires the onRefresh listener, which requests the first page
                // with the new keyword.
                mMrlView.startRefresh();  //开始刷新
            }
        });

        mTvFilterConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvTab4.setOnClickListener(this);
        mCbAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the box. If it is now checked, the check is undone
                // until a city is really picked (onGetCity sets it), and the presenter fetches
                // addresses, which come back through setAddressData. If it is now unchecked, the
                // city filter is cleared.
                if (mCbAddress.isChecked()) {
                    mCbAddress.setChecked(false);
                    presenter.showAddressDialog();
                } else {
                    mProvince = "";
                    mCity = "";
                    mCbAddress.setText("请选择");
                    // Removes the first city tag (type 2). The break leaves the for-each loop
                    // right after the removal, because continuing to iterate an ArrayList after
                    // removing from it throws ConcurrentModificationException.
                    for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean selectBean : selectBeanList) {
                        if (selectBean.getType() == 2) {
                            selectBeanList.remove(selectBean);
                            mTagAdapter.notifyDataChanged();
                            break;
                        }
                    }
                }
            }
        });

        //设置右边标签
        mMenuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            // Toggles a child category, and whether its name is already in mCategoryList decides
            // the direction. For example, tapping a child named X once adds X to mCategoryList and
            // the bean to selectBeanList and marks it checked; tapping it again undoes all three.
            // Nothing is reloaded here, because the filter is applied when the confirm button is
            // pressed.
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter) {
                //是否已经选中
                if (!mCategoryList.contains(childBean.getName())) {
                    mCategoryList.add(childBean.getName());
                    childBean.setCheck(true);
                    //刷新右边
                    selectBeanList.add(childBean);
                } else {
                    mCategoryList.remove(childBean.getName());
                    //刷新右边
                    selectBeanList.remove(childBean);
                    childBean.setCheck(false);
                }
                //刷新中间，选中效果
                adapter.notifyDataChanged();
                // Both views are redrawn: the tag group inside the tapped menu item, and the
                // selected-tag flow in the drawer header.
                mTagAdapter.notifyDataChanged();
            }
        });

        mDlView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });

        // A change of sort order reloads the first page at once, unlike a category pick, which
        // waits for confirm.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not listed keeps the previous order.
                switch (checkedId) {
                    case R.id.rb_tab1_engineering: //时间排序
                        mOrder = "push_Time desc";
                        break;
                    case R.id.rb_tab2_engineering: //距离排序
                        mOrder = "distance";
                        break;
                    case R.id.rb_tab3_engineering: //分数排序
                        mOrder = "point desc";
                        break;

                }
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
            }
        });
        // Tapping a selected tag removes it. position indexes selectBeanList directly, because the
        // tag adapter is built on that list. Category tags (type 0) are also unchecked in the
        // menu, and the city tag (type 2) clears the province, the city and the checkbox. A tag of
        // any other type is left in place.
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = selectBeanList.get(position);
                int type = bean.getType();
                switch (type) {
                    case 0:
                        //0为分类标签
                        mCategoryList.remove(bean.getName());
                        //置为未点击效果
                        bean.setCheck(false);
                        // Redraws the menu so the removed child loses its checked look before the
                        // bean is dropped from the list.
                        mMenuAdapter.notifyDataSetChanged();
                        //删除该元素
                        selectBeanList.remove(position);
                        break;
                    case 2: //2为城市
                        mCity = "";
                        mProvince = "";
                        mCbAddress.setText("请选择");
                        mCbAddress.setChecked(false);
                        selectBeanList.remove(position);
                        break;
                }
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Shared by reference with mTagAdapter. It holds menu child beans (type 0) and city tags made
     * in onGetCity (type 2).
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList;// 已选标签

    /**
     * 菜单
     */
    private void setupMenu() {
        mMenuParentData = new ArrayList<>();
        mRvMenu.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // The header holds the address checkbox, the selected-tag flow, and the reset and confirm
        // buttons; they are looked up here because they are inflated outside the activity layout.
        View headerView = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_engineering, null);
        mCbAddress = headerView.findViewById(R.id.cb_address_engineering);
        mFlView = headerView.findViewById(R.id.fl_view);
        // Each tag is drawn checked, since every entry in the list is an active filter.
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean) {
                ViewGroup grid_item1 = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox cb_item = grid_item1.findViewById(R.id.cb_item_right);
                cb_item.setChecked(true);
                cb_item.setText(childBean.getName());
                return grid_item1;
            }
        };
        mFlView.setAdapter(mTagAdapter);
        mTvReset = headerView.findViewById(R.id.tv_reset);
        mTvFilterConfirm = headerView.findViewById(R.id.tv_filterConfirm);
        // Starts empty; setMenuData later refills this same list instance, which the adapter
        // keeps.
        mMenuAdapter = new ScrapMenuParentAdapter(mMenuParentData);
        mMenuAdapter.addHeaderView(headerView);
        mRvMenu.setAdapter(mMenuAdapter);
    }

    /**
     * 列表
     */
    private void setupRecycleView() {
        // The list starts empty and is replaced by setNewData when rows arrive; until then the
        // empty view is shown.
        List<EngineeringListBean.DataBean.ListBean> list = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mListAdapter = new ConstructionListAdapter(R.layout.item_list_engineering, list);
        mRvList.setAdapter(mListAdapter);
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvList, false);
        mListAdapter.setEmptyView(emptyView);
    }

    /**
     * 设置广播接收器
     */
    private void setupBroadcast() {
        //注册广播监听
        bm = LocalBroadcastManager.getInstance(BaseApplication.getContext());
        // The receiver listens for the action "search4" on the app-local bus and reads the new
        // keyword from the extra "keyWork".
        IntentFilter intentFilter = new IntentFilter("search4");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (null != intent) {
                    mKeyword = intent.getExtras().getString("keyWork");
                    // A keyword from the broadcast reloads the first page with all the current
                    // filters.
                    presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
                }
            }
        };
        bm.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when setupBroadcast has run, which is the only place the receiver is
        // created.
        if (receiver != null) {
            bm.unregisterReceiver(receiver);
        }
    }
    @Override
    public int setLayoutResID() {
        return R.layout.activity_engineering;
    }

    /**
     * @param list 原菜单列表
     * @param show true表示强制全部显示列表，否则只显示6个
     * @return 精简后的菜单列表
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean> getGridData(List<ScrapCategoryBean.DataBean.CategoryListBean> list, boolean show) {
        // With show true the list is returned as it is. Otherwise mLessCategoryList is cleared and
        // refilled with at most six entries: 10 entries give indices 0 to 5, and 4 entries give
        // all 4. The same instance is reused, so a list returned earlier changes on the next call.
        if (show) {
            return list;
        } else {
            mLessCategoryList.clear();
            if (null != mLessCategoryList && list.size() > 6) {
                mLessCategoryList.addAll(list.subList(0, 6));
            } else {
                mLessCategoryList.addAll(list);
            }
            return mLessCategoryList;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_filterConfirm:
                mMrlView.setEnableLoadmore(true);
                // Confirm applies every pending filter as a fresh first page and then closes the
                // drawer.
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
                closeMenu();
                break;
            // Reset clears the city and all category selections but requests nothing; the list
            // changes on the next confirm.
            case R.id.tv_reset:
                mProvince = "";
                mCity = "";
                mCbAddress.setText("请选择");
                mCbAddress.setChecked(false);
                //重置右边标签
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean selectBean : selectBeanList) {
                    if (selectBean.getType() == 0) {
                        selectBean.setCheck(false);
                    }
                }
                //重置中间列表
                mCategoryList.clear();
                mMenuAdapter.notifyDataSetChanged();
                //重置右边列表
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
                break;
            case R.id.tv_tab4_engineering:
                // The first tap asks the presenter for menu data, and setMenuData opens the drawer
                // when it arrives. Later taps open the drawer directly.
                if (mMenuParentData.size() == 0) {
                    presenter.getMenuData();
                } else {
                    openMenu();
                    mMenuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 打开筛选菜单
     */
    private void openMenu() {
        mDlView.openDrawer(Gravity.RIGHT);
    }

    /**
     * 关闭筛选菜单
     */
    private void closeMenu() {
        mDlView.closeDrawer(Gravity.RIGHT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The keyword is only stored here. The refresh started in onResume, which runs after this
        // result, then loads with it.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SEARCH) {
                if (data != null) {
                    mKeyword = data.getStringExtra("keyword");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新列表
     */
    @Override
    public void setListData(List<EngineeringListBean.DataBean.ListBean> list) {
        // Stops both the refresh and the load-more indicators, whichever one started this load.
        finishRefresh();
        mListAdapter.setNewData(list);
    }

    /**
     * 完成刷新
     */
    @Override
    public void finishRefresh() {
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    /**
     * 设置菜单列表
     */
    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        // Clears and refills the existing list instead of replacing it, so the adapter built on it
        // sees the new data.
        mMenuParentData.clear();
        mMenuParentData.addAll(getMenuData(list));
        openMenu();
        mMenuAdapter.notifyDataSetChanged();
    }


    /**
     * 获取一级菜单
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        // Wraps each parent's children in one ChildList sub-item, which the expandable menu
        // adapter shows under that parent. A parent whose child list is null is added with no
        // sub-item.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean parentBean : list) {
            if (parentBean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(parentBean.getChild());
                parentBean.addSubItem(childList);
            }
            res.add(parentBean);
        }
        return res;
    }

    /**
     * 无更多数据
     */
    @Override
    public void setNoMoreData() {
        // Load-more stays off until the next first-page request turns it on again.
        mMrlView.setEnableLoadmore(false);
    }

    /**
     * 定位成功
     */
    @Override
    public void setLocationData(LatLng location) {
        // Only stored, not reloaded; later page requests use it, for example the distance sort.
        this.mLocation = location;
    }

    /**
     * 设置地址列表
     */
    @Override
    public void setAddressData(List<AddressBean> list) {
        showAddressDialog(list);
    }

    /**
     * 显示地址选择对话框
     */
    private void showAddressDialog(List<AddressBean> list) {
        // onGetArea is empty, so only the city-level choice changes any state.
        AddressDialog dialog = new AddressDialog();
        dialog.setData(list);
        dialog.show(getSupportFragmentManager(), "addressDialog");
        dialog.setOnSelectedListener(new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceId, String province, String cityId, String city) {
                // Picking a city sets the province and city filters, shows the city on the
                // checkbox, checks it and adds a type 2 tag.
                mProvince = province;
                mCity = city;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                //设置右边标签
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                childBean.setType(2);
                childBean.setName(city);
                selectBeanList.add(childBean);
                mTagAdapter.notifyDataChanged();
            }

            @Override
            public void onGetArea(String provinceId, String province, String cityId, String city, String areaId, String area) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume with the list visible fetches the location, reloads the first page and
        // closes the drawer. This is also how a keyword returned in onActivityResult takes effect.
        if (null != mRvList && mRvList.getVisibility() == View.VISIBLE) {
            //刷新
            presenter.getLocation();//获取定位
            mMrlView.startRefresh();
            mDlView.closeDrawer(Gravity.RIGHT);
        }
    }

}
