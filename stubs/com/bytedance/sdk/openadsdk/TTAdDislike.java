package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's dislike dialog: only its callback type.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
