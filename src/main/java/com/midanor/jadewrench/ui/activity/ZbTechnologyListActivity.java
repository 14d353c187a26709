/*
 * Shows a paged, pull-to-refresh list of technology-solution tender entries that can be narrowed
 * by a search keyword, a province and city, and a set of engineering types picked in a right-side
 * drawer. Every filter change ends in mMrlViewEngineering.startRefresh(), whose refresh listener
 * resets pageNum to 1 and posts the list request, while load-more raises pageNum and posts the
 * next page. Both network calls answer through onResponse or onErrorResponse and are told apart by
 * the request codes declared at the top. The engineering types are fetched on the first screen tap
 * and cached, and chooseBeans, the checked state of each type and the row of selected chips are
 * updated together on every click until confirm turns the choices into projectTypeCode.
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
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZbTechnologyListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.ZbScreenChooseBean;
import com.midanor.jadewrench.model.bean.ZbTechnologyListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

//技术方案
public class ZbTechnologyListActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse and
     * onErrorResponse, where they pick the branch that parses the reply.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_LIST = 1;
    public static final int GET_MT_ENGINEERING_TYPE = 2;

    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.txt_engineering_area)
    TextView mTxtEngineeringArea;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.fl_view_choose)
    TagFlowLayout mFlViewChoose;
    @BindView(R.id.tv_name_engineer_type)
    TextView mTvNameEngineerType;
    @BindView(R.id.fl_view_engineer_type)
    TagFlowLayout mFlViewEngineerType;
    @BindView(R.id.tv_name_package_form)
    TextView mTvNamePackageForm;
    @BindView(R.id.fl_view_package_form)
    TagFlowLayout mFlViewPackageForm;
    @BindView(R.id.rl_engineering_choose_area)
    RelativeLayout mRlEngineeringChooseArea;
    @BindView(R.id.tv_name_engineer_all)
    TextView tvNameEngineerAll;
    @BindView(R.id.tv_name_package_all)
    TextView tvNamePackageAll;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollViewLinnerLayout)
    LinearLayout linnerLayout;
    /**
     * Page requested next; load-more raises it, a refresh resets it to 1, and a failed load-more
     * lowers it again so the same page is retried.
     */
    private int pageNum = 1;
    private String keyword = "";
    private ZbTechnologyListAdapter mAdapter;

    /**
     * Rows shown by the list adapter, which receives this list when it is built; a page-1 reply
     * clears it before the new rows are added.
     */
    private List<ZbTechnologyListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    private TagAdapter mTagEngineerTypeAdapter, mTagChooseAdapter;
    /**
     * Engineering types the user has picked, in click order; confirm joins their codes into
     * projectTypeCode.
     */
    private List<ZbScreenChooseBean> chooseBeans = new ArrayList<>();
    private List<MtEngineerTypeBean.DataBean> engineerTypeBeans = new ArrayList<>();//工程类型
    /**
     * The part of engineerTypeBeans the drawer shows: the first engineerTypeBeansSize entries when
     * collapsed, all of them when expanded. Because it is always a prefix, a position in this list
     * is also a valid index into engineerTypeBeans.
     */
    private List<MtEngineerTypeBean.DataBean> unshowengineerTypeBeans = new ArrayList<>();


    /**
     * Up and down arrows drawn beside the "all" label to show whether the type list is expanded.
     */
    Drawable drawable, drawable2;

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager here, so it is added before the layout is
        // inflated; onDestroy hands it back through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_list;
    }


    @Override
    public void initData() {
        drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set once
        // here or the arrows would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        setTitle("技术方案招标信息");
        // Must run after setupRefreshView, because the first page is loaded by the refresh
        // listener installed there.
        mMrlViewEngineering.startRefresh();
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_search", "满堂列表页_技术方案_搜索框");
                // The keyword is kept in a field, so later refreshes and load-more pages keep
                // using it until another search replaces it.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewEngineering.startRefresh();//请求网络

            }
        });


    }

    //初始化 筛选菜单
    boolean engineerVisible = false;
    /**
     * Number of types shown while collapsed: 4 by default, or the whole count when four or fewer
     * arrive. With 3 types it becomes 3; with 6 it stays 4.
     */
    private int engineerTypeBeansSize = 4;

    private void initMenu() {
        // 隐藏服务包形式
        mTvNamePackageForm.setVisibility(View.GONE);
        mFlViewPackageForm.setVisibility(View.GONE);
        tvNamePackageAll.setVisibility(View.GONE);

        // The adapter is built over unshowengineerTypeBeans, so refilling that list and calling
        // notifyDataChanged is how the drawer switches between collapsed and expanded.
        mTagEngineerTypeAdapter = new TagAdapter<MtEngineerTypeBean.DataBean>(unshowengineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerTypeBean.DataBean mDataBean) {
                ViewGroup layout = (ViewGroup) LayoutInflater.from(BaseApplication.getContext())
                        .inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = layout.findViewById(R.id.cb_item_right);
                ImageView view = layout.findViewById(R.id.img_item_close);
                checkBox.setText(mDataBean.getEngineeringTypeName());
                checkBox.setChecked(mDataBean.isCheck());
                // The close icon stays in the layout as INVISIBLE rather than GONE, so a tag keeps
                // the same width whether or not it is checked.
                view.setVisibility(mDataBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return layout;
            }
        };
        mFlViewEngineerType.setAdapter(mTagEngineerTypeAdapter);
        mFlViewChoose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a chosen tag unchecks only the first type with the same code, then
                // removes the choice and rebuilds the chip row.
                ZbScreenChooseBean bean = chooseBeans.get(position);
                for (MtEngineerTypeBean.DataBean engineerTypeBean : engineerTypeBeans) {
                    if (engineerTypeBean.getEngineeringTypeCode().equals(bean.getCode())) {
                        engineerTypeBean.setCheck(false);
                        break;
                    }
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                chooseBeans.remove(position);
                setupSelectedView();
                return true;
            }
        });
        //工程类型
        mFlViewEngineerType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position comes from the displayed prefix, so it indexes engineerTypeBeans
                // directly.
                MtEngineerTypeBean.DataBean bean = engineerTypeBeans.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    // Removing inside the for-each loop is followed at once by break, so the
                    // iterator is never advanced after the list has changed.
                    for (ZbScreenChooseBean chooseBean : chooseBeans) {
                        if (chooseBean.getType() == bean.getType() && chooseBean.getCode().equals(bean.getEngineeringTypeCode())) {
                            chooseBeans.remove(chooseBean);
                            break;
                        }
                    }
                } else {
                    bean.setCheck(true);
                    // A new choice copies the type's name, code and type, so its chip can be shown
                    // and later matched back to the type.
                    ZbScreenChooseBean chooseBean = new ZbScreenChooseBean(bean.getEngineeringTypeName(), bean.getEngineeringTypeCode(), bean.getType());
                    chooseBeans.add(chooseBean);
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });
    }

    void setupSelectedView() {
        // The chip row is rebuilt from chooseBeans on every change, which keeps each chip's index
        // tag equal to its position in the list.
        linnerLayout.removeAllViews();
        for (int i = 0; i < chooseBeans.size(); i++) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(BaseApplication.getContext())
                    .inflate(R.layout.item_right_menu_selected_new, linnerLayout, false);
            TextView textView = layout.findViewById(R.id.txt_item_right);
            textView.setText(chooseBeans.get(i).getName());
            layout.setTag(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the index the chip had when the row was built; removing the
                    // choice and rebuilding the row straight away keeps every remaining tag valid.
                    int tag = (int) view.getTag();
                    ZbScreenChooseBean bean = chooseBeans.get(tag);
                    chooseBeans.remove(bean);
                    // Unlike the chosen-tag click above, this loop has no break, so every type
                    // with a matching code is unchecked.
                    for (int n = 0; n < engineerTypeBeans.size(); n++) {
                        if (bean.getCode().equals(engineerTypeBeans.get(n).getEngineeringTypeCode())) {
                            engineerTypeBeans.get(n).setCheck(false);
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    setupSelectedView();
                }
            });
            linnerLayout.addView(layout);
        }
        // 在最新添加的View显示之前，延迟滚动
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's own thread, so the scroll is posted back to the
                // view's thread; scrolling fully right brings the newest chip into view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100L);
    }

    /**
     * Sends the page number with the current keyword, area codes and type codes; the filter
     * strings start empty until the user sets them.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("keyword", keyword);
        params.put("contactPcode", contactPcode);
        params.put("contactCcode", contactCcode);
        params.put("projectTypeCode", projectTypeCode);

        JsonRequest.doPost(
                ZbTechnologyListActivity.this.getClass(),
                "https://api.service.example/app-web/mt/technologyInformation/list", GET_MT_PROJECT_TECHNOLOGY_LIST, params, this, false);

    }

    //获取工程类型，筛选条件
    private void getEngineerTypeData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://api.service.example/app-web/mt/public/engineeringType", GET_MT_ENGINEERING_TYPE, params, this
                , true);
    }

    String projectTypeCode = "";

    private void setupRecyclerView() {
        //初始化RecycleView
        mAdapter = new ZbTechnologyListAdapter(R.layout.item_mt_engineer_bid, beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(10.0F);
        mRvListEngineering.addItemDecoration(mSpaceItemDecoration);
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(emptyView);
        mRvListEngineering.setAdapter(mAdapter);
    }

    //设置刷新控件
    private void setupRefreshView() {
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView progressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(progressView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum++;

                getData(pageNum);
            }
        });
    }

    String contactPcode = "", contactCcode = "";

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_TECHNOLOGY_LIST:
                // optInt gives 0 when httpCode is missing, so such a reply goes down the failure
                // branch.
                int httpCode = response.optInt("httpCode");

                if (httpCode == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    ZbTechnologyListBean bean = gson.fromJson(response.toString(), ZbTechnologyListBean.class);
                    // A page with fewer than ten rows turns load-more off; onRefresh turns it back
                    // on, so a new search can page again.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // Only page 1 replaces the rows; later pages are appended after them.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());
                } else {
                    finishRefresh();
                    // Undoes the increment made by onLoadMore so the next load-more asks for the
                    // same page again; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_ENGINEERING_TYPE://获取工程类型，筛选条件
                int engineerHttpCode = response.optInt("httpCode");
                if (engineerHttpCode == 200) {
                    Gson gson = new Gson();
                    MtEngineerTypeBean list = gson.fromJson(response.toString(), MtEngineerTypeBean.class);
                    engineerTypeBeans.clear();
                    engineerTypeBeans.addAll(list.getData());

                    // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open or shut,
                    // but openDrawer still opens it from code, so it opens only from the screen
                    // button and closes on confirm.
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    unshowengineerTypeBeans.clear();
                    // Example: 3 types give engineerTypeBeansSize 3 and a loop over 3 items; 7
                    // types leave it at 4, so the collapsed drawer shows 4 of 7.
                    if (engineerTypeBeans.size() <= 4) {
                        engineerTypeBeansSize = engineerTypeBeans.size();
                    }
                    for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                        unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                    }
                    mFlViewEngineerType.setVisibility(View.VISIBLE);
                    mTagEngineerTypeAdapter.notifyDataChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }


    }

    /**
     * Ends both the header and footer animations, since the caller does not know whether a refresh
     * or a load-more started the request.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // Only the list request gets extra handling here; a failed type request does nothing more
        // than the base class does.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_MT_PROJECT_TECHNOLOGY_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;

        }
    }

    @OnClick({R.id.txt_engineering_recommend, R.id.rl_engineering_choose_area, R.id.txt_engineering_screen,
            R.id.tv_reset, R.id.tv_filterConfirm, R.id.tv_name_engineer_type, R.id.tv_name_engineer_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_engineering_choose_area://选择地区
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_zone", "满堂列表页_技术方案_选择地区");
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String province_code, String province_name, String city_code, String city_name) {
                        contactPcode = province_code;
                        contactCcode = city_code;
                        mTxtEngineeringArea.setText(city_name);
                        mMrlViewEngineering.startRefresh();//请求网络
                    }
                }, 1);

                break;
            case R.id.txt_engineering_recommend://综合散讯
                mMrlViewEngineering.startRefresh();//请求网络
                break;
            case R.id.txt_engineering_screen://筛选
                // Once types have loaded the drawer opens from the cache; otherwise the request is
                // sent and the drawer is opened in onResponse.
                if (engineerTypeBeans.size() > 0) {//如果请求到了数据就不在往后台请求
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_screen", "满堂列表页_技术方案_筛选");
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {//获取工程类型
                    getEngineerTypeData();
                }
                break;
            // Both the type title and the "all" label flip between the collapsed and expanded
            // list.
            case R.id.tv_name_engineer_all:
            case R.id.tv_name_engineer_type:// 工程类型，全部

                engineerVisible = !engineerVisible;
                // The arrow is chosen from the flipped engineerVisible: the up arrow once the list
                // is expanded, the down arrow once it is collapsed.
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowengineerTypeBeans.clear();
                // Same capping as in onResponse, needed in case this runs before any types have
                // loaded, when the size is 0 and the loop adds nothing.
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                // The shown list is built from the flipped engineerVisible, so each click toggles
                // between the collapsed and expanded lists, and the arrow above matches it.
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;

            case R.id.tv_reset://重置筛选条件
                // Reset clears only the drawer's choices; projectTypeCode and the list stay as
                // they are until confirm is tapped.
                chooseBeans.clear();
                for (MtEngineerTypeBean.DataBean engineerTypeBean : engineerTypeBeans) {
                    engineerTypeBean.setCheck(false);
                }
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            case R.id.tv_filterConfirm://筛选传回更新列表
                mDlView.closeDrawer(Gravity.RIGHT);
                // Builds a comma-separated code list and cuts the trailing comma. Codes A and B
                // give "A,B," of length 4, cut to "A,B". With nothing chosen the length is 0, the
                // end index is held at 0, and projectTypeCode becomes an empty string.
                StringBuilder builder = new StringBuilder();
                Iterator<ZbScreenChooseBean> iterator = chooseBeans.iterator();
                while (iterator.hasNext()) {
                    ZbScreenChooseBean bean = iterator.next();
                    builder.append(bean.getCode()).append(",");
                }
                projectTypeCode = builder.substring(0, builder.length() - 1 >= 0 ? builder.length() - 1 : 0);
                mMrlViewEngineering.startRefresh();//请求网络
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, so the time spent on this page is
        // counted only while it is in the foreground.
        MobclickAgent.onPageStart("满堂列表页-技术方案页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-技术方案页面");
    }

}
