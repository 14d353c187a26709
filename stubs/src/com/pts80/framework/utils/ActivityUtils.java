// Stand-in for com.pts80.framework.utils.ActivityUtils (in-house library, not served by any
// registry). Written from this app's calls: the static field mainActivity (the home screen, set by
// that screen) and getCurActivity() (the activity in front). The front activity is tracked through
// activity lifecycle callbacks, which the application installs with register(Application).
package com.pts80.framework.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityUtils {

    /** The app's main (home) activity: set by that activity, cleared here when it is destroyed. */
    public static Activity mainActivity;

    private static Activity sCurActivity;
    private static Application sApplication;

    /** The activity currently resumed, or null when none is. */
    public static Activity getCurActivity() {
        return sCurActivity;
    }

    /** Starts tracking the resumed activity of the given application; later calls for it do nothing. */
    public static synchronized void register(Application application) {
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        sCurActivity = null;
        mainActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (sCurActivity == activity) {
                    sCurActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mainActivity == activity) {
                    mainActivity = null;
                }
            }
        });
    }
}
