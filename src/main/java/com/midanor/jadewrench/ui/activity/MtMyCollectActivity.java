/*
 * Shows the user's saved items as a paged, filterable list with a cancel action on each row. Eight
 * tabs pick a module number and a search box sets a keyword; either one restarts the list through
 * the pull-to-refresh layout. Its listener resets or advances pageNum and posts the query.
 * onResponse gives each returned row a view type based on its collection type before appending it,
 * and handles the reply to a cancel by reloading. A cancel passes through cancelCollect (the
 * listener method given to the adapter), then a confirm dialog, then getCancelData. pageNum,
 * mKeyword and mtConllectionModule together form the query that getData sends.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtMyCollectAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMyCollectBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 释义：我的收藏
 *
 */
public class MtMyCollectActivity extends BaseCommonActivity implements MtMyCollectAdapter.OnCollectListener {

    /**
     * Request codes for doPost; onResponse switches on them to tell the list query from a cancel
     * request.
     */
    public static final int GET_MT_COLLECTION_LIST = 0x01;
    public static final int QUIT_COLLECTION = 0x02;
    @BindView(R.id.tl_view_collect)
    TabLayout mTlViewCollect;
    @BindView(R.id.rv_resume_invite)
    RecyclerView mRvResumeInvite;
    @BindView(R.id.mrl_resume_invite)
    TwinklingRefreshLayout mMrlResumeInvite;
    @BindView(R.id.ll_collect_type)
    LinearLayout mLlCollectType;
    @BindView(R.id.edit_collect_search)
    IconCenterEditText mEditCollectSearch;
    @BindView(R.id.ll_collect_search)
    LinearLayout mLlCollectSearch;
    private MtMyCollectAdapter mAdapter;
    private List<MtMyCollectBean.DataBean> beans = new ArrayList<>();
    /**
     * Never below 1: it goes up before a load-more and back down if that request fails.
     */
    private int pageNum = 1;//默认页码为第一页
    /**
     * Changed only by the search box and the search cancel button; every page request sends it.
     */
    private String mKeyword = "";//搜索关键字
    /**
     * Tab position plus one, so the eight tabs give 1 to 8.
     */
    private int mtConllectionModule = 1; //默认是第一个TAB("全部")

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_collect;
    }

    @Override
    public void initData() {
        setTitle("我的收藏");
        setTabData();
        setupRecyclerView();
        setupRefreshView();
        // The first page loads only through this refresh, so the tabs, adapter and refresh
        // listener are set up before it.
        mMrlResumeInvite.startRefresh();
        mEditCollectSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The trimmed keyword is stored before the refresh, because onRefresh resets to
                // page 1 and getData reads mKeyword.
                mKeyword = mEditCollectSearch.getText().toString().trim();
                mMrlResumeInvite.startRefresh();
            }
        });
    }

    /**
     * 功能描述： 设置Tab下的数据
     */
    private void setTabData() {
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("全部"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("工程施工"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("工程设计"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("技术方案"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("工程资料"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("自建房"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("劳务资源"));
        mTlViewCollect.addTab(mTlViewCollect.newTab().setText("工程招工"));
        mTlViewCollect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions start at 0 but modules at 1: the fourth tab, position 3, becomes
                // module 4.
                mtConllectionModule = tab.getPosition() + 1;
                // This switch only logs an analytics click event per tab; the filter itself takes
                // effect through getData in the refresh below.
                switch (mtConllectionModule){
                    case 1:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_all_btnClick","满堂_我的_我的收藏_全部");
                        break;
                    case 2:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_project_btnClick","满堂_我的_我的收藏_工程施工");
                        break;
                    case 3:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_design_btnClick","满堂_我的_我的收藏_工程设计");
                        break;
                    case 4:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_technology_btnClick","满堂_我的_我的收藏_技术方案");
                        break;
                    case 5:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_information_btnClick","满堂_我的_我的收藏_工程资料");
                        break;
                    case 6:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_selfBuilding_btnClick","满堂_我的_我的收藏_自建房");
                        break;
                    case 7:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_labour_btnClick","满堂_我的_我的收藏_劳务资源");
                        break;
                    case 8:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_myHome_collection_recruit_btnClick","满堂_我的_我的收藏_工程招工");
                        break;
                }
                // Reloads from page 1 with the new module; a keyword already set stays in force
                // across tab changes.
                mMrlResumeInvite.startRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 功能描述： 设置列表
     */
    private void setupRecyclerView() {
        // The activity is passed as the listener so the adapter can call cancelCollect for a row.
        mAdapter = new MtMyCollectAdapter(beans,this);
        mRvResumeInvite.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvResumeInvite.addItemDecoration(new SpaceItemDecoration(10.0F));
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvResumeInvite, false);
        mAdapter.setEmptyView(empty);
        mRvResumeInvite.setAdapter(mAdapter);
    }

    /**
     * 功能描述： 设置刷新控件
     */
    private void setupRefreshView() {
        mMrlResumeInvite.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlResumeInvite.setBottomView(bottomProgressView);
        mMrlResumeInvite.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turn load-more back on, since a short last page may have switched it off.
                mMrlResumeInvite.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advance first; a failed reply steps it back so the same page is requested again.
                ++pageNum;
                getData(pageNum);
            }
        });
    }

    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        // All three parts of the query go with every page request, so later pages keep the same
        // filter as the first.
        map.put("Keyword",mKeyword);
        map.put("mtConllectionModule",mtConllectionModule +"");
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/mt/collection/getCollectionList", GET_MT_COLLECTION_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            default:
                break;
            case GET_MT_COLLECTION_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    MtMyCollectBean listBean = new Gson().fromJson(response.toString(), MtMyCollectBean.class);
                    // Fewer than ten rows marks the last page; for example, 4 rows on page 2
                    // disables load-more until the next refresh.
                    if (listBean.getData().size() < 10) {
                        mMrlResumeInvite.setEnableLoadmore(false);
                    }
                    // On page 1 the old rows are dropped; the single notifyDataSetChanged after
                    // the loop shows the replaced list, so no notify is needed here.
                    if (pageNum == 1) {
                        beans.clear();
                    }
                    // 此处进行数据的转变：按收藏类型设置条目类型
                    for (MtMyCollectBean.DataBean bean: listBean.getData()) {
                        // Collection types 85 to 87 become item type 1, 89 becomes 2, and 91 to 95
                        // become 3. Any other code, such as 88 or 90, keeps the item type the bean
                        // already had, and the row is still added.
                        switch (bean.getConllectionType()){
                            default:
                                break;
                            case "85":
                            case "86":
                            case "87":
                                bean.setItemType(1);
                                break;
                            case "89":
                                bean.setItemType(2);
                                break;
                            case "91":
                            case "92":
                            case "93":
                            case "94":
                            case "95":
                                bean.setItemType(3);
                                break;
                        }
                        beans.add(bean);
                    }
                    // One bulk notify after all rows are in covers both a replaced first page and
                    // an appended later page.
                    mAdapter.notifyDataSetChanged();
                } else {
                    finishRefresh();
                    // Roll back a failed load-more so the next one asks for the same page; a
                    // failed refresh stays at page 1.
                    if (pageNum > 1) {
                        --pageNum;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                // A successful cancel reloads the whole list from page 1, which drops the
                // cancelled row and resets paging.
                if(response.optInt("httpCode")==200){
                    mMrlResumeInvite.startRefresh();
                }else {
                    ToastUtils.show(BaseApplication.getContext(),response.optString("msg"));
                }

                break;
        }
    }

    public void finishRefresh() {
        mMrlResumeInvite.finishRefreshing();
        mMrlResumeInvite.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        super.onErrorResponse(error, requestType);
        // Only the list request is rolled back here; a failed cancel request gets no handling
        // beyond the base class.
        if (requestType == GET_MT_COLLECTION_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                --pageNum;
            }
        }
    }

    @OnClick({R.id.img_collect_search, R.id.txt_collect_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_collect_search:
                // The search bar replaces the tab row; the keyword takes effect only when the box
                // reports a search click.
                mLlCollectType.setVisibility(View.GONE);
                mLlCollectSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_collect_search_cancel:
                mLlCollectType.setVisibility(View.VISIBLE);
                mLlCollectSearch.setVisibility(View.GONE);
                // Cancel hides the search bar and empties the box. It reloads only if a keyword
                // was in use, so closing an unused search sends no request.
                mEditCollectSearch.setText("");
                if(!TextUtils.isEmpty(mKeyword)){
                    mKeyword = "";
                    mMrlResumeInvite.startRefresh();
                }
                break;
        }
    }

    @Override
    public void cancelCollect(String collectType, String id) {
        // Nothing is sent until the user confirms; the collect type and id are captured for the
        // confirm callback.
        DialogUtils.showTipDialog("您确定取消收藏？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {

            @Override
            public void onConfirm(View v) {
                getCancelData(collectType,id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * 功能描述：取消收藏
     */
    private void getCancelData(String targetType,String collectId) {
        Map<String, String> map = new HashMap<>();
        // The row's id goes out as collectId and its collect type as targetType, together with the
        // saved userId.
        map.put("collectId",collectId);
        map.put("targetType",targetType);
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        // Sent with QUIT_COLLECTION so onResponse handles the reply in its own case.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟 统计直接输入页面名称即可
        MobclickAgent.onPageStart("满堂-我的-我的收藏-全部页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume; both calls must use the same name to pair up.
        MobclickAgent.onPageEnd("满堂-我的-我的收藏-全部页面");

    }

}
