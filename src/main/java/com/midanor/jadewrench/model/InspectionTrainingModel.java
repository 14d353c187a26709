/*
 * Supplies the training list by building three fixed InspectionTrainingListBean entries in memory
 * and handing them to the callback in a single call; no request is made.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.InspectionTrainingListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 巡检培训数据
 */

public class InspectionTrainingModel extends Model<InspectionTrainingModel.Callback> {

    public InspectionTrainingModel(Context context, Callback callback) {
        super(context, callback);
    }


    @Override
    public void onResponse(JSONObject response, int tag) {

    }

    /**
     * Receives the complete list at once; getListData creates a fresh list on each call.
     */
    public interface Callback extends Model.Callback {
        public void showListData(List<InspectionTrainingListBean> data);

    }

    /**
     * 展示测试数据
     */
    public void getListData() {
        // Each bean gets an order number, topic, departure date, route, contact number and entry
        // status as plain strings; the three differ in order number, topic, route and status.
        InspectionTrainingListBean bean = new InspectionTrainingListBean();
        List<InspectionTrainingListBean> datas = new ArrayList<>();
        bean.setOrderNum("201608081111");
        bean.setTopic("菩提树大堡礁12日游广州直飞直升机游，温泉足浴...");
        bean.setGoTime("2016-12-12");
        bean.setGoRoute("广州-菩提树");
        bean.setContactNumber("156****8485");
        bean.setIsEntered("报名中");

        datas.add(bean);
        InspectionTrainingListBean bean2 = new InspectionTrainingListBean();
        bean2.setOrderNum("201708081111");
        bean2.setTopic("玉扳手大堡礁12日游广州直飞直升机游，温泉足浴...");
        bean2.setGoTime("2016-12-12");
        bean2.setGoRoute("广州-玉扳手");
        bean2.setContactNumber("156****8485");
        bean2.setIsEntered("已报名");

        datas.add(bean2);

        InspectionTrainingListBean bean3 = new InspectionTrainingListBean();
        bean3.setOrderNum("201808081111");
        bean3.setTopic("秋名山大堡礁12日游广州直飞直升机游，温泉足浴...");
        bean3.setGoTime("2016-12-12");
        bean3.setGoRoute("广州-秋名山");
        bean3.setContactNumber("156****8485");
        bean3.setIsEntered("已报名");

        datas.add(bean3);
        callback.showListData(datas);
    }
}
