package com.solrotix.watchespn.sdk;

import java.util.Map;

/**
 * Reports playback, buffering, seek and ad events for one video session. initialize comes first,
 * and trackSessionEnd closes the session.
 */
public interface AdobeTracker {

    void initialize(Configure config, String trackingKey, String mediaType, String assetID);

    void setAdobeTrackerDelegate(AdobeTrackerDelegate adobeTrackerDelegate);

    void trackVideoSessionStart(String videoTitle, String videoId, Double duration, String playerName,
                                    boolean isLive, Map<String, String> metadata);

    void trackPlay();

    void trackPause();

    void trackComplete();

    void trackEventBufferComplete();

    void trackEventBufferStart();

    void trackEventSeekComplete();

    void trackEventSeekStart();

    void trackEventAdStart(DecoupledAd ad);

    void trackEventAdComplete(DecoupledAd ad);

    void trackEventAdSkip(DecoupledAd ad);

    void trackEventAdBreakStart(String pod, Long position, Double adDuration);

    void trackEventAdBreakComplete(String pod, Long position, Double adDuration);

    /**
     * Return the metadata keys callers use to fill the map passed to trackVideoSessionStart.
     */
    String getAssetIdVideoMetadataKey();

    String getShowVideoMetadataKey();

    String getGenreVideoMetadataKey();

    void trackSessionEnd();
}
