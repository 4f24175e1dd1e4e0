package com.evtetec.helper.app

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores whether location permission was denied, as one boolean in the "PermissionsPreference"
 * store. Nothing is read or written until the returned Completable or Single is subscribed, and a
 * value never written reads as false.
 */
class LocationPermissionPreferences(application: Application) {
    private val preferences = SharedPreferencesStore(application, "PermissionsPreference")

    fun setDeniedLocationPermission(isDenied: Boolean): Completable {
        return preferences.putBoolean("deniedLocationPermission", isDenied)
    }

    val isDeniedLocationPermission: Single<Boolean>
        get() = preferences.getBooleanSingle("deniedLocationPermission", false)
}
