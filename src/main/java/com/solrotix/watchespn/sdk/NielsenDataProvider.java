package com.solrotix.watchespn.sdk;

import org.json.JSONObject;

/**
 * What the Nielsen trackers report for one airing or video.
 */
interface NielsenDataProvider {

    /**
     * DCR: digital content ratings; DTVR: TV ratings from the stream's ID3 tags; NONE: not measured.
     */
    enum NielsenTrackingType {
        DCR,
        DTVR,
        NONE
    }

    JSONObject adMetadata();

    JSONObject adMetadata(DecoupledAd ad);

    JSONObject channelInfo();

    JSONObject contentMetadata(boolean forInitialization);

    long currentPosition();

    boolean isEPlusContent();

    NielsenTrackingType trackingType();
}
