package com.solrotix.share;

/**
 * Told which app a share went to (the chooser's picked target package), with what was shared, for share analytics.
 */
public interface ShareTrackListener {
    void trackShareAnalytics(ShareData shareData, String channel);
}
