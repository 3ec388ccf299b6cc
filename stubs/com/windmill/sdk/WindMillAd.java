package com.windmill.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Stand-in for the WindMill ad SDK (an ad service, not rebuilt): ads load once startWithAppId has
 * run, and fail to load before it. Every load answers on the main looper.
 */
public class WindMillAd {

    private static final String TAG = "WindMill";
    private static final WindMillAd sharedAds = new WindMillAd();

    private String appId;

    public static WindMillAd sharedAds() {
        return sharedAds;
    }

    public void setAdult(boolean adult) {
        Log.d(TAG, "setAdult " + adult);
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        Log.d(TAG, "setPersonalizedAdvertisingOn " + on);
    }

    public void setDebugEnable(boolean enable) {
        Log.d(TAG, "setDebugEnable " + enable);
    }

    public boolean startWithAppId(Context context, String appId) {
        this.appId = appId;
        Log.d(TAG, "startWithAppId " + appId);
        return true;
    }

    /**
     * Stand-in plumbing for the ad classes: answers a load of a request on the main looper.
     */
    public void load(WMAdRequest request, Runnable loaded, Consumer<WindMillError> failed) {
        Log.d(TAG, "load " + request.placementId + " " + request.options);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) {
                failed.accept(new WindMillError(600000, "WindMillAd not started"));
            } else {
                loaded.run();
            }
        });
    }
}
