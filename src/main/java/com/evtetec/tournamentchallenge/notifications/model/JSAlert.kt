/*
 * Alerts service settings read by Moshi; missing fields become null, or 0 for both app ids.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JSAlert(
        val apiKey: String? = null,
        val appId: Int = 0,
        val appIdTablet: Int = 0,
        val headers: JSAlertHeader? = null,
        val urls: JSAlertUrl? = null
)
