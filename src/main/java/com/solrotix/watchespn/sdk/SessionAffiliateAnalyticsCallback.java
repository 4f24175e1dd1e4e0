package com.solrotix.watchespn.sdk;

/**
 * The TV provider (affiliate) facts that the playback trackers report with a session.
 */
public interface SessionAffiliateAnalyticsCallback {

    enum AuthenticationType {
        AUTHENTICATED,
        UNAUTHENTICATED,
        ISP,
        TEMPPASS
    }

    String affiliateName();

    String affiliateAbbreviation();

    String affiliateId();

    AuthenticationType authType();
}
