/*
 * Loads the member-upgrade page and submits the upgrade payment through MemberUpgradeModel,
 * reporting to IMemberUparadeView. getPageData passes the page's DataBean straight to the view.
 * confirm sends the parameter map and then dispatches on the runtime type of the reply: an
 * AliPayBean starts an Alipay payment, a WxPayBean a WeChat payment, and a RespondBean calls
 * balancePay. Any other reply type is ignored.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.MemberUpgradeModel;
import com.midanor.jadewrench.model.bean.AliPayBean;
import com.midanor.jadewrench.model.bean.MerberUpgradeBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.WxPayBean;
import com.midanor.jadewrench.ui.activity.interfaces.IMemberUparadeView;
import com.midanor.jadewrench.utils.network.Model2;

import java.util.Map;

public class MerberUpgradeImpl extends BasePresenter2<IMemberUparadeView>{

    private MemberUpgradeModel model;

    /**
     * Holds the "userType" value from the latest confirm call.
     */
    private String payType;

    public MerberUpgradeImpl(Context context, IMemberUparadeView view) {
        super(context, view);
        model = new MemberUpgradeModel(context);
    }

    public void getPageData(){
        model.getPageData(new Model2.Callback<MerberUpgradeBean.DataBean>() {
            @Override
            public void onCallback(final MerberUpgradeBean.DataBean result) {
                if (getView()!=null) {
                    getView().showPageData(result);
                }
            }
        });
    }

    public void confirm(Map<String, String> parms){
        // Map.get gives null when the map has no "userType" key, so payType is then null.
        payType = parms.get("userType");
        model.confirm(parms, new Model2.Callback<Object>() {

            @Override
            public void onCallback(Object result) {
                // This brace-less if governs the whole if/else-if chain below, so no branch runs
                // once the view is gone.
                if (getView()!=null)
                    if(result  instanceof AliPayBean){
                        AliPayBean bean = (AliPayBean) result;
                        getView().aliPay(bean.getData());
                    }else if (result instanceof WxPayBean){
                        WxPayBean bean = (WxPayBean) result;
                        getView().wxPay(bean.getData());
                    }else if (result instanceof RespondBean){
                        getView().balancePay();
                    }

            }
        });

    }


}
