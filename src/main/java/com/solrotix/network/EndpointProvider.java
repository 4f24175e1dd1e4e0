package com.solrotix.network;

/**
 * Resolves endpoint URLs and their localization from an app key or a URL.
 */
public interface EndpointProvider {

    /**
     *  This methods returns the url for the given appKey
     */
    public String urlForKey(String appKey);

    /**
     *  This methods returns the localization for the given app key
     */
    public HttpLocalization getLocalizationForKey(String appKey);

    /**
     *  This methods returns the localization for the given url
     */
    public HttpLocalization getLocalizationForUrl(String url);

    /**
     *  The profile key simply tells which system profile we are using internally.
     */
    public String getProfileKey();

    public String getApiKey();
}
