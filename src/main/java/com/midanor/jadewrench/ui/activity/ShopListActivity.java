/*
 * Shows a two-column grid of shop products that the user can filter by keyword, price range,
 * category and sort mode, with pull-to-refresh and load-more paging. Filter state lives in fields
 * (mCategoryId, bPrice, ePrice, mCurrentSort, mCurrentOrder and the search box text). Before every
 * presenter request, getPageData packs these fields into a fresh ShopListModel.ParamBean. Starting
 * values come from the launching Intent. Later changes come from the sort pop-ups, the right-hand
 * drawer, the child-category tags and the second-level classify window, each of which updates a
 * field and calls loadData. The presenter answers through the IShopListView callbacks, which fill
 * the adapters and stop the refresh or load-more animation.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ShopClassifyAdapter2;
import com.midanor.jadewrench.adapter.ShopListAdapter;
import com.midanor.jadewrench.adapter.ShopListMenuDeviceAdapter;
import com.midanor.jadewrench.adapter.ShopListMenuMarketAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.ShopListModel;
import com.midanor.jadewrench.model.bean.ChildListBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.model.bean.ShopListDataBean;
import com.midanor.jadewrench.presenter.ShopListPresenter;
import com.midanor.jadewrench.presenter.impl.ShopListPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShopListView;
import com.midanor.jadewrench.ui.dialog.MallPriceSortWindow;
import com.midanor.jadewrench.ui.dialog.MallSecondClassifyWindow;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the left classify adapter's click listener so that a tapped industry can request its
 * second-level categories.
 */
public class ShopListActivity extends BaseActivity implements IShopListView, ShopClassifyAdapter2.OnLeftViewItemClickListener{

    @BindView(R.id.rb_tab1)
    RadioButton mRbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton mRbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton mRbTab3;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv2_menu)
    RecyclerView mRv2Menu;
    @BindView(R.id.rv3_menu)
    RecyclerView mRv3Menu;
    @BindView(R.id.trl)
    TwinklingRefreshLayout mTrl;
    @BindView(R.id.rv)
    RecyclerView mRvRoot;
    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.rv1)
    RecyclerView mRvLeft;
    @BindView(R.id.flow_shop_list)
    TagFlowLayout mFlowShopList;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;

    /**
     * Created in initViews before the menu initializers, which call it directly, so it must be
     * non-null by then.
     */
    private ShopListPresenter presenter;
    private ShopListMenuMarketAdapter adapter1;
    private ShopListMenuDeviceAdapter adapter2;
    /**
     * Category filter sent as categoryIds; it stays empty until set from the Intent, a child tag
     * or the second-level window.
     */
    private String mCategoryId = "";
    private ShopClassifyAdapter2 adapter;
    private ShopListAdapter mListAdapter;
    /**
     * The same list instance is handed to mListAdapter, so setPageData changes it in place instead
     * of replacing it.
     */
    private List<ShopListDataBean.DataBean> mListData;
    /**
     * Rebuilt by getPageData on every load, so no request carries filters left over from an
     * earlier one.
     */
    private ShopListModel.ParamBean mParamBean;
    private MallSecondClassifyWindow mSecondClassifyWindow;
    @BindView(R.id.childTwos)
    TextView mChildTwos;
    @BindView(R.id.ll_child_one)
    LinearLayout mLlChildOne;
    @BindView(R.id.ll_child_two)
    LinearLayout mLlChildTwo;
    /**
     * Price bounds are kept as strings: empty by default, taken from Intent extras, or written by
     * onFilterPrice as float text such as "50.0".
     */
    private String bPrice="";
    private String ePrice="";


    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("商品列表");
        mIvRight.setImageResource(R.drawable.ic_shopcar_white);
        // The presenter has to exist before initMenuMarketData, initMenuDeviceData and
        // getClassifyData below, all of which call it.
        presenter = new ShopListPresenterImpl(this,this);
        setupWindowsData();
        setupRefreshView();
        //开启加载更多
        mTrl.setEnableLoadmore(true);

        // initHomeData ends with startRefresh, so the first product load goes through the refresh
        // listener that initEvent registers.
        initHomeData();
        initMenuMarketData();
        initMenuDeviceData();

        // The left category list starts empty; getShopClassifyData fills it when the result of
        // getClassifyData arrives.
        List<ShopClassifyBean.DataBean> dataBeanList = new ArrayList<>();
        adapter = new ShopClassifyAdapter2(R.layout.item_list_categroy_left2, dataBeanList);
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvLeft.setAdapter(adapter);

        presenter.getClassifyData();

    }

    /**
     * Builds the option lists for the three sort pop-ups. Each SelectBean id is later parsed with
     * CommonUtils.str2Int into mCurrentOrder: id "1" gives order 1 with up arrows, and any other
     * id gives down arrows. The complex list's single entry ignores its id and resets both sort
     * values to 0.
     */
    private void setupWindowsData() {
        mComplexData = new ArrayList<>();
        mComplexData.add(new SelectBean("1","综合排序"));
        mSalesData = new ArrayList<>();

        mSalesData.add(new SelectBean("2","销量由高到低",true));
        mSalesData.add(new SelectBean("1","销量由低到高"));
        mPriceData = new ArrayList<>();
        mPriceData.add(new SelectBean("1","价格由低到高",true));
        mPriceData.add(new SelectBean("2","价格由高到低"));
    }
    /**
     *初始化主要数据
     */
    private void initHomeData(){
        // The list created here is shared with the adapter; the inflated empty layout is shown
        // whenever it holds no items.
        mListData = new ArrayList<>();
        mListAdapter = new ShopListAdapter(R.layout.item_list_shop_home2,mListData);
        mRvRoot.setLayoutManager(new GridLayoutManager(this,2));
        mRvRoot.addItemDecoration(new GridSpaceItemDecoration(1.0F,2));

        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvRoot, false);
        mListAdapter.setEmptyView(view);
        mRvRoot.setAdapter(mListAdapter);
        //设置搜索框内容
        if (getIntent().hasExtra("search")){
            String searchValue = getIntent().getStringExtra("search");
            mEdtSearch.setText(searchValue);
            // Putting the selection at the text length places the cursor after the prefilled
            // keyword.
            mEdtSearch.setSelection(searchValue.length());
        }
        // Each extra only overrides its field when present, so missing extras keep the
        // empty-string defaults.
        if (getIntent().hasExtra("minPrice")){
            bPrice = getIntent().getStringExtra("minPrice");
        }
        if (getIntent().hasExtra("maxPrice")){
            ePrice = getIntent().getStringExtra("maxPrice");
        }
        if (getIntent().hasExtra("categoryIds")){
            mCategoryId = getIntent().getStringExtra("categoryIds");
        }
        // A childList extra switches the header to the tag row of child categories, titled by
        // categoryName. Without it, the other header row is shown and no tags are built.
        List<ChildListBean> childList = getIntent().getParcelableArrayListExtra("childList");
        String categoryNameZ = getIntent().getStringExtra("categoryName");
        if(childList!=null ){
            mLlChildOne.setVisibility(View.VISIBLE);
            mLlChildTwo.setVisibility(View.GONE);
            setClassifyData(childList,categoryNameZ);
        }else{
            mLlChildOne.setVisibility(View.GONE);
            mLlChildTwo.setVisibility(View.VISIBLE);
        }
        // Runs only after every Intent filter has been read, so the first request already carries
        // them.
        mTrl.startRefresh();
    }
    /**
     * 工程市场初始化
     */
    private void initMenuMarketData() {
        // The drawer's market grid starts empty and is filled by showMarketData when
        // getBuildMarketData answers; the device grid below works the same way through
        // showDeviceData.
        List<SelectBean> marketData = new ArrayList<>();
        adapter1 = new ShopListMenuMarketAdapter(R.layout.item_right_menu_engineering2, marketData);
        mRv2Menu.setLayoutManager(new GridLayoutManager(this,2));
        mRv2Menu.addItemDecoration(new GridSpaceItemDecoration(5.0F));
        mRv2Menu.setAdapter(adapter1);
        presenter.getBuildMarketData();
    }

    /**
     * 工程设备初始化
     */
    private void initMenuDeviceData() {
        List<SelectBean> deviceData = new ArrayList<>();
        adapter2 = new ShopListMenuDeviceAdapter(R.layout.item_right_menu_engineering2, deviceData);
        mRv3Menu.setLayoutManager(new GridLayoutManager(this,2));
        mRv3Menu.addItemDecoration(new GridSpaceItemDecoration(5.0F));
        mRv3Menu.setAdapter(adapter2);
        presenter.getBuildDeviceData();
    }
    /**
     * 初始化刷新配置信息
     */
    private void setupRefreshView() {

        // Custom header and footer views replace the library defaults for the pull-down and
        // load-more indicators.
        mTrl.setHeaderView(new BezierLayout(this));

        BottomProgressView view =  new BottomProgressView(this);
        mTrl.setBottomView(view);
    }


    private void setClassifyData(List<ChildListBean> childList,String categoryNameZ) {
        // childList is captured by both the tag adapter and the click listener, so the selection
        // flags set in the listener are what getView reads on the next redraw. Selected tags are
        // drawn orange with white text; the others use the input shape with grey text.
        TagAdapter tagAdapter = new TagAdapter<ChildListBean>(childList) {
            @Override
            public View getView(FlowLayout parent, int position, ChildListBean childListBean) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_shopc_classify, parent, false);
                TextView cb_item  = inflate.findViewById(R.id.cb_item_right);
                if (childList.get(position).isSelect()){
                    cb_item.setBackgroundColor(getResources().getColor(R.color.color_FF8E00));
                    cb_item.setTextColor(getResources().getColor(R.color.white));
                }else{
                    cb_item.setBackgroundResource(R.drawable.shape_edit_input_password);
                    cb_item.setTextColor(getResources().getColor(R.color.color_666666));
                }
                cb_item.setText(childListBean.getCategoryName());
                return  inflate;
            }
        };
        mFlowShopList.setAdapter(tagAdapter);
        mFlowShopList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TextView cb_item = (TextView) view;
                // Clearing every flag first keeps at most one tag selected; tapping the already
                // selected tag simply reloads with the same category.
                for (ChildListBean chil: childList) {
                    chil.setSelect(false);
                }
                childList.get(position).setSelect(true);
                // The child's id becomes the category filter that getPageData sends on this
                // reload.
                mCategoryId = childList.get(position).getId();
                loadData();
                // Closing the drawer also locks it closed, so it can only be reopened through the
                // tv_sort button.
                if (mDl.isDrawerOpen(Gravity.RIGHT)) {
                    mDl.closeDrawer(Gravity.RIGHT);
                    mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                // Redraws the tags so the new selection colours appear.
                tagAdapter.notifyDataChanged();
                return true;
            }
        });
        mChildTwos.setText(categoryNameZ);
    }
    @Override
    public void initEvent() {
        //左分类Item的点击事件
        adapter.setOnLeftViewItemClickListener(this);

        // Pull-down reloads the first page through loadData. Pull-up asks for the next page using
        // the current filters.
        mTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {//下拉刷新
                mTrl.setEnableLoadmore(true);
                loadData();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {//上拉加载
               loadMoreData();
            }
        });

        adapter1.setOnItemCheckClickListener(new ShopListMenuMarketAdapter.onItemCheckClickListener() {
            @Override
            public void ItemCheckClick(int position, SelectBean result) {

            }
        });
        adapter2.setOnItemCheckClickListener(new ShopListMenuDeviceAdapter.onItemCheckClickListener() {
            @Override
            public void ItemCheckClick(int position, SelectBean result) {

            }
        });
        mDl.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied search box reloads automatically, listing products without a
                // keyword; typed text is applied when img_search_bar is tapped.
                if (TextUtils.isEmpty(s.toString())){
                    KeyboardUtils.hideSoftInput(ShopListActivity.this);
                    loadData();
                }

            }
        });
    }

    /**
     * Starts a fresh first-page query. It re-enables load-more, which setNoMoreData may have
     * switched off, rebuilds the parameters, then calls presenter.loadData.
     */
    private void loadData() {
        mTrl.setEnableLoadmore(true);
        getPageData();
        presenter.loadData(mParamBean);
    }

    /**
     * Leaves the load-more switch as it is, so after setNoMoreData stays off until the next
     * loadData.
     */
    private void loadMoreData() {
        getPageData();
        presenter.loadMoreData(mParamBean);
    }

    /**
     * Copies every filter into a new ParamBean, with the sort ints sent as text. For example,
     * choosing price with id "2" makes mCurrentSort 2 and mCurrentOrder 2, sent as "2" and "2";
     * the complex option sends "0" and "0". The keyword is trimmed, so a box holding only spaces
     * sends an empty keyword.
     */
    private void getPageData() {
        mParamBean = new ShopListModel.ParamBean();
        mParamBean.setKeyword(mEdtSearch.getText().toString().trim());
        mParamBean.setBeginPrice(bPrice);
        mParamBean.setEndPrice(ePrice);
        mParamBean.setCategoryIds(mCategoryId);
        mParamBean.setSortField(mCurrentSort+"");
        mParamBean.setSortOrder(mCurrentOrder+"");
    }

    @Override
    public void showMarketData(List<SelectBean> result) {
        adapter1.setNewData(result);
    }

    @Override
    public void showDeviceData(List<SelectBean> result) {
        adapter2.setNewData(result);
    }

    @Override
    public void setNoMoreData() {//没有更多了
        mTrl.setEnableLoadmore(false);
    }

    /**
     * Ends both animations, because this callback does not say whether a refresh or a load-more
     * has just completed.
     */
    @Override
    public void finishRefresh() {
        mTrl.finishRefreshing();
        mTrl.finishLoadmore();
    }

    @Override
    public void setPageData(List<ShopListDataBean.DataBean> data) {
        // Replaces the contents rather than appending; clear plus addAll keeps the list instance
        // the adapter holds.
        mListData.clear();
        mListData.addAll(data);
        mListAdapter.notifyDataSetChanged();

    }

    /**
     * The three sort tabs, the cart and back icons, the search button and the drawer toggle and
     * close buttons all share this handler.
     */
    @OnClick({R.id.img_close_classify, R.id.iv_right,R.id.iv_left, R.id.tv_sort, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab1, R.id.img_search_bar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_tab1:
                showSortComplexWindow();
                break;
            case R.id.rb_tab2:
                showSortSalesWindow();
                break;
            case R.id.rb_tab3:
                showSortPriceWindow();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this,ShopCarActivity.class));
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.img_search_bar:
                loadData();
                break;
            case R.id.tv_sort:
                // Every open pop-up is dismissed before the drawer toggles, so only one overlay is
                // visible at a time.
                if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()) {
                    mSecondClassifyWindow.dismiss();
                }
                if (mPriceOrderWindow != null && mPriceOrderWindow.isShowing()) {
                    mPriceOrderWindow.dismiss();
                }
                if (mSalesOrderWindow != null && mSalesOrderWindow.isShowing()) {
                    mSalesOrderWindow.dismiss();
                }
                if (mComplexOrderWindow != null && mComplexOrderWindow.isShowing()) {
                    mComplexOrderWindow.dismiss();
                }

                // Opening unlocks the drawer and closing locks it closed, so an edge swipe can't
                // open it; this button is the way back in.
                if (mDl.isDrawerOpen(Gravity.RIGHT)) {
                    mDl.closeDrawer(Gravity.RIGHT);
                    mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    mDl.openDrawer(Gravity.RIGHT);
                    mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
                break;
            case R.id.img_close_classify:
                if (mDl.isDrawerOpen(Gravity.RIGHT)) {
                    mDl.closeDrawer(Gravity.RIGHT);
                    mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                break;
        }
    }
    /**
     * Sort field sent to the server: 0 for the complex option, 1 after a sales choice, 2 after a
     * price choice.
     */
    private int mCurrentSort = 0;
    /**
     * Order parsed from the chosen SelectBean id, or 0 after the complex option.
     */
    private int mCurrentOrder = 0;
    //价格排序器高低排序
    private int mPriceOrder = 2;
    //销量排序器高低排序
    private int mSalesOrder = 2;
    /**
     * Each pop-up field holds the last window built. A new window is created each time its tab
     * opens it, and the field is otherwise only checked with isShowing.
     */
    private SinglePopWindow mComplexOrderWindow;
    private List<SelectBean> mComplexData;
    private List<SelectBean> mPriceData;
    private List<SelectBean> mSalesData;
    private MallPriceSortWindow mPriceOrderWindow;
    private SinglePopWindow mSalesOrderWindow;
    /**
     * Closes the drawer and the other pop-ups, then toggles its own window. A second tap on the
     * price tab dismisses it; otherwise a new window is built from mPriceData and shown below
     * line.
     */
    private void showSortPriceWindow() {
        if (mDl.isDrawerOpen(Gravity.RIGHT)) {
            mDl.closeDrawer(Gravity.RIGHT);
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()) {
            mSecondClassifyWindow.dismiss();
        }
        if (mComplexOrderWindow != null && mComplexOrderWindow.isShowing()) {
            mComplexOrderWindow.dismiss();
        }
        if (mSalesOrderWindow != null && mSalesOrderWindow.isShowing()) {
            mSalesOrderWindow.dismiss();
        }

        if (mPriceOrderWindow != null && mPriceOrderWindow.isShowing()) {
            mPriceOrderWindow.dismiss();
        } else {
            mPriceOrderWindow = new MallPriceSortWindow(ShopListActivity.this);
            mPriceOrderWindow.setNewData(mPriceData);
            mPriceOrderWindow.showWindowAtDown(line);
            mPriceOrderWindow.setOnItemClickListener(new MallPriceSortWindow.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, SelectBean result) {
                    // Price sort uses field 2 and takes its order from the chosen id; for example,
                    // id "1" gives order 1 and up arrows.
                    mCurrentSort = 2;
                    int index = CommonUtils.str2Int(result.getId());
                    mPriceOrder = index;
                    mCurrentOrder = mPriceOrder;
                    Drawable mancheroff, mancheron;
                    if (index == 1) {
                        mancheroff = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_up_orange);
                        mancheron = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_up_black);
                    } else {
                        mancheroff = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_down_orange);
                        mancheron = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_down2);
                    }
                    final Drawable[] drawables = {mancheroff, mancheron};
                    StateListDrawable drawable = getArrowSelector(drawables);
                    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                    // size is applied first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mRbTab3.setCompoundDrawables(null, null, drawable, null);
                    loadData();
                }

                // A price range replaces both bounds with float text (for example, 100 becomes
                // "100.0"), reloads and closes the window; the sort state is kept.
                @Override
                public void onFilterPrice(float bPrice, float ePrice) {
                    ShopListActivity.this.bPrice = bPrice+"";
                    ShopListActivity.this.ePrice = ePrice+"";
                    loadData();
                    mPriceOrderWindow.dismiss();
                }
            });

        }
    }

    /**
     * Uses the same toggle as the price tab, but builds the window with DialogUtils from
     * mSalesData and sets mCurrentSort to 1 on a choice.
     */
    private void showSortSalesWindow() {
        if (mDl.isDrawerOpen(Gravity.RIGHT)) {
            mDl.closeDrawer(Gravity.RIGHT);
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()) {
            mSecondClassifyWindow.dismiss();
        }
        if (mComplexOrderWindow != null && mComplexOrderWindow.isShowing()) {
            mComplexOrderWindow.dismiss();
        }
        if (mPriceOrderWindow != null && mPriceOrderWindow.isShowing()) {
            mPriceOrderWindow.dismiss();
        }

        if (mSalesOrderWindow != null && mSalesOrderWindow.isShowing()) {
            mSalesOrderWindow.dismiss();
        } else {
              mSalesOrderWindow = DialogUtils.showDropDownDialog(ShopListActivity.this, mSalesData, line, new SinglePopWindow.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, SelectBean result) {
                    mCurrentSort = 1;
                    int index = CommonUtils.str2Int(result.getId());
                    mSalesOrder = index;
                    mCurrentOrder = mSalesOrder;
                    Drawable mancheroff, mancheron;
                    if (index == 1) {
                        mancheroff = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_up_orange);
                        mancheron = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_up_black);
                    } else {
                        mancheroff = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_down_orange);
                        mancheron = ContextCompat.getDrawable(ShopListActivity.this, R.drawable.ic_arrow_down2);
                    }
                    final Drawable[] drawables = {mancheroff, mancheron};
                    StateListDrawable drawable = getArrowSelector(drawables);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mRbTab2.setCompoundDrawables(null, null, drawable, null);
                    loadData();
                }
            });
        }
    }

    /**
     * Picking the single complex entry resets both sort values to 0; the arrows already set on the
     * sales and price tabs stay as they were.
     */
    private void showSortComplexWindow() {
        if (mDl.isDrawerOpen(Gravity.RIGHT)) {
            mDl.closeDrawer(Gravity.RIGHT);
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()) {
            mSecondClassifyWindow.dismiss();
        }
        if (mPriceOrderWindow != null && mPriceOrderWindow.isShowing()) {
            mPriceOrderWindow.dismiss();
        }
        if (mSalesOrderWindow != null && mSalesOrderWindow.isShowing()) {
            mSalesOrderWindow.dismiss();
        }

        if (mComplexOrderWindow != null && mComplexOrderWindow.isShowing()) {
            mComplexOrderWindow.dismiss();
        } else {
            mComplexOrderWindow = DialogUtils.showDropDownDialog(ShopListActivity.this, mComplexData, line, new SinglePopWindow.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, SelectBean result) {
                    mCurrentSort = 0;
                    mCurrentOrder = 0;
                    loadData();
                }
            });

        }
    }

    // checked state shows the first drawable, otherwise the second
    public StateListDrawable getArrowSelector(Drawable[] drawables) {
        // Order matters here. A StateListDrawable uses the first state set that matches, and the
        // empty set matches every state, so the checked entry must be added before it.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, drawables[0]);
        drawable.addState(new int[]{}, drawables[1]);
        return drawable;
    }


    /**
     * Fills the left category list with the classify data requested in initViews.
     */
    @Override
    public void getShopClassifyData(ShopClassifyBean shopClassifyBean) {
        List<ShopClassifyBean.DataBean> data = shopClassifyBean.getData();
        adapter.setNewData(data);
    }

    @Override
    public void getShopClassifyChildData(ShopClassifyChildBean shopClassifyChildBean) {
        // Toggles like the sort pop-ups: if the second-level window is already open, this result
        // only closes it and is not displayed.
        if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()){
            mSecondClassifyWindow.dismiss();
        }else{
            mSecondClassifyWindow = new MallSecondClassifyWindow(this);
            mSecondClassifyWindow.showShopClassifyChildData(shopClassifyChildBean);
            mSecondClassifyWindow.showAsDropDown(line);
            mSecondClassifyWindow.setmOnSelectListener(new MallSecondClassifyWindow.OnSelectListener() {
                        @Override
                        public void upListData(String categoryId) {
                            if (mDl.isDrawerOpen(Gravity.RIGHT)) {
                                mDl.closeDrawer(Gravity.RIGHT);
                                mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                            if (mSecondClassifyWindow != null && mSecondClassifyWindow.isShowing()) {
                                mSecondClassifyWindow.dismiss();
                            }
                            // The drawer and the window are closed first; then the chosen category
                            // replaces mCategoryId and the list reloads.
                            mCategoryId = categoryId;
                            loadData();
                        }
            });
        }
    }

    /**
     * Asks the presenter for the second-level categories of the tapped industry;
     * getShopClassifyChildData is the view method that shows such data in a pop-up.
     */
    @Override
    public void LeftViewItemClick(int pos, String industryId) {
        presenter.getClassifyChildData(industryId);
    }

}
