package com.solrotix.model.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter which reads a non-blank string and converts it with `from`; values are written
 * using their `toString()`.
 */
internal class StringTypeAdapter<T>(private val from: (String) -> T) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? = if (reader.hasNext()) {
        // Blank or whitespace-only text becomes null without calling `from`, so `from` only ever
        // sees non-blank input.
        val value = reader.nextString().takeIf { it.isNotBlank() }
        value?.let { from(it) }
    } else null

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.toString())
    }

}
