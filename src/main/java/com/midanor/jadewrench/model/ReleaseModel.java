/*
 * Supplies the release page's fixed menu entries and exposes the request for the user's real-name
 * verification status. getPageData builds the entries synchronously from string resources and
 * hands them to onPageData. getRealNameStatus only returns the Observable, so the caller
 * subscribes to it and chooses the threads. onResponse handles no tags.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ReleaseBean;
import com.midanor.jadewrench.model.bean.UserVerificationStatusBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class ReleaseModel extends Model<ReleaseModel.Callback> {

    public ReleaseModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            default:
                break;
        }
    }

    public void getPageData() {

        List<ReleaseBean> dataList = new ArrayList<>();

        // Builds five entries, indices 0 to 4, each with an image reference and two string
        // resources for its texts.
        for (int i = 0; i < 5; i++) {

            ReleaseBean bean = new ReleaseBean();

            if (i == 0) {
                bean.setImg("drawable://2131231603");
                bean.setTips1(context.getString(R.string.txt_2_release));
                bean.setTips2(context.getString(R.string.txt_3_release));
            } else if (i == 1) {
                bean.setImg("drawable://2131231600");
                bean.setTips1(context.getString(R.string.txt_4_release));
                bean.setTips2(context.getString(R.string.txt_5_release));
            } else if (i == 2) {
                bean.setImg("drawable://2131231607");
                bean.setTips1(context.getString(R.string.txt_6_release));
                bean.setTips2(context.getString(R.string.txt_7_release));
            } else if (i == 3) {
                bean.setImg("drawable://2131231605");
                bean.setTips1(context.getString(R.string.txt_8_release));
                bean.setTips2(context.getString(R.string.txt_9_release));
            } else if (i == 4) {
                bean.setImg("drawable://2131231606");
                bean.setTips1(context.getString(R.string.txt_10_release));
                bean.setTips2(context.getString(R.string.txt_11_release));
            } else if (i == 5) {
                bean.setImg("drawable://2131231604");
                bean.setTips1(context.getString(R.string.txt_12_release));
                bean.setTips2(context.getString(R.string.txt_13_release));
            }


            dataList.add(bean);
        }

        // Called on the caller's thread before getPageData returns, because no request is
        // involved.
        getCallback().onPageData(dataList);
    }

    /**
     * 获取当前用户的认证信息和状态
     */
    public Observable<UserVerificationStatusBean> getRealNameStatus() {
        // Nothing is sent until the returned Observable is subscribed to.
        return NetworkUtils.getPersonCenterServiceApi().getUserVerificationStatus();
    }

    public static interface Callback extends Model.Callback {

        void onPageData(List<ReleaseBean> beanList);
    }

}
