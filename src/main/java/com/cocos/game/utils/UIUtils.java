/*
 * Two display helpers: the full physical size of an activity's screen, and a dp-to-pixel
 * conversion by the device density.
 */
package com.cocos.game.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    /**
     * The whole display, system bars included.
     */
    public static DisplayMetrics getRealMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int dipsToIntPixels(float dips, Context context) {
        // Rounds to the nearest pixel, so 100 dp at density 3 gives 300 px and 1.5 dp at density
        // 2.5 gives 3.75, which rounds to 4.
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}
