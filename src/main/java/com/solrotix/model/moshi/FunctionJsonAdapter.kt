/*
 * Turns a JSON string into a value through the given function, reads a blank string as null, and
 * writes a value back as its toString text or as null.
 */
package com.solrotix.model.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FunctionJsonAdapter<T>(private val from: (String) -> T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        if (!reader.hasNext()) {
            return null
        }
        val value = reader.nextString()
        return if (value.isBlank()) null
        else from(value)
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.toString())
    }
}
