package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the Pangle SDK's bridge type: one side of a call channel between the SDK's core and
 * the app, called by function id with a ValueSet of arguments.
 */
public interface Bridge {

    ValueSet values();

    <T> T call(int functionId, ValueSet values, Class<T> cls);
}
