/*
 * Shows one product's detail page. On start it reads an "id" extra and asks the presenter to load
 * that product; the presenter answers through setPageData, which fills the square image banner,
 * the price and shipping texts, the review summary and the favorite toggle, and adds the first
 * detail fragment. Several click actions, and the second tab, check mDetailBean first and do
 * nothing until that data has arrived. The favorite toggle flips before the presenter request is
 * sent, so the success and failure callbacks read or revert its checked state. The add-to-cart
 * dialog is kept in a field so the success callback can dismiss it.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ProductDetailCommentAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.midanor.jadewrench.presenter.impl.ProductDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProductDetailView;
import com.midanor.jadewrench.ui.dialog.ShopCarDialog;
import com.midanor.jadewrench.ui.widget.ProgressWebView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity2<IProductDetailView, ProductDetailPresenterImpl> implements IProductDetailView {

    @BindView(R.id.cb_view_productDetail)
    ConvenientBanner mCbView;
    @BindView(R.id.cb_num_productDetail)
    TextView mCbNum;

    @BindView(R.id.rl_top_productDetail)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rg_group_productDetail)
    RadioGroup mRgGroup;
    @BindView(R.id.rb_btn1_productDetail)
    RadioButton mRbBtn1;
    @BindView(R.id.rb_btn2_productDetail)
    RadioButton mRbBtn2;
    @BindView(R.id.fl_content_productDetail)
    FrameLayout mFlContent;
    @BindView(R.id.webView)
    ProgressWebView mWebView;
    @BindView(R.id.btn_shop_productDetail)
    Button mBtnShop;
    @BindView(R.id.btn_favorite_productDetail)
    ToggleButton mBtnFavorite;
    @BindView(R.id.btn_callPhone_productDetail)
    Button mBtnCallPhone;
    @BindView(R.id.btn_addShopCar_productDetail)
    Button mBtnAddShopCar;
    @BindView(R.id.ib_chSku_productDetail)
    ImageButton mIbChSku;
    @BindView(R.id.tv_title_productDetail)
    TextView mTvProTitle;
    @BindView(R.id.tv_price_productDetail)
    TextView mTvPrice;
    @BindView(R.id.tv_discount_productDetail)
    TextView mTvDiscount;
    @BindView(R.id.tv_cycle_productDetail)
    TextView mTvCycle;
    @BindView(R.id.tv_freight_productDetail)
    TextView mTvFreight;
    @BindView(R.id.tv_sku_productDetail)
    TextView mTvSku;
    @BindView(R.id.tv_province_productDetail)
    TextView mTvProvince;
    @BindView(R.id.tv_evaluationSum_productDetail)
    TextView mTvEvaluationSum;
    @BindView(R.id.tv_lookMore_productDetail)
    TextView mTvLookMore;
    @BindView(R.id.tv_shopName_productDetail)
    TextView mTvShopName;
    @BindView(R.id.tv_contactShop_productDetail)
    Button mTvContactShop;
    @BindView(R.id.tv_enterShop_productDetail)
    Button mTvEnterShop;
    @BindView(R.id.tv_favoriteShop_productDetail)
    Button mTvFavoriteShop;
    @BindView(R.id.btn_callPhone)
    Button mBtnNewCallPhone;
    @BindView(R.id.lv_list_comment)
    NoScrollListView mLvListComment;

    /**
     * The fragment now shown in fl_content_productDetail; it stays null until
     * initProductDetailFragment runs, and the tab listener does nothing while it is null.
     */
    private Fragment mCurrentFragment;
    private BaseFragment mProductDetailFragment;
    private BaseFragment mProductSkuFragment;
    private ShopCarDialog shopCarDialog;
    /**
     * Stays "-1" when the intent carries no "id" extra, and is then still passed on to the comment
     * screen.
     */
    private String mId = "-1";
    /**
     * Banner entries built from the non-empty image paths; the page counter reads its size, so it
     * must be set before setTopImgData runs.
     */
    private List<AdvertBean> advertBeanList;
    private List<ProductDetailBean.DataBean.AttrListBean> attrList;
    private List<String> imageList;
    /**
     * Set by setPageData; a null value means the product has not loaded yet.
     */
    public ProductDetailBean.DataBean mDetailBean;
    /**
     * Holds at most one entry, the whole review summary, which setPageData puts in place when it
     * has reviews.
     */
    private List<ProductDetailBean.DataBean.ReviewBaseBean> mCommentData;
    private ProductDetailCommentAdapter commentAdapter;
    private static final int REQUEST_CALL = 100;


    @Override
    protected ProductDetailPresenterImpl createPresenter() {
        return new ProductDetailPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTopViewSize();
    }

    /**
     * Sets the top area's height to the display width, so with a full-width layout the banner area
     * is square.
     */
    private void setTopViewSize() {
        ViewGroup.LayoutParams layoutParams = mRlTop.getLayoutParams();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = width;
        mRlTop.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.txt_title_productDetail));
        mIvRight.setImageResource(R.drawable.ic_shopcar_white);
        Intent intent = getIntent();
        // The product is only requested when the extra exists; without it the page keeps its empty
        // views.
        if (intent.hasExtra("id")) {
            mId = intent.getStringExtra("id");
            getPresenter().showPageView(mId);
        }
        // Creates the empty list and adapter that setPageData later replaces when reviews exist.
        setupCommentList();
    }

    private void setupCommentList(){
        mCommentData = new ArrayList<>();
        commentAdapter = new ProductDetailCommentAdapter(ProductDetailActivity.this, R.layout.item_list_detail_comment_mail, mCommentData);
        mLvListComment.setAdapter(commentAdapter);

    }

    @Override
    public void initEvent() {
        // Switches the content area between the detail fragment and the SKU fragment. Both
        // branches wait for mCurrentFragment, so taps before the data loads change only the radio
        // state.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_btn1_productDetail:
                        if (mRbBtn1.isChecked() && mCurrentFragment!=null) {
                            addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                                    mCurrentFragment,mProductDetailFragment);
                        }
                        break;
                    case R.id.rb_btn2_productDetail:
                        if (mRbBtn2.isChecked() && mCurrentFragment!=null) {

                                // Passing the current field lets createFragment build the SKU
                                // fragment only on the first visit; later visits reuse it, and
                                // addOrShowFragment shows it again instead of adding it twice.
                                createFragment(mProductSkuFragment,"ProductSkuFragment");
                                addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                                        mCurrentFragment,mProductSkuFragment);

                        }
                        break;
                }
            }
        });
    }



    /**
     * Hides the current fragment and either adds the next one under its simple class name or shows
     * it if it is already added. commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved, at the risk of losing it on restore.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment, Fragment nextFragment) {
        // Selecting the tab that is already shown would hide and re-show the same fragment, so it
        // returns early.
        if (fragment == nextFragment) {
            return;
        }
        if (!nextFragment.isAdded()) {
            transaction.hide(fragment).add(R.id.fl_content_productDetail,
                    nextFragment, nextFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            transaction.hide(fragment).show(nextFragment).commitAllowingStateLoss();
        }
        // Moves the visible hint from the old fragment to the new one and records the new one as
        // current, so the next switch hides the right fragment.
        if (fragment!=null){
            fragment.setUserVisibleHint(false);
            mCurrentFragment = nextFragment;
            nextFragment.setUserVisibleHint(true);
        }
    }

    /**
     * Builds a fragment only when the given one is null and the product data exists; the tag picks
     * the factory index, 0 for detail and 1 for SKU, and the result goes into the matching field
     * rather than the parameter.
     */
    private void createFragment(Fragment fragment,String tag){
        if (fragment==null) {
            if (mDetailBean != null) {
                switch (tag) {
                    case "ProductDetailFragment":
                        mProductDetailFragment = FragmentFactory.newInstanceForProductDetail(0, mDetailBean);
                        break;
                    case "ProductSkuFragment":
                        mProductSkuFragment = FragmentFactory.newInstanceForProductDetail(1, mDetailBean);
                        break;
                }
            }
        }
    }

    /**
     * Routes all bound clicks by view id; each branch below handles one control or a pair of
     * controls sharing an action.
     */
    @OnClick({2131297321, 2131298627, 2131298417, 2131298212, 2131298324, 2131298333, 2131296419, 2131296505,
            2131296444, 2131296400, 2131298617})
    public void onClick(View view) {
        switch (view.getId()) {
            // The SKU row and the add-to-cart button open the same dialog.
            case R.id.tv_sku_productDetail:
                addShopCarDialog();
                break;
            case R.id.btn_addShopCar_productDetail:
                addShopCarDialog();
                break;
            case R.id.btn_shop_productDetail:
            case R.id.tv_shopName_productDetail:
                if (mDetailBean!=null) {
                    startActivity(new Intent(ProductDetailActivity.this, HomeShopActivity.class)
                            .putExtra("storeId",mDetailBean.getStoreId()));
                }
                break;
            // Requires a logged-in user and loaded data; a failed login check leaves the toggle
            // flipped as the click left it.
            case R.id.btn_favorite_productDetail:
                if (CommonUtils.checkLogin(this) && mDetailBean != null) {
                    // The toggle has already changed when this runs: checked sends 0, unchecked
                    // sends 1, and collectOrUnCollectFailed flips it back if the request fails.
                    if (mBtnFavorite.isChecked()) {
                        getPresenter().collectOrUnCollect(mDetailBean.getId(),"5", 0);
                    } else {
                        getPresenter().collectOrUnCollect(mDetailBean.getId(),"5", 1);
                    }
                }
                break;
            case R.id.iv_right:
                startActivity(new Intent(ProductDetailActivity.this, ShopCarActivity.class));
                break;
            case R.id.tv_lookMore_productDetail:
                //查看更多评论
                startActivity(new Intent(ProductDetailActivity.this,ProductCommentActivity.class)
                        .putExtra("id",mId));
                break;
            // Despite the button name, this opens the chat screen for the store user, not a phone
            // call.
            case R.id.btn_callPhone_productDetail:
                if (CommonUtils.checkLogin(ProductDetailActivity.this)) {
                    if (mDetailBean != null)
                        contactSellers(mDetailBean);
                }
                break;
        }
    }


    /**
     * Starts the chat screen with the store user's id and avatar and a fixed type of 2.
     */
    private void contactSellers(ProductDetailBean.DataBean bean) {
        Intent intent = new Intent(ProductDetailActivity.this, ChatActivity.class);
        intent.putExtra("storeUserId", bean.getStoreUserId());
        intent.putExtra("type", 2);
        intent.putExtra("avatarUrl", bean.getStoreUserAvatar());
        startActivity(intent);
    }


    /**
     * Does nothing until setPageData has run, since imageList and mDetailBean come from it.
     */
    private void addShopCarDialog() {
        if (mDetailBean == null || imageList == null) {
            return;
        }
        // An empty image list gets one empty entry so imageList.get(0) below cannot throw; that
        // entry stays in imageList afterwards.
        if (imageList.size() == 0) {
            imageList.add("");
        }
        shopCarDialog = ShopCarDialog.newInstance(attrList, mDetailBean.getId(), imageList.get(0));
        shopCarDialog.setShopCarView(mIvRight);
        shopCarDialog.setInventoryCount(mDetailBean.getInventoryCount());
        // The dialog returns the chosen quantity and SKU id; the add request uses the product id
        // from mDetailBean, and addShopCarSuccess later dismisses this dialog.
        shopCarDialog.showDialog(getSupportFragmentManager(), "shopCarDialog", new ShopCarDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(String proNum, String skuId) {
                getPresenter().AddShopCar(mDetailBean.getId(),skuId, proNum);
            }
        });
    }

    /**
     * Fills the banner with one network image holder per entry; the item click listener is empty,
     * so taps do nothing.
     */
    private void setTopImgData(List<AdvertBean> advertBeans) {
        mCbView.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, advertBeans);
        mCbView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // With two or more images the banner turns every 2000 ms; a single image stays still; no
        // images hides the whole top area and skips the counter.
        if (advertBeans.size() > 1){
            mCbView.startTurning(2000);
        } else if (advertBeans.size() == 0) {
            mRlTop.setVisibility(View.GONE);
            return;
        }
        // The counter starts at the first page, for example "1/3" for three images.
        if (advertBeanList != null) {
            mCbNum.setText(1 + "/" + advertBeanList.size());
        }
        mCbView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting position 2 of 5 shows "3/5".
                if (advertBeanList != null)
                    mCbNum.setText(position + 1 + "/" + advertBeanList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Called by the presenter once the product loads. It keeps the bean and its attribute and
     * image lists for later clicks, then fills the banner, texts, reviews and favorite state.
     */
    @Override
    public void setPageData(ProductDetailBean.DataBean dataBean) {
        mDetailBean = dataBean;
        attrList = dataBean.getAttrList();
        imageList = dataBean.getImageList();
        ProductDetailBean.DataBean.ReviewBaseBean reviewBase = dataBean.getReviewBase();
        int count = reviewBase.getCount();
        List<ProductDetailBean.DataBean.ReviewBaseBean.ListBean> list = reviewBase.getList();
        // Any exception while building the banner or adding the detail fragment is only printed,
        // so the text fields below are still filled.
        try {
            advertBeanList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                String s = imageList.get(i);
                // Empty paths are skipped, so ["a.jpg", "", "b.jpg"] gives two banner pages and a
                // counter of "1/2".
                if (!TextUtils.isEmpty(s)) {
                    AdvertBean ad = new AdvertBean();
                    ad.setAdv_img("https://www.shop.example/static-web/" + s);
                    advertBeanList.add(ad);
                }
            }
            setTopImgData(advertBeanList);
            initProductDetailFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvProTitle.setText(dataBean.getProductName());
        mTvPrice.setText(CommonUtils.str4Two(dataBean.getPrice() + ""));
        mTvDiscount.setText("玉米币可抵扣" + dataBean.getCorn() + "%");
        mTvCycle.setText(getString(R.string.txt_2_productDetail, CommonUtils.str2Int(dataBean.getDeliveryCycle())));
        // A fixed fallback text is shown when the postage string is empty.
        mTvFreight.setText(getString(R.string.txt_3_productDetail, TextUtils.isEmpty(dataBean.getPostege()) ? "视重量而定" : dataBean.getPostege()));
        mTvProvince.setText(dataBean.getPlaceOfOrigin());
        mTvEvaluationSum.setText(getString(R.string.txt_4_productDetail, count));
        // With no reviews the list keeps the empty adapter from setupCommentList; otherwise the
        // single summary entry replaces any earlier one and a new adapter is set.
        if (list.size() > 0) {
            mCommentData.clear();
            mCommentData.add(reviewBase);
            commentAdapter = new ProductDetailCommentAdapter(ProductDetailActivity.this, R.layout.item_list_detail_comment_mail, mCommentData);
            mLvListComment.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
        }

        mTvShopName.setText(dataBean.getStoreName());
        // Also writes the status back into mDetailBean, so the bean and the toggle agree.
        setCollectViewStyle(dataBean.isCollectionStatus());
    }

    /**
     * Runs once: later calls see the existing fragment and do nothing, so a second setPageData
     * does not add a duplicate.
     */
    private void initProductDetailFragment() {
        if (mProductDetailFragment == null) {
            mProductDetailFragment = FragmentFactory.newInstanceForProductDetail(0, mDetailBean);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content_productDetail, mProductDetailFragment, mProductDetailFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
            // Setting this is what lets the tab listener start switching fragments.
            mCurrentFragment = mProductDetailFragment;
        }
    }

    /**
     * Keeps mDetailBean's collection status and the toggle in sync; it dereferences mDetailBean,
     * so it needs loaded data.
     */
    @Override
    public void setCollectViewStyle(boolean isCollect) {
        if (isCollect){
            mDetailBean.setCollectionStatus(true);
            mBtnFavorite.setChecked(true);
        } else {
            mDetailBean.setCollectionStatus(false);
            mBtnFavorite.setChecked(false);
        }
    }

    /**
     * The toggle already shows the new state, so its checked value tells which message fits.
     */
    @Override
    public void collectOrUnCollectSuccess() {
        if (mBtnFavorite.isChecked()){
            ToastUtils.show(this,"收藏成功");
        } else {
            ToastUtils.show(this,"取消收藏成功");
        }
    }

    /**
     * Flips the toggle back to the state it had before the click, since the request did not change
     * it.
     */
    @Override
    public void collectOrUnCollectFailed() {
        if (mBtnFavorite.isChecked()){
            mBtnFavorite.setChecked(false);
        } else {
            mBtnFavorite.setChecked(true);
        }
    }

    @Override
    public void addShopCarSuccess() {
        ToastUtils.show(this,"添加购物车成功");
        shopCarDialog.dismiss();
    }

    /**
     * Stops the banner while the page is not visible; onRestart starts it again every 2000 ms when
     * the user comes back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mCbView.stopTurning();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mCbView.startTurning(2000);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_product_detail;
    }

}
