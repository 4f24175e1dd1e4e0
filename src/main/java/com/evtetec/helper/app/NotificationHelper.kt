package com.evtetec.helper.app

import android.app.Application
import androidx.core.app.NotificationManagerCompat

/**
 * Reports whether the user allows notifications for this app, using the application context.
 */
class NotificationHelper(val application: Application) {

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(application).areNotificationsEnabled()
    }
}
