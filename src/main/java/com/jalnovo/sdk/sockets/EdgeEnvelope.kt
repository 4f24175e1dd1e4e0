package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.UUID

/**
 * A message sent on the edge socket (a CloudEvents envelope): the [data] of type [T] with its id,
 * event type, schema and source. The subject is set by the socket manager just before sending.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EdgeEnvelope<T>(
        val data: T,
        val id: UUID,
        val type: String,
        val schemaurl: String,
        val source: String,
        var subject: String? = null,
        val time: DateTime = DateTime.now(),
        val specversion: String = "1.0",
        val datacontenttype: String = "application/json;charset=utf-8"
)
