/*
 * Backs the equipment-for-sale form. It loads the province list, loads an existing listing by id
 * for editing, uploads photos, and posts the listing as either a new one or an update. The JSON
 * requests go through JsonRequest with this model as listener and a request code, and onResponse
 * dispatches each code to a parser that either calls one Callback method or shows a toast. Photo
 * upload uses a separate Retrofit call with its own anonymous callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.DeviceBuyCategoryBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.Tab2DeviceBuyBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Tab2DeviceBuyModel extends Model<Tab2DeviceBuyModel.Callback> {

    private List<DeviceBuyCategoryBean.DataBean> beanList = new ArrayList<>();

    private static final int GET_CATEGORY = 0;


    public Tab2DeviceBuyModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Each request code selects one parser; a code with no case here is ignored.
     */
    @Override
    public void onResponse(JSONObject response, int what) {

        switch (what) {

            case GET_CATEGORY:
                break;
            case GET_PROVINCE_LIST:
                parsingLocation(response);
                break;
            case SUBMIT_Release:
                parsingReleaseSuccess(response);
                break;

            case GET_DEVICE_DETAIL:
                parsingDeviceData(response);
                break;
        }

    }

    /**
     * Serves edit mode. A 200 reply that carries a data object goes to showDeviceData, while a 200
     * without data, or any other code, only shows a toast, so showDeviceData is never called with
     * null.
     */
    private void parsingDeviceData(JSONObject response) {
        ProjectDeviceDetailBean bean = NetworkUtils.parseJson(response.toString(), ProjectDeviceDetailBean.class);
        if (bean.getHttpCode() == 200) {
            ProjectDeviceDetailBean.DataBean data = bean.getData();
            if (data != null) {
                callback.showDeviceData(data);
            } else {
                ToastUtils.show(context, "没有数据.");
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Request codes 0 to 3 are declared at different places in the class, and each value appears
     * only once.
     */
    private static final int GET_PROVINCE_LIST = 1;

    /**
     * Sends an empty parameter map, and unlike the other requests in this class it passes false as
     * the last doPost argument.
     */
    public void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, false);
    }

    private static final int SUBMIT_Release = 2;

    /**
     * listData is positional and must hold at least 16 entries (indices 0 to 15), otherwise get
     * throws IndexOutOfBoundsException. Example: with 16 entries and "-1" at index 15, the list
     * posts to the add endpoint without an image; with 17 entries and "42" at index 15, it posts
     * to update with id 42 and the image value. The regionCounty entry is concatenated with "", so
     * a null element is sent as the text "null".
     */
    public void ReleaseDeviceSale(List<String> listData) {
        HashMap<String, String> params = new HashMap<>();


        // Index 0 is passed through as the listing type without any check.
        params.put("type", listData.get(0));
//        标题
        params.put("title", listData.get(1));
//        发布信息用户Id
        params.put("userId", listData.get(2));
//        设备分类的id
        params.put("categoryId", listData.get(3));

        params.put("modelType", listData.get(4));

//        单价
        params.put("unitPrice", listData.get(5));
//        出售数量

        params.put("totalQuantity", listData.get(6));

//        允许卖家上门服务（设备购买页面）
        params.put("shipByOwner", listData.get(7));

        //        联系人：
        params.put("contactName", listData.get(8));
//        联系电话：
        params.put("contactPhone", listData.get(9));

//        省
        params.put("province", listData.get(10));
//        市
        params.put("city", listData.get(11));

//        区
        params.put("regionCounty", "" + listData.get(12));

//        地址
        params.put("address", listData.get(13));
//        设备状况描述
        params.put("description", listData.get(14));

        String httpUrl;
        // promotionMethod is always sent as "0" from this form.
        params.put("promotionMethod","0");

        // An empty or "-1" value at index 15 selects the add endpoint; any other value is sent as
        // id and selects update.
        if (TextUtils.isEmpty(listData.get(15)) || "-1".equals(listData.get(15))) {//添加
            httpUrl = "https://www.service-host.example/app-web/equipment/equipment/add";
        } else {//修改
            params.put("id", listData.get(15));
            httpUrl = "https://www.service-host.example/app-web/equipment/equipment/update";
        }
        // The size must be exactly 17, not at least 17, so a list with 18 entries is sent without
        // an image.
        if (listData.size() == 17) {
            params.put("image", listData.get(16));
        }
        JsonRequest.doPost(context.getClass(), httpUrl, SUBMIT_Release, params, this, true);

    }

    /**
     * Each URL is treated as a local file path. Null beans and blank URLs are skipped, so the file
     * list can be shorter than the input or empty. The multipart body carries uploadType set to
     * equipmentImage.
     */
    public void uploadImage(List<NetworkImageBean> imageBeanList) {
        List<File> filesList = new ArrayList<>();
        for (NetworkImageBean bean : imageBeanList) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                File file = new File(bean.getUrl());
                filesList.add(file);
            }
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("uploadType", "equipmentImage");

        Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(filesList, map));

        // The call is enqueued and finishes asynchronously. It counts as success only when the
        // body is present and holds at least one image URL; every other outcome, including an HTTP
        // error where Retrofit gives a null body, calls onUploadImageFail and shows a toast.
        call.enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                ImageBean body = response.body();
                List<String> imageUrls = body != null ? body.getImage() : null;
                if (imageUrls != null && imageUrls.size() > 0) {
                    getCallback().onUploadImage(imageUrls);
                } else {
                    getCallback().onUploadImageFail();
                    ToastUtils.show(getContext(), "服务器出错");
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                getCallback().onUploadImageFail();
                ToastUtils.show(getContext(), "上传失败");

            }

        });

    }

    private static final int GET_DEVICE_DETAIL = 3;

    /**
     * The reply is handled by parsingDeviceData under GET_DEVICE_DETAIL.
     */
    public void getDeviceBuyData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/app-web/equipment/equipment/queryById", GET_DEVICE_DETAIL, params, this, true);

    }
    /**
     * Only httpCode is checked. Nothing from the reply's data is passed on; the callback is only
     * told that the save succeeded.
     */
    private void parsingReleaseSuccess(JSONObject response) {
        Tab2DeviceBuyBean bean = NetworkUtils.parseJson(response.toString(), Tab2DeviceBuyBean.class);
        if (bean.getHttpCode() == 200) {
            callback.ReleaseDeviceBuySuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Parsed by hand from the raw JSON instead of a bean. A missing httpCode reads as 0 and takes
     * the error branch, and a missing data array gives an empty list that is still delivered. Only
     * provinceFullName and provinceCode are copied into each AddressBean.
     */
    private void parsingLocation(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            List<AddressBean> addressBeanList = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(jsonObject.optString("provinceFullName"));
                addressBean.setProvinceCode(jsonObject.optString("provinceCode"));
                addressBeanList.add(addressBean);

            }
            callback.onAddressData(addressBeanList);
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }


    }

    /**
     * The implementer receives either the parsed result or nothing at all, because every failure
     * path in this class ends in a toast, except a failed upload, which also calls
     * onUploadImageFail.
     */
    public interface Callback extends Model.Callback {

        void ReleaseDeviceBuySuccess();

        void onAddressData(List<AddressBean> addressBeanList);

        void onUploadImageFail();

        void onUploadImage(List<String> imageUrls);

        void showDeviceData(ProjectDeviceDetailBean.DataBean dataBean);
    }
}
