/*
 * Drives a filterable, paged equipment list, together with the category menu and province list
 * used to filter it. getFirstPage records the page index and builds the query from the keyword,
 * region, category and type filters. It adds the stored latitude and longitude only when a sort
 * order is given. parsingDeviceList then merges each page into listBeen, which is reset on page 1.
 * The TwinklingRefreshLayout passed to the constructor has its animations stopped and load-more
 * disabled from the parse and error paths.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.graphics.Point;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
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

public class DeviceModel extends Model<DeviceModel.Callback> {
    private static final int GET_DEVICE_LIST = 0;
    private static final int GET_DEVICE_CATEGORY = 1;
    private static final int GET_PROVINCE_LIST = 2;
    /**
     * Holds the rows collected across pages, cleared only when a page-1 reply arrives with
     * httpCode 200.
     */
    List<ProjectDeviceListBean.DataBean.ListBean> listBeen = new ArrayList<>();
    /**
     * The category menu is kept between replies and replaced only when a reply carries at least
     * one category.
     */
    ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> beanMenu = new ArrayList<>();
    /**
     * Index of the page last requested. It is rolled back by one when a later page fails, but
     * never below 1.
     */
    private int mCurrentPage;
    private TwinklingRefreshLayout mRlView;

    public DeviceModel(Context mContext, Callback mCallback, TwinklingRefreshLayout rlView) {
        super(mContext, mCallback);
        this.mRlView = rlView;
    }


    /**
     * Page 1 clears earlier rows, and the page size is fixed at 20. orderBy must be non-null
     * because isEmpty is called on it.
     */
    public void getFirstPage(final int pageIndex, List<String> categoryIds, String orderBy, Point point, String keyword, List<String> types, String province, String city) {
        mCurrentPage = pageIndex;

        // The stored coordinates are read as strings and converted with CommonUtils.str2Double.
        // This happens before the code knows whether they will be sent.
        String lat = PreferencesUtils.getString(context, CommonUtils.LATITUDE);
        String lon = PreferencesUtils.getString(context, CommonUtils.LONGITUDE);
        double latitude = CommonUtils.str2Double(lat);
        double longitude = CommonUtils.str2Double(lon);

        Map<String, String> map = new HashMap<>();

        map.put("keyword", keyword);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", "20");
        map.put("province", province);
        map.put("city", city);
        // The category and type lists are each joined with CommonUtils.list2Str into one
        // parameter. Each is left out entirely when null or empty.
        if (categoryIds != null && categoryIds.size() > 0) {
            map.put("categoryId", CommonUtils.list2Str(categoryIds));
        }
        if (types != null && types.size() > 0) {
            map.put("type", CommonUtils.list2Str(types));
        }
        // Coordinates are sent only together with a sort order. For example, a non-empty orderBy
        // sends orderBy, lat and lon, while an empty orderBy sends none of the three.
        if (!orderBy.isEmpty()) {
            map.put("orderBy", orderBy);
            map.put("lat", latitude + "");
            map.put("lon", longitude + "");
        }
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/equipment/equipment/getList", GET_DEVICE_LIST,
                map, DeviceModel.this, false);
    }


    public void setupMenu() {
        Map<String, String> map = new HashMap<>();
        map.put("moduleCategoryId", "841");

        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/common/selectCategory", GET_DEVICE_CATEGORY,
                map, DeviceModel.this, false);
    }

    /**
     * Sends no request and answers at once with the fixed values 12 and 4.
     */
    public void getLocation() {
        callback.onLocation(12, 4);
    }


    /**
     * Sends an empty parameter map, and the reply is parsed by parsingLocation.
     */
    public void getAddressData() {
        HashMap<String, String> map = new HashMap<String, String>();
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/common/address/Province/list", GET_PROVINCE_LIST,
                map, DeviceModel.this, false);
    }

    private void parsingLocation(JSONObject object) {
        if (object.optInt("httpCode") == 200) {
            JSONArray array = object.optJSONArray("data");
            List<AddressBean> addressBeen = new ArrayList<AddressBean>();
            // A missing data array gives an empty list, which is still passed to onAddressData.
            // Each entry keeps only provinceFullName and provinceCode.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                AddressBean bean = new AddressBean();
                bean.setProvinceFullName(obj.optString("provinceFullName"));
                bean.setProvinceCode(obj.optString("provinceCode"));
                addressBeen.add(bean);
            }
            callback.onAddressData(addressBeen);
        } else {
            ToastUtils.show(context, object.optString("msg"));
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_DEVICE_LIST:
                parsingDeviceList(response);
                break;
            case GET_DEVICE_CATEGORY:
                parsingScrapMenu(response);
                break;
            case GET_PROVINCE_LIST:
                parsingLocation(response);
                break;
            default:
                break;
        }
    }

    private void parsingScrapMenu(JSONObject object) {
        try {
            ScrapCategoryBean scrapCategoryBean = NetworkUtils.parseJson(object.toString(), ScrapCategoryBean.class);
            if (scrapCategoryBean.getHttpCode() == 200) {
                if (scrapCategoryBean.getData() != null) {
                    ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> typeList = scrapCategoryBean.getData().getCategoryList();
                    // An empty category list keeps the previous menu, and onMenuData still
                    // receives beanMenu.
                    if (typeList.size() > 0) {
                        beanMenu.clear();
                        beanMenu.addAll(typeList);
                    }

                    callback.onMenuData(beanMenu);
                } else {
                    ToastUtils.show(getContext(), "没有数据");
                }
            } else {
                ToastUtils.show(context, scrapCategoryBean.getMsg());
            }
        } catch (JsonSyntaxException e) {
            // Parse errors are only logged, with no toast or callback.
            e.printStackTrace();
        }
    }

    private void parsingDeviceList(JSONObject object) {
        try {
            ProjectDeviceListBean projectDeviceListBean = NetworkUtils.parseJson(object.toString(), ProjectDeviceListBean.class);
            if (projectDeviceListBean.getHttpCode() == 200) {
                List<ProjectDeviceListBean.DataBean.ListBean> list = projectDeviceListBean.getData().getList();
                // Only page 1 clears earlier rows; later pages append.
                if (mCurrentPage == 1) {
                    listBeen.clear();
                }
                boolean isLastPage = projectDeviceListBean.getData().isIsLastPage();
                // On the last page the callback is told first, and then load-more is disabled on
                // the layout.
                if (isLastPage) {
                    callback.hasNoMoreData();
                    mRlView.setEnableLoadmore(false);
                }
               if (list.size()>0){
                   listBeen.addAll(list);
               }
                   // On success the collected list goes to onListData. Unlike the failure paths,
                   // this branch does not call finishRefreshing or finishLoadmore.
                   callback.onListData(listBeen);
            } else {
                mRlView.finishLoadmore();
                mRlView.finishRefreshing();
                // Rolls back to the previous page, but never below 1. For example, a failed page 3
                // reports 2, and a failed page 1 reports 1.
                if (mCurrentPage != 1) {
                    mCurrentPage--;
                }
                callback.onListDataFail(mCurrentPage);
                ToastUtils.show(context, projectDeviceListBean.getMsg());
            }
        } catch (Exception e) {
            // Catches any exception, including a reply without a data object. It is handled the
            // same way as a non-200 reply, except that the toast is fixed.
            mRlView.finishLoadmore();
            mRlView.finishRefreshing();
            if (mCurrentPage != 1) {
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
            ToastUtils.show(getContext(), "服务器数据有误");
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base class handling runs first, and then the list-specific cleanup.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_DEVICE_LIST:
                mRlView.finishLoadmore();
                mRlView.finishRefreshing();
                // Unlike the parse paths, a network failure on page 1 does not call
                // onListDataFail; it only stops the animations.
                if (mCurrentPage != 1) {
                    mCurrentPage--;
                    callback.onListDataFail(mCurrentPage);
                }
                break;
            default:
                break;
        }
    }


    public interface Callback extends Model.Callback {
        void onLocation(int zoom, int maptype);

        void onListData(List<ProjectDeviceListBean.DataBean.ListBean> projectDeviceListBeen);

        void onListDataFail(int currentPage);

        void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> typeList);

        void hasNoMoreData();

        void onAddressData(List<AddressBean> addressBeen);
    }
}
