package com.solrotix.watchespn.sdk

/**
 * Gives each playback tracker a new Adobe Experience Platform (Media extension) tracker.
 */
class ExperiencePlatformAdobeHeartbeatTrackerProvider : AdobeHeartbeatTrackerProvider {
    override fun provideAdobeTracker(): AdobeTracker = AdobeExperiencePlatformTracker()
}
