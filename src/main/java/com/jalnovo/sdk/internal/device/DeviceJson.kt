package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.device.DeviceAttributes
import com.squareup.moshi.JsonClass

/**
 * The device as the device service reads it when it grants the device.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DeviceJson(
    val deviceFamily: String,
    val applicationRuntime: String,
    val deviceProfile: String,
    val attributes: DeviceAttributes
)
