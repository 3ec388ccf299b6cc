package com.cocos.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's JavaScript bridge: it logs the script the game would run.
 */
public class CocosJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("CocosJs", "evalString " + script);
    }
}
