/*
 * Builds the targeting parameters attached to ad requests and refreshes ad settings from the local
 * database. getBaseAdKey assembles a Bundle from the locale, login state, app strings and the
 * active group. syncAdConfig reads the stored config in a database task. It writes the ad unit
 * into the shared AD_UNIT_ID and passes the frequency and key params to InterstitialAdController.
 * It then sets up the ad view on the UI thread.
 */
package com.solrotix.droid.tc.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.solrotix.database.doa.ConfigAdsDao;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.tasks.DatabaseExecutor;
import com.solrotix.droid.tc.data.tasks.DatabaseUITask;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.Maps;
import com.solrotix.droid.tc.view.AdViewController;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class AdUtils {
    public static final String PPID = "ppid";
    public static final String RDID = "rdid";
    public static final String IS_LAT = "is_lat";
    public static final String IS_AUTO_PLAY = "isAutoplay";
    public static final String IS_MUTE = "isMute";
    public static final String VALUE_TRUE = "true";
    public static final String PARAM_APP_NAME = "appName";
    public static final String PARAM_GROUP = "group";
    public static final String PARAM_LANG = "lang";
    public static final String SWID = "swid"; //same as PARAM_SWID
    public static final String VID = "vid";
    public static final String SCOR = "scor";
    public static final String CUSTOM_QUERY_PARAM = "cust_params";
    public static final String PLT = "plt";
    public static final String CORRELATOR = "correlator";
    public static final String IU = "iu";

    public static final String CSAI = "csai";
    public static final String HANDSET_AD_UNIT = "handsetAdUnit";
    public static final String TABLET_AD_UNIT = "tabletAdUnit";

    public static final String CUSTOM_PARAMS = "customParams";
    public static final String DEFAULT_PARAM = "defaultParams";
    public static final String ADHOST = "adHost";
    public static final String DEVICE_TYPE = "devType";
    public static final String ANDROID = "android";
    public static final String PAGE_NAME_KEY = "pageName";
    public static final String KEY_IS_AD_SKIPPABLE = "isAdSkippable";

    /**
     * Not final: syncAdConfig overwrites it with the stored key, and InterstitialAdController
     * reads it when building a request, so any request made before the sync finishes uses this
     * starting value.
     */
    public static String AD_UNIT_ID = "/21783347309/m.app.espn.us.tournament/mens";
    public static final String PARAM_SWID = "swid";
    public static final String UNID = "unid";
    public static final String PARAM_TEST = "tstAdTar";
    public static final String PARAM_TEST_VALUE_QA = "QA";
    public static final String PARAM_VERSION = "vr";
    public static final String PARAM_AD_TYPE = "adType";
    public static final String PARAM_AD_TYPE_VALUE_INTERSTITIAL = "interstitial";

    public static Bundle getBaseAdKey(final boolean isInterstitial) {
        Bundle params = new Bundle(); //add base params
        // Only the language code is sent, for example en for any English locale, whatever the
        // country.
        params.putString(PARAM_LANG, Locale.getDefault().getLanguage());

        Context context = TournamentChallengeApplication.getSingleton();

        // The swid key is added only for a logged-in user; otherwise it is left out rather than
        // sent empty.
        if (OnboardingHelper.Companion.isLoggedIn()) {
            params.putString(SWID, OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid());
        }

        params.putString(PARAM_VERSION, "10.0.2");
        params.putString(PARAM_APP_NAME, context.getString(R.string.ads_app_name));

        if (isInterstitial) {
            params.putString(PARAM_AD_TYPE, PARAM_AD_TYPE_VALUE_INTERSTITIAL);
        }

        // The group is included only when an active group exists and its id is positive, so an id
        // of 0 leaves the key out. getActiveGroup is called again for each check and once more for
        // the value.
        if (Controller.getInstance().getActiveGroup() != null &&
            Controller.getInstance().getActiveGroup().getGroupId() > 0) {
            params.putInt(PARAM_GROUP, Controller.getInstance().getActiveGroup().getGroupId());
        }
        return params;
    }

    /**
     * Returns the map from Maps.newMap holding one entry, pageName mapped to the given value.
     */
    public static Map<String, String> getMapWithPageName(String pageNameKeyValue) {
        Map<String, String> dataMap = Maps.newMap();
        dataMap.put(PAGE_NAME_KEY, pageNameKeyValue);
        return dataMap;
    }

    /**
     * Loads the stored ad configuration, applies it, and then initializes the ad view for the given activity.
     */
    public static void syncAdConfig(@Nullable final Activity activity) {

        DatabaseExecutor.execDatabaseTask(new DatabaseUITask<Void>() {
            @Override
            public Void onBackground() throws SQLException {
                // Both the Android runtime SQLException and the checked java.sql one are caught
                // and logged. A failed read therefore leaves AD_UNIT_ID and the interstitial
                // settings at their previous values, and onBackground still returns normally.
                try {
                    ConfigAdsDao.ConfigAds configAds = DbManager.helper().getConfigAdsDao().queryConfigAds();
                    AdUtils.AD_UNIT_ID = configAds.getKey();
                    InterstitialAdController.getInstance().updateAdParams(configAds.getInterstitialFrequency(), configAds.getKeyParams());
                } catch (android.database.SQLException | SQLException e) {
                    e.printStackTrace();
                    CrashlyticsHelper.logException(e);
                }
                return null;
            }

            @Override
            public void onUIThread(Void result) {
                // A null activity skips view setup, so only the config refresh takes effect.
                if (activity != null) {
                    AdViewController.initView(activity);
                }
            }
        });
    }
}
