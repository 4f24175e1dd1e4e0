/*
 * Holds a process-wide, concurrent registry of named MessageFilter instances. isHandledByAny stops
 * at the first filter that claims the message, so later filters are not asked.
 */
package com.evtetec.notifications.fcm.thirdparty

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.ConcurrentHashMap

object ThirdPartyMessageFilter {
    @JvmField
    val listeners: MutableMap<String, MessageFilter> = ConcurrentHashMap()

    @JvmStatic
    fun isHandledByAny(context: Context, remoteMessage: RemoteMessage) = listeners.values.any { it.isHandled(context, remoteMessage) }

    interface MessageFilter {
        fun isHandled(context: Context, remoteMessage: RemoteMessage): Boolean
    }
}
