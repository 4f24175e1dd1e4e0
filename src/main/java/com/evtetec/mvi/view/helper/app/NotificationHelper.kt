/*
 * Reports whether the user currently allows this app to post notifications, via
 * NotificationManagerCompat.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application
import androidx.core.app.NotificationManagerCompat

class NotificationHelper constructor(
    private val application: Application
) {

    fun notificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(application).areNotificationsEnabled()
    }
}
