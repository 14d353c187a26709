/*
 * Builds the team page's ScheduledBean entirely in memory from fixed values and hands it to the
 * callback, with no network request.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ScheduledBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 团队Model
 */

public class Tab4GroupModel extends Model<Tab4GroupModel.Callback> {

    public Tab4GroupModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Left empty because this model never sends a JsonRequest.
     */
    @Override
    public void onResponse(JSONObject object, int requestCode) {

    }

    /**
     * Fills the bean with five date strings from the loop i=20..24, five grade options from i=1..5
     * and four travel-way options from i=1..4. It then calls onPageData synchronously on the
     * calling thread before returning.
     */
    public void getPageData(){
        ScheduledBean bean = new ScheduledBean();
        bean.setOrderId("10086");

        List<String> dateList = new ArrayList<>();
        for (int i = 20; i < 25; i++) {
            dateList.add("2016-11-"+i);
        }
        bean.setStartDate(dateList);

        List<SelectBean> gradeList = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setDec(i+"星级");
            gradeList.add(selectBean);
        }
        bean.setGrade(gradeList);

        List<SelectBean> travelWayList = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setDec("出行方式"+i);
            travelWayList.add(selectBean);
        }
        bean.setTravelWay(travelWayList);

        callback.onPageData(bean);
    }

    public interface Callback extends Model.Callback {
        void onPageData(ScheduledBean bean);
    }
}
