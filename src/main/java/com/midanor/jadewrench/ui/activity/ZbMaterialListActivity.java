/*
 * Shows a paged, pull-to-refresh list of project-material tender entries that can be filtered by
 * search keyword, area and engineering type. Each filter lives in a field, and every refresh or
 * load-more sends all of them through getData. The list of engineering types is fetched only when
 * the filter drawer is first needed. Inside the drawer, pending choices are kept in chooseBeans
 * and mirrored by the check flags on the type beans; only the confirm button turns them into
 * projectTypeCode and refreshes the list. Both network requests report back through onResponse or
 * onErrorResponse, which tell them apart by request code.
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
import com.midanor.jadewrench.adapter.ZbMaterialListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.ZbMaterialListBean;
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
 * Registers with AppManager when the layout is requested and removes itself in onDestroy, so the
 * two calls bracket the screen's life.
 */
public class ZbMaterialListActivity extends BaseCommonActivity {
    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.txt_engineering_area)
    TextView mTxtEngineeringArea;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;
    @BindView(R.id.rl_engineering_choose_area) RelativeLayout mRlEngineeringChooseArea;

    @BindView(R.id.fl_view_engineer_type) TagFlowLayout mFlViewEngineerType;
    @BindView(R.id.fl_view_package_form) TagFlowLayout mFlViewPackageForm;
    @BindView(R.id.fl_view_choose) TagFlowLayout mFlViewChoose;
    @BindView(R.id.tv_name_engineer_type) TextView mTvNameEngineerType;
    @BindView(R.id.tv_name_package_form) TextView mTvNamePackageForm;

    /**
     * Request codes passed to JsonRequest.doPost and handed back as the method argument, so one
     * listener can route both responses.
     */
    public static final int GET_MT_PROJECT_MATERIAL_LIST = 1;
    public static final int GET_MT_ENGINEERING_TYPE = 2;

    private ZbMaterialListAdapter mAdapter;
    /**
     * One-based page index. It is advanced before a load-more request and stepped back when that
     * request fails, so the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Search text taken from the search box when its search icon is tapped; it is sent as is with
     * every list request.
     */
    private String keyword = "";

    private List<ZbMaterialListBean.DataBean.DataMapBean> beans = new ArrayList<>();

    /**
     * Selections made in the drawer that are not yet applied; each entry keeps the name, code and
     * type of a checked engineering type.
     */
    private List<ZbScreenChooseBean> chooseBeans = new ArrayList<>();
    private List<MtEngineerTypeBean.DataBean> engineerTypeBeans = new ArrayList<>();
    /**
     * The shown prefix of engineerTypeBeans that the type tag adapter renders: either the first
     * engineerTypeBeansSize items or all of them, depending on engineerVisible.
     */
    private List<MtEngineerTypeBean.DataBean> unshowengineerTypeBeans = new ArrayList<>();

    private TagAdapter mTagEngineerTypeAdapter;
    private TagAdapter mTagChooseAdapter;

    @BindView(R.id.tv_name_engineer_all) TextView tvNameEngineerAll;
    @BindView(R.id.tv_name_package_all) TextView tvNamePackageAll;

    Drawable drawable;
    Drawable drawable2;
    /**
     * Comma-joined engineering type codes, written only when the filter is confirmed; an empty
     * string is sent when nothing was chosen.
     */
    String projectTypeCode = "";
    String contactPcode = "";
    String contactCcode = "";
    /**
     * True while the full type list is expanded, false while only the first few types are shown.
     */
    boolean engineerVisible = false;
    /**
     * Cap on the collapsed type list. It is lowered to the real count when four or fewer types
     * exist, so the copy loops never index past the end.
     */
    private int engineerTypeBeansSize = 4;

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_list;
    }

    @Override
    public void initData() {
        drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
        drawable2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        // setCompoundDrawables draws with the bounds already on the drawable, so both arrows get
        // their natural size here before they are used as indicators.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        setupRecyclerView();
        setupRefreshView();
        initMenu();
        setTitle("工程资料招标信息");
        // startRefresh fires the refresh listener's onRefresh, which resets to page 1 and requests
        // data; the same path is used after every filter change.
        mMrlViewEngineering.startRefresh();
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_search", "满堂列表页_工程资料_搜索框");
                keyword = mEditSearch.getText().toString().trim();
                mMrlViewEngineering.startRefresh();
            }
        });
    }

    private void initMenu() {
        // The package-form section of the shared drawer layout is hidden; only the engineering
        // type filter is used on this screen.
        mTvNamePackageForm.setVisibility(View.GONE);
        mFlViewPackageForm.setVisibility(View.GONE);
        tvNamePackageAll.setVisibility(View.GONE);
        mTagEngineerTypeAdapter = new TagAdapter<MtEngineerTypeBean.DataBean>(unshowengineerTypeBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MtEngineerTypeBean.DataBean dataBean) {
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                CheckBox checkBox = viewGroup.findViewById(R.id.cb_item_right);
                ImageView imgClose = viewGroup.findViewById(R.id.img_item_close);
                checkBox.setText(dataBean.getEngineeringTypeName());
                checkBox.setChecked(dataBean.isCheck());
                // INVISIBLE rather than GONE keeps the close icon's space, so tags do not change
                // width when they are checked.
                imgClose.setVisibility(dataBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                return viewGroup;
            }
        };
        mFlViewEngineerType.setAdapter(mTagEngineerTypeAdapter);

        mFlViewChoose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                // Removing a chosen tag unchecks the type with the same code in the full list,
                // then drops the entry and rebuilds the chip row.
                ZbScreenChooseBean bean = chooseBeans.get(position);
                for (MtEngineerTypeBean.DataBean dataBean : engineerTypeBeans) {
                    if (dataBean.getEngineeringTypeCode().equals(bean.getCode())) {
                        dataBean.setCheck(false);
                        break;
                    }
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                chooseBeans.remove(position);
                setupSelectedView();
                return true;
            }
        });
        mFlViewEngineerType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                // Tag positions index engineerTypeBeans directly; this holds because the adapter's
                // list is always a prefix of it, so position 2 in the view is item 2 in both
                // lists.
                MtEngineerTypeBean.DataBean dataBean = engineerTypeBeans.get(position);
                if (dataBean.isCheck()) {
                    dataBean.setCheck(false);
                    for (ZbScreenChooseBean bean : chooseBeans) {
                        // The match needs both type and code, so an entry is removed only when it
                        // came from this type bean; break stops the loop right after the removal,
                        // before the iterator moves on.
                        if (bean.getType() == dataBean.getType() && bean.getCode().equals(dataBean.getEngineeringTypeCode())) {
                            chooseBeans.remove(bean);
                            break;
                        }
                    }
                } else {
                    dataBean.setCheck(true);
                    chooseBeans.add(new ZbScreenChooseBean(dataBean.getEngineeringTypeName(), dataBean.getEngineeringTypeCode(), dataBean.getType()));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
                setupSelectedView();
                return true;
            }
        });
    }

    /**
     * Rebuilds the horizontal row of chosen chips from chooseBeans, one inflated view per entry,
     * and scrolls it to the end.
     */
    void setupSelectedView() {
        linnerLayout.removeAllViews();
        for (int i = 0; i < chooseBeans.size(); i++) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_right_menu_selected_new, linnerLayout, false);
            TextView tvItem = viewGroup.findViewById(R.id.txt_item_right);
            tvItem.setText(chooseBeans.get(i).getName());
            // The tag holds the chip's index in chooseBeans. Every change rebuilds the row, so the
            // tags always match the current positions.
            viewGroup.setTag(i);
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    ZbScreenChooseBean bean = chooseBeans.get(index);
                    chooseBeans.remove(bean);
                    for (int i = 0; i < engineerTypeBeans.size(); i++) {
                        // Matches by code alone and goes on to the end of the list, so every type
                        // bean with that code is unchecked.
                        if (bean.getCode().equals(engineerTypeBeans.get(i).getEngineeringTypeCode())) {
                            engineerTypeBeans.get(i).setCheck(false);
                        }
                    }
                    mTagEngineerTypeAdapter.notifyDataChanged();
                    setupSelectedView();
                }
            });
            linnerLayout.addView(viewGroup);
        }
        // Timer runs its task on a background thread, so the scroll is posted back to the view.
        // The 100 ms delay gives the new chips time to be laid out, so the newest one at the right
        // end is scrolled into view.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }


    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollViewLinnerLayout)
    LinearLayout linnerLayout;

    /**
     * Sends the current filters with the given page. The response comes back to onResponse with
     * GET_MT_PROJECT_MATERIAL_LIST.
     */
    private void getData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("keyword", keyword);
        params.put("contactPcode", contactPcode);
        params.put("contactCcode", contactCcode);
        params.put("projectTypeCode", projectTypeCode);
        JsonRequest.doPost(getClass(), "https://api.app-server.example/app-web/mt/projectInformation/list", GET_MT_PROJECT_MATERIAL_LIST, params, this, false);
    }


    private void getEngineerTypeData() {
        HashMap<String, String> params = new HashMap<>();
        // No parameters are sent; the reply fills engineerTypeBeans and opens the drawer in
        // onResponse.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://api.app-server.example/app-web/mt/public/engineeringType", GET_MT_ENGINEERING_TYPE, params, this, true);
    }

    /**
     * 设置recycleview
     */
    private void setupRecyclerView() {
        mAdapter = new ZbMaterialListAdapter(R.layout.item_zb_material_bid, beans);
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new SpaceItemDecoration(10.0F));
        // The adapter shows this layout in place of rows whenever beans is empty.
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListEngineering, false);
        mAdapter.setEmptyView(empty);
        mRvListEngineering.setAdapter(mAdapter);
    }

    /**
     * 设置上下拉刷新
     */
    private void setupRefreshView() {
        mMrlViewEngineering.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewEngineering.setBottomView(bottomView);
        mMrlViewEngineering.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched back on here because a short page switches it off in
                // onResponse.
                mMrlViewEngineering.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request; onResponse and onErrorResponse undo
                // this when the request fails.
                pageNum = pageNum + 1;
                getData(pageNum);
            }
        });
    }


    @Override
    public void onResponse(JSONObject jsonObject, int method) {
        if (method == GET_MT_PROJECT_MATERIAL_LIST) {
            if (jsonObject.optInt("httpCode") == 200) {
                // Both refresh and load-more indicators are stopped, because the same handler
                // serves either gesture.
                finishRefresh();
                ZbMaterialListBean zbMaterialListBean = new Gson().fromJson(jsonObject.toString(), ZbMaterialListBean.class);
                // A page with fewer than ten rows is taken as the last one. For example, 7 rows on
                // page 3 disable load-more until the next pull-to-refresh.
                if (zbMaterialListBean.getData().getDataMap().size() < 10) {
                    mMrlViewEngineering.setEnableLoadmore(false);
                }
                // Page 1 replaces the list and later pages append to it. The clear is needed
                // because addData only appends.
                if (pageNum == 1) {
                    beans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.addData(zbMaterialListBean.getData().getDataMap());
            } else {
                finishRefresh();
                // Only pages above 1 are rolled back. A failed page 2 returns pageNum to 1, so the
                // next load-more asks for page 2 again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                ToastUtils.show(BaseApplication.getContext(), jsonObject.optString("msg"));
            }
        } else if (method == GET_MT_ENGINEERING_TYPE) {
            if (jsonObject.optInt("httpCode") == 200) {
                MtEngineerTypeBean engineeringTypeBean = new Gson().fromJson(jsonObject.toString(), MtEngineerTypeBean.class);
                // The fetched types replace any earlier ones, and all of them start unchecked
                // unless the response says otherwise.
                engineerTypeBeans.clear();
                engineerTypeBeans.addAll(engineeringTypeBean.getData());
                // Locked closed means swipe gestures cannot open or close the drawer; only the
                // openDrawer and closeDrawer calls in this class move it.
                mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mDlView.openDrawer(Gravity.RIGHT);
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                unshowengineerTypeBeans.clear();
                // With 3 types the cap becomes 3 and the collapsed view shows all three; with 10
                // types the cap stays 4, so the collapsed view shows 4 and the expanded view shows
                // 10.
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                mTagEngineerTypeAdapter.notifyDataChanged();
            } else {
                ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
            }
        }
    }

    /**
     * Stops both the refresh header and the load-more footer, whichever is active.
     */
    public void finishRefresh() {
        mMrlViewEngineering.finishRefreshing();
        mMrlViewEngineering.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int method) {
        // Only list requests roll back the page and stop the indicators; a failed type request
        // leaves the drawer closed, so the next filter tap tries again.
        super.onErrorResponse(volleyError, method);
        if (method == GET_MT_PROJECT_MATERIAL_LIST) {
            finishRefresh();
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_filterConfirm, R.id.rl_engineering_choose_area, R.id.txt_engineering_recommend, R.id.txt_engineering_screen, R.id.tv_name_engineer_type, R.id.tv_name_engineer_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset clears only the pending choices and check flags. projectTypeCode and the
                // list stay as they are until confirm is pressed.
                chooseBeans.clear();
                for (MtEngineerTypeBean.DataBean dataBean : engineerTypeBeans) {
                    dataBean.setCheck(false);
                }
                setupSelectedView();
                mTagEngineerTypeAdapter.notifyDataChanged();
                break;
            case R.id.tv_filterConfirm:
                mDlView.closeDrawer(Gravity.RIGHT);
                StringBuilder stringBuilder = new StringBuilder();
                for (ZbScreenChooseBean bean : chooseBeans) {
                    stringBuilder.append(bean.getCode()).append(",");
                }
                // Drops the trailing comma. Codes A and B build "A,B," of length 4, which becomes
                // "A,B"; with no choices the length is 0, so substring(0, 0) gives an empty
                // string.
                projectTypeCode = stringBuilder.substring(0, stringBuilder.length() - 1 >= 0 ? stringBuilder.length() - 1 : 0);
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.rl_engineering_choose_area:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_zone", "满堂列表页_工程资料_选择地区");
                // The selected province and city codes become list filters, the city name is shown
                // as the area label, and the list refreshes from page 1.
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceCode, String province, String cityCode, String city) {
                        contactPcode = provinceCode;
                        contactCcode = cityCode;
                        mTxtEngineeringArea.setText(city);
                        mMrlViewEngineering.startRefresh();
                    }
                }, 1);
                break;
            case R.id.txt_engineering_recommend:
                // Refreshes with the current filters unchanged; no filter field is reset here.
                mMrlViewEngineering.startRefresh();
                break;
            case R.id.txt_engineering_screen:
                // Types are loaded lazily. While none are loaded, the request is sent and the
                // drawer opens from onResponse once the types arrive.
                if (engineerTypeBeans.size() > 0) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_screen", "满堂列表页_工程资料_筛选");
                    mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mDlView.openDrawer(Gravity.RIGHT);
                } else {
                    getEngineerTypeData();
                }
                break;
            case R.id.tv_name_engineer_type:
            case R.id.tv_name_engineer_all:
                engineerVisible = !engineerVisible;
                // The arrow is chosen from the flipped flag.
                tvNameEngineerAll.setCompoundDrawables(null, null, engineerVisible ? drawable : drawable2, null);
                // The same copy logic as in the type response rebuilds the shown prefix from
                // engineerTypeBeans, so the check flags carry over when switching views.
                mFlViewEngineerType.setVisibility(View.VISIBLE);
                unshowengineerTypeBeans.clear();
                if (engineerTypeBeans.size() <= 4) {
                    engineerTypeBeansSize = engineerTypeBeans.size();
                }
                // The list is rebuilt from the flipped flag, so each click switches between the
                // collapsed and full list.
                for (int i = 0; i < (engineerVisible ? engineerTypeBeans.size() : engineerTypeBeansSize); i++) {
                    unshowengineerTypeBeans.add(engineerTypeBeans.get(i));
                }
                mTagEngineerTypeAdapter.notifyDataChanged();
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
        MobclickAgent.onPageStart("满堂列表页-工程资料页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂列表页-工程资料页面");
    }
}
