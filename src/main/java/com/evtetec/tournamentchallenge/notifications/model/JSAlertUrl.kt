/*
 * Nine nullable strings that each default to null; because of generateAdapter, Moshi maps them
 * through JSAlertUrlJsonAdapter.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JSAlertUrl(
    val registerToken: String? = null,
    val disableAlerts: String? = null,
    val enableAlerts: String? = null,
    val getPrefs: String? = null,
    val getOptions: String? = null,
    val alertContent: String? = null,
    val convertLanguage: String? = null,
    val trackOpenedAlert: String? = null,
    val updateProfile: String? = null
)
