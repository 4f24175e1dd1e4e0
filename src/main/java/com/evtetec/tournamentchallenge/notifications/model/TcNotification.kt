/*
 * Pairs a notification payload and its optional alert content with an app id and a registration
 * id.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload

data class TcNotification(
    val espnNotification: NotificationPayload,
    val alertContent: AlertContent? = null,
    val appId: Int,
    val registrationId: String
)
