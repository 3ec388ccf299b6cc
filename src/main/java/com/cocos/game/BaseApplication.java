package com.cocos.game;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.s.qp;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The ad bridge answers id 3 with this context and hears of foreground and background
        // through the activity lifecycle.
        TTAppContextHolder.setContext(this);
        registerActivityLifecycleCallbacks(qp.s().a());
    }
}
