/*
 * Supplies the filter pop-up's option list without a network call. getMoreWindowData builds a
 * one-entry list from a string resource and hands it to onMoreWindowData synchronously. onResponse
 * is empty because the class sends no requests.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 项目 - Model
 */
public class ProjectModel extends Model<ProjectModel.Callback> {
    public ProjectModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
    }

    /**
     * 获取过滤更多的弹框视图列表数据
     */
    public void getMoreWindowData() {
        List<SelectBean> selectBeen = new ArrayList<>();
        SelectBean selectBean1 = new SelectBean();
        selectBean1.setDec(context.getString(R.string.txt_6_home));
        selectBeen.add(selectBean1);
        callback.onMoreWindowData(selectBeen);
    }

    public interface Callback extends Model.Callback {
        void onMoreWindowData(List<SelectBean> selectBeanList);
    }
}
