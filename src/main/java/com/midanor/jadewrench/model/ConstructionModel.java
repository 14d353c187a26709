/*
 * Backs a construction-team list screen with four sources: the saved location, the province list,
 * the work-type menu and a paged, filtered team list. The request methods post with a code, and
 * onResponse sends each reply to its parser; onErrorResponse adds list-specific handling for
 * network errors. getListData records the page in mCurrentPage; when a load fails, the page is
 * stepped back by one unless it is page 1, so the caller can ask for it again. Pages pile up in
 * mListData, which is cleared when page 1 arrives, and the whole list is sent to onListData each
 * time.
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

public class ConstructionModel extends Model<ConstructionModel.Callback> {

    public interface Callback extends Model.Callback{

        void onLocationData(LatLng latLng);

        void onAddressData(List<AddressBean> data);

        void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> listData);

        void onListData(List<EngineeringListBean.DataBean.ListBean> data);

        void onNoMoreData();

        void onListDataFail(int mCurrentPage);

        void onListDataError();

    };

    /**
     * Request codes, dispatched on in onResponse and onErrorResponse; they must stay distinct.
     */
    private static final int GET_CATEGORY_LIST = 101;
    private static final int GET_PROVINCE_LIST = 102;
    private static final int GET_CONSTRUCTION_LIST = 103;

    private int mType;
    /**
     * Page number of the latest list request; it is set before the request is sent and lowered by
     * the failure paths.
     */
    private int mCurrentPage = 1;
    /**
     * All pages loaded so far; the same list instance is handed to onListData on every reply.
     */
    private List<EngineeringListBean.DataBean.ListBean> mListData = new ArrayList<>();
    /**
     * Replaced in place by each non-empty menu reply, and the same instance is handed to
     * onMenuData each time.
     */
    private ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> mCategoryData = new ArrayList<>();

    public ConstructionModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int REQUEST_CODE) {
        switch (REQUEST_CODE){
            case GET_CATEGORY_LIST:
                doMenuData(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            case GET_CONSTRUCTION_LIST:
                doListData(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int REQUEST_CODE) {
        super.onErrorResponse(error, REQUEST_CODE);

        // Only list request errors get handling here; other request codes rely on the superclass
        // alone.
        if (REQUEST_CODE == GET_CONSTRUCTION_LIST){

            callback.onListDataError();

            // For example, if page 3 fails, onListDataError fires, mCurrentPage drops to 2 and
            // onListDataFail(2) follows. If page 1 fails, only onListDataError fires.
            if (mCurrentPage != 1){

                mCurrentPage-=1;

                callback.onListDataFail(mCurrentPage);

            }

        }
    }

    /*获取定位数据*/
    public void getLocationData(){

        // Coordinates come from the saved preference strings through str2Double and are delivered
        // synchronously, with no network request.
        double mLat = CommonUtils.str2Double(PreferencesUtils.getString(context,CommonUtils.LATITUDE));
        double mLon = CommonUtils.str2Double(PreferencesUtils.getString(context,CommonUtils.LONGITUDE));

        LatLng latLng = new LatLng(mLat,mLon);
        callback.onLocationData(latLng);
    }

    /**获取地址列表（省）*/
    public void getAddressData(){
        Map<String,String> map = new HashMap<>();
        // The province list is requested with an empty parameter map.
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/common/address/Province/list", GET_PROVINCE_LIST,map,this,false);

    }

    public void getListData(int currentPage, List<String> mWorkTypeNames, String mSortID, LatLng mLatlng, String mKey, String province, String city){

        // Stored before the request is sent so that doListData knows whether to clear the list and
        // how far to step back on failure.
        mCurrentPage = currentPage;

        Map<String,String> map = new HashMap<>();

        map.put("pageNum",mCurrentPage + "");
        map.put("pageSize","20");

        // Coordinates go out only when both are non-zero; a position of (0, 116.4) sends neither.
        if (mLatlng.latitude != 0 && mLatlng.longitude != 0){
            map.put("lat",mLatlng.latitude + "");
            map.put("lon",mLatlng.longitude + "");
        }

        // Keyword, province and city are put in as given, with no check for null or empty values.
        map.put("keyword",mKey);
        map.put("province",province);
        map.put("city",city);

        if (mWorkTypeNames != null && mWorkTypeNames.size() > 0){
            // Work types are joined into one string by list2Str and are left out when the list is
            // null or empty.
            map.put("workTypeName", CommonUtils.list2Str(mWorkTypeNames));
        }

        // mSortID must not be null. When it is non-empty, lat and lon are always put in,
        // overwriting any set above, even when they are zero.
        if (!mSortID.isEmpty()){

            map.put("orderBy",mSortID);

            double longitude = mLatlng.longitude;
            map.put("lon",longitude + "");

            double latitude = mLatlng.latitude;
            map.put("lat",latitude + "");
        }

        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/team/teamInfo/getList", GET_CONSTRUCTION_LIST,map,this,false);

    }

    /**获取工种菜单*/
    public void getMenuData() {

        Map<String,String> map = new HashMap<>();

        map.put("module","1");

        // The work-type menu is requested for module "1".
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST,map,this,true);

    }

    private void doProvinceData(JSONObject response) {

        int httpcode = response.optInt("httpCode");

        if (200 == httpcode){

            JSONArray data = response.optJSONArray("data");

            List<AddressBean> mDatas;
            mDatas = new ArrayList<AddressBean>();

            // A 200 reply without a "data" array gives an empty list.
            for (int i = 0; data != null && i < data.length(); i++) {

                // Each array element gives one AddressBean with its provinceFullName and
                // provinceCode; optString gives empty strings for missing keys.
                JSONObject info = data.optJSONObject(i);
                AddressBean addressInfo = new AddressBean();

                String regionFullName = info.optString("provinceFullName");
                addressInfo.setProvinceFullName(regionFullName);

                String regionSupCode = info.optString("provinceCode");
                addressInfo.setProvinceCode(regionSupCode);

                mDatas.add(addressInfo);
            }

            callback.onAddressData(mDatas);
        }
        else {

            String msg = response.optString("msg");
            ToastUtils.show(context,msg);
        }

    }

    private void doMenuData(JSONObject response){

        try {
            // Only JsonSyntaxException is caught here, and it is only printed, with no callback.
            EngineeringMenuParentBean bean = NetworkUtils.parseJson(response.toString(), EngineeringMenuParentBean.class);
            int httpCode = bean.getHttpCode();
            if (httpCode == 200){
                List<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList = bean.getData().getWorkTypeList();

                // A missing or empty work-type list keeps the previous menu and sends no callback.
                if (workTypeList != null && workTypeList.size() > 0){
                    mCategoryData.clear();
                    mCategoryData.addAll(workTypeList);
                    callback.onMenuData(mCategoryData);
                }
            }else {
                String msg = bean.getMsg();
                ToastUtils.show(context,msg);

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**获取列表的数据*/
    private void doListData(JSONObject response) {

        try {

            EngineeringListBean bean = NetworkUtils.parseJson(response.toString(), EngineeringListBean.class);
            int httpCode = bean.getHttpCode();

            if (httpCode == 200){

                List<EngineeringListBean.DataBean.ListBean> list = bean.getData().getList();

                // Clearing on page 1 makes a refresh replace the list instead of adding to it.
                if (mCurrentPage == 1){
                    mListData.clear();
                }

                //判断是否是最后一页
                if (bean.getData().isIsLastPage()){
                    // onNoMoreData fires before this page is appended and before onListData
                    // delivers it.
                    callback.onNoMoreData();
                }

                // A null list throws here; the catch below treats that as a failed load.
                if(list.size()>0){
                    mListData.addAll(list);
                }

            }else {

                if (mCurrentPage != 1){
                    mCurrentPage-=1;
                }

                // After a non-200 reply, the page is stepped back and onListDataFail fires, and
                // onListData below still delivers the unchanged list.
                callback.onListDataFail(mCurrentPage);

                String msg = bean.getMsg();
                ToastUtils.show(context,msg);
            }

            callback.onListData(mListData);

        }catch (Exception e){

            // Any exception, such as a parse error or a null "data", rolls the page back just as
            // the non-200 path does, then shows a fixed toast.
            if (mCurrentPage != 1){
                mCurrentPage-=1;
            }

            callback.onListDataFail(mCurrentPage);

            ToastUtils.show(getContext(),"服务器数据有误");
            e.printStackTrace();
        }
    }

}
