/*
 * Backs a resume search screen: a paged, filtered resume list, a work-type menu, a province list,
 * and the user's stored location. The list, menu and province requests are posted with this model
 * as listener. onResponse routes each reply by tag to a parser that turns the JSON by hand into
 * beans for the callback. Paging works like refresh and load-more: mCurrentPage remembers the
 * requested page, and doListData clears mListData on page 1 or appends to it otherwise. Failures
 * roll the page number back so the same page is retried next time.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeInfoModel extends Model<ResumeInfoModel.Callback> {
    /**
     * Distinct request tags that onResponse switches on; GET_RESUME_INFO_LIST is also checked in
     * onErrorResponse.
     */
    private static final int GET_RESUME_INFO_LIST = 100;
    private static final int GET_RESUME_INFO_CATEGORY = 101;
    private static final int GET_PROVINCE_LIST = 102;
    /**
     * Pages accumulate here, and the same instance is passed to onListData each time.
     */
    private List<ResumeInfoBean> mListData = new ArrayList<>();
    /**
     * Page most recently requested; starts at 1 and is overwritten by every getListData call.
     */
    private int mCurrentPage=1;

    public void getLocationData() {
        // Latitude and longitude come from saved string preferences converted with
        // CommonUtils.str2Double, and the callback fires right away without any network request.
        double latitude = CommonUtils.str2Double(PreferencesUtils.getString(context, CommonUtils.LATITUDE));
        double longitude = CommonUtils.str2Double(PreferencesUtils.getString(context, CommonUtils.LONGITUDE));
        callback.onLocationData(new LatLng(latitude,longitude));
    }

    public interface Callback extends Model.Callback {
        void onMenuData(List<CategoryBean> categoryList);

        void onListData(List<ResumeInfoBean> listData);

        void onAddressData(List<AddressBean> result);

        void onNoMoreData();

        void onListDataFail(int currentPage);

        void onListDataError();

        void onLocationData(LatLng latLng);

    }

    public ResumeInfoModel(Context context, Callback callback) {
        super(context, callback);
    }
    /** 获取分页信息 */
    public void getListData(int currentPage,String dataType,List<String> conversantWorkType, LatLng latLng,String keywords,String province,String city) {
        // Stored before the request so doListData and onErrorResponse know which page the reply
        // belongs to.
        mCurrentPage = currentPage;
        Map<String, String> pars = new HashMap<>();
        pars.put("pageNum", mCurrentPage + "");
        // Page size is fixed at 20 items per request.
        pars.put("pageSize", "20");
        pars.put("keyword", keywords);
        pars.put("province", province);
        pars.put("city", city);
        // Work types are sent as one string built by CommonUtils.list2Str, and only when at least
        // one is selected.
        if (conversantWorkType!=null && conversantWorkType.size()>0){
            pars.put("conversantWorkType", CommonUtils.list2Str(conversantWorkType));
        }
        // Coordinates are sent as decimal strings, longitude as lon and latitude as lat.
        if (latLng!=null) {
            pars.put("lon",latLng.longitude+"");
            pars.put("lat",latLng.latitude+"");
        }
        // The isApprove filter is added only when dataType is non-empty.
        if (!TextUtils.isEmpty(dataType))
            pars.put("isApprove", dataType + "");
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/resume/resume/list", GET_RESUME_INFO_LIST, pars, this,false);
    }

    /** 获取工种列表 */
    public void getMenuData() {
        // No parameters; the tag alone identifies the reply.
        Map<String, String> pars = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/common/WorkType/list ", GET_RESUME_INFO_CATEGORY, pars, this,false);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_RESUME_INFO_CATEGORY:
                doCategoryData(response);
                break;
            case GET_RESUME_INFO_LIST:
                doListData(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
        }
    }

    /** 解析工种列表 */
    private void doCategoryData(JSONObject response) {
        // Only the child entries of each top-level work type become CategoryBeans, so the groups
        // themselves never appear. For example, groups with 3 and 2 children give 5 beans. If the
        // groups have no children, onMenuData receives an empty list.
        int status = response.optInt("httpCode");
        if (status == 200) {
            JSONObject dataObject = response.optJSONObject("data");
            if (dataObject != null) {
                JSONArray workTypeArray = dataObject.optJSONArray("workTypeList");
                // A missing or empty workTypeList, or missing data, produces no callback.
                if (workTypeArray != null && workTypeArray.length() > 0) {
                    List<CategoryBean> categoryBeans = new ArrayList<>();
                    for (int i = 0; i < workTypeArray.length(); i++) {
                        JSONArray childArray = workTypeArray.optJSONObject(i).optJSONArray("child");
                        if (childArray != null && childArray.length() > 0) {
                            for (int j = 0; j < childArray.length(); j++) {
                                JSONObject jsonObject = childArray.optJSONObject(j);
                                String id = jsonObject.optString("id");
                                String name = jsonObject.optString("name");
                                CategoryBean categoryBean = new CategoryBean();
                                categoryBean.setCategory(name);
                                categoryBean.setId(id);
                                categoryBeans.add(categoryBean);
                            }
                        }
                    }
                    callback.onMenuData(categoryBeans);
                }
            }
        } else {
            String msg = response.optString("msg");
            ToastUtils.show(context, msg);
        }

    }

    /** 解析省列表 */
    private void doProvinceData(JSONObject response) {
        // A 200 reply always calls onAddressData, with an empty list when the data array is
        // absent.
        int status = response.optInt("httpCode");
        if (status == 200) {
            JSONArray dataArray = response.optJSONArray("data");
            List<AddressBean> addressBeans = new ArrayList<>();
            // The null check sits in the loop condition, so a missing array simply skips the loop.
            for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(jsonObject.optString("provinceFullName"));
                addressBean.setProvinceCode(jsonObject.optString("provinceCode"));
                addressBeans.add(addressBean);
            }
            callback.onAddressData(addressBeans);
        } else {
            String msg = response.optString("msg");
            ToastUtils.show(context, msg);
        }
    }

    /** 获取地址列表 */
    public void getAddressData() {
        Map<String, String> pars = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/common/address/Province/list", GET_PROVINCE_LIST, pars, this,false);
    }

    /** 解析简历列表 */
    private void doListData(JSONObject response) {
        // Every path ends by calling onListData with the accumulated list, even after a failure.
        int status = response.optInt("httpCode");
        if (status == 200) {
            //刷新重新装载数据
            if (mCurrentPage==1){
                mListData.clear();
            }
            JSONObject dataObject = response.optJSONObject("data");
            if (dataObject!=null){
                boolean isLastPage = dataObject.optBoolean("isLastPage");
                JSONArray dataArray = dataObject.optJSONArray("list");
                //是否最后一页
                if (isLastPage){
                    // onNoMoreData fires before this page's items are appended and before
                    // onListData.
                    callback.onNoMoreData();
                }
                //有新数据就添加
                if (dataArray!=null && dataArray.length()>0){
                    List<ResumeInfoBean> beans = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject = dataArray.optJSONObject(i);
                        // JSON fields map onto bean fields under other names: city to area,
                        // contactName to name, conversantWorkType to category, machine to
                        // equipment, teamNumber to num and promotionStatus to status.
                        String area = jsonObject.optString("city");
                        String name = jsonObject.optString("contactName");
                        String category = jsonObject.optString("conversantWorkType");
                        String equipment = jsonObject.optString("machine");
                        String num = jsonObject.optString("teamNumber");
                        String id = jsonObject.optString("id");
                        String status1 = jsonObject.optString("promotionStatus");
                        String createTime = jsonObject.optString("createTime");
                        ResumeInfoBean bean = new ResumeInfoBean();
                        bean.setArea(area);
                        bean.setCategory(category);
                        bean.setEquipment(equipment);
                        bean.setName(name);
                        bean.setNum(num);
                        bean.setId(id);
                        bean.setStatus(status1);
                        bean.setCreateTime(createTime);
                        beans.add(bean);
                    }
                    mListData.addAll(beans);
                }
            }
        } else {
            // Example: a failed page 4 sets mCurrentPage to 3 and reports onListDataFail(3); a
            // failed page 1 gets only the toast.
            if (mCurrentPage!=1){
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
            String msg = response.optString("msg");
            ToastUtils.show(context, msg);
        }

        callback.onListData(mListData);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int tag) {
        super.onErrorResponse(volleyError, tag);
        // On a network error onListDataError fires first, then the page rolls back as in
        // doListData; unlike a non-200 reply, onListData is not called.
        if (tag==GET_RESUME_INFO_LIST){
            callback.onListDataError();
            if (mCurrentPage!=1){
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
        }
    }
}
