/*
 * Optional header strings for the alerts block, each left null when the JSON omits it.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JSAlertHeader(
        val appVersion: String? = null,
        val address: String? = null,
        val deliveryProfileId: String? = null,
        val deviceType: String? = null,
        val deviceName: String? = null
)
