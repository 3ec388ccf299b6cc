package com.windmill.sdk.models;

/**
 * Stand-in for the WindMill ad SDK's ad info: the placement an ad played for. The stand-in has no
 * bidding, so its price is 0.
 */
public class AdInfo {

    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return "0";
    }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + "}";
    }
}
