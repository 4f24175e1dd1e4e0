package com.jalnovo.sdk.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The advertising id of Google Play services, read when first asked for (off the main thread); a
 * device without the service has none and no ad tracking setting.
 */
class GooglePlayAdvertisingIdProvider(private val context: Context) : AdvertisingIdProvider {

    private val info: AdvertisingIdClient.Info? by lazy {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
    }

    override val isSupported: Boolean
        get() = info != null

    override val id: String?
        get() = info?.id

    override val providerName: String?
        get() = "GooglePlayAdvertisingIdProvider"

    override val limitAdTrackingEnabled: LimitAdTrackingEnabled
        get() = info?.let { if (it.isLimitAdTrackingEnabled) LimitAdTrackingEnabled.YES else LimitAdTrackingEnabled.NO }
            ?: LimitAdTrackingEnabled.NOT_SUPPORTED
}
