package com.tencent.ysdk.module.user;

/**
 * Stand-in for YSDK's UserRelationRet; the app reads nothing from it.
 */
public class UserRelationRet {
}
