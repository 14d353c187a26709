// Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (an outside service;
// nothing is contacted). The device's position is read, when start() is called, from the shared
// preferences file "baidu_location_stand_in" (keys "latitude" and "longitude" as numbers in text,
// "province", "city", "district"), as a device would report it. Each registered listener gets a
// BDLocation on the main thread: TypeNetWorkLocation with those values (the address only if the
// option asks for it), or TypeCriteriaException when no position is set; stop() before that
// delivery cancels it.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String PREFS = "baidu_location_stand_in";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
    }

    public void stop() {
        handler.removeCallbacks(locateTask);
    }

    private BDLocation locate() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String latitude = prefs.getString("latitude", null);
        String longitude = prefs.getString("longitude", null);
        if (latitude == null || longitude == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE,
                    new Address(null, null, null));
        }
        Address address = option.isNeedAddress
                ? new Address(prefs.getString("province", null), prefs.getString("city", null), prefs.getString("district", null))
                : new Address(null, null, null);
        return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(latitude), Double.parseDouble(longitude), address);
    }
}
