/*
 * Holds a required nested result under the JSON key logoutAllDevices.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutAllDevicesResultWrapper(
    val logoutAllDevices: LogoutAllDevicesResult
)
