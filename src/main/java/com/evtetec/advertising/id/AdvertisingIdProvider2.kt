/*
 * Resolves the device's advertising id off the calling thread, preferring Play Services and
 * falling back to the secure settings when Play Services is unusable. getAdvertisingId picks one
 * source through isPlayServicesAvailable. Both readers pass their raw id through resolveId, so an
 * opted-out user or a missing id yields defaultAdvertisingId. Each reader logs its own exceptions
 * and returns a default result with tracking disabled, so a failed source read produces a value
 * rather than an error.
 */
package com.evtetec.advertising.id

import android.content.Context
import android.provider.Settings
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.log.LogRouter
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AdvertisingIdProvider2(val context: Context, private val scheduler: Scheduler = Schedulers.io(), private val defaultAdvertisingId: String = "00000000-0000-0000-0000-000000000000") {

    /**
     * The lookup reruns on every subscription, on scheduler (io by default), because the Play
     * Services call blocks and must stay off the main thread.
     */
    fun getAdvertisingId(): Single<AdvertisingId> {
        return Single.create<AdvertisingId> { emitter ->
            val advertisingIdInfo = if (isPlayServicesAvailable()) {
                getPlayServicesAdvertisingId(context)
            } else {
                getSettingsAdvertisingId(context)
            }
            // Skips emitting when the subscriber disposed while the blocking lookup ran.
            if (!emitter.isDisposed) {
                emitter.onSuccess(advertisingIdInfo)
            }
        }.subscribeOn(scheduler)
    }

    private fun getSettingsAdvertisingId(context: Context): AdvertisingId {
        return try {
            // A value of 0 means tracking is not limited; a missing setting makes getInt throw,
            // which lands in the catch below.
            val isTrackingEnabled = Settings.Secure.getInt(context.contentResolver, "limit_ad_tracking") == 0
            val adId = resolveId(isTrackingEnabled, Settings.Secure.getString(context.contentResolver, "advertising_id"))
            AdvertisingId("afai", adId, isTrackingEnabled)
        } catch (exception: Exception) {
            LogRouter.firstChannel.error(exception, "Error retrieving Advertising Info from Settings limit_ad_tracking")
            AdvertisingId("afai", defaultAdvertisingId, false)
        }
    }

    private fun getPlayServicesAdvertisingId(context: Context): AdvertisingId {
        return try {
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val isTrackingEnabled = advertisingInfo != null && !advertisingInfo.isLimitAdTrackingEnabled
            val adId = resolveId(isTrackingEnabled, advertisingInfo.id)
            AdvertisingId("adid", adId, isTrackingEnabled)
        } catch (exception: Exception) {
            LogRouter.firstChannel.error(exception, "Error retrieving Advertising Info from Play Services")
            AdvertisingId("adid", defaultAdvertisingId, false)
        }
    }

    /**
     * Returns defaultAdvertisingId when tracking is off or the id is null: (false, "x") and (true,
     * null) both give the default, and (true, "x") gives "x".
     */
    private fun resolveId(isAdTrackingEnabled: Boolean, id: String?) = if (!isAdTrackingEnabled || id == null) defaultAdvertisingId else id

    private fun isPlayServicesAvailable(): Boolean {
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // A result that only asks for a Play Services update still counts as available, so that
        // path is tried; if the call then fails, its catch returns the default "adid" result.
        return (result == ConnectionResult.SUCCESS) || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    }

}
