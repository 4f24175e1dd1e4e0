/*
 * Wraps one required UpdateDeviceOperatingSystemInput as the request variables, serialized by
 * Moshi under updateDeviceOperatingSystem.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class UpdateDeviceOperatingSystemMutationRequestVariables(
    val updateDeviceOperatingSystem: UpdateDeviceOperatingSystemInput,
)
