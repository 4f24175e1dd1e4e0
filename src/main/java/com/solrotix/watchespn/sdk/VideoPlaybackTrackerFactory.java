/*
 * Builds one analytics tracker per playback session from dependencies shared across sessions.
 * heartbeatTracker pairs an Airing with a VideoPlaybackTracker, and standardHeartbeatTracker pairs
 * a VOD with a StandardVideoPlaybackTracker. Each call creates a fresh NielsenTracker with a data
 * provider for that content and asks the Adobe provider for a tracker. Each call also works out
 * the player name and whether the edition preference is es-us. nielsenOptOut forwards an opt-out
 * URL to the Nielsen SDK.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;

import java.util.Collections;
import java.util.List;

class VideoPlaybackTrackerFactory {
    protected final Application application;
    protected final Configure configure;
    protected final ConfigurationUtils configurationUtils;

    protected final String heartbeatServer;
    protected final String heartbeatPublisher;
    protected final SwidManager swidManager;
    protected final NielsenInstanceManager nielsenInstanceManager;
    protected final boolean isWatchPlayer;
    protected final List<String> heartbeatTags;
    protected final AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider;
    protected final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;

    private static final String TAG = LogUtils.makeLogTag(VideoPlaybackTrackerFactory.class);

    private String getPlayerName(final SessionAnalyticsCallback sessionAnalyticsCallback) {
        // The watch player reports the app name from configuration. Any other player uses a string
        // resource formatted with sessionAnalyticsCallback.dssPlayerVersion().
        return isWatchPlayer ? configure.analyticsAppName() : application.getString(R.string.analytics_player_name_dss, sessionAnalyticsCallback.dssPlayerVersion());
    }

    private boolean isDeportesEdition() {
        // The literal comes first, so a null preference gives false instead of throwing; case is
        // ignored, so "ES-US" also matches.
        return "es-us".equalsIgnoreCase(configurationUtils.retrievePreference("edition"));
    }

    public VideoPlaybackTrackerFactory(
            Application application,
            Configure configure,
            ConfigurationUtils configurationUtils,
            String heartbeatServer,
            String heartbeatPublisher,
            SwidManager swidManager,
            NielsenInstanceManager nielsenInstanceManager,
            boolean isWatchPlayer,
            List<String> heartbeatTags,
            AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider,
            DataPrivacyComplianceProvider dataPrivacyComplianceProvider
    ) {
        this.application = application;
        this.configure = configure;
        this.configurationUtils = configurationUtils;
        this.heartbeatServer = heartbeatServer;
        this.heartbeatPublisher = heartbeatPublisher;
        this.swidManager = swidManager;
        this.nielsenInstanceManager = nielsenInstanceManager;
        this.isWatchPlayer = isWatchPlayer;
        // A null tag list becomes an empty list, so the field is never null.
        this.heartbeatTags = heartbeatTags != null ? heartbeatTags : Collections.emptyList();
        this.adobeHeartbeatTrackerProvider = adobeHeartbeatTrackerProvider;
        this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;
    }

    public VideoPlaybackTracker heartbeatTracker(Airing airing, AuthenticatedSessionCallback authenticatedSessionCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, String sdkName) {

        // Each tracker gets its own NielsenTracker wrapping the shared instance manager. The
        // edition flag is read from preferences at the moment of the call.
        final NielsenTracker nielsenTracker = new NielsenTracker(
                nielsenInstanceManager,
                new NielsenAiringDataProvider(
                        airing,
                        sessionAnalyticsCallback,
                        nielsenInstanceManager.getConfiguration(),
                        isDeportesEdition()
                )
        );

        // The player name is computed per call because for a non-watch player it depends on this
        // session's player version.
        return new VideoPlaybackTracker(
                application,
                configure,
                configurationUtils,
                airing,
                authenticatedSessionCallback,
                sessionAnalyticsCallback,
                sessionAffiliateAnalyticsCallback,
                heartbeatServer,
                swidManager,
                nielsenTracker,
                sdkName,
                getPlayerName(sessionAnalyticsCallback),
                adobeHeartbeatTrackerProvider.provideAdobeTracker(),
                dataPrivacyComplianceProvider);
    }

    public void nielsenOptOut(String mobileUrl) {
        // Does nothing when the manager or its SDK is absent.
        if (nielsenInstanceManager != null && nielsenInstanceManager.getAppSdk() != null) {
            nielsenInstanceManager.getAppSdk().userOptOut(mobileUrl);
        }
    }

    public StandardVideoPlaybackTracker standardHeartbeatTracker(VOD vod, StandardSessionCallback authenticatedSessionCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, String sdkName) {
        // Same wiring as heartbeatTracker, except that the Nielsen data comes from the VOD and the
        // result is a StandardVideoPlaybackTracker.
        final NielsenTracker nielsenTracker = new NielsenTracker(
                nielsenInstanceManager,
                new NielsenVodDataProvider(
                        vod,
                        sessionAnalyticsCallback,
                        nielsenInstanceManager.getConfiguration(),
                        isDeportesEdition()
                )
        );

        return new StandardVideoPlaybackTracker(
                application,
                configure,
                configurationUtils,
                vod,
                authenticatedSessionCallback,
                sessionAnalyticsCallback,
                sessionAffiliateAnalyticsCallback,
                heartbeatServer,
                swidManager,
                nielsenTracker,
                sdkName,
                getPlayerName(sessionAnalyticsCallback),
                adobeHeartbeatTrackerProvider.provideAdobeTracker(),
                dataPrivacyComplianceProvider);
    }
}
