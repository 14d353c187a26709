/*
 * Shows a pull-to-refresh, paged list of resumes filtered by approval state, chosen categories, a
 * keyword, a province and city and, on one tab, the current location. The filters live in fields
 * of the activity. loadData sends them to the presenter for a first page, and loadMoreData sends
 * them for the next page. The presenter answers through the IResumeInfoView callbacks, which fill
 * the list, end the refresh animations, switch off load-more, fill the category grid, store the
 * location or open the area picker. initData must create the presenter before setupMenu calls it,
 * and it ends by starting a refresh whose listener runs loadData.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ResumeInfoAdapter;
import com.midanor.jadewrench.adapter.ResumeInfoMenuAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;
import com.midanor.jadewrench.presenter.ResumeInfoPresenter;
import com.midanor.jadewrench.presenter.impl.ResumeInfoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IResumeInfoView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeInformationActivity extends BaseActivity implements IResumeInfoView {


    @BindView(R.id.rg_group1_resumeInfo)
    RadioGroup mRgGroup;
    @BindView(R.id.rg_group2_resumeInfo)
    RadioGroup mRgGroupMenu1;
    @BindView(R.id.tab1_resumeInfo)
    RadioButton mTab1;
    @BindView(R.id.tab2_resumeInfo)
    RadioButton mTab2;
    @BindView(R.id.cb_address_resumeInfo)
    CheckBox mCbAddress;
    @BindView(R.id.dlt_view)
    DrawerLayout mDltView;
    @BindView(R.id.iv_moreCategory_resumeInfo)
    ImageView mIvMoreCategory;
    @BindView(R.id.rl_view)
    TwinklingRefreshLayout mRlView;
    @BindView(R.id.rv_listView_resumeInfo)
    RecyclerView mRvListView;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_menu_resumeInfo)
    RecyclerView mRvMenu;

    private ResumeInfoPresenter presenter;
    private List<ResumeInfoBean> mListData;
    private List<CategoryBean> mMenuList, mLessMenuList;
    private ResumeInfoAdapter mListAdapter;
    private ResumeInfoMenuAdapter mMenuAdapter;
    private ArrayList<String> mCategoryList;
    /**
     * An empty string is the value these take when a filter is cleared (rb_btn1, an emptied search
     * box, an unchecked area box); each value is sent as is with every page request.
     */
    private String mIsApprove = "";
    private String mKeyword = "";
    private String mProvince = "";
    private String mCity = "";
    /**
     * False means the grid shows at most six categories; setCategoryData flips it on each tap of
     * the arrow.
     */
    private boolean isExpand;
    /**
     * Stays null until setLocationData is called, and is sent only when tab1 is not checked.
     */
    private LatLng mLocation;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_resume_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Load-more is enabled here and again on every refresh and loadData, because setNoMoreData
        // switches it off after the last page.
        mRlView.setEnableLoadmore(true);
        // Locked closed so the drawer cannot be swiped open; only the tab3 button opens it, and
        // closing locks it again.
        mDltView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mTvTitle.setText(getString(R.string.txt_title_resumeInfo));
    }

    @Override
    public void initData() {
        mMenuList = new ArrayList<>();
        mLessMenuList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        // Must come before setupMenu, which calls presenter.setupMenu; in the other order the
        // presenter would still be null.
        presenter = new ResumeInfoPresenterImpl(this, this);
        presenter.getLocation();
        setupList();
        setupRefreshView();
        setupMenu();
        Intent intent = getIntent();
        // The passed keyword is applied before startRefresh, so the very first page is already
        // filtered; setSelection puts the cursor after the text.
        if (intent != null && intent.hasExtra("searchData")) {
            mKeyword = intent.getStringExtra("searchData");
            mEdtSearch.setText(mKeyword);
            mEdtSearch.setSelection(mEdtSearch.length());
        }
        mRlView.startRefresh();
    }

    private void setupList() {
        // mListData is the same list the adapter starts with.
        mListAdapter = new ResumeInfoAdapter(R.layout.item_list_resume_info, mListData = new ArrayList<>());
        mRvListView.setLayoutManager(new LinearLayoutManager(this));
        mRvListView.setAdapter(mListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvListView, false);
        // Inflated with the RecyclerView as parent only for layout params, not attached; the
        // adapter shows it when it holds no items.
        mListAdapter.setEmptyView(emptyView);
    }

    private void setupRefreshView() {
        mRlView.setHeaderView(new BezierLayout(this));
        BottomProgressView progressView = new BottomProgressView(this);
        mRlView.setBottomView(progressView);
        mRlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled before loading, since an earlier setNoMoreData may have switched
                // load-more off.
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
        // mMenuList is replaced by the fresh list handed to the adapter; setMenuData later refills
        // mMenuList and shows the shorter list.
        mMenuAdapter = new ResumeInfoMenuAdapter(R.layout.item_menu_resume_info, mMenuList = new ArrayList<>());
        // Three columns, so the six categories of the collapsed view fill two rows.
        mRvMenu.setLayoutManager(new GridLayoutManager(this, 3));
        mRvMenu.addItemDecoration(new GridSpaceItemDecoration(10.0f, 3));
        mRvMenu.setAdapter(mMenuAdapter);
        presenter.setupMenu();
    }

    @Override
    public void initEvent() {
        mRgGroupMenu1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_btn1 clears the approval filter, rb_btn2 sends "1" and rb_btn3 sends "0"; any
                // other id keeps the previous value but still reloads.
                switch (checkedId) {
                    case R.id.rb_btn1:
                        mIsApprove = "";
                        break;
                    case R.id.rb_btn2:
                        mIsApprove = "1";
                        break;
                    case R.id.rb_btn3:
                        mIsApprove = "0";
                        break;
                }
                loadData();
            }
        });
        mDltView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mDltView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
        mMenuAdapter.setOnSelectItemListener(new ResumeInfoMenuAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(CategoryBean dataBean, int position) {
                // Toggles by category string: picking the same category twice adds it and then
                // removes it, unchecking the bean; only that cell is redrawn, and every toggle
                // reloads the first page.
                if (!mCategoryList.contains(dataBean.getCategory())) {
                    mCategoryList.add(dataBean.getCategory());
                    dataBean.setChecked(true);
                } else {
                    mCategoryList.remove(dataBean.getCategory());
                    dataBean.setChecked(false);
                }
                mMenuAdapter.notifyItemChanged(position);
                loadData();
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only an emptied box triggers a reload; non-empty edits leave mKeyword alone until
            // the search icon is tapped.
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box clears mKeyword and reloads through loadData, so this page and
                // later ones are unfiltered by keyword and keep the same area filter and location.
                if (TextUtils.isEmpty(s.toString())) {
                    mKeyword = "";
                    loadData();
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_moreCategory_resumeInfo, R.id.cb_address_resumeInfo,
            R.id.tab3_resumeInfo, R.id.img_search_bar, R.id.tab1_resumeInfo, R.id.tab2_resumeInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_moreCategory_resumeInfo: {
                setCategoryData();
            }
            break;
            case R.id.cb_address_resumeInfo: {
                // The CheckBox has already toggled. If it became checked, that is undone and the
                // presenter is asked for areas; the box is checked again only in onGetCity, once a
                // city is picked.
                if (mCbAddress.isChecked()) {
                    mCbAddress.setChecked(false);
                    presenter.showAddressDialog();
                } else {
                    // Unchecking drops the area filter and reloads; the box text is left as it
                    // was.
                    mProvince = "";
                    mCity = "";
                    loadData();
                }
            }
            break;
            case R.id.tab3_resumeInfo: {//筛选
                mDltView.openDrawer(Gravity.END);
                // Unlocked while open so the drawer can be swiped closed; the drawer listener
                // locks it again on close.
                mDltView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            break;
            case R.id.img_search_bar: {//点击搜索
                // The text is trimmed, so a box holding only spaces searches with an empty
                // keyword.
                String keyword = mEdtSearch.getText().toString().trim();
                // This keyword is stored in mKeyword, so refresh and load-more use it as well.
                mKeyword = keyword;
                loadData();
            }
            break;
            case R.id.tab1_resumeInfo:
            // Switching tabs reloads, because loadData chooses between a null location and
            // mLocation by mTab1.
            case R.id.tab2_resumeInfo: {
                loadData();
            }
            break;
            default:
                break;
        }
    }

    //展开/收起分类
    private void setCategoryData() {
        // Example: with 10 categories, collapsing shows items 0 to 5 and expanding shows all 10;
        // with 4 categories, both states show the same 4. The arrow icon follows the state.
        if (isExpand) {
            isExpand = !isExpand;
            mIvMoreCategory.setImageResource(R.drawable.ic_arrow_down);
            mLessMenuList.clear();
            if (mMenuList.size() > 6) {
                mLessMenuList.addAll(mMenuList.subList(0, 6));
            } else {
                mLessMenuList.addAll(mMenuList);
            }
            mMenuAdapter.setNewData(mLessMenuList);
        } else {
            isExpand = !isExpand;
            mIvMoreCategory.setImageResource(R.drawable.ic_arrow_up);
            mMenuAdapter.setNewData(mMenuList);
        }
    }

    private void loadData() {//加载数据
        mRlView.setEnableLoadmore(true);
        // The tab1 request carries a null location; any other request carries mLocation, which may
        // itself still be null.
        if (mTab1.isChecked()) {
            presenter.showFirstPage(mIsApprove, mCategoryList, null, mKeyword, mProvince, mCity);
        } else {
            presenter.showFirstPage(mIsApprove, mCategoryList, mLocation, mKeyword, mProvince, mCity);
        }
    }

    private void loadMoreData() {//加载更多数据
        // Uses the same filters as the first page and does not re-enable load-more, so it stays
        // off after setNoMoreData.
        if (mTab1.isChecked()) {
            presenter.showNextPage(mIsApprove, mCategoryList, null, mKeyword, mProvince, mCity);
        } else {
            presenter.showNextPage(mIsApprove, mCategoryList, mLocation, mKeyword, mProvince, mCity);
        }
    }

    //选择地区
    private void showAddressDialog(List<AddressBean> addressBeanList) {
        DialogUtils.showAddressDialog(this, addressBeanList, false, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String province, String cityCode, String city) {
                // Only the names are kept and the codes are ignored; the check box then shows the
                // city name.
                mProvince = province;
                mCity = city;
                mCbAddress.setText(mCity);
                mCbAddress.setChecked(true);
                // Sends the location only as loadData does for the selected tab.
                loadData();
            }
        });
    }

    @Override
    public void setListData(List<ResumeInfoBean> dataBeanList) {
        // Replaces the adapter's data with the given list; an empty list brings up the empty view.
        mListAdapter.setNewData(dataBeanList);
    }

    @Override
    public void finishRefresh() {
        // Both animations are stopped, so one callback ends whichever of refresh or load-more was
        // running.
        mRlView.finishRefreshing();
        mRlView.finishLoadmore();
    }

    @Override
    public void setMenuData(List<CategoryBean> dataBeanList) {
        mMenuList.clear();
        mMenuList.addAll(dataBeanList);
        // The collapsed list holds at most six categories, matching isExpand starting false; for
        // example, 8 categories show 6 until the arrow is tapped.
        if (mMenuList.size() > 6) {
            mLessMenuList.addAll(mMenuList.subList(0, 6));
        } else {
            mLessMenuList.addAll(mMenuList);
        }
        mMenuAdapter.setNewData(mLessMenuList);
    }

    @Override
    public void setNoMoreData() {
        // Stays off until the next loadData or pull-to-refresh re-enables it.
        mRlView.setEnableLoadmore(false);
    }

    @Override
    public void setLocationData(LatLng location) {
        // The location is only stored, with no reload; it takes effect on the next request made
        // while tab1 is not checked.
        mLocation = location;
    }

    @Override
    public void setAddressData(List<AddressBean> dataBeanList) {
        // Opens the area picker with the list the presenter supplied.
        showAddressDialog(dataBeanList);
    }
}
