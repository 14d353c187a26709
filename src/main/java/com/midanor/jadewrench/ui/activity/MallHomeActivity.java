/*
 * Shows the tool-mall home screen. initData builds two product grids and asks the presenter for
 * the banner and the product lists. The presenter answers through the IMallHomeView callbacks,
 * which fill the banner or swap a grid's data. Both grids share one tile layout and one binding
 * method, so a tile looks and behaves the same in either list. Taps on the title bar, search box
 * and category shortcuts only start other screens and pass no extras.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MallHomeListBean;
import com.midanor.jadewrench.presenter.MallHomePresenter;
import com.midanor.jadewrench.presenter.impl.MallHomePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMallHomeView;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;

import java.util.List;

/**
 * 工具商城首页：轮播图、热卖列表和猜你喜欢；搜索与分类进入商品列表，右上角进购物车。
 */
public class MallHomeActivity extends BaseActivity implements IMallHomeView {

    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.cv)
    ScrollView mCv;

    /**
     * Created in initData with this activity as both its context and its view callback.
     */
    private MallHomePresenter presenter;
    private BaseQuickAdapter<MallHomeListBean.DataBean.HotListBean, BaseViewHolder> mHotAdapter;
    private BaseQuickAdapter<MallHomeListBean.DataBean.LikeListBean, BaseViewHolder> mLikeAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mall_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitleRelease.setText("工具商城");
        mTvRight.setText("购物车");
    }

    @Override
    public void initData() {
        presenter = new MallHomePresenterImpl(this, this);
        // Both adapters start with no data, and the presenter's lists arrive later through
        // setNewData. They are built and attached before the requests at the end of initData, so a
        // response always finds its grid ready.
        mHotAdapter = new BaseQuickAdapter<MallHomeListBean.DataBean.HotListBean, BaseViewHolder>(R.layout.item_grid_home_shop, null) {
            @Override
            protected void convert(BaseViewHolder helper, MallHomeListBean.DataBean.HotListBean item) {
                bindProduct(helper, item.getId(), item.getName(), item.getImage(), item.getPriceStr());
            }
        };
        mLikeAdapter = new BaseQuickAdapter<MallHomeListBean.DataBean.LikeListBean, BaseViewHolder>(R.layout.item_grid_home_shop, null) {
            @Override
            protected void convert(BaseViewHolder helper, MallHomeListBean.DataBean.LikeListBean item) {
                bindProduct(helper, item.getId(), item.getName(), item.getImage(), item.getPriceStr());
            }
        };
        // Two columns each, so products fill rows of two.
        mRv1.setLayoutManager(new GridLayoutManager(this, 2));
        mRv1.setAdapter(mHotAdapter);
        mRv2.setLayoutManager(new GridLayoutManager(this, 2));
        mRv2.setAdapter(mLikeAdapter);
        presenter.getBannerData();
        presenter.getHomeShopData();
    }

    /**
     * One product tile; a tap opens the product.
     */
    private void bindProduct(BaseViewHolder helper, final String id, String name, String image, String priceStr) {
        // Every field of the tile is set on each bind because a recycled tile keeps its old
        // contents. The location line is set to an empty string so no earlier text stays.
        helper.setText(R.id.tv_title, name);
        helper.setText(R.id.tv_money, priceStr);
        helper.setText(R.id.tv_location, "");
        // The image value is a path relative to a fixed server base and is joined to it by plain
        // concatenation.
        GlideImageLoader.loadImage(this, (ImageView) helper.getView(R.id.img_photo), "https://www.shop.example/static-web/" + image);
        // The id is final so the click listener can capture it. Each rebind replaces the tile's
        // previous listener.
        helper.getView(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MallHomeActivity.this, ProductDetailActivity.class).putExtra("id", id));
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_right, R.id.iv_left, R.id.edt_search, R.id.tv_classify, R.id.img_shopCar,
            R.id.tv_select_classify1, R.id.tv_select_classify2})
    public void onClick(View view) {
        // The title-bar text and the cart icon both open the cart. The search box and both
        // category shortcuts open the same product list with no filter passed.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
            case R.id.img_shopCar:
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            case R.id.edt_search:
            case R.id.tv_select_classify1:
            case R.id.tv_select_classify2:
                startActivity(new Intent(this, ShopListActivity.class));
                break;
            case R.id.tv_classify:
                startActivity(new Intent(this, ShopClassifyActivity.class));
                break;
        }
    }

    @Override
    public void showCbView(List<AdvertBean> data) {
        mBanner.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, data);
        // With one page or none the banner is left still; with two or more it turns every 2000 ms.
        if (data.size() > 1) {
            mBanner.startTurning(2000);
        }
    }

    @Override
    public void showHotListData(List<MallHomeListBean.DataBean.HotListBean> data) {
        // setNewData replaces the grid's whole list rather than appending.
        mHotAdapter.setNewData(data);
    }

    @Override
    public void showGuessListData(List<MallHomeListBean.DataBean.LikeListBean> data) {
        mLikeAdapter.setNewData(data);
    }
}
