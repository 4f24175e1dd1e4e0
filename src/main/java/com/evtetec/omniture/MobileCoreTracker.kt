/*
 * Forwards tracking and lifecycle calls straight to the Adobe MobileCore SDK.
 */
package com.evtetec.omniture

import android.app.Activity
import com.adobe.marketing.mobile.MobileCore

class MobileCoreTracker : OmnitureTracker {

    override fun trackState(event: String, map: Map<String, String>) {
        if (shouldSendToAdobe(map)) {
            MobileCore.trackState(event, map)
        }
    }

    override fun trackAction(event: String, map: Map<String, String>) {
        if (shouldSendToAdobe(map)) {
            MobileCore.trackAction(event, map)
        }
    }

    override fun activityPause() {
        MobileCore.lifecyclePause()
    }

    override fun activityResume(activity: Activity, map: Map<String, String>) {
        MobileCore.setApplication(activity.application)
        MobileCore.lifecycleStart(map)
    }

    /**
     * Events go to Adobe unless the map has a sendToAdobe entry. "true" in any letter case sends,
     * and any other value, such as "no", blocks. A missing key defaults to sending.
     */
    fun shouldSendToAdobe(map: Map<String, String>) = map["sendToAdobe"]?.toBoolean()?: true
}
