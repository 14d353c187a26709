/*
 * Delivers the bank card list to the callback. getBankCardData passes an empty list to
 * showBankCardData synchronously, with no request, and onResponse does nothing.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.BankCardListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BankCardModel extends Model<BankCardModel.Callback> {


    public  interface Callback extends Model.Callback {
         void showBankCardData(List<BankCardListBean> listBeen);

    }

    public BankCardModel(Context context, Callback callback) {
        super(context, callback);
    }

    public void getBankCardData() {
        BankCardListBean bean = new BankCardListBean();
        List<BankCardListBean> listBeen = new ArrayList<>();

        // The list passed here is always empty, so receivers see no cards.
        callback.showBankCardData(listBeen);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }
}
