/*
 * Declares a logging tag and two static boolean flags, both false until set.
 */
package com.cocos.game.sdk;

public class TTAdManagerHolder {
    private static final String TAG = "xyc";
    private static boolean sInit;
    private static boolean sStart;

}
