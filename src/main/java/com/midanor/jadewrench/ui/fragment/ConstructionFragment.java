/*
 * Shows a pull-to-refresh list of engineering entries and a right-side drawer of filters that
 * narrow it. Every list request goes through the presenter's showFirstPage or showNextPage with
 * the same shared filter state: category names, sort order, location, keyword, province and city.
 * Chosen filters are mirrored in selectBeanList, which feeds the tag strip in the drawer header;
 * type 0 entries are categories and type 2 entries are the chosen city. The presenter answers
 * through the IEngineeringView callbacks with list pages, menu data, location and address data.
 * initEvent uses the adapters and header views that initDatas creates in setupMenu, so it must run
 * after initDatas.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ConstructionListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.presenter.impl.ConstructionPresenterImpl;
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

public class ConstructionFragment extends BaseFragment implements IEngineeringView, View.OnClickListener {
    /**
     * Request code checked in onActivityResult; results carrying any other code are ignored.
     */
    private static final int REQUEST_SEARCH = 100;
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
    /**
     * Not bound by annotation because it lives in the drawer menu header inflated in setupMenu, so
     * it stays null until setupMenu has run.
     */
    CheckBox mCbAddress;

    /**
     * Sort expression sent to the presenter; it starts equal to the first tab's value and the
     * radio group switches it among three values.
     */
    private String mOrder = "push_Time desc";
    /**
     * Search keyword sent with every request; empty until the search broadcast or a search result
     * sets it.
     */
    private String mKeyword = "";
    /**
     * Province and city names from the address dialog; empty strings mean no region filter, and
     * unchecking, tag removal and reset all restore them to empty.
     */
    private String mProvince = "";
    private String mCity = "";
    private EngineeringPresenter presenter;
    private ConstructionListAdapter mListAdapter;
    private ScrapMenuParentAdapter mMenuAdapter;
    private List<MultiItemEntity> mMenuParentData;
    private TagFlowLayout mFlView;
    private TextView mTvReset, mTvFilterConfirm;
    /**
     * Location supplied by the presenter; it stays null until setLocationData is called, and
     * requests made before then pass null.
     */
    private LatLng mLocation;
    /**
     * Names of the selected categories sent to the presenter, kept in step with the type 0 entries
     * of selectBeanList.
     */
    private ArrayList<String> mCategoryList;
    /**
     * Buffer reused by getGridData for the collapsed view of the categories.
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean> mLessCategoryList;
    /**
     * Backing list of mTagAdapter, which was built over this instance, so it must be changed in
     * place and never reassigned or the tag strip stops tracking it.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList;
    private TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    Unbinder unbinder;
    private int isStart=0;

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        mMrlView.setEnableLoadmore(true);
        // The drawer starts locked closed so it cannot be swiped open; setViewPagerNoSwipe unlocks
        // it.
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initDatas() {
        selectBeanList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mLessCategoryList = new ArrayList<>();
        // Every listener and receiver set up below calls this presenter, so it must exist before
        // setupRefreshView and the other setup steps.
        presenter = new ConstructionPresenterImpl(getContext(), this);
        setupRefreshView();
        setupRecycleView();
        setupMenu();
        setupBroadcast();

    }

    /**
     * Pull-down reloads from the first page with the current filters; pull-up asks for the next
     * page with the same filters.
     */
    private void setupRefreshView() {
        mMrlView.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlView.setBottomView(bottomProgressView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on because setNoMoreData turns it off after the last
                // page.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);

            }
        });
    }

    @Override
    public void initEvent() {
        mTvFilterConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvTab4.setOnClickListener(this);
        // When the click leaves the box unchecked, the region filter is cleared and the first type
        // 2 tag is removed. The loop breaks right after the removal so iteration does not go on
        // over the changed list. When the click checks the box, the check is undone and the
        // address dialog is requested instead; the box becomes checked only in onGetCity after a
        // city is picked.
        mCbAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCbAddress.isChecked()) {
                    mProvince = "";
                    mCity = "";
                    mCbAddress.setText("请选择");
                    for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                        if (childBean.getType() == 2) {
                            selectBeanList.remove(childBean);
                            mTagAdapter.notifyDataChanged();
                            break;
                        }
                    }
                    return;
                }
                mCbAddress.setChecked(false);
                presenter.showAddressDialog();

            }
        });
        // Toggles a category by name: the first tap adds the name and bean and marks the bean
        // checked, the next tap removes both. The group's own tag adapter and the header strip are
        // both refreshed, and no request is made until confirm.
        mMenuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> tagAdapter) {
                if (!mCategoryList.contains(item.getName())) {
                    mCategoryList.add(item.getName());
                    item.setCheck(true);
                    selectBeanList.add(item);
                }else {
                    mCategoryList.remove(item.getName());
                    selectBeanList.remove(item);
                    item.setCheck(false);
                }
                tagAdapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();
            }
        });
        // However the drawer closes, touch interception on the parent pager is turned back on.
        // Because setViewPagerNoSwipe also unlocks the drawer, the drawer is left unlocked.
        mDlView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                setViewPagerNoSwipe(true);
                super.onDrawerClosed(drawerView);
            }
        });
        // Each tab sets its sort expression and reloads from the first page. For example, tab 2
        // sets the order to "distance" and sends a first-page request.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab1_engineering:
                        mOrder = "push_Time desc";
                        break;
                    case R.id.rb_tab2_engineering:
                        mOrder ="distance";
                        break;
                    case R.id.rb_tab3_engineering:
                        mOrder = "point desc";
                        break;
                }
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);

            }
        });
        // The tag position indexes selectBeanList because that list backs the tag adapter. A type
        // 2 tag clears the region and unchecks the address box; a type 0 tag drops the category
        // name, unchecks the bean and refreshes the menu so its state matches. Tags of any other
        // type stay in the list. No request is made until confirm.
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item = selectBeanList.get(position);
                switch (item.getType()){
                    case 2:
                        mCity="";
                        mProvince="";
                        mCbAddress.setText("请选择");
                        mCbAddress.setChecked(false);
                        selectBeanList.remove(position);
                        break;
                    case 0:
                        mCategoryList.remove(item.getName());
                        item.setCheck(false);
                        mMenuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);
                        break;
                }
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Builds the drawer list with a header holding the address box, the tag strip and the reset
     * and confirm buttons. mMenuParentData starts empty, and the tab 4 handler treats that
     * emptiness as the signal to fetch menu data.
     */
    private void setupMenu() {
        mMenuParentData = new ArrayList<>();
        mRvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        View headerView = View.inflate(getContext(), R.layout.item_head_menu_engineering, null);
        mCbAddress = headerView.findViewById(R.id.cb_address_engineering);
        mFlView = headerView.findViewById(R.id.fl_view);
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item) {
                // Each tag is drawn already checked because it stands for a selected filter; taps
                // on it are handled by onTagClick.
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox cb = inflate.findViewById(R.id.cb_item_right);
                cb.setChecked(true);
                cb.setText(item.getName());
                return inflate;
            }

        };
        mFlView.setAdapter(mTagAdapter);
        mTvReset = headerView.findViewById(R.id.tv_reset);
        mTvFilterConfirm = headerView.findViewById(R.id.tv_filterConfirm);
        mMenuAdapter = new ScrapMenuParentAdapter(mMenuParentData);
        mMenuAdapter.addHeaderView(headerView);
        mRvMenu.setAdapter(mMenuAdapter);

    }

    /**
     * The list starts empty, so the empty-state layout set here shows until setListData supplies
     * entries.
     */
    private void setupRecycleView() {
        List<EngineeringListBean.DataBean.ListBean> data = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new ConstructionListAdapter(R.layout.item_list_engineering, data);
        mRvList.setAdapter(mListAdapter);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvList, false);
        mListAdapter.setEmptyView(inflate);
    }

    private LocalBroadcastManager bm;
    private BroadcastReceiver receiver;

    /**
     * Listens for local broadcasts with the action "search4". The receiver reads the "keyWork"
     * extra as the new keyword and reloads the first page at once, unlike onActivityResult, which
     * only stores the keyword.
     */
    private void setupBroadcast() {
        bm = LocalBroadcastManager.getInstance(getContext());
        IntentFilter i = new IntentFilter("search4");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    mKeyword = intent.getExtras().getString("keyWork");
                    presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
                }
            }

        };
        bm.registerReceiver(receiver, i); //注册本地广播监听器

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // receiver is non-null only after setupBroadcast has run, so this check skips
        // unregistering when it never ran.
        if (receiver != null) {
            bm.unregisterReceiver(receiver);//取消注册本地广播监听器
        }
        // unbinder is the binding created in onCreateView.
        unbinder.unbind();
    }

    /**
     * Unlocks the drawer and sets touch interception on the drawer's parent. The cast requires the
     * drawer's direct parent to be a MyViewPager; openMenu passes false and closeMenu passes true.
     */
    private void setViewPagerNoSwipe(boolean that) {
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        ((MyViewPager) mDlView.getParent()).setTouchIntercept(that);
    }

    /**
     * When expanded, returns the given list itself. Otherwise it refills the shared buffer with at
     * most the first six entries: 10 categories give 6, and 4 give all 4. The buffer is
     * overwritten by the next call.
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean> getGridData(List<ScrapCategoryBean.DataBean.CategoryListBean> categoryFilterLevelOne, boolean isExpanded) {
        if (isExpanded) {
            return categoryFilterLevelOne;
        } else {
            mLessCategoryList.clear();
            if (mLessCategoryList != null && categoryFilterLevelOne.size() > 6) {
                mLessCategoryList.addAll(categoryFilterLevelOne.subList(0, 6));
            } else {
                mLessCategoryList.addAll(categoryFilterLevelOne);
            }
            return mLessCategoryList;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                mCity = "";
                mProvince = "";
                mCbAddress.setText("请选择");
                mCbAddress.setChecked(false);
                // Type 0 beans are unchecked before the lists are cleared so the menu adapter
                // redraws them unchecked. Reset does not reload; only confirm sends a request.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                    if (childBean.getType()==0){
                        childBean.setCheck(false);

                    }
                }
                mCategoryList.clear();
                mMenuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
                break;
            // Confirm applies the current filters by reloading the first page, then closes the
            // drawer.
            case R.id.tv_filterConfirm:
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mCategoryList, mOrder, mLocation, mKeyword, mProvince, mCity);
                closeMenu();
                break;
            case R.id.tv_tab4_engineering:
                // The first tap fetches menu data, and setMenuData opens the drawer when it
                // arrives; later taps open the drawer directly.
                if (mMenuParentData.size() == 0) {
                    presenter.getMenuData();
                } else {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The keyword is stored only for an OK result with REQUEST_SEARCH; nothing is reloaded
        // here, so the next request picks it up.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH) {
            if (data != null) {
                mKeyword = data.getStringExtra("keyword");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setListData(List<EngineeringListBean.DataBean.ListBean> list) {
        // Stops both the refresh and the load-more indicators, then replaces the whole adapter
        // content with the given list.
        finishRefresh();
        mListAdapter.setNewData(list);
    }

    @Override
    public void finishRefresh() {
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> dataBeans) {
        mMenuParentData.clear();
        mMenuParentData.addAll(getMenuData(dataBeans));
        openMenu();
        mMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Each category whose child list is non-null gets one ChildList sub item wrapping those
     * children, so the adapter can expand it. The beans passed in are modified in place.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> dataBeans) {
        List<MultiItemEntity> temp=new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean dataBean : dataBeans) {
            if (dataBean.getChild()!=null){
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childBeanList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childBeanList.setChildBeanList(dataBean.getChild());
                dataBean.addSubItem(childBeanList);
            }
            temp.add(dataBean);

        }
        return temp;
    }


    @Override
    public void setNoMoreData() {
        mMrlView.setEnableLoadmore(false);
    }

    @Override
    public void setLocationData(LatLng location) {
        this.mLocation = location;
    }

    @Override
    public void setAddressData(List<AddressBean> addressData) {
        showAddressDialog(addressData);
    }

    /**
     * onGetCity stores the province and city names, shows the city as the address box label,
     * checks the box and adds a type 2 tag; onGetArea does nothing.
     */
    private void showAddressDialog(List<AddressBean> addressData) {
        AddressDialog dialog = new AddressDialog();
        dialog.setData(addressData);
        dialog.show(getFragmentManager(), "addressDialog");
        dialog.setOnSelectedListener(new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                mProvince = provinceName;
                mCity = cityName;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                item.setType(2);
                item.setName(cityName);
                selectBeanList.add(item);
                mTagAdapter.notifyDataChanged();
            }

            @Override
            public void onGetArea(String cityCode, String countryName, String provinceName, String cityName, String countyName, String countyCode) {

            }
        });
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_engineering;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page becomes visible and its list view is bound and shown, it requests the
        // location, starts a refresh and closes the drawer. The refresh goes through onRefresh,
        // which sends a first-page request.
        if (isVisibleToUser && isVisible() && mRvList!=null &&  mRvList.getVisibility()==View.VISIBLE) {
            presenter.getLocation();
            mMrlView.startRefresh();
            mDlView.closeDrawer(Gravity.RIGHT);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // If the page is already visible when its activity is created, it runs the same
        // visible-page path so the first load still happens.
        if (getUserVisibleHint() && isVisible()&& mRvList!=null &&  mRvList.getVisibility()==View.VISIBLE) {
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
