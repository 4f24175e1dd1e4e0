/*
 * Handles Void-typed payloads. Any incoming value, even a nested object, is skipped and read as
 * null, and output is always a JSON null.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiVoidAdapter : JsonAdapter<Void?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Void? {
        reader.skipValue()
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Void?) {
        writer.nullValue()
    }

}
