/*
 * Drives the real-name identity verification screen: it loads saved verification details and the
 * province list, uploads card photos, and submits the completed form. Form requests go through
 * JsonRequest.doPost with this model as listener and a request id. onResponse then routes each
 * reply by that id to a parser, which either hands parsed data to the Callback or toasts the
 * server's msg. Photo upload uses a Retrofit call instead and reports the returned image URL
 * together with the caller's type. submit sends only the photo URLs already stored in ParamBean,
 * and uploadImage itself stores nothing.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.RealNameDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The three request ids only need to differ from one another within this model, because onResponse
 * matches replies to requests by them.
 */
public class RealNameModel extends Model<RealNameModel.Callback> {
    //获取身份证认证的json数据
    private static final int GET_REAL_NAME_DATA = 102;
    //验证接口
    private static final int IDENTIFY_VERIFIED = 101;
    //获取省市区数据
    private static final int GET_PROVINCE_LIST = 100;

    public RealNameModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        // Ids other than the three constants fall through the switch and the reply is dropped
        // without any callback or toast.
        switch (id) {
            case GET_REAL_NAME_DATA:
                parseRealNameData(result);
                break;
            case IDENTIFY_VERIFIED:
                parseSubmit(result);
                break;
            case GET_PROVINCE_LIST:
                parsingLocation(result);
                break;
        }
    }

    /**
     * 页面数据
     */
    private void parseRealNameData(JSONObject result) {
        // optInt yields 0 when httpCode is missing, which lands in the toast branch with msg, or
        // with an empty string if msg is also missing.
        int httpCode = result.optInt("httpCode");
        if (httpCode == 200) {
            JSONObject jsonData = result.optJSONObject("data");
            // When httpCode is 200 but data is not a JSON object, nothing is shown and no toast
            // appears either.
            if (jsonData != null) {
                // The whole reply, not just the data object, is mapped onto RealNameDetailBean,
                // which then exposes the data part through getData.
                RealNameDetailBean realNameDetailBean = NetworkUtils.parseJson(result.toString(), RealNameDetailBean.class);
                RealNameDetailBean.DataBean data = realNameDetailBean.getData();
                if (data != null) {
                    callback.showPageData(data);
                }
            }
        } else {
            ToastUtils.show(getContext(), result.optString("msg"));
        }
    }

    /**
     * 获取身份证数据页面的数据
     */
    public void getPageData() {
        // The map stays empty, so the request carries no form fields, and the reply comes back
        // under GET_REAL_NAME_DATA.
        ArrayMap<String, String> params = new ArrayMap<>();
        JsonRequest.doPost(getContext().getClass(),
                "https://www.service.example/app-web/UserVerification/getUserRealNameVerification",
                GET_REAL_NAME_DATA, params, this, true);
    }

    /**
     * 获取地址列表
     */
    public void getAddressData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The reply arrives in onResponse under GET_PROVINCE_LIST and is turned into a province
        // list by parsingLocation.
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, params, this, false);
    }

    /**
     * 上传图片
     *
     * @param type 图片类型
     * @param url  本地图片路径
     */
    public void uploadImage(final int type, String url) {
        // The uploadType entry is handed to fileToMultipartBody together with the file to build
        // the upload parts.
        Map<String, String> map = new ArrayMap<>();
        map.put("uploadType", "idcartapp");
        List<MultipartBody.Part> data = NetworkUtils.fileToMultipartBody(new File(url), map);
        // enqueue runs the upload asynchronously, so this method returns before any result and
        // reports only through the callbacks below.
        NetworkUtils.getUploadFileApi().upload(data)
                .enqueue(new retrofit2.Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        // Only the first returned image URL is passed on; an empty body or an
                        // empty image list is reported as a failure. The type argument is echoed
                        // back so the caller knows which side of the card was uploaded.
                        ImageBean body = response.body();
                        List<String> datas = body == null ? null : body.getImage();
                        if (datas == null || datas.isEmpty()) {
                            ToastUtils.show(getContext(), "网络请求超时");
                            return;
                        }
                        getCallback().onUploadImage(type, datas.get(0));
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        // A transport failure shows the same message as an empty reply, so the
                        // Callback hears nothing in either case.
                        ToastUtils.show(getContext(), "网络请求超时");
                    }
                });
    }

    /**
     * 提交数据
     */
    public void submit(ParamBean bean) {
        // With the five-argument ParamBean constructor, province, city and area stay null and are
        // put into the map as null values; sex is not sent at all.
        Map<String, String> params = new HashMap<>();
        //真实姓名
        params.put("realName", bean.getRealName());
        //用户id
        params.put("id", bean.getId());
        //身份证号码
        params.put("idCardNum", bean.getIdCardNum());
        //省份名称
        params.put("province", bean.getProvince());
        //城市名称
        params.put("city", bean.getCity());
        //区县
        params.put("region", bean.getArea());
        //身份证照片正面
        params.put("idCardPositive", bean.getIdentifyUrl1());
        //身份证照片反面
        params.put("idCardRebellion", bean.getIdentifyUrl2());
        // The reply is routed back under IDENTIFY_VERIFIED to parseSubmit.
        JsonRequest.doPost(context.getClass(),
                "https://www.service.example/app-web/UserVerification/addUserRealNameVerification",
                IDENTIFY_VERIFIED, params, this, false);
    }

    /**
     * 处理省市区的json数据
     */
    private void parsingLocation(JSONObject result) {
        int httpCode = result.optInt("httpCode");
        if (httpCode == 200) {
            JSONArray data = result.optJSONArray("data");
            // Each element of data becomes one AddressBean holding only the province full name and
            // code, in server order, and the whole list goes to onAddressData in one call.
            List<AddressBean> addressList = new ArrayList<AddressBean>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jo = data.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(jo.optString("provinceFullName"));
                addressBean.setProvinceCode(jo.optString("provinceCode"));
                addressList.add(addressBean);
            }
            callback.onAddressData(addressList);
        } else {
            ToastUtils.show(context, result.optString("msg"));
        }
    }

    /**
     * Only httpCode matters here: 200 calls onSubmitSuccess with no payload, and anything else
     * toasts msg.
     */
    private void parseSubmit(JSONObject result) {
        int httpCode = result.optInt("httpCode");
        if (httpCode == 200) {
            getCallback().onSubmitSuccess();
        } else {
            ToastUtils.show(getContext(), result.optString("msg"));
        }
    }

    /**
     * Each method is called at most once per reply of its matching request, and only after a 200
     * httpCode or a non-empty upload result.
     */
    public interface Callback extends Model.Callback {
        //提交成功
        void onSubmitSuccess();

        /**
         * 上传成功的回调
         *
         * @param url
         */
        void onUploadImage(int type, String url);

        void onAddressData(List<AddressBean> addressList);

        void showPageData(RealNameDetailBean.DataBean data);
    }

    /**
     * Holds the form values read by submit. The five-argument constructor leaves province, city
     * and area null. The eight-argument one fills every field but sex, which only setSex can set.
     */
    public static class ParamBean {
        private String realName;//真实姓名
        private String sex;//性别
        private String id;//用户id
        private String idCardNum;//身份证号码
        private String province;
        private String city;
        private String area;
        private String identifyUrl1;//身份证正面
        private String identifyUrl2;//身份证反面

        public ParamBean(String id, String realName, String idCardNum, String identifyUrl1, String identifyUrl2) {
            this.realName = realName;
            this.id = id;
            this.idCardNum = idCardNum;
            this.identifyUrl1 = identifyUrl1;
            this.identifyUrl2 = identifyUrl2;
        }

        public ParamBean(String id, String realName, String idCardNum, String province,
                         String city, String area, String identifyUrl1, String identifyUrl2) {
            this.realName = realName;
            this.id = id;
            this.idCardNum = idCardNum;
            this.province = province;
            this.city = city;
            this.area = area;
            this.identifyUrl1 = identifyUrl1;
            this.identifyUrl2 = identifyUrl2;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getIdentifyUrl1() {
            return identifyUrl1;
        }

        public void setIdentifyUrl1(String identifyUrl1) {
            this.identifyUrl1 = identifyUrl1;
        }

        public String getIdentifyUrl2() {
            return identifyUrl2;
        }

        public void setIdentifyUrl2(String identifyUrl2) {
            this.identifyUrl2 = identifyUrl2;
        }
    }
}
