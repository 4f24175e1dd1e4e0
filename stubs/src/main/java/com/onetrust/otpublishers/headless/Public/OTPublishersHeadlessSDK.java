// Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK), not
// served: keeps the start arguments and the purpose consents given (in SharedPreferences, as the SDK does), answers consent
// from them (-1 until started or when never given), and records starts, UI calls and listeners so a run can read them back.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class OTPublishersHeadlessSDK {
    private static final String PREFS = "OTT_DEFAULT_USER";
    private static final String KEY_PREFIX = "purpose.";

    private final SharedPreferences prefs;
    private boolean started;
    private String storageLocation;
    private String domainIdentifier;
    private String languageCode;
    private OTSdkParams sdkParams;
    private final List<String> uiCalls = new ArrayList<>();
    private final List<OTEventListener> listeners = new ArrayList<>();
    private static final Map<Activity, List<OTEventListener>> activityListeners = new WeakHashMap<>();
    private static final Map<Context, List<OTSdkParams>> startedParams = new WeakHashMap<>();
    private final Context application;

    public OTPublishersHeadlessSDK(Context context) {
        application = context.getApplicationContext();
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params,
            OTCallback callback) {
        if (storageLocation == null || storageLocation.isEmpty() || domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure(new OTResponse("OT_ERROR", 1, "Invalid storage location or domain identifier", null));
            return;
        }
        synchronized (this) {
            this.storageLocation = storageLocation;
            this.domainIdentifier = domainIdentifier;
            this.languageCode = languageCode;
            this.sdkParams = params;
            this.started = true;
        }
        synchronized (startedParams) {
            startedParams.computeIfAbsent(application, a -> new ArrayList<>()).add(params);
        }
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "OneTrust SDK started", domainIdentifier));
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized String getStorageLocation() {
        return storageLocation;
    }

    public synchronized String getDomainIdentifier() {
        return domainIdentifier;
    }

    public synchronized String getLanguageCode() {
        return languageCode;
    }

    public synchronized OTSdkParams getSdkParams() {
        return sdkParams;
    }

    /** 1 consent given, 0 denied, -1 not known (SDK not started or consent never given). */
    public synchronized int getPurposeConsentLocal(String purposeId) {
        if (!started) {
            return -1;
        }
        return prefs.getInt(KEY_PREFIX + purposeId, -1);
    }

    public synchronized void updatePurposeConsent(String purposeId, boolean consent) {
        prefs.edit().putInt(KEY_PREFIX + purposeId, consent ? 1 : 0).apply();
    }

    /** Script that publishes the stored purpose consents to a web page, or empty before start. */
    public synchronized String getOTConsentJSForWebView() {
        if (!started) {
            return "";
        }
        Map<String, Integer> consents = new TreeMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_PREFIX) && entry.getValue() instanceof Integer) {
                consents.put(entry.getKey().substring(KEY_PREFIX.length()), (Integer) entry.getValue());
            }
        }
        StringBuilder js = new StringBuilder("window.OTConsent={");
        boolean first = true;
        for (Map.Entry<String, Integer> entry : consents.entrySet()) {
            if (!first) {
                js.append(',');
            }
            js.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
            first = false;
        }
        return js.append("};").toString();
    }

    public synchronized void showPreferenceCenterUI(Activity activity) {
        uiCalls.add("showPreferenceCenterUI");
    }

    public synchronized void dismissUI(Activity activity) {
        uiCalls.add("dismissUI");
    }

    public synchronized void addEventListener(Activity activity, OTEventListener listener) {
        listeners.add(listener);
        synchronized (activityListeners) {
            activityListeners.computeIfAbsent(activity, a -> new ArrayList<>()).add(listener);
        }
    }

    /** The listeners added for the SDK's views in an activity (by any instance): those the SDK's UI there calls. */
    public static List<OTEventListener> getEventListeners(Activity activity) {
        synchronized (activityListeners) {
            List<OTEventListener> added = activityListeners.get(activity);
            return added == null ? new ArrayList<>() : new ArrayList<>(added);
        }
    }

    /** The parameters of each start of an SDK (by any instance) in an application, in order. */
    public static List<OTSdkParams> getStartedSdkParams(Context context) {
        synchronized (startedParams) {
            List<OTSdkParams> started = startedParams.get(context.getApplicationContext());
            return started == null ? new ArrayList<>() : new ArrayList<>(started);
        }
    }

    public synchronized List<String> getUiCalls() {
        return new ArrayList<>(uiCalls);
    }

    public synchronized List<OTEventListener> getEventListeners() {
        return new ArrayList<>(listeners);
    }
}
