package com.jalnovo.sdk.internal.location

import android.content.Context
import android.location.LocationManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

/**
 * Where the device is, as sent with grant and token requests; both coordinates are null when the
 * location isn't known.
 */
data class GeoLocation(val latitude: Double? = null, val longitude: Double? = null)

interface LocationResolver {
    fun getLocation(transaction: ServiceTransaction): Single<GeoLocation>
}

/**
 * Reads the platform's last known location; without location permission or a fix, the location is
 * unknown.
 */
class DefaultLocationResolver(private val context: Context) : LocationResolver {
    override fun getLocation(transaction: ServiceTransaction): Single<GeoLocation> = Single.fromCallable {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val location = try {
            manager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        location?.let { GeoLocation(it.latitude, it.longitude) } ?: GeoLocation()
    }
}
