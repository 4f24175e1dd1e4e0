/*
 * Holds the device description, which Moshi serializes through a generated adapter. The OS name
 * and version and the ID list are non-null, while the other fields may be null.
 */
package com.jalnovo.sdk.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeviceAttributes(
    val osDeviceIds: List<OsDeviceId>,
    val manufacturer: String?,
    val model: String?,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val browserName: String?,
    val browserVersion: String?,
    val brand: String?,
    val preloadAttributes: Map<String, Any>?
)
