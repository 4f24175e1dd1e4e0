/*
 * Holds one server call's host, path and method, plus an optional status code, request id and
 * round-trip time, for dust logging. Equality and hashing cover all six fields.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import androidx.annotation.Keep

@Keep
open class DustServerPayload(
    val host: String,
    val path: String,
    val method: String,
    val statusCode: Int?,
    val requestId: String?,
    val roundTripTime: Long?
) {
    override fun equals(other: Any?): Boolean = (other is DustServerPayload) &&
        host == other.host &&
        path == other.path &&
        method == other.method &&
        statusCode == other.statusCode &&
        requestId == other.requestId &&
        roundTripTime == other.roundTripTime

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + method.hashCode()
        // A null status contributes 0, the same as status 0, but the two still compare unequal in
        // equals.
        result = 31 * result + (statusCode ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (roundTripTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ResponseStatistics(host='$host', path='$path', method='$method', statusCode=$statusCode, requestId=$requestId, roundTripTime=$roundTripTime )"
}
