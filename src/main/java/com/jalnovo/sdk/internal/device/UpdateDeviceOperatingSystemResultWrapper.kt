/*
 * Wraps the UpdateDeviceOperatingSystemResult found under the updateDeviceOperatingSystem key of a
 * response payload.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateDeviceOperatingSystemResultWrapper(
    val updateDeviceOperatingSystem: UpdateDeviceOperatingSystemResult,
)
