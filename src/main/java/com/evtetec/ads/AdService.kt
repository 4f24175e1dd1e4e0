/*
 * Looks up the device's advertising-ID info on a background scheduler and derives two Singles from
 * it: whether limited ad tracking is on, and the ad ID. Each subscription to either Single runs a
 * fresh lookup.
 */
package com.evtetec.ads

import android.app.Application

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AdService(
        private val application: Application,
        private val scheduler: Scheduler = Schedulers.io()
) {

    val limitedAdTrackingEnabled: Single<Boolean> = adInfo().map { it.isLimitAdTrackingEnabled }

    val googleAdId: Single<String> =
        adInfo().map {
            // When tracking is limited, the ad ID is reported as an empty string.
            when (it.isLimitAdTrackingEnabled) {
                true -> ""
                false -> it.id.toString()
            }
        }

    private fun adInfo(): Single<AdvertisingIdClient.Info> {
        return Single
                .create<AdvertisingIdClient.Info> { emitter ->
                    try {
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
                        // The lookup blocks, so the subscriber may have disposed meanwhile.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(adInfo)
                        }
                    } catch (throwable: Throwable) {
                        // This call is tried only, so it does not fail once the subscriber has
                        // disposed.
                        emitter.tryOnError(throwable)
                    }
                }
                .subscribeOn(scheduler)
    }
}
