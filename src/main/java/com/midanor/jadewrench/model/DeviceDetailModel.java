/*
 * Fetches and prepares the detail of one piece of equipment, and sends the collect, uncollect,
 * report and contact-request actions for it. Each action is a POST whose reply onResponse routes
 * by request code. parsingDeviceData turns the detail's image field, a JSON array string, into a
 * list of full image URLs before handing the detail to the callback. The collect, uncollect and
 * contact requests read the stored userId from shared preferences. The address lookup returns an
 * RxJava Observable from a separate service instead of using the callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class DeviceDetailModel extends Model<DeviceDetailModel.Callback> {
    /**
     * Each request code must stay unique because onResponse dispatches on it, and unknown codes
     * are ignored.
     */
    private static final int GET_DEVICE_DETAIL = 0;
    private static final int REQUEST_COLLECT = 100;
    private static final int QUIT_COLLECTION = 101;
    private static final int REQUEST_REPORT = 104;
    private static final int GET_APPLY_EQUIPMENT = 105;
    /**
     * Holds the last parsed detail, replaced on each 200 reply that carries non-null data.
     */
    private ProjectDeviceDetailBean.DataBean dataBean;

    public DeviceDetailModel(Context mContext, Callback mCallback) {
        super(mContext, mCallback);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_DEVICE_DETAIL:
                parsingDeviceData(response);
                break;
            case REQUEST_COLLECT:
                doCollectRequest(response, false);
                break;
            case QUIT_COLLECTION:
                doCollectRequest(response, true);
                break;
            case REQUEST_REPORT:
                doReportRequest(response);
                break;
            case GET_APPLY_EQUIPMENT:
                doGetContactWay(response);
                break;
            default:
                break;
        }

    }

    private void doGetContactWay(JSONObject response) {
        // For example, a 200 reply whose data object has contactPhone sends that value to
        // onContactWay. A 200 reply without a data object sends nothing and shows no toast.
        if (response.optInt("httpCode")==200){
            JSONObject object = response.optJSONObject("data");
            if (object!=null){
                String phone = object.optString("contactPhone");
                getCallback().onContactWay(""+phone);
            }
        }else{
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    private void doReportRequest(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            getCallback().onReportSuccess();
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    public void getDeviceData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/equipment/equipment/detail", GET_DEVICE_DETAIL,
                map, this, true);
    }

    /**
     * Success is silent. Only a non-200 reply calls onCollectFailure, with isQuit telling the
     * caller whether the failed action was an uncollect.
     */
    private void doCollectRequest(JSONObject object, boolean isQuit) {
        if (object.optInt("httpCode") != 200) {
            getCallback().onCollectFailure(isQuit);
            ToastUtils.show(getContext(), object.optString("msg"));
        }
    }


    public void collect(String infoId) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", infoId);
        // collect, unCollect and report all send the same value, 4, as targetType or moduleId.
        map.put("targetType", "4");
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(), "https://www.app-host.example/app-web/userCollection/collect", REQUEST_COLLECT,
                map, DeviceDetailModel.this, true);
    }

    /**
     * The argument is sent under the collectId key, and the reply goes to doCollectRequest with
     * isQuit set to true.
     */
    public void unCollect(String targetId) {
        Map<String, String> map = new HashMap<>();
        map.put("collectId", targetId);
        map.put("targetType", "4");
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(), "https://www.app-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION,
                map, DeviceDetailModel.this, true);
    }

    private void parsingDeviceData(JSONObject object) {
        try {
            ProjectDeviceDetailBean bean = NetworkUtils.parseJson(object.toString(), ProjectDeviceDetailBean.class);
            if (bean.getHttpCode() == 200) {
                // A 200 reply without data returns silently, so showDetailData is not called and
                // no toast appears.
                if (bean.getData() == null) {
                    return;
                }
                dataBean = bean.getData();
                if (!TextUtils.isEmpty(dataBean.getImage())) {
                    String imageString = dataBean.getImage();
                    // The image field is parsed as a JSON array string. A malformed string throws
                    // JSONException, which is caught below, and then the detail is not shown.
                    JSONArray array = new JSONArray(imageString);
                    List<AdvertBean> photoList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        // Entries that are not objects are skipped, so photoList can be shorter
                        // than the array.
                        if (obj != null) {
                            AdvertBean bean1 = new AdvertBean();
                            // Each entry's relative image path gets the static host as a prefix to
                            // form a full URL.
                            bean1.setAdv_img("https://www.app-host.example/static-web/" +obj.optString("image"));
                            photoList.add(bean1);
                        }
                    }
                    dataBean.setImages(photoList);
                }
                callback.showDetailData(dataBean);
            } else {
                ToastUtils.show(context, bean.getMsg());
            }
        } catch (JSONException e) {
            // Reached when the image string is not a valid JSON array; only a fixed toast is
            // shown.
            e.printStackTrace();
            ToastUtils.show(context, "服务器出错");

        }
    }


    public void report(String infoId) {
        Map<String, String> map = new HashMap<>();
        map.put("moduleId", "4");
        map.put("infoId", infoId);
        JsonRequest.doPost(getContext().getClass(), "https://www.app-host.example/app-web/common/report", REQUEST_REPORT,
                map, this, true);
    }

    /**
     * appliedMethod is always sent as 0, while requestMethod comes from the caller. The reply is
     * handled by doGetContactWay.
     */
    public void getContactWay(String equipmentId, String requestMethod) {
        Map<String, String> map = new HashMap<>();
        map.put("equipmentId", equipmentId);
        map.put("appliedMethod", "0");
        map.put("requestMethod", requestMethod);
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(), "https://www.app-host.example/app-web/appliedEquipment/appliedEquipment/add", GET_APPLY_EQUIPMENT,
                map, DeviceDetailModel.this, true);
    }


    public interface Callback extends Model.Callback {
        void showDetailData(ProjectDeviceDetailBean.DataBean dataBean);

        void onReportSuccess();

        void onCollectFailure(boolean enableCollect);

        void onContactWay(String phone);
    }

    /**
     * Unlike the other methods here, this result comes back through the returned Observable rather
     * than through the Callback.
     */
    public Observable<LatLonBean> getAddressData(String address) {
        return NetworkUtils.getHomeServiceApi().getLocationByAddress(address);
    }

}
