/*
 * Produces a fixed list of two watcher entries in memory and passes it to showListData, without
 * any network call.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.Tab4MyReleaseWatchBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的出售出租关注Model
 */

public class Tab4MyReleaseWatchModel extends Model<Tab4MyReleaseWatchModel.Callback> {

    public Tab4MyReleaseWatchModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Empty because no request is ever sent through JsonRequest.
     */
    @Override
    public void onResponse(JSONObject object, int requestCode) {

    }

    /**
     * Builds both beans with fixed field values, adds them in order, and delivers the list
     * synchronously on the calling thread.
     */
    public void getListData() {
        List<Tab4MyReleaseWatchBean> dataList = new ArrayList<>();
        Tab4MyReleaseWatchBean bean1 = new Tab4MyReleaseWatchBean();
        Tab4MyReleaseWatchBean bean2 = new Tab4MyReleaseWatchBean();
        bean1.setIsVip("缴费会员");
        bean1.setScore("478");
        bean1.setName("狗娃");
        bean1.setContactNum("10000000001");
        bean1.setWatchTime("2016-7-16 10:45");

        bean2.setIsVip("缴费会员");
        bean2.setScore("988");
        bean2.setName("狗剩");
        bean2.setContactNum("10000000002");
        bean2.setWatchTime("2016-8-16 10:4");
        dataList.add(bean1);
        dataList.add(bean2);

        callback.showListData(dataList);
    }

    public interface Callback extends Model.Callback {
        void showListData(List<Tab4MyReleaseWatchBean> dataList);
    }
}
