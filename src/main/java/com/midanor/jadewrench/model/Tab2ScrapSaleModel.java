/*
 * Backs the used-material sale publish/edit form: loads provinces, loads a listing by id, uploads
 * images and posts add or update. JsonRequest replies come back through onResponse, which routes
 * by request code to a parser that requires httpCode 200 before calling the Callback and otherwise
 * toasts msg. Its form layout matches the purchase-request model except that unitPrice and
 * shipByOwner sit at indexes 7 and 8, so every later field is two places further on. Image upload
 * is a separate Retrofit call that reports through onUploadImage or onUploadImageFail.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.model.bean.ScrapSaleCategoryBean;
import com.midanor.jadewrench.model.bean.Tab2ScrapSaleBean;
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

/**
 * 废旧物资出售-model
 */

public class Tab2ScrapSaleModel extends Model<Tab2ScrapSaleModel.Callback> {

    public Tab2ScrapSaleModel(Context context, Callback callback) {
        super(context, callback);
    }


    /**
     * Tags passed to doPost and matched in onResponse. Codes without a case are ignored there.
     */
    private static final int GET_PROVINCE_LIST = 1;
    private static final int GET_SCRAP_SALE = 2;
    private static final int GET_SCRAP_DETAIL = 3;
    private static final int GET_CATEGORY = 0;

    private List<ScrapSaleCategoryBean.DataBean> beanList = new ArrayList<>();

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        // Dispatches each JsonRequest reply to its parser. Uploads report through their own
        // Retrofit callback instead.
        switch (requestCode) {
            case GET_PROVINCE_LIST:
                parsingLocation(object);
                break;
            case GET_SCRAP_SALE:
                parsingReleaseSuccess(object);
                break;
            case GET_SCRAP_DETAIL:
                parsingGetScrapSaleData(object);
                break;
        }

    }

    private ProjectScrapDetailBean.DataBean data;

    /**
     * 解析初始化废旧物资出售数据
     */
    private void parsingGetScrapSaleData(JSONObject object) {
        ProjectScrapDetailBean bean = NetworkUtils.parseJson(object.toString(), ProjectScrapDetailBean.class);
        // A 200 reply with no data still calls onSetScrapSaleData, so the screen can receive null.
        if (bean.getHttpCode() == 200) {
            ProjectScrapDetailBean.DataBean dataBean = bean.getData();
            callback.onSetScrapSaleData(dataBean);
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * 上传图片
     */
    public void uploadImgs(List<NetworkImageBean> imageBeans) {
        List<File> fileList = new ArrayList<>();
        // Each url is opened as a local file. Null beans and empty urls are skipped, and the
        // upload is still sent if nothing remains.
        for (NetworkImageBean bean : imageBeans) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                File file = new File(bean.getUrl());
                fileList.add(file);
            }
        }

        Map<String, String> RequestMap = new ArrayMap<>();
        // Sent as a form field alongside the files, with the same value the purchase-request model
        // uses.
        RequestMap.put("uploadType", "usedMaterialImage");

        Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(fileList, RequestMap));
        call.enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // A non-2xx status gives a null body, which is treated as a failure
                // below.
                ImageBean imageBean = response.body();
                List<String> list = imageBean == null ? null : imageBean.getImage();
                // An empty or missing image list is reported as failure, so onUploadImage never
                // gets an empty list.
                if (list != null && list.size() > 0) {
                    getCallback().onUploadImage(list);
                } else {
                    getCallback().onUploadImageFail();
                    ToastUtils.show(getContext(), "服务器出错");
                }

            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Reached on transport errors. The screen is told and a toast is shown.
                getCallback().onUploadImageFail();
                ToastUtils.show(getContext(), "上传失败");
            }
        });
    }

    /**
     * 发布废旧物资信息
     */
    public void releaseScrapInfo(List<String> dataList) {
        // Reads positions 0 to 16 and 18, so at least 19 entries are needed, and index 17 is never
        // read. For example, 19 entries with index 18 "-1" post to add with no image, and 20
        // entries with index 18 "7" post to update with id=7 and image=entry 19.
        Map<String, String> map = new HashMap<>();

        map.put("isRequest", dataList.get(0));

        map.put("topic", dataList.get(1));

        map.put("categoryId", dataList.get(2));

        map.put("userId", dataList.get(3));
//        标题
        map.put("title", dataList.get(4));
        map.put("howold", dataList.get(5));
//        数量
        map.put("totalQuantity", dataList.get(6));
        // 单价
        map.put("unitPrice", dataList.get(7));
        //发货商托管
        map.put("shipByOwner", dataList.get(8));
        // 省份
        map.put("province", dataList.get(9));
        //     城市
        map.put("city", dataList.get(10));
//        区
        map.put("regionCounty", dataList.get(11) + "");
//     联系姓名
        map.put("contactName", dataList.get(12));
//        联系电话
        map.put("contactPhone", dataList.get(13));
        map.put("availabileTime", dataList.get(14));
        map.put("address", dataList.get(15));
        map.put("description", dataList.get(16));
        // Always "0", independent of the input list.
        map.put("promotionMethod", "0");

        String url;

        // A null, empty or "-1" value at index 18 selects add. Otherwise it is sent as id to
        // update.
        if (TextUtils.isEmpty(dataList.get(18)) || "-1".equals(dataList.get(18))) {
            url = "https://www.backend.example/app-web/usedMaterial/add";
        } else {
            map.put("id", dataList.get(18));
            url = "https://www.backend.example/app-web/usedMaterial/update";
        }

        // The image is included only when the list has exactly 20 entries. Any other size sends
        // none.
        if (dataList.size() == 20) {
            map.put("image", dataList.get(19));
        }

        // The reply returns as GET_SCRAP_SALE and is parsed by parsingReleaseSuccess.
        JsonRequest.doPost(context.getClass(), url, GET_SCRAP_SALE, map, this, true);

    }

    public void getAddress() {
        // Sends no parameters. The result is parsed by parsingLocation.
        Map<String, String> map = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.backend.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, map, this, false);
    }

    /**
     * 解析发布成功
     */
    private void parsingReleaseSuccess(JSONObject object) {
        Tab2ScrapSaleBean bean = NetworkUtils.parseJson(object.toString(), Tab2ScrapSaleBean.class);
        // Success requires httpCode 200 in the body. Otherwise the server's msg is toasted.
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
        // A missing httpCode reads as 0 and takes the toast branch.
        int httpCode = object.optInt("httpCode");
        if (httpCode == 200) {
            // This is null if "data" is missing, which leaves the list empty.
            JSONArray jsonArray = object.optJSONArray("data");
            List<AddressBean> addressList = new ArrayList<>();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.optJSONObject(i);
                AddressBean bean = new AddressBean();
                // Keeps only the province name and code of each entry.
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
     * 获取废旧物资出售的数据
     */
    public void getScrapSaleData(String id) {
        Map<String, String> map = new HashMap<>();
        // The id is sent unchanged. GET_SCRAP_DETAIL routes the reply to parsingGetScrapSaleData.
        map.put("id", id);
        JsonRequest.doPost(context.getClass(),
                "https://www.backend.example/app-web/usedMaterial/usedMaterial/queryById", GET_SCRAP_DETAIL, map, this, true);

    }


    /**
     * Listener implemented by the screen. onSetScrapSaleData may receive null.
     */
    public interface Callback extends Model.Callback {

        void onAddressData(List<AddressBean> addressList);

        void showReleaseSuccess();

        void onUploadImage(List<String> images);

        void onUploadImageFail();

        void onSetScrapSaleData(ProjectScrapDetailBean.DataBean dataBean);
    }

}
