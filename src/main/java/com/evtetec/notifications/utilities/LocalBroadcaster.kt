/*
 * Sends an in-process broadcast through LocalBroadcastManager with the given action and optional
 * extras. A null context skips the send, but the log line is written either way.
 */
package com.evtetec.notifications.utilities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evtetec.log.LogRouter

/**
 * Localized Broadcast
 */
object LocalBroadcaster {

    fun sendBroadcast(context: Context?, action: String, extras: Bundle?) {
        val intent = Intent(action)
        extras?.let {
            intent.putExtras(it)
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

        LogRouter.fourthChannel.log("Broadcast for $action")
    }
}
