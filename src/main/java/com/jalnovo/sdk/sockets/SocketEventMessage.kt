package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.UUID

/**
 * A socket event whose data has been deserialized to [DATA]. id, type, schemaurl and source are
 * required; the rest fall back to the defaults below.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SocketEvent<DATA>(
        val data: DATA? = null,
        val id: UUID,
        val type: String,
        val schemaurl: String,
        val source: String,
        val specversion: String = "0.3",
        val time: DateTime = DateTime.now(DateTimeZone.UTC),
        val dataContenType: String? = null,
        val dataContentEncoding: String? = null,
        val subject: String? = null
)
