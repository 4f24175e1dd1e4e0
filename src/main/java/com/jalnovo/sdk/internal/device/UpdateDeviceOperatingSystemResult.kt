/*
 * Holds one required accepted flag, read from the update result JSON.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateDeviceOperatingSystemResult(
    val accepted: Boolean,
)
