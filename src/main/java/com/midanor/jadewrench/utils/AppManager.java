/*
 * Keeps one static stack that screens add themselves to. finishActivity(Class) finishes every
 * registered screen of exactly that class, through the instance overload, which removes each one
 * before finishing it.
 */
package com.midanor.jadewrench.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the screens that register themselves, so a flow can close the earlier screens of a
 * release or bid when it ends. Screens add themselves on creation and remove themselves in
 * onDestroy.
 */
public class AppManager {

    /**
     * Static and shared by the single instance, so every caller sees the same screens.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack and finishes it unless it is finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips screens already closing, so a screen that is finishing is not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every registered activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        // Matches are collected first because finishActivity removes from the stack. Removing
        // inside the for-each would make the stack's fail-fast iterator throw
        // ConcurrentModificationException.
        List<Activity> matches = new ArrayList<>();
        for (Activity activity : activityStack) {
            // Exact class equality, so subclasses of cls are not matched.
            if (activity.getClass().equals(cls)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }
}
