/*
 * Builds a OneIdRequestData from the given Activity, passing only that activity argument.
 */
package com.solrotix.onboarding

import android.app.Activity

class OneIdFlowFactory {
    fun createLoginFlow(activity: Activity): OneIdRequestData {
        return OneIdRequestData(
            activity = activity,
        )
    }
}
