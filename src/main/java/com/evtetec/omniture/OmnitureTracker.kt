/*
 * Declares the tracking operations that OmnitureReceiver exposes and delegates to
 * MobileCoreTracker.
 */
package com.evtetec.omniture

import android.app.Activity

interface OmnitureTracker {
    fun trackState(event: String, map: Map<String, String>)

    fun trackAction(event: String, map: Map<String, String>)

    fun activityPause()

    fun activityResume(activity: Activity, map: Map<String, String>)
}
