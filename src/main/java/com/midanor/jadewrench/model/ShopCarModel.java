/*
 * Handles the shopping cart: it loads the cart list, posts a settlement, and builds RxJava streams
 * for checkout and deletion. getPageData goes through JsonRequest2, and Model2 hands the per-call
 * callback back in onResponse, which routes by type to doPageData or parseSettlement. settlement
 * and deleteGoods do not use onResponse. They return Observables from the person-center service
 * API, and the caller subscribes to those and handles their results. Before checkout, settlement
 * first pushes any edited quantities to the server, one update per changed item, and requests the
 * settlement only after every update has returned httpCode 200.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * 购物车Model
 */

public class ShopCarModel extends Model2{

    /**
     * Type tags for JsonRequest2.doPost that route replies in onResponse. Nothing in this class
     * posts with MAIL_SHOP_CAR_SETTLEMENT.
     */
    private static final int GET_SHOPCAR_LIST_DATA = 100;
    private static final int MAIL_SHOP_CAR_SETTLEMENT = 101;

    public ShopCarModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int type, Callback callback) {
        switch (type){
            case GET_SHOPCAR_LIST_DATA:
                doPageData(response, callback);
                break;
            case MAIL_SHOP_CAR_SETTLEMENT:
                parseSettlement(response, callback);
                break;
        }
    }

    /**
     * 提交订单
     * @param response
     * @param callback
     */
    private void parseSettlement(JSONObject response, Callback callback) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            try{
                // httpCode was already checked on the raw JSON, so a null bean or a parse
                // exception only leads to the same fixed toast, and the callback is not called.
                ShopConfirmOrderBean shopConfirmOrderBean = NetworkUtils.parseJson(response.toString(), ShopConfirmOrderBean.class);
                if (shopConfirmOrderBean!=null){
                    callback.onCallback(shopConfirmOrderBean);
                }else {
                    ToastUtils.show(getContext(),"服务器返回数据有误");
                }
            }catch (Exception e){
                ToastUtils.show(getContext(),"服务器返回数据有误");
                e.printStackTrace();
            }

        }else {
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    /**
     * 购物车列表数据
     * @param response
     * @param callback
     */
    private void doPageData(JSONObject response, Callback callback) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            ShopCarBean shopCarBean = NetworkUtils.parseJson(response.toString(), ShopCarBean.class);
            // A null or empty data list is swapped for a fresh bean holding an empty list, so on a
            // 200 reply the callback always gets a non-null list.
            if (shopCarBean.getData()==null||shopCarBean.getData().size()<=0){
                shopCarBean = new ShopCarBean();
                shopCarBean.setData(new ArrayList<ShopCarBean.DataBean>());
            }
            callback.onCallback(shopCarBean.getData());
        }else {
            ToastUtils.show(getContext(),response.optString("msg"));
        }

    }

    public void getPageData(Callback<List<ShopCarBean.DataBean>> callback){
        Map<String,String> map = new HashMap<>();
        // The cart is looked up by the userId in shared preferences.
        map.put("userId", PreferencesUtils.getString(getContext(),"userId"));
        JsonRequest2.doPost(getContext().getClass(), "https://api.example/app-web/mall/shoppingCartProduct/list",GET_SHOPCAR_LIST_DATA,map,this,callback,true);
    }

    /**
     * 提交订单
     */
    public Observable<ShopConfirmOrderBean> settlement(String cartIds,List<ShopCarBean.DataBean.CartsBean> selectBeans) {
        // A currentQuantity of 0 counts as unedited. For example, items with
        // quantity/currentQuantity 2/3, 1/0 and 4/4 set needUpdate because of the first item only.
        boolean needUpdate = false;
        for (ShopCarBean.DataBean.CartsBean bean: selectBeans) {
            if (bean.getCurrentQuantity()!=0&&bean.getCurrentQuantity()!=bean.getQuantity()){//数量不同
                needUpdate=true;
            }
        }

        if (needUpdate){//先更新后提交订单
            // The chain keeps only the edited items and sends one updateShopCar call per item with
            // its new quantity. A reply other than 200 throws, which ends the stream with an
            // error, so no settlement is requested.
            Observable<ShopConfirmOrderBean> observable = Observable.from(selectBeans)
                    .filter(new Func1<ShopCarBean.DataBean.CartsBean, Boolean>() {
                        @Override
                        public Boolean call(ShopCarBean.DataBean.CartsBean bean) {
                            if (bean.getCurrentQuantity()!=0&&bean.getCurrentQuantity()!=bean.getQuantity()){//数量不同
                                return true ;
                            }
                            return false;
                        }
                    })
                    .flatMap(new Func1<ShopCarBean.DataBean.CartsBean, Observable<RespondBean>>() {
                        @Override
                        public Observable<RespondBean> call(ShopCarBean.DataBean.CartsBean bean) {
                            return NetworkUtils.getPersonCenterServiceApi().updateShopCar(bean.getCarId(),bean.getCurrentQuantity());
                        }
                    })
                    .filter(new Func1<RespondBean, Boolean>() {
                        @Override
                        public Boolean call(RespondBean respondBean) {
                            if (respondBean.getHttpCode()==200){
                                return true;
                            }
                            throw new RuntimeException("updateShopCar httpCode " + respondBean.getHttpCode());
                        }
                    })
                    .last()
                    .flatMap(new Func1<RespondBean, Observable<ShopConfirmOrderBean>>() {
                        @Override
                        public Observable<ShopConfirmOrderBean> call(RespondBean respondBand) {
                            return NetworkUtils.getPersonCenterServiceApi().settlementShopCar(cartIds);
                        }
                    });
            return observable;
        }else {//没有不匹配问题
            return NetworkUtils.getPersonCenterServiceApi().settlementShopCar(cartIds);
        }
    }

    /**
     * 删除商品
     */
    public Observable<RespondBean> deleteGoods(String carIds) {
        // Passes carIds to the service unchanged; its format is whatever deleteGoods expects.
        return NetworkUtils.getPersonCenterServiceApi().deleteGoods(carIds);
    }
}
