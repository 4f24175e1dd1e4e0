/*
 * Converts UUIDs to and from their standard hyphenated string form in JSON.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDAdapter : JsonAdapter<UUID>() {
    @FromJson
    override fun fromJson(reader: JsonReader): UUID {
        // A non-string token or malformed text makes this throw, so the whole parse fails.
        return UUID.fromString(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.value(value.toString())
    }
}
