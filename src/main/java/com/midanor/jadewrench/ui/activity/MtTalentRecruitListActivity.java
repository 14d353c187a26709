/*
 * Shows a paged, pull-to-refresh list of engineering recruitment posts and a right-hand filter
 * drawer. The search text, the area picked in a dialog and the drawer's confirmed selections are
 * kept in fields, and getData sends them with each page request. Any change calls startRefresh,
 * whose listener resets to page 1. The drawer is filled from two requests, work categories and
 * engineering types, and the first time it opens only after both have answered. Picks from the
 * category menu and from the engineering-type footer share categoryList (ids) and selectBeanList
 * (beans), which must stay in step and are shown as removable chips.
 */
package com.midanor.jadewrench.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.midanor.jadewrench.adapter.KindMenuParentAdapter;
import com.midanor.jadewrench.adapter.MtTalentIRecruitListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.KindCategoryBean;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.MtTalentRecruitListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MtTalentRecruitListActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and
     * onErrorResponse, which switch on them to tell the three requests apart.
     */
    public static final int GET_MT_PROJECT_RECRUITMENT_LIST = 1;
    public static final int GET_MT_ENGINEERING_TYPE = 2;
    public static final int GET_CATEGORY_LIST = 3;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.mrl_view_talent)
    TwinklingRefreshLayout mMrlViewTalent;
    @BindView(R.id.rv_list_talent)
    RecyclerView mRvListTalent;
    private MtTalentIRecruitListAdapter mAdapter;
    /**
     * Page last asked for. Load-more raises it before sending, and a failed list request lowers it
     * again, so a retry asks for the same page.
     */
    private int pageNum = 1;
    private String keyword = "";
    private List<MtTalentRecruitListBean.DataBean> beans = new ArrayList<>();
    @BindView(R.id.txt_talent_area)
    TextView mTxtTalentArea;
    @BindView(R.id.rl_talent_choose_area)
    RelativeLayout mRlTalentChooseArea;
    /**
     * Filter values sent with every list request. They start empty and are replaced only by
     * confirm in the drawer (jobPosition, projectTypeCode) and by the area dialog (projectPcode,
     * projectCcode).
     */
    String projectTypeCode = "";
    String jobPosition = "";
    String projectPcode = "";
    String projectCcode = "";
    String status = "";
    /**
     * Whether the footer's engineering-type chips are shown; the footer's expand button flips it.
     */
    boolean engineerVisible = false;
    @BindView(R.id.rv_menu_talent)
    RecyclerView mRvMenuTalent;
    TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> mTagAdapter;
    private TagAdapter<MtEngineerTypeBean.DataBean> mTagEngineerTypeAdapter;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;

    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();
    private KindMenuParentAdapter menuAdapter = new KindMenuParentAdapter(mMenuData);
    /**
     * Ids of the current picks, used for membership tests when toggling. remove(id) drops the
     * first equal string.
     */
    private ArrayList<String> categoryList = new ArrayList<>(); //有几项被选中
    /**
     * Picked beans in the order they were picked. The chip row and confirm read this list, and
     * chip positions index into it.
     */
    private ArrayList<KindCategoryBean.DataBean.WorkTypeList.ChildBean> selectBeanList = new ArrayList<>(); //有几项被选中

    private List<MtEngineerTypeBean.DataBean> engineerTypeBeans = new ArrayList<>();

    /**
     * Arrow icons for the footer's expand button.
     */
    Drawable drawable;
    Drawable drawable2;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_recruit_list;
    }

    /**
     * Counts successful answers to the category and engineering-type requests; once it passes 1,
     * both have arrived and the drawer can open.
     */
    private int requestNum = 0;//表示没请求到

    @Override
    public void initData() {
        drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // arrows would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        setTitle("工程招工");
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
        // Starts the first load. The refresh listener set in setupRefreshView resets to page 1 and
        // calls getData, so this call must come after that setup.
        mMrlViewTalent.startRefresh();
    }

    private void initMenu() {
        mRvMenuTalent.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMenuTalent.addItemDecoration(new RecycleViewDivider(BaseApplication.getContext(), 1));

        // The header holds the picked-chip flow, the scrolling chip row and the reset and confirm
        // buttons; the footer holds the engineering-type chips.
        View headView = View.inflate(BaseApplication.getContext(), R.layout.item_head_menu_talent, null);//初始化头部View
        View footView = View.inflate(BaseApplication.getContext(), R.layout.item_foot_menu_talent_recruit, null);//初始化底部View
        TagFlowLayout mFlView = headView.findViewById(R.id.fl_view);
        linearLayout = headView.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView = headView.findViewById(R.id.horizontalScrollView);

        // The header flow layout is bound to selectBeanList and shows each picked bean's name.
        mFlView.setAdapter(mTagAdapter = new TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean>(selectBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, KindCategoryBean.DataBean.WorkTypeList.ChildBean bean) {
                ViewGroup flview = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, parent, false);
                TextView textView = flview.findViewById(R.id.txt_item_right); //标签名字
                textView.setText(bean.getName());
                return flview;
            }
        });

        TagFlowLayout mFlViewEducation = footView.findViewById(R.id.fl_view_education);//专业展开
        // Footer chips mirror engineerTypeBeans, and each checkbox and close icon follows the
        // bean's check flag. Callers change the flag, then call notifyDataChanged to redraw.
        mFlViewEducation.setAdapter(mTagEngineerTypeAdapter = new TagAdapter<MtEngineerTypeBean.DataBean>(engineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerTypeBean.DataBean bean) {
                ViewGroup flview = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = flview.findViewById(R.id.cb_item_right); //标签名字
                ImageView imgClose = flview.findViewById(R.id.img_item_close); //标签删除按钮

                checkBox.setText(bean.getEngineeringTypeName());
                checkBox.setChecked(bean.isCheck());
                imgClose.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return flview;
            }
        });

        TextView resetView = headView.findViewById(R.id.tv_reset);//重置
        TextView confirmView = headView.findViewById(R.id.tv_filterConfirm);//确定
        TextView mTxtEducation = footView.findViewById(R.id.tv_name_education);//专业展开按钮

        menuAdapter.addHeaderView(headView);
        menuAdapter.addFooterView(footView);

        mRvMenuTalent.setAdapter(menuAdapter);

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only category-menu picks (type 0) are unchecked here; engineering types are
                // unchecked further down through engineerTypeBeans. The filter fields keep their
                // old values until confirm is pressed.
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean item : selectBeanList
                ) {
                    if (item.getType() == 0) item.setCheck(false);
                }
                categoryList.clear();
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView();
                for (MtEngineerTypeBean.DataBean item : engineerTypeBeans
                ) {
                    item.setCheck(false);
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits the picks into two comma lists: type 0 names go to jobPosition, other
                // types' ids go to projectTypeCode. For example, picks "A"(0), "B"(0) and id
                // "7"(1) give "A,B" and "7".
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean item : selectBeanList
                ) {
                    if (item.getType() == 0) {
                        sb.append(item.getName()).append(',');
                    } else {
                        sb1.append(item.getId()).append(',');
                    }
                }
                // The check covers an empty builder: length-1 is then -1, so substring(0, 0)
                // returns an empty string instead of throwing.
                jobPosition = sb.substring(0, sb.length() - 1 >= 0 ? sb.length() - 1 : 0);
                projectTypeCode = sb1.substring(0, sb1.length() - 1 >= 0 ? sb1.length() - 1 : 0);
                mMrlViewTalent.startRefresh();
            }
        });
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes selectBeanList, because this flow layout is bound to that list.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean bean = selectBeanList.get(position);
                switch (bean.getType()) {
                    case 0:
                        // A category-menu pick: drop its id and uncheck the bean so its menu row
                        // redraws as unselected.
                        categoryList.remove(bean.getId());
                        bean.setCheck(false);
                        menuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);
                        break;
                    // Engineering-type footer tags (type 1) uncheck the matching footer chip as
                    // well; matching is by code against the tag id.
                    case 1:
                    case 4:
                        //判断是否是专业的点击
                        categoryList.remove(bean.getId());
                        bean.setCheck(false);
                        for (MtEngineerTypeBean.DataBean item : engineerTypeBeans
                        ) {
                            if (item.getEngineeringTypeCode().equals(bean.getId())) {
                                item.setCheck(false);
                                break;
                            }
                        }
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        selectBeanList.remove(position);
                        break;
                }
                // Any other type removes nothing, but the chip row is still rebuilt.
                setupSelectedView();
                return true;
            }
        });
        mFlViewEducation.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                final MtEngineerTypeBean.DataBean bean = engineerTypeBeans.get(position);
                // A ChildBean copy keyed by the engineering-type code is what goes into
                // selectBeanList, so the chip row and confirm treat both sources alike.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean bean1 = new KindCategoryBean.DataBean.WorkTypeList.ChildBean(bean.getEngineeringTypeCode(), bean.getEngineeringTypeName(),
                        bean.getType(), bean.isCheck());
                // The toggle is decided by whether the code is already in categoryList: the first
                // tap selects and the next tap deselects.
                if (!categoryList.contains(bean.getEngineeringTypeCode())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getEngineeringTypeCode());
                    selectBeanList.add(bean1);
                } else {
                    bean.setCheck(false);
                    // Matching by id is needed because each tap builds a new copy that is never
                    // the stored object; the loop removes every entry with that code.
                    Iterator<KindCategoryBean.DataBean.WorkTypeList.ChildBean> iterator = selectBeanList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId().equals(bean.getEngineeringTypeCode()))
                            iterator.remove();
                    }
                    categoryList.remove(bean.getEngineeringTypeCode());
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });

        mTxtEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is set from the old state before the flip. The first tap shows the
                // chips with the down arrow, and the next tap hides them with the up arrow.
                mTxtEducation.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                mFlViewEducation.setVisibility(engineerVisible ? View.GONE : View.VISIBLE);
                engineerVisible = !engineerVisible;
            }
        });
    }

    private void initEvent() {
        menuAdapter.setOnSelectItemListener(new KindMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(KindCategoryBean.DataBean.WorkTypeList.ChildBean bean, int position, TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> mTagAdapter) {
                // Menu taps toggle in the same way. Here the stored object is the menu's own bean,
                // so removal by identity finds it. The adapter passed in by the menu is notified,
                // not the field of the same name.
                if (!categoryList.contains(bean.getId())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getId());
                    selectBeanList.add(bean);
                } else {
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                }
                mTagAdapter.notifyDataChanged();
                setupSelectedView();
            }
        });

        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_search", "满堂列表页_工程招工_搜索框");
                // The trimmed text is kept for later pages, and startRefresh reloads page 1 with
                // it.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewTalent.startRefresh();
            }
        });
    }

    /**
     * Rebuilds the chip row from selectBeanList; every removal calls it again rather than removing
     * a single view.
     */
    void setupSelectedView() {
        //标签框架的ScrollView里面内容清空，然后在重新添加标签
        linearLayout.removeAllViews();
        for (int p = 0; p < selectBeanList.size(); p++) {
            ViewGroup flview = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linearLayout, false);
            TextView textView = flview.findViewById(R.id.txt_item_right); //标签名字
            textView.setText(selectBeanList.get(p).getName());
            // Each chip's index is kept as its tag. Any removal rebuilds the whole row, so the
            // tags stay aligned with selectBeanList.
            flview.setTag(p);
            flview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    // Chips removed here only update the menu adapter; the footer adapter is not
                    // notified on this path.
                    KindCategoryBean.DataBean.WorkTypeList.ChildBean item = selectBeanList.get(tag);
                    item.setCheck(false);
                    selectBeanList.remove(item);
                    categoryList.remove(item.getId());
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();
                }
            });
            linearLayout.addView(flview);
        }

        //延时100毫秒滚动到最后边
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs off the main thread, so the scroll is posted to the view. The
                // 100 ms wait gives the rebuilt chips time to lay out, so fullScroll reaches the
                // new right edge.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        // Every filter is sent even when empty, with the given page. The answer comes back in
        // onResponse under GET_MT_PROJECT_RECRUITMENT_LIST.
        map.put("pageNum", "" + pageNum);
        map.put("keyword", keyword);
        map.put("projectPcode", projectPcode);//省级编码
        map.put("projectCcode", projectCcode);//市级编码
        map.put("projectTypeCode", projectTypeCode);//工种类型
        map.put("jobPosition", jobPosition);//工种
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/projectRecruitment/list", GET_MT_PROJECT_RECRUITMENT_LIST, map, this, false);
    }

    private void getCategoryData() {
        Map<String, String> map = new HashMap<>();
        // module is fixed at "1"; the answer fills the drawer's category menu.
        map.put("module", "1");
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST, map, this, false);
    }

    private void getEngineerTypeData() {
        // Sends no parameters. The answer fills engineerTypeBeans, whose emptiness onViewClicked
        // uses to decide whether to fetch again.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(
                BaseApplication.getContext().getClass(),
                "https://www.service.example/app-web/mt/public/engineeringType",
                GET_MT_ENGINEERING_TYPE, map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MtTalentIRecruitListAdapter(R.layout.item_mt_talent_recruit, beans);
        mRvListTalent.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListTalent.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListTalent, false);
        // The empty view stands in for the list when it holds no rows.
        mAdapter.setEmptyView(emptyView);
        mRvListTalent.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTalent.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView progressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewTalent.setBottomView(progressView);
        mMrlViewTalent.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load-more back on, since a short page may have turned it off,
                // and restarts at page 1.
                mMrlViewTalent.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before sending; onResponse and onErrorResponse lower it again if the
                // request fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_RECRUITMENT_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Both indicators are stopped whether this answer came from a refresh or a
                    // load-more.
                    finishRefresh();
                    MtTalentRecruitListBean bean = new Gson().fromJson(response.toString(), MtTalentRecruitListBean.class);
                    // A page with fewer than 10 rows is taken as the last one and turns off
                    // load-more until the next refresh; for example, 7 rows on page 3 stops
                    // paging.
                    if (bean.getData().size() < 10) mMrlViewTalent.setEnableLoadmore(false);
                    // On page 1 the held rows are cleared first, so a refresh replaces the list
                    // instead of appending to it.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Undoes the increment from onLoadMore. For example, if page 3 fails, pageNum
                    // goes back to 2 and the next load-more asks for 3 again; page 1 is left
                    // unchanged.
                    if (pageNum > 1) pageNum -= 1;
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_ENGINEERING_TYPE:
                if (response.optInt("httpCode") != 200) {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                    // A failure returns before requestNum is counted, so the drawer does not open.
                    return;
                } else {
                    MtEngineerTypeBean bean = new Gson().fromJson(response.toString(), MtEngineerTypeBean.class);
                    engineerTypeBeans.clear();
                    engineerTypeBeans.addAll(bean.getData());
                }
                // Counted only on success. When both answers are in, the drawer opens locked
                // against swipes and both of its lists redraw.
                requestNum++;//点击按钮才加
                if (requestNum > 1) {
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                    mTagEngineerTypeAdapter.notifyDataChanged();
                }
                break;
            case GET_CATEGORY_LIST:
                if (response.optInt("httpCode") == 200) {
                    KindCategoryBean bean = new Gson().fromJson(response.toString(), KindCategoryBean.class);
                    mMenuData.clear();
                    // Each top-level category gets its children wrapped by getMenuData before the
                    // menu sees them.
                    mMenuData.addAll(getMenuData(bean.getData().getCategoryList())); //工种
                    requestNum++;
                } else {
                    // A failure shows a toast and returns without counting, so the drawer stays
                    // shut.
                    ToastUtils.show(getApplicationContext(), "没有数据");
                    return;
                }
                if (requestNum > 1) {
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                    mTagEngineerTypeAdapter.notifyDataChanged();
                }
                break;
        }
    }

    /**
     * Wraps each category's whole child list in one ChildList sub-item, so the expandable menu
     * shows the children as a single row under their parent. Categories with null children are
     * added without a sub-item.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<KindCategoryBean.DataBean.WorkTypeList> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (KindCategoryBean.DataBean.WorkTypeList lv0 : list) {
            if (lv0.getChild() != null) {
                KindCategoryBean.DataBean.WorkTypeList.ChildList spec100Entity = new KindCategoryBean.DataBean.WorkTypeList.ChildList();
                spec100Entity.setChildBeanList(lv0.getChild());
                lv0.addSubItem(spec100Entity);
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * Stops both the pull-down and load-more indicators, whichever one is running.
     */
    public void finishRefresh() {
        mMrlViewTalent.finishRefreshing();
        mMrlViewTalent.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        super.onErrorResponse(error, requestCode);
        // Only the list request needs cleanup on error: stop the spinners and undo a load-more
        // page increment; other codes go only to the base handler.
        if (requestCode == GET_MT_PROJECT_RECRUITMENT_LIST) {
            finishRefresh();
            if (pageNum > 1) pageNum -= 1;
        }
    }

    @OnClick({R.id.txt_talent_recommend, R.id.rl_talent_choose_area, R.id.txt_talent_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_talent_recommend:
                // Reloads page 1 with the current filters.
                mMrlViewTalent.startRefresh();
                break;
            case R.id.rl_talent_choose_area:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_zone", "满堂列表页_工程招工_选择地区");
                DialogUtils.showAddressDialog(this, null, false,
                        new AddressDialog.OnSelectedListener() {
                            @Override
                            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                                // Keeps both codes for later requests, shows the city name and
                                // reloads from page 1.
                                projectPcode = provinceCode;
                                projectCcode = cityCode;
                                mTxtTalentArea.setText(cityName);
                                mMrlViewTalent.startRefresh();
                            }
                        }, 1);
                break;
            case R.id.txt_talent_screen:
                // A non-empty engineering-type list is taken to mean the drawer data is loaded, so
                // the drawer opens at once. Otherwise both lists are fetched, and onResponse opens
                // the drawer when both succeed.
                if (engineerTypeBeans.size() > 0) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_recruit_screen", "满堂列表页_工程招工_筛选");
                    // The locked-closed mode stops swipe gestures while the code still opens the
                    // drawer itself.
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {
                    getCategoryData();
                    getEngineerTypeData();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired: onPageStart here and onPageEnd in onPause use the same page
        // name.
        MobclickAgent.onPageStart("满堂列表页-工程招工页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-工程招工页面");
    }
}
