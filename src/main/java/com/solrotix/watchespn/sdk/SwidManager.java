package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

/**
 * Holds the user's identifiers in the SDK preferences: the SWID and UNID the app passes in, and the anonymous
 * SWID the identifier service gives when the app has none.
 */
class SwidManager {
    private final ConfigurationUtils configurationUtils;

    SwidManager(ConfigurationUtils configurationUtils, String identifierName, String onceIdentifierName, String swid) {
        this.configurationUtils = configurationUtils;
        configurationUtils.updatePreference(ConfigurationUtils.KEY_ANONYMOUS_SWID_IDENTIFIER, identifierName);
        configurationUtils.updatePreference(ConfigurationUtils.KEY_ONCE_IDENTIFIER, onceIdentifierName);
        if (!TextUtils.isEmpty(swid)) {
            setAppSwid(swid);
        }
    }

    String getAnonymousSwid() {
        return configurationUtils.retrievePreference(ConfigurationUtils.KEY_ANONYMOUS_SWID);
    }

    void setAnonymousSwid(String swid) {
        configurationUtils.updatePreference(ConfigurationUtils.KEY_ANONYMOUS_SWID, swid);
    }

    void setAppSwid(String swid) {
        configurationUtils.updatePreference(ConfigurationUtils.KEY_APP_SWID, swid);
    }

    void setAppUnid(String unid) {
        configurationUtils.updatePreference(ConfigurationUtils.KEY_APP_UNID, unid);
    }

    /**
     * The app's SWID, else the anonymous one.
     */
    String getSwid() {
        return getSwid(true);
    }

    /**
     * The app's SWID; when none is set, the anonymous SWID if allowAnonymous, else "".
     */
    String getSwid(boolean allowAnonymous) {
        String appSwid = configurationUtils.retrievePreference(ConfigurationUtils.KEY_APP_SWID);
        if (!TextUtils.isEmpty(appSwid)) {
            return appSwid;
        }
        String anonymousSwid = allowAnonymous ? getAnonymousSwid() : null;
        return anonymousSwid != null ? anonymousSwid : "";
    }

    String getUnid() {
        String unid = configurationUtils.retrievePreference(ConfigurationUtils.KEY_APP_UNID);
        return unid != null ? unid : "";
    }

    boolean swidAvailable() {
        return !TextUtils.isEmpty(getSwid());
    }

    boolean unidAvailable() {
        return !TextUtils.isEmpty(getUnid());
    }
}
