/*
 * Describes a source of an advertising ID: its value, provider name, support check and tracking
 * limit.
 */
package com.jalnovo.sdk.media.adengine

interface AdvertisingIdProvider {

    val id: String

    val providerName: String

    fun isSupported(): Boolean

    fun limitTracking(): Boolean

    companion object {
        const val GOOGLE_ADVERTISING_ID_PROVIDER = "GooglePlayAdvertisingIdProvider"
        const val AMAZON_ADVERTISING_ID_PROVIDER = "AmazonAdvertisingIdProvider"
    }

}
