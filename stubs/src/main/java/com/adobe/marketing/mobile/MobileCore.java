// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.MobileCore), not served:
// records the application, registered extensions, tracked states/actions and lifecycle calls so a run can read them back.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MobileCore {

    /** One recorded call: its kind (state, action, lifecycleStart, lifecyclePause), name and data. */
    public static final class Call {
        public final String kind;
        public final String name;
        public final Map<String, String> data;

        Call(String kind, String name, Map<String, String> data) {
            this.kind = kind;
            this.name = name;
            this.data = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
        }
    }

    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static boolean started;
    private static String configFile;
    private static final Set<String> extensions = new LinkedHashSet<>();
    private static final List<Call> calls = new ArrayList<>();

    private MobileCore() {
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized Application getApplication() {
        return application;
    }

    public static synchronized void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static synchronized LoggingMode getLogLevel() {
        return logLevel;
    }

    public static synchronized void configureWithFileInAssets(String fileName) {
        configFile = fileName;
    }

    public static synchronized String getConfigFile() {
        return configFile;
    }

    static synchronized void registerExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException("Application must be set before registering " + name);
        }
        extensions.add(name);
    }

    public static synchronized Set<String> getRegisteredExtensions() {
        return new LinkedHashSet<>(extensions);
    }

    /** Starts the core once an application is set; the callback gets null, as in the SDK. */
    public static void start(AdobeCallback<?> completionCallback) {
        synchronized (MobileCore.class) {
            if (application == null) {
                return;
            }
            started = true;
        }
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static synchronized boolean isStarted() {
        return started;
    }

    public static synchronized void trackState(String state, Map<String, String> contextData) {
        calls.add(new Call("state", state, contextData));
    }

    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        calls.add(new Call("action", action, contextData));
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        calls.add(new Call("lifecycleStart", null, additionalContextData));
    }

    public static synchronized void lifecyclePause() {
        calls.add(new Call("lifecyclePause", null, null));
    }

    public static synchronized List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    public static synchronized void reset() {
        application = null;
        started = false;
        configFile = null;
        logLevel = LoggingMode.ERROR;
        extensions.clear();
        calls.clear();
    }
}
