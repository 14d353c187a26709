/*
 * Shows a paged, pull-to-refresh list of construction-team records, with a right-side drawer for
 * filtering by work type. Each refresh resets pageNum to 1 and posts the page, keyword, province,
 * city and kindWork to the list endpoint. onResponse appends each page, replaces the rows on page
 * 1, and turns off load-more when a page has fewer than 10 items. The first tap on screen fetches
 * the categories once. Picks are tracked in categoryList (ids) and selectBeanList (items) and are
 * mirrored as chips in a horizontal strip; confirming joins their names into kindWork and
 * refreshes. The area dialog and setKeyword also change the filters and start a refresh.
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

/**
 * description：劳务资源 专业施工队
 */

public class MtTalentSpecialListFragment extends BaseCommonFragment {

    @BindView(R.id.txt_talent_area)
    TextView mTxtTalentArea;
    @BindView(R.id.rl_talent_choose_area)
    RelativeLayout mRlTalentChooseArea;
    @BindView(R.id.rv_list_talent)
    RecyclerView mRvListTalent;
    @BindView(R.id.mrl_view_talent)
    TwinklingRefreshLayout mMrlViewTalent;

    /**
     * The 1-based page that was last requested. It is reset by refresh, raised by load-more, and
     * lowered again when a load-more request fails, so that a retry asks for the same page.
     */
    private int pageNum = 1;
    private MtTalentInfoAdapter mAdapter;
    /**
     * This is the adapter's backing list, cleared when page 1 arrives so that a refresh replaces
     * the old rows rather than appending to them.
     */
    private List<MtTalentInfoBean.DataBean> beans = new ArrayList<>();
    /**
     * Request codes are handed to JsonRequest and come back as requestType, where onResponse and
     * onErrorResponse switch on them.
     */
    public final static int GET_MT_CONSTRUCTION_TEAM_RESUME_LIST = 1;

    /**
     * 右侧侧拉栏相关
     */
    DrawerLayout mDlView;

    /**
     * Looked up in the host activity, not in this fragment's layout, by initMenu.
     */
    RecyclerView mRvMenuTalent;
    /**
     * Shared with menuAdapter through its constructor, so filling this list and calling
     * notifyDataSetChanged updates the drawer. While it is empty, a screen tap fetches the
     * categories instead of opening the drawer.
     */
    private List<MultiItemEntity> mMenuData = new ArrayList<>();

    private KindMenuParentAdapter menuAdapter = new KindMenuParentAdapter(mMenuData);
    /**
     * categoryList holds the ids of the checked work types, and the select, deselect and chip
     * handlers test membership against it. selectBeanList holds the same items in the order they
     * were picked, and chip positions index into it.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    private ArrayList<KindCategoryBean.DataBean.WorkTypeList.ChildBean> selectBeanList = new ArrayList<>();
    TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> mTagAdapter;
    public final static int GET_CATEGORY_LIST = 2;
    private String provinceCode="",cityCode="",keyword="",kindWork="";

    /**
     * This is the chip strip inside the drawer header, and setupSelectedView rebuilds it.
     */
    LinearLayout linearlayout;
    HorizontalScrollView horizontalScrollView;


    @Override
    public int setLayoutResID() {
        // The same layout file also carries the recommend and screen texts whose clicks are bound
        // to onViewClicked.
        return R.layout.fragment_mt_talent_task;
    }

    @Override
    public void initViews(View rootView) {
        // Order matters: the refresh listener and the drawer header must exist before initDatas
        // calls startRefresh or a chip is drawn.
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        initEvent();
    }

    @Override
    public void initDatas() {
        mMrlViewTalent.startRefresh();
    }

    /**
     * Posts the current filters with the given page. The reply comes back asynchronously to
     * onResponse or onErrorResponse on this fragment, tagged GET_MT_CONSTRUCTION_TEAM_RESUME_LIST.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");//注意请求的页数
        params.put("keyword", keyword);//查询人员关键字
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("kindWork", kindWork);
        JsonRequest.doPost(getClass(), "https://www.host.example/app-web/mt/constructionteamResume/list", GET_MT_CONSTRUCTION_TEAM_RESUME_LIST, params, this, false);

    }

    /**
     * The reply is handled under GET_CATEGORY_LIST, which fills the drawer menu and opens it.
     */
    private void getCategoryData() {
        Map<String, String> params = new HashMap<>();
        params.put("module", "3");
        JsonRequest.doPost(getClass(), "https://www.host.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST, params, this, false);
    }

    private void setupRecyclerView() {
        mAdapter = new MtTalentInfoAdapter(R.layout.item_mt_talent_info, beans, 2);
        mRvListTalent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTalent.addItemDecoration(new SpaceItemDecoration(10.0f));
        // The empty view is inflated against the list only for its layout parameters; the adapter
        // shows it when the list has no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTalent, false);
        mAdapter.setEmptyView(view);
        mRvListTalent.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTalent.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView=new BottomProgressView(getContext());
        mMrlViewTalent.setBottomView(bottomProgressView);
        mMrlViewTalent.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //刷新
                // 首次进入以及下拉刷新时，mMrlView.setEnableLoadmore(true) 一定要调用，因为可能上次上拉加载更多时判断出已到了最后一页，将上拉加载动作关闭了，而这次是从头刷新或者刷新，因此要重新启动上拉加载动作，否则此次刷新之后，当用户上拉加载更多时，则不会触发上拉加载动作
                mMrlViewTalent.setEnableLoadmore(true);
                // Resetting the page here is what makes onResponse clear the previous rows.
                pageNum = 1;
                getData(pageNum);
            }

            //加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多
                pageNum++;
                // The page is advanced before the request, and both failure paths step it back.
                getData(pageNum);
            }
        });
    }

    private void initMenu() {
        // The host activity's layout must contain dl_view and rv_menu_talent, or the calls below
        // fail on a null view.
        mDlView = getActivity().findViewById(R.id.dl_view);
        mRvMenuTalent = getActivity().findViewById(R.id.rv_menu_talent);
        mRvMenuTalent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMenuTalent.addItemDecoration(new RecycleViewDivider(getContext(), 1));

        // The header is inflated without a parent and added to menuAdapter, so the chip strip and
        // the buttons scroll with the category list.
        View headMenu=View.inflate(getContext(), R.layout.item_head_menu_talent,null);
        TagFlowLayout tagLayout = headMenu.findViewById(R.id.fl_view);
        linearlayout= headMenu.findViewById(R.id.horizontalScrollViewLinnerLayout);
        horizontalScrollView= headMenu.findViewById(R.id.horizontalScrollView);

        TextView tv_reset = headMenu.findViewById(R.id.tv_reset);
        TextView tv_filterConfirm = headMenu.findViewById(R.id.tv_filterConfirm);

        menuAdapter.addHeaderView( headMenu);

        mRvMenuTalent.setAdapter(menuAdapter);

        tv_reset.setOnClickListener(new View.OnClickListener() { //重置
            @Override
            public void onClick(View v) {
                // Only items of type 0 have their check flag cleared, but both selection lists are
                // then emptied completely and the chip strip is rebuilt empty.
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean model : selectBeanList) {
                    if (model.getType() == 0) {
                        model.setCheck(false);
                    }
                }
                categoryList.clear();
                menuAdapter.notifyDataSetChanged();
                selectBeanList.clear();
                setupSelectedView();
            }
        });
        tv_filterConfirm.setOnClickListener(new View.OnClickListener() { //确认
            @Override
            public void onClick(View v) {
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder kindWorkSb = new StringBuilder();
                for (KindCategoryBean.DataBean.WorkTypeList.ChildBean model : selectBeanList) {
                    kindWorkSb.append(model.getName()).append(",");
                }
                // Drops the trailing comma. For example, the names A and B give "A,B," (length 4),
                // and substring(0, 3) yields "A,B". With no picks the length is 0, so the end
                // index is clamped from -1 to 0 and kindWork becomes empty.
                kindWork = kindWorkSb.substring(0, kindWorkSb.length() - 1 < 0 ? 0 : kindWorkSb.length() - 1);
                mMrlViewTalent.startRefresh();
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position is treated as an index into selectBeanList, and an item is
                // deselected and removed only when its type is 0.
                KindCategoryBean.DataBean.WorkTypeList.ChildBean model = selectBeanList.get(position);
                if (model.getType() == 0) {
                    categoryList.remove(model.getId());
                    model.setCheck(false);
                    menuAdapter.notifyDataSetChanged();
                    selectBeanList.remove(position);
                }
                setupSelectedView();
                return true;
            }
        });

    }

    private void initEvent() {

        menuAdapter.setOnSelectItemListener(new KindMenuParentAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItem(KindCategoryBean.DataBean.WorkTypeList.ChildBean model, int position, TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> adapter) {
                // Toggles by id: the first tap checks the item and appends it to both lists, and a
                // second tap unchecks it and removes it from both.
                if (!categoryList.contains(model.getId())) {
                    model.setCheck(true);
                    categoryList.add(model.getId());
                    selectBeanList.add(model);
                } else {
                    model.setCheck(false);
                    selectBeanList.remove(model);
                    categoryList.remove(model.getId());
                }
                // Redraws the tag group that was tapped, so that its check state shows at once.
                adapter.notifyDataChanged();
                setupSelectedView();
            }
        });

    }

    void setupSelectedView() {
        // Rebuilds every chip from scratch, tagging each with its current index. A chip tap
        // removes that entry and calls this method again, so the tags never point at shifted
        // positions.
        linearlayout .removeAllViews();
        for (int i = 0; i < selectBeanList.size(); i++) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_right_menu_selected_new,linearlayout, false);
            TextView textView = viewGroup.findViewById(R.id.txt_item_right);
            textView.setText( (selectBeanList.get(i)).getName());
            viewGroup.setTag(i);
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    KindCategoryBean.DataBean.WorkTypeList.ChildBean model = selectBeanList.get(position);
                    model.setCheck(false);
                    selectBeanList.remove(model);
                    categoryList.remove(model.getId());
                    menuAdapter.notifyDataSetChanged();
                    setupSelectedView();
                }
            });
            linearlayout.addView(viewGroup);
        }
        // TimerTask runs off the UI thread, so the scroll is posted back to the view. After the
        // 100 ms delay the strip jumps to its right end, where the newest chip is.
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
        },100);
    }
    @Override
    public void onResponse(JSONObject result, int requestType) {
        switch (requestType) {
            case GET_MT_CONSTRUCTION_TEAM_RESUME_LIST: //专业施工队列表
                // Success is judged by the httpCode field in the JSON body, not by the transport
                // status.
                if (result.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtTalentInfoBean talentInfoBean = new Gson().fromJson(result.toString(), MtTalentInfoBean.class);
                    // A page shorter than 10 is taken as the last one. For example, 7 rows turn
                    // off load-more until the next refresh turns it back on.
                    if (talentInfoBean.getData().size() < 10) {
                        mMrlViewTalent.setEnableLoadmore(false);
                    }
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(talentInfoBean.getData());
                } else {
                    finishRefresh();
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(getContext(), result.optString("msg"));
                }
                break;
            case GET_CATEGORY_LIST: //分类列表
                if (result.optInt("httpCode") == 200) {
                    KindCategoryBean categoryBean = new Gson().fromJson(result.toString(), KindCategoryBean.class);
                    // Fills the shared menu list, locks the drawer so it cannot be swiped, then
                    // opens it from code.
                    mRvMenuTalent.setAdapter(menuAdapter);
                    mMenuData.clear();
                    mMenuData.addAll(getMenuData(categoryBean.getData().getCategoryList()));
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                    for (int i = 0; i < menuAdapter.getData().size(); i++) {
                    }
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), "没有数据");
                }
                break;
        }
    }

    /**
     * Ends both animations, because the caller does not track whether a refresh or a load-more
     * started the request.
     */
    public void finishRefresh() {
        mMrlViewTalent.finishRefreshing();
        mMrlViewTalent.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // After the base handling, a failed list request stops the spinner and undoes the page
        // step that load-more made.
        super.onErrorResponse(error, requestType);
        switch (requestType) {
            case GET_MT_CONSTRUCTION_TEAM_RESUME_LIST:
                finishRefresh();
                if (pageNum > 1) pageNum--;
                break;
        }
    }

    @OnClick({R.id.rl_talent_choose_area, R.id.txt_talent_screen, R.id.txt_talent_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_talent_choose_area:
                MobclickAgent.onEvent(getContext(), "mt_constructionteam_zone", "满堂列表页_劳务资源_专业施工队_选择地区");
                // The callback stores the chosen province and city codes, shows the city name, and
                // reloads from page 1.
                DialogUtils.showAddressDialog((AppCompatActivity) getActivity(), null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceId, String address, String cityId, String city) {
                        provinceCode=provinceId;
                        MtTalentSpecialListFragment.this.cityCode=cityId;
                        mTxtTalentArea.setText(city);
                        mMrlViewTalent.startRefresh();
                    }
                },1);
                break;
            case R.id.txt_talent_screen:
                //选择分类
                if (mMenuData.size() == 0) {
                    getCategoryData();
                } else {
                    MobclickAgent.onEvent(getContext(), "mt_constructionteam_screen", "满堂列表页_劳务资源_专业施工队_筛选");
                    mRvMenuTalent.setAdapter(menuAdapter);
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    menuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Wraps each category's children in a single ChildList sub-item, so that all the tags of a
     * category sit under it as one entry. Categories without children are added unchanged.
     */
    private Collection<? extends MultiItemEntity> getMenuData(ArrayList<KindCategoryBean.DataBean.WorkTypeList> categoryList) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (KindCategoryBean.DataBean.WorkTypeList categoryBean : categoryList) {
            if (categoryBean.getChild() != null) {
                KindCategoryBean.DataBean.WorkTypeList.ChildList childList = new KindCategoryBean.DataBean.WorkTypeList.ChildList();
                childList.setChildBeanList(categoryBean.getChild());
                categoryBean.addSubItem(childList);
            }
            list.add(categoryBean);
        }
        return list;
    }

    /**
     * Used for searches from outside the fragment. Its views must already be bound, because it
     * starts a refresh immediately.
     */
    public void setKeyword(String keyword) { //劳务资源首页搜索查询
        this.keyword = keyword;
        mMrlViewTalent.startRefresh();
    }
}
