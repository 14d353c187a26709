/*
 * Shows a paged, pull-to-refresh list of sale listings from the server, narrowed by a search
 * keyword, a province and city, a sort choice and categories picked in a right-hand drawer. Each
 * applied filter (search, region, sort, drawer confirm) stores its value in a field and calls
 * startRefresh, whose listener resets pageNum to 1 and calls getData, which posts every filter
 * field in one request. onResponse then replaces or appends rows depending on pageNum. The
 * drawer's category tree is fetched on first open; picks are held in two parallel lists,
 * categoryList (ids) and selectBeanList (beans), which must change together and are mirrored as
 * chips by setupSelectedView. Picks reach the server only after the confirm button joins them into
 * categoryIds.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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
import com.midanor.jadewrench.adapter.RecoverySaleListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoverySaleListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 变废为宝出售信息列表
 */
public class RecoverySaleListActivity extends BaseCommonActivity {

    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_recovery)
    RecyclerView mRvListRecovery;
    @BindView(R.id.mrl_view_recovery)
    TwinklingRefreshLayout mMrlViewRecovery;
    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;
    @BindView(R.id.rv_menu_recovery)
    RecyclerView mRvMenuRecovery;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;


    /**
     * Request ids passed to JsonRequest.doPost and handed back as id in onResponse and
     * onErrorResponse, which is how the two callbacks tell the list reply from the category reply.
     */
    public final static int GET_UN_SALE_USED_MATERIAL_LIST=1;
    public final static int GET_SCRAP_CATEGORY=2;

    /**
     * Backing list handed to mAdapter; onResponse clears it for page 1 and lets the adapter append
     * to it for later pages.
     */
    List<RecoverySaleListBean.DataBean> beans = new ArrayList<>();
    RecoverySaleListAdapter mAdapter;

    /**
     * Page most recently requested; onLoadMore raises it before the request and the failure paths
     * lower it again.
     */
    private int pageNum = 1;
    /**
     * Refilled in place by onResponse; its size being zero is how onViewClicked knows the
     * categories have not been loaded yet.
     */
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    private ScrapMenuParentAdapter menuAdapter = new ScrapMenuParentAdapter(mMenuData);
    /**
     * Ids of checked categories, used by onSelectItem as the membership test for toggling, so it
     * must hold the same items as selectBeanList.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Checked category beans in the order picked; drives the chip strip and the categoryIds
     * string.
     */
    private List<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList = new ArrayList<>();
    /**
     * Filter values sent as-is by getData; they start empty or 0 until the user applies a filter.
     */
    private String province = "";
    private String city = "";
    /**
     * 1 after tapping the newest-first option, 2 after the recommended option.
     */
    private int sortField=0;
    private String keyword="";
    /**
     * Comma-joined ids, rebuilt only when the drawer's confirm button is pressed.
     */
    private String categoryIds = "";


    /**
     * The refresh listener must be set before startRefresh at the end, because startRefresh
     * triggers onRefresh, which loads page 1.
     */
    @Override
    public void initData() {
        setTitle("变废为宝出售信息");
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
        mMrlViewRecovery.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new RecoverySaleListAdapter(R.layout.item_recovery_sale_list_temp, beans);
        mRvListRecovery.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListRecovery.addItemDecoration(new SpaceItemDecoration(1.0F));
        // Inflated against the list for its layout params but not attached, since the adapter
        // shows it itself when there are no rows.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListRecovery, false);
        mAdapter.setEmptyView(emptyView);
        mRvListRecovery.setAdapter(mAdapter);
    }

    //刷新View
    private void setupRefreshView() {
        mMrlViewRecovery.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewRecovery.setBottomView(bottomProgressView);
        mMrlViewRecovery.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // onResponse turns load-more off when a page comes back short, so a fresh refresh
                // must turn it back on.
                mMrlViewRecovery.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request so getData asks for the next page; onResponse and
                // onErrorResponse step it back if that page fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    private void initMenu() {
        mRvMenuRecovery.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // The drawer's header holds the selected-chip strip and the reset and confirm buttons; the
        // strip's views are kept in fields for setupSelectedView.
        View head = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_recovery, null);
        TagFlowLayout mFlView = head.findViewById(R.id.fl_view);
        linearLayout = head.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView = head.findViewById(R.id.horizontalScrollView);
        TextView tvReset = head.findViewById(R.id.tv_reset);
        TextView tvFilterConfirm = head.findViewById(R.id.tv_filterConfirm);
        menuAdapter.addHeaderView(head);
        mRvMenuRecovery.setAdapter(menuAdapter);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only beans whose getType() is 0 are unchecked here, but both selection lists are
                // emptied regardless.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean : selectBeanList) {
                    if (childBean.getType() == 0) {
                        childBean.setCheck(false);
                    }
                }
                categoryList.clear();
                // Redraws the category tree so the cleared check marks disappear.
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView();
            }
        });
        tvFilterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder stringBuilder = new StringBuilder();
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean : selectBeanList) {
                    stringBuilder.append(bean.getId()).append(",");
                }

                // Drops the trailing comma: ids 5 and 9 give "5,9," and then "5,9"; with no picks
                // the length is 0, the end index is clamped to 0 and categoryIds becomes empty.
                categoryIds = stringBuilder.substring(0, stringBuilder.length() - 1>=0?stringBuilder.length() - 1:0);
                mMrlViewRecovery.startRefresh();
            }
        });
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is read as an index into selectBeanList, so the tags here must be laid
                // out in that list's order.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = selectBeanList.get(position);
                if (bean.getType() == 0) {
                    categoryList.remove(bean.getId());
                    bean.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
                    // Removed by index last, after the bean has been used for the id and check
                    // updates.
                    selectBeanList.remove(position);
                }

                setupSelectedView();
                return true;
            }
        });
    }

    private void initEvent(){
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(RecoverySaleListActivity.this,"um_sell_search","变废为宝列表页_出售信息_搜索框");
                // The trimmed text is stored so the refresh started next sends it as keyword.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewRecovery.startRefresh();
            }
        });
        menuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean item, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter) {
                // Toggles the item: a new id is checked and appended to both lists, a known id is
                // unchecked and removed from both.
                if (!categoryList.contains(item.getId())) {
                    item.setCheck(true);
                    categoryList.add(item.getId());
                    selectBeanList.add(item);
                } else {
                    item.setCheck(false);
                    selectBeanList.remove(item);
                    categoryList.remove(item.getId());
                }
                // Redraws only the tag group the item belongs to, using the adapter passed in by
                // the menu.
                mTagAdapter.notifyDataChanged();
                setupSelectedView();
            }
        });
    }

    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;

    /**
     * Rebuilds every chip from selectBeanList on each call. Each chip is tagged with its index so
     * its click handler can find its bean; after a removal the whole strip is rebuilt so the tags
     * match the new indices, e.g. removing chip 0 of three leaves two chips tagged 0 and 1.
     */
    void setupSelectedView() {

        linearLayout.removeAllViews();
        for (int i = 0; i < selectBeanList.size(); i++) {
            View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linearLayout, false);
            TextView textView = v.findViewById(R.id.txt_item_right);
            textView.setText(selectBeanList.get(i).getName());
            v.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = selectBeanList.get(position);
                    // A chip tap unchecks the bean and removes it from both lists, then redraws
                    // the tree and the strip.
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();
                }
            });
            linearLayout.addView(v);
        }
        // The scroll is delayed by 100 ms so the chips just added have been laid out before the
        // strip scrolls to its right end. The TimerTask runs on a timer thread, so it posts the
        // scroll to the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }

    @OnClick({R.id.rl_screen_address, R.id.txt_screen_new, R.id.txt_screen_recommend, R.id.txt_screen_menu})
    public void onViewClicked(View view) {
        // The sort and region options reset pageNum and refresh; the filter option opens the
        // drawer only once categories exist, otherwise it fetches them and onResponse opens it.
        switch (view.getId()) {
            case R.id.rl_screen_address:
                MobclickAgent.onEvent(RecoverySaleListActivity.this,"um_sell_zone","变废为宝列表页_出售信息_选择地区");
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceId, String provinceName, String cityId, String allCity) {
                        // province and city are set from the ids, not from the names.
                        pageNum = 1;
                        province = provinceId;
                        city = cityId;
                        mTxtScreenAddress.setText(allCity);
                        mMrlViewRecovery.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_screen_new:
                MobclickAgent.onEvent(RecoverySaleListActivity.this,"um_sell_new_publish","变废为宝列表页_出售信息_最新发布");
                pageNum = 1;
                sortField = 1;
                mMrlViewRecovery.startRefresh();
                break;
            case R.id.txt_screen_recommend:
                MobclickAgent.onEvent(RecoverySaleListActivity.this,"um_sell_recommend","变废为宝列表页_出售信息_推荐");
                pageNum = 1;
                sortField = 2;
                mMrlViewRecovery.startRefresh();
                break;
            case R.id.txt_screen_menu:
                MobclickAgent.onEvent(RecoverySaleListActivity.this,"um_sell_screen","变废为宝列表页_出售信息_筛选");
                if (mMenuData.size() == 0) {
                    getCategoryData();
                } else {
                    // Locked closed, the drawer cannot be swiped open or shut by the user, but
                    // openDrawer still opens it from code.
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_sale_list;
    }

    /**
     * The parameter shadows the field of the same name. The page size of 10 is the threshold
     * onResponse compares against to detect the last page.
     */
    private void getData(int pageNum) {
        Map<String, String> data = new HashMap<>();
        data.put("pageNum", pageNum + "");
        data.put("pageSize", 10 + "");
        data.put("keyword",keyword);
        data.put("province", province);
        data.put("city", city);
        data.put("categoryIds", categoryIds);
        data.put("sortField", sortField+"");

        JsonRequest.doPost(getClass(), "https://api.jadewrench.example/app-web/um/saleUsedMaterial/list", GET_UN_SALE_USED_MATERIAL_LIST,
                data, this, true);
    }

    private void getCategoryData() {
        Map<String, String> data = new HashMap<>();
        data.put("moduleCategoryId", "598");
        JsonRequest.doPost(getClass(), "https://api.jadewrench.example/app-web/common/selectCategory", GET_SCRAP_CATEGORY,
                data, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_UN_SALE_USED_MATERIAL_LIST:
                // Success is judged by the httpCode field inside the JSON body.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    RecoverySaleListBean saleListBean = new Gson().fromJson(response.toString(), RecoverySaleListBean.class);
                    // A page with fewer than 10 rows is taken as the last one, e.g. 7 rows turns
                    // load-more off until the next refresh.
                    if (saleListBean.getData().size() < 10) {
                        mMrlViewRecovery.setEnableLoadmore(false);
                    }
                    // Reads the field, not a request value: page 1 replaces the old rows, later
                    // pages append.
                    if (this.pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(saleListBean.getData());
                } else {
                    finishRefresh();
                    // Undoes the increment from onLoadMore, so if page 3 fails pageNum returns to
                    // 2 and the next load-more asks for 3 again; it never drops below 1.
                    if(pageNum>1){
                       pageNum-=1;
                    }
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_SCRAP_CATEGORY:
                if (response.optInt("httpCode") == 200) {
                    ScrapCategoryBean scrapCategoryBean = new Gson().fromJson(response.toString(), ScrapCategoryBean.class);
                    // Cleared before filling so a second fetch does not duplicate the categories.
                    mMenuData.clear();
                    mMenuData.addAll(getMenuData(scrapCategoryBean.getData().getCategoryList()));
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), "没有数据");
                }
                break;
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int id) {
        // The superclass handles the error first; only the list request needs the spinner stopped
        // and the page number rolled back here.
        super.onErrorResponse(error, id);
        if (id == GET_UN_SALE_USED_MATERIAL_LIST) {
            finishRefresh();
            if(pageNum>1){
                pageNum-=1;
            }
        }
    }

    /**
     * Ends both indicators because the same reply path serves pull-to-refresh and load-more.
     */
    public void finishRefresh() {
        mMrlViewRecovery.finishRefreshing();
        mMrlViewRecovery.finishLoadmore();
    }

    /**
     * Wraps each category's child list in a single ChildList sub-item attached to the category
     * itself, so the multi-item menu adapter can expand it under its parent; categories with null
     * children are added without one.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> categoryList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();

        for (ScrapCategoryBean.DataBean.CategoryListBean bean : categoryList) {
            if (bean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList list = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                list.setChildBeanList(bean.getChild());
                bean.addSubItem(list);
            }
            res.add(bean);
        }
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageStart("变废为宝列表页-出售信息页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝列表页-出售信息页面");
    }
}
