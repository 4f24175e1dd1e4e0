package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.UUID

/**
 * A message received on the edge socket, before its data is deserialized into a [SocketEvent].
 * Only subject may be left out; data and the content fields may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EdgeInMessage(
        val id: UUID,
        val type: String,
        val data: Any?,
        val schemaurl: String,
        val source: String,
        val specversion: String,
        val time: DateTime,
        val datacontentype: String?,
        val datacontentencoding: String?,
        val subject: String? = null
)
