package com.cocos.game.utils;

/**
 * dialog 点击回调
 */
public interface OnClickCallback {
    /**
     * 确认
     */
    void confirmClick();

    /**
     * 取消
     */
    void cancelClick();

    /**
     * 用户协议
     */
    void protocolClick();

    /**
     * 隐私协议
     */
    void privacyClick();
}
