/*
 * Builds the SDK entry object that creates playback sessions, looks up airings and videos, and
 * forwards analytics and user-setting calls. Builder checks the required inputs and fills in
 * defaults for user id, language and region. The private constructor then sets up one shared
 * OkHttp client with a disk cache, a user-agent interceptor and a logging interceptor, along with
 * a Moshi instance and a config fetcher. initialize fetches a ConfigResponse, builds a
 * WatchespnImplementor from it, saves the response under "config_response" and requests an
 * anonymous SWID before reporting success. Most public methods reach the implementor through
 * getWatchespnImplementor. If no implementor exists yet, that method rebuilds one from the saved
 * response and re-runs initialize, or throws IllegalStateException when nothing was saved.
 */
package com.solrotix.watchespn.sdk;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;
import static com.solrotix.watchespn.sdk.LogUtils.LOGW;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.conviva.sdk.ConvivaAnalytics;
import com.conviva.sdk.ConvivaSdkConstants;
import com.solrotix.watchespn.sdk.concurrencymonitor.CMLogUtilsKt;
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyLocationProvider;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.PrimetimeConcurrencyMetadata;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.PrimetimeConcurrencyMonitor;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.PrimetimeConcurrencyMonitorServiceKt;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.PrimetimeConcurrencyService;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.PrimetimeConcurrencyConfig;
import com.solrotix.watchespn.sdk.progress.NoOpProgressTracker;
import com.solrotix.watchespn.sdk.progress.PlaybackProgressRepository;
import com.solrotix.watchespn.sdk.progress.PlaybackProgressRepositoryKt;
import com.solrotix.watchespn.sdk.progress.PlayerProgressCallback;
import com.solrotix.watchespn.sdk.progress.ProgressTracker;
import com.solrotix.watchespn.sdk.progress.RealProgressTracker;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Instances come only from Builder because the constructor is private. The final fields keep every
 * builder input, so getWatchespnImplementor and initialize can build a fresh WatchespnImplementor
 * with exactly the same values whenever one is needed.
 */
public final class Watchespn {

  /**
   * Bounds the OkHttp disk cache kept in the application's cache directory: 10 * 1024 * 1024 =
   * 10,485,760 bytes.
   */
  private static final long CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
  private static final String USER_AGENT_HEADER = "User-Agent";

  static final String TAG = LogUtils.makeLogTag(Watchespn.class);

  /**
   * getWatchespnImplementor reads this without a lock on its fast path. volatile makes a reference
   * written by setWatchespnImplementor on one thread visible to readers on other threads, and the
   * double-checked creation depends on that.
   */
  protected volatile WatchespnImplementor mWatchespnImplementor;

  protected final String appVersion;
  protected final Application application;
  protected final BaseConfigFetcher configFetcher;
  protected final Configure configure;
  protected final ConfigurationUtils configurationUtils;
  protected final JsonAdapter<ConfigResponse> configResponseJsonAdapter;
  protected final Moshi moshi;
  protected final OkHttpClient okHttpClient;
  protected final String userId;
  protected final String edition;
  protected final String swid;
  protected final boolean allowReplays;
  protected final String userLanguage;
  /**
   * Holds the builder's region, not a separately supplied country. It reaches WatchespnImplementor
   * as regionCode and is saved under the "edition_region" preference there.
   */
  protected final String countryCode;
  protected final ConcurrencyLocationProvider locationProvider;
  protected final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;
  protected final AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider;
  protected final String testServiceUrl;
  protected final String testKey;

  /**
   * Runs only from Builder.build, after the required inputs were checked. It builds the networking
   * and parsing pieces that every implementor shares but fetches nothing, so no config exists
   * until initialize succeeds or a saved one is found.
   */
  private Watchespn(
      Application application,
      String appVersion,
      Configure configure,
      String userId,
      String edition,
      String swid,
      boolean allowReplays,
      String userLanguage,
      String countryCode,
      String networkUserAgent,
      ConcurrencyLocationProvider locationProvider,
      DataPrivacyComplianceProvider dataPrivacyComplianceProvider,
      AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider,
      String testServiceUrl,
      String testKey
  ) {
    this.appVersion = appVersion;
    this.application = application;
    this.configure = configure;
    this.userId = userId;
    this.edition = edition;
    this.swid = swid;
    this.allowReplays = allowReplays;
    this.userLanguage = userLanguage;
    this.countryCode = countryCode;
    this.locationProvider = locationProvider;
    this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;
    this.adobeHeartbeatTrackerProvider = adobeHeartbeatTrackerProvider;
    this.testServiceUrl = testServiceUrl;
    this.testKey = testKey;

    // Logs full request and response bodies only when configure.debug() is true. Otherwise the
    // interceptor stays in the chain but logs nothing.
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
        .setLevel(configure.debug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    // Applies the configured user agent to every request, if one was given
    Interceptor headerInterceptor = new Interceptor() {
      @Override public Response intercept(Chain chain) throws IOException {
        // With a null or empty networkUserAgent the request passes through unchanged, so OkHttp
        // keeps its own default User-Agent.
        if (!TextUtils.isEmpty(networkUserAgent)) {
          // header() replaces any User-Agent already on the request rather than adding a second
          // value.
          Request.Builder builder = chain.request().newBuilder().header(USER_AGENT_HEADER, networkUserAgent);
          // builder is declared as Request.Builder and was just created, so the instanceof test
          // holds and the request is always built through OkHttp3Instrumentation.build. The plain
          // build() branch is not taken.
          return chain.proceed(!(builder instanceof Request.Builder)
              ? builder.build() :
              OkHttp3Instrumentation.build(builder));
        }
        return chain.proceed(chain.request());
      }
    };

    // Application interceptors run in the order they are added. The header interceptor therefore
    // rewrites the request before the logging interceptor sees it, and logged requests show the
    // configured User-Agent. This client is shared by the config fetcher and by the fetchers that
    // WatchespnImplementor builds.
    okHttpClient = new OkHttpClient.Builder()
        .cache(new Cache(application.getCacheDir(), CACHE_SIZE))
        .retryOnConnectionFailure(true)
        .addInterceptor(headerInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();
    moshi = new Moshi.Builder()
        .build();
    configResponseJsonAdapter = moshi.adapter(ConfigResponse.class);
    // getWatchespnImplementor uses this instance to read the saved config before any implementor
    // exists. Each WatchespnImplementor creates its own ConfigurationUtils over the same
    // application and Moshi.
    configurationUtils = new ConfigurationUtils(application, moshi);
    LogUtils.configure(configure.debug());

    // When customConfigUrl() is true, the fetcher is given only the base URL. Otherwise it also
    // receives the config version, platform and partner from Configure. Both kinds use the shared
    // client and Moshi.
    if (configure.customConfigUrl()) {
      configFetcher = new CustomConfigFetcher(
          okHttpClient,
          moshi,
          configure.baseConfigUrl()
      );
    } else {
      configFetcher = new ConfigFetcher(
          okHttpClient,
          moshi,
          configure.baseConfigUrl(),
          configure.configVersion(),
          configure.configPlatform(),
          configure.configPartner()
      );
    }
  }

  @NonNull
  public Application application() {
    return application;
  }

  /**
   * Accepts airings that allow MVPD, ISP or open auth. Unlike genericPlaybackSession it never
   * tests direct auth, so an airing that allows both direct and MVPD auth still gets an
   * AuthenticatedPlaybackSession here. The progress callback is always null on this path.
   */
  @NonNull
  public AuthenticatedPlaybackSession authPlaybackSession(
      @NonNull Airing airing,
      @NonNull AuthenticatedSessionCallback authenticatedCallback,
      @Nullable SessionAuthCallback sessionAuthCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
      @Nullable AdvertisingData advertisingData
  ) {
    // Missing AdvertisingData only logs a warning; the session is still created.
    if (advertisingData == null) {
      LOGW(TAG, "***** AdvertisingData is Null: Ads Data Will Not Be Populated For This Session *****");
    }
    if (airing.canMvpdAuth() || airing.canIspAuth() || airing.canOpenAuth()) {
      return newPlaybackSession(airing, authenticatedCallback, sessionAuthCallback, analyticsCallback, affiliateAnalyticsCallback, null, advertisingData);
    } else {
      // Thrown synchronously to the caller. An airing whose only auth type is direct must go
      // through bamPlaybackSession or genericPlaybackSession.
      throw new IllegalArgumentException("Airing Cannot Be MVPD or ISP Authorized");
    }
  }

  /**
   * Accepts only airings whose canDirectAuth() is true and rejects the rest with
   * IllegalArgumentException. It takes no AdvertisingData and passes a null progress callback.
   */
  @NonNull
  public BamPlaybackSession bamPlaybackSession(
      @NonNull Airing airing,
      @NonNull AuthenticatedSessionCallback authenticatedCallback,
      @Nullable SessionAuthCallback sessionAuthCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    if (airing.canDirectAuth()) {
      return newBamPlaybackSession(airing, authenticatedCallback, sessionAuthCallback, analyticsCallback, affiliateAnalyticsCallback, null);
    } else {
      throw new IllegalArgumentException("Airing Cannot Be Direct Authorized");
    }
  }

  /**
   * Like most public methods here, this goes through getWatchespnImplementor. Before any config
   * has been saved it therefore throws IllegalStateException instead of acting.
   */
  public void clearLocation() {
    getWatchespnImplementor().clearLocation();
  }

  public void clearShieldIpAddress() {
    getWatchespnImplementor().clearShieldIpAddress();
  }

  /**
   * Returns the implementor's private field directly, since Java lets the outer class read a
   * nested class's private members. A later successful initialize brings a new implementor with a
   * new tracker, so a reference taken earlier keeps pointing at the old one.
   */
  @NonNull
  public ClientEventTracker clientEventTracker() {
    return getWatchespnImplementor().clientEventTracker;
  }

  /**
   * Reads the saved copy on each call rather than a field, so it reflects the last config that
   * initialize stored.
   */
  @Nullable
  public ConfigResponse configResponse() {
    return getWatchespnImplementor().configResponse();
  }

  @NonNull
  public ConfigurationUtils configurationUtils() {
    // Returns the implementor's own ConfigurationUtils, not this class's field. Both are built
    // over the same application and Moshi.
    return getWatchespnImplementor().configurationUtils;
  }

  @NonNull
  public Configure configure() {
    return configure;
  }

  /**
   * Picks the session type from the airing's auth flags and tests direct auth first. For example,
   * an airing with both canDirectAuth() and canMvpdAuth() true yields a BamPlaybackSession. The
   * advertisingData argument is then dropped, because that path takes none.
   */
  @NonNull
  public BaseAuthPlaybackSession genericPlaybackSession(
      @NonNull Airing airing,
      @NonNull AuthenticatedSessionCallback authenticatedCallback,
      @Nullable SessionAuthCallback sessionAuthCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
      @Nullable PlayerProgressCallback progressCallback,
      @Nullable AdvertisingData advertisingData
  ) {
    if (advertisingData == null) {
      LOGW(TAG, "***** AdvertisingData is Null: Ads Data Will Not Be Populated For This Session *****");
    }
    if (airing.canDirectAuth()) {
      return newBamPlaybackSession(
          airing,
          authenticatedCallback,
          sessionAuthCallback,
          analyticsCallback,
          affiliateAnalyticsCallback,
          progressCallback
      );
    } else if (airing.canMvpdAuth() || airing.canIspAuth() || airing.canOpenAuth()) {
      return newPlaybackSession(
          airing,
          authenticatedCallback,
          sessionAuthCallback,
          analyticsCallback,
          affiliateAnalyticsCallback,
          progressCallback,
          advertisingData
      );
    } else {
      // Reached only when none of the four auth flags is set.
      throw new IllegalArgumentException("Airing Has No Auth Types to Create an Appropriate Session");
    }
  }

  /**
   * These public airing lookups always pass refresh = false to the content fetcher. The refresh
   * flag is reachable only by calling the implementor directly.
   */
  public void getAiringsFromChannel(@NonNull String airingNetworkId, @NonNull AiringsCallback callback) {
    getWatchespnImplementor().getAiringsFromChannel(airingNetworkId, callback, false);
  }

  public void getAiringsFromDeepLink(@NonNull String deepLink, @NonNull AiringsCallback callback) {
    getWatchespnImplementor().getAiringsFromDeepLink(deepLink, callback, false);
  }

  public void getAiringsFromDeepLinks(@NonNull List<String> deepLinks, @NonNull AiringsCallback callback) {
    getWatchespnImplementor().getAiringsFromDeepLinks(deepLinks, callback, false);
  }

  public void getAiringsFromEventId(@NonNull String airingId, @NonNull AiringsCallback callback) {
    getWatchespnImplementor().getAiringsFromEventId(airingId, callback, false);
  }

  public void getAiringsFromId(@NonNull String airingId, @NonNull AiringsCallback callback) {
    getWatchespnImplementor().getAiringsFromId(airingId, callback, false);
  }

  @NonNull
  public String getBaseBackgroundLogoUrl() {
    // Fills "<stitcherUrl>/watch/clients/<partner>-<platform>/providers" from the saved config and
    // Configure. For example, stitcherUrl "base", partner "p" and platform "q" give
    // "base/watch/clients/p-q/providers".
    return String.format(
        "%s/watch/clients/%s-%s/providers",
        configResponse().stitcherUrl,
        configure.logoServicePartner(),
        configure.configPlatform()
    );
  }

  @NonNull
  public String getBaseLogoUrl() {
    // Returns the provider logo service URL from the saved config as it is, with nothing appended.
    return configResponse().provider.logoServiceUrl;
  }

  @NonNull
  public String getDtciTveAuthenticationUrl(String lang, String region, String country) {
    // Parameters are appended with "&", so the configured base URL is expected to carry a query
    // string already. For example, base "auth?x=1" with platform "p", lang "en", region "us" and
    // country "us" gives "auth?x=1&platform=p&lang=en&region=us&country=us".
    return String.format("%s&platform=%s&lang=%s&region=%s&country=%s", getWatchespnImplementor().configResponse.dtciTveAuthenticator.authenticationUrl, configure.configPlatform(), lang, region, country);
  }

  @NonNull
  public String getDtciTveChooseProviderUrl(String lang, String region, String country) {
    // Uses the same format as getDtciTveAuthenticationUrl but starts from chooseProviderUrl. Both
    // read the configResponse field the current implementor was built with, not the saved copy
    // returned by configResponse().
    return String.format("%s&platform=%s&lang=%s&region=%s&country=%s", getWatchespnImplementor().configResponse.dtciTveAuthenticator.chooseProviderUrl, configure.configPlatform(), lang, region, country);
  }

  @NonNull
  public String getDtciTveEntitlementApiUrl() {
    // Returns the entitlement service URL unchanged from the implementor's construction-time
    // config.
    return getWatchespnImplementor().configResponse.dtciTveEntitlementApi.serviceUrl;
  }

  /**
   * Gathers media details for casting. Every argument goes through the implementor to
   * CastUtils.gatherMediaInfo, and the result arrives through mediaInfoCallback.
   */
  public void getMediaInfo(Airing airing,
                           SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
                           SessionAuthCallback sessionAuthCallback,
                           MediaInfoCallback mediaInfoCallback,
                           Map<String, String> airHeaders, String airId, boolean isDvr, boolean isLive, String prefListUri, String providerId, String programmableId, Context context, AdvertisingData advertisingData) {
    if (advertisingData == null) {
      LOGW(TAG, "***** AdvertisingData is Null: Ads Data Will Not Be Populated For This Cast Session *****");
    }
    getWatchespnImplementor().getMediaInfo(airing, affiliateAnalyticsCallback, sessionAuthCallback, mediaInfoCallback, airHeaders, airId, isDvr, isLive, prefListUri, providerId, programmableId, context, advertisingData);
  }

  /**
   * The implementor returns an empty string, never null, when there is no saved config or no logo
   * template.
   */
  @NonNull
  public String getPackageLogo(String packageId) {
    return getWatchespnImplementor().getPackageLogo(packageId);
  }

  /**
   * The implementor returns an empty string when SwidManager reports no SWID, so callers should
   * test for emptiness rather than null.
   */
  @Nullable
  public String getSwid() {
    return getWatchespnImplementor().getSwid();
  }

  /**
   * Same empty-string behaviour as getSwid, based on SwidManager's UNID availability.
   */
  @Nullable
  public String getUnid() {
    return getWatchespnImplementor().getUnid();
  }

  public void getVodFromDeepLink(@NonNull String videoId, @NonNull VODCallback callback) {
    getWatchespnImplementor().getVodFromDeepLink(videoId, callback);
  }

  /**
   * Double-checked lazy creation. The unlocked null test keeps the common path free of locking,
   * and the second test inside synchronized(this) stops two threads from both building an
   * implementor. Creation needs a config saved by an earlier successful initialize; without one it
   * throws IllegalStateException.
   */
  @NonNull
  public WatchespnImplementor getWatchespnImplementor() {
    if (mWatchespnImplementor == null) {
      synchronized (this) {
        if (mWatchespnImplementor == null) {
          ConfigResponse configResponse = configurationUtils.retrievePreference("config_response", ConfigResponse.class);
          if (configResponse == null) {
            throw new IllegalStateException("SDK Not Initialized");
          }
          // This implementor is built from the saved config so callers can proceed at once. The
          // shared fields give it the same inputs that initialize would use.
          WatchespnImplementor watchespnImplementor = new WatchespnImplementor(
              application,
              appVersion,
              configure,
              okHttpClient,
              moshi,
              configResponse,
              userId,
              swid,
              edition,
              allowReplays,
              userLanguage,
              countryCode,
              locationProvider,
              dataPrivacyComplianceProvider,
              adobeHeartbeatTrackerProvider,
              testServiceUrl,
              testKey
          );
          // Published before initialize starts. initialize then runs while this thread still holds
          // the lock, its callback here only logs, and a successful fetch later replaces this
          // implementor with one built from the fresh config.
          setWatchespnImplementor(watchespnImplementor);
          initialize(new InitializeCallback() {
            @Override public void onFailure() {
              LOGE(TAG, "Failed to Reinitialize SDK");
            }

            @Override public void onSuccess() {
              LOGD(TAG, "Successfully Reinitialized SDK");
            }
          });
          return watchespnImplementor;
        }
      }
    }
    return mWatchespnImplementor;
  }

  /**
   * Fetches the config; on success it replaces the implementor, saves the response and requests an
   * anonymous SWID. initializeCallback.onSuccess fires however the SWID request ends, so success
   * means only that a config was obtained. onFailure fires only when the config fetch fails, and
   * any existing implementor is then left in place.
   */
  public void initialize(@NonNull final InitializeCallback initializeCallback) {
    configFetcher.fetchConfig(new OutcomeCallbackWith<ConfigResponse>() {
      @Override public void onFailure() {
        initializeCallback.onFailure();
      }

      @Override public void onSuccess(@NonNull ConfigResponse configResponse) {
        LOGD(TAG, "Setting Up Watchespn Implementor");
        // A new implementor is built on every successful fetch, so its constructor side effects
        // repeat each time. The edition, region and language preferences are rewritten from the
        // builder's values, and configureConviva runs again.
        setWatchespnImplementor(
            new WatchespnImplementor(
                application,
                appVersion,
                configure,
                okHttpClient,
                moshi,
                configResponse,
                userId,
                swid,
                edition,
                allowReplays,
                userLanguage,
                countryCode,
                locationProvider,
                dataPrivacyComplianceProvider,
                adobeHeartbeatTrackerProvider,
                testServiceUrl,
                testKey
            )
        );
        // Saves the fresh response under "config_response". This happens after the implementor is
        // built: the constructor uses the passed-in object, while methods that read
        // configResponse() see the old saved copy, or none, until this line runs.
        // getWatchespnImplementor returns the new implementor here because the field was just set.
        getWatchespnImplementor().configResponse(configResponse);
        // The anonymous SWID fetcher shares the new implementor's SwidManager; a failed request is
        // only logged.
        getWatchespnImplementor().fetchInitialAnonymousSwid(new OutcomeCallback() {
          @Override public void onFailure() {
            LOGE(TAG, "Failed to Fetched Anonymous SWID");
            initializeCallback.onSuccess();
          }

          @Override public void onSuccess() {
            LOGD(TAG, "Successfully Fetched Anonymous SWID");
            initializeCallback.onSuccess();
          }
        });
      }
    });
  }

  /**
   * Only parses the link with AiringIdentifier and makes no request; the VOD check below works the
   * same way with VODIdentifier.
   */
  public boolean isValidAiringDeepLink(String deepLink) {
    return getWatchespnImplementor().isValidAiringDeepLink(deepLink);
  }

  public boolean isValidVodDeepLink(String deepLink) {
    return getWatchespnImplementor().isValidVodDeepLink(deepLink);
  }

  @NonNull
  public Moshi moshi() {
    return moshi;
  }

  /**
   * Always returns true once the call has been forwarded. The result carries no outcome from the
   * opt-out itself.
   */
  @NonNull
  public Boolean nielsenUserOptOut(String url) {
    getWatchespnImplementor().nielsenUserOptOut(url);
    return true;
  }

  @NonNull
  public ProvidorFetcher providorFetcher() {
    return getWatchespnImplementor().providorFetcher;
  }

  /**
   * Forwards to the Conviva SDK only when the compliance provider reports consent; otherwise it
   * only logs a debug line. Unlike most methods here it never calls getWatchespnImplementor, so it
   * does not throw before initialize.
   */
  public void reportAppBackgrounded() {
    if (dataPrivacyComplianceProvider.hasConvivaConsent()) {
      LOGD(TAG, "reportAppBackgrounded");
      ConvivaAnalytics.reportAppBackgrounded();
    } else {
      LOGD(TAG, "Cannot reportAppBackgrounded | Conviva consent is not given");
    }
  }

  /**
   * Uses the same consent gate as reportAppBackgrounded.
   */
  public void reportAppForegrounded() {
    if (dataPrivacyComplianceProvider.hasConvivaConsent()) {
      LOGD(TAG, "reportAppForegrounded");
      ConvivaAnalytics.reportAppForegrounded();
    } else {
      LOGD(TAG, "Cannot reportAppForegrounded | Conviva consent is not given");
    }
  }

  /**
   * Latitude and longitude are stored as strings under two separate preferences. clearLocation
   * resets both to empty strings.
   */
  public void setLocation(@NonNull String latitude, @NonNull String longitude) {
    getWatchespnImplementor().setLocation(latitude, longitude);
  }

  public void setShieldIpAddress(@NonNull String ipAddress) {
    getWatchespnImplementor().setShieldIpAddress(ipAddress);
  }

  /**
   * Saved as a boolean under "data_collection_consent". No tracker is called directly here.
   */
  public void setUserDataCollectionConsent(boolean userDataCollectionConsent) {
    getWatchespnImplementor().setUserDataCollectionConsent(userDataCollectionConsent);
  }

  /**
   * Synchronized on the same monitor as the creation block in getWatchespnImplementor. A
   * replacement from initialize on another thread therefore waits until a lazy build in progress
   * has finished.
   */
  synchronized public void setWatchespnImplementor(@NonNull WatchespnImplementor watchespnImplementor) {
    mWatchespnImplementor = watchespnImplementor;
  }

  public void trackAuthenticating() {
    getWatchespnImplementor().trackAuthenticating();
  }

  public void trackLoginSuccess(@NonNull String providerId) {
    getWatchespnImplementor().trackLoginSuccess(providerId);
  }

  public void trackProviderList() {
    getWatchespnImplementor().trackProviderList();
  }

  /**
   * Saved under "progress_cookie". Each progress tracker reads that preference through a function
   * each time it needs the cookie, so already-running trackers also see the new value.
   */
  public void updateCookieForProgress(@NonNull String cookie) {
    getWatchespnImplementor().updateCookieForProgress(cookie);
  }

  public void updateEdition(String edition) {
    getWatchespnImplementor().updateEdition(edition);
  }

  /**
   * Its argument is saved under the "edition_region" preference, the same slot the builder's
   * region fills when an implementor is constructed.
   */
  public void updateEditionRegion(String edition) {
    getWatchespnImplementor().updateEditionRegion(edition);
  }

  public void updateNielsenConsent() {
    getWatchespnImplementor().updateNielsenConsent();
  }

  /**
   * Hands the app-supplied SWID to the current implementor's SwidManager. An implementor rebuilt
   * by a later initialize starts a new SwidManager from the builder's swid field instead.
   */
  public void updateSwid(String swid) {
    getWatchespnImplementor().updateSwid(swid);
  }

  public void updateUnid(String unid) {
    getWatchespnImplementor().updateUnid(unid);
  }

  /**
   * Overwrites the "user_language" preference. The builder's value is kept in a final field, so
   * every rebuilt implementor writes that value back.
   */
  public void updateUserLanguage(String userLanguage) {
    getWatchespnImplementor().updateUserLanguage(userLanguage);
  }

  @NonNull
  public UserDataFetcher userDataFetcher() {
    return getWatchespnImplementor().userDataFetcher;
  }

  /**
   * The shorter vodPlaybackSession overloads fill in defaults and all end at the nine-argument
   * form. autoPlay defaults to true and goTo to false, and cookie and advertisingData become null
   * when not given.
   */
  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    // The first null fills the AdvertisingData slot of the nine-argument overload and the second
    // fills the cookie.
    return vodPlaybackSession(videoId, providerId, null, null, true, false, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  /**
   * This overload and the cookie overload below differ only in the type of the third parameter. A
   * caller passing a literal null there gets an ambiguous-call compile error and must cast.
   */
  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @Nullable AdvertisingData advertisingData,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    return vodPlaybackSession(videoId, providerId, advertisingData, null, true, false, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @NonNull String cookie,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    return vodPlaybackSession(videoId, providerId, cookie, true, false, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      boolean autoPlay,
      boolean goTo,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    // The (String) cast marks the null as the cookie for the overload that takes one.
    return vodPlaybackSession(videoId, providerId, (String) null, autoPlay, goTo, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @Nullable String cookie,
      boolean autoPlay,
      boolean goTo,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    // The (AdvertisingData) cast marks the null as the advertising slot of the full overload.
    return vodPlaybackSession(videoId, providerId, (AdvertisingData) null, cookie, autoPlay, goTo, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  @NonNull
  public StandardPlaybackSession vodPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @Nullable AdvertisingData advertisingData,
      @Nullable String cookie,
      boolean autoPlay,
      boolean goTo,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    // Every vodPlaybackSession overload ends here, so each call made without advertising data logs
    // this warning once.
    if (advertisingData == null) {
      LOGW(TAG, "***** AdvertisingData is Null: Ads Data Will Not Be Populated For This Session *****");
    }
    return newStandardPlaybackSession(videoId, providerId, advertisingData, cookie, autoPlay, goTo, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  /**
   * These private helpers reach the implementor. Session creation therefore throws
   * IllegalStateException if no config has been saved yet.
   */
  private BamPlaybackSession newBamPlaybackSession(
      @NonNull Airing airing,
      @NonNull AuthenticatedSessionCallback authenticatedCallback,
      @Nullable SessionAuthCallback sessionAuthCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
      @Nullable PlayerProgressCallback progressCallback
  ) {
    return getWatchespnImplementor().newBamPlaybackSession(airing, authenticatedCallback,
        sessionAuthCallback, analyticsCallback, affiliateAnalyticsCallback, progressCallback);
  }

  private AuthenticatedPlaybackSession newPlaybackSession(
      @NonNull Airing airing,
      @NonNull AuthenticatedSessionCallback authenticatedCallback,
      @Nullable SessionAuthCallback sessionAuthCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
      @Nullable PlayerProgressCallback progressCallback,
      @Nullable AdvertisingData advertisingData
   ) {
    return getWatchespnImplementor().newPlaybackSession(airing, authenticatedCallback,
        sessionAuthCallback, analyticsCallback, affiliateAnalyticsCallback, progressCallback, advertisingData);
  }

  private StandardPlaybackSession newStandardPlaybackSession(
      @NonNull String videoId,
      @NonNull String providerId,
      @Nullable AdvertisingData advertisingData,
      @Nullable String cookie,
      boolean autoPlay,
      boolean goTo,
      @NonNull StandardSessionCallback standardCallback,
      @Nullable SessionAnalyticsCallback analyticsCallback,
      @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
  ) {
    return getWatchespnImplementor().newStandardPlaybackSession(videoId, providerId, advertisingData, cookie, autoPlay, goTo, standardCallback, analyticsCallback, affiliateAnalyticsCallback);
  }

  /**
   * Collects inputs through chained setters and validates nothing until build(). userLanguage and
   * region are lowercased as they are stored.
   */
  public static final class Builder {

    private AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider;
    private Application application;
    private Configure configure;
    private String appVersion;
    private DataPrivacyComplianceProvider dataPrivacyComplianceProvider;
    private ConcurrencyLocationProvider locationProvider;
    private boolean allowReplays;
    private String userId;
    private String swid;
    private String edition;
    private String userLanguage;
    private String region;
    private String networkUserAgent;
    private String testServiceUrl;
    private String testKey;

    @NonNull
    public Builder adobeHeartbeatTrackerProvider(@NonNull AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider) {
      this.adobeHeartbeatTrackerProvider = adobeHeartbeatTrackerProvider;
      return this;
    }

    @NonNull
    public Builder allowReplays(boolean allowReplays) {
      this.allowReplays = allowReplays;
      return this;
    }

    @NonNull
    public Builder appVersion(@NonNull String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    @NonNull
    public Builder application(@NonNull Application application) {
      this.application = application;
      return this;
    }

    /**
     * Requires application, configure and adobeHeartbeatTrackerProvider, and throws
     * IllegalStateException for the first one missing; the other inputs may stay null. Defaults
     * are written back into the builder's own fields, so a second build() reuses the values chosen
     * by the first.
     */
    @NonNull
    public Watchespn build() {
      if (application == null) {
        throw new IllegalStateException("Application Required");
      }

      if (configure == null) {
        throw new IllegalStateException("Configure Required");
      }

      if (adobeHeartbeatTrackerProvider == null) {
        throw new IllegalStateException("Adobe Heartbeat Tracker Provider Required");
      }

      // Applies only when userId() was never called or was given null.
      if (userId == null) {
        // Per Android docs the default ANDROID_ID for a device can change upon a factory reset
        userId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
      }

      // Falls back in two steps: first the first locale of the system-wide configuration, then
      // Locale.getDefault(). Resources.getSystem() reflects the device configuration, not any
      // app-level locale override.
      if (userLanguage == null) {
        try {
          LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
          // locales.get(0) is the most preferred locale. A null here leaves userLanguage null, so
          // the Locale.getDefault() fallback below applies.
          Locale locale = locales.get(0);
          userLanguage = locale != null ? locale.getLanguage() : null;
        } catch (Exception ignored) {
          LOGE(TAG, "Error Getting User Language");
        }
        if (userLanguage == null) {
          userLanguage = Locale.getDefault().getLanguage();
        }
      }
      // TextUtils.isEmpty catches both an unset region and the "" left by region(""). The default
      // is Locale.US.getCountry(), which is upper-case "US", while region("US") stores "us". The
      // saved region's case therefore depends on which path set it.
      if (TextUtils.isEmpty(region)) {
        region = Locale.US.getCountry();
      }

      return new Watchespn(
          application,
          appVersion,
          configure,
          userId,
          edition,
          swid,
          allowReplays,
          userLanguage,
          region,
          networkUserAgent,
          locationProvider,
          dataPrivacyComplianceProvider,
          adobeHeartbeatTrackerProvider,
          testServiceUrl,
          testKey
      );
    }

    @NonNull
    public Builder configure(@NonNull Configure configure) {
      this.configure = configure;
      return this;
    }

    /**
     * configureConviva applies these only when both are non-empty. testKey then replaces the
     * config's customer key, and testServiceUrl becomes the gatewayUrl setting.
     */
    @NonNull
    public Builder convivaTouchstone(@NonNull String testServiceUrl, @NonNull String testKey) {
      this.testServiceUrl = testServiceUrl;
      this.testKey = testKey;
      return this;
    }

    @NonNull
    public Builder dataPrivacyComplianceProvider(@NonNull DataPrivacyComplianceProvider dataPrivacyComplianceProvider) {
      this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;
      return this;
    }

    @NonNull
    public Builder edition(@Nullable String edition) {
      this.edition = edition;
      return this;
    }

    @NonNull
    public Builder locationProvider(@NonNull ConcurrencyLocationProvider locationProvider) {
      this.locationProvider = locationProvider;
      return this;
    }

    @NonNull
    public Builder networkUserAgent(@Nullable String userAgent) {
      networkUserAgent = userAgent;
      return this;
    }

    @NonNull
    public Builder region(@Nullable String region) {
      // Lowercased using the default locale's rules. null stays null, and build() then substitutes
      // the default region.
      this.region = region != null ? region.toLowerCase() : null;
      return this;
    }

    @NonNull
    public Builder swid(@Nullable String swid) {
      this.swid = swid;
      return this;
    }

    @NonNull
    public Builder userId(@NonNull String userId) {
      this.userId = userId;
      return this;
    }

    @NonNull
    public Builder userLanguage(@Nullable String userLanguage) {
      // Lowercased as stored. null leaves build() to derive the language from the device.
      this.userLanguage = userLanguage != null ? userLanguage.toLowerCase() : null;
      return this;
    }
  }

  /**
   * Holds every collaborator derived from one ConfigResponse: fetchers, trackers, advertising
   * helpers and the stream-limiting services. Its session methods assemble these shared parts into
   * a new session object on each call, so sessions created by the same implementor share its
   * SwidManager, fetchers and client.
   */
  public static class WatchespnImplementor {

    private final AdvertisingFetcher advertisingFetcher;
    private final AdvertisingUtils advertisingUtils;
    private final Application application;
    private final ClientEventTracker clientEventTracker;
    private final boolean allowReplays;
    private final ConfigResponse configResponse;
    private final Configure configure;
    private final ConfigurationUtils configurationUtils;
    private final ConnectivityManager connectivityManager;
    private final ContentFetcher contentFetcher;
    private final AnonymousSwidFetcher anonymousSwidFetcher;
    private final VideoPlaybackTrackerFactory ePlusVideoPlaybackTrackerFactory;
    private final SessionFetcher sessionFetcher;
    private final String appVersion;
    private final String eventOverErrorMessage;
    private final String eventReplayErrorMessage;
    private final Moshi moshi;
    private final ProvidorFetcher providorFetcher;
    private final NetworkUtils networkUtils;
    private final SwidManager swidManager;
    private final UserDataFetcher userDataFetcher;
    private final VideoPlaybackTrackerFactory videoPlaybackTrackerFactory;
    private final PlaybackProgressRepository playbackProgressRepository;
    private final StreamLimitFetcher streamLimitFetcher;
    private final PrimetimeConcurrencyService primetimeConcurrencyService;
    private final PrimetimeConcurrencyMetadata primetimeConcurrencyMetadata;

    /**
     * Builds all collaborators eagerly and has side effects. It writes the edition, region and
     * language preferences, configures the CM logger and may initialize Conviva.
     */
    public WatchespnImplementor(
        @NonNull Application application,
        @NonNull String appVersion,
        @NonNull Configure configure,
        @NonNull OkHttpClient okHttpClient,
        @NonNull Moshi moshi,
        @NonNull ConfigResponse configResponse,
        @NonNull String userId,
        @Nullable String swid,
        @Nullable String edition,
        boolean allowReplays,
        @NonNull String userLanguage,
        @NonNull String regionCode,
        @NonNull ConcurrencyLocationProvider locationProvider,
        @NonNull DataPrivacyComplianceProvider dataPrivacyComplianceProvider,
        @NonNull AdobeHeartbeatTrackerProvider adobeHeartbeatTrackerProvider,
        String testServiceUrl,
        String testKey
    ) {
      this.application = application;

      this.moshi = moshi;
      // configurationUtils must be assigned before the update calls below, because they write
      // through it.
      configurationUtils = new ConfigurationUtils(application, moshi);
      networkUtils = new NetworkUtils(application);
      // These calls run before final fields such as configResponse are assigned. They work at this
      // point because they touch only configurationUtils.
      updateEdition(edition);
      updateEditionRegion(regionCode);
      updateUserLanguage(userLanguage);
      // One SwidManager is handed to advertising, the anonymous SWID fetcher, both tracker
      // factories, the client event tracker, each session and the progress functions, so a change
      // made through updateSwid reaches all of them.
      swidManager = new SwidManager(configurationUtils, configResponse.liveconnect.identifierName, configResponse.liveconnect.onceIdentifierName, swid);
      connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
      advertisingUtils = new AdvertisingUtils(
          configurationUtils,
          configure.platformType(),
          swidManager,
          configure.adsMsid(),
          configure.adsClipsIuDev(),
          configure.adsClipsIuProd(),
          configure.adsPlatform(),
          configure.adsNielsenDeviceGroup()
      );
      advertisingFetcher = new AdvertisingFetcher(application, configure.platformType());
      contentFetcher = new ContentFetcher(configurationUtils, okHttpClient, moshi, configResponse.watchapi.serviceUrl, configResponse.watchapi.apiKey, configure.deviceType(), configResponse.watchapi.networkSortOrder);
      anonymousSwidFetcher = new AnonymousSwidFetcher(
              swidManager,
              okHttpClient,
              moshi,
              configResponse.liveconnect.identifierServiceUrl
      );
      sessionFetcher = new SessionFetcher(
          application,
          okHttpClient,
          moshi,
          configure.startSessionPartner(),
          configure.startSessionPlatform(),
          configurationUtils,
          configResponse.drm,
          advertisingUtils,
          advertisingFetcher,
          configResponse.shieldApiKey,
          configResponse.shieldApiKeyModelOverrides
      );
      providorFetcher = new ProvidorFetcher(okHttpClient, moshi, configResponse.provider.serviceUrl, configResponse.provider.apiKey);
      userDataFetcher = new UserDataFetcher(okHttpClient, moshi, configResponse.userDataUrl);

      // adobe heartbeat
      NielsenInstanceManager nielsenInstanceManager = new NielsenInstanceManager(
          application,
          configResponse.nielsen,
          dataPrivacyComplianceProvider,
          configure.debug()
      );
      // The two factories get identical arguments except for the boolean. The one built with true
      // serves authenticated and standard sessions; the one built with false serves
      // BamPlaybackSession. Both receive the same NielsenInstanceManager.
      videoPlaybackTrackerFactory = new VideoPlaybackTrackerFactory(
          application,
          configure,
          configurationUtils,
          configResponse.adobeheartbeat.serviceUrl,
          configResponse.adobeheartbeat.publisher,
          swidManager,
          nielsenInstanceManager,
          true,
          configResponse.adobeheartbeat.tags,
          adobeHeartbeatTrackerProvider,
          dataPrivacyComplianceProvider
      );
      ePlusVideoPlaybackTrackerFactory = new VideoPlaybackTrackerFactory(
          application,
          configure,
          configurationUtils,
          configResponse.adobeheartbeat.serviceUrl,
          configResponse.adobeheartbeat.publisher,
          swidManager,
          nielsenInstanceManager,
          false,
          configResponse.adobeheartbeat.tags,
          adobeHeartbeatTrackerProvider,
          dataPrivacyComplianceProvider
      );

      // new relic
      clientEventTracker = new ClientEventTracker(
          application,
          configure,
          okHttpClient,
          moshi,
          swidManager,
          configResponse.newrelic.enabled,
          configResponse.newrelic.serviceUrl,
          configResponse.newrelic.accountId,
          configResponse.newrelic.insertKey
      );

      // play back progress
      playbackProgressRepository = buildProgressRepository(
          configResponse,
          okHttpClient,
          moshi,
          configure.configPlatform()
      );

      // Receives the response as a parameter because the configResponse field is still unassigned
      // at this point.
      configureConviva(configResponse, configure.debug(), testServiceUrl, testKey);

      // initialize the CM sdk logger with the value of debug mode.
      CMLogUtilsKt.cmConfigureLog(configure.debug());

      // initialize CM metadata object to be used when starting a stream
      if (configResponse.adobecm != null && configResponse.adobecm.getEnabled() && configResponse.adobecm.getServiceUrl() != null) {
        // Assigned null explicitly because Java requires every final field to be set on each
        // constructor path.
        this.streamLimitFetcher = null;
        primetimeConcurrencyService = PrimetimeConcurrencyMonitorServiceKt
                .createPrimetimeConcurrencyService(
                        okHttpClient,
                        moshi,
                        configResponse.adobecm.getServiceUrl()
                );
        // A single metadata instance is shared by every PrimetimeConcurrencyMonitor that
        // newPlaybackSession creates.
        this.primetimeConcurrencyMetadata = new PrimetimeConcurrencyMetadata(
                configure.concurrencyPlatform(),
                configure.isMobileDevice(),
                configResponse.adobecm,
                primetimeConcurrencyService,
                locationProvider
        );
      } else {
        this.primetimeConcurrencyMetadata = null;
        this.primetimeConcurrencyService = null;
        // Requires configResponse.adobemaitai to be present whenever the concurrency path is not
        // taken.
        this.streamLimitFetcher = new StreamLimitFetcher(okHttpClient, moshi, configResponse.adobemaitai.serviceUrl, configResponse.adobemaitai.applicationId, configResponse.adobemaitai.programmer);
      }

      this.allowReplays = allowReplays;
      this.configure = configure;
      this.configResponse = configResponse;
      this.appVersion = appVersion;

      // The localized error texts are resolved once here and handed to every authenticated, BAM
      // and standard session.
      eventOverErrorMessage = application.getString(R.string.player_error_message_event_over);
      eventReplayErrorMessage = application.getString(R.string.player_error_message_event_replay);
    }

    /**
     * Reads the saved config, not the field, and returns null when none is stored. The comScore
     * settings come from that saved copy.
     */
    @Nullable
    private ComScoreTracker buildComscoreTracker(boolean hasUserComplianceSettings, @Nullable String comscoreConsent) {
      final ConfigResponse configResponse = configResponse();
      if (configResponse != null) {
        return new ComScoreTracker(
            application,
            configResponse.comscore.enabled,
            configResponse.comscore.appName,
            configResponse.comscore.id,
            configResponse.comscore.platform,
            hasUserComplianceSettings,
            comscoreConsent
        );
      } else {
        return null;
      }
    }

    /**
     * Picks the bam endpoint when isEPlus is true and the espn endpoint otherwise. If the config,
     * the conviva section or the endpoint is missing, or the endpoint is disabled, it returns a
     * NoOpConvivaTracker with empty strings, so the result is never null. For example, isEPlus
     * false with espn.enabled false yields the no-op tracker even when bam is enabled.
     */
    @Nullable
    private ConvivaTracker buildConvivaTracker(boolean isEPlus, @Nullable SessionAnalyticsCallback analyticsCallback) {
      final ConfigResponse configResponse = configResponse();
      if (configResponse != null) {
        final ConfigResponse.ConfigConviva configConviva = configResponse.conviva;
        if (configConviva != null) {
          final ConfigResponse.ConfigConvivaEndpoint configConvivaEndpoint = isEPlus ? configConviva.bam : configConviva.espn;
          if (configConvivaEndpoint != null && configConvivaEndpoint.enabled) {
            return new ConvivaTracker(
                appVersion,
                configConvivaEndpoint.playerName,
                configure.configPartner(),
                application.getString(R.string.conviva_app_brand),
                application.getString(R.string.conviva_app_genre),
                analyticsCallback,
                application
            );
          }
        }
      }
      return new NoOpConvivaTracker("", "", "", "", "", analyticsCallback, application);
    }

    /**
     * Returns null when the progress section is absent or disabled; buildProgressTracker then
     * falls back to the no-op tracker.
     */
    @Nullable
    private PlaybackProgressRepository buildProgressRepository(@NonNull ConfigResponse configResponse, @NonNull OkHttpClient okHttpClient, @NonNull Moshi moshi, @NonNull String platform) {
      ConfigResponse.ConfigProgress configProgress = configResponse.progress;
      if (configProgress != null && configProgress.enabled) {
        return PlaybackProgressRepositoryKt.buildPlaybackProgressRepository(configProgress.baseURL, configProgress.businessUnit, configProgress.contentSource, platform, okHttpClient, moshi);
      }
      return null;
    }

    /**
     * A RealProgressTracker is made only when the saved config has a progress section, the airing
     * is not live and a repository was built at construction. Every other case, including every
     * live airing, gets NoOpProgressTracker.
     */
    @NonNull
    private ProgressTracker buildProgressTracker(@NonNull Airing airing, @Nullable PlayerProgressCallback playerProgressCallback) {
      final ConfigResponse configResponse = configResponse();
      if (configResponse != null && configResponse.progress != null && !airing.live() && playbackProgressRepository != null) {
        return new RealProgressTracker(
            airing.id,
            airing.seriesId,
            playerProgressCallback,
            configResponse.progress.updateInterval,
            configResponse.progress.minimumTime,
            configResponse.progress.completionPercentage,
            new Function1<Boolean, String>() {
              @Override public String invoke(Boolean threatMetricEnabled) {
                // Both functions are evaluated when the tracker calls them, not when it is built.
                // They therefore see the SWID and the "progress_cookie" value current at that
                // moment, including values set after the session was created.
                return swidManager.getSwid(threatMetricEnabled);
              }
            },
            new Function0<String>() {
              @Override public String invoke() {
                return configurationUtils.retrievePreference("progress_cookie");
              }
            },
            playbackProgressRepository
        );
      }
      return new NoOpProgressTracker();
    }

    /**
     * Same as buildComscoreTracker, but builds the tracker type that StandardPlaybackSession
     * takes.
     */
    @Nullable
    private StandardComScoreTracker buildStandardComscoreTracker(boolean hasUserComplianceSettings, @Nullable String comscoreConsent) {
      final ConfigResponse configResponse = configResponse();
      if (configResponse != null) {
        return new StandardComScoreTracker(
            application,
            configResponse.comscore.enabled,
            configResponse.comscore.appName,
            configResponse.comscore.id,
            configResponse.comscore.platform,
            hasUserComplianceSettings,
            comscoreConsent
        );
      } else {
        return null;
      }
    }

    /**
     * Does nothing unless the conviva section has an espn or a bam endpoint. The customer key
     * comes from espn when it is present and from bam otherwise, and enabled flags are not checked
     * here. For example, espn null with bam set means bam.customerKey is used.
     */
    private void configureConviva(@NonNull ConfigResponse configResponse, boolean debugEnabled, @Nullable String testServiceUrl, @Nullable String testKey) {
      if (configResponse.conviva != null && (configResponse.conviva.espn != null || configResponse.conviva.bam != null)) {
        final Map<String, Object> settings = new HashMap<>();
        // The settings map sets a heartbeat interval of 5 and adds DEBUG log level only in debug
        // mode.
        settings.put("heartbeatInterval", 5);
        if (debugEnabled) {
          settings.put("logLevel", ConvivaSdkConstants.LogLevel.DEBUG);
        }

        String customerKey = configResponse.conviva.espn != null ? configResponse.conviva.espn.customerKey : configResponse.conviva.bam.customerKey;
        // The test override needs both values. If either is empty, the config's key and Conviva's
        // default gateway stay in use.
        if (!TextUtils.isEmpty(testServiceUrl) && !TextUtils.isEmpty(testKey)) {
          customerKey = testKey;
          settings.put("gatewayUrl", testServiceUrl);
        }
        ConvivaAnalytics.init(application, customerKey, settings);
      }
    }

    /**
     * Clears location by writing empty strings, whereas clearShieldIpAddress writes null, so code
     * reading these preferences sees different cleared values.
     */
    public void clearLocation() {
      configurationUtils.updatePreference("location_latitude", "");
      configurationUtils.updatePreference("location_longitude", "");
    }

    public void clearShieldIpAddress() {
      configurationUtils.updatePreference("ip_address", null);
    }

    /**
     * This overload saves the response; the no-argument configResponse() reads it back.
     */
    public void configResponse(@NonNull ConfigResponse configResponse) {
      configurationUtils.updatePreference("config_response", configResponse, ConfigResponse.class);
    }

    public void fetchInitialAnonymousSwid(@NonNull OutcomeCallback callback) {
      anonymousSwidFetcher.fetchAnonymousSwid(callback);
    }

    public void getAiringsFromChannel(@NonNull String airingNetworkId, @NonNull AiringsCallback callback, boolean refresh) {
      contentFetcher.fetchAiringsByChannel(airingNetworkId, callback, refresh);
    }

    /**
     * An unparseable link fails through the callback without any network call.
     */
    public void getAiringsFromDeepLink(@NonNull String deepLink, @NonNull AiringsCallback callback, boolean refresh) {
      final AiringIdentifier airingIdentifier = new AiringIdentifier(deepLink);
      if (airingIdentifier.isValid()) {
        contentFetcher.fetchAiringsFromIdentifier(airingIdentifier, callback, refresh);
      } else {
        callback.onFailure("Airing identifier is invalid");
      }
    }

    /**
     * Invalid links are dropped silently and the rest are fetched in one call; the callback fails
     * only when none is valid. For example, three links of which one is valid produce a fetch for
     * that single identifier.
     */
    public void getAiringsFromDeepLinks(@NonNull List<String> deepLinks, @NonNull AiringsCallback callback, boolean refresh) {
      final List<AiringIdentifier> airingIdentifiers = new ArrayList<>();
      for (String deepLink : deepLinks) {
        final AiringIdentifier airingIdentifier = new AiringIdentifier(deepLink);
        if (airingIdentifier.isValid()) {
          airingIdentifiers.add(airingIdentifier);
        }
      }

      if (!airingIdentifiers.isEmpty()) {
        contentFetcher.fetchAiringsFromIdentifiers(airingIdentifiers, callback, refresh);
      } else {
        callback.onFailure("Valid airing identifiers is empty");
      }
    }

    public void getAiringsFromEventId(@NonNull String eventId, @NonNull AiringsCallback callback, boolean refresh) {
      contentFetcher.fetchAiringsByEventId(eventId, callback, refresh);
    }

    public void getAiringsFromId(@NonNull String airingId, @NonNull AiringsCallback callback, boolean refresh) {
      contentFetcher.fetchAiringsById(airingId, callback, refresh);
    }

    /**
     * Only logs and forwards. CastUtils also receives this implementor's advertisingFetcher and
     * advertisingUtils.
     */
    public void getMediaInfo(Airing airing,
                             SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
                             SessionAuthCallback sessionAuthCallback,
                             MediaInfoCallback mediaInfoCallback,
                             Map<String, String> airHeaders, String airId, boolean isDvr, boolean isLive, String prefListUri, String providerId, String programmableId, Context context, AdvertisingData advertisingData) {
      LOGD(TAG, "getMediaInfo");
      CastUtils.gatherMediaInfo(airing, advertisingFetcher, affiliateAnalyticsCallback, sessionAuthCallback, mediaInfoCallback, airHeaders, airId, isDvr, isLive, prefListUri, providerId, programmableId, context, advertisingUtils, advertisingData);
    }

    /**
     * The template is a String.format pattern filled with packageId. For example, the template
     * "logos/%s.png" with packageId "p1" gives "logos/p1.png".
     */
    @NonNull
    public String getPackageLogo(@NonNull String packageId) {
      final ConfigResponse configResponse = configResponse();
      if (configResponse != null && !TextUtils.isEmpty(configResponse.packageLogoUrLTemplate)) {
        return String.format(
            configResponse.packageLogoUrLTemplate,
            packageId
        );
      } else {
        return "";
      }
    }

    /**
     * Returns "" rather than null when SwidManager reports no SWID.
     */
    @Nullable
    public String getSwid() {
      if (swidManager.swidAvailable()) {
        return swidManager.getSwid();
      }
      return "";
    }

    @Nullable
    public String getUnid() {
      if (swidManager.unidAvailable()) {
        return swidManager.getUnid();
      }
      return "";
    }

    /**
     * The raw string is parsed into a VODIdentifier, and its parsed videoId is fetched rather than
     * the argument. An invalid value calls onFailure without a request.
     */
    public void getVodFromDeepLink(@NonNull String videoId, @NonNull VODCallback callback) {
      final VODIdentifier vodIdentifier = new VODIdentifier(videoId);
      if (vodIdentifier.isValid()) {
        contentFetcher.fetchVodById(vodIdentifier.videoId, callback);
      } else {
        callback.onFailure();
      }
    }

    /**
     * The result equals allowed && enabled: the early return covers allowed false with enabled
     * true, and in every other case enabled is returned as it is. For example, (true, true) gives
     * true, (false, true) gives false and (true, false) gives false.
     */
    public boolean isNielsenAllowedAndEnabled(boolean allowed, boolean enabled) {
      if (!allowed && enabled) {
        return false;
      }

      return enabled;
    }

    public boolean isValidAiringDeepLink(@NonNull String url) {
      return (new AiringIdentifier(url)).isValid();
    }

    public boolean isValidVodDeepLink(@NonNull String url) {
      return (new VODIdentifier(url)).isValid();
    }

    /**
     * Builds the session with the false-flag tracker factory and the bam Conviva endpoint. Unlike
     * authenticated sessions it gets no session fetcher, stream limiter, advertising data or
     * shield settings.
     */
    @NonNull
    public BamPlaybackSession newBamPlaybackSession(
        @NonNull Airing airing,
        @NonNull AuthenticatedSessionCallback authenticatedCallback,
        @Nullable SessionAuthCallback sessionAuthCallback,
        @Nullable SessionAnalyticsCallback analyticsCallback,
        @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
        @Nullable PlayerProgressCallback playerProgressCallback
        ) {
      return new BamPlaybackSession(
          airing,
          authenticatedCallback,
          eventOverErrorMessage,
          eventReplayErrorMessage,
          contentFetcher,
          sessionAuthCallback,
          analyticsCallback,
          affiliateAnalyticsCallback,
          clientEventTracker,
          providorFetcher,
          ePlusVideoPlaybackTrackerFactory,
          buildConvivaTracker(true, analyticsCallback),
          buildComscoreTracker(analyticsCallback.needsUserCompliance(), analyticsCallback.comscoreConsent()),
          networkUtils,
          connectivityManager,
          allowReplays,
          swidManager,
          anonymousSwidFetcher,
          moshi,
          application,
          advertisingFetcher,
          buildProgressTracker(airing, playerProgressCallback)
      );
    }

    @NonNull
    public AuthenticatedPlaybackSession newPlaybackSession(
        @NonNull Airing airing,
        @NonNull AuthenticatedSessionCallback authenticatedCallback,
        @Nullable SessionAuthCallback sessionAuthCallback,
        @Nullable SessionAnalyticsCallback analyticsCallback,
        @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
        @Nullable PlayerProgressCallback playerProgressCallback,
        @Nullable AdvertisingData advertisingData
        ) {

      SessionStreamLimitingHandler streamLimitingHandler;

      // Uses the concurrency monitor when adobecm is enabled and the Primetime service was built
      // at construction. Both checks read the construction-time configResponse field.
      if (configResponse.adobecm != null && configResponse.adobecm.getEnabled() && primetimeConcurrencyService != null) {
          streamLimitingHandler = new SessionStreamLimitingHandler(
                  new PrimetimeConcurrencyMonitor(
                          primetimeConcurrencyMetadata,
                          configResponse.adobecm,
                           primetimeConcurrencyService,
                          moshi
                  )
          );
      } else {
            // streamLimitFetcher is non-null here, because the constructor built it in every case
            // where the Primetime service was not built.
            streamLimitingHandler = new SessionStreamLimitingHandler(
                    new StreamLimiter(application, moshi, streamLimitFetcher, configResponse.adobemaitai)
            );
      }

      // Assembled with the true-flag tracker factory, the espn Conviva endpoint, and the shield
      // cookie and maintain-session settings from the construction-time config.
      return new AuthenticatedPlaybackSession(
          airing,
          authenticatedCallback,
          eventOverErrorMessage,
          eventReplayErrorMessage,
          contentFetcher,
          sessionAuthCallback,
          analyticsCallback,
          affiliateAnalyticsCallback,
          clientEventTracker,
          sessionFetcher,
          providorFetcher,
              streamLimitingHandler,
          videoPlaybackTrackerFactory,
          buildConvivaTracker(false, analyticsCallback),
          buildComscoreTracker(analyticsCallback.needsUserCompliance(), analyticsCallback.comscoreConsent()),
          networkUtils,
          connectivityManager,
          allowReplays,
          swidManager,
          anonymousSwidFetcher,
          moshi,
          application,
          advertisingFetcher,
          advertisingData,
          configResponse.shieldMediaAuthCookieName,
          configResponse.shieldMaintainSessionPath,
          configResponse.shieldMaintainSessionLengthMinutes,
          buildProgressTracker(airing, playerProgressCallback)
      );
    }

    @NonNull
    public StandardPlaybackSession newStandardPlaybackSession(
        @NonNull String videoId,
        @NonNull String providerId,
        @Nullable AdvertisingData advertisingData,
        @Nullable String cookie,
        boolean autoPlay,
        boolean goTo,
        @NonNull StandardSessionCallback standardCallback,
        @Nullable SessionAnalyticsCallback analyticsCallback,
        @Nullable SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback
    ) {
      // Standard sessions use the standard comScore tracker and the espn Conviva endpoint. They
      // receive no progress tracker, stream limiter or client event tracker.
      return new StandardPlaybackSession(
          videoId,
          standardCallback,
          analyticsCallback,
          affiliateAnalyticsCallback,
          eventOverErrorMessage,
          eventReplayErrorMessage,
          contentFetcher,
          advertisingFetcher,
          sessionFetcher,
          videoPlaybackTrackerFactory,
          buildStandardComscoreTracker(analyticsCallback.needsUserCompliance(), analyticsCallback.comscoreConsent()),
          networkUtils,
          connectivityManager,
          swidManager,
          advertisingUtils,
          anonymousSwidFetcher,
          providerId,
          cookie,
          autoPlay,
          goTo,
          advertisingData,
          buildConvivaTracker(false, analyticsCallback)
      );
    }

    /**
     * Only the true-flag factory receives the opt-out URL; the BAM factory is not called here.
     */
    public void nielsenUserOptOut(String url) {
      LOGD(TAG, "Nielsen Opt Out [url=" + url + "]");
      videoPlaybackTrackerFactory.nielsenOptOut(url);
    }

    public void setLocation(@NonNull String latitude, @NonNull String longitude) {
      configurationUtils.updatePreference("location_latitude", latitude);
      configurationUtils.updatePreference("location_longitude", longitude);
    }

    public void setShieldIpAddress(@NonNull String ipAddress) {
      configurationUtils.updatePreference("ip_address", ipAddress);
    }

    public void setUserDataCollectionConsent(boolean userDataCollectionConsent) {
      LOGD(TAG, "Set User Data Collection Consent: " + userDataCollectionConsent);
      configurationUtils.updatePreference("data_collection_consent", userDataCollectionConsent);
    }

    public void trackAuthenticating() {
      clientEventTracker.trackAuthenticatingEvent();
    }

    public void trackLoginSuccess(@NonNull String providerId) {
      clientEventTracker.trackLoginSuccessEvent(providerId);
    }

    public void trackProviderList() {
      clientEventTracker.trackProviderListEvent();
    }

    public void updateCookieForProgress(@NonNull String cookie) {
      configurationUtils.updatePreference("progress_cookie", cookie);
    }

    /**
     * The constructor calls this with the builder's edition, which may be null, so a null edition
     * is written as it is.
     */
    public void updateEdition(String edition) {
      LOGD(TAG, "Update Edition");
      configurationUtils.updatePreference("edition", edition);
    }

    public void updateEditionRegion(String region) {
      LOGD(TAG, "Update Edition Region");
      configurationUtils.updatePreference("edition_region", region);
    }

    /**
     * Asks the NielsenInstanceManager of each factory to refresh consent, passing the debug flag.
     * Both factories were constructed with the same manager instance.
     */
    public void updateNielsenConsent() {
      if (videoPlaybackTrackerFactory != null) {
        NielsenInstanceManager nielsenInstanceManager = videoPlaybackTrackerFactory.nielsenInstanceManager;
        if (nielsenInstanceManager != null) {
          nielsenInstanceManager.updateNielsenConsent(configure.debug());
        }
      }

      if (ePlusVideoPlaybackTrackerFactory != null) {
        NielsenInstanceManager nielsenInstanceManager = ePlusVideoPlaybackTrackerFactory.nielsenInstanceManager;
        if (nielsenInstanceManager != null) {
          nielsenInstanceManager.updateNielsenConsent(configure.debug());
        }
      }
    }

    public void updateSwid(String swid) {
      LOGD(TAG, "Update SWID");
      swidManager.setAppSwid(swid);
    }

    public void updateUnid(String unid) {
      LOGD(TAG, "Update UNID");
      swidManager.setAppUnid(unid);
    }

    public void updateUserLanguage(String userLanguage) {
      LOGD(TAG, "Update Language");
      configurationUtils.updatePreference("user_language", userLanguage);
    }

    /**
     * Reads storage on every call, so after a later initialize has saved a newer response the
     * result can differ from the configResponse field this instance was built with.
     * newPlaybackSession and the URL getters use that field.
     */
    @Nullable
    public ConfigResponse configResponse() {
      return configurationUtils.retrievePreference("config_response", ConfigResponse.class);
    }
  }
}
