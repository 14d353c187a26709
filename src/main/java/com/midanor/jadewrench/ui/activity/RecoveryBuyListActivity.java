/*
 * Shows a paged list of buy requests for used materials, loaded from the server and filtered by
 * keyword, region, sort order and categories picked in a right-side drawer. initData sets up the
 * list, the pull-to-refresh layout, the drawer menu and the search box, then starts a refresh.
 * Every filter change only updates a field and calls startRefresh, whose onRefresh resets pageNum
 * to 1 and calls getData, which sends all filter fields together. onResponse either merges a page
 * into beans or fills the drawer menu. categoryList and selectBeanList together track the chosen
 * categories, and each selection handler updates both.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.midanor.jadewrench.adapter.RecoveryBuyListAdapter;
import com.midanor.jadewrench.adapter.ScrapMenuParentAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoveryBuyListBean;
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

public class RecoveryBuyListActivity extends BaseCommonActivity {


    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_recovery)
    RecyclerView mRvListRecovery;
    @BindView(R.id.mrl_view_recovery)
    TwinklingRefreshLayout mMrlViewRecovery;
    @BindView(R.id.txt_screen_address)
    TextView mTxtScreenAddress;
    /**
     * Backing list shared with mAdapter; it is cleared when a page-1 response arrives and grows
     * through addData for later pages.
     */
    List<RecoveryBuyListBean.DataBean> beans = new ArrayList<>();
    RecoveryBuyListAdapter mAdapter;

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and onErrorResponse
     * so the two calls can be told apart.
     */
    public static final int GET_UN_PURCHASE_USED_MATERIAL_LIST = 1;
    public static final int GET_SCRAP_CATEGORY = 2;
    /**
     * Incremented before a load-more request and decremented again if that request fails, so it
     * always names the last page that loaded.
     */
    private int pageNum = 1;   //页数
    @BindView(R.id.rv_menu_recovery)
    RecyclerView mRvMenuRecovery;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    /**
     * Drawer rows built from the category response; while it is empty the filter button fetches
     * categories instead of opening the drawer.
     */
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    private ScrapMenuParentAdapter menuAdapter = new ScrapMenuParentAdapter(mMenuData);
    /**
     * Holds the ids of the chosen categories for quick contains checks, while selectBeanList holds
     * the matching beans in the order they were picked; both must change together.
     */
    private ArrayList<String> categoryList = new ArrayList<>();   //设置分类
    TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> mTagAdapter;
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> selectBeanList = new ArrayList<>();
    LinearLayout linearLayout;
    HorizontalScrollView horizontalScrollView;
    private String province = "";
    private String city = "";
    /**
     * Sent as sortField: the newest button sets 1 and the recommend button sets 2; it stays 0
     * until one of them is pressed.
     */
    private int sortField=0;  //排序
    private String keyword="";  //关键字
    /**
     * Comma-joined ids built when the filter is confirmed, e.g. "3,7"; it is an empty string when
     * nothing is selected.
     */
    private String categoryIds="";  //分类

    @Override
    public void initData() {
        setTitle("变废为宝求购信息");
        setupRecyclerView();  //初始化RecyclerView
        setupRefreshView();   //初始化刷新View
        initMenu();   //初始化Menu
        initEvent();   //初始化事件
        // Triggers onRefresh and so loads page 1; the refresh listener is attached in
        // setupRefreshView, so this call has to come after it.
        mMrlViewRecovery.startRefresh();
    }

    /**
     * 初始化Menu
     */
    private void initMenu() {
        mRvMenuRecovery.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // This header holds the chip row of selected categories plus the reset and confirm
        // buttons, and sits above the category groups in the drawer list.
        View itemView = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_recovery, null);
        TagFlowLayout fl_view = itemView.findViewById(R.id.fl_view);
        linearLayout = itemView.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView = itemView.findViewById(R.id.horizontalScrollView);

        TextView tv_reset = itemView.findViewById(R.id.tv_reset);
        TextView tv_filterConfirm = itemView.findViewById(R.id.tv_filterConfirm);
        menuAdapter.addHeaderView(itemView);
        mRvMenuRecovery.setAdapter(menuAdapter);

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only beans of type 0 are unchecked here, although both selection lists are then
                // emptied in full.
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean : selectBeanList) {
                    if (bean.getType() == 0) {
                        bean.setCheck(false);
                    }
                }

                categoryList.clear();
                // Redraws the category groups so their check marks match before the chip row is
                // rebuilt empty.
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView();
            }
        });

        tv_filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDlView.closeDrawer(Gravity.RIGHT);

                // Each id gets a trailing comma and the last one is cut off below: ids 3 and 7
                // give "3,7," and then "3,7"; with nothing selected the length is 0, so the range
                // is 0 to 0 and the result is "".
                StringBuilder sb=new StringBuilder();
                for (ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean : selectBeanList) {
                    sb.append(bean.getId()+",");
                }

                //请求当前分类下的数据
                categoryIds= (String) sb.subSequence(0,sb.length()-1 >= 0 ? sb.length() - 1 : 0);
                // The drawer closes first, then the refresh reloads page 1 with the new
                // categoryIds.
                mMrlViewRecovery.startRefresh();
            }
        });

        fl_view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // position is used as an index into selectBeanList, so the tags in fl_view are
                // taken to be in the same order as that list.
                ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean = selectBeanList.get(position);
                if (bean.getType() == 0) {
                    // Only type-0 beans are removed, and they are removed from both lists
                    // together; the chip row is redrawn either way.
                    categoryList.remove(bean.getId());
                    bean.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
                    selectBeanList.remove(position);
                }
                setupSelectedView();
                return true;
            }
        });
    }


    /**
     * 初始化事件
     */
    private void initEvent() {
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Records an analytics event for the search tap before the new search runs.
                MobclickAgent.onEvent(RecoveryBuyListActivity.this, "um_buy_search", "变废为宝列表页_求购信息_搜索框");

                // The keyword is trimmed, so a box holding only spaces sends an empty keyword.
                keyword=mEditSearch.getText().toString().trim();

                //请求当前关键词下数据
                mMrlViewRecovery.startRefresh();
            }
        });

        menuAdapter.setOnSelectItemListener(new ScrapMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean, int position, TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> tagAdapter) {
                // Toggle: an id not yet in categoryList is checked and added to both lists;
                // otherwise it is unchecked and removed from both, so repeated taps on the same
                // tag alternate.
                if (!categoryList.contains(bean.getId())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getId());
                    selectBeanList.add(bean);
                } else {
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                }
                // Redraws only the tapped group's tags, using the adapter the menu adapter passes
                // in.
                tagAdapter.notifyDataChanged();
                //更新UI
                setupSelectedView();
            }
        });
    }

    /**
     * 绘制选择view
     */
    void setupSelectedView() {
        // All chips are rebuilt on every change, so each chip's tag always equals its current
        // index in selectBeanList.
        linearLayout.removeAllViews();
        for (int i = 0; i < selectBeanList.size(); i++) {
            ViewGroup child = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linearLayout, false);
            TextView textView = child.findViewById(R.id.txt_item_right);
            textView.setText(selectBeanList.get(i).getName());
            child.setTag(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored index is correct only until the list changes, which is why the
                    // whole row is rebuilt right after this removal.
                    int index = (Integer) view.getTag();
                    ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean = selectBeanList.get(index);
                    childBean.setCheck(false);
                    selectBeanList.remove(childBean);
                    categoryList.remove(childBean.getId());
                    //更新UI
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();
                }
            });
            linearLayout.addView(child);
        }

        // Scrolls to the newest chip after a 100 ms delay so the new children can be laid out
        // first. The task posts the scroll to the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        // The adapter works on the same beans list, so beans.clear and addData change exactly what
        // the list shows.
        mAdapter = new RecoveryBuyListAdapter(R.layout.item_recovery_buy_list_temp, beans);
        mRvListRecovery.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListRecovery.addItemDecoration(new SpaceItemDecoration(1));
        // Shown by the adapter whenever beans is empty, for example when a filter matches nothing.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListRecovery, false);
        mAdapter.setEmptyView(emptyView);
        mRvListRecovery.setAdapter(mAdapter);
    }

    /**
     * 初始化刷新视图
     */
    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
        mMrlViewRecovery.setHeaderView(headerView);
        BottomProgressView footerView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewRecovery.setBottomView(footerView);
        mMrlViewRecovery.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 重置加载更多
                mMrlViewRecovery.setEnableLoadmore(true);
                // 下拉刷新
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 加载更多
                pageNum++;
                getData(pageNum);
            }
        });
    }



    /**
     * The binding class routes taps on all four of these ids to this method.
     */
    @OnClick({R.id.rl_screen_address, R.id.txt_screen_new, R.id.txt_screen_recommend,R.id.txt_screen_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_screen_address:
                MobclickAgent.onEvent(this, "um_buy_zone", "变废为宝列表页_求购信息_选择地区");

                // 筛选地址
                DialogUtils.showAddressDialog(RecoveryBuyListActivity.this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(final String provinceId, String provinceName, String cityId, final String cityName) {
                        pageNum = 1;
                        // The region ids are what the request sends; only the city name is shown
                        // on screen.
                        province = provinceId;
                        city = cityId;
                        mTxtScreenAddress.setText(cityName);
                        // 根据地区选择对城市进行刷新操作
                        mMrlViewRecovery.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_screen_new:
                MobclickAgent.onEvent(this, "um_buy_new_publish", "变废为宝列表页_求购信息_最新发布");

                // 按最新发布对当前城市数据进行刷新
                pageNum = 1;
                // The sort value stays set for later refreshes and load-more calls until the other
                // sort button replaces it.
                sortField=1;
                mMrlViewRecovery.startRefresh();
                break;
            case R.id.txt_screen_recommend:
                MobclickAgent.onEvent(this, "um_buy_recommend", "变废为宝列表页_求购信息_推荐");

                // 按推荐对当前城市数据进行刷新
                pageNum = 1;
                sortField=2;
                mMrlViewRecovery.startRefresh();
                break;
            case R.id.txt_screen_menu:
                MobclickAgent.onEvent(this, "um_buy_screen", "变废为宝列表页_求购信息_筛选");

                // The first tap fetches categories and the drawer is opened from onResponse once
                // they arrive; later taps reuse the cached menu and open the drawer directly.
                if (mMenuData.size() == 0) {
                    getCategoryData();
                } else {
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * 获取当前的数据
     *
     * @param page 页数
     */
    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        // Every filter is always sent, with empty strings for unset ones; the page size is fixed
        // at 10, matching the size check in onResponse.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("keyword", keyword);
        map.put("province", province);
        map.put("city", city);
        map.put("categoryIds", categoryIds);
        map.put("sortField", sortField+"");
        JsonRequest.doPost(getClass(), "https://api.example/app-web/um/purchaseUsedMaterial/list", GET_UN_PURCHASE_USED_MATERIAL_LIST, map, this, true);
    }

    /**
     * 获取分类的数据
     */
    private void getCategoryData() {
        Map<String, String> map = new HashMap<>();
        map.put("moduleCategoryId", "598");
        JsonRequest.doPost(getClass(), "https://api.example/app-web/common/selectCategory", GET_SCRAP_CATEGORY, map, this, false);
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Success is judged by the httpCode field in the JSON body, not by the transport status.
        int httpCode = 0;

        switch (requestCode) {

            case GET_UN_PURCHASE_USED_MATERIAL_LIST:
                // 获取求购列表
                httpCode = response.optInt("httpCode");
                // A non-200 httpCode still ends the spinners in the else branch below and shows
                // the server's msg text.
                if (httpCode == 200) {
                    finishRefresh();
                    RecoveryBuyListBean recoveryBuyListBean = new Gson().fromJson(response.toString(), RecoveryBuyListBean.class);
                    // A page shorter than 10 means there is no more data: 7 items turns load-more
                    // off until the next pull refresh turns it back on in onRefresh.
                    if (recoveryBuyListBean.getData().size() < 10) {
                        mMrlViewRecovery.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list, while any later page is appended to what is
                    // already shown.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(recoveryBuyListBean.getData());
                } else {
                    finishRefresh();
                    // Stepping back keeps the next load-more on the page that failed; page 1 is
                    // never decremented, so pageNum never drops below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;

            case GET_SCRAP_CATEGORY:
                // 获取分类列表
                httpCode = response.optInt("httpCode");
                if (httpCode == 200) {
                    Gson gson = new Gson();
                    ScrapCategoryBean scrapCategoryBean = gson.fromJson(response.toString(), ScrapCategoryBean.class);
                    mMenuData.clear();
                    mMenuData.addAll(getMenuData(scrapCategoryBean.getData().getCategoryList()));
                    // Locked closed stops swipe gestures from opening the drawer, while the
                    // openDrawer call on the next line still opens it from code.
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.show(getApplicationContext(), "没有数据");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_UN_PURCHASE_USED_MATERIAL_LIST:
                // Network failures end the spinners and roll back the page the same way a non-200
                // reply does.
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }


    /**
     * 结束刷新
     */
    public void finishRefresh() {
        // Both calls are made because one response handler serves both pull refresh and load-more,
        // and it cannot tell which of the two is running.
        mMrlViewRecovery.finishRefreshing();
        mMrlViewRecovery.finishLoadmore();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_sale_list;
    }


    /**
     * 获取总的数据集合
     *
     * @param dataList 分类列表
     * @return 菜单数据
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> dataList) {
        // Each category that has children gets exactly one ChildList sub item wrapping them, so
        // the menu adapter can show them under the category row; a category without children is
        // added with no sub item.
        List<MultiItemEntity> list = new ArrayList<>();
        for (ScrapCategoryBean.DataBean.CategoryListBean bean : dataList) {
            if (bean.getChild() != null) {
                ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = new ScrapCategoryBean.DataBean.CategoryListBean.ChildList();
                childList.setChildBeanList(bean.getChild());
                bean.addSubItem(childList);
            }
            list.add(bean);
        }
        return list;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page-time analytics are started here and ended in onPause, so each visible period is
        // counted once.
        MobclickAgent.onPageStart("变废为宝列表页-求购信息页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝列表页-求购信息页面");
    }

}
