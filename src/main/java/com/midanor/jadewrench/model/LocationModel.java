/*
 * Provides the data for a city picker: the current city from the device location, hot and full
 * city lists from the server, and recently chosen cities from preferences. getAddressListData
 * sends the list request and, in the same call, reads the stored recent cities and reports them
 * through onRecentCity. onResponse turns each returned city name into a LocationBean, gives it an
 * uppercase first-letter sort key via filledData, sorts with PinyinComparator and reports the hot
 * and full lists separately. getLocationData registers a listener on the shared LocationUtils
 * instance that forwards the located city name.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.model.bean.LocationBean;
import com.midanor.jadewrench.ui.widget.locationview.CharacterParser;
import com.midanor.jadewrench.ui.widget.locationview.PinyinComparator;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.LocationUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationModel extends Model<LocationModel.Callback> {
    /**
     * Tag for the city list request.
     */
    private static final int GET_ADDRESS_LIST = 100;
    public LocationClient mLocationClient = null;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;

    public LocationModel(Context context, Callback callback) {
        super(context, callback);

        // Created once here because filledData and the sorts in onResponse reuse them for every
        // city.
        pinyinComparator = new PinyinComparator();
        characterParser = new CharacterParser();
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Read with optInt, so a missing field gives 0 and falls through to the message branch.
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                JSONArray hotCityList = data.optJSONArray("HotCityList");
                JSONArray cityList = data.optJSONArray("CityList");
                // The hot and full lists are independent: each is reported only when its array is
                // present and non-empty, so one reply may fire one, both or neither callback.
                if (hotCityList != null && hotCityList.length() > 0) {
                    List<LocationBean> hotCity = new ArrayList<>();
                    for (int i = 0; i < hotCityList.length(); i++) {
                        JSONObject hotCityJson = hotCityList.optJSONObject(i);
                        String cityName = hotCityJson.optString("cityName");
                        LocationBean bean = new LocationBean();
                        bean.setName(cityName);
                        // Hot cities are marked with type 3; full-list entries are not given a
                        // type here.
                        bean.setType(3);
                        hotCity.add(bean);
                    }
                    // filledData sets sort letters on the same bean objects and returns them in a
                    // new list, which is then sorted before being reported.
                    List<LocationBean> servercity = filledData(hotCity);
                    // 根据a-z进行排序源数据
                    Collections.sort(servercity, pinyinComparator);
                    callback.onHotCityData(servercity);
                }
                if (cityList != null && cityList.length() > 0) {

                    List<LocationBean> city = new ArrayList<>();
                    for (int i = 0; i < cityList.length(); i++) {
                        JSONObject cityJson = cityList.optJSONObject(i);
                        String cityName = cityJson.optString("cityName");
                        LocationBean bean = new LocationBean();
                        bean.setName(cityName);
                        city.add(bean);
                    }
                    List<LocationBean> servercity = filledData(city);
                    // 根据a-z进行排序源数据
                    Collections.sort(servercity, pinyinComparator);
                    callback.onCityData(servercity);
                }
            }
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }





    /**
     * 为列表数据填充排序首字母
     */
    private List<LocationBean> filledData(List<LocationBean> date) {
        List<LocationBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            LocationBean locationBean = date.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            // Only the first pinyin character is kept, uppercased; e.g. a name whose pinyin starts
            // with "b" gets "B", while a digit or symbol gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                locationBean.setSortLetters(sortString.toUpperCase());
            } else {
                locationBean.setSortLetters("#");
            }

            mSortList.add(locationBean);
        }
        return mSortList;

    }

    /**
     * 百度地图获取地理位置参数
     */
    public void getLocationData() {
        // The listener is set after startLocation; onLocationSuccess passes on only address.city
        // and drops the coordinates.
        LocationUtils locationUtils = LocationUtils.getInstance();
        locationUtils.startLocation(context);
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(Address address, double latitude,
                                          double longitude) {
                callback.onLocation(address.city);
            }
        });
    }

    public void getAddressListData() {

        HashMap<String, String> params = new HashMap<>();
        String url = "https://www.appserver.example/app-web/common/address/City/list";
        JsonRequest.doPost(context.getClass(), url, GET_ADDRESS_LIST, params, this, true);

        // Recent cities are stored as a JSON array of LocationBean; malformed JSON is caught and
        // only logged, so no recent list is reported.
        try {
            String recentCityStr = PreferencesUtils.getString(context,CommonUtils.RECENT_CITY);
            if (!TextUtils.isEmpty(recentCityStr)) {
                Gson gson = new Gson();
                List<LocationBean> recentCityList = gson.fromJson(recentCityStr,new TypeToken<List<LocationBean>>(){}.getType());
                // A null parse result or an empty array reports nothing.
                if (recentCityList != null && recentCityList.size() > 0) {

                    callback.onRecentCity(recentCityList);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each list arrives in its own callback, so the view can fill the recent, hot and full
     * sections separately.
     */
    public interface Callback extends Model.Callback {
        void onLocation(String city);

        void onHotCityData(List<LocationBean> datas);
        void onCityData(List<LocationBean> datas);
        void onRecentCity(List<LocationBean> datas);
    }
}
