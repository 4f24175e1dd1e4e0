/*
 * A Conviva tracker whose overridden methods all do nothing, so callers can use it like any other
 * tracker while these calls report nothing. It still passes every constructor argument to
 * ConvivaTracker, so that constructor's work still runs; only the overridden methods are emptied.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;

import java.util.Map;

class NoOpConvivaTracker extends ConvivaTracker {

    public NoOpConvivaTracker(String accountName, String serviceUrl, String appVersion, String appId, String playerVersion,
        SessionAnalyticsCallback sessionAnalyticsCallback, Application application) {
        super(accountName, serviceUrl, appVersion, appId, playerVersion, sessionAnalyticsCallback, application);
    }

    /**
     * Ignores the asset and both ids, so no session is set up here for the later play, pause or
     * stopSession calls to act on.
     */
    @Override
    public void initialize(ConvivaTrackingAsset convivaTrackingAsset, String affiliateId, String playerId) {
    }

    @Override
    public void bitrateChanged(int bitrate) {
    }

    @Override
    public void buffering() {
    }

    @Override
    public void errorOccurred(String errorMessage, boolean fatal) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void seekEnded() {
    }

    @Override
    public void seekStarted(int position) {
    }

    @Override
    public void stopSession() {
    }

    @Override
    public void updateAffiliateMetadata(String affiliateId) {
    }

    @Override
    public void updateCustomMetadata(Map<String, Object> customMetadata) {
    }

    @Override
    public void updateDuration() {
    }

    @Override
    public void updatePlaybackUrl(String url) {
    }

    @Override
    public void updateStreamType(String streamType) {
    }

    @Override
    public void videoSizeChanged(int width, int height) {
    }
}
