/*
 * Submits a personal or team resume, uploads certificate images and loads the province list. The
 * two save methods and getAddressData post form maps through JsonRequest, each tagged with one of
 * the request codes below. Replies come back through onResponse, which routes by that code to a
 * parser that either reports to the Callback or shows the server's msg as a toast. uploadImage
 * instead goes through Retrofit directly and reports on its own callbacks, echoing the caller's
 * type so the image URL can be matched to its slot.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.RespondBean;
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

public class BuildMyPersonResumeModel1 extends Model<BuildMyPersonResumeModel1.Callback> {

    /**
     * Request codes passed to JsonRequest.doPost and matched in onResponse. They must stay
     * distinct within this model, since a shared value would send a reply to the wrong parser.
     */
    private static final int SAVE_NEW_PRESENTER_RESUMENT = 0;

    private static final int SAVE_NEW_TEAM_RESUMENT = 1;

    private static final int GET_PROVINCE_LIST = 100;

    public BuildMyPersonResumeModel1(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Builds the form for an individual resume. Every fixed field is put even when null or empty,
     * while each of the three certificate slots is sent only if its name is non-empty. For
     * example, a name in slot 2 alone sends certificatesName2 and certificatesImage2, and the
     * image value is sent as given even if it is empty.
     */
    public void saveNewPresenterResument(String resumeType, String name, String conversantWorkType, String contactName, String contactPhone,
                                         String register, String province, String city, String region, String provinceHope,
                                         String cityHope, String projects, String certificateName1, String certificateName2
            , String certificateName3, String certificateImage1, String certificateImage2, String certificateImage3) {
        Map<String, String> param = new HashMap<>();
        param.put("resumeType", resumeType);
        param.put("name", name);
        param.put("conversantWorkType", conversantWorkType);
        param.put("contactName", contactName);
        param.put("contactPhone", contactPhone);
        param.put("register", register);
        param.put("province", province);
        param.put("city", city);
        param.put("region", region);
        param.put("provinceHope", provinceHope);
        param.put("cityHope", cityHope);
        param.put("projects", projects);
        if (!TextUtils.isEmpty(certificateName1)) {
            param.put("certificatesName1", certificateName1);
            param.put("certificatesImage1", certificateImage1);
        }
        if (!TextUtils.isEmpty(certificateName2)) {
            param.put("certificatesName2", certificateName2);
            param.put("certificatesImage2", certificateImage2);
        }
        if (!TextUtils.isEmpty(certificateName3)) {
            param.put("certificatesName3", certificateName3);
            param.put("certificatesImage3", certificateImage3);
        }
        // The reply reaches onResponse with SAVE_NEW_PRESENTER_RESUMENT and is parsed by
        // parsingNewPresenterResument.
        JsonRequest.doPost(getContext().getClass(), "https://api.service.example/app-web/personalResume/resume/add", SAVE_NEW_PRESENTER_RESUMENT, param, this, true);

    }

    /**
     * Builds the same form as saveNewPresenterResument, with teamNumber and machine added and
     * register left out. Certificate slots follow the same non-empty-name rule.
     */
    public void saveNewTeamResument(String resumeType, String name, String conversantWorkType, String teamNumber, String contactName, String contactPhone,
                                    String province, String city, String region, String provinceHope, String cityHope, String machine, String projects,
                                    String certificateName1, String certificateName2, String certificateName3, String certificateImage1,
                                    String certificateImage2, String certificateImage3) {
        Map<String, String> param = new HashMap<>();
        param.put("resumeType", resumeType);
        param.put("name", name);
        param.put("conversantWorkType", conversantWorkType);
        param.put("teamNumber", teamNumber);
        param.put("contactName", contactName);
        param.put("contactPhone", contactPhone);
        param.put("province", province);
        param.put("city", city);
        param.put("region", region);
        param.put("provinceHope", provinceHope);
        param.put("cityHope", cityHope);
        param.put("machine", machine);
        param.put("projects", projects);
        if (!TextUtils.isEmpty(certificateName1)) {
            param.put("certificatesName1", certificateName1);
            param.put("certificatesImage1", certificateImage1);
        }
        if (!TextUtils.isEmpty(certificateName2)) {
            param.put("certificatesName2", certificateName2);
            param.put("certificatesImage2", certificateImage2);
        }
        if (!TextUtils.isEmpty(certificateName3)) {
            param.put("certificatesName3", certificateName3);
            param.put("certificatesImage3", certificateImage3);
        }
        // Posts to the same endpoint as the individual resume. Only the request code differs, and
        // its parser behaves the same.
        JsonRequest.doPost(getContext().getClass(), "https://api.service.example/app-web/personalResume/resume/add", SAVE_NEW_TEAM_RESUMENT, param, this, true);

    }

    /**
     * Uploads the file at filePath as a multipart body tagged with uploadType resumeImage. The
     * type is not sent; it is only handed back with the URL so the caller knows which certificate
     * slot the image belongs to.
     */
    public void uploadImage(final int type, String filePath) {
        Map<String, String> params = new ArrayMap<>();
        params.put("uploadType", "resumeImage");
        List<MultipartBody.Part> parts = NetworkUtils.fileToMultipartBody(new File(filePath), params);
        Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(parts);
        // enqueue returns at once, and the result arrives later in one of the two methods below.
        call.enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                if (response.body() != null) {
                    // Only the first returned image URL is used; an empty list on a 200 reply
                    // is reported as a failure, like a null body.
                    if (response.body().getHttpCode() == 200) {
                        List<String> image = response.body().getImage();
                        if (image == null || image.isEmpty()) {
                            getCallback().onUploadImageFailure();
                            ToastUtils.show(getContext(), "系统繁忙，请稍后再试！");
                            return;
                        }
                        getCallback().onUploadImage(type, image.get(0));

                    } else {
                        // A body with a non-200 httpCode only shows the HTTP response's status
                        // message and does not call onUploadImageFailure.
                        ToastUtils.show(getContext(), response.message());
                    }
                } else {
                    getCallback().onUploadImageFailure();
                    ToastUtils.show(getContext(), "系统繁忙，请稍后再试！");
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // A transport failure only shows a toast, so the caller receives neither
                // onUploadImage nor onUploadImageFailure.
                ToastUtils.show(getContext(), "网络请求超时");
            }
        });
    }

    /**
     * Requests the province list with an empty form; the reply is handled by parseAddressData.
     */
    public void getAddressData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(getContext().getClass(), "https://api.service.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int whichRequestToServer) {
        // A request code not listed here is ignored.
        switch (whichRequestToServer) {
            case SAVE_NEW_PRESENTER_RESUMENT:
                parsingNewPresenterResument(response);
                break;
            case SAVE_NEW_TEAM_RESUMENT:
                parsingNewTeamResument(response);
                break;
            case GET_PROVINCE_LIST:
                parseAddressData(response);
                break;
        }
    }

    private void parseAddressData(JSONObject response) {
        // A 200 reply without a "data" array makes data null and gives an empty list.
        if (response.optInt("httpCode") == 200) {
            JSONArray data = response.optJSONArray("data");
            List<AddressBean> addressBeans = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                // Only the full name and code of each province are copied into the bean.
                addressBean.setProvinceFullName(jsonObject.optString("provinceFullName"));
                addressBean.setProvinceCode(jsonObject.optString("provinceCode"));
                addressBeans.add(addressBean);
            }
            getCallback().onAddressData(addressBeans);
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    /**
     * Any reply with httpCode 200 counts as saved. Otherwise the server's msg is shown and the
     * callback is not told of the failure.
     */
    private void parsingNewTeamResument(JSONObject response) {
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        if (bean.getHttpCode() == 200) {
            callback.showSaveSuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Handles the individual resume reply exactly as the team reply is handled.
     */
    private void parsingNewPresenterResument(JSONObject response) {
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        if (bean.getHttpCode() == 200) {
            callback.showSaveSuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Receives results: showSaveSuccess for either resume save, onUploadImage with the caller's
     * type and the first image URL, onUploadImageFailure for a null body or an empty URL list, and
     * onAddressData with the parsed provinces.
     */
    public interface Callback extends Model.Callback {
        void showSaveSuccess();

        void onUploadImage(int type, String imageUrl);

        void onUploadImageFailure();

        void onAddressData(List<AddressBean> addressBeans);
    }
}
