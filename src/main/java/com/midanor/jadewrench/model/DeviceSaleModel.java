/*
 * Supports a form for posting equipment for sale. It loads the category list and province list
 * that fill the form's choices, and it submits the finished listing. Each request is a POST whose
 * reply onResponse routes by request code to a parser. The parser either reports to the Callback
 * or shows the server's msg in a toast. The last category list received is kept in beanList.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.DeviceSaleBean;
import com.midanor.jadewrench.model.bean.DeviceSaleCategoryBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceSaleModel extends Model<DeviceSaleModel.Callback> {
    private static final int GET_CATEGORY = 0;
    private static final int GET_PROVINCE_LIST = 1;
    private static final int GET_DEVICE_SALE = 2;
    /**
     * Replaced only by a 200 reply with at least one category, and the callback receives this same
     * list object.
     */
    private List<DeviceSaleCategoryBean.DataBean> beanList = new ArrayList<>();

    public DeviceSaleModel(Context mContext, Callback mCallback) {
        super(mContext, mCallback);
    }

    public void getCategory() {
        Map<String,String> param=new HashMap<String,String>();
        // Uses the same selectCategory endpoint as DeviceModel.setupMenu, but with a different
        // moduleCategoryId.
        param.put("moduleCategoryId","10");
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/common/selectCategory", GET_CATEGORY,
                param,DeviceSaleModel.this,false);
    }

    public void getAddress() {
        HashMap<String,String> param=new HashMap<String,String>();
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/common/address/Province/list", GET_PROVINCE_LIST,
                param,DeviceSaleModel.this,false);
    }

    /**
     * infos is read by position and must hold at least 16 entries, from type at index 0 to
     * promotionMethod at index 15. A shorter list throws IndexOutOfBoundsException before any
     * request is sent. A reordered list sends values under the wrong keys.
     */
    public void ReleaseDeviceSale(List<String> infos) {
        HashMap<String,String> param=new HashMap<String,String>();
        param.put("type",infos.get(0));
        param.put("title",infos.get(1));
        param.put("userId",infos.get(2));
        param.put("categoryId",infos.get(3));
        param.put("modelType",infos.get(4));
        param.put("unitPrice",infos.get(5));
        param.put("shipByOwner",infos.get(6));
        param.put("contactName",infos.get(7));
        param.put("contactPhone",infos.get(8));
        param.put("province",infos.get(9));
        param.put("city",infos.get(10));
        param.put("regionCounty",infos.get(11));
        param.put("address",infos.get(12));
        param.put("description",infos.get(13));
        param.put("payMethod",infos.get(14));
        param.put("promotionMethod",infos.get(15));
        // The submission passes true as the last doPost argument, while the category and province
        // lookups pass false.
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/equipment/equipment/add", GET_DEVICE_SALE,
                param,DeviceSaleModel.this,true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode){
            case GET_CATEGORY:
                parsingCategoryData(response);
                break;
            case GET_PROVINCE_LIST:
                parsingLocation(response);
                break;
            case GET_DEVICE_SALE:
                parsingReleaseSuccess(response);
                break;
        }
    }

    private void parsingReleaseSuccess(JSONObject response) {
        DeviceSaleBean sale = NetworkUtils.parseJson(response.toString(), DeviceSaleBean.class);
        // Only httpCode 200 calls ReleaseDeviceSaleSuccess; any other code shows the parsed msg as
        // a toast.
        if (sale.getHttpCode()==200){
            callback.ReleaseDeviceSaleSuccess();
        }else{
            ToastUtils.show(context,sale.getMsg());
        }
    }

    /**
     * A missing data array yields an empty list that is still sent to onAddressData. Each entry
     * keeps only provinceFullName and provinceCode.
     */
    private void parsingLocation(JSONObject object) {
        if (object.optInt("httpCode")==200){
            JSONArray array = object.optJSONArray("data");
            List<AddressBean> addressBeen=new ArrayList<AddressBean>();
            for (int i=0;array != null && i<array.length();i++){
                JSONObject obj = array.optJSONObject(i);
                AddressBean bean=new AddressBean();
                bean.setProvinceFullName(obj.optString("provinceFullName"));
                bean.setProvinceCode(obj.optString("provinceCode"));
                addressBeen.add(bean);
            }
            callback.onAddressData(addressBeen);
        }else{
            ToastUtils.show(context,object.optString("msg"));
        }
    }

    private void parsingCategoryData(JSONObject response) {
        DeviceSaleCategoryBean categoryBean = NetworkUtils.parseJson(response.toString(), DeviceSaleCategoryBean.class);
        if (categoryBean.getHttpCode()==200){
            List<DeviceSaleCategoryBean.DataBean> data = categoryBean.getData();
            // A 200 reply with an empty list keeps the old beanList, skips the callback and shows
            // a toast instead.
            if (data.size()>0){
                beanList.clear();
                beanList.addAll(data);
                callback.onShowCategoryData(beanList);
            }else{
                ToastUtils.show(context,"没有分类数据.");
            }
        }else{
            ToastUtils.show(context,categoryBean.getMsg());
        }
    }

    public interface Callback extends Model.Callback {
        void onShowCategoryData(List<DeviceSaleCategoryBean.DataBean> beanList);

        void onAddressData(List<AddressBean> addressBeen);

        void ReleaseDeviceSaleSuccess();
    }
}
