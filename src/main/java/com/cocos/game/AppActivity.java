package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.sdk.ToBidManager;
import com.cocos.lib.CocosActivity;

/**
 * The game screen. The game's scripts call the static methods below through the engine.
 */
public class AppActivity extends CocosActivity {

    private static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /**
     * Plays a rewarded ad; once its reward is earned the game's onAdMethod(methodName) runs.
     */
    public static void startRewardAd(String methodName) {
        instance.runOnUiThread(() -> ToBidManager.getInstance().startRewardAd(methodName, instance));
    }

    public static void startInterstitialAd() {
        instance.runOnUiThread(() -> ToBidManager.getInstance().startInterstitialAd(instance));
    }
}
