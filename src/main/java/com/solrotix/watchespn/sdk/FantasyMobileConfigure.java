/*
 * Builds a MobileConfigure from a config URL and debug and qa flags, passing null as the last
 * superclass argument. Instances are created only through Builder, whose flags default to false
 * and whose configUrl stays null unless set.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;

public class FantasyMobileConfigure extends MobileConfigure {

    private FantasyMobileConfigure(Context context, boolean debug, boolean qa, String configUrl) {
        super(context, debug, qa, configUrl, null);
    }

    public static final class Builder {
        private String configUrl;
        private boolean debug = false;
        private boolean qa = false;

        /**
         * Each build call creates a new instance from the builder's current values, so one builder
         * can be reused.
         */
        public FantasyMobileConfigure build(final Context context) {
            return new FantasyMobileConfigure(context,
                    debug,
                    qa,
                    configUrl);
        }

        public Builder configUrl(final String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public Builder debug(final boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder qa(final boolean qa) {
            this.qa = qa;
            return this;
        }
    }
}
