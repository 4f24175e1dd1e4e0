/*
 * Holds one alert response object; the JSON key "id" fills deliveryProfile, and
 * "deliveryProfileId" fills mergeSwidDeliveryProfileId.
 */
package com.solrotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only language and region are non-null, and each defaults to an empty string when its key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class AlertsResponseApiModel(
    @Json(name = "id")
    val deliveryProfile: String? = null, @Json(name = "deliveryProfileId") val mergeSwidDeliveryProfileId: String? = null, val lang: String? = null,
    val language: String = "",
    val region: String = "",
    val label: String? = null,
    val createdParent: Boolean? = null,
    val errorCode: String? = null
)
