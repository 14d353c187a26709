/*
 * Supplies the refund record list by building three fixed entries in memory and passing them
 * straight to the Callback. No request is sent, and onResponse handles no ids.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RefundRecordListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundRecordModel extends Model<RefundRecordModel.Callback> {

    public RefundRecordModel(final Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * 获取列表数据
     */
    public void getListData() {
        // showListData is called synchronously before getListData returns. The entries come in
        // this order: refunding, refund failed, refund succeeded.
        RefundRecordListBean listBean = new RefundRecordListBean();
        List<RefundRecordListBean> list = new ArrayList<RefundRecordListBean>();
        listBean.setOrderNum("201608081111");
        listBean.setTopic("菩提树大堡礁12日游广州直飞直升机游，温泉足浴...");
        listBean.setGoTime("2016-12-12");
        listBean.setGoRoute("广州-菩提树");
        listBean.setContactNumber("130****0000");
        listBean.setIsEntered("退款中");
        list.add(listBean);

        RefundRecordListBean listBean2 = new RefundRecordListBean();
        listBean2.setOrderNum("201708081111");
        listBean2.setTopic("玉扳手大堡礁12日游广州直飞直升机游，温泉足浴...");
        listBean2.setGoTime("2016-12-12");
        listBean2.setGoRoute("广州-玉扳手");
        listBean2.setContactNumber("130****0000");
        listBean2.setIsEntered("退款失败");
        list.add(listBean2);

        RefundRecordListBean listBean3 = new RefundRecordListBean();
        listBean3.setOrderNum("201808081111");
        listBean3.setTopic("秋名山大堡礁12日游广州直飞直升机游，温泉足浴...");
        listBean3.setGoTime("2016-12-12");
        listBean3.setGoRoute("广州-秋名山");
        listBean3.setContactNumber("130****0000");
        listBean3.setIsEntered("退款成功");
        list.add(listBean3);


        // Each call builds a new list, so repeated calls hand the Callback separate lists with the
        // same three entries.
        callback.showListData(list);
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        switch (id) {

        }
    }

    public interface Callback extends Model.Callback {
        void showListData(List<RefundRecordListBean> list);
    }


}
