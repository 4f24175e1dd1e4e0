/*
 * Static entry point for a push-notification library. init keeps the application context and puts
 * the options and init-data provider into the SharedData singleton; every method that starts with
 * checkState throws until init has run. Subscription changes, SWID changes and device registration
 * become Intents with an action and boolean extras, queued on NotificationManagerJobIntentService.
 * Option, preference, content and subscribe calls build a URL with NetUtil and send an async or
 * sync request. Incoming payloads go from onMessageReceived to the configured builder, whose
 * callback posts the notification and may fetch alert content to update it under the same id,
 * while an in-progress flag and a pending counter serialize registration requests.
 */
package com.solrotix.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.AlertsApiInitData;
import com.solrotix.notifications.data.AlertsApiResponse;
import com.solrotix.notifications.data.AlertsApiResponseV2;
import com.solrotix.notifications.data.AlertsOptions;
import com.solrotix.notifications.data.AlertsPreferenceResponse;
import com.solrotix.notifications.data.EspnNotification;
import com.solrotix.notifications.data.NotificationManagerOptions;
import com.solrotix.notifications.data.SharedData;
import com.solrotix.notifications.utilities.JsonUtil;
import com.solrotix.notifications.utilities.NetUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EspnNotificationManager {

    private static final String TAG = EspnNotificationManager.class.getSimpleName();
    /**
     * Holds the options, the provider, the init data and the stored preferences and alert options;
     * every getter and setter that touches init data is passed sApplicationContext.
     */
    private static SharedData sSharedData = SharedData.getInstance();

    /**
     * Set only by init and null until then, which is what checkState and onMessageReceived test.
     */
    private static Context sApplicationContext;
    /**
     * Replaced by the default builder on every init call, so a custom builder has to be set after
     * init.
     */
    private static EspnNotificationBuilder sBuilder;
    /**
     * Null unless setAlertApiRequestHandler was called; processNotification consults it only when
     * the automatic server callback does not run.
     */
    private static AlertApiRequestHandler sHandler;
    /**
     * True from the moment registerDeviceToken queues a REGISTER job until onRegistrationComplete
     * or setRegistrationStatus(false) clears it.
     */
    private static boolean mIsRegisterInProgress;
    /**
     * Counts registration requests that arrived while one was running; each failed completion
     * spends one on a retry, and a success drops them all.
     */
    private static int mRegisterRequestPendingCount;
    /**
     * Only stored and returned here; no other code in this class reads it.
     */
    private static boolean mDebugProd = false;


    /**
     * Passing a null provider means requestRebuildData does nothing until
     * requestRebuildDataFromProvider is given one.
     */
    public static void init(Context context, NotificationManagerOptions options) {
        initWithProvider(context, options, null);
    }

    public static void initWithProvider(Context context,
                                        NotificationManagerOptions options,
                                        AlertsApiInitDataProvider dataProvider) {
        // Keeping the application context rather than the caller's avoids holding an Activity in a
        // static field for the life of the process.
        sApplicationContext = context.getApplicationContext();

        sSharedData.setOptions(options);
        sSharedData.setDataProvider(dataProvider);

        sBuilder = getDefaultBuilder();

        // check for an edition or app version change and request rebuilding data if so
        PackageManager packageManager = context.getPackageManager();
        // Stays null if the package lookup fails, and TextUtils.equals(null, "1.3") is false, so
        // any stored app version then counts as changed.
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With no stored init data or null options, init checks no registration and rebuilds
        // nothing; setAlertApiInitData or requestRebuildData do that later.
        AlertsApiInitData initData = sSharedData.getInitData(sApplicationContext);
        if (initData != null && options != null) {
            // Runs with the old data first; if a rebuild follows, requestRebuildDataFromProvider
            // calls checkStatus again with the new data.
            checkStatus();

            // if the language is missing or the app version has changed the init data is rebuilt
            if (TextUtils.isEmpty(initData.getLang()) || !TextUtils.equals(versionName, initData.getAppVersion())) {
                // For example, a stored appVersion of "1.2" against an installed "1.3" triggers
                // this, which is a no-op when init was called without a provider.
                requestRebuildData();
            }
        }
    }


    /**
     * The bridge's result is cast to Boolean and unboxed, so a null result would throw
     * NullPointerException here.
     */
    public static boolean isLocalyticsNotification(Map<String, String> extras) {
        return (Boolean) EspnNotificationAnalyticsBridge.isLocalyticsNotification().invoke(extras);
    }

    public static void setDebugProd(boolean debugProd) {
        mDebugProd = debugProd;
    }

    public static boolean isDebugProd() {
        return mDebugProd;
    }

    /**
     * Request to rebuild the AlertsApiInitData using the stored AlertsApiInitDataProvider
     */
    public static void requestRebuildData() {
        // May be null when init was used instead of initWithProvider.
        AlertsApiInitDataProvider provider = sSharedData.getDataProvider();
        requestRebuildDataFromProvider(provider);
    }


    /**
     * Request to rebuild the AlertsApiInitData using the given AlertsApiInitDataProvider
     *
     * @param provider The AlertsApiInitDataProvider to use to build the data from
     */
    public static void requestRebuildDataFromProvider(AlertsApiInitDataProvider provider) {
        // A null provider leaves the stored data as it is. Otherwise whatever buildData returns
        // replaces it, even null, and checkStatus then returns early.
        if (provider != null) {
            sSharedData.setInitData(sApplicationContext, provider.buildData(sApplicationContext));
            checkStatus();
        }
    }

    /**
     * Set custom EspnNotificationBuilder on the EspnNotificationManager
     *
     * @param builder The custom builder for building ESPN notifications
     */
    public static void setNotificationBuilder(EspnNotificationBuilder builder) {
        // Throws before init; because init resets sBuilder, a builder set before a later init call
        // is lost.
        checkState();
        sBuilder = builder;
    }

    /**
     * Set a handler for overriding alert notifications
     *
     * @param handler An instance of AlertApiRequestHandler
     */
    public static void setAlertApiRequestHandler(AlertApiRequestHandler handler) {
        // Also throws before init; the handler stays in place across init calls.
        checkState();
        sHandler = handler;
    }

    /**
     * Helper method for creating an AlertsApiInitData object from its json representation
     *
     * @param json A JSON representation of an AlertsApiInitData object
     * @return An AlertsApiInitData based upon the given json
     * @throws JsonParseException
     * @throws JsonMappingException
     * @throws IOException
     */
    public static AlertsApiInitData parseAlertsApiInitDataFromJson(String json)
            throws JsonParseException, JsonMappingException, IOException {
        // Needs init only through checkState; the parsing itself uses no context.
        checkState();
        return (AlertsApiInitData) JsonUtil.jsonStringToObject(json, AlertsApiInitData.class);
    }


    /**
     * Set the AlertsApiInitData to use.  This allow the information to be stored outside of Notification Manager
     *
     * @param initData AlertsApiInitData to use to build API Calls
     */
    public static void setAlertApiInitData(AlertsApiInitData initData) {
        checkState();
        // Stores even a null value; the registration check runs only when non-null data is read
        // back.
        sSharedData.setInitData(sApplicationContext, initData);
        if (sSharedData.getInitData(sApplicationContext) != null) {
            checkStatus();
        }
    }

    /**
     * registerSwidWithAlertApi(String) can be called by the client after a user has logged in
     * to register their SWID with Alert API.
     * <p>
     * Note: the SWID passed to this method will overwrite the one passed to setAlertApiInitData
     *
     * @param swid the SWID value of the user that logged into the device
     */
    public static void registerSwidWithAlertApi(String swid) {
        checkState();

        // Validated before the data lookup, so an empty SWID throws even when no init data exists.
        if (TextUtils.isEmpty(swid)) {
            throw new IllegalArgumentException("SWID cannot be empty or null!");
        }

        AlertsApiInitData data = sSharedData.getInitData(sApplicationContext);
        // Without init data the SWID is dropped and nothing is queued.
        if (data == null) {
            return;
        }
        data.setSwid(swid);
        sSharedData.setInitData(sApplicationContext, data);
        // Resets the server-registered flag before notifications are enabled again below.
        EspnFcmManager.setRegisteredWithServer(sApplicationContext, false);

        // Disable alerts with the manning flag forced when manning ID is enabled
        if (sSharedData.getOptions().isManningIdEnabled()) {
            // This DISABLE job, with force_manning true and clear_swid false, is queued before
            // enableNotifications runs.
            disableAlertsInternal(false, true, false);
        }

        EspnFcmManager.enableNotifications(sApplicationContext);
    }

    /**
     * onUserLogout() can be called by the client after a user has logged out on the device.  This will
     * log-out the device from the associated SWID and disable its alerts; with manning ID enabled
     * notifications are enabled again afterwards
     */
    public static void onUserLogout() {
        checkState();

        //Log-out the device token also disabling all current subscribed alerts
        disableAlertsInternal(true, false, false);

        // Unlike registerSwidWithAlertApi, the queued DISABLE job has clear_swid true and
        // force_manning false.
        EspnFcmManager.setRegisteredWithServer(sApplicationContext, false);

        // Only with manning ID enabled is the device enabled again after logout; otherwise alerts
        // stay disabled.
        if (sSharedData.getOptions().isManningIdEnabled()) {
            EspnFcmManager.enableNotifications(sApplicationContext);
        }
    }


    /**
     * mergeSwid(String, String) can be called by the client after a user has logged into the
     * device to merge another SWID with the one the device is currently subscribed with
     *
     * @param activeSwid  - the SWID that is now linked currently with the device after the login
     * @param mergingSwid - the other SWID that was linked to the device before the login
     */
    public static void mergeSwid(String activeSwid, String mergingSwid) {
        checkState();
        if (TextUtils.isEmpty(activeSwid) || TextUtils.isEmpty(mergingSwid)) {
            throw new IllegalArgumentException("SWID cannot be empty or null!");
        }

        AlertsApiInitData data = sSharedData.getInitData(sApplicationContext);
        if (data == null) {
            return;
        }

        // Both SWIDs are stored before the job is queued, because the MERGE intent carries no SWID
        // extras of its own.
        data.setSwid(activeSwid);
        data.setOldSwid(mergingSwid);
        sSharedData.setInitData(sApplicationContext, data);

        EspnFcmManager.setRegisteredWithServer(sApplicationContext, false);
        checkState();
        Intent intent =
                new Intent(sApplicationContext, NotificationManagerJobIntentService.class);
        intent.setAction("com.solrotix.notifications.action.MERGE_MERGE_PROFILES");
        NotificationManagerJobIntentService.enqueueWork(sApplicationContext, intent);
    }

    //Store the new language and region, then ask the API to convert the edition
    public static void onEditionChanged(String lang, String region) {
        // Only lang is validated; region may be null or empty and is stored as given.
        checkState();
        if (TextUtils.isEmpty(lang)) {
            throw new IllegalArgumentException("newLang cannot be empty or null!");
        }
        // Copied into final locals so the anonymous task and handler below can capture them.
        final SharedData sharedData = sSharedData;
        final Context context = sApplicationContext;
        final AlertsApiInitData initData = sharedData.getInitData(context);
        if (initData == null) {
            return;
        }

        // Stored first, because the URL and post body below are built from the init data read back
        // from SharedData.
        initData.setLang(lang);
        initData.setRegion(region);
        sharedData.setInitData(context, initData);

        final String url = NetUtil.getUrl(sSharedData.getInitData(sApplicationContext),
                "convertLanguage",
                NetUtil.RequestType.REQUEST_CONVERT_EDITION, context, null);

        final String postData = NetUtil.getPostData(context, NetUtil.RequestType.REQUEST_CONVERT_EDITION, sSharedData.getInitData(sApplicationContext));

        // When no URL can be built, only an error is logged; the new lang and region stay stored.
        if (!TextUtils.isEmpty(url)) {

            // Moves the synchronous request off the calling thread; the task itself returns
            // nothing.
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // On success the preferences are refreshed with a null listener, so the caller
                    // is never told of the outcome; failures are ignored.
                    NetUtil.makeApiNetRequestSync(context, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
                        @Override
                        public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
                            // refresh alert preferences
                            updateAlertPreferencess(context, null);
                        }

                        @Override
                        public void onFailedRequest(Context context, String errorMessage) {
                            // no failure side effect
                        }
                    }, initData, sharedData.getOptions(), false, NetUtil.RequestType.REQUEST_CONVERT_EDITION, postData);

                    return null;
                }
            };
            // Since Honeycomb, plain execute() runs tasks one at a time on a serial executor; the
            // thread pool lets this request run alongside other tasks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }

        } else {
            Log.e(TAG, "Failed to generate convertLanguageUrlString!");
        }

    }


    //Subscribe to alerts again
    public static void enableAlerts() {
        // The ENABLE intent carries no extras.
        checkState();
        Intent intent = new Intent(sApplicationContext, NotificationManagerJobIntentService.class);
        intent.setAction("com.solrotix.notifications.action.ENABLE");
        NotificationManagerJobIntentService.enqueueWork(sApplicationContext, intent);
    }

    //Unsubscribe from all current alerts
    public static void disableAlerts() {
        // Queues DISABLE with clear_swid, force_manning, hard_off, disable_old_swid and is_retry
        // all false.
        disableAlertsInternal(false, false, false);
    }

    /**
     * Disables alerts to device, unsubscribes from all current alerts and clear all the initData
     * (swid etc), to be used while logout
     */
    public static void disableAlertsAndClearSwid() {
        // Same as disableAlerts except clear_swid is true, the combination onUserLogout also uses.
        disableAlertsInternal(true, false, false);
    }

    /**
     * Returns without queuing anything for an empty oldSwid or missing init data; otherwise stores
     * oldSwid and queues DISABLE with disable_old_swid true and the caller's retry flag.
     */
    public static void disableAlerts(String oldSwid, boolean isRetry) {
        AlertsApiInitData data = sSharedData.getInitData(sApplicationContext);
        if (data == null || TextUtils.isEmpty(oldSwid)) {
            return;
        }
        data.setOldSwid(oldSwid);
        sSharedData.setInitData(sApplicationContext, data);
        disableAlertsInternal(false, false, false, true, isRetry);
    }

    //Unsubscribe from all current alerts with the hard off flag set
    public static void disableAlertsHard() {
        disableAlertsInternal(false, false, true);
    }

    /**
     * Fills in false for disable_old_swid and is_retry.
     */
    private static void disableAlertsInternal(boolean clearSwid, boolean forceManningDisable, boolean hardOff) {
        disableAlertsInternal(clearSwid, forceManningDisable, hardOff, false, false);
    }

    /**
     * Every disable variant funnels through here, so all share one DISABLE action and differ only
     * in these five boolean extras.
     */
    private static void disableAlertsInternal(boolean clearSwid, boolean forceManningDisable, boolean hardOff, boolean deleteOldSwidProfile, boolean isRetry) {
        checkState();
        Intent intent = new Intent(sApplicationContext, NotificationManagerJobIntentService.class);
        intent.setAction("com.solrotix.notifications.action.DISABLE");
        intent.putExtra("clear_swid", clearSwid);
        intent.putExtra("force_manning", forceManningDisable);
        intent.putExtra("hard_off", hardOff);
        intent.putExtra("disable_old_swid", deleteOldSwidProfile);
        intent.putExtra("is_retry", isRetry);
        NotificationManagerJobIntentService.enqueueWork(sApplicationContext, intent);
    }

    /**
     * Returns the stored options without a network request; use updateAlertOptions to fetch them.
     */
    public static AlertsOptions getAlertOptions() {
        checkState();
        return sSharedData.getAlertOptions(sApplicationContext);
    }

    /**
     * The listener receives the request result; when no URL can be built only an error is logged
     * and the listener is never called.
     */
    public static void updateAlertOptions(final Context context, AlertsApiResponseHandler<AlertsOptions> listener) {
        checkState();
        final String url = NetUtil.getUrl(sSharedData.getInitData(sApplicationContext), "getOptions", NetUtil.RequestType.REQUEST_OPTIONS, context, null);
        if (!TextUtils.isEmpty(url)) {
            NetUtil.makeApiNetRequestAsync(context, url, listener, sSharedData.getInitData(sApplicationContext), sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_OPTIONS, null);
        } else {
            Log.e(TAG, "Failed to generate library url!");
        }
    }

    /**
     * Also called with a null listener after an edition conversion succeeds.
     */
    public static void updateAlertPreferencess(final Context context, final AlertsApiResponseHandler<AlertsPreferenceResponse> listener) {
        checkState();
        final String url = NetUtil.getUrl(sSharedData.getInitData(sApplicationContext),
                "getPrefs", NetUtil.RequestType.REQUEST_PREFERENCES, context, null);
        if (!TextUtils.isEmpty(url)) {
            NetUtil.makeApiNetRequestAsync(context, url, listener, sSharedData.getInitData(sApplicationContext),
                    sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_PREFERENCES, null);
        } else {
            Log.e(TAG, "Failed to generate update prefs url!");
        }
    }

    /**
     * Never returns null: with nothing stored, an empty AlertsPreferenceResponse is returned.
     */
    public static AlertsPreferenceResponse getAlertPreferences() {
        checkState();
        AlertsPreferenceResponse response = sSharedData.getAlertsPreferences(sApplicationContext);
        if (response == null) {
            response = new AlertsPreferenceResponse();
        }
        return response;
    }

    /**
     * Nothing happens for a null or empty id list, and the listener is not called. Any exception,
     * including one from null init data or from building the JSON, is logged and reported to the
     * listener.
     */
    public static void turnAlertOn(final Context context, final AlertsApiResponseHandler<AlertsApiResponse> listener, final List<String> alertIds) {
        try {
            if (alertIds != null && !alertIds.isEmpty()) {
                checkState();
                AlertsApiInitData initData = sSharedData.getInitData(sApplicationContext);
                // An empty SWID fails through the listener without sending a request.
                if (TextUtils.isEmpty(initData.getSwid())) {
                    listener.onFailedRequest(context, "Null SWID in alert request");
                    return;
                }
                final String url = NetUtil.getUrl(initData, "enablePreference", NetUtil.RequestType.REQUEST_SUBSCRIBE_ALERT, context, "");
                if (!TextUtils.isEmpty(url)) {
                    JSONArray preferencesToEnable = new JSONArray();
                    // Ids are trimmed and blank ones skipped, so ["  12 ", " "] with region "us"
                    // yields [{"id":"12","lang":<lang>,"region":"US"}]; if every id is blank, "[]"
                    // is still sent.
                    for (String id : alertIds) {
                        if (!TextUtils.isEmpty(id.trim())) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", id.trim());
                            if (initData != null) {
                                jsonObject.put("lang", initData.getLang());
                                jsonObject.put("region", initData.getRegion().toUpperCase());
                            }

                            preferencesToEnable.put(jsonObject);
                        }
                    }

                    // The JSON array string is passed as the request's post data argument.
                    NetUtil.makeApiNetRequestAsync(context, url, listener, sSharedData.getInitData(sApplicationContext), sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_SUBSCRIBE_ALERT, preferencesToEnable.toString());
                } else {
                    listener.onFailedRequest(context, "Failed to generate alert on url!");
                    Log.e(TAG, "Failed to generate alert on url!");
                }
            }
        } catch (Exception ex) {
            // Logged only at debug level; the listener, if present, gets the same message.
            Log.d(TAG, "Exception in turnAlertOn :" + ex.getMessage());
            if (listener != null) {
                listener.onFailedRequest(context, "Exception in turnAlertOn :" + ex.getMessage());
            }
        }
    }

    public static void turnAlertOff(final Context context, final AlertsApiResponseHandler<AlertsApiResponse> listener, final List<String> alertIds) {
        // There is no try/catch here, so an exception such as one from null init data reaches the
        // caller instead of the listener.
        if (alertIds != null && !alertIds.isEmpty()) {
            checkState();

            AlertsApiInitData initData = sSharedData.getInitData(sApplicationContext);
            if (TextUtils.isEmpty(initData.getSwid())) {
                listener.onFailedRequest(context, "Null SWID in alert request");
                return;
            }
            // The ids go to the URL builder rather than into a request body, and no post data is
            // sent.
            final String url = NetUtil.getUrl(initData, "disablePreference", NetUtil.RequestType.REQUEST_UNSUBSCRIBE_ALERT, context, null, alertIds);
            if (!TextUtils.isEmpty(url)) {
                NetUtil.makeApiNetRequestAsync(context, url, listener, initData, sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_UNSUBSCRIBE_ALERT, null);
            } else {
                listener.onFailedRequest(context, "Failed to generate alert on url!");
                Log.e(TAG, "Failed to generate alert on url!");
            }
        }
    }

    /**
     * The URL is built with sApplicationContext, while the request and the listener get the
     * caller's context.
     */
    public static void getAlertContentById(final Context context, final AlertsApiResponseHandler<AlertContent> listener, String alertId) {
        checkState();
        final String url = NetUtil.getUrl(sSharedData.getInitData(sApplicationContext), "alertContent", NetUtil.RequestType.REQUEST_CONTENT, sApplicationContext, alertId);
        if (!TextUtils.isEmpty(url)) {
            NetUtil.makeApiNetRequestAsync(context, url, listener, sSharedData.getInitData(sApplicationContext), sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_CONTENT, null);
        } else {
            listener.onFailedRequest(context, "Failed to generate alert content url!");
            Log.e(TAG, "Failed to generate alert content url!");
        }
    }

    /**
     * Returns the parsed AlertContent, or null when no URL can be built, the fetch throws
     * IOException, the body is empty, or parsing fails.
     */
    public static AlertContent getAlertContentById(final String alertId) {
        checkState();
        final String url = NetUtil.getUrl(sSharedData.getInitData(sApplicationContext), "alertContent", NetUtil.RequestType.REQUEST_CONTENT, sApplicationContext, alertId);
        if (!TextUtils.isEmpty(url)) {
            String response = null;
            try {
                // Uses the V2 headers built from the current init data and options.
                response = NetUtil.getStringFromUrl(url, NetUtil.getHeadersForRequestV2(sApplicationContext, sSharedData.getInitData(sApplicationContext), sSharedData.getOptions()), null, NetUtil.RequestType.REQUEST_CONTENT);
            } catch (IOException e) {
                Log.e(TAG, "Failed to get AlertContent from url: " + url);
            }
            if (!TextUtils.isEmpty(response)) {
                try {
                    return (AlertContent) JsonUtil.jsonStringToObject(response, AlertContent.class);
                } catch (JsonParseException e) {
                    Log.e(TAG, "Failed to get AlertContent from url: " + url);
                    return null;
                } catch (JsonMappingException e) {
                    Log.e(TAG, "Failed to get AlertContent from url: " + url);
                    return null;
                } catch (IOException e) {
                    Log.e(TAG, "Failed to get AlertContent from url: " + url);
                    return null;
                }
            } else {
                Log.e(TAG, "Failed to get AlertContent from url: " + url);
            }
        }
        return null;

    }

    public static NotificationManagerOptions getDefaultOptions() {
        return NotificationManagerOptions.getDefaultOptions();
    }


    /**
     * Each call returns a new builder. Its asynchronous build never calls its callback, so with it
     * onMessageReceived never reaches processNotification; the other methods return null or 0.
     */
    public static EspnNotificationBuilder getDefaultBuilder() {
        return new EspnNotificationBuilder() {
            @Override
            public Notification buildNotification(Context context, EspnNotification data) {
                return null;
            }

            @Override
            public void buildAsynchronousNotification(Context context, EspnNotification data, AlertContent alertsContent, PendingIntent callback, final AsynchronousBuilderCallBack callBack) {

            }

            @Override
            public void asynchronousUpdateNotification(Context context, EspnNotification data, Object callbackData, AsynchronousBuilderCallBack callBack) {

            }

            @Override
            public Notification updateNotification(Context context, EspnNotification data, Object callbackData) {
                return null;
            }

            @Override
            public int getNotificationId(Context context, EspnNotification data) {
                return 0;
            }
        };
    }


    /**
     * Only one REGISTER job is queued at a time. For example, three calls while one runs leave the
     * count at 3, and each failed completion then spends one on a retry.
     */
    static void registerDeviceToken() {

        if (mIsRegisterInProgress) { //If register process is running count the request
            mRegisterRequestPendingCount++;
            return;
        }

        mIsRegisterInProgress = true;//mark the registration as running until it completes
        // If checkState or the enqueue throws, the flag is cleared so later requests are not
        // counted forever against a job that never started.
        try {
            checkState();
            Intent intent = new Intent(sApplicationContext, NotificationManagerJobIntentService.class);
            intent.setAction("com.solrotix.notifications.action.REGISTER");
            NotificationManagerJobIntentService.enqueueWork(sApplicationContext, intent);
        } catch (RuntimeException runtimeException) {
            mIsRegisterInProgress = false;
        }

    }

    /**
     * Can be directly called by the client with the data of a received notification
     *
     * @param data Data as a map included in the notification payload
     */
    public static void onMessageReceived(final Map<String, String> data) {

        // Logs and returns rather than throwing as checkState does.
        if (sApplicationContext == null) {
            Log.w(TAG, "Init not called on EspnNotificationManager");
            return;
        }

        // Falls back to the default builder if none is set.
        if (sBuilder == null) {
            sBuilder = getDefaultBuilder();
        }

        // The parsed payload may be null; it is still passed to the builder and to
        // processNotification.
        final EspnNotification espnNotifData = EspnNotification.createFromFcmData(data);
        Log.i(TAG, "Received notification: " + (espnNotifData != null ? espnNotifData.toString() : "null"));
        // Both alert content and the PendingIntent are null for the first build; posting happens
        // only when the builder calls onFinish.
        sBuilder.buildAsynchronousNotification(sApplicationContext, espnNotifData, null, null, new EspnNotificationBuilder.AsynchronousBuilderCallBack() {
            @Override
            public void onFinish(Notification notification) {
                processNotification(espnNotifData, notification);
            }
        });
    }

    private static void processNotification(final EspnNotification espnNotifData, Notification notification) {
        // The same id is used for the first post and for later updates, so NotificationManager
        // replaces the earlier notification instead of adding one.
        final int id = sBuilder.getNotificationId(sApplicationContext, espnNotifData);

        final NotificationManager manager = (NotificationManager) sApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null notification skips posting, but the callback and override steps below still run.
        if (manager != null && notification != null) {
            manager.notify(id, notification);
        }

        // Built from the payload only when it parsed; the override branch passes it to the
        // builder.
        AlertContent content = null;
        if (espnNotifData != null) {
            content = new AlertContent();
            content.setId(espnNotifData.getNotificationId());
            content.setText(espnNotifData.getMessage());
            AlertContent.Data data = new AlertContent.Data();
            if (!TextUtils.isEmpty(espnNotifData.getAwayTeamId())) {
                // Team ids must be numeric strings; Integer.parseInt throws NumberFormatException
                // on any other non-empty text.
                data.setAwayTeamId(Integer.parseInt(espnNotifData.getAwayTeamId()));
            }
            if (!TextUtils.isEmpty(espnNotifData.getHomeTeamId())) {
                data.setHomeTeamId(Integer.parseInt(espnNotifData.getHomeTeamId()));
            }
            data.setType(espnNotifData.getType());
            data.setStoryId(espnNotifData.getStoryId());
            data.setDeepLink(espnNotifData.getDeepLink());
            data.setGameId(espnNotifData.getGameId());
            data.setVideoId(espnNotifData.getVideoId());
            data.setSportAbbrev(espnNotifData.getSportAbbrev());
            data.setSportId(espnNotifData.getSportId());
            data.setTeamId(espnNotifData.getTeamId());
            data.setLeagueId(espnNotifData.getLeagueId());
            content.setData(data);
        }
        // The automatic callback needs the option on, a parsed payload and no skip flag; only when
        // it does not run is the request handler asked whether to override.
        if (sSharedData.getOptions().isAutoServerCallbackEnabled() && espnNotifData != null && !espnNotifData.shouldSkipCallback()) {
            Map<String, String> substitutions = new HashMap<String, String>();
            // The alertId placeholder is filled with the payload's alert id.
            substitutions.put("alertId", String.valueOf(espnNotifData.getAlertId()));
            // Built with getEndpointUrl and the substitution map rather than getUrl, so only the
            // alertId placeholder is filled from the payload.
            String url = NetUtil.getEndpointUrl(sSharedData.getInitData(sApplicationContext), "alertContent", substitutions);

            if (!TextUtils.isEmpty(url)) {
                AlertsApiResponseHandler<AlertsApiResponse> handler = new AlertsApiResponseHandler<AlertsApiResponse>() {
                    @Override
                    public void onAlertsApiResponse(Context context, AlertsApiResponse response) {
                        // Only an AlertContent response leads to an update; any other response and
                        // every failure change nothing.
                        if (response instanceof AlertContent) {
                            sBuilder.asynchronousUpdateNotification(sApplicationContext, espnNotifData, response, new EspnNotificationBuilder.AsynchronousBuilderCallBack() {
                                @Override
                                public void onFinish(Notification notification) {
                                    if (manager != null && notification != null) {
                                        manager.notify(id, notification);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailedRequest(Context context, String errorMessage) {
                    }
                };
                // Synchronous, so it runs on whatever thread the builder used to call onFinish.
                NetUtil.makeApiNetRequestSync(sApplicationContext, url, handler, sSharedData.getInitData(sApplicationContext), sSharedData.getOptions(), false, NetUtil.RequestType.REQUEST_CONTENT);
            } else {
                Log.e(TAG, "Failed to generate alert off url!");
            }
        } else if (sHandler != null && sHandler.shouldOverrideApiCallbackForNotification(sApplicationContext, espnNotifData)) {
            // without a deep link the content is taken from the request handler
            if (content != null && content.getData() != null && content.getData().getDeepLink() == null) {
                // Content comes from the handler only when the payload gave no deep link; the
                // result is cast to AlertContent, and a payload with a deep link keeps the content
                // built above.
                content = (AlertContent) sHandler.makeApiCallbackForNotification(sApplicationContext, espnNotifData);
            }
            sBuilder.asynchronousUpdateNotification(sApplicationContext, espnNotifData, content, new EspnNotificationBuilder.AsynchronousBuilderCallBack() {
                @Override
                public void onFinish(Notification notification) {
                    if (manager != null && notification != null) {
                        manager.notify(id, notification);
                    }
                }
            });
        }
    }

    /**
     * Thrown as an unchecked RuntimeException by most public methods when called before init.
     */
    private static void checkState() {
        if (sApplicationContext == null)
            throw new RuntimeException("Init not called on EspnNotificationManager");
    }

    /**
     * Manning re-enabling takes priority: server registration is tried only when the first
     * condition fails.
     */
    private static void checkStatus() {
        if (sSharedData == null || sSharedData.getInitData(sApplicationContext) == null) {
            return;
        }
        if (EspnFcmManager.doesNeedToRegister(sApplicationContext) && sSharedData.getOptions().isManningIdEnabled()) {
            //Re-enable the notifications with swid as the manning ID is enabled
            EspnFcmManager.enableNotifications(sApplicationContext);
        } else if (EspnFcmManager.doesNeedToRegisterWithServer(sApplicationContext)) {
            registerDeviceToken();
        }
    }

    /**
     * @param status - delegate function for registration in progress status
     */
    public static void setRegistrationStatus(boolean status) {
        // Lets outside code set or clear the in-progress flag that registerDeviceToken checks.
        mIsRegisterInProgress = status;
    }

    /**
     * @param successful - delegate function for registration completion
     */
    public static void onRegistrationComplete(boolean successful) {

        // Cleared before any retry so registerDeviceToken queues a new job instead of counting
        // itself.
        mIsRegisterInProgress = false;
        if (successful) {
            //Success reset the count to 0
            mRegisterRequestPendingCount = 0;
        } else {
            //If we have pending request reduce the count and call register again
            if (mRegisterRequestPendingCount > 0) {
                // For example, with two pending requests a failure leaves one and queues another
                // REGISTER job; a count of zero ends the retries.
                mRegisterRequestPendingCount--;
                registerDeviceToken();
            }
        }
    }

}
