package com.solrotix.adsdk;

/**
 * What a screen showing an ad is told by {@link AdClient} and {@link AdView}: loading, expanding,
 * collapsing, dismissal, the analytics events of the ad's interactions, and whether it opens the
 * ad's video or web links itself.
 */
public interface AdClientCallbacks {

    void onAdLoaded(AdView adView);

    void onAdLoadFail();

    void onAdCompleted();

    void onAdExpanded();

    void onAdCollapsed();

    void onAdDismissed();

    void shouldTrackAnalyticsEvent(String eventName, String creativeId, String advertiserName, String interactionType);

    boolean shouldOverrideVideoOpening(String url);

    void openVideoAtUrl(String url);

    boolean shouldOverrideBrowserOpening(String url);

    void openBrowserWithUrl(String url);
}
