/*
 * Backs the equipment-sale publish/edit screen by loading provinces, loading an existing listing
 * by id, uploading images and posting the listing form. Form, province and detail requests go
 * through JsonRequest.doPost with this model as listener, each tagged with a request code.
 * onResponse switches on that code to a parser, which checks the body's httpCode for 200 and then
 * either calls a Callback method or toasts the server's msg. Image upload is a separate
 * asynchronous Retrofit call that reports through onUploadImage or onUploadImageFail. The form
 * post carries an image value only if the caller appends one after the fixed fields.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.DeviceSaleCategoryBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.Tab2DeviceSaleBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 设备出售-model
 */

public class Tab2DeviceSaleModel extends Model<Tab2DeviceSaleModel.Callback> {

    public Tab2DeviceSaleModel(Context context, Callback callback) {
        super(context, callback);
    }



    /**
     * Request codes passed to doPost and returned in onResponse. Each code a request uses needs
     * its own case, because onResponse silently ignores any code without one.
     */
    private static final int GET_PROVINCE_LIST = 1;
    private static final int GET_DEVICE_SALE = 2;
    private static final int GET_DEVICE_DETAIL = 3;
    private static final int GET_CATEGORY = 0;

    private List<DeviceSaleCategoryBean.DataBean> beanList = new ArrayList<>();

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        // Called with the code given to doPost. The three cases cover every request this class
        // sends through JsonRequest; the image upload never comes through here.
        switch (requestCode) {
            case GET_PROVINCE_LIST:
                parsingLocation(object);
                break;
            case GET_DEVICE_SALE:
                parsingReleaseSuccess(object);
                break;
            case GET_DEVICE_DETAIL:
                parsingGetDeviceSaleData(object);
                break;
        }
    }

    /**
     * 解析获取设备出售初始化的数据
     */
    private void parsingGetDeviceSaleData(JSONObject object) {
        // Success depends on the httpCode field inside the JSON body, not only on the transport
        // status. Any other value toasts the server's msg and leaves the callback uncalled.
        ProjectDeviceDetailBean bean = NetworkUtils.parseJson(object.toString(), ProjectDeviceDetailBean.class);
        if (bean.getHttpCode() == 200) {
            ProjectDeviceDetailBean.DataBean dataBean = bean.getData();
            // A 200 response without data toasts a no-data notice instead of calling
            // showDetailData, so the callback never receives a null bean from this path.
            if (dataBean != null) {
                callback.showDetailData(dataBean);
            } else {
                ToastUtils.show(context, "没有数据.");
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }

    }

    /**
     * 获取地址列表
     */
    public void getAddress() {
        Map<String, String> map = new HashMap<>();
        // Posts an empty parameter map. The reply returns as GET_PROVINCE_LIST and is handled by
        // parsingLocation.
        JsonRequest.doPost(context.getClass(), "https://www.backend.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, map, this, false);
    }


    /**
     * Builds the form from a positional list in which indexes 0 to 14 must be present, so a
     * shorter list makes get throw IndexOutOfBoundsException. userId comes from preferences rather
     * than from the list. For example, 15 entries with index 14 "-1" post to add with no id and no
     * image, while 16 entries with index 14 "42" post to update with id=42 and image=entry 15.
     */
    public void ReleaseDeviceSale(List<String> dataList) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        map.put("type", dataList.get(0));
//        标题
        map.put("title", dataList.get(1));
//        分类
        map.put("categoryId", dataList.get(2));
        //型号
        map.put("modelType", dataList.get(3));
//        单价
        map.put("unitPrice", dataList.get(4));
//         发货商托管
        map.put("shipByOwner", dataList.get(5));

        //     联系姓名
        map.put("contactName", dataList.get(6));
//        联系电话
        map.put("contactPhone", dataList.get(7));
//省份
        map.put("province", dataList.get(8));
//     城市
        map.put("city", dataList.get(9));
//     区/县
        map.put("regionCounty", dataList.get(10) + "");
//       地址详情
        map.put("address", dataList.get(11));
//         其他说明
        map.put("description", dataList.get(12));
//         固定推广方式
        map.put("promotionMethod", "0");
//        数量
        map.put("totalQuantity", dataList.get(13));

        String apiUrl = "";
//      判断是编辑还是新增
        if (TextUtils.isEmpty(dataList.get(14)) || "-1".equals(dataList.get(14))) {//默认为-1
            apiUrl = "https://www.backend.example/app-web/equipment/equipment/add";
        } else {
            map.put("id", dataList.get(14));
            apiUrl = "https://www.backend.example/app-web/equipment/equipment/update";
        }

        // Only entry 15 is read as the image. Entries beyond it are ignored.
        if (dataList.size() > 15) {
            map.put("image", dataList.get(15));
        }

        // The reply returns as GET_DEVICE_SALE and is handled by parsingReleaseSuccess.
        JsonRequest.doPost(context.getClass(), apiUrl, GET_DEVICE_SALE, map, this, true);
    }


    /**
     * 上传图片
     */
    public void uploadImage(List<NetworkImageBean> imageBeans) {
        // Each bean's url is used as a local file path. Null beans and beans with an empty url are
        // skipped, and if all are skipped the request still goes out with no files.
        List<File> fileList = new ArrayList<>();
        for (NetworkImageBean bean : imageBeans) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                File file = new File(bean.getUrl());
                fileList.add(file);
            }
        }

        // Sent as a plain form field next to the files. The scrap models send a different
        // uploadType value through the same upload API.
        Map<String, String> RequestMap = new ArrayMap<>();
        RequestMap.put("uploadType", "equipmentImage");

        Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(fileList, RequestMap));
        call.enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // body() is null for a non-2xx HTTP status, which is then treated as a failure.
                ImageBean imageBean = response.body();
                List<String> list = imageBean == null ? null : imageBean.getImage();
                // An empty image list also counts as failure, so onUploadImage only ever receives
                // at least one entry.
                if (list != null && list.size() > 0) {
                    getCallback().onUploadImage(list);
                } else {
                    getCallback().onUploadImageFail();
                    ToastUtils.show(getContext(), "服务器出错");
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Reached when the request could not complete, for example on a network error, as
                // opposed to an error status, which arrives in onResponse.
                getCallback().onUploadImageFail();
                ToastUtils.show(getContext(), "上传失败");
            }
        });
    }

    /**
     * 获取设备出售的数据
     */
    public void getDeviceSaleData(String id) {
        // The id is sent unchanged. The reply returns as GET_DEVICE_DETAIL and is handled by
        // parsingGetDeviceSaleData.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://www.backend.example/app-web/equipment/equipment/queryById",
                GET_DEVICE_DETAIL, map, this, true);

    }


    /**
     * 解析发布成功
     */
    private void parsingReleaseSuccess(JSONObject object) {
        Tab2DeviceSaleBean bean = NetworkUtils.parseJson(object.toString(), Tab2DeviceSaleBean.class);
        // Only httpCode 200 reports success. Otherwise the server's msg is toasted and the
        // callback is not told.
        if (bean.getHttpCode() == 200) {
            callback.ReleaseDeviceSaleSuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }


    /**
     * 解析地址
     */
    private void parsingLocation(JSONObject object) {
        // Reads the raw JSON instead of a bean. optInt yields 0 when httpCode is missing, which
        // falls into the toast branch.
        int httpCode = object.optInt("httpCode");
        if (httpCode == 200) {
            JSONArray jsonArray = object.optJSONArray("data");
            List<AddressBean> addressList = new ArrayList<>();
            // optJSONArray returns null when "data" is absent, so a 200 without a data array
            // gives an empty list.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.optJSONObject(i);
                AddressBean bean = new AddressBean();
                // Only the province name and code are copied from each element.
                bean.setProvinceFullName(data.optString("provinceFullName"));
                bean.setProvinceCode(data.optString("provinceCode"));
                addressList.add(bean);
            }
            // Called even when the list is empty.
            callback.onAddressData(addressList);
        } else {
            ToastUtils.show(context, object.optString("msg"));
        }
    }


    /**
     * Implemented by the screen. Each method is called by exactly one path in this model:
     * onAddressData from parsingLocation, ReleaseDeviceSaleSuccess from parsingReleaseSuccess,
     * showDetailData from parsingGetDeviceSaleData, and the two upload methods from the Retrofit
     * callback.
     */
    public interface Callback extends Model.Callback {

        void onAddressData(List<AddressBean> addressList);

        void ReleaseDeviceSaleSuccess();

        void onUploadImage(List<String> images);

        void onUploadImageFail();

        void showDetailData(ProjectDeviceDetailBean.DataBean dataBean);
    }
}
