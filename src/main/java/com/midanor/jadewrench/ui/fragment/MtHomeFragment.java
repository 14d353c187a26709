/*
 * Shows a home screen built from one JSON reply: a looping banner, a rolling ticker of bid-notice
 * titles, and two short lists. initViews sets up pull-to-refresh and a scroll listener that fades
 * in the header color. initDatas and every pull-down call getHomeData; the reply comes back
 * through onResponse, which parses it with Gson, keeps it in infoBean and passes its data to
 * setHomeData. The host context must implement OnFragmentInteractionListener or onAttach throws,
 * and setHomeData uses it to set two badge hints. Taps go to list screens and log analytics
 * events, and sharing requires login and a verification flag in preferences.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtHomeEngineerTenderListAdapter;
import com.midanor.jadewrench.adapter.MtHomeTalentIRecruitListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MtHomeBean;
import com.midanor.jadewrench.ui.activity.AdvH5Activity;
import com.midanor.jadewrench.ui.activity.MtEngineerBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderListActivity;
import com.midanor.jadewrench.ui.activity.MtTalentInfoActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitListActivity;
import com.midanor.jadewrench.ui.activity.VerifyPersonActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingListActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignListActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialListActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyListActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MtHomeFragment extends BaseCommonFragment {

    /**
     * 首页数据请求标识
     */
    public static final int GET_MT_BASE_HOME_INFO = 1;
    /**
     * The banner auto-turns between onResume and onPause; its pages are rebuilt on every
     * successful load by showAdv.
     */
    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;
    @BindView(R.id.list_home_purchase)
    NoScrollListView mListHomePurchase;
    @BindView(R.id.list_home_recruit)
    NoScrollListView mListHomeRecruit;
    /**
     * Stopped in onPause, but only started by showNoticeData when at least one notice title
     * arrives.
     */
    @BindView(R.id.verticalRollingView)
    VerticalRollingTextView mVerticalRollingView;
    @BindView(R.id.scroll_home)
    ObservableScrollView mScrollHome;
    /**
     * 工程招标列表适配器
     */
    private MtHomeEngineerTenderListAdapter mAdapter;
    /**
     * Created lazily on the first load, then reused with notifyDataSetChanged on each refresh.
     */
    private MtHomeTalentIRecruitListAdapter mRecruitAdapter;
    /**
     * 工程施工招标列表集合
     */
    private List<MtHomeBean.DataBean.ProjectListBean> beans = new ArrayList<>();
    /**
     * 工程招工列表集合
     */
    private List<MtHomeBean.DataBean.ProjectRecruitmentList> mRecruitBeans = new ArrayList<>();
    /**
     * Replaced by each successful response; showShare reads the share URL from it.
     */
    private MtHomeBean infoBean = new MtHomeBean();

    @BindView(R.id.mrl_view_home)
    TwinklingRefreshLayout mMrlViewHome;
    @BindView(R.id.rl_home)
    RelativeLayout mRlHome;
    /**
     * Set in onAttach and cleared in onDetach, so setHomeData checks it for null before use.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public MtHomeFragment() {

    }

    @Override
    public void initViews(View parentView) {
        // Views are bound by the time initViews runs, so the refresh layout and scroll view can be
        // set up here.
        setupRefreshView();
    }

    @Override
    public void initDatas() {
        // First load; later loads come only from pull-to-refresh.
        getHomeData();
    }

    private void setupRefreshView() {
        // An analytics event is logged each time the views are set up.
        MobclickAgent.onEvent(getContext(),"mt_index_btnClick","满堂_首页");
        mMrlViewHome.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(getContext());
        mMrlViewHome.setBottomView(bottomProgressView);
        // Load-more is off, so onLoadMore below never does anything; only the pull-down header
        // triggers a reload.
        mMrlViewHome.setEnableLoadmore(false);
        mMrlViewHome.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Sends the same request as the first load; onResponse calls finishRefreshing to
                // end the spinner.
                getHomeData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
        mScrollHome.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Past 100 pixels of scroll the header takes the solid color resource.
                if (y > 100) {
                    mRlHome.setBackgroundColor(getResources().getColor(R.color.color_7c0000));
                } else {
                    double a = (double) y;
                    // 0-100 的滚动距离映射为 0-255 的透明度
                    int alpha = (int) (a * 2.55);
                    // Alpha grows with scroll: y = 40 gives 40 * 2.55 = 102, and y = 100 gives
                    // 255, fully opaque.
                    mRlHome.setBackgroundColor(Color.argb(alpha, 124, 0, 0));
                }
            }
        });
    }

    @Optional
    @OnClick({R.id.img_home_back, R.id.txt_home_mt1, R.id.txt_home_mt2, R.id.txt_home_mt3, R.id.txt_home_mt4,
            R.id.txt_home_mt5, R.id.txt_mt_home_engineer_more, R.id.txt_mt_home_recruit_more,
            R.id.rl_home_talent_recruit, R.id.rl_home_talent_info, R.id.ll_mt_bid_success, R.id.iv_share})
    public void onViewClicked(View view) {
        // Each case logs its own analytics event (where one exists) and opens a screen;
        // txt_home_mt1 and the engineer "more" link open the same list and differ only in the
        // event name.
        switch (view.getId()) {
            case R.id.img_home_back:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.txt_home_mt1:
                MobclickAgent.onEvent(getContext(),"mt_project_btnClick","满堂列表页_工程施工");
                startActivity(new Intent(getActivity(), MtEngineerTenderListActivity.class));
                break;
            case R.id.txt_home_mt2:
                MobclickAgent.onEvent(getContext(),"mt_design_btnClick","满堂列表页_工程设计");
                // Both a list-click event and a detail-view event are logged for the same tap.
                MobclickAgent.onEvent(getContext(),"mt_design_detail_view", "满堂详情页_工程设计");
                startActivity(new Intent(getActivity(), ZbDesignListActivity.class));
                break;
            case R.id.txt_home_mt3:
                MobclickAgent.onEvent(getContext(),"mt_technology_btnClick","满堂列表页_技术方案");
                MobclickAgent.onEvent(getContext(),"mt_technology_detail_view", "满堂详情页_技术方案");
                startActivity(new Intent(getActivity(), ZbTechnologyListActivity.class));
                break;
            case R.id.txt_home_mt4:
                MobclickAgent.onEvent(getContext(),"mt_information_btnClick","满堂列表页_工程资料");
                MobclickAgent.onEvent(getContext(),"mt_information_detail_view", "满堂详情页_工程资料");
                startActivity(new Intent(getActivity(), ZbMaterialListActivity.class));
                break;
            case R.id.txt_home_mt5:
                MobclickAgent.onEvent(getContext(),"mt_selfBuilding_btnClick","满堂列表页_自建房");
                MobclickAgent.onEvent(getContext(),"mt_selfBuilding_detail_view", "满堂详情页_自建房");
                startActivity(new Intent(getActivity(), ZbBuildingListActivity.class));
                break;
            case R.id.txt_mt_home_engineer_more:
                MobclickAgent.onEvent(getContext(),"mt_project_list_more","满堂_工程施工招标_查看更多");
                startActivity(new Intent(getActivity(), MtEngineerTenderListActivity.class));
                break;
            case R.id.txt_mt_home_recruit_more:
                MobclickAgent.onEvent(getContext(),"mt_recruit_list_more","满堂_工程招工_查看更多");
                startActivity(new Intent(getActivity(), MtTalentRecruitListActivity.class));
                break;
            case R.id.rl_home_talent_recruit:
                MobclickAgent.onEvent(getContext(),"mt_recruit_btnClick","满堂列表页_工程招工");
                startActivity(new Intent(getActivity(), MtTalentRecruitListActivity.class));
                break;
            case R.id.rl_home_talent_info:
                startActivity(new Intent(getActivity(), MtTalentInfoActivity.class));
                break;
            case R.id.ll_mt_bid_success:
                startActivity(new Intent(getActivity(), MtEngineerBidSuccessActivity.class));
                break;
            case R.id.iv_share:
                // Nothing happens unless checkLogin returns true.
                if (CommonUtils.checkLogin(getContext())) {
                    // Any stored value other than "1", including the "" default when the key is
                    // missing, shows the real-name dialog before sharing.
                    if (!PreferencesUtils.getString(getContext(), "personVeriFlg", "").equals("1")) {
                        showRealNameDialog();
                    } else {
                        showShare();
                    }
                }
                break;
            default:
                break;
        }
    }



    @Override
    public int setLayoutResID() {
        // Layout that the BindView fields above are looked up in.
        return R.layout.fragment_mt_home;
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // The request sends no parameters; the id GET_MT_BASE_HOME_INFO is how onResponse
        // recognizes the reply.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/base/homeInfo", GET_MT_BASE_HOME_INFO, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // Only the home-data id is handled; replies with any other id are ignored.
        switch (id) {
            case GET_MT_BASE_HOME_INFO:
                // Success is judged by the httpCode field in the JSON body. Both branches call
                // finishRefreshing, so the pull-down spinner stops either way.
                if (response.optInt("httpCode") == 200) {
                    mMrlViewHome.finishRefreshing();
                    // The whole response is mapped onto MtHomeBean, and its data section feeds
                    // every widget on the screen.
                    MtHomeBean bean = new Gson().fromJson(response.toString(), MtHomeBean.class);
                    this.infoBean = bean;
                    setHomeData(bean.getData());
                } else {
                    mMrlViewHome.finishRefreshing();
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
                break;
        }

    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setHomeData(MtHomeBean.DataBean data) {
        // The listener hints are set first, then the banner, notice ticker, tender list and
        // recruitment list are filled in that order.
        if (mListener != null) {
            // The release tip is on unless publishResume is exactly "1"; a null value also turns
            // it on.
            mListener.setReleaseTip(!"1".equals(data.getPublishResume()));
            // The home tip is on only for a non-empty count other than "0": "3" turns it on, while
            // "0", "" and null turn it off.
            mListener.setMineTipHome(!TextUtils.isEmpty(data.getUserCenterCount()) && !"0".equals(data.getUserCenterCount()));
        }
        //广告
        showAdv(data.getAdvertisementList());
        //中标公告
        showNoticeData(data.getBidNoticeList());
        //工程施工招标列表
        showProjectData(data.getProjectList());
        //工程招工列表
        showRecruitData(data.getProjectRecruitmentList());
    }

    /**
     * 设置轮播图
     *
     * @param adverData
     */
    public void showAdv(List<MtHomeBean.DataBean.AdvertisementListBean> adverData) {
        // Final so the click listener below can index into it by the clicked page position.
        final List<AdvertBean> advertBeanList = new ArrayList<>();
        AdvertBean bean = null;
        // Each image path from the reply is appended to a fixed static-content base to form the
        // full image address.
        for (MtHomeBean.DataBean.AdvertisementListBean adverBean : adverData) {
            bean = new AdvertBean("https://www.app-host.example/static-web/" + adverBean.getImage(), adverBean.getUrl(), adverBean.getAdvName());
            advertBeanList.add(bean);
        }
        // Every reload starts the banner from its first page.
        mCbViewHome.setcurrentitem(0);
        // Looping is on only with two or more pages; with one or zero pages it stays off.
        if (advertBeanList.size() > 1) {
            mCbViewHome.setCanLoop(true);
        } else {
            mCbViewHome.setCanLoop(false);
        }
        //设置指示器
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mCbViewHome.setPointViewVisible(true);
        // Page changes animate over 100 ms.
        mCbViewHome.setScrollDuration(100);
        // Each page view comes from IndexNetworkImageHolderView, which is given the AdvertBean for
        // that position.
        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, advertBeanList);
        mCbViewHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Pages without a link are not clickable; others open AdvH5Activity with the link
                // and the advert name as extras.
                if (!TextUtils.isEmpty(advertBeanList.get(i).getAdv_url())) {
                    startActivity(new Intent(getActivity(), AdvH5Activity.class)
                            .putExtra("url", advertBeanList.get(i).getAdv_url())
                            .putExtra("name", advertBeanList.get(i).getAdvName()));
                }
            }
        });
    }

    /**
     * 设置中标公告
     *
     * @param bidNoticeListData
     */
    public void showNoticeData(List<MtHomeBean.DataBean.BidNoticeListBean> bidNoticeListData) {
        // With no notices the ticker is not touched, so it keeps whatever adapter and state it had
        // before.
        if (bidNoticeListData.size() > 0) {
            List<String> list = new ArrayList<>();
            for (MtHomeBean.DataBean.BidNoticeListBean notice : bidNoticeListData) {
                list.add(notice.getTitle());
            }
            // Each item is shown as its title string unchanged.
            mVerticalRollingView.setDataSetAdapter(new DataSetAdapter<String>(list) {
                @Override
                protected CharSequence text(String data) {
                    return data;
                }
            });
            mVerticalRollingView.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
                @Override
                public void onItemClick(VerticalRollingTextView verticalRollingTextView, int position) {
                    // The position is ignored; any notice opens the bid-success list.
                    startActivity(new Intent(getActivity(), MtEngineerBidSuccessActivity.class));
                }
            });
            // Rolling starts here; onResume restarts only the banner, so after a pause the ticker
            // rolls again only once new data passes through this method.
            mVerticalRollingView.run();
        }

    }

    /**
     * 设置工程招工列表
     *
     * @param projectRecruitmentListBeans
     */
    private void showRecruitData(List<MtHomeBean.DataBean.ProjectRecruitmentList> projectRecruitmentListBeans) {
        // Contents are swapped inside the same list object that was handed to the adapter, and the
        // adapter is then notified.
        mRecruitBeans.clear();
        mRecruitBeans.addAll(projectRecruitmentListBeans);
        if (mRecruitAdapter == null) {
            mRecruitAdapter = new MtHomeTalentIRecruitListAdapter(getActivity(), R.layout.item_mt_talent_recruit, mRecruitBeans);
            mListHomeRecruit.setAdapter(mRecruitAdapter);
        } else {
            mRecruitAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置招标列表
     *
     * @param projectListBeans
     */
    private void showProjectData(List<MtHomeBean.DataBean.ProjectListBean> projectListBeans) {
        // Same refill pattern as showRecruitData: clear and addAll on the list the adapter was
        // built with, then notify.
        beans.clear();
        beans.addAll(projectListBeans);
        if (mAdapter == null) {
            mAdapter = new MtHomeEngineerTenderListAdapter(getActivity(), R.layout.item_mt_engineer_bid, beans);
            mListHomePurchase.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("满堂-首页页面");
        // 开始自动翻页
        mCbViewHome.startTurning(3000);
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-首页页面");
        // Banner turning and ticker rolling both stop while the fragment is paused.
        mCbViewHome.stopTurning();
        mVerticalRollingView.stop();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attaching fail with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a reply that arrives after detach from calling into the old
        // host.
        mListener = null;
    }

    private void showShare() {
        // When the reply holds no share URL (null or empty), a fixed default page is shared
        // instead; the title, text and logo address are fixed.
        DialogUtils.showShareDialog(getContext(), "招工招标",
                TextUtils.isEmpty(infoBean.getData().getShareUrl()) ? "https://www.app-host.example/h5/" : infoBean.getData().getShareUrl()
                , "快来下载示例应用吧！！！", "https://www.app-host.example/static-web//upload/personalCenter/logo.png");
    }

    /**
     * Implemented by the host; both methods receive the hint flags worked out in setHomeData.
     */
    public interface OnFragmentInteractionListener {
        void setReleaseTip(boolean notice);

        void setMineTipHome(boolean notice);
    }

    public void showRealNameDialog() {
        // "去认证" confirms and "继续分享" cancels; each button stores IS_FIRST_LOGIN before acting.
        DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getFragmentManager(), "去认证"
                , "继续分享", true, new TipDialog.OnBtnClickListener() {
                    @Override
                    //取消按钮监听
                    public void onCancel(View v) {
                        // Choosing to keep sharing stores false and then shares right away.
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
                        showShare();
                    }

                    //确认按钮监听
                    @Override
                    public void onConfirm(View v) {
                        // Choosing verification stores true and opens VerifyPersonActivity with
                        // request code 1 and status "-1"; no share happens on this path.
                        PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
                        //进入人员认证
                        startActivityForResult(new Intent(getContext(), VerifyPersonActivity.class).putExtra("status", "-1"), 1);
                    }
                });
    }
}
