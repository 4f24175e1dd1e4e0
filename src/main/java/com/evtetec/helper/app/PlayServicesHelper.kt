package com.evtetec.helper.app

import android.app.Activity
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Shows the Play services error-resolution dialog for user-resolvable errors and returns whether
 * it was shown; any other error returns false.
 */
class PlayServicesHelper(private val activity: Activity) {
    fun resolvePlayServicesError(errorCode: Int): Boolean {
        return if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errorCode, 9001)
        }
        else {
            false
        }
    }
}
