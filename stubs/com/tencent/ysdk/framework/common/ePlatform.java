package com.tencent.ysdk.framework.common;

/**
 * Stand-in for YSDK's login platforms: only the guest one is used.
 */
public enum ePlatform {
    Guest
}
