/*
 * Shows a paged, pull-to-refresh list of work-team resumes with a right-side drawer for filtering
 * them by work category, plus area and keyword filters. Every list query goes through getData,
 * which always sends pageNum, keyword, provinceCode, cityCode and kindWork. onResponse and
 * onErrorResponse match results by request code and either replace or append the list. The drawer
 * menu is fetched on a filter click while it is still empty and reused afterwards. Category picks
 * are mirrored across each bean's check flag, categoryList and selectBeanList, and
 * setupSelectedView redraws the chip strip from selectBeanList; confirming joins the chosen names
 * into kindWork and refreshes from page 1.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.midanor.jadewrench.adapter.KindMenuParentAdapter;
import com.midanor.jadewrench.adapter.MtTalentInfoAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.KindCategoryBean;
import com.midanor.jadewrench.model.bean.MtTalentInfoBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.RecycleViewDivider;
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

public class MtTalentTaskListFragment extends BaseCommonFragment {
    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and onErrorResponse
     * to tell the two requests apart.
     */
    public static final int GET_CATEGORY_LIST = 2;
    public static final int GET_MT_WORK_TEAM_RESUME_LIST = 1;
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    private MtTalentInfoAdapter mAdapter;
    DrawerLayout mDlView;
    @BindView(R.id.mrl_view_talent)
    TwinklingRefreshLayout mMrlViewTalent;
    @BindView(R.id.rl_talent_choose_area)
    RelativeLayout mRlTalentChooseArea;
    @BindView(R.id.rv_list_talent)
    RecyclerView mRvListTalent;
    /**
     * Looked up in the host activity in initMenu rather than bound, like mDlView, so the activity
     * layout must contain rv_menu_talent and dl_view.
     */
    RecyclerView mRvMenuTalent;
    TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> mTagAdapter;
    @BindView(R.id.txt_talent_area)
    TextView mTxtTalentArea;
    boolean engineerVisible;
    private KindMenuParentAdapter menuAdapter;
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    /**
     * 1-based page of the list query; onLoadMore raises it before requesting, and a failed request
     * steps it back so the next load-more asks for the same page.
     */
    private int pageNum = 1;

    private List<MtTalentInfoBean.DataBean> beans = new ArrayList<>();
    /**
     * Ids of the chosen categories, used as the membership test when toggling in initEvent; it is
     * meant to hold the same entries as selectBeanList.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Chosen category beans in selection order; it drives the chip strip and, on confirm, the
     * kindWork string.
     */
    private ArrayList<KindCategoryBean.DataBean.WorkTypeList.ChildBean> selectBeanList = new ArrayList<>();
    private String provinceCode = "";
    private String cityCode = "";
    private String keyword = "";
    /**
     * Comma-joined names of the chosen categories, e.g. "A,B", sent as the category filter.
     */
    private String kindWork = "";

    public MtTalentTaskListFragment() {
        // The adapter is built on mMenuData itself, so onResponse's clear and addAll on that list
        // followed by notifyDataSetChanged refills the drawer.
        this.menuAdapter = new KindMenuParentAdapter(this.mMenuData);
        this.engineerVisible = false;
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_talent_task;
    }


    @Override
    public void initViews(View view) {

        // The refresh listener set up here must exist before initDatas calls startRefresh, because
        // that call is what issues the first request.
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
    }


    @Override
    public void initDatas() {
        // Fires onRefresh, which sets pageNum to 1 and loads the first page.
        mMrlViewTalent.startRefresh();
    }

    private void getData(int pageNum) {
        Map<String, String> headerParems = new HashMap<>();
        // Every filter is sent on each call, so a refresh or load-more keeps the current keyword,
        // area and category.
        headerParems.put("pageNum", pageNum + "");
        headerParems.put("keyword", keyword);
        headerParems.put("provinceCode", provinceCode);
        headerParems.put("cityCode", cityCode);
        headerParems.put("kindWork", kindWork);
        // The reply comes back to this fragment's onResponse or onErrorResponse tagged with
        // GET_MT_WORK_TEAM_RESUME_LIST.
        JsonRequest.doPost(this.getClass(), "https://www.app-backend.example/app-web/mt/workteamResume/list", GET_MT_WORK_TEAM_RESUME_LIST, headerParems, this, false);
    }

    /**
     * 获取类别数据
     */
    private void getCategoryData() {
        Map<String, String> headerParems = new HashMap<>();
        headerParems.put("module", "2");
        JsonRequest.doPost(this.getClass(), "https://www.app-backend.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST, headerParems, this, false);
    }


    private void setupRecyclerView() {
        // The adapter shares the beans list, so clearing beans in onResponse changes what the
        // adapter shows.
        mAdapter = new MtTalentInfoAdapter(R.layout.item_mt_talent_info, beans, 1);

        mRvListTalent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTalent.addItemDecoration(new SpaceItemDecoration(10.0F));

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTalent, false);
        // Displayed by the adapter while beans is empty, e.g. after a refresh that returns no
        // rows.
        mAdapter.setEmptyView(emptyView);

        mRvListTalent.setAdapter(mAdapter);
    }


    private void setupRefreshView() {
        mMrlViewTalent.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView footerView = new BottomProgressView(getContext());
        mMrlViewTalent.setBottomView(footerView);
        mMrlViewTalent.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Each refresh turns load-more back on; onResponse turns it off when a page
                // returns fewer than 10 rows.
                mMrlViewTalent.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented first so onResponse sees pageNum > 1 and appends instead of
                // replacing.
                pageNum++;
                getData(pageNum);
            }
        });
    }


    private void initMenu() {
        // These views belong to the host activity's layout, not to this fragment's own view.
        mDlView=getActivity().findViewById(R.id.dl_view);
        mRvMenuTalent=getActivity().findViewById(R.id.rv_menu_talent);

        mRvMenuTalent.setLayoutManager(new LinearLayoutManager(this.getContext()));

        mRvMenuTalent.addItemDecoration(new RecycleViewDivider(this.getContext(), 1));



        // The header holding the selected-chip strip and the reset and confirm buttons is inflated
        // here and added above the category list.
        View headMenu =  View.inflate(this.getContext(), R.layout.item_head_menu_talent, null);
        TagFlowLayout tagFlowLayout =  headMenu.findViewById(R.id.fl_view);
        linearLayout =  headMenu.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView =  headMenu.findViewById(R.id.horizontalScrollView);

        final TextView tv_reset =  headMenu.findViewById( R.id.tv_reset );
        final TextView tv_filterConfirm =  headMenu.findViewById( R.id.tv_filterConfirm );

        menuAdapter.addHeaderView(headMenu);

        mRvMenuTalent.setAdapter(menuAdapter);

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean : selectBeanList) {
                    // Only type-0 beans get their check flag cleared, but both categoryList and
                    // selectBeanList are then emptied, and the chip strip is redrawn empty.
                    if (childBean.getType() == 0) {
                        childBean.setCheck(false);
                    }
                }

                categoryList.clear();
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView();
            }
        } );

        tv_filterConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDlView.closeDrawer(Gravity.RIGHT);

                // Joins names and drops the trailing comma: selecting A and B builds "A,B," of
                // length 4, so substring(0,3) gives "A,B"; with nothing selected the length is 0
                // and kindWork becomes empty.
                StringBuilder sb=new StringBuilder();
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean bean:selectBeanList) {
                    sb.append(bean.getName()).append(",");
                }
                int length=sb.length()-1>=0?sb.length()-1:0;
                kindWork=sb.substring(0,length);
                // The refresh resets pageNum to 1 and requests with the new kindWork.
                mMrlViewTalent.startRefresh();
            }
        } );

        tagFlowLayout.setOnTagClickListener( new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag's position is used as an index into selectBeanList; a bean is removed
                // only when its type is 0, and any other type just redraws the strip.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean = selectBeanList.get(position);
                if (childBean.getType() == 0) {
                    // categoryList holds String ids, so this removes the first matching id by
                    // value.
                    categoryList.remove(childBean.getId());

                    childBean.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
                    selectBeanList.remove(position);
                }

                setupSelectedView();

                return true;
            }
        } );
    }


    /**
     * Rebuilds the chip strip from scratch. Each chip's tag is its index in selectBeanList, so
     * every change to that list must be followed by a rebuild before the next chip click.
     */
    void setupSelectedView() {
        linearLayout.removeAllViews();
        for (int i = 0; i < selectBeanList.size(); i++) {
            ViewGroup rightItemRoot = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected_new, linearLayout, false);
            TextView txt_right_item = rightItemRoot.findViewById(R.id.txt_item_right);
            txt_right_item.setText(selectBeanList.get(i).getName());
            rightItemRoot.setTag(i);
            rightItemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();
                    // Unchecks and removes the bean by index, then rebuilds, which gives the
                    // remaining chips new index tags.
                    KindCategoryBean.DataBean.WorkTypeList.ChildBean deleteBean = selectBeanList.get(tag);
                    deleteBean.setCheck(false);
                    selectBeanList.remove(deleteBean);
                    categoryList.remove(deleteBean.getId());
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();

                }
            });

            linearLayout.addView(rightItemRoot);
        }


        // The scroll is delayed so the newly added views are laid out before it scrolls to the
        // right end. A new Timer is created on every rebuild, and run() executes on the Timer's
        // thread, so it posts the scroll to the main thread.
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


    private void initEvent() {
        // Toggles a category. An id missing from categoryList is checked and added to both lists;
        // one already present is unchecked and removed from both. notifyDataChanged then redraws
        // that group's tags with the new flag.
        menuAdapter.setOnSelectItemListener(new KindMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(KindCategoryBean.DataBean.WorkTypeList.ChildBean bean, int type, TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> tagAdapter) {
                if (!categoryList.contains(bean.getId())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getId());
                    selectBeanList.add(bean);
                } else {
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                }

                tagAdapter.notifyDataChanged();
               setupSelectedView();
            }
        });
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_WORK_TEAM_RESUME_LIST: {
                // Success is decided by the httpCode field in the body, not by the transport
                // status.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtTalentInfoBean responseBean = new Gson().fromJson(response.toString(), MtTalentInfoBean.class);
                    // A page with fewer than 10 rows is treated as the last one, so load-more
                    // stays off until the next refresh.
                    if (responseBean.getData().size() < 10) {
                        mMrlViewTalent.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list: beans is emptied before the new rows are appended.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(responseBean.getData());
                } else {
                    finishRefresh();
                    // Undo the increment from onLoadMore so a retry requests the same page.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            }
            case GET_CATEGORY_LIST: {
                if (response.optInt("httpCode") == 200) {
                    KindCategoryBean categoryBeans = new Gson().fromJson(response.toString(), KindCategoryBean.class);
                    // Fills the drawer menu from the response, with getMenuData attaching each
                    // category's children, and then opens the drawer on the right.
                    mRvMenuTalent.setAdapter(menuAdapter);
                    mMenuData.clear();
                    mMenuData.addAll(getMenuData(categoryBeans.getData().getCategoryList()));
                    // The drawer is locked against swipes and opened only through these calls.
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();

                    for (int i = 0; i < menuAdapter.getData().size(); i++) {
                    }
                    menuAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), "没有数据");

                }
                break;
            }
        }
    }

    /**
     * Ends both the pull-down and the load-more animation, whichever one started the request.
     */
    public void finishRefresh() {
        mMrlViewTalent.finishRefreshing();
        mMrlViewTalent.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // Only the list request needs cleanup here. A failed category request leaves mMenuData
        // empty, so the next filter click fetches it again.
        super.onErrorResponse(volleyError, requestCode);
        switch (requestCode) {
            case GET_MT_WORK_TEAM_RESUME_LIST: {
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            }
        }
    }

    @OnClick({R.id.rl_talent_choose_area, R.id.txt_talent_screen, R.id.txt_talent_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_talent_choose_area: {
                MobclickAgent.onEvent(getContext(), "mt_resume_zone", "满堂列表页_劳务资源_作业班组_选择地区");
                // The chosen province and city codes replace the area filter, the label shows the
                // city name, and a refresh reloads from page 1.
                DialogUtils.showAddressDialog((AppCompatActivity) getActivity(), null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                        MtTalentTaskListFragment.this.provinceCode = provinceCode;
                        MtTalentTaskListFragment.this.cityCode = cityCode;
                        mTxtTalentArea.setText(cityName);
                        mMrlViewTalent.startRefresh();
                    }
                }, 1);
                break;
            }
            case R.id.txt_talent_screen: {
                // The categories are fetched only while the menu is empty, and then the response
                // handler opens the drawer; otherwise the drawer opens at once with the cached
                // menu.
                if (mMenuData.size() == 0) {
                  getCategoryData();
                } else {
                    MobclickAgent.onEvent(getContext(), "mt_resume_screen", "满堂列表页_劳务资源_作业班组_筛选");
                    mRvMenuTalent.setAdapter(menuAdapter);
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.txt_talent_recommend: {
                break;
            }
        }
    }



    /**
     * Wraps each category's non-null child list in one ChildList and adds it as that category's
     * sub-item; this changes the category objects themselves. Categories with null children are
     * added without one.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<KindCategoryBean.DataBean.WorkTypeList> workTypeList) {
        ArrayList<MultiItemEntity> temp = new ArrayList<>();
        for (KindCategoryBean.DataBean.WorkTypeList workType : workTypeList) {
            if (workType.getChild() != null) {
                KindCategoryBean.DataBean.WorkTypeList.ChildList childList = new KindCategoryBean.DataBean.WorkTypeList.ChildList();
                childList.setChildBeanList(workType.getChild());
                workType.addSubItem(childList);
            }
            temp.add(workType);
        }
        return temp;
    }

    /**
     * Entry point for an outside search: the keyword is stored and a refresh sends it with page 1,
     * so the fragment's views must already be bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        mMrlViewTalent.startRefresh();
    }

    /**
     * 埋点--统计页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("满堂列表页-劳务资源页面-作业班组");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-劳务资源页面-作业班组");
    }

}
