/*
 * Builds and sends the requests that maintain a session, start a session with a device or pass
 * token, and obtain a shield response for a stream. Start and shield requests first look up an
 * advertising ID and a PAL nonce at the same time, but only when GDPR consent for the pal key is
 * given. They then post a form made of fixed fields, the token, a location, ad fields and, for
 * shield, an optional DRM field. On POST paths, finalizeFormFields moves the source URL's
 * non-empty query parameters into the form and strips all of them from the URL that is sent. Each
 * raw response goes through ResponseFetcherCallback, which fixes the case of Set-Cookie attribute
 * names and parses the JSON body with Moshi.
 */
package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.google.ads.interactivemedia.pal.ConsentSettings;
import com.google.ads.interactivemedia.pal.NonceLoader;
import com.squareup.moshi.Moshi;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.FormBody;

/**
 * Every request that gets past URL parsing ends in BaseFetcher's requestRawResponse or
 * requestRawPostResponse, wrapped in a ResponseFetcherCallback for the expected response type.
 */
class SessionFetcher extends BaseFetcher {
    private static final String TAG = LogUtils.makeLogTag(SessionFetcher.class);

    private static final String FORM_PARAM_API_KEY = "apikey";
    private static final String FORM_PARAM_AD_ID = "advertisingId";
    private static final String FORM_PARAM_LATITUDE = "latitude";
    private static final String FORM_PARAM_LONGITUDE = "longitude";
    private static final String FORM_PARAM_PARTNER = "partner";
    private static final String FORM_PARAM_PLATFORM = "platform";
    private static final String FORM_PARAM_TOKEN = "token";
    private static final String FORM_PARAM_TOKEN_TYPE = "tokenType";
    private static final String FORM_PARAM_RESOURCE = "resource";
    private static final String FORM_PARAM_VERSION = "v";

    /**
     * Sent as the v field by maintain and start requests; shield requests do not send it.
     */
    private static final String FORM_PARAM_VALUE_VERSION = "2.0.0";

    private static final String FORM_PARAM_ADOBE_TOKEN = "adobeToken";
    private static final String FORM_PARAM_ADOBE_RESOURCE = "adobeResource";

    /**
     * Custom key handed to AdvertisingUtils.gdprConsentGiven; it decides whether an ad ID and a
     * PAL nonce may be collected at all.
     */
    private static final String PARAM_CUSTOM_KEY_GDPR_PAL = "pal";

    private static final String SET_COOKIE_HEADER = "Set-Cookie";

    /**
     * Format for the bearer value handed to requestRawPostResponse, used only on JWT shield
     * requests; a token "a.b.c" becomes "Bearer a.b.c".
     */
    private static final String BEARER_HEADER = "Bearer %s";

    private final String partner;
    private final String platform;
    private final String shieldApiKey;
    /**
     * Maps an API key to the device model names that should use it; it overrides shieldApiKey when
     * Build.MODEL appears in a list.
     */
    private final Map<String, List<String>> shieldApiKeyModelOverrides;
    private final ConfigurationUtils configurationUtils;
    private final ConfigResponse.ConfigDrm configDrm;
    private final AdvertisingUtils advertisingUtils;
    private final AdvertisingFetcher advertisingFetcher;
    private final Application application;
    /**
     * Created lazily and cached: the first subscriber builds the NonceLoader on the main thread,
     * and later subscribers receive that same instance instead of a new one.
     */
    private final Single<NonceLoader> nonceLoaderSingle;

    public SessionFetcher(Application application, OkHttpClient httpClient, Moshi moshi, String partner, String platform, ConfigurationUtils configurationUtils,
                          ConfigResponse.ConfigDrm configDrm, AdvertisingUtils advertisingUtils, AdvertisingFetcher advertisingFetcher, String shieldApiKey,
                          Map<String, List<String>> shieldApiKeyModelOverrides) {
        super(httpClient, moshi);
        this.application = application;
        this.partner = partner;
        this.platform = platform;
        this.shieldApiKey = shieldApiKey;
        this.shieldApiKeyModelOverrides = shieldApiKeyModelOverrides;
        this.configurationUtils = configurationUtils;
        this.configDrm = configDrm;
        this.advertisingUtils = advertisingUtils;
        this.advertisingFetcher = advertisingFetcher;

        // PAL nonce loader with storage access disabled
        nonceLoaderSingle = Single.defer(new Callable<SingleSource<NonceLoader>>() {
            @Override
            public SingleSource<NonceLoader> call() throws Exception {
                ConsentSettings consentSettings = ConsentSettings.builder()
                        .allowStorage(false)
                        .build();
                // Runs on the main thread because of the subscribeOn at the end of the chain, and
                // only once because of the cache.
                NonceLoader nonceLoader = new NonceLoader(application, consentSettings);
                return Single.just(nonceLoader);
            }
        }).toObservable()
                .cacheWithInitialCapacity(1)
                .singleOrError()
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports failure synchronously when the URL cannot be parsed. When streamGroup is true the
     * request is a GET with query parameters; when it is false it is a form POST.
     */
    @SuppressLint("CheckResult")
    public void requestMaintainSession(final String sourceUrl, final String token, final boolean streamGroup, final CookieFetcherCallback<MaintainSessionResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Maintain Session");

        HttpUrl httpUrl = HttpUrl.parse(sourceUrl);
        if (httpUrl == null) {
            LogUtils.LOGE(TAG, "Request Maintain Session: Source url null or mal-formed");
            fetcherCallback.onFailure();
            return;
        }
        // Both the parsed URL and a builder made from it are passed on: the builder is changed
        // (parameters set or stripped), while the immutable HttpUrl keeps the original query
        // parameters for finalizeFormFields to read.
        requestMaintainSession(httpUrl, httpUrl.newBuilder(), token, streamGroup, fetcherCallback);
    }

    /**
     * The shield request is sent only after the ad ID and nonce lookup settles, so the callback
     * may fire on a background thread rather than the caller's. The Disposable is not kept, hence
     * the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public void requestShield(final Airing airing, final String token, final TokenType tokenType, final String resource, AdvertisingData advertisingData, final SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, final CookieFetcherCallback<ShieldResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Shield");

        final HttpUrl httpUrl = HttpUrl.parse(airing.sourceUrl());
        if (httpUrl == null) {
            LogUtils.LOGE(TAG, "Request Shield: Source url null or mal-formed");
            fetcherCallback.onFailure();
            return;
        }
        final HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

        buildAdvertisingIdAndPalNonceData(advertisingData)
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> stringStringPair) throws Exception {
                        requestShield(httpUrl, httpBuilder, token, tokenType, resource, stringStringPair.first, stringStringPair.second,
                                advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the lookup fails (for example nonce generation errors), the shield
                        // request is still sent, with an empty ad ID and an empty nonce.
                        requestShield(httpUrl, httpBuilder, token, tokenType, resource, "", "",
                                advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
                    }
                });
    }

    /**
     * Same flow as requestStartSession, except that TokenType.DEVICE's value is sent as tokenType.
     */
    public void requestStartIpAuthSession(Airing airing, String token, String resource, AdvertisingData advertisingData, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, CookieFetcherCallback<StartSessionResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Start IP Auth Session");
        requestStartSession(airing, token, TokenType.DEVICE.value, resource, advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
    }

    /**
     * Sends TokenType.ADOBEPASS's value as tokenType; the token and resource are Base64-encoded
     * later.
     */
    public void requestStartSession(Airing airing, String token, String resource, AdvertisingData advertisingData, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, CookieFetcherCallback<StartSessionResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Start Session");
        requestStartSession(airing, token, TokenType.ADOBEPASS.value, resource, advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
    }

    /**
     * Mirrors requestShield: URL check, then the ad ID and nonce lookup, then the real request. A
     * lookup error falls back to empty strings instead of failing the session start.
     */
    @SuppressLint("CheckResult")
    private void requestStartSession(final Airing airing, final String token, final String tokenType, final String resource,
                                     AdvertisingData advertisingData, final SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, final CookieFetcherCallback<StartSessionResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Start Session: Token Type: " + tokenType);

        final HttpUrl httpUrl = HttpUrl.parse(airing.sourceUrl());
        if (httpUrl == null) {
            LogUtils.LOGE(TAG, "Request Start Session: Source url null or mal-formed");
            fetcherCallback.onFailure();
            return;
        }
        final HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

        buildAdvertisingIdAndPalNonceData(advertisingData)
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> stringStringPair) throws Exception {
                        requestStartSession(httpUrl, httpBuilder, token, tokenType, resource, stringStringPair.first, stringStringPair.second,
                                advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestStartSession(httpUrl, httpBuilder, token, tokenType, resource, "", "",
                                advertisingData, sessionAffiliateAnalyticsCallback, fetcherCallback);
                    }
                });
    }

    /**
     * Emits a pair of (advertising ID, PAL nonce). Without consent it emits ("", "") at once and
     * never touches the nonce loader. Otherwise the ID fetch runs on the io scheduler and nonce
     * generation on the computation scheduler, both at once, and zip waits for both. An ID failure
     * becomes "", but a nonce failure fails the whole Single, which callers turn into two empty
     * strings.
     */
    private Single<Pair<String, String>> buildAdvertisingIdAndPalNonceData(final AdvertisingData advertisingData) {
        // No ad IDs or nonce data if GDPR consent has not been given
        if (!AdvertisingUtils.gdprConsentGiven(advertisingData, PARAM_CUSTOM_KEY_GDPR_PAL)) {
            return Single.just(new Pair<>("", ""));
        }

        // Prepare ad IDs single
        final Single<String> advertisingIdSingle = advertisingFetcher.fetchAdvertisingId()
                .onErrorReturnItem("")
                .subscribeOn(Schedulers.io());

        // Prepare PAL nonce single
        Single<String> palNonceSingle = nonceLoaderSingle
                .flatMap(new Function<NonceLoader, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(NonceLoader nonceLoader) throws Exception {
                        // Only nonce generation moves to the computation scheduler; the loader it
                        // uses was built on the main thread.
                        return advertisingUtils.generatePalNonce(nonceLoader, advertisingData)
                                .subscribeOn(Schedulers.computation());
                    }
                });

        // Zip ad ID and PAL nonce results into one pair
        return Single.zip(advertisingIdSingle, palNonceSingle, new BiFunction<String, String, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(String advertisingId, String palNonce) throws Exception {
                // Callers read first as the ad ID and second as the nonce, so this order must stay
                // fixed.
                return Pair.create(advertisingId, palNonce);
            }
        });
    }

    /**
     * With useGet, setQueryParameter replaces any existing value of these four names in the source
     * URL, and the URL's other query parameters stay on the URL. Without it, the four fields go
     * into a form, and finalizeFormFields moves the URL's query parameters into that form too.
     */
    private void requestMaintainSession(HttpUrl httpUrl, HttpUrl.Builder httpBuilder, String token, boolean useGet, CookieFetcherCallback<MaintainSessionResponse> fetcherCallback) {
        if (useGet) {
            httpBuilder.setQueryParameter(FORM_PARAM_PARTNER, partner);
            httpBuilder.setQueryParameter(FORM_PARAM_PLATFORM, platform);
            httpBuilder.setQueryParameter(FORM_PARAM_VERSION, FORM_PARAM_VALUE_VERSION);
            httpBuilder.setQueryParameter(FORM_PARAM_TOKEN, token);

            requestRawResponse(httpBuilder.toString(), true, new ResponseFetcherCallback<>(MaintainSessionResponse.class, fetcherCallback));
        } else {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add(FORM_PARAM_PARTNER, partner);
            formBodyBuilder.add(FORM_PARAM_PLATFORM, platform);
            formBodyBuilder.add(FORM_PARAM_VERSION, FORM_PARAM_VALUE_VERSION);
            formBodyBuilder.add(FORM_PARAM_TOKEN, token);

            // Must run before httpBuilder.toString() below, because it strips the query parameters
            // from the builder after copying them into the form.
            finalizeFormFields(httpUrl, formBodyBuilder, httpBuilder);

            // The two trailing nulls mean no bearer value and no IP address, unlike the JWT shield
            // call.
            requestRawPostResponse(httpBuilder.toString(), formBodyBuilder.build(), true, new ResponseFetcherCallback<>(MaintainSessionResponse.class, fetcherCallback), null, null);
        }
    }

    private void requestShield(HttpUrl httpUrl, HttpUrl.Builder httpBuilder, String token, TokenType tokenType, String resource,
                               String advertisingId, String palNonce, AdvertisingData advertisingData,
                               SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, CookieFetcherCallback<ShieldResponse> fetcherCallback) {
        LogUtils.LOGD(TAG, "Request Shield");

        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add(FORM_PARAM_AD_ID, advertisingId);
        // Non-JWT tokens travel Base64-encoded in the form, so token and resource must be non-null
        // here; a JWT is sent as a bearer value instead. The ad ID field is always present,
        // possibly empty.
        if (tokenType != TokenType.JWT) {
            // NO_WRAP keeps the encoding on one line with no trailing newline; "abc" becomes
            // "YWJj".
            formBodyBuilder.add(FORM_PARAM_ADOBE_TOKEN, Base64.encodeToString(token.getBytes(), Base64.NO_WRAP));
            formBodyBuilder.add(FORM_PARAM_ADOBE_RESOURCE, Base64.encodeToString(resource.getBytes(), Base64.NO_WRAP));
        }

        populateShieldDrmField(formBodyBuilder);

        // A forced location from preferences wins over the device location, but only when both
        // coordinates are non-empty; otherwise the device location is used.
        String forcedLatitude = configurationUtils.retrievePreference("location_latitude");
        String forcedLongitude = configurationUtils.retrievePreference("location_longitude");

        if (!TextUtils.isEmpty(forcedLatitude) && !TextUtils.isEmpty(forcedLongitude)) {
            LogUtils.LOGD(TAG, "Found Forced Location [latitude=" + forcedLatitude + ", longitude=" + forcedLongitude + "]");

            formBodyBuilder.add(FORM_PARAM_LATITUDE, forcedLatitude);
            formBodyBuilder.add(FORM_PARAM_LONGITUDE, forcedLongitude);
        } else {
            LogUtils.LOGD(TAG, "Did Not Find Forced Location");

            // Uses the last known network-provider fix without waiting for a new one. With no fix,
            // no coordinates are sent. Without location permission a SecurityException is thrown,
            // caught below, and the request goes out without coordinates.
            try {
                LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        formBodyBuilder.add(FORM_PARAM_LONGITUDE, String.valueOf(location.getLongitude()));
                        formBodyBuilder.add(FORM_PARAM_LATITUDE, String.valueOf(location.getLatitude()));
                    }
                }
            } catch (SecurityException e) {
                LogUtils.LOGD(TAG, "Unable to access latitude and longitude: User denied permission");
            }
        }
        // Copies the source URL's query parameters into the form and removes them from the
        // builder, after the fixed and location fields have been added.
        finalizeFormFields(httpUrl, formBodyBuilder, httpBuilder);

        // The advertisingId field was already added above; populateFormFields adds the remaining
        // ad fields and the nonce only when ad data exists.
        if (advertisingData != null) {
            advertisingUtils.populateFormFields(formBodyBuilder, advertisingData, advertisingId,
                    sessionAffiliateAnalyticsCallback, palNonce);
        }

        // Runs after finalizeFormFields stripped the query parameters, so apikey stays in the URL
        // instead of being moved into the form.
        populateShieldApiKey(httpBuilder);

        // Handed to requestRawPostResponse for every token type, though it is only logged for JWT.
        String ipAddress = configurationUtils.retrievePreference("ip_address");

        String bearerValue = null;
        if (tokenType == TokenType.JWT) {
            bearerValue = String.format(BEARER_HEADER, token);

            LogUtils.LOGD(TAG, "Token type = JWT and clientIpAddress = " + ipAddress);
        }

        requestRawPostResponse(httpBuilder.toString(), formBodyBuilder.build(), true, new ResponseFetcherCallback<>(ShieldResponse.class, fetcherCallback), bearerValue, ipAddress);
    }

    /**
     * Like the shield form, but the token and resource are always Base64-encoded, and partner,
     * platform, v and tokenType are added. There is no DRM field, no apikey and no bearer value.
     */
    private void requestStartSession(HttpUrl httpUrl, HttpUrl.Builder httpBuilder, String token, String tokenType, String resource,
                                     String advertisingId, String palNonce, AdvertisingData advertisingData,
                                     SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, CookieFetcherCallback<StartSessionResponse> fetcherCallback) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add(FORM_PARAM_PARTNER, partner);
        formBodyBuilder.add(FORM_PARAM_PLATFORM, platform);
        formBodyBuilder.add(FORM_PARAM_AD_ID, advertisingId);
        formBodyBuilder.add(FORM_PARAM_VERSION, FORM_PARAM_VALUE_VERSION);
        // Calls getBytes on token and resource, so neither may be null.
        formBodyBuilder.add(FORM_PARAM_TOKEN, Base64.encodeToString(token.getBytes(), Base64.NO_WRAP));
        formBodyBuilder.add(FORM_PARAM_TOKEN_TYPE, tokenType);
        formBodyBuilder.add(FORM_PARAM_RESOURCE, Base64.encodeToString(resource.getBytes(), Base64.NO_WRAP));

        String forcedLatitude = configurationUtils.retrievePreference("location_latitude");
        String forcedLongitude = configurationUtils.retrievePreference("location_longitude");

        if (!TextUtils.isEmpty(forcedLatitude) && !TextUtils.isEmpty(forcedLongitude)) {
            LogUtils.LOGD(TAG, "Found Forced Location [latitude=" + forcedLatitude + ", longitude=" + forcedLongitude + "]");

            formBodyBuilder.add(FORM_PARAM_LATITUDE, forcedLatitude);
            formBodyBuilder.add(FORM_PARAM_LONGITUDE, forcedLongitude);
        } else {
            LogUtils.LOGD(TAG, "Did Not Find Forced Location");

            try {
                LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        formBodyBuilder.add(FORM_PARAM_LONGITUDE, String.valueOf(location.getLongitude()));
                        formBodyBuilder.add(FORM_PARAM_LATITUDE, String.valueOf(location.getLatitude()));
                    }
                }
            } catch (SecurityException e) {
                LogUtils.LOGD(TAG, "Unable to access latitude and longitude: User denied permission");
            }
        }
        finalizeFormFields(httpUrl, formBodyBuilder, httpBuilder);

        if (advertisingData != null) {
            advertisingUtils.populateFormFields(formBodyBuilder, advertisingData, advertisingId,
                    sessionAffiliateAnalyticsCallback, palNonce);
        }

        // No bearer value and no IP address are passed for start requests.
        requestRawPostResponse(httpBuilder.toString(), formBodyBuilder.build(), true, new ResponseFetcherCallback<>(StartSessionResponse.class, fetcherCallback), null, null);
    }

    /**
     * For each distinct query parameter name, only the first value is copied into the form, and
     * only if it is non-empty; every occurrence is then removed from the builder. For ?a=1&b=&a=2
     * the form gets a=1, the URL loses both a and b, and a=2 is dropped.
     */
    private static void finalizeFormFields(HttpUrl httpUrl, FormBody.Builder formBodyBuilder, HttpUrl.Builder httpBuilder) {
        for (String name : httpUrl.queryParameterNames()) {
            String value = httpUrl.queryParameter(name);
            if (!TextUtils.isEmpty(value)) {
                formBodyBuilder.add(name, value);
            }

            httpBuilder.removeAllQueryParameters(name);
        }
    }

    /**
     * The first entry, in the map's iteration order, whose model list contains Build.MODEL and
     * whose key is non-empty supplies the key. For example, {"k2": ["ModelA"]} on ModelA gives
     * apikey=k2. Otherwise shieldApiKey is used, and setQueryParameter replaces any apikey the URL
     * already had.
     */
    private void populateShieldApiKey(HttpUrl.Builder httpBuilder) {
        boolean found = false;
        if (shieldApiKeyModelOverrides != null) {
            for (Map.Entry<String, List<String>> entry : shieldApiKeyModelOverrides.entrySet()) {
                if (entry != null && entry.getValue() != null && entry.getValue().contains(Build.MODEL)
                        && !TextUtils.isEmpty(entry.getKey())) {
                    httpBuilder.setQueryParameter(FORM_PARAM_API_KEY, entry.getKey());
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            httpBuilder.setQueryParameter(FORM_PARAM_API_KEY, shieldApiKey);
        }
    }

    /**
     * With no DRM config, no field is added. The first override listing Build.MODEL decides alone
     * and returns even when it is disabled, so a disabled override also suppresses the default
     * field.
     */
    private void populateShieldDrmField(FormBody.Builder formBodyBuilder) {
        if (configDrm == null) {
            return;
        }

        if (configDrm.overrides != null) {
            for (ConfigResponse.ConfigDrm.ConfigDrmOverride configDrmOverride : configDrm.overrides) {
                if (configDrmOverride != null && configDrmOverride.models != null && configDrmOverride.models.contains(Build.MODEL)) {
                    setFormField(formBodyBuilder, configDrmOverride.enabled, configDrmOverride.paramKey, configDrmOverride.paramValue);
                    return;
                }
            }
        }

        // The default DRM field applies only when no override matched this model.
        setFormField(formBodyBuilder, configDrm.enabled, configDrm.paramKey, configDrm.paramValue);
    }

    /**
     * Adds the field only when it is enabled and both its key and value are non-empty; otherwise
     * the form is left unchanged.
     */
    private static void setFormField(FormBody.Builder formBodyBuilder, boolean enabled, String paramKey, String paramValue) {
        if (enabled && !TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
            formBodyBuilder.add(paramKey, paramValue);
        }
    }

    /**
     * Inner class, so it uses the outer TAG and mMoshi. It passes the parsed body, the request URL
     * and the rewritten Set-Cookie values to the CookieFetcherCallback; the same log text is used
     * for maintain, start and shield requests.
     */
    public class ResponseFetcherCallback<T> implements FetcherCallback<Response> {
        private final Class<T> clazz;
        private final CookieFetcherCallback<T> cookieFetcherCallback;

        public ResponseFetcherCallback(Class<T> clazz, CookieFetcherCallback<T> cookieFetcherCallback) {
            this.clazz = clazz;
            this.cookieFetcherCallback = cookieFetcherCallback;
        }

        @Override
        public void onFailure() {
            LogUtils.LOGE(TAG, "Request Start Session: Raw Response Failure");
            cookieFetcherCallback.onFailure();
        }

        @Override
        public void onSuccess(Call call, Response response) throws IOException {
            LogUtils.LOGD(TAG, "Request Start Session: Raw Response Received");

            // Keeps the header order; the list is empty when the response set no cookies.
            List<String> cookies = new ArrayList<>();
            // Each replaceFirst changes only the first lowercase name that follows a semicolon and
            // is followed by "=", so values are untouched and "DOMAIN" is left alone. For example,
            // "id=1; domain=.x.com; path=/" becomes "id=1; Domain=.x.com; Path=/".
            for (String setCookieHeaderValue : response.headers(SET_COOKIE_HEADER)) {
                // Capitalize the "Domain", "Path" and "Expires" attribute names
                cookies.add(setCookieHeaderValue
                        .replaceFirst("(;\\s*)domain(?=\\s*=)", "$1Domain")
                        .replaceFirst("(;\\s*)path(?=\\s*=)", "$1Path")
                        .replaceFirst("(;\\s*)expires(?=\\s*=)", "$1Expires"));
            }

            // A missing body is reported as failure. A JSON parse error throws an IOException out
            // of onSuccess instead of calling onFailure.
            if (response.body() != null) {
                cookieFetcherCallback.onSuccess(mMoshi.adapter(clazz).fromJson(response.body().source()), call.request().url().toString(), cookies);
            } else {
                cookieFetcherCallback.onFailure();
            }
        }
    }
}
