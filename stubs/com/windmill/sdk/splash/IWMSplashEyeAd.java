package com.windmill.sdk.splash;

/**
 * Stand-in for the WindMill ad SDK's splash eye ad (the small view a splash may leave behind).
 */
public interface IWMSplashEyeAd {
}
