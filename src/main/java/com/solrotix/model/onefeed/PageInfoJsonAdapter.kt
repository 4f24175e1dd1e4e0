/*
 * Converts PageInfo to and from a JSON object with three optional integer fields: offset,
 * resultCount and totalCount. Reading fills local variables by name index and builds PageInfo with
 * its plain constructor. Writing emits the same three names in a fixed order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageInfo>() {
    /**
     * The order of names here fixes the indices 0 to 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "resultCount", "totalCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "offset")

    public override fun toString(): String = "GeneratedJsonAdapter(${"PageInfo"})"

    public override fun fromJson(reader: JsonReader): PageInfo {
        // A field absent from the JSON stays null, and a repeated name keeps its last value.
        var offset: Int? = null
        var resultCount: Int? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offset = nullableIntAdapter.fromJson(reader)
                1 -> resultCount = nullableIntAdapter.fromJson(reader)
                2 -> totalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each argument is passed explicitly, so a missing field becomes null even if PageInfo
        // declares some other default.
        return PageInfo(
            offset = offset,
            resultCount = resultCount,
            totalCount = totalCount
        )
    }

    public override fun toJson(writer: JsonWriter, value: PageInfo?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("resultCount")
        nullableIntAdapter.toJson(writer, value.resultCount)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
