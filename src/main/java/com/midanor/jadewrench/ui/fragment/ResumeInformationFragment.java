/*
 * Shows a pull-to-refresh, paged list of resume entries with a right-side drawer of category
 * filters, and turns the user's filter choices into presenter requests. Filter state lives in
 * mIsApprove, mKeyword, mProvince, mCity, mCategoryList and mLocation. loadData and loadMoreData
 * read these fields and call the presenter's first-page or next-page method. The presenter answers
 * through the IResumeInfoView callbacks (setListData, finishRefresh, setNoMoreData, setMenuData,
 * setLocationData, setAddressData). The category menu and the address list are fetched on demand:
 * a click asks the presenter, and its callback then opens the drawer or the address dialog.
 * initDatas uses the bound views, so it must run after binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ResumeInfoAdapter;
import com.midanor.jadewrench.adapter.ResumeInfoMenuAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;
import com.midanor.jadewrench.presenter.ResumeInfoPresenter;
import com.midanor.jadewrench.presenter.impl.ResumeInfoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IResumeInfoView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeInformationFragment extends BaseFragment implements IResumeInfoView {

    @BindView(R.id.rv_listView_resumeInfo)
    RecyclerView mRvListView;
    @BindView(R.id.rl_view)
    TwinklingRefreshLayout mRlView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_menu_resumeInfo)
    RecyclerView mRvMenu;
    @BindView(R.id.cb_address_resumeInfo)
    CheckBox mCbAddress;
    @BindView(R.id.dlt_view)
    DrawerLayout mDltView;
    @BindView(R.id.rg_group1_resumeInfo)
    RadioGroup mRgGroup;
    @BindView(R.id.tab1_resumeInfo)
    RadioButton mTab1;
    @BindView(R.id.tab2_resumeInfo)
    RadioButton mTab2;
    @BindView(R.id.rg_group2_resumeInfo)
    RadioGroup mRgGroupMenu1;
    @BindView(R.id.iv_moreCategory_resumeInfo)
    ImageView mIvMoreCategory;

    Unbinder unbinder;
    /**
     * Approval filter sent with every request: an empty string, "1" or "0", chosen in initEvent
     * from the second radio group.
     */
    private String mIsApprove = "";
    private String mKeyword = "";
    /**
     * Empty means no address filter; set by the address dialog and cleared by unchecking the
     * address box or by reset.
     */
    private String mProvince = "";
    private String mCity = "";
    private List<ResumeInfoBean> mListData;
    private ResumeInfoAdapter mListAdapter;
    private List<CategoryBean> mMenuList;
    private ResumeInfoMenuAdapter mMenuAdapter;
    private ResumeInfoPresenter presenter;

    /**
     * Position delivered by setLocationData; null until that callback runs, and only sent when the
     * second tab is checked.
     */
    private LatLng mLocation;
    //回填当前类别
    private ArrayList<String> mCategoryList;
    /**
     * At most the first six entries of mMenuList, shown while the menu is collapsed.
     */
    private List<CategoryBean> mLessMenuList;
    /**
     * True while the full category list is shown; it starts false, so the menu first opens
     * collapsed.
     */
    private boolean isExpand;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_resume_information;
    }

    @Override
    public void initViews(View v) {
        mRlView.setEnableLoadmore(true);
        // The drawer starts locked shut so it can't be swiped open; setViewPagerNoSwipe unlocks it
        // the first time the menu opens or closes.
        mDltView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initDatas() {
        mMenuList = new ArrayList<>();
        mLessMenuList =  new ArrayList<>();
        mCategoryList = new ArrayList<>();
        // The presenter is given this view to report back through, so it must exist before any
        // request; getLocation fills mLocation through the setLocationData callback.
        presenter = new ResumeInfoPresenterImpl(getContext(), this);
        presenter.getLocation();
        setupList();
        setupRefreshView();
        setupMenu();
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    private void setupList() {
        mListData = new ArrayList<>();
        mListAdapter = new ResumeInfoAdapter(R.layout.item_list_resume_info, mListData);
        mRvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListView.setAdapter(mListAdapter);
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvListView, false);
        // The adapter shows this layout whenever its data is empty.
        mListAdapter.setEmptyView(empty);
    }

    private void setupRefreshView() {
        BezierLayout bezierLayout = new BezierLayout(getContext());
        mRlView.setHeaderView(bezierLayout);
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mRlView.setBottomView(bottomProgressView);

        mRlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled on each pull because setNoMoreData turns load-more off once the last
                // page arrives.
                mRlView.setEnableLoadmore(true);
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    private void setupMenu() {
        mMenuList = new ArrayList<>();
        mMenuAdapter = new ResumeInfoMenuAdapter(R.layout.item_menu_resume_info, mMenuList);
        // Three columns; the decoration gets a spacing of 10 and the same column count of 3.
        mRvMenu.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvMenu.addItemDecoration(new GridSpaceItemDecoration(10, 3));
        mRvMenu.setAdapter(mMenuAdapter);
    }

    @Override
    public void initEvent() {
        mRgGroupMenu1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each filter button maps to a fixed approval value and reloads the first page at
                // once, without waiting for the confirm button.
                if (checkedId == R.id.rb_btn1){
                    mIsApprove = "";
                }else if (checkedId == R.id.rb_btn2){
                    mIsApprove = "1";
                }else if (checkedId == R.id.rb_btn3){
                    mIsApprove = "0";
                }
                loadData();
            }
        });
        mDltView.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerClosed(View drawerView) {
                // Passing true here leaves the pager in the same state whether the drawer was
                // closed by swipe or by closeMenu.
                setViewPagerNoSwipe(true);
                super.onDrawerClosed(drawerView);
            }
        });
        mMenuAdapter.setOnSelectItemListener(new ResumeInfoMenuAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(CategoryBean item , int position) {
                // Toggles the category in the selection: a second tap removes it, and the contains
                // check keeps each category string at most once. Only the tapped row is redrawn.
                if (!mCategoryList.contains(item.getCategory())){
                    mCategoryList.add(item.getCategory());
                    item.setChecked(true);
                }else {
                    mCategoryList.remove(item.getCategory());
                    item.setChecked(false);
                }
                mMenuAdapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.cb_address_resumeInfo, R.id.tab3_resumeInfo, R.id.tv_filterConfirm, R.id.tab1_resumeInfo,
            R.id.tab2_resumeInfo, R.id.iv_moreCategory_resumeInfo, R.id.tv_reset})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_moreCategory_resumeInfo:
                setCategoryData();
                break;
            case R.id.cb_address_resumeInfo:
                // A CheckBox toggles itself before its click listener runs, so an unchecked box
                // here means the user just cleared the address filter: drop it and reload.
                if (!mCbAddress.isChecked()){
                    mProvince = "";
                    mCity = "";
                    loadData();
                    return;
                }
                // The check is undone until a place is picked; the presenter delivers the address
                // list through setAddressData, and onGetCity then checks the box again.
                mCbAddress.setChecked(false);
                presenter.showAddressDialog();
                break;
            case R.id.tab1_resumeInfo:
            case R.id.tab2_resumeInfo:
                loadData();
                break;
            case R.id.tab3_resumeInfo:
                // The menu is fetched once: an empty list asks the presenter, whose setMenuData
                // callback opens the drawer; later taps just reopen it.
                if (mMenuList.size() == 0){
                    presenter.setupMenu();
                }else {
                    openMenu();
                    mMenuAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_filterConfirm:
                // Confirm is where category and address changes made in the drawer take effect.
                loadData();
                closeMenu();
                break;
            case R.id.tv_reset:
                // Reset clears the address and category choices but neither reloads nor touches
                // mIsApprove; the list changes only on the next confirm or reload.
                mCity = "";
                mProvince = "";
                mCbAddress.setText("请选择");
                mCbAddress.setChecked(false);
                for (CategoryBean item : mMenuList) {
                    item.setChecked(false);
                }
                mCategoryList.clear();
                mMenuAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void setCategoryData() {
        // Collapsing rebuilds the short list: with 10 categories it takes subList(0, 6), the first
        // six; with 4 it copies all four. Expanding swaps in the full list. Checked flags live on
        // the shared CategoryBean objects, so selections survive the switch.
        if (isExpand){
            isExpand = !isExpand;
            mIvMoreCategory.setImageResource(R.drawable.ic_arrow_down);
            mLessMenuList.clear();
            if (mMenuList.size() > 6){
                mLessMenuList.addAll(mMenuList.subList(0, 6));
            }else {
                mLessMenuList.addAll(mMenuList);
            }
            mMenuAdapter.setNewData(mLessMenuList);
        }else {
            isExpand = !isExpand;
            mIvMoreCategory.setImageResource(R.drawable.ic_arrow_up);
            mMenuAdapter.setNewData(mMenuList);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A new first page may be followed by more pages, so load-more is re-enabled before
        // asking.
        mRlView.setEnableLoadmore(true);
        // The first tab sends a null location and the second the stored one; all other filters are
        // the same.
        if (mTab1.isChecked()){
            presenter.showFirstPage(mIsApprove, mCategoryList,null, mKeyword, mProvince, mCity);
        }else {
            presenter.showFirstPage(mIsApprove, mCategoryList, mLocation, mKeyword, mProvince, mCity);
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Must mirror loadData's tab choice so the next page continues the same query as the
        // first.
        if (mTab1.isChecked()){
            presenter.showNextPage(mIsApprove, mCategoryList, null, mKeyword, mProvince, mCity);
        }else {
            presenter.showNextPage(mIsApprove, mCategoryList, mLocation, mKeyword, mProvince, mCity);
        }
    }

    private void showAddressDialog(List<AddressBean> datas) {
        DialogUtils.showAddressDialog(this, datas, false, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String nation, String province, String city, String district) {
                mProvince = province;
                // The district, not the city, is stored as mCity and shown on the checkbox. This
                // request follows the selected tab, like any other reload.
                mCity = district;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                loadData();
            }
        });
    }
    @Override
    public void setListData(List<ResumeInfoBean> data) {
        mListAdapter.setNewData(data);
    }

    @Override
    public void finishRefresh() {
        // Both are stopped because this one callback ends a pull-to-refresh as well as a
        // load-more.
        mRlView.finishRefreshing();
        mRlView.finishLoadmore();
    }

    @Override
    public void setMenuData(List<CategoryBean> d) {
        // Fills the same list object the adapter was built on, then shows at most the first six
        // entries, so the drawer opens collapsed.
        mMenuList.clear();
        mMenuList.addAll(d);
        if (mMenuList.size() > 6){
            mLessMenuList.addAll(mMenuList.subList(0, 6));
        }else {
            mLessMenuList.addAll(mMenuList);
        }
        openMenu();
        mMenuAdapter.setNewData(mLessMenuList);
    }

    private void openMenu() {
        setViewPagerNoSwipe(false);
        mDltView.openDrawer(Gravity.RIGHT);
    }
    private void closeMenu(){
        setViewPagerNoSwipe(true);
        mDltView.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Unlocks the drawer for good and passes the flag to the enclosing pager; opening passes false
     * and closing true. The drawer's parent must be a MyViewPager, or the cast throws
     * ClassCastException.
     */
    private void setViewPagerNoSwipe(boolean b) {
        mDltView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        ((MyViewPager) mDltView.getParent()).setTouchIntercept(b);
    }

    @Override
    public void setNoMoreData() {
        mRlView.setEnableLoadmore(false);
    }

    @Override
    public void setLocationData(LatLng latLng) {
        mLocation = latLng;
    }

    @Override
    public void setAddressData(List<AddressBean> d) {
        showAddressDialog(d);
    }

    /**
     * ViewPager切换的时候会回调这个方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs when the pager makes this page current; the checks skip calls made before the views
        // are bound and shown. It refreshes the location, starts a refresh on the list and shuts
        // any open drawer.
        if(isVisibleToUser && isVisible() && null!=mRvListView && mRvListView.getVisibility() == View.VISIBLE){
            presenter.getLocation();
            mRlView.startRefresh();
            mDltView.closeDrawer(Gravity.RIGHT);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 创建完成后，如果可以看到并且关联的视图显示，则开始加载数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A page that is already current when created gets no later visibility change, so the same
        // refresh is triggered here.
        if (getUserVisibleHint() && isVisible() && null!=mRvListView && mRvListView.getVisibility() == View.VISIBLE) {
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }
}
