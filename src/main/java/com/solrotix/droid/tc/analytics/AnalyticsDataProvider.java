/*
 * Supplies the analytics library with the user, device and configuration values it asks for,
 * through one shared enum instance. Login state decides the user id and login type, and the app
 * settings supply the QA logging switch. The channel, app name and static measurement ids are read
 * from the configuration row in the local database, and each falls back to a built-in value when
 * the read fails. Edition and language come from the user's localization, with "en-us" as the
 * fallback. The split-screen flag is the only mutable state and changes only through its setter,
 * while the remaining overrides return fixed values.
 */
package com.solrotix.droid.tc.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.solrotix.analytics.AnalyticsInitializationDataProvider;
import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.droid.tc.notifications.AlertsManager;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.util.BamSdkUtil;

import java.sql.SQLException;

/**
 * Exactly one constant, so every caller shares INSTANCE and therefore one split-screen flag.
 */
public enum AnalyticsDataProvider implements AnalyticsInitializationDataProvider {
    INSTANCE;

    private static final String DEFAULT_LANGUAGE_CODE = "en-us";

    private static final String ESPN_SIGN_IN = "ESPN";
    private static final String NIELSEN_STATIC_APP_ID = "NIELSEN_STATIC_APP_ID_PLACEHOLDER";
    private static final String NIELSEN_STATIC_SFCODE = "dcr";
    private static final String TRIAL = "Trial";

    /**
     * Starts false and changes only through setInSplitScreenMode; isInSplitScreen reports whatever
     * was set last.
     */
    private boolean isInSplitScreenMode;

    @Override
    public String getUnid() {
        return EspnDataModule.getInstance().getUnid(TournamentChallengeApplication.getSingleton());
    }

    /**
     * A logged-in user reports their own swid, anyone else reports VISITOR_ID, the same value
     * getVisitorId returns.
     */
    @Override
    public String getSwid() {
        return OnboardingHelper.Companion.isLoggedIn()
            ? OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid()
            : TournamentChallengeApplication.VISITOR_ID;
    }

    @Override
    public boolean isLoggedIn() {
        return OnboardingHelper.Companion.isLoggedIn();
    }

    @Override
    public String getLoginType() {
        // Follows the same login check as getSwid, so the two always agree on whether the user is
        // signed in.
        return OnboardingHelper.Companion.isLoggedIn() ? ESPN_SIGN_IN : TRIAL;
    }

    @Override
    public boolean isPremiumUser() {
        return BamSdkUtil.INSTANCE.hasEspnPlus();
    }

    @Override
    public String getVisitorId() {
        return TournamentChallengeApplication.VISITOR_ID;
    }

    @Override
    public boolean isLoggingEnabled() {
        // Logging is on only when the app config reports a QA build.
        return Config.INSTANCE.isQa();
    }

    @Override
    public String getOmnitureChannel() {
        // Any step of the chain returning null raises a NullPointerException, which is caught with
        // the SQLException, logged, and replaced by the built-in channel.
        try {
            return DbManager
                .helper()
                .getConfigAnalyticsDao()
                .queryConfigAnalytics()
                .getOmnitureChannel();
        } catch (SQLException e) {
            CrashlyticsHelper.logException(e);
            return "ma:espn:tcmen";
        } catch (NullPointerException e){
            CrashlyticsHelper.logException(e);
            return "ma:espn:tcmen";
        }
    }

    @Override
    public String getOmnitureAppName() {
        try {
            // Same lookup and fallbacks as getOmnitureChannel, but the fallback here is "tcmen".
            return DbManager
                .helper()
                .getConfigAnalyticsDao()
                .queryConfigAnalytics()
                .getOmnitureAppName();
        } catch (SQLException e) {
            CrashlyticsHelper.logException(e);
            return "tcmen";
        } catch (NullPointerException e){
            CrashlyticsHelper.logException(e);
            return "tcmen";
        }
    }

    @Override
    public boolean hasAlertPrefs() {
        // True once at least one alert is enabled under the "s:tc_brackets" key.
        return AlertsManager.getInstance().enabledAlertCount("s:tc_brackets") > 0;
    }

    @Override
    public String getCurrentEdition() {
        // Edition joins language and region with a hyphen, and getCurrentLanguage below uses an
        // underscore; language "en" with region "US" gives "en-us" here and "en_us" there.
        return getLocalization("-");
    }

    @Override
    public String getCurrentLanguage() {
        return getLocalization("_");
    }

    public void setInSplitScreenMode(boolean inSplitScreenMode) {
        isInSplitScreenMode = inSplitScreenMode;
    }

    @Override
    public boolean isInSplitScreen() {
        return isInSplitScreenMode;
    }

    @Override
    public String getNielsenStaticAppId() {
        try {
            // The multi-catch handles a failed query and a null anywhere in the chain alike,
            // returning the class's fallback constant.
            return DbManager
                    .helper()
                    .getConfigAnalyticsDao()
                    .queryConfigAnalytics()
                    .getNielsenStaticAppId();
        } catch (SQLException | NullPointerException e) {
            CrashlyticsHelper.logException(e);
            return NIELSEN_STATIC_APP_ID;
        }
    }

    @Override
    public String getNielsenStaticSFCode() {
        try {
            // Mirrors getNielsenStaticAppId, with NIELSEN_STATIC_SFCODE as the fallback.
            return DbManager
                    .helper()
                    .getConfigAnalyticsDao()
                    .queryConfigAnalytics()
                    .getNielsenStaticSFCode();
        } catch (SQLException | NullPointerException e) {
            CrashlyticsHelper.logException(e);
            return NIELSEN_STATIC_SFCODE;
        }
    }

    @Override
    public String getGoogleAdvertisingID() {
        String adId = TournamentChallengeApplication.getSingleton().getGoogleAdvertisingID();
        // TextUtils.isEmpty catches both null and "", so callers get the four-letter text "null"
        // rather than an empty or null id.
        if (TextUtils.isEmpty(adId)) {
            adId = "null";
        }
        return adId;
    }

    public String getLocalization(String delimiter) {
        SupportedLocalization supportedLocalization = UserManager.getLocalization();
        String localization;

        // Without a localization the default is returned whatever the delimiter, so
        // getCurrentLanguage also yields the hyphenated "en-us".
        if (supportedLocalization != null) {
            localization = supportedLocalization.language + delimiter + supportedLocalization.region;
            // Lowercasing runs after the join, so both language and region come out in lower case.
            localization = localization.toLowerCase();
        } else {
            localization = DEFAULT_LANGUAGE_CODE;
        }

        return localization;
    }

    /**
     * This and each override below return a fixed value, false, 0, "-", null or a constant string,
     * and read no app state.
     */
    @Override
    public boolean doesUserPlayFantasy() {
        return false;
    }

    @Override
    public String getAuthenticationStatus() {
        return "-";
    }

    @Override
    public String getAutoplaySetting() {
        return "-";
    }

    @Override
    public String getBlueKaiSiteId() {
        return null;
    }

    /**
     * Fixed at "en-us" and independent of getLocalization, so it can differ from getCurrentEdition
     * for a user with another localization.
     */
    @Override
    public String getCurrentLocale() {
        return "en-us";
    }

    @Override
    public String getDefaultTab() {
        return null;
    }

    @Override
    public String getEPlusEntitlementStatus() {
        return null;
    }

    @Override
    public int getFavoriteLeagueTotal() {
        return 0;
    }

    @Override
    public int getFavoritePodcastTotal() {
        return 0;
    }

    @Override
    public int getFavoriteTeamTotal() {
        return 0;
    }

    @Override
    public String getFreeTrialStatus() {
        return null;
    }

    @Override
    public String getLaunchMechanism(Context context) {
        return null;
    }

    @Override
    public String getNetworkBucket() {
        return null;
    }

    @Override
    public String getNetworkConnection(Context activityContext) {
        return "-";
    }

    /**
     * Returns a fixed string, while the matching getNielsenAudioSFCode below returns null.
     */
    @Override
    public String getNielsenAudioAppId() {
        return "NIELSEN_AUDIO_APP_ID_PLACEHOLDER";
    }

    @Override
    public String getNielsenAudioSFCode() {
        return null;
    }

    @Override
    public String getNielsenStaticVcId() {
        return null;
    }

    @Override
    public String getOOMEntitlementStatus() {
        return null;
    }

    @Override
    public String getPerformanceAnimationScore() {
        return null;
    }

    @Override
    public int getPerformanceYear() {
        return 0;
    }

    @Override
    public String getSite() {
        return null;
    }

    @Override
    public String getTVEAuthenticationStatus() {
        return null;
    }

    @Override
    public String getTVEEntitlementStatus() {
        return null;
    }

    @Override
    public String getTimeRemainingPercentage() {
        return "-";
    }

    @Override
    public int getTotalFavorites() {
        return 0;
    }

    @Override
    public boolean hasFavorites() {
        return false;
    }

    @Override
    public boolean isChromecasting() {
        return false;
    }

    @Override
    public boolean isFantasyAppUser() {
        return false;
    }

    @Override
    public boolean isHttpsEnabled() {
        return false;
    }

    @Override
    public boolean isLocationServiceEnabled() {
        return false;
    }

    /**
     * Always false, like the other boolean overrides in this block.
     */
    @Override
    public boolean productUpdatesAndOffersPushListEnabled() {
        return false;
    }

}
