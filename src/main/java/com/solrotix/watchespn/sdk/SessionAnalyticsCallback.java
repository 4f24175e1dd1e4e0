package com.solrotix.watchespn.sdk;

import java.util.Map;

/**
 * What the app tells the playback trackers (Adobe, Conviva, comScore, Nielsen) about the playing video and the
 * player, read each time a tracker reports.
 */
public interface SessionAnalyticsCallback {

    boolean closedCaptioningEnabled();

    String comscoreConsent();

    String convivaStartType();

    String convivaViewerId();

    long currentPosition();

    Map<String, String> customMetadata();

    String dssPlayerVersion();

    long duration();

    int endCardSecondsRemaining();

    boolean isChromecasting();

    boolean isConvivaGdprConsentGiven();

    boolean needsUserCompliance();

    String playLocation();

    String playbackOption();

    String playerName();

    String playerOrientation();

    String playerVersion();

    boolean preRoll();

    boolean resumed();

    String screen();

    String sourceApplication();

    String startType();

    String tilePlacement();

    int videoFramerate();

    String videoType();
}
