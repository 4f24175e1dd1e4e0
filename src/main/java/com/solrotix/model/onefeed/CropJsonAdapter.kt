package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi adapter - DO NOT EDIT
 */
class CropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Crop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(),
            "size")

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Crop").append(')')
    }

    public override fun fromJson(reader: JsonReader): Crop {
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
            name,
            url,
            size
        )
    }

    public override fun toJson(writer: JsonWriter, value: Crop?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
