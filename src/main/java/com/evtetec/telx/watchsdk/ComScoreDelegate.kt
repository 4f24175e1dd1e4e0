/*
 * Thin forwarding wrapper over comScore Analytics start and foreground notices, built inside
 * WatchSdkReceiver's comScore queue action.
 */
package com.evtetec.telx.watchsdk

import android.content.Context
import com.comscore.Analytics

class ComScoreDelegate {

    fun notifyExitForeground() {
        Analytics.notifyExitForeground()
    }

    fun notifyEnterForeground() {
        Analytics.notifyEnterForeground()
    }

    fun start(context: Context) {
        Analytics.start(context)
    }

}
