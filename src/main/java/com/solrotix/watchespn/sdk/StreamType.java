package com.solrotix.watchespn.sdk;

/**
 * The kind of stream the shield (playback authorization) service hands out: plain or FairPlay HLS, or DASH with
 * Widevine or PlayReady; HLS when the service names none.
 */
public enum StreamType {
    HLS,
    HLS_FAIRPLAY,
    DASH_WIDEVINE,
    DASH_PLAYREADY
}
