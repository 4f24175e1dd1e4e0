// comScore's client configuration and its builder (android-analytics 6.5.0) without the Android-only native part: the client id and persistent labels are kept here.
package com.comscore;

import com.comscore.util.cpp.CppJavaBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * The members the app and the served {@code PublisherConfiguration}/{@code PartnerConfiguration} (and their builders)
 * call. The served class set labels in the native library only, so without it a label set was not kept.
 */
public abstract class ClientConfiguration extends CppJavaBinder {
    /** The native handle the served subclasses set (0 here). */
    long b;
    /** The builder's copy: the client id and the persistent labels. */
    Builder<?, ?> c;

    ClientConfiguration() {
    }

    ClientConfiguration(Builder<?, ?> builder) {
        c = builder.a();
    }

    public void setPersistentLabel(String name, String value) {
        if (name != null && value != null) {
            synchronized (this) {
                c.persistentLabels.put(name, value);
            }
        }
    }

    public synchronized String getPersistentLabel(String name) {
        return c.persistentLabels.get(name);
    }

    public abstract static class Builder<T extends Builder, P extends ClientConfiguration> {
        protected Map<String, String> persistentLabels = new HashMap<>();
        protected String clientId;

        protected Builder() {
        }

        protected Builder(Builder<?, ?> builder) {
            persistentLabels = new HashMap<>(builder.persistentLabels);
            clientId = builder.clientId;
        }

        protected abstract T self();

        public abstract P build();

        /** A copy of this builder. */
        abstract T a();

        protected void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public T persistentLabels(Map<String, String> labels) {
            persistentLabels.clear();
            persistentLabels.putAll(labels);
            return self();
        }
    }
}
