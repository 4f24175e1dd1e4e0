/*
 * Models the affiliate API JSON as nested classes whose field names match the JSON keys. It holds
 * a list of rows, each with one provider: ids, name, website, logo image fields and
 * stream-limiting settings. The provider's accessors tolerate the optional logos and
 * streamLimiting blocks being absent.
 */
package com.solrotix.watchespn.sdk;

import java.util.ArrayList;
import java.util.List;

public class ProvidorResponse {

    /**
     * Starts empty, so a response without a rows key fails the size check in ProvidorFetcher
     * instead of throwing.
     */
    List<Row> rows = new ArrayList<>();

    public static class Row {

        public static class Providor {

            public static class Logos {

                String mobile;

                String negativebgbwImage;
                String negativebgcolorImage;
                String positivebgbwImage;
                String positivebgcolorImage;
            }

            public static class StreamLimiting {

                public static class Heartbeat {

                    int initialDelay;
                    int interval;
                }

                public static class KickOut {

                    int limit;
                    boolean logout;
                    int time;
                }

                boolean streamLimitEnabled;
                int streamLimit;
                Heartbeat heartbeat;
                StatusCheck statusCheck;
                KickOut kickOut;

                public static class StatusCheck {

                    int initialDelay;
                    int interval;
                }
            }

            public String analyticsId;
            public String adobeId;
            public String name;
            public String websiteUrl;
            public StreamLimiting streamLimiting;
            public Logos logos;

            /**
             * Each logo accessor returns "" only when the whole logos block is missing; a single
             * missing field inside the block still yields null.
             */
            public String logoNegativeBlackWhiteBackground() {
                return (logos != null) ? logos.negativebgbwImage : "";
            }

            public String logoNegativeColorBackground() {
                return (logos != null) ? logos.negativebgcolorImage : "";
            }

            public String logoPositiveBlackWhiteBackground() {
                return (logos != null) ? logos.positivebgbwImage : "";
            }

            public String logoPositiveColorBackground() {
                return (logos != null) ? logos.positivebgcolorImage : "";
            }

            public String logoUrl() {
                return (logos != null) ? logos.mobile : "";
            }

            /**
             * False when the block is absent, whatever streamLimit holds.
             */
            public boolean streamLimitingEnabled() {
                return streamLimiting != null && streamLimiting.streamLimitEnabled;
            }
        }

        /**
         * Null when the row has no data; ProvidorFetcher treats that as a failure.
         */
        Providor data;
    }
}
