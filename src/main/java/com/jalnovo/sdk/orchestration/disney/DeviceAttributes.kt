/*
 * Describes a device for JSON: the browser fields and the id list may be null, but the other four
 * strings may not.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceAttributes(
    val browserName: String?,
    val browserVersion: String?,
    val manufacturer: String,
    val model: String,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val osDeviceIds: List<OsDeviceId>?
)
