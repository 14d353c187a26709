// Stand-in for TimeUtils of trinea android-common (repackaged under datepicker.*; not served by
// any registry). Written from this app's calls: the current time as text, by default as
// "yyyy-MM-dd HH:mm:ss" (compared as text to page saved news), or in a given format such as
// DATE_FORMAT_DATE.
package datepicker.trinea.android.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String getCurrentTimeInString() {
        return getCurrentTimeInString(DEFAULT_DATE_FORMAT);
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }
}
