package com.tencent.ysdk.module.user;

/**
 * Stand-in for YSDK's WakeupRet; the app reads nothing from it.
 */
public class WakeupRet {
}
