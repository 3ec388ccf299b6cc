package com.windmill.sdk.reward;

import android.app.Activity;
import android.util.Log;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

/**
 * Stand-in for the WindMill ad SDK's rewarded video ad: a loaded ad plays through at once (start,
 * reward, end, close); one not loaded is a play error.
 */
public class WMRewardAd {

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here and in show, as are the show options; the real SDK presents the
     * ad in that activity.
     */
    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindMillAd.sharedAds().load(request, () -> {
            ready = true;
            listener.onVideoAdLoadSuccess(request.placementId);
        }, error -> listener.onVideoAdLoadError(error, request.placementId));
    }

    public void show(Activity activity, Map<String, String> options) {
        if (!ready) {
            listener.onVideoAdPlayError(new WindMillError(600001, "ad not ready"), request.placementId);
            return;
        }
        ready = false;
        Log.d("WindMill", "show " + request.placementId);
        AdInfo info = new AdInfo(request.placementId);
        listener.onVideoAdPlayStart(info);
        listener.onVideoRewarded(info, new WMRewardInfo(true));
        listener.onVideoAdPlayEnd(info);
        listener.onVideoAdClosed(info);
    }
}
