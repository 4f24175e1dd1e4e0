package com.evtetec.telx.watchsdk

import android.content.Context

/**
 * What the comScore side of the watch SDK receiver does: start, then foreground and background notices.
 */
interface ComScoreReceiverFunctions {
    fun start(context: Context)

    fun activityResume()

    fun activityPause()
}
