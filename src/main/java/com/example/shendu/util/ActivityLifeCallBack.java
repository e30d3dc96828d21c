/*
 * Keeps a static list of live activities, filled by the lifecycle callbacks: an activity joins
 * when it is created and leaves when it is destroyed, so the static exitApp and removeAllExcept
 * can finish whatever is still open. The list only fills once an instance is registered as the
 * application's lifecycle callbacks.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 记录存活的Activity（在MyApplication中注册），用于退出应用或关闭页面
 */
public class ActivityLifeCallBack implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared by every instance and by the static methods; it holds each activity between its
     * create and destroy callbacks.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /**
     * 关闭所有页面
     */
    public static void exitApp() {
        // Loops over a copy, so the list can change through onActivityDestroyed without disturbing
        // the loop. finish only asks the activity to close; its removal comes later in the destroy
        // callback.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }

    /**
     * 关闭除指定类型外的所有页面
     */
    public static void removeAllExcept(Class<?>... keep) {
        List<Class<?>> keepList = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // Matches exact classes only, so a subclass of a kept class is still finished; with no
            // arguments every activity is finished.
            if (!keepList.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ACTIVITIES.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
