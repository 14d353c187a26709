/*
 * Manages the user's shipping address list page by page, and sets or deletes single addresses.
 * getListData stores the page number in currentPage before posting. doListData reads that field
 * when the reply arrives, so replies must match the latest request. Results accumulate in
 * mListData, which page 1 clears and later pages append to. Failures step currentPage back, so the
 * Callback learns which page is still loaded. setAddressDefault and removeAddress each send one id
 * and report only success through the callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShippingAddressModel extends Model<ShippingAddressModel.Callback> {

    /**
     * This type is public, unlike the others, so code outside the class can refer to the list
     * request.
     */
    public static final int RECEIVE_ADDRESS_LIST = 100;
    private static final int SET_DEFAULT_ADDRESS = 101;
    private static final int DELETE_RECEIVE_ADDRESS = 102;

    /**
     * Holds every page loaded so far. The same list instance is passed to onListData each time, so
     * the receiver sees later additions and clears.
     */
    private List<ShippingAddressBean.DataBean.ResultListBean> mListData = new ArrayList<>();
    /**
     * Set only by getListData and lowered on failure. It stays 0 until the first request.
     */
    private int currentPage;

    public ShippingAddressModel(Context context, Callback callback) {
        super(context, callback);

    }

    @Override
    public void onResponse(JSONObject response, int type) {
        switch (type){
            case RECEIVE_ADDRESS_LIST:
                doListData(response);
                break;
            case SET_DEFAULT_ADDRESS:
                doSetDefaultRequest(response);
                break;
            case DELETE_RECEIVE_ADDRESS:
                doDeleteAddress(response);
                break;
        }
    }

    private void doDeleteAddress(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            // Only httpCode is checked, and a failure shows a fixed toast instead of the server
            // msg.
            callback.onDeleteSuccess();
        }else {
            ToastUtils.show(context,"删除失败，请重试");
        }
    }

    private void doSetDefaultRequest(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            callback.onAddressDefaultSuccess();
        }else {
            ToastUtils.show(context,response.optString("msg"));
        }
    }

    private void doListData(JSONObject response) {
        try {
            ShippingAddressBean addressBean = NetworkUtils.parseJson(response.toString(), ShippingAddressBean.class);
            if(addressBean.getHttpCode()==200){
                ShippingAddressBean.DataBean data = addressBean.getData();
                if(data!=null){
                    List<ShippingAddressBean.DataBean.ResultListBean> resultList = data.getResultList();
                    if(resultList!=null){
                        // Page 1 replaces the list and later pages append. For example, pages 1
                        // and 2 of 20 and 5 entries leave 25 entries.
                        if (currentPage ==1){
                            mListData.clear();
                        }
                        // A page with fewer than the requested 20 entries marks the end of the
                        // data. An empty page also counts, and then nothing is added.
                        if (resultList.size()<20){
                            callback.onNoMoreData();
                        }
                        if(resultList.size()>0){
                            mListData.addAll(resultList);
                        }
                    }
                }else
                if(currentPage==1){
                    mListData.clear();
                }
                callback.onListData(mListData);
            }else {
                // The failed page is taken back so the next load retries it. For example, a failed
                // page 3 reports onListDataFail(2), while page 1 stays 1.
                if(currentPage !=1){
                    currentPage --;
                }
                callback.onListDataFail(currentPage);
                ToastUtils.show(context, addressBean.getMsg());
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            callback.onListDataError();
            ToastUtils.show(context,"服务器数据出错");
        }
    }

    public void getListData(int currentPage){
        this.currentPage=currentPage;
        Map map  = new HashMap();
        map.put("userId", PreferencesUtils.getString(context,"userId"));
        map.put("pageNum",""+currentPage);
        map.put("pageSize", "20");
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/receiveAddress/receiveAddressList",RECEIVE_ADDRESS_LIST,map,this,false);
    }

    /**
     * Network errors on the list request report onListDataError first, then step the page back the
     * same way as a non-200 reply. Other request types only get the base class handling.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        super.onErrorResponse(error,type);
        if(type==RECEIVE_ADDRESS_LIST){
            callback.onListDataError();
            if(currentPage !=1){
                currentPage --;
            }
            callback.onListDataFail(currentPage);
        }
    }

    /**
     * Both calls send the stored userId with the address id and report only success. A failure
     * only produces a toast.
     */
    public void setAddressDefault(String id){
        Map<String,String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(context,"userId"));
        map.put("id",id);
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/receiveAddress/setDefaultReceiveAddress", SET_DEFAULT_ADDRESS, map, this, true);
    }

    public void removeAddress(String id){
        Map<String,String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(context,"userId"));
        map.put("id",id);
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/receiveAddress/delReceiveAddress", DELETE_RECEIVE_ADDRESS, map, this, true);
    }

    public  interface Callback extends Model.Callback {

        void onAddressDefaultSuccess();

        void onDeleteSuccess();

        void onListData(List<ShippingAddressBean.DataBean.ResultListBean> mListData);
        void onListDataFail(int currentPage);

        void onNoMoreData();

        void onListDataError();
    }

}
