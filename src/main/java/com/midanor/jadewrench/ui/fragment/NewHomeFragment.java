/*
 * Runs the home screen: it fills a banner, a notice switcher and five lists from one home-info
 * request, and tracks the user's city. initViews binds each list to an adapter that shares a list
 * field. initDatas then shows the stored city, may start a location lookup, posts the request and
 * registers a connectivity receiver. A good reply, or the JSON cached under "homeData" when the
 * request fails or gives a non-200 httpCode, goes through setHomeData, which refills every view in
 * place and rewrites that cache. Pull-to-refresh and a returning login or verification screen post
 * the request again, and onDestroy releases the receiver.
 */
package com.midanor.jadewrench.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.baidu.location.Address;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.HomeProjectAdapter;
import com.midanor.jadewrench.adapter.HomePurchaseAdapter;
import com.midanor.jadewrench.adapter.HomeRecommendGoodsAdapter;
import com.midanor.jadewrench.adapter.HomeRecoveryAdapter;
import com.midanor.jadewrench.adapter.HomeTalentIRecruitListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.GonGaoBean;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.AdvH5Activity;
import com.midanor.jadewrench.ui.activity.ConstructionActivity;
import com.midanor.jadewrench.ui.activity.JoinUsActivity;
import com.midanor.jadewrench.ui.activity.LocationActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderListActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitListActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity3;
import com.midanor.jadewrench.ui.activity.NewMaterialHomeActivity;
import com.midanor.jadewrench.ui.activity.NewMtHomeActivity;
import com.midanor.jadewrench.ui.activity.NewsDetailActivity;
import com.midanor.jadewrench.ui.activity.NewsListActivity;
import com.midanor.jadewrench.ui.activity.QRCodeActivity;
import com.midanor.jadewrench.ui.activity.RecoveryHomeActivity;
import com.midanor.jadewrench.ui.activity.VerifyPersonActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.IndexBase;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.ui.widget.RelativeSwitcherView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.ACache;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.LocationUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewHomeFragment extends BaseCommonFragment {
    @BindView(R.id.txt_home_position)
    TextView mTxtHomePosition;
    @BindView(R.id.mrl_view_home)
    TwinklingRefreshLayout mMrlViewHome;
    @BindView(R.id.rl_home)
    RelativeLayout mRlHome;
    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;
    @BindView(R.id.rsv_view_home)
    RelativeSwitcherView mRsvViewHome;
    @BindView(R.id.list_home_recruit)
    NoScrollListView mListHomeRecruit;
    @BindView(R.id.list_home_project)
    NoScrollListView mListHomeProject;
    @BindView(R.id.list_home_purchase)
    NoScrollListView mListHomePurchase;
    @BindView(R.id.list_home_recovery)
    NoScrollListView mListHomeRecovery;
    @BindView(R.id.list_home_mall)
    NoScrollListView mListHomeRecommendGoods;
    @BindView(R.id.scroll_home)
    ObservableScrollView mScrollHome;

    /**
     * Created in initDatas. setHomeData writes through it, so it must exist before the first reply
     * arrives.
     */
    private ACache mCache;
    /**
     * Result code for the city picker. Permission requests also use 100, but they come back
     * through onRequestPermissionsResult, so the two never meet in one callback.
     */
    private static final int REQUEST_CITY = 100;
    private static final int REQUEST_LOGIN = 101;
    /**
     * Tag passed with the home-info request; onResponse and onErrorResponse only act when the
     * returned what equals it.
     */
    public static final int GET_HOME_INFO = 2;
    private HomeTalentIRecruitListAdapter mRecruitAdapter;
    HomeProjectAdapter homeProjectAdapter;
    HomePurchaseAdapter homePurchaseAdapter;
    HomeRecoveryAdapter homeRecoveryAdapter;
    private HomeRecommendGoodsAdapter homeRecommenGoodsdAdapter;
    /**
     * Each list is handed by reference to its adapter in initViews. setHomeData must clear and
     * refill these same objects rather than assign new lists, or the adapters would keep showing
     * the old data.
     */
    private List<HomeBean.DataBean.ProjectRecruitmentList> mRecruitBeans = new ArrayList<>();
    List<HomeBean.DataBean.ProjectList> projectListBeans = new ArrayList<>();
    List<HomeBean.DataBean.PurchaseListBean> purchaseListBeans = new ArrayList<>();
    List<HomeBean.DataBean.UsedMaterialListBean> recoveryListBeans = new ArrayList<>();
    private List<HomeBean.DataBean.GoodsList> mRecommendGoodsBeans = new ArrayList<>();


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initViews(View rootView) {
        // Sets up the refresh header before the lists exist, so a pull gesture is wired as soon as
        // the view is built.
        setupRefreshView();
        mRecruitAdapter = new HomeTalentIRecruitListAdapter(getContext(), R.layout.mt_home_item_tanlent, mRecruitBeans);
        mListHomeRecruit.setAdapter(mRecruitAdapter);

        homeProjectAdapter = new HomeProjectAdapter(getContext(), R.layout.item_mt_engineer_bid, projectListBeans);
        mListHomeProject.setAdapter(homeProjectAdapter);

        homePurchaseAdapter = new HomePurchaseAdapter(getContext(), R.layout.item_home_purchase, purchaseListBeans);
        mListHomePurchase.setAdapter(homePurchaseAdapter);

        homeRecommenGoodsdAdapter = new HomeRecommendGoodsAdapter(getContext(), R.layout.item_home_recommend_goods, mRecommendGoodsBeans);
        mListHomeRecommendGoods.setAdapter(homeRecommenGoodsdAdapter);

        homeRecoveryAdapter = new HomeRecoveryAdapter(getContext(), recoveryListBeans);
        mListHomeRecovery.setAdapter(homeRecoveryAdapter);
    }

    @Override
    public void initDatas() {
        // Replaced again in registerReceiver; the instance created there is the one that gets
        // registered and later unregistered.
        myReceiver = new ConnectionChangeReceiver();
        // Assigned before getPageData so setHomeData can write the cache even if the reply comes
        // back quickly.
        mCache = ACache.get(getContext());
        initEvent();
        // Runs after initViews has bound mTxtHomePosition, because locationCity writes the stored
        // city into it straight away.
        locationCity();
        getPageData();
        registerReceiver(); // 注册网络监听广播
    }


    /**
     * Read by locationCity to decide whether to check permissions and start locating. The flag is
     * static, so its value is shared by every instance of this fragment.
     */
    public static boolean isIsFirstLocation() {
        return isFirstLocation;
    }

    public static void setIsFirstLocation(boolean isFirstLocation) {
        NewHomeFragment.isFirstLocation = isFirstLocation;
    }

    private void setupRefreshView() {
        mMrlViewHome.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewHome.setBottomView(bottomProgressView);
        // Only pull-down refresh is used; the onLoadMore callback below stays empty because
        // load-more is switched off here.
        mMrlViewHome.setEnableLoadmore(false);
        mMrlViewHome.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-posts the same request. onResponse and onErrorResponse both call
                // finishRefreshing, so the header closes on success, on a non-200 code and on a
                // network error.
                getPageData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    private void initEvent() {
        mScrollHome.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The header bar fades in as the page scrolls. Alpha is y * 2.55, truncated to
                // int: y = 40 gives 102, and y = 100 gives 255, fully opaque. Past 100 the fixed
                // colour resource is used instead.
                if (y > 100) {
                    mRlHome.setBackgroundColor(getResources().getColor(R.color.color_2c9d3a));
                } else {
                    mRlHome.setBackgroundColor(Color.argb((int) (y * 2.55), 44, 157, 58));
                }
            }
        });
    }

    @OnClick({R.id.img_home_qrcode, R.id.tv_tab1_home, R.id.tv_tab2_home, R.id.tv_tab3_home, R.id.tv_tab4_home, R.id.tv_tab5_home, R.id.txt_home_recruit, R.id.txt_home_project, R.id.txt_home_purchase, R.id.txt_home_recovery, R.id.txt_home_mall, R.id.iv_notice_home, R.id.tv_tab6_home, R.id.txt_home_position})
    public void onViewClicked(View view) {
        // Most tabs log an analytics event and open a screen. Only the QR code and the city picker
        // open a screen for a result.
        switch (view.getId()) {
            case R.id.img_home_qrcode://二维码
                MobclickAgent.onEvent(getActivity(), "app_QR_code", "首页_二维码");
                // With no saved token, the user is sent to login instead. The result comes back as
                // REQUEST_LOGIN, which reloads the page so recommendCode is current.
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getContext(), NewLoginActivity.class), REQUEST_LOGIN);
                    return;
                }

                // recommendCode comes from the last setHomeData call and is still an empty string
                // if no data has loaded yet.
                startActivity(new Intent(getContext(), QRCodeActivity.class).putExtra("mUserCode", recommendCode));
                break;
            case R.id.iv_notice_home://消息
                startActivity(new Intent(getContext(), NewsListActivity.class));
                break;
            case R.id.tv_tab1_home:
                MobclickAgent.onEvent(getActivity(), "app_mt_btnClick", "导航栏首页_满堂");
                startActivity(new Intent(getContext(), NewMtHomeActivity.class));
                break;
            case R.id.tv_tab2_home: //加盟
                MobclickAgent.onEvent(getActivity(), "app_join_btnClick", "导航栏首页_加盟");
                startActivity(new Intent(getContext(), JoinUsActivity.class).putExtra("url", "https://www.home-app.example/h5/app/league.html"));
                break;
            case R.id.tv_tab3_home: //施工
                startActivity(new Intent(getContext(), ConstructionActivity.class));
                break;

            case R.id.tv_tab4_home: //变废为宝
                MobclickAgent.onEvent(getActivity(), "app_um_btnClick", "导航栏首页_变废为宝");
                startActivity(new Intent(getContext(), RecoveryHomeActivity.class));
                break;
            case R.id.tv_tab5_home: //工程集采
                MobclickAgent.onEvent(getActivity(), "app_cp_btnClick", "导航栏首页_工程集采");
                startActivity(new Intent(getContext(), NewMaterialHomeActivity.class));
                break;
            case R.id.tv_tab6_home://廪仓
                MobclickAgent.onEvent(getActivity(), "app_sm_btnClic", "导航栏首页_廪仓");
                startActivity(new Intent(getContext(), NewMallHomeActivity3.class).putExtra("url", "https://www.home-app.example/h5/exstore/index/es_index.html"));
                Log.e("h5Url","https://www.home-app.example/h5/h5/exstore/index/es_index.html");
                break;
            case R.id.txt_home_recruit://最新人才
                startActivity(new Intent(getContext(), MtTalentRecruitListActivity.class));
                break;
            case R.id.txt_home_project://最新项目
                startActivity(new Intent(getContext(), MtEngineerTenderListActivity.class));
                break;
            case R.id.txt_home_purchase://最新求购
                startActivity(new Intent(getContext(), NewMaterialHomeActivity.class));
                break;
            case R.id.txt_home_recovery://最新回收
                startActivity(new Intent(getContext(), RecoveryHomeActivity.class));
                break;
            case R.id.txt_home_mall://商城
                startActivity(new Intent(getContext(), NewMallHomeActivity3.class).putExtra("url", "https://www.home-app.example/h5/exstore/index/es_index.html"));
                break;
            case R.id.txt_home_position: //定位
                MobclickAgent.onEvent(getActivity(), "app_location", "首页_定位");
                // LocationActivity is expected to return the chosen city in the "currentCity"
                // extra, which onActivityResult shows.
                startActivityForResult(new Intent(getContext(), LocationActivity.class), REQUEST_CITY);
                break;
            default:
                break;
        }
    }


    public void showRealNameDialog() {
        // The confirm button opens verification with status "-1" and request code 1.
        // onActivityResult answers an OK result for code 1 by reloading the page.
        DialogUtils.showTipDialog("实名认证后可提高您发布信息的可信度！！\n是否去认证？", getFragmentManager(), "去认证", "不去", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                startActivityForResult(new Intent(getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
            }
        });
    }

    private void getPageData() {
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map. The reply is routed back to this fragment's onResponse or
        // onErrorResponse with GET_HOME_INFO as what.
        JsonRequest.doPost(getContext().getClass(), "https://www.home-app.example/app-web/home/info", GET_HOME_INFO, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        if (what == GET_HOME_INFO) {
            // Only httpCode 200 is parsed as fresh data. Any other code falls back to the cached
            // copy, so the screen keeps its last known content.
            if (response.optInt("httpCode") == 200) {
                mMrlViewHome.finishRefreshing();
                // The full reply is parsed as HomeBean, but only its DataBean part is passed on
                // and later cached.
                HomeBean homeBean = new Gson().fromJson(response.toString(), HomeBean.class);
                Log.e("~~~~~~~~~~~~", homeBean.toString());
                setHomeData(homeBean.getData());
            } else {
                mMrlViewHome.finishRefreshing();
                // The cache holds a serialised DataBean, not a whole HomeBean, which matches what
                // setHomeData writes, so it is parsed back as DataBean.
                String data = ACache.get(getContext()).getAsString("homeData");
                if (!TextUtils.isEmpty(data))
                    setHomeData(new Gson().fromJson(data, HomeBean.DataBean.class));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int what) {
        // The base class handles the error first. The cache fallback then runs only for the
        // home-info request.
        super.onErrorResponse(error, what);
        if (what == GET_HOME_INFO) {
            mMrlViewHome.finishRefreshing();
            // With an empty cache, for example on a first launch offline, nothing is redrawn and
            // the lists keep whatever they showed before.
            String data = ACache.get(getContext()).getAsString("homeData");
            if (!TextUtils.isEmpty(data))
                setHomeData(new Gson().fromJson(data, HomeBean.DataBean.class));

        }
    }

    private void setHomeData(HomeBean.DataBean data) {
        // Kept both in the field, for the QR screen, and in preferences, so it is also stored
        // outside this fragment.
        recommendCode = data.getRecommendCode();
        PreferencesUtils.putString(MyApplication.getContext(), "recommendCode", recommendCode);
        showAdv(data.getAdvList());
        showNoticeData(data.getNoticeList());
        // Each section follows the same order: clear, addAll, then notify. The adapter sees the
        // new contents because it holds this same list object.
        mRecruitBeans.clear();
        mRecruitBeans.addAll(data.getProjectRecruitmentList());
        mRecruitAdapter.notifyDataSetChanged();
        projectListBeans.clear();
        projectListBeans.addAll(data.getProjectList());
        homeProjectAdapter.notifyDataSetChanged();
        purchaseListBeans.clear();
        purchaseListBeans.addAll(data.getPurchaseList());
        homePurchaseAdapter.notifyDataSetChanged();
        recoveryListBeans.clear();
        recoveryListBeans.addAll(data.getUsedMaterialList());
        homeRecoveryAdapter.notifyDataSetChanged();
        mRecommendGoodsBeans.clear();
        mRecommendGoodsBeans.addAll(data.getGoodsList());
        homeRecommenGoodsdAdapter.notifyDataSetChanged();
        // The cache is written after the views are filled. A reply served from the cache therefore
        // writes the same content back, and a fresh reply replaces the fallback for next time.
        mCache.put("homeData", new Gson().toJson(data, new TypeToken<HomeBean. DataBean>() {
        }.getType()));
    }

    public void showAdv(List<HomeBean.DataBean.AdvListBean> list) {
        final List<AdvertBean> advertBeanList = new ArrayList<>();
        for (HomeBean.DataBean.AdvListBean bean : list) {
            // Each image path is prefixed with the static-file base address. The ad's own link and
            // name are kept for the click handler.
            advertBeanList.add(new AdvertBean("https://www.home-app.example/static-web/" + bean.getImage(), bean.getUrl(), bean.getAdvName()));
        }
        //设置广告
        mCbViewHome.setcurrentitem(0);
        // Looping is turned on only for two or more ads. A single ad, or none, stays fixed.
        if (advertBeanList.size() > 1) {
            mCbViewHome.setCanLoop(true);
        } else {
            mCbViewHome.setCanLoop(false);
        }
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});//设置点的样式
        mCbViewHome.setPointViewVisible(true);
        mCbViewHome.setScrollDuration(100);
        // setPages gets the list built above. The click listener below reads from that same final
        // list, so a tap at index i maps to the ad shown at i.
        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, advertBeanList);

        mCbViewHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                MobclickAgent.onEvent(getActivity(), "app_banner_click", "首页_广告");
                // An ad with an empty link only records the analytics event and opens nothing.
                if (!TextUtils.isEmpty(advertBeanList.get(i).getAdv_url())) {
                    startActivity(new Intent(getContext(), AdvH5Activity.class).putExtra("url", advertBeanList.get(i).getAdv_url()).putExtra("name", advertBeanList.get(i).getAdvName()));
                }
            }
        });
    }

    public void showNoticeData(List<HomeBean.DataBean.NoticeListBean> list) {
        // Each notice is wrapped as a GonGaoBean holding its id and title. Tapping one in the
        // switcher opens the detail screen with that article id.
        List<IndexBase> gongGaoList = new ArrayList<>();
        for (HomeBean.DataBean.NoticeListBean bean : list) {
            gongGaoList.add(new GonGaoBean(bean.getId(), bean.getTitle()));
        }

        mRsvViewHome.setGonGaoList(gongGaoList);

        mRsvViewHome.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
            @Override
            public void clickWhich(GonGaoBean bean) {
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                intent.putExtra("id", bean.getArticle_id());
                startActivity(intent);
            }
        });

    }


    /**
     * Starts empty and is filled only by setHomeData.
     */
    private String recommendCode = "";

    private void locationCity() {
        // When no city is stored, the placeholder "定位中" is shown. It is also used below to tell a
        // first fix from a later one.
        final String currentCity = PreferencesUtils.getString(getContext(), CommonUtils.CURRENT_CITY, "定位中");
        mTxtHomePosition.setText(currentCity);
        // CommonUtils.IS_LOCATION is set when the user declines a city switch. Once set, later
        // calls just show the stored city and register no listener.
        if (CommonUtils.IS_LOCATION) return;
        LocationUtils.getInstance().setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(final Address address, final double locationJd, final double locationWd) {
                Log.e("xuxu", "定位地址：" + new Gson().toJson(address));
                // There are three cases. If the placeholder is still showing, the new city is
                // accepted silently. If the fix names a different city than the stored one, the
                // user is asked first. If it is the same city, nothing happens.
                if (currentCity.equals("定位中")) { //第一次定位
                    setLocationSuccess(address, locationJd, locationWd);
                } else if (!currentCity.equals(address.city)) {
                    DialogUtils.showTipDialog("当前定位城市为" + address.city + "是否切换", getFragmentManager(), "是", "否", false, new TipDialog.OnBtnClickListener() {
                        @Override
                        public void onCancel(View view) {
                            // Declining stops this method from listening for locations again on
                            // later calls, while the old city stays displayed and stored.
                            CommonUtils.IS_LOCATION = true;
                        }

                        @Override
                        public void onConfirm(View view) {
                            setLocationSuccess(address, locationJd, locationWd);
                        }
                    });
                }
            }
        });
        // The permission check, and with it the start of locating, runs only while the shared
        // static flag is still true. checkLocationPermission clears it on every path.
        if (NewHomeFragment.isIsFirstLocation()) {
            checkLocationPermission(getContext());
        }
    }

    private void setLocationSuccess(Address address, double locationJd, double locationWd) {
        Log.e("xuxu", "定位地址：" + new Gson().toJson(address));
        // The label is updated only while the fragment is attached. The preferences below are
        // written either way, so the new city still shows on the next locationCity call.
        if (getActivity() != null) {
            mTxtHomePosition.setText(address.city);
        }
        PreferencesUtils.putString(MyApplication.getContext(), CommonUtils.CURRENT_PROVINCE, address.province);
        PreferencesUtils.putString(MyApplication.getContext(), CommonUtils.CURRENT_CITY, address.city);
        PreferencesUtils.putString(MyApplication.getContext(), CommonUtils.CURRENT_AREA, address.district);
        // locationJd is stored under LATITUDE and locationWd under LONGITUDE, both as decimal
        // strings.
        PreferencesUtils.putString(MyApplication.getContext(), CommonUtils.LATITUDE, locationJd + "");
        PreferencesUtils.putString(MyApplication.getContext(), CommonUtils.LONGITUDE, locationWd + "");
    }

    /**
     * Static, so it is shared by all instances of this fragment.
     */
    private static boolean isFirstLocation = true;

    /**
     * 检查是否有定位权限
     *
     * @param context
     * @return true：已授权；false：未授权
     */
    public boolean checkLocationPermission(final Context context) {
        // Checks coarse location first, then fine. If either is missing, both are requested with
        // code 100 and the answer arrives in onRequestPermissionsResult. It returns true, and
        // starts locating at once, only when both are already granted.
        int permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) { // 没有授权，编写申请权限代码
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        } else {
            permission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission != PackageManager.PERMISSION_GRANTED) { // 没有授权，编写申请权限代码
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            } else {
                setIsFirstLocation(false);
                LocationUtils.getInstance().startLocation(getContext());
                return true;
            }
        }
        // The flag is cleared even when permission was only requested, so a later locationCity
        // call will not ask again.
        setIsFirstLocation(false);
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner turns every 5000 ms only while the fragment is started; onStop halts it.
        mCbViewHome.startTurning(5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCbViewHome.stopTurning();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the page is not reloaded and the city label
        // is not changed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Code 1 is the verification screen opened from showRealNameDialog.
                case 1:
                    getPageData();
                    break;
                case REQUEST_CITY:
                    String currentCity = data.getStringExtra("currentCity");
                    // Only the label changes here. The city in preferences is not updated by this
                    // path.
                    mTxtHomePosition.setText(currentCity);
                    break;
                case REQUEST_LOGIN:
                    getPageData();
                    break;

            }
        }
    }


    /**
     * Listens for connectivity changes. The receiver reacts only when both mobile and Wi-Fi are
     * down.
     */
    private void registerReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // 添加动作，监听网络
        myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 手机网络连接状态改变监听
        myReceiver = new ConnectionChangeReceiver();
        // 注册广播
        getContext().registerReceiver(myReceiver, myIntentFilter);
    }

    // 注销广播
    private void unregisterReceiver() {
        // Paired with the registration done in initDatas and called from onDestroy.
        getContext().unregisterReceiver(myReceiver);
    }

    /**
     * 网络监听广播实现类
     */
    private ConnectionChangeReceiver myReceiver;

    /**
     * An inner class rather than a static nested one, so onReceive can call the fragment's
     * getContext to show the toast.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取NetworkInfo对象
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // 设备可能不支持某种网络，此时对应的NetworkInfo为null
            if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                Log.e("xuxu", "网络不可以用");
                ToastUtils.show(getContext(), "网络不可以用");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消广播注册
        unregisterReceiver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Only the first result is checked. Fine location is first in the requested array, so
            // locating starts when fine location is granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationUtils.getInstance().startLocation(getContext());
            } else {
                ToastUtils.show(getActivity().getApplicationContext(), "需要开启权限后才能使用");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so page time is logged only while the fragment is in
        // the foreground.
        MobclickAgent.onPageStart("底栏首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("底栏首页");
    }

}
