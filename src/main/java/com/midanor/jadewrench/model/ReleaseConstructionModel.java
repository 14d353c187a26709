/*
 * Backs the form for publishing or editing a construction team: it can load an existing team's
 * details, load the province list, and post the form. Every request goes through
 * JsonRequest.doPost with this model as listener and a request id, and onResponse dispatches each
 * reply by that id to a parser. The detail parser stores the loaded data in mData and reports it,
 * the publish parser reports success, and the province parser builds an AddressBean list. A
 * non-200 reply toasts the server message in each parser. Whether the form creates or updates a
 * team depends on the id held in ParamBean.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.model.bean.Tab2ReleaseConstructionBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReleaseConstructionModel extends Model<ReleaseConstructionModel.Callback> {

    //获取省市区
    private static final int GET_PROVINCE_LIST = 0;
    //发布工队
    private static final int RELEASE_CONSTRUCTION = 1;
    //获取工队信息
    private static final int GET_CONSTRUCTION_DETAIL = 2;
    /**
     * The last successfully loaded team detail. It keeps its old value when a later detail request
     * fails, and it is null before any success.
     */
    private ConstructionDetailBean.DataBean mData;

    public ReleaseConstructionModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * The reply is matched by GET_CONSTRUCTION_DETAIL and handled by
     * parsingConstructionDetailData.
     */
    public void getConstructionData(String requestId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", requestId);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/team/teamInfo/queryById",
                GET_CONSTRUCTION_DETAIL, params, this, false);
    }

    public void releaseConstruction(ParamBean paramBean) {
        // userId comes from stored preferences under the key userId, not from ParamBean's own
        // userId field.
        String userId = PreferencesUtils.getString(getContext(), "userId");
        HashMap<String, String> params = new HashMap<>();
        params.put("topic", paramBean.getTitle());
        params.put("userId", userId);
        params.put("categoryId", paramBean.getCategoryId());
        params.put("teamSize", paramBean.getTeamSize());
        params.put("constructionContent", paramBean.getConstructionContent());
        params.put("workDemand", paramBean.getWorkDemand());
        params.put("contactName", paramBean.getContactName());
        params.put("contactPhone", paramBean.getContactPhone());
        params.put("province", paramBean.getProvince());
        params.put("city", paramBean.getCity());
        // Concatenating with an empty string turns a null region into the text "null", while other
        // null fields go into the map as null.
        params.put("regionCounty", paramBean.getRegionCounty() + "");
        params.put("address", paramBean.getAddress());
        params.put("hasMachine", paramBean.getHasMachine());
        params.put("description", paramBean.getDescription());

        String url = "";
        // An empty, null or "-1" id means a new team: the request goes to add with no id field.
        // Any other id, say "57", is sent as id to update.
        if (!TextUtils.isEmpty(paramBean.getId()) && !"-1".equals(paramBean.getId())) {
            params.put("id", paramBean.getId());
            url = "https://www.service.example/app-web/team/teamInfo/update";
        } else {
            url = "https://www.service.example/app-web/team/teamInfo/add";
        }
        // Both add and update replies share RELEASE_CONSTRUCTION, so parsingConstruction handles
        // them the same way.
        JsonRequest.doPost(context.getClass(), url, RELEASE_CONSTRUCTION, params, this, true);
    }

    public void getAddress() {
        // The map stays empty, and the reply is matched by GET_PROVINCE_LIST and turned into a
        // list by parsingLocation.
        HashMap<String, String> params = new HashMap<String, String>();
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, params, this, true);
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        // Ids other than the three constants are ignored without a callback or toast.
        switch (id) {
            case GET_PROVINCE_LIST:
                parsingLocation(result);
                break;
            case RELEASE_CONSTRUCTION:
                parsingConstruction(result);
                break;
            case GET_CONSTRUCTION_DETAIL:
                parsingConstructionDetailData(result);
                break;
        }
    }

    /**
     * 获取工队详情
     */
    private void parsingConstructionDetailData(JSONObject result) {
        // Unlike the province parser, this one maps the whole reply onto a bean first and reads
        // httpCode and msg from that bean.
        ConstructionDetailBean constructionDetailBean = NetworkUtils.parseJson(result.toString(), ConstructionDetailBean.class);
        int httpCode = constructionDetailBean.getHttpCode();
        if (httpCode == 200) {
            mData = constructionDetailBean.getData();
        } else {
            ToastUtils.show(context, constructionDetailBean.getMsg());
        }
        // onPageData runs on both outcomes, so after a failure the Callback receives the previous
        // mData, or null if no load has succeeded yet.
        callback.onPageData(mData);
    }

    /**
     * 发布或修改工队成功
     */
    private void parsingConstruction(JSONObject result) {
        // Only httpCode and msg from the parsed bean decide the outcome; no other reply content is
        // passed on.
        Tab2ReleaseConstructionBean tab2ReleaseConstructionBean = NetworkUtils.parseJson(result.toString(), Tab2ReleaseConstructionBean.class);
        int httpCode = tab2ReleaseConstructionBean.getHttpCode();
        if (httpCode == 200) {
            callback.onReleaseSuccess();
        } else {
            ToastUtils.show(context, tab2ReleaseConstructionBean.getMsg());
        }
    }

    /**
     * 省市区
     */
    private void parsingLocation(JSONObject result) {
        int httpCode = result.optInt("httpCode");
        if (httpCode == 200) {
            JSONArray data = result.optJSONArray("data");
            List<AddressBean> addressList = new ArrayList<AddressBean>();
            // When "data" is absent, optJSONArray returns null and the list stays empty. Only the
            // province name and code are kept.
            for (int i = 0; data != null && i < data.length(); i++) {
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
     * onPageData may receive null, as parsingConstructionDetailData also calls it after a failed
     * load. The other two methods are called only after a 200 reply.
     */
    public interface Callback extends Model.Callback {
        void onAddressData(List<AddressBean> addressList);

        void onReleaseSuccess();

        void onPageData(ConstructionDetailBean.DataBean data);
    }

    /**
     * Mutable holder for the team form values read by releaseConstruction. An id that is empty,
     * null or "-1" marks a new team rather than an edit.
     */
    public static class ParamBean {
        private String id;//发布信息id
        private String title;
        private String userId;
        private String categoryId;
        private String teamSize;
        private String constructionContent;
        private String machineDesc;
        private String workDemand;
        private String contactName;
        private String contactPhone;
        private String province;
        private String city;
        private String regionCounty;
        private String address;
        private String hasMachine;
        private String description;
        private String promotionMethod;
        private String projectId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTeamSize() {
            return teamSize;
        }

        public void setTeamSize(String teamSize) {
            this.teamSize = teamSize;
        }

        public String getConstructionContent() {
            return constructionContent;
        }

        public void setConstructionContent(String constructionContent) {
            this.constructionContent = constructionContent;
        }

        public String getMachineDesc() {
            return machineDesc;
        }

        public void setMachineDesc(String machineDesc) {
            this.machineDesc = machineDesc;
        }

        public String getWorkDemand() {
            return workDemand;
        }

        public void setWorkDemand(String workDemand) {
            this.workDemand = workDemand;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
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

        public String getRegionCounty() {
            return regionCounty;
        }

        public void setRegionCounty(String regionCounty) {
            this.regionCounty = regionCounty;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHasMachine() {
            return hasMachine;
        }

        public void setHasMachine(String hasMachine) {
            this.hasMachine = hasMachine;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPromotionMethod() {
            return promotionMethod;
        }

        public void setPromotionMethod(String promotionMethod) {
            this.promotionMethod = promotionMethod;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }
}
