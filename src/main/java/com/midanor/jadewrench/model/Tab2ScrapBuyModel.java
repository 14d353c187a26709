/*
 * Backs the used-material purchase-request form, with the same flow as the sale models: province
 * list, detail by id, image upload and add/update post. JsonRequest replies come back through
 * onResponse, which routes by request code to a parser that checks httpCode 200 before calling the
 * Callback or toasting msg. The form uses the same add and update endpoints as the scrap sale
 * model, and the caller-supplied isRequest and topic fields are what set the two apart in the
 * request. Image upload runs separately through Retrofit and reports to onUploadImage or
 * onUploadImageFail.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.model.bean.ScrapBuyCategoryBean;
import com.midanor.jadewrench.model.bean.Tab2ScrapBuyBean;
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

public class Tab2ScrapBuyModel extends Model<Tab2ScrapBuyModel.Callback> {

    public Tab2ScrapBuyModel(Context context, Callback callback) {
        super(context, callback);
    }


    /**
     * Request codes used as tags in doPost and matched in onResponse. A code with no case is
     * dropped without notice.
     */
    private static final int GET_PROVINCE_LIST = 1;
    private static final int GET_SCRAP_BUY = 2;
    private static final int GET_SCRAP_DETAIL = 3;
    private static final int GET_CATEGORY = 0;

    private List<ScrapBuyCategoryBean.DataBean> beanList = new ArrayList<>();

    @Override
    public void onResponse(JSONObject object, int requestCode) {

        // Each case hands the JSON to the parser for the request that used that code. Uploads do
        // not pass through here.
        switch (requestCode) {
            case GET_PROVINCE_LIST:
                parsingLocation(object);
                break;
            case GET_SCRAP_BUY:
                parsingReleaseSuccess(object);
                break;
            case GET_SCRAP_DETAIL:
                parsingGetScrapBuyData(object);
                break;

        }
    }

    /**
     * 解析初始化废旧物资求购数据
     */
    private void parsingGetScrapBuyData(JSONObject object) {
        // Unlike the device model, a 200 response with no data still calls onSetScrapBuyData, so
        // the callback must accept null.
        ProjectScrapDetailBean bean = NetworkUtils.parseJson(object.toString(), ProjectScrapDetailBean.class);
        if (bean.getHttpCode() == 200) {
            ProjectScrapDetailBean.DataBean dataBean = bean.getData();
            callback.onSetScrapBuyData(dataBean);
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * 获取地址列表
     */
    public void getAddress() {
        Map<String, String> map = new HashMap<>();
        // Sends no parameters. The reply is handled by parsingLocation.
        JsonRequest.doPost(context.getClass(), "https://www.backend.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, map, this, false);
    }



    /**
     * Reads fixed positions 0 to 14 and 16, so the list needs at least 17 entries. Index 15 is
     * never read. For example, 17 entries with index 16 "-1" post to add with no image, and 18
     * entries with index 16 "9" post to update with id=9 and image=entry 17.
     */
    public void releaseScrapInfo(List<String> dataList) {
        Map<String, String> map = new HashMap<>();
//        是否求购
        map.put("isRequest", dataList.get(0));
//放入栏目类型
        map.put("topic", dataList.get(1));
        map.put("categoryId", dataList.get(2));
        // userId is taken from the list here, not from preferences as in the device model.
        map.put("userId", dataList.get(3));
//        标题
        map.put("title", dataList.get(4));
        map.put("howold", dataList.get(5));
//        数量
        map.put("totalQuantity", dataList.get(6));
//        省份
        map.put("province", dataList.get(7));
//        城市
        map.put("city", dataList.get(8));
//        区
        map.put("regionCounty", dataList.get(9) + "");
//     联系姓名
        map.put("contactName", dataList.get(10));
//        联系电话
        map.put("contactPhone", dataList.get(11));
        map.put("availabileTime", dataList.get(12));
        map.put("address", dataList.get(13));
        map.put("description", dataList.get(14));

        // Always sent as "0".
        map.put("promotionMethod", "0");

        String apiUrl = "";
        // A null, empty or "-1" value at index 16 selects add. Any other value is sent as id to
        // update.
        if (TextUtils.isEmpty(dataList.get(16)) || "-1".equals(dataList.get(16))) {
            apiUrl = "https://www.backend.example/app-web/usedMaterial/add";
        } else {
            map.put("id", dataList.get(16));
            apiUrl = "https://www.backend.example/app-web/usedMaterial/update";
        }
        // The image is only added when the list has exactly 18 entries, so a list of 19 or more
        // sends no image.
        if (dataList.size() == 18) {
            map.put("image", dataList.get(17));
        }
        // Handled by parsingReleaseSuccess through GET_SCRAP_BUY.
        JsonRequest.doPost(context.getClass(), apiUrl, GET_SCRAP_BUY, map, this, true);

    }


    /**
     * 上传图片
     */
    public void uploadImage(List<NetworkImageBean> imageBeans) {
        List<File> fileList = new ArrayList<>();
        // Treats each url as a local file path and skips null beans and empty urls. An all-skipped
        // list still sends the request.
        for (NetworkImageBean bean : imageBeans) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                File file = new File(bean.getUrl());
                fileList.add(file);
            }
        }

        Map<String, String> RequestMap = new ArrayMap<>();
        // Form field sent with the files, naming the kind of image being uploaded.
        RequestMap.put("uploadType", "usedMaterialImage");

        Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(fileList, RequestMap));
        call.enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // body() is null on a non-2xx status, which is treated as a failure below.
                ImageBean imageBean = response.body();
                List<String> list = imageBean == null ? null : imageBean.getImage();
                // A missing or empty image list also reports failure, so onUploadImage always gets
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
                // Transport failure: both the callback and a toast report it.
                getCallback().onUploadImageFail();
                ToastUtils.show(getContext(), "上传失败");
            }
        });
    }

    /**
     * 解析发布成功
     */
    private void parsingReleaseSuccess(JSONObject object) {
        Tab2ScrapBuyBean bean = NetworkUtils.parseJson(object.toString(), Tab2ScrapBuyBean.class);
        // Only httpCode 200 counts. Otherwise the server's msg is shown and the callback is not
        // called.
        if (bean.getHttpCode() == 200) {
            callback.showReleaseSuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }


    /**
     * 解析地址
     */
    private void parsingLocation(JSONObject object) {
        // optInt gives 0 when httpCode is absent, so such a reply is toasted rather than parsed.
        int httpCode = object.optInt("httpCode");
        if (httpCode == 200) {
            // A 200 response without a "data" array yields null here and an empty list.
            JSONArray jsonArray = object.optJSONArray("data");
            List<AddressBean> addressList = new ArrayList<>();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.optJSONObject(i);
                AddressBean bean = new AddressBean();
                // Copies only the province name and code from each element.
                bean.setProvinceFullName(data.optString("provinceFullName"));
                bean.setProvinceCode(data.optString("provinceCode"));
                addressList.add(bean);
            }
            // Delivered even when empty.
            callback.onAddressData(addressList);
        } else {
            ToastUtils.show(context, object.optString("msg"));
        }
    }

    /**
     * 获取废旧物资求购的数据
     */
    public void getScrapBuyData(String id) {
        Map<String, String> map = new HashMap<>();
        // The id is passed through unchanged. The reply is routed by GET_SCRAP_DETAIL to
        // parsingGetScrapBuyData.
        map.put("id", id);
        JsonRequest.doPost(context.getClass(),
                "https://www.backend.example/app-web/usedMaterial/usedMaterial/queryById", GET_SCRAP_DETAIL, map, this, true);

    }


    /**
     * Screen-side listener. onSetScrapBuyData may receive null, as noted in the parser above.
     */
    public interface Callback extends Model.Callback {

        void onAddressData(List<AddressBean> addressList);

        void showReleaseSuccess();


        void onUploadImage(List<String> images);

        void onUploadImageFail();

        void onSetScrapBuyData(ProjectScrapDetailBean.DataBean dataBean);
    }
}
