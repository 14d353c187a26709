/*
 * Shows a paged, pull-to-refresh list of design tender entries, with a keyword box, a region
 * picker and a right-side drawer for filtering by engineering type and package content. Every list
 * load goes through getData, which posts the current keyword, region codes and joined filter
 * strings: pull-down restarts at page 1 and pull-up asks for the next page. The two filter option
 * lists are fetched when the screen button is first used, and the drawer opens once both answers
 * have been counted. Tag clicks in the drawer toggle a check flag on each option bean and keep
 * chooseBeans, the chip row and both tag adapters in step. Only the confirm button turns
 * chooseBeans into request parameters and reloads, and all answers come back through onResponse
 * and onErrorResponse, keyed by the request ids declared first.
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
import com.midanor.jadewrench.adapter.ZbDesignListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtChoosePackageBean;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.ZbDesignListBean;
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

public class ZbDesignListActivity extends BaseCommonActivity {

    /**
     * Request ids passed to JsonRequest.doPost and handed back as the method argument of
     * onResponse and onErrorResponse, which switch on them to pick the parser.
     */
    public static final int GET_MT_PROJECT_DESIGN_LIST = 0x01;
    public static final int GET_MT_ENGINEERING_TYPE = 0x02;
    public static final int GET_MT_PROJECT_DESIGN_PACKAGE = 0x03;

    @BindView(R.id.txt_engineering_area)
    TextView mTxtEngineeringArea;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.rl_engineering_choose_area)
    RelativeLayout mRlEngineeringChooseArea;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_name_engineer_type)
    TextView mTvNameEngineerType;
    @BindView(R.id.tv_name_engineer_all)
    TextView tvNameEngineerAll;
    @BindView(R.id.fl_view_engineer_type)
    TagFlowLayout mFlViewEngineerType;
    @BindView(R.id.tv_name_package_form)
    TextView mTvNamePackageForm;
    @BindView(R.id.tv_name_package_all)
    TextView tvNamePackageAll;
    @BindView(R.id.fl_view_package_form)
    TagFlowLayout mFlViewPackageForm;
    @BindView(R.id.fl_view_choose)
    TagFlowLayout mFlViewChoose;
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.horizontalScrollViewLinnerLayout)
    LinearLayout linnerLayout;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;

    /**
     * Page currently requested. It starts at 1, is reset to 1 on pull-down and raised by
     * load-more, and it steps back after a failed load so the next pull-up asks for the same page
     * again.
     */
    private int pageNum=1;
    /**
     * Search text sent with every list request; it changes only when the search icon is tapped, so
     * typing alone does not change the results.
     */
    private String keyword="";
    private ZbDesignListAdapter mAdapter;
    /**
     * Backing list for the adapter; page 1 replaces its contents and later pages are appended
     * through addData.
     */
    private List<ZbDesignListBean.DataBean.DataMapBean> beans=new ArrayList<>();
    /**
     * Selections made in the drawer, in click order, each tagged with a type: 1 for an engineering
     * type and 3 from the package click path. The chip row is rebuilt from it, and the confirm
     * button turns it into filter strings.
     */
    private List<ZbScreenChooseBean> chooseBeans = new ArrayList<>();
    /**
     * Full engineering type option list from the server; option tag clicks index into it.
     */
    private List<MtEngineerTypeBean.DataBean> engineerTypeBeans = new ArrayList<>();
    /**
     * Engineering types actually handed to the tag adapter: a prefix of engineerTypeBeans, either
     * all of it or its first engineerTypeBeansSize items, so a shown position is also a valid
     * index into the full list.
     */
    private List<MtEngineerTypeBean.DataBean> unshowengineerTypeBeans = new ArrayList<>();
    /**
     * Full package content option list; unshowpackageTypeBeans is its shown prefix, built the same
     * way as for engineering types.
     */
    private List<MtChoosePackageBean.DataBean> packageTypeBeans=new ArrayList<>();
    private List<MtChoosePackageBean.DataBean> unshowpackageTypeBeans=new ArrayList<>();

    private TagAdapter mTagEngineerTypeAdapter;
    private TagAdapter mTagPackageFormAdapter;
    private TagAdapter mTagChooseAdapter;
    /**
     * Comma-joined filter values sent with the list request; they change only when the drawer's
     * confirm button is pressed, not while tags are toggled.
     */
    String projectTypeCode="";
    String packageContent="";
    /**
     * Province and city codes from the address dialog, empty until a region is picked and sent as
     * they are with every list request.
     */
    String contactPcode = "";
    String contactCcode = "";
    Drawable drawable;
    Drawable drawable2;


    /**
     * Whether each option section is expanded to its full list; the header clicks flip these, and
     * the option responses read them again.
     */
    boolean engineerVisible = false;
    boolean packageVisible = false;

    /**
     * Counts successful filter option responses of either kind. Once it passes 1, each further
     * success opens the drawer; it is never reset, so after the first two successes a single later
     * success is enough.
     */
    private int requestNum = 0;

    /**
     * Row cap for a collapsed section. It stays 4 while a list has more than 4 items and drops to
     * the list size when there are 4 or fewer, so the copy loops never read past the end of the
     * list.
     */
    private int engineerTypeBeansSize =4;
    private int packageTypeBeansSize =4;

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager before the layout is returned; onDestroy pairs
        // this with finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_list;
    }

    @Override
    public void initData() {
        drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        // Bounds must be set here because setCompoundDrawables, used by the expand toggles, draws
        // with the bounds already on the drawable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // The adapter and refresh listener must exist before startRefresh below, because
        // startRefresh fires onRefresh, which loads page 1 into the adapter.
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        setTitle("工程设计招标信息");
        mMrlViewEngineering.startRefresh();
        // Tapping the search icon stores the trimmed text and starts a refresh, which reloads from
        // page 1 with the new keyword and the filters last confirmed.
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_search", "满堂列表页_工程设计_搜索框");
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewEngineering.startRefresh();
            }
        });
    }

    /**
     * Wires the three tag areas of the drawer. The option adapters render the shown lists, while
     * the click listeners change check flags on the full lists and on chooseBeans, then notify the
     * adapters and rebuild the chip row so check marks and chips agree.
     */
    private void initMenu() {
        mTvNamePackageForm.setText("发包内容");
        // Each option renders as a checkbox whose check state and close icon both follow the
        // bean's check flag; INVISIBLE rather than GONE keeps the tag the same width when toggled.
        mTagEngineerTypeAdapter = new TagAdapter<MtEngineerTypeBean.DataBean>(unshowengineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerTypeBean.DataBean data) {
                ViewGroup itemView = (ViewGroup) LayoutInflater.from(BaseApplication.getContext())
                        .inflate(R.layout.item_right_menu_selected_engineer_new,
                                parent, false);
                CheckBox checkBox = itemView.findViewById(R.id.cb_item_right);
                ImageView imgClose = itemView.findViewById(R.id.img_item_close);
                checkBox.setText(data.getEngineeringTypeName());
                checkBox.setChecked(data.isCheck());
                if (data.isCheck()) {
                    imgClose.setVisibility(View.VISIBLE);
                } else {
                    imgClose.setVisibility(View.INVISIBLE);
                }
                return itemView;
            }
        };

        mFlViewEngineerType.setAdapter(mTagEngineerTypeAdapter);

        // Same item layout as the engineering types, labelled with the package type name.
        mTagPackageFormAdapter = new TagAdapter<MtChoosePackageBean.DataBean>(unshowpackageTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtChoosePackageBean.DataBean data) {
                ViewGroup itemView = (ViewGroup) LayoutInflater.from(BaseApplication.getContext())
                        .inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = itemView.findViewById(R.id.cb_item_right);
                ImageView imgClose = itemView.findViewById(R.id.img_item_close);
                checkBox.setText(data.getTypeName());
                checkBox.setChecked(data.isCheck());
                if (data.isCheck()) {
                    imgClose.setVisibility(View.VISIBLE);
                } else {
                    imgClose.setVisibility(View.INVISIBLE);
                }
                return itemView;
            }
        };

        mFlViewPackageForm.setAdapter(mTagPackageFormAdapter);

        // Clicking a chip in this area unchecks the matching option by code and drops the chip.
        // Type 1 searches the engineering types and type 3 the package types; for any other type
        // nothing is removed, but the row is still rebuilt.
        mFlViewChoose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ZbScreenChooseBean chooseBean = chooseBeans.get(position);
                int type = chooseBean.getType();
                if (type == 1) {
                    for (MtEngineerTypeBean.DataBean dataBean : engineerTypeBeans) {
                        if (dataBean.getEngineeringTypeCode().equals(chooseBean.getCode())) {
                            dataBean.setCheck(false);
                            break;
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    // Removed by position only after the option is unchecked; the rebuild below
                    // then renumbers the remaining chips.
                    chooseBeans.remove(position);
                } else if (type == 3) {
                    for (MtChoosePackageBean.DataBean dataBean : packageTypeBeans) {
                        if (dataBean.getTypeCode().equals(chooseBean.getCode())) {
                            dataBean.setCheck(false);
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

        // Position comes from the shown list, and because that list is a prefix of
        // engineerTypeBeans the same index is used on the full list. A checked item is unchecked
        // and its chip, matched by type and code, is removed; an unchecked item is checked and
        // appended to chooseBeans.
        mFlViewEngineerType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MtEngineerTypeBean.DataBean item = engineerTypeBeans.get(position);
                if (item.isCheck()) {
                    item.setCheck(false);
                    for (ZbScreenChooseBean choosebean : chooseBeans) {
                        if (choosebean.getType() == item.getType() &&
                                choosebean.getCode().equals(item.getEngineeringTypeCode())) {
                            // Removing during the for-each loop works only because break leaves
                            // the loop at once; carrying on would throw
                            // ConcurrentModificationException.
                            chooseBeans.remove(choosebean);
                            break;
                        }
                    }
                } else {
                    item.setCheck(true);
                    chooseBeans.add(new ZbScreenChooseBean(item.getEngineeringTypeName(),
                            item.getEngineeringTypeCode(), item.getType()));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });
        // Same toggle for package content, with chips matched by type and typeCode.
        mFlViewPackageForm.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MtChoosePackageBean.DataBean data = packageTypeBeans.get(position);
                if (data.isCheck()) {
                    data.setCheck(false);
                    for (ZbScreenChooseBean chooseBean : chooseBeans) {
                        if (chooseBean.getType() == data.getType() &&
                                chooseBean.getCode().equals(data.getTypeCode())) {
                            chooseBeans.remove(chooseBean);
                            break;
                        }
                    }
                } else {
                    data.setCheck(true);
                    chooseBeans.add(new ZbScreenChooseBean(data.getTypeName(), data.getTypeCode(), data.getType()));
                }
                mTagPackageFormAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });
    }

    /**
     * 设置已选择内容
     */
    void setupSelectedView() {
        // Rebuilds the chip row from scratch on every call, so it must run after each change to
        // chooseBeans; each chip stores its list index as its view tag.
        linnerLayout.removeAllViews();
        for (int i = 0; i < chooseBeans.size(); i++) {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(BaseApplication.getContext())
                    .inflate(R.layout.item_right_menu_selected_new,
                            linnerLayout, false);
            TextView textView = itemView.findViewById(R.id.txt_item_right);
            textView.setText(chooseBeans.get(i).getName());
            itemView.setTag(i);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored index stays valid because every change to chooseBeans rebuilds
                    // the row, renumbering the chips from 0.
                    int index = (int) v.getTag();
                    ZbScreenChooseBean chooseBean = chooseBeans.get(index);
                    chooseBeans.remove(chooseBean);

                    // The chip's code is looked up in both option lists without checking its type,
                    // and every match is unchecked, not just the first.
                    for (int j = 0; j < engineerTypeBeans.size(); j++) {
                        if (chooseBean.getCode().equals(engineerTypeBeans.get(j).getEngineeringTypeCode())) {
                            engineerTypeBeans.get(j).setCheck(false);
                        }
                    }
                    for (int j = 0; j < packageTypeBeans.size(); j++) {
                        if (chooseBean.getCode().equals(packageTypeBeans.get(j).getTypeCode())) {
                            packageTypeBeans.get(j).setCheck(false);
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    mTagPackageFormAdapter.notifyDataChanged();
                    // The recursive rebuild drops this chip and renumbers the rest.
                    setupSelectedView();
                }
            });
            linnerLayout.addView(itemView);
        }
        // 延迟100ms 将horizontalScrollView移到最后
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the scroll is posted to the view's
                // thread, where view changes must be made.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }

    /**
     * Posts one list page with every current filter, and unset filters go as empty strings. The
     * answer arrives in onResponse under GET_MT_PROJECT_DESIGN_LIST, or in onErrorResponse.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("keyword", keyword);
        params.put("contactPcode", contactPcode);
        params.put("contactCcode", contactCcode);
        params.put("projectTypeCode", projectTypeCode);
        params.put("packageContent", packageContent);
        JsonRequest.doPost(this.getClass(), "https://www.tender.example/app-web/mt/projectDesign/list", GET_MT_PROJECT_DESIGN_LIST, params, this, false);
    }

    /**
     * Fetches the engineering type options with no parameters; onResponse loads the result into
     * engineerTypeBeans.
     */
    private void getEngineerTypeData() {
        HashMap<String, String> hashMap = new HashMap<>();
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.tender.example/app-web/mt/public/engineeringType"
                , GET_MT_ENGINEERING_TYPE, hashMap, this, true);
    }

    /**
     * Fetches the package content options with no parameters; onResponse loads the result into
     * packageTypeBeans.
     */
    private void getPackageFormData() {
        HashMap<String, String> hashMap = new HashMap<>();
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.tender.example/app-web/mt/public/designPackageContentType"
                , GET_MT_PROJECT_DESIGN_PACKAGE, hashMap, this, true);
    }

    private void setupRecyclerView(){
        // The adapter is built over beans, and its empty view shows whenever the list has no
        // items.
        mAdapter=new ZbDesignListAdapter(R.layout.item_mt_engineer_bid,beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10f));

        View emptyView = LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(emptyView);

        mRvListEngineering.setAdapter(mAdapter);
    }

    /**
     * Pull-down turns load-more back on, since a short page turns it off, and restarts at page 1;
     * pull-up asks for the next page. Both go through getData.
     */
    private void setupRefreshView(){
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomProgressView);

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

    @Override
    public void onResponse(JSONObject response, int method) {

        // Each branch checks the httpCode field in the JSON body, not the transport status, and
        // parses the whole response with Gson.
        switch (method) {
            case GET_MT_ENGINEERING_TYPE:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtEngineerTypeBean bean;
                    bean = gson.fromJson(response.toString(), MtEngineerTypeBean.class);
                    engineerTypeBeans.clear();
                    engineerTypeBeans.addAll(bean.getData());
                    // The drawer opens from here only once the counter shows two successes;
                    // afterwards the screen button opens it directly because both lists are then
                    // non-empty.
                    requestNum++;
                    if (requestNum > 1) {
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }

                    // Refill the shown list with all types when expanded, else with the first
                    // engineerTypeBeansSize. Example: 7 types collapsed show 4, and 3 types set
                    // the cap to 3, so the loop stops at 3.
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
            case GET_MT_PROJECT_DESIGN_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Stops both spinners, whether this request came from a refresh or a
                    // load-more.
                    finishRefresh();
                    Gson gson = new Gson();
                    ZbDesignListBean bean;
                    bean = gson.fromJson(response.toString(), ZbDesignListBean.class);
                    // A page with fewer than 10 entries is taken as the last one, so load-more
                    // stays off until the next pull-down. Example: page 3 with 6 entries turns it
                    // off.
                    if (bean.getData().getDataMap().size() < 10) {
                        mMrlViewEngineering.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData().getDataMap());
                } else {
                    finishRefresh();
                    // Step the page back so the next pull-up retries the page that failed; page 1
                    // stays at 1.
                    if (pageNum > 1) pageNum -= 1;
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DESIGN_PACKAGE:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MtChoosePackageBean bean;
                    bean = gson.fromJson(response.toString(), MtChoosePackageBean.class);
                    packageTypeBeans.clear();
                    packageTypeBeans.addAll(bean.getData());
                    // Same counter as the engineering branch, so whichever option response arrives
                    // second opens the drawer.
                    requestNum++;
                    if (requestNum > 1) {
                        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        mDlView.openDrawer(Gravity.RIGHT);
                        mTagEngineerTypeAdapter.notifyDataChanged();
                        mTagPackageFormAdapter.notifyDataChanged();
                    }
                    // Same prefix rule for packages: all when expanded, otherwise at most
                    // packageTypeBeansSize items.
                    unshowpackageTypeBeans.clear();
                    if (packageTypeBeans.size() <= 4) {
                        packageTypeBeansSize = packageTypeBeans.size();
                    }
                    for (int i = 0; i < (packageVisible ? packageTypeBeans.size() : packageTypeBeansSize); i++) {
                        unshowpackageTypeBeans.add(packageTypeBeans.get(i));
                    }
                    mFlViewPackageForm.setVisibility(View.VISIBLE);
                    mTagPackageFormAdapter.notifyDataChanged();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Ends both the pull-down and load-more animations, since the response does not tell which one
     * started the request.
     */
    public void finishRefresh(){
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    /**
     * Handles the header, drawer and filter buttons bound by ButterKnife. The region picker and
     * the confirm button change the request parameters, while the recommend label only reloads
     * with the current ones.
     */
    @OnClick({R.id.txt_engineering_recommend,R.id.rl_engineering_choose_area,
            R.id.txt_engineering_screen, R.id.tv_name_engineer_type, R.id.tv_name_engineer_all, R.id.tv_name_package_form, R.id.tv_name_package_all, R.id.tv_reset, R.id.tv_filterConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_engineering_recommend:
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.rl_engineering_choose_area:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_zone", "满堂列表页_工程设计_选择地区");
                // Picking a city stores the province and city codes, shows the city name and
                // reloads from page 1.
                DialogUtils.showAddressDialog(this, null, false,
                        new AddressDialog.OnSelectedListener() {
                            @Override
                            public void onGetCity(String sheng, String provinceName, String shi, String cityName) {
                                contactPcode = sheng;
                                contactCcode = shi;
                                mTxtEngineeringArea.setText(cityName);
                                mMrlViewEngineering.startRefresh();
                            }
                        },1);
                break;

            case R.id.txt_engineering_screen:
                // Opens the drawer only when both option lists are loaded; otherwise both are
                // requested, and onResponse opens the drawer once the counter shows two successes.
                if (engineerTypeBeans.size() > 0 && packageTypeBeans.size() > 0) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_screen", "满堂列表页_工程设计_筛选");
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {
                    getEngineerTypeData();
                    getPackageFormData();
                }
                break;

            case R.id.tv_name_engineer_type:
            case R.id.tv_name_engineer_all:
                engineerVisible = !engineerVisible;
                // The arrow and the list both follow the flipped flag, so each click shows the
                // other state.
                tvNameEngineerAll.setCompoundDrawables(null, null,  engineerVisible?drawable:drawable2, null);
                // Rebuild the shown list under the flipped flag, using the same prefix rule as
                // onResponse. Example: 9 types show all 9 when expanded and 4 when collapsed.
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
            case R.id.tv_name_package_form:
            case R.id.tv_name_package_all:
                packageVisible = !packageVisible;
                // Same toggle for the package section, with its own flag, arrow and cap.
                tvNamePackageAll.setCompoundDrawables(null, null,  packageVisible?drawable:drawable2, null);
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
                // Reset clears every selection, check flag and chip, but the request filters keep
                // their last confirmed values until confirm is pressed.
                chooseBeans.clear();
                for (MtEngineerTypeBean.DataBean dataBean : engineerTypeBeans) {
                    dataBean.setCheck(false);
                }
                for (MtChoosePackageBean.DataBean dataBean : packageTypeBeans) {
                    dataBean.setCheck(false);
                }
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                mTagPackageFormAdapter.notifyDataChanged();
                break;
            case R.id.tv_filterConfirm:
                mDlView.closeDrawer(Gravity.RIGHT);
                // Engineering types are joined by code and every other selection by name, each
                // followed by a comma.
                StringBuilder projectType = new StringBuilder();
                StringBuilder packageType = new StringBuilder();
                for (ZbScreenChooseBean chooseBean : chooseBeans) {
                    if (chooseBean.getType() == 1) {
                        projectType.append(chooseBean.getCode()).append(",");
                    } else {
                        packageType.append(chooseBean.getName()).append(",");
                    }
                }
                // Strip the trailing comma. Codes x and y give x,y, of length 4, so substring(0,
                // 3) keeps x,y; with no selection nothing was appended, the end index clamps to 0
                // and the filter is cleared.
                projectTypeCode = projectType.substring(0,
                        projectType.length() - 1 >= 0 ? projectType.length() - 1 : 0);
                packageContent = packageType.substring(0,
                        packageType.length() - 1 >= 0 ? packageType.length() - 1 : 0);
                // Reload from page 1 with the new filters.
                mMrlViewEngineering.startRefresh();
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int method) {
        super.onErrorResponse(error, method);
        // Only a failed list request needs local cleanup here: stop the spinners and step the page
        // back, as in the non-200 branch of onResponse.
        if (method == GET_MT_PROJECT_DESIGN_LIST) {
            finishRefresh();
            if (pageNum > 1) pageNum -= 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics; onPageStart here is matched by onPageEnd in onPause.
        MobclickAgent.onPageStart("满堂列表页-工程设计页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-工程设计页面");
    }
}
