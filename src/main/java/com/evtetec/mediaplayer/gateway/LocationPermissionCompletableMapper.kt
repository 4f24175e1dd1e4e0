/*
 * Maps a code, which it ignores, to a Completable: if the primary permission is granted, the
 * activity is recreated on subscription; otherwise it returns
 * permissionsRepository.setDeniedLocationPermission(true).
 */
package com.evtetec.mediaplayer.gateway

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class LocationPermissionCompletableMapper(private val activity: MediaGatewayActivity) : (Int) -> CompletableSource {
    override fun invoke(it: Int) = if (activity.permissionsHelper.isPrimaryPermissionGranted()) Completable.fromCallable {
        return@fromCallable recreateActivity(activity)
    } else activity.permissionsRepository.setDeniedLocationPermission(true)

    private fun recreateActivity(activity: MediaGatewayActivity) = activity.recreate()
}
