package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the Pangle SDK's ValueSet: call arguments read by key.
 */
public interface ValueSet {

    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> cls);
}
