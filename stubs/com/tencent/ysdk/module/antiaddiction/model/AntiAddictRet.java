package com.tencent.ysdk.module.antiaddiction.model;

/**
 * Stand-in for YSDK's anti-addiction notice: ret 0 is an instruction to carry out.
 */
public class AntiAddictRet {

    public int ret;
}
