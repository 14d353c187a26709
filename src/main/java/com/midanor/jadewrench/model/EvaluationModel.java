/*
 * Submits the reviews for every product line of one order in a single request. submitEvaluation
 * turns each line into a small map and serialises the whole list to a JSON array string. It posts
 * that string with the order id, and the server reply goes to the caller's callback on the main
 * thread.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationModel extends Model3 {
    public EvaluationModel(Context content) {
        super(content);
    }

    public void submitEvaluation(MyOrderBean.DataBean.ListBean listBean, final Callback<Object> callback) {
        List<MyOrderBean.DataBean.ListBean.PlistBean> plist = listBean.getPlist();
        List<Object> evaluateList = new ArrayList<>();
        String evaluateGroupJson = "";
        for(int i = 0; i < plist.size(); i++){
            MyOrderBean.DataBean.ListBean.PlistBean plistBean = plist.get(i);
            Map<String,String> evaluateMap = new ArrayMap<>();
            evaluateMap.put("productId",plistBean.getProductId());
            evaluateMap.put("content",plistBean.getContent());
            // The grade is cast to int, so fractional ratings are truncated, e.g. 4.5 is sent as
            // "4".
            evaluateMap.put("point",""+(int) plistBean.getGrade());
            evaluateMap.put("skuId",plistBean.getSkuId());
            evaluateList.add(evaluateMap);
            Gson gson = new Gson();
            // The array is re-serialised after each item, so once the loop ends the string holds
            // every item in list order.
            evaluateGroupJson = gson.toJson(evaluateList);

        }
        NetworkUtils.getPersonCenterServiceApi()
                .evaluationOrder(listBean.getOrderId(),evaluateGroupJson)//调用请求方法，获得被观察者
                .subscribeOn(Schedulers.io())//设置被观察者执行任务所在的线程（子线程）
                .observeOn(AndroidSchedulers.mainThread()) //设置观察者执行任务所在的线程（主线程）
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    // No onFailure override is given here, so the caller's callback only receives
                    // results from this success path.
                    @Override
                    public void onSuccess(RespondBean successRespond) {
                        callback.onSuccess(successRespond);
                    }
                }));
    }
}
