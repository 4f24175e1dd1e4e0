/*
 * Lets the app pick which notifications to handle and supply content for them.
 */
package com.evtetec.notifications

import android.content.Context
import com.evtetec.notifications.data.IdentifiedRecord

interface NotificationHandler {
    fun shouldHandle(context: Context, notification: IdentifiedRecord?): Boolean
    fun createAlertContent(context: Context, notification: IdentifiedRecord?): Any?
}
