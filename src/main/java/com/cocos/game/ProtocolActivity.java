/*
 * Shows the bundled protocol HTML page in a WebView. It looks the view up by the privacy_web id
 * inside its own layout and leaves JavaScript at the WebView default of off.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class ProtocolActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        WebView protocolWeb = findViewById(R.id.privacy_web);

        protocolWeb.loadUrl("file:///android_asset/protocol.html");
    }
}
