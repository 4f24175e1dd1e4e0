/*
 * Moshi model for an acknowledgement, with eventId and status required and the other two fields
 * nullable.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AckData(
    val eventId: String,
    val status: String,
    val error: String?,
    val retriesExhausted: Boolean?
)
