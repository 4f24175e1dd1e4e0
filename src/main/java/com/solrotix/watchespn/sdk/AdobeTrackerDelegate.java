package com.solrotix.watchespn.sdk;

/**
 * What an AdobeTracker reads back from the playback tracker that owns it: the playhead it reports each second.
 */
public interface AdobeTrackerDelegate {

    Double getCurrentPlaybackTime();

    boolean isLiveStreaming();
}
