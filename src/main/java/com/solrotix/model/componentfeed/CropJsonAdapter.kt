/*
 * Reads and writes Crop values as JSON objects through Moshi. fromJson walks the object's keys and
 * matches each against a fixed options table by index. It hands each value to a nullable String or
 * Size adapter and skips unknown keys, and a missing key leaves that property null. toJson writes
 * the three keys in a fixed order, delegating each value to the same adapters.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CropJsonAdapter(moshi: Moshi) : JsonAdapter<Crop>() {
    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "size")

    /**
     * The same String adapter also reads and writes url, even though it was requested with the
     * name label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java,
        emptySet(), "size")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Crop").append(')')
    }

    override fun fromJson(reader: JsonReader): Crop {
        var name: String? = null
        var url: String? = null
        var size: Size? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableSizeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Crop(
            name = name,
            url = url,
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, value_: Crop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // name, url and size are always handed to the writer; whether null ones appear in the
        // output is decided by the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
