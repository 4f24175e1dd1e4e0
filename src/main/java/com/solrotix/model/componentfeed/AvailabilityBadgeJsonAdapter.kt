/*
 * Reads and writes AvailabilityBadge as a JSON object whose only recognised key is icon, a
 * nullable string. fromJson skips every other key and calls the constructor directly, so a missing
 * icon and a JSON null icon both give null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityBadge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AvailabilityBadge").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailabilityBadge = reader.run {
        beginObject()
        var icon: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // icon
                    icon = nullableStringAdapter.fromJson(this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Once the unmatched name is consumed, skipValue discards its whole value,
                    // nested objects and arrays included, so the loop resumes at the next key.
                    skipValue()
                }
            }
        }
        endObject()
        return@run AvailabilityBadge(
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
