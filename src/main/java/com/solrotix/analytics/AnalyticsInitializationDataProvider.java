/*
 * Defines the values an analytics module reads when it is initialized: user, login and entitlement
 * states, locale, network and device settings, and per-service identifiers and switches. The
 * manager hands one implementation to each module's initialize, and a module copies what it needs
 * at that moment.
 */
package com.solrotix.analytics;

import android.content.Context;

public interface AnalyticsInitializationDataProvider {

    String getCurrentLanguage();

    String getCurrentEdition();

    String getTimeRemainingPercentage();

    String getOmnitureChannel();

    String getAuthenticationStatus();

    String getLaunchMechanism(Context context);

    String getNetworkBucket();

    String getNetworkConnection(Context context);

    String getPerformanceAnimationScore();

    int getFavoriteLeagueTotal();

    int getFavoriteTeamTotal();

    int getFavoritePodcastTotal();

    boolean productUpdatesAndOffersPushListEnabled();

    boolean isLocationServiceEnabled();

    boolean isChromecasting();

    boolean isInSplitScreen();

    int getTotalFavorites();

    String getEPlusEntitlementStatus();

    String getTVEEntitlementStatus();

    String getOOMEntitlementStatus();

    String getFreeTrialStatus();

    String getOmnitureAppName();

    String getDefaultTab();

    String getCurrentLocale();

    String getAutoplaySetting();

    boolean hasAlertPrefs();

    boolean isFantasyAppUser();

    boolean doesUserPlayFantasy();

    String getNielsenAudioAppId();

    String getNielsenAudioSFCode();

    String getNielsenStaticAppId();

    String getNielsenStaticSFCode();

    String getNielsenStaticVcId();

    String getLoginType();

    String getSwid();

    /**
     * Read by the BlueKai module to set the registration status and to decide whether the premium
     * flag is consulted at all.
     */
    boolean isLoggedIn();

    boolean hasFavorites();

    boolean isPremiumUser();

    String getTVEAuthenticationStatus();

    String getSite();

    String getGoogleAdvertisingID();

    int getPerformanceYear();

    String getUnid();

    boolean isLoggingEnabled();

    /**
     * Read by the BlueKai module, together with the site ID below, as settings for the BlueKai
     * instance it requests.
     */
    boolean isHttpsEnabled();

    String getVisitorId();

    String getBlueKaiSiteId();
}
