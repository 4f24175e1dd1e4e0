package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NullClientExtrasJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<NullClientExtras>() {
    override fun toString(): String = "GeneratedJsonAdapter(NullClientExtras)"

    override fun fromJson(reader: JsonReader): NullClientExtras {
        // Every key is skipped: the extras carry nothing.
        reader.skipValue()
        return NullClientExtras()
    }

    override fun toJson(writer: JsonWriter, value: NullClientExtras?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
