/*
 * Submits an application form held in a Parameter object through the home service and returns the
 * service's Observable to the caller.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ZYTApplyModel extends Model3 {
    
    public ZYTApplyModel(Context context) {
        super(context);
    }
    /**
     * Plain holder for the form fields. Every field is passed to applyZYT as a string, and none of
     * them is checked here.
     */
    public static class Parameter {
        public String mType;
        public String mName;
        public String mPhone;
        public String mMoney;
        public String mProvinceName;
        public String mCityName;
        public String mAreaName;
        public String mAddress;
        public String mLoanType;
        public String mIsMortgage;
        public String mMortgageGood;
        public String mLoanUsage;
        public String mProjectName;
        public String id;
    }
    
    public Observable<RespondBean> submit(ZYTApplyModel.Parameter info) {
        // Strips the unit text from mMoney in place, so "5万元" becomes "5". The caller's Parameter
        // is changed, and a null mMoney throws NullPointerException.
        info.mMoney = info.mMoney.replace("万元", "");
        return NetworkUtils.getHomeServiceApi().applyZYT(info.id, info.mType, info.mName, info.mPhone, info.mMoney, info.mProvinceName, info.mCityName, info.mAreaName, info.mAddress, info.mLoanType, info.mIsMortgage, info.mMortgageGood, info.mLoanUsage, info.mProjectName);
    }
    
}
