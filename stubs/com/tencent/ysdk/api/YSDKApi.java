package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * Stand-in for Tencent's YSDK sign-in service (not rebuilt): a login succeeds on the main looper,
 * and anti-addiction reports are logged.
 */
public class YSDKApi {

    private static final String TAG = "YSDK";
    private static UserListener userListener;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    /**
     * The login type of the answer is the platform signed in on.
     */
    public static void login(ePlatform platform) {
        Log.d(TAG, "login " + platform);
        new Handler(Looper.getMainLooper()).post(
                () -> userListener.OnLoginNotify(new UserLoginRet(0, platform.ordinal())));
    }

    public static void setAntiAddictGameStart() {
        Log.d(TAG, "setAntiAddictGameStart");
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        Log.d(TAG, "reportAntiAddictExecute ret=" + ret.ret + " time=" + time);
    }
}
