package com.jalnovo.sdk.internal.telemetry.dust

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Writes a [DataPair] as the one-entry object `{"key": value}` and reads such an object back (its
 * first entry; the value as parsed JSON: strings, numbers, booleans, maps, lists or null).
 */
class DataPairAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, pair: DataPair) {
        writer.beginObject()
        writer.name(pair.key)
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        try {
            writer.jsonValue(pair.value)
        } finally {
            writer.serializeNulls = serializeNulls
        }
        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader): DataPair {
        reader.beginObject()
        val key = reader.nextName()
        val value = reader.readJsonValue()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return DataPair(key, value)
    }
}
