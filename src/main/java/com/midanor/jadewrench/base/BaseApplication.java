/*
 * Holds the single application instance in a static field set in onCreate, so getContext and
 * getInstance work from anywhere once the process has started. Network code posts through
 * addToRequestQueue, which shares one Volley queue built on first use, and showActiveDialog reads
 * the stored active list and hands it to DialogUtils for the activity that ActivityUtils reports
 * in front.
 */
package com.midanor.jadewrench.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ActivityUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * Application base: the app-wide context, the Volley queue JsonRequest posts to, and the
 * promotion pop-up shown on the activity in front.
 */
public class BaseApplication extends Application {
    private static final String TAG = "BaseApplication";

    private static BaseApplication instance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static accessors depend on this line; getContext called before it runs would
        // dereference a null instance.
        instance = this;
        // Tracks the resumed activity, which showActiveDialog shows the pop-up on.
        ActivityUtils.register(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Queues the request under the given tag (JsonRequest passes the caller's class name); the
     * queue is made on first use.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to TAG, so every request carries a tag that Volley's
        // cancelAll can match.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        if (mRequestQueue == null) {
            // Built from the application context, so the queue does not hold on to an activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(request);
    }

    /**
     * Shows the promotion pop-up on the activity in front, from the active list AdActivity stored
     * under "activeListBean". Slot "0" is the general one (its last shown id is kept under
     * "activeUrl"), so each promotion shows once. Nothing shows before the list was stored or
     * while no activity is in front.
     */
    public static void showActiveDialog() {
        Activity activity = ActivityUtils.getCurActivity();
        String activeList = PreferencesUtils.getString(getContext(), CommonUtils.ACTIVE_LIST_BEAN);
        if (activity == null || TextUtils.isEmpty(activeList)) {
            return;
        }
        DialogUtils.showActiveImageDialog(activity.getFragmentManager(), activity, activeList, "0");
    }
}
