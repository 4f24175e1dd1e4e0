/*
 * Remembers whether the user denied location permission, keeping one boolean flag in its own
 * preference store and exposing it through Rx types.
 */
package com.evtetec.helper.app

import android.app.Application

import io.reactivex.Completable
import io.reactivex.Single

class PermissionsRepository(application: Application) {

    private val preferenceRepository = PreferenceRepository(application, "PermissionsPreference")

    fun deniedLocationPermission(): Single<Boolean> {
        // Reads false when the flag has never been written.
        return preferenceRepository.read("deniedLocationPermission", false)
    }

    fun deniedLocationPermission(value: Boolean): Completable {
        return preferenceRepository.write("deniedLocationPermission", value)
    }
}
