package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

/**
 * The device service: where a device asks for its device grant.
 */
@JsonClass(generateAdapter = true)
class DeviceServiceConfiguration(
        override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
        override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {

    val createDeviceGrantLink: Link
        get() = client.getLink(relationship = "createDeviceGrant", serviceName = "device")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceServiceConfiguration) return false

        if (client != other.client) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Fields are hashed in the order equals compares them, so equal instances produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = client.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceServiceConfiguration(client=$client, extras=$extras)"
    }

    companion object
}
