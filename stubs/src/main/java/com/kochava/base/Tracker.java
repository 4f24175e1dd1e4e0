// Stand-in for the Kochava tracker SDK (com.kochava.base.Tracker), not served: keeps the configuration and records the
// events sent so a run can read them back.
package com.kochava.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    public static final int LOG_LEVEL_NONE = 0;
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_WARN = 2;
    public static final int LOG_LEVEL_INFO = 3;
    public static final int LOG_LEVEL_DEBUG = 4;
    public static final int LOG_LEVEL_TRACE = 5;

    private static Configuration configuration;
    private static final List<Event> sent = new ArrayList<>();

    private Tracker() {
    }

    public static synchronized void configure(Configuration config) {
        configuration = config;
    }

    public static synchronized Configuration getConfiguration() {
        return configuration;
    }

    /** Events sent before configure are dropped, as the SDK does. */
    public static synchronized void sendEvent(Event event) {
        if (configuration != null) {
            sent.add(event);
        }
    }

    public static synchronized List<Event> getSentEvents() {
        return new ArrayList<>(sent);
    }

    public static synchronized void reset() {
        configuration = null;
        sent.clear();
    }

    public static final class Configuration {
        private final Context context;
        private String appGuid;
        private int logLevel = LOG_LEVEL_INFO;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public String getAppGuid() {
            return appGuid;
        }

        public int getLogLevel() {
            return logLevel;
        }
    }

    public static final class Event {
        private final String name;
        private final Map<String, String> custom = new LinkedHashMap<>();

        public Event(String name) {
            this.name = name;
        }

        public Event addCustom(String key, String value) {
            custom.put(key, value);
            return this;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getCustom() {
            return custom;
        }
    }
}
