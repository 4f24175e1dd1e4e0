/*
 * Builds one process-wide HTTP client stack and exposes it as an EspnService that forwards every
 * call to a Retrofit-generated proxy. init assembles an OkHttpClient with an optional
 * default-query interceptor, a logging interceptor, a disk cache and 15-second timeouts. It wraps
 * that client in Retrofit with a scalars converter ahead of a JSON converter and an RxJava2 call
 * adapter, then stores the result in a static field along with the QA flag and any override base
 * URLs taken from Options. init must run before getInstance returns anything usable. The query
 * interceptor keeps reading its Options object on every request, while the URL settings are copied
 * only once.
 */
package com.solrotix.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.solrotix.http.interfaces.EspnService;
import com.solrotix.http.models.analytics.AnalyticsResponse;
import com.solrotix.http.models.breakingnews.BreakingNewsResponse;
import com.solrotix.http.models.clubhouses.ClubhouseResponse;
import com.solrotix.http.models.dateformats.DateFormatsResponse;
import com.solrotix.http.models.editions.EditionsResponse;
import com.solrotix.http.models.events.EventsResponse;
import com.solrotix.http.models.menu.MenuResponse;
import com.solrotix.http.models.onefeed.OneFeedResponse;
import com.solrotix.http.models.packages.PackagesResponse;
import com.solrotix.http.models.recommendations.RecommendationsResponse;
import com.solrotix.http.models.settings.SettingsResponse;
import com.solrotix.http.models.startup.StartupResponse;
import com.solrotix.http.models.startupmodules.StartupModulesResponse;
import com.solrotix.http.models.tabbar.TabBarResponse;
import com.solrotix.http.models.timezones.TimezonesResponse;
import com.solrotix.http.models.translations.TranslationsResponse;
import com.solrotix.http.models.urlformats.UrlFormatsResponse;
import com.solrotix.http.models.watch.WatchResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Implements EspnService by delegating to the Retrofit proxy rather than being that proxy, so
 * callers get the configured client and the environment URL helpers on one object.
 */
public class EspnHttpManager implements EspnService {
    public static final String BASE_URL = "https://api.sportsapp.example/";
    /**
     * Package-private singleton slot, null until init has run; getInstance returns it as is.
     */
    static EspnHttpManager sEspnHttpManager;

    /**
     * Fallback roots returned by getFanApiUrl, getProductApiUrl and getWatchApiUrl when no
     * override is set; the QA or PROD variant is picked by mIsQa.
     */
    public static final String FAN_API_PROD_URL = "https://fan.api.sportsapp.example/apis/v2/";
    public static final String FAN_API_QA_URL = "https://fan.api.qa.sportsappqa.example/apis/v2/";
    public static final String PRODUCT_API_PROD_URL = "https://product.api.sportsapp.example/apis/sportsapp/v1/";
    public static final String PRODUCT_API_QA_URL = "https://product.api.qa.sportsapp.example/apis/sportsapp/v1/";
    public static final String WATCH_API_PROD_URL = "https://watch.product.api.sportsapp.example/api/product/v3/";
    public static final String WATCH_API_QA_URL = "https://watch.product.api.dev.sportsapp.example/api/product/v3/";

    /**
     * Query parameter names and their default values, used by createQueryInterceptor and the
     * Options getters; for example, an unset version becomes ELEVEN and an unset profile becomes
     * SPORTSCENTER_V1.
     */
    public static final String ANDROID = "android";
    public static final String DEVICE = "device";
    public static final String ELEVEN = "11";
    public static final String HANDSET = "handset";
    public static final String LOCALE = "locale";
    public static final String PLATFORM = "platform";
    public static final String PROFILE = "profile";
    public static final String REGION = "region";
    public static final String SPORTSCENTER_V1 = "sportscenter_v1";
    public static final String US = "us";
    public static final String VERSION = "version";

    public static final String CACHE_CONTROL = "Cache-Control";
    /**
     * Disk cache limit in bytes: 10 * 1024 * 1024 = 10,485,760, i.e. 10 MiB, passed to the OkHttp
     * Cache.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;
    public static final int MAX_AGE = 60;
    /**
     * 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days; MAX_AGE above is 60 seconds.
     */
    public static final int MAX_STALE = 60 * 60 * 24 * 28;

    public static final String FALSE = "false";
    public static final String PROD = "PROD";
    public static final String QA = "QA";
    public static final String TABLET = "tablet";
    public static final String TRUE = "true";

    /**
     * Retrofit-generated proxy that performs the real requests; it is fixed at construction.
     */
    private final EspnService mEspnService;
    protected boolean mIsQa;
    /**
     * Optional overrides for the three URLs. Null or empty means the matching getter falls back to
     * the QA or PROD constant.
     */
    protected String mFanApiUrl = null;
    protected String mProductApiUrl = null;
    protected String mWatchApiUrl = null;

    /**
     * Returns null until init has run once, so callers must not use it earlier.
     */
    public static EspnHttpManager getInstance() {
        return sEspnHttpManager;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Only the first call's
     * arguments take effect: once the singleton exists, later calls skip the whole block and
     * return it, ignoring their context, options and converter. Null options fall back to
     * Options.getDefaultOptions, whose booleans are all false. A null converter falls back to
     * Moshi.
     */
    public static synchronized EspnHttpManager init(final Context context,
                                                    final Options options, final Converter.Factory converterFactory) {
        if (sEspnHttpManager == null) {
            final Options targetOptions =
                    options != null ? options : Options.getDefaultOptions();
            final Converter.Factory targetConverterFactory =
                    converterFactory != null ? converterFactory : createDefaultConverterFactory();

            final CallAdapter.Factory callAdapterFactory = RxJava2CallAdapterFactory.create();

            final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            // Skipped when the flag is false, which is the default for both getDefaultOptions and
            // the Builder, so callers must opt in to get the extra query parameters.
            if (targetOptions.areDefaultQueryParametersEnabled()) {
                okHttpClientBuilder.addInterceptor(createQueryInterceptor(targetOptions));
            }

            // Added after the query interceptor. OkHttp runs application interceptors in the order
            // they are added, so the logged request already carries the appended parameters.
            okHttpClientBuilder.addInterceptor(createHttpLoggingInterceptor(targetOptions.isLoggingEnabled()));
            // The context is needed here for its cache directory; a null context fails at this
            // point with a NullPointerException.
            okHttpClientBuilder.cache(createCache(context));

            // Connect, write and read each wait at most 15 seconds before the call fails with a
            // timeout.
            final OkHttpClient okHttpClient = okHttpClientBuilder
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();

            // Converter order matters. Retrofit asks factories in the order they were added and
            // uses the first one that can handle the type, so the scalars converter takes String
            // results such as getString, and every model response type falls through to the
            // supplied or Moshi converter.
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(targetConverterFactory)
                    .addCallAdapterFactory(callAdapterFactory)
                    .build();

            // The proxy implements the interface's annotated methods; the manager wraps it so that
            // calls go through the delegating methods below.
            final EspnService espnService = retrofit.create(EspnService.class);
            sEspnHttpManager = new EspnHttpManager(espnService);
            // The QA flag and URL overrides are copied once from Options, so changing that Options
            // object later does not change them. The query parameters are different: they are read
            // on every request.
            sEspnHttpManager.setQa(targetOptions.isQa());
            sEspnHttpManager.setProductApiUrl(targetOptions.getProductApiUrl());
            sEspnHttpManager.setFanApiUrl(targetOptions.getFanApiUrl());
            sEspnHttpManager.setWatchApiUrl(targetOptions.getWatchApiUrl());
        }
        return sEspnHttpManager;
    }

    /**
     * BODY logs the headers and full bodies of every request and response. NONE keeps the
     * interceptor in the chain but logs nothing, so init can add it unconditionally.
     */
    private static HttpLoggingInterceptor createHttpLoggingInterceptor(boolean isLoggingEnabled) {
        final HttpLoggingInterceptor.Level targetLevel;

        if (isLoggingEnabled) {
            targetLevel = HttpLoggingInterceptor.Level.BODY;
        } else {
            targetLevel = HttpLoggingInterceptor.Level.NONE;
        }

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(targetLevel);
        return loggingInterceptor;
    }

    /**
     * Responses are cached under a "responses" subfolder of the app cache directory, bounded by
     * CACHE_SIZE.
     */
    private static Cache createCache(Context context) {
        final File cacheDirectory = new File(context.getCacheDir(), "responses");
        return new Cache(cacheDirectory, CACHE_SIZE);
    }

    private static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private static Interceptor createCacheInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Response originalResponse = chain.proceed(chain.request());

                if (isNetworkAvailable(context)) {
                    return originalResponse.newBuilder()
                            .header(CACHE_CONTROL, "public, max-age=" + MAX_AGE)
                            .build();
                } else {
                    return originalResponse.newBuilder()
                            .header(CACHE_CONTROL, "public, only-if-cached, max-stale=" + MAX_STALE)
                            .build();
                }
            }
        };
    }

    private static Interceptor createQueryInterceptor(final Options targetOptions) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request originalRequest = chain.request();

                final HttpUrl originkHttpUrl = originalRequest.url();
                final HttpUrl targetHttpUrl = originkHttpUrl.newBuilder()
                        .addQueryParameter(PLATFORM, targetOptions.getPlatform())
                        .addQueryParameter(DEVICE, targetOptions.getDevice())
                        .addQueryParameter(REGION, targetOptions.getRegion())
                        .addQueryParameter(PROFILE, targetOptions.getProfile())
                        .addQueryParameter(LOCALE, targetOptions.getLocale())
                        .addQueryParameter(VERSION, targetOptions.getVersion())
                        .build();

                // Only the URL is swapped; newBuilder keeps the original request's method, headers
                // and body.
                final Request targetRequest = originalRequest.newBuilder()
                        .url(targetHttpUrl)
                        .build();

                return chain.proceed(targetRequest);
            }
        };
    }

    public static ObjectMapper createObjectMapper() {
        return DependencyProvider.provideJacksonObjectMapper();
    }

    private static Converter.Factory createDefaultConverterFactory() {
        return MoshiConverterFactory.create();
    }

    /**
     * Package-private, so only init or code in this package creates instances, and the delegate is
     * set once.
     */
    EspnHttpManager(EspnService espnService) {
        mEspnService = espnService;
    }

    /**
     * Makes the no-argument constructor unusable: any caller fails at construction, including a
     * subclass constructor that does not explicitly call the one-argument form.
     */
    EspnHttpManager() {
        throw new InstantiationError("Default constructor called for singleton");
    }

    public boolean isQA() {
        return mIsQa;
    }

    public void setQa(final boolean isQa) {
        mIsQa = isQa;
    }

    /**
     * An explicit override wins when it is neither null nor empty; otherwise mIsQa chooses the
     * constant. For example, with isQa true and no product URL in Options, this returns
     * PRODUCT_API_QA_URL. These getters only compute strings and do not change BASE_URL or the
     * Retrofit client.
     */
    public String getProductApiUrl() {
        if (!TextUtils.isEmpty(mProductApiUrl)){
            return mProductApiUrl;
        }
        return mIsQa ? PRODUCT_API_QA_URL : PRODUCT_API_PROD_URL;
    }

    /**
     * Passing null or "" restores the QA/PROD fallback in getProductApiUrl.
     */
    public void setProductApiUrl(String productApiUrl) {
        this.mProductApiUrl = productApiUrl;
    }

    /**
     * Same rule as getProductApiUrl, applied to the fan API roots.
     */
    public String getFanApiUrl() {
        if (!TextUtils.isEmpty(mFanApiUrl)){
            return mFanApiUrl;
        }
        return mIsQa ? FAN_API_QA_URL : FAN_API_PROD_URL;
    }

    public void setFanApiUrl(String fanApiUrl) {
        this.mFanApiUrl = fanApiUrl;
    }

    /**
     * Same rule again, applied to the watch API roots.
     */
    public String getWatchApiUrl() {
        if (!TextUtils.isEmpty(mWatchApiUrl)){
            return mWatchApiUrl;
        }
        return mIsQa ? WATCH_API_QA_URL : WATCH_API_PROD_URL;
    }

    public void setWatchApiUrl(String watchApiUrl) {
        this.mWatchApiUrl = watchApiUrl;
    }

    /**
     * Each override passes the URL unchanged to the Retrofit proxy and returns its Observable.
     * With the RxJava2 adapter, the request runs when the Observable is subscribed, not when this
     * method is called.
     */
    @Override
    public Observable<String> getString(@Url String url) {
        return mEspnService.getString(url);
    }

    @Override
    public Observable<AnalyticsResponse> getAnalyticsResponse(@Url String url) {
        return mEspnService.getAnalyticsResponse(url);
    }

    @Override
    public Observable<BreakingNewsResponse> getBreakingNewsResponse(@Url String url) {
        return mEspnService.getBreakingNewsResponse(url);
    }

    @Override
    public Observable<ClubhouseResponse> getClubhouseResponse(@Url String url) {
        return mEspnService.getClubhouseResponse(url);
    }

    @Override
    public Observable<DateFormatsResponse> getDateFormatsResponse(@Url String url) {
        return mEspnService.getDateFormatsResponse(url);
    }

    @Override
    public Observable<EditionsResponse> getEditionsResponse(@Url String url) {
        return mEspnService.getEditionsResponse(url);
    }

    @Override
    public Observable<EventsResponse> getEventsResponse(@Url String url) {
        return mEspnService.getEventsResponse(url);
    }

    @Override
    public Observable<MenuResponse> getMenuResponse(@Url String url) {
        return mEspnService.getMenuResponse(url);
    }

    @Override
    public Observable<OneFeedResponse> getOneFeedResponse(@Url String url) {
        return mEspnService.getOneFeedResponse(url);
    }

    @Override
    public Observable<PackagesResponse> getPackagesResponse(@Url String url) {
        return mEspnService.getPackagesResponse(url);
    }

    @Override
    public Observable<StartupResponse> getStartupResponse(@Url String url) {
        return mEspnService.getStartupResponse(url);
    }

    @Override
    public Observable<SettingsResponse> getSettingsResponse(@Url String url) {
        return mEspnService.getSettingsResponse(url);
    }

    @Override
    public Observable<TabBarResponse> getTabBarResponse(@Url String url) {
        return mEspnService.getTabBarResponse(url);
    }

    @Override
    public Observable<TimezonesResponse> getTimezonesResponse(@Url String url) {
        return mEspnService.getTimezonesResponse(url);
    }

    @Override
    public Observable<TranslationsResponse> getTranslationsResponse(@Url String url) {
        return mEspnService.getTranslationsResponse(url);
    }

    @Override
    public Observable<UrlFormatsResponse> getUrlFormatsResponse(@Url String url) {
        return mEspnService.getUrlFormatsResponse(url);
    }

    @Override
    public Observable<RecommendationsResponse> getRecommendationsResponse(@Url String url) {
        return mEspnService.getRecommendationsResponse(url);
    }

    @Override
    public Observable<StartupModulesResponse> getStartupModulesResponse(@Url String url) {
        return mEspnService.getStartupModulesResponse(url);
    }

    /**
     * getEspnPlusResponse, getOnDemandResponse and both forms of getWatchResponse all decode into
     * WatchResponse; they differ only in which service method they call.
     */
    @Override
    public Observable<WatchResponse> getEspnPlusResponse(@Url String url) {
        return mEspnService.getEspnPlusResponse(url);
    }

    @Override
    public Observable<WatchResponse> getOnDemandResponse(@Url String url) {
        return mEspnService.getOnDemandResponse(url);
    }

    @Override
    public Observable<WatchResponse> getWatchResponse(@Url String url) {
        return mEspnService.getWatchResponse(url, null);
    }

    @Override
    public Observable<WatchResponse> getWatchResponse(@Url String url, @Header("dss-session-token") String token) {
        return mEspnService.getWatchResponse(url, token);
    }

    /**
     * Mutable settings holder that can be filled through setters on a no-argument instance or
     * through Builder. The string getters for query values return a fallback when the field is
     * null or empty. The three URL getters return the raw field and leave the fallback to the
     * manager.
     */
    public static class Options {
        private String fanApiUrl;
        private String productApiUrl;
        private String watchApiUrl;
        private boolean isLoggingEnabled;
        private boolean isQa;
        private boolean areDefaultQueryParametersEnabled;
        private String locale;
        private String device;
        private String platform;
        private String profile;
        private String version;
        private String region;

        /**
         * A fresh instance with every boolean false and every string null: no default query
         * parameters, no logging, and production URLs.
         */
        public static Options getDefaultOptions() {
            return new Options();
        }

        public Options() {
        }

        public boolean areDefaultQueryParametersEnabled() {
            return areDefaultQueryParametersEnabled;
        }

        public void setDefaultQueryParametersEnabled(boolean areDefaultQueryParametersEnabled) {
            this.areDefaultQueryParametersEnabled = areDefaultQueryParametersEnabled;
        }

        public boolean isQa() {
            return isQa;
        }

        public void setQa(boolean qa) {
            isQa = qa;
        }

        public boolean isLoggingEnabled() {
            return isLoggingEnabled;
        }

        public void setLoggingEnabled(boolean loggingEnabled) {
            isLoggingEnabled = loggingEnabled;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one yields HANDSET.
         */
        public String getDevice() {
            if (!TextUtils.isEmpty(device)) {
                return device;
            }
            return HANDSET;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getPlatform() {
            if (!TextUtils.isEmpty(platform)) {
                return platform;
            }
            return ANDROID;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getRegion() {
            if (!TextUtils.isEmpty(region)) {
                return region;
            }
            return US;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getProductApiUrl() {
            return productApiUrl;
        }

        public void setProductApiUrl(String productApiUrl) {
            this.productApiUrl = productApiUrl;
        }

        public String getFanApiUrl() {
            return fanApiUrl;
        }

        public void setFanApiUrl(String fanApiUrl) {
            this.fanApiUrl = fanApiUrl;
        }

        public String getWatchApiUrl() {
            return watchApiUrl;
        }

        public void setWatchApiUrl(String watchApiUrl) {
            this.watchApiUrl = watchApiUrl;
        }

        /**
         * Falls back to US, the same value getRegion uses, so an unconfigured request carries both
         * locale=us and region=us.
         */
        public String getLocale() {
            if (!TextUtils.isEmpty(locale)) {
                return locale;
            }
            return US;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        /**
         * The default version is ELEVEN, which is sent as version=11.
         */
        public String getVersion() {
            if (!TextUtils.isEmpty(version)) {
                return version;
            }
            return ELEVEN;
        }

        public String getProfile() {
            if (!TextUtils.isEmpty(profile)) {
                return profile;
            }
            return SPORTSCENTER_V1;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Copies the builder's raw fields without applying defaults; the defaults are resolved
         * later, when the getters are read.
         */
        public Options(final Builder builder) {
            this.fanApiUrl = builder.fanApiUrl;
            this.productApiUrl = builder.productApiUrl;
            this.watchApiUrl = builder.watchApiUrl;
            this.isLoggingEnabled = builder.isLoggingEnabled;
            this.isQa = builder.isQa;
            this.areDefaultQueryParametersEnabled = builder.areDefaultQueryParametersEnabled;
            this.device = builder.device;
            this.locale = builder.locale;
            this.platform = builder.platform;
            this.profile = builder.profile;
            this.version = builder.version;
            this.region = builder.region;
        }

        /**
         * Fluent builder in which every setter returns this. Unset fields stay null or false until
         * build copies them into Options.
         */
        public static class Builder {
            private String fanApiUrl;
            private String productApiUrl;
            private String watchApiUrl;
            private String device;
            private String locale;
            private String platform;
            private String profile;
            private String region;
            private String version;
            private boolean isQa;
            private boolean isLoggingEnabled;
            private boolean areDefaultQueryParametersEnabled;

            public Builder device(final String device) {
                this.device = device;
                return this;
            }

            public Builder fanApiUrl(final String fanApiUrl) {
                this.fanApiUrl = fanApiUrl;
                return this;
            }

            public Builder isLoggingEnabled(final boolean isLoggingEnabled) {
                this.isLoggingEnabled = isLoggingEnabled;
                return this;
            }

            public Builder isQa(final boolean isQa) {
                this.isQa = isQa;
                return this;
            }

            /**
             * Must be set to true for init to install the query interceptor; the builder default
             * is false.
             */
            public Builder areDefaultQueryParametersEnabled(
                    final boolean areDefaultQueryParametersEnabled) {
                this.areDefaultQueryParametersEnabled = areDefaultQueryParametersEnabled;
                return this;
            }

            public Builder locale(final String locale) {
                this.locale = locale;
                return this;
            }

            public Builder setPlatform(final String platform) {
                this.platform = platform;
                return this;
            }

            public Builder productApiUrl(final String productApiUrl) {
                this.productApiUrl = productApiUrl;
                return this;
            }

            public Builder watchApiUrl(final String watchApiUrl) {
                this.watchApiUrl = watchApiUrl;
                return this;
            }

            public Builder profile(final String profile) {
                this.profile = profile;
                return this;
            }

            public Builder region(final String region) {
                this.region = region;
                return this;
            }

            public Builder version(final String version) {
                this.version = version;
                return this;
            }

            /**
             * Each call creates a new Options from the builder's current state, so one builder can
             * produce several independent snapshots.
             */
            public Options build() {
                return new Options(this);
            }
        }
    }
}
