/*
 * Forwards dislike-dialog events that arrive as bridge calls to a DislikeInteractionCallback. Id
 * 244101 shows the dialog, 244103 cancels it, and 244102 passes a position, a value string and an
 * enforce flag to onSelected. A null callback makes every call a no-op. Otherwise the s hook runs
 * after dispatch and null is returned.
 */
package com.bytedance.sdk.openadsdk.vc.s.s.s;

import b.b.a.a.a.a.a_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

public class s implements Bridge {

    private final TTAdDislike.DislikeInteractionCallback callback;
    private ValueSet values;

    public s(TTAdDislike.DislikeInteractionCallback callback) {
        this.callback = callback;

        values = a_2.b_4;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    @Override
    public <T> T call(int functionId, ValueSet obj, Class<T> cls) {
        if (callback == null) {
            return null;
        }
        switch (functionId) {
            case 244101:
                callback.onShow();
                break;
            case 244102:
                // Slots 0 to 2 must be the int position, the String value and the boolean flag, in
                // that order.
                int position = obj.intValue(0);
                String value = obj.objectValue(1, String.class);
                boolean enforce = obj.booleanValue(2);
                callback.onSelected(position, value, enforce);
                break;
            case 244103:
                callback.onCancel();
                break;
        }

        s(functionId, obj, cls);
        return null;
    }

    protected void s(int functionId, ValueSet obj, Class cls) {

    }
}
