package com.solrotix.watchespn.sdk;

/**
 * Lets the SDK obtain the AdobeTracker implementation it should use.
 */
public interface AdobeHeartbeatTrackerProvider {

    /**
     * Retrieves the proper instance of the {@link AdobeTracker} to be used by the
     * SDK.
     *
     * @return AdobeTracker
     */
    AdobeTracker provideAdobeTracker();

}
