/*
 * Loads the paged ask-price and purchase list through the RxJava home service API. The request
 * runs on the io scheduler and is handled on the main thread. Pages build up in beanList, which is
 * cleared when page 1 is requested, and the whole list is passed to showListData each time.
 * onResponse is left empty because no Volley request is made here.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AskPricePurchaseModels extends Model<AskPricePurchaseModels.Callback> {


    public interface  Callback extends Model.Callback {

        void  showListData(List<AskPricePurchaseBeans.DataBean> dataBeans);
        void  onGetDataFailed(int index);
        void  onLoadMordFailed();
    }

    /**
     * Accumulated items from every page loaded so far; the same instance goes to showListData each
     * time.
     */
    private List<AskPricePurchaseBeans.DataBean> beanList = new ArrayList<>();
    private int pageNum;


    public AskPricePurchaseModels(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }

    public void getListData(String name , int pageNum , int pageSize){
         // The requested page is stored so that page 1 clears beanList before its items are added.
         this.pageNum = pageNum;
        NetworkUtils.getHomeServiceApi().getAskPriceDPurch(name,pageNum,pageSize)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(new Subscriber<AskPricePurchaseBeans>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.show(context,e.getMessage());
                // The failed page number is reported as it is, not decremented, unless it is -1;
                // the view decides how to roll back.
                if(pageNum !=-1){
                    callback.onGetDataFailed(pageNum);
                }
            }
            @Override
            public void onNext(AskPricePurchaseBeans askPricePurchaseBeans) {
               if(askPricePurchaseBeans.getHttpCode() == 200){
                  List<AskPricePurchaseBeans.DataBean> data = askPricePurchaseBeans.getData();
                   if(pageNum == 1){
                       beanList.clear();
                   }
                  if(data != null && data.size()>0){
                      // A page of 1 to 19 items is treated as the last one. For example, 7 items
                      // trigger onLoadMordFailed; a final page of exactly 20 does not. The 20 here
                      // is fixed and does not follow the pageSize argument.
                      if(data.size() >0 && data.size()<20){
                          callback.onLoadMordFailed();
                      }
                      beanList.addAll(data);
                      callback.showListData(beanList);
                  }else {
                      ToastUtils.show(context,"暂无咨询采购数据");
                      // With an empty page the accumulated list is passed, so items already
                      // loaded stay visible.
                      callback.showListData(beanList);
                  }

               }else {
                   // A non-200 reply shows the server message and reports the page as failed, with
                   // the same -1 guard as onError.
                   ToastUtils.show(context,askPricePurchaseBeans.getMsg());
                   if(pageNum !=-1){
                       callback.onGetDataFailed(pageNum);
                   }
               }
            }
        });
    }
}
