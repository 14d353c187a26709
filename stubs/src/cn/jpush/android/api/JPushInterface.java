// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (an outside push service; no
// push server is reached from here). Written from this app's use: the broadcast actions and extras
// a push receiver reads, and turning push off and on, which is remembered on the device and always
// succeeds; with nothing connected, no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
