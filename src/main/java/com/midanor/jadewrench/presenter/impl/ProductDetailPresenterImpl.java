/*
 * Loads one product's detail and carries out actions on it, such as favouriting and adding to the
 * cart, by handing Model2.Callback instances to ProductDetailModel. Each callback checks getView()
 * first, so a reply that arrives after the view is detached is dropped. Two paths change the
 * favourite state. collectOrUnCollect takes an explicit type and reports success or failure.
 * collect picks the collect or uncollect request from the bean's current status and sets the view
 * style from the result.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ProductDetailModel;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.midanor.jadewrench.presenter.ProductDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProductDetailView;
import com.midanor.jadewrench.utils.network.Model2;

public class ProductDetailPresenterImpl extends BasePresenter2<IProductDetailView> implements ProductDetailPresenter {

    private ProductDetailModel model;

    public ProductDetailPresenterImpl(Context context, IProductDetailView view) {
        super(context, view);
        model = new ProductDetailModel( context );
    }

    @Override
    public void showPageView(String id) {
        model.getPageData(id, new Model2.Callback<ProductDetailBean.DataBean>() {
            @Override
            public void onCallback(ProductDetailBean.DataBean bean) {
                // A null bean is ignored, so the view keeps whatever it showed before.
                if ( getView() != null && bean != null ) {
                    getView().setPageData( bean );
                }
            }
        });
    }

    public void collectOrUnCollect(String memberId , String goodsId, int type) {
        // type is passed through unchanged; only the exact string "success" counts as success, and
        // any other reply reports failure.
        model.collectOrUnCollect(type, memberId, goodsId, new Model2.Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ( getView() != null ) {
                    if (s.equals( "success" )) {
                        getView().collectOrUnCollectSuccess();
                    } else {
                        getView().collectOrUnCollectFailed();
                    }
                }
            }
        });
    }

    public void AddShopCar(String goodsId, String goodsMsg, String num) {
        // The view is told of success whatever result string comes back; the model decides when
        // the callback fires.
        model.AddShopCar( goodsId , goodsMsg , num , new Model2.Callback<String>(){
            @Override
            public void onCallback(String result) {
                if ( getView() != null ) {
                    getView().addShopCarSuccess();
                }
            }
        } );
    }

    public void collect(ProductDetailBean.DataBean data) {
        // 假如他的收藏状态是未收藏
        if ( ! data.isCollectionStatus() ) {
            model.collect(data.getId(), new Model2.Callback<String>() {
                @Override
                public void onCallback(String s) {
                    if ( getView() != null ) {
                        if ( "success".equals( s ) ) {
                            // On failure the style returns to not collected, which matches the
                            // status before the request.
                            getView().setCollectViewStyle( true );
                        } else {
                            getView().setCollectViewStyle( false );
                        }
                    }
                }
            } );
        } else {
            model.unCollect(data.getId(), new Model2.Callback<String>() {
                @Override
                public void onCallback(String s) {
                    if ( getView() != null ) {
                        if ( "success".equals( s ) ) {
                            // A successful uncollect shows not collected; a failure restores the
                            // collected style.
                            getView().setCollectViewStyle( false );
                        } else {
                            getView().setCollectViewStyle( true );
                        }
                    }
                }
            } );
        }
    }
}
