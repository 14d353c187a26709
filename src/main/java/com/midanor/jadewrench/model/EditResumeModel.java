/*
 * Sends the resume save and detail requests to the app server and hands each JSON reply back to
 * the view through Callback. Each request method builds a string map of form fields and posts it
 * with JsonRequest.doPost, tagged with one of the request codes below. onResponse switches on that
 * code, parses the reply and either notifies the callback or shows the server's msg as a toast.
 * Image upload takes a separate path through the Retrofit upload API and reports the first
 * returned path along with the caller's slot id. The context and callback fields used throughout
 * are inherited from Model and set by the constructor.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditResumeModel extends Model<EditResumeModel.Callback> {
    /**
     * Request codes handed to JsonRequest.doPost; onResponse matches the same code to decide how
     * to parse the reply. The two save codes get identical handling, so they only tell the
     * personal save and the team save apart.
     */
    private static final int UPDATA_RESUMENT1 = 1;
    private static final int UPDATA_RESUMENT2 = 2;
    private static final int GET_PROVINCE_LISTS = 0;
    private static final int GET_RESUMENT_DETAIL = 3;
    public EditResumeModel(Context context, EditResumeModel.Callback callback) {
        super(context, callback);
    }

    /**
     * 保存入驻（事务所和def）简历
     */
    public void savePresenterResument(String id, String name, String resumeType, String contactName,
                                      String contactPhone, String register, String conversantWorkType, String province,
                                      String city, String region, String provinceHope, String cityHope, String certificatesName1,
                                      String certificatesName2, String certificatesName3, String certificatesImage1,
                                      String certificatesImage2, String certificatesImage3) {
        // 发送网络请求
        String url = "https://api.appserver.example/app-web/personalResume/resume/update";
        // Every argument is put into the map as given, so a null argument becomes a null value
        // here. This form sends register, while the team form sends teamNumber and machine
        // instead.
        Map<String, String> params = new HashMap<>();
        //是否需要提交id？
        params.put("id", id);
        params.put("name", name);//名称
        params.put("resumeType", resumeType);//简历类型
        params.put("register", register);//是否注册安全工程师
        params.put("conversantWorkType", conversantWorkType);//熟悉工种
        params.put("contactName", contactName);//联系人
        params.put("contactPhone", contactPhone);//联系电话
        params.put("province", province);//所在省
        params.put("city", city);//所在市
        params.put("region", region);//所在区县
        params.put("provinceHope", provinceHope);//期望接单省
        params.put("cityHope", cityHope);//期望接单市
        params.put("certificatesName1", certificatesName1);//资质名称1
        params.put("certificatesName2", certificatesName2);//资质名称2
        params.put("certificatesName3", certificatesName3);//资质名称3
        params.put("certificatesImage1", certificatesImage1);//资质图片1
        params.put("certificatesImage2", certificatesImage2);//资质图片2
        params.put("certificatesImage3", certificatesImage3);//资质图片3
        // The reply comes back to onResponse under UPDATA_RESUMENT1, where an httpCode of 200
        // triggers showSaveSuccess.
        JsonRequest.doPost(context.getClass(), url, UPDATA_RESUMENT1, params, this, true);
    }

    /**
     * 保存团队简历
     */
    public void saveTeamResument(String id, String name, String resumeType, String contactName,
                                 String contactPhone, String teamNumber, String conversantWorkType, String machine,
                                 String province, String city, String region, String provinceHope, String cityHope,
                                 String certificatesName1, String certificatesName2, String certificatesName3,
                                 String certificatesImage1, String certificatesImage2, String certificatesImage3) {
        // Same update endpoint as the personal save; only the field set and the request code
        // differ.
        String url = "https://api.appserver.example/app-web/personalResume/resume/update";
        Map<String, String> params = new HashMap<>();
        //是否需要提交id？
        params.put("id", id);
        params.put("name", name);//名称
        params.put("resumeType", resumeType);//简历类型
        params.put("contactName", contactName);//联系人
        params.put("contactPhone", contactPhone);//联系电话
        params.put("teamNumber", teamNumber);//团队人数
        params.put("conversantWorkType", conversantWorkType);//熟悉工种
        params.put("machine", machine);
        params.put("province", province);//所在省
        params.put("city", city);//所在市
        params.put("region", region);//所在区县
        params.put("provinceHope", provinceHope);//期望接单省
        params.put("cityHope", cityHope);//期望接单市
        params.put("certificatesName1", certificatesName1);//资质名称1
        params.put("certificatesName2", certificatesName2);//资质名称2
        params.put("certificatesName3", certificatesName3);//资质名称3
        params.put("certificatesImage1", certificatesImage1);//资质图片1
        params.put("certificatesImage2", certificatesImage2);//资质图片2
        params.put("certificatesImage3", certificatesImage3);//资质图片3
        // The reply comes back under UPDATA_RESUMENT2 and is handled the same way as the personal
        // save.
        JsonRequest.doPost(context.getClass(), url, UPDATA_RESUMENT2, params, this, true);
    }

    /**
     * 获取简历数据
     */
    public void getResumentDetail(String id) {
        // The detail request needs the logged-in user's id from preferences. When it is missing or
        // empty, a toast is shown and no request is sent, so the callback is never called.
        String userId = PreferencesUtils.getString(context, "userId");
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, "userId为空");
            return;
        }
        String url = "https://api.appserver.example/app-web/personalResume/resume/detail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        // The reply is routed to the GET_RESUMENT_DETAIL branch of onResponse.
        JsonRequest.doPost(context.getClass(), url, GET_RESUMENT_DETAIL, params, this, true);
    }

    /**
     * View-side hooks. The first two are driven by onResponse and the last by uploadImage's
     * Retrofit callback.
     */
    public interface Callback extends Model.Callback {
        void showSaveSuccess();

        void showResumentData(PreviewResumeBean.DataBean data, PreviewResumeBean previewResumeBean);

        /**
         * currentUploadId is the value the caller passed to uploadImage, returned unchanged so the
         * view knows which image slot the path belongs to.
         */
        void onUploadImage(int currentUploadId, String fileService);//图片上传成功
    }

    @Override
    public void onResponse(JSONObject response, int refreshCode) {
        // Codes with no case here are ignored without any toast.
        switch (refreshCode) {
            case UPDATA_RESUMENT1:
                // Success depends on the httpCode field inside the JSON body, not on the transport
                // status.
                RespondBean respondBean1 = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                if (respondBean1.getHttpCode() == 200) {
                    callback.showSaveSuccess();
                } else {
                    ToastUtils.show(context, respondBean1.getMsg());
                }
                break;
            case UPDATA_RESUMENT2:
                RespondBean respondBean2 = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                if (respondBean2.getHttpCode() == 200) {
                    callback.showSaveSuccess();
                } else {
                    ToastUtils.show(context, respondBean2.getMsg());
                }
                break;
            case GET_RESUMENT_DETAIL:
                PreviewResumeBean previewResumeBean = NetworkUtils.parseJson(response.toString(), PreviewResumeBean.class);
                // When the code is 200 but data is null, nothing is shown and no toast appears.
                if (previewResumeBean.getHttpCode() == 200) {
                    PreviewResumeBean.DataBean data = previewResumeBean.getData();
                    //需要判断数据是否已填写
                    if (null != data) callback.showResumentData(data, previewResumeBean);
                } else {
                    ToastUtils.show(context, previewResumeBean.getMsg());
                }
                break;

        }
    }




    /**
     * Builds a multipart body from the file with the form field uploadType=resumeImage and
     * enqueues it, so the method returns before the upload finishes. The result arrives in one of
     * the two Retrofit callbacks below.
     */
    public void uploadImage(final int currentUploadId, String filePath) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("uploadType", "resumeImage");
        List<MultipartBody.Part> parts = NetworkUtils.fileToMultipartBody(new File(filePath), params);
        NetworkUtils.getUploadFileApi().upload(parts).enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // Takes the first image path only; a missing body or an empty image list is
                // reported as an upload failure.
                ImageBean body = response.body();
                List<String> data = body == null ? null : body.getImage();
                if (data == null || data.isEmpty()) {
                    ToastUtils.show(getContext(), "图片上传失败");
                    return;
                }
                // For example, an image list of ["a.jpg", "b.jpg"] with slot 2 gives
                // onUploadImage(2, "a.jpg").
                getCallback().onUploadImage(currentUploadId, data.get(0));
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Every transport failure shows the same timeout toast, whatever the throwable is,
                // and the callback is not told.
                ToastUtils.show(getContext(), "网络请求超时");
            }
        });
    }

}
