/*
 * Immutable snapshot built by DeviceProfile.toDeviceProperties. Moshi generates its JSON adapter,
 * so the property names become the JSON keys.
 */
package com.fentatia.player.stream.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceProperties(
    val deviceType: String,
    val market: String,
    val androidVersionInt: Int,
    val buildManufacturer: String,
    val buildDevice: String,
    val buildId: String,
    val buildTime: String,
    val networkType: String,
    val carrier: String,
    val offline: Boolean,
    val dataSaver: Boolean,
    val availableMemory: Int,
    val minExoplayerVersion: Int
)
