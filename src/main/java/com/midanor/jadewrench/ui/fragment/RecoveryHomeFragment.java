/*
 * Shows the recycling home screen: a pull-to-refresh scroll page with an advert banner, a rolling
 * notice line and two recommendation lists, one for sales and one for purchases, switched by two
 * tabs. initDatas attaches adapters to the beans and beans2 lists and then calls getHomeData,
 * which posts a request. onResponse parses the reply, and setHomeData refills those same lists in
 * place and rebuilds the banner and the notices; pull-down refresh repeats the request. The flag
 * field records the selected tab and decides which list screen the "more" link opens. Banner
 * auto-turning and page analytics are started and stopped in the lifecycle callbacks.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecoveryRecommendBuyListAdapter;
import com.midanor.jadewrench.adapter.RecoveryRecommendSaleListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.RecoveryHomeBean;
import com.midanor.jadewrench.ui.activity.AdvH5Activity;
import com.midanor.jadewrench.ui.activity.MtRecoveryBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyListActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleListActivity;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.ui.widget.UnderLineTextview;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.umeng.analytics.MobclickAgent;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页-变废为宝
 */

public class RecoveryHomeFragment extends BaseCommonFragment {
    @BindView(R.id.mrl_view_home)
    TwinklingRefreshLayout mMrlViewHome;
    @BindView(R.id.scroll_home)
    ObservableScrollView mScrollHome;
    @BindView(R.id.cb_recovery_home)
    ConvenientBanner cbRecoveryHome;
    @BindView(R.id.list_recovery_home)
    NoScrollListView listRecoveryHome;
    @BindView(R.id.list_recovery_home2)
    NoScrollListView listRecoveryHome2;
    @BindView(R.id.verticalRollingView)
    VerticalRollingTextView mVerticalRollingView;
    @BindView(R.id.txt_recovery_tab1)
    UnderLineTextview mTxtRecoveryTab1;
    @BindView(R.id.txt_recovery_tab2)
    UnderLineTextview mTxtRecoveryTab2;
    @BindView(R.id.rl_home)
    RelativeLayout mRlHome;

    /**
     * The adapters keep references to beans and beans2, so these lists must be mutated in place,
     * not reassigned, for notifyDataSetChanged to show new rows.
     */
    RecoveryRecommendSaleListAdapter mAdapter;
    RecoveryRecommendBuyListAdapter mAdapter2;
    List<RecoveryHomeBean.DataBean.SaleListBean> beans = new ArrayList<>();
    List<RecoveryHomeBean.DataBean.PurchaseListBean> beans2 = new ArrayList<>();
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();

    String url = "";
    /**
     * Request code sent with the home request and checked in onResponse to recognise its reply.
     */
    public static final int GET_UN_BASE_HOME_INFO = 1;

    @Override
    public void initViews(View view) {
        mMrlViewHome.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mMrlViewHome.setBottomView(bottomView);
        // Only pull-down refresh is used; load-more is switched off, which is why onLoadMore is
        // empty.
        mMrlViewHome.setEnableLoadmore(false);
        mMrlViewHome.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getHomeData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });

        mScrollHome.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                // Above 100 pixels of scroll the header uses the solid resource color. Below that,
                // alpha grows linearly, e.g. y = 40 gives (int)(2.55 * 40) = 102, and y = 100
                // would give 255, fully opaque.
                if (y > 100) {
                    mRlHome.setBackgroundColor(getResources().getColor(R.color.color_2c9d3a));
                } else {
                    mRlHome.setBackgroundColor(Color.argb((int) (2.55 * y), 44, 157, 58));
                }

            }
        });
    }

    @Override
    public void initDatas() {
        cbRecoveryHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mAdapter = new RecoveryRecommendSaleListAdapter(getActivity(), R.layout.item_recovery_sale_list_temp, beans);
        listRecoveryHome.setAdapter(mAdapter);
        mAdapter2 = new RecoveryRecommendBuyListAdapter(getActivity(), R.layout.item_recovery_buy_list_temp, beans2);
        listRecoveryHome2.setAdapter(mAdapter2);
        // First load of the page; later loads come from pull-down refresh.
        getHomeData();
    }

    private void getHomeData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the reply comes back to this fragment's onResponse tagged
        // with GET_UN_BASE_HOME_INFO.
        JsonRequest.doPost(getClass(), "https://www.shop.example/shop-app-web/um/base/homeInfo", GET_UN_BASE_HOME_INFO, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (requestCode == GET_UN_BASE_HOME_INFO) {
            // The refresh spinner is stopped before the status check, so it also stops when
            // httpCode is not 200; in that case the data on screen is left unchanged.
            mMrlViewHome.finishRefreshing();
            int code = response.optInt("httpCode");
            if (code == 200) {
                // The whole response object is mapped onto RecoveryHomeBean, so its field names
                // must match the JSON keys.
                RecoveryHomeBean recoveryHomeBean = new Gson().fromJson(response.toString(), RecoveryHomeBean.class);
                setHomeData(recoveryHomeBean.getData());
            }
        }
    }

    private void setHomeData(RecoveryHomeBean.DataBean data) {
        List<AdvertBean> beanList = new ArrayList<>();
        // Adverts with an empty image path are dropped, so banner positions index this filtered
        // list, not the server list. Each kept image path is appended to the static base address.
        for (int i = 0; i < data.getAdvertisementList().size(); i++) {
            String img_url = data.getAdvertisementList().get(i).getImageapp();
            String url = data.getAdvertisementList().get(i).getUrl();
            String advName = data.getAdvertisementList().get(i).getAdvName();
            if (!TextUtils.isEmpty(img_url)) {
                AdvertBean bean = new AdvertBean();
                bean.setAdv_img("https://www.shop.example/shop-static-web/" + img_url);
                bean.setAdv_url(url);
                bean.setAdvName(advName);
                beanList.add(bean);
            }
        }
        // Clearing before refilling replaces the previous load's rows instead of appending to
        // them.
        beans.clear();
        beans2.clear();
        beans.addAll(data.getSaleList());
        beans2.addAll(data.getPurchaseList());
        showCbView(beanList);
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        showNoticeData(data.getBidNoticeList());

    }

    public void showNoticeData(List<RecoveryHomeBean.DataBean.BidNoticeList> list) {
        // An empty notice list leaves the rolling view as it was, including any titles from an
        // earlier load.
        if (list.size() > 0) {
            final ArrayList<String> mTvs = new ArrayList<>();
            for (RecoveryHomeBean.DataBean.BidNoticeList bean : list) {
                mTvs.add(bean.getTitle());
            }
            DataSetAdapter<String> adapter = new DataSetAdapter<String>(mTvs) {
                @Override
                protected CharSequence text(String data) {
                    return data;
                }
            };

            mVerticalRollingView.setDataSetAdapter(adapter);
            // Every notice opens the same bid-success screen; the clicked position is not used.
            mVerticalRollingView.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
                @Override
                public void onItemClick(VerticalRollingTextView v, int position) {
                    startActivity(new Intent(getActivity(), MtRecoveryBidSuccessActivity.class));

                }
            });
            // Starts rolling through the titles just set.
            mVerticalRollingView.run();
        }
    }

    public void showCbView(List<AdvertBean> models) {
        final List<AdvertBean> advs = models;
        // Resets to the first page before the new page set is applied.
        cbRecoveryHome.setcurrentitem(0);
        // Looping and indicator dots are enabled only with two or more adverts. With zero or one,
        // e.g. a single advert, the banner shows no dots and does not cycle.
        if (advs.size() > 1) {
            cbRecoveryHome.setPointViewVisible(true);
            cbRecoveryHome.setCanLoop(true);
        } else {
            cbRecoveryHome.setPointViewVisible(false);
            cbRecoveryHome.setCanLoop(false);
        }
        cbRecoveryHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        cbRecoveryHome.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Object createHolder() {
                                        return new IndexNetworkImageHolderView();
                                    }
                                },
                advs);
        cbRecoveryHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes advs, the filtered list captured by this listener; an advert
                // without a link does nothing when tapped.
                if (!TextUtils.isEmpty(advs.get(position).getAdv_url())) {
                    startActivity(new Intent(getContext(), AdvH5Activity.class)
                            .putExtra("url", advs.get(position).getAdv_url())
                            .putExtra("name", advs.get(position).getAdvName()));
                }
            }
        });
    }

    @OnClick({R.id.rl_recovery_buy, R.id.rl_recovery_sale, R.id.txt_home_recovery, R.id.ll_mt_bid_success
            , R.id.txt_recovery_tab1, R.id.txt_recovery_tab2, R.id.img_home_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recovery_buy:
                MobclickAgent.onEvent(getActivity(), "um_buy_btnClick", "\u53d8\u5e9f\u4e3a\u5b9d_\u6c42\u8d2d\u4fe1\u606f");
                startActivity(new Intent(getActivity(), RecoveryBuyListActivity.class));
                break;
            case R.id.rl_recovery_sale:
                MobclickAgent.onEvent(getActivity(), "um_sell_btnClick", "\u53d8\u5e9f\u4e3a\u5b9d_\u51fa\u552e\u4fe1\u606f");
                startActivity(new Intent(getActivity(), RecoverySaleListActivity.class));
                break;
            //更多精选
            case R.id.txt_home_recovery:
                // flag 1 is set by the first tab, which shows the purchase list, so "more" opens
                // the buy list; any other value opens the sale list.
                if(flag==1){
                    MobclickAgent.onEvent(getActivity(), "um_buy_list_more","\u53d8\u5e9f\u4e3a\u5b9d_\u51fa\u552e\u7cbe\u9009_\u6c42\u8d2d\u7cbe\u9009_\u67e5\u770b\u66f4\u591a");
                    startActivity(new Intent(getActivity(), RecoveryBuyListActivity.class));
                }else {
                    MobclickAgent.onEvent(getActivity(), "um_sell_list_more", "\u53d8\u5e9f\u4e3a\u5b9d_\u51fa\u552e\u7cbe\u9009_\u67e5\u770b\u66f4\u591a");
                    startActivity(new Intent(getActivity(), RecoverySaleListActivity.class));
                }
                break;
            case R.id.ll_mt_bid_success:
                startActivity(new Intent(getActivity(), MtRecoveryBidSuccessActivity.class));
                break;

            // Tab one highlights itself and greys the other tab. It then shows listRecoveryHome2,
            // the purchase list, and hides the sale list.
            case R.id.txt_recovery_tab1:
                MobclickAgent.onEvent(getActivity(), "um_buy_detail","\u53d8\u5e9f\u4e3a\u5b9d_\u6c42\u8d2d\u7cbe\u9009_\u4fe1\u606f\u8be6\u60c5\u9875");
                flag = 1;
                mTxtRecoveryTab1.setTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtRecoveryTab2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtRecoveryTab1.setHintTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtRecoveryTab2.setHintTextColor(getResources().getColor(R.color.color_e4e4e4));

                listRecoveryHome2.setVisibility(View.VISIBLE);
                listRecoveryHome.setVisibility(View.GONE);

                break;
            // Mirror of tab one: shows the sale list listRecoveryHome, hides the purchase list and
            // records flag 2.
            case R.id.txt_recovery_tab2:
                MobclickAgent.onEvent(getActivity(), "um_sell_detail","\u53d8\u5e9f\u4e3a\u5b9d_\u51fa\u552e\u7cbe\u9009_\u4fe1\u606f\u8be6\u60c5\u9875");
                flag = 2;
                mTxtRecoveryTab2.setTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtRecoveryTab1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtRecoveryTab2.setHintTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtRecoveryTab1.setHintTextColor(getResources().getColor(R.color.color_e4e4e4));

                listRecoveryHome.setVisibility(View.VISIBLE);
                listRecoveryHome2.setVisibility(View.GONE);

                break;

            case R.id.img_home_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Selected tab: 1 after a tap on the first tab, 2 after the second; starts at 1.
     */
    private int flag = 1;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_recovery_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-turns every 2000 ms from onResume; turning is stopped in onStop, not
        // onPause.
        cbRecoveryHome.startTurning(2000);
        // Paired with onPageEnd in onPause so analytics times each visible period of the page.
        MobclickAgent.onPageStart("\u53d8\u5e9f\u4e3a\u5b9d-\u9996\u9875\u9875\u9762");
    }

    @Override
    public void onStop() {
        super.onStop();
        cbRecoveryHome.stopTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u53d8\u5e9f\u4e3a\u5b9d-\u9996\u9875\u9875\u9762");
    }

}
