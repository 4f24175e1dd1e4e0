/*
 * Wraps an optional platform id sent with edge events; equality and hash depend only on that id,
 * and Moshi serializes it through a generated adapter.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DeviceInfo(val platformId: String?) {

    override fun equals(other: Any?): Boolean = (this === other) || ((other is DeviceInfo) &&
            platformId == other.platformId)

    override fun hashCode(): Int {
        return platformId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DeviceInfo(platformId=$platformId)"
    }
}
