/*
 * Supplies the wage package entry list by building three LabourCostBean entries, each with a topic
 * and a period label, and passing them to showListBean; nothing is fetched.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.LabourCostBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 工资包录入列表
 */

public class LabourCostModel extends Model<LabourCostModel.Callback> {

    public LabourCostModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {

    }

    public interface Callback extends Model.Callback {
        void showListBean(List<LabourCostBean> data);
    }

    /**
     * 展示测试数据
     */
    public void getListData() {

        // Entries are added in the order created, so the callback sees the first, second and third
        // period in sequence.
        LabourCostBean bean=new LabourCostBean();
        bean.setTopic("广东建设");
        bean.setProjectTime("第一期");
        LabourCostBean bean1=new LabourCostBean();
        bean1.setTopic("佛山建设");
        bean1.setProjectTime("第二期");
        LabourCostBean bean2=new LabourCostBean();
        bean2.setTopic("中国建设");
        bean2.setProjectTime("第三期");
        List<LabourCostBean> data=new ArrayList<>();
        data.add(bean);
        data.add(bean1);
        data.add(bean2);
        callback.showListBean(data);
    }
}
