/*
 * Stores whether the user denied location permission as one Boolean under a single key in a
 * dedicated preferences store. The no-argument overload reads it as a Single, and the Boolean
 * overload writes it as a Completable.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single

private const val SHARED_PREFERENCE_NAME_PERMISSIONS = "PermissionsPreference"
private const val SHARED_PREFERENCE_KEY_DENIED_LOCATION = "deniedLocationPermission"

class PermissionsRepository constructor(
    application: Application
) {

    private val preferenceRepository = PreferenceRepository(application, SHARED_PREFERENCE_NAME_PERMISSIONS)

    fun deniedLocationPermission(): Single<Boolean> {
        return preferenceRepository.read(SHARED_PREFERENCE_KEY_DENIED_LOCATION, false)
    }

    fun deniedLocationPermission(value: Boolean): Completable {
        return preferenceRepository.write(SHARED_PREFERENCE_KEY_DENIED_LOCATION, value)
    }
}
