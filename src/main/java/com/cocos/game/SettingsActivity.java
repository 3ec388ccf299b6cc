/*
 * Shows the settings layout and wires its two links, so a click on one starts the agreement page
 * and a click on the other starts the privacy page, each as a new activity over this one.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Keeps the agreement and the privacy policy reachable after the first launch.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both tv_protocol and tv_privacy, or findViewById below returns
        // null and setting the listener throws.
        setContentView(R.layout.activity_settings);

        findViewById(R.id.tv_protocol).setOnClickListener(
                v -> startActivity(new Intent(this, ProtocolActivity.class)));
        findViewById(R.id.tv_privacy).setOnClickListener(
                v -> startActivity(new Intent(this, PrivacyActivity.class)));
    }
}
