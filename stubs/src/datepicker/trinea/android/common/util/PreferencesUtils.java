// Stand-in for PreferencesUtils of trinea android-common (repackaged under datepicker.*; not served
// by any registry). Written from this app's calls: typed reads and writes of one shared
// preferences file, with the defaults the callers test for (null, -1, false) when no default is
// passed.
package datepicker.trinea.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    /** The one preferences file the app keeps its settings and session in. */
    public static final String PREFERENCE_NAME = "app_preferences";

    /**
     * Every call reads and writes the file named by PREFERENCE_NAME, but the library's
     * PreferencesUtils uses a file of another name. Values it stored therefore cannot be seen
     * through this stub.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    /** The stored string, or null when the key is not set. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    /** The stored int, or -1 when the key is not set. */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return prefs(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    /** The stored boolean, or false when the key is not set. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
