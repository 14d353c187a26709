/*
 * Backs posting a forum thread: loading group and theme categories, checking posting permission,
 * uploading images and submitting the thread. JSON requests go through JsonRequest.doPost with a
 * tag, and onResponse routes each reply to its parser. A parser passes data to the Callback on
 * httpCode 200 or shows the server's msg otherwise. Image uploads use Retrofit multipart with the
 * threadImage type, starting either from image beans or from plain files. Both upload paths report
 * through onUploadImage and onUploadImageFail. The public parsingGroupClassifyData() sends the
 * group request, and its private JSONObject overload parses the reply.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ReleaseTipBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.RespondBeanTwo;
import com.midanor.jadewrench.model.bean.ThemeClassifyBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ReleaseTipModel extends Model<ReleaseTipModel.Callback> {

    /**
     * The four tags must stay distinct because onResponse uses them to pick a parser.
     */
    private static final int GET_THEME_CLASSIFY_DATA = 1;
    private static final int GET_GROUP_CLASSIFY_DATA = 0;
    private static final int RELEASE_TIP = 2;
    private static final int CHECK_RELEASE_TIP_PERMISSION = 3;

    public ReleaseTipModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_GROUP_CLASSIFY_DATA:
                parsingGroupClassifyData(response);
                break;
            case GET_THEME_CLASSIFY_DATA:
                parsingThemeClassifyData(response);
                break;
            case RELEASE_TIP:
                parsingReleaseTip(response);
                break;
            case CHECK_RELEASE_TIP_PERMISSION:
                parsingCheckPermisssion(response);
            default:
                break;
        }
    }

    public void uploadImage(List<NetworkImageBean> itemList) {

        List<File> files = new ArrayList<>();

        // Keeps only non-null beans with a non-empty url, treating the url as a local file path.
        for (NetworkImageBean bean : itemList) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                files.add(new File(bean.getUrl()));
            }
        }

        Map<String, String> paramsMap = new ArrayMap<>();
        // Marks the upload with the threadImage type so the server files these images with forum
        // threads.
        paramsMap.put("uploadType", "threadImage");

        NetworkUtils.getUploadFileApi()
                    .upload(NetworkUtils.filesToMultipartBody(files, paramsMap))
                    .enqueue(new retrofit2.Callback<ImageBean>() {
                        @Override
                        public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {

                            // A null body or an empty image list is handled as a failure in the
                            // check below.
                            List<String> uploadImageList = response.body() != null ? response.body().getImage() : null;

                            if (uploadImageList != null && uploadImageList.size() > 0) {
                                getCallback().onUploadImage(uploadImageList);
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
     * Sends the given files unfiltered and handles the reply the same way as uploadImage.
     */
    public void uploadImages(List<File> itemList) {
        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("uploadType", "threadImage");
        NetworkUtils.getUploadFileApi()
                .upload(NetworkUtils.filesToMultipartBody(itemList, paramsMap))
                .enqueue(new retrofit2.Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {

                        List<String> uploadImageList = response.body() != null ? response.body().getImage() : null;

                        // Only a non-empty URL list counts as success. An empty or null list gives
                        // onUploadImageFail and a server-error toast.
                        if (uploadImageList != null && uploadImageList.size() > 0) {
                            getCallback().onUploadImage(uploadImageList);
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
     * 检测是否有发帖权限
     */

    public void CheckReleaseTipPermission() {
        // The permission check posts no parameters. Its reply goes to parsingCheckPermisssion,
        // which passes the integer result to showPermission.
        Map<String, String> map = new HashMap<>();

        String url = "https://api.buildhub.example/app-web/thread/checkForumUserPermission";

        JsonRequest.doPost(context.getClass(),
                                url,
                                CHECK_RELEASE_TIP_PERMISSION,
                                map,
                                this, true);
    }
    /**
     * Posts all six values as given, including the image string. The reply goes to
     * parsingReleaseTip, which calls showReleaseSuccess on 200.
     */
    public void ReleaseTip(String subForumId, String typeId, String subject, String tags,
                           String content, String image) {

        Map<String, String> map = new HashMap<>();
        map.put("subForumId", subForumId);
        map.put("typeId", typeId);
        map.put("subject", subject);
        map.put("tags", tags);
        map.put("content", content);
        map.put("image", image);

        String url = "https://api.buildhub.example/app-web/thread/thread/add";

        JsonRequest.doPost(content.getClass(),
                url,
                RELEASE_TIP,
                map,
                this, true);
    }

    /**
     * 获取主题分类数据
     */

    public void getThemeClassifyData(String forumCategoryId) {

        // Themes are requested per forum category, so the id from the chosen group decides which
        // themes come back.
        Map<String, String> map = new HashMap<>();
        map.put("forumCategoryId", forumCategoryId);

        String url = "https://api.buildhub.example/app-web/threadType/queryAppThreadTypeListByForumCategoryId";

        JsonRequest.doPost(context.getClass(),
                url,
                GET_THEME_CLASSIFY_DATA,
                map,
                this, true);

    }

    /**
     * Sends the request for the group list with an empty map. Its reply comes back through
     * onResponse to the private overload that takes a JSONObject.
     */
    public void parsingGroupClassifyData() {

        Map<String, String> map = new HashMap<>();

        String url = "https://api.buildhub.example/app-web/forumTeam/getForumTeamNameList";

        JsonRequest.doPost(context.getClass(),
                url,
                GET_GROUP_CLASSIFY_DATA,
                map,
                this, true);

    }
    /**
     * On 200 the int from RespondBeanTwo's data goes to showPermission. Otherwise only the
     * server's msg is shown.
     */
    private void parsingCheckPermisssion(JSONObject response){
        RespondBeanTwo bean = NetworkUtils.parseJson(response.toString(), RespondBeanTwo.class);
        if (bean.getHttpCode() == 200) {
            callback.showPermission(bean.getData());
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }
    /**
     * Success is reported without any data. A non-200 reply shows the server's msg.
     */
    private void parsingReleaseTip(JSONObject response) {

        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        if (bean.getHttpCode() == 200) {
            callback.showReleaseSuccess();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    private void parsingThemeClassifyData(JSONObject response) {

        ThemeClassifyBean bean = NetworkUtils.parseJson(response.toString(), ThemeClassifyBean.class);
        if (bean.getHttpCode() == 200) {

            // On 200 an empty or null list shows a no-theme-data toast instead of calling back, so
            // showThemeClassifyData never receives an empty list.
            List<ThemeClassifyBean.DataBean.ListBean> data = bean.getData().getList();
            if (data != null && data.size() > 0) {
                getCallback().showThemeClassifyData(data);
            } else {
                ToastUtils.show(context, "暂无主题分类数据");
            }

        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Follows the same rule as the theme parser: the callback only gets a non-empty list, and an
     * empty one shows a no-group-data toast.
     */
    private void parsingGroupClassifyData(JSONObject response) {
        ReleaseTipBean bean = NetworkUtils.parseJson(response.toString(), ReleaseTipBean.class);
        if (bean.getHttpCode() == 200) {
            List<ReleaseTipBean.DataBean> data = bean.getData();

            if (data != null && data.size() > 0) {
                getCallback().showGroupClassifyData(data);
            } else {
                ToastUtils.show(context, "暂无小组分类数据");
            }

        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Each method is invoked from a reply parser or an upload callback. Errors are shown only as
     * toasts, apart from the upload failure callback.
     */
    public static interface Callback extends Model.Callback {

        void showGroupClassifyData(List<ReleaseTipBean.DataBean> data);

        void showThemeClassifyData(List<ThemeClassifyBean.DataBean.ListBean> list);

        void onUploadImage(List<String> urlLists);

        void onUploadImageFail();

        void showReleaseSuccess();

        void showPermission(int permission);
    }

}
