package com.jalnovo.sdk.advertising

/**
 * The device's advertising id, read from the platform's advertising id service.
 */
interface AdvertisingIdProvider {
    /** False when the device has no advertising id service. */
    val isSupported: Boolean

    val id: String?

    /** GooglePlayAdvertisingIdProvider or AmazonAdvertisingIdProvider. */
    val providerName: String?

    val limitAdTrackingEnabled: LimitAdTrackingEnabled
}
