/*
 * Exposes a RewardAdPlayAgainController as a Bridge. Id 122101 reads a position from slot 0 and a
 * callback bridge from slot 1, then asks the controller for its play-again condition. The
 * controller answers through the playagain s callback, which sends the result back on that bridge
 * with id 123101.
 */
package com.bytedance.sdk.openadsdk.rb.s.s.s;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.reward.playagain.s;

public class a_2 implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController controller;
    private ValueSet values;

    public a_2(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.controller = controller;
        values = b.b.a.a.a.a.a_2.b_4;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    @Override
    public <T> T call(int functionId, ValueSet obj, Class<T> cls) {
        // A null controller turns every call into a no-op, and the hook does not run.
        if (controller == null) {
            return null;
        }
        switch (functionId) {
            case 122101:
                int pos = obj.intValue(0);
                // The far-side bridge is wrapped so the controller sees a plain Callback.
                s callback = new s(obj.objectValue(1, Bridge.class));

                controller.getPlayAgainCondition(pos, callback);
                break;
        }

        // Runs for every id, known or not; call() always returns null.
        s(functionId, obj, cls);
        return null;
    }

    protected void s(int functionId, ValueSet obj, Class cls) {

    }
}
