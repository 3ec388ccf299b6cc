package com.bytedance.sdk.openadsdk.s;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts started activities and tells its listeners when the app comes to the foreground (the
 * first one starts) and when it goes to the background (the last one stops).
 */
public class s implements Application.ActivityLifecycleCallbacks {

    public interface s_2 {
        /** The app came to the foreground. */
        void a();

        /** The app went to the background. */
        void s();
    }

    private final List<s_2> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public void s(s_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (s_2 listener : listeners) {
                listener.a();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (s_2 listener : listeners) {
                listener.s();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
