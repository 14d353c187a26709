/*
 * Backs the equipment-for-rent form. getRentTimeUnitData and getUnitData build fixed lists and
 * call back synchronously, while categories and provinces are fetched through JsonRequest and
 * arrive later in onResponse. submit turns a RentSubmitBean into form fields and posts either an
 * add or an update. getPageData loads an existing listing for editing, and uploadImage sends
 * photos through a separate Retrofit call. Every network reply ends in one Callback method or a
 * toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringCategoryBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.RentSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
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

public class Tab2DeviceRentModel extends Model<Tab2DeviceRentModel.Callback> {
    /**
     * These codes start at 100 and only need to differ from each other within this class's
     * onResponse switch.
     */
    private static final int GET_ENGINEERING_CATEGORY = 100;
    private static final int GET_PROVINCE_LIST = 101;
    private static final int SUBMIT_RENT = 102;
    private static final int GET_DEVICE_DETAIL = 103;

    public Tab2DeviceRentModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_ENGINEERING_CATEGORY:
                doCategoryData(response);
                break;
            case SUBMIT_RENT:
                doSubmitRent(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            case GET_DEVICE_DETAIL:
                parsingGetDeviceRendData(response);
                break;
        }
    }

    /**
     * A 200 reply with a data object fills the form through showPageData. A missing data object or
     * a non-200 code shows a toast and leaves the form as it was.
     */
    private void parsingGetDeviceRendData(JSONObject response) {
        ProjectDeviceDetailBean bean = NetworkUtils.parseJson(response.toString(), ProjectDeviceDetailBean.class);
        if (bean.getHttpCode() == 200) {
            ProjectDeviceDetailBean.DataBean data = bean.getData();
            if (data != null) {
                callback.showPageData(data);
            } else {
                ToastUtils.show(context, "没有数据.");
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }

    }


    /**
     * moduleCategoryId is fixed at "10". The reply goes to doCategoryData under
     * GET_ENGINEERING_CATEGORY.
     */
    public void getCategoryData() {
        Map<String, String> param = new HashMap<>();
        param.put("moduleCategoryId", "10");
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/app-web/common/selectCategory", GET_ENGINEERING_CATEGORY, param, this, true);
    }

    /**
     * Built locally without a request, so onTimeUnitData runs before this method returns. Only the
     * description is set on each of the four entries, and no id is set.
     */
    public void getRentTimeUnitData() {
        List<SelectBean> list = new ArrayList<>();

        SelectBean bean0 = new SelectBean();
        bean0.setDec("日");
        list.add(bean0);

        SelectBean bean1 = new SelectBean();
        bean1.setDec("月");
        list.add(bean1);
        SelectBean bean2 = new SelectBean();
        bean2.setDec("年");
        list.add(bean2);

        SelectBean bean3 = new SelectBean();
        bean3.setDec("台班");
        list.add(bean3);

        callback.onTimeUnitData(list);
    }

    /**
     * Uses the same four units in the same order as getRentTimeUnitData, expressed as a price per
     * unit, so a given index refers to the same unit in both lists; for example, index 1 is the
     * month entry in each.
     */
    public void getUnitData() {
        List<SelectBean> list = new ArrayList<>();

        SelectBean bean0 = new SelectBean();
        bean0.setDec("元/日");
        list.add(bean0);

        SelectBean bean1 = new SelectBean();
        bean1.setDec("元/月");
        list.add(bean1);
        SelectBean bean2 = new SelectBean();
        bean2.setDec("元/年");
        list.add(bean2);

        SelectBean bean3 = new SelectBean();
        bean3.setDec("元/台班");
        list.add(bean3);

        callback.onUnitData(list);
    }

    /**
     * Unlike the buy model's getAddress, this passes true as the last doPost argument; the reply
     * is handled by doProvinceData.
     */
    public void getAddressData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, true);


    }

    /**
     * Parsed by hand from the raw JSON. A missing httpCode reads as 0 and shows the msg toast, and
     * an absent data array still delivers an empty list to onAddressData.
     */
    private void doProvinceData(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            List<AddressBean> beanList = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(object.optString("provinceFullName"));
                addressBean.setProvinceCode(object.optString("provinceCode"));
                beanList.add(addressBean);
            }
            callback.onAddressData(beanList);

        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }

    /**
     * Maps the bean's getters onto the form field names. userId is read from the stored "userId"
     * preference rather than from the bean, so it must have been saved before this is called, or
     * the value read from the preference is sent instead.
     */
    public void submit(RentSubmitBean rentSubmitBean) {

        Map<String, String> param = new HashMap<>();
//                    标题
        param.put("title", rentSubmitBean.getTitle());
//                    发布信息用户Id
        param.put("userId", PreferencesUtils.getString(context, "userId"));
//                    设备分类的id
        param.put("categoryId", rentSubmitBean.getCategory());
//                    租金数额（设备租用页面）
        param.put("rentMoney", rentSubmitBean.getRent());
//                    租金的单位（设备租用页面）
        param.put("rentMoneyUnit", rentSubmitBean.getRentUnit());
//                    是否包含操作人员（设备租用页面）
        param.put("isoperator", rentSubmitBean.getIsOperatorProvided());
//                    允许卖家上门服务
        param.put("shipByOwner", rentSubmitBean.getIsShipByOwner());

//        联系人：
        param.put("contactName", rentSubmitBean.getContractName());
//        联系电话：
        param.put("contactPhone", rentSubmitBean.getContractNumber());

//        省
        param.put("province", rentSubmitBean.getProvince());
//        市
        param.put("city", rentSubmitBean.getCity());

//        区
        param.put("regionCounty", "" + rentSubmitBean.getArea());

//        地址
        param.put("address", rentSubmitBean.getAddress());
//        设备状况描述
        param.put("description", rentSubmitBean.getIntroduction());
//        推广方式
        param.put("promotionMethod", "0");
        // modelType comes from getUnitType, the unit-type field of the bean, not from the
        // rent-unit lists built above.
        param.put("modelType", rentSubmitBean.getUnitType());

//        判断条件  查看是否填写了出租日期
        if (TextUtils.isEmpty(rentSubmitBean.getTransaction())) {
            // In either branch of the transaction check, a non-empty rent date sends rentDate with
            // rentDateUnit and sets type to "3", and an empty date sends type "4" without the date
            // fields. Example: a date of "6" with unit "月" sends rentDate=6, rentDateUnit=月 and
            // type=3.
            if (!TextUtils.isEmpty(rentSubmitBean.getRentDate())) {
                param.put("rentDate", rentSubmitBean.getRentDate());
                param.put("rentDateUnit", rentSubmitBean.getRentTimeUnit());
                param.put("type", "3");
            } else {
                param.put("type", "4");
            }
        } else {
            if (!TextUtils.isEmpty(rentSubmitBean.getRentDate())) {
                param.put("rentDate", rentSubmitBean.getRentDate());
                param.put("rentDateUnit", rentSubmitBean.getRentTimeUnit());
                param.put("type", "3");
            } else {
                param.put("type", "4");
            }

        }


        String httpUrl;

        // An empty or "-1" id selects the add endpoint; any other id is sent as id and selects
        // update.
        if (TextUtils.isEmpty(rentSubmitBean.getId()) || "-1".equals(rentSubmitBean.getId())) {
            //添加
            httpUrl = "https://www.service-host.example/app-web/equipment/equipment/add ";

        } else {
            //修改
            param.put("id", rentSubmitBean.getId());

            httpUrl = "https://www.service-host.example/app-web/equipment/equipment/update";
        }

        // Only a null image is left out; an empty string is still sent as image.
        if (rentSubmitBean.getImage() != null) {
            param.put("image", rentSubmitBean.getImage());
        }

        JsonRequest.doPost(context.getClass(), httpUrl, SUBMIT_RENT, param, this, true);


    }

    /**
     * Each URL is treated as a local file path, and null beans and blank URLs are skipped, so the
     * file list may be shorter than the input or empty.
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

        // Runs asynchronously. Success requires a body that holds at least one image URL; an error
        // response, an empty URL list or a transport failure calls onUploadImageFail and shows a
        // toast.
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

    /**
     * The reply is handled by parsingGetDeviceRendData under GET_DEVICE_DETAIL.
     */
    public void getPageData(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/app-web/equipment/equipment/queryById", GET_DEVICE_DETAIL, params, this, true);

    }

    /**
     * Reads httpCode straight from the raw JSON. On success no data is passed on; the callback
     * only learns that the save went through.
     */
    private void doSubmitRent(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            callback.onSubmitSuccess();
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }

    }

    /**
     * Turns each category's name and id into a SelectBean for the picker, keeping the server's
     * order; for example, two categories give two SelectBeans. An empty list shows a toast, and
     * onCategoryData is not called.
     */
    private void doCategoryData(JSONObject response) {
        EngineeringCategoryBean bean = NetworkUtils.parseJson(response.toString(), EngineeringCategoryBean.class);
        if (bean.getHttpCode() == 200) {

            List<EngineeringCategoryBean.DataBean> data = bean.getData();

            if (data.size() > 0) {
                List<SelectBean> selectBeans = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setDec(data.get(i).getName());
                    selectBean.setId(data.get(i).getId());
                    selectBeans.add(selectBean);
                }
                callback.onCategoryData(selectBeans);
            } else {
                ToastUtils.show(context, "没有分类数据");
            }

        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * onTimeUnitData and onUnitData run during the call that requested them; the other methods run
     * after a reply arrives.
     */
    public interface Callback extends Model.Callback {
        void onSubmitSuccess();

        void onAddressData(List<AddressBean> provinceList);

        void onTimeUnitData(List<SelectBean> timeUnitList);

        void onUnitData(List<SelectBean> unitList);

        void onCategoryData(List<SelectBean> categoryList);

        void onUploadImageFail();

        void onUploadImage(List<String> imageUrls);

        void showPageData(ProjectDeviceDetailBean.DataBean dataBean);
    }
}
