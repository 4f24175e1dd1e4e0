// Stand-in for the Nielsen App SDK (com.nielsen.app.sdk.AppSdk), not served: keeps the configuration it is built with and
// records metadata, play/stop, ID3 tags, playheads and foreground/background calls so a run can read them back.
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
    private final List<String> optOutAnswers = new ArrayList<>();
    private final List<JSONObject> played = new ArrayList<>();
    private final List<String> id3Tags = new ArrayList<>();
    private final List<Long> playheads = new ArrayList<>();
    private boolean stopped;
    private boolean ended;
    private boolean closed;

    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        this.config = config;
        this.notifier = notifier;
    }

    /** The older form: the configuration as JSON text (an unreadable text keeps an empty configuration). */
    public AppSdk(Context context, String config, IAppNotifier notifier) {
        this(context, parse(config), notifier);
    }

    private static JSONObject parse(String config) {
        try {
            return new JSONObject(config);
        } catch (Exception e) {
            return new JSONObject();
        }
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

    public synchronized void play(JSONObject channelInfo) {
        played.add(channelInfo);
        stopped = false;
    }

    public synchronized List<JSONObject> getPlayed() {
        return new ArrayList<>(played);
    }

    public synchronized void sendID3(String id3Tag) {
        id3Tags.add(id3Tag);
    }

    public synchronized List<String> getId3Tags() {
        return new ArrayList<>(id3Tags);
    }

    public synchronized void setPlayheadPosition(long playhead) {
        playheads.add(playhead);
    }

    public synchronized List<Long> getPlayheads() {
        return new ArrayList<>(playheads);
    }

    public synchronized void stop() {
        stopped = true;
    }

    public synchronized boolean isStopped() {
        return stopped;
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

    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** The stand-in has no opt-out page: "" (no URL). */
    public String userOptOutURLString() {
        return "";
    }

    /** Records the opt-out answer the user's page gave ("nielsenappsdk://1" opts out, "…://0" back in). */
    public synchronized boolean userOptOut(String optOut) {
        optOutAnswers.add(optOut);
        return optOut != null;
    }

    public synchronized List<String> getOptOutAnswers() {
        return new ArrayList<>(optOutAnswers);
    }
}
