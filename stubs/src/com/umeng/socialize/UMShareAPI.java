// Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (an outside service; nothing
// is contacted), with the one call the app makes: getPlatformInfo, a WeChat or QQ sign-in. The
// account the device is signed in with is read from the shared preferences file
// "umeng_social_stand_in" (key: the platform's name, "WEIXIN" or "QQ"; value: its openid), as that
// platform's app would report it. The listener gets, on the main thread, onComplete with the data
// {"openid": that value}, or onCancel when no openid is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {

    public static final String PREFS = "umeng_social_stand_in";

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        // Reads the openid from local preferences instead of asking the WeChat or QQ app, and
        // ignores the activity argument. The SDK returns a fuller profile than the lone "openid"
        // entry given here.
        final String openId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(platform.name(), null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (openId == null) {
                    listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
                } else {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, Collections.singletonMap("openid", openId));
                }
            }
        });
    }
}
