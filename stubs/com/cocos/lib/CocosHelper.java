package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos engine's helper. The stand-in has no game thread of its own, so work for
 * it is queued on the main looper.
 */
public class CocosHelper {

    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
