package com.bytedance.sdk.openadsdk.s;

import com.bykv.vk.openvk.api.proto.Caller;

import java.util.Map;

/**
 * The callers that qp hands calls on to, by key.
 */
public class a_2 {

    private final Map<Integer, Caller> callers;

    public a_2(Map<Integer, Caller> callers) {
        this.callers = callers;
    }

    public Caller s(int key) {
        return callers.get(key);
    }
}
