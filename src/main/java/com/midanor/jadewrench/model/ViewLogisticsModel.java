/*
 * Builds a logistics bean in memory, without any request, and hands it straight to the callback's
 * onPageData, so the view receives it synchronously inside getPageData.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ViewLogisticsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViewLogisticsModel extends Model<ViewLogisticsModel.Callback> {
    
    public ViewLogisticsModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    public void getPageData() {
        ViewLogisticsBean bean = new ViewLogisticsBean();
        bean.setLogisticsOrigin("顺丰快递");
        bean.setLogisticsStatus("运输中");
        bean.setOrderNum("1414114");
        List<ViewLogisticsBean.logisticsProcess> list = new ArrayList<>();
        // Five process entries are added. Each date string is a fixed prefix plus the loop index,
        // so the entries end in 0 through 4 in order.
        for (int i = 0; i < 5; i++) {
            ViewLogisticsBean.logisticsProcess process = new ViewLogisticsBean.logisticsProcess();
            process.setDate("2016-12-1" + i);
            process.setName("北京顺丰物流公司航运中");
            list.add(process);
        }
        bean.setProcessList(list);
        callback.onPageData(bean);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
    
    }
    
    public interface Callback extends Model.Callback {
        void onPageData(ViewLogisticsBean bean);
    }
}
