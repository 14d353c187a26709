/*
 * Drives a paged project list with keyword, region, work-type and sort filters, and also supplies
 * the work-type menu, the province list and the stored location. mCurrentPage and mListData are
 * shared across calls. Loading page 1 clears the list, later pages append to it, and any failure
 * steps the page back so the next load retries it. onListData always passes the same accumulated
 * list instance. Each request is posted with its own code, and onResponse and onErrorResponse
 * route the reply by that code.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonSyntaxException;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.EngineeringMenuParentBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.utils.CommonUtils;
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

public class EngineeringModel extends Model<EngineeringModel.Callback> {

    private static final int GET_ENGINEERING_LIST = 100;
    private static final int GET_CATEGORY_LIST = 101;
    private static final int GET_PROVINCE_LIST = 102;
    /**
     * Rows gathered across all loaded pages. The same instance is passed to onListData each time,
     * so the view sees changes made here in place.
     */
    private List<EngineeringListBean.DataBean.ListBean> mListData = new ArrayList<>();
    /**
     * Last non-empty work-type menu. It is refilled in place and passed to onMenuData.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> mCategoryData = new ArrayList<>();
    /**
     * Page most recently requested. It is decremented after a failed load, but never below 1, so
     * the next load-more asks for the same page again.
     */
    private int mCurrentPage = 1;

    public EngineeringModel(Context context, EngineeringModel.Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int refreshCode) {
        switch (refreshCode) {
            case GET_ENGINEERING_LIST:
                doListData(response);
                break;
            case GET_CATEGORY_LIST:
                doMenuData(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int refreshCode) {
        super.onErrorResponse(error, refreshCode);
        if (refreshCode == GET_ENGINEERING_LIST) {
            if (mCurrentPage != 1) mCurrentPage--;
            callback.onListDataFail(mCurrentPage);
        }
    }

    public void getLocationData() {
        // Coordinates are read as strings from preferences and reported at once, with no network
        // request.
        double latitude = CommonUtils.str2Double(PreferencesUtils.getString(context, CommonUtils.LATITUDE));
        double longitude = CommonUtils.str2Double(PreferencesUtils.getString(context, CommonUtils.LONGITUDE));
        callback.onLocationData(new LatLng(latitude, longitude));
    }

    /**
     * The sort parameters are sent only when sortLabel is non-empty, so sortLabel must not be null
     * and, when it is set, currentLocation must not be null. Page size is fixed at 20.
     */
    public void getListData(int currentPage, List<String> mSortTypeList, String sortLabel, LatLng currentLocation, String
            keyWord, String province, String city) {
        mCurrentPage = currentPage;
        String url = "https://api.appserver.example/app-web/project/Project/list";
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", mCurrentPage + "");
        map.put("pageSize", "20");
        map.put("keyword", keyWord);// 搜索名称
        map.put("province", province);// 搜索省
        map.put("city", city);// 搜索市
        if (mSortTypeList != null && mSortTypeList.size() > 0) {
            // The work-type filter is added only when at least one type is selected; list2Str
            // turns the list into a single string.
            map.put("workTypeName", CommonUtils.list2Str(mSortTypeList));
        }
        if (!sortLabel.isEmpty()) {
            map.put("orderBy", sortLabel);
            map.put("lon", currentLocation.longitude + "");
            map.put("lat", currentLocation.latitude + "");
        }
        JsonRequest.doPost(context.getClass(), url, GET_ENGINEERING_LIST, map, this, false);
    }

    public void getMenuData() {
        String singleTypeUl = "https://api.appserver.example/app-web/common/WorkType/list ";
        Map<String, String> map = new HashMap<>();
        // Asks for the module "0" work-type list, per the existing note.
        map.put("module", "0");//传参类型 0 通用类型,1岗位类型,2工程类型
        JsonRequest.doPost(context.getClass(), singleTypeUl, GET_CATEGORY_LIST, map, this, true);
    }

    /**
     * Only provinceFullName and provinceCode are copied into each AddressBean; the callback gets a
     * new list on every call.
     */
    private void doProvinceData(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            JSONArray data = response.optJSONArray("data");
            List<AddressBean> mProvinceData = new ArrayList<>();
            // A 200 reply without data gives an empty list.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(jsonObject.optString("provinceFullName"));
                addressBean.setProvinceCode(jsonObject.optString("provinceCode"));
                mProvinceData.add(addressBean);
            }
            callback.onAddressData(mProvinceData);
        } else ToastUtils.show(context, response.optString("msg"));
    }

    public void getAddressData() {
        String url = "https://api.appserver.example/app-web/common/address/Province/list";
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(context.getClass(), url, GET_PROVINCE_LIST, map, this, false);
    }

    /**
     * The menu is replaced only when the reply holds a non-empty list; a null or empty list leaves
     * the old menu and skips the callback. Only JsonSyntaxException is caught here.
     */
    private void doMenuData(JSONObject response) {
        try {
            EngineeringMenuParentBean bean = NetworkUtils.parseJson(response.toString(), EngineeringMenuParentBean.class);
            if (bean.getHttpCode() == 200) {
                List<ScrapCategoryBean.DataBean.CategoryListBean> typeFatherBeanList = bean.getData()
                        .getWorkTypeList();
                if (typeFatherBeanList != null && typeFatherBeanList.size() > 0) {
                    mCategoryData.clear();
                    mCategoryData.addAll(typeFatherBeanList);
                    callback.onMenuData(mCategoryData);
                }
            } else ToastUtils.show(context, bean.getMsg());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging trace: page 1 clears mListData and adds up to 20 rows, then page 2 appends its rows
     * after them. Any exception, for example from null data or a parse error, goes to the catch
     * block, which rolls back the page just like a non-200 reply.
     */
    private void doListData(JSONObject response) {
        try {
            EngineeringListBean bean = NetworkUtils.parseJson(response.toString(), EngineeringListBean.class);
            if (bean.getHttpCode() == 200) {
                List<EngineeringListBean.DataBean.ListBean> jobList = bean.getData().getList();
                if (mCurrentPage == 1) mListData.clear();
                // onNoMoreData fires before the page's rows are appended and before onListData.
                if (bean.getData().isIsLastPage()) callback.onNoMoreData();
                if (jobList.size() > 0) mListData.addAll(jobList);
            } else {
                if (mCurrentPage != 1) {
                    mCurrentPage--;
                }
                callback.onListDataFail(mCurrentPage);
                ToastUtils.show(context, bean.getMsg());
            }
            // This line also runs after a non-200 reply, so the view gets the unchanged list right
            // after onListDataFail.
            callback.onListData(mListData);
        } catch (Exception e) {
            if (mCurrentPage != 1) {
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
            ToastUtils.show(context, "服务器数据有误");
            e.printStackTrace();
        }
    }

    public interface Callback extends Model.Callback {
        void onListData(List<EngineeringListBean.DataBean.ListBean> listData);

        void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> menuData);

        void onAddressData(List<AddressBean> addressData);

        void onNoMoreData();

        void onListDataFail(int mCurrentPage);

        void onLocationData(LatLng latLng);
    }
}
