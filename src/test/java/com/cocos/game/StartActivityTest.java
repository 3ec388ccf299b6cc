/*
 * Robolectric tests of the start screen: the consent dialog, the start of the ad SDK, the guest
 * login and anti-addiction callbacks, and the info and settings pages. Results are read from
 * shared preferences, the latest dialog, logs by tag and the next started activity. Robolectric
 * resets app state for each test, so each test begins as a first launch unless it calls agreed()
 * to mark consent as already given.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * setup() runs create, start and resume, so the consent dialog and any calls made at once
     * during launch already exist when this returns.
     */
    private StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * FIRST_START false under the same preference file means consent was already given. commit
     * stores it synchronously, before the activity is launched.
     */
    private static void agreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", 0).edit()
                .putBoolean("FIRST_START", false).commit();
    }

    /**
     * Null when no dialog has been shown in this test.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Takes the next recorded start intent off Robolectric's queue, so two calls in a row check
     * two successive starts. Gives null when none is pending.
     */
    private static Class<?> nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void firstLaunchShowsConsentDialogWithUnderlinedLinks() {
        launch();
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        TextView protocol = dialog.findViewById(R.id.tv_protocol);
        TextView privacy = dialog.findViewById(R.id.tv_privacy);
        assertEquals("《用户协议》", protocol.getText().toString());
        assertEquals("《隐私政策》", privacy.getText().toString());
        assertTrue((protocol.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((privacy.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue(dialog.findViewById(R.id.tv_confirm).isShown());
        assertTrue(dialog.findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void agreeSavesFlagStartsAdsAndGuestLoginOpensGame() {
        StartActivity activity = launch();
        // Agreeing closes the dialog, stores FIRST_START false, starts the ad SDK and begins a
        // guest login, all before the looper runs.
        click(dialog(), R.id.tv_confirm);
        assertFalse(dialog().isShowing());
        assertFalse(activity.getSharedPreferences("NB_FIRST_START", 0).getBoolean("FIRST_START", true));
        assertTrue(logs("WindMill").contains("startWithAppId 34561"));
        assertTrue(logs("YSDK").contains("login Guest"));

        // The game opens and this screen finishes only after queued work runs, once the
        // anti-addiction game start has been logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("YSDK").contains("setAntiAddictGameStart"));
        assertEquals(AppActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeClosesAndNextLaunchAsksAgain() {
        StartActivity activity = launch();
        // Refusing finishes the activity without starting ads and leaves consent unset, so the
        // next launch shows the dialog again.
        click(dialog(), R.id.tv_cancel);
        assertTrue(activity.isFinishing());
        assertEquals("", logs("WindMill"));

        launch();
        assertTrue(dialog().isShowing());
    }

    @Test
    public void linksOpenTheBundledPages() throws Exception {
        StartActivity activity = launch();
        click(dialog(), R.id.tv_protocol);
        assertEquals(ProtocolActivity.class, nextStarted(activity));
        click(dialog(), R.id.tv_privacy);
        assertEquals(PrivacyActivity.class, nextStarted(activity));
        // Both links open their pages while the consent dialog stays up.
        assertTrue(dialog().isShowing());

        // Each page loads a file from the app's assets. The privacy page also needs JavaScript
        // turned on.
        WebView protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get().findViewById(R.id.privacy_web);
        assertEquals("file:///android_asset/protocol.html", shadowOf(protocol).getLastLoadedUrl());
        WebView privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.privacy_web);
        assertEquals("file:///android_asset/xfx.html", shadowOf(privacy).getLastLoadedUrl());
        assertTrue(privacy.getSettings().getJavaScriptEnabled());
        for (String page : new String[] {"protocol.html", "xfx.html"}) {
            // read() returns -1 for an empty file, so a result above 0 shows that each asset
            // exists and has content.
            assertTrue(activity.getAssets().open(page).read() > 0);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void laterLaunchStartsAdsAndRequestsSplashLessBottom100dp() {
        agreed();
        launch();
        assertNull(dialog());
        assertTrue(logs("WindMill").contains("startWithAppId 34561"));
        assertFalse(logs("WindMill").contains("load 8287674941145519"));

        // The splash load is not made during launch. It appears only after 300 ms of main-looper
        // time, so it is posted with a delay of no more than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String request = logs("WindMill");
        assertTrue(request.contains("load 8287674941145519"));
        assertTrue(request.contains("ad_key_width=1080"));
        assertTrue(request.contains("ad_key_height=1620"));
        assertTrue(logs("xyc").contains("onSplashAdSuccessPresent------8287674941145519"));
    }

    @Test
    public void startButtonAsksForConsentUntilAgreedThenOpensGame() {
        StartActivity activity = launch();
        click(dialog(), R.id.tv_cancel);
        // Before consent, the start button reopens the consent dialog instead of starting the
        // game.
        activity.findViewById(R.id.startBtn).performClick();
        assertTrue(dialog().isShowing());
        assertNull(nextStarted(activity));

        click(dialog(), R.id.tv_confirm);
        activity.findViewById(R.id.startBtn).performClick();
        assertEquals(AppActivity.class, nextStarted(activity));
    }

    @Test
    public void settingsEntryOpensSettingsWithBothPages() {
        StartActivity activity = launch();
        activity.findViewById(R.id.ll_settings).performClick();
        assertEquals(SettingsActivity.class, nextStarted(activity));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_protocol).performClick();
        assertEquals(ProtocolActivity.class, nextStarted(settings));
        settings.findViewById(R.id.tv_privacy).performClick();
        assertEquals(PrivacyActivity.class, nextStarted(settings));
    }

    @Test
    public void ageAdviceShowsItsTextAndOkOrCancelCloseIt() {
        agreed();
        StartActivity activity = launch();
        // The same check runs for both buttons, and each pass reopens the age dialog through
        // tv_age.
        for (int button : new int[] {R.id.ok, R.id.cancel}) {
            activity.findViewById(R.id.tv_age).performClick();
            Dialog age = dialog();
            assertTrue(age.isShowing());
            assertTrue(((TextView) age.findViewById(R.id.message)).getText().toString().startsWith("(1)冒险大作战"));
            click(age, button);
            assertFalse(age.isShowing());
        }
    }

    @Test
    public void onlyGuestSuccessOpensGameAndLoginType2SkipsPlayTime() {
        StartActivity activity = launch();
        // YSDKCallback is an inner class, so it is created from the activity it reports to.
        StartActivity.YSDKCallback callback = activity.new YSDKCallback();
        callback.OnLoginNotify(new UserLoginRet(3103, 0));
        callback.OnLoginNotify(new UserLoginRet(3105, 0));
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());

        // Only a first argument of 0 opens the game, as the two calls above it open nothing. Login
        // type 2 logs nothing to YSDK, so it skips the play-time start.
        callback.OnLoginNotify(new UserLoginRet(0, 2));
        assertEquals("", logs("YSDK"));
        assertEquals(AppActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void antiAddictionNoticesAreReportedOnlyForRet0() {
        StartActivity.YSDKCallback callback = launch().new YSDKCallback();
        AntiAddictRet refused = new AntiAddictRet();
        refused.ret = 1;
        // A ret of 1 gives no report for either notice.
        callback.onLoginLimitNotify(refused);
        callback.onTimeLimitNotify(refused);
        assertEquals("", logs("YSDK"));

        AntiAddictRet ok = new AntiAddictRet();
        long before = System.currentTimeMillis();
        callback.onLoginLimitNotify(ok);
        callback.onTimeLimitNotify(ok);
        String[] reports = logs("YSDK").split("\n");
        assertEquals(2, reports.length);
        for (String report : reports) {
            long time = Long.parseLong(report.substring(report.indexOf("time=") + 5));
            // A default AntiAddictRet gives one report per notice, each showing ret=0 and a time
            // after "time=" that is no earlier than the test's start.
            assertTrue(report.startsWith("reportAntiAddictExecute ret=0") && time >= before);
        }
    }
}
