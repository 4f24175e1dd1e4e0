/*
 * Builds alerts API request URLs, headers and JSON bodies, sends them over HttpURLConnection and
 * turns the reply into a response object whose class is chosen by RequestType. A caller first
 * builds a URL with getUrl, which fills the endpoint template through formatRawURL and then
 * appends lang and region. It then calls makeApiNetRequestSync or makeApiNetRequestAsync, which
 * gather headers, fetch the body through makeRequest and getStringFromUrl, parse it in
 * handleResponse or handleResponseV2, and pass the result or a failure message to the handler. The
 * "delivery_profile" SharedPreferences, keyed by swid and holding the delivery profile id, is
 * shared state: URL and header building read it, registration-style replies write it, and an
 * expired profile removes it.
 */
package com.solrotix.notifications.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.AlertsApiResponseHandler;
import com.solrotix.notifications.AlertsApiResponseV2Handler;
import com.solrotix.notifications.EspnFcmManager;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.NotificationManagerJobIntentService;
import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.AlertsApiInitData;
import com.solrotix.notifications.data.AlertsApiResponse;
import com.solrotix.notifications.data.AlertsApiResponseV2;
import com.solrotix.notifications.data.AlertsOptions;
import com.solrotix.notifications.data.AlertsPreferenceResponse;
import com.solrotix.notifications.data.NotificationManagerOptions;
import com.solrotix.notifications.data.SharedData;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static helpers and constants, so all request state travels through parameters,
 * SharedData and the "delivery_profile" preferences.
 */
public class NetUtil {

    /**
     * Used as the log tag only by getPostData; the other log calls use the EspnNotificationManager
     * class name.
     */
    public static final String TAG = "NetUtil";

    /**
     * Compared case-insensitively both with a whole raw V2 body and with the error code of parsed
     * responses; either match means the stored edition no longer fits the profile.
     */
    private static final String EDITION_PROFILE_MISMATCH = "EDITION_PROFILE_MISMATCH";
    /**
     * Body that getStringFromUrl returns for a 404 on a preferences request; handleResponse checks
     * for it before any JSON parsing.
     */
    private static final String EXPIRED_PROFILE = "expired_profile";
    /**
     * JSON body returned for 204, and for 404 on unregister, so those statuses count as a success
     * and still give the parser something to read.
     */
    private static final String STATUS_SUCCESS = "{\"status\" : \"success\"}";
    /**
     * Body posted for a merge request, which sends no fields.
     */
    private static final String BLANK_JSON_OBJECT = "{}";

    /**
     * Joins the base URL and the named endpoint path, adds the caller's query parameters, and then
     * always adds um, lang and source, plus apikey when the host starts with "api". It returns
     * null when initData, the endpoint or its URL is missing. For example, base "b" and path "p"
     * join as "b/p", while "b/" and "p", or "b" and "/p", are joined with no slash added.
     */
    public static String getEndpointUrl(AlertsApiInitData initData, String endpointString, Map<String, String> queryParams) {
        if (initData == null) {
            return null;
        }
        // TextUtils.isEmpty is true for "" as well as null, so an empty endpoint name also throws.
        if (TextUtils.isEmpty(endpointString)) {
            throw new NullPointerException("getEndpointUrl endpointString cannot be null!");
        }

        String apiBaseUrl = initData.getApiBaseUrl();
        // A null base is treated as empty, so the endpoint URL is used as it stands and no slash
        // is inserted.
        if (apiBaseUrl == null) {
            apiBaseUrl = "";
        }
        StringBuilder sb = new StringBuilder(apiBaseUrl);

        AlertsApiInitData.AlertsEndpoint endpoint = initData.getEndpointByName(endpointString);
        if (endpoint == null) {
            return null;
        }

        String endpointUrl = endpoint.getUrl();
        if (endpointUrl == null) {
            return null;
        }

        if (!apiBaseUrl.isEmpty() && apiBaseUrl.length() != 0 &&
                !endpointUrl.startsWith("/") &&
                !apiBaseUrl.endsWith("/")) {
            sb.append("/");
        }

        sb.append(endpointUrl);

        // The builder starts from the joined base and path; caller parameters follow the map's
        // iteration order, and entries with an empty key are dropped.
        Uri.Builder uriBuilder = Uri.parse(sb.toString()).buildUpon();
        if (queryParams != null) {
            for(Map.Entry<String, String> queryEntry : queryParams.entrySet()) {
                if (!TextUtils.isEmpty(queryEntry.getKey())) {
                    uriBuilder.appendQueryParameter(queryEntry.getKey(),  queryEntry.getValue());
                }
            }
        }

        // The host is read from the joined base and path alone, before any query parameters are
        // added.
        Uri uri = Uri.parse(sb.toString());
        if(uri.getHost().startsWith("api")) {
            uriBuilder.appendQueryParameter("apikey", String.valueOf(initData.getApiKey()));
        }
        // These three are appended after the caller's parameters and the apikey, so they always
        // come last in the query.
        uriBuilder.appendQueryParameter("um", "true")
                .appendQueryParameter("lang", initData.getLang())
                .appendQueryParameter("source", initData.getAppSource());

        return uriBuilder.build().toString();
    }

    /**
     * Each constant picks the template arguments in getUrl, the HTTP method and body in
     * generateConnectionToUrl, the parse class, and the post-processing step after a reply.
     */
    public enum RequestType {
        REQUEST_GENERIC,
        REQUEST_OPTIONS,
        REQUEST_CONTENT,
        REQUEST_PREFERENCES,
        REQUEST_CONVERT_EDITION,
        REQUEST_MERGE_SWID,
        REQUEST_REGISTER,
        REQUEST_UNREGISTER,
        REQUEST_UNSUBSCRIBE_ALERT,
        REQUEST_SUBSCRIBE_ALERT;

        /**
         * Maps every declared constant to a class: generic, subscribe and unsubscribe share
         * AlertsApiResponse, and register, unregister, convert-edition and merge share
         * AlertsApiResponseV2. The trailing null is reached only by a constant that none of the
         * branches lists.
         */
        public Class<?> getParseClass() {
            if (this == REQUEST_GENERIC) {
                return AlertsApiResponse.class;
            } else if (this == REQUEST_OPTIONS) {
                return AlertsOptions.class;
            } else if (this == REQUEST_CONTENT) {
                return AlertContent.class;
            } else if (this == REQUEST_PREFERENCES) {
                return AlertsPreferenceResponse.class;
            } else if (this == REQUEST_UNSUBSCRIBE_ALERT || this == REQUEST_SUBSCRIBE_ALERT) {
                return AlertsApiResponse.class;
            } else if (this == REQUEST_REGISTER || this == REQUEST_UNREGISTER
                        || this == REQUEST_CONVERT_EDITION || this == REQUEST_MERGE_SWID) {
                return AlertsApiResponseV2.class;
            }
            return null;
        }
    }

    /**
     * Same as the full overload with the current swid and no ids.
     */
    public static String getUrl(AlertsApiInitData initData, String endpointString, RequestType requestType, Context context, String contentId) {
        return getUrl(initData, endpointString, requestType, context, contentId, false, null);
    }

    /**
     * Same as the full overload with the current swid; the ids are used only by the unsubscribe
     * case.
     */
    public static String getUrl(AlertsApiInitData initData, String endpointString, RequestType requestType, Context context, String contentId, List<String> ids) {
        return getUrl(initData, endpointString, requestType, context, contentId, false, ids);
    }

    /**
     * Joins the base and endpoint the same way getEndpointUrl does, but fills the endpoint's
     * placeholders with values chosen by requestType instead of adding caller parameters. It then
     * appends lang and region. The result is null when initData, the endpoint or its URL is
     * missing, when preferences or convert-edition has no stored profile id, and for
     * REQUEST_GENERIC, which only the default branch handles and so leaves the string null.
     */
    public static String getUrl(AlertsApiInitData initData, String endpointString, RequestType requestType, Context context, String contentId, boolean changeKeyToOld, List<String> ids) {
        if (initData == null) {
            return null;
        }
        if (TextUtils.isEmpty(endpointString)) {
            throw new NullPointerException("getEndpointUrl endpointString cannot be null!");
        }

        String apiBaseUrl = initData.getApiBaseUrl();
        if (apiBaseUrl == null) {
            apiBaseUrl = "";
        }
        StringBuilder sb = new StringBuilder(apiBaseUrl);

        AlertsApiInitData.AlertsEndpoint endpoint = initData.getEndpointByName(endpointString);
        if (endpoint == null) {
            return null;
        }

        String endpointUrl = endpoint.getUrl();
        if (endpointUrl == null) {
            return null;
        }

        // The slash rule is the same as in getEndpointUrl: it is added only when neither side
        // already has one.
        if (apiBaseUrl.length() != 0 && !endpointUrl.startsWith("/") && !apiBaseUrl.endsWith("/")) {
            sb.append("/");
        }

        sb.append(endpointUrl);

        Uri uri = Uri.parse(sb.toString());
        Uri.Builder uriBuilder = uri.buildUpon();

        String hyphenSeperatedUriString = null;
        boolean overrideLangRegion = false;

        // Each case passes its values in the order the endpoint template's placeholders expect,
        // since formatRawURL fills them by position.
        switch (requestType) {
            case REQUEST_OPTIONS:
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getLang());
                break;

            case REQUEST_CONTENT:
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), contentId, initData.getAppSource());
                break;

            case REQUEST_PREFERENCES:
            case REQUEST_CONVERT_EDITION:
                // The profile id is stored under the swid as key. Both request types need it in
                // the path, so without one no URL is built, and makeRequest then skips the network
                // because the URL is empty.
                String profileId = context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE).getString(initData.getSwid(), null);
                if(TextUtils.isEmpty(profileId)) {
                    return null;
                }
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getSwid(), initData.getAppIdHandset(), profileId);
                // Only convert-edition asks appendStandardQueryParameters for the extra convertTo
                // parameters.
                if (requestType == RequestType.REQUEST_CONVERT_EDITION) {
                    overrideLangRegion = true;
                }
                break;

            case REQUEST_REGISTER:
                // Register fills the template with swid and handset app id. When a profile id is
                // already stored, it is added as one more path segment, so the request targets
                // that profile; without one it goes to the bare path.
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getSwid(), initData.getAppIdHandset());

                profileId = context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE).getString(initData.getSwid(), null);
                if(!TextUtils.isEmpty(profileId)) {
                    hyphenSeperatedUriString = hyphenSeperatedUriString.concat("/"+profileId);
                }
                break;

            case REQUEST_UNREGISTER:
                SharedPreferences sharedPreferences = context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE);
                String swid = initData.getSwid();
                // With changeKeyToOld the old swid is used both in the path and as the key for the
                // stored profile id, so unregistering the old account finds that account's
                // profile.
                if (changeKeyToOld) {
                    swid = initData.getOldSwid();
                }
                String deliveryProfileId = sharedPreferences.getString(swid, null);
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), swid, initData.getAppIdHandset(), deliveryProfileId);
                break;

            case REQUEST_UNSUBSCRIBE_ALERT:
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getSwid(), initData.getAppIdHandset());
                // Each non-empty id becomes a repeated "id" query parameter; a null id list leaves
                // the URL unchanged.
                if (!TextUtils.isEmpty(hyphenSeperatedUriString) && ids != null) {
                    Uri parsedUri = Uri.parse(hyphenSeperatedUriString);
                    Uri.Builder parsedUriBuilder = parsedUri.buildUpon();
                    for (String id : ids) {
                        if (!TextUtils.isEmpty(id)) {
                            parsedUriBuilder.appendQueryParameter("id", id);
                        }
                    }
                    hyphenSeperatedUriString = parsedUriBuilder.toString();
                }
                break;

            case REQUEST_SUBSCRIBE_ALERT:
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getSwid(), initData.getAppIdHandset());
                break;

            case REQUEST_MERGE_SWID:
                // Merge places the current swid, the old swid and the FCM registration id into the
                // template, in that order.
                hyphenSeperatedUriString = formatRawURL(uriBuilder.build().toString(), initData.getSwid(), initData.getOldSwid(), EspnFcmManager.getRegistrationId(context));
                break;

            default:
                //nothing to do.
        }

        // A null string from the branches above passes straight through as null.
        return appendStandardQueryParameters(hyphenSeperatedUriString, initData, overrideLangRegion);
    }

    /**
     * Appends lang and region to an already formatted URL; when overrideLangRegion is set,
     * convertToLang and convertToRegion carrying the same values come first. For example, "p" with
     * lang "en", region "us" and override set gives
     * "p?convertToLang=en&convertToRegion=us&lang=en&region=us". A null or empty string, or null
     * initData, is returned unchanged.
     */
    public static String appendStandardQueryParameters(String hyphenSeperatedUriString, AlertsApiInitData initData, boolean overrideLangRegion) {
        if (!TextUtils.isEmpty(hyphenSeperatedUriString) && initData != null) {
            Uri uri2 = Uri.parse(hyphenSeperatedUriString);
            Uri.Builder uriBuilder2 = uri2.buildUpon();
            if (overrideLangRegion) {
                uriBuilder2.appendQueryParameter("convertToLang", initData.getLang())
                        .appendQueryParameter("convertToRegion", initData.getRegion());
            }
            uriBuilder2.appendQueryParameter("lang", initData.getLang())
                    .appendQueryParameter("region", initData.getRegion());

            hyphenSeperatedUriString = uriBuilder2.toString();
        }
        return hyphenSeperatedUriString;
    }

    /**
     * Builds the JSON body for request types that send one: register sends channel, deviceAddress,
     * enabled=true and label; unregister sends only enabled=false; convert-edition sends channel
     * and deviceAddress. Merge returns the literal "{}", and every other type gets the empty
     * object's text, also "{}". In org.json, putting a null value removes the key, so a missing
     * registration id leaves deviceAddress out.
     */
    public static String getPostData(Context context, RequestType requestType, AlertsApiInitData initData) {
        JSONObject postData = new JSONObject();

        try {
            switch (requestType) {
                case REQUEST_REGISTER:
                    postData.put("channel", "GCM");
                    postData.put("deviceAddress", EspnFcmManager.getRegistrationId(context));
                    postData.put("enabled", true);
                    postData.put("label", "richmedia");
                    break;
                case REQUEST_UNREGISTER:
                    postData.put("enabled", false);
                    break;
                case REQUEST_CONVERT_EDITION:
                    postData.put("channel", "GCM");
                    postData.put("deviceAddress", EspnFcmManager.getRegistrationId(context));
                    break;
                case REQUEST_MERGE_SWID:
                    return BLANK_JSON_OBJECT;
            }
        } catch (Exception e) {
            // If a put throws, the error is logged and the fields added before it are still
            // returned.
            Log.d(TAG, "exception in getPostData", e);
        }

        return postData.toString();
    }

    /**
     * Collects the fixed X-Alerts headers and then four optional ones. Their header names come
     * from initData, so the logical keys "swid", "appID", "format" and "gcm_id" are sent only when
     * initData configures a name for them. The delivery profile header is added only when a
     * profile id is stored for the current swid. A null initData gives a null map, and
     * generateConnectionToUrl then sets no custom headers.
     */
    public static Map<String, String> getHeadersForRequestV2(Context context, AlertsApiInitData initData, NotificationManagerOptions options) {
        if (initData == null) {
            return null;
        }

        Map<String, String> map = new HashMap<>();
        map.put("X-Alerts-Application-Version", initData.getAppVersion());
        map.put("X-Alerts-Address", EspnFcmManager.getRegistrationId(context));

        SharedPreferences sharedPreferences = context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE);
        String profileId = sharedPreferences.getString(initData.getSwid(), null);
        if(!TextUtils.isEmpty(profileId)) {
            map.put("X-Alerts-Delivery-Profile-Id", profileId);
        }

        map.put("X-Alerts-Device-Name", initData.getDeviceName());
        map.put("X-Alerts-Device-Type", initData.getDeviceType());
        map.put("X-Personalization-Source", initData.getAppSource());

        AlertsApiInitData.AlertsHeader swidHeader = initData.getHeaderByName("swid");
        // The swid header is skipped when the swid is empty, even when a header name is
        // configured.
        if (swidHeader != null && !TextUtils.isEmpty(initData.getSwid())) {
            map.put(swidHeader.getValue(), initData.getSwid());
        }

        AlertsApiInitData.AlertsHeader appIdHeader = initData.getHeaderByName("appID");
        if (appIdHeader != null) {
            String appId = null;
            // With separate tablet alerts, any non-null isTablet result selects the tablet id. So
            // a screen whose smaller side is 650dp, which gives false, still uses the tablet id,
            // and only screens under 600dp use the handset id.
            if(options.isSeparateTabletAlertsEnabled()) {
                if(isTablet(context) != null) {
                    appId = initData.getAppIdTablet();
                } else {
                    appId = initData.getAppIdHandset();
                }
            } else {
                appId = initData.getAppId();
            }

            map.put(appIdHeader.getValue(), appId);
        }

        AlertsApiInitData.AlertsHeader formatHeader = initData.getHeaderByName("format");
        if (formatHeader != null) {
            map.put(formatHeader.getValue(), "android_gcm");
        }

        AlertsApiInitData.AlertsHeader gcmIdHeader = initData.getHeaderByName("gcm_id");
        if (gcmIdHeader != null) {
            map.put(gcmIdHeader.getValue(), EspnFcmManager.getRegistrationId(context));
        }

        return map;
    }

    /**
     * Takes the shorter display side in pixels and divides it by density to get dp. Below 600dp it
     * returns null, from 600 up to 720 it returns false, and from 720 upward it returns true. For
     * example, 1080 px at density 3.0 is 360dp, which gives null, and 1600 px at density 2.0 is
     * 800dp, which gives true.
     */
    public static Boolean isTablet(Context context) {
        int screenLayout = (context.getResources().getDisplayMetrics().widthPixels < context.getResources().getDisplayMetrics().heightPixels ?
                context.getResources().getDisplayMetrics().widthPixels : context.getResources().getDisplayMetrics().heightPixels);

        float screenSizeInDp = screenLayout / context.getResources().getDisplayMetrics().density;

        if(screenSizeInDp < 600) {
            //small
            return null;
        } else if(screenSizeInDp >= 600 && screenSizeInDp < 720) {
            //normal
            return false;
        } else if(screenSizeInDp >= 720 && screenSizeInDp < 960){
            //large
            return true;
        } else if(screenSizeInDp >= 960) {
            //xlarge
            return true;
        }

        // Reached only when none of the comparisons above hold, as with a NaN size.
        return null;
    }

    /**
     * Does the network call and parsing on the calling thread, which Android forbids on the main
     * thread. No post data is sent. With null initData the swid, lang, region and version passed
     * to handleResponse are all null.
     */
    public static <Response extends AlertsApiResponse> void makeApiNetRequestSync(Context context, String requestedUrl,
                                                                                  AlertsApiResponseHandler<Response> handler, AlertsApiInitData initData, NotificationManagerOptions options,
                                                                                  boolean forceRequest, RequestType requestType) {
        Map<String, String> headers = getHeadersForRequestV2(context, initData, options);
        String rawResponse = makeRequest(requestedUrl, headers, forceRequest, null, requestType);
        String swid = initData != null ? initData.getSwid() : null;
        Response apiResponse = handleResponse(context, requestedUrl, rawResponse, headers, requestType, swid,
                initData != null ? initData.getLang() : null, initData != null ? initData.getRegion() : null,
                initData != null ? initData.getAppVersion() : null);

        if (handler != null) {
            if (apiResponse != null) {
                handler.onAlertsApiResponse(context, apiResponse);
            } else {
                handler.onFailedRequest(context, "Failed to fetch response from: " + requestedUrl);
            }
        }
    }

    /**
     * The V2 path: it sends postData and hands the whole initData to handleResponseV2, which needs
     * it to store the returned profile id.
     */
    public static <Response extends AlertsApiResponseV2> void makeApiNetRequestSync(Context context, String requestedUrl,
                                                                                  AlertsApiResponseV2Handler<Response> handler,
                                                                                  AlertsApiInitData initData, NotificationManagerOptions options,
                                                                                  boolean forceRequest, RequestType requestType, String postData) {
        Map<String, String> headers = getHeadersForRequestV2(context, initData, options);
        String rawResponse = makeRequest(requestedUrl, headers, forceRequest, postData, requestType);
        Response apiResponse = handleResponseV2(context, requestedUrl, rawResponse, headers, requestType, initData);

        if (handler != null) {
            if (apiResponse != null) {
                handler.onAlertsApiResponse(context, apiResponse);
            } else {
                handler.onFailedRequest(context, "Failed to fetch response from: " + requestedUrl);
            }
        }
    }

    /**
     * Headers are gathered on the calling thread before the task starts, so they reflect the
     * stored profile id at call time. The fetch and parse run in doInBackground, and the handler
     * is called from onPostExecute on the main thread.
     */
    public static <Response extends AlertsApiResponse> void makeApiNetRequestAsync(final Context context, final String requestedUrl,
                                                                                   final AlertsApiResponseHandler<Response> handler, final AlertsApiInitData initData, NotificationManagerOptions options,
                                                                                   final boolean forceManning, final RequestType requestType, final String postData) {
        final Map<String, String> headers = getHeadersForRequestV2(context, initData, options);
        AsyncTask<Void, Void, Response> asyncTask = new AsyncTask<Void, Void, Response>() {

            @Override
            protected Response doInBackground(Void... params) {
                String rawResponse = makeRequest(requestedUrl, headers, forceManning, postData, requestType);
                String swid = initData != null ? initData.getSwid() : null;
                return handleResponse(context, requestedUrl, rawResponse, headers, requestType, swid,
                        initData != null ? initData.getLang() : null, initData != null ? initData.getRegion() : null,
                        initData != null ? initData.getAppVersion() : null);
            }

            @Override
            protected void onPostExecute(Response response) {
                super.onPostExecute(response);
                if (handler != null) {
                    if (response != null) {
                        handler.onAlertsApiResponse(context, response);
                    } else {
                        handler.onFailedRequest(context, "Failed to fetch response from: " + requestedUrl);
                    }
                }
            }
        };

        // On HONEYCOMB and later, plain execute runs tasks one at a time, so the thread pool
        // executor lets several requests run at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }

    /**
     * Returns null without touching the network when the URL is empty. Malformed-URL and I/O
     * failures are logged with the headers and turned into null, so callers cannot tell them apart
     * from a non-success status.
     */
    private static String makeRequest(String url, Map<String, String> headers, boolean forceManning, String postdata, RequestType requestType) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String rawResponse = null;

        try {
            rawResponse = getStringFromUrl(url, headers, postdata, requestType);
        } catch (MalformedURLException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(),
                    "Failed to receive from url: " + url + " with headers: "
                            + ((headers != null && headers.size() > 0) ? headers.toString() : ""));
        } catch (IOException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(),
                    "Failed to receive from url: " + url + " with headers: "
                            + ((headers != null && headers.size() > 0) ? headers.toString() : ""));
        }

        return rawResponse;
    }

    /**
     * Turns the raw body into a response, or null. A preferences request answered with the
     * expired-profile body clears the stored profile and re-registers. A parsed preferences object
     * triggers re-registration when its device address differs from the current FCM token, and it
     * queues a REGISTER job when its app version differs. A response that carries both region and
     * language must match initData's edition with no mismatch error code; otherwise it is rejected
     * before postProcess runs.
     */
    private static <Response extends AlertsApiResponse> Response handleResponse(Context context, String url,
                                                                                String rawResponse, Map<String, String> headers, RequestType requestType, String swid, String initDataLang, String initDataRegion, String initDataVersion) {
        if (TextUtils.isEmpty(rawResponse)) {
            return null;
        }

        if (requestType == RequestType.REQUEST_PREFERENCES && rawResponse.equalsIgnoreCase(EXPIRED_PROFILE)) {
            handleExpiredProfiles(swid, context);
            return null;
        }

        Response preResponse = null;
        AlertsApiResponse response = null;
        try {
            // The cast to Response below is unchecked, so the caller's Response type must be the
            // class that requestType parses to; a mismatch shows up only where the caller uses the
            // object.
            response = (AlertsApiResponse) JsonUtil.jsonStringToObject(rawResponse, requestType.getParseClass());

            if (response != null && response instanceof AlertsPreferenceResponse) {
                AlertsPreferenceResponse prefs = (AlertsPreferenceResponse) response;

                if (requestType == RequestType.REQUEST_PREFERENCES) {
                    String deviceAddress = EspnFcmManager.getRegistrationId(context);
                    if (!TextUtils.isEmpty(deviceAddress) && !deviceAddress.equals(prefs.getDeviceAddress())) {
                        EspnNotificationManager.registerSwidWithAlertApi(swid );
                    }
                }

                String initDataAppVersion = initDataVersion;
                // TextUtils.equals treats two nulls as equal, so a missing version on both sides
                // does not queue a job.
                if (!TextUtils.equals(initDataAppVersion, prefs.getAppVersion())) {
                    Intent i = new Intent(context, NotificationManagerJobIntentService.class);
                    i.setAction("com.solrotix.notifications.action.REGISTER");
                    NotificationManagerJobIntentService.enqueueWork(context, i);
                }
            }

            preResponse = (Response) response;
        } catch (JsonParseException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(),
                    "Failed to parse json message from url: " + url + " with headers: "
                            + ((headers != null && headers.size() > 0) ? headers.toString() : ""));
        } catch (JsonMappingException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(),
                    "Failed to map json message from url: " + url + " with headers: "
                            + ((headers != null && headers.size() > 0) ? headers.toString() : ""));
        } catch (IOException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(), "Failed to retrieve alerts api data from: " + url);
        }

        // Language and region are compared after lowercasing, so "EN"/"US" matches "en"/"us". When
        // the response lacks either field, the whole check is skipped.
        if (response != null && !TextUtils.isEmpty(response.getRegion()) && !TextUtils.isEmpty(response.getLanguage())) {
            if (!EDITION_PROFILE_MISMATCH.equalsIgnoreCase(response.getErrorCode())
                    && TextUtils.equals(initDataLang.toLowerCase(), response.getLanguage().toLowerCase())
                    && TextUtils.equals(initDataRegion.toLowerCase(), response.getRegion().toLowerCase())) {
                // Everything is good.
            } else {
                // The edition change is reported only when both local values are non-empty, but
                // the response is rejected either way.
                if(!TextUtils.isEmpty(initDataLang) && !TextUtils.isEmpty(initDataRegion)) {
                    EspnNotificationManager.onEditionChanged(initDataLang, initDataRegion);
                }
                return null;
            }
        }

        // The raw text is passed along so the options broadcast can carry the original JSON.
        postProcess(context, requestType, response, rawResponse);

        return preResponse;
    }

    /**
     * Returns null when the body is empty, when the whole body is the mismatch marker (after
     * reporting an edition change), when parsing fails, or when the parsed error code is the
     * mismatch marker. postProcess runs before that last check, so a returned profile id is still
     * stored even when the response is then rejected.
     */
    private static <Response extends AlertsApiResponseV2> Response handleResponseV2(Context context, String url,
                                                                                  String rawResponse, Map<String, String> headers, RequestType requestType, AlertsApiInitData initData) {
        if (TextUtils.isEmpty(rawResponse)) {
            return null;
        }

        // Matches only when the entire body equals the marker, ignoring case; a JSON body carrying
        // it is caught through the error code instead.
        if (rawResponse.equalsIgnoreCase(EDITION_PROFILE_MISMATCH)) {
            if(initData != null && !TextUtils.isEmpty(initData.getLang()) && !TextUtils.isEmpty(initData.getRegion())) {
                EspnNotificationManager.onEditionChanged(initData.getLang(), initData.getRegion());
            }
            return null;
        }

        AlertsApiResponseV2 response = null;

        try {
            if(requestType.getParseClass() != null) {
                response = (AlertsApiResponseV2) JsonUtil.jsonStringToObject(rawResponse, requestType.getParseClass());
            }
        } catch (JsonParseException | JsonMappingException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(),
                    "Failed to parse json message from url: " + url + " with headers: "
                            + ((headers != null && headers.size() > 0) ? headers.toString() : ""));
        } catch (IOException e) {
            Log.e(EspnNotificationManager.class.getSimpleName(), "Failed to retrieve alerts api data from: " + url);
        }

        postProcess(context, requestType, response, initData);

        if (response == null || EDITION_PROFILE_MISMATCH.equalsIgnoreCase(response.getErrorCode())) {
            return null;
        }

        return (Response) response;
    }

    /**
     * Stores options or preferences in SharedData and then broadcasts so listeners can reload. The
     * options broadcast carries the raw JSON under "raw_response"; the other request types do
     * nothing here.
     */
    private static <T extends AlertsApiResponse> void postProcess(Context context, RequestType requestType, T response, String rawResponse) {
        switch (requestType) {
            case REQUEST_OPTIONS:
                SharedData.getInstance().setAlertOptions(context, (AlertsOptions) response);

                Bundle extras = new Bundle();
                extras.putString("raw_response", rawResponse);

                BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.OPTIONS_UPDATED", extras);
                break;
            case REQUEST_PREFERENCES:
                SharedData.getInstance().setAlertPreferences(context, (AlertsPreferenceResponse) response);
                BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.PREFERENCES_CHANGED", null);
                break;
        }
    }

    /**
     * After register, convert-edition or merge, saves the returned id as the delivery profile for
     * the current swid. Later getUrl and header calls then include it. commit writes synchronously
     * before it returns. A mismatch error code in these replies reports an edition change.
     */
    private static <T extends AlertsApiResponseV2> void postProcess(Context context, RequestType requestType, T response, AlertsApiInitData initData) {
        switch (requestType) {
            case REQUEST_REGISTER:
            case REQUEST_CONVERT_EDITION:
            case REQUEST_MERGE_SWID:
                if(initData != null && context != null && response != null) {
                    if(!TextUtils.isEmpty(response.getId())) {
                        context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE)
                                .edit()
                                .putString(initData.getSwid(), response.getId())
                                .commit();
                    }

                    if (EDITION_PROFILE_MISMATCH.equalsIgnoreCase(response.getErrorCode())) {
                        EspnNotificationManager.onEditionChanged(initData.getLang(), initData.getRegion());
                    }
                }
                break;
        }
    }

    /**
     * Maps the HTTP status to a body string: 200 or 201 gives the body; 204, or 404 on unregister,
     * gives STATUS_SUCCESS; 404 on preferences gives EXPIRED_PROFILE; 409 or 401 gives the error
     * body; any other status gives null. The stream and connection are closed in finally even
     * after a return, and an I/O error while closing propagates to makeRequest.
     */
    public static String getStringFromUrl(String url, Map<String, String> headers, String postdata, RequestType requestType) throws IOException {
        if (url == null) {
            return null;
        }

        InputStream is = null;
        URL parsedUrl = parseUrl(url);

        if (parsedUrl == null) {
            return null;
        }

        HttpURLConnection conn = null;
        try {
            conn = generateConnectionToUrl(parsedUrl, headers, postdata, requestType);
            // getResponseCode sends the request, and any body was already written in
            // generateConnectionToUrl, so the exchange completes here.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                is = conn.getInputStream();
                return new String(Util.getByteArrayFromStream(is), "UTF-8");
            } else if (responseCode == HttpURLConnection.HTTP_NO_CONTENT ||
                    (responseCode == HttpURLConnection.HTTP_NOT_FOUND && requestType == RequestType.REQUEST_UNREGISTER)) {
                return STATUS_SUCCESS;
            } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND && requestType == RequestType.REQUEST_PREFERENCES) {
                return EXPIRED_PROFILE;
            } else if (responseCode == HttpURLConnection.HTTP_CONFLICT || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                is = conn.getErrorStream();
                return new String(Util.getByteArrayFromStream(is), "UTF-8");
            } else {
                return null;
            }
        } catch (OutOfMemoryError oom) {
            // An out-of-memory error while reading the body is caught and the method falls through
            // to return null.
            System.gc();
        } finally {
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Removing the stored id makes the next register URL go to the bare path without a profile
     * segment, so re-registration creates a fresh profile. An empty swid does nothing.
     */
    private static void handleExpiredProfiles(String swid, Context context) {
        if(!TextUtils.isEmpty(swid)) {
            context.getSharedPreferences("delivery_profile", Context.MODE_PRIVATE)
                    .edit()
                    .remove(swid)
                    .commit();

            EspnNotificationManager.registerSwidWithAlertApi(swid);
        }
    }

    /**
     * A null rawUrl becomes the text "null" through String.valueOf, which has no protocol, so URL
     * parsing fails, the error is logged and null is returned.
     */
    private static URL parseUrl(String rawUrl) {
        URL url = null;
        try {
            URL urlTemp = new URL(String.valueOf(rawUrl));
            // Rebuilding through the multi-argument URI constructor quotes characters that are
            // illegal in a URL, so a space in the path or query becomes "%20". It quotes '%' too: the
            // query (whose ids Uri.Builder already encoded) is decoded first, or they would be quoted twice.
            URI uri = new URI(urlTemp.getProtocol(), urlTemp.getAuthority(), urlTemp.getPath(), Uri.decode(urlTemp.getQuery()), urlTemp.getRef());
            url = uri.toURL();
        } catch (MalformedURLException e) {
            Log.e("EspnNotificationManager", "Invalid Url: " + rawUrl);
        } catch (URISyntaxException e) {
            Log.e("EspnNotificationManager", "Invalid Url: " + rawUrl);
        }

        return url;
    }

    /**
     * Opens the connection with a 10 s read and a 15 s connect timeout, an empty Accept-Encoding
     * and Connection: close, then applies the caller's headers, which can override those defaults.
     * The method and body are chosen by requestType. OPTIONS, CONTENT and PREFERENCES fall through
     * to GET.
     */
    private static HttpURLConnection generateConnectionToUrl(URL url, Map<String, String> headers, String postdata, RequestType requestType) throws IOException {
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setReadTimeout(10000);
        con.setConnectTimeout(15000);
        con.setRequestProperty("Accept-Encoding", "");
        con.setRequestProperty("Connection", "close");
        con.setDoInput(true);

        if (headers != null) {
            for (String key : headers.keySet()) {
                con.setRequestProperty(key, headers.get(key));
            }
        }

        switch (requestType) {
            case REQUEST_REGISTER:
            case REQUEST_UNREGISTER:
            case REQUEST_CONVERT_EDITION:
            case REQUEST_MERGE_SWID:
                // For these types postdata must be non-null, since writing a null String throws.
                // If writing fails, the connection is closed before the exception is rethrown.
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json");
                con.setRequestProperty("Accept", "application/json");
                con.setRequestMethod("POST");
                try {
                    OutputStreamWriter out = new OutputStreamWriter(con.getOutputStream());
                    out.write(postdata);
                    out.close();
                } catch (IOException e) {
                    con.disconnect();
                    throw e;
                }
                break;
            case REQUEST_UNSUBSCRIBE_ALERT:
                // DELETE sends no body; the ids travel in the query built by getUrl.
                con.setRequestMethod("DELETE");
                break;
            case REQUEST_SUBSCRIBE_ALERT:
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json");
                con.setRequestProperty("Accept", "application/json");
                // PUT writes postdata the same way as POST, but a write failure here propagates
                // without the disconnect step.
                con.setRequestMethod("PUT");
                OutputStreamWriter subscribeOut = new OutputStreamWriter(con.getOutputStream());
                subscribeOut.write(postdata);
                subscribeOut.close();
                break;
            case REQUEST_GENERIC:
            default:
                con.setRequestMethod("GET");
        }

        return con;
    }

    /**
     * Turns the "%@" and "%u" placeholders into "%s" and fills them from args in order. For
     * example, "a/%@/b/%u" with "x" and "y" gives "a/x/b/y". String.format ignores extra args and
     * throws when there are fewer args than placeholders. With no args the template is returned
     * untouched, placeholders included.
     */
    public static String formatRawURL(String rawUrl, String... args) {
        if (args != null && args.length > 0) {
            // replaceAll reads its first argument as a regex, but "%@" and "%u" contain no regex
            // metacharacters, so each matches literally.
            String hyphenSeperatedUriString = rawUrl.replaceAll("%@", "%s");
            hyphenSeperatedUriString = hyphenSeperatedUriString.replaceAll("%u", "%s");

            return String.format(hyphenSeperatedUriString, (Object[]) args);
        }

        return rawUrl;
    }
}
