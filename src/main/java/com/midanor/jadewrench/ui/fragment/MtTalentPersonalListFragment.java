/*
 * Shows a paged, pull-to-refresh list of personal resumes fetched by POST and filtered by keyword,
 * province and city, work kinds and education. A refresh resets pageNum to 1 and load-more raises
 * it; onResponse then replaces or appends rows, and a failed page lowers pageNum again. A drawer
 * in the host activity lists work-type categories with an education footer, and picks from both
 * are kept in selectBeanList and categoryList and drawn as a removable strip by setupSelectedView.
 * Confirm joins the chosen names into kindWork and educationa and restarts the refresh, so every
 * filter reaches the server through getData.
 */
package com.midanor.jadewrench.ui.fragment;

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
import com.midanor.jadewrench.model.bean.MtEducationTypeBean;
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

/**
 * Serves as the response target of all three JsonRequest calls, which onResponse and
 * onErrorResponse tell apart by the request type constants below.
 */
public class MtTalentPersonalListFragment extends BaseCommonFragment {

    /**
     * Request type codes passed to JsonRequest.doPost and handed back with each response or error.
     */
    public static final int GET_MT_PERSON_TEAM_RESUME_LIST = 1;
    public static final int GET_CATEGORY_LIST = 2;
    public static final int GET_MT_EDUCATION_TYPE = 3;
    @BindView(R.id.txt_talent_area)
    TextView mTxtTalentArea;
    @BindView(R.id.rl_talent_choose_area)
    RelativeLayout mRlTalentChooseArea;
    @BindView(R.id.mrl_view_talent)
    TwinklingRefreshLayout mMrlViewTalent;
    @BindView(R.id.rv_list_talent)
    RecyclerView mRvListTalent;
    /**
     * One-based page index; raised before a load-more request and lowered again if that page
     * fails, so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private MtTalentInfoAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; cleared when page 1 arrives so a refresh replaces rows
     * instead of appending.
     */
    private List<MtTalentInfoBean.DataBean> beans = new ArrayList<>();
    DrawerLayout mDlView;//筛选页面
    RecyclerView mRvMenuTalent;
    private ArrayList<MultiItemEntity> mMenuData = new ArrayList<>();                   //存放左侧menu父类数据
    private KindMenuParentAdapter menuAdapter = new KindMenuParentAdapter(mMenuData);    //筛选页面左侧list的Adapter
    /**
     * Used as a membership set of ids, work-type ids and education codes alike, to decide whether
     * a tap selects or deselects.
     */
    private ArrayList<String> categoryList = new ArrayList<>();                        //存放右侧menu子类Id
    /**
     * Order here is the order of the selected strip, and tag positions index into it; type 0 marks
     * work-type items, and confirm treats any other type as education.
     */
    private ArrayList<KindCategoryBean.DataBean.WorkTypeList.ChildBean> selectBeanList = new ArrayList<>();//右侧menu子类bean类
    TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> mTagAdapter;     //筛选页右侧list的Adapter
    private TagAdapter mTagEducationAdapter;
    LinearLayout linearLayout;     //存放右侧menu
    HorizontalScrollView horizontalScrollView;  //右侧menu的父类容器
    private List<MtEducationTypeBean.DataBean> mEducationBeans = new ArrayList<>();
    /**
     * The filter strings start empty and are sent as they are by getData until an area or confirm
     * changes them.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String keyword = "";
    private String kindWork = "";
    private String educationa = "";
    Drawable drawableUp;
    Drawable drawableDown;
    /**
     * Whether the education tags in the footer are shown; flipped by the footer title.
     */
    boolean educationVisible = false;
    /**
     * Counts successful category and education responses; the drawer is opened from onResponse
     * once it passes 1.
     */
    private int requestNum = 0;


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_talent_task;
    }

    @Override
    public void initViews(View rootView) {
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
    }

    @Override
    public void initDatas() {
        drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down);
        // 这一步必须要做,否则不会显示.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // arrows would have zero size.
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // Fires the onRefresh listener set in setupRefreshView, which loads page 1, so initViews
        // must have run first.
        mMrlViewTalent.startRefresh();
    }

    /**
     * Sends the current filter fields with the page number; the result arrives in onResponse as
     * GET_MT_PERSON_TEAM_RESUME_LIST.
     */
    private void getData(int pageNum) {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", "" + pageNum);
        param.put("keyword", keyword);
        param.put("provinceCode", provinceCode);
        param.put("cityCode", cityCode);
        param.put("kindWork", kindWork);
        param.put("educationa", educationa);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/persionResume/list", GET_MT_PERSON_TEAM_RESUME_LIST, param, this, false);
    }

    /**
     * Asks for the work-type category tree shown in the drawer; the reply fills mMenuData.
     */
    private void getCategoryData() {
        Map<String, String> param1 = new HashMap<>();
        param1.put("module", "1");
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST, param1, this, false);

    }

    /**
     * Asks for the education types shown in the drawer footer; the reply fills mEducationBeans.
     */
    private void getEducationData() {
        Map<String, String> param1 = new HashMap<>();
        param1.put("type", "2");
        JsonRequest.doPost(getContext().getClass(), "https://www.service.example/app-web/mt/public/educationType", GET_MT_EDUCATION_TYPE, param1, this, true);
    }

    private void setupRecyclerView() {
        // The adapter is built on beans itself, so changes to beans show after the adapter is
        // notified.
        mAdapter = new MtTalentInfoAdapter(R.layout.item_mt_talent_info, beans, 3);
        mRvListTalent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTalent.addItemDecoration(new SpaceItemDecoration(10.0F));
        // The empty layout appears while beans holds no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTalent, false);
        mAdapter.setEmptyView(emptyView);
        mRvListTalent.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTalent.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mMrlViewTalent.setBottomView(bottomView);
        mMrlViewTalent.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched back on because onResponse switches it off when a page
                // comes back short.
                mMrlViewTalent.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page; failure handling
                // rolls it back.
                pageNum++;
                getData(pageNum);
            }
        });
    }


    /**
     * The drawer and its list live in the activity layout, so the host activity must contain
     * dl_view and rv_menu_talent; the header holds the selected strip and the reset and confirm
     * buttons, and the footer holds the education tags.
     */
    private void initMenu() {
        mDlView = getActivity().findViewById(R.id.dl_view);
        mRvMenuTalent = getActivity().findViewById(R.id.rv_menu_talent);
        mRvMenuTalent.setLayoutManager(new LinearLayoutManager(getContext())); //设置menu布局类型
        mRvMenuTalent.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));//设置menu分割线
        //menu头部布局
        View header = View.inflate(getContext(), R.layout.item_head_menu_talent, null);
        //menu底部布局
        View footer = View.inflate(getContext(), R.layout.item_foot_menu_talent, null);

        TagFlowLayout mFlView = header.findViewById(R.id.fl_view);            //Header下方的容器
        linearLayout =  header.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView =  header.findViewById(R.id.horizontalScrollView);
        final TagFlowLayout  mFlViewEducation=footer.findViewById(R.id.fl_view_education);

        //底部学历筛选
        mFlViewEducation.setAdapter(mTagEducationAdapter=new TagAdapter<MtEducationTypeBean.DataBean>(mEducationBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEducationTypeBean.DataBean bean) {
                ViewGroup itemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = itemView.findViewById(R.id.cb_item_right);
                ImageView img_item_close = itemView.findViewById(R.id.img_item_close);
                checkBox.setText(bean.getEducationName());
                checkBox.setChecked(bean.isCheck());
                // INVISIBLE rather than GONE keeps the icon's space, so a tag keeps its width when
                // toggled.
                img_item_close.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return itemView;
            }
        });


        TextView tv_reset = header.findViewById(R.id.tv_reset);              //重置按钮
        TextView tv_filterConfirm = header.findViewById(R.id.tv_filterConfirm);  //确定按钮

        TextView mTxtEducation = footer.findViewById(R.id.tv_name_education);

        // Header and footer are attached before setAdapter so the list shows them with the
        // category rows.
        menuAdapter.addHeaderView(header);
        menuAdapter.addFooterView(footer);
        mRvMenuTalent.setAdapter(menuAdapter);                     //设置menuAdapter


        //重置按钮点击事件
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 items are unchecked here because they are the menu's own beans;
                // education picks are copies, and their source beans are cleared below.
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean bean : selectBeanList) {
                    if (bean.getType() == 0) {
                        bean.setCheck(false);
                    }
                }
                // Reset clears the picks only; kindWork and educationa keep their values until
                // confirm is pressed.
                categoryList.clear();
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView(); //更新右侧点击栏
                //清空学历选择
                for (MtEducationTypeBean.DataBean bean : mEducationBeans) {
                    bean.setCheck(false);
                }
                mTagEducationAdapter.notifyDataChanged();
            }
        });

        //确定按钮点击事件
        tv_filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds comma-separated names, not ids, for the two filters from the selected
                // items.
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder kindSb = new StringBuilder();
                StringBuilder educationaSb = new StringBuilder();
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean bean : selectBeanList) {
                    if (bean.getType() == 0) {
                        kindSb.append(bean.getName());
                        kindSb.append(",");
                    } else {
                        educationaSb.append(bean.getName());
                        educationaSb.append(",");
                    }
                }
                // Drops the trailing comma: picks A and B give "A,B," of length 4 and substring(0,
                // 3) is "A,B"; with no picks the length is 0, the end is clamped from -1 to 0, and
                // the filter becomes "".
                kindWork = kindSb.substring(0, kindSb.length() - 1 < 0 ? 0 : kindSb.length() - 1);
                educationa = educationaSb.substring(0, educationaSb.length() - 1 < 0 ? 0 : educationaSb.length() - 1);
                // Reloads from page 1 with the new filters.
                mMrlViewTalent.startRefresh();
            }
        });

        //选择栏移除事件
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is used as an index into selectBeanList, so the strip must mirror that
                // list's order.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean bean = selectBeanList.get(position);
                // Types other than 0 and 4 remove nothing, but the strip is still redrawn.
                switch (bean.getType()) {
                    case 0:
                        categoryList.remove(bean.getId());
                        bean.setCheck(false);
                        menuAdapter.notifyDataSetChanged();
                        selectBeanList.remove(position);
                        break;
                    case 4:
                        categoryList.remove(bean.getId());
                        bean.setCheck(false);
                        //底部同步scrollView选择状态
                        for (MtEducationTypeBean.DataBean dataBean : mEducationBeans) {
                            // The strip holds a copy of the education bean, so the footer tag is
                            // found by code to uncheck the bean it draws.
                            if (dataBean.getEducationCode().equals(bean.getId())) {
                                dataBean.setCheck(false);
                                break;
                            }
                        }
                        mTagEducationAdapter.notifyDataChanged();
                        selectBeanList.remove(position);
                        break;
                }
                setupSelectedView(); //更新右侧点击栏
                return true;
            }
        });

        mFlViewEducation.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MtEducationTypeBean.DataBean bean = mEducationBeans.get(position);
                // A fresh copy is built on each tap, so later removal must match by id rather than
                // by object.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean = new KindCategoryBean.DataBean.WorkTypeList.ChildBean(bean.getEducationCode(), bean.getEducationName(), bean.getType(), bean.isCheck());
                if (!categoryList.contains(bean.getEducationCode())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getEducationCode());
                    selectBeanList.add(childBean);
                } else {
                    bean.setCheck(false);
                    // Removing inside the loop is only allowed because the break leaves it at
                    // once; going on would throw ConcurrentModificationException.
                    for (KindCategoryBean.DataBean.WorkTypeList.ChildBean beanRight : selectBeanList) {
                        if (beanRight.getId().equals(bean.getEducationCode())) {
                            selectBeanList.remove(beanRight);
                            break;
                        }
                    }
                    categoryList.remove(bean.getEducationCode());
                }
                mTagEducationAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });

        mTxtEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon and visibility follow the state before the flip: when hidden, the down
                // arrow is set and the tags shown; when shown, the up arrow is set and the tags
                // hidden.
                mTxtEducation.setCompoundDrawables(null, null, educationVisible ? drawableUp : drawableDown, null);
                mFlViewEducation.setVisibility(educationVisible ? View.GONE : View.VISIBLE);
                educationVisible = !educationVisible;
            }
        });

    }

    //刷新右侧筛选栏选择状态
    void setupSelectedView() {
        // Rebuilds the whole strip each time, so every item's index tag matches its current
        // position in selectBeanList.
        linearLayout.removeAllViews();
        for (int i = 0; i < selectBeanList.size(); i++) {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected_new, linearLayout, false);
            TextView mTxtItem = itemView.findViewById(R.id.txt_item_right);
            mTxtItem.setText(selectBeanList.get(i).getName());
            itemView.setTag(i);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //移除点击的选择项
                    int position = (int) v.getTag();
                    // Reads the index stored in the tag; setupSelectedView is called again below
                    // so the remaining items get fresh indices.
                    KindCategoryBean.DataBean.WorkTypeList.ChildBean bean = selectBeanList.get(position);
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();
                }
            });
            linearLayout.addView(itemView);
        }
        // Waits 100 ms so the new children can be laid out before scrolling to the newest pick;
        // post moves the scroll onto the UI thread, because TimerTask runs on a timer thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //执行滚动的任务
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
        // Toggles work-type tags from the menu; the menu's own bean goes into selectBeanList, so
        // unchecking it from the strip shows in the menu after notifyDataSetChanged.
        menuAdapter.setOnSelectItemListener(new KindMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(KindCategoryBean.DataBean.WorkTypeList.ChildBean bean, int position, TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> adapter) {
                if (!categoryList.contains(bean.getId())) {
                    bean.setCheck(true);
                    categoryList.add(bean.getId());
                    selectBeanList.add(bean);
                } else {
                    bean.setCheck(false);
                    selectBeanList.remove(bean);
                    categoryList.remove(bean.getId());
                }
                adapter.notifyDataChanged();
                setupSelectedView();
            }

        });
    }
    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_PERSON_TEAM_RESUME_LIST:
                // Success is read from the httpCode field in the JSON body, not from the transport
                // status.
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    MtTalentInfoBean bean = gson.fromJson(response.toString(), MtTalentInfoBean.class);
                    // A page with fewer than 10 rows is taken as the last: 7 rows switch load-more
                    // off until the next refresh.
                    if (bean.getData().size() < 10) mMrlViewTalent.setEnableLoadmore(false);
                    // Page 1 clears old rows first, so a refresh or new filter replaces the list.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // Rolls back the page raised by onLoadMore so the next attempt requests it
                    // again; page 1 is never lowered.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
            case GET_CATEGORY_LIST:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    KindCategoryBean kindBean = gson.fromJson(response.toString(), KindCategoryBean.class);
                    mRvMenuTalent.setAdapter(menuAdapter);               //右侧menu设置Adapter
                    mMenuData.clear();
                    // Gson builds fresh objects on each reply, so getMenuData adds sub items only
                    // once to each category.
                    mMenuData.addAll(getMenuData(kindBean.getData().getCategoryList()));
                    ++requestNum;
                    // The drawer opens once requestNum passes 1; LOCK_MODE_LOCKED_CLOSED stops
                    // swipe gestures, but openDrawer still opens it from code.
                    if (requestNum>1){
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        menuAdapter.notifyDataSetChanged();
                        mTagEducationAdapter.notifyDataChanged();
                        for (MultiItemEntity entity : menuAdapter.getData()) {
                        }
                    }

                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), "没有数据");
                }
                break;
            case GET_MT_EDUCATION_TYPE:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtEducationTypeBean educationTypeBean = gson.fromJson(response.toString(), MtEducationTypeBean.class);
                    mEducationBeans.clear();
                    mEducationBeans.addAll(educationTypeBean.getData());
                    ++requestNum ;
                    // Same opening step as for the category reply, so whichever of the two
                    // requests succeeds second opens the drawer.
                    if (requestNum>1){
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        menuAdapter.notifyDataSetChanged();
                        mTagEducationAdapter.notifyDataChanged();
                    }

                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Ends both header and footer animations, since either a refresh or a load-more may be
     * running.
     */
    public void finishRefresh() {
        mMrlViewTalent.finishRefreshing();
        mMrlViewTalent.finishLoadmore();
    }
    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Base handling runs first; here only a failed list request needs its animations stopped
        // and its page rolled back.
        super.onErrorResponse(error, requestType);
        if (requestType == GET_MT_PERSON_TEAM_RESUME_LIST) {
            finishRefresh();
            if (pageNum > 1) pageNum--;
        }
    }

    /**
     * Handles the area chooser and the filter button; the switch matches the clicked view's id
     * against R constants.
     */
    @OnClick({2131299592, 2131297811, 2131299602})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_talent_choose_area:
                MobclickAgent.onEvent(getContext(), "mt_persion_zone", "满堂列表页_劳务资源_个人简历_选择地区");
                DialogUtils.showAddressDialog((AppCompatActivity) getActivity(), null, false,
                        new AddressDialog.OnSelectedListener() {
                            @Override
                            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                                // Qualified with the class name because the callback parameters
                                // hide the fields.
                                MtTalentPersonalListFragment.this.provinceCode = provinceCode;
                                MtTalentPersonalListFragment.this.cityCode = cityCode;
                                mTxtTalentArea.setText(cityName);
                                // Reloads from page 1 with the new area.
                                mMrlViewTalent.startRefresh();
                            }
                        }, 1);
                break;
            case R.id.txt_talent_screen:
                // 筛选数据已加载时直接打开菜单，否则先请求数据
                if (mMenuData.size() > 0 && mEducationBeans.size() > 0) {
                    MobclickAgent.onEvent(getContext(), "mt_persion_screen", "满堂列表页_劳务资源_个人简历_筛选");
                    mRvMenuTalent.setAdapter(menuAdapter);                                               //右侧menu设置Adapter
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                } else {
                    // Both requests are sent, and onResponse opens the drawer once both have
                    // succeeded.
                    getCategoryData();
                    getEducationData();
                }
                break;
        }
    }

    /**
     * Wraps each category's child list in a ChildList sub item so the multi-type menu adapter can
     * show it under its parent; categories with a null child list are added without one.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<KindCategoryBean.DataBean.WorkTypeList> categoryList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (KindCategoryBean.DataBean.WorkTypeList bandWidthModule : categoryList) {
            if (bandWidthModule.getChild() != null) {
                KindCategoryBean.DataBean.WorkTypeList.ChildList item = new KindCategoryBean.DataBean.WorkTypeList.ChildList();
                item.setChildBeanList(bandWidthModule.getChild());
                bandWidthModule.addSubItem(item);
            }
            res.add(bandWidthModule);
        }
        return res;
    }

    /**
     * Stores the search text and reloads from page 1; the views must already be bound when this is
     * called.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        mMrlViewTalent.startRefresh();
    }

}
