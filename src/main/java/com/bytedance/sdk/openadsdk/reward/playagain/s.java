package com.bytedance.sdk.openadsdk.reward.playagain;

import android.os.Bundle;

import b.b.a.a.a.a.a_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Sends the play-again condition result back over the bridge as id 123101, with the bundle in slot
 * 0.
 */
public class s implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge bridge;

    public s(Bridge bridge) {
        // A null bridge falls back to a_2.c, so the field is never null.
        this.bridge = bridge == null ? a_2.c : bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        a_2 valueBuilder = a_2.c(1);
        valueBuilder.h(0, bundle);
        bridge.call(123101, valueBuilder.a(), Void.class);
    }
}
