package com.midanor.jadewrench.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location through the Baidu location client. Each startLocation gives one result, which
 * goes to the listener last set, and only when a city was resolved.
 */
public class LocationUtils {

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
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            // The address (province, city, district) is what the callers read.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    mLocationClient.stop();
                    Address address = location == null ? null : location.getAddress();
                    if (address != null && !TextUtils.isEmpty(address.city) && mOnLocationListener != null) {
                        mOnLocationListener.onLocationSuccess(address, location.getLatitude(), location.getLongitude());
                    }
                }
            });
        }
        mLocationClient.start();
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.mOnLocationListener = onLocationListener;
    }

    public interface OnLocationListener {
        void onLocationSuccess(Address address, double latitude, double longitude);
    }
}
