package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One network request made for playback (playlist, segment, license, ad), as reported in QoE
 * events. Callers either name the arguments (ad loads: headers, no status code) or pass them in
 * order (media and license requests: status code and the SDK transaction id, headers left out).
 *
 * @property transactionId the transaction id the server answered with, when known.
 * @property requestId the id of the SDK transaction that made the request.
 * @property error the error the request ended with; callers may set it once translated.
 */
@Keep
@JsonClass(generateAdapter = true)
class ServerRequest(
    val networkFetchStatus: FetchStatus,
    val ipAddress: String?,
    val transactionId: String?,
    val networkType: NetworkType?,
    val timeToFirstByte: Long?,
    networkError: NetworkError?,
    val domain: String,
    val path: String,
    val httpMethod: String,
    val statusCode: Int? = null,
    val requestId: String? = null,
    val requestDurationMs: Long?,
    val requestHeaders: Map<String, String>? = null,
    val responseHeaders: Map<String, String>? = null
) {
    @Json(name = "networkError")
    var error: NetworkError? = networkError
}
