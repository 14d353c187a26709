/*
 * Wraps a single lazily built location client that is started on each startLocation call and
 * stopped as soon as a result arrives. The result reaches the one current listener only when it
 * carries an address with a non-empty city. Static helpers store user choices in preferences: a
 * list of up to three recent cities, kept as JSON, and the coordinates of a city, fetched from the
 * home service API.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.LocationBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One-shot location through the Baidu location client. Each startLocation gives one result, which
 * goes to the listener last set, and only when a city was resolved.
 */
public class LocationUtils {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LocationUtils instance = null;

    private LocationClient mLocationClient;
    private OnLocationListener mOnLocationListener;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    public void startLocation(Context context) {
        // The client and its listener are created once. Later calls only start the client again.
        if (mLocationClient == null) {
            // The application context keeps the long-lived singleton from holding the caller's
            // screen.
            mLocationClient = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            // The address (province, city, district) is what the callers read.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stops on the first result, so each start gives exactly one callback.
                    mLocationClient.stop();
                    Address address = location == null ? null : location.getAddress();
                    // A result without a city, or with no listener set, is dropped without any
                    // callback.
                    if (address != null && !TextUtils.isEmpty(address.city) && mOnLocationListener != null) {
                        mOnLocationListener.onLocationSuccess(address, location.getLatitude(), location.getLongitude());
                    }
                }
            });
        }
        mLocationClient.start();
    }

    /**
     * Only one listener is kept, so a later setter replaces an earlier one.
     */
    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.mOnLocationListener = onLocationListener;
    }

    /**
     * Puts the city first in the recent cities (CommonUtils.RECENT_CITY, a JSON list that
     * LocationModel reads), without a repeat, keeping the last three.
     */
    public static void saveRecentCity(Context context, LocationBean bean) {
        List<LocationBean> recent = null;
        String recentStr = PreferencesUtils.getString(context, CommonUtils.RECENT_CITY);
        if (!TextUtils.isEmpty(recentStr)) {
            recent = new Gson().fromJson(recentStr, new TypeToken<List<LocationBean>>() {
            }.getType());
        }
        if (recent == null) {
            recent = new ArrayList<>();
        }
        // Walks backwards so removing an entry does not skip the next one. Every entry with the
        // same name is removed.
        for (int i = recent.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(recent.get(i).getName(), bean.getName())) {
                recent.remove(i);
            }
        }
        // The new city goes to the front. For example, stored [B, A, C] and saving A gives [B, C],
        // then [A, B, C].
        recent.add(0, bean);
        // Trims from the end to three. For example, saving D to [A, B, C] gives [D, A, B, C], then
        // [D, A, B].
        while (recent.size() > 3) {
            recent.remove(recent.size() - 1);
        }
        PreferencesUtils.putString(context, CommonUtils.RECENT_CITY, new Gson().toJson(recent));
    }

    /**
     * Looks the city's coordinates up (common/getLocationByAddress) and stores them under
     * CommonUtils.LATITUDE and LONGITUDE.
     */
    public static void saveCityLatAndLon(final Context context, String city) {
        // The request runs on the io scheduler and the callback runs on the main thread.
        NetworkUtils.getHomeServiceApi().getLocationByAddress(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(context, false, new NetworkSubscriber.Callback<LatLonBean>() {
                    @Override
                    public void onSuccess(LatLonBean bean) {
                        // Coordinates are written only when the response has data, so earlier
                        // values stay otherwise.
                        if (bean.getData() != null) {
                            // Stored as strings by concatenation, so readers must parse them back.
                            PreferencesUtils.putString(context, CommonUtils.LATITUDE, bean.getData().getLat() + "");
                            PreferencesUtils.putString(context, CommonUtils.LONGITUDE, bean.getData().getLng() + "");
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                }));
    }

    public interface OnLocationListener {
        void onLocationSuccess(Address address, double latitude, double longitude);
    }
}
