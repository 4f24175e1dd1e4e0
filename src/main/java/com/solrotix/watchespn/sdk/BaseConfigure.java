/*
 * Reads build settings from Android resources once, at construction, into final fields that the
 * Configure getters return unchanged. The base config URL is the caller's when one is given, which
 * marks it custom; otherwise a debug or qa build takes the debug URL resource and any other build
 * the production one. The qa flag also picks a separate config version. Analytics metadata is the
 * caller's map, or a new one, with app-name and platform entries added from resources.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;

import com.solrotix.watchespn.sdk.configure.R;

import java.util.HashMap;
import java.util.Map;

abstract class BaseConfigure implements Configure {

    /**
     * True only when the caller passed its own base config URL; a URL taken from resources leaves
     * it false.
     */
    private final boolean customConfigUrl;
    private final boolean debug;
    private final String baseConfigUrl;
    private final String configVersion;
    private final String configPlatform;
    private final String configPartner;
    private final String logoServicePartner;
    private final String startSessionPlatform;
    private final String startSessionPartner;
    private final String clientReportingDeviceCategory;
    private final String concurrencyPlatform;
    private final boolean isMobileDevice;
    private final boolean sslTraffic;
    private final Map<String, String> analyticsMetadata;
    private final String analyticsAppName;
    private final String deviceType;

    private final String adsMsid;
    private final String adsClipsIuDev;
    private final String adsClipsIuProd;
    private final String adsPlatform;
    private final String adsNielsenDeviceGroup;


    /**
     * A null baseConfigUrl means "use the bundled URL". Every value is resolved here, so the
     * getters never re-read resources later.
     */
    public BaseConfigure(Context context,
                         boolean debug,
                         boolean qa,
                         String baseConfigUrl,
                         Map<String, String> analyticsMetadata) {
        this.debug = debug;

        //  Build and finalize the config URL
        if (baseConfigUrl == null) {
            this.customConfigUrl = false;
            // Either flag is enough: with debug false and qa true the debug URL is still used,
            // while qa alone decides the config version below.
            if (debug || qa)
                this.baseConfigUrl = context.getString(R.string.config_base_debug_url);
            else
                this.baseConfigUrl = context.getString(R.string.config_base_url);
        } else {
            this.customConfigUrl = true;
            this.baseConfigUrl = baseConfigUrl;
        }

        this.configVersion = qa ? context.getString(R.string.config_version_qa) : context.getString(R.string.config_version);
        this.configPlatform = context.getString(R.string.config_platform);
        this.configPartner = context.getString(R.string.config_partner);
        this.logoServicePartner = context.getString(R.string.logo_service_partner);
        this.startSessionPlatform = context.getString(R.string.start_session_platform);
        this.startSessionPartner = context.getString(R.string.start_session_partner);
        this.clientReportingDeviceCategory = context.getString(R.string.client_reporting_device_category);
        this.concurrencyPlatform = context.getString(R.string.concurrency_platform);
        this.isMobileDevice = context.getResources().getBoolean(R.bool.mobile_device);
        this.sslTraffic = context.getResources().getBoolean(R.bool.ssl_traffic);
        // Must stay after configPartner is assigned, because finalizeAnalyticsMetadata formats the
        // app name from it; called earlier it would see null.
        this.analyticsMetadata = finalizeAnalyticsMetadata(context, analyticsMetadata);
        this.analyticsAppName = context.getString(R.string.analytics_app_name);
        this.deviceType = context.getString(R.string.config_device_type);

        this.adsMsid = context.getString(R.string.ads_msid);
        this.adsClipsIuDev = context.getString(R.string.ads_clips_iu_dev);
        this.adsClipsIuProd = context.getString(R.string.ads_clips_iu_prod);
        this.adsPlatform = context.getString(R.string.ads_platform);
        this.adsNielsenDeviceGroup = context.getString(R.string.ads_nielsen_device_group);
    }

    /**
     * Returns the caller's map itself, not a copy, so the entries added next are written into the
     * caller's map; null gives a new empty map instead.
     */
    private Map<String, String> buildAnalyticsMetadataMap(Map<String, String> metadata) {
        if (metadata == null)
            return new HashMap<>(3);
        return metadata;
    }

    private Map<String, String> finalizeAnalyticsMetadata(Context context, Map<String, String> metadata) {
        metadata = buildAnalyticsMetadataMap(metadata);
        String keyApp = context.getString(R.string.analytics_key_app_name);
        String keyPlatform = context.getString(R.string.analytics_key_platform);
        String platform = context.getString(R.string.analytics_platform);

        // The resource string is a format pattern filled with configPartner; for example a pattern
        // "%s App" with partner "X" would give "X App".
        String app = String.format(context.getString(R.string.analytics_format_app_name), configPartner);

        // put replaces any value the caller already stored under these keys, so the
        // resource-defined app name and platform win over caller input.
        metadata.put(keyApp, app);
        metadata.put(keyPlatform, platform);

        return metadata;
    }

    @Override
    public boolean debug() {
        return debug;
    }

    @Override
    public String baseConfigUrl() {
        return baseConfigUrl;
    }

    @Override
    public String configVersion() {
        return configVersion;
    }

    @Override
    public String configPlatform() {
        return configPlatform;
    }

    @Override
    public String configPartner() {
        return configPartner;
    }

    @Override
    public String logoServicePartner() {
        return logoServicePartner;
    }

    @Override
    public String startSessionPlatform() {
        return startSessionPlatform;
    }

    @Override
    public String startSessionPartner() {
        return startSessionPartner;
    }

    @Override
    public String clientReportingDeviceCategory() {
        return clientReportingDeviceCategory;
    }

    @Override
    public String concurrencyPlatform() {
        return concurrencyPlatform;
    }

    @Override
    public boolean isMobileDevice() {
        return isMobileDevice;
    }

    @Override
    public boolean sslTraffic() {
        return sslTraffic;
    }

    /**
     * Hands back the same mutable map built at construction, so a change made by one caller is
     * seen by every later caller.
     */
    @Override
    public Map<String, String> analyticsMetadata(Context context) {
        return analyticsMetadata;
    }

    @Override
    public String analyticsAppName() {
        return analyticsAppName;
    }

    @Override
    public String deviceType() {
        return deviceType;
    }

    @Override
    public boolean customConfigUrl() {
        return customConfigUrl;
    }

    @Override
    public String adsMsid() {
        return adsMsid;
    }

    @Override
    public String adsClipsIuDev() {
        return adsClipsIuDev;
    }

    @Override
    public String adsClipsIuProd() {
        return adsClipsIuProd;
    }

    @Override
    public String adsPlatform() {
        return adsPlatform;
    }

    @Override
    public String adsNielsenDeviceGroup() {
        return adsNielsenDeviceGroup;
    }
}
