package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NullServiceExtrasJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<NullServiceExtras>() {
    override fun toString(): String = "GeneratedJsonAdapter(NullServiceExtras)"

    override fun fromJson(reader: JsonReader): NullServiceExtras {
        // Every key is skipped: the extras carry nothing.
        reader.skipValue()
        return NullServiceExtras()
    }

    override fun toJson(writer: JsonWriter, value: NullServiceExtras?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
