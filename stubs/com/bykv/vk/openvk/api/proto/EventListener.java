package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the Pangle SDK's EventListener: hears events by code.
 */
public interface EventListener {

    void onEvent(int eventType, ValueSet values);
}
