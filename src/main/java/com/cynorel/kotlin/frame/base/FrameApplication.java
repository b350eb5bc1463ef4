/*
 * Keeps the running Application in a static field set in onCreate, and tracks open activities
 * through lifecycle callbacks registered there. Static code can then reach the app, the last
 * resumed activity, or finish every activity at once. These statics stay null until onCreate has
 * run.
 */
package com.cynorel.kotlin.frame.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 框架的 Application：keeps the running instance and the activities that are open, so that code
 * without a Context can reach both.
 */
public class FrameApplication extends Application {

    public static FrameApplication instance;

    /** The activity that was resumed last, null once every activity is gone. */
    public static Activity lastActivity;

    private static final List<Activity> activities = new ArrayList<>();

    public static FrameApplication getInstance() {
        return instance;
    }

    /** Finishes every open activity and ends the process. */
    public static void exitApp() {
        List<Activity> open;
        synchronized (activities) {
            // exitApp iterates a copy taken under the lock, so finishing activities never walks
            // the shared list while the lifecycle callbacks change it.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            activity.finish();
        }
        lastActivity = null;
        // The process is killed right away, so activities finished above may not reach onDestroy.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks register, so getInstance is non-null once any activity is
        // created.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
                lastActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                lastActivity = activity;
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                    if (lastActivity == activity) {
                        // When the destroyed activity was the last resumed, this falls back to the
                        // most recently created one still open. For example, with A then B open
                        // and B destroyed, lastActivity becomes A; it becomes null once the list
                        // is empty.
                        lastActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                    }
                }
            }
        });
    }
}
