package com.solrotix.watchespn.sdk;

/**
 * The TV provider (affiliate) facts that the playback trackers report with a session.
 */
public interface SessionAffiliateAnalyticsCallback {

    enum AuthenticationType {
        AUTHENTICATED,
        UNAUTHENTICATED,
        ISP,
        TEMPPASS;

        /**
         * The access method as analytics report it: the lower-case name.
         */
        public String value() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    String affiliateName();

    String affiliateAbbreviation();

    String affiliateId();

    AuthenticationType authType();
}
