/*
 * Builds Google Cast MediaInfo and MediaQueueItem objects, each carrying a JSON custom-data
 * payload for the receiver. gatherMediaInfo drives the airing path in a fixed order: it fetches an
 * advertising ID, then a user ID, then either uses the direct-auth state or asks the auth callback
 * to authorize. It then builds the MediaInfo on the main thread through getMediaInfoForAiring,
 * plus a separate load-media payload from buildCustomDataForLoadMedia. The audio, VOD and queue
 * builders skip authorization and build their payloads synchronously. Every payload embeds the
 * device caption settings from buildCaptionData, which relies on two static lookup tables filled
 * lazily on first use.
 */
package com.solrotix.watchespn.sdk;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.SparseArray;
import android.view.accessibility.CaptioningManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class CastUtils {
    static final String TAG = LogUtils.makeLogTag(CastUtils.class);
    /**
     * Handler bound to the main looper. gatherMediaInfo posts every MediaInfo build and its
     * onSuccess call through it, so they run on the main thread whichever thread the auth callback
     * reports on.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sent as the appName field in each payload and as the name of the app entry inside the
     * authentication object.
     */
    private static final String VALUE_APP_NAME = "espn";
    private static final String VALUE_API_TYPE_WATCH = "watch";
    private static final String VALUE_API_TYPE_AUDIO = "audio";
    private static final String VALUE_API_TYPE_VIDEO = "video";
    private static final String VALUE_MEDIA_TYPE_AUDIO = "AUDIO";
    /**
     * Device type is picked from the isTablet flag at each call site: this value when false, the
     * tablet value when true.
     */
    private static final String VALUE_DEVICE_TYPE_PHONE = "Android";
    private static final String VALUE_DEVICE_TYPE_TABLET = "AndroidTablet";

    /**
     * Caption colour format: three integer channels and an alpha already rendered as text by
     * formatAlpha, for example rgba(255,0,0,0.5).
     */
    private static final String KEY_RGBA_STRING = "rgba(%d,%d,%d,%s)";
    /**
     * Caption size as a whole percentage; %% emits a literal percent sign, so a font scale of 1.0
     * becomes "100%".
     */
    private static final String KEY_FONT_SIZE_STRING = "%d%%";
    /**
     * DecimalFormat pattern with exactly one decimal digit, giving alpha strings such as "0.5" or
     * "1.0".
     */
    private static final String KEY_ALPHA_FORMAT = "0.0";
    private static final String KEY_AUTH_NAME = "name";
    private static final String KEY_AUTH_IS_AUTH = "isAuthenticated";
    private static final String KEY_AUTHENTICATION = "authentication";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_FONT_COLOR = "textColor";
    private static final String KEY_FONT_BACK_COLOR = "textBackgroundColor";
    private static final String KEY_WINDOW_COLOR = "windowColor";
    private static final String KEY_FONT_STYLE = "textFontStyle";
    private static final String KEY_FONT_EDGE = "textEdgeStyle";
    private static final String KEY_FONT_SIZE = "textSize";
    private static final String KEY_STYLE = "style";
    private static final String KEY_CAPTIONS = "captions";
    private static final String KEY_DEVICE_TYPE = "deviceType";
    private static final String KEY_TRACKING_INFO = "trackingInfo";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_ESPN = "espn";
    private static final String KEY_ISP = "isp";
    private static final String KEY_ADOBEPASS = "adobePass";
    private static final String KEY_ACCOUNT_ID = "accountId";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_AUTHORIZATION = "authorization";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_REGION = "region";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_TYPE = "tokenType";
    private static final String KEY_RESOURCE = "resource";
    private static final String KEY_NETWORK_NAME = "networkName";
    private static final String KEY_NETWORK_ID = "networkId";
    private static final String KEY_SWID = "swid";
    private static final String KEY_GEO_LOCATION = "geoLocation";
    private static final String KEY_CONTENT_ID = "contentId";
    private static final String KEY_API_TYPE = "apiType";
    private static final String KEY_MEDIA_TYPE = "mediaType";
    private static final String KEY_ADVERTISING_ID = "advertisingId";
    private static final String KEY_ADVERTISING_INFO = "advertisingInfo";

    // GDPR values
    private static final String KEY_GDPR_TC_STRING = "gdpr_consent";
    private static final String KEY_GDPR_ADDITIONAL_CONSENT = "addtl_consent";
    private static final String KEY_GDPR_CONSENT_MODE_VALUE = "gdpr";

    /**
     * Set as the content type on every MediaInfo built here, so the receiver treats each URL as an
     * HLS stream.
     */
    private static final String HLS_CONTENT_TYPE = "application/x-mpegURL";

    /**
     * Maps the localized caption typeface labels from string resources to the style names sent to
     * the receiver. It is null until the first buildCaptionData call and is then reused for the
     * life of the process, so its keys come from the resources of the first Context passed in.
     */
    private static Map<String, String> mFontStyleMapping = null;
    /**
     * Maps CaptionStyle edge-type constants to the edge names sent to the receiver; it is filled
     * lazily together with mFontStyleMapping.
     */
    private static SparseArray<String> mCharEdgeMapping = null;

    /**
     * Builds the authentication object with three nested objects under KEY_ISP, KEY_ADOBEPASS and
     * KEY_ESPN, each with a name and an isAuthenticated flag. The flags come straight from the
     * caller, so more than one entry may report true at once.
     */
    private static JSONObject buildAuthData(String ispName, String provider, boolean isIspAuthenticated, boolean isAdobePassAuthenticated, String accountId, String swid, boolean isBamAuthenticated) {
        LOGD(TAG, "buildAuthData");
        JSONObject auth = new JSONObject();
        JSONObject ispJson = new JSONObject();
        JSONObject adobePassJson = new JSONObject();
        JSONObject espnJson = new JSONObject();

        try {
            espnJson.put(KEY_AUTH_IS_AUTH, isBamAuthenticated);
            espnJson.put(KEY_SWID, swid);
            espnJson.put(KEY_AUTH_NAME, VALUE_APP_NAME);
            ispJson.put(KEY_AUTH_NAME, ispName);
            ispJson.put(KEY_AUTH_IS_AUTH, isIspAuthenticated);
            adobePassJson.put(KEY_AUTH_NAME, provider);
            adobePassJson.put(KEY_AUTH_IS_AUTH, isAdobePassAuthenticated);
            adobePassJson.put(KEY_ACCOUNT_ID, accountId);
            auth.put(KEY_ISP, ispJson);
            auth.put(KEY_ADOBEPASS, adobePassJson);
            auth.put(KEY_ESPN, espnJson);
        } catch (JSONException e) {
            // On a failed put, the object is returned holding whatever was added before the
            // failure rather than being dropped.
            LOGE(TAG, "buildAuthData: JSONException", e);
        }

        return auth;
    }

    /**
     * Reads the system captioning preferences and converts them to JSON. The lookup tables must be
     * filled before they are read, which is why initClosedCaptionMapping runs first on every call.
     * Each call queries the system service again, so the result reflects the settings at call
     * time.
     */
    public static JSONObject buildCaptionData(Context context) {
        initClosedCaptionMapping(context);
        JSONObject captions = new JSONObject();

        try {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
            CaptioningManager.CaptionStyle userStyle = captioningManager.getUserStyle();
            boolean enabled = captioningManager.isEnabled();

            captions.put(KEY_ENABLED, enabled);

            // When captions are off the result is only {"enabled": false}; the style object is
            // built and attached only when they are on.
            if (enabled) {
                JSONObject style = new JSONObject();
                // Each ARGB colour int is turned into an rgba() string, so 0xFFFFFFFF becomes
                // "rgba(255,255,255,1.0)".
                style.put(KEY_FONT_COLOR, getRGBAStringFromIntColor(userStyle.foregroundColor));
                style.put(KEY_FONT_BACK_COLOR, getRGBAStringFromIntColor(userStyle.backgroundColor));
                style.put(KEY_WINDOW_COLOR, getRGBAStringFromIntColor(userStyle.windowColor));

                // The captioning typeface is read from the secure settings and mapped to the
                // font style names sent in the custom data.
                try {
                    // The settings key name is found by reflection at run time. If the field is
                    // missing or inaccessible, the error is logged and textFontStyle is left out
                    // while the rest of the style is still sent.
                    Field typefaceField = Settings.Secure.class.getField("ACCESSIBILITY_CAPTIONING_TYPEFACE");
                    Object objTypefaceString = typefaceField.get(null); // argument ignored on static objects
                    String typefaceString = Settings.Secure.getString(context.getContentResolver(), (String) objTypefaceString);

                    if(typefaceString != null) {
                        // A typeface label not in the mapping yields null, and org.json put with a
                        // null value removes the key, so textFontStyle is then absent instead of
                        // null.
                        style.put(KEY_FONT_STYLE, mFontStyleMapping.get(typefaceString));
                    }
                    else {
                        // A device with no stored typeface setting is reported as DEFAULT.
                        style.put(KEY_FONT_STYLE, "DEFAULT");
                    }

                } catch (NoSuchFieldException | IllegalAccessException e) {
                    LOGE(TAG, "Error getting captions typeface", e);
                }

                // An edge type missing from mCharEdgeMapping likewise yields null and leaves
                // textEdgeStyle out of the style.
                style.put(KEY_FONT_EDGE, mCharEdgeMapping.get(userStyle.edgeType));
                // The font scale is multiplied by 100 and truncated to int: 1.5 gives "150%", 0.75
                // gives "75%". Locale.US keeps the digits ASCII whatever the device locale.
                style.put(KEY_FONT_SIZE, String.format(Locale.US, KEY_FONT_SIZE_STRING, (int) (captioningManager.getFontScale() * 100)));

                captions.put(KEY_STYLE, style);
            }

        } catch (JSONException e) {
            LOGE(TAG, "Error Setting Captions", e);
        }

        return captions;
    }

    /**
     * Builds the payload passed to onSuccess alongside the MediaInfo, holding authentication,
     * captions, device type, advertising ID and app name. gatherMediaInfo passes the user ID here
     * as accountId.
     */
    static JSONObject buildCustomDataForLoadMedia(SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback, String accountId, boolean isTablet, TokenType tokenType, String swid, String advertisingId, Context context) {
        JSONObject customData = new JSONObject();

        try {
            // The flags derive from the callback: ISP authType marks the ISP entry authenticated,
            // AUTHENTICATED marks the KEY_ADOBEPASS entry, and a BAM token type marks the app
            // entry. For example, authType ISP with a DEVICE token gives true, false, false.
            customData.put(KEY_AUTHENTICATION, buildAuthData(affiliateAnalyticsCallback.affiliateName(), affiliateAnalyticsCallback.affiliateAbbreviation(), affiliateAnalyticsCallback.authType().equals(SessionAffiliateAnalyticsCallback.AuthenticationType.ISP), affiliateAnalyticsCallback.authType().equals(SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED), accountId, swid, tokenType.equals(TokenType.BAM)));
            customData.put(KEY_CAPTIONS, buildCaptionData(context));
            customData.put(KEY_DEVICE_TYPE, isTablet ? VALUE_DEVICE_TYPE_TABLET : VALUE_DEVICE_TYPE_PHONE);
            customData.put(KEY_ADVERTISING_ID, advertisingId);
            customData.put(KEY_APP_NAME, VALUE_APP_NAME);

        } catch (JSONException e) {
            LOGE(TAG, "Error generating Custom Data for loadMedia", e);
        }

        return customData;
    }

    /**
     * Generic metadata with a title and two images in a fixed order, small then large. Studio and
     * subtitle are set to empty strings rather than left unset.
     */
    private static MediaMetadata buildMediaMetadata(String name, String smallImageUrl, String largeImageUrl) {
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, name);
        mediaMetadata.addImage(new WebImage(Uri.parse(smallImageUrl)));
        mediaMetadata.addImage(new WebImage(Uri.parse(largeImageUrl)));
        mediaMetadata.putString(MediaMetadata.KEY_STUDIO, "");
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, "");

        return mediaMetadata;
    }

    /**
     * Formats with US symbols so the decimal separator is always a dot. Under a locale such as
     * German this still yields "0.5", not "0,5", keeping the rgba() string parseable.
     */
    private static String formatAlpha(double alpha) {
        DecimalFormat df = new DecimalFormat(KEY_ALPHA_FORMAT, new DecimalFormatSymbols(Locale.US));
        return df.format(alpha);
    }

    /**
     * Resolves an airing into a MediaInfo asynchronously and reports through mediaInfoCallback.
     * Steps run strictly in sequence: advertising ID, then user ID, then token (direct or via
     * authorize), then the build on the main thread. Each failure ends the chain with onFailure,
     * except the advertising ID, whose failure is tolerated.
     */
    @SuppressLint("CheckResult")
    public static void gatherMediaInfo(final Airing airing, AdvertisingFetcher adFetcher,
                                       final SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback,
                                       final SessionAuthCallback authCallback,
                                       final MediaInfoCallback mediaInfoCallback, final Map<String, String> customData,
                                       final String swid, final boolean isTablet, final boolean isLive,
                                       final String bamAccessState, final String language,
                                       final String region, final Context context, final AdvertisingUtils advertisingUtils,
                                       final AdvertisingData advertisingData) {
        // The ID lookup runs on the computation scheduler and its result is delivered on the main
        // thread, so handleAdvertisingId starts there.
        adFetcher
                .fetchAdvertisingId()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    // Shared continuation for both the success and the error path of the
                    // advertising lookup. It captures advertisingId so every later build, in any
                    // auth branch, embeds the same value.
                    private void handleAdvertisingId(final String advertisingId) {
                        authCallback.userId(new AuthUserIdCallback() {
                            @Override
                            public void onError() {
                                mediaInfoCallback.onFailure("User ID Error");
                            }

                            @Override
                            public void onUserId(final String userId) {
                                // Airings that allow direct auth skip authorize entirely and use
                                // bamAccessState as the token with an empty resource string.
                                if (airing.canDirectAuth()) {
                                    // Direct auth uses the BAM access state as the token
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            TokenType tokenType = TokenType.BAM;
                                            MediaInfo mediaInfo = getMediaInfoForAiring(airing, affiliateAnalyticsCallback, userId, isTablet, bamAccessState,
                                                    tokenType, "", customData, swid, isLive, language,
                                                    region, context, advertisingUtils, advertisingId, advertisingData);
                                            JSONObject loadMediaCustomData = buildCustomDataForLoadMedia(affiliateAnalyticsCallback, userId, isTablet, tokenType, swid, advertisingId, context);
                                            mediaInfoCallback.onSuccess(mediaInfo, loadMediaCustomData);
                                        }
                                    });

                                } else {
                                    // For other airings the token comes from authorize. Its three
                                    // failure callbacks map to onFailure, and its three success
                                    // callbacks differ only in where the token type comes from.
                                    authCallback.authorize(airing, new AuthAuthorizeCallback() {
                                        @Override
                                        public void onAuthenticationFailure() {
                                            mediaInfoCallback.onFailure("Authentication Failure");
                                        }

                                        @Override
                                        public void onAuthorizeFailure(String message) {
                                            mediaInfoCallback.onFailure(message);
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            mediaInfoCallback.onFailure(message);
                                        }

                                        @Override
                                        public void onIpSuccess(final String token, final String resource) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Both the IP and the open success paths force the
                                                    // DEVICE token type, so their token is
                                                    // Base64-encoded in getMediaInfoForAiring.
                                                    TokenType tokenType = TokenType.DEVICE;
                                                    MediaInfo mediaInfo = getMediaInfoForAiring(airing, affiliateAnalyticsCallback, userId, isTablet, token,
                                                            tokenType, resource, customData, swid, isLive, language,
                                                            region, context, advertisingUtils, advertisingId, advertisingData);
                                                    JSONObject loadMediaCustomData = buildCustomDataForLoadMedia(affiliateAnalyticsCallback, userId, isTablet, tokenType, swid, advertisingId, context);
                                                    mediaInfoCallback.onSuccess(mediaInfo, loadMediaCustomData);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onOpenSuccess(final String token, final String resource) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    TokenType tokenType = TokenType.DEVICE;
                                                    MediaInfo mediaInfo = getMediaInfoForAiring(airing, affiliateAnalyticsCallback, userId, isTablet, token,
                                                            tokenType, resource, customData, swid, isLive, language,
                                                            region, context, advertisingUtils, advertisingId, advertisingData);
                                                    JSONObject loadMediaCustomData = buildCustomDataForLoadMedia(affiliateAnalyticsCallback, userId, isTablet, tokenType, swid, advertisingId, context);
                                                    mediaInfoCallback.onSuccess(mediaInfo, loadMediaCustomData);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onSuccess(final String token, final TokenType tokenType, final String resource) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // This path uses the token type supplied by the
                                                    // callback, so BAM or JWT tokens pass through
                                                    // unencoded and a BAM type marks the app entry
                                                    // authenticated.
                                                    MediaInfo mediaInfo = getMediaInfoForAiring(airing, affiliateAnalyticsCallback, userId, isTablet, token,
                                                            tokenType, resource, customData, swid, isLive, language,
                                                            region, context, advertisingUtils, advertisingId, advertisingData);
                                                    JSONObject loadMediaCustomData = buildCustomDataForLoadMedia(affiliateAnalyticsCallback, userId, isTablet, tokenType, swid, advertisingId, context);
                                                    // getMediaInfoForAiring returns null when the airing
                                                    // has no source URL, and that null is passed to
                                                    // onSuccess unchanged.
                                                    mediaInfoCallback.onSuccess(mediaInfo, loadMediaCustomData);
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });
                    }

                    // The Disposable is not stored, so nothing in this class cancels the
                    // advertising lookup once started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        LOGD(TAG, "Received Advertising ID");
                        handleAdvertisingId(s);
                    }

                    @Override
                    public void onError(Throwable error) {
                        LOGD(TAG, "Error Getting Advertising ID", error);
                        // A failed lookup continues with an empty ID, so the advertising step
                        // never blocks casting.
                        handleAdvertisingId("");
                    }
                });
    }

    /**
     * Builds the airing MediaInfo and its custom data, containing authorization, network and
     * content IDs, captions, optional advertising and consent values, authentication, caller
     * entries, language and region. It returns null without a source URL. JSON failures are
     * logged, and a MediaInfo is still built from whatever was added.
     */
    public static MediaInfo getMediaInfoForAiring(Airing airing, SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback, String accountId, boolean isTablet, String token, TokenType tokenType, String resource, Map<String, String> customData, String swid, boolean isLive, String language, String region, Context context, AdvertisingUtils advertisingUtils, String advertisingId, AdvertisingData advertisingData) {
        LOGD(TAG, "Getting Media Info for Airing: " + airing.id);
        String url = airing.sourceUrl();

        if (url == null) {
            LOGE(TAG, "Error Getting Source Url");
            return null;
        }

        JSONObject customDataJson = new JSONObject();
        JSONObject authoritzation = new JSONObject();

        try {
            // BAM and JWT tokens are sent as given. Any other type is sent Base64-encoded, and a
            // null token of another type leaves the token key out.
            if (tokenType.equals(TokenType.BAM) || tokenType.equals(TokenType.JWT)) {
                authoritzation.put(KEY_TOKEN, token);
            } else if (token != null) {
                // Base64.DEFAULT wraps its output into lines and ends it with a newline, so the
                // encoded token and resource carry those characters. getBytes uses the platform
                // default charset.
                authoritzation.put(KEY_TOKEN, Base64.encodeToString(token.getBytes(), Base64.DEFAULT));
            }

            // tokenType.value is always sent, even when no token was added.
            authoritzation.put(KEY_TOKEN_TYPE, tokenType.value);

            // An empty resource, as in the direct-auth path, is still encoded and added; only null
            // leaves the key out.
            if (resource != null) {
                authoritzation.put(KEY_RESOURCE, Base64.encodeToString(resource.getBytes(), Base64.DEFAULT));
            }

            try {
                // Only the network provider's last cached fix is read, so no location request is
                // made. A null fix omits geoLocation, and a missing location permission throws
                // SecurityException, which is logged and also omits it.
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    JSONObject geoLocation = new JSONObject();
                    geoLocation.put(KEY_LATITUDE, location.getLatitude());
                    geoLocation.put(KEY_LONGITUDE, location.getLongitude());
                    authoritzation.put(KEY_GEO_LOCATION, geoLocation);
                }
            } catch (SecurityException e) {
                LOGD(TAG, "Unable to access latitude and longitude: User denied permission");
            }

            customDataJson.put(KEY_AUTHORIZATION, authoritzation);
            customDataJson.put(KEY_NETWORK_NAME, airing.networkName());
            customDataJson.put(KEY_NETWORK_ID, airing.networkId());
            customDataJson.put(KEY_CONTENT_ID, airing.id);
            customDataJson.put(KEY_API_TYPE, VALUE_API_TYPE_WATCH);
            customDataJson.put(KEY_SWID, swid);
            customDataJson.put(KEY_CAPTIONS, buildCaptionData(context));

            // Add advertising info and GDPR values to custom data if not null.
            if (advertisingData != null) {
                // Consent keys are added only when advertisingData is present, and each one only
                // when its own value is non-null.
                customDataJson.put(KEY_ADVERTISING_INFO, advertisingUtils.buildCastAiringAdvertisingInfo(advertisingData, airing, advertisingId, affiliateAnalyticsCallback));

                if (advertisingData.tcString != null) {
                    customDataJson.put(KEY_GDPR_TC_STRING, advertisingData.tcString);
                }

                if (advertisingData.addtlConsent != null) {
                    customDataJson.put(KEY_GDPR_ADDITIONAL_CONSENT, advertisingData.addtlConsent);
                }

                if (advertisingData.consentMode != null) {
                    customDataJson.put(KEY_GDPR_CONSENT_MODE_VALUE, advertisingData.consentMode);
                }
            }

            // The same flag derivation as in buildCustomDataForLoadMedia, with accountId taken
            // from the caller.
            customDataJson.put(KEY_AUTHENTICATION, buildAuthData(affiliateAnalyticsCallback.affiliateName(), affiliateAnalyticsCallback.affiliateAbbreviation(), affiliateAnalyticsCallback.authType().equals(SessionAffiliateAnalyticsCallback.AuthenticationType.ISP), affiliateAnalyticsCallback.authType().equals(SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED), accountId, swid, tokenType.equals(TokenType.BAM)));
            customDataJson.put(KEY_DEVICE_TYPE, isTablet ? VALUE_DEVICE_TYPE_TABLET : VALUE_DEVICE_TYPE_PHONE);
            customDataJson.put(KEY_APP_NAME, VALUE_APP_NAME);

            // Caller entries are copied to the top level and can replace any key written above,
            // such as contentId or swid, because put overwrites.
            if (customData != null) {
                for (Map.Entry<String, String> entry : customData.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();

                    customDataJson.put(key, value);
                }

                // The whole map is also nested under trackingInfo. Since this put comes after the
                // loop, a caller entry named trackingInfo is replaced by the nested object.
                JSONObject customDataMap = new JSONObject(customData);
                customDataJson.put(KEY_TRACKING_INFO, customDataMap);
            }

            // Language and region are written last, so they win over any caller entries with the
            // same names.
            customDataJson.put(KEY_LANGUAGE, language);
            customDataJson.put(KEY_REGION, region);

        } catch (JSONException e) {
            LOGE(TAG, "getMediaInfoForListing: JSONException", e);
        }

        // isLive picks the live or buffered stream type. The airing's single image URL is used for
        // both the small and the large image slot.
        return new MediaInfo.Builder(url)
                .setStreamType(isLive ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(HLS_CONTENT_TYPE)
                .setCustomData(customDataJson)
                .setMetadata(buildMediaMetadata(airing.name, airing.imageUrl(), airing.imageUrl()))
                .build();
    }

    /**
     * Audio payloads carry no authorization or authentication, only content ID, API and media
     * type, swid, device type, app name and captions.
     */
    public static MediaInfo getMediaInfoForAudio(CastContent castContent, String swid, boolean isTablet, boolean isLive, Context context) {
        LOGD(TAG, "getMediaInfoForAudio");
        MediaInfo.Builder mediaInfoBuilder;
        JSONObject customDataJson = new JSONObject();

        try {
            customDataJson.put(KEY_CONTENT_ID, castContent.id());
            customDataJson.put(KEY_API_TYPE, VALUE_API_TYPE_AUDIO);
            customDataJson.put(KEY_SWID, swid);
            customDataJson.put(KEY_MEDIA_TYPE, VALUE_MEDIA_TYPE_AUDIO);
            customDataJson.put(KEY_DEVICE_TYPE, isTablet ? VALUE_DEVICE_TYPE_TABLET : VALUE_DEVICE_TYPE_PHONE);
            customDataJson.put(KEY_APP_NAME, VALUE_APP_NAME);
            customDataJson.put(KEY_CAPTIONS, buildCaptionData(context));

            // Caller entries are applied after the fixed fields, so any of them, including apiType
            // or mediaType, can be overridden.
            if (castContent.customData() != null) {

                for (Map.Entry<String, String> entry : castContent.customData().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    customDataJson.put(key, value);
                }
            }
        } catch (JSONException e) {
            LOGE(TAG, "Failed to create custom data JSON", e);
        }

        mediaInfoBuilder = new MediaInfo.Builder(castContent.url())
                .setContentType(HLS_CONTENT_TYPE)
                .setCustomData(customDataJson)
                .setMetadata(buildMediaMetadata(castContent.name(), castContent.smallImageUrl(), castContent.largeImageUrl()));

        // Live content gets STREAM_TYPE_LIVE; anything else is treated as buffered.
        if (isLive) {
            mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_LIVE);
        } else {
            mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        }

        return mediaInfoBuilder.build();
    }

    /**
     * Same payload as audio except for the video API type and no media type, and the stream type
     * is always buffered.
     */
    public static MediaInfo getMediaInfoForVod(CastContent castContent, String swid, boolean isTablet, Context context) {
        LOGD(TAG, "getMediaInfoForVod");
        JSONObject customDataJson = new JSONObject();

        try {
            customDataJson.put(KEY_CONTENT_ID, castContent.id());
            customDataJson.put(KEY_API_TYPE, VALUE_API_TYPE_VIDEO);
            customDataJson.put(KEY_SWID, swid);
            customDataJson.put(KEY_DEVICE_TYPE, isTablet ? VALUE_DEVICE_TYPE_TABLET : VALUE_DEVICE_TYPE_PHONE);
            customDataJson.put(KEY_APP_NAME, VALUE_APP_NAME);
            customDataJson.put(KEY_CAPTIONS, buildCaptionData(context));

            // As in the audio builder, caller entries come last and can override the fixed fields.
            if (castContent.customData() != null) {

                for (Map.Entry<String, String> entry : castContent.customData().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    customDataJson.put(key, value);
                }
            }
        } catch (JSONException e) {
            LOGE(TAG, "Failed to create custom data JSON", e);
        }

        return new MediaInfo.Builder(castContent.url())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(HLS_CONTENT_TYPE)
                .setCustomData(customDataJson)
                .setMetadata(buildMediaMetadata(castContent.name(), castContent.smallImageUrl(), castContent.largeImageUrl()))
                .build();
    }

    /**
     * Builds one autoplaying queue item per VOD in list order, using the same payload as
     * getMediaInfoForVod. An empty list gives an empty array.
     */
    public static MediaQueueItem[] getMediaQueueItemForVodArray(ArrayList<CastContent> castVods, String swid, boolean isTablet, Context context) {
        LOGD(TAG, "getMediaQueueItemForVodArray");
        // The array is sized to the list and filled by index i, which advances once per VOD, so
        // every slot is filled and none is skipped.
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[castVods.size()];
        int i = 0;

        for (CastContent vod : castVods) {
            MediaInfo mediaInfo;
            JSONObject customDataJson = new JSONObject();

            try {
                customDataJson.put(KEY_CONTENT_ID, vod.id());
                customDataJson.put(KEY_API_TYPE, VALUE_API_TYPE_VIDEO);
                customDataJson.put(KEY_SWID, swid);
                customDataJson.put(KEY_DEVICE_TYPE, isTablet ? VALUE_DEVICE_TYPE_TABLET : VALUE_DEVICE_TYPE_PHONE);
                customDataJson.put(KEY_APP_NAME, VALUE_APP_NAME);
                // Caption settings are read again for each item, so a long list queries the
                // captioning service once per VOD.
                customDataJson.put(KEY_CAPTIONS, buildCaptionData(context));

                if (vod.customData() != null) {

                    for (Map.Entry<String, String> entry : vod.customData().entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        customDataJson.put(key, value);
                    }
                }
            } catch (JSONException e) {
                LOGE(TAG, "Failed to create custom data JSON", e);
            }

            mediaInfo = new MediaInfo.Builder(vod.url())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(HLS_CONTENT_TYPE)
                    .setCustomData(customDataJson)
                    .setMetadata(buildMediaMetadata(vod.name(), vod.smallImageUrl(), vod.largeImageUrl()))
                    .build();

            // Each item autoplays and has a preload time of 5.0 seconds, letting the receiver
            // start loading it before the previous item ends.
            mediaQueueItems[i] = new MediaQueueItem.Builder(mediaInfo)
                    .setAutoplay(true)
                    .setPreloadTime(5.0)
                    .build();
            i++;
        }

        return mediaQueueItems;
    }

    /**
     * Splits an ARGB int into channels. For example, 0x80FF0000 gives red 255, green 0, blue 0 and
     * alpha 128, which becomes "rgba(255,0,0,0.5)".
     */
    private static String getRGBAStringFromIntColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Alpha is scaled to 0..1 before formatting: 128 / 255 is about 0.502, which rounds to
        // "0.5" under the one-digit pattern.
        double alpha = Color.alpha(color) / 255.0F;
        String alphaString = formatAlpha(alpha);

        return String.format(Locale.US, KEY_RGBA_STRING, red, green, blue, alphaString);
    }

    /**
     * Fills each table only while it is still null, so later calls, including those with a
     * different Context, reuse the first contents.
     */
    private static void initClosedCaptionMapping(Context context) {
        if (mFontStyleMapping == null) {
            mFontStyleMapping = new HashMap<>();
            mFontStyleMapping.put(context.getString(R.string.cc_default_title_mixed), "DEFAULT");
            mFontStyleMapping.put(context.getString(R.string.cc_font_serif_monospace), "MONOSPACED_WITH_SERIF");
            mFontStyleMapping.put(context.getString(R.string.cc_font_serif), "PROPORTIONAL_WITH_SERIF");
            mFontStyleMapping.put(context.getString(R.string.cc_font_sans_serif_monospace), "MONOSPACED_WITHOUT_SERIF");
            // Condensed and regular sans serif both map to PROPORTIONAL_WITHOUT_SERIF, so the
            // receiver cannot tell them apart.
            mFontStyleMapping.put(context.getString(R.string.cc_font_sans_serif_condensed), "PROPORTIONAL_WITHOUT_SERIF");
            mFontStyleMapping.put(context.getString(R.string.cc_font_sans_serif), "PROPORTIONAL_WITHOUT_SERIF");
            mFontStyleMapping.put(context.getString(R.string.cc_font_casual), "CASUAL");
            mFontStyleMapping.put(context.getString(R.string.cc_font_cursive), "CURSIVE");
            mFontStyleMapping.put(context.getString(R.string.cc_font_small_caps), "SMALL_CAPITAL");
        }

        if (mCharEdgeMapping == null) {
            // Initial capacity is 6 while five edge types are stored; any other edge value is
            // absent and yields null on lookup.
            mCharEdgeMapping = new SparseArray<>(6);
            mCharEdgeMapping.put(CaptioningManager.CaptionStyle.EDGE_TYPE_NONE, "NONE");
            mCharEdgeMapping.put(CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE, "UNIFORM");
            mCharEdgeMapping.put(CaptioningManager.CaptionStyle.EDGE_TYPE_DROP_SHADOW, "DROP_SHADOW");
            mCharEdgeMapping.put(CaptioningManager.CaptionStyle.EDGE_TYPE_RAISED, "RAISED");
            mCharEdgeMapping.put(CaptioningManager.CaptionStyle.EDGE_TYPE_DEPRESSED, "DEPRESSED");
        }
    }
}
