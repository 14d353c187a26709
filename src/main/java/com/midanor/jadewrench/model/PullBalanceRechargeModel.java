/*
 * Provides the recharge screen's bank-card choices from a fixed list in code rather than a
 * request. getBankData fills thirteen display strings and passes them to showBankData
 * synchronously. onResponse does nothing because no request is sent.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 余额充值 - Model
 */
public class PullBalanceRechargeModel extends Model<PullBalanceRechargeModel.Callback> {
    public PullBalanceRechargeModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
    }

    /**
     * 获取银行卡数据
     */
    public void getBankData() {
        // Each call builds a fresh list in the order the entries are added, and nothing is cached
        // between calls.
        List<String> bankName = new ArrayList<>();
        bankName.add("中国工商银行卡储蓄卡(7894)");
        bankName.add("中国农业银行卡储蓄卡(7893)");
        bankName.add("中国平安银行卡储蓄卡(7845)");
        bankName.add("中国建设银行卡储蓄卡(7878)");
        bankName.add("中国建设银行卡储蓄卡(7825)");
        bankName.add("中国浦发银行卡储蓄卡(7858)");
        bankName.add("中国渣打银行卡储蓄卡(7835)");
        bankName.add("中国东莞银行卡储蓄卡(7862)");
        bankName.add("中国银行卡储蓄卡(7872)");
        bankName.add("中国银行信用社卡储蓄卡(7815)");
        bankName.add("中国财富银行卡储蓄卡(7886)");
        bankName.add("中国北京银行卡储蓄卡(7885)");
        bankName.add("广州银行卡储蓄卡(7888)");
        callback.showBankData(bankName);
    }

    /**
     * Adds only showBankData to the base callback.
     */
    public interface Callback extends Model.Callback {
        void showBankData(List<String> bankName);
    }

}
