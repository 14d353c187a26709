/*
 * Loads after-sales refund records and the option lists for their filters. Each method subscribes
 * on the io scheduler and observes on the Android main thread, and it wraps the caller's Callback
 * in a NetworkSubscriber whose onSuccess and onFailure forward to that Callback, so results arrive
 * on the UI thread. getOrSearchData leaves out any filter marked unset, so the server sees only
 * the active ones. getDialogData starts two independent requests and tags each result with its
 * list type.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AftermarketModel extends Model3 {

    public AftermarketModel(Context context) {
        super(context);
    }

    public void getOrSearchData(int refundType, int orderNo, int number, int timeType, int status,
                                Callback<ArrayList<AftermarketBean.DataBean>> callback) {
        // Only keys added by the checks below are sent; an unset filter is omitted rather than
        // sent as -1.
        Map<String, Integer> map = new ArrayMap<>();
        // For refundType, timeType and status, only -1 means "no filter", so 0 is still sent as a
        // real value.
        if (refundType != -1) {
            map.put("refundType", refundType);
        }
        // For orderNo and number, both -1 and 0 count as unset; for example, orderNo 0 sends no
        // orderNo key at all.
        if (orderNo != -1 && orderNo != 0) {
            map.put("orderNo", orderNo);
        }
        if (number != -1 && number != 0) {
            map.put("number", number);
        }
        if (timeType != -1) {
            map.put("timeType", timeType);
        }
        if (status != -1) {
            map.put("status", status);
        }
        NetworkUtils.getPersonCenterServiceApi().getAftermarket(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(),
                        new NetworkSubscriber.Callback<AftermarketBean>() {

                            @Override
                            public void onSuccess(AftermarketBean respondBean) {
                                // The callback is typed on ArrayList, so the list from getData is
                                // cast to that type.
                                ArrayList<AftermarketBean.DataBean> data = (ArrayList<AftermarketBean.DataBean>) respondBean.getData();
                                // Null or empty data is replaced with a new empty list, so the
                                // callback always receives a non-null list.
                                if (data != null && data.size() > 0) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onSuccess(new ArrayList<>());
                                }
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                callback.onFailure(errorMessage);
                            }
                        }));
    }

    public void getDialogData(Callback<TypeListBean> callback) {
        // Two requests, for type 1 and type 3, run independently. On success the callback fires
        // twice, in whichever order the replies arrive, so it must read getType to tell the lists
        // apart.
        NetworkUtils.getDialogServiceApi().getTypeList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(),
                        new NetworkSubscriber.Callback<TypeListBean>() {

                            @Override
                            public void onSuccess(TypeListBean listBean) {
                                // Records which request produced this list, since both requests
                                // share one callback.
                                listBean.setType(1);
                                callback.onSuccess(listBean);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // A failure in one request does not stop the other, so the
                                // callback may receive one onFailure and one onSuccess.
                                callback.onFailure(errorMessage);
                            }
                        }));

        NetworkUtils.getDialogServiceApi().getTypeList(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(),
                        new NetworkSubscriber.Callback<TypeListBean>() {

                            @Override
                            public void onSuccess(TypeListBean listBean) {
                                listBean.setType(3);
                                callback.onSuccess(listBean);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                callback.onFailure(errorMessage);
                            }
                        }));
    }

    public void getProductStatusData(int status,Callback<TypeListBean> callback) {
        // status goes straight to the API, and the list is passed on untagged, unlike
        // getDialogData.
        NetworkUtils.getDialogServiceApi().getProductDialogData(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(),
                        new NetworkSubscriber.Callback<TypeListBean>() {

                            @Override
                            public void onSuccess(TypeListBean listBean) {
                                callback.onSuccess(listBean);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                callback.onFailure(errorMessage);
                            }
                        }));
    }

    public void applyPlatformIntervention(String id, String content, Callback<RespondBean> callback) {
        // Sends the record id and the user's text, and passes the parsed response to the callback
        // as it is.
        NetworkUtils.getPersonCenterServiceApi().applyPlatformIntervention(id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(),
                        new NetworkSubscriber.Callback<RespondBean>() {

                            @Override
                            public void onSuccess(RespondBean respondBean) {
                                callback.onSuccess(respondBean);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                callback.onFailure(errorMessage);
                            }
                        }));
    }
}
