package com.jalnovo.sdk.internal.telemetry.dust

import androidx.annotation.Keep
import com.jalnovo.sdk.configuration.DeviceType
import com.squareup.moshi.JsonClass

interface BaseDustClientData {
    /** A correlation ID for the device, and potentially other related systems */
    val correlationIds: Map<String, String>

    val device: Device

    val application: Application

    val sdk: Sdk

    @Keep
    @JsonClass(generateAdapter = true)
    data class Application(
        /** The application id, a string */
        val id: String,
        /** The application version, a semantic version string, i.e. "1.0.1" */
        val version: String,
        /** The name of the application, a string */
        val name: String
    )

    /**
     * platformId defaults to null so a Device can be built first and given an id later through
     * withPlatformId.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Device(
        val brand: String,
        val manufacturer: String,
        val model: String,
        val product: String,
        val os: String,
        val deviceType: DeviceType,
        val modelFamily: String?,
        val platformId: String? = null
    ) {
        /**
         * Copies every other field unchanged and replaces platformId, so passing null clears any
         * existing value.
         */
        fun withPlatformId(platformId: String?): Device {
            return Device(brand, manufacturer, model, product, os, deviceType, modelFamily, platformId)
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class Sdk(
        /** The instrumentation version, ex `1.1.0` */
        val version: String,
        /** The instrumentation platform, ex Android */
        val platform: String
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class WebSocketDustDevice(
        val manufacturer: String,
        val model: String,
        val operatingSystem: String,
        val operatingSystemVersion: String
    )
}
