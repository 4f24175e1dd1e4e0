/*
 * Checks Google Play services availability for the activity and offers the platform's error dialog
 * for a failed check. showPlayServicesErrorDialog takes the status code that checkPlayServices
 * returns and gives false when the user cannot resolve the error.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Activity
import com.google.android.gms.common.GoogleApiAvailability

private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9001

class PlayServicesHelper constructor(
    private val activity: Activity
) {

    fun checkPlayServices(): Int {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
    }

    fun showPlayServicesErrorDialog(playServicesResult: Int): Boolean {
        return GoogleApiAvailability.getInstance().let { playServicesApi ->
            if (playServicesApi.isUserResolvableError(playServicesResult)) {
                // The result of the resolution flow comes back to the activity tagged with
                // PLAY_SERVICES_RESOLUTION_REQUEST, and the returned Boolean tells whether a
                // dialog was shown.
                playServicesApi.showErrorDialogFragment(
                    activity,
                    playServicesResult,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )
            } else {
                false
            }
        }
    }
}
