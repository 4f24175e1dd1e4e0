/*
 * Creates and holds up to two NielsenAppSdk instances, one for configuration.appId and one for
 * configuration.ePlusAppId. Each instance is created only when Nielsen consent is present and the
 * configuration enables either tracking flag. The constructor tries to create both.
 * updateNielsenConsent later fills in the missing instances when consent is present, or ends and
 * closes both when it is not. The getters hand out whatever is currently held, which may be null,
 * and NielsenTrackingManager picks one of them.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;

import com.nielsen.app.sdk.IAppNotifier;

import java.util.HashMap;

import org.json.JSONObject;

public class NielsenInstanceManager {
    private static final String TAG = LogUtils.makeLogTag(VideoPlaybackTrackerFactory.class);
    private final Application application;
    private NielsenAppSdk appSdk;
    private NielsenAppSdk appSdkEPlus;
    private final ConfigResponse.ConfigNielsen configuration;
    private final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;

    /**
     * Returns null when consent is missing, or when both enabled and dtvrEnabled are false. Either
     * flag alone is enough to create an instance. Otherwise it builds the SDK with the JSON from
     * getNielsenConfig and a notifier that logs every SDK event along with the app id it belongs
     * to.
     */
    private NielsenAppSdk getInstance(String nielsenAppId, boolean debug) {
        if (!this.dataPrivacyComplianceProvider.hasNielsenConsent()) {
            LogUtils.LOGD(TAG, "Nielsen Consent Not Given");
            return null;
        }
        ConfigResponse.ConfigNielsen configNielsen = this.configuration;
        if (!(configNielsen.enabled || configNielsen.dtvrEnabled)) {
            LogUtils.LOGD(TAG, "Nielsen Not Enabled");
            return null;
        }
        final String eventAppId = nielsenAppId;
        NielsenAppSdk nielsenAppSdk = new NielsenAppSdk(this.application, nielsenAppId, getNielsenConfig(nielsenAppId, this.configuration.sfCode, debug), new IAppNotifier() {

            @Override // com.nielsen.app.sdk.IAppNotifier
            public void onAppSdkEvent(long timestamp, int code, String message) {
                LogUtils.LOGD(NielsenInstanceManager.TAG, "Nielsen SDK Event [appid = " + eventAppId + "timestamp=" + timestamp + ", code=" + code + ", message=" + message + "]");
                if (code == 2001) {
                    LogUtils.LOGD(NielsenInstanceManager.TAG, "Nielsen Enabled [dcr=" + NielsenInstanceManager.this.configuration.enabled + ", dtvr=" + NielsenInstanceManager.this.configuration.dtvrEnabled + "]");
                }
            }
        });
        return nielsenAppSdk;
    }

    /**
     * Produces {appid, sfcode}. When debug is true it also adds nol_devDebug="DEBUG", so a release
     * call yields two keys and a debug call yields three.
     */
    private JSONObject getNielsenConfig(String appId, String sfCode, boolean debug) {
        HashMap hashMap = new HashMap();
        hashMap.put(NielsenConstants.CONFIG_APP_ID, appId);
        hashMap.put(NielsenConstants.CONFIG_SF_CODE, sfCode);
        if (debug) {
            hashMap.put(NielsenConstants.CONFIG_NOL_DEV_DEBUG, "DEBUG");
        }
        return new JSONObject(hashMap);
    }

    /**
     * Each non-null instance gets end() and then close(), and its field is set to null. The null
     * is what lets a later updateNielsenConsent call with consent build a fresh instance through
     * getInstance.
     */
    private void stopNielsenAppSdk() {
        NielsenAppSdk nielsenAppSdk = this.appSdk;
        if (nielsenAppSdk != null) {
            nielsenAppSdk.end();
            this.appSdk.close();
            this.appSdk = null;
        }
        NielsenAppSdk nielsenAppSdkEPlus = this.appSdkEPlus;
        if (nielsenAppSdkEPlus != null) {
            nielsenAppSdkEPlus.end();
            this.appSdkEPlus.close();
            this.appSdkEPlus = null;
        }
    }

    /**
     * Returns null when consent or configuration blocked creation, and after consent has been
     * withdrawn.
     */
    public NielsenAppSdk getAppSdk() {
        return this.appSdk;
    }

    public NielsenAppSdk getAppSdkEPlus() {
        return this.appSdkEPlus;
    }

    public ConfigResponse.ConfigNielsen getConfiguration() {
        return this.configuration;
    }

    /**
     * The three fields must be assigned before the getInstance calls, because getInstance reads
     * configuration, application and dataPrivacyComplianceProvider.
     */
    public NielsenInstanceManager(Application application, ConfigResponse.ConfigNielsen configuration, DataPrivacyComplianceProvider dataPrivacyComplianceProvider, boolean debug) {
        this.configuration = configuration;
        this.application = application;
        this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;
        this.appSdk = getInstance(configuration.appId, debug);
        this.appSdkEPlus = getInstance(configuration.ePlusAppId, debug);
    }

    /**
     * With consent, only the slots that are null are rebuilt, so live instances are kept, and the
     * debug flag affects only the newly created ones. A slot can still stay null if the
     * configuration disables tracking. Without consent, both instances are stopped.
     */
    public void updateNielsenConsent(boolean debug) {
        if (this.dataPrivacyComplianceProvider.hasNielsenConsent()) {
            if (this.appSdk == null) {
                this.appSdk = getInstance(this.configuration.appId, debug);
            }
            if (this.appSdkEPlus == null) {
                this.appSdkEPlus = getInstance(this.configuration.ePlusAppId, debug);
                return;
            }
            return;
        }
        stopNielsenAppSdk();
    }
}
