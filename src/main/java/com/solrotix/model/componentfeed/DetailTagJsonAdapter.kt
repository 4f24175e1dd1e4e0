/*
 * Converts DetailTag values to and from JSON objects with Moshi. fromJson reads five optional keys
 * by options index, leaves any absent key null and skips unknown ones. toJson writes all five keys
 * in the same order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailTagJsonAdapter(moshi: Moshi) : JsonAdapter<DetailTag>() {
    /**
     * Index order matters: selectName yields 0 for color through 4 for type, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "format", "quantity",
        "title", "type")

    /**
     * One String adapter serves color, format, title and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as a null quantity
     * rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DetailTag").append(')')
    }

    override fun fromJson(reader: JsonReader): DetailTag {
        var color: String? = null
        var format: String? = null
        var quantity: Int? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // format and type are kept as raw strings; nothing here converts them to
        // DetailTagDateFormat or DetailTagType.
        return DetailTag(
            color = color,
            format = format,
            quantity = quantity,
            title = title,
            type = type
        )
    }

    /**
     * A null DetailTag is rejected rather than written as JSON null; null fields inside a non-null
     * tag are passed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DetailTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
