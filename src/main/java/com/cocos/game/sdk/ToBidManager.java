/*
 * Wraps the WindMill ad SDK behind a single shared instance. init sets the SDK-wide flags and
 * starts it with an app id. Each start method builds a request for a fixed placement id, creates a
 * new ad object on the given activity, attaches a listener and then starts loading. Interstitial
 * and reward ads are shown from their load-success callback, and the splash ad is shown by
 * loadAdAndShow. A reward reaches the game script through callbackCocos, which calls onAdMethod
 * with the caller's name. The fields hold only the newest ad of each kind, and each call replaces
 * it.
 */
package com.cocos.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cocos.game.utils.UIUtils;
import com.cocos.game.view.ViewLoading;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.HashMap;
import java.util.Map;

public class ToBidManager {
    private static final String TAG = "xyc";
    private static final String REWARD_PLACEMENT_ID = "6854177713984528";
    /**
     * Holds the newest reward ad, and each startRewardAd call overwrites it; the listener shows
     * the ad it captured, not whatever this field holds at that moment.
     */
    private static WMRewardAd rewardVideoAd;

    /**
     * 开屏广告
     */
    private static final String splash_placementId = "8287674941145519";
    /**
     * 插屏广告的id
     */
    private static final String inter_placementId = "4519935214658173";

    /**
     * Assigned by startSplashAd; the load-success log reads it safely, because loading only begins
     * after the constructor has returned and the field has been set.
     */
    private WMSplashAd splashAd;
    //插屏广告
    private WMInterstitialAd windInterstitialAd;


    /**
     * Private, so the holder's static field is the only instance this class creates.
     */
    private ToBidManager() {
    }

    /**
     * The JVM initialises this holder class, and so builds the instance, on first access from
     * getInstance, and class initialisation runs once even when threads call at the same time.
     */
    public static class ToBidManagerHolder {
        public static final ToBidManager instance = new ToBidManager();
    }

    public static ToBidManager getInstance() {
        return ToBidManagerHolder.instance;
    }


    /**
     * name goes between double quotes without escaping, so it must not contain a quote or
     * backslash or the script will not parse.
     */
    public void callbackCocos(final String name) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // The script is built inside the game-thread task; for example, name "revive"
                // gives onAdMethod("revive").
                String script = "onAdMethod(\"" + name + "\")";
                CocosJavascriptJavaBridge.evalString(script);
            }
        });

    }


    /**
     * The adult, personalisation and debug flags are set on the shared SDK object before
     * startWithAppId, so they are in place when the SDK starts.
     */
    public void init(Context context) {
        WindMillAd sharedAds = WindMillAd.sharedAds();
        //应用是否针对成年人
        sharedAds.setAdult(true);
        //是否开启个性化广告推荐，true代表个性化，false代表泛推荐
        sharedAds.setPersonalizedAdvertisingOn(true);
        //关闭日志
        sharedAds.setDebugEnable(false);
        //初始化接口,参数分别是上下文和应用ID
        sharedAds.startWithAppId(context, "34561");
    }


    /**
     * 插屏广告，加载成功后即展示
     */

    public void startInterstitialAd(Activity mainActivity) {

        // Passes the interstitial placement id, with null for the other two request arguments.
        WMInterstitialAdRequest request = new WMInterstitialAdRequest(inter_placementId, null, null);
        // Replaces any earlier interstitial; the success callback reads this field, so a second
        // call before the first load ends makes that callback show the newer ad if it is ready.
        windInterstitialAd = new WMInterstitialAd(mainActivity, request);

        // The listener is attached before loadAd at the end of the method, so no load callback can
        // arrive without it.
        windInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                //广告已加载成功
                if (windInterstitialAd != null && windInterstitialAd.isReady()) {
                    //isReady()==true 时展示广告
                    windInterstitialAd.show(mainActivity, null);
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String placementId) {
                //广告加载失败

            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo info) {
                //广告开始展示
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo info) {
                //广告展示结束

            }

            @Override
            public void onInterstitialAdClicked(AdInfo info) {
                //广告被点击

            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String placementId) {
                //广告展示错误

            }

            @Override
            public void onInterstitialAdClosed(AdInfo info) {
                //广告被关闭
            }
        });
        //请求广告
        windInterstitialAd.loadAd();

    }


    /**
     * 激励视频广告，结束后回调 Cocos 中的 onAdMethod
     *
     * @param methodName   传回 Cocos 的名称
     * @param mainActivity 激励广告播放来源
     */


    public void startRewardAd(String methodName, Activity mainActivity) {

        // The loading overlay is dismissed on load success, load error and close, but not on play
        // error.
        ViewLoading.show(mainActivity, "广告加载中");

        WMRewardAdRequest request = new WMRewardAdRequest(REWARD_PLACEMENT_ID, null, null);
        WMRewardAd ad = new WMRewardAd(mainActivity, request);
        // Only the newest reward ad is kept in the static field; showing uses the local ad
        // captured by this request's listener.
        rewardVideoAd = ad;
        // A new anonymous listener is made per call, so the rewarded flag starts false for each
        // request and is never shared between requests.
        rewardVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            // Set once the ad reports the reward earned; only then is the game told.
            private boolean rewarded;

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                Log.d("xyc", "onVideoAdLoadSuccess: ");
                ViewLoading.dismiss(mainActivity);

                // Shows this request's own ad, even if a newer request has replaced the field.
                ad.show(mainActivity, null);
            }

            @Override
            public void onVideoAdPlayError(WindMillError error, String placementId) {
                // error 返回有关错误的信息
                Log.d("xyc", "onVideoAdPlayError: ");
                // The game is told only if the reward was earned before the error.
                if (rewarded) {
                    callbackCocos(methodName);
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError error, String placementId) {
                // Message and code are logged as two separate lines, and the overlay is closed so
                // the player is not left waiting.
                Log.d("xyc", "onVideoAdLoadError:msg= " + error.getMessage());
                Log.d("xyc", "onVideoAdLoadError:code= " + error.getErrorCode());
                ViewLoading.dismiss(mainActivity);
                // error 为有关错误的信息
                // No reward was earned, so the game is not told.
            }

            @Override
            public void onVideoAdPlayStart(AdInfo info) {
                // 广告播放开始，info 返回有关广告的信息
                Log.d("xyc", "onVideoAdPlayStart: adInfo=" + info.toString());
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo info) {
                // 广告播放结束
            }

            // The flag is assigned rather than ORed, so a later report with isReward false would
            // clear an earlier true.
            @Override
            public void onVideoRewarded(AdInfo info, WMRewardInfo wmRewardInfo) {
                // 广告被激励
                rewarded = wmRewardInfo.isReward();
            }

            @Override
            public void onVideoAdClicked(AdInfo info) {
                // 广告被点击
            }

            @Override
            public void onVideoAdClosed(AdInfo info) {
                Log.d("xyc", "onVideoAdClosed: ");
                info.geteCPM();//激励广告的成交价格
                // info 返回有关广告的信息
                ViewLoading.dismiss(mainActivity);
                // The game is told only when onVideoRewarded reported the reward.
                if (rewarded) {
                    callbackCocos(methodName);
                }
            }
        });
        // The listener is already set above, so every load and play callback of this ad reaches
        // it.
        rewardVideoAd.loadAd();
    }


    public void startSplashAd(Activity activity) {

        // Sizes are in pixels: for a real screen of 1080x2400 where dipsToIntPixels(100) gives
        // 300, the request asks for 1080 wide by 2100 high.
        Map<String, Object> options = new HashMap<>();
        // 用户id
        options.put("user_id", "11");
        // 广告位视图的宽（单位px)
        options.put("ad_key_width", UIUtils.getRealMetrics(activity).widthPixels);
        // 广告位视图的高（单位px)，留出底部 100dp
        options.put("ad_key_height", UIUtils.getRealMetrics(activity).heightPixels - UIUtils.dipsToIntPixels(100, activity));

        // The options map carries the user id and the size; the middle argument is null.
        WMSplashAdRequest request = new WMSplashAdRequest(splash_placementId, null, options);
        //true 业务方控制开屏视图消失
        request.setDisableAutoHideAd(true);
        // The listener is given to the constructor, and splashAd is assigned when it returns,
        // before loadAdAndShow starts any callback.
        splashAd = new WMSplashAd(activity, request, new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                //广告加载成功
                Log.d("xyc", "------onSplashAdSuccessLoad------" + splashAd.isReady() + ":" + placementId);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                //广告加载错误
                Log.d("xyc", "------onSplashAdFailToLoad------" + error.toString() + ":" + placementId);
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                //广告开始展示
                Log.d("xyc", "------onSplashAdSuccessPresent------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                //广告被点击
                Log.d("xyc", "------onSplashAdClicked------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iWMSplashEyeAd) {
                //广告被关闭
                Log.d("xyc", "------onSplashClosed------" + adInfo.getPlacementId());
            }
        });

        // Loads and presents in one call, unlike the interstitial and reward paths, which call
        // show themselves from their load-success callback.
        splashAd.loadAdAndShow(null);
    }


}
