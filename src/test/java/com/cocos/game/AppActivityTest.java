/*
 * Robolectric tests that call AppActivity's static ad methods as the game's scripts would. They
 * check the loading dialog, the ad calls logged under each tag, and the call sent back to the
 * scripts. Each test asserts once before idling the main looper and once after, so the order of
 * queued work is part of what is checked.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.cocos.game.sdk.ToBidManager;
import com.windmill.sdk.WindMillAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

/**
 * The game's scripts start ads through AppActivity's static methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /**
     * With adsStarted false, the ad SDK is never initialised, which the load-failure test relies
     * on. The activity is built last, so its onCreate stores the instance the static methods use.
     */
    private static void startGame(boolean adsStarted) throws Exception {
        // The stand-in SDK is process-wide, and the tests share the process.
        Field appId = WindMillAd.class.getDeclaredField("appId");
        appId.setAccessible(true);
        appId.set(WindMillAd.sharedAds(), null);
        if (adsStarted) {
            ToBidManager.getInstance().init(RuntimeEnvironment.getApplication());
        }
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void rewardAdShowsLoadingThenPlaysAndTellsTheGame() throws Exception {
        startGame(true);
        AppActivity.startRewardAd("onReward");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        assertEquals("广告加载中", shadowOf((ProgressDialog) loading).getMessage().toString());
        // Before the looper runs, the loading dialog is up and nothing has reached the game's
        // scripts yet.
        assertEquals("", logs("CocosJs"));

        // Idling runs the queued work. The load completes, the ad plays and closes, and only then
        // is onAdMethod called with the name passed in.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(logs("WindMill").contains("show 6854177713984528"));
        assertTrue(logs("xyc").contains("onVideoAdClosed"));
        assertEquals("evalString onAdMethod(\"onReward\")", logs("CocosJs"));
    }

    @Test
    public void rewardAdThatFailsToLoadGrantsNothing() throws Exception {
        startGame(false);
        AppActivity.startRewardAd("onReward");
        Dialog loading = ShadowDialog.getLatestDialog();

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        // Without init the load fails: the loading dialog still closes, no play starts, and the
        // scripts are told nothing, so no reward is given.
        assertTrue(logs("xyc").contains("onVideoAdLoadError"));
        assertFalse(logs("xyc").contains("onVideoAdPlayStart"));
        assertEquals("", logs("CocosJs"));
    }

    @Test
    public void interstitialAdShowsOnceLoaded() throws Exception {
        startGame(true);
        AppActivity.startInterstitialAd();
        assertTrue(logs("WindMill").contains("load 4519935214658173"));
        assertFalse(logs("WindMill").contains("show 4519935214658173"));
        // The load is logged at once but the show is not. The show appears only after queued
        // main-thread work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("WindMill").contains("show 4519935214658173"));
    }
}
