// Stand-in for the BlueKai (Oracle Data Cloud) SDK (com.bluekai.sdk.BlueKai), not served: keeps the site settings it is
// created with and records the data put and the resume calls so a run can read them back.
package com.bluekai.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueKai {
    private static BlueKai instance;

    private final Context context;
    private final boolean devMode;
    private final boolean httpsEnabled;
    private final String siteId;
    private final String appVersion;
    private final List<Map<String, String>> sent = new ArrayList<>();
    private int resumes;

    private BlueKai(Context context, boolean devMode, boolean httpsEnabled, String siteId, String appVersion) {
        this.context = context;
        this.devMode = devMode;
        this.httpsEnabled = httpsEnabled;
        this.siteId = siteId;
        this.appVersion = appVersion;
    }

    public static synchronized BlueKai getInstance(Activity activity, Context context, boolean devMode,
            boolean httpsEnabled, String siteId, String appVersion, Object listener, Object handler,
            boolean useWebView) {
        if (instance == null || !instance.siteId.equals(siteId)) {
            instance = new BlueKai(context, devMode, httpsEnabled, siteId, appVersion);
        }
        return instance;
    }

    public synchronized void putAll(Map<String, String> map) {
        sent.add(new HashMap<>(map));
    }

    public synchronized void put(String key, String value) {
        Map<String, String> one = new HashMap<>();
        one.put(key, value);
        sent.add(one);
    }

    public synchronized void resume() {
        resumes++;
    }

    public synchronized List<Map<String, String>> getSent() {
        return new ArrayList<>(sent);
    }

    public synchronized int getResumes() {
        return resumes;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isDevMode() {
        return devMode;
    }

    public boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
