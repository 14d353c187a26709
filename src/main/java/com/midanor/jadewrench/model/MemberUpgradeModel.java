/*
 * Loads the member upgrade page data and runs the upgrade payment by Alipay, WeChat Pay or account
 * balance. getPageData posts through JsonRequest2 with GET_PAGE_DATA and passes the callback along
 * with the request. onResponse then routes that code to parsingPageData, which hands the parsed
 * data bean back. confirm uses RxJava service calls instead. The two third-party methods first
 * fetch a payment id and then chain into the payment request, while the balance method is a single
 * call. In both paths, failures become toasts and the callback is called only on success.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.AliPayBean;
import com.midanor.jadewrench.model.bean.MemberUpgradeBean;
import com.midanor.jadewrench.model.bean.MerberUpgradeBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ScrapSaleCategoryBean;
import com.midanor.jadewrench.model.bean.WxPayBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MemberUpgradeModel extends Model2 {

    /**
     * Request codes echoed back into onResponse. Only GET_PAGE_DATA is matched there.
     */
    private static final int GET_CATEGORY = 0;
    private static final int GET_PAGE_DATA = 2;
    private static final int GET_UPGRADE_SALE = 3;

    private List<ScrapSaleCategoryBean.DataBean> beanList=new ArrayList<>();

    public MemberUpgradeModel(Context context) {
        super(context);
    }


    @Override
    public void onResponse(JSONObject response, int requestCode, Callback callback) {
        // Any code other than GET_PAGE_DATA is ignored, and its callback never fires.
        switch (requestCode) {
            case GET_PAGE_DATA:
                parsingPageData(response,callback);
                break;
        }
    }
    private void doUpdateRequest(JSONObject response,Callback callback){
        if (response.optInt("httpCode")==200){
            callback.onCallback("支付成功");
        }else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }
    public void getPageData(Callback<MerberUpgradeBean.DataBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The callback travels with the request and is handed back in onResponse, so each caller
        // gets its own result.
        JsonRequest2.doPost(getContext().getClass(), "https://www.mall-api.example/app-web/user/upgradeDetail",
                GET_PAGE_DATA, params, this,callback, true);
    }

    private void parsingAddress(JSONObject response,Callback callback) {
        if (response.optInt("httpCode") == 200) {
            JSONArray jsonArray = response.optJSONArray("data");
            List<AddressBean> dataList=new ArrayList<>();
            for (int i = 0; i <jsonArray.length(); i++) {
                JSONObject obj=jsonArray.optJSONObject(i);
                AddressBean bean=new AddressBean();
                bean.setProvinceFullName(obj.optString("provinceFullName"));
                bean.setProvinceCode(obj.optString("provinceCode"));
                dataList.add(bean);
            }
            callback.onCallback(dataList);
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }
    private void parsingPageData(JSONObject response, Callback callback){
        // There are three outcomes. A non-200 code shows the server's msg. A parse error or
        // missing data shows a generic error toast. Only non-null data reaches the callback.
        if (response.optInt("httpCode") == 200) {
            try {
                // The catch covers any exception from parsing or from reading a null result, so a
                // malformed body becomes a toast rather than a crash.
                MerberUpgradeBean result=NetworkUtils.parseJson(response.toString(),MerberUpgradeBean.class);
                MerberUpgradeBean.DataBean data=result.getData();
                if (data!=null){
                    callback.onCallback(data);
                }else {
                    ToastUtils.show(getContext(), "服务器数据有误");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), "服务器数据有误");
            }
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }

    /**
     * Reads payWay, userType and type from params, plus pwd for balance payment. Only payWay "1",
     * "2" or "10" starts a request; any other value returns without calling anything.
     */
    public void confirm(Map<String, String> params, final Callback<Object> callback) {
        String payWay=params.get("payWay");
        String userType=params.get("userType");
        String type=params.get("type");
        if ("1".equals(payWay)) { // 支付宝支付
            // The payment id in the first response's data is fed into aliPay. An error in either
            // step ends in onFailure once, and the second request is then skipped.
            NetworkUtils.getPersonCenterServiceApi()
                    .getVipUpgradePayId(userType, type, payWay)
                    .flatMap(new Func1<MemberUpgradeBean, Observable<AliPayBean>>() {
                        @Override
                        public Observable<AliPayBean> call(MemberUpgradeBean bean) {
                            return NetworkUtils.getPersonCenterServiceApi().aliPay(bean.getData(), "2");
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<AliPayBean>(getContext(), new NetworkSubscriber.Callback<AliPayBean>() {
                        @Override
                        public void onSuccess(AliPayBean data) {
                            callback.onCallback(data);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.show(getContext(), message);
                        }
                    }));
        } else if ("2".equals(payWay)) { // 微信支付
            // Same two-step chain as Alipay, but it ends in wxPay, so the callback receives a
            // WxPayBean.
            NetworkUtils.getPersonCenterServiceApi()
                    .getVipUpgradePayId(userType, type, payWay)
                    .flatMap(new Func1<MemberUpgradeBean, Observable<WxPayBean>>() {
                        @Override
                        public Observable<WxPayBean> call(MemberUpgradeBean bean) {
                            return NetworkUtils.getPersonCenterServiceApi().wxPay(bean.getData(), "2");
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<WxPayBean>() {
                        @Override
                        public void onSuccess(WxPayBean data) {
                            callback.onCallback(data);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.show(getContext(), message);
                        }
                    }));
        }else if ("10".equals(payWay)) { // 余额支付
                // The password from params goes into the request as given. It is null if the
                // caller did not put pwd in the map.
                String key=params.get("pwd");
                NetworkUtils.getPersonCenterServiceApi()
                        .upgradeVipByBalance(userType, type,key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                            @Override
                            public void onSuccess(RespondBean data) {
                                // The callback is typed Object because the three branches deliver
                                // AliPayBean, WxPayBean or RespondBean.
                                callback.onCallback(data);
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastUtils.show(getContext(), message);
                            }
                        }));
            }
    }
}
