/*
 * Fetches the evaluation details for one id through the person-centre service. The request runs on
 * an IO thread and the result is delivered on the main thread. NetworkSubscriber unwraps the
 * response, and this class forwards either its data part or the error message to the caller's
 * callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.EvaluationDetailBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationDetailModel extends Model3 {
    public EvaluationDetailModel(Context content) {
        super(content);
    }

    public void getPageData(String id, final Callback<EvaluationDetailBean.DataBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .getProductEvaluateInfo(id)//调用请求方法，获得被观察者
                .subscribeOn(Schedulers.io())//设置被观察者执行任务所在的线程（子线程）
                .observeOn(AndroidSchedulers.mainThread()) //设置观察者执行任务所在的线程（主线程）
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<EvaluationDetailBean>() {
                    @Override
                    public void onSuccess(EvaluationDetailBean successRespond) {
                        EvaluationDetailBean.DataBean data = successRespond.getData();
                        // A successful response with no data part calls neither callback method,
                        // so the caller hears nothing in that case.
                        if (data != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailure(errorMsg);
                    }
                }));
    }
}
