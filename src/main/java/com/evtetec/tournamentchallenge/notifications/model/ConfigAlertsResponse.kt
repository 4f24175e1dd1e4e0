/*
 * Holds the alerts config block, defaulting to an empty JSAlert.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigAlertsResponse(
        val alerts: JSAlert = JSAlert()
)
