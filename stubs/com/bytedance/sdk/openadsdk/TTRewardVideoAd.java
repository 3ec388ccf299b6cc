package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

/**
 * Stand-in for the Pangle SDK's rewarded video ad: only the listener types the bridges use.
 */
public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                String errorMessage);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int position, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }
}
