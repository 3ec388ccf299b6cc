/*
 * Forwards reward-video events that arrive as bridge calls to a RewardAdInteractionListener, with
 * one id for each listener method. Ids 121106 and 121107 unpack their arguments from the ValueSet
 * by position. Unknown ids are ignored. Every path returns null, and when a listener is set the
 * protected s hook runs after dispatch.
 */
package com.bytedance.sdk.openadsdk.rb.s.s.s;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class s implements Bridge {

    /**
     * May be null; call() then ignores every id and skips the hook.
     */
    private final TTRewardVideoAd.RewardAdInteractionListener listener;

    private ValueSet values;

    public s(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
        values = b.b.a.a.a.a.a_2.b_4;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    @Override
    public <T> T call(int functionId, ValueSet obj, Class<T> cls) {
        if (listener == null) {
            return null;
        }

        switch (functionId) {
            case 121101:
                listener.onAdShow();
                break;
            case 121102:
                listener.onAdVideoBarClick();
                break;
            case 121103:
                listener.onAdClose();
                break;
            case 121104:
                listener.onVideoComplete();
                break;
            case 121105:
                listener.onVideoError();
                break;
            case 121106:
                // Slots 0 to 4 hold the verify flag, amount, name, error code and message, in that
                // order. The sender must use the same order, or values reach the wrong parameter.
                boolean rewardVerify = obj.booleanValue(0);
                int rewardAmount = obj.intValue(1);
                String rewardName = obj.objectValue(2, String.class);
                int errorCode = obj.intValue(3);
                String errorMessage = obj.objectValue(4, String.class);
                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode,
                        errorMessage);
                break;
            case 121107:
                boolean isRewardValid = obj.booleanValue(0);
                int rewardType = obj.intValue(1);
                // Slot 2 carries the Bundle; slots 0 and 1 hold the validity flag and the reward
                // type.
                Bundle bundle = obj.objectValue(2, Bundle.class);
                listener.onRewardArrived(isRewardValid, rewardType, bundle);
                break;
            case 121108:
                listener.onSkippedVideo();
                break;
        }

        // Runs after each dispatch, including for unknown ids.
        s(functionId, obj, cls);
        return null;
    }

    protected void s(int functionId, ValueSet obj, Class cls) {

    }
}
