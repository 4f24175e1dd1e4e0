package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.device.DeviceAttributes

/**
 * The device a grant is asked for: its family ("android"), runtime ("android"), profile ("phone",
 * "tablet", "tv") and attributes.
 */
data class Device(
    val deviceFamily: String,
    val applicationRuntime: String,
    val deviceProfile: String,
    val attributes: DeviceAttributes
) {
    fun asJsonSerializable(): DeviceJson = DeviceJson(deviceFamily, applicationRuntime, deviceProfile, attributes)
}
