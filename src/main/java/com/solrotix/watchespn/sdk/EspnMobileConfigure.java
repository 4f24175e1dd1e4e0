/*
 * Creates this MobileConfigure subclass through a fluent Builder, since the constructor is
 * private. Each Builder setter stores one value and returns the builder for chaining. build passes
 * the Context, debug, qa and configUrl to the constructor. debug and qa default to false and
 * configUrl to null.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;

public class EspnMobileConfigure extends MobileConfigure {


    private EspnMobileConfigure(Context context, boolean debug, boolean qa, String configUrl) {
        // The superclass's fifth argument is null for every instance built here.
        super(context, debug, qa, configUrl, null);
    }


    public static final class Builder {

        private boolean debug = false;
        private boolean qa = false;
        private String configUrl;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder qa(boolean qa) {
            this.qa = qa;
            return this;
        }

        public Builder configUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public EspnMobileConfigure build(Context context) {
            return new EspnMobileConfigure(context, debug, qa, configUrl);
        }
    }
}
