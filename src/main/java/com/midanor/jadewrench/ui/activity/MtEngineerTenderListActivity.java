/*
 * Shows a paged, pull-to-refresh list of engineering construction tenders that the user can narrow
 * by keyword, region, engineering type and package form. Every list query goes through getData,
 * which posts the current page number and all filter strings. The list, engineering-type and
 * package-form requests share onResponse and onErrorResponse and are told apart by their request
 * codes. The right drawer holds two tag lists, each showing a collapsible prefix of its full list,
 * and tag taps keep each bean's check flag and the chooseBeans selection in step. Drawer choices
 * reach the query only when confirm copies chooseBeans into projectTypeCode and packageForm and
 * starts a refresh from page one.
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
import com.midanor.jadewrench.adapter.MtEngineerTenderListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerBidListBean;
import com.midanor.jadewrench.model.bean.MtEngineerPackageTypeBean;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.ZbScreenChooseBean;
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
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 工程施工招标信息列表
 */
public class MtEngineerTenderListActivity extends BaseCommonActivity {

    /**
     * Hosts the list. Its refresh callback reloads page one and its load-more callback fetches the
     * next page, so calling startRefresh on it is how every filter change reloads the data.
     */
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.txt_engineering_area)
    TextView mTxtEngineeringArea;
    @BindView(R.id.txt_engineering_recommend)
    TextView mTxtEngineeringRecommend;
    @BindView(R.id.txt_engineering_screen)
    TextView mTxtEngineeringScreen;
    @BindView(R.id.rl_engineering_choose_area)
    RelativeLayout mRlEngineeringChooseArea;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollViewLinnerLayout)
    LinearLayout linnerLayout;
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

    /**
     * Page last requested. It is set to 1 on refresh and raised on load more. When a later page
     * fails it is lowered again, so the next load more asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Search text sent with every list request. It is set only when the search icon is tapped, so
     * typing alone does not change the query.
     */
    private String keyword = "";

    private MtEngineerTenderListAdapter mAdapter;

    /**
     * Backing list of the tender adapter. Page one replaces its contents and later pages append to
     * it.
     */
    private List<MtEngineerBidListBean.DataBean> beans = new ArrayList<>();
    /**
     * Filters picked in the drawer, in tap order. Each entry holds the name, code and type of one
     * engineering-type or package-form tag. This list feeds both the chip row and the confirm
     * step.
     */
    private List<ZbScreenChooseBean> chooseBeans = new ArrayList<>();
    /**
     * Full engineering-type list from the server. The tag adapter shows unshowEngineerTypeBeans,
     * which always holds the first entries of this list in the same order, so a tag position
     * indexes both lists alike.
     */
    private List<MtEngineerTypeBean.DataBean> engineerTypeBeans = new ArrayList<>();
    private List<MtEngineerTypeBean.DataBean> unshowEngineerTypeBeans = new ArrayList<>();
    /**
     * Same pairing for package forms: the full list is kept here and its visible prefix in
     * unshowpackageTypeBeans.
     */
    private List<MtEngineerPackageTypeBean.DataBean> packageTypeBeans = new ArrayList<>();
    private List<MtEngineerPackageTypeBean.DataBean> unshowpackageTypeBeans = new ArrayList<>();

    private TagAdapter mTagEngineerTypeAdapter;
    private TagAdapter mTagPackageFormAdapter;
    private TagAdapter mTagChooseAdapter;

    /**
     * Filter values sent with each list request; an empty string means no filter. The type and
     * form values change only on drawer confirm, and the region values only when a city is picked.
     */
    String projectTypeCode = "", packageForm = "", contactPcode = "", contactCcode = "";

    /**
     * Up and down arrows for the expand headers. Their bounds are set in initData.
     */
    Drawable drawable;
    Drawable drawable2;

    @BindView(R.id.tv_name_engineer_all)
    TextView tvNameEngineerAll;
    @BindView(R.id.tv_name_package_all)
    TextView tvNamePackageAll;

    /**
     * Whether the next header tap expands the list (false) or collapses it (true). A header tap
     * flips it before the list is rebuilt.
     */
    boolean engineerVisible = false;
    /**
     * Same expand flag for the package-form tag list.
     */
    boolean packageVisible = false;

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_list;
    }

    @Override
    public void initData() {
        // setCompoundDrawables draws a drawable at its own bounds, so both arrows get their
        // minimum size as bounds here. Without this the header arrows would not show.
        drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        setTitle("工程施工招标信息");
        // The refresh listener is already set at this point, and this call runs onRefresh, so the
        // first page loads as soon as the screen is set up.
        mMrlViewEngineering.startRefresh();
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_search", "满堂列表页_工程施工_搜索框");
                // The trimmed text becomes the query keyword, and the refresh reloads from page
                // one with it.
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewEngineering.startRefresh();
            }
        });
    }

    /**
     * Builds the two drawer tag adapters over the visible-prefix lists. It also wires the tap
     * handlers that keep each bean's check flag and chooseBeans in step.
     */
    private void initMenu() {
        mTagEngineerTypeAdapter = new TagAdapter<MtEngineerTypeBean.DataBean>(unshowEngineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerTypeBean.DataBean s) {
                // Each tag shows a check box mirroring the bean's check flag and a close icon that
                // is visible only while checked. INVISIBLE keeps the icon's space, so the tag
                // keeps one width in both states.
                ViewGroup content = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = content.findViewById(R.id.cb_item_right);
                ImageView img = content.findViewById(R.id.img_item_close);
                checkBox.setText(s.getEngineeringTypeName());
                checkBox.setChecked(s.isCheck());
                img.setVisibility(s.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return content;
            }
        };
        mFlViewEngineerType.setAdapter(mTagEngineerTypeAdapter);

        mTagPackageFormAdapter = new TagAdapter<MtEngineerPackageTypeBean.DataBean>(unshowpackageTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerPackageTypeBean.DataBean s) {
                ViewGroup content = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = content.findViewById(R.id.cb_item_right);
                ImageView img = content.findViewById(R.id.img_item_close);
                checkBox.setText(s.getProjectPackageName());
                checkBox.setChecked(s.isCheck());
                img.setVisibility(s.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return content;
            }
        };
        mFlViewPackageForm.setAdapter(mTagPackageFormAdapter);


        // Tapping a chosen tag removes it. Type 1 entries are matched by code against the
        // engineering types and type 2 against the package forms, and the first match is unchecked
        // before the entry leaves chooseBeans. Entries of any other type stay in the list, though
        // the chip row is still rebuilt.
        mFlViewChoose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ZbScreenChooseBean chooseBean = chooseBeans.get(position);
                int type = chooseBean.getType();
                if (type == 1) {
                    for (MtEngineerTypeBean.DataBean bean : engineerTypeBeans) {
                        if (bean.getEngineeringTypeCode().equals(chooseBean.getCode())) {
                            bean.setCheck(false);
                            break;
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    chooseBeans.remove(position);
                } else if (type == 2) {
                    for (MtEngineerPackageTypeBean.DataBean bean : packageTypeBeans) {
                        if (bean.getProjectPackageCode().equals(chooseBean.getCode())) {
                            bean.setCheck(false);
                            break;
                        }
                    }
                    mTagPackageFormAdapter.notifyDataChanged();
                    chooseBeans.remove(position);
                }
                setupSelectedView();
                return true;
            }
        });

        mFlViewEngineerType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position comes from the visible prefix, which shares its indexes with
                // engineerTypeBeans. A checked tag is unchecked and its chooseBeans entry, found
                // by type and code, is removed; an unchecked tag is checked and appended. The
                // break ends the for-each right after the removal, because an ArrayList iterator
                // fails if iteration goes on after the list changes.
                MtEngineerTypeBean.DataBean bean = engineerTypeBeans.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    for (ZbScreenChooseBean chooseBean : chooseBeans) {
                        if (chooseBean.getType() == bean.getType() && chooseBean.getCode().equals(bean.getEngineeringTypeCode())) {
                            chooseBeans.remove(chooseBean);
                            break;
                        }
                    }
                } else {
                    bean.setCheck(true);
                    chooseBeans.add(new ZbScreenChooseBean(bean.getEngineeringTypeName(), bean.getEngineeringTypeCode(), bean.getType()));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });

        mFlViewPackageForm.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same toggle for package forms, keyed by package code and type.
                MtEngineerPackageTypeBean.DataBean bean = packageTypeBeans.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    for (ZbScreenChooseBean chooseBean : chooseBeans) {
                        if (chooseBean.getType() == bean.getType() && chooseBean.getCode().equals(bean.getProjectPackageCode())) {
                            chooseBeans.remove(chooseBean);
                            break;
                        }
                    }
                } else {
                    bean.setCheck(true);
                    chooseBeans.add(new ZbScreenChooseBean(bean.getProjectPackageName(), bean.getProjectPackageCode(), bean.getType()));
                }
                mTagPackageFormAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });
    }

    /**
     * Rebuilds the horizontal chip row from chooseBeans. It is called after every selection
     * change, so chip indexes always match chooseBeans positions.
     */
    void setupSelectedView() {
        linnerLayout.removeAllViews();
        for (int i = 0; i < chooseBeans.size(); i++) {
            ViewGroup content = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linnerLayout, false);
            TextView textView = content.findViewById(R.id.txt_item_right);
            textView.setText(chooseBeans.get(i).getName());
            // The chip stores its index as its tag. The whole row is rebuilt after each removal,
            // so stored indexes never go stale.
            content.setTag(i);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    ZbScreenChooseBean bean = chooseBeans.get(pos);
                    chooseBeans.remove(bean);
                    // Both full lists are scanned with no type check, so any bean whose code
                    // equals the removed chip's code is unchecked, whichever list it is in.
                    for (int i = 0; i < engineerTypeBeans.size(); i++) {
                        if (bean.getCode().equals(engineerTypeBeans.get(i).getEngineeringTypeCode())) {
                            engineerTypeBeans.get(i).setCheck(false);
                        }
                    }
                    for (int i = 0; i < packageTypeBeans.size(); i++) {
                        if (bean.getCode().equals(packageTypeBeans.get(i).getProjectPackageCode())) {
                            packageTypeBeans.get(i).setCheck(false);
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    mTagPackageFormAdapter.notifyDataChanged();
                    setupSelectedView();
                }
            });
            linnerLayout.addView(content);
        }
        // TimerTask runs on a background thread, so the scroll is posted back to the view's
        // thread. The 100 ms delay gives the rebuilt row a chance to lay out first, so the scroll
        // reaches the newest chip at the right end.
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
        }, 100L);
    }

    /**
     * Request codes. Each response comes back to onResponse or onErrorResponse carrying the code
     * it was sent with.
     */
    public static final int GET_MT_PROJECT_LIST = 1;
    public static final int GET_MT_ENGINEERING_TYPE = 2;
    public static final int GET_MT_ENGINEERING_PACKAGE_TYPE = 3;

    /**
     * Posts one page of the list with every current filter, sending empty strings for filters that
     * are not set.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("keyword", keyword);
        map.put("contactPcode", contactPcode);
        map.put("contactCcode", contactCcode);
        map.put("projectTypeCode", projectTypeCode);
        map.put("packageForm", packageForm);
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/project/list", GET_MT_PROJECT_LIST, map, this, false);
    }

    /**
     * Fetches the engineering-type list with no parameters. The drawer is opened from onResponse
     * once both type lists have arrived.
     */
    private void getEngineerTypeData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://app.example/app-web/mt/public/engineeringType", GET_MT_ENGINEERING_TYPE, map, this, true);
    }

    private void getPackageFormData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://app.example/app-web/mt/public/projectPackageFormType", GET_MT_ENGINEERING_PACKAGE_TYPE, map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MtEngineerTenderListAdapter(R.layout.item_mt_engineer_bid, beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10.0F));
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(view);
        mRvListEngineering.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomProgressView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load more is switched back on because a short page may have switched it off
                // earlier. Paging restarts at page one.
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNum is raised before the request. The response handlers lower it again if
                // this page fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject result, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_LIST:
                // Only httpCode 200 counts as success. Any other code stops the spinners, rolls
                // back pageNum and shows the server's msg.
                if (result.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    MtEngineerBidListBean bidListBean = gson.fromJson(result.toString(), MtEngineerBidListBean.class);
                    // A page with fewer than 10 rows is taken as the last one, so load more is
                    // switched off. Example: page 3 returns 7 rows, and pull-up stops asking for
                    // page 4 until the next refresh re-enables it.
                    if (bidListBean.getData().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // Page one replaces the list, so old rows are dropped before the new ones are
                    // appended.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bidListBean.getData());

                } else {
                    finishRefresh();
                    // Rolls back a failed load more. Example: page 3 fails, pageNum returns to 2,
                    // and the next pull-up asks for page 3 again. Page one is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), result.optString("msg"));
                }
                break;
            case GET_MT_ENGINEERING_TYPE:
                if (result.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtEngineerTypeBean bean = gson.fromJson(result.toString(), MtEngineerTypeBean.class);
                    engineerTypeBeans.clear();
                    engineerTypeBeans.addAll(bean.getData());
                    // requestNum counts successful type-list responses across both requests and is
                    // never reset. The drawer therefore opens when the second response arrives,
                    // whichever request that is, and again on every later success.
                    requestNum++;
                    if (requestNum > 1) {
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }
                    unshowEngineerTypeBeans.clear();
                    //默认显示4个
                    if (engineerTypeBeans.size() <= 4) {
                        // With four or fewer types, the collapsed count drops to the list size so
                        // the loop below stays in range; with more, the count keeps its earlier
                        // value. Example: 3 types give a count of 3, while 9 types with the count
                        // at 4 show the first 4 when collapsed.
                        engineerTypeBeansSize = engineerTypeBeans.size();
                    }
                    // Fills the visible prefix with the whole list when expanded, and otherwise
                    // with the collapsed count.
                    for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                        unshowEngineerTypeBeans.add(engineerTypeBeans.get(i));
                    }
                    mFlViewEngineerType.setVisibility(View.VISIBLE);
                    mTagEngineerTypeAdapter.notifyDataChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case GET_MT_ENGINEERING_PACKAGE_TYPE:
                if (result.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtEngineerPackageTypeBean mtEngineerPackageTypeBean = gson.fromJson(result.toString(), MtEngineerPackageTypeBean.class);
                    packageTypeBeans.clear();
                    packageTypeBeans.addAll(mtEngineerPackageTypeBean.getData());
                    requestNum++;
                    if (requestNum > 1) {
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }

                    // Same prefix rebuild as for engineering types, driven by packageVisible and
                    // packageTypeBeansSize.
                    unshowpackageTypeBeans.clear();
                    //默认显示4个
                    if (packageTypeBeans.size() <= 4) {
                        packageTypeBeansSize = packageTypeBeans.size();
                    }
                    for (int i = 0; i < (packageVisible ? packageTypeBeans.size() : packageTypeBeansSize); i++) {
                        unshowpackageTypeBeans.add(packageTypeBeans.get(i));
                    }
                    mFlViewPackageForm.setVisibility(View.VISIBLE);
                    mTagPackageFormAdapter.notifyDataChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
        }


    }

    /**
     * Ends both the pull-down and pull-up animations, since a response may answer either one.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    /**
     * Only list requests need cleanup here: the spinners stop and a failed later page rolls
     * pageNum back. Type-list failures leave requestNum unchanged, so the drawer opens only after
     * further successes.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        super.onErrorResponse(volleyError, requestCode);
        if (requestCode == GET_MT_PROJECT_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    /**
     * Number of successful type-list responses; onResponse reads it to decide when to open the
     * drawer.
     */
    private int requestNum = 0;

    /**
     * Handles the filter bar and the drawer buttons. Region, recommend and confirm reload through
     * startRefresh, while the other drawer buttons change only local state until confirm.
     */
    @OnClick({R.id.txt_engineering_recommend, R.id.rl_engineering_choose_area, R.id.txt_engineering_screen, R.id.tv_reset, R.id.tv_filterConfirm, R.id.tv_name_engineer_type, R.id.tv_name_package_form, R.id.tv_name_engineer_all, R.id.tv_name_package_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_engineering_choose_area:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_zone", "满堂列表页_工程施工_选择地区");
                // The city picked in the dialog sets both region codes and the area label, then
                // reloads from page one.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String cityId, String cityName, String cityCode, String cityCodeString) {
                        contactPcode = cityId;
                        contactCcode = cityCode;
                        mTxtEngineeringArea.setText(cityCodeString);
                        mMrlViewEngineering.startRefresh();
                    }
                }, 1);

                break;
            case R.id.txt_engineering_recommend:
                // Reloads with the filters as they stand; nothing is cleared.
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.txt_engineering_screen:
                // If both type lists are already loaded, the drawer opens at once; otherwise both
                // are fetched and onResponse opens it when the second arrives.
                // LOCK_MODE_LOCKED_CLOSED blocks swipe gestures, so the drawer opens and closes
                // only through code.
                if (engineerTypeBeans.size() > 0 && packageTypeBeans.size() > 0) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_screen", "满堂列表页_工程施工_筛选");
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {
                    getEngineerTypeData();
                    getPackageFormData();
                }
                break;
            case R.id.tv_name_engineer_type:
                // Switches between the collapsed prefix and the full list, then rebuilds
                // unshowEngineerTypeBeans from engineerTypeBeans.
                engineerVisible = !engineerVisible;
                // The arrow is picked from the flipped flag: it shows up after an expand and down
                // after a collapse.
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable2 : drawable, null);
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowEngineerTypeBeans.clear();
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowEngineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            case R.id.tv_name_engineer_all:
                // Same toggle from the all header. Both headers share engineerVisible, so either
                // one flips the state the other sees.
                engineerVisible = !engineerVisible;
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowEngineerTypeBeans.clear();
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowEngineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            // Both package headers run one toggle that flips packageVisible and rebuilds the
            // visible prefix.
            case R.id.tv_name_package_form:
            case R.id.tv_name_package_all:
                packageVisible = !packageVisible;
                tvNamePackageAll.setCompoundDrawables(null, null, packageVisible ? drawable : drawable2, null);
                mFlViewPackageForm.setVisibility(View.VISIBLE);
                unshowpackageTypeBeans.clear();
                if (packageTypeBeans.size() <= 4) {
                    packageTypeBeansSize = packageTypeBeans.size();
                }
                for (int i = 0; i < (packageVisible ? packageTypeBeans.size() : packageTypeBeansSize); i++) {
                    unshowpackageTypeBeans.add(packageTypeBeans.get(i));
                }
                mTagPackageFormAdapter.notifyDataChanged();
                break;
            case R.id.tv_reset:
                // Clears the selection and every check flag but leaves projectTypeCode and
                // packageForm unchanged, so the list itself changes only on the next confirm.
                chooseBeans.clear();
                for (MtEngineerTypeBean.DataBean bean : engineerTypeBeans) {
                    bean.setCheck(false);
                }
                for (MtEngineerPackageTypeBean.DataBean bean : packageTypeBeans) {
                    bean.setCheck(false);
                }
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                mTagPackageFormAdapter.notifyDataChanged();
                break;
            case R.id.tv_filterConfirm:
                mDlView.closeDrawer(Gravity.RIGHT);
                // Type 1 entries add their codes to projectTypeCode, and every other entry adds
                // its name to packageForm, each followed by a comma.
                StringBuilder sbCode = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                for (ZbScreenChooseBean bean : chooseBeans) {
                    if (bean.getType() == 1) {
                        sbCode.append(bean.getCode()).append(",");
                    } else {
                        sbName.append(bean.getName()).append(",");
                    }
                }
                // Drops the trailing comma, and an empty builder gives a cut at 0. Example: codes
                // A and B build "A,B," of length 4, so substring(0, 3) yields "A,B"; with no
                // choices the result is "".
                int size1 = sbCode.length() - 1 >= 0 ? sbCode.length() - 1 : 0;
                int size2 = sbName.length() - 1 >= 0 ? sbName.length() - 1 : 0;
                projectTypeCode = sbCode.substring(0, size1);
                packageForm = sbName.substring(0, size2);
                mMrlViewEngineering.startRefresh();
                break;
        }
    }

    /**
     * Collapsed tag counts. They start at 4 and are lowered to the list size when a list has four
     * or fewer entries.
     */
    private int engineerTypeBeansSize = 4;
    private int packageTypeBeansSize = 4;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page-time tracking for this screen; onPause ends it under the same page name.
        MobclickAgent.onPageStart("满堂列表页-工程施工页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-工程施工页面");
    }
}
