/*
 * Builds network request objects for configured endpoints: a public method picks an EndpointUrlKey
 * and a response class, provideUri asks the EndpointProvider for the URL and may append a lang
 * parameter, and a createRequest overload wraps the Uri in an EspnVolleyRequest. Keys whose string
 * begins with "api", and callers passing requiresAPIKey, also get apiKey and profile query
 * parameters from the provider. The instance's HttpRequestCustomizer is attached only on paths
 * through the Uri-and-flag overload and in the settings request. The data source type is static,
 * so every instance shares it.
 */
package com.solrotix.network;

import android.content.Context;
import android.net.Uri;

import com.solrotix.network.json.response.ConfigAdsResponse;
import com.solrotix.network.json.response.ConfigAlertsResponse;
import com.solrotix.network.json.response.ConfigAnalyticsResponse;
import com.solrotix.network.json.response.ConfigApiUrlFormatResponse;
import com.solrotix.network.json.response.ConfigGetStartedResponse;
import com.solrotix.network.json.response.ConfigLoginPhotosResponse;
import com.solrotix.network.json.response.ConfigOptInsResponse;
import com.solrotix.network.json.response.ConfigStartupResponse;
import com.solrotix.network.json.response.ConfigUpdateGamesResponse;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.json.response.SettingsResponse;
import com.solrotix.network.request.EspnVolleyRequest;
import com.solrotix.network.request.LocalStaticNetworkRequestImpl;
import com.solrotix.network.request.NetworkRequest;

/**
 * Class that produces the network requests.
 */
public class NetworkFactory
{
   private static final String TAG      = NetworkFactory.class.getName();

   private static final String LANGUAGE_PARAM     = "lang";
   /**
    * Shared by all factory instances and starts as DYNAMIC; setDataSourceType changes it for every
    * instance at once.
    */
   private static DataSourceType dataSourceType = DataSourceType.DYNAMIC;

   private final Context mContext;

   private final EndpointProvider mProvider;

   /**
    * Null until setHttpRequestCustomizer is called; each request gets the reference current at its
    * creation, so replacing the customizer later does not affect requests already built.
    */
   private HttpRequestCustomizer mHttpRequestCustomizer;

   public NetworkFactory(Context context, EndpointProvider provider)
   {
       mProvider = provider;
       // Keeps the application context rather than the one passed in, so the factory does not keep
       // a short-lived context such as an activity reachable.
       mContext = context.getApplicationContext();
   }

   /**
    * Returns the configured data source type.
    *
    * @return The configured data source type.
    */
   public static DataSourceType getDataSourceType()
   {
      return dataSourceType;
   }

   public static void setDataSourceType(DataSourceType dataSourceType)
   {
      NetworkFactory.dataSourceType = dataSourceType;
   }

   /**
    * Add a customizer to give the ability to override and/or set certain headers.
    *
    * @param httpRequestCustomizer the header customizer
    */
   public void setHttpRequestCustomizer(HttpRequestCustomizer httpRequestCustomizer)
   {
      mHttpRequestCustomizer = httpRequestCustomizer;
   }

   //----------------------------------
   //
   // Private requests factory
   //
   //----------------------------------

   private <T extends RootResponse> EspnVolleyRequest<T> createRequest(EndpointUrlKey urlKey, Class<T> clazz)
   {
      // Goes through the one-argument provideUri, which always asks for localization, so this URL
      // gets a lang parameter.
      return createRequest(urlKey, clazz, provideUri(urlKey));
   }

   /**
    * Every config method comes through here with languageRequired false, so their URLs carry no
    * lang parameter.
    */
   private <T extends RootResponse> EspnVolleyRequest<T> createRequest(EndpointUrlKey urlKey, Class<T> clazz, boolean languageRequired)
   {
      return createRequest(urlKey, clazz, provideUri(urlKey, languageRequired));
   }

   private <T extends RootResponse> EspnVolleyRequest<T> createRequest(EndpointUrlKey urlKey, Class<T> clazz, Uri uri)
   {
      // API endpoints need the api key and profile as query parameters
      if (urlKey.key.startsWith("api")) {
         // The test is only a string prefix on the key, so a key string such as "apiFoo" qualifies
         // while "config" does not; Uri.Builder encodes both values and adds them after any
         // existing query, e.g. host/p?x=1 becomes host/p?x=1&apiKey=...&profile=.... Requests
         // returned from this overload have no customizer set.
         uri = uri.buildUpon()
                  .appendQueryParameter("apiKey", mProvider.getApiKey())
                  .appendQueryParameter("profile", mProvider.getProfileKey())
                  .build();
      }
      return new EspnVolleyRequest<T>(uri, clazz);
   }

   private <T extends RootResponse> EspnVolleyRequest<T> createRequest(String url, Class<T> clazz)
   {
      Uri uri = Uri.parse(url);
      return new EspnVolleyRequest<T>(uri, clazz);
   }

   /**
    * Adds apiKey and profile only when the caller asks, whatever the URL contains, then attaches
    * the instance's current customizer, which may still be null.
    */
   private <T extends RootResponse> EspnVolleyRequest<T> createRequest(Uri uri, Class<T> clazz, boolean requiresAPIKey)
   {
         if (requiresAPIKey)
         {
            uri = uri.buildUpon()
                     .appendQueryParameter("apiKey", mProvider.getApiKey())
                     .appendQueryParameter("profile", mProvider.getProfileKey())
                     .build();
         }

         EspnVolleyRequest<T> request = new EspnVolleyRequest<T>(uri, clazz);
         request.setHttpRequestCustomizer(mHttpRequestCustomizer);

         return request;

   }

   /**
    * Parses the raw URL and defers to the Uri overload, like the public createRequest(String,
    * Class, boolean), but keeps the generic EspnVolleyRequest return type.
    */
   private <T extends RootResponse> EspnVolleyRequest<T> createRequestPriv(String rawUrl, Class<T> clazz, boolean requiresAPIKey)
   {
      Uri uri = Uri.parse(rawUrl);
      return createRequest(uri, clazz, requiresAPIKey);
   }

   private Uri provideUri(final EndpointUrlKey item)
   {
      return provideUri(item, true);
   }

   /**
    * Reads the base URL for the key from the provider; with localizationRequired true it appends
    * lang from the localization the provider returns for that same key, e.g. host/p becomes
    * host/p?lang=en when that languageKey is en.
    */
   private Uri provideUri(final EndpointUrlKey item, boolean localizationRequired)
   {
      String res = mProvider.urlForKey(item.key);
      if (localizationRequired) {
         res = appendParameter(res, LANGUAGE_PARAM + '=' + mProvider.getLocalizationForKey(item.key).languageKey);
      }

      return Uri.parse(res);
   }

   //------------------------------------------
   // QUERY NETWORK REQUESTS FACTORY FUNCTIONS
   //------------------------------------------

   public String appendLanguageParam(String rawURL)
   {
      // Looks the localization up by the URL itself rather than by an endpoint key; the provider
      // is called even for a null URL, since the argument is built before appendParameter checks
      // for null.
      return appendParameter(rawURL, LANGUAGE_PARAM + '=' + mProvider.getLocalizationForUrl(rawURL).languageKey);
   }

   /**
    * Joins with '&' when the URL has a '?' after its first character, otherwise with '?': a/b plus
    * lang=en gives a/b?lang=en, and a/b?x=1 gives a/b?x=1&lang=en; a '?' at index 0 does not count
    * as a query start.
    */
   private String appendParameter(final String rawURL, final String parameterValue)
   {
      // A null URL passes through as null instead of throwing.
      if (rawURL == null)
      {
         return rawURL;
      }

      return (rawURL.indexOf('?') > 0) ? rawURL + '&' + parameterValue : rawURL + '?' + parameterValue;
   }

   // CONFIG
   public NetworkRequest createRequestConfigStartup()
   {
      // Like every config method below, this skips the lang parameter and adds apiKey and profile
      // only if the key's string starts with "api".
      return createRequest(EndpointUrlKey.C_STARTUP, ConfigStartupResponse.class, false);
   }

   public NetworkRequest createRequestGettingStarted()
   {
      return createRequest(EndpointUrlKey.C_GET_STARTED, ConfigGetStartedResponse.class, false);
   }

   public NetworkRequest createRequestConfigAlerts()
   {
      return createRequest(EndpointUrlKey.C_ALERTS, ConfigAlertsResponse.class, false);
   }

   public NetworkRequest createRequestUpdateGames()
   {
      return createRequest(EndpointUrlKey.TC_UPDATE_GAMES, ConfigUpdateGamesResponse.class, false);
   }

   public NetworkRequest createRequestConfigLoginPhotos()
   {
      return createRequest(EndpointUrlKey.C_LOGIN_PHOTOS, ConfigLoginPhotosResponse.class, false);
   }

   public NetworkRequest createRequestConfigAnalytics()
   {
      return createRequest(EndpointUrlKey.C_ANALYTICS, ConfigAnalyticsResponse.class, false);
   }

   public NetworkRequest createRequestConfigUrlFormats()
   {
      return createRequest(EndpointUrlKey.C_URL_FORMATS, ConfigApiUrlFormatResponse.class, false);
   }

   public NetworkRequest createRequestConfigAds()
   {
      return createRequest(EndpointUrlKey.C_ADS, ConfigAdsResponse.class, false);
   }

   public NetworkRequest createRequestConfigOptIns()
   {
      return createRequest(EndpointUrlKey.TC_OPT_INS, ConfigOptInsResponse.class, false);
   }

   //----------------------------------
   //
   // Public requests factory
   //
   //----------------------------------

   /**
    * Creates a NetworkRequest that reads a local file.
    *
    * @return NetworkRequest
    */
   private NetworkRequest createLocalRequest(String localFilePath, Class<? extends RootResponse> rootClass)
   {
      return new LocalStaticNetworkRequestImpl(mContext, localFilePath, rootClass);
   }

   /**
    * Creates a NetworkRequest for a static content. In other words, a request for a fixed URL content that is not
    * dependent on the factory's configuration.
    *
    * @return NetworkRequest
    */
   private <T extends RootResponse> NetworkRequest createStaticRequest(Uri uri, Class<T> rootClass)
   {
      return new EspnVolleyRequest<T>(uri, rootClass);
   }


   /**
    * Public entry point for arbitrary URLs: it parses the string and uses the Uri overload, so the
    * customizer is attached and apiKey and profile follow requiresAPIKey.
    */
   public <T extends RootResponse> NetworkRequest createRequest(String rawURL, Class<T> clazz, boolean requiresAPIKey)
   {
         Uri uri = Uri.parse(rawURL);
      return createRequest(uri, clazz, requiresAPIKey);
   }


   public NetworkRequest createRequestConfigAddFavorites(HttpLocalization languageLocalization)
   {
      return null;
   }

   public NetworkRequest createRequestConfigSettings(HttpLocalization languageLocalization)
   {
      // Localized with lang but never given apiKey or profile, whatever its key string; the
      // customizer is attached directly here.
      Uri uri = provideUri(EndpointUrlKey.C_SETTINGS, true);
      EspnVolleyRequest<SettingsResponse> request = new EspnVolleyRequest<SettingsResponse>(uri, SettingsResponse.class);
      request.setHttpRequestCustomizer(mHttpRequestCustomizer);
      return request;
   }

   //-----------------------------------------------
   //
   // Functions to get the URLs used elsewhere
   //
   //-----------------------------------------------
   public Uri getFbConnectUrl()
   {
      // Returns the provider's URL for this key with neither a lang parameter nor apiKey and
      // profile.
      return provideUri(EndpointUrlKey.FB_CONNECT, false);
   }

}
