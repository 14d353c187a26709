/*
 * Supplies the appointment contact-info screen with the bean passed in by the launching Activity
 * and with a certificate-type list built locally. Submitting makes no network request: it only
 * shows a success toast and calls onSubmitSuccess. onResponse is empty, since this model sends no
 * requests.
 */
package com.midanor.jadewrench.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预约的联系人信息的数据处理
 */
public class ContactInfoModel extends Model<ContactInfoModel.Callback>{

    public interface Callback extends Model.Callback{

        void onCertificateTypesData(List<SelectBean> mDatas_certificate);

        void onSubmitSuccess();

        void onPreviousData(ScheduledSubmitBean subBean);
    }

    public ContactInfoModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int REQUEST_CODE) {

    }

    /**获取数据*/
    public void getPageData() {

        { //获取上个界面的传递的数据
            // The context must be an Activity, or this cast throws ClassCastException.
            Intent intent = ((Activity)context).getIntent();

            if (intent != null && intent.hasExtra("submitBean")){
                ScheduledSubmitBean subBean = intent.getParcelableExtra("submitBean");

                // An optional "type" extra overrides the type on the passed bean before the screen
                // receives it.
                if (intent.hasExtra("type")){
                    String type = intent.getStringExtra("type");
                    subBean.setType(type);
                }

                callback.onPreviousData(subBean);
            }
        }

        List <SelectBean> mDatas_certificate = new ArrayList<>();

        // Five certificate entries are built locally, labelled 证件0 to 证件4.
        for (int i = 0; i < 5; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setDec("证件"+i);
            mDatas_certificate.add(selectBean);
        }

        callback.onCertificateTypesData(mDatas_certificate);
    }

    //提交数据
    public void submitOrder(ScheduledSubmitBean submitBean){

        // The submitted bean is not read; this only shows the toast and notifies the callback.
        ToastUtils.show(context,"提交成功");
        callback.onSubmitSuccess();

    }

}
