package com.jalnovo.sdk.configuration

/**
 * The kind of device the SDK runs on, as telemetry reports it.
 */
enum class DeviceType(private val value: String) {
    PHONE("phone"),
    TABLET("tablet"),
    TV("tv");

    override fun toString(): String = value
}
