/*
 * A response describing a device's alert delivery settings, decoded by Moshi. The JSON key "id"
 * fills deliveryProfile. The three timestamps default to 0 when their key is absent, but an
 * explicit JSON null leaves them null.
 */
package com.solrotix.models

import com.evtetec.notifications.espn.data.AlertRecipientListItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsPreferencesResponseApiModel(
    @Json(name = "id") val deliveryProfile: String? = null,
    val enabled: Boolean? = null,
    val channel: String? = null,
    val deviceAddress: String? = null,
    val createdDate: Long? = 0,
    val lastModifiedDate: Long? = 0,
    val language: String? = null,
    val region: String? = null,
    val appVersion: String? = null,
    val deviceName: String? = null,
    val deviceType: String? = null,
    val keepUntil: Long? = 0,
    val label: String? = null,
    val recipientLists: List<AlertRecipientListItem>? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
