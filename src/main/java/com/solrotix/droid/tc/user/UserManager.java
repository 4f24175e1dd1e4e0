/*
 * Stores per-user switches in the shared preferences inherited from UserSharedPreferences: the
 * data source (QA and women's tournament) that configures the server, whether the women's tab is
 * shown, and the DID settings. initialize creates one instance from the application, and
 * getInstance then returns it; before initialize runs, getInstance returns null. Storing the
 * women's flag reapplies the data source to Config at once. The QA flag is only stored and takes
 * effect on the next setDataSrc call. Changing tab visibility notifies the listener held by
 * ActiveAppSectionManager.
 */
package com.solrotix.droid.tc.user;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;

public class UserManager extends UserSharedPreferences
{

    private static final String TAG = UserManager.class.getSimpleName();

    private static final String PREF_DATA_SRC_QA = "com.solrotix.sportscenter.DATA_SRC_QA";
    public static final String PREF_DATA_SRC_WOMEN = "com.solrotix.sportscenter.DATA_SRC_WOMEN";
    public static final String PREF_DATA_SHOW_TCW_TAB = "com.solrotix.sportscenter.DATA_SHOW_TCW_TAB";

    private static final String PREF_DID_ENABLED = "com.solrotix.sportscenter.DID_ENABLED";
    private static final String PREF_DID_OVERRIDE_CSS_URL = "com.solrotix.sportscenter.DID_OVERRIDE_CSS_URL";
    private static final String PREF_DID_APP_ID = "com.solrotix.sportscenter.DID_APP_ID";

    private static UserManager sInstance;

    /**
     * Later calls keep the first instance and ignore the application they pass.
     */
    public static void initialize(final TournamentChallengeApplication application)
    {
        if (sInstance == null)
            sInstance = new UserManager(application);
    }

    /**
     * Assumes {@link #initialize(com.solrotix.droid.tc.TournamentChallengeApplication)} has already been called
     */
    public static UserManager getInstance()
    {
        return sInstance;
    }

    private UserManager(final TournamentChallengeApplication application)
    {
        super(application);
    }

    /**
     * Reads both flags, each defaulting to false, and passes them to Config.INSTANCE.setServer;
     * the log then reports the base URL that Config derived from them.
     */
    public void setDataSrc()
    {
        final boolean isQa = getSharedPreferences().getBoolean(PREF_DATA_SRC_QA, false);
        final boolean isWomen = isDataSrcWomen();
        Config.INSTANCE.setServer(isQa, isWomen);

        LogHelper.v(TAG, "system is qa: " + isQa + ", is women: " + isWomen + ", url=" + Config.INSTANCE.getTcBaseUrl());
    }

    public void setDataSrcIsQa(final boolean isQa)
    {
        // commit writes synchronously, but Config does not see the new value until setDataSrc runs
        // again.
        getSharedPreferences()
                .edit()
                .putBoolean(PREF_DATA_SRC_QA, isQa)
                .commit();
    }

    public void setShowTCWTab(final boolean showTab)
    {
        // Compares against the stored value (default true), so an unchanged value causes neither a
        // write nor a listener callback.
        if (showTab == showTCWTab()) {
            return;
        }

        getSharedPreferences()
                .edit()
                .putBoolean(PREF_DATA_SHOW_TCW_TAB, showTab)
                .apply();
        // apply updates the in-memory preferences immediately, so a listener that calls showTCWTab
        // here already sees the new value.
        ActiveAppSectionManager.getInstance().notifyTournamentAvailabilityChanged();
    }

    public boolean showTCWTab()
    {
        return getSharedPreferences().getBoolean(PREF_DATA_SHOW_TCW_TAB, true);
    }

    public void setDataSrcIsWomen(final boolean isWomen)
    {
        getSharedPreferences()
                .edit()
                .putBoolean(PREF_DATA_SRC_WOMEN, isWomen)
                .apply();

        // setDataSrc reads isDataSrcWomen straight after apply and gets the new value from memory,
        // so the server switch happens within this call.
        setDataSrc();
    }

    public boolean isDataSrcWomen()
    {
        return getSharedPreferences().getBoolean(PREF_DATA_SRC_WOMEN, false);
    }

    /**
     * Distinguishes an unset flag from a stored false; isDataSrcWomen returns false in both cases.
     */
    public boolean hasDataSrcWomenPref()
    {
        return getSharedPreferences().contains(PREF_DATA_SRC_WOMEN);
    }

    public boolean getDIDEnabled()
    {
        // DID counts as enabled until it is explicitly set; the two string getters below return
        // null when unset.
        return getSharedPreferences().getBoolean(PREF_DID_ENABLED, true);
    }

    public String getDIDOverrideCSSURL()
    {
        return getSharedPreferences().getString(PREF_DID_OVERRIDE_CSS_URL, null);
    }

    public String getDIDAppID()
    {
        return getSharedPreferences().getString(PREF_DID_APP_ID, null);
    }

    public void setDIDEnabled(final boolean didEnabled)
    {
        getSharedPreferences().edit().putBoolean(PREF_DID_ENABLED, didEnabled).commit();
    }

    public void setDIDOverrideCSSURL(final String cssURL)
    {
        getSharedPreferences().edit().putString(PREF_DID_OVERRIDE_CSS_URL, cssURL).commit();
    }

    public void setDIDAppID(final String appID)
    {
        getSharedPreferences().edit().putString(PREF_DID_APP_ID, appID).commit();
    }

    /**
     * Returns English regardless of any stored preference.
     */
    public static SupportedLocalization getLocalization()
    {
        return SupportedLocalization.ENGLISH;
    }
}
