package com.windmill.sdk;

import java.util.Map;

/**
 * Stand-in for the WindMill ad SDK's ad request: a placement, a user id and options.
 */
public class WMAdRequest {

    public final String placementId;
    public final Map<String, Object> options;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }
}
