package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.device.OsDeviceId
import com.squareup.moshi.JsonClass

/**
 * An input consisting of operatingSystem attributes
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class UpdateDeviceOperatingSystemInput(

    val brand: String?,

    val operatingSystem: String,

    val operatingSystemVersion: String,

    /**
     * List of osDeviceIds.
     */
    val osDeviceIds: List<OsDeviceId>?,

    /**
     * preloadAttributes for this deviceInfo
     */
    val preloadAttributes: Map<String, Any>?
)
