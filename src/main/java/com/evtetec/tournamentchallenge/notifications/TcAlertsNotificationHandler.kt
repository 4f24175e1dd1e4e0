/*
 * Lets every notification through and resolves its alert content from the repository by numeric
 * id.
 */
package com.evtetec.tournamentchallenge.notifications

import android.content.Context
import com.evtetec.notifications.NotificationHandler
import com.evtetec.notifications.data.IdentifiedRecord
import com.solrotix.alerts.AlertsRepository

class TcAlertsNotificationHandler(private val alertsRepository: AlertsRepository): NotificationHandler {
    override fun shouldHandle(context: Context, notification: IdentifiedRecord?): Boolean {
        return true
    }

    override fun createAlertContent(context: Context, notification: IdentifiedRecord?): Any? {
        // Only ids that parse to a positive number are looked up, as a decimal string, so 42
        // becomes "42"; otherwise no content is returned.
        return if (notification != null && notification.parseIdAsLong() > 0)
            alertsRepository.getAlertContentById(notification.parseIdAsLong().toString())
        else
            null
    }
}
