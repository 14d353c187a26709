/*
 * Supplies page data built locally and sends no network requests. getPageData first hands the
 * callback two discount entries, each holding only a fixed description. Then, if the hosting
 * Activity was started with a "submitBean" extra, it passes that parcel to the callback along with
 * a fixed introduction text.
 */
package com.midanor.jadewrench.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BaseInfoModel extends Model<BaseInfoModel.Callback> {

    public BaseInfoModel(Context context, Callback callback) {
        super(context, callback);
    }

    public void getPageData() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.setDec("会员优惠: 如果您是会员,可优惠￥600");
        list.add(selectBean);

        SelectBean selectBean1 = new SelectBean();
        selectBean1.setDec("会员优惠: 如果您是会员,可优惠￥1000");
        list.add(selectBean1);
        callback.onDiscountInfo(list);

        // The context is cast to Activity, so this model must be built with an Activity. Without
        // the extra, onIntroductionData is never called.
        Intent intent = ((Activity) context).getIntent();
        if (intent != null && intent.hasExtra("submitBean")) {
            ScheduledSubmitBean submitBean = intent.getParcelableExtra("submitBean");
            callback.onIntroductionData("澳洲新西兰大堡礁12日游  广州直飞（指定团期赠直升机巡游，温泉足浴），澳式农庄，亲触本土动物，升", submitBean);
        }
    }

    @Override
    public void onResponse(JSONObject response, int whichRequestToServer) {

    }

    public interface Callback extends Model.Callback {
        void onIntroductionData(String introduction, ScheduledSubmitBean submitBean);

        void onDiscountInfo(List<SelectBean> list);
    }
}
