/*
 * Relays start, resume and pause signals to static comScore Analytics calls, one per method,
 * keeping no state.
 */
package com.evtetec.telx.watchsdk

import android.content.Context

import com.comscore.Analytics

internal class ComScoreReceiverDelegate : ComScoreReceiverFunctions {

    override fun start(context: Context) {
        Analytics.start(context)
    }

    override fun activityResume() {
        Analytics.notifyEnterForeground()
    }

    override fun activityPause() {
        Analytics.notifyExitForeground()
    }
}
