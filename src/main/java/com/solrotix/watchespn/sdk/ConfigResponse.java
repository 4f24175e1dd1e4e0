/*
 * Holds the remote configuration as plain package-private fields: top-level URLs, keys and flags,
 * plus one nested section per integrated service. CustomConfigFetcher requests the data by passing
 * this class as the target type, then hands the result to its callback. Nothing here validates or
 * transforms values. Fields that nothing assigns keep Java defaults: null references, false
 * booleans and zero numbers. So an absent section reads as null and an absent enabled flag reads
 * as off.
 */
package com.solrotix.watchespn.sdk;

import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.PrimetimeConcurrencyConfig;

import java.util.List;
import java.util.Map;

class ConfigResponse {
    ConfigProvider provider;
    String domain;
    String packageLogoUrLTemplate;
    String shieldApiKey;
    /**
     * Each string key maps to a list of strings; readers must handle a null map when the data
     * leaves it out.
     */
    Map<String, List<String>> shieldApiKeyModelOverrides;
    String shieldMaintainSessionPath;
    String shieldMediaAuthCookieName;
    long shieldMaintainSessionLengthMinutes;
    ConfigComScore comscore;
    ConfigNielsen nielsen;
    ConfigAdobeMaiTai adobemaitai;
    ConfigNewRelic newrelic;
    ConfigConviva conviva;
    ConfigWatchApi watchapi;
    ConfigAdobeHeartbeat adobeheartbeat;
    ConfigLiveConnect liveconnect;
    ConfigProgress progress;
    ConfigDrm drm;
    String userDataUrl;
    ConfigDtciTveAuthenticator dtciTveAuthenticator;
    ConfigDtciTveEntitlementApi dtciTveEntitlementApi;
    ConfigAdobeTemPass adobetemppass;
    boolean preauthzEnabled;
    String stitcherUrl;
    /**
     * Unlike the other sections, this one uses a model type from the concurrency monitor package.
     */
    PrimetimeConcurrencyConfig adobecm;

    public ConfigResponse() {
    }

    public static class ConfigProvider {
        String softwareStatement;
        String redirectUrl;
        String serviceUrl;
        String logoServiceUrl;
        String adobeUrl;
        String adobeAuthErrorRegex;
        String chooseProviderUrl;
        String apiKey;
    }

    public static class ConfigNewRelic {
        boolean enabled;
        String accountId;
        String serviceUrl;
        String insertKey;
    }

    /**
     * Carries two separate switches, enabled and dtvrEnabled, which the airing provider checks
     * depending on whether an airing has watermarks. It also carries the vcId, vcIdClips and
     * dtvrSubbrand values that the provider chooses between.
     */
    public static class ConfigNielsen {
        boolean enabled;
        String appId;
        String ePlusAppId;
        String configKey;
        String clientId;
        String vcId;
        String vcIdClips;
        String dtvrSubbrand;
        String sfCode;
        boolean dtvrEnabled;
    }

    public static class ConfigAdobeMaiTai {
        boolean enabled;
        String serviceUrl;
        String initiator;
        String programmer;
        String applicationId;
        int errorLimit;
        String errorLimitReachedMessage;
        String loggedOutMessage;
        String streamLimitReachedMessage;
    }

    /**
     * Carries two endpoints of the same shape, each with its own enabled flag and keys.
     */
    public static class ConfigConviva {
        ConfigConvivaEndpoint bam;
        ConfigConvivaEndpoint espn;
    }

    public static class ConfigConvivaEndpoint {
        boolean enabled;
        String playerName;
        String customerKey;
        String customerTestKey;
    }

    public static class ConfigWatchApi {
        String serviceUrl;
        List<String> networkSortOrder;
        String apiKey;
        String networks;
    }

    public static class ConfigAdobeHeartbeat {
        boolean enabled;
        String publisher;
        String serviceUrl;
        List<String> tags;
    }

    /**
     * Holds a default param key and value, plus overrides that each carry their own enabled flag,
     * param pair and list of models.
     */
    public static class ConfigDrm {
        boolean enabled;
        String paramKey;
        String paramValue;
        List<ConfigDrmOverride> overrides;

        public static class ConfigDrmOverride {
            boolean enabled;
            String paramKey;
            String paramValue;
            List<String> models;
        }
    }

    public static class ConfigLiveConnect {
        boolean enabled;
        String identifierServiceUrl;
        String identifierName;
        String onceIdentifierName;
    }

    public static class ConfigComScore {
        boolean enabled;
        String appName;
        String platform;
        String id;
        String publisherSecret;
    }

    /**
     * The numeric settings are primitives, so absent values read as 0 and can't be told apart from
     * an explicit zero.
     */
    public static class ConfigProgress {
        boolean enabled;
        String baseURL;
        int businessUnit;
        int contentSource;
        float completionPercentage;
        int minimumTime;
        int updateInterval;
    }

    public static class ConfigDtciTveAuthenticator {
        String authenticationUrl;
        String chooseProviderUrl;
    }

    public static class ConfigDtciTveEntitlementApi {
        String serviceUrl;
        String entitlementsPath;
    }

    public static class ConfigAdobeTemPass {
        String requestorId;
        String mvpdIdPrimary;
        String mvpdIdSecondary;
        String resetServiceUrl;
        String authTokenServiceUrl;
    }
}
