/*
 * Reads and writes Swipe as a JSON object with string keys action, direction and level, sharing
 * one nullable String adapter. Swipe declares no defaults, so reading calls its constructor
 * directly with whatever was found, and any missing key becomes null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Swipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "direction", "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "action")

    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Swipe").append(')')
        }

    public override fun fromJson(reader: JsonReader): Swipe {
        var action: String? = null
        var direction: String? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key returns -1 and is skipped together with its value. A repeated listed
            // key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> direction = nullableStringAdapter.fromJson(reader)
                2 -> level = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Swipe(
            action = action,
            direction = direction,
            level = level,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Swipe?) {
        // A null value throws rather than writing JSON null; callers that need nulls wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, each one even when its value is null, leaving
        // null handling to the writer.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
