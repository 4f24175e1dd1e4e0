/*
 * Describes the values a host supplies: the base config URL and request parameters, device and
 * platform descriptors, and per-service identifiers. Only analyticsMetadata takes an argument, a
 * Context; every other member is a no-argument getter.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;

import java.util.Map;

public interface Configure {
    String baseConfigUrl();

    boolean debug();

    boolean sslTraffic();

    String configPartner();

    String configPlatform();

    String configVersion();

    boolean isMobileDevice();

    String deviceType();

    String startSessionPlatform();

    String startSessionPartner();

    String logoServicePartner();

    String clientReportingDeviceCategory();

    String concurrencyPlatform();

    String analyticsAppName();

    String adsPlatform();

    String adsClipsIuDev();

    String adsClipsIuProd();

    Map<String, String> analyticsMetadata(Context context);

    String adsNielsenDeviceGroup();

    String adsMsid();

    PlatformType platformType();

    boolean customConfigUrl();
}
