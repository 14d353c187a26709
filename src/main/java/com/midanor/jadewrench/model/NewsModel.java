/*
 * Fetches the detail data of one notice through an RxJava call that runs on the io scheduler and
 * delivers results on the Android main thread. A progress dialog is shown before subscribing and
 * dismissed on completion or on error. A 200 httpCode passes the bean's data to onSuccess, and any
 * other code passes its msg to onFailure.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.NewsBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息Model
 */
public class NewsModel extends Model3 {
    public NewsModel(Context context) {
        super(context);
    }

    /**
     * 获得详情的html
     *
     * @param noticeId
     * @param callback
     */
    public void getH5Data(String noticeId, final Model3.Callback<Map<String, Object>> callback) {
        showProgressDialog();
        NetworkUtils.getHomeServiceApi().getNoticeDetailData(noticeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parsing error is reported with the same fixed timeout
                        // message, whatever its real cause.
                        e.printStackTrace();
                        callback.onFailure("服务器访问超时");
                        dismissProgressDialog();
                    }
                    @Override
                    public void onNext(NewsBean bean) {
                        if (bean.getHttpCode() == 200) {
                            callback.onSuccess(bean.getData());
                        } else {
                            callback.onFailure(bean.getMsg());
                        }
                    }
                });
    }
}
