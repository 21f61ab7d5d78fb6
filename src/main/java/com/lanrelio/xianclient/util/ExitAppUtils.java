package com.lanrelio.xianclient.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's open screens so that exit() can close them all at once. Screens add themselves
 * in onCreate (the tab pages add their activity, often more than once: it is kept once). Screens
 * that have finished or been destroyed are dropped whenever another one is added, so the list does not hold them.
 */
public class ExitAppUtils {

    public static ExitAppUtils instance;

    public List<Activity> mActivityList = new ArrayList<>();

    private ExitAppUtils() {
    }

    public static synchronized ExitAppUtils getInstance() {
        if (instance == null) {
            instance = new ExitAppUtils();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            if (isGone(iterator.next())) {
                iterator.remove();
            }
        }
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    private static boolean isGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Finishes every kept screen that is not finishing already, then forgets them all.
     */
    public synchronized void exit() {
        for (Activity activity : mActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityList.clear();
    }
}
