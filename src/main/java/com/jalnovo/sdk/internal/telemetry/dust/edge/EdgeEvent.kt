/*
 * Describes one edge event: its start time, total duration, invocation, service interactions,
 * optional error, device info and SDK instance id. A Moshi generated adapter serializes it.
 * Equality is field by field with two exceptions. The start time counts only as an instant. The
 * error counts only by its code and description.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
internal class EdgeEvent(
    val startTime: DateTime,
    val totalDuration: Int,
    val invocation: Invocation,
    val services: List<ServiceInteraction>,
    val error: ErrorReason?,
    val deviceInfo: DeviceInfo?,
    val sdkInstanceId: String?
) {
    override fun equals(other: Any?): Boolean {
        val event = other as? EdgeEvent
        return when {
            event == null -> false
            // Comparing millis makes the same instant equal even when the two DateTimes carry
            // different zones.
            startTime.millis != event.startTime.millis -> false
            totalDuration != event.totalDuration -> false
            invocation != event.invocation -> false
            services != event.services -> false
            error?.code != event.error?.code -> false
            error?.description != event.error?.description -> false
            deviceInfo != event.deviceInfo -> false
            sdkInstanceId != event.sdkInstanceId -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashing the millis rather than the DateTime matches how equals compares start times.
        var result = startTime.millis.hashCode()
        result = 31 * result + totalDuration
        result = 31 * result + invocation.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + (deviceInfo?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (sdkInstanceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EdgeEvent(startTime=$startTime, totalDuration=$totalDuration, invocation=$invocation, services=$services, error=$error, deviceInfo=$deviceInfo, sdkInstanceId=$sdkInstanceId)"
    }
}
