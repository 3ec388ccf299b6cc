/*
 * Shows a bundled HTML page from the app assets in a WebView with JavaScript enabled.
 * StartActivity opens it from the first-run dialog's privacy link.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView privacyWeb = findViewById(R.id.privacy_web);

        WebSettings webSettings = privacyWeb.getSettings();
        // Enabled before loadUrl, so the page's scripts run on the first load.
        webSettings.setJavaScriptEnabled(true);

        privacyWeb.loadUrl("file:///android_asset/xfx.html");
    }
}
