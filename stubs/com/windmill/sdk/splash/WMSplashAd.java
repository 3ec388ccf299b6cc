package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for the WindMill ad SDK's splash ad: it loads, then presents.
 */
public class WMSplashAd {

    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private boolean ready;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ignores the container and never calls onSplashClosed; the real ad draws there, then closes.
     */
    public void loadAdAndShow(ViewGroup container) {
        WindMillAd.sharedAds().load(request, () -> {
            ready = true;
            listener.onSplashAdSuccessLoad(request.placementId);
            listener.onSplashAdSuccessPresent(new AdInfo(request.placementId));
        }, error -> listener.onSplashAdFailToLoad(error, request.placementId));
    }
}
