/*
 * Builds a two-item list of work invitations in memory, without any request, and passes it to the
 * callback's showListData inside getListData. The list is created fresh on each call, so repeated
 * calls never share items.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.WorkInviteBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkInviteModel extends Model<WorkInviteModel.Callback> {
    public WorkInviteModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    public void getListData() {
        List<WorkInviteBean> list = new ArrayList<>();
        WorkInviteBean bean = new WorkInviteBean();
        WorkInviteBean bean1 = new WorkInviteBean();
        bean.setState("已读");
        bean1.setState("已读");
        bean.setTime("2016-6-6 12:30");
        bean1.setTime("2017-6-6 12:30");
        bean1.setPhoneNum("13000000001");
        bean1.setTime("13000000002");
        bean.setInfoTilte("广州地铁项目");
        bean1.setInfoTilte("专业疏通下水道,修房屋漏水");
        list.add(bean);
        list.add(bean1);
        // The callback runs synchronously on the caller's thread before getListData returns.
        callback.showListData(list);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
    
    }
    
    public interface Callback extends Model.Callback {
        void showListData(List<WorkInviteBean> data);
    }
}
