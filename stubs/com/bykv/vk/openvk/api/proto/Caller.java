package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the Pangle SDK's Caller: where a Bridge hands a call on.
 */
public interface Caller {

    <T> T call(int functionId, ValueSet values, Class<T> cls);
}
