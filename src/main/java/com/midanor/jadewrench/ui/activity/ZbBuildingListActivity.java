/*
 * Shows a paged list of building tender records with a keyword search, a province/city picker and
 * a right-hand filter drawer, and reloads the list whenever one of these changes. Every reload
 * goes through the refresh layout, whose callbacks reset or advance pageNum and call getData,
 * which posts the current keyword, area codes and filter strings. onResponse routes each reply by
 * request type, either into the list adapter or into one of the two filter category lists. The
 * drawer holds two tag groups, each showing a collapsible prefix of its full category list;
 * checking a tag adds a ZbScreenChooseBean to chooseBeans, which setupSelectedView draws as
 * removable chips. Confirming the drawer turns chooseBeans into the packageContent and packageForm
 * strings and refreshes.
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
import com.midanor.jadewrench.adapter.ZbBuildingListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtChoosePackageBean;
import com.midanor.jadewrench.model.bean.MtEngineerPackageTypeBean;
import com.midanor.jadewrench.model.bean.ZbBuildingListBean;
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

public class ZbBuildingListActivity extends BaseCommonActivity {
    /**
     * Up and down arrows for the expand/collapse labels; drawable (up) marks a group that shows
     * its whole list, drawable2 (down) a collapsed one.
     */
    Drawable drawable;
    Drawable drawable2;
    @BindView(R.id.txt_engineering_area)
    TextView mTxtEngineeringArea;
    @BindView(R.id.fl_view_engineer_type)
    TagFlowLayout mFlViewPackageForm;
    @BindView(R.id.fl_view_choose)
    TagFlowLayout mFlViewChoose;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    @BindView(R.id.fl_view_package_form)
    TagFlowLayout mFlViewEngineerType;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.tv_name_engineer_type)
    TextView mTvNameEngineerType;
    @BindView(R.id.tv_name_package_form)
    TextView mTvNamePackageForm;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.tv_name_package_all)
    TextView tvNamePackageAll;
    @BindView(R.id.tv_name_engineer_all)
    TextView tvNameEngineerAll;

    /**
     * Page of the list last requested. onRefresh resets it to 1 and onLoadMore increments it; a
     * failed load above page 1 steps it back so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Search text sent with every list request. It is set only when the search icon is clicked, so
     * typing alone does not change the query.
     */
    private String keyword = "";

    private ZbBuildingListAdapter mAdapter;
    /**
     * Rows shown by mAdapter; a page-1 reply replaces them and later pages are appended.
     */
    private List<ZbBuildingListBean.DataBean.DataMapBean> beans = new ArrayList<>();
    private TagAdapter mTagChooseAdapter;
    /**
     * Tags currently checked in either drawer group, in the order they were checked. The chip row
     * and the confirm step are both built from this list.
     */
    private List<ZbScreenChooseBean> chooseBeans = new ArrayList<>();
    private TagAdapter mTagEngineerTypeAdapter;
    /**
     * Full content-type category list from the server; the tag adapter is given only
     * unshowengineerTypeBeans, a prefix of it.
     */
    private List<MtChoosePackageBean.DataBean> engineerTypeBeans = new ArrayList<>();
    /**
     * Always rebuilt as a prefix of engineerTypeBeans, so a tag's position in the flow layout is
     * also its index in the full list, which the click listener relies on.
     */
    private List<MtChoosePackageBean.DataBean> unshowengineerTypeBeans = new ArrayList<>();
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollViewLinnerLayout)
    LinearLayout linnerLayout;
    @BindView(R.id.rl_engineering_choose_area)
    RelativeLayout mRlEngineeringChooseArea;
    private TagAdapter mTagPackageFormAdapter;
    /**
     * Full package-form category list from the server; unshowpackageTypeBeans below holds the
     * prefix handed to the tag adapter, so tag positions index this list too.
     */
    private List<MtEngineerPackageTypeBean.DataBean> packageTypeBeans = new ArrayList<>();
    private List<MtEngineerPackageTypeBean.DataBean> unshowpackageTypeBeans = new ArrayList<>();

    /**
     * Comma-joined names of checked tags, sent as filters. They are written only on confirm, so
     * unchecking or reset leaves the query unchanged until confirm is pressed.
     */
    String packageContent = "";
    String packageForm = "";
    /**
     * Province and city codes from the area dialog; both are empty strings until a city is picked.
     */
    String contactPcode = "";
    String contactCcode = "";

    /**
     * Request type keys passed to JsonRequest and matched in onResponse and onErrorResponse to
     * tell the three replies apart.
     */
    public static final int GET_MT_ENGINEERING_PACKAGE_TYPE = 3;
    public static final int GET_MT_PROJECT_BUILDING_PACKAGE = 2;
    public static final int GET_MT_PROJECT_BUILDING_LIST = 1;
    /**
     * Whether each tag group shows its whole list (true) or only its first few entries (false).
     */
    boolean engineerVisible = false;
    boolean packageVisible = false;

    /**
     * Counts successful category loads; the drawer opens once it passes 1, that is once both
     * category lists have arrived. It is never reset, so any later successful load opens the
     * drawer straight away.
     */
    private int requestNum = 0;
    /**
     * Number of tags shown while a group is collapsed. It starts at 4 and is lowered to the list
     * size when a list of 4 or fewer arrives, so a 3-item list shows 3 and a 7-item list shows 4;
     * it is never raised again.
     */
    private int engineerTypeBeansSize = 4;
    private int packageTypeBeansSize = 4;

    /**
     * Registers this activity with AppManager, paired with finishActivity in onDestroy, and
     * returns the layout resource for this screen.
     */
    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_list;
    }

    /**
     * Sets up the list, the refresh layout and the drawer tag adapters before startRefresh,
     * because starting a refresh leads to onRefresh and getData, and that reply is written into
     * mAdapter.
     */
    @Override
    public void initData() {
        drawable = this.getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = this.getResources().getDrawable(R.drawable.ic_arrow_down);
        // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
        // arrows would show at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        setTitle("自建房招标信息");
        mMrlViewEngineering.startRefresh();
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The keyword is read only here and is trimmed; an empty box sends an empty
                // keyword. The refresh then restarts from page 1 with it.
                keyword = mEditSearch.getText().toString().trim();
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_search", "满堂列表页_自建房_搜索框");
                mMrlViewEngineering.startRefresh();
            }
        });
    }

    /**
     * Builds the two drawer tag groups over their prefix lists and wires the three tag click
     * handlers that keep the beans' check flags, chooseBeans and the chip row in step.
     */
    private void initMenu() {
        mTvNameEngineerType.setText("发包形式");
        mTvNamePackageForm.setText("发包内容");

        mTagEngineerTypeAdapter = new TagAdapter<MtChoosePackageBean.DataBean>(unshowengineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtChoosePackageBean.DataBean bean) {
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox cbItemRight = inflate.findViewById(R.id.cb_item_right);
                ImageView imgItemClose = inflate.findViewById(R.id.img_item_close);
                cbItemRight.setText(bean.getTypeName());
                cbItemRight.setChecked(bean.isCheck());
                // INVISIBLE rather than GONE keeps the close icon's space, so a tag does not
                // change width when it is toggled.
                imgItemClose.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return inflate;
            }
        };
        mFlViewEngineerType.setAdapter(mTagEngineerTypeAdapter);
        mTagPackageFormAdapter = new TagAdapter<MtEngineerPackageTypeBean.DataBean>(unshowpackageTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerPackageTypeBean.DataBean bean) {
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox cbItemRight = inflate.findViewById(R.id.cb_item_right);
                ImageView imgItemClose = inflate.findViewById(R.id.img_item_close);
                cbItemRight.setText(bean.getProjectPackageName());
                cbItemRight.setChecked(bean.isCheck());
                imgItemClose.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return inflate;
            }
        };
        mFlViewPackageForm.setAdapter(mTagPackageFormAdapter);
        // Removes the chip at position from chooseBeans and unchecks the bean with the same code:
        // type 2 is matched against packageTypeBeans and type 3 against engineerTypeBeans. Any
        // other type removes nothing but still redraws the chip row.
        mFlViewChoose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ZbScreenChooseBean bean = chooseBeans.get(position);
                int type = bean.getType();
                if (type == 2) {
                    for (MtEngineerPackageTypeBean.DataBean bean1 : packageTypeBeans) {
                        if (bean1.getProjectPackageCode().equals(bean.getCode())) {
                            bean1.setCheck(false);
                            break;
                        }
                    }
                    mTagPackageFormAdapter.notifyDataChanged();
                    chooseBeans.remove(position);
                } else if (type == 3) {
                    for (MtChoosePackageBean.DataBean bean1 : engineerTypeBeans) {
                        if (bean1.getTypeCode().equals(bean.getCode())) {
                            bean1.setCheck(false);
                            break;
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    chooseBeans.remove(position);
                }
                setupSelectedView();
                return true;
            }
        });
        mFlViewEngineerType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position can index the full list because the adapter shows a prefix of it.
                MtChoosePackageBean.DataBean bean = engineerTypeBeans.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    // The matching chip is found by both type and code. Breaking right after
                    // remove keeps the for-each from stepping on after the list changed, which
                    // would throw ConcurrentModificationException.
                    for (ZbScreenChooseBean choose : chooseBeans) {
                        if (choose.getType() == bean.getType() && choose.getCode().equals(bean.getTypeCode())) {
                            chooseBeans.remove(choose);
                            break;
                        }
                    }
                } else {
                    bean.setCheck(true);
                    // The chip copies the tag's name, code and type; tv_filterConfirm later sorts
                    // chips into content or form by this type.
                    chooseBeans.add(new ZbScreenChooseBean(bean.getTypeName(), bean.getTypeCode(), bean.getType()));
                }
                // Redraw the tags for the new check state, then rebuild the chip row from
                // chooseBeans.
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });

        // Same toggle as the group above, but over packageTypeBeans and their projectPackage name
        // and code.
        mFlViewPackageForm.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MtEngineerPackageTypeBean.DataBean bean = packageTypeBeans.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    for (ZbScreenChooseBean choose : chooseBeans) {
                        if (choose.getType() == bean.getType() && choose.getCode().equals(bean.getProjectPackageCode())) {
                            chooseBeans.remove(choose);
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
     * Rebuilds the chip row from chooseBeans and scrolls it to its right end; every change to
     * chooseBeans in this class is followed by a call here.
     */
    void setupSelectedView() {
        //重绘的时候清空已经选择的视图，防止反复叠加
        linnerLayout.removeAllViews();
        for (int i = 0; i < chooseBeans.size(); i++) {
            //创建item
            ViewGroup inflate = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linnerLayout, false);
            TextView txtItemRight = inflate.findViewById(R.id.txt_item_right);
            txtItemRight.setText(chooseBeans.get(i).getName());
            // Each chip stores its index in chooseBeans. The indexes stay valid because any
            // removal rebuilds the whole row and renumbers the chips.
            inflate.setTag(i);
            //给item设置点击事件
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the tag handlers, this unchecks every bean in both lists whose code
                    // equals the chip's code, without comparing type.
                    int tag = (int) v.getTag();
                    ZbScreenChooseBean chooseBean = chooseBeans.get(tag);
                    chooseBeans.remove(chooseBean);
                    for (int i = 0; i < engineerTypeBeans.size(); i++) {
                        if (chooseBean.getCode().equals(engineerTypeBeans.get(i).getTypeCode())) {
                            engineerTypeBeans.get(i).setCheck(false);
                        }
                    }
                    for (int i = 0; i < packageTypeBeans.size(); i++) {
                        if (chooseBean.getCode().equals(packageTypeBeans.get(i).getProjectPackageCode())) {
                            packageTypeBeans.get(i).setCheck(false);
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    mTagPackageFormAdapter.notifyDataChanged();
                    // Rebuild so the remaining chips get fresh indexes; e.g. removing chip 1 of
                    // [A, B, C] leaves C retagged from 2 to 1.
                    setupSelectedView();
                }
            });
            linnerLayout.addView(inflate);
        }
        //自动滚动到最右侧
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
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
     * Posts one list page with all current filters; unset filters go as empty strings, e.g. page 2
     * with no filters sends pageNum "2" and an empty keyword, area codes and package values. The
     * reply comes back to onResponse as GET_MT_PROJECT_BUILDING_LIST.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("keyword", keyword);
        map.put("contactPcode", contactPcode);
        map.put("contactCcode", contactCcode);
        map.put("packageContent", packageContent);
        map.put("packageForm", packageForm);

        JsonRequest.doPost(getClass(), "https://api.tender-app.example/app-web/mt/selfBuildingInformation/list", GET_MT_PROJECT_BUILDING_LIST, map, this, false);
    }

    //获取发包内容分类
    private void getEngineerTypeData() {
        HashMap<String, String> params = new HashMap<>();
        // The reply is handled under GET_MT_PROJECT_BUILDING_PACKAGE and fills engineerTypeBeans.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://api.tender-app.example/app-web/mt/public/selfbuildingPackageContentType", GET_MT_PROJECT_BUILDING_PACKAGE, params, this, true);
    }

    //获取发包形式分类
    private void getPackageFormData() {
        HashMap<String, String> params = new HashMap<>();
        // The reply is handled under GET_MT_ENGINEERING_PACKAGE_TYPE and fills packageTypeBeans.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://api.tender-app.example/app-web/mt/public/projectPackageFormType", GET_MT_ENGINEERING_PACKAGE_TYPE, params, this, true);
    }


    /**
     * The adapter is built over beans, which onResponse clears for page 1; the empty view covers a
     * list with no rows.
     */
    private void setupRecyclerView() {
        mAdapter = new ZbBuildingListAdapter(R.layout.item_mt_engineer_bid, beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10f));

        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(emptyView);
        mRvListEngineering.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView view = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(view);
        // Pull-down and startRefresh both end in onRefresh, which restarts at page 1 and
        // re-enables load more, since a short last page turns it off. Pull-up loads the next page.
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request; onResponse and onErrorResponse step it back if
                // this page fails.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    /**
     * Routes each reply by request type. Only the list reply stops the refresh indicators; the two
     * category replies refill their lists and, once both have arrived, open the drawer.
     */
    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_ENGINEERING_PACKAGE_TYPE:
                // Success is read from the httpCode field of the JSON body; on any other value the
                // body's msg is shown as a toast.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtEngineerPackageTypeBean packageBean = gson.fromJson(response.toString(), MtEngineerPackageTypeBean.class);
                    packageTypeBeans.clear();
                    packageTypeBeans.addAll(packageBean.getData());
                    requestNum++;
                    if (requestNum > 1) {
                        //打开筛选
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }

                    unshowpackageTypeBeans.clear();
                    if (packageTypeBeans.size() <= 4) {
                        packageTypeBeansSize = packageTypeBeans.size();
                    }
                    // Shown prefix: every item while expanded, otherwise packageTypeBeansSize
                    // items.
                    for (int i = 0; i < (packageVisible ? packageTypeBeans.size() : packageTypeBeansSize); i++) {
                        unshowpackageTypeBeans.add(packageTypeBeans.get(i));
                    }
                    mFlViewPackageForm.setVisibility(View.VISIBLE);
                    mTagPackageFormAdapter.notifyDataChanged();


                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_BUILDING_PACKAGE:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtChoosePackageBean engineerBean = gson.fromJson(response.toString(), MtChoosePackageBean.class);
                    engineerTypeBeans.clear();
                    engineerTypeBeans.addAll(engineerBean.getData());
                    requestNum++;
                    if (requestNum > 1) {
                        //打开筛选
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }

                    unshowengineerTypeBeans.clear();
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
            case GET_MT_PROJECT_BUILDING_LIST:
                if (response.optInt("httpCode") == 200) {
                    finishRefresh();
                    Gson gson = new Gson();
                    ZbBuildingListBean bean = gson.fromJson(response.toString(), ZbBuildingListBean.class);
                    // A page of fewer than 10 rows is taken as the last, so load more stays off
                    // until the next refresh turns it back on; e.g. 7 rows on page 3 ends paging.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the old rows: they are cleared first, and the new page is
                    // then appended like any other.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());
                } else {
                    finishRefresh();
                    // Undo the increment from onLoadMore so the next pull-up asks for the same
                    // page; e.g. page 3 failing leaves pageNum at 2, and the next load more
                    // requests 3 again. Page 1 is never stepped below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops both the pull-down and the pull-up indicator, since the callers do not track which one
     * started the request.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    /**
     * Failed category requests get only the base class handling; a failed list request stops the
     * indicators and rolls back pageNum just as a failed reply does in onResponse.
     */
    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        super.onErrorResponse(error, requestType);
        switch (requestType) {
            case GET_MT_ENGINEERING_PACKAGE_TYPE:
                break;
            case GET_MT_PROJECT_BUILDING_PACKAGE:
                break;
            case GET_MT_PROJECT_BUILDING_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.txt_engineering_recommend, R.id.txt_engineering_screen, R.id.rl_engineering_choose_area,
            R.id.tv_reset, R.id.tv_filterConfirm, R.id.tv_name_engineer_all, R.id.tv_name_package_all,
            R.id.tv_name_engineer_type, R.id.tv_name_package_form})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineering_screen:
                // The drawer opens at once only when both category lists are loaded. Otherwise
                // both lists are fetched, and onResponse opens the drawer once requestNum passes
                // 1.
                if (engineerTypeBeans.size() > 0 && packageTypeBeans.size() > 0) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_screen", "满堂列表页_自建房_筛选");
                    //打开筛选
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {
                    getEngineerTypeData();
                    getPackageFormData();
                }
                break;
            case R.id.txt_engineering_recommend:
                // Reloads page 1 with the current filters unchanged.
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.rl_engineering_choose_area:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_zone", "满堂列表页_自建房_选择地区");
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                        // Only picking a city triggers a reload; the codes are then sent with
                        // every later getData.
                        contactPcode = provinceCode;
                        contactCcode = cityCode;
                        mTxtEngineeringArea.setText(cityName);
                        mMrlViewEngineering.startRefresh();
                    }
                }, 1);
                break;
            case R.id.tv_filterConfirm:
                mDlView.closeDrawer(Gravity.RIGHT);
                // Names, not codes, are joined with commas: type 3 chips go into packageContent
                // and all other chips into packageForm.
                StringBuilder content = new StringBuilder();
                StringBuilder type = new StringBuilder();
                for (ZbScreenChooseBean chooseBean : chooseBeans) {
                    //发包内容
                    if (chooseBean.getType() == 3) {
                        content.append(chooseBean.getName());
                        content.append(",");
                    } else {  //发包类型
                        type.append(chooseBean.getName());
                        type.append(",");
                    }
                }
                // Drops the trailing comma, so "A,B," becomes "A,B". An empty builder gives length
                // - 1 = -1, so the guard uses 0 and the result is an empty string.
                packageContent = content.substring(0, content.length() - 1 >= 0 ? content.length() - 1 : 0);
                packageForm = type.substring(0, type.length() - 1 >= 0 ? type.length() - 1 : 0);
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.tv_reset:
                // Reset clears only the selection: packageContent and packageForm keep their last
                // confirmed values, and nothing reloads until confirm.
                chooseBeans.clear();
                for (MtChoosePackageBean.DataBean bean : engineerTypeBeans) {
                    bean.setCheck(false);
                }
                for (MtEngineerPackageTypeBean.DataBean bean : packageTypeBeans) {
                    bean.setCheck(false);
                }
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                mTagPackageFormAdapter.notifyDataChanged();
                break;

            case R.id.tv_name_engineer_type:
                packageVisible = !packageVisible;
                // The flag is flipped first and the list is rebuilt from it, so the arrow and the
                // tag list show the other state on each click.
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

            case R.id.tv_name_package_form:
                engineerVisible = !engineerVisible;
                // Same flip-then-build order as the package case. The arrow and tag count follow
                // the flipped engineerVisible.
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowengineerTypeBeans.clear();
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();

                }
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            // Flips the same engineerVisible flag as tv_name_package_form and rebuilds the
            // content-type tags the same way.
            case R.id.tv_name_package_all:
                engineerVisible = !engineerVisible;
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowengineerTypeBeans.clear();
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            // Flips the same packageVisible flag as tv_name_engineer_type and rebuilds the
            // package-form tags the same way.
            case R.id.tv_name_engineer_all:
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
            default:
                break;
        }
    }
    /**
     * Removes this activity from AppManager, matching the addActivity in setLayoutResID.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * onPageStart here and onPageEnd in onPause use the same page name so the analytics start and
     * end calls pair up.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("满堂列表页-自建房页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-自建房页面");
    }
}
