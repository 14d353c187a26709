/*
 * Shows a paged device list that can be refreshed, with sort tabs and a right-side drawer of
 * filters, and sends every query through DevicePresenter. The filter state lives in shared fields.
 * categoryList holds the chosen category ids, typeList the listing-type code, province and city
 * the chosen place, mOrder the sort string and point the last location. selectBeanList mirrors all
 * of them as tags in the drawer header. A refresh, a sort change or the confirm button calls
 * getFirstPage with those fields, load-more calls getNextPage, and the presenter answers through
 * the IProjectDeviceView callbacks. initEvent dereferences views that initMenu creates, so
 * initDatas must run before it.
 */
package com.midanor.jadewrench.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.DeviceListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.DevicePresenter;
import com.midanor.jadewrench.presenter.impl.DevicePresenterImpl;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IProjectDeviceView;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DeviceFragment extends BaseFragment implements IProjectDeviceView, View.OnClickListener {
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;

    @BindView(R.id.rv_menu_engineering)
    RecyclerView mRvMenu;
    @BindView(R.id.rb_tab1_engineering)
    RadioButton mRbTab1;
    @BindView(R.id.rb_tab2_engineering)
    RadioButton mRbTab2;
    @BindView(R.id.rb_tab3_engineering)
    RadioButton mRbTab3;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvList;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mRlView;
    @BindView(R.id.tv_tab4_engineering)
    TextView mTvTab4;
    @BindView(R.id.rg_group_engineering)
    RadioGroup mRgGroup;

    /**
     * These listing-type checkboxes are looked up in the drawer header by initMenu, not bound by
     * ButterKnife. Their listeners keep at most one of them checked. mCbtype1 sets no type
     * restriction, and mCbtype2 to mCbtype5 map to the type codes "1" to "4".
     */
    CheckBox mCbtype1;
    CheckBox mCbtype2;
    CheckBox mCbtype3;
    CheckBox mCbtype4;
    CheckBox mCbtype5;
    /**
     * This checkbox sits in the drawer footer and shows the chosen city. It is checked only while
     * a city filter is active.
     */
    CheckBox mTvLocation;


    protected DevicePresenter presenter;
    private DeviceListAdapter adapter;
    private ScrapMenuParentAdapter menuAdapter;
    private List<MultiItemEntity> mMenuData;
    private List<String> categoryList;
    /**
     * The default matches the first sort tab, so the first query sorts the same way the rb_tab1
     * branch does.
     */
    private String mOrder = "push_Time desc";
    /**
     * Stays null until onLocation runs, and is passed to the presenter as-is on every query.
     */
    private Point point;
    private String keyWork = "";
    /**
     * Copied into typeList only in initDatas, so setDeviceType must be called before that to
     * affect the first query. It is also read on the first drawer open to pre-check a type box.
     */
    private String deviceType = "";
    /**
     * province holds the province id and city the city name, both from onGetCity. Empty strings
     * mean no place filter.
     */
    private String province = "", city = "";
    private List<ProjectDeviceListBean.DataBean.ListBean> mListBeen;
    private TagFlowLayout mFlView;
    private TextView mTvReset;
    private TextView mTvFilterConfirm;

    /**
     * Backs the header tags. Each entry's type tells what it stands for: 0 is a category picked in
     * the menu, 1 is a listing type and 2 is a city. The tag click and reset code branch on this
     * value.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList;
    private ArrayList<String> typeList;
    private TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        // The drawer starts locked closed, so it cannot be swiped open before the menu data
        // exists. setViewPagerNoSwipe unlocks it once the drawer has been opened or closed in
        // code.
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void setupRefreshView() {
        mRlView.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView progressView = new BottomProgressView(getContext());
        mRlView.setBottomView(progressView);
        // Load-more starts enabled. setNoMoreData turns it off when the last page arrives, and
        // onRefresh turns it back on.
        mRlView.setEnableLoadmore(true);
    }

    @Override
    public void initDatas() {
        setupRefreshView();
        selectBeanList = new ArrayList<>();
        categoryList = new ArrayList<>();
        typeList = new ArrayList<>();
        // A preset device type becomes the initial type filter, for example deviceType "3" gives
        // typeList ["3"].
        if (!TextUtils.isEmpty(deviceType)) {
            typeList.add(deviceType);
        }
        // Created after setupRefreshView because it is handed mRlView, which by then has its
        // header and footer views.
        presenter = new DevicePresenterImpl(getContext(), this, mRlView);
        initRecycView();
        initMenu();
    }

    public void setKeyword(String keyword) {
        this.keyWork = keyword;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    private void initMenu() {
        mMenuData = new ArrayList<>();
        menuAdapter = new ScrapMenuParentAdapter(mMenuData);
        mRvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        View headView = View.inflate(getContext(), R.layout.item_head_menu_project_device, null);
        mCbtype1 = headView.findViewById(R.id.cb_item_type1);
        mCbtype2 = headView.findViewById(R.id.cb_item_type2);
        mCbtype3 = headView.findViewById(R.id.cb_item_type3);
        mCbtype4 = headView.findViewById(R.id.cb_item_type4);
        mCbtype5 = headView.findViewById(R.id.cb_item_type5);

        mFlView = headView.findViewById(R.id.fl_view);
        // The adapter wraps selectBeanList itself, so any change to that list followed by
        // notifyDataChanged redraws the header tags.
        mTagAdapter = new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(
                selectBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean) {
                ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected, parent, false);
                CheckBox checkBox = v.findViewById(R.id.cb_item_right);
                // Every tag shown is an active filter, so its checkbox is always drawn checked.
                checkBox.setChecked(true);
                checkBox.setText(bean.getName());
                return v;
            }
        };
        mFlView.setAdapter(mTagAdapter);
        mTvReset = headView.findViewById(R.id.tv_reset);
        mTvFilterConfirm = headView.findViewById(R.id.tv_filterConfirm);

        // The header holds the type boxes, the tag flow and the reset and confirm buttons, and the
        // footer holds the location box. Both scroll with the category rows.
        menuAdapter.addHeaderView(headView);
        View footerView = View.inflate(getContext(), R.layout.item_footer_menu_project_scrap, null);
        mTvLocation = footerView.findViewById(R.id.cb_address_engineering);
        menuAdapter.addFooterView(footerView);
        mRvMenu.setAdapter(menuAdapter);
    }


    private void initRecycView() {
        mListBeen = new ArrayList<>();
        adapter = new DeviceListAdapter(R.layout.item_list_engineering, mListBeen);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvList, false);
        adapter.setEmptyView(emptyView);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        mTvLocation.setOnClickListener(this);
        mTvTab4.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvFilterConfirm.setOnClickListener(this);
        mRlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new first page may be followed by more pages, so load-more is re-enabled
                // before fetching.
                mRlView.setEnableLoadmore(true);
                presenter.getFirstPage(categoryList, mOrder, point, keyWork, typeList, province, city);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getNextPage(categoryList, mOrder, point, keyWork, typeList, province, city);
            }
        });
        //侧滑菜单选择
        menuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean, int position,
                                     TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> tagAdapter) {

                // A category toggles by whether its id is already in categoryList. The bean's
                // check flag and its tag in selectBeanList follow the same toggle.
                if (!categoryList.contains(bean.getId())) {
                    categoryList.add(bean.getId());
                    bean.setCheck(true);
                    selectBeanList.add(bean);
                } else {
                    categoryList.remove(bean.getId());
                    selectBeanList.remove(bean);
                    bean.setCheck(false);
                }
                // Both the row's own tag adapter and the header adapter are notified, so the
                // drawer row and the header tag agree.
                tagAdapter.notifyDataChanged();
                mTagAdapter.notifyDataChanged();
            }
        });

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab maps to one order string. An unknown id keeps the previous order, but a
                // first page is still fetched.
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

                presenter.getFirstPage(categoryList, mOrder, point, keyWork, typeList, province, city);
            }
        });

        mDlView.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerClosed(View drawerView) {
                // Any close, including a swipe, unlocks the drawer and passes true to the parent
                // pager.
                setViewPagerNoSwipe(true);
                super.onDrawerClosed(drawerView);
            }
        });

        //type选择 (切换时tag显示也要修改) 多选只留一个
        mCbtype1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each handler runs on both check and uncheck, so it first drops the existing
                // type-1 tag. It stops after one removal, which also avoids changing the list
                // while iterating it further.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 1){
                        selectBeanList.remove(type);
                        break;
                    }
                }

                // Unchecking the other boxes fires their listeners, which drop their codes from
                // typeList. The clear that follows leaves no type restriction, and a tag is added
                // for it.
                if (mCbtype1.isChecked()) {
                    mCbtype2.setChecked(false);
                    mCbtype3.setChecked(false);
                    mCbtype4.setChecked(false);
                    mCbtype5.setChecked(false);

                    typeList.clear();
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                    bean.setType(1);
                    bean.setName("不限");
                    selectBeanList.add(bean);
                }

                mTagAdapter.notifyDataChanged();
            }
        });
        mCbtype2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 1){
                        selectBeanList.remove(type);
                        break;
                    }
                }

                if (mCbtype2.isChecked()) {
                    mCbtype1.setChecked(false);
                    mCbtype3.setChecked(false);
                    mCbtype4.setChecked(false);
                    mCbtype5.setChecked(false);


                    // Trace with deviceType "1": typeList starts as ["1"]. Checking mCbtype2 keeps
                    // the list and adds its tag. Checking mCbtype3 next unchecks mCbtype2, whose
                    // listener removes "1", and then typeList becomes ["2"].
                    if (!typeList.contains("1")) {
                        typeList.clear();
                        typeList.add("1");
                    }
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                    bean.setType(1);
                    bean.setName("求购");
                    selectBeanList.add(bean);
                }
                // When this box is unchecked, its own code is removed so the type filter is
                // lifted.
                if (!mCbtype2.isChecked() && typeList.contains("1")) {
                    typeList.remove("1");
                }

                mTagAdapter.notifyDataChanged();
            }
        });
        mCbtype3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 1){
                        selectBeanList.remove(type);
                        break;
                    }
                }
                if (mCbtype3.isChecked()) {
                    mCbtype1.setChecked(false);
                    mCbtype2.setChecked(false);
                    mCbtype4.setChecked(false);
                    mCbtype5.setChecked(false);

                    if (!typeList.contains("2")) {
                        typeList.clear();
                        typeList.add("2");
                    }
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                    bean.setType(1);
                    bean.setName("出售");
                    selectBeanList.add(bean);
                }
                if (!mCbtype3.isChecked() && typeList.contains("2")) {
                    typeList.remove("2");
                }
                mTagAdapter.notifyDataChanged();
            }
        });
        mCbtype4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 1){
                        selectBeanList.remove(type);
                        break;
                    }
                }
                if (mCbtype4.isChecked()) {
                    mCbtype1.setChecked(false);
                    mCbtype2.setChecked(false);
                    mCbtype3.setChecked(false);
                    mCbtype5.setChecked(false);

                    if (!typeList.contains("3")) {
                        typeList.clear();
                        typeList.add("3");
                    }
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                    bean.setType(1);
                    bean.setName("求租");
                    selectBeanList.add(bean);
                }
                if (!mCbtype4.isChecked() && typeList.contains("3")) {
                    typeList.remove("3");
                }
                mTagAdapter.notifyDataChanged();
            }
        });
        mCbtype5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 1){
                        selectBeanList.remove(type);
                        break;
                    }
                }
                if (mCbtype5.isChecked()) {
                    mCbtype2.setChecked(false);
                    mCbtype3.setChecked(false);
                    mCbtype4.setChecked(false);
                    mCbtype1.setChecked(false);

                    if (!typeList.contains("4")) {
                        typeList.clear();
                        typeList.add("4");
                    }
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                    bean.setType(1);
                    bean.setName("出租");
                    selectBeanList.add(bean);
                }
                if (!mCbtype5.isChecked() && typeList.contains("4")) {
                    typeList.remove("4");
                }
                mTagAdapter.notifyDataChanged();
            }
        });

        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes selectBeanList directly, because the tag adapter shows that
                // list in order.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = selectBeanList.get(position);
                switch (childBean.getType()){
                    // A category tag is undone at its source: its id leaves categoryList and the
                    // menu row is redrawn unchecked.
                    case 0:
                        categoryList.remove(childBean.getId());
                        childBean.setCheck(false);
                        menuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);
                        break;
                    // The type tag is not removed here. Unchecking the one checked box fires its
                    // listener, and that listener drops the tag.
                    case 1:
                        typeList.clear();
                        mCbtype1.setChecked(false);
                        mCbtype2.setChecked(false);
                        mCbtype3.setChecked(false);
                        mCbtype4.setChecked(false);
                        mCbtype5.setChecked(false);
                        break;
                    // Clears the place filter and puts the location box back to its prompt text
                    // and unchecked state.
                    case 2:
                        city = "";
                        province = "";
                        mTvLocation.setText("请选择");
                        mTvLocation.setChecked(false);
                        selectBeanList.remove(position);
                        break;
                }
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Turns each category into an expandable menu entry. Its children are wrapped in one ChildList
     * sub-item, and categories whose child list is null are added without a sub-item.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> data) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean category : data) {
            if (category.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(category.getChild());
                category.addSubItem(childList);
            }
            list.add(category);
        }
        return list;
    }


    /**
     * Unlocks the drawer whatever status is, then passes status to the parent pager's touch
     * interception. The cast requires the drawer's direct parent to be a MyViewPager.
     */
    private void setViewPagerNoSwipe(boolean status) {
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        MyViewPager parent = (MyViewPager) mDlView.getParent();
        parent.setTouchIntercept(status);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_address_engineering:
                // A CompoundButton toggles itself before its click listener runs, so unchecked
                // here means the user tapped an active city. That city is then cleared along with
                // its tag.
                if (!mTvLocation.isChecked()) {
                    city = "";
                    province = "";
                    mTvLocation.setText("请选择");
                    for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                        if(type.getType() == 2){
                            selectBeanList.remove(type);
                            mTagAdapter.notifyDataChanged();
                            break;
                        }
                    }


                    return;
                }
                // The box is reverted to unchecked until onGetCity confirms a pick. Closing the
                // dialog without a pick therefore leaves it unchecked.
                mTvLocation.setChecked(false);
                presenter.showAddressDialog();
                break;
            case R.id.tv_tab4_engineering:

                // An empty menu means the first open. setupMenu fetches the categories, and
                // setMenuData opens the drawer. performClick toggles a box on, so deviceType "1"
                // checks mCbtype2 and "3" checks mCbtype4, while other values pre-check nothing.
                if (mMenuData.size() == 0) {
                    presenter.setupMenu();
                    if(!TextUtils.isEmpty(deviceType)){
                        switch (deviceType){
                            case "1":
                                mCbtype2.performClick();
                                break;
                            case "3":
                                mCbtype4.performClick();
                                break;
                        }

                    }
                }else {
                    openMenu();
                    menuAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_filterConfirm:
                // Applies all drawer filters as a new first page, then closes the drawer, which
                // also unlocks it.
                presenter.getFirstPage(categoryList, mOrder, point, keyWork,
                        typeList, province, city);
                closeMenu();
                break;
            case R.id.tv_reset:
                city = "";
                province = "";
                mTvLocation.setText("请选择");
                mTvLocation.setChecked(false);
                // Category beans are unchecked before the list is cleared, so their menu rows
                // redraw as unselected.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean type : selectBeanList) {
                    if(type.getType() == 0){
                        type.setCheck(false);
                    }
                }
                categoryList.clear();
                menuAdapter.notifyDataSetChanged();

                typeList.clear();
                // These unchecks fire the type listeners, which may remove tags, but
                // selectBeanList is cleared afterwards in any case.
                mCbtype1.setChecked(false);
                mCbtype2.setChecked(false);
                mCbtype3.setChecked(false);
                mCbtype4.setChecked(false);
                mCbtype5.setChecked(false);

                selectBeanList.clear();
                mTagAdapter.notifyDataChanged();
                break;
        }

    }

    private void openMenu(){
        setViewPagerNoSwipe(false);
        mDlView.openDrawer(Gravity.RIGHT);
    }

    private void closeMenu(){
        setViewPagerNoSwipe(true);
        mDlView.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void setListData(List<ProjectDeviceListBean.DataBean.ListBean> list) {
        // Replaces the shown list with the page the presenter supplies, then stops both the
        // refresh and load-more animations.
        adapter.setNewData(list);
        finishRefresh();
    }

    @Override
    public void finishRefresh() {
        mRlView.finishLoadmore();
        mRlView.finishRefreshing();
    }

    @Override
    public void setNoMoreData() {
        // Reached when the presenter has no further page, so pulling up no longer calls
        // getNextPage.
        mRlView.setEnableLoadmore(false);
    }

    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        // Rebuilds the menu entries from the fetched categories, then opens the drawer. This opens
        // the drawer on the first tab4 click.
        mMenuData.clear();
        mMenuData.addAll(getMenuData(list));
        openMenu();
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocation(int longitude, int latitude) {
        // Keeps the located coordinates for later queries. No refresh is triggered here.
        this.point = new Point(longitude, latitude);
    }

    @Override
    public void setAddressData(List<AddressBean> list) {
        // A new dialog is shown for each address fetch, with the list from the presenter.
        AddressDialog addressDialog = new AddressDialog();
        addressDialog.setData(list);
        addressDialog.show(getFragmentManager(), "addressDialog");
        addressDialog.setOnSelectedListener(new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetArea(String southWest, String southEast, String southDistrict, String southAsia, String zoneId, String area) {
            }

            @Override
            public void onGetCity(String southWest, String provinceId, String provinceName, String cityName) {
                // Stores the province id and city name, checks the location box and adds a city
                // tag. Tapping that tag clears the place filter again.
                province = provinceId;
                city = cityName;
                mTvLocation.setText(city);
                mTvLocation.setChecked(true);
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = new ScrapCategoryBean.DataBean.CategoryListBean.ChildBean();
                bean.setType(2);
                bean.setName(cityName);
                selectBeanList.add(bean);
                mTagAdapter.notifyDataChanged();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes visible and the list is showing, it locates, starts a refresh
        // that runs onRefresh and thus getFirstPage, and closes the drawer.
        if (isVisibleToUser && isVisible()) {
            if (mRvList != null && mRvList.getVisibility() == View.VISIBLE) {
                presenter.getLocation();
                mRlView.startRefresh();
                mDlView.closeDrawer(Gravity.RIGHT);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers a fragment that is already visible when its activity is created, so the same
        // visible-time refresh runs.
        if (getUserVisibleHint() && isVisible()) {
            if (mRvList != null && mRvList.getVisibility() == View.VISIBLE) {
                setUserVisibleHint(true);
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_project_device;
    }


}
