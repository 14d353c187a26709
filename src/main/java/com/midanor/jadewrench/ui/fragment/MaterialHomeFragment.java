/*
 * Builds the procurement home screen from one POST request: a banner carousel, two switchable
 * lists of fixed and temporary purchases, and a rolling notice line. getHomeData sends the request
 * at start-up and on each pull-down. onResponse parses a 200 reply with Gson, and setHomeData
 * hands the parts to showCbView, the two list adapters and showNoticeData. The title bar fades in
 * as the page scrolls, and the flag field remembers which list tab is open so the "more" link
 * opens the matching full list. Banner auto-turning and page analytics start and stop with the
 * fragment lifecycle.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialHomeFixListAdapter;
import com.midanor.jadewrench.adapter.MaterialHomeTempListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.AdvH5Activity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixListActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempListActivity;
import com.midanor.jadewrench.ui.activity.MtMaterialBidSuccessActivity;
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
 * 工程集采
 */
public class MaterialHomeFragment extends BaseCommonFragment {
    /**
     * Request code that ties the home-info reply back to this request in onResponse and
     * onErrorResponse.
     */
    public static final int GET_BASE_HOME_INFO = 1;
    @BindView(R.id.cb_material_home)
    ConvenientBanner mCbMaterialHome;

    @BindView(R.id.txt_material_tab1)
    UnderLineTextview mTxtMaterialTab1;
    @BindView(R.id.txt_material_tab2)
    UnderLineTextview mTxtMaterialTab2;
    @BindView(R.id.list_material_home1)
    NoScrollListView mListMaterialHome1;

    @BindView(R.id.list_material_home2)
    NoScrollListView mListMaterialHome2;
    @BindView(R.id.mrl_view_home)
    TwinklingRefreshLayout mMrlViewHome;
    @BindView(R.id.scroll_home)
    ObservableScrollView mScrollHome;
    @BindView(R.id.rl_home)
    RelativeLayout mRlHome;
    @BindView(R.id.verticalRollingView)
    VerticalRollingTextView mVerticalRollingView;
    /**
     * Fixed-purchase rows for the first list; beans2 holds the temporary-purchase rows for the
     * second.
     */
    List<MaterialHomeBean.DataBean.FixedPurchaseBean> beans = new ArrayList<>();
    List<MaterialHomeBean.DataBean.TempPurchaseBean> beans2 = new ArrayList<>();
    MaterialHomeFixListAdapter mAdapter;
    MaterialHomeTempListAdapter mAdapter2;
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_material_home;
    }

    @Override
    public void initViews(View view) {
        mMrlViewHome.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());

        mMrlViewHome.setBottomView(bottomView);
        // Only pull-down refresh is used; onLoadMore is left empty because load-more is disabled
        // here.
        mMrlViewHome.setEnableLoadmore(false);


        mMrlViewHome.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getHomeData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        mScrollHome.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Title bar opacity follows the scroll offset: alpha is y times 2.55 up to y =
                // 100, so y = 40 gives alpha 102 and y = 100 gives 255; past 100 the solid
                // resource color is used.
                if (y > 100) {
                    mRlHome.setBackgroundColor(getResources().getColor(R.color.color_2c9d3a));
                } else {
                    mRlHome.setBackgroundColor(Color.argb((int) (y * 2.55), 44, 157, 58));
                }
            }
        });
    }

    @Override
    public void initDatas() {
        mCbMaterialHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        mAdapter = new MaterialHomeFixListAdapter(getActivity(), R.layout.item_material_fix_list, beans);
        mListMaterialHome1.setAdapter(mAdapter);

        mAdapter2 = new MaterialHomeTempListAdapter(getActivity(), R.layout.item_material_temp_list, beans2);
        mListMaterialHome2.setAdapter(mAdapter2);

        // Initial load; the adapters must be attached first because setHomeData notifies them.
        getHomeData();
    }

    private void getHomeData() {
        // Empty parameter map: the home-info request sends no filters.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/base/homeInfo", GET_BASE_HOME_INFO, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (requestCode == GET_BASE_HOME_INFO) {
            // Refresh is ended before the status check, so a non-200 reply still stops the spinner
            // but leaves the old content on screen.
            mMrlViewHome.finishRefreshing();
            if (response.optInt("httpCode") == 200) {
                MaterialHomeBean mBean = new Gson().fromJson(response.toString(), MaterialHomeBean.class);
                MaterialHomeBean.DataBean data = mBean.getData();
                setHomeData(data);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base handler runs first, then the spinner for this request is stopped.
        super.onErrorResponse(error, requestCode);
        if (requestCode == GET_BASE_HOME_INFO) {
            mMrlViewHome.finishRefreshing();
        }
    }

    private void setHomeData(MaterialHomeBean.DataBean data) {
        //轮播图
        List<AdvertBean> list = new ArrayList<>();
        for (int i = 0; i < data.getAdvertisementList().size(); i++) {
            String img = data.getAdvertisementList().get(i).getImage();
            String url = data.getAdvertisementList().get(i).getUrl();
            String advname = data.getAdvertisementList().get(i).getAdvName();
            // Entries without an image are dropped, so banner positions count only the kept ads;
            // the relative image path is joined to the static server base.
            if (!TextUtils.isEmpty(img)) {
                AdvertBean advertBean = new AdvertBean();
                img = "https://www.appserver.example/static-web/" + img;
                advertBean.setAdv_img(img);
                advertBean.setAdv_url(url);
                advertBean.setAdvName(advname);
                list.add(advertBean);
            }
        }
        showCbView(list);

        //重点推荐--固定量和暂定量
        beans.clear();
        // Lists are cleared and refilled rather than replaced, keeping the same objects that were
        // handed to the adapters in initDatas.
        beans.addAll(data.getFixedPurchase());
        beans2.clear();
        beans2.addAll(data.getTempPurchase());
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();

        //滚动通知
        List<MaterialHomeBean.DataBean.BidNoticeList> list2 = data.getBidNoticeList();
        showNoticeData(list2);

    }

    public void showNoticeData(List<MaterialHomeBean.DataBean.BidNoticeList> list2) {
        // With no notices the rolling view is left unset and not started.
        if (list2.size() > 0) {
            List<String> titles1 = new ArrayList<>();
            for (MaterialHomeBean.DataBean.BidNoticeList bean : list2) {
                titles1.add(bean.getTitle());
            }
            mVerticalRollingView.setDataSetAdapter(new DataSetAdapter<String>(titles1) {
                @Override
                protected CharSequence text(String s) {
                    return s;
                }
            });
            mVerticalRollingView.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
                @Override
                public void onItemClick(VerticalRollingTextView holder, int position) {
                    // Any notice tap opens the bid-success screen; the tapped position is not
                    // used.
                    startActivity(new Intent(getActivity(), MtMaterialBidSuccessActivity.class));
                }
            });
            mVerticalRollingView.run();
        }
    }

    /**
     * Open tab: 1 for fixed purchases, 2 for temporary; starts at 1 to match the first list, which
     * is the one the "more" link reads.
     */
    private int flag = 1;

    //展示轮播图
    public void showCbView(final List<AdvertBean> data) {
        // Jump back to the first page before the new pages are set.
        mCbMaterialHome.setcurrentitem(0);
        // Looping and dot indicators are turned on only with two or more pages; with one page or
        // none both are off.
        if (data.size() > 1) {
            mCbMaterialHome.setPointViewVisible(true);
            mCbMaterialHome.setCanLoop(true);
        } else {
            mCbMaterialHome.setPointViewVisible(false);
            mCbMaterialHome.setCanLoop(false);
        }
        mCbMaterialHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mCbMaterialHome.setScrollDuration(4000);
        mCbMaterialHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, data);

        mCbMaterialHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same filtered list passed to setPages, so it matches the
                // shown page; ads without a URL do nothing on tap.
                if (!TextUtils.isEmpty(data.get(position).getAdv_url())) {
                    startActivity(new Intent(getContext(), AdvH5Activity.class).putExtra("url", data.get(position).getAdv_url()).putExtra("name", data.get(position).getAdvName()));
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning runs between onResume and onStop, where it is stopped again.
        mCbMaterialHome.startTurning(2000);
        // Page timing started here is closed by onPageEnd in onPause.
        MobclickAgent.onPageStart("工程集采-首页页面");
    }

    @Override
    public void onStop() {
        super.onStop();
        mCbMaterialHome.stopTurning();
    }

    /**
     * One handler for all clicks on the screen; every branch except back and bid-success logs an
     * analytics event, then opens the matching screen or switches tabs.
     */
    @OnClick({R.id.img_home_back, R.id.img_material_fix, R.id.img_material_temp, R.id.txt_material_tab1, R.id.txt_material_tab2, R.id.txt_home_material_more, R.id.ll_mt_bid_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_home_back:
                // Back starts MainActivity as a new screen rather than finishing this one.
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;
            case R.id.ll_mt_bid_success:
                startActivity(new Intent(getActivity(), MtMaterialBidSuccessActivity.class));
                break;
            case R.id.txt_home_material_more:
                // The "more" link follows the tab chosen in the tab branches below.
                if (flag == 1) {
                    MobclickAgent.onEvent(getActivity(), "cp_fixed_list_more", "工程集采_固定量精选_查看更多");
                    startActivity(new Intent(getActivity(), MaterialFixListActivity.class));
                } else {
                    MobclickAgent.onEvent(getActivity(), "cp_temp_list_more", "工程集采_暂定量精选_查看更多");
                    startActivity(new Intent(getActivity(), MaterialTempListActivity.class));
                }
                break;
            case R.id.img_material_fix:
                MobclickAgent.onEvent(getActivity(), "cp_fixed_btnClick", "工程集采_固定量采购信息");
                startActivity(new Intent(getActivity(), MaterialFixListActivity.class));
                break;
            case R.id.img_material_temp:
                MobclickAgent.onEvent(getActivity(), "cp_temp_btnClick", "工程集采_暂定量采购信息");
                startActivity(new Intent(getActivity(), MaterialTempListActivity.class));
                break;
            case R.id.txt_material_tab1:
                MobclickAgent.onEvent(getActivity(), "cp_fixed_detail", "工程集采_固定量精选_信息详情页");
                // Switching tabs updates flag, swaps the text and hint colors, and shows only the
                // matching list.
                flag = 1;
                mTxtMaterialTab1.setTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtMaterialTab2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMaterialTab1.setHintTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtMaterialTab2.setHintTextColor(getResources().getColor(R.color.color_e4e4e4));
                mListMaterialHome1.setVisibility(View.VISIBLE);
                mListMaterialHome2.setVisibility(View.GONE);
                break;
            case R.id.txt_material_tab2:
                MobclickAgent.onEvent(getActivity(), "cp_temp_detail", "工程集采_暂定量精选_信息详情页");
                flag = 2;
                mTxtMaterialTab2.setTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtMaterialTab1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMaterialTab2.setHintTextColor(getResources().getColor(R.color.color_2c9d3a));
                mTxtMaterialTab1.setHintTextColor(getResources().getColor(R.color.color_e4e4e4));
                mListMaterialHome2.setVisibility(View.VISIBLE);
                mListMaterialHome1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing begun in onResume.
        MobclickAgent.onPageEnd("工程集采-首页页面");
    }
}
