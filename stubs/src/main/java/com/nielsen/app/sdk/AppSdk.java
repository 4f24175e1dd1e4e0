// Stand-in for the Nielsen App SDK (com.nielsen.app.sdk.AppSdk), not served: keeps the configuration it is built with and
// records metadata and foreground/background calls so a run can read them back.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppSdk {
    private final JSONObject config;
    private final IAppNotifier notifier;
    private final List<JSONObject> metadata = new ArrayList<>();
    private final List<String> appStates = new ArrayList<>();
    private boolean ended;

    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        this.config = config;
        this.notifier = notifier;
    }

    public JSONObject getConfig() {
        return config;
    }

    public synchronized void loadMetadata(JSONObject metadata) {
        this.metadata.add(metadata);
    }

    public synchronized List<JSONObject> getLoadedMetadata() {
        return new ArrayList<>(metadata);
    }

    public synchronized void appInForeground(Context context) {
        appStates.add("foreground");
    }

    public synchronized void appInBackground(Context context) {
        appStates.add("background");
    }

    public synchronized List<String> getAppStates() {
        return new ArrayList<>(appStates);
    }

    public synchronized void end() {
        ended = true;
    }

    public synchronized boolean isEnded() {
        return ended;
    }
}
