package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.util.Log;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

/**
 * Stand-in for the WindMill ad SDK's interstitial ad: a loaded ad plays through at once (start,
 * end, close); one not loaded is a play error.
 */
public class WMInterstitialAd {

    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here and in show, as are the show options; the real SDK presents the
     * ad in that activity.
     */
    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        WindMillAd.sharedAds().load(request, () -> {
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        }, error -> listener.onInterstitialAdLoadError(error, request.placementId));
    }

    public void show(Activity activity, Map<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindMillError(600001, "ad not ready"), request.placementId);
            return;
        }
        ready = false;
        Log.d("WindMill", "show " + request.placementId);
        AdInfo info = new AdInfo(request.placementId);
        listener.onInterstitialAdPlayStart(info);
        listener.onInterstitialAdPlayEnd(info);
        listener.onInterstitialAdClosed(info);
    }
}
