package com.solrotix.adsdk;

/**
 * The kind of ad asked for: sent to the ad server as the request's "int" parameter.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL
}
