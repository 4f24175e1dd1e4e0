/*
 * Builds ad-targeting parameters for playback requests. It combines fixed constants, constructor
 * values, per-request AdvertisingData, the resettable advertising id and identifiers read from
 * SwidManager. buildAdDataMap produces one flat map, which populateFormFields writes into a form
 * body and populateQueryParams writes into URL query parameters. buildVodPreRollUrl writes
 * prefixed keys straight onto a pre-roll URL and packs the rest into one custom-parameter value,
 * while buildCastAiringAdvertisingInfo fills a JSON object with its own key names.
 * generatePalNonce yields the string that callers pass to the map builders as palNonce, so it has
 * to be obtained before them. Most writes go through safeUpdate helpers that catch and log each
 * failure, so errors give partial output or null rather than exceptions.
 */
package com.solrotix.watchespn.sdk;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.ads.interactivemedia.pal.NonceLoader;
import com.google.ads.interactivemedia.pal.NonceManager;
import com.google.ads.interactivemedia.pal.NonceRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

import org.json.JSONObject;

import static com.solrotix.watchespn.sdk.LogUtils.LOGE;
import static com.solrotix.watchespn.sdk.LogUtils.LOGW;

/**
 * Instance state is only the final values set in the constructor; every other input is read per
 * call from the arguments, SwidManager and ConfigurationUtils.
 */
class AdvertisingUtils {

    private static final String TAG = LogUtils.makeLogTag(AdvertisingUtils.class);

    /**
     * Keys with the "ad." prefix, written by buildAdDataMap; the cust_params-style US privacy key
     * carries the same value as the ad.us_privacy key.
     */
    private static final String PARAM_KEY_URL = "ad.url";
    private static final String PARAM_KEY_PAL = "ad.paln";
    private static final String PARAM_KEY_NON_PERSONALIZED_ADS = "ad.npa";
    private static final String PARAM_KEY_RESETTABLE_ID_TYPE = "ad.idtype";
    private static final String PARAM_KEY_RESETTABLE_ID_VALUE = "ad.rdid";
    private static final String PARAM_KEY_LIMIT_AD_TRACKING = "ad.is_lat";
    private static final String PARAM_KEY_APPLICATION_NAME = "ad.an";
    private static final String PARAM_KEY_APPLICATION_IDENTIFIER = "ad.msid";
    private static final String PARAM_KEY_PUBLISHER_PROVIDED_IDENTIFIER = "ad.ppid";
    private static final String PARAM_KEY_DESCRIPTION_URL = "ad.description_url";
    private static final String PARAM_KEY_RESTRICTED_DATA_PROCESSING_VALUE = "ad.rdp";
    private static final String PARAM_KEY_IAB_US_PRIVACY_STRING_KEY = "ad.us_privacy";
    private static final String PARAM_KEY_D_US_PRIVACY = "ad.cust_params.d_us_privacy";
    private static final String PARAM_KEY_TC_STRING = "ad.gdpr_consent";
    private static final String PARAM_KEY_ADDITIONAL_CONSENT = "ad.addtl_consent";
    private static final String PARAM_KEY_CONSENT_MODE_VALUE = "ad.gdpr";

    /**
     * Limit-ad-tracking flag values: "1" is sent when no advertising id is supplied and "0" when
     * one is, in every builder that writes the flag.
     */
    private static final String PARAM_VALUE_AD_TRACKING_NOT_LIMITED = "0";
    private static final String PARAM_VALUE_AD_TRACKING_LIMITED = "1";
    /**
     * The same description value goes into the session map, the VOD URL, the cast JSON and the PAL
     * nonce request, so changing it here changes all four.
     */
    private static final String PARAM_VALUE_DESCRIPTION_URL = "https://www.solrotix.com";

    /**
     * Unprefixed keys: buildAdDataMap writes them as top-level entries, buildVodPreRollUrl puts
     * some inside its custom-parameter string, and the cast JSON reuses the frequency-capping key.
     */
    private static final String PARAM_CUSTOM_KEY_PLATFORM = "plt";
    private static final String PARAM_CUSTOM_KEY_DEVICE_OS = "devOS";
    private static final String PARAM_CUSTOM_KEY_DEVICE_TYPE = "devType";
    private static final String PARAM_CUSTOM_KEY_IS_AUTO_PLAY = "isAutoplay";
    private static final String PARAM_CUSTOM_KEY_IS_MUTE = "isMute";
    private static final String PARAM_CUSTOM_KEY_BUNDLE_ID = "bundleId";

    private static final String PARAM_CUSTOM_KEY_NIELSEN_APP_ID = "nlsnAppID";
    private static final String PARAM_CUSTOM_KEY_NIELSEN_DEVICE_GROUP = "nlsnDevGrp";
    private static final String PARAM_CUSTOM_KEY_SWID = "swid";
    private static final String PARAM_CUSTOM_KEY_UNID = "unid";
    private static final String PARAM_CUSTOM_KEY_VIDEO_PLAYER_SIZE = "vps";
    private static final String PARAM_CUSTOM_KEY_FREQUENCY_CAPPING = "fcap";
    private static final String PARAM_CUSTOM_KEY_HASHED_IP_ADDRESS = "hip";
    private static final String PARAM_CUSTOM_KEY_AUTHENTICATION_PARTNER = "authp";

    /**
     * The id type is chosen from platformType: the Android value for GOOGLE, PORTAL, PORTAL_TV and
     * OCULUS, the other one for AMAZON, and no id type for any other platform.
     */
    private static final String PARAM_VALUE_RESETTABLE_ID_TYPE_AMAZON = "afai";
    private static final String PARAM_VALUE_RESETTABLE_ID_TYPE_ANDROID = "adid";

    /**
     * Key names used only in the cast JSON object built by buildCastAiringAdvertisingInfo.
     */
    private static final String PARAM_KEY_CC_RESETTABLE_ID_TYPE = "idType";
    private static final String PARAM_KEY_CC_SWID = "swid";
    private static final String PARAM_KEY_CC_UNID = "unid";
    private static final String PARAM_KEY_CC_RESETTABLE_ID_VALUE = "rdid";
    private static final String PARAM_KEY_CC_LIMIT_AD_TRACKING = "isLat";
    private static final String PARAM_KEY_CC_PUBLISHER_PROVIDED_IDENTIFIER = "ppid";
    private static final String PARAM_KEY_CC_DESCRIPTION_URL = "descriptionUrl";
    private static final String PARAM_KEY_CC_AUTHENTICATION_PARTNER = "authenticationProvider";
    private static final String PARAM_KEY_CC_APPLICATION_IDENTIFIER = "msid";
    private static final String PARAM_KEY_CC_LANGUAGE = "hl";
    private static final String PARAM_KEY_CC_IS_MUTE = "isMute";
    private static final String PARAM_KEY_CC_IS_AUTO_PLAY = "isAutoplay";

    /**
     * Marks VOD keys that go directly onto the pre-roll URL, so "idtype" becomes UMADPARAMidtype;
     * the custom-parameter key below is a separate literal and does not take this prefix.
     */
    private static final String VOD_PARAM_PREFIX = "UMADPARAM";

    private static final String PARAM_KEY_VOD_PUBLISHER_PROVIDED_IDENTIFIER = VOD_PARAM_PREFIX + "ppid";
    private static final String PARAM_KEY_VOD_RESETTABLE_ID_TYPE = VOD_PARAM_PREFIX + "idtype";
    private static final String PARAM_KEY_VOD_RESETTABLE_ID_VALUE = VOD_PARAM_PREFIX + "rdid";
    private static final String PARAM_KEY_VOD_LIMIT_AD_TRACKING = VOD_PARAM_PREFIX + "is_lat";
    private static final String PARAM_KEY_VOD_APPLICATION_NAME = VOD_PARAM_PREFIX + "an";
    private static final String PARAM_KEY_VOD_APPLICATION_IDENTIFIER = VOD_PARAM_PREFIX + "msid";
    private static final String PARAM_KEY_VOD_LANGUAGE = VOD_PARAM_PREFIX + "hl";
    private static final String PARAM_KEY_VOD_URL = VOD_PARAM_PREFIX + "url";
    private static final String PARAM_KEY_VOD_DESCRIPTION_URL = VOD_PARAM_PREFIX + "description_url";
    private static final String PARAM_KEY_VOD_VIDEO_PLAY_AUTOMATICALLY = VOD_PARAM_PREFIX + "vpa";
    private static final String PARAM_KEY_VOD_VIDEO_PLAY_MUTE = VOD_PARAM_PREFIX + "vpmute";
    private static final String PARAM_KEY_VOD_CUSTOM_PARAMS = "UMPTPARAMcust_params";
    private static final String PARAM_KEY_VOD_REFERER = "referer";
    private static final String PARAM_KEY_VOD_IU = VOD_PARAM_PREFIX + "iu";

    /**
     * Keys placed inside the VOD custom-parameter string rather than on the URL itself.
     */
    private static final String PARAM_KEY_VOD_PLATFORM = "plt";
    private static final String PARAM_KEY_VOD_DEVICE_OS = "devOS";
    private static final String PARAM_KEY_VOD_DEVICE_TYPE = "devType";
    private static final String PARAM_KEY_VOD_IS_MUTE = "isMute";
    private static final String PARAM_KEY_VOD_IS_AUTO_PLAY = "isAutoplay";
    private static final String PARAM_KEY_VOD_DEVICE_ID = "d_id";
    private static final String PARAM_KEY_VOD_BUNDLE_ID = "bundleId";
    private static final String PARAM_KEY_VOD_SWID = "swid";
    private static final String PARAM_KEY_VOD_UNID = "unid";
    private static final String PARAM_KEY_VOD_VIDEO_PLAYER_SIZE = "vps";
    private static final String PARAM_KEY_VOD_STITCHING_PROVIDER = "stp";
    private static final String PARAM_KEY_VOD_VIDEO_DELIVERY_METHOD = "vdm";

    /**
     * Computed once at class load from the build properties and reused by every request.
     */
    @NonNull
    private static String PARAM_VALUE_DEVICE_TYPE;

    static {
        // Avoids repeating the manufacturer: MANUFACTURER "Acme" with MODEL "Acme X1" gives "Acme
        // X1", and MODEL "X1" also gives "Acme X1"; the check is case-sensitive, so MODEL "acme
        // X1" gives "Acme acme X1".
        String deviceModel = Build.MODEL;
        String deviceManufacturer = Build.MANUFACTURER;
        if (deviceModel.startsWith(deviceManufacturer)) {
            PARAM_VALUE_DEVICE_TYPE = deviceModel;
        }
        else {
            PARAM_VALUE_DEVICE_TYPE = deviceManufacturer + " " + deviceModel;
        }
    }

    /**
     * These values are fixed per instance. platform and nielsenDeviceGroup are sent as they are,
     * msid fills the app name, app id, url and bundle id keys, and the two clips values are the
     * VOD iu for dev and prod.
     */
    @NonNull
    private final String platform;
    @NonNull
    private final String nielsenDeviceGroup;
    @NonNull
    private final PlatformType platformType;
    @NonNull
    private final ConfigurationUtils configurationUtils;
    @NonNull
    private final SwidManager swidManager;
    @NonNull
    private final String msid;
    @NonNull
    private final String clipsIuDev;
    @NonNull
    private final String clipsIuProd;

    /**
     * Shared "0"/"1" strings for boolean flags; PARAM_VALUE_ZERO is also the value
     * gdprConsentGiven tests for.
     */
    private static final String PARAM_VALUE_ZERO = "0";
    private static final String PARAM_VALUE_ONE = "1";
    private static final String PARAM_VALUE_NON_PERSONALIZED_ADS_ZERO = "0";
    private static final String PARAM_VALUE_VOD_STITCHING_PROVIDER = "brightcove";
    private static final String PARAM_VALUE_VOD_VIDEO_DELIVERY_METHOD = "vod";

    public AdvertisingUtils(@NonNull ConfigurationUtils configurationUtils, @NonNull PlatformType platformType, @NonNull SwidManager swidManager,
                            @NonNull String msid, @NonNull String clipsIuDev, @NonNull String clipsIuProd, @NonNull String platform,
                            @NonNull String nielsenDeviceGroup) {
        this.configurationUtils = configurationUtils;
        this.swidManager = swidManager;
        this.msid = msid;
        this.clipsIuDev = clipsIuDev;
        this.clipsIuProd = clipsIuProd;
        this.platform = platform;
        this.nielsenDeviceGroup = nielsenDeviceGroup;
        this.platformType = platformType;
    }

    /**
     * Returns true only when additionalValues exists and maps gdprKey to exactly "0". With key
     * gdpr, {gdpr: "0"} gives true, while "1" or an absent key gives false, because
     * TextUtils.equals treats null and "0" as unequal; a null map also gives false.
     */
    public static boolean gdprConsentGiven(@NonNull AdvertisingData advertisingData, @NonNull String gdprKey) {
        if (advertisingData.additionalValues != null) {
            String gdprValue = advertisingData.additionalValues.get(gdprKey);
            return TextUtils.equals(gdprValue, PARAM_VALUE_ZERO);
        }
        else {
            return false;
        }
    }

    /**
     * Returns null when vod, its prerollSource or the source URL is missing or empty, when
     * advertisingData is null, when HttpUrl cannot parse the URL, or when any step throws.
     * Otherwise values are set with setQueryParameter, which replaces a same-named parameter
     * already in the source URL, and the collected custom parameters are written last as one
     * value.
     */
    @Nullable
    public String buildVodPreRollUrl(@Nullable VOD vod, @Nullable String advertisingId, @Nullable AdvertisingData advertisingData) {
        try {
            if (vod != null && vod.prerollSource != null && !TextUtils.isEmpty(vod.prerollSource.url)) {
                if (advertisingData == null) {
                    return null;
                }
                HttpUrl baseUrl = HttpUrl.parse(vod.prerollSource.url);
                if (baseUrl == null) {
                    return null;
                }
                HttpUrl.Builder urlBuilder = baseUrl.newBuilder();

                // Holds the values that end up inside the single custom-parameter query value; it
                // is serialized only at the end, so entries added anywhere above that point are
                // included.
                Map<String, String> customParameters = new HashMap<>();

                //Custom Parameter Session Analytics
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_PLATFORM, platform);
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_DEVICE_OS, Build.VERSION.RELEASE);
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_DEVICE_TYPE, PARAM_VALUE_DEVICE_TYPE);
                // Delivery method and stitching provider are fixed values sent on every VOD
                // pre-roll URL.
                safeUpdateMap(customParameters, PARAM_KEY_VOD_VIDEO_DELIVERY_METHOD, PARAM_VALUE_VOD_VIDEO_DELIVERY_METHOD);
                safeUpdateMap(customParameters, PARAM_KEY_VOD_STITCHING_PROVIDER, PARAM_VALUE_VOD_STITCHING_PROVIDER);

                //Set autoplay, mute & description url
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_VIDEO_PLAY_AUTOMATICALLY, advertisingData.isAutoPlay ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_VIDEO_PLAY_MUTE, advertisingData.isMute ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_DESCRIPTION_URL, PARAM_VALUE_DESCRIPTION_URL);

                //Set autoplay and is mute to true/false
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_IS_AUTO_PLAY, advertisingData.isAutoPlay ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_IS_MUTE, advertisingData.isMute ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);

                //Set id Type & limit ad tracking
                switch (platformType) {
                    case GOOGLE:
                    case PORTAL:
                    case PORTAL_TV:
                    case OCULUS:
                        safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_ANDROID);
                        break;
                    case AMAZON:
                        safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_AMAZON);
                        break;
                    default:
                        break;
                }

                // A null or empty advertising id is sent as limited tracking with no id. Otherwise
                // the id goes on the URL as the resettable id and into the custom parameters as
                // the device id.
                if (TextUtils.isEmpty(advertisingId)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_LIMITED);
                }
                else {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_NOT_LIMITED);
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_RESETTABLE_ID_VALUE, advertisingId);
                    safeUpdateMap(customParameters, PARAM_KEY_VOD_DEVICE_ID, advertisingId);
                }

                //set app name, app identifier, & url
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_APPLICATION_NAME, msid);
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_APPLICATION_IDENTIFIER, msid);

                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_URL, msid);
                safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_BUNDLE_ID, msid);

                // The three identifiers are read once and reused below for the ppid fallback and
                // for the swid and unid custom parameters, so all of them come from the same reads
                // within one URL.
                String swid = swidManager.getSwid(false);
                String retrievedSwid = swidManager.getSwid();
                String unid = swidManager.getUnid();

                //set ppid
                if (!TextUtils.isEmpty(advertisingData.ppid)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_PUBLISHER_PROVIDED_IDENTIFIER, advertisingData.ppid);
                }
                else if (!TextUtils.isEmpty(swid)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_PUBLISHER_PROVIDED_IDENTIFIER, swid);
                }
                else if (!TextUtils.isEmpty(unid)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_PUBLISHER_PROVIDED_IDENTIFIER, unid);
                }
                else if (!TextUtils.isEmpty(retrievedSwid)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_PUBLISHER_PROVIDED_IDENTIFIER, retrievedSwid);
                }
                else {
                    LOGW(TAG, "PPID Not Available To Be Set");
                }

                // The swid custom parameter uses the getSwid() result, not the getSwid(false)
                // value consulted first for the ppid.
                if (!TextUtils.isEmpty(retrievedSwid)) {
                    safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_SWID, retrievedSwid);
                }
                else {
                    LOGW(TAG, "SWID Not Available To Be Set");
                }

                if (!TextUtils.isEmpty(unid)) {
                    safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_UNID, unid);
                }
                else {
                    LOGW(TAG, "UNID Not Available To Be Set");
                }

                if (!TextUtils.isEmpty(advertisingData.videoPlayerSize)) {
                    safeUpdateMap(customParameters, PARAM_CUSTOM_KEY_VIDEO_PLAYER_SIZE, advertisingData.videoPlayerSize);
                }
                else {
                    LOGW(TAG, "Video Player Size Not Available To Be Set");
                }

                //set language
                if (!TextUtils.isEmpty(vod.language)) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_LANGUAGE, vod.language);
                }
                else {
                    LOGW(TAG, "Language Not Available To Be Set");
                }

                // devEnvironment selects which of the two constructor-supplied iu values is sent.
                if (advertisingData.devEnvironment) {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_IU, clipsIuDev);
                }
                else {
                    safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_IU, clipsIuProd);
                }

                //set referer
                if (vod.links != null && !TextUtils.isEmpty(vod.links.web)) {
                    safeUpdateMap(customParameters, PARAM_KEY_VOD_REFERER, vod.links.web);
                }

                //encode params & apply them to the request
                String customParamsParameter = buildCustomParameter(customParameters);
                safeUpdateHttpUrl(urlBuilder, PARAM_KEY_VOD_CUSTOM_PARAMS, customParamsParameter);
                return urlBuilder.toString();
            }
        }

        catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Build VOD PreRoll URL", e);
        }

        return null;
    }

    /**
     * Writes the buildAdDataMap entries with add, which appends, so calling it twice on one
     * builder repeats each field. Entry order follows HashMap iteration and is not fixed, and
     * palNonce is stored under the ad.paln key as given.
     */
    public void populateFormFields(FormBody.Builder formBuilder, @Nullable AdvertisingData advertisingData, @Nullable String advertisingId,
                                   @NonNull SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback, String palNonce) {
        try {
            safeUpdateFormFields(formBuilder, buildAdDataMap(advertisingData, advertisingId, affiliateAnalyticsCallback, palNonce));
        }
        catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Populating Form Fields", e);
        }
    }

    /**
     * Writes the same entries as populateFormFields, but with setQueryParameter, so a key already
     * on the URL is replaced rather than repeated.
     */
    public void populateQueryParams(HttpUrl.Builder urlBuilder, @Nullable AdvertisingData advertisingData, @Nullable String advertisingId,
                                    @NonNull SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback, String palNonce) {
        try {
            safeUpdateHttpUrl(urlBuilder, buildAdDataMap(advertisingData, advertisingId, affiliateAnalyticsCallback, palNonce));
        }
        catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Populating Query Params", e);
        }
    }

    /**
     * Builds a cast payload with its own key names and no platform, device, privacy or consent
     * entries. If advertisingData is null the first put throws, the catch logs it and an empty
     * object is returned; the method never returns null.
     */
    public JSONObject buildCastAiringAdvertisingInfo(@Nullable AdvertisingData advertisingData, @Nullable Airing airing, @Nullable String advertisingId,
                                                     @NonNull SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback) {
        JSONObject data = new JSONObject();
        try {
            //Custom Parameter Session Analytics
            safeUpdateStringJsonObject(data, PARAM_KEY_CC_IS_AUTO_PLAY, advertisingData.isAutoPlay ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);
            safeUpdateStringJsonObject(data, PARAM_KEY_CC_IS_MUTE, advertisingData.isMute ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);

            //Set id Type & limit ad tracking
            switch (platformType) {
                case GOOGLE:
                case PORTAL:
                case PORTAL_TV:
                case OCULUS:
                    safeUpdateStringJsonObject(data, PARAM_KEY_CC_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_ANDROID);
                    break;
                case AMAZON:
                    safeUpdateStringJsonObject(data, PARAM_KEY_CC_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_AMAZON);
                    break;
                default:
                    break;
            }

            // Same limit-ad-tracking rule as the other builders, but this payload has no device id
            // entry.
            if (TextUtils.isEmpty(advertisingId)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_LIMITED);
            }
            else {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_NOT_LIMITED);
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_RESETTABLE_ID_VALUE, advertisingId);
            }

            //set app identifier
            safeUpdateStringJsonObject(data, PARAM_KEY_CC_APPLICATION_IDENTIFIER, msid);

            String swid = swidManager.getSwid(false);
            String retrievedSwid = swidManager.getSwid();
            String unid = swidManager.getUnid();

            //set ppid
            if (!TextUtils.isEmpty(advertisingData.ppid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_PUBLISHER_PROVIDED_IDENTIFIER, advertisingData.ppid);
            }
            else if (!TextUtils.isEmpty(swid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_PUBLISHER_PROVIDED_IDENTIFIER, swid);
            }
            else if (!TextUtils.isEmpty(unid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_PUBLISHER_PROVIDED_IDENTIFIER, unid);
            }
            else if (!TextUtils.isEmpty(retrievedSwid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_PUBLISHER_PROVIDED_IDENTIFIER, retrievedSwid);
            }
            else {
                LOGW(TAG, "PPID Not Available To Be Set");
            }

            // Frequency capping appears only here and in the session map, not in the VOD URL, and
            // is left out when empty.
            if (!TextUtils.isEmpty(advertisingData.fcap)) {
                safeUpdateStringJsonObject(data, PARAM_CUSTOM_KEY_FREQUENCY_CAPPING, advertisingData.fcap);
            }

            if (!TextUtils.isEmpty(retrievedSwid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_SWID, retrievedSwid);
            }
            else {
                LOGW(TAG, "SWID Not Available To Be Set");
            }

            if (!TextUtils.isEmpty(unid)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_UNID, unid);
            }
            else {
                LOGW(TAG, "UNID Not Available To Be Set");
            }

            safeUpdateStringJsonObject(data, PARAM_KEY_CC_DESCRIPTION_URL, PARAM_VALUE_DESCRIPTION_URL);

            // The callback is queried on every call, so the authentication partner reflects its
            // current value; an empty abbreviation is logged and left out.
            String affiliateAbbreviation = affiliateAnalyticsCallback.affiliateAbbreviation();
            if (!TextUtils.isEmpty(affiliateAbbreviation)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_AUTHENTICATION_PARTNER, affiliateAbbreviation);
            }
            else {
                LOGW(TAG, "Authentication Partner Not Available To Be Set");
            }

            // Language here comes from airing rather than a vod; a null airing throws at this
            // point, and the entries already written are kept in the returned object.
            if (!TextUtils.isEmpty(airing.language)) {
                safeUpdateStringJsonObject(data, PARAM_KEY_CC_LANGUAGE, airing.language);
            }
            else {
                LOGW(TAG, "Language Not Available To Be Set");
            }

        }
        catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Building Cast Advertising Information", e);
        }
        return data;
    }

    /**
     * Returns a cold Single: nothing is requested until subscription, and each subscription builds
     * a new NonceRequest and loader call. It never signals an error downstream. A loader failure
     * emits an empty string, and an exception while building the request, such as from a null
     * advertisingData, is logged by doOnError and replaced with an empty string by
     * onErrorReturnItem.
     */
    public Single<String> generatePalNonce(@NonNull final NonceLoader nonceLoader, @Nullable final AdvertisingData advertisingData) {

        LogUtils.LOGD(TAG, "Generate PAL Nonce");

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<String> emitter) {
                LogUtils.LOGD(TAG, "Generate PAL Nonce: Subscribed");

                // The ppid falls back to getSwid(true), a different call from the
                // getSwid(false)/getSwid() pair the builders use; an empty result is still passed
                // to the request.
                final String ppid;
                if (!TextUtils.isEmpty(advertisingData.ppid)) {
                    ppid = advertisingData.ppid;
                }
                else {
                    ppid = swidManager.getSwid(true);
                }

                // willAdAutoPlay is always true while continuousPlayback follows isAutoPlay;
                // player width and height are taken from advertisingData unchanged.
                NonceRequest nonceRequest = NonceRequest.builder()
                        .descriptionURL(PARAM_VALUE_DESCRIPTION_URL)
                        .continuousPlayback(advertisingData.isAutoPlay)
                        .ppid(ppid)
                        .videoPlayerHeight(advertisingData.videoPlayerHeight)
                        .videoPlayerWidth(advertisingData.videoPlayerWidth)
                        .willAdAutoPlay(true)
                        .willAdPlayMuted(advertisingData.isMute)
                        .build();

                nonceLoader.loadNonceManager(nonceRequest)
                        .addOnSuccessListener(new OnSuccessListener<NonceManager>() {
                            @Override
                            public void onSuccess(NonceManager nonceManager) {
                                String nonce = nonceManager.getNonce();
                                LogUtils.LOGD(TAG, "Generate PAL Nonce: onSuccess [nonce=" + nonce + "]");

                                // The disposed check drops a result that arrives after the
                                // subscriber has gone away.
                                if (!emitter.isDisposed()) {
                                    emitter.onSuccess(nonce);
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        LogUtils.LOGE(TAG, "Generate PAL Nonce: onFailure", e);
                        if (!emitter.isDisposed()) {
                            // Failure is turned into an empty nonce rather than an error, so
                            // callers still continue, with an empty value under the nonce key.
                            emitter.onSuccess("");
                        }
                    }
                });

            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                LOGE(TAG, "Generate PAL Nonce: Error", throwable);
            }
        }).onErrorReturnItem("");
    }

    /**
     * Entries are written in a fixed sequence, and later puts overwrite earlier ones with the same
     * key, so additionalValues, applied last, can replace any standard entry: {ad.npa: "1"}
     * replaces the default "0". If advertisingData is null, the exception after the first four
     * entries is caught and only platform, OS, device type and ad.npa are returned.
     */
    @NonNull
    private Map<String, String> buildAdDataMap(@Nullable AdvertisingData advertisingData, @Nullable String advertisingId,
                                               @NonNull SessionAffiliateAnalyticsCallback affiliateAnalyticsCallback, String palNonce) {
        // The initial capacity only sizes the table; the map grows past 27 entries as needed.
        Map<String, String> adDataMap = new HashMap<>(27);


        try {
            //Custom Parameter Session Analytics
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_PLATFORM, platform);
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_DEVICE_OS, Build.VERSION.RELEASE);
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_DEVICE_TYPE, PARAM_VALUE_DEVICE_TYPE);
            // ad.npa is always sent as "0" unless additionalValues overrides it.
            safeUpdateMap(adDataMap, PARAM_KEY_NON_PERSONALIZED_ADS, PARAM_VALUE_NON_PERSONALIZED_ADS_ZERO);

            //Set autoplay and is mute to true/false
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_IS_AUTO_PLAY, advertisingData.isAutoPlay ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_IS_MUTE, advertisingData.isMute ? PARAM_VALUE_ONE : PARAM_VALUE_ZERO);

            //Set id Type & limit ad tracking
            switch (platformType) {
                case GOOGLE:
                case PORTAL:
                case PORTAL_TV:
                case OCULUS:
                    safeUpdateMap(adDataMap, PARAM_KEY_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_ANDROID);
                    break;
                case AMAZON:
                    safeUpdateMap(adDataMap, PARAM_KEY_RESETTABLE_ID_TYPE, PARAM_VALUE_RESETTABLE_ID_TYPE_AMAZON);
                    break;
                default:
                    break;
            }

            if (TextUtils.isEmpty(advertisingId)) {
                safeUpdateMap(adDataMap, PARAM_KEY_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_LIMITED);
            }
            else {
                safeUpdateMap(adDataMap, PARAM_KEY_LIMIT_AD_TRACKING, PARAM_VALUE_AD_TRACKING_NOT_LIMITED);
                safeUpdateMap(adDataMap, PARAM_KEY_RESETTABLE_ID_VALUE, advertisingId);
            }

            //set app name, app identifier, & url
            safeUpdateMap(adDataMap, PARAM_KEY_APPLICATION_NAME, msid);
            safeUpdateMap(adDataMap, PARAM_KEY_APPLICATION_IDENTIFIER, msid);

            safeUpdateMap(adDataMap, PARAM_KEY_URL, msid);
            safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_BUNDLE_ID, msid);

            // palNonce is stored without an emptiness check, so an empty string from a failed
            // nonce load still produces the entry.
            safeUpdateMap(adDataMap, PARAM_KEY_PAL, palNonce);

            String swid = swidManager.getSwid(false);
            String retrievedSwid = swidManager.getSwid();
            String unid = swidManager.getUnid();

            //set ppid
            if (!TextUtils.isEmpty(advertisingData.ppid)) {
                safeUpdateMap(adDataMap, PARAM_KEY_PUBLISHER_PROVIDED_IDENTIFIER, advertisingData.ppid);
            }
            else if (!TextUtils.isEmpty(swid)) {
                safeUpdateMap(adDataMap, PARAM_KEY_PUBLISHER_PROVIDED_IDENTIFIER, swid);
            }
            else if (!TextUtils.isEmpty(unid)) {
                safeUpdateMap(adDataMap, PARAM_KEY_PUBLISHER_PROVIDED_IDENTIFIER, unid);
            }
            else if (!TextUtils.isEmpty(retrievedSwid)) {
                safeUpdateMap(adDataMap, PARAM_KEY_PUBLISHER_PROVIDED_IDENTIFIER, retrievedSwid);
            }
            else {
                LOGW(TAG, "PPID Not Available To Be Set");
            }

            if (!TextUtils.isEmpty(advertisingData.fcap)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_FREQUENCY_CAPPING, advertisingData.fcap);
            }

            if (!TextUtils.isEmpty(retrievedSwid)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_SWID, retrievedSwid);
            }
            else {
                LOGW(TAG, "SWID Not Available To Be Set");
            }

            if (!TextUtils.isEmpty(unid)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_UNID, unid);
            }
            else {
                LOGW(TAG, "UNID Not Available To Be Set");
            }

            // The hashed IP and each privacy or consent string below are added only when
            // non-empty; no defaults are sent for them.
            if (!TextUtils.isEmpty(advertisingData.hip)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_HASHED_IP_ADDRESS, advertisingData.hip);
            }

            safeUpdateMap(adDataMap, PARAM_KEY_DESCRIPTION_URL, PARAM_VALUE_DESCRIPTION_URL);

            String affiliateAbbreviation = affiliateAnalyticsCallback.affiliateAbbreviation();
            if (!TextUtils.isEmpty(affiliateAbbreviation)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_AUTHENTICATION_PARTNER, affiliateAbbreviation);
            }
            else {
                LOGW(TAG, "Authentication Partner Not Available To Be Set");
            }

            if (!TextUtils.isEmpty(advertisingData.videoPlayerSize)) {
                safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_VIDEO_PLAYER_SIZE, advertisingData.videoPlayerSize);
            }
            else {
                LOGW(TAG, "Video Player Size Not Available To Be Set");
            }

            if (!TextUtils.isEmpty(advertisingData.rdp)) {
                safeUpdateMap(adDataMap, PARAM_KEY_RESTRICTED_DATA_PROCESSING_VALUE, advertisingData.rdp);
            }

            // The US privacy string is written under two keys with the same value.
            if (!TextUtils.isEmpty(advertisingData.usPrivacy)) {
                safeUpdateMap(adDataMap, PARAM_KEY_IAB_US_PRIVACY_STRING_KEY, advertisingData.usPrivacy);
                safeUpdateMap(adDataMap, PARAM_KEY_D_US_PRIVACY, advertisingData.usPrivacy);
            }

            if (!TextUtils.isEmpty(advertisingData.tcString)) {
                safeUpdateMap(adDataMap, PARAM_KEY_TC_STRING, advertisingData.tcString);
            }

            if (!TextUtils.isEmpty(advertisingData.addtlConsent)) {
                safeUpdateMap(adDataMap, PARAM_KEY_ADDITIONAL_CONSENT, advertisingData.addtlConsent);
            }

            if (!TextUtils.isEmpty(advertisingData.consentMode)) {
                safeUpdateMap(adDataMap, PARAM_KEY_CONSENT_MODE_VALUE, advertisingData.consentMode);
            }

            // The stored config is read on every call. The app id and the constructor's device
            // group are added together, and only when the config exists, its nielsen block is
            // enabled and the app id is non-empty.
            ConfigResponse configResponse = configurationUtils.retrievePreference("config_response", ConfigResponse.class);
            if (configResponse != null && configResponse.nielsen != null && configResponse.nielsen.enabled) {
                if (!TextUtils.isEmpty(configResponse.nielsen.appId)) {
                    safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_NIELSEN_APP_ID, configResponse.nielsen.appId);
                    safeUpdateMap(adDataMap, PARAM_CUSTOM_KEY_NIELSEN_DEVICE_GROUP, nielsenDeviceGroup);
                }
                else {
                    LOGW(TAG, "Nielsen App ID & Dev Group Not Available To Be Set");
                }
            }

            // Applied last so these pairs take precedence; a pair with a null or empty key or
            // value is skipped rather than clearing an existing entry.
            Map<String, String> additionalValues = advertisingData.additionalValues;
            if (additionalValues != null) {
                for (Map.Entry<String, String> additionalValue : additionalValues.entrySet()) {
                    if (!TextUtils.isEmpty(additionalValue.getKey()) && !TextUtils.isEmpty(additionalValue.getValue())) {
                        safeUpdateMap(adDataMap, additionalValue.getKey(), additionalValue.getValue());
                    }
                }
            }
        }

        catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Populating Ad Data Map", e);
        }

        return adDataMap;
    }

    /**
     * A pair with a null or empty key or value is left out, so the result may be an empty string;
     * a failure on one entry is logged and the remaining pairs are still joined.
     */
    @NonNull
    private static String buildCustomParameter(@NonNull Map<String, String> params) {
        // An ArraySet collapses identical "key=value" pairs, and its iteration order is not
        // insertion order, so the joined pairs can appear in any order. For example, {plt:
        // "android", vdm: "vod"} yields "plt=android&vdm=vod" or "vdm=android..."-free
        // "vdm=vod&plt=android". Keys are joined as given, and values are percent-encoded.
        Set<String> allParamList = new ArraySet<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            try {
                if (!TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                    allParamList.add(param.getKey() + "=" + Uri.encode(param.getValue()));
                }
            }
            catch (Exception e) {
                LOGE(TAG, "Error Building Custom Parameter", e);
            }
        }
        return TextUtils.join("&", allParamList);
    }

    /**
     * Adds every map entry in iteration order; an entry the builder rejects is logged and skipped
     * without affecting the others.
     */
    private static void safeUpdateFormFields(@NonNull FormBody.Builder formBuilder, @NonNull Map<String, String> dataMap) {
        for (Map.Entry<String, String> dataPair : dataMap.entrySet()) {
            try {
                formBuilder.add(dataPair.getKey(), dataPair.getValue());
            }
            catch (Exception e) {
                LOGE(TAG, "Error Adding Value to Form Builder", e);
            }
        }
    }

    /**
     * Unlike the form variant, setQueryParameter replaces existing values for the name, so an
     * entry overrides a same-named parameter already on the URL.
     */
    private static void safeUpdateHttpUrl(@NonNull HttpUrl.Builder builder, Map<String, String> dataMap) {
        for (Map.Entry<String, String> dataPair : dataMap.entrySet()) {
            try {
                builder.setQueryParameter(dataPair.getKey(), dataPair.getValue());
            }
            catch (Exception e) {
                LOGE(TAG, "Error Adding Value to Form Builder", e);
            }
        }
    }

    /**
     * Wraps put so one failed write is logged and the calling builder keeps going; with a HashMap,
     * a repeated key overwrites the earlier value.
     */
    private static void safeUpdateMap(@NonNull Map<String, String> dataMap, @NonNull String key, @NonNull String value) {
        try {
            dataMap.put(key, value);
        }
        catch (Exception e) {
            LOGE(TAG, "Error Adding Value to Map", e);
        }
    }

    /**
     * JSONObject.put declares JSONException; catching it here lets the cast builder continue with
     * the remaining keys.
     */
    private static void safeUpdateStringJsonObject(@NonNull JSONObject dataObject, @NonNull String key, @NonNull String value) {
        try {
            dataObject.put(key, value);
        }
        catch (Exception e) {
            LOGE(TAG, "Error Adding Value to JSONObject", e);
        }
    }

    /**
     * Single-key form used by buildVodPreRollUrl, with the same replace behavior as the map
     * overload.
     */
    private static void safeUpdateHttpUrl(@NonNull HttpUrl.Builder builder, @NonNull String key, @NonNull String value) {
        try {
            builder.setQueryParameter(key, value);
        }
        catch (Exception e) {
            LOGE(TAG, "Error Adding Value to HttpUrl Builder", e);
        }
    }
}
