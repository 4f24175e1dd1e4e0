// comScore's configuration (android-analytics 6.5.0) without its Android-only native part: the publishers added are kept here.
package com.comscore;

import com.comscore.util.cpp.CppJavaBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The members the app and the served {@code Analytics.start} call. The served class keeps its clients and settings in
 * the native library only, so without it {@code getPublisherConfiguration} answered null for every publisher added.
 */
public class Configuration extends CppJavaBinder {
    private final List<PublisherConfiguration> publishers = new CopyOnWriteArrayList<>();
    private volatile String applicationName = "";
    private volatile String applicationVersion = "";
    private volatile String applicationId = "";
    private volatile String applicationDataDir;
    private volatile int usagePropertiesAutoUpdateInterval;

    Configuration() {
    }

    @Override
    protected void destroyCppObject() {
    }

    public void addClient(ClientConfiguration client) {
        if (client instanceof PublisherConfiguration) {
            publishers.add((PublisherConfiguration) client);
        }
    }

    /** The publisher configuration added with this publisher id (the first, if several were), else null. */
    public PublisherConfiguration getPublisherConfiguration(String publisherId) {
        for (PublisherConfiguration publisher : publishers) {
            if (publisher.c != null && publisherId != null && publisherId.equals(publisher.c.clientId)) {
                return publisher;
            }
        }
        return null;
    }

    public void setUsagePropertiesAutoUpdateInterval(int seconds) {
        if (seconds > 0) {
            usagePropertiesAutoUpdateInterval = seconds;
        }
    }

    public void setApplicationName(String name) {
        if (name != null) {
            applicationName = name;
        }
    }

    public void setApplicationVersion(String version) {
        if (version != null) {
            applicationVersion = version;
        }
    }

    public void setApplicationId(String id) {
        if (id != null) {
            applicationId = id;
        }
    }

    /** The application id. */
    String a() {
        return applicationId;
    }

    /** Sets the application's data directory. */
    void a(String dataDir) {
        applicationDataDir = dataDir;
    }

    /** The application name. */
    String b() {
        return applicationName;
    }

    /** The application version. */
    String c() {
        return applicationVersion;
    }
}
